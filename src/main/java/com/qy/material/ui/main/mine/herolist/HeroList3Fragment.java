/*
 * Shows one hero ranking list and refills it from heroPerformanceList whenever a HERO_LIST event
 * arrives on RxBus while the fragment is shown. The request carries the event's times, cycle id
 * and type2, and type2 is also given to the adapter as its rg type. A non-empty result replaces
 * the data; an empty result or an error shows three placeholder rows. The adapter is built with
 * type 2.
 */
package com.qy.material.ui.main.mine.herolist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.HeroListBean;
import com.qy.material.event.HeroListEvent;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HeroList3Fragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    private HeroListAdapter mAdapter;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        // Registration happens when the layout id is requested and ends in onDestroy, so events
        // are received only during that span.
        return R.layout.fragment_hero_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected void init(View view) {
        initRv();
    }

    private void initRv() {
        mAdapter = new HeroListAdapter(null);
        mAdapter.setType(2);
        RecyclerViewUtil.setVerticalManager(mContext, rv);
        rv.setAdapter(mAdapter);
    }

    private void fetchData(HeroListEvent bean) {
        // Set before the request so the adapter draws rows for the same type2 value that goes out
        // as "type".
        mAdapter.setRgType(bean.getType2());
        HashMap<String, Object> params = new HashMap<>();
        params.put("startTime", Utils.removeNull(bean.getStartTime()));
        params.put("endTime", Utils.removeNull(bean.getEndTime()));
        params.put("cylcleId", Utils.removeNull(bean.getCylcleId()));
        params.put("type", bean.getType2());

        getLifeObservable(ApiUtil.getApi().heroPerformanceList(params)).subscribe(new BaseObserver<List<HeroListBean>>(mContext, true) {
            @Override
            public void receiveResult(List<HeroListBean> result) {
                if (Utils.isEmptyList(result)) {
                    setEmpty();
                } else {
                    mAdapter.setNewData(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After super.onError, the placeholders replace the previous list so no old ranks
                // are left showing.
                setEmpty();
            }
        });
    }

    /**
     * Three beans with sort 1, 2 and 3, each flagged noRank, become the adapter's whole data set.
     */
    private void setEmpty() {
        List<HeroListBean> heroListBeans = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            HeroListBean bean = new HeroListBean();
            bean.setSort(i + 1);
            bean.setNoRank(true);
            heroListBeans.add(bean);
        }
        mAdapter.setNewData(heroListBeans);
    }

    @Subscribe(tags = {@Tag("HERO_LIST")})
    public void onGetData(HeroListEvent bean) {
        // Events that arrive before init has built the adapter are ignored, and no request is made
        // unless isStateShow() is true.
        if (mAdapter == null) {
            return;
        }
        if (isStateShow()) {
            fetchData(bean);
        }
    }
}
