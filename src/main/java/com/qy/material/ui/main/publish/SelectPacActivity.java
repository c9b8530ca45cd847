/*
 * Shows package items in a two-column grid loaded page by page, lets the user narrow them by
 * search keyword and one of three sort tabs, and returns the checked items. getApi turns the
 * keyword and sort fields into the request map. The tab click handler rewrites those fields so
 * only one sort key is non-empty, then reloads through setChecked. Search results arrive as bus
 * events while the activity is registered, from getLayoutId until onDestroy. Confirm posts the
 * checked items as JSON in a "mainMaterial" event and closes the screen.
 */
package com.qy.material.ui.main.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PackageBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.common.SearchActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPacActivity extends RefreshLoadMoreActivity2<PackageBean, SelectMainMaterialAdapter> {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.bt_confirm)
    TextView mBtConfirm;
    @BindView(R.id.tv_recommend)
    MyTextView mTvRecommend;
    @BindView(R.id.tv_sales)
    MyTextView mTvSales;
    @BindView(R.id.tv_price)
    MyTextView mTvPrice;
    /**
     * Search keyword set by onSearch; when it is null or empty, the keyword parameter is left out
     * of the request.
     */
    protected String mKeywords;
    private String mType;
    /**
     * Starts at "1" so the first load asks for the comprehensive order; an empty string drops the
     * key from the request.
     */
    private String comprehensive = "1";// 综合
    /**
     * Null until the sales tab is tapped, then "2" or "1"; it becomes empty when another tab is
     * chosen.
     */
    private String saleJoinNum;// 销量
    private String salePrice;// 价格
    /**
     * The three sort tabs, filled in init, which setChecked walks to mark one as selected and
     * bold.
     */
    private List<MyTextView> mViews = new ArrayList<>();

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SelectPacActivity.class));
    }

    /**
     * The type extra is read in getLayoutId; "video_live" leaves the sales icon unchanged and
     * preselects the recommend tab.
     */
    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, SelectPacActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Bus registration here is undone in onDestroy; while registered, onSearch receives search
        // results.
        RxBusUtil.register(this);
        mType = getIntent().getStringExtra("type");
        return R.layout.activity_select_pac;
    }

    @Override
    protected Observable<HttpResult<List<PackageBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        // Page size is 15. Sort keys go in only when non-empty: after one tap on price the map is
        // limit 15, page, salePrice "2", with no comprehensive key.
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        if (!TextUtils.isEmpty(comprehensive)) {
            map.put("comprehensive", comprehensive);
        }
        if (!TextUtils.isEmpty(saleJoinNum)) {
            map.put("saleJoinNum", saleJoinNum);
        }
        if (!TextUtils.isEmpty(salePrice)) {
            map.put("salePrice", salePrice);
        }
        return ApiUtil.getApi().getPackageList(map);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Only "search" events change the list; the "mainMaterial" event this screen posts on
        // confirm is ignored here.
        if (!TextUtils.isEmpty(event.getType())
                && ("search").equals(event.getType())) {
            // Empty search data clears the keyword filter, since getApi skips an empty keyword.
            mKeywords = event.getData();
            refreshList();
        }
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setIbRight(R.drawable.icon_search_black, view -> {
            SearchActivity.startMe(mContext);
        });
        // The adapter calls back when the checked set changes, so the label tracks the current
        // count.
        mAdapter.setOnCheckedNumChangedListener(() -> {
            mTvSelectNum.setText("已选" + mAdapter.getCheckedItem().size() + "个主材包");
        });
        // Pull-to-refresh is off; reloads here come from refreshList in onSearch and setChecked.
        mRefreshLayout.setEnableRefresh(false);
        mViews.add(mTvRecommend);
        mViews.add(mTvSales);
        mViews.add(mTvPrice);
        // Only the selected state is set here, with no bold type and no reload; the request still
        // carries comprehensive "1".
        if (TextUtils.equals(mType, "video_live")) {
            mTvRecommend.setSelected(true);
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @OnClick({R.id.tv_price, R.id.tv_sales, R.id.tv_recommend, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                // Confirm needs at least one checked item; otherwise a toast shows and the screen
                // stays open.
                if (mAdapter.getCheckedItem().size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                    return;
                }
                RxBusUtil.postEvent(new ResultEvent("mainMaterial", new Gson().toJson(mAdapter.getCheckedItem())));
                finish();
                break;
            case R.id.tv_price:
                // Price sort clears the other two keys. If price is not the active tab, a tap
                // sends "2" with the ascending icon; if it is active, a tap switches between "1"
                // with the descending icon and "2" with the ascending icon.
                comprehensive = "";
                saleJoinNum = "";
                // In video_live mode no tab ever changes the sales icon.
                if (!TextUtils.equals(mType, "video_live")) {
                    mTvSales.setDrawableRight(R.drawable.icon_filtrate_normal);
                }
                // isSelected comes from the last setChecked call, so moving from another tab to
                // price restarts at "2".
                if (!mTvPrice.isSelected()) {
                    mTvPrice.setDrawableRight(R.drawable.icon_filtrate_asce);
                    salePrice = "2";
                } else {
                    salePrice = "2".equals(salePrice) ? "1" : "2";
                    mTvPrice.setDrawableRight("1".equals(salePrice) ? R.drawable.icon_filtrate_desce : R.drawable.icon_filtrate_asce);
                }
                setChecked(mTvPrice);
                break;
            case R.id.tv_sales:
                comprehensive = "";
                salePrice = "";
                // Sales follows the same rule: "2" when newly chosen, then "1" and "2" in turn.
                mTvPrice.setDrawableRight(R.drawable.icon_filtrate_normal);
                if (!mTvSales.isSelected()) {
                    if (!TextUtils.equals(mType, "video_live")) {
                        mTvSales.setDrawableRight(R.drawable.icon_filtrate_asce);
                    }
                    saleJoinNum = "2";
                } else {
                    // Trace from sales already active with "2": a tap gives "1" and the descending
                    // icon, the next tap gives "2" and the ascending icon.
                    saleJoinNum = "2".equals(saleJoinNum) ? "1" : "2";
                    if (!TextUtils.equals(mType, "video_live")) {
                        mTvSales.setDrawableRight("1".equals(saleJoinNum) ? R.drawable.icon_filtrate_desce : R.drawable.icon_filtrate_asce);
                    }
                }
                setChecked(mTvSales);
                break;
            case R.id.tv_recommend:
                // Recommend restores the starting state: comprehensive "1", both other keys
                // cleared and neutral icons.
                comprehensive = "1";
                saleJoinNum = "";
                salePrice = "";
                if (!TextUtils.equals(mType, "video_live")) {
                    mTvSales.setDrawableRight(R.drawable.icon_filtrate_normal);
                }
                mTvPrice.setDrawableRight(R.drawable.icon_filtrate_normal);
                setChecked(mTvRecommend);
                break;
        }
    }

    /**
     * Marks the given tab selected and bold and the others normal, then reloads; tapping the
     * active recommend tab therefore still refreshes the list.
     */
    private void setChecked(MyTextView myTextView) {
        for (MyTextView item : mViews) {
            item.setSelected(item == myTextView);
            item.setTypeface(null, item == myTextView ? Typeface.BOLD : Typeface.NORMAL);
        }
        refreshList();
    }
}
