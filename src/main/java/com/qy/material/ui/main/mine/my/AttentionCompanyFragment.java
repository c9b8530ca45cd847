/*
 * Pages through followed companies of one company type, 15 per page, and refreshes when an
 * "attention" RxBus event arrives while the fragment is shown. Call setCompanyType before the
 * first load: getApi reads mCompanyType on every page request, and it is 0 until set. Tapping a
 * row opens that company's detail screen.
 */
package com.qy.material.ui.main.mine.my;

import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AttentionCompanyBean;
import com.qy.material.bean.MyNumberBean;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionCompanyFragment extends RefreshLoadMoreFragment2<AttentionCompanyBean, AttentionCompanyAdapter> {

    private int mCompanyType;

    @Override
    protected int getViewId() {
        // Registers on the bus whenever the layout id is requested. onDestroy unregisters it.
        RxBusUtil.register(this);
        return R.layout.refresh_load_view;
    }

    @Subscribe(tags = {@Tag("attention")})
    public void setNumBer(MyNumberBean bean) {
        // Null events are ignored, and the refresh runs only while isStateShow() is true.
        if (bean == null) return;
        if (isStateShow()) {
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected Observable<HttpResult<List<AttentionCompanyBean>>> getApi(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", pageNum);
        map.put("companyType", mCompanyType);
        return ApiUtil.getApi().customerAttentionList(map);
    }

    @Override
    protected void onGetDataSuccess(List<AttentionCompanyBean> newData) {
        super.onGetDataSuccess(newData);
        // The empty placeholder is set after each successful load, so it only appears once a
        // response has come back.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_evaluate, null));
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            AttentionCompanyBean bean = (AttentionCompanyBean) adapter.getData().get(position);
            // The id and company type are passed as strings. The last two arguments are fixed for
            // this screen.
            UiHelper.toCompanyDetail(mContext, bean.getId() + "", mCompanyType + "", "COST_EFFECTIVE", "find");
        });
    }

    public void setCompanyType(int companyType) {
        this.mCompanyType = companyType;
    }
}
