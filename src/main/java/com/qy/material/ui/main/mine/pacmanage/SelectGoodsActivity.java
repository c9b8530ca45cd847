/*
 * Lets the user pick goods from a paged server list, optionally limited to one category, and
 * returns the picks as JSON in a "selectGoods" ResultEvent on RxBusUtil before closing. Launch
 * extras supply ids to pre-check, a fixed category, or single-choice mode. getApi builds each page
 * request from the filter fields, and onGetDataSuccess marks pre-selected goods as checked. The
 * drawer's classification list only updates the category fields; the list reloads when tv_confirm
 * or tv_reset calls refreshList.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CategoryBean;
import com.qy.material.bean.PackageDetailBean;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectGoodsActivity extends RefreshLoadMoreActivity2<PackageDetailBean.GoodsListBean, GoodsListAdapter> {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;
    @BindView(R.id.tv_sum)
    TextView mTvSum;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm1)
    TextView mTvConfirm1;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.rv_filtrate)
    RecyclerView mRvFiltrate;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_confirm2)
    TextView mTvConfirm2;
    /**
     * Null until the classification list is first fetched, so onViewClicked fetches it once and
     * afterwards just reopens the drawer.
     */
    private MaterialClassifyAdapter mClassifyAdapter;
    //当前选择的类别名称
    private String mSelectedName;
    //已选择的部分id，用逗号隔开
    private String mSelectedIds;
    //商品名关键字
    private String mKeywords;
    /**
     * 品牌id
     */
    private String brandId;
    /**
     * 风格类别id
     */
    private String goodsStyleId;
    /**
     * 父id
     */
    private String goodsPidPlatformTypeId;
    /**
     * 类别id
     */
    private String goodsPlatformTypeId;

    /**
     * When true, the bottom bar is hidden, tv_confirm2 is shown instead, and the same flag is
     * handed to the adapter.
     */
    private boolean mIsSingleChoose;

    /**
     * Passes only the comma-separated ids to pre-check, so there is no fixed category and single
     * choice stays off.
     */
    public static void startMe(Context context, String ids) {
        Intent intent = new Intent(context, SelectGoodsActivity.class);
        intent.putExtra("id", ids);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String ids, CategoryBean classifyBean) {
        Intent intent = new Intent(context, SelectGoodsActivity.class);
        intent.putExtra("id", ids);
        intent.putExtra("data", classifyBean);
        context.startActivity(intent);
    }

    /**
     * Passes no "id" extra, so mSelectedIds stays null and nothing is pre-checked.
     */
    public static void startMe(Context context, CategoryBean classifyBean, boolean isSingleChoose) {
        Intent intent = new Intent(context, SelectGoodsActivity.class);
        intent.putExtra("isSingleChoose", isSingleChoose);
        intent.putExtra("data", classifyBean);
        context.startActivity(intent);
    }

    /**
     * Besides returning the layout, reads the "id" and "isSingleChoose" extras into the fields
     * that init and onGetDataSuccess use; a missing flag defaults to false.
     */
    @Override
    protected int getLayoutId() {

        mSelectedIds = getIntent().getStringExtra("id");
        mIsSingleChoose = getIntent().getBooleanExtra("isSingleChoose", false);
        return R.layout.activity_select_goods;
    }

    @Override
    protected void init() {
        isLoadData = false;
        super.init();
        if (mIsSingleChoose) {
            mLlBottom.setVisibility(View.GONE);
            mTvConfirm2.setVisibility(View.VISIBLE);
        }
        mRefreshLayout.setEnableRefresh(false);
        // With a category passed in, the filter label shows that category's name and is made
        // unclickable, and goodsPlatformTypeId is preset so requests are limited to that category.
        CategoryBean  classifyBean = (CategoryBean) getIntent().getSerializableExtra("data");
        if (classifyBean != null) {
            mActionBar.setTvCenterText("选择材料商品");
            mTvFiltrate.setText(classifyBean.getCategory());
            mTvFiltrate.setDrawableNone();
            mTvFiltrate.setClickable(false);
            goodsPlatformTypeId=classifyBean.getCategoryId();
            mAdapter.setType(1);
        }
        mAdapter.setSingleChoose(mIsSingleChoose);
        // Keeps the selected-count text in step with each check or uncheck in the adapter.
        mAdapter.setOnCheckedNumChangedListener(() -> mTvSelectNum.setText("已选择" + mAdapter.getCheckedList().size() + "件商品"));
        RecyclerViewUtil.removeAnimate(mRv);
        // The first load starts here, after goodsPlatformTypeId may have been taken from the
        // extras, so the first request already carries that category.
        refreshList();
    }


    /**
     * On success, initClassify builds the drawer list from the result and opens the drawer.
     */
    private void getClassify() {
        getLifeObservable(ApiUtil.getApi().platfromTypeList())
                .subscribe(new BaseObserver<List<ShopMultiClassifyBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ShopMultiClassifyBean>  result) {
                        initClassify(result);
                    }
                });
    }

    private void initClassify(List<ShopMultiClassifyBean> classifyBeans) {
        mRvFiltrate.setLayoutManager(new LinearLayoutManager(mContext));
        mClassifyAdapter = new MaterialClassifyAdapter(classifyBeans);
        mRvFiltrate.setAdapter(mClassifyAdapter);
        // A category tap only records its name, parent id and id; the goods list is not reloaded
        // until tv_confirm is pressed.
        mClassifyAdapter.setOnCategoryCheckedListener(categoryInfoBean -> {
            mSelectedName=categoryInfoBean.getName();
            goodsPidPlatformTypeId=categoryInfoBean.getPid();
            goodsPlatformTypeId=categoryInfoBean.getGoodsPlatformTypeId();
        });
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    protected void onGetDataSuccess(List<PackageDetailBean.GoodsListBean> list) {
        // Runs for every loaded page, so goods on later pages are checked the same way. The count
        // comes from the goods checked in the adapter after the page is added, so it keeps the
        // user's own checks.
        if (!TextUtils.isEmpty(mSelectedIds)) {
            // Example: "12,15" gives ["12","15"]; a good with id "15" is checked and one with "7"
            // is set unchecked, because setChecked is called for every good on the page.
            List<String> ids = Arrays.asList(mSelectedIds.split(","));
            for (PackageDetailBean.GoodsListBean goodsListBean : list) {
                goodsListBean.setChecked(ids.contains(goodsListBean.getGoodsId()));
            }
        }
        super.onGetDataSuccess(list);
        if (!TextUtils.isEmpty(mSelectedIds)) {
            mTvSelectNum.setText("已选择" + mAdapter.getCheckedList().size() + "件商品");
        }
    }

    @Override
    protected Observable<HttpResult<List<PackageDetailBean.GoodsListBean>>> getApi(int pageIndex) {
        // Each page asks for 15 goods; filters that are null or empty are left out of the map
        // rather than sent blank, as happens after tv_reset sets the category ids to "".
        Map<String, Object> map = new HashMap<>();
        map.put("limit",15);
        map.put("page", pageIndex);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        if (!TextUtils.isEmpty(goodsPidPlatformTypeId)) {
            map.put("goodsPidPlatformTypeId", goodsPidPlatformTypeId);
        }
        if (!TextUtils.isEmpty(goodsPlatformTypeId)) {
            map.put("goodsPlatformTypeId", goodsPlatformTypeId);
        }
        if (!TextUtils.isEmpty(goodsStyleId)) {
            map.put("goodsStyleId", goodsStyleId);
        }
        if (!TextUtils.isEmpty(brandId)) {
            map.put("brandId", brandId);
        }
        return ApiUtil.getApi().decorationGoodsList(map).map(result -> {
            // The map step may run off the main thread, so the total count text is posted to the
            // UI thread; the result itself passes on unchanged.
            runOnUiThread(() -> mTvSum.setText(result.getCount() + "件商品"));
            return result;
        });
    }

    @OnClick({R.id.tv_confirm,R.id.tv_filtrate, R.id.tv_reset, R.id.tv_confirm1, R.id.tv_confirm2})
    public void onViewClicked(View view) {
        Gson gson = new Gson();
        switch (view.getId()) {
            // Both confirm buttons do the same thing: post the checked goods as a JSON array under
            // "selectGoods", then finish. Nothing is posted while no good is checked.
            case R.id.tv_confirm2:
            case R.id.tv_confirm1:
                if (mAdapter.getCheckedList().size()==0) {
                    ToastUtil.showShortToast("请先选择至少一个");
                    return;
                }
                RxBusUtil.postEvent(new ResultEvent("selectGoods", gson.toJson(mAdapter.getCheckedList())));
                finish();
                break;
            // The first tap loads the classifications, and initClassify opens the drawer; later
            // taps only reopen the drawer with its earlier choice.
            case R.id.tv_filtrate:
                if (mClassifyAdapter != null) {
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                } else {
                    getClassify();
                }
                break;
            // A category must have been picked in the drawer first; the label then shows
            // mSelectedName and the list is refreshed with the chosen ids.
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(goodsPlatformTypeId)) {
                    ToastUtil.showShortToast("请先选择至少一个");
                    return;
                }
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                mTvFiltrate.setText(mSelectedName);
                refreshList();
                break;
            // Clears only the category name and ids; keyword, style and brand are kept, and the
            // list is refreshed without a category.
            case R.id.tv_reset:
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                mTvFiltrate.setText("全部分类");
                mSelectedName = "";
                goodsPidPlatformTypeId="";
                goodsPlatformTypeId="";
                refreshList();
                break;
            default:
                break;
        }
    }

}
