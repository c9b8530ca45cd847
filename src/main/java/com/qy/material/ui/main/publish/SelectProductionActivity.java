/*
 * Lists cases of the kind given by the caseType extra, lets the user filter them through five
 * radio groups and a search keyword, and returns the checked cases. init fills each group from a
 * CustomDataHelper list headed by a "全部" entry; checking a button stores its value in the matching
 * field and reloads. getApi always sends caseType and adds each filter only when it is set and not
 * "全部". Confirm posts the checked cases as JSON in an event whose type is the case title, then
 * closes the screen.
 */
package com.qy.material.ui.main.publish;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.ProductionBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.common.SearchActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectProductionActivity extends RefreshLoadMoreActivity<ProductionBean, SelectProductionAdapter> {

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

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.bt_confirm)
    TextView mBtConfirm;
    /**
     * Filter values written by the radio button listeners. Each stays null until a button in its
     * group is checked, and a null value leaves its key out of the request.
     */
    private String mKeywords;
    private String mRoomNum;
    private String mCoveredArea;
    private String mPriceRange;
    /**
     * Decoration type from the fourth group, sent under the key "type".
     */
    private String mType;
    private String mSeriesName;
    private String mSource;
    // 案例类型：1设计作品，2实景案例，3工程案例，7 3D全景
    // 不给用户选择，就用跳转的时候传进来的参数
    private String mCaseType;

    /**
     * caseType must be non-null: getTitleStr switches on it, and a switch on a null String throws
     * NullPointerException.
     */
    public static void startMe(Context context, String caseType) {
        Intent intent = new Intent(context, SelectProductionActivity.class);
        intent.putExtra("caseType", caseType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration is paired with unRegister in onDestroy; caseType is read once and not
        // changed afterwards.
        RxBusUtil.register(this);
        mCaseType = getIntent().getStringExtra("caseType");
        return R.layout.activity_select_production;
    }

    @Override
    protected void init() {
        super.init();
        // 居室
        List<PickerItemBean> roomNumberList = CustomDataHelper.getRoomNumberList();
        // Every group gets a "全部" button first; getApi drops a value equal to "全部", so choosing it
        // removes that filter.
        roomNumberList.add(0, new PickerItemBean("全部"));
        for (PickerItemBean bean : roomNumberList) {
            // The number passed tells the listener which field to write: 1 rooms, 2 area, 3
            // budget, 4 decoration type, 5 style.
            mRg1.addView(getRadioButton(bean, 1, mRg1));
        }
        // 房屋面积
        List<PickerItemBean> coveredAreaList = CustomDataHelper.getCoveredAreaList();
        coveredAreaList.add(0, new PickerItemBean("全部"));
        for (PickerItemBean bean : coveredAreaList) {
            mRg2.addView(getRadioButton(bean, 2, mRg2));
        }
        // 预算
        List<PickerItemBean> budgetList = CustomDataHelper.getBudgetList();
        budgetList.add(0, new PickerItemBean("全部"));
        for (PickerItemBean bean : budgetList) {
            mRg3.addView(getRadioButton(bean, 3, mRg3));
        }
        // 装修类型
        List<PickerItemBean> decorationType = CustomDataHelper.getDecorationType();
        decorationType.add(0, new PickerItemBean("全部"));
        for (PickerItemBean bean : decorationType) {
            mRg4.addView(getRadioButton(bean, 4, mRg4));
        }
        // 风格 系列名
        List<PickerItemBean> styleList = CustomDataHelper.getStyleList();
        styleList.add(0, new PickerItemBean("全部"));
        for (PickerItemBean bean : styleList) {
            mRg5.addView(getRadioButton(bean, 5, mRg5));
        }
        mActionBar.setIbRight(R.drawable.icon_search_black, view -> {
            SearchActivity.startMe(mContext);
        });
        // The title and the selected-count label both come from getTitleStr, so both depend on
        // caseType.
        mActionBar.setTvCenterText(getTitleStr());
        mAdapter.setOnCheckedNumChangedListener(() -> {
            mTvSelectNum.setText("已选" + mAdapter.getCheckedItem().size() + "个" + getTitleStr());
        });
        mRefreshLayout.setEnableRefresh(false);
        mRv.setNestedScrollingEnabled(false);
    }

    /**
     * Maps the case code to its display name: "1" gives 设计作品, "7" gives 3D全景, and any other code
     * gives null.
     */
    private String getTitleStr() {
        String title = null;
        switch (mCaseType) {
            case "1":
                title = "设计作品";
                break;
            case "2":
                title = "实景案例";
                break;
            case "3":
                title = "工程案例";
                break;
            case "7":
                title = "3D全景";
                break;
        }
        return title;
    }

    private View getRadioButton(PickerItemBean bean, int type, ViewGroup group) {
        RadioButton rb;
        // Inflated with the group as parent but not attached, so the group's layout params apply
        // when init adds the button.
        rb = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.view_check_item, group, false);
        rb.setText(bean.getText());
        // Only the newly checked button acts. The radio group unchecks the previous button with
        // isChecked false, which is ignored, so each choice triggers one reload.
        rb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                switch (type) {
                    case 1:
                        mRoomNum = bean.getValue();
                        break;
                    case 2:
                        mCoveredArea = bean.getValue();
                        break;
                    case 3:
                        mPriceRange = bean.getValue();
                        break;
                    case 4:
                        mType = bean.getValue();
                        break;
                    case 5:
                        mSeriesName = bean.getValue();
                        break;
                    case 6:
                        mSource = bean.getValue();
                        break;
                }
                refreshList();
            }
        });
        return rb;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Only "search" events reload the list; the case-title event posted on confirm does not
        // match.
        if (!TextUtils.isEmpty(event.getType())
                && event.getType().equals("search")) {
            mKeywords = event.getData();
            refreshList();
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected Observable<HttpResult<List<ProductionBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        // Example: with rooms set to a value v and everything else unset, the map holds limit 15,
        // page, caseType and roomNum v.
        map.put("limit", 15);
        map.put("page", page);
        map.put("caseType", mCaseType);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        if (!TextUtils.isEmpty(mCoveredArea)) {
            // Choosing "全部" for area leaves coveredArea out, just as when nothing is chosen.
            if (!"全部".equals(mCoveredArea)) {
                map.put("coveredArea", mCoveredArea);
            }
        }
        if (!TextUtils.isEmpty(mPriceRange)) {
            if (!"全部".equals(mPriceRange)) {
                map.put("priceRange", mPriceRange);
            }
        }
        if (!TextUtils.isEmpty(mRoomNum)) {
            if (!"全部".equals(mRoomNum)) {
                map.put("roomNum", mRoomNum);
            }
        }
        if (!TextUtils.isEmpty(mSeriesName)) {
            if (!"全部".equals(mSeriesName)) {
                map.put("seriesName", mSeriesName);
            }
        }
        if (!TextUtils.isEmpty(mType)) {
            if (!"全部".equals(mType)) {
                map.put("type", mType);
            }
        }
        if (!TextUtils.isEmpty(mSource)) {
            if (!"全部".equals(mSource)) {
                map.put("companyType", mSource);
            }
        }
        return ApiUtil.getApi().getCaseList(map);
    }

    @OnClick({R.id.tv_expand, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand:
                // Selected means expanded: the label switches to collapse, and groups four and
                // five become visible.
                mTvExpand.setSelected(!mTvExpand.isSelected());
                mTvExpand.setText(mTvExpand.isSelected() ? "收起" : "展开全部");
                mRg4.setVisibility(mTvExpand.isSelected() ? View.VISIBLE : View.GONE);
                mRg5.setVisibility(mTvExpand.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.bt_confirm:
                // At least one case must be checked before anything is posted.
                if (mAdapter.getCheckedItem().size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                    return;
                }
                // The event type is the title, so for caseType "2" the JSON is posted under 实景案例.
                RxBusUtil.postEvent(new ResultEvent(getTitleStr(), new Gson().toJson(mAdapter.getCheckedItem())));
                finish();
                break;
        }
    }
}
