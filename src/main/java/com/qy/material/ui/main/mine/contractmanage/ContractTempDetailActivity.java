/*
 * Shows a read-only contract template for one contract type. startMe passes the type and title as
 * intent extras, and the layout step reads them. init then sets the title, wires the edit button
 * and fetches the data. getData asks the API for the type's model and parses its clause JSON into
 * items, which getTempData mixes with hard-coded template text and picture items before a
 * ContractTempAdapter shows them on the RecyclerView. The activity registers with RxBus at layout
 * time and unregisters in onDestroy; while registered, a ResultEvent of type "refresh" repeats the
 * fetch and replaces the list.
 */
package com.qy.material.ui.main.mine.contractmanage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ContractTemplateBean;
import com.qy.material.bean.ContractTemplateItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class ContractTempDetailActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;

    /**
     * Contract type key from the "type" extra. It selects both the API query and the getTempData
     * branch, so it has to be non-null by the time a response arrives.
     */
    private String mType;

    /**
     * Null until the first successful fetch; getData uses that null to tell the first load from a
     * later refresh.
     */
    private ContractTempAdapter mAdapter;
    private String mTitle;

    /**
     * Both extras are plain strings. The same pair is later handed to ContractTempEditActivity, so
     * type keys have to match the case labels in getTempData ("1", "4", "6", "7", "12", "13").
     */
    public static void startMe(Context context, String type, String title) {
        Intent intent = new Intent(context, ContractTempDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // init and getData read mType and mTitle, so they are filled from the extras here; a
        // missing extra leaves the field null.
        mType = getIntent().getStringExtra("type");
        mTitle = getIntent().getStringExtra("title");
        // Paired with unRegister in onDestroy; without that pair the bus keeps a reference to the
        // activity after it is destroyed and still calls onGetData on it.
        RxBusUtil.register(this);
        return R.layout.activity_contract_temp_edit;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setTvCenterText(mTitle);
        // The right action bar button opens ContractTempEditActivity with the same type and title.
        // This screen stays in the back stack and reloads its content only through onGetData.
        mActionBar.setIbRight(R.drawable.icon_edit, v -> {
            ContractTempEditActivity.startMe(mContext, mType, mTitle);
        });
        getData();
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // The constant-first equals tolerates a null event type. Any other event type is ignored,
        // so unrelated ResultEvents on the bus cause no reload.
        if ("refresh".equals(event.getType())) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy means no refresh event can start a fetch while the
        // activity is being torn down.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().contractSunModel(mType))
                .subscribe(new BaseObserver<ContractTemplateBean>(mContext) {
                    @Override
                    public void receiveResult(ContractTemplateBean bean) {
                        // The clause field holds a JSON array. The anonymous TypeToken keeps the
                        // generic element type past erasure, so Gson builds
                        // ContractTemplateItemBean entries rather than generic maps.
                        List<ContractTemplateItemBean> list = GsonUtil.parseJsonToList(bean.getClause(), new TypeToken<List<ContractTemplateItemBean>>() {
                        }.getType());
                        // First response: the vertical LinearLayoutManager and the adapter are
                        // attached once. Later responses, such as refreshes, reuse the adapter and
                        // swap the whole list through setNewData, so the layout manager is not
                        // replaced.
                        if (mAdapter == null) {
                            mRv.setLayoutManager(new LinearLayoutManager(mContext));
                            mAdapter = new ContractTempAdapter(getTempData(list));
                            mRv.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(getTempData(list));
                        }
                    }
                });
    }

    /**
     * Interleaves the fixed template text of the current contract type with the editable clauses.
     * Types without a template only get the blank header item.
     */
    private List<ContractTemplateItemBean> getTempData(List<ContractTemplateItemBean> list) {
        List<ContractTemplateItemBean> result = new ArrayList<>();
        // The blank first item is added before the switch, so every returned list holds at least
        // one entry, whatever mType is.
        result.add(new ContractTemplateItemBean(""));
        // Switching on a null String throws NullPointerException, so mType must be set before any
        // response is handled.
        switch (mType) {
            case "1":
                result.add(new ContractTemplateItemBean("甲方（发包方）：__________\n" +
                        "乙方（承包方）：__________\n\n" +
                        "     甲方委托乙方承担本工程设计、施工、安装任务，为明确双方权利和义务，按照《中华人民共和国合同法》、《住宅室内装饰装修管理办法》、《建筑安装工程承包合同条例》等有关法律、法规的规定，结合本工程的具体情况，双方达成如下协议：\n\n" +
                        "一、工程概况\n" +
                        " 1、工程名称：__________；\n" +
                        " 2、工程地点：__________；\n" +
                        " 3、承包范围：装饰设计及施工。\n" +
                        " 4、承包方式：包工包料（约定由业主自购的材料除外）。\n" +
                        " 5、合同工程价款金额大写：_____元，小写：￥_____元；本合同工程价款为不含税价，全部税费由甲方承担。工程具体施工、安装内容及施工安装费用以本工程报价单为准，如有变更项目、新增项目的，按本工程报价单的标准核算变更或新增部分的工程费，经甲、乙双方签字确认后，结算时对合同工程价款进行调整。\n" +
                        " 6、工期：工期为_____天，乙方应按时保质完成全部施工、安装任务，即自_____到不含甲方自购主材安装时间）。\n" +
                        " 7、工程质量：按图纸保质保量施工、符合环保要求、并达到合格等级。\n"));
                // Types "1", "12" (and "7") and "4" take clauses by position. The parsed list needs at least
                // two entries, or get throws IndexOutOfBoundsException. Entry 0 always precedes
                // entry 1 in the output.
                result.add(list.get(0));
                result.add(new ContractTemplateItemBean("四、关于工程价款及结算的约定\n" +
                        "     合同生效后，甲方按下表中的约定向乙方支付工程款"));
                // Picture item. Going by the argument order in getItemByName (info, then name),
                // the drawable resource id is passed as decimal text in the info slot and "pic" as
                // the name.
                result.add(new ContractTemplateItemBean(String.valueOf(R.drawable.pic_contract1), "pic"));
                // The second clause follows the picture. A type "1" result is therefore seven
                // items: blank, header text, clause 0, payment heading, picture, clause 1,
                // signature block.
                result.add(list.get(1));
                result.add(new ContractTemplateItemBean("\n\n" +
                        "甲方：       乙方：       \n" +
                        "代表人：       代表人：      \n" +
                        "工程地点：       地址：      \n" +
                        "电话：       电话：      \n" +
                        "日期：       日期：      \n"));
                break;
            // Type "13", the cooperation contract (the same text ContractTempEditActivity edits for "13").
            case "13":
                result.add(new ContractTemplateItemBean("甲方：__________(以下简称甲方)\n" +
                        "乙方：__________(以下简称乙方)\n\n" +
                        "     甲乙双方本着平等自愿、互惠互利、共同发展的精神，按《中华人民共和国合同法》有关条款规定，经双方友好协商，就甲方向乙方采购装饰装修材料（以下简称材料），合作经营事宜达成一致意见，并签订如下合作协议：\n" +
                        "一.合作材料：详见商城展示（保修期_____ 月，保修期内出现质量问题的、乙方应负责免费维修）\n" +
                        "二.合作期限为_____年，自_____年_____月_____日起至_____年_____月_____日止。\n" +
                        "三.合作方式\n" +
                        "1、甲、乙双方直接签署本电子合作协议，即建立合作关系。甲乙双方通过装修密码程序锁定供应关系。\n" +
                        "2、乙方程序使用费自行承担。\n" +
                        "3、如材料商需要在装饰公司软件商城使用广告位，采取付费模式，每月    元，乙方须提前交款到甲方财务。\n" +
                        "4、甲方在签订本合同当日对乙方收取_____元保证金，用以承保所供应材料的质量和售后。合同期满且乙方不构成违约的，按供应材料保修期的比例逐批无息退还。\n" +
                        "四、产品价格\n" +
                        "1、甲乙双方通过装修密码程序锁定产品供应价格。\n" +
                        " （1）甲乙双方通过装修密码程序锁定单品价格。\n" +
                        " （2）乙方按装修密码商城标注的原价给予甲方折扣，折扣率为_____%。\n" +
                        "2、乙方必须严格执行甲方的价格制度，不得以低于甲方材料现行市场的最低限价销售，否则视为违约行为，因此而造成的后果由乙方自负。\n" +
                        "3、乙方保留向甲方供应材料价格的调整权，并在调整价格前以装修密码程序通知甲方，同时将该材料的最新价格提供给甲方，经甲方书面确认锁定后再执行新的价格。\n" +
                        "五、结算方式二选一\n" +
                        "1、采用先供货后结算的方式，以\u25fb\ufe0e月结/\u25fb\ufe0e季度结/\u25fb\ufe0e半年结/\u25fb\ufe0e年结的形式进行结算。在设定的结算期内，如甲方工地已竣工并验收交付的方进行结算；否则不予结算。\n" +
                        "2、采用甲方预付款的结算方式，付款方式按节点支付：\n" +
                        "①第一期付款时间_____，材料的节点的百分比_____%\n" +
                        "②第二期付款时间_____，材料的节点的百分比_____%\n" +
                        "③第三期付款时间_____，材料的节点的百分比_____%\n" +
                        "④第四期付款时间_____，材料的节点的百分比_____%\n" +
                        "最后一期付款时间固定为甲方工程竣工验收之日（具体时间以甲方书面通知为准）。"));
                // Type "13" looks clauses up by name instead of position, so the order of the
                // parsed JSON does not matter and a missing name gives a blank item rather than an
                // exception. For example, a list holding only name "2" yields blank, text, blank,
                // clause "2", signature.
                result.add(getItemByName("1", list));
                result.add(getItemByName("2", list));
                result.add(new ContractTemplateItemBean("\n\n\n\n" +
                        "甲方(公章)：       乙方(公章)：       \n\n\n\n" +
                        "____年____月____日\n\n" +
                        "签订地点：__________\n" +
                        "签订地点：__________"));
                break;
            case "12":
            case "7":
                result.add(new ContractTemplateItemBean("甲方：__________\n" +
                        "乙方：__________\n\n" +
                        "     为确保甲、乙双方签的合同（以下称主合同）的履行，双方经协商一致，就定金担保事宜达成如下协议：\n\n\n" +
                        "第一条\u3000依据主合同，甲、乙双方应履行如下义务:\n"));
                result.add(list.get(0));
                result.add(new ContractTemplateItemBean("\n" +
                        "第二条\u3000甲方应在本合同签订之日起\u00a0_______日内向乙方交付定金_______元整"));
                // Clause 1 follows the deposit article, giving six items in all: blank, text,
                // clause 0, deposit text, clause 1, signature block.
                result.add(list.get(1));
                result.add(new ContractTemplateItemBean("\n\n\n\n" +
                        "甲方(公章)：       乙方(公章)：       \n\n\n\n" +
                        "____年____月____日\n\n" +
                        "签订地点：__________\n" +
                        "签订地点：__________"));
                break;
            case "4":
                result.add(new ContractTemplateItemBean("甲方：__________\n" +
                        "乙方：__________\n\n" +
                        "     依照《中华人民共和国合同法》及其他有关法律法规，在平等自愿、公正和诚实信用的原则的基础上，结合本合作项目具体情况，双方经友好协商达成如下协议，共同严格遵守：\n\n" +
                        "一、合作项目\n" +
                        " 1、合作项目名称：__________；\n" +
                        " 2、合作项目地点：__________；\n"));
                // Clause 0 is placed after section one's fixed lines and before section three's
                // heading, so it is the only content between them.
                result.add(list.get(0));
                result.add(new ContractTemplateItemBean("\n" +
                        "三、合同工期及付款方式\n" +
                        " 1、开工日期至 ，具体以业主安排的计划为准。\n" +
                        " 2、结算与付款方式："));
                // Picture item using pic_contract2, built like the type "1" picture. It sits right
                // after the payment-method line and before the settlement terms.
                result.add(new ContractTemplateItemBean(String.valueOf(R.drawable.pic_contract2), "pic"));
                result.add(new ContractTemplateItemBean("\n" +
                        " 3、经甲方和业主验收合格并交付、工程结算完成后，方进行本合同的结算，如业主因乙方施工内容的质量问题及工期延误等因素导致扣除或拒付工程款的，扣除或拒付部分由乙方承担。\n" +
                        " 4、工程质保金为合作价格的_____%，在甲方和业主约定的质保期期满后无息返还。在此期间因乙方的施工内容进行维修而产生的合理费用由乙方承担；如乙方未及时进行维修，甲方可自行维修或委托第三方维修，因此产生的费用由乙方承担。\n"));
                // Clause 1 goes just before the signature block, so a type "4" result has eight
                // items: blank, text, clause 0, text, picture, text, clause 1, signature.
                result.add(list.get(1));
                result.add(new ContractTemplateItemBean("\n\n" +
                        "甲方：       乙方：       \n" +
                        "代表人：       代表人：      \n" +
                        "工程地点：       地址：      \n" +
                        "电话：       电话：      \n" +
                        "日期：       日期：      \n"));
                break;
            case "6":
                result.add(new ContractTemplateItemBean("甲方：__________(以下简称甲方)\n" +
                        "乙方：__________(以下简称乙方)\n\n" +
                        "     根据《中华人民共和国合同法》的规定，甲乙双方就甲方委托乙方承担______的设计工作，现经双方协商一致，签订本合同。\n" +
                        "一.项目内容\n" +
                        "   项目名称_______\n" +
                        "   制作要求：\n" +
                        "       1.设计风格_______\n" +
                        "       2.装修预算_______\n" +
                        "       3.设计要求_______\n" +
                        "       4.设计内容_______\n" +
                        "       5.备注_______\n" +
                        "二.项目费用\n" +
                        "   1.设计费用：大写_______元整 小写_______元整\n" +
                        "   2.车旅费：_______元整\n" +
                        "   3.合计总价：大写_______元整 小写_______元整\n" +
                        "   4.开具合同发票，乙方开具等额增值税专用发票(税率：_____%)。\n" +
                        "三.项目的实施\n" +
                        "   （一）本合同为项目代表人负责制，甲乙双方均只对本合同确定的代表人负责，双方代表人须对本项目制作过程中的每个步骤签字确认，其确认双方均同意为最终确认，如代表人在确认之后仍需队确认部分进行改动，则双方须签订补充协议，以重新确定项目交付时间、明确增加的工作量及应增加的相应费用。\n" +
                        "   （二）本合同实施项目进度确认制，甲、乙双方均须严格按照本合同规定的时限要求进行项目的具体制作。\n" +
                        "1.甲方资料交割\n" +
                        " ①甲方应在自合同签订的_____日内向乙方提供本项目制作所需资料。若资料不由甲方直接提供，则甲方有责任按前述约定时间保证乙方按时收到资料。\n" +
                        " ②甲方提供的资料中，乙方可以根据项目制作需要对甲方的资料进行修改及增删，甲乙双方均须对最终所采用的资料签字确认。\n" +
                        " ③如甲方再确认上述资料之后，对原定资料做出调整，则乙方将在接到甲方书面通知后立即停止制作，并按照重新确认的资料，与甲方重新确定项目交付时间。\n" +
                        "2.项目时间节点及内容\n" +
                        " ①自签订合同之日起_____日，乙方按甲方提供的要求思路出平面图_____份，交由甲方并双方认定可执行的平面方案图；\n" +
                        " ②如需概念设计方案，在甲方确定平面方案图_____日内，乙方提交概念方案图，交由甲方并双方认定可执行的概念设计方案图；\n" +
                        " ③甲方在确定平面方案图_____日内，乙方提交平面效果图_____张和VR3D效果图_____个点位，交由甲方并双方认定可执行效果方案图；\n" +
                        " ④甲方确定效果方案图_____日内，乙方提交方案施工图，交由甲方并双方认定可执行的方案施工图；\n" +
                        " ⑤完成以上方案则方案的设计阶段即完成,在施工阶段乙方提供_____次线上交底和_____次现场交底；\n" +
                        " ⑥乙方保证按合同规定时限完成项目工作，如因乙方修改工作等因素造成阶段进度延误的，乙方必须尽力保证项目最终交付的时间和质量。如最终日期延误，每延误一天，乙方应向甲方支付_____元违约金。\n" +
                        "3.项目验收\n" +
                        " ①乙方应按照本合同约定，在合同签订之后，在甲方确认的时长内完成本项目的制作。\n" +
                        " ②项目制作完成后，乙方应及时书面通知甲方在乙方所在地予以验收。\n" +
                        " ③如果需要修改，则甲方提出具体修改意见，乙方按照修改意见进行修改，甲乙双方重新确定交付时间。\n" +
                        " ④甲方须在接到通知后24小时之内进行验收：如超过验收期限甲方仍未验收，也未与乙方商定其他验收时间和地点，则视为甲方已验收合格，乙方不承担任何责任。\n" +
                        " ⑤甲乙双方在项目制作流程中的所有确认形式（包括电子邮件、微信、QQ等网络方式）均视为有效确认。\n" +
                        "四、付款方式及项目交割\n" +
                        "1.第一次付款,_____节点名称完成,甲方支付总合同价款的_____%\n" +
                        "2.第二次付款,_____节点名称完成,甲方支付总合同价款的_____%\n" +
                        "3.第三次付款,_____节点名称完成,甲方支付总合同价款的_____%\n" +
                        "4.乙方应在收到甲方支付的全部费用后即向甲方交付完成的项目成品图2套,不包含VR3D。\n" +
                        "5.如甲方在接受乙方交付的项目成品图之后，对上述作品提出修改变更意见，则所涉及费用应由甲、乙双方根据具体情况另行协商处理并签订补充协议。\n" +
                        "6.如甲方要求乙方比合同所约定的时间提前完成本项目的制作，则具体交付时间应由甲乙双方协商确定，同时甲方应向乙方支付赶工费，赶工费由甲乙双方协商约定。\n"));
                // Type "6" uses only one server clause, so a parsed list with a single entry is
                // enough here, while an empty list makes get(0) throw IndexOutOfBoundsException.
                result.add(list.get(0));
                result.add(new ContractTemplateItemBean("\n\n" +
                        "甲方(公章)：       乙方(公章)：       \n\n\n\n" +
                        "____年____月____日\n\n" +
                        "签订地点：__________\n" +
                        "签订地点：__________"));
                break;
        }
        return result;
    }

    /**
     * Scans the list in order and returns a new bean built from the info and name of the first
     * entry whose name matches. Later duplicates with the same name are ignored. TextUtils.equals
     * also treats two nulls as equal, but both call sites pass a non-null name, so entries with a
     * null name never match.
     */
    private ContractTemplateItemBean getItemByName(String name, List<ContractTemplateItemBean> list) {
        for (ContractTemplateItemBean bean : list) {
            if (TextUtils.equals(name, bean.getName())) {
                return new ContractTemplateItemBean(bean.getInfo(), bean.getName());
            }
        }
        // When no entry matches, a blank item keeps the type "13" layout at the same length and
        // avoids returning null to the adapter.
        return new ContractTemplateItemBean("");
    }
}
