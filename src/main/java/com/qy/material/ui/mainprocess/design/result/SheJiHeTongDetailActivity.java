/*
 * Shows a design contract fetched by id and renders its full text in a list. startMe passes the id
 * as the "nodeId" extra, and getLayoutId reads it together with a status from the "type" extra.
 * init calls getDetail, whose response is stored in mData and then drives initView. initView sets
 * which buttons are visible from the status and fills the RecyclerView with getTempData's items.
 * getTempData builds one long opening clause from the contract's JSON fields using the small
 * formatter methods, puts it in front of the parsed clause list, and appends the signature rows.
 */
package com.qy.material.ui.mainprocess.design.result;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ConContextSheJiBean;
import com.qy.material.bean.ContractDetailBean;
import com.qy.material.bean.ContractTemplateItemBean;
import com.qy.material.bean.DesignPlanBean;
import com.qy.material.bean.PaymentRecordBean;
import com.qy.material.ui.main.mine.contractmanage.ContractTempAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 设计合同详情
 */

public class SheJiHeTongDetailActivity extends BackActivity {

    /**
     * Labelled "查看驳回原因" in initView; it is shown whenever the operate bar is shown (status 2 or
     * 4).
     */
    @BindView(R.id.bt1)
    MyTextView mBt1;
    /**
     * Labelled "重新发起"; shown only when mStatus is 2.
     */
    @BindView(R.id.bt2)
    MyTextView mBt2;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    /**
     * Holds the contract items built by getTempData, one adapter item per clause or signature row.
     */
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_status)
    TextView mTvStatus;

    /**
     * Read from the "type" extra with a default of 3; startMe does not set that extra, so it stays
     * 3 when launched that way. In initView, 1 shows mTvStatus, 2 shows both buttons, 4 shows only
     * bt1, and any other value hides the operate bar.
     */
    private int mStatus ;

    public static void startMe(Context mContext, String id) {
        Intent intent = new Intent(mContext, SheJiHeTongDetailActivity.class);
        intent.putExtra("nodeId", id);
        mContext.startActivity(intent);

    }

    /**
     * Contract node id sent to the detail request; it comes from the "nodeId" extra.
     */
    private String mId;

    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("nodeId");
        mStatus = getIntent().getIntExtra("type",3);
        return R.layout.activity_she_ji_he_tong_detail;
    }

    @Override
    protected void init() {
        super.init();
        getDetail();

    }

    /**
     * Stays null until the detail response arrives; getTempData dereferences it, and the bt1 click
     * handler checks it first.
     */
    private ContractDetailBean mData;


    private void getDetail() {
        // The "2" argument is passed unchanged. The view is built only inside receiveResult, so
        // nothing is shown until the response succeeds.
        getLifeObservable(ApiUtil.getApi()
                .echoInterfaceInterfaceDesSj(mId, "2"))
                .subscribe(new BaseObserver<ContractDetailBean>(mContext) {
                    @Override
                    public void receiveResult(ContractDetailBean data) {
                        mData = data;
                        initView();
                    }
                });
    }

    private void initView() {
        // Example: with mStatus 4 the bar is visible but bt2 is gone, so only the reject-reason
        // button appears.
        mLlOperate.setVisibility((mStatus == 2||mStatus == 4) ? View.VISIBLE : View.GONE);
        mBt2.setVisibility(mStatus == 2 ? View.VISIBLE : View.GONE);

        mBt1.setText("查看驳回原因");
        mBt2.setText("重新发起");
        mTvStatus.setVisibility(mStatus == 1 ? View.VISIBLE : View.GONE);


        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        ContractTempAdapter adapter = new ContractTempAdapter(getTempData());
        mRv.setAdapter(adapter);
    }

    private List<ContractTemplateItemBean> getTempData() {

        // conContext is a JSON string, and every fill-in value of the generated clause comes from
        // this parsed bean.
        ConContextSheJiBean data = GsonUtil.parseJsonToBean(mData.getConContext(), ConContextSheJiBean.class);

        // pos is the number of the last sub-item before "设计要求". getEstimate inserts a sub-item 2
        // when haveEstimate is 1. With the estimate, requirements, content and notes are numbered
        // 3, 4 and 5; without it they are 2, 3 and 4.
        int pos = 1;
        if (data.getHaveEstimate() == 1) {
            pos = 2;
        }

        // Template clauses from the contract's clause JSON. This same list is changed and returned
        // below, with the built clause at index 0.
        List<ContractTemplateItemBean> temp = GsonUtil.parseJsonToList(mData.getClause(), new TypeToken<List<ContractTemplateItemBean>>() {
        }.getType());

        // Most inserted values go through getReplaceData, so a null shows as blank padding instead
        // of "null".
        ContractTemplateItemBean model = new ContractTemplateItemBean("甲方：" + getReplaceData(data.getJiaFang()) + "(以下简称甲方)\n"
                + "乙方：" + getReplaceData(data.getYiFang()) + "(以下简称乙方)\n\n"
                + "     根据《中华人民共和国合同法》的规定，甲乙双方就甲方委托乙方承担" + getReplaceData(data.getProjectName()) + "的设计工作，现经双方协商一致，签订本合同。\n"
                + "一.项目内容\n"
                + "   项目名称" + getReplaceData(data.getProjectName()) + "\n"
                + "   制作要求：\n"
                + "       1.设计风格" + getReplaceData(data.getDesignStyle()) + ";" + getEstimate(data.getHaveEstimate()) + "\n"
                + "       " + (pos + 1) + ".设计要求:" + getRequired(data.getHousingRequirements()) + "\n"
                + "       " + (pos + 2) + ".设计内容" + getDesignContent(data.getDesignContent()) + "\n"
                + "       " + (pos + 3) + ".备注" + getReplaceData(data.getDesignNotes()) + "\n"
                + "二.项目费用\n"
                + "   1.设计费用：大写" + getReplaceData(data.getDesignMoneyBig()) + "元整 小写" + getReplaceData(data.getDesignMoneySmall()) + "元整\n"
                + "   2.车旅费：" + getReplaceData(data.getCarTravelExpenses()) + "元整\n"
                + "   3.合计总价：大写" + getReplaceData(data.getProjectMoneyBig()) + "元整 小写" + getReplaceData(data.getProjectMoneySamll()) + "元整\n"
                + "   4." + getIsInvoice(data.getIsInvoice(), data.getInvoiceTaxRate()) + "\n"
                + "三.项目的实施\n"
                + "   （一）本合同为项目代表人负责制，甲乙双方均只对本合同确定的代表人负责，双方代表人须对本项目制作过程中的每个步骤签字确认，其确认双方均同意为最终确认，如代表人在确认之后仍需队确认部分进行改动，则双方须签订补充协议，以重新确定项目交付时间、明确增加的工作量及应增加的相应费用。\n"
                + "   （二）本合同实施项目进度确认制，甲、乙双方均须严格按照本合同规定的时限要求进行项目的具体制作。\n"
                + "1.甲方资料交割\n"
                + " ①甲方应在自合同签订的" + getReplaceData(data.getDataDays()) + "日内向乙方提供本项目制作所需资料。若资料不由甲方直接提供，则甲方有责任按前述约定时间保证乙方按时收到资料。\n"
                + " ②甲方提供的资料中，乙方可以根据项目制作需要对甲方的资料进行修改及增删，甲乙双方均须对最终所采用的资料签字确认。\n"
                + " ③如甲方再确认上述资料之后，对原定资料做出调整，则乙方将在接到甲方书面通知后立即停止制作，并按照重新确认的资料，与甲方重新确定项目交付时间。\n"
                + "2.项目时间节点及内容"
                + getDesignPlan(data.getDesignPlan())
                + "\n ⑤完成以上方案则方案的设计阶段即完成,在施工阶段乙方提供" + getReplaceData(data.getOnlineConfession()) + "次线上交底和" + getReplaceData(data.getOnSiteConfession()) + "次现场交底；\n"
                + " ⑥乙方保证按合同规定时限完成项目工作，如因乙方修改工作等因素造成阶段进度延误的，乙方必须尽力保证项目最终交付的时间和质量。如最终日期延误，每延误一天，乙方应向甲方支付" + getReplaceData(data.getLiquidatedDamages()) + "元违约金。\n"
                +
                "3.项目验收\n"
                + " ①乙方应按照本合同约定，在合同签订之后，在甲方确认的时长内完成本项目的制作。\n"
                + " ②项目制作完成后，乙方应及时书面通知甲方在乙方所在地予以验收。\n"
                + " ③如果需要修改，则甲方提出具体修改意见，乙方按照修改意见进行修改，甲乙双方重新确定交付时间。\n"
                + " ④甲方须在接到通知后24小时之内进行验收：如超过验收期限甲方仍未验收，也未与乙方商定其他验收时间和地点，则视为甲方已验收合格，乙方不承担任何责任。\n"
                + " ⑤甲乙双方在项目制作流程中的所有确认形式（包括电子邮件、微信、QQ等网络方式）均视为有效确认。\n"
                + "四、付款方式及项目交割" + getPayment(data.getPaymentRecord()) + "乙方应在收到甲方支付的全部费用后即向甲方交付完成的项目成品图2套,不包含VR3D。\n"
                + "5.如甲方在接受乙方交付的项目成品图之后，对上述作品提出修改变更意见，则所涉及费用应由甲、乙双方根据具体情况另行协商处理并签订补充协议。\n"
                + "6.如甲方要求乙方比合同所约定的时间提前完成本项目的制作，则具体交付时间应由甲乙双方协商确定，同时甲方应向乙方支付赶工费，赶工费由甲乙双方协商约定。\n" +


                "");

        List<ContractTemplateItemBean> list = temp;
        list.add(0, model);
        // Signature rows are tagged "sign" and pack the name, date, label and signature into
        // comma-separated text. Party B's row adds the cachet path after the last comma. The dates
        // are formatted as yyyy年MM月dd日.
        list.add(new ContractTemplateItemBean("\n甲方：" + data.getJiaFang() + "\n\n日期: " + TimeUtils.transTimeStr(data.getJiaFangDate(), "yyyy年MM月dd日") + " ,签字:," + data.getJiaFangSignature() + ",", "sign"));
        // Blank rows separate and close the two signature rows.
        list.add(new ContractTemplateItemBean("\n"));
        list.add(new ContractTemplateItemBean("\n乙方：" + data.getYiFang() + "\n\n日期: " + TimeUtils.transTimeStr(data.getYiFangDate(), "yyyy年MM月dd日") + " ,签字:," + data.getYiFangSignature() + "," + data.getCachetPath(), "sign"));
        list.add(new ContractTemplateItemBean("\n"));
        return list;

    }

    /**
     * 付款方式和项目交割
     */
    private String getPayment(String paymentRecordJson) {
        // Each record becomes a numbered line such as "1.第一次付款,<name>节点完成,甲方支付总合同价款的30%", with the
        // ordinal from Utils.ToCH.
        List<PaymentRecordBean> data = GsonUtil.parseJsonToList(paymentRecordJson, new TypeToken<List<PaymentRecordBean>>() {
        }.getType());

        StringBuilder payment = new StringBuilder();

        for (int i = 0; i < data.size(); i++) {
            PaymentRecordBean bean = data.get(i);
            payment.append("\n").append(i + 1).append(".第")
                    .append(Utils.ToCH(i + 1)).append("次付款,")
                    .append(bean.getName()).append("节点完成,甲方支付总合同价款的")
                    .append(bean.getBili()).append("%");
        }

        // Ends with the next number and a dot. With two records it appends "\n3.", so the caller's
        // following text becomes item 3.
        return payment
                .append("\n").append(data.size() + 1).append(".")
                .toString();

    }

    /**
     * 项目时间节点及内容
     */
    private String getDesignPlan(String designPlanJson) {

        // Each plan node is written as a line with a circled number from Utils.getCircleNumber(i),
        // where i counts from 0, followed by its start and end times.
        List<DesignPlanBean> data = GsonUtil.parseJsonToList(designPlanJson, new TypeToken<List<DesignPlanBean>>() {
        }.getType());

        StringBuilder content = new StringBuilder();


        for (int i = 0; i < data.size(); i++) {
            DesignPlanBean bean = data.get(i);
            // 平面图 nodes add a copy count, 效果图 nodes add room and VR point summaries, and any other
            // node repeats its own name as the deliverable.
            if ("平面图".equals(bean.getNodeName())) {
                content.append("\n").append(Utils.getCircleNumber(i)).append(bean.getBigenTime()).append("至")
                        .append(bean.getEndTime()).append("，乙方按甲方提供的要求思路出平面图")
                        .append(bean.getCount()).append("份，交由甲方并双方认定可执行的平面方案图；");
            } else if ("效果图".equals(bean.getNodeName())) {
                content.append("\n").append(Utils.getCircleNumber(i)).append(bean.getBigenTime()).append("至")
                        .append(bean.getEndTime()).append("，乙方提交平面效果图")
                        .append(getRoomCount(bean.getDataList())).append("和VR3D效果图")
                        .append(getVrRoomCount(bean.getDataVR())).append("，交由甲方并双方认定可执行效果方案图；");
            } else {
                content.append("\n").append(Utils.getCircleNumber(i)).append(bean.getBigenTime()).append("至")
                        .append(bean.getEndTime()).append("，乙方按甲方提供的要求思路出").append(bean.getNodeName())
                        .append("，交由甲方并双方认定可执行的").append(bean.getNodeName()).append("；");
            }
        }

        return content.toString();

    }


    /**
     * 效果图
     */
    private String getRoomCount(List<DesignPlanBean.Room> data) {
        // The leading number is the count of rooms, not the sum of their counts. For rooms 客厅 2
        // and 卧室 1 this gives "2张(客厅2张,卧室1张)".
        StringBuilder roomText = new StringBuilder();
        roomText.append(data.size()).append("张(");
        for (DesignPlanBean.Room model : data) {
            roomText.append(model.getName()).append(model.getCount()).append("张,");
        }

        // Removes the trailing comma. With an empty list nothing is removed and the result is
        // "0张()".
        if (!data.isEmpty()) {
            roomText.deleteCharAt(roomText.length() - 1);
        }
        roomText.append(")");

        return roomText.toString();

    }

    /**
     * vr3d效果图
     */
    private String getVrRoomCount(List<DesignPlanBean.Room> data) {
        // Same shape as getRoomCount but lists only room names. Two rooms A and B give
        // "2个点位(A,B)".
        StringBuilder roomText = new StringBuilder();
        roomText.append(data.size()).append("个点位(");
        for (DesignPlanBean.Room model : data) {
            roomText.append(model.getName()).append(",");
        }
        if (!data.isEmpty()) {
            roomText.deleteCharAt(roomText.length() - 1);
        }
        roomText.append(")");

        return roomText.toString();
    }

    /**
     * 发票
     */
    private String getIsInvoice(String isInvoice, String invoiceTaxRate) {
        // Only the exact string "1" selects the invoice text with the tax rate; null or any other
        // value gives "不开具合同发票".
        return "1".equals(isInvoice) ? "开具合同发票,乙方开具等额增值税专用发票（税率" + getReplaceData(invoiceTaxRate) + "%）。" : "不开具合同发票";
    }

    /**
     * 设计内容
     */
    private String getDesignContent(String data) {
        StringBuilder content = new StringBuilder();

        // designContent is a JSON object; its "name" field picks the wording.
        HashMap<String, Object> map = GsonUtil.parseJsonToMap(data);

        String type = (String) map.get("name");


        if ("局部设计".equals(type)) {
            // For "局部设计" the nested "dataList" is serialized back to JSON and parsed as rooms,
            // whose names are listed in parentheses after the type.
            List<DesignPlanBean.Room> dataList = GsonUtil.parseJsonToList(new Gson().toJson(map.get("dataList")), new TypeToken<List<DesignPlanBean.Room>>() {
            }.getType());

            content.append("\n       ").append(type).append("(");
            for (DesignPlanBean.Room bean : dataList) {
                content.append(bean.getName()).append(",");
            }
            // Drops the trailing comma after the last room name.
            content.deleteCharAt(content.length() - 1);
            content.append(")");


        } else {
            content.append("\n       ").append(type);
        }

        return content.toString();

    }

    /**
     * 设计要求，解析失败时返回空串
     */
    private String getRequired(String data) {
        // Each array element must be an object with a "name" field. Entries get circled numbers
        // from index 0, each on its own indented line. Any parse or cast exception is caught and
        // yields an empty string.
        try {
            StringBuilder required = new StringBuilder();
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = (JSONObject) array.get(i);
                required.append("\n       ").append(Utils.getCircleNumber(i)).append(object.getString("name"));
            }

            return required.append("\n").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 为了便于 标记替换 在数据前后都加空格
     */
    private String getReplaceData(String data) {
        // A null value is shown as blank padding.
        return "  " + (data == null ? "" : data) + "  ";
    }

    /**
     * Only bt1 has a branch here, and it returns early until the detail response has set mData.
     */
    @OnClick({R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.bt1){
            if(mData == null){
                return;
            }

            GsonUtil.parseJsonToMap(mData.getDenialReason());

        }
    }

    /**
     * 有装修预算时追加预算条款
     */
    private String getEstimate(int haveEstimate) {

        // Returns sub-item 2 with its own newline and indent; this is why getTempData moves the
        // later sub-item numbers up by one when haveEstimate is 1.
        if (haveEstimate == 1) {
            return "\n       2.装修预算：装修预估预算 一份（为预估值，不作为最终项目装修的依据）";
        }


        return "";
    }
}
