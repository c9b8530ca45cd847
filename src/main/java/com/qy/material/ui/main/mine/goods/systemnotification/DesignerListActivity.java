/*
 * Shows a paged list of a company's designers. The list can be narrowed by price range and style
 * using radio buttons that are built at runtime. getLayoutId reads the launch extras. init either
 * hides the filters, when the type is 4, or fills both radio groups. Each checked button stores
 * its value and asks the base class to refresh, and the base class then calls getApi with the
 * current filters for every page.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.HttpResult;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DesignerBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.DesignerAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设计师列表
 */
public class DesignerListActivity extends RefreshLoadMoreActivity<DesignerBean, DesignerAdapter> {

    /**
     * designerType, companyId and companyType are passed as extras and read back in getLayoutId.
     */
    public static void startMe(Context context, int designerType, String companyId, int companyType) {
        Intent intent = new Intent(context, DesignerListActivity.class);
        intent.putExtra("type", designerType);
        intent.putExtra("companyType", companyType);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.rg_price)
    RadioGroup mRgPrice;
    @BindView(R.id.rg_style)
    RadioGroup mRgStyle;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.ll_filtrate)
    LinearLayout mLlFiltrate;

    /**
     * The selected filter values, null until a radio button is checked. getApi leaves a filter out
     * while it is empty or equal to 全部.
     */
    private String mPriceRange, mSeriesName;
    private int mType;
    private int companyType;
    private String mCompanyId;

    @Override
    protected int getLayoutId() {
        // A missing type or companyType extra defaults to 1, so the filters are shown and the
        // second endpoint is used.
        mType = getIntent().getIntExtra("type", 1);
        companyType = getIntent().getIntExtra("companyType", 1);
        mCompanyId = getIntent().getStringExtra("companyId");
        return R.layout.activity_designer_list;
    }

    /**
     * Builds a 15-item page request. The request always sends type 4, whatever mType is. The
     * endpoint depends on companyType: 3 selects dCompanyDesignHigher, and any other value selects
     * dCompanyDesignHigher22.
     */
    @Override
    protected Observable<HttpResult<List<DesignerBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mPriceRange) && !"全部".equals(mPriceRange)) {
            map.put("priceRange", mPriceRange);
        }
        if (!TextUtils.isEmpty(mSeriesName) && !"全部".equals(mSeriesName)) {
            map.put("seriesName", mSeriesName);
        }
        map.put("type", 4);
        map.put("companyId", mCompanyId);
        map.put("companyType", companyType);
        if (companyType == 3) {
            return ApiUtil.getApi().dCompanyDesignHigher(map);
        } else {
            return ApiUtil.getApi().dCompanyDesignHigher22(map);
        }
    }

    @Override
    protected void init() {
        super.init();
        mRv.setNestedScrollingEnabled(false);

        // Type 4 turns the screen into a plain team list, with the header row and filters hidden.
        // Otherwise a 全部 entry is put first in each list and one radio button is made per entry.
        if (mType == 4) {
            mActionBar.setTitle("设计团队");
            mRl.setVisibility(View.GONE);
            mLlFiltrate.setVisibility(View.GONE);
        } else {
            List<PickerItemBean> priceList = CustomDataHelper.getDesignerPriceList();
            priceList.add(0, new PickerItemBean("全部"));
            for (PickerItemBean bean : priceList) {
                mRgPrice.addView(getRadioButton(bean, 1, mRgPrice));
            }
            List<PickerItemBean> styleList = CustomDataHelper.getStyleList();
            styleList.add(0, new PickerItemBean("全部"));
            for (PickerItemBean bean : styleList) {
                mRgStyle.addView(getRadioButton(bean, 2, mRgStyle));
            }
        }
    }

    /**
     * Inflates one filter button. The group is passed as parent only for layout params; the caller
     * adds the button. type 1 writes the price filter and any other type writes the style filter.
     */
    private View getRadioButton(PickerItemBean bean, int type, ViewGroup vg) {
        RadioButton rb = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.view_check_item, vg, false);
        rb.setText(bean.getText());
        rb.setOnCheckedChangeListener((btn, b) -> {
            // Only the newly checked button acts. The button that a radio group unchecks in the
            // same switch is ignored, so each switch triggers a single refresh.
            if (b) {
                if (type == 1) {
                    mPriceRange = bean.getValue();
                } else {
                    mSeriesName = bean.getValue();
                }
                refreshList();
            }
        });
        return rb;
    }

    /**
     * Opens the designer advantage page for the city stored under "currentCity".
     */
    @OnClick(R.id.rl)
    public void onViewClicked() {
        DesignerAdvantageActivity.startMe(mContext, SpUtil.getValue("currentCity"));
    }
}
