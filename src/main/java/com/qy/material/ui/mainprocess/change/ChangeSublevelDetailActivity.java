/*
 * Shows one change item passed in through the intent. For change type "4" it shows the cost
 * section: a project list when one is present, and the total with a sign and currency styling. The
 * first refuse-reason entry, when present, supplies the signer's role label and signature image.
 * The amount and day helpers turn raw numeric strings into styled HTML text.
 */
package com.qy.material.ui.mainprocess.change;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ConstructionDetailBean;
import com.qy.material.ui.mainprocess.change.adapter.CostProjectListAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

/**
 * 变更单 — 单个变更项详情
 */
public class ChangeSublevelDetailActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_priject_list)
    TextView mTvProjectList;//项目列表数列表
    @BindView(R.id.rv_p_list)
    RecyclerView mRvPList;//项目列表列表
    @BindView(R.id.fl_1)
    LinearLayout mFl1;
    @BindView(R.id.fl_2)
    LinearLayout mFl2;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_left1)
    TextView mTvLeft1;
    @BindView(R.id.tv_right1)
    TextView mTvRight1;
    @BindView(R.id.tv_left2)
    TextView mTvLeft2;
    @BindView(R.id.tv_right2)
    TextView mTvRight2;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.iv_sign)
    SelfAdaptionImageView mIvSign;

    /**
     * Read from the intent in getLayoutId; initView relies on it having been set there.
     */
    private ConstructionDetailBean mData;
    private CostProjectListAdapter mCostProjectListAdapter;

    public static void startMe(Context context, ConstructionDetailBean bean) {
        Intent intent = new Intent(context, ChangeSublevelDetailActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        if (mData != null) {
            // Only change type "4" shows the cost row and project list; other types skip straight
            // to the signature.
            if ("4".equals(mData.getChangeType())) {
                mActionBar.setSecondTitle("费用变更");
                mFl1.setVisibility(View.VISIBLE);
                mTvLeft1.setText("变更总额");
                if(mData.getOtherMsg() != null){
                    // The list and its title stay hidden unless otherMsg exists and holds a
                    // non-empty list.
                    if (!Utils.isEmptyList(mData.getOtherMsg().getData())) {
                        RecyclerViewUtil.setVerticalManager(mContext, mRvPList);
                        mCostProjectListAdapter = new CostProjectListAdapter(mData.getOtherMsg().getData());
                        mRvPList.setAdapter(mCostProjectListAdapter);
                        mTvProjectList.setVisibility(View.VISIBLE);
                        mRvPList.setVisibility(View.VISIBLE);
                    }
                }
                //展示变更总额
                if (!TextUtils.isEmpty(mData.getLossAmount())) {
                    if (Double.parseDouble(mData.getLossAmount()) < 0) {
                        mTvRight1.setText(getAmountNegative(mData.getLossAmount()));
                    } else {
                        mTvRight1.setText(getAmountPositive(mData.getLossAmount()));
                    }
                }
            }

            if (!Utils.isEmptyList(mData.getRefuseReason())) {
                // Only the first entry is shown, e.g. role "监理" gives "监理签字".
                mTvSign.setText(mData.getRefuseReason().get(0).getRoleName() + "签字");
                GlideUtil.showWithUrl(mData.getRefuseReason().get(0).getCoustmSignature(), mIvSign);
            }
        }
    }

    /**
     * Adds ".00" when there is no decimal point, then drops the first character (the minus sign)
     * from the integer part. "-12.5" becomes "12" and ".5", shown as "-¥12" with a small ".5";
     * "-30" becomes "-30.00". If anything throws, such as on null input, the raw string is
     * returned.
     */
    public  CharSequence getAmountNegative(String one) {
        try {
            if (!TextUtils.isEmpty(one) && !one.contains(".")) {
                one += ".00";
            }
            return Html.fromHtml(String.format("<font color='#333333'>-<small><small><strong>¥</strong></small></small>%s<small><small>%s</small></small></font>"
                    , one.substring(1, one.indexOf("."))
                    , one.substring(one.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return one;
        }
    }

    /**
     * Like getAmountNegative, but keeps the whole integer part and adds a "+": "8" becomes "8.00"
     * and is shown as "+¥8" with a small ".00".
     */
    public  CharSequence getAmountPositive(String one) {
        try {
            if (!TextUtils.isEmpty(one) && !one.contains(".")) {
                one += ".00";
            }
            return Html.fromHtml(String.format("<font color='#333333'>+<small><small><strong>¥</strong></small></small>%s<small><small>%s</small></small></font>"
                    , one.substring(0, one.indexOf("."))
                    , one.substring(one.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return one;
        }
    }

    /**
     * A value that contains "-" already carries its sign, so "-2" shows "-2天"; any other value
     * gets a small "+", so "3" shows "+3天".
     */
    private Spanned setday(String limitTime){
        if(!TextUtils.isEmpty(limitTime)&&limitTime.contains("-")){
            return  Html.fromHtml("<font color='#333333'><small></small><bold><Strong>" + limitTime + "</Strong></bold><small>天</small></font>");
        }else{
            return  Html.fromHtml("<font color='#333333'><small>+</small><bold><Strong>" + limitTime + "</Strong></bold><small>天</small></font>");

        }

    }

    @Override
    protected int getLayoutId() {
        mData = (ConstructionDetailBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_change_sublevel_detail;
    }
}
