/*
 * Lists model projects in a two-column staggered grid and reloads them whenever the search
 * keyword, the sort choice or the filter sheet changes. Each filter field holds one query value,
 * and getApi copies every non-empty one into the request map for the requested page, so clearing a
 * field to "" or leaving it null drops that key. Keywords arrive through an RxBus subscription
 * registered in getViewId. Sort values come from radio buttons built in init. The remaining
 * filters are written only by the confirm and cancel listeners of a bottom sheet that is built
 * once and then reused.
 */
package com.qy.material.ui.main.index.discover;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.SearchFragment;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.ProductionBean;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.mine.pacmanage.MaterialClassifyAdapter;
import com.qy.material.ui.main.mine.personalcenter.ProductionAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DModelProjectFragment extends SearchFragment<ProductionBean, ProductionAdapter> {
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;
    @BindView(R.id.tv_condition)
    TextView mTvCondition;
    @BindView(R.id.rg)
    RadioGroup mRg;

    /**
     * Built on the first tap of the filter button and kept afterwards, so checked labels survive
     * closing and reopening the sheet.
     */
    private BaseBottomSheetDialog mFiltrateDialog;

    private String mKeywords;
    //排序
    private String sort;
    //企业类型
    private String companyType;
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
    //公司来源类型
    private String companyClassify;

    @Override
    protected int getViewId() {
        // Registration happens here, before the layout id is returned, so onSearch can receive
        // events from the moment the view is requested.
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
        // Adds one radio button per sort entry to mRg, in list order. Because mRg allows one
        // checked child, switching sort fires the listener on both the old and the new button.
        List<PickerItemBean> list = CustomDataHelper.getSort();
        for (PickerItemBean itemBean : list) {
            View button = getRadioButton(itemBean);
            mRg.addView(button);
        }

        mAdapter.setType(1);
        mAdapter.setModelProject(true);
        // Opens the detail screen with the clicked item's id, its case type (passed once as is and
        // once as a string), its company type and the fixed string "find".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductionBean productionBean = mAdapter.getData().get(position);
            UiHelper.toWorkDetail(mContext, productionBean.getId(), productionBean.getCaseType(), productionBean.getCompanyType(), "find", productionBean.getCaseType() + "");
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
        if (!TextUtils.isEmpty(companyType)) {
            map.put("companyType", companyType);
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
        if (!TextUtils.isEmpty(companyClassify)) {
            map.put("companyClassify", companyClassify);
        }
        return ApiUtil.getApi().discoverModelProjectList(map);
    }

    private View getRadioButton(PickerItemBean itemBean) {
        // Passing mRg as the parent gives the button mRg's layout params, and attachToRoot is
        // false because init adds the button itself.
        RadioButton rb = (RadioButton) LayoutInflater.from(mContext)
                .inflate(R.layout.view_check_item, mRg, false);
        rb.setText(itemBean.getText());
        // Every check change swaps the typeface between bold and normal. Only the newly checked
        // button sets sort and reloads, so each switch causes one refresh.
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
     * Adapters of the filter sheet stay null until showFiltrateDialog first runs; the cancel and
     * confirm lambdas read them, and those lambdas can only fire after the sheet exists.
     */
    private PickerLabelAdapter mModelTypeAdapter;
    private PickerLabelAdapter mClassifyAdapter;
    private MaterialClassifyAdapter mCategoryAdapter;
    private PickerLabelAdapter mStyleAdapter;
    private PickerLabelAdapter mTypeAdapter;
    private PickerLabelAdapter mHouseTypeAdapter;
    private PickerLabelAdapter mAreaAdapter;
    private PickerLabelAdapter mBudgetAdapter;

    private void showFiltrateDialog() {
        // The whole block runs once; later calls just show the existing sheet with its previous
        // selections.
        if (mFiltrateDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_filtrate6, null, false);

            RecyclerView rvCategory = view.findViewById(R.id.rv_category);
            LinearLayout layout = view.findViewById(R.id.ll_container);

            RecyclerView rvClassify = view.findViewById(R.id.rv_classify);
            rvClassify.setNestedScrollingEnabled(false);
            rvClassify.setLayoutManager(new GridLayoutManager(mContext, 3));
            mModelTypeAdapter = new PickerLabelAdapter(CustomDataHelper.getModelType());
            // Unlike the other label lists, which use setSingleChoose(true), this one is put in
            // radio mode with setPrePosition(0). Its checked value becomes companyType on confirm.
            mModelTypeAdapter.setRadio().setPrePosition(0);
            rvClassify.setAdapter(mModelTypeAdapter);
            // the category list and the remaining filters are shown depending on the selected model type
            mModelTypeAdapter.setOnItemCheckListener((position, isChecked) -> {
                // Visibility changes only when an item becomes checked: position 0 shows
                // ll_container and hides the category list, position 1 does the reverse, and any
                // other position hides both. Unchecking leaves both as they are.
                if (isChecked) {
                    rvCategory.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                    layout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                }
            });

            rvCategory.setNestedScrollingEnabled(false);
            rvCategory.setLayoutManager(new LinearLayoutManager(mContext));
            // Starts with an empty list; getClassify fills it when the server response arrives.
            mCategoryAdapter = new MaterialClassifyAdapter(new ArrayList<>());
            rvCategory.setAdapter(mCategoryAdapter);
            getClassify();

            // The six groups that follow share one setup: a three-column grid, nested scrolling
            // disabled and single choice. On confirm their checked values go to companyClassify,
            // roomNum, coveredArea, priceRange, type and seriesName respectively.
            RecyclerView rvSource = view.findViewById(R.id.rv_source);
            rvSource.setNestedScrollingEnabled(false);
            rvSource.setLayoutManager(new GridLayoutManager(mContext, 3));
            mClassifyAdapter = new PickerLabelAdapter(CustomDataHelper.getCompanyClassify());
            mClassifyAdapter.setSingleChoose(true);
            rvSource.setAdapter(mClassifyAdapter);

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
                        // Sets every sheet filter to "" so getApi omits it, unchecks all seven
                        // label lists, hides the condition text and reloads. The sort choice and
                        // the search keyword are left unchanged.
                        coveredArea = "";
                        priceRange = "";
                        roomNum = "";
                        seriesName = "";
                        type = "";
                        companyType = "";
                        companyClassify = "";
                        mClassifyAdapter.clearChecked();
                        mModelTypeAdapter.clearChecked();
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
                        // Copies each group's checked item into its field. A group whose
                        // getCheckedItem result is null or empty is then left out of the query by
                        // getApi.
                        coveredArea = mAreaAdapter.getCheckedItem();
                        priceRange = mBudgetAdapter.getCheckedItem();
                        roomNum = mHouseTypeAdapter.getCheckedItem();
                        seriesName = mStyleAdapter.getCheckedItem();

                        type = mTypeAdapter.getCheckedItem();
                        companyType = mModelTypeAdapter.getCheckedItem();
                        companyClassify = mClassifyAdapter.getCheckedItem();
                        // The summary joins the checked texts in this order: companyClassify list,
                        // model type, area, budget, house type, style, decoration type. The result
                        // goes through Utils.deleteDot, and the view is made visible even when
                        // nothing is checked.
                        mTvCondition.setText(Utils.deleteDot(new StringBuilder().append("筛选条件: ").append(mClassifyAdapter.getCheckedText()).append(mModelTypeAdapter.getCheckedText()).append(mAreaAdapter.getCheckedText()).append(mBudgetAdapter.getCheckedText())
                                .append(mHouseTypeAdapter.getCheckedText()).append(mStyleAdapter.getCheckedText()).append(mTypeAdapter.getCheckedText())));
                        mTvCondition.setVisibility(View.VISIBLE);
                        refreshList();
                    })
                    .setView(view);
        }
        mFiltrateDialog.show();
    }

    private void getClassify() {
        // Requests the platform type list through getLifeObservable. When a result reaches
        // receiveResult, it replaces the category adapter's data.
        getLifeObservable(ApiUtil.getApi().platFromTypeList())
                .subscribe(new BaseObserver<List<ShopMultiClassifyBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ShopMultiClassifyBean> bean) {
                        mCategoryAdapter.setNewData(bean);
                    }
                });
    }

}
