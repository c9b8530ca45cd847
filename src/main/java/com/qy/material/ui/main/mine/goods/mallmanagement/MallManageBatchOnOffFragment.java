/*
 * Shows a paged two-column list of mall goods in which the user checks items and sends them all in
 * one request that sets their shelf state. The title passed to setTitle before init decides which
 * action button shows, which isShelves value filters the list, and which value the update sends.
 * Arguments read in getViewId can fix the brand or classify filter, and mode 1 or 2 hides the
 * matching part of the filter popup. The sort and filter popups write into shared fields that
 * getApi reads on each refreshList. The filter popup is built only after the filter criteria
 * request succeeds.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ScreenUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.GoodsTypeListBean;
import com.qy.material.bean.MMFiltrateBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MMFilterBrandAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MMMallGoodsBatchAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MMPlatformTypeAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.SortAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Rows are MallPutOffBean items shown by MMMallGoodsBatchAdapter, and the fragment supplies the
 * paging hooks that the base class declares.
 */
public class MallManageBatchOnOffFragment extends RefreshLoadMoreFragment2<MallPutOffBean, MMMallGoodsBatchAdapter> {


    @BindView(R.id.top_filter)
    RelativeLayout layoutFilter;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.sl_3)
    LinearLayout sl3;
    @BindView(R.id.tv_3)
    MyTextView tv3;
    private PopupWindow mPopupSort;
    private PopupWindow mPopupFilter;


    private MMPlatformTypeAdapter mMMPlatformTypeAdapter;

    private List<GoodsTypeListBean> mPlatformTypeList;
    private List<BrandBean> mBrandList;

    private MMFilterBrandAdapter mBrandAdapter;
    /**
     * Starts as "1", so the first request asks for comprehensive sorting, while retailPriceHighLow
     * starts null and is left out of the request.
     */
    private String isComprehensive = "1";
    private String retailPriceHighLow;
    @BindView(R.id.ll_checked)
    LinearLayout layoutChecked;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.view_checked)
    View viewChecked;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.bt3)
    TextView bt3;
    @BindView(R.id.bt4)
    TextView bt4;
    @BindView(R.id.ll_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Compared against fixed titles in init, getApi and onViewClicked; any other value, including
     * null, takes the branch that shows bt2 and sends the opposite shelf state.
     */
    private String mTitle;
    /**
     * Returns this so a caller can set the title while creating the fragment.
     */
    public Fragment setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    private String goodsPlatformTypeId;
    private String brandId;
    private String goodsSupplierTypeId;
    private String priceMin;
    private String priceMax;
    /**
     * Stays 0 when no arguments are given; 1 keeps the brand from the arguments and 2 keeps the
     * classify, for both reset and confirm.
     */
    private int mode;

    @Override
    protected int getViewId() {
        // The registration made here is undone in onDestroy.
        RxBusUtil.register(this);
        Bundle args = getArguments();
        if (args != null) {
            goodsSupplierTypeId = args.getString("classifyId");
            brandId = args.getString("brandId");
            mode = args.getInt("mode");
        }
        return R.layout.fragment_mall_manage_batch;
    }

    @Override
    protected void init(View view) {
        // Base setup runs before the adapter and bound views are used below.
        super.init(view);
        // Exactly one of bt2 and bt3 becomes visible and carries the title as its label, and
        // setFactory gets true only for the 批量下架 title.
        if(TextUtils.equals(mTitle, "批量下架")){
            bt4.setVisibility(View.GONE);
            bt2.setVisibility(View.GONE);
            bt3.setVisibility(View.VISIBLE);
            bt3.setText(mTitle);
            mAdapter.setFactory(true);
        }else{
            bt4.setVisibility(View.GONE);
            bt3.setVisibility(View.GONE);
            bt2.setVisibility(View.VISIBLE);
            bt2.setText(mTitle);
            mAdapter.setFactory(false);
        }
        layoutChecked.setVisibility(View.VISIBLE);

        // Both adapters start without data and are filled in initPopFilter once the criteria
        // arrive, but they exist from here on so the reset and confirm handlers can use them.
        mBrandAdapter = new MMFilterBrandAdapter(null);
        mMMPlatformTypeAdapter = new MMPlatformTypeAdapter(null);
        RecyclerViewUtil.removeAnimate(mRv);
        // Any single check or uncheck recomputes the counter and the select-all indicator.
        mAdapter.setOnItemCheckListener(((position, isChecked) -> {
            onCheckChange();
        }));

        initPopSort();
        // The filter popup is built only in this call's success callback, so until then
        // mPopupFilter is null and sl_3 taps do nothing.
        getFiltrate();
    }

    private void initPopSort() {
        mPopupSort = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_mm_goods_sort, null, false);
        // Tapping the container area outside the list closes the popup without changing the sort.
        view.findViewById(R.id.ll_container).setOnClickListener(v -> {
            mPopupSort.dismiss();
        });
        RecyclerView rvSort = view.findViewById(R.id.rv);
        SortAdapter sortAdapter = new SortAdapter(CustomDataHelper.getMMGoodsSort());
        sortAdapter.setOnItemClickListener((adapter, view1, position) -> {
            PickerItemBean item = sortAdapter.getData().get(position);
            tv1.setText(item.getText());
            // Maps the shown text to a pair of request values, for example 售价降序 gives
            // isComprehensive "" and retailPriceHighLow "2", so getApi drops isComprehensive and
            // sends retailPriceHighLow=2. Text with no case keeps the previous values but still
            // refreshes.
            switch (item.getText()) {
                case "综合排序":
                    setSortValue("1", "");
                    break;
                case "售价升序":
                    setSortValue("", "1");
                    break;
                case "售价降序":
                    setSortValue("", "2");
                    break;
            }
            sortAdapter.setSelectPos(position);
            refreshList();
            mPopupSort.dismiss();
        });
        RecyclerViewUtil.setVerticalManager(mContext, rvSort);
        rvSort.setAdapter(sortAdapter);
        mPopupSort.setContentView(view);
        mPopupSort.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup fills the screen height less 76dp.
        mPopupSort.setHeight(ScreenUtil.getScreenHeight(mContext) - Utils.dp2px(76.0F));
        mPopupSort.setBackgroundDrawable(new ColorDrawable(0));
        mPopupSort.setFocusable(true);
        mPopupSort.setOutsideTouchable(true);
        // Clears the highlight that the sl_1 click sets on tv1.
        mPopupSort.setOnDismissListener(() -> {
            tv1.setSelected(false);
        });
    }
    private void setSortValue(String comprehensive, String priceHighLow) {
        isComprehensive = comprehensive;
        retailPriceHighLow = priceHighLow;
    }

    private void getFiltrate() {
        // The request is tied to the fragment lifecycle, and each success replaces both lists and
        // builds a new filter popup.
        getLifeObservable(ApiUtil.getApi().mmGoodsFilterCriteriaV1())
                .subscribe(new BaseObserver<MMFiltrateBean>(mContext) {
                    @Override
                    public void receiveResult(MMFiltrateBean bean) {
                        mBrandList = bean.getBrandList();
                        mPlatformTypeList = bean.getGoodsTypeList();
                        initPopFilter();
                    }
                });
    }

    /**
     * Set when the filter popup is built and read by its reset and confirm handlers.
     */
    EditText etLow;
    EditText etHighPrice;

    private void initPopFilter() {
        mPopupFilter = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_mm_goods_filter, null, false);
        view.findViewById(R.id.root).setOnClickListener(v -> {
            mPopupFilter.dismiss();
        });
        LinearLayout llContainer = view.findViewById(R.id.ll_container);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The panel takes three quarters of the screen height, for example 1500 px on a 2000 px
        // screen.
        params.height = ScreenUtil.getScreenHeight(mContext) * 3 / 4;
        llContainer.setLayoutParams(params);

        LinearLayout layoutBrand = view.findViewById(R.id.layout_brand);

        TextView tvClassify = view.findViewById(R.id.tv_classify);
        RecyclerView rvBrand = view.findViewById(R.id.rv1);
        RecyclerViewUtil.setGridManager(mContext, rvBrand, 3);
        rvBrand.setNestedScrollingEnabled(false);
        mBrandAdapter.setNewData(mBrandList);
        TextView tvExpand = view.findViewById(R.id.tv_expand);
        // The expand toggle shows only for more than 9 brands, which is more than three rows of
        // the 3-column grid, so 10 brands show it and 9 hide it.
        tvExpand.setVisibility(Utils.getListSize(mBrandList) > 9 ? View.VISIBLE : View.GONE);
        // A freshly built toggle is unselected, so it starts on the expand label.
        tvExpand.setText(tvExpand.isSelected() ? "收起" : "展开");
        rvBrand.setAdapter(mBrandAdapter);

        RecyclerView rvPlatform = view.findViewById(R.id.rv2);
        rvPlatform.setNestedScrollingEnabled(false);
        // convertData tags headers as type 0 and children as type 1, which is what the span lookup
        // below tests.
        mMMPlatformTypeAdapter.setNewData(convertData(mPlatformTypeList));
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // child types take one column, group headers span the whole row
                int viewType = mMMPlatformTypeAdapter.getItemViewType(position);
                LogUtil.d("viewType: " + viewType);
                if (viewType == 1) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        rvPlatform.setLayoutManager(manager);
        rvPlatform.setAdapter(mMMPlatformTypeAdapter);

        etLow = view.findViewById(R.id.et_low);
        etHighPrice = view.findViewById(R.id.et_high_price);
        EditTextDoubleNumWatchUtil.watchEditView(etLow, etHighPrice);
        tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the toggle, passes the new state to the brand adapter, and swaps the label
                // to match.
                tvExpand.setSelected(!tvExpand.isSelected());
                mBrandAdapter.setOpen(tvExpand.isSelected());
                tvExpand.setText(tvExpand.isSelected() ? "收起" : "展开");
            }
        });

        view.findViewById(R.id.tv_reset).setOnClickListener(view1 -> {
            tv3.setText("筛选");
            // In mode 1 the brand and in mode 2 the classify come fixed from the arguments, so
            // reset keeps them.
            if(mode != 1){
                brandId = "";
            }
            // Also cleared here, and getApi sends it only when it is non-empty.
            goodsPlatformTypeId = "";
            if(mode != 2) {
                goodsSupplierTypeId = "";
            }
            priceMin = "";
            priceMax = "";
            etLow.setText("");
            etHighPrice.setText("");
            mBrandAdapter.clearChecked();
            mMMPlatformTypeAdapter.clearChecked();
            // Restores the default grey look of the filter tab, the same as confirm does when
            // nothing is chosen.
            tv3.setTextColor(mContext.getResources().getColor(R.color.color_666));
            tv3.setDrawableRight(R.drawable.selector_ic_down_black);
            sl3.setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_gray_angle10));

            refreshList();
            mPopupFilter.dismiss();
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> {
            if(mode != 1) {
                // The checked ids replace the stored ones, so confirming with nothing checked
                // clears the filter unless the mode fixes it.
                brandId = mBrandAdapter.getCheckedId();
            }
            // In mode 2 the classify list is hidden, so confirm does not replace the classify passed in.
            if(mode != 2) {
                goodsSupplierTypeId = mMMPlatformTypeAdapter.getCheckedId();
            }
            // Prices are kept as raw text, and an empty field means getApi omits that bound.
            priceMin = etLow.getText().toString();
            priceMax = etHighPrice.getText().toString();
            // Builds the tab label, for example min "10", max "50" and a checked brand X give
            // "10-50元,X," which loses its trailing comma below. A single bound shows just that
            // number, with no sign of whether it is the minimum or the maximum.
            StringBuilder sb = new StringBuilder();
            if (!Utils.isEmpty(priceMin) && !Utils.isEmpty(priceMax)) {
                sb.append(priceMin).append("-").append(priceMax).append("元").append(",");
            } else if (!Utils.isEmpty(priceMin)) {
                sb.append(priceMin).append("元").append(",");
            } else if (!Utils.isEmpty(priceMax)) {
                sb.append(priceMax).append("元").append(",");
            }
            if(mode != 1) {
                if (!TextUtils.isEmpty(brandId)) {
                    sb.append(mBrandAdapter.getCheckedText()).append(",");
                }
            }
            if(mode != 2) {
                if (!TextUtils.isEmpty(goodsSupplierTypeId)) {
                    sb.append(mMMPlatformTypeAdapter.getCheckedText()).append(",");
                }
            }
            // Every part ends with a comma, so dropping the last character removes the trailing
            // separator, and an empty builder is left as it is.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            String s = sb.toString();
            // A non-empty label marks the tab as active with the primary colour, while an empty
            // one falls back to the default look.
            if (!TextUtils.isEmpty(s)) {
                tv3.setText(s);
                tv3.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tv3.setDrawableRight(R.drawable.selector_ic_down_primary_arrow);
                sl3.setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_primary_angle10));
            } else {
                tv3.setText("筛选");
                tv3.setTextColor(mContext.getResources().getColor(R.color.color_666));
                tv3.setDrawableRight(R.drawable.selector_ic_down_black);
                sl3.setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_gray_angle10));
            }
            refreshList();
            mPopupFilter.dismiss();
        });

        mPopupFilter.setContentView(view);
        mPopupFilter.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupFilter.setHeight(ScreenUtil.getScreenHeight(mContext) - Utils.dp2px(76.0F));
        mPopupFilter.setBackgroundDrawable(new ColorDrawable(0));
        mPopupFilter.setFocusable(true);
        mPopupFilter.setOutsideTouchable(true);
        mPopupFilter.setOnDismissListener(() -> {
            tv3.setSelected(false);
        });

        // The filter sections are hidden after they are built, so a hidden section's adapter still
        // holds data but confirm ignores it for that mode.
        if(mode == 1){
            layoutBrand.setVisibility(View.GONE);
            rvBrand.setVisibility(View.GONE);
        }
        if(mode == 2){
            tvClassify.setVisibility(View.GONE);
            rvPlatform.setVisibility(View.GONE);
        }
    }



    /**
     * Changes the given beans in place and returns the same list: each top-level entry becomes
     * type 0 and each child type 1, and the children are attached as sub-items. The list must not
     * be null, or the for-each throws.
     */
    public List<GoodsTypeListBean> convertData(List<GoodsTypeListBean> list) {
        List<GoodsTypeListBean> subItems;
        for (GoodsTypeListBean bean : list) {
            bean.setItemType(0);
            subItems = bean.getChildrenTypes();
            if (!Utils.isEmptyList(subItems)) {
                for (GoodsTypeListBean subItem : subItems) {
                    subItem.setItemType(1);
                }
            }
            bean.setSubItems(subItems);
        }
        return list;
    }

    private void onCheckChange() {
        // The count is wrapped in a coloured font tag and rendered through Html.fromHtml.
        String countHtml = "<font color='#2E99A4'>" + (mAdapter.getCheckedList().size()) + "</font>";
        String selectedHtml = "已选择 " + countHtml + "个";
        tvSelectNum.setText(Html.fromHtml(selectedHtml));
        // Select-all shows as selected when the checked count equals the loaded count, for example
        // 15 of 15. With no rows and none checked, 0 equals 0, so it is selected too.
        viewChecked.setSelected(mAdapter.getCheckedList().size() ==
                mAdapter.getData().size());
    }


    @Override
    protected Observable<HttpResult<List<MallPutOffBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        // Pages hold 15 items, and each filter is added only when it is non-empty.
        map.put("limit", 15);
        map.put("page", page);

        if (!TextUtils.isEmpty(goodsPlatformTypeId)) {
            map.put("goodsPlatformTypeId", goodsPlatformTypeId);
        }
        if (!TextUtils.isEmpty(isComprehensive)) {
            map.put("isComprehensive", isComprehensive);
        }
        if (!TextUtils.isEmpty(retailPriceHighLow)) {
            map.put("retailPriceHighLow", retailPriceHighLow);
        }
        if (!TextUtils.isEmpty(priceMin)) {
            map.put("retailPriceMin", priceMin);
        }
        if (!TextUtils.isEmpty(priceMax)) {
            map.put("retailPriceMax", priceMax);
        }
        if(!TextUtils.isEmpty(brandId)) {
            map.put("brandId", brandId);
        }
        if (!TextUtils.isEmpty(goodsSupplierTypeId)) {
            map.put("goodsSupplierTypeId", goodsSupplierTypeId);
        }
        // The list asks for isShelves "0" under the 批量上架 title and "1" otherwise, the opposite of
        // the value onViewClicked sends, so the list shows goods the action will switch.
        map.put("isShelves", "批量上架".equals(mTitle) ? "0" : "1");
        return ApiUtil.getApi().getMallUDList(map);
    }

    @Override
    protected void onGetDataSuccess(List<MallPutOffBean> data) {
        super.onGetDataSuccess(data);
        // While select-all is on, each newly loaded page is checked as well, so the indicator
        // stays true as pages are added.
        if(viewChecked.isSelected()){
            mAdapter.checkAll(true);
        }
        // The bottom bar is hidden only when the first page comes back empty, and a later empty
        // page keeps it visible.
        if (page == 1 && data.size() == 0) {
            layoutBottom.setVisibility(View.GONE);
        } else {
            layoutBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void getCount(int count) {
        // The concatenation with an empty string turns the int into text for setText.
        tvCount.setText(""+count);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical staggered columns.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }


    @OnClick({R.id.sl_1, R.id.sl_3, R.id.bt2, R.id.bt3, R.id.ll_checked})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_checked:
                // Toggles the indicator first, then checks or unchecks every loaded item to match.
                viewChecked.setSelected(!viewChecked.isSelected());
                mAdapter.checkAll(viewChecked.isSelected());
                break;
            case R.id.bt2:
            case R.id.bt3:
                List<MallPutOffBean> checkedList = mAdapter.getCheckedList();
                // Stops with a toast when nothing is checked, which also keeps the comma trimming
                // below from running on an empty string.
                if (checkedList.size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                    return;
                }
                StringBuilder sb = new StringBuilder();
                // Joins the goods ids with commas and then cuts the last comma, for example ids 3
                // and 7 give "3,7".
                for (int i = 0; i < checkedList.size(); i++) {
                    sb.append(checkedList.get(i).getGoodsId()).append(",");
                }
                String ids = sb.toString();
                ids = ids.substring(0, ids.length() - 1);
                HashMap<String, Object> map = new HashMap<>();
                map.put("goodsIds", ids);
                // Sends isShelves "1" under the 批量上架 title and "0" for any other title.
                map.put("isShelves", "批量上架".equals(mTitle) ? "1" : "0");
                getLifeObservable(ApiUtil.getApi().setMallUD(map))
                        .subscribe(new BaseObserver<Object>(mContext) {
                            @Override
                            public void receiveResult(Object bean) {
                                // Unchecks before recounting so the counter shows 0. The indicator
                                // is then forced off, because onCheckChange would mark it selected
                                // when the list holds no rows.
                                mAdapter.checkAll(false);
                                onCheckChange();
                                viewChecked.setSelected(false);
                                // Tells other listeners the shelf state changed, then reloads this
                                // list so the switched goods drop out of the current filter.
                                RxBusUtil.postEvent("MallListFragment", new ResultEvent("refresh"));
                                RxBusUtil.postEvent(new RefreshEvent("Off"));
                                refreshList();
                            }
                        });
                break;
            case R.id.sl_1:
                // The guard avoids showing a popup that has not been built.
                if (mPopupSort != null) {
                    tv1.setSelected(true);
                    mPopupSort.showAsDropDown(layoutFilter);
                }
                break;
            case R.id.sl_3:
                // Stays null until the filter criteria request succeeds.
                if (mPopupFilter != null) {
                    tv3.setSelected(true);
                    mPopupFilter.showAsDropDown(layoutFilter);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus that getViewId registered with.
        RxBusUtil.unRegister(this);
    }
}
