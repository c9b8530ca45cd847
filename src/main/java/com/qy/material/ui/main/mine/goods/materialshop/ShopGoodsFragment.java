/*
 * Shows a supplier's header and a paged two-column staggered grid of its goods, with sort tabs and
 * a popup for the sort type. SearchFragment drives paging and keywords and calls getApi with a
 * page number. The request comes from mParams, one map kept across calls, so sort and category
 * keys persist between pages and reloads. Tab taps, popup radio choices and untagged HashMap bus
 * events each rewrite keys in mParams and then call refreshList. The header and follow button read
 * the detail from ShopMainActivity on init, on onVisible, and on "refresh", "attention" and
 * "CompanyDetail" events, and a follow tap toggles the state on the server and then broadcasts
 * "attention".
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.CompanyDetailBean;
import com.qy.material.bean.GoodsBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.GoodsListAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 指定供货商的商品
 */
public class ShopGoodsFragment extends SearchFragment<GoodsBean, GoodsListAdapter> {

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
    @BindView(R.id.tv_recommend)
    MyTextView mTvRecommend;
    @BindView(R.id.tv_sales)
    MyTextView mTvSales;
    @BindView(R.id.tv_price)
    MyTextView mTvPrice;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;

    private String mShopId;
    /**
     * Keys set by tabs, the popup or setParams stay until overwritten; getApi adds paging, keyword
     * and supplier keys on each call.
     */
    private HashMap<String, Object> mParams = new HashMap<>();
    private PopupWindow mPopupWindow;
    /**
     * The three sort tabs, in the order recommend, sales, price; setChecked walks this list so
     * exactly one tab ends up selected.
     */
    List<MyTextView> mViews = new ArrayList<>();
    /**
     * "normal" while the price tab is not selected; repeated price taps alternate "asce" and
     * "desce".
     */
    private String mPriceOrderBy = "normal";
    private CompanyDetailBean mCompanyDetailBean;
    private String mFromType;

    public ShopGoodsFragment setShopId(String shopId, String fromType) {
        this.mShopId = shopId;
        this.mFromType = fromType;
        return this;
    }

    /**
     * Page size is fixed at 15; page 3 with an empty keyword sends limit 15, page 3, supplierId
     * and any sort keys. The keyword key is removed when empty so an earlier search does not carry
     * over.
     */
    @Override
    protected Observable<HttpResult<List<GoodsBean>>> getApi(int page) {
        mParams.put("limit", 15);
        mParams.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            mParams.put("keyword", mKeywords);
        } else {
            mParams.remove("keyword");
        }
        mParams.put("supplierId", mShopId);
        // The returned map replaces mParams, so later puts go into that map.
        mParams = Utils.removeNullValue(mParams);
        // Only the value "COST_EFFECTIVE" switches to mDiscoverList; any other value, including
        // null, uses mGoodsList.
        if ("COST_EFFECTIVE".equals(mFromType)) {
            return ApiUtil.getApi().mDiscoverList(mParams);
        } else return ApiUtil.getApi().mGoodsList(mParams);
    }

    @Override
    protected int getViewId() {
        // Registering here starts bus delivery before init; onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.fragment_shop_goods;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns of uneven height.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Must run before any tab tap, since onViewClicked and setChecked use mPopupWindow and
        // mViews.
        initFiltrate();
        getDetail();
    }

    @Subscribe(tags = {@Tag("moveShop")})
    public void setRefresh(RefreshEvent event) {
        // A null event is ignored.
        if (event != null) {
            refreshList();
        }
    }

    /**
     * 分类
     */
    @Subscribe
    public void setParams(HashMap<String, String> params) {
        // Entries overwrite the same keys and leave the others in place, then the list reloads.
        mParams.putAll(params);
        refreshList();
    }

    @OnClick({R.id.tv_filtrate, R.id.tv_recommend, R.id.tv_sales, R.id.tv_price, R.id.tv_attention, R.id.rl_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filtrate://筛选
                RxBusUtil.postEvent(new ResultEvent("openDrawer"));
                break;
            case R.id.tv_recommend:
                // The first tap selects the tab through setChecked; the popup opens on every tap,
                // even when the tab is already selected.
                if (!mTvRecommend.isSelected()) {
                    setChecked(mTvRecommend);
                }
                mPopupWindow.showAsDropDown(mTvRecommend);
                break;
            case R.id.tv_sales:
                setChecked(mTvSales);
                break;
            case R.id.tv_price:
                // The first price tap goes through setChecked, which sets "asce"; later taps flip
                // it, for example "asce" to "desce", which sends priceHighLow "1".
                if (mTvPrice.isSelected()) {
                    if (mPriceOrderBy.equals("asce")) {
                        mTvPrice.setDrawableRight(R.drawable.icon_filtrate_desce);
                        mPriceOrderBy = "desce";
                    } else {
                        mTvPrice.setDrawableRight(R.drawable.icon_filtrate_asce);
                        mPriceOrderBy = "asce";
                    }
                    // "asce" maps to "2" and "desce" to "1".
                    String priceHigh = "asce".equals(mPriceOrderBy) ? "2" : "1";
                    mParams.put("priceHighLow", priceHigh);
                    refreshList();
                } else {
                    setChecked(mTvPrice);
                }
                break;
            case R.id.tv_attention://关注/取消关注
                attention();
                break;
            case R.id.rl_shop://直接进入供货商
                CompanyBaseInfoActivity.startMe(mContext, mShopId, true);
                break;
            default:
                break;
        }
    }

    /**
     * Selects and bolds the given tab and resets the others. The price tab's icon and
     * mPriceOrderBy become "asce" when it is chosen and "normal" otherwise. The recommend tab does
     * not reload here, because its reload waits for a popup choice.
     */
    private void setChecked(MyTextView mView) {
        for (MyTextView mTvView : mViews) {
            mTvView.setSelected(mTvView == mView);
            mTvView.setTypeface(null, mTvView == mView ? Typeface.BOLD : Typeface.NORMAL);
            if (mTvView == mTvPrice) {
                mTvPrice.setDrawableRight(mTvView == mView ?
                        R.drawable.icon_filtrate_asce_white : R.drawable.icon_filtrate_normal_white);
                mPriceOrderBy = mTvView == mView ? "asce" : "normal";
            }
        }
        if (mView != mTvRecommend) {
            ((RadioGroup) mPopupWindow.getContentView().findViewById(R.id.rg)).clearCheck();
            // "2" is set only while the sales tab is selected, and the recommend-popup keys are
            // blanked.
            mParams.put("orderNumber", mTvSales.isSelected() ? "2" : "");
            mParams.put("isComprehensive", "");
            mParams.put("commentsNum", "");
            // Choosing the price tab gives "asce" and so "2"; choosing sales leaves "normal" and
            // so "".
            String priceHigh = "asce".equals(mPriceOrderBy) ? "2" : "desce".equals(mPriceOrderBy) ? "1" : "";
            mParams.put("priceHighLow", priceHigh);
            refreshList();
        }
    }

    private void initFiltrate() {
        mViews.add(mTvRecommend);
        mViews.add(mTvSales);
        mViews.add(mTvPrice);
        // A full-width popup, 76dp shorter than the screen, with a transparent background.
        // Focusable and outside-touchable let a tap outside dismiss it, and a tap on ll_container
        // also dismisses it.
        mPopupWindow = new PopupWindow(mContext);
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_filtrate, null, false);
        view.findViewById(R.id.ll_container).setOnClickListener(v -> mPopupWindow.dismiss());
        RadioGroup rg = view.findViewById(R.id.rg);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int statusBar = Utils.dp2px(76);
        mPopupWindow.setHeight(mContext.getResources().getDisplayMetrics().heightPixels - statusBar);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // rb1 sets isComprehensive "1", and rb2 sets commentsNum "2"; each blanks the other key.
        // Both then clear orderNumber and priceHighLow, close the popup and reload.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    mTvRecommend.setText("综合推荐");
                    mParams.put("isComprehensive", "1");
                    mParams.put("commentsNum", "");
                    break;
                case R.id.rb2:
                    mTvRecommend.setText("评论");
                    mParams.put("commentsNum", "2");
                    mParams.put("isComprehensive", "");
                    break;
                default:
                    // Reached by the -1 from clearCheck in setChecked, so nothing is dismissed or
                    // reloaded.
                    return;
            }
            mPopupWindow.dismiss();
            mParams.put("orderNumber", "");
            mParams.put("priceHighLow", "");
            refreshList();
        });
        // Recommend starts selected with no sort keys set.
        mTvRecommend.setSelected(true);
    }

    @Subscribe
    public void onDataChanged(ResultEvent event) {
        if ("refresh".equals(event.getType())) {
            getDetail();
        }
    }

    private void getDetail() {
        // The cast assumes ShopMainActivity is the host; when detached, getActivity is null and
        // nothing updates.
        ShopMainActivity activity = (ShopMainActivity) getActivity();
        if (activity != null) {
            mCompanyDetailBean = activity.getCompanyDetailBean();
            initShopInfo();
        }
    }

    private void initShopInfo() {
        // No detail yet leaves the header unchanged.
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
        // When following, the icon is removed and the unfollow label is shown; otherwise the add
        // icon is set on the left with the follow label.
        mTvAttention.setSelected(isAttention);
        if (mTvAttention.isSelected()) {
            mTvAttention.setDrawableNone();
            mTvAttention.setText("取消关注");
        } else {
            mTvAttention.setDrawableLeft(R.drawable.icon_like_white_add, 12, 5);
            mTvAttention.setText("关注");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected void onGetDataSuccess(List<GoodsBean> data) {
        super.onGetDataSuccess(data);
        // mAdapter is not created in this class, so the from-type is handed to it after each
        // successful load.
        mAdapter.setFromType(mFromType);
    }

    /**
     * Posted by attention() in this fragment or in ShopClassifyFragment after the server accepts a
     * toggle.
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
                        // Flips the shared bean, and the broadcast redraws the button through
                        // onAttention and getDetail.
                        mCompanyDetailBean.setFoucu(!mCompanyDetailBean.isFoucu());
                        RxBusUtil.postEvent("attention", new ResultEvent("attention"));
                    }
                });
    }

    @Override
    protected void onVisible() {
        // Re-reads the detail whenever the fragment becomes visible, which picks up changes made
        // while it was hidden.
        super.onVisible();
        getDetail();
    }
}
