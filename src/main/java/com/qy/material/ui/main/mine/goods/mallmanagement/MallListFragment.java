/*
 * Shows a paged, two-column staggered list of mall goods that the user narrows with three
 * drop-down popups: sort order, shelf status, and a filter of brand, category and price range.
 * Each popup writes into shared query fields and then calls refreshList, and getApi reads those
 * same fields to build each page request. The arguments read in getViewId fix a mode that pins
 * either the brand or the category and hides that part of the filter popup. RxBus events either
 * mark the list for a full reload on the next onResume or patch single rows in place, found by
 * goods id.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ScreenUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.GoodsTypeListBean;
import com.qy.material.bean.MMFiltrateBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.bean.MineMenuListBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.SubmitModifySellingBean;
import com.qy.material.event.GoodsEditEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnGoodsEditCallBack;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MMFilterBrandAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MMMallGoodsAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MMPlatformTypeAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.PopUpAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.SortAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsEditDialog;
import com.xujiaji.happybubble.BubbleDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * getApi and getCount override the base class; the rows are MallPutOffBean items held in mAdapter.
 */
public class MallListFragment extends RefreshLoadMoreFragment2<MallPutOffBean, MMMallGoodsAdapter> {
    /**
     * Anchor view for the batch-operation bubble dialog.
     */
    @BindView(R.id.iv_more)
    FrameLayout layoutMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    MyTextView tv3;
    /**
     * Bar that all three popups drop down beneath.
     */
    @BindView(R.id.top_filter)
    RelativeLayout layoutFilter;
    @BindView(R.id.rl_title)
    RelativeLayout layoutTitle;
    /**
     * Its background switches between a gray and a primary shape to show whether any filter is
     * active.
     */
    @BindView(R.id.sl_3)
    LinearLayout sl3;

    /**
     * Stays null until the filter criteria request returns, so a tap on sl_3 before then is
     * ignored.
     */
    private PopupWindow mPopupFilter;
    private PopupWindow mPopupSort;
    private PopupWindow mPopupShelves;
    /**
     * Created empty in init and filled with mBrandList when the filter popup is built.
     */
    private MMFilterBrandAdapter mBrandAdapter;
    private List<BrandBean> mBrandList;

    /**
     * Created empty in init and filled from mPlatformTypeList after convertData has set item
     * types.
     */
    private MMPlatformTypeAdapter mMMPlatformTypeAdapter;
    private List<GoodsTypeListBean> mPlatformTypeList;

    /**
     * Found by findViewById inside the filter popup rather than bound by ButterKnife, so both stay
     * null until initPopFilter has run.
     */
    EditText etLow;
    EditText etHighPrice;

    private int mode; // 0-商品列表，1-品牌商品列表，2-分类商品列表
    private String classifyName; // 当前分类名称
    private String brandName; // 当前品牌名称

    private String goodsPlatformTypeId; // 商品平台分类

    /**
     * Preset from the arguments in brand mode; in mode 1, confirm and reset never overwrite it, so
     * the brand stays fixed.
     */
    private String brandId;
    /**
     * Raw text of the two price fields, taken on confirm and sent as retailPriceMin and
     * retailPriceMax only when non-empty.
     */
    private String priceMin;
    private String priceMax;
    /**
     * Category filter; in mode 2 it keeps the category from the arguments, because reset and
     * confirm both skip it.
     */
    private String goodsSupplierTypeId;

    private String retailPriceHighLow; // 售价升序：1，售价降序：2，综合排序：空
    private String isComprehensive = "1"; // 综合排序：1，其他为空
    /**
     * Besides filtering the list, it chooses between batch off-shelf and batch on-shelf in
     * showBatchDialog, and it is passed to the long-press edit dialog.
     */
    private String isShelves = "1"; // 是否上架：1-上架
    /**
     * Index of the row that was last tapped or long-pressed.
     */
    private int mCurPostion;

    /**
     * Total shown in tvCount. It is set from the server total and decremented locally when a row
     * is taken off shelf, so the header matches without a reload.
     */
    int mCount;
    /**
     * Set by RxBus events; onResume clears it and reloads once.
     */
    boolean needFresh;

    /**
     * Besides returning the layout, registers with RxBus and copies the arguments into fields.
     * init reads mode and getApi reads the ids, so these must be filled before either runs.
     */
    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is missing, so a fragment with no mode shows
            // the plain goods list.
            mode = arguments.getInt("mode");
            classifyName = arguments.getString("classifyName");
            // The category id passed in under "classifyId" is stored as goodsSupplierTypeId, the
            // same field the platform-type picker writes outside category mode.
            goodsSupplierTypeId = arguments.getString("classifyId");
            brandName = arguments.getString("brandName");
            brandId = arguments.getString("brandId");
        }
        return R.layout.fragment_mall_list;
    }

    /**
     * Sets the title by mode, wires row click and long-press, builds the sort and shelf popups at
     * once, and starts the filter criteria request. The filter popup is built only when that
     * response arrives.
     */
    @Override
    protected void init(View view) {
        super.init(view);
        setTitleBarMarginTop(layoutTitle, 1);
        setStatusBarColor(requireActivity(), R.color.white);
        setStatusBarTextBlack(requireActivity());
        if (mode == 0) {
            tvTitle.setText("商品列表");
        } else if (mode == 1) {
            tvTitle.setText(brandName);
        } else if (mode == 2) {
            tvTitle.setText(classifyName);
        }
        // Both adapters start with no data; initPopFilter fills them later with setNewData.
        mBrandAdapter = new MMFilterBrandAdapter(null);
        mMMPlatformTypeAdapter = new MMPlatformTypeAdapter(null);
        // Opens the detail screen with "PUT" or "OFF" taken from the row's shelf flag, plus the
        // string "MallListFragment", which is the same tag setRefresh(ResultEvent) subscribes
        // under.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            mCurPostion = position;
            MallPutOffBean deviceListBean = mAdapter.getData().get(position);
            MallDetailsActivity.startMe(mContext, deviceListBean.getGoodsId(), deviceListBean.isShelves() ? "PUT" : "OFF", "MallListFragment");
        });
        mAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            mCurPostion = position;
            MallPutOffBean deviceListBean = mAdapter.getData().get(position);
            // The dialog receives the current isShelves filter value. Both callbacks remove the
            // row at the position captured when the press happened.
            GoodsEditDialog.showPop(mContext, deviceListBean, view1, isShelves, new OnGoodsEditCallBack() {
                @Override
                public void isOff(boolean isOff) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                    mCount--;
                    tvCount.setText(mCount + "");
                }

                @Override
                public void isHot(boolean isSet) {
                    // The row leaves until a refresh shows it in its new place; the goods stays
                    // in the list, so the total is left as it is.
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                    if (isSet) {
                        ToastUtils.show("设置成功，可通过下拉刷新查看主推效果");
                    } else {
                        ToastUtils.show("取消主推成功，该商品将靠后展示");
                    }
                }
            });
            return true;
        });
        // The sort and shelf popups need no server data, so they are built here, while the filter
        // popup waits for getFiltrate.
        initPopSort();
        initPopShelves();
        getFiltrate();
    }

    /**
     * Builds the query for one page of 15 items from the current filter fields. isShelves is
     * always sent; every other key is added only when non-empty, so a cleared field drops out of
     * the request instead of being sent blank. For example, after choosing 售价降序 the map holds
     * retailPriceHighLow=2 and no isComprehensive.
     */
    @Override
    protected Observable<HttpResult<List<MallPutOffBean>>> getApi(int page) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("limit", 15);
        param.put("page", page);
        param.put("isShelves", isShelves);
        if (!TextUtils.isEmpty(goodsPlatformTypeId)) {
            param.put("goodsPlatformTypeId", goodsPlatformTypeId);
        }
        if (!TextUtils.isEmpty(isComprehensive)) {
            param.put("isComprehensive", isComprehensive);
        }
        if (!TextUtils.isEmpty(retailPriceHighLow)) {
            param.put("retailPriceHighLow", retailPriceHighLow);
        }
        if (!TextUtils.isEmpty(priceMin)) {
            param.put("retailPriceMin", priceMin);
        }
        if (!TextUtils.isEmpty(priceMax)) {
            param.put("retailPriceMax", priceMax);
        }
        if (!TextUtils.isEmpty(brandId)) {
            param.put("brandId", brandId);
        }
        if (!TextUtils.isEmpty(goodsSupplierTypeId)) {
            param.put("goodsSupplierTypeId", goodsSupplierTypeId);
        }
        return ApiUtil.getApi().getMallUDList(param);
    }

    /**
     * Keeps the server total in mCount so that local removals can decrement it.
     */
    @Override
    protected void getCount(int total) {
        super.getCount(total);
        mCount = total;
        tvCount.setText(total + "");
    }

    /**
     * Two vertical staggered columns, so cards of different heights pack without gaps.
     */
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * The status bar style is re-applied each time the fragment returns to the front. A pending
     * needFresh is cleared before refreshList, so one or more queued events cause a single reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        setStatusBarColor(requireActivity(), R.color.white);
        setStatusBarTextBlack(requireActivity());
        if (needFresh) {
            needFresh = false;
            refreshList();
        }
    }

    /**
     * Each of the sort, shelf and filter buttons marks its label selected and opens its popup
     * under the filter bar; that popup's dismiss listener clears the mark again.
     */
    @OnClick({R.id.iv_left, R.id.sl_1, R.id.sl_2, R.id.sl_3, R.id.iv_search, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                requireActivity().finish();
                break;
            case R.id.iv_search:
                // Search is handed this fragment's own arguments bundle, so mode and the preset
                // ids go with it.
                SearchResultActivity.startMe(mContext, "商品列表", getArguments());
                break;
            case R.id.iv_more:
                showBatchDialog();
                break;
            case R.id.sl_1:
                if (mPopupSort != null) {
                    tv1.setSelected(true);
                    mPopupSort.showAsDropDown(layoutFilter);
                }
                break;
            case R.id.sl_2:
                if (mPopupShelves != null) {
                    tv2.setSelected(true);
                    mPopupShelves.showAsDropDown(layoutFilter);
                }
                break;
            case R.id.sl_3:
                if (mPopupFilter != null) {
                    tv3.setSelected(true);
                    mPopupFilter.showAsDropDown(layoutFilter);
                }
                break;
        }
    }

    /**
     * The popup is full width and screen height minus 76dp, and a tap on the outer container
     * dismisses it. Choosing an entry maps its label onto the two sort fields, marks it selected,
     * reloads the list and closes the popup.
     */
    private void initPopSort() {
        mPopupSort = new PopupWindow(mContext);
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_mm_goods_sort, null, false);
        popupView.findViewById(R.id.ll_container).setOnClickListener(v -> mPopupSort.dismiss());
        RecyclerView rv = popupView.findViewById(R.id.rv);
        SortAdapter adapter = new SortAdapter(CustomDataHelper.getMMGoodsSort());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PickerItemBean itemBean = adapter.getData().get(position);
            tv1.setText(itemBean.getText());
            // Entries are matched by label text. A label that matches none of the three cases
            // leaves the sort fields unchanged, but the title still changes and the list still
            // reloads.
            switch (itemBean.getText()) {
                case "综合排序":
                    setSortValue("1", "");
                    break;
                case "售价降序":
                    setSortValue("", "2");
                    break;
                case "售价升序":
                    setSortValue("", "1");
                    break;
            }
            adapter.setSelectPos(position);
            refreshList();
            mPopupSort.dismiss();
        });
        RecyclerViewUtil.setVerticalManager(mContext, rv);
        rv.setAdapter(adapter);
        mPopupSort.setContentView(popupView);
        mPopupSort.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupSort.setHeight(ScreenUtil.getScreenHeight(mContext) - Utils.dp2px(76.0F));
        // A transparent background drawable, together with focusable and outside-touchable, lets a
        // touch outside the popup or the back key dismiss it.
        mPopupSort.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupSort.setFocusable(true);
        mPopupSort.setOutsideTouchable(true);
        mPopupSort.setOnDismissListener(() -> tv1.setSelected(false));
    }

    /**
     * Sets both fields together so that exactly one carries a value; the empty one is left out of
     * the request by getApi.
     */
    private void setSortValue(String isComprehensive, String retailPriceHighLow) {
        this.isComprehensive = isComprehensive;
        this.retailPriceHighLow = retailPriceHighLow;
    }

    /**
     * Uses the same layout and sizing as the sort popup. The chosen entry's value goes straight
     * into isShelves, which also changes which batch action the more menu offers.
     */
    private void initPopShelves() {
        mPopupShelves = new PopupWindow(mContext);
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_mm_goods_sort, null, false);
        popupView.findViewById(R.id.ll_container).setOnClickListener(v -> mPopupShelves.dismiss());
        RecyclerView rv = popupView.findViewById(R.id.rv);
        SortAdapter adapter = new SortAdapter(CustomDataHelper.getMMShelves());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PickerItemBean itemBean = adapter.getData().get(position);
            tv2.setText(itemBean.getText());
            isShelves = itemBean.getValue();
            adapter.setSelectPos(position);
            refreshList();
            mPopupShelves.dismiss();
        });
        RecyclerViewUtil.setVerticalManager(mContext, rv);
        rv.setAdapter(adapter);
        mPopupShelves.setContentView(popupView);
        mPopupShelves.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupShelves.setHeight(ScreenUtil.getScreenHeight(mContext) - Utils.dp2px(76.0F));
        mPopupShelves.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupShelves.setFocusable(true);
        mPopupShelves.setOutsideTouchable(true);
        mPopupShelves.setOnDismissListener(() -> tv2.setSelected(false));
    }

    /**
     * initPopFilter is called only from receiveResult, so until a result arrives mPopupFilter
     * stays null and the filter button does nothing.
     */
    private void getFiltrate() {
        getLifeObservable(ApiUtil.getApi().mmGoodsFilterCriteriaV1()).subscribe(new BaseObserver<MMFiltrateBean>(mContext) {
            @Override
            public void receiveResult(MMFiltrateBean data) {
                mBrandList = data.getBrandList();
                mPlatformTypeList = data.getGoodsTypeList();
                initPopFilter();
            }
        });
    }

    /**
     * Builds the filter popup from mBrandList and mPlatformTypeList. The inner panel is three
     * quarters of the screen height, while the popup itself is screen height minus 76dp; a tap on
     * root outside the panel dismisses it.
     */
    private void initPopFilter() {
        mPopupFilter = new PopupWindow(mContext);
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_mm_goods_filter, null, false);
        popupView.findViewById(R.id.root).setOnClickListener(v -> mPopupFilter.dismiss());
        LinearLayout llContainer = popupView.findViewById(R.id.ll_container);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Integer math: on a 1920 px screen the panel is 1920 * 3 / 4 = 1440 px, with any fraction
        // dropped.
        layoutParams.height = ScreenUtil.getScreenHeight(mContext) * 3 / 4;
        llContainer.setLayoutParams(layoutParams);
        LinearLayout llBrand = popupView.findViewById(R.id.layout_brand);
        TextView tvClassify = popupView.findViewById(R.id.tv_classify);
        // 品牌
        RecyclerView rv1 = popupView.findViewById(R.id.rv1);
        RecyclerViewUtil.setGridManager(mContext, rv1, 3);
        rv1.setNestedScrollingEnabled(false);
        mBrandAdapter.setNewData(mBrandList);
        TextView tvExpand = popupView.findViewById(R.id.tv_expand);
        // Expand is shown only when there are more than 9 brands, that is, more than three full
        // rows of the 3-column grid.
        tvExpand.setVisibility(Utils.getListSize(mBrandList) > 9 ? View.VISIBLE : View.GONE);
        // The view has just been inflated and is not selected, so it reads 展开 at this point.
        tvExpand.setText(tvExpand.isSelected() ? "收起" : "展开");
        rv1.setAdapter(mBrandAdapter);
        // 平台分类
        RecyclerView rvClassify = popupView.findViewById(R.id.rv2);
        rvClassify.setNestedScrollingEnabled(false);
        // convertData changes the beans in place and returns the same list.
        mMMPlatformTypeAdapter.setNewData(convertData(mPlatformTypeList));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // Child categories (view type 1) take one of three spans, so three fit on a row; any other
        // type, such as a parent heading, takes the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                int type = mMMPlatformTypeAdapter.getItemViewType(i);
                LogUtil.d("viewType: " + type);

                if (type == 1) {//子类
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        rvClassify.setLayoutManager(layoutManager);
        rvClassify.setAdapter(mMMPlatformTypeAdapter);
        // 价格区间
        etLow = popupView.findViewById(R.id.et_low);
        etHighPrice = popupView.findViewById(R.id.et_high_price);
        EditTextDoubleNumWatchUtil.watchEditView(etLow, etHighPrice);
        // 展开，收起
        tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle flips selection first, so the adapter and the label both read the new
                // state.
                tvExpand.setSelected(!tvExpand.isSelected());
                mBrandAdapter.setOpen(tvExpand.isSelected());
                tvExpand.setText(tvExpand.isSelected() ? "收起" : "展开");
            }
        });
        // 重置
        popupView.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            tv3.setText("筛选");
            if (mode != 1) {
                brandId = "";
            }
            goodsPlatformTypeId = "";
            if (mode != 2) {
                goodsSupplierTypeId = "";
            }
            priceMin = "";
            priceMax = "";
            etLow.setText("");
            etHighPrice.setText("");
            mBrandAdapter.clearChecked();
            mMMPlatformTypeAdapter.clearChecked();
            tv3.setTextColor(mContext.getResources().getColor(R.color.color_666));
            tv3.setDrawableRight(R.drawable.selector_ic_down_black);
            sl3.setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_gray_angle10));
            refreshList();
            mPopupFilter.dismiss();
        });
        // 确定
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mode != 1) {
                brandId = mBrandAdapter.getCheckedId();
            }
            if (mode != 2) {
                goodsSupplierTypeId = mMMPlatformTypeAdapter.getCheckedId();
            }
            priceMin = etLow.getText().toString();
            priceMax = etHighPrice.getText().toString();
            StringBuilder stringBuilder = new StringBuilder();
            // Each part ends with a comma. For example, prices 10 and 50 with brand A give
            // "10-50元,A,", which becomes "10-50元,A" after trimming; a single bound gives only
            // "10元".
            if (!Utils.isEmpty(priceMin) && !Utils.isEmpty(priceMax)) {
                stringBuilder.append(priceMin);
                stringBuilder.append("-");
                stringBuilder.append(priceMax);
                stringBuilder.append("元");
                stringBuilder.append(",");
            } else if (!Utils.isEmpty(priceMin)) {
                stringBuilder.append(priceMin);
                stringBuilder.append("元");
                stringBuilder.append(",");
            } else if (!Utils.isEmpty(priceMax)) {
                stringBuilder.append(priceMax);
                stringBuilder.append("元");
                stringBuilder.append(",");
            }
            if (mode != 1 && !TextUtils.isEmpty(brandId)) {
                stringBuilder.append(mBrandAdapter.getCheckedText());
                stringBuilder.append(",");
            }
            if (mode != 2 && !TextUtils.isEmpty(goodsSupplierTypeId)) {
                stringBuilder.append(mMMPlatformTypeAdapter.getCheckedText());
                stringBuilder.append(",");
            }
            // Drops the trailing comma left by the last part.
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            String status = stringBuilder.toString();
            // A non-empty summary shows the button in primary colour with that text; otherwise it
            // gets the same plain look as reset.
            if (!TextUtils.isEmpty(status)) {
                tv3.setText(status);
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
        mPopupFilter.setContentView(popupView);
        mPopupFilter.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupFilter.setHeight(ScreenUtil.getScreenHeight(mContext) - Utils.dp2px(76.0F));
        mPopupFilter.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupFilter.setFocusable(true);
        mPopupFilter.setOutsideTouchable(true);
        mPopupFilter.setOnDismissListener(() -> tv3.setSelected(false));
        // Hides the section the mode pins, matching the fields that confirm and reset leave alone.
        if (mode == 1) {
            llBrand.setVisibility(View.GONE);
            rv1.setVisibility(View.GONE);
        }
        if (mode == 2) {
            tvClassify.setVisibility(View.GONE);
            rvClassify.setVisibility(View.GONE);
        }
    }

    // 为分类及其子分类设置条目类型，并把子分类挂到父分类下
    public List<GoodsTypeListBean> convertData(List<GoodsTypeListBean> list) {
        // Works on the given list in place. Type 0 is the full-width parent and type 1 is the
        // one-span child in the grid above; a parent without children still gets its child list,
        // empty or null, set as sub-items.
        for (GoodsTypeListBean bean : list) {
            bean.setItemType(0);
            List<GoodsTypeListBean> childrenTypes = bean.getChildrenTypes();
            if (!Utils.isEmptyList(childrenTypes)) {
                for (GoodsTypeListBean child : childrenTypes) {
                    child.setItemType(1);
                }
            }
            bean.setSubItems(childrenTypes);
        }
        return list;
    }

    /**
     * 批量操作菜单
     */
    private void showBatchDialog() {
        BubbleDialog popupMenu = new BubbleDialog(mContext);
        RecyclerView rv = new RecyclerView(mContext);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        popupMenu.setBubbleContentView(rv);
        List<MineMenuListBean> list = new ArrayList<>();
        list.add(new MineMenuListBean(R.drawable.icon_qr_code, "批量打印/保存"));
        if (TextUtils.equals("1", isShelves)) {
            list.add(new MineMenuListBean(R.drawable.icon_goods_off, "批量下架"));
        } else {
            list.add(new MineMenuListBean(R.drawable.icon_goods_on, "批量上架"));
        }
        PopUpAdapter adapter = new PopUpAdapter(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            popupMenu.dismiss();
            Bundle arguments = getArguments();
            if (arguments != null) {
                arguments.putString("title", adapter.getData().get(position).getName());
            }
            MallManageBatchActivity.startMe(mContext, arguments);
        });
        rv.setAdapter(adapter);
        // Shown below the more button and aligned to its left.
        popupMenu.setPosition(BubbleDialog.Position.BOTTOM, BubbleDialog.Position.LEFT);
        popupMenu.setClickedView(layoutMore);
        popupMenu.show();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so the bus stops delivering to this instance as
        // teardown begins.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Events under this fragment's tag only set needFresh; the reload itself happens in onResume.
     */
    @Subscribe(tags = {@Tag("MallListFragment")})
    public void setRefresh(ResultEvent event) {
        if (TextUtils.equals("refresh", event.getType())) {
            needFresh = true;
        }
    }

    /**
     * A price change is written into the matching row and redrawn without a reload, and only while
     * isStateShow() is true.
     */
    @Subscribe(tags = {@Tag("modify_selling")})
    public void onModifySelling(SubmitModifySellingBean bean) {
        if (isStateShow()) {
            int position = getLocalRefreshPos(bean.getGoodsId());
            if (position != -1) {
                mAdapter.getData().get(position).setRetailPrice(bean.getRetailPrice());
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Untagged ResultEvents, handled only while isStateShow() is true. "delete" removes the row
     * whose goods id equals the event data, and "isShelves" parses the data as JSON into
     * GoodsEditEvent and sets that row's shelf flag, where 1 means on shelf. Rows that are not
     * found, with position -1, are ignored.
     */
    @Subscribe
    public void setLocalRefresh(ResultEvent event) {
        if (isStateShow()) {
            if (TextUtils.equals("delete", event.getType())) {
                int position = getLocalRefreshPos(event.getData());
                if (position != -1) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            } else if (TextUtils.equals("isShelves", event.getType())) {
                GoodsEditEvent bean = GsonUtil.parseJsonToBean(event.getData(), GoodsEditEvent.class);
                int position = getLocalRefreshPos(bean.getGoodsId());
                if (position != -1) {
                    mAdapter.getData().get(position).setShelves(bean.getIsShelves().intValue() == 1);
                    mAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * A goods_edit RefreshEvent also defers a full reload to onResume.
     */
    @Subscribe
    public void setRefresh(RefreshEvent event) {
        if (TextUtils.equals("goods_edit", event.getType())) {
            needFresh = true;
        }
    }

    /**
     * Linear scan over the rows loaded so far. It returns the first index whose goods id equals
     * id, or -1, so goods on pages not yet loaded are never found.
     */
    private int getLocalRefreshPos(String id) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (TextUtils.equals(mAdapter.getData().get(i).getGoodsId(), id)) {
                return i;
            }
        }
        return -1;
    }
}
