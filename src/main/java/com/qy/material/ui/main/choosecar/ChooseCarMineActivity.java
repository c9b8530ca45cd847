/*
 * Shows the user's own shopping-car goods in two lists, valid and invalid, with a category filter,
 * keyword search, an edit mode for deleting, and a clear-invalid action. init builds both
 * adapters, then requests the filter categories and the goods. Every server call goes through
 * getLifeObservable with a BaseObserver, and each successful delete or clear ends in resetAll,
 * which drops filter, search and edit state and reloads. The fields goodsPlatformTypeId and
 * keyWord are the only query state shared by fetchData, the filter popup and resetAll; an RxBus
 * "CHOOSE_CAR" refresh event reloads the same way without clearing them.
 */
package com.qy.material.ui.main.choosecar;

import android.content.Context;
import android.content.Intent;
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
import com.qy.common.util.LogUtil;
import com.qy.common.util.ScreenUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BelongClientBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.mainprocess.EmptyActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ChooseCarMineActivity extends BackActivity {

    @BindView(R.id.root)
    RelativeLayout layoutRoot;
    @BindView(R.id.tv_select_all)
    MyTextView mTvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rv_invalid)
    RecyclerView mRvInvalid;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_invalid_num)
    TextView tvInvalidNum;
    @BindView(R.id.top_filter)
    RelativeLayout layoutFilter;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_manage)
    TextView mTvManage;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_invalid)
    LinearLayout layoutInvalid;
    @BindView(R.id.ll_delete)
    LinearLayout mLlDelete;
    @BindView(R.id.fl_bottom)
    FrameLayout layoutBottom;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    /**
     * Kept as a field so the click listeners built inside its own content view can dismiss it;
     * replaced on every showDeletePopup call.
     */
    CommonPopupWindow deletePopupWindow;
    private ChooseCarAdapter mAdapter;
    private ChooseCarInvalidAdapter mInvalidAdapter;
    private ChooseCarPlatformTypeAdapter mPlatformTypeAdapter;
    /**
     * Both stay null or empty until the user filters or searches, and fetchData sends each one
     * only when it is non-empty.
     */
    private String goodsPlatformTypeId, keyWord;//平台分类id 搜索关键词

    private String mAction;
    /**
     * Guards mPlatformTypeList so that only the first filter response after start or after
     * resetAll replaces the category list.
     */
    private boolean hasInit;
    /**
     * Raw category tree from getFilter, converted afresh by convertData each time the filter popup
     * opens.
     */
    private List<ChooseCarFilterBean.PlatformType> mPlatformTypeList = new ArrayList<>();
    private PopupWindow mPopupFilter;

    public static void startMe(Context context, String action) {
        Intent intent = new Intent(context, ChooseCarMineActivity.class);
        intent.putExtra("action", action);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers with RxBus here, during layout setup, so onGetData can receive events; it is
        // paired with the unregister in onDestroy.
        RxBusUtil.register(this);
        mAction = getIntent().getStringExtra("action");
        return R.layout.activity_choose_car_mine;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.colorPrimary);
        initView();
        getFilter();
        fetchData();
    }

    private void initView() {
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        RecyclerViewUtil.removeAnimate(mRv);
        mRv.setNestedScrollingEnabled(false);
        mAdapter = new ChooseCarAdapter(null);
        // The false flag is passed to the adapter as the customer setting; editing, checking and
        // single-choose state are read back from it elsewhere.
        mAdapter.setCustomer(false);
        mAdapter.setOnCheckChangedListener((position, id) -> onCheckChanged());
        mAdapter.setOnDeleteListener((v, pos) -> showDeletePopup((View) v, pos));
        mRv.setAdapter(mAdapter);
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search runs only on the keyboard's search action, not on each keystroke, and
                // an empty box clears the keyword filter.
                keyWord = Objects.requireNonNull(mEtSearch.getText()).toString();
                fetchData();
                return true;
            }

            return false;
        });

        RecyclerViewUtil.setVerticalManager(mContext, mRvInvalid);
        RecyclerViewUtil.removeAnimate(mRvInvalid);
        mRvInvalid.setNestedScrollingEnabled(false);
        mInvalidAdapter = new ChooseCarInvalidAdapter(null);
        mRvInvalid.setAdapter(mInvalidAdapter);
    }

    //多个选择快
    protected void onCheckChanged() {
        // Rebuilds the "N selected" label and the select-all state from the adapter, so it must
        // run after any change to the adapter's data or checks.
        int checkedNum = mAdapter.getCheckedList().size();
        mTvSelectNum.setText("已选" + checkedNum + "项");
        mTvSelectAll.setSelected(mAdapter.isCheckedALL());
    }

    protected void refreshList() {
        fetchData();
    }

    /**
     * Always sends queryType "1"; the category id and keyword are added only when set, so
     * resetAll's empty strings give an unfiltered query.
     */
    private void fetchData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("queryType", "1");
        if (!TextUtils.isEmpty(goodsPlatformTypeId)) {
            map.put("goodsPlatformTypeId", goodsPlatformTypeId);
        }
        if (!TextUtils.isEmpty(keyWord)) {
            map.put("keyword", keyWord);
        }
        getLifeObservable(ApiUtil.getApi().chooseCarMine(map))
                .subscribe(new BaseObserver<ChooseCarBeans>(mContext) {
                    @Override
                    public void receiveResult(ChooseCarBeans data) {
                        // The header shows the server's total count string and the number of
                        // invalid goods.
                        setTotal(data.getTotalCount(), Utils.getListSize(data.getInvalidGoodsList()));
                        mAdapter.setNewData(data.getGoodsList());
                        mInvalidAdapter.setNewData(data.getInvalidGoodsList());
                        mRv.setVisibility(Utils.isEmptyList(data.getGoodsList()) ? View.GONE : View.VISIBLE);
                        layoutInvalid.setVisibility(Utils.isEmptyList(data.getInvalidGoodsList()) ? View.GONE : View.VISIBLE);

                        // When the total count is empty, a fresh empty view replaces whatever the
                        // container held before; otherwise the container is hidden.
                        if (Utils.isEmpty(data.getTotalCount())) {
                            layoutEmpty.setVisibility(View.VISIBLE);
                            layoutEmpty.removeAllViews();
                            layoutEmpty.addView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_shopping_car, v -> {
                            }));
                        } else {
                            layoutEmpty.setVisibility(View.GONE);
                        }
                        // New data drops the previous checks, so the selection label and
                        // select-all state are recomputed here.
                        onCheckChanged();
                    }
                });
    }

    /**
     * 设置头部数据
     */
    private void setTotal(String totalCount, int invalidNum) {
        tvCount.setText(totalCount);
        tvInvalidNum.setText("失效宝贝" + invalidNum + "件");
    }

    /**
     * Only position[0] is used; it becomes the id string sent to delete. The popup is as tall as
     * the row it covers and full width, and it is drawn at x 0 and at the row's on-screen y, so it
     * lies over that row.
     */
    private void showDeletePopup(View parent, int... position) {
        int height = parent.getMeasuredHeight();
        deletePopupWindow = new CommonPopupWindow.Builder(mContext)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(true)
                .setFocusable(false)
                .setContentView(R.layout.popup_choose_car_delete)
                .setOnCreateView(view -> {
                    // Dismisses before the request starts, so the popup is gone whether or not the
                    // delete succeeds.
                    view.findViewById(R.id.tv_delete).setOnClickListener(view1 -> {
                        deletePopupWindow.dismiss();
                        delete(String.valueOf(position[0]));
                    });

                    // Tapping the rest of the popup closes it without deleting.
                    view.findViewById(R.id.fl_content).setOnClickListener(v -> deletePopupWindow.dismiss());
                })
                .create();
        int[] points = new int[2];
        parent.getLocationOnScreen(points);
        LogUtil.d("x = " + points[0] + "...y = " + points[1]);
        deletePopupWindow.showAtLocation(layoutRoot, Gravity.NO_GRAVITY, 0, points[1]);

    }

    /**
     * ids is one string: a single position from the row popup, or the adapter's checked ids from
     * the bottom delete button.
     */
    private void delete(String ids) {
        getLifeObservable(ApiUtil.getApi().delCarGoods(ids)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                resetAll();
            }
        });
    }

    /**
     * Clears the filter, search and edit mode, and resets hasInit so the following getFilter
     * response replaces the category list before the goods are fetched again.
     */
    private void resetAll() {
        goodsPlatformTypeId = "";
        keyWord = "";
        mEtSearch.setText("");
        mEtSearch.clearFocus();
        tv3.setSelected(false);
        tv3.setText("分类");
        tv3.setVisibility(View.VISIBLE);
        mTvManage.setSelected(false);
        showEdit(false);
        hasInit = false;
        getFilter();
        fetchData();
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @OnClick({R.id.iv_left, R.id.view_exchange, R.id.tv_3, R.id.tv_manage, R.id.tv_select_all, R.id.bt_delete, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_exchange:
                Bundle bundle = new Bundle();
                bundle.putString("title", "客户选购车");
                bundle.putString("tips", "暂无客户");
                EmptyActivity.startMe(mContext, bundle);
                break;
            case R.id.tv_3:
                showPopFilter();
                break;
            case R.id.tv_manage:
                // Toggles edit mode; the selected state of the manage button is the single record
                // of whether editing is on.
                mTvManage.setSelected(!mTvManage.isSelected());
                showEdit(mTvManage.isSelected());
                break;
            case R.id.tv_select_all:
                // Flips select-all first, then applies its new state to every item in the adapter.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                mAdapter.checkAll(mTvSelectAll.isSelected());
                break;
            case R.id.bt_delete:
                // With nothing checked only a toast is shown; otherwise deletion waits for the
                // confirm dialog.
                if (mAdapter.getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("您还没有选中商品");
                } else {
                    DialogHelper.showConfirmDialog(mContext, "确认删除", () -> delete(mAdapter.getCheckedIds()));
                }
                break;
            case R.id.tv_clear:
                clearGoods();
                break;
        }
    }

    private void clearGoods() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("queryType", "1");
        // Requests removal of the invalid goods with queryType "1" and goodsType 3, and resets the
        // whole screen on success.
        map.put("goodsType", 3);
        getLifeObservable(ApiUtil.getApi().clearInVaildGoods(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                resetAll();
            }
        });
    }

    /**
     * Builds a new full-screen popup on each call; tapping the dimmed root outside the list
     * dismisses it.
     */
    private void showPopFilter() {
        mPopupFilter = new PopupWindow(mContext);
        View localView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_choose_car_filter, null, false);
        localView.findViewById(R.id.root).setOnClickListener(view -> mPopupFilter.dismiss());
        LinearLayout layoutContainer = localView.findViewById(R.id.ll_container);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The category container is two thirds of the screen height, for example 1280 px on a 1920
        // px screen.
        params.height = ScreenUtil.getScreenHeight(mContext) * 2 / 3;
        layoutContainer.setLayoutParams(params);

        RecyclerView rvClassify = localView.findViewById(R.id.rv_classify);
        rvClassify.setNestedScrollingEnabled(false);
        mPlatformTypeAdapter = new ChooseCarPlatformTypeAdapter(convertData(mPlatformTypeList));
        // Marks the current category as selected, so reopening the popup shows the last choice.
        mPlatformTypeAdapter.setSingleSelectItem(goodsPlatformTypeId);
        // Picking a category stores its id, marks the category tab as active, closes the popup and
        // reloads the goods with the new id.
        mPlatformTypeAdapter.setOnCheckChangedListener((pos, checkedId) -> {
            tv3.setSelected(true);
            goodsPlatformTypeId = checkedId;
            if (mPopupFilter != null) {
                mPopupFilter.dismiss();
            }
            refreshList();
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // With three spans, children (view type 1) sit three to a row and any other type, such as
        // a parent heading, fills a whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                int viewType = mPlatformTypeAdapter.getItemViewType(i);
                LogUtil.d("viewType: " + viewType);
                // 子分类占一格，父分类占满一行
                if (viewType == 1) {
                    return 1;
                }
                return 3;
            }
        });

        rvClassify.setLayoutManager(layoutManager);
        rvClassify.setAdapter(mPlatformTypeAdapter);

        mPopupFilter.setContentView(localView);
        mPopupFilter.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupFilter.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background, together with focusable and outside-touchable, lets taps
        // outside the content close the popup.
        mPopupFilter.setBackgroundDrawable(new ColorDrawable(0));
        mPopupFilter.setFocusable(true);
        mPopupFilter.setOutsideTouchable(true);
        mPopupFilter.showAsDropDown(layoutFilter);
    }

    /**
     * 将分类列表转换为带子项的父分类列表
     */
    public List<ChooseCarFilterBean.PlatformType> convertData(List<ChooseCarFilterBean.PlatformType> list) {
        List<ChooseCarFilterBean.PlatformType> res = new ArrayList<>();
        for (ChooseCarFilterBean.PlatformType type : list) {
            ChooseCarFilterBean.PlatformType parent = new ChooseCarFilterBean.PlatformType();
            parent.setItemType(0);
            parent.setName(type.getName());
            parent.setGoodsPlatformTypeId(type.getGoodsPlatformTypeId());
            List<ChooseCarFilterBean.PlatformType> children = new ArrayList<>();
            List<ChooseCarFilterBean.PlatformType> childrenTypes = type.getChildrenTypes();
            if (!Utils.isEmptyList(childrenTypes)) {
                for (ChooseCarFilterBean.PlatformType child : childrenTypes) {
                    ChooseCarFilterBean.PlatformType childNode = new ChooseCarFilterBean.PlatformType();
                    childNode.setItemType(1);
                    childNode.setName(child.getName());
                    childNode.setGoodsPlatformTypeId(child.getGoodsPlatformTypeId());
                    childNode.setChecked(TextUtils.equals(child.getGoodsPlatformTypeId(), goodsPlatformTypeId));
                    children.add(childNode);
                }
            }
            parent.setSubItems(children);
            res.add(parent);
        }

        return res;
    }

    /**
     * 获取分类筛选数据
     */
    private void getFilter() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("queryType", "1");
        getLifeObservable(ApiUtil.getApi().chooseCarFilter(map)).subscribe(new BaseObserver<ChooseCarFilterBean>(mContext) {
            @Override
            public void receiveResult(ChooseCarFilterBean data) {
                if (!hasInit) {
                    hasInit = true;
                    mPlatformTypeList.clear();
                    mPlatformTypeList.addAll(data.getPlatformTypes());
                }
            }
        });
    }

    @Subscribe(tags = {@Tag("CHOOSE_CAR")})
    public void onGetData(RefreshEvent event) {
        if (event.isRefresh()) {
            getFilter();
            fetchData();
        }
    }

    /**
     * Fetches page 1 with a limit of 1; if a client comes back, it opens the customer view for
     * that first client with mAction and closes this screen. With no client it does nothing.
     */
    private void getCustomerInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 1);
        map.put("page", 1);

        getLifeObservable(ApiUtil.getApi().chooseCarCustomers(map)).subscribe(new BaseObserver<List<BelongClientBean>>(mContext) {
            @Override
            public void receiveResult(List<BelongClientBean> data) {
                if (!Utils.isEmptyList(data)) {
                    ChooseCarCustomerActivity.startMe(mContext, data.get(0), mAction, "");
                    finish();
                }
            }
        });
    }

    private void showEdit(boolean show) {
        // The null check covers calls made before initView has built the adapter.
        if (mAdapter != null) {
            if (show) {
                mTvManage.setText("完成");
                mLlDelete.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.VISIBLE);
                mAdapter.setEdit(true);
                mInvalidAdapter.setShowEdit(true);
            } else {
                mTvManage.setText("管理");
                mLlDelete.setVisibility(View.GONE);
                mAdapter.setEdit(false);
                mInvalidAdapter.setShowEdit(false);
                // When leaving edit mode, the bottom bar stays visible only if the adapter is in
                // single-choose mode.
                layoutBottom.setVisibility(mAdapter.isSingleChoose() ? View.VISIBLE : View.GONE);
            }
        }
    }

}
