/*
 * Hosts a supplier's shop page: a blurred cover header, three switchable fragment tabs and a
 * right-hand drawer for filtering. Intent extras are read in getLayoutId, which also registers the
 * activity on the RxBus; init then starts the shop-detail and filter-criteria requests in parallel
 * and shows the first tab. RxBus events from the fragments open or close the drawer, advance the
 * category list or supply category data. The drawer's confirm and reset buttons post the shared
 * mParams map back over the RxBus. These buttons and the launch image do nothing until the shop
 * detail has arrived.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.LoadingDialog;
import com.qy.common.widget.MyRadioButton;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.CompanyDetailBean;
import com.qy.material.bean.MaterialFiltrateBean;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltarteBrandAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltrateStyleAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.ShopClassifyAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import java.util.HashMap;
import java.util.List;

public class ShopMainActivity extends BackActivity {
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.iv_launch)
    SelfAdaptionImageView mIvLaunch;
    @BindView(R.id.rb1)
    MyRadioButton mRb1;
    @BindView(R.id.rb2)
    MyRadioButton mRb2;
    @BindView(R.id.rb3)
    MyRadioButton mRb3;
    @BindView(R.id.rb4)
    MyRadioButton mRb4;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.et_low)
    EditText mEtLow;
    @BindView(R.id.et_high_price)
    EditText mEtHighPrice;
    @BindView(R.id.tv_brand)
    MyTextView mTvBrand;
    @BindView(R.id.rv_brand)
    RecyclerView mRvBrand;
    @BindView(R.id.tv_style)
    MyTextView mTvStyle;
    @BindView(R.id.rv_style)
    RecyclerView mRvStyle;
    @BindView(R.id.sv_filtrate)
    NestedScrollView mSvFiltrate;
    @BindView(R.id.tv_filtrate_title)
    TextView mTvFiltrateTitle;
    @BindView(R.id.rv_filtrate)
    RecyclerView mRvFiltrate;
    @BindView(R.id.ll_filtrate)
    LinearLayout mLlFiltrate;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.space)
    Space space;

    /**
     * Shop id from the "id" extra; it goes to every request, fragment and search launch.
     */
    private String mShopId;
    private boolean isSuperStore;
    /**
     * Null until getDetail's response arrives; onViewClicked ignores all clicks while it is null.
     */
    private CompanyDetailBean mCompanyDetailBean;
    private ShopGoodsFragment mGoodsFragment;
    private ShopClassifyFragment mClassifyFragment;
    /**
     * Fragment currently shown in fl_container; switchFragment hides it before showing the next
     * one.
     */
    private Fragment currentFragment;
    private ShopGoodsListFragment mIndexFragment;
    /**
     * One map reused for every filter post, so each receiver gets the same instance, and later
     * confirm or reset clicks overwrite its values.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    private List<MaterialFiltrateBean.GoodsStyleListBean> mStyleList;
    private List<BrandBean> mBrandList;
    private FiltarteBrandAdapter mBrandAdapter;
    private FiltrateStyleAdapter mStyleAdapter;
    private List<ShopClassifyBeans> mClassifyList;
    private ShopClassifyAdapter mClassifyAdapter;
    private LoadingDialog loadingDialog;
    private BaseBottomSheetDialog mLaunchDialog;
    private String mFromType;
    private String type="4";

    /**
     * Opens the shop with fromType fixed to "SUPPLIER_GOODS" and no isSuperStore extra, so that
     * flag reads as false.
     */
    public static void startMe(Context context, String shopId) {
        Intent intent = new Intent(context, ShopMainActivity.class);
        intent.putExtra("id", shopId);
        intent.putExtra("fromType", "SUPPLIER_GOODS");
        context.startActivity(intent);
    }

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ShopMainActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Runs before init, so the fields it sets are ready when init builds the fragments. A
        // missing or empty "fromType" falls back to "SUPPLIER_GOODS".
        mShopId = getIntent().getStringExtra("id");
        isSuperStore = getIntent().getBooleanExtra("isSuperStore", false);
        mFromType = getIntent().getStringExtra("fromType");
        if (TextUtils.isEmpty(mFromType)) mFromType = "SUPPLIER_GOODS";
        // Registers here, before any view work, so events posted during fragment setup are not
        // missed; onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.activity_shop_main;
    }

    @Subscribe
    public void onOpen(ResultEvent event){
        // Dispatches on the event type string; any other type is ignored. "getNext" does nothing
        // until a "classifyInfo" event has built mClassifyAdapter.
        if ("openDrawer".equals(event.getType())){
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }else if ("closeDrawer".equals(event.getType())){
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }else if ("getNext".equals(event.getType())){
            if (mClassifyAdapter!=null){
                mClassifyAdapter.toNext();
            }
        }else if ("classifyInfo".equals(event.getType())){
            // Parses the event's JSON data as a list of categories and rebuilds the drawer's
            // category list from it.
            List<ShopClassifyBeans> shopClassifyBeans = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<ShopClassifyBeans>>() {}.getType());
            initClassify(shopClassifyBeans);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no bus event reaches views that are being torn
        // down.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.getEtSearch().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("mShopId", mShopId);
            bundle.putString("fromType", mFromType);
            SearchResultActivity.startMe(mContext, "材料店铺",bundle);
        });
        // When SpUtil.getIsCheck() is true, the fourth tab and its spacer are both hidden.
        mRb4.setVisibility(SpUtil.getIsCheck() ? View.GONE : View.VISIBLE);
        space.setVisibility(SpUtil.getIsCheck() ? View.GONE : View.VISIBLE);
        // Both requests are asynchronous, and the order of their responses is not fixed.
        getDetail();
        getFiltrate();

        // Each fragment is built once and reused; switchFragment adds it on first use and later
        // only shows or hides it.
        mIndexFragment = new ShopGoodsListFragment().setType(type,mShopId,mFromType);
        mGoodsFragment = new ShopGoodsFragment().setShopId(mShopId,mFromType);
        mClassifyFragment = new ShopClassifyFragment().setShopId(mShopId,mFromType);
        mRb1.setOnClickListener(view -> {
            type = "1";
            switchFragment(mIndexFragment).commit();
        });
        mRb2.setOnClickListener(view -> {
            type = "";
            switchFragment(mGoodsFragment).commit();
            // The goods tab shows the brand, style and price filter with reset and confirm. The
            // category tab instead shows the category list without those buttons.
            mSvFiltrate.setVisibility(View.VISIBLE);
            mLlFiltrate.setVisibility(View.GONE);
            mTvReset.setVisibility(View.VISIBLE);
            mTvConfirm.setVisibility(View.VISIBLE);
        });
        mRb3.setOnClickListener(view -> {
            switchFragment(mClassifyFragment).commit();
            mSvFiltrate.setVisibility(View.GONE);
            mLlFiltrate.setVisibility(View.VISIBLE);
            mTvReset.setVisibility(View.GONE);
            mTvConfirm.setVisibility(View.GONE);
        });
        mRb4.setOnClickListener(view -> {

        });
        // Shows the index tab first; currentFragment is still null here, so nothing is hidden.
        switchFragment(mIndexFragment).commit();
    }

    /**
     * The argument comes from the shop detail, not from the isSuperStore intent extra. The launch
     * image is visible only when the shop is not super and the permission call returns true.
     */
    private void getJurisdiction(boolean isSuperStore) {
        getLifeObservable(ApiUtil.getApi().isHasPermission("材料商城"))
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void receiveResult(Boolean aBoolean) {
                        //true=有权限
                        mIvLaunch.setVisibility(isSuperStore ? View.GONE : (aBoolean ? View.VISIBLE : View.GONE));
                    }
                });
    }

    /**
     * Replaces any earlier adapter each time a "classifyInfo" event arrives, so "getNext" always
     * acts on the newest list.
     */
    private void initClassify(List<ShopClassifyBeans> shopClassifyBeans) {
        mTvFiltrateTitle.setText("选择分类");
        mTvFiltrateTitle.setVisibility(View.VISIBLE);
        mRvFiltrate.setLayoutManager(new LinearLayoutManager(mContext));
        mClassifyAdapter = new ShopClassifyAdapter(shopClassifyBeans);
        mClassifyAdapter.setType(1);
        mRvFiltrate.setAdapter(mClassifyAdapter);
    }

    /**
     * Requests the brand and style options for this supplier with the fixed type 4, then fills two
     * three-column grids.
     */
    private void getFiltrate() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 4);
        map.put("supplierId", mShopId);
        getLifeObservable(ApiUtil.getApi().filterCriteria(map))
                .subscribe(new BaseObserver<MaterialFiltrateBean>(mContext) {
                    @Override
                    public void receiveResult(MaterialFiltrateBean data) {
                        mBrandList = data.getBrandList();
                        mStyleList = data.getGoodsStyleList();
                        // Nested scrolling is turned off so the grids scroll with the enclosing
                        // NestedScrollView instead of on their own.
                        mRvBrand.setNestedScrollingEnabled(false);
                        mRvBrand.setLayoutManager(new GridLayoutManager(mContext, 3));
                        // subList caps each grid at 9 items, which is 3 rows of 3.
                        mBrandAdapter = new FiltarteBrandAdapter(subList(mBrandList));
                        mRvBrand.setAdapter(mBrandAdapter);

                        mRvStyle.setNestedScrollingEnabled(false);
                        mRvStyle.setLayoutManager(new GridLayoutManager(mContext, 3));
                        mStyleAdapter = new FiltrateStyleAdapter(subList(mStyleList));
                        mRvStyle.setAdapter(mStyleAdapter);
                    }
                });
    }

    // Keeps at most the first 9 entries
    private <T> List<T> subList(List<T> list){
        // A null list passes through as null; a list of 12 gives a view of indexes 0 to 8; a list
        // of 9 or fewer is returned as is.
        return list!=null&&list.size()>9?list.subList(0,9):list;
    }

    @OnClick({R.id.iv_launch, R.id.tv_confirm,R.id.tv_reset})
    public void onViewClicked(View view) {
        if (mCompanyDetailBean==null)return;
        switch (view.getId()) {
            case R.id.iv_launch:
                OneClickAddActivity.startMe(mContext, mShopId);
                break;
            // Reset keeps the four keys but sets them to empty strings, posts the map so listeners
            // clear their filters, and closes the drawer.
            case R.id.tv_reset:
                if (mStyleAdapter != null) mStyleAdapter.clearChecked();
                if (mBrandAdapter != null) mBrandAdapter.clearChecked();
                mEtHighPrice.setText("");
                mEtLow.setText("");
                mParams.put("goodsStyleId", "");
                mParams.put("brandId", "");
                mParams.put("priceMax", "");
                mParams.put("priceMin", "");
                RxBusUtil.postEvent(mParams);
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_confirm:
                // Confirm reads the checked style and brand and the raw text of both price fields.
                // Empty fields are sent as "" with no numeric check.
                if (mStyleAdapter != null) mParams.put("goodsStyleId", mStyleAdapter.getCheckedItem());
                if (mBrandAdapter != null) mParams.put("brandId", mBrandAdapter.getCheckedItem());
                mParams.put("priceMax", mEtHighPrice.getText().toString());
                mParams.put("priceMin", mEtLow.getText().toString());
                RxBusUtil.postEvent(mParams);

                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                break;
        }
    }

    /**
     * Returns an uncommitted transaction, so each caller must call commit. The fragment's class
     * name serves as its tag, so the tag check also finds an instance the manager already holds.
     */
    private FragmentTransaction switchFragment(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On first use it hides the current fragment and adds the new one; otherwise it hides the
        // current fragment and shows the target.
        if (!to.isAdded() && getSupportFragmentManager().findFragmentByTag(to.getClass().getName()) == null) {
            if (currentFragment != null) transaction.hide(currentFragment);
            transaction.add(R.id.fl_container, to, to.getClass().getName());
        } else {
            if (currentFragment != null) transaction.hide(currentFragment);
            transaction.show(to);
        }
        // Set before the caller commits, so the next switch hides this fragment.
        currentFragment = to;
        return transaction;
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().supplierDetail(mShopId))
                .subscribe(new BaseObserver<CompanyDetailBean>(mContext) {
                    @Override
                    public void receiveResult(CompanyDetailBean data) {
                        mCompanyDetailBean = data;
                        if (mCompanyDetailBean!=null){
                            // Tells RxBus subscribers on the "CompanyDetail" tag that the detail
                            // is ready, presumably so they call getCompanyDetailBean.
                            RxBusUtil.postEvent("CompanyDetail",new RefreshEvent(true));
                            // Blurs the cover image with radius 25.0 and sets the result as the
                            // header background in the callback.
                            Utils.createBlurBitmapWithPath(
                                    mCompanyDetailBean.getCoverImg(),
                                    bitmap -> mIvBg.setImageBitmap(bitmap),
                                    25.0F);
                            getJurisdiction(mCompanyDetailBean.isSuper());
                        }
                    }
                });
    }

    /**
     * Returns null until getDetail's response has been stored.
     */
    public CompanyDetailBean getCompanyDetailBean(){
        return mCompanyDetailBean;
    }
}
