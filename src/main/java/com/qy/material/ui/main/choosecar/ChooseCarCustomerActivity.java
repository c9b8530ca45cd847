/*
 * Shows one customer's shopping-car goods (header, valid list, invalid list) and lets the user
 * filter, search, delete and clear them. The intent extras are read in getLayoutId, then init
 * builds the views and starts getFilter and fetchData, whose responses fill the filter pickers and
 * the two adapters. The filter state is kept in goodsType, packageAreaId, goodsPlatformTypeId and
 * keyWord, which every fetchData call turns into request parameters, so each filter change just
 * updates a field and calls refreshList. RxBus events can swap the customer or force a reload, and
 * a delete resets all filters before reloading.
 */
package com.qy.material.ui.main.choosecar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ScreenUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BelongClientBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.organization.EmployeeBatchOperateActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.FiltrateHelper;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.CommonPopupWindow;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 他人宝贝
 */
public class ChooseCarCustomerActivity extends BackActivity {

    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_manage)
    TextView mTvManage;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.fl_bottom)
    FrameLayout layoutBottom;
    @BindView(R.id.ll_invalid)
    LinearLayout layoutInvalid;
    @BindView(R.id.rv_invalid)
    RecyclerView mRvInvalid;
    @BindView(R.id.tv_invalid_num)
    TextView tvInvalidNum;
    @BindView(R.id.top_filter)
    RelativeLayout layoutFilter;

    /**
     * Filter tabs: tv1 picks the goods type, tv2 a package area (only for the package type), tv3
     * opens the category popup.
     */
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.ll_delete)
    LinearLayout mLlDelete;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.root)
    RelativeLayout layoutRoot;

    /**
     * Adapter for the valid goods list; its checked items feed the selection counter and the batch
     * delete.
     */
    private ChooseCarAdapter mAdapter;
    private ChooseCarInvalidAdapter mInvalidAdapter;
    /**
     * Category popup, rebuilt on every showPopFilter call and kept here so the item listener can
     * dismiss it.
     */
    private PopupWindow mPopupFilter;
    private ChooseCarPlatformTypeAdapter mPlatformTypeAdapter;
    /**
     * Last filter response; the type picker is ignored until it arrives, because the type handler
     * reads its per-type platform lists.
     */
    private ChooseCarFilterBean mFilterBean;
    CommonPopupWindow deletePopupWindow;

    /**
     * Forwarded unchanged to ChooseCarMineActivity when the user switches views.
     */
    private String mAction;
    /**
     * Guards the first fill of mPlatformTypeList in getFilter; resetAll clears it so the next
     * filter response refills the list.
     */
    private boolean hasInit;
    private boolean hasEditPermission;
    private BelongClientBean mClientBean;

    /**
     * Filter values; an empty or null value leaves its parameter out of the requests.
     */
    private String goodsType;
    private String packageAreaId;
    private String keyWord;
    private String goodsPlatformTypeId;
    /**
     * Platform types shown in the category popup: the top-level list at first, replaced by one
     * type's list when a type is picked in tv1.
     */
    private List<ChooseCarFilterBean.PlatformType> mPlatformTypeList = new ArrayList<>();
    /**
     * Picker entries for tv1 and tv2, rebuilt from each filter response.
     */
    private List<PickerItemBean> filterTypeList = new ArrayList<>();
    private List<PickerItemBean> filterPackageList = new ArrayList<>();
    /**
     * The client is passed as a serializable extra under "data" and read back in getLayoutId.
     */
    public static void startMe(Context context, BelongClientBean belongClientBean, String action, String fromType) {
        Intent intent = new Intent(context, ChooseCarCustomerActivity.class);
        intent.putExtra("data", belongClientBean);
        intent.putExtra("action", action);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    /**
     * Sends no "data" extra, so mClientBean stays null and onViewClicked ignores every click until
     * changeClient delivers a client. NEW_TASK lets a non-activity context start it; CLEAR_TOP
     * finishes any activities stacked above an existing instance.
     */
    public static void startMeClearTop(Context context,String action, String fromType) {
        Intent intent = new Intent(context, ChooseCarCustomerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action", action);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }


    /**
     * Runs before init, so the extras are read here and the RxBus subscription is active before
     * any request is made; onDestroy unregisters it.
     */
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        mAction = getIntent().getStringExtra("action");
        mClientBean = (BelongClientBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_choose_car_customer;
    }

    /**
     * The filter request and the list request are started together and their responses can arrive
     * in either order.
     */
    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.colorPrimary);
        initView();
        getFilter();
        fetchData();
    }

    /**
     * Without a client the header views keep their layout defaults.
     */
    private void initView() {
        if (mClientBean != null) {
            GlideUtil.showWithUrl(mClientBean.getHeadImgUrl(), mIvUserHead);
            mTvPhone.setText(mClientBean.getPhone());
            mTvUserName.setText(mClientBean.getUsername());
        }
        //可用宝贝
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        RecyclerViewUtil.removeAnimate(mRv);
        mRv.setNestedScrollingEnabled(false);
        mAdapter = new ChooseCarAdapter(null);

        mAdapter.setCustomer(true);
        // Any checkbox change only refreshes the counter and the select-all state; the position
        // and value are not used.
        mAdapter.setOnCheckChangedListener((position, checked) -> {
            onCheckChanged();
        });
        // The delete listener receives the row view and its position; the view is needed to size
        // and place the overlay popup.
        mAdapter.setOnDeleteListener((view, pos) -> {
            showDeletePopup((View) view, pos);
        });
        mRv.setAdapter(mAdapter);

        // Not attached to any view; showPopFilter replaces it with a new adapter each time the
        // popup is built.
        mPlatformTypeAdapter = new ChooseCarPlatformTypeAdapter(null);
        mPlatformTypeAdapter.setOnCheckChangedListener((position, id) -> {
            goodsPlatformTypeId = id;
            refreshList();
        });

        // Only the IME search key applies the keyword; returning true consumes the action so the
        // keyboard does not handle it again.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//按下搜索完成
                keyWord = mEtSearch.getText().toString();
                fetchData();
                return true;
            }
            return false;
        });


        //失效宝贝
        RecyclerViewUtil.setVerticalManager(mContext, mRvInvalid);
        RecyclerViewUtil.removeAnimate(mRvInvalid);
        mRvInvalid.setNestedScrollingEnabled(false);
        mInvalidAdapter = new ChooseCarInvalidAdapter(null);
        mRvInvalid.setAdapter(mInvalidAdapter);


    }

    /**
     * Example: with 3 of 5 rows checked the label shows 3 and select-all is deselected; when all 5
     * are checked it becomes selected.
     */
    protected void onCheckChanged() {
        int selectNum = mAdapter.getCheckedList().size();
        mTvSelectNum.setText("已选" + selectNum + "项");
        mTvSelectAll.setSelected(mAdapter.isCheckedALL());
    }

    protected void refreshList() {
        fetchData();
    }

    /**
     * Builds the query from the current filter fields and refreshes the header count, both lists,
     * their visibility and the empty view.
     */
    private void fetchData() {
        Map<String, Object> map = new HashMap<>();
        if (mClientBean != null) {
            map.put("customerId", mClientBean.getCustomerId());
        }
        // Sent on every request here and also by getFilter and clearGoods.
        map.put("queryType", "2");
        if (!TextUtils.isEmpty(goodsType)) {
            map.put("goodsType", goodsType);
        }
        if (!TextUtils.isEmpty(packageAreaId)) {
            map.put("packageAreaId", packageAreaId);
        }
        if (!TextUtils.isEmpty(goodsPlatformTypeId)) {
            map.put("goodsPlatformTypeId", goodsPlatformTypeId);
        }
        if (!TextUtils.isEmpty(keyWord)) {
            map.put("keyword", keyWord);
        }
        //查询宝贝
        getLifeObservable(ApiUtil.getApi().chooseCarMine(map))
                .subscribe(new BaseObserver<ChooseCarBeans>(mContext) {

                    @Override
                    public void receiveResult(ChooseCarBeans chooseCarBeans) {
                        // The total comes back as a string and is shown as is, while the invalid
                        // count is the size of the invalid list.
                        setTotal(chooseCarBeans.getTotalCount(), Utils.getListSize(chooseCarBeans.getInvalidGoodsList()));
                        mAdapter.setNewData(chooseCarBeans.getGoodsList());
                        mInvalidAdapter.setNewData(chooseCarBeans.getInvalidGoodsList());
                        mRv.setVisibility(Utils.isEmptyList(chooseCarBeans.getGoodsList()) ? View.GONE : View.VISIBLE);
                        layoutInvalid.setVisibility(Utils.isEmptyList(chooseCarBeans.getInvalidGoodsList()) ? View.GONE : View.VISIBLE);

                        // Emptiness is decided by the total-count string, not by the list sizes;
                        // the empty view is removed and added again so repeated empty results
                        // never stack copies.
                        if (Utils.isEmpty(chooseCarBeans.getTotalCount())) {
                            layoutEmpty.setVisibility(View.VISIBLE);
                            layoutEmpty.removeAllViews();
                            layoutEmpty.addView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_shopping_car, (view -> {
                            })));
                        } else {
                            layoutEmpty.setVisibility(View.GONE);
                        }
                        // The adapter's checked set follows the new data, so the counter and
                        // select-all state are recomputed after each load.
                        onCheckChanged();
                    }
                });

    }

    /**
     * The invalid count is shown in a text that reads, for example, 2 items for two invalid goods.
     */
    private void setTotal(String total, int invalid) {
        tvCount.setText(total);
        tvInvalidNum.setText("失效宝贝" + invalid + "件");
    }

    /**
     * The popup is as tall as the tapped row, full width, and placed at the row's screen y, so it
     * covers that row exactly.
     */
    private void showDeletePopup(View v, int... args) {
        int height = v.getMeasuredHeight();

        deletePopupWindow = new CommonPopupWindow.Builder(mContext)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(true)
                .setFocusable(false)
                .setContentView(R.layout.popup_choose_car_delete)
                .setOnCreateView(view -> {
                    // args[0] is the position the adapter's delete listener passed; it is turned
                    // into the string sent to delete.
                    view.findViewById(R.id.tv_delete).setOnClickListener(v1 -> {
                        deletePopupWindow.dismiss();
                        delete(String.valueOf(args[0]));
                    });
                    // Tapping the rest of the overlay only closes it.
                    view.findViewById(R.id.fl_content).setOnClickListener(v1 -> {
                        deletePopupWindow.dismiss();
                    });

                })
                .create();

        // Only y is used for placement; x is logged and the popup is anchored at x 0 inside
        // layoutRoot.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        LogUtil.d("x = " + x + "...y = " + y);
        deletePopupWindow.showAtLocation(layoutRoot, Gravity.NO_GRAVITY, 0, y);
    }

    /**
     * Unregisters before the base teardown so no bus event reaches this activity after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Click ids with no case below fall through the switch and do nothing.
     */
    @OnClick({R.id.bt_delete, R.id.tv_clear, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_select_all, R.id.tv_manage, R.id.tv_phone, R.id.iv_share, R.id.tv_c_edit, R.id.tv_c_shopping_car, R.id.tv_c_my, R.id.view_exchange})
    public void onViewClicked(View view) {
        // Every click is ignored while no client is known, including the filter and delete
        // buttons.
        if (mClientBean == null) return;
        switch (view.getId()) {
            case R.id.bt_delete:
                // Batch delete needs at least one checked row; the confirmed delete sends the
                // adapter's checked ids as one string.
                if (mAdapter.getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("您还没有选中商品");
                    return;
                }
                DialogHelper.showConfirmDialog(mContext, "确认删除", () -> {
                    delete(mAdapter.getCheckedIds());
                });
                break;
            case R.id.tv_1:
                if (mFilterBean == null) return;
                // The picker labels contain the type name followed by its count, so the type is
                // matched with contains. Example: a label of the mall type with 12 goods matches
                // the mall branch and loads the mall's platform types.
                FiltrateHelper.showFiltrate(mContext, "类型", filterTypeList, tv1, tv1.getText().toString(), (s, pos, isFiltered) -> {
                    tv1.setSelected(isFiltered);
                    tv1.setText(isFiltered ? s : "类型");
                    tv3.setVisibility(View.VISIBLE);
                    tv3.setSelected(false);
                    // A new type drops the package and category choices, because both belong to
                    // the previous type.
                    this.goodsType = pos;
                    packageAreaId = "";
                    goodsPlatformTypeId = "";
                    mPlatformTypeList.clear();
                    // Only the package type keeps tv2 visible, since package areas exist only for
                    // it.
                    if (s.contains("商城")) {
                        tv2.setVisibility(View.GONE);
                        mPlatformTypeList.addAll(mFilterBean.getMall().getPlatformTypes());
                    } else if (s.contains("套餐")) {
                        tv2.setVisibility(View.VISIBLE);
                        mPlatformTypeList.addAll(mFilterBean.getTaocan().getPlatformTypes());
                    } else if (s.contains("辅材包")) {
                        tv2.setVisibility(View.GONE);
                        mPlatformTypeList.addAll(mFilterBean.getAux().getPlatformTypes());
                    } else if (s.contains("客户选购")) {
                        tv2.setVisibility(View.GONE);
                        mPlatformTypeList.addAll(mFilterBean.getCustomerShop().getPlatformTypes());
                    } else if (s.contains("主材包")) {
                        tv2.setVisibility(View.GONE);
                        mPlatformTypeList.addAll(mFilterBean.getMainMaterial().getPlatformTypes());
                    }
                    // Clearing the popup reference means a later category pick cannot dismiss a
                    // popup built from the old type's list.
                    mPopupFilter = null;
                    refreshList();
                });
                break;
            case R.id.tv_2:
                // The package picker uses filterPackageList, filled from the package type's areas
                // in setPackageBean.
                FiltrateHelper.showFiltrate(mContext, "套餐", filterPackageList, tv2, tv2.getText().toString(), (s, pos, isFiltered) -> {
                    tv2.setSelected(isFiltered);
                    tv2.setText(isFiltered ? s : "套餐");
                    tv3.setSelected(false);
                    this.packageAreaId = pos;
                    refreshList();
                });
                break;
            case R.id.tv_3:
                // tv3 is marked before the popup opens; it is unmarked again when tv1 or tv2
                // changes the filter.
                tv3.setSelected(true);
                showPopFilter();
                break;
            case R.id.tv_clear:
                clearGoods();
                break;
            case R.id.tv_manage:
                // The manage tab's selected state is the edit-mode flag that showEdit applies.
                mTvManage.setSelected(!mTvManage.isSelected());
                showEdit(mTvManage.isSelected());
                break;
            case R.id.tv_phone:
                Utils.toDial(mContext, mClientBean.getPhone());
                break;
            case R.id.tv_select_all:
                // The select-all state is flipped first and then applied to every row through the
                // adapter.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                mAdapter.checkAll(mTvSelectAll.isSelected());
                break;
            case R.id.iv_share:
                Bundle bundle = new Bundle();
                bundle.putString("action", "分享");
                bundle.putString("customerId", mClientBean.getCustomerId());
                bundle.putString("title", "选择人员");
                EmployeeBatchOperateActivity.startMe(mContext, bundle);
                break;
            case R.id.view_exchange:
                // This screen is finished so the two views do not pile up on the back stack.
                ChooseCarMineActivity.startMe(mContext, mAction);
                this.finish();
                break;
        }
    }

    /**
     * Clears the invalid goods for this customer, limited to the chosen type when one is set, then
     * reloads with the current filters kept.
     */
    private void clearGoods() {
        Map<String, Object> params = new HashMap<>();
        params.put("queryType", "2");
        if (mClientBean != null) {
            params.put("customerId", mClientBean.getCustomerId());
        }
        if (!TextUtils.isEmpty(goodsType)) {
            params.put("goodsType", goodsType);
        }
        getLifeObservable(ApiUtil.getApi().clearInVaildGoods(params))
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    public void receiveResult(Object object) {
                        refreshList();
                    }
                });
    }

    /**
     * On success every filter and the edit mode are reset, unlike clearGoods, which keeps them.
     */
    private void delete(String ids) {
        getLifeObservable(ApiUtil.getApi().delCarGoods(ids))
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    public void receiveResult(Object object) {
                        resetAll();
                    }
                });
    }

    /**
     * Restores every tab to its default label and state, leaves edit mode and reloads both the
     * filters and the list.
     */
    private void resetAll() {
        goodsType = "";
        packageAreaId = "";
        goodsPlatformTypeId = "";
        keyWord = "";
        mEtSearch.setText("");
        mEtSearch.clearFocus();
        tv1.setSelected(false);
        tv1.setText("类型");

        tv2.setSelected(false);
        tv2.setVisibility(View.VISIBLE);
        tv2.setText("套餐");

        tv3.setSelected(false);
        tv3.setText("分类");
        tv3.setVisibility(View.VISIBLE);

        mTvManage.setSelected(false);
        showEdit(false);
        // Lets the coming filter response replace mPlatformTypeList with the top-level types
        // again.
        hasInit = false;
        getFilter();
        fetchData();
    }

    /**
     * Builds a new popup and adapter each time from mPlatformTypeList, with the current category
     * preselected, and drops it below the filter bar.
     */
    private void showPopFilter() {
        mPopupFilter = new PopupWindow(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_choose_car_filter, null, false);
        contentView.findViewById(R.id.root).setOnClickListener(v -> {
            mPopupFilter.dismiss();
        });
        LinearLayout layout = contentView.findViewById(R.id.ll_container);
        // The height is then fixed to two thirds of the screen, so a 1920 px screen gives 1280 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = ScreenUtil.getScreenHeight(mContext) * 2 / 3;
        layout.setLayoutParams(params);

        RecyclerView rvClassify = contentView.findViewById(R.id.rv_classify);
        rvClassify.setNestedScrollingEnabled(false);
        // convertData tags each item in place, so the shared list items carry their item types
        // from here on.
        mPlatformTypeAdapter = new ChooseCarPlatformTypeAdapter(convertData(mPlatformTypeList));
        // Marks the previously chosen category; an empty id is passed through as it is when none
        // is chosen.
        mPlatformTypeAdapter.setSingleSelectItem(goodsPlatformTypeId);
        mPlatformTypeAdapter.setOnCheckChangedListener((pos, id) -> {
            tv3.setSelected(true);
            this.goodsPlatformTypeId = id;
            if (mPopupFilter != null) {
                mPopupFilter.dismiss();
            }
            refreshList();
        });
        // Three columns: child entries share a row, while every other entry spans the full width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);//创建布局管理
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = mPlatformTypeAdapter.getItemViewType(position);
                LogUtil.d("viewType: " + viewType);
                // Example: a root with four children takes one full row, then its children fill a
                // row of three and a row of one.
                return viewType == 1 ? 1 : 3;
            }
        });
        rvClassify.setLayoutManager(gridLayoutManager);
        rvClassify.setAdapter(mPlatformTypeAdapter);
        mPopupFilter.setContentView(contentView);
        mPopupFilter.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupFilter.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupFilter.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupFilter.setFocusable(true);
        mPopupFilter.setOutsideTouchable(true);
        mPopupFilter.showAsDropDown(layoutFilter);
    }

    /**
     * Mutates and returns the same list; a root with no children still gets the empty or null
     * child list as its sub items.
     */
    public List<ChooseCarFilterBean.PlatformType> convertData(List<ChooseCarFilterBean.PlatformType> plats) {
        for (ChooseCarFilterBean.PlatformType type : plats) {
            // 0: root item, 1: child item
            type.setItemType(0);
            List<ChooseCarFilterBean.PlatformType> childeren = type.getChildrenTypes();
            if (!Utils.isEmptyList(childeren)) {
                for (ChooseCarFilterBean.PlatformType childTemp : childeren) {
                    childTemp.setItemType(1);
                }
            }
            // The sub items are what the adapter expands below each root entry.
            type.setSubItems(childeren);
        }
        return plats;
    }

    /**
     * Loads the counts and options for the type and package pickers; the category list is only
     * replaced on the first response after hasInit is cleared.
     */
    private void getFilter() {
        Map<String, Object> map = new HashMap<>();
        if (mClientBean != null) {
            map.put("customerId", mClientBean.getCustomerId());
        }
        map.put("queryType", "2");
        getLifeObservable(ApiUtil.getApi().chooseCarFilter(map))
                .subscribe(new BaseObserver<ChooseCarFilterBean>(mContext) {

                    @Override
                    public void receiveResult(ChooseCarFilterBean bean) {
                        mFilterBean = bean;
                        setTypeBean(bean);
                        setPackageBean(bean);
                        // Later responses must not overwrite a list already narrowed to one type
                        // by the tv1 picker.
                        if (!hasInit) {
                            hasInit = true;
                            mPlatformTypeList.clear();
                            mPlatformTypeList.addAll(bean.getPlatformTypes());
                        }
                    }
                });
    }

    /**
     * Each entry's second value is the goodsType sent in requests; the labels are the type name, a
     * space and its count.
     */
    private void setTypeBean(ChooseCarFilterBean bean) {
        filterTypeList.clear();
        filterTypeList.add(new PickerItemBean("客户选购 " + bean.getCustomerShop().getNum(), "7"));
        filterTypeList.add(new PickerItemBean("商城 " + bean.getMall().getNum(), "1"));
        filterTypeList.add(new PickerItemBean("辅材包 " + bean.getAux().getNum(), "6"));
        filterTypeList.add(new PickerItemBean("主材包 " + bean.getMainMaterial().getNum(), "5"));
        filterTypeList.add(new PickerItemBean("套餐 " + bean.getTaocan().getNum(), "2"));
    }

    /**
     * Each package area becomes one picker entry whose id is sent as packageAreaId.
     */
    private void setPackageBean(ChooseCarFilterBean bean) {
        filterPackageList.clear();
        for (ChooseCarFilterBean.PackageArea packageArea : bean.getTaocan().getPackageAreaList()) {
            filterPackageList.add(new PickerItemBean(packageArea.getTitle(), packageArea.getPackageAreaId()));
        }
    }


    public boolean isHasPermission() {
        return hasEditPermission;
    }

    /**
     * Called only from changeClient; any result other than 2 hides the manage tab, and a result of
     * 2 leaves its visibility unchanged.
     */
    private void getPermission() {
        getLifeObservable(ApiUtil.getApi().managePermission(mClientBean.getCustomerId())).subscribe(new BaseObserver<Integer>(mContext) {
            @Override
            public void receiveResult(Integer integer) {
                hasEditPermission = integer == 2;
                if (!hasEditPermission) {
                    mTvManage.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The null check covers calls made before initView has created the adapter.
     */
    private void showEdit(boolean showEdit) {
        if (mAdapter == null) return;
        if (showEdit) {//编辑中
            mTvManage.setText("完成");
            mLlDelete.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
            mAdapter.setEdit(true);
            mInvalidAdapter.setShowEdit(true);
        } else {//非编辑中
            mTvManage.setText("管理");
            layoutBottom.setVisibility(View.GONE);
            mLlDelete.setVisibility(View.GONE);
            mAdapter.setEdit(false);
            mInvalidAdapter.setShowEdit(false);
        }
    }


    /**
     * Replaces the client shown on this screen and reloads the header, permission, filters and
     * list; the current filter fields stay as they were.
     */
    @Subscribe(tags = {@Tag("ChooseCarCustomerActivity")})
    public void changeClient(BelongClientBean belongClient) {
        mClientBean = belongClient;
        GlideUtil.showWithUrl(belongClient.getHeadImgUrl(), mIvUserHead);
        mTvPhone.setText(belongClient.getPhone());
        mTvUserName.setText(belongClient.getUsername());
        // The permission is checked only when the client changes through this event.
        getPermission();
        getFilter();
        refreshList();
    }

    /**
     * A refresh event reloads the filters and the list only when its flag is set; other events on
     * this tag are ignored.
     */
    @Subscribe(tags = {@Tag("CHOOSE_CAR")})
    public void onGetData(RefreshEvent refreshEvent) {
        if (refreshEvent.isRefresh()) {
            getFilter();
            refreshList();
        }
    }
}
