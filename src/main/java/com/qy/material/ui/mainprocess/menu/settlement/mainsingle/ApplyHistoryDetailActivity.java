/*
 * Shows one apply-history record for a single main material. startMe passes the record id and an
 * optional title. getLayoutId stores the id, and init() calls getDetail(), which fetches the
 * record with supHistoryInfo. The record's jumpType chooses which of setUIData27, setUIData36 or
 * setUIData46 fills the MyLinearLayout sections and sets the title. The two expand headers then
 * show or hide their sections through onViewClicked, which changes only visibility and never
 * reloads data.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;

// 申请历史(单主材)
public class ApplyHistoryDetailActivity extends BackActivity {

    /**
     * Its title comes from setTitle: the caller's title when one was given, otherwise the default
     * of the chosen renderer.
     */
    @BindView(R.id.action_bar)
    BackActionBar        mActionBar;
    /**
     * Header over mLlApplyInfo; its selected state means "collapsed", and it starts unselected, so
     * the section starts expanded.
     */
    @BindView(R.id.tv_expand_apply)
    MyTextView           mTvExpandApply;
    @BindView(R.id.ll_apply_info)
    MyLinearLayout       mLlApplyInfo;
    @BindView(R.id.ll_reject)
    MyLinearLayout       mLlReject;
    @BindView(R.id.ll_pay_info)
    MyLinearLayout       mLlPayInfo;
    @BindView(R.id.ll_receive)
    MyLinearLayout       mLlReceive;
    /**
     * Header over mLlSignInfo; only setUIData46 shows it, and it uses the same
     * selected-means-collapsed rule.
     */
    @BindView(R.id.tv_expand_sign)
    MyTextView           mTvExpandSign;
    @BindView(R.id.ll_sign_info)
    MyLinearLayout       mLlSignInfo;
    @BindView(R.id.tv_pay_info)
    TextView             mTvPayInfo;
    @BindView(R.id.tv_receive)
    TextView             mTvReceive;
    /**
     * History record id read from the intent in getLayoutId and sent as "historyId" by
     * getDetail().
     */
    private String       mId;


    /**
     * The title may be null or empty, in which case each renderer's own default title is shown
     * instead.
     */
    public static void startMe(Context context, String id, String title) {
        Intent intent = new Intent(context, ApplyHistoryDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The id is read here, while the layout is requested, so it is already stored when init()
        // runs getDetail().
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_settle_apply_history_detail;
    }

    @Override
    protected void init() {
        super.init();
        getDetail();
    }

    /**
     * An empty title extra counts as missing, so startMe(ctx, id, "") shows defaultTitle, for
     * example "申请料款" for jumpType 27.
     */
    private void setTitle(String defaultTitle){
        if(!TextUtils.isEmpty(getIntent().getStringExtra("title"))){
            mActionBar.setTitle(getIntent().getStringExtra("title"));
        }else {
            mActionBar.setTitle(defaultTitle);
        }
    }
    private void getDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("historyId", mId);
        getLifeObservable(ApiUtil.getApi()
                                 .supHistoryInfo(map))
                .subscribe(new BaseObserver<SettlePMEchoBean>(mContext) {
                    @Override
                    public void receiveResult(SettlePMEchoBean bean) {
                        // Only jumpType 27, 36 and 46 are handled; any other value leaves every
                        // section empty and the title unset.
                        if (bean.getJumpType() == 27) {
                            setUIData27(bean);
                        } else if (bean.getJumpType() == 36) {
                            setUIData36(bean);
                        } else if (bean.getJumpType() == 46) {
                            setUIData46(bean);
                        }

                    }
                });
    }

    /**
     * Renders an application that may have been rejected. The rejection block appears only when
     * the refuse remark is non-empty and is hidden otherwise. The apply section shows the amount,
     * the description and the supplier signature.
     */
    private void setUIData27(SettlePMEchoBean bean) {
        setTitle("申请料款");
        // Cleared first so that rendering the record again does not add the rejection rows twice.
        mLlReject.removeAllViews();
        if (!TextUtils.isEmpty(bean.getDecorationRefuseRemak())) {
            mLlReject.addPhotoVideoAccent("驳回信息",
                                          bean.getDecorationRefuseRemak(),
                                          bean.getDecorationRefuseRemakFile());
        } else {
            mLlReject.setVisibility(View.GONE);
        }
        mTvExpandApply.setVisibility(View.VISIBLE);
        // Amounts are shown by string concatenation with a "元" suffix, so applyAmount 1200 appears
        // as "1200元" and a null amount as "null元".
        mLlApplyInfo.addData("申请金额:",
                             bean.getApplyAmount() + "元",
                             true,
                             Gravity.START)
                    .addPhotoVideo("申请描述:",
                                   bean.getApplyRemak(),
                                   bean.getApplyRemakFile())
                    .addSign("材料商签字:",
                             bean.getOrderSign());
    }

    /**
     * Renders a completed application. The apply section holds the full signature chain (supplier,
     * project manager, main-material specialist, engineering manager, finance specialist), and the
     * pay and receive sections are filled below it.
     */
    private void setUIData36(SettlePMEchoBean bean) {
        setTitle("申请料款");
        // Cleared and forced visible so that the section matches its unselected (expanded) header
        // even if a toggle ran earlier.
        mLlApplyInfo.removeAllViews();
        mLlApplyInfo.setVisibility(View.VISIBLE);
        mTvExpandApply.setVisibility(View.VISIBLE);
        mLlApplyInfo.addData("申请金额:",
                             bean.getApplyAmount() + "元",
                             true,
                             Gravity.START)
                    .addPhotoVideo("申请描述:",
                                   bean.getApplyRemak(),
                                   bean.getApplyRemakFile())
                    .addSign("材料商签字:",
                             bean.getOrderSign())
                    .addPhotoVideo("材料商描述说明:",
                                   bean.getOrderRemak(),
                                   bean.getOrderRemakFile())
                    .addSign("项目经理签字:",
                             bean.getProjectManagerSign())
                    .addPhotoVideo("项目经理描述说明:",
                                   bean.getProjectManagerRemak(),
                                   bean.getProjectManagerRemakFile())
                    .addSign("主材专员签字:",
                             bean.getMaterialSpecialistSign())
                    .addPhotoVideo("主材专员描述说明:",
                                   bean.getMaterialSpecialistRemak(),
                                   bean.getMaterialSpecialistRemakFile())
                    .addSign("工程经理签字:",
                             bean.getEngineeringManagerSign())
                    .addSign("财务专员签字:",
                             bean.getFinanceSpecialistSign());
        // The pay and receive headers get their captions here; setUIData46 makes them visible
        // without setting any text.
        mTvPayInfo.setVisibility(View.VISIBLE);
        mTvPayInfo.setText("装修公司付款信息");
        mLlPayInfo.removeAllViews();
        mLlPayInfo.addData("实付金额:",
                           bean.getPayAmount() + "元",
                           true,
                           Gravity.START)
                  .addPhotoVideo("付款凭证:",
                                 bean.getPayVoucher());
        mTvReceive.setVisibility(View.VISIBLE);
        mTvReceive.setText("我方收款信息");
        mLlReceive.removeAllViews();
        mLlReceive.addPhotoVideo("收款凭证:",
                                 bean.getCollectionVoucher());
    }

    /**
     * Renders a one-click settlement. It has no apply section. Payment goes in mLlPayInfo and the
     * signature chain in the collapsible mLlSignInfo, where a settlement reviewer replaces the
     * engineering manager of setUIData36.
     */
    private void setUIData46(SettlePMEchoBean bean) {
        setTitle("一键结算");
        mTvPayInfo.setVisibility(View.VISIBLE);
        mLlPayInfo.removeAllViews();
        mLlPayInfo.addData("实付金额:",
                           bean.getPayAmount() + "元",
                           true,
                           Gravity.START)
                  .addPhotoVideo("付款凭证:",
                                 bean.getPayVoucher());
        // Shows the sign header so that onViewClicked can collapse mLlSignInfo.
        mTvExpandSign.setVisibility(View.VISIBLE);
        mLlSignInfo.removeAllViews();
        mLlSignInfo.addSign("材料商签字:",
                            bean.getOrderSign())
                   .addPhotoVideo("材料商描述说明:",
                                  bean.getOrderRemak(),
                                  bean.getOrderRemakFile())
                   .addSign("项目经理签字:",
                            bean.getProjectManagerSign())
                   .addPhotoVideo("项目经理描述说明:",
                                  bean.getProjectManagerRemak(),
                                  bean.getProjectManagerRemakFile())
                   .addSign("主材专员签字:",
                            bean.getMaterialSpecialistSign())
                   .addPhotoVideo("主材专员描述说明:",
                                  bean.getMaterialSpecialistRemak(),
                                  bean.getMaterialSpecialistRemakFile())
                   .addSign("结算审核人签字:",
                            bean.getSettlementReviewerSign())
                   .addSign("财务专员签字:",
                            bean.getFinanceSpecialistSign());
        // Receipt voucher block, the same as in setUIData36.
        mTvReceive.setVisibility(View.VISIBLE);
        mLlReceive.removeAllViews();
        mLlReceive.addPhotoVideo("收款凭证:",
                                 bean.getCollectionVoucher());
    }


    /**
     * Each tap flips the header's selected flag and derives visibility from it: the first tap
     * selects the header and hides the section (GONE), and the second tap unselects it and shows
     * the section again.
     */
    @OnClick({R.id.tv_expand_apply, R.id.tv_expand_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand_apply:
                mTvExpandApply.setSelected(!mTvExpandApply.isSelected());
                mLlApplyInfo.setVisibility(!mTvExpandApply.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_expand_sign:
                mTvExpandSign.setSelected(!mTvExpandSign.isSelected());
                mLlSignInfo.setVisibility(!mTvExpandSign.isSelected() ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
