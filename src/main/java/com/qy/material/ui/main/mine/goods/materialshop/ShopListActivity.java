/*
 * Shows a two-column staggered list of shops for the materials mall, filtered by city, a single
 * brand, a super toggle and an optional keyword, with an optional banner row on top. Startup runs
 * a chain of requests: init asks for the city list, then the banner, then the first page, and each
 * step moves on whether it succeeds or fails, so the list still loads. The fields mCity and
 * mBrandId and the super toggle's selected state are read by getApi on every page request, so
 * click handlers and the TaskRefresh bus event only change them and then call refreshList or
 * getData. The brand drawer is filled lazily on the first filter tap.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BannerBean;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.ChinaCityBean;
import com.qy.material.bean.ShopBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.TaskRefresh;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.common.SelectProvinceActivity2;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.BrandAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.ShopListAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 材料商城店铺列表
 */

public class ShopListActivity extends RefreshLoadMoreActivity2<ShopBean, ShopListAdapter> {

    @BindView(R.id.tv_filtrate_title)
    TextView mTvFiltrateTitle;
    @BindView(R.id.rv_filtrate)
    RecyclerView mRvFiltrate;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_location)
    MyTextView mTvLocation;
    @BindView(R.id.tv_search)
    MyTextView mTvSearch;
    @BindView(R.id.ib_goods)
    ImageButton mIbGoods;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;
    @BindView(R.id.iv_super)
    SelfAdaptionImageView mIvSuper;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    /**
     * Current filters read by getApi; a null or empty value leaves that parameter out of the
     * request. mBrandName is only shown on the filter button after confirming.
     */
    private String mKeywords, mCity, mBrandId, mBrandName;
    private BrandAdapter mBrandAdapter;
    /**
     * Banner row built from the adverts request; stays null when that request fails or returns an
     * empty list, in which case the next city change asks for the banner again before loading the
     * list.
     */
    private ShopBean mBannerData;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ShopListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Registers with RxBus so onGetArea receives events; paired with the unregister in
        // onDestroy.
        RxBusUtil.register(this);
        isLoadData = false;
        isImmersive = true;
        return R.layout.activity_shop_list;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onGetArea(TaskRefresh area) {
        mCity = area.getTaskRefresh();
        mTvLocation.setText(mCity);
        if (mBannerData == null) {
            getBanner();
        } else {
            getData();
        }
    }

    @Subscribe
    public void onGetData(ResultEvent event) {

    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        setTitleBarMarginTop(mLlTitle, 0);
        mTvFiltrateTitle.setVisibility(View.VISIBLE);
        mTvFiltrateTitle.setText("品牌");
        // Starts the startup chain: city, then banner, then the first page.
        getAddress();
    }

    private void getAddress() {
        getLifeObservable(ApiUtil.getApi().chinaCitys()).subscribe(new BaseObserver<List<ChinaCityBean>>(mContext) {
            @Override
            public void receiveResult(List<ChinaCityBean> list) {
                // The first returned city becomes the default; a null or empty list leaves mCity
                // unchanged, so getApi sends no shi parameter.
                if (list != null && list.size() > 0) {
                    mCity = list.get(0).getCity();
                    mTvLocation.setText(mCity);
                }
                if (mBannerData == null) {
                    getBanner();
                } else {
                    getData();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed city lookup still continues the chain, so the list loads without a city
                // filter.
                super.onError(e);
                if (mBannerData == null) {
                    getBanner();
                } else {
                    getData();
                }
            }
        });
    }

    private void getBanner() {
        Map<String, Object> params = new HashMap<>();
        params.put("advertsType", 9);
        getLifeObservable(ApiUtil.getApi().queryAppShowAdvertsList(params)).subscribe(new BaseObserver<List<BannerBean>>(mContext) {
            @Override
            public void receiveResult(List<BannerBean> result) {
                // Null or empty results leave mBannerData null; the list is loaded either way.
                if(!Utils.isEmptyList(result)){
                    mBannerData = new ShopBean().setBeanList(result);
                }
                getData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getData();
            }
        });
    }

    @OnClick({R.id.ib_goods, R.id.iv_super, R.id.tv_confirm,
            R.id.tv_filtrate, R.id.tv_reset, R.id.tv_location, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_super:
                // The super filter is held only in this view's selected state; getApi reads it and
                // sends "1" when selected.
                mIvSuper.setSelected(!mIvSuper.isSelected());
                refreshList();
                break;
            case R.id.tv_confirm://确定
                // mBrandId is set by the brand checkbox listener in getBrand; confirming with
                // nothing checked shows a toast and leaves the drawer open.
                if(TextUtils.isEmpty(mBrandId)){
                    ToastUtil.showShortToast("请先选择至少一个");
                    return;
                }
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                mTvFiltrate.setText(mBrandName);
                refreshList();
                break;
            case R.id.tv_reset://重置
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                mTvFiltrate.setText("筛选");
                // Empty strings make getApi drop the brandId parameter.
                mBrandId = "";
                mBrandName = "";
                if (mBrandAdapter != null) {
                    mBrandAdapter.clearChecked();
                }
                refreshList();
                break;
            case R.id.tv_location://定位
                SelectProvinceActivity2.startMe(mContext);
                break;
            case R.id.tv_search://搜索
                Bundle bundle = new Bundle();
                // Search hands the current super flag and city to the results screen; the brand
                // filter is not passed.
                bundle.putBoolean("isSuper", mIvSuper.isSelected());
                bundle.putString("shi", mCity);
                SearchResultActivity.startMe(mContext, "材料商城店铺", bundle);
                break;
            case R.id.tv_filtrate://筛选
                // The first tap loads brands and opens the drawer once they arrive; later taps
                // reuse the adapter and keep its checked state.
                if (mBrandAdapter != null) {
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                } else {
                    getBrand();
                }
                break;
            case R.id.ib_goods://材料商城
                GoodsListActivity.startMe(mContext);
                break;
            default:
                break;
        }
    }

    private void getBrand() {
        getLifeObservable(ApiUtil.getApi().brandsList()).subscribe(new BaseObserver<List<BrandBean>>(mContext) {
            @Override
            public void receiveResult(List<BrandBean> list) {
                // Brands are laid out in a three-column grid.
                mRvFiltrate.setLayoutManager(new GridLayoutManager(mContext, 3));
                mBrandAdapter = new BrandAdapter(list);
                mBrandAdapter.setMaxTextSize(4);
                mRvFiltrate.setAdapter(mBrandAdapter);
                // Checking a brand overwrites the filter with that one brand, and unchecking it
                // clears the filter; there is only ever one.
                mBrandAdapter.setOnCheckChangedListener((position, businessId) -> {
                    BrandBean item = mBrandAdapter.getData().get(position);
                    if (item.isChecked()) {
                        mBrandId = item.getBrandId();
                        mBrandName = item.getName();
                    } else if (TextUtils.equals(mBrandId, item.getBrandId())) {
                        mBrandId = "";
                        mBrandName = "";
                    }
                });
                // The drawer opens only on success, so after a failed brand request mBrandAdapter
                // stays null and the next filter tap requests brands again.
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<ShopBean>>> getApi(int page) {
        // Example: page 2 with super selected, a city set and no brand sends limit 15, page 2,
        // isSuper "1" and shi; with super off, isSuper is sent as an empty string rather than left
        // out.
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        params.put("isSuper", mIvSuper.isSelected() ? "1" : "");
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword", mKeywords);
        }
        if(!TextUtils.isEmpty(mCity)){
            params.put("shi", mCity);
        }
        if(!TextUtils.isEmpty(mBrandId)){
            params.put("brandId", mBrandId);
        }
        return ApiUtil.getApi().shopList(params);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, scrolling vertically.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected void onGetDataSuccess(List<ShopBean> list) {
        super.onGetDataSuccess(list);
        // Runs after the base class has added the page. The banner goes to index 0 only when a
        // banner exists and the first row has item type 0; for example, a first page of 15 shops
        // becomes 16 rows with the banner first.
        if (mAdapter.getData().size() > 0 && mAdapter.getData().get(0).getItemType() == 0) {
            if(mBannerData != null) {
                mAdapter.addData(0, mBannerData);
            }
        }
    }

}
