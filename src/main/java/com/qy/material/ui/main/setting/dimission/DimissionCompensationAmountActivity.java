/*
 * Shows the compensation breakdown of a finished handover. The bean arrives as a Serializable
 * extra, and a header line summarises its item count and total amount. A list adapter renders the
 * bean's goods list, with a placeholder when the list is empty.
 */
package com.qy.material.ui.main.setting.dimission;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.bean.SalaryToBePaidDetailsBean;
import com.qy.material.ui.main.setting.adapter.DimissionCompensationAmountAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

public class DimissionCompensationAmountActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private DimissionCompensationAmountAdapter mAdapter;
    private SalaryToBePaidDetailsBean.FinishEntityBean mBean;

    @Override
    protected int getLayoutId() {
        // Read in getLayoutId, which runs before init, so mBean is set when init formats it; a
        // start without the "bean" extra leaves it null, and init then fails.
        mBean = (SalaryToBePaidDetailsBean.FinishEntityBean) getIntent().getSerializableExtra("bean");
        return R.layout.activity_dimission_compensation_amount;
    }

    public static void startMe(Context context, SalaryToBePaidDetailsBean.FinishEntityBean bean) {
        Intent intent = new Intent(context, DimissionCompensationAmountActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setSecondTitle("赔付金额明细");
        // Both totals go through Utils.formatBigNum and are wrapped in bold coloured font tags,
        // which Html.fromHtml turns into styled spans.
        mTvRightText.setText(Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(mBean.getTotalNum()) + "</strong></font> 件商品，" +
                "合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(mBean.getCompensateTotalMoney()) + "</strong></font> 元"));
        initRv();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DimissionCompensationAmountAdapter(mBean.getGoodsList());
        mRv.setAdapter(mAdapter);
        // The placeholder shows while the goods list has no items.
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
    }
}
