/*
 * Shows one cooperation contract as a scrolling list of text items and, when the contract is
 * awaiting audit, lets the user refuse it or sign and approve it. In init, a non-empty "id" extra
 * selects the audit detail endpoint; otherwise the "contractId" extra selects a view-only
 * endpoint. Both paths build the list through getTempData. The activity registers on the RxBus in
 * getLayoutId and unregisters in onDestroy. While registered, a SignEvent from SignActivity
 * triggers the approve request, and a tagged "refresh" ResultEvent from the refusal screen closes
 * this screen.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ContractDetailBean;
import com.qy.material.bean.ContractTemplateItemBean;
import com.qy.material.bean.NodeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SignEvent;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.main.mine.contractmanage.ContractTempAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditContactActivity extends BackActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt1)
    MyTextView mBt1;
    @BindView(R.id.bt2)
    MyTextView mBt2;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    private ContractTempAdapter mAdapter;
    /**
     * Cooperation id from the "id" extra. When it is non-empty it selects the audit path in init,
     * and it is the id sent on both approve and refuse.
     */
    private String mCooperationId;
    /**
     * Contract id from the "contractId" extra. It is only used by getDetail, when mCooperationId
     * is empty.
     */
    private String mContractId;

    /**
     * The bundle becomes the intent extras, so it should carry "id" or "contractId", the keys read
     * in getLayoutId.
     */
    public static void startMe(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, AuditContactActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mCooperationId = getIntent().getStringExtra("id");
        mContractId = getIntent().getStringExtra("contractId");
        // Registration must stay paired with the unRegister in onDestroy, or this activity keeps
        // receiving bus events after it is gone.
        RxBusUtil.register(this);
        return R.layout.activity_audit_contact;
    }

    /**
     * Receives only ResultEvents posted under this tag, which is the value handed to
     * RefuseCooperateActivity in onViewClicked.
     */
    @Subscribe(tags = {@Tag("AuditContactActivity")})
    public void onEvent(ResultEvent event) {
        if (TextUtils.equals(event.getType(), "refresh")) {
            // Re-posts "refresh" without a tag so subscribers on the default tag can reload before
            // this screen closes.
            RxBusUtil.postEvent(new ResultEvent("refresh"));
            finish();
        }
    }

    /**
     * Untagged subscription, so any SignEvent posted on the default tag while this activity is
     * registered starts an approve request with the event's path.
     */
    @Subscribe
    public void onGetData(SignEvent signEvent) {
        commit(signEvent.getPath());
    }

    /**
     * Approves by sending the cooperation id, the signature path and status 1. On success it shows
     * a toast, broadcasts "refresh" and closes. Error handling is left to BaseObserver.
     */
    private void commit(String path) {
        Map<String, Object> params = new HashMap<>();
        params.put("cooperationId", mCooperationId);
        params.put("signature", path);
        params.put("status", 1);
        getLifeObservable(ApiUtil.getApi().examineCooperation(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("提交成功");
                        RxBusUtil.postEvent(new ResultEvent("refresh"));
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        // The operate bar stays hidden until a detail response reports audit status. bt1 is refuse
        // and bt2 is agree.
        mLlOperate.setVisibility(View.GONE);
        mBt1.setText("拒绝");
        mBt2.setText("同意");
        if (!TextUtils.isEmpty(mCooperationId)) {
            getDetailAudit();
        } else {
            getDetail();
        }
    }

    private void getDetailAudit() {
        getLifeObservable(ApiUtil.getApi().contractDetail(mCooperationId))
                .subscribe(new BaseObserver<ContractDetailBean>(mContext) {

                    @Override
                    public void receiveResult(ContractDetailBean contractDetailBean) {
                        // Only cooStatus "2" counts as awaiting audit. The title and the
                        // visibility of the operate bar both follow that check.
                        mActionBar.setTvCenterText(isAudit(contractDetailBean.getCooStatus()) ? "审核合同" : "查看合同");
                        mLlOperate.setVisibility(isAudit(contractDetailBean.getCooStatus()) ? View.VISIBLE : View.GONE);
                        mRv.setLayoutManager(new LinearLayoutManager(mContext));
                        mAdapter = new ContractTempAdapter(getTempData(contractDetailBean));
                        mRv.setAdapter(mAdapter);
                    }
                });
    }

    private boolean isAudit(String cooStatus) {
        // The literal is on the left, so a null status returns false instead of throwing.
        return "2".equals(cooStatus);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().cooperationContractDetail(mContractId))
                .subscribe(new BaseObserver<ContractDetailBean>(mContext) {

                    @Override
                    public void receiveResult(ContractDetailBean contractDetailBean) {
                        // The view-only path shows no operate bar whatever the contract status is.
                        mActionBar.setTvCenterText("查看合同");
                        mLlOperate.setVisibility(View.GONE);
                        mRv.setLayoutManager(new LinearLayoutManager(mContext));
                        mAdapter = new ContractTempAdapter(getTempData(contractDetailBean));
                        mRv.setAdapter(mAdapter);
                    }
                });
    }

    /**
     * Parses the clause JSON into items, inserts a generated preamble item at index 0 (parties,
     * term, fees, discount, settlement), then appends four party and contact items. The two
     * address items carry the type "sign".
     */
    private List<ContractTemplateItemBean> getTempData(ContractDetailBean bean) {
        List<ContractTemplateItemBean> list = GsonUtil.parseJsonToList(
                bean.getClause(), new TypeToken<List<ContractTemplateItemBean>>() {
                }.getType());
        // Every value passed through getReplaceData is space-padded. A null value is shown as
        // blank padding.
        list.add(0, new ContractTemplateItemBean("甲方：" + getReplaceData(bean.getPartyA()) + "(以下简称甲方)\n" +
                "乙方：" + getReplaceData(bean.getPartyB()) + "(以下简称乙方)\n\n" +
                "     甲乙双方本着平等自愿、互惠互利、共同发展的精神，按《中华人民共和国合同法》有关条款规定，经双方友好协商，就甲方向乙方采购装饰装修材料（以下简称材料），合作经营事宜达成一致意见，并签订如下合作协议：\n" +
                "一.合作材料：详见商城展示（保修期" + getReplaceData(String.valueOf(bean.getGuarantee())) + " 月，保修期内出现质量问题的、乙方应负责免费维修）\n" +
                "二.合作期限为" + getReplaceData(bean.getCooTime()) + " ，自" +
                getReplaceData(TimeUtils.transTimeStr(bean.getBeginTime(), "yyyy年MM月dd日")) + "起至" +
                getReplaceData(TimeUtils.transTimeStr(bean.getEndTime(), "yyyy年MM月dd日")) + "止。\n" +
                "三.合作方式\n" +
                "1、甲、乙双方直接签署本电子合作协议，即建立合作关系。甲乙双方通过装修密码程序锁定供应关系。\n" +
                "2、乙方程序使用费自行承担。\n" +
                "3、如材料商需要在装饰公司软件商城使用广告位，采取付费模式，每月" + getReplaceData(bean.getAdvert()) + "元，乙方须提前交款到甲方财务。\n" +
                "4、甲方在签订本合同当日对乙方收取" + getReplaceData(bean.getBond()) + "元保证金，用以承保所供应材料的质量和售后。合同期满且乙方不构成违约的，按供应材料保修期的比例逐批无息退还。\n" +
                "四、产品价格\n" +
                "1、甲乙双方通过装修密码程序锁定产品供应价格。\n" +
                " （1）甲乙双方通过装修密码程序锁定单品价格。\n" +
                " （2）乙方按装修密码商城标注的原价给予甲方折扣，折扣率为" + getReplaceData(bean.getDiscount()) + "%。\n" +
                "2、乙方必须严格执行甲方的价格制度，不得以低于甲方材料现行市场的最低限价销售，否则视为违约行为，因此而造成的后果由乙方自负。\n" +
                "3、乙方保留向甲方供应材料价格的调整权，并在调整价格前以装修密码程序通知甲方，同时将该材料的最新价格提供给甲方，经甲方书面确认锁定后再执行新的价格。\n" +
                "五、结算方式二选一\n" +
                "1、采用先供货后结算的方式，以" + getType(bean.getSettlement()) + "\ufe0e的形式进行结算。在设定的结算期内，如甲方工地已竣工并验收交付的方进行结算；否则不予结算。" +
                getNodes(bean.getNodes(), bean.getSettlement()) + "\n\n\n"));
        // Signature, cachet, phone and sign-time values skip getReplaceData. Java concatenation
        // would render a null one as the text null, while the address goes through
        // Utils.removeNull.
        list.add(new ContractTemplateItemBean("\n甲方：" + getReplaceData(bean.getPartyA()) + "\n\n地址: " +
                Utils.removeNull(bean.getAddressA()) + ",授权代表:," + bean.getSignatureA() + "," + bean.getCachet_a(), "sign"));
        list.add(new ContractTemplateItemBean("电话：" + bean.getPhoneA() + "\n\n日期: " +
                TimeUtils.transTimeStr(bean.getSignatureTimeA(), "yyyy年MM月dd日") + "\n\n\n"));
        list.add(new ContractTemplateItemBean("\n乙方：" + getReplaceData(bean.getPartyB()) + "\n\n地址: " +
                Utils.removeNull(bean.getAddressB()) + ",授权代表:," + bean.getSignatureB() + "," + bean.getCachet_b(), "sign"));
        list.add(new ContractTemplateItemBean("电话：" + bean.getPhoneB() + "\n\n日期: " +
                TimeUtils.transTimeStr(bean.getSignatureTimeB(), "yyyy年MM月dd日")));
        return list;
    }

    /**
     * Maps settlement codes "1" to "5" to a space-padded label, for example "2" gives "  月结  ". A
     * null, empty or unknown code gives "".
     */
    private String getType(String settlement) {
        if (TextUtils.isEmpty(settlement)) {
            return "";
        } else {
            switch (settlement) {
                case "1":
                    return "  单结  ";
                case "2":
                    return "  月结  ";
                case "3":
                    return "  季度结  ";
                case "4":
                    return "  半年结  ";
                case "5":
                    return "  年结  ";
                default:
                    break;

            }
        }
        return "";
    }

    /**
     * Adds the prepayment clause only when the settlement code is "1" and nodes is non-empty. Each
     * parsed NodeBean is numbered from 1, so two nodes produce "第1期…" and "第2期…" lines followed by
     * the fixed final sentence. In every other case it returns "".
     */
    private String getNodes(String nodes, String type) {
        if ("1".equals(type) && !TextUtils.isEmpty(nodes)) {
            List<NodeBean> list = GsonUtil.parseJsonToList(nodes, new TypeToken<List<NodeBean>>() {
            }.getType());
            StringBuilder sb = new StringBuilder();
            sb.append("\n2、采用甲方预付款的结算方式，付款方式按节点支付：");
            for (int i = 0; i < list.size(); i++) {
                NodeBean item = list.get(i);
                sb.append("\n第").append(i + 1).append("期付款节点").append(item.getName())
                        .append("  ,材料的节点的百分比").append(item.getScale()).append("%");
            }
            sb.append("\n最后一期付款时间固定为甲方工程竣工验收之日（具体时间以甲方书面通知为准）。");
            return sb.toString();
        }
        return "";
    }

    private String getReplaceData(String data) {
        // Pads with two spaces on each side, so "abc" becomes "  abc  " and null becomes four
        // spaces.
        return "  " + (data == null ? "" : data) + "  ";
    }

    @OnClick({R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Refusal passes this activity's tag so that RefuseCooperateActivity can answer
            // through onEvent.
            case R.id.bt1:
                Bundle args = new Bundle();
                args.putString("id", mCooperationId);
                args.putString("tag", "AuditContactActivity");
                RefuseCooperateActivity.startMe(mContext, args);
                break;
            case R.id.bt2:
                // Approval first collects a signature; its result returns through onGetData as a
                // SignEvent.
                SignActivity.startMe(mContext);
                break;
        }
    }
}
