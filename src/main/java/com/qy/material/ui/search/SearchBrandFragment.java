/*
 * Searches brands through brandList and lets a child view in each row delete that brand, then
 * reloads the list. getViewId reads two arguments: brandType, which filters the request when
 * non-zero, and isChoose, which init passes to the adapter along with mType. On the RxBus the
 * fragment listens for three things: ResultEvent searches, RefreshEvent reload requests, and a
 * BrandBean, which closes the host activity when isStateShow() is true.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.BrandBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.BrandManageAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchBrandFragment extends SearchFragment<BrandBean, BrandManageAdapter> {

    /**
     * 0 means no type filter; getApi omits the type entry in that case.
     */
    private int brandType;
    private boolean isChoose;
    /**
     * Set through setType. It only affects the adapter if called before init, which copies it
     * once.
     */
    private int mType = 1;

    @Override
    protected Observable<HttpResult<List<BrandBean>>> getApi( int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (brandType != 0) {
            map.put("type", brandType);
        }
        // keyword is sent on every request, including the empty string left by a clear.
        map.put("keyword", mKeywords);
        return ApiUtil.getApi().brandList(map);
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Any BrandBean posted on the bus reaches this method; the bean's contents are not read.
     */
    @Subscribe
    public void onGetData(BrandBean brandBean) {
        if (isStateShow()) {
            getActivity().finish();
        }
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        if (getArguments() != null) {
            brandType = getArguments().getInt("brandType", 0);
            isChoose = getArguments().getBoolean("isChoose", false);
        }
        return R.layout.fragment_brand_search;
    }


    @Subscribe
    public void onGetData(RefreshEvent refreshEvent) {
        if (refreshEvent.isRefresh()) {
            refreshList();
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mRv.setNestedScrollingEnabled(false);
        mAdapter.setType(mType);
        mAdapter.setChoose(isChoose);
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // The brand id is read from the adapter's current list at the clicked position and
            // passed to delete. delete's success callback reloads the list, so the deleted row
            // disappears.
            delete(mAdapter.getData().get(position).getBrandId());
        });
    }


    private void delete(String brandId) {
        getLifeObservable(ApiUtil.getApi().delGoodsBrand(brandId))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        refreshList();
                    }
                });
    }


    public void setType(int type) {
        mType = type;
    }


}
