/*
 * Shows the user's collected goods, cases and model projects in three tabs, each its own fragment
 * class, with per-tab counts from customerCollectNumberOfList. Counts are fetched on each resume
 * and when a RefreshEvent of type "num" arrives on the "collection" tag. They are passed to
 * setUnreadList in tab order.
 */
package com.qy.material.ui.main.mine.my;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MyNumberBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MyCollectionActivity extends BaseViewPagerActivity {
    /**
     * Tab order: goods, cases, model projects; the fragment list and the count list follow this
     * order.
     */
    private final String[] mTitles = {"商品", "案例", "样板工程"};

    @Override
    protected int getLayoutId() {
        // Bus registration occurs when the layout is requested and is undone in onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_my_collection;
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        List<Class> listFragment = new ArrayList<>();
        listFragment.add(CollectGoodsFragment.class);
        listFragment.add(CollectCaseFragment.class);
        listFragment.add(CollectModelFragment.class);
        // Fragment classes are listed in the same order as mTitles so each title gets its matching
        // page.
        return new ViewPagerAdapter(getSupportFragmentManager(), listFragment, mTitles);
    }

    @Subscribe(tags = {@Tag("collection")})
    public void setRefresh(RefreshEvent refreshEvent) {
        if (refreshEvent != null) {
            // Only "num" events cause a recount; other refresh types on this tag are ignored.
            if ("num".equals(refreshEvent.getType())) {
                getNum();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getNum();
    }


    private void getNum() {
        // No onError override here, so a failed request leaves the previous counts in place.
        getLifeObservable(ApiUtil.getApi().customerCollectNumberOfList()).subscribe(new BaseObserver<MyNumberBean>(mContext) {
            @Override
            public void receiveResult(MyNumberBean result) {
                List<Integer> list = new ArrayList<>();
                // Three counts in title order: goods, cases, model projects.
                list.add(result.getGoodsNum());
                list.add(result.getCaseNum());
                list.add(result.getModelProjectNum());
                setUnreadList(list);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Ends the subscription opened in getLayoutId.
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
