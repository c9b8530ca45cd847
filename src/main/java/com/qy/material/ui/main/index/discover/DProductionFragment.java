/*
 * Lists cases in a two-column staggered grid and requests each page from discoverCaseList. The
 * keyword comes from RxBus "search" events, the sort value from radio buttons, and the other
 * filters from a bottom sheet built once and reused. Each filter field stays null or "" until set,
 * and getApi adds only non-empty fields to the query map. The sheet's cancel listener clears the
 * sheet filters and its confirm listener reads them back from the label adapters; both then call
 * refreshList.
 */
package com.qy.material.ui.main.index.discover;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.SearchFragment;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.ProductionBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.mine.personalcenter.ProductionAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DProductionFragment extends SearchFragment<ProductionBean, ProductionAdapter> {
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;
    @BindView(R.id.tv_condition)
    TextView mTvCondition;
    @BindView(R.id.rg)
    RadioGroup mRg;

    /**
     * Created lazily by showFiltrateDialog and reused, so the label selections persist between
     * openings.
     */
    private BaseBottomSheetDialog mFiltrateDialog;

    private String mKeywords;
    //排序
    private String sort;
    //建筑面积
    private String coveredArea;
    //价格区间
    private String priceRange;
    //户型
    private String roomNum;
    //风格
    private String seriesName;
    //装修类型
    private String type;
    //案例类型
    private String caseType;
    //企业来源类型
    private String companyClassify;

    @Override
    protected int getViewId() {
        // Registered here so that onSearch receives events as soon as the layout is requested.
        RxBusUtil.register(this);
        return R.layout.fragment_discover;
    }

    @Subscribe
    public void onSearch(ResultEvent resultEvent) {
        if ("search".equals(resultEvent.getType())) {
            mKeywords = resultEvent.getData();
            if (isStateShow()) {
                refreshList();
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected void init(View root) {
        super.init(root);
        // Adds one radio button per sort entry in list order. mRg keeps a single checked button,
        // so choosing another sort unchecks the previous one.
        List<PickerItemBean> list = CustomDataHelper.getSort();
        for (PickerItemBean itemBean : list) {
            View button = getRadioButton(itemBean);
            mRg.addView(button);
        }
        mAdapter.setType(1);
        // Opens the detail screen for the clicked item with a fixed 1 as the third argument, its
        // company type, the string "find" and its case type converted to a string.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UiHelper.toWorkDetail(mContext, mAdapter.getData().get(position).getId(), 1,
                    mAdapter.getData().get(position).getCompanyType(), "find", mAdapter.getData().get(position).getCaseType() + "");
        });
    }

    @Override
    protected Observable<HttpResult<List<ProductionBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        if (!TextUtils.isEmpty(coveredArea)) {
            map.put("coveredArea", coveredArea);
        }
        if (!TextUtils.isEmpty(sort)) {
            map.put("sort", sort);
        }
        if (!TextUtils.isEmpty(priceRange)) {
            map.put("priceRange", priceRange);
        }
        if (!TextUtils.isEmpty(roomNum)) {
            map.put("roomNum", roomNum);
        }
        if (!TextUtils.isEmpty(seriesName)) {
            map.put("seriesName", seriesName);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(caseType)) {
            map.put("caseType", caseType);
        }
        if (!TextUtils.isEmpty(companyClassify)) {
            map.put("companyClassify", companyClassify);
        }
        return ApiUtil.getApi().discoverCaseList(map);
    }

    private View getRadioButton(PickerItemBean itemBean) {
        // Inflating against mRg without attaching gives mRg-compatible layout params, and init
        // adds the button afterwards.
        RadioButton rb = (RadioButton) LayoutInflater.from(mContext)
                .inflate(R.layout.view_check_item, mRg, false);
        rb.setText(itemBean.getText());
        // Both unchecking and checking update the typeface, but only checking stores the sort
        // value and reloads, so one refresh happens per switch.
        rb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            rb.setTypeface(null, isChecked ? Typeface.BOLD : Typeface.NORMAL);
            if (isChecked) {
                sort = itemBean.getValue();

                refreshList();
            }
        });
        return rb;
    }

    @OnClick(R.id.tv_filtrate)
    public void onViewClicked() {
        showFiltrateDialog();
    }

    /**
     * All seven adapters are assigned in the first showFiltrateDialog call, and the sheet
     * listeners that read them can only run after that.
     */
    private PickerLabelAdapter mSourceAdapter;
    private PickerLabelAdapter mClassifyAdapter;
    private PickerLabelAdapter mStyleAdapter;
    private PickerLabelAdapter mTypeAdapter;
    private PickerLabelAdapter mHouseTypeAdapter;
    private PickerLabelAdapter mAreaAdapter;
    private PickerLabelAdapter mBudgetAdapter;

    private void showFiltrateDialog() {
        // Builds the sheet only the first time; afterwards the same instance is just shown again.
        if (mFiltrateDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_filtrate6, null, false);

            // rv_classify here lists case types, and its checked value becomes caseType on
            // confirm.
            RecyclerView rvClassify = view.findViewById(R.id.rv_classify);
            rvClassify.setNestedScrollingEnabled(false);
            rvClassify.setLayoutManager(new GridLayoutManager(mContext, 3));
            mClassifyAdapter = new PickerLabelAdapter(CustomDataHelper.getCaseType());
            mClassifyAdapter.setSingleChoose(true);
            rvClassify.setAdapter(mClassifyAdapter);


            // rv_source uses getCompanyClassify1, and its checked value becomes companyClassify.
            RecyclerView rvSource = view.findViewById(R.id.rv_source);
            rvSource.setNestedScrollingEnabled(false);
            rvSource.setLayoutManager(new GridLayoutManager(mContext, 3));
            mSourceAdapter = new PickerLabelAdapter(CustomDataHelper.getCompanyClassify1());
            mSourceAdapter.setSingleChoose(true);
            rvSource.setAdapter(mSourceAdapter);

            // The five groups from here on share one setup: a three-column grid, nested scrolling
            // disabled and single choice.
            RecyclerView rvHouseType = view.findViewById(R.id.rv_house_type);
            rvHouseType.setNestedScrollingEnabled(false);
            rvHouseType.setLayoutManager(new GridLayoutManager(mContext, 3));
            mHouseTypeAdapter = new PickerLabelAdapter(CustomDataHelper.getRoomNumberList1());
            mHouseTypeAdapter.setSingleChoose(true);
            rvHouseType.setAdapter(mHouseTypeAdapter);

            RecyclerView rvHouseArea = view.findViewById(R.id.rv_house_area);
            rvHouseArea.setNestedScrollingEnabled(false);
            rvHouseArea.setLayoutManager(new GridLayoutManager(mContext, 3));
            mAreaAdapter = new PickerLabelAdapter(CustomDataHelper.getCoveredAreaList());
            mAreaAdapter.setSingleChoose(true);
            rvHouseArea.setAdapter(mAreaAdapter);

            RecyclerView rvBudget = view.findViewById(R.id.rv_budget);
            rvBudget.setNestedScrollingEnabled(false);
            rvBudget.setLayoutManager(new GridLayoutManager(mContext, 3));
            mBudgetAdapter = new PickerLabelAdapter(CustomDataHelper.getBudgetList());
            mBudgetAdapter.setSingleChoose(true);
            rvBudget.setAdapter(mBudgetAdapter);


            RecyclerView rvType = view.findViewById(R.id.rv_type);
            rvType.setNestedScrollingEnabled(false);
            rvType.setLayoutManager(new GridLayoutManager(mContext, 3));
            mTypeAdapter = new PickerLabelAdapter(CustomDataHelper.getDecorationType());
            mTypeAdapter.setSingleChoose(true);
            rvType.setAdapter(mTypeAdapter);

            RecyclerView rvStyle = view.findViewById(R.id.rv_style);
            rvStyle.setNestedScrollingEnabled(false);
            rvStyle.setLayoutManager(new GridLayoutManager(mContext, 3));
            mStyleAdapter = new PickerLabelAdapter(CustomDataHelper.getStyleList());
            mStyleAdapter.setSingleChoose(true);
            rvStyle.setAdapter(mStyleAdapter);

            mFiltrateDialog = new BaseBottomSheetDialog(mContext, 0.75)
                    .setBtText("确定", "重置")
                    .setCancelListener(() -> {
                        // Empties all seven sheet filters so getApi drops them, unchecks every
                        // label list, hides the condition text and reloads. The sort and the
                        // keyword are kept.
                        coveredArea = "";
                        priceRange = "";
                        roomNum = "";
                        seriesName = "";
                        type = "";
                        caseType = "";
                        companyClassify = "";
                        mClassifyAdapter.clearChecked();
                        mSourceAdapter.clearChecked();
                        mHouseTypeAdapter.clearChecked();
                        mAreaAdapter.clearChecked();
                        mBudgetAdapter.clearChecked();
                        mTypeAdapter.clearChecked();
                        mStyleAdapter.clearChecked();
                        mTvCondition.setText("");
                        mTvCondition.setVisibility(View.GONE);
                        refreshList();
                    })
                    .setOnConfirmListener(() -> {
                        // Each field takes its group's checked item. A null or empty result leaves
                        // that key out of the next query.
                        coveredArea = mAreaAdapter.getCheckedItem();
                        priceRange = mBudgetAdapter.getCheckedItem();
                        roomNum = mHouseTypeAdapter.getCheckedItem();
                        seriesName = mStyleAdapter.getCheckedItem();

                        type = mTypeAdapter.getCheckedItem();
                        caseType = mClassifyAdapter.getCheckedItem();
                        companyClassify = mSourceAdapter.getCheckedItem();
                        // The summary joins the checked texts in this order: case type, source,
                        // area, budget, house type, style, decoration type. It then passes through
                        // Utils.deleteDot and is shown even when no label is checked.
                        mTvCondition.setText(Utils.deleteDot(new StringBuilder().append("筛选条件: ").append(mClassifyAdapter.getCheckedText()).append(mSourceAdapter.getCheckedText()).append(mAreaAdapter.getCheckedText()).append(mBudgetAdapter.getCheckedText())
                                .append(mHouseTypeAdapter.getCheckedText()).append(mStyleAdapter.getCheckedText()).append(mTypeAdapter.getCheckedText())));
                        mTvCondition.setVisibility(View.VISIBLE);
                        refreshList();
                    })
                    .setView(view);
        }
        mFiltrateDialog.show();
    }
}
