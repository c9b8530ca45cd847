/*
 * Shows a company's cases in a two-column staggered grid, requested page by page and filtered by
 * five radio-button rows: room layout, floor area, budget, decoration type and style. Each row is
 * built in init from a CustomDataHelper list with a 全部 entry put first. Checking a button stores
 * its value in the matching filter field and calls refreshList. getApi turns the company id and
 * the set filters into request parameters and picks one of two endpoints by company type, while
 * the expand button shows or hides the last three rows.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.ProjectBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.my.adapter.CaseAdapter;
import com.qy.material.util.CustomDataHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 案例列表
 */
public class CaseListActivity extends RefreshLoadMoreActivity<ProjectBean, CaseAdapter> {

    private String mCompanyId;
    /**
     * Null when launched through the one-argument startMe, in which case getApi uses
     * moreCaseList222.
     */
    private String mCompanyType;
    private String action;

    public static void startMe(Context context, String companyId) {
        Intent intent = new Intent(context, CaseListActivity.class);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String companyId, String companyType, String action) {
        Intent intent = new Intent(context, CaseListActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyType", companyType);
        intent.putExtra("action", action);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reads the launch extras as a side effect of supplying the layout; any missing extra
        // leaves its field null.
        mCompanyId = getIntent().getStringExtra("companyId");
        mCompanyType = getIntent().getStringExtra("companyType");
        action = getIntent().getStringExtra("action");
        return R.layout.activity_case_list;
    }

    @BindView(R.id.rg1)
    RadioGroup mRg1;
    @BindView(R.id.rg2)
    RadioGroup mRg2;
    @BindView(R.id.rg3)
    RadioGroup mRg3;
    @BindView(R.id.rg4)
    RadioGroup mRg4;
    @BindView(R.id.rg5)
    RadioGroup mRg5;
    @BindView(R.id.tv_expand)
    MyTextView mTvExpand;

    @OnClick(R.id.tv_expand)
    public void onViewClicked() {
        // The selected state is flipped first and the label and the visibility of rows 3 to 5 all
        // follow from it, so one tap expands and the next collapses.
        mTvExpand.setSelected(!mTvExpand.isSelected());
        mTvExpand.setText(mTvExpand.isSelected() ? "收起" : "展开全部");
        mRg3.setVisibility(mTvExpand.isSelected() ? View.VISIBLE : View.GONE);
        mRg4.setVisibility(mTvExpand.isSelected() ? View.VISIBLE : View.GONE);
        mRg5.setVisibility(mTvExpand.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void init() {
        super.init();
        // Each row gets a 全部 entry at index 0 ahead of the helper's items; getApi sends no filter
        // whose value is empty or equals 全部.
        List<PickerItemBean> items = CustomDataHelper.getRoomNumberList();
        items.add(0, new PickerItemBean("全部"));
        for (PickerItemBean item : items) {
            mRg1.addView(getRadioButton(item, 1, mRg1));
        }
        items = CustomDataHelper.getCoveredAreaList();
        items.add(0, new PickerItemBean("全部"));
        for (PickerItemBean item : items) {
            mRg2.addView(getRadioButton(item, 2, mRg2));
        }
        items = CustomDataHelper.getBudgetList();
        items.add(0, new PickerItemBean("全部"));
        for (PickerItemBean item : items) {
            mRg3.addView(getRadioButton(item, 3, mRg3));
        }
        items = CustomDataHelper.getDecorationType();
        items.add(0, new PickerItemBean("全部"));
        for (PickerItemBean item : items) {
            mRg4.addView(getRadioButton(item, 4, mRg4));
        }
        items = CustomDataHelper.getStyleList();
        items.add(0, new PickerItemBean("全部"));
        for (PickerItemBean item : items) {
            mRg5.addView(getRadioButton(item, 5, mRg5));
        }
        mRv.setNestedScrollingEnabled(false);
    }

    /**
     * Inflates one button against root without attaching it, so the caller adds it; flag (1 to 5)
     * picks which filter field the button's value is written to.
     */
    private View getRadioButton(PickerItemBean item, int flag, ViewGroup root) {
        RadioButton radioButton = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.view_check_item, root, false);
        radioButton.setText(item.getText());
        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Inside a RadioGroup, checking one button also fires the listener of the one being
            // unchecked with isChecked false, so this guard makes a switch within a row refresh
            // once. For example, tapping a budget button in mRg3 sets mPriceRange and refreshes.
            if (isChecked) {
                switch (flag) {
                    case 1:
                        mRoomNum = item.getValue();
                        break;
                    case 2:
                        mCoveredArea = item.getValue();
                        break;
                    case 3:
                        mPriceRange = item.getValue();
                        break;
                    case 4:
                        mType = item.getValue();
                        break;
                    case 5:
                        mSeriesName = item.getValue();
                        break;
                }
                refreshList();
            }
        });
        return radioButton;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * Each stays null until a button in its row is checked.
     */
    private String mRoomNum; // 户型值
    private String mCoveredArea; // 面积
    private String mPriceRange; // 预算
    private String mType; // 装修类型
    private String mSeriesName; // 设计风格

    @Override
    protected Observable<HttpResult<List<ProjectBean>>> getApi(int page) {
        // For example, with only a budget checked, the map holds classify 2, companyId, limit 15,
        // the page number and priceRange.
        Map<String, Object> map = new HashMap<>();
        map.put("classify", 2);
        map.put("companyId", mCompanyId);
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mCoveredArea) && !"全部".equals(mCoveredArea)) {
            map.put("coveredArea", mCoveredArea);
        }
        if (!TextUtils.isEmpty(mPriceRange) && !"全部".equals(mPriceRange)) {
            map.put("priceRange", mPriceRange);
        }
        if (!TextUtils.isEmpty(mRoomNum) && !"全部".equals(mRoomNum)) {
            map.put("roomNum", mRoomNum);
        }
        if (!TextUtils.isEmpty(mSeriesName) && !"全部".equals(mSeriesName)) {
            map.put("seriesName", mSeriesName);
        }
        if (!TextUtils.isEmpty(mType) && !"全部".equals(mType)) {
            map.put("type", mType);
        }
        // Company type 3 uses moreCaseList; any other value, including null, uses moreCaseList222.
        if (TextUtils.equals(mCompanyType, "3")) {
            return ApiUtil.getApi().moreCaseList(map);
        } else {
            return ApiUtil.getApi().moreCaseList222(map);
        }
    }
}
