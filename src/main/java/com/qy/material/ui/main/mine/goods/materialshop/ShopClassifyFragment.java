/*
 * Shows a supplier's header (logo, name, rating, follower count, follow button) above a list of
 * that supplier's goods categories. Header data is never fetched here: it is read from the hosting
 * ShopMainActivity on init, on each onVisible, and on "refresh", "attention" or "CompanyDetail"
 * bus events. The category list comes from one supplierGoodsTypesGoods request, and the raw
 * response is also broadcast as a "classifyInfo" event. Incoming "goodsType" events scroll the
 * list to the matching category, and a follow tap toggles the follow state on the server, then
 * broadcasts "attention" so every subscriber re-reads the header. setShopId must be called before
 * init, because initRV and getData use the values it stores.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CompanyDetailBean;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.ShopClassifyGoodsAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 指定供货商的分类
 */
public class ShopClassifyFragment extends BaseFragment {

    @BindView(R.id.iv_label_super)
    SelfAdaptionImageView mIvLabelSuper;
    @BindView(R.id.tv_attention)
    MyTextView mTvAttention;
    @BindView(R.id.iv_logo)
    NiceImageView mIvLogo;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_star_level)
    MyTextView mTvStarLevel;
    @BindView(R.id.tv_follower_num)
    TextView mTvFollowerNum;

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_menu)
    View mViewMenu;

    /**
     * Supplier id from setShopId, sent with both the category request and the follow request; null
     * until setShopId runs.
     */
    private String mShopId;
    protected boolean isRefresh = true;
    private ShopClassifyGoodsAdapter mAdapter;
    /**
     * Category id from the last "goodsType" event, compared with each row's
     * getGoodsPidSupplierTypeId in setSlide.
     */
    private String mGoodsTypeId;
    /**
     * Same object the activity holds, not a copy, so the follow toggle in attention changes the
     * activity's bean too; null until the activity has loaded it.
     */
    private CompanyDetailBean mCompanyDetailBean;
    private String mFromType;

    @Override
    protected int getViewId() {
        // Registering here starts bus delivery as soon as the layout is requested, before init;
        // onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.fragment_shop_classify;

    }

    /**
     * Receives every untagged ResultEvent, the same ones onDataChanged gets, but acts only while
     * isStateShow is true: "goodsType" carries a category id in getData, and "last" marks
     * load-more as finished.
     */
    @Subscribe
    public void onGetData(ResultEvent event){
        if (isStateShow()) {
            if ("goodsType".equals(event.getType())) {
                mGoodsTypeId = event.getData();
                setSlide();
            } else if ("last".equals(event.getType())) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Linear scan for the first row whose parent type id equals mGoodsTypeId; it smooth-scrolls
     * there and stops. For example, rows with ids A, B, C and a target of B scroll to position 1,
     * while no match or an empty list does nothing.
     */
    private void setSlide() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (TextUtils.equals(mGoodsTypeId, mAdapter.getData().get(i).getGoodsPidSupplierTypeId())) {
                mRv.smoothScrollToPosition(i);
                return;
            }
        }
    }

    /**
     * Returns this so it can be chained onto construction.
     */
    public ShopClassifyFragment setShopId(String shopId, String fromType) {
        this.mShopId = shopId;
        this.mFromType = fromType;
        return this;
    }

    @Override
    protected void init(View view) {
        initRV();
        // Posted before either request starts, so subscribers hear it once per init.
        RxBusUtil.postEvent(new ResultEvent("getNext"));
        getDetail();
        getData();
    }

    private void initRV() {
        // Both gestures are off because the whole list arrives in a single request.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShopClassifyGoodsAdapter(new ArrayList<>());
        mAdapter.setFromType(mFromType);
        mRv.setAdapter(mAdapter);
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().supplierGoodsTypesGoods(mShopId))
                .subscribe(new BaseObserver<List<ShopClassifyBeans>>(mContext) {
                    @Override
                    public void receiveResult(List<ShopClassifyBeans> shopClassifyBeans) {
                        // Only each top-level type's children become rows, and the parents
                        // themselves are not shown; two parents with 3 and 2 children give 5 rows.
                        List<ShopClassifyBeans> beansList = new ArrayList<>();
                        for (ShopClassifyBeans bean : shopClassifyBeans) {
                            beansList.addAll(bean.getChildrenTypes());
                        }
                        mAdapter.setNewData(beansList);
                        // The adapter shows this view only while beansList is empty.
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        // The unflattened tree is serialized whole, so subscribers get the parent
                        // level that the list drops.
                        RxBusUtil.postEvent(new ResultEvent("classifyInfo", new Gson().toJson(shopClassifyBeans)));
                    }
                });
    }

    /**
     * view_menu is also listed in onViewClicked(View), so one tap runs this handler and then that
     * one.
     */
    @OnClick({R.id.view_menu})
    public void onViewClicked() {
        RxBusUtil.postEvent(new ResultEvent("openDrawer"));
    }

    @OnClick({R.id.tv_attention, R.id.rl_shop,R.id.view_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shop://直接进入供货商
                CompanyBaseInfoActivity.startMe(mContext, mShopId, true);
                break;
            case R.id.tv_attention://关注/取消关注
                attention();
                break;
            case R.id.view_menu:
                RxBusUtil.postEvent(new ResultEvent("openDrawer"));
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onDataChanged(ResultEvent event) {
        if ("refresh".equals(event.getType())) {
            getDetail();
        }
    }

    private void getDetail() {
        // The cast assumes ShopMainActivity is the host; getActivity is null after detach, and
        // then nothing is updated.
        ShopMainActivity activity = (ShopMainActivity) getActivity();
        if (activity != null) {
            mCompanyDetailBean = activity.getCompanyDetailBean();
            initShopInfo();
        }
    }

    private void initShopInfo() {
        // No detail yet leaves the header as it was.
        if (mCompanyDetailBean == null) return;
        GlideUtil.showWithUrl(mCompanyDetailBean.getLogo(), mIvLogo);
        mTvShopName.setTextColor(Color.WHITE);
        mTvShopName.setText(mCompanyDetailBean.getName());
        mTvStarLevel.setText(mCompanyDetailBean.getCompositeIndex());
        mTvFollowerNum.setTextColor(Color.WHITE);
        mTvFollowerNum.setText(Utils.formatBigNum(mCompanyDetailBean.getFoucuNum()) + "人已关注");
        mIvLabelSuper.setVisibility(mCompanyDetailBean.isSuper() ? View.VISIBLE : View.GONE);
        setAttention(mCompanyDetailBean.isFoucu());
    }

    private void setAttention(boolean isAttention) {
        // The selected state drives both label and icon: when following, the icon is removed and
        // the unfollow label is shown; otherwise the add icon sits on the left with the follow
        // label.
        mTvAttention.setSelected(isAttention);
        if (mTvAttention.isSelected()) {
            mTvAttention.setDrawableNone();
            mTvAttention.setText("取消关注");
        } else {
            mTvAttention.setDrawableLeft(R.drawable.icon_like_white_add, 12, 5);
            mTvAttention.setText("关注");
        }
    }

    /**
     * The "attention" tag is posted by attention() after the server accepts a toggle, here or in
     * ShopGoodsFragment; re-reading redraws the button.
     */
    @Subscribe(tags = {@Tag("attention")})
    public void onAttention(ResultEvent event) {
        getDetail();
    }

    @Subscribe(tags = {@Tag("CompanyDetail")})
    public void setInfo(RefreshEvent event) {
        getDetail();
    }

    private void attention() {
        // The request needs companyClassify from the detail, so nothing is sent before the detail
        // loads.
        if (mCompanyDetailBean == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", mShopId);
        params.put("companyType", 2);
        params.put("companyClassify", mCompanyDetailBean.getCompanyClassify());
        getLifeObservable(ApiUtil.getApi().customerAttentionSave(params))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object o) {
                        // Flips the shared bean locally and lets the broadcast redraw the button
                        // through onAttention, getDetail and initShopInfo.
                        mCompanyDetailBean.setFoucu(!mCompanyDetailBean.isFoucu());
                        RxBusUtil.postEvent("attention", new ResultEvent("attention"));
                    }
                });
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        getDetail();
    }
}
