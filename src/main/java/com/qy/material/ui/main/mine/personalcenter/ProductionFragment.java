/*
 * Shows one user's works as a two-column staggered grid that loads pages of 15 from one of three
 * list endpoints, chosen by caseType. A keyword search, a bottom-sheet filter dialog and bus
 * events feed filter fields shared by the fragment. Every change goes through onRefresh, which
 * resets paging and calls getData. getData builds the query from those fields and, when results
 * arrive, either replaces or appends rows depending on isRefresh. The load-more listener drives
 * later pages by advancing page and appending.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.ProductionBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ProductionFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.et_search)
    MyEditText mEtSearch;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;
    /**
     * Selects the endpoint in getData: 2 uses personPageRealCaseList, 3 uses
     * personPageModelProjectList, and 1 or any other value uses personPageCaseList.
     */
    private int caseType;
    private int fromType;//0:个人中心 1:参与人
    /**
     * Returns this so it can be chained when the fragment is created. It must run before init,
     * because init calls getData at once and caseType picks the endpoint.
     */
    public ProductionFragment setCaseType(int caseType, int fromType) {
        this.caseType = caseType;
        this.fromType = fromType;
        return this;
    }

    @Override
    protected int getViewId() {
        // Registers on the bus when the layout id is requested; onDestroy undoes this, and both
        // @Subscribe handlers depend on it.
        RxBusUtil.register(this);
        return R.layout.fragment_personal_center;
    }

    @Subscribe
    public void onGetData(ResultEvent resultEvent) {
        // Only the fragment whose user-visible hint is set reacts, so a broadcast "onRefresh"
        // reloads just that instance.
        if (!getUserVisibleHint()) return;
        if ("onRefresh".equals(resultEvent.getType())) {
            onRefresh();
        }
    }

    //获取从选择员工界面回传的数据
    @Subscribe
    public void onGetData(EmployeeBean bean) {
        // The employee picked in SelectEmployeeActivity arrives here. It is only stored, and it
        // reaches the query on the next confirm or refresh.
        if (!getUserVisibleHint()) return;
        mTvSelectEmployee.setText(bean.getUsername());
        mEmployeeId = bean.getEmployeeId();
    }

    private void onRefresh() {
        // Resets paging so that receiveResult replaces the list instead of appending to it.
        isRefresh = true;
        page = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private ProductionAdapter mAdapter;
    /**
     * Shared between refresh and load-more. A refresh sets true and page 1, while load-more sets
     * false and increments page, and receiveResult reads isRefresh to decide between replacing and
     * appending.
     */
    private boolean isRefresh = true;
    private int page = 1;
    private String mKeywords;
    private String mEmployeeId;
    /**
     * Filter values copied from the dialog pickers on confirm and set to "" on reset.
     */
    private String coveredArea;
    private String priceRange;
    private String roomNum;
    private String seriesName;
    private String type;

    @Override
    protected void init(View view) {
        mRv.setNestedScrollingEnabled(false);
        mAdapter = new ProductionAdapter(new ArrayList<>());
        mRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

            ProductionBean bean = mAdapter.getData().get(position);
            // The source label passed to the detail screen follows fromType: 0 gives "个人中心" and
            // any other value gives "参与人". The caseType is also passed again as a string.
            UiHelper.toWorkDetail(mContext, bean.getId(), bean.getCaseType(), bean.getCompanyType(), fromType == 0 ? "个人中心" : "参与人", "" + bean.getCaseType());
        });
        // Called by the adapter when the grid reaches its end; it fetches the next page and
        // appends it.
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            getData();
        }, mRv);

        getData();

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing alone never searches. Only clearing the box resets the keyword and
                // reloads the list without it.
                if (TextUtils.isEmpty(editable.toString())) {
                    mKeywords = editable.toString();
                    onRefresh();
                }
            }
        });

        mEtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key takes the full text as the keyword and restarts from page 1.
                // Returning true consumes the action.
                mKeywords = Objects.requireNonNull(mEtSearch.getText()).toString();
                onRefresh();
                return true;
            }
            return false;
        });

    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // This page size must match the 15 checked in receiveResult, which treats any shorter page
        // as the last one.
        map.put("limit", 15);
        map.put("page", page);
        // Filters are sent only when non-empty, so both null and the "" left by reset mean no
        // filter.
        if (!TextUtils.isEmpty(mKeywords)) map.put("keyword", mKeywords);
        if (!TextUtils.isEmpty(coveredArea)) map.put("coveredArea", coveredArea);
        if (!TextUtils.isEmpty(mEmployeeId)) map.put("employeeId", mEmployeeId);
        if (!TextUtils.isEmpty(priceRange)) map.put("priceRange", priceRange);
        if (!TextUtils.isEmpty(roomNum)) map.put("roomNum",roomNum);
        if (!TextUtils.isEmpty(seriesName)) map.put("seriesName",seriesName);
        if (!TextUtils.isEmpty(type)) map.put("type",type);
        // Starts with the personal case list, so that caseType 1 and any unmatched value use it;
        // only 2 and 3 replace it.
        Observable<HttpResult<List<ProductionBean>>> observable = ApiUtil.getApi().personPageCaseList(map);
        switch (caseType) {
            case 1:
                observable = ApiUtil.getApi().personPageCaseList(map);
                break;
            case 2:
                observable = ApiUtil.getApi().personPageRealCaseList(map);
                break;
            case 3:
                observable = ApiUtil.getApi().personPageModelProjectList(map);
                break;
            default:
                break;
        }
        getLifeObservable(observable)
                .subscribe(new BaseObserver<List<ProductionBean>>(mContext) {

                    @Override
                    public void receiveResult(List<ProductionBean> data) {
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        // A refresh replaces the rows and posts "finishRefreshing" on the bus. A
                        // later page is appended, and the load-more footer is reset for the next
                        // page.
                        if (isRefresh) {
                            if (Utils.isEmptyList(data)) {
                                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            }
                            mAdapter.setNewData(data);
                            RxBusUtil.postEvent(new ResultEvent("finishRefreshing"));
                        } else {
                            mAdapter.addData(data);
                            mAdapter.loadMoreComplete();
                        }

                        // Fewer than 15 items ends paging. For example, 8 items on page 1 call
                        // loadMoreEnd(true), which hides the end footer, while 8 items on page 3
                        // call loadMoreEnd(false), so the footer shows. Exactly 15 items leave
                        // paging open, and the next short page ends it.
                        if (data.size() < 15) {
                            if (page == 1) {
                                mAdapter.loadMoreEnd(true);
                            } else {
                                mAdapter.loadMoreEnd(false);
                            }
                        }
                    }
                });
    }


    /**
     * Views of the filter dialog, filled when it is first built and kept afterwards, so picker
     * choices persist between openings.
     */
    private TextView mTvSelectEmployee;
    private PickerLabelAdapter mHouseTypeAdapter;
    private PickerLabelAdapter mAreaAdapter;
    private PickerLabelAdapter mBudgetAdapter;
    private PickerLabelAdapter mTypeAdapter;
    private PickerLabelAdapter mStyleAdapter;
    private BaseBottomSheetDialog mFiltrateDialog;

    @OnClick(R.id.tv_filtrate)
    public void onViewClicked() {
        showFiltrateDialog();
    }

    private void showFiltrateDialog() {
        // Built once; later taps show the same dialog with its earlier checks intact.
        if (mFiltrateDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_filtrate1, null, false);
            mTvSelectEmployee = view.findViewById(R.id.tv_select_employee);
            LinearLayout personnel = view.findViewById(R.id.personnel);
            // The employee picker row is hidden when fromType is 1.
            personnel.setVisibility(fromType == 1 ? View.GONE : View.VISIBLE);
            mTvSelectEmployee.setOnClickListener(view1 -> {
                Bundle bundle = new Bundle();
                // Passes the current employee id as "selectIds". The choice comes back through the
                // EmployeeBean bus handler.
                bundle.putString("selectIds", mEmployeeId);
                SelectEmployeeActivity.startMe(mContext,bundle);
            });

            RecyclerView rvHouseType = view.findViewById(R.id.rv_house_type);
            rvHouseType.setNestedScrollingEnabled(false);
            rvHouseType.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Each picker is a three-column, single-choice grid whose getCheckedItem supplies one
            // filter on confirm.
            rvHouseType.setAdapter(mHouseTypeAdapter = new PickerLabelAdapter(CustomDataHelper.getRoomNumberList1()).setSingleChoose(true));

            RecyclerView rvHouseArea = view.findViewById(R.id.rv_house_area);
            rvHouseArea.setNestedScrollingEnabled(false);
            rvHouseArea.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvHouseArea.setAdapter(mAreaAdapter = new PickerLabelAdapter(CustomDataHelper.getCoveredAreaList()).setSingleChoose(true));

            RecyclerView rvBudget = view.findViewById(R.id.rv_budget);
            rvBudget.setNestedScrollingEnabled(false);
            rvBudget.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvBudget.setAdapter(mBudgetAdapter = new PickerLabelAdapter(CustomDataHelper.getBudgetList()).setSingleChoose(true));

            RecyclerView rvType = view.findViewById(R.id.rv_type);
            rvType.setNestedScrollingEnabled(false);
            rvType.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvType.setAdapter(mTypeAdapter = new PickerLabelAdapter(CustomDataHelper.getDecorationType()).setSingleChoose(true));

            RecyclerView rvStyle = view.findViewById(R.id.rv_style);
            rvStyle.setNestedScrollingEnabled(false);
            rvStyle.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvStyle.setAdapter(mStyleAdapter = new PickerLabelAdapter(CustomDataHelper.getStyleList()).setSingleChoose(true));

            // The cancel listener acts as a reset. It blanks every filter, including the employee,
            // clears all picker checks and reloads from page 1.
            mFiltrateDialog = new BaseBottomSheetDialog(mContext, 0.75).setBtText("确定", "重置")
                    .setCancelListener(() -> {
                        mEmployeeId = "";
                        coveredArea = "";
                        priceRange = "";
                        roomNum = "";
                        seriesName = "";
                        type = "";
                        mTvSelectEmployee.setText("");
                        mHouseTypeAdapter.clearChecked();
                        mAreaAdapter.clearChecked();
                        mBudgetAdapter.clearChecked();
                        mTypeAdapter.clearChecked();
                        mStyleAdapter.clearChecked();
                        onRefresh();
                    })
                    .setOnConfirmListener(() -> {
                        // Confirm reads all five pickers at once. The employee id is not read
                        // here, because the bus handler has already stored it.
                        coveredArea = mAreaAdapter.getCheckedItem();
                        priceRange = mBudgetAdapter.getCheckedItem();
                        roomNum = mHouseTypeAdapter.getCheckedItem();
                        seriesName = mStyleAdapter.getCheckedItem();
                        type = mTypeAdapter.getCheckedItem();
                        onRefresh();
                    })
                    .setView(view);
        }
        mFiltrateDialog.show();
    }
}
