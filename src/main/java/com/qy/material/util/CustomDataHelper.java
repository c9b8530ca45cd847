/*
 * Builds the fixed option lists, menu entries, step indicators and form row definitions that
 * screens across the app render, plus a few lookups from codes to names and icons. Form methods
 * return lists of CommonFormBean rows, each made from a numeric row type, a title, a field key and
 * a boolean flag and then adjusted through chained setters. Most edit variants take a bean and
 * copy its fields into rows like those of the matching blank variant, so a blank form and an edit
 * form for the same screen use the same keys. Picker methods return PickerItemBean entries of
 * display text plus an optional value code. Several form rows carry such a list inside their shown
 * value, either as JSON written by Gson or as a comma-joined string.
 */
package com.qy.material.util;
import android.text.InputType;

import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.InvoicingMenuBean;
import com.qy.material.bean.InvoicingMenuChildBean;
import com.qy.material.bean.NameBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.PromptInformationBean;
import com.qy.rice_mall.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;
import android.app.Activity;
import com.qy.material.bean.OptionsBean;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.material.bean.RecipientBean;
import com.qy.material.ui.main.publish.production.AddCaseActivity;
import com.qy.material.ui.main.publish.production.AddModelProjectActivity;
import com.qy.material.widget.stepview.bean.StepBean;
import org.json.JSONArray;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.qy.material.bean.EmergencyContactBean;
import com.qy.material.bean.UserAllInfoBean;
import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.qy.material.bean.CommodityEditorBean;
import com.qy.material.bean.CompanyInfoBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.material.bean.ApprenticeshipCommissionBean;
import com.qy.material.bean.CommodityAttributeBean;
import com.qy.material.bean.CommodityClassificationBean;
import com.qy.material.bean.GoodsSourceBean;
import com.qy.material.bean.InvoicingGoodsDetailBean;
import com.qy.material.bean.MineMenuBean;
import com.qy.material.bean.MineMenuListBean;
import java.util.Arrays;
import com.qy.material.bean.AttendanceGroupBean;
import com.qy.material.bean.BankCardBean;
import com.qy.material.bean.ClockInSettingBean;
import com.qy.material.bean.CollectionSettingsBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EventBaseBean;
import com.qy.material.bean.PlanBaseBean;
import com.qy.material.bean.PositionBean;
import com.qy.material.bean.ShiftsBean;
import com.qy.material.bean.PackageDetailBean;
import com.qy.material.bean.AGoodsBean;
import com.qy.material.bean.BudgetRateBean;
import com.qy.material.bean.LevelPerformanceSettingBean;
import com.qy.material.bean.NodeBean;
import com.qy.material.bean.StarLevelTemplateBean;
import com.qy.material.bean.UnitBean;
import java.util.HashMap;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.PerformanceTaskListBean;

/**
 * Has no fields or instance state and every method is static. Each list-returning method creates
 * its list and beans anew on each call, so a screen may edit what it receives without changing
 * what the next caller gets, and calls may come in any order.
 */
public class CustomDataHelper {
    /**
     * Copies any list of picker items into plain PickerItemBean entries, one per source item and
     * in the same order, built only from each item's getText and getValue. Several form rows below
     * pass the result to Gson so the options can travel as a JSON string in the row's shown value.
     * An empty source gives an empty list, and the source list itself is not changed.
     */
    public static List<PickerItemBean> transData(List<? extends PickerView.PickerItem> listP) {
        List<PickerItemBean> list = new ArrayList<>();
        for (PickerView.PickerItem pickerItem : listP) {
            list.add(new PickerItemBean(pickerItem.getText(), pickerItem.getValue()));
        }
        return list;
    }

    /**
     * Turns a delimited string into text-only picker entries. The splitting is left to
     * Utils.str2List, and the entries keep the order it returns. Each entry gets only its text and
     * no value code, so a caller can only tell the entries apart by their text.
     */
    public static List<PickerItemBean> transData(String commaSeparated) {
        List<PickerItemBean> listBaseLeft = new ArrayList<>();
        List<String> list = Utils.str2List(commaSeparated);
        for (String baseBeanLeft : list) {
            listBaseLeft.add(new PickerItemBean(baseBeanLeft));
        }
        return listBaseLeft;
    }

    /**
     * Two text-only entries with no value codes, so the chosen entry can only be recognised by its
     * text.
     */
    public static List<PickerItemBean> getSourceList0() {
        List<PickerItemBean> pickerItemBeanList = new ArrayList<>();
        pickerItemBeanList.add(new PickerItemBean("线上订单"));
        pickerItemBeanList.add(new PickerItemBean("店面订单"));
        return pickerItemBeanList;
    }

    /**
     * Each entry pairs a display name with a value code. 1 and 2 are the codes that
     * getGoodsInfo(CommodityEditorBean) compares with the commodity's installForm when it embeds
     * this list as the options of its 安装形式 row.
     */
    public static List<PickerItemBean> getInstallationForm() {
        List<PickerItemBean> pickerItemBeanList = new ArrayList<>();
        pickerItemBeanList.add(new PickerItemBean("嵌入", "1"));
        pickerItemBeanList.add(new PickerItemBean("明装", "2"));
        return pickerItemBeanList;
    }

    /**
     * Fifteen text-only customer source names. getSourceList and getSource1 hold other lists of
     * the same kind that overlap with this one but differ in content and order, so the choices a
     * screen offers depend on which of these methods it calls.
     */
    public static List<PickerItemBean> getSource() {
        List<PickerItemBean> pickerItemBeanList = new ArrayList<>();
        pickerItemBeanList.add(new PickerItemBean("设计师介绍"));
        pickerItemBeanList.add(new PickerItemBean("装修公司介绍"));
        pickerItemBeanList.add(new PickerItemBean("同行介绍"));
        pickerItemBeanList.add(new PickerItemBean("朋友介绍"));
        pickerItemBeanList.add(new PickerItemBean("上门拜访"));
        pickerItemBeanList.add(new PickerItemBean("小区营销"));
        pickerItemBeanList.add(new PickerItemBean("电话咨询"));
        pickerItemBeanList.add(new PickerItemBean("电销客户"));
        pickerItemBeanList.add(new PickerItemBean("网销客户"));
        pickerItemBeanList.add(new PickerItemBean("展会活动"));
        pickerItemBeanList.add(new PickerItemBean("微信推广"));
        pickerItemBeanList.add(new PickerItemBean("快手推广"));
        pickerItemBeanList.add(new PickerItemBean("百度推广"));
        pickerItemBeanList.add(new PickerItemBean("今日头条"));
        pickerItemBeanList.add(new PickerItemBean("抖音推广"));
        return pickerItemBeanList;
    }

    /**
     * A four-entry source list that starts with 客户介绍, text only.
     */
    public static List<PickerItemBean> getSource1() {
        List<PickerItemBean> pickerItemBeanList1 = new ArrayList<>();
        pickerItemBeanList1.add(new PickerItemBean("客户介绍"));
        pickerItemBeanList1.add(new PickerItemBean("上门拜访"));
        pickerItemBeanList1.add(new PickerItemBean("小区营销"));
        pickerItemBeanList1.add(new PickerItemBean("电话咨询"));
        return pickerItemBeanList1;
    }

    /**
     * The overdue entry carries value 2 and comes before the normal entry with value 1, so list
     * position and code run in opposite orders; a caller has to read the value rather than the
     * index.
     */
    public static List<PickerItemBean> getIsOverdueStatus() {
        List<PickerItemBean> pickerItemBeanList = new ArrayList<>();
        pickerItemBeanList.add(new PickerItemBean("已超期", "2"));
        pickerItemBeanList.add(new PickerItemBean("正常", "1"));
        return pickerItemBeanList;
    }

    /**
     * Holds a single entry, the unsettled choice with value 2; this list offers no entry for the
     * settled state.
     */
    public static List<PickerItemBean> getIsSettlement() {
        List<PickerItemBean> pickerItemBeanList = new ArrayList<>();
        pickerItemBeanList.add(new PickerItemBean("未结算", "2"));
        return pickerItemBeanList;
    }

    /**
     * 售后中 maps to 1 and 未售后 to 2, the same one-then-two pattern as the warranty list below.
     */
    public static List<PickerItemBean> getIsSale() {
        List<PickerItemBean> pickerItemBeanList = new ArrayList<>();
        pickerItemBeanList.add(new PickerItemBean("售后中", "1"));
        pickerItemBeanList.add(new PickerItemBean("未售后", "2"));
        return pickerItemBeanList;
    }

    /**
     * 保修期内 is 1 and 保修期外 is 2.
     */
    public static List<PickerItemBean> getWarrantyStatus() {
        List<PickerItemBean> pickerItemBeanList = new ArrayList<>();
        pickerItemBeanList.add(new PickerItemBean("保修期内", "1"));
        pickerItemBeanList.add(new PickerItemBean("保修期外", "2"));
        return pickerItemBeanList;
    }

    /**
     * Payment voucher form with the keys payAmount and paymentImg.
     */
    public static List<CommonFormBean> getPayVoucher() {
        List<CommonFormBean> list = new ArrayList<>();
        // TYPE_CLASS_NUMBER combined with TYPE_NUMBER_FLAG_DECIMAL asks Android for a numeric
        // keyboard that also allows a decimal point. Rows later in this class that use
        // TYPE_CLASS_NUMBER alone, such as stock counts, get whole numbers only.
        list.add(new CommonFormBean(0, "打款金额", "payAmount", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(304, "打款凭证", "paymentImg", true));
        return list;
    }

    public static List<CommonFormBean> getMemberFunctionList() {
        List<CommonFormBean> commonFormBeans = new ArrayList<>();
        commonFormBeans.add(new CommonFormBean("尊贵标识", "VIP彰显专柜").setType(R.drawable.icon_member1));
        commonFormBeans.add(new CommonFormBean("尊贵标识", "VIP彰显专柜").setType(R.drawable.icon_member1));
        commonFormBeans.add(new CommonFormBean("尊贵标识", "VIP彰显专柜").setType(R.drawable.icon_member1));
        commonFormBeans.add(new CommonFormBean("尊贵标识", "VIP彰显专柜").setType(R.drawable.icon_member1));
        commonFormBeans.add(new CommonFormBean("尊贵标识", "VIP彰显专柜").setType(R.drawable.icon_member1));
        commonFormBeans.add(new CommonFormBean("尊贵标识", "VIP彰显专柜").setType(R.drawable.icon_member1));
        return commonFormBeans;
    }


    /**
     * A single row under the key purchTime. It uses type 604, the same type the outside-work,
     * leave and task forms use for their time rows.
     */
    public static List<CommonFormBean> getAddPurch() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(604, "采购时间", "purchTime", true));
        return list;
    }

    /**
     * Prefills the explanation text and the picture or video row from the node template bean. Both
     * getters are called on bean directly, so bean must not be null.
     */
    public static List<CommonFormBean> getTipsMsg(PromptInformationBean.DmainProcessNodeTemplateVOSBean bean) {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(1, "说明", "tellMsg", true).setValue(bean.getTellMsg()));
        list.add(new CommonFormBean(303, "图片/视频", "tellPhotoVideo", true).setValue(bean.getTellPhotoVideo()));
        return list;
    }

    /**
     * 进销存首页
     */
    public static List<InvoicingMenuBean> getInvoicingMenuAllList() {
        // Builds the inventory home screen as five titled groups of icon entries: 采购, 库存, 物资, 统计
        // and 其他, holding two, four, three, four and one entries. imcbs is pointed at a new list
        // before each group is filled instead of being cleared, so every group is handed its own
        // list object and later additions never land in an earlier group's list.
        List<InvoicingMenuBean> imbs = new ArrayList<>();
        List<InvoicingMenuChildBean> imcbs = new ArrayList<>();
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_01, "采购"));
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_02, "采购历史"));
        imbs.add(new InvoicingMenuBean("采购", imcbs));

        imcbs = new ArrayList<>();
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_03, "入库历史"));
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_04, "出库历史"));
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_05, "盘点单"));
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_06, "盘点历史"));
        imbs.add(new InvoicingMenuBean("库存", imcbs));

        imcbs = new ArrayList<>();
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_07, "物资领用"));
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_08, "物资回收"));
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_09, "物资损耗单"));
        imbs.add(new InvoicingMenuBean("物资", imcbs));

        imcbs = new ArrayList<>();
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_10, "采购明细"));
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_11, "入库明细"));
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_12, "出库明细"));
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_13, "盈亏明细"));
        imbs.add(new InvoicingMenuBean("统计", imcbs));

        imcbs = new ArrayList<>();
        imcbs.add(new InvoicingMenuChildBean(R.drawable.icon_jxc_14, "办公商品"));
        imbs.add(new InvoicingMenuBean("其他", imcbs));

        return imbs;
    }


    /**
     * Price buckets per square metre, with the text for display and the value as a min-max string.
     * The open top bucket is written as 500-20000, so code that splits a value on the hyphen gets
     * 500 and 20000 as its bounds, and 0-99 for the lowest bucket.
     */
    public static List<PickerItemBean> getDesignerPriceList() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("99元/㎡以下", "0-99"));
        list.add(new PickerItemBean("100-299元/㎡", "100-299"));
        list.add(new PickerItemBean("300-499元/㎡", "300-499"));
        list.add(new PickerItemBean("500元/㎡以上", "500-20000"));
        return list;
    }

    /**
     *
     * <pre>
     *     title   : 首页筛选-作品
     * </pre>
     */
    public static List<PickerItemBean> getIndexQueryType() {
        // Default query-type filter with 全部 pre-checked. 全部 carries an empty value, while 我的 and
        // 装修订单 carry 1 and 3.
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("全部", "").setChecked(true));
        list.add(new PickerItemBean("我的", "1"));
        list.add(new PickerItemBean("装修订单", "3"));
        return list;
    }

    /**
     * Same three entries as the no-argument version, with the check placed on the entry whose
     * value equals queryType. Example: 3 checks 装修订单, 1 checks 我的, and null, empty or any other
     * text falls to the else branch and checks 全部. equals is called on the literals, so a null
     * queryType does not throw.
     */
    public static List<PickerItemBean> getIndexQueryType(String queryType) {
        List<PickerItemBean> list = new ArrayList<>();
        if ("1".equals(queryType)) {
            list.add(new PickerItemBean("全部", ""));
            list.add(new PickerItemBean("我的", "1").setChecked(true));
            list.add(new PickerItemBean("装修订单", "3"));
        } else if ("3".equals(queryType)) {
            list.add(new PickerItemBean("全部", ""));
            list.add(new PickerItemBean("我的", "1"));
            list.add(new PickerItemBean("装修订单", "3").setChecked(true));
        } else {
            list.add(new PickerItemBean("全部", "").setChecked(true));
            list.add(new PickerItemBean("我的", "1"));
            list.add(new PickerItemBean("装修订单", "3"));
        }
        return list;
    }

    /**
     * 首页功能按钮
     */
    public static List<CommonFormBean> getIndexMenuList() {
        // Nine title-and-icon entries in a fixed order. getIndexMenuListCheck below returns two of
        // the same titles with the same icons, but with 心愿单 before 积分.
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("上门历史", R.drawable.icon_index_menu11));
        list.add(new CommonFormBean("打卡", R.drawable.icon_index_menu1));
        list.add(new CommonFormBean("成就", R.drawable.icon_index_menu2));
        list.add(new CommonFormBean("发现", R.drawable.icon_index_menu4));
        list.add(new CommonFormBean("捡漏商城", R.drawable.icon_index_menu7));
        list.add(new CommonFormBean("积分", R.drawable.icon_index_menu6));
        list.add(new CommonFormBean("心愿单", R.drawable.icon_index_menu5));
        list.add(new CommonFormBean("活动", R.drawable.icon_index_menu9));
        list.add(new CommonFormBean("主材包", R.drawable.icon_index_menu10));
        return list;
    }

    public static List<CommonFormBean> getIndexMenuListCheck() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("心愿单", R.drawable.icon_index_menu5));
        list.add(new CommonFormBean("积分", R.drawable.icon_index_menu6));
        return list;
    }


    /**
     *
     * <pre>
     *     title   : 首页阶段
     * </pre>
     */
    public static List<CommonFormBean> getIndexStageList() {
        // Fifteen stage entries: 全部客户 first, then the stages from 业务阶段 to 售后阶段. The drawable
        // numbers do not follow list order (stage16, stage1, stage3, stage17 and so on), so each
        // title has to keep its own icon if entries are reordered.
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("全部客户", R.drawable.icon_index_stage16));
        list.add(new CommonFormBean("业务阶段", R.drawable.icon_index_stage1));
        list.add(new CommonFormBean("设计阶段", R.drawable.icon_index_stage3));
        list.add(new CommonFormBean("测量阶段", R.drawable.icon_index_stage17));
        list.add(new CommonFormBean("出图阶段", R.drawable.icon_index_stage18));
        list.add(new CommonFormBean("复尺阶段", R.drawable.icon_index_stage19));
        list.add(new CommonFormBean("确认阶段", R.drawable.icon_index_stage20));
        list.add(new CommonFormBean("下单阶段", R.drawable.icon_index_stage21));
        list.add(new CommonFormBean("初送阶段", R.drawable.icon_index_stage22));
        list.add(new CommonFormBean("初装阶段", R.drawable.icon_index_stage23));
        list.add(new CommonFormBean("送货阶段", R.drawable.icon_index_stage24));
        list.add(new CommonFormBean("安装阶段", R.drawable.icon_index_stage12));
        list.add(new CommonFormBean("验收阶段", R.drawable.icon_index_stage13));
        list.add(new CommonFormBean("结算阶段", R.drawable.icon_index_stage14));
        list.add(new CommonFormBean("售后阶段", R.drawable.icon_index_stage15));
        return list;
    }




    /**
     * 发布功能
     */
    public static List<CommonFormBean> getPublishMenuList() {
        // Fixed publish menu of eight entries, each with a title, a subtitle and an icon. setType
        // receives a drawable id on these entries, while other rows in this class pass small codes
        // such as 1 to the same setter, so what that field holds depends on the row.
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("录入客户", "录入新客户到公司").setType(R.drawable.icon_publish1));
        list.add(new CommonFormBean("添加商品", "添加进销存商品").setType(R.drawable.icon_publish2));
        list.add(new CommonFormBean("发布视频", "展现最好的自己").setType(R.drawable.icon_publish3));
        list.add(new CommonFormBean("发布直播", "直播互动 轻松获客").setType(R.drawable.icon_publish4));
        list.add(new CommonFormBean("发布需求", "用人需求 共享装修").setType(R.drawable.icon_publish5));
        list.add(new CommonFormBean("发布作品", "3D 设计方案").setType(R.drawable.icon_publish6));
        list.add(new CommonFormBean("实景案例", "发布实景案例").setType(R.drawable.icon_publish7));
        list.add(new CommonFormBean("样板工程", "发布样板工程").setType(R.drawable.icon_publish8));
        return list;
    }

    /**
     * 发布功能
     */
    public static List<CommonFormBean> getPublishMenuList2(List<NameBean> names) {
        // Builds the publish menu from the names the caller supplies, in the caller's order. Names
        // without a case are dropped and a repeated name yields a repeated entry, e.g. 设计作品, 其他,
        // 设计作品 gives two 设计作品 entries. A switch on a null string throws NullPointerException, so
        // every NameBean needs a name. The 发起奖惩 case produces an entry titled 发布奖惩.
        List<CommonFormBean> list = new ArrayList<>();
        for (NameBean name : names) {
            switch (name.getName()) {
                case "录入客户":
                    list.add(new CommonFormBean("录入客户", "录入新客户到公司").setType(R.drawable.icon_publish1));
                    break;
                case "添加商品":
                    list.add(new CommonFormBean("添加商品", "添加进销存商品").setType(R.drawable.icon_publish2));
                    break;
                case "发布视频":
                    list.add(new CommonFormBean("发布视频", "展现最好的自己").setType(R.drawable.icon_publish3));
                    break;
                case "发布直播":
                    list.add(new CommonFormBean("发布直播", "直播互动 轻松获客").setType(R.drawable.icon_publish4));
                    break;
                case "发布需求":
                    list.add(new CommonFormBean("发布需求", "用人需求 共享装修").setType(R.drawable.icon_publish5));
                    break;
                case "设计作品":
                    list.add(new CommonFormBean("设计作品", "3D全景 设计方案").setType(R.drawable.icon_publish6));
                    break;
                case "工程案例":
                    list.add(new CommonFormBean("工程案例", "工程案例 实景案例").setType(R.drawable.icon_publish7));
                    break;
                case "发起奖惩":
                    list.add(new CommonFormBean("发布奖惩", "指定人员发起奖惩").setType(R.drawable.icon_publish8));
                    break;
            }
        }
        return list;
    }

    /**
     * Pairs each room label with the matching field of the production detail: twelve options in a
     * fixed order, starting with 户型解析 and 户型图. getSpaceDesign uses the same room keys without
     * 户型解析, so the two lists line up by room rather than by index.
     */
    public static List<OptionsBean> getHouseType(ProductionDetailBean detailBean) {
        List<OptionsBean> list = new ArrayList<>();
        list.add(new OptionsBean("户型解析", detailBean.getHouseTypeAnalysis()));
        list.add(new OptionsBean("户型图", detailBean.getHouseTypeImg()));
        list.add(new OptionsBean("客厅", detailBean.getHall()));
        list.add(new OptionsBean("阳台", detailBean.getBalcony()));
        list.add(new OptionsBean("儿童房", detailBean.getChildrenroom()));
        list.add(new OptionsBean("卫生间", detailBean.getBathroom()));
        list.add(new OptionsBean("厨房", detailBean.getKitchen()));
        list.add(new OptionsBean("卧室", detailBean.getBedroom()));
        list.add(new OptionsBean("玄关", detailBean.getHallway()));
        list.add(new OptionsBean("餐厅", detailBean.getDiningroom()));
        list.add(new OptionsBean("书房", detailBean.getStudyroom()));
        list.add(new OptionsBean("其他", detailBean.getOthers()));
        return list;
    }

    /**
     * Two wage entries that reuse the first two home stage icons.
     */
    public static List<CommonFormBean> getWages() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("总工资", R.drawable.icon_index_stage1));
        list.add(new CommonFormBean("本期工资", R.drawable.icon_index_stage2));
        return list;
    }

    /**
     * 获取银行卡列表
     */
    public static List<PickerView.PickerItem> getBankList() {
        // Reads the bank list through Utils.readJson under the name bank and expects a JSON array
        // of objects with text and value fields. optString yields an empty string for a missing
        // field instead of throwing. Any exception, including a cast failure on a non-object
        // element, is printed and swallowed; the entries parsed before it stay in the list, so the
        // caller can get a partial or empty list but never null.
        List<PickerView.PickerItem> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(Utils.readJson("bank"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = (JSONObject) array.get(i);
                String text = jsonObject.optString("text");
                String value = jsonObject.optString("value");
                list.add(new PickerItemBean(text, value));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 发布作品/样板/案例的步骤列表
     */
    public static List<StepBean> getProductionStep(int checkId, Activity activity) {
        // The second step's label depends on the calling screen: AddModelProjectActivity gives
        // 样板详情, AddCaseActivity gives 案例详情, and a null or any other activity keeps 作品详情.
        String subject = "作品";
        if (activity != null) {
            if (activity instanceof AddModelProjectActivity) {
                subject = "样板";
            } else if (activity instanceof AddCaseActivity) {
                subject = "案例";
            }
        }
        String[] arr = new String[]{"基础信息", subject + "详情", "房屋信息", "关联主体"};
        List<StepBean> list = new ArrayList<>();
        // Steps before checkId get state 1, the step at checkId gets 0 and the rest get -1.
        // Example: checkId 2 gives 1, 1, 0, -1. A checkId of 4 or more marks all four steps 1, a
        // negative one marks all four -1, and in both cases no step is 0.
        for (int i = 0; i < arr.length; i++) {
            if (i < checkId) {
                list.add(new StepBean(arr[i], 1));
            } else if (i == checkId) {
                list.add(new StepBean(arr[i], 0));
            } else {
                list.add(new StepBean(arr[i], -1));
            }
        }
        return list;
    }

    /**
     * Nine style names in the same order as the comma-joined string from getDecorationStyleStr.
     * The two are built separately, so changing one does not change the other.
     */
    public static List<PickerItemBean> getStyleList() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("现代简约风"));
        list.add(new PickerItemBean("轻奢时尚风"));
        list.add(new PickerItemBean("新中典雅风"));
        list.add(new PickerItemBean("中式古典风"));
        list.add(new PickerItemBean("简欧雅致风"));
        list.add(new PickerItemBean("古典欧式风"));
        list.add(new PickerItemBean("美式乡村风"));
        list.add(new PickerItemBean("小美情调风"));
        list.add(new PickerItemBean("古典怀旧风"));
        return list;
    }

    /**
     * 合同类型
     */
    public static List<PickerItemBean> getContractTypeList() {
        // The value codes do not follow list order: 销售合同 carries 11 but comes last, after 12, 13
        // and 15, and no entry carries 14.
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("定金合同", "12"));
        list.add(new PickerItemBean("装修公司合作合同", "13"));
        list.add(new PickerItemBean("共享合同", "15"));
        list.add(new PickerItemBean("销售合同", "11"));
        return list;
    }

    /**
     * Room dimension form: a room type row, then length, width, height and perimeter in metres and
     * area in square metres. Each dimension row takes a decimal number, and its unit text is
     * passed through setShowValue.
     */
    public static List<CommonFormBean> getAddBudgetRoom() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "房间类型", "houseType", true).setDealInAdapter(false));
        list.add(new CommonFormBean(104, "房间长度", "length", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("m"));
        list.add(new CommonFormBean(104, "房间宽度", "width", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("m"));
        list.add(new CommonFormBean(104, "房间高度", "high", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("m"));
        list.add(new CommonFormBean(104, "房间周长", "perimeter", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("m"));
        list.add(new CommonFormBean(104, "房间面积", "acreage", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡"));
        return list;
    }

    /**
     * Maps the from tag to an index first, then picks entries by index. live and video give six
     * subjects, production, modelProject and realCase give only 主材包 and 活动, and any other tag
     * leaves index at -1 and returns an empty list. A null tag throws NullPointerException in the
     * string switch.
     */
    public static List<PickerItemBean> getRelatedSubjectList(String from) {
        List<PickerItemBean> list = new ArrayList<>();
        int index = -1;
        switch (from) {
            case "live":
                index = 0;
                break;
            case "video":
                index = 1;
                break;
            case "production":
                index = 2;
                break;
            case "modelProject":
                index = 3;
                break;
            case "realCase":
                index = 4;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                list.add(new PickerItemBean("主材包"));
                list.add(new PickerItemBean("活动"));
                list.add(new PickerItemBean("3D全景"));
                list.add(new PickerItemBean("设计作品"));
                list.add(new PickerItemBean("工程案例"));
                list.add(new PickerItemBean("实景案例"));
                break;
            case 2:
            case 3:
            case 4:
                list.add(new PickerItemBean("主材包"));
                list.add(new PickerItemBean("活动"));
                break;
        }
        return list;
    }

    /**
     * Checks each of the five service types whose label appears anywhere inside service, by
     * substring search. Example: 毛坯新房,局部装修 checks the first and fourth entries. An empty service
     * checks none of them; a null one throws NullPointerException.
     */
    public static List<PickerItemBean> getServiceTypeList(String service) {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("毛坯新房").setChecked(service.contains("毛坯新房")));
        list.add(new PickerItemBean("旧房翻新").setChecked(service.contains("旧房翻新")));
        list.add(new PickerItemBean("精装完善").setChecked(service.contains("精装完善")));
        list.add(new PickerItemBean("局部装修").setChecked(service.contains("局部装修")));
        list.add(new PickerItemBean("先装修后付款").setChecked(service.contains("先装修后付款")));
        return list;
    }

    /**
     * Unchecked form of the list above, with the same five labels in the same order.
     */
    public static List<PickerItemBean> getServiceTypeList() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("毛坯新房"));
        list.add(new PickerItemBean("旧房翻新"));
        list.add(new PickerItemBean("精装完善"));
        list.add(new PickerItemBean("局部装修"));
        list.add(new PickerItemBean("先装修后付款"));
        return list;
    }

    /**
     * Marks each weekday whose label occurs in hour. Example: 周一至周五 contains 周一 and 周五 as text, so
     * only those two are checked; the days between them are not filled in from a range. hour must
     * not be null.
     */
    public static List<PickerItemBean> getBusinessHourList(String hour) {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("周一").setChecked(hour.contains("周一")));
        list.add(new PickerItemBean("周二").setChecked(hour.contains("周二")));
        list.add(new PickerItemBean("周三").setChecked(hour.contains("周三")));
        list.add(new PickerItemBean("周四").setChecked(hour.contains("周四")));
        list.add(new PickerItemBean("周五").setChecked(hour.contains("周五")));
        list.add(new PickerItemBean("周六").setChecked(hour.contains("周六")));
        list.add(new PickerItemBean("周日").setChecked(hour.contains("周日")));
        return list;
    }

    public static List<PickerItemBean> getBusinessHourList() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("周一"));
        list.add(new PickerItemBean("周二"));
        list.add(new PickerItemBean("周三"));
        list.add(new PickerItemBean("周四"));
        list.add(new PickerItemBean("周五"));
        list.add(new PickerItemBean("周六"));
        list.add(new PickerItemBean("周日"));
        return list;
    }

    /**
     * Each guarantee pairs a label with its description, and the check comes from whether value
     * contains the label as a substring, so the separator used in value does not matter. Example:
     * 十年质保,延期赔付 checks the first and last entries. value must not be null.
     */
    public static List<PickerItemBean> getGuaranteeList(String value) {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("十年质保", "提供10年质保售后服务,具体质保标准请咨询商户").setChecked(value.contains("十年质保")));
        list.add(new PickerItemBean("欧标环保", "经环境监测甲醛释放限量登记达到欧标E1").setChecked(value.contains("欧标环保")));
        list.add(new PickerItemBean("标准施工", "提供企业标准化的施工流程,工序、工艺标准透明化").setChecked(value.contains("标准施工")));
        list.add(new PickerItemBean("售后包满意", "提供到点沉浸式VR体验服务,帮助您更好所见及所得").setChecked(value.contains("售后包满意")));
        list.add(new PickerItemBean("诉求快速响应", "装修中的问题帮您解决到满意为止").setChecked(value.contains("诉求快速响应")));
        list.add(new PickerItemBean("进口板材", "承诺所选板材为高质量进口商品").setChecked(value.contains("进口板材")));
        list.add(new PickerItemBean("延期赔付", "提供分项的标准工期,且承诺延期赔付").setChecked(value.contains("延期赔付")));
        return list;
    }

    /**
     * Same seven guarantees with nothing checked.
     */
    public static List<PickerItemBean> getGuaranteeList() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("十年质保", "提供10年质保售后服务,具体质保标准请咨询商户"));
        list.add(new PickerItemBean("欧标环保", "经环境监测甲醛释放限量登记达到欧标E1"));
        list.add(new PickerItemBean("标准施工", "提供企业标准化的施工流程,工序、工艺标准透明化"));
        list.add(new PickerItemBean("售后包满意", "提供到点沉浸式VR体验服务,帮助您更好所见及所得"));
        list.add(new PickerItemBean("诉求快速响应", "装修中的问题帮您解决到满意为止"));
        list.add(new PickerItemBean("进口板材", "承诺所选板材为高质量进口商品"));
        list.add(new PickerItemBean("延期赔付", "提供分项的标准工期,且承诺延期赔付"));
        return list;
    }

    /**
     * 厂家 is 1 and 代理商 is 2. getCompanyBaseInfo(CompanyInfoBean) shows 厂家 for classify 1 and 代理商
     * for any other value.
     */
    public static List<PickerItemBean> getCompanyClassify() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("厂家", "1"));
        list.add(new PickerItemBean("代理商", "2"));
        return list;
    }

    /**
     * 互动-收件人列表
     */
    public static List<RecipientBean> getRecipientList() {
        // Two recipient groups, built from names only.
        List<RecipientBean> list = new ArrayList<>();
        list.add(new RecipientBean("内部员工"));
        list.add(new RecipientBean("共享员工"));
        return list;
    }

    /**
     * Thirteen text-only source names: getSource's list with its three introduction entries 设计师介绍,
     * 装修公司介绍 and 同行介绍 replaced by 客户介绍 at the front.
     */
    public static List<PickerItemBean> getSourceList() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("客户介绍"));
        list.add(new PickerItemBean("朋友介绍"));
        list.add(new PickerItemBean("上门拜访"));
        list.add(new PickerItemBean("小区营销"));
        list.add(new PickerItemBean("电话咨询"));
        list.add(new PickerItemBean("电销客户"));
        list.add(new PickerItemBean("网销客户"));
        list.add(new PickerItemBean("展会活动"));
        list.add(new PickerItemBean("微信推广"));
        list.add(new PickerItemBean("快手推广"));
        list.add(new PickerItemBean("百度推广"));
        list.add(new PickerItemBean("今日头条"));
        list.add(new PickerItemBean("抖音推广"));
        return list;
    }

    /**
     * Cycles of one to five years. The entries carry only text such as 3年, so a caller that needs
     * the number has to take it from the text.
     */
    public static List<PickerItemBean> getScycleList() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("1年"));
        list.add(new PickerItemBean("2年"));
        list.add(new PickerItemBean("3年"));
        list.add(new PickerItemBean("4年"));
        list.add(new PickerItemBean("5年"));
        return list;
    }

    /**
     * Four text-only work types, with 全部 first.
     */
    public static List<PickerItemBean> getWorkType() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("全部"));
        list.add(new PickerItemBean("实景案例"));
        list.add(new PickerItemBean("3D作品"));
        list.add(new PickerItemBean("样板工程"));
        return list;
    }

    /**
     * The codes are 保密 2, 女 0 and 男 1. getAddClient presets its sex row to value 2 with 保密 shown,
     * which matches the first entry here.
     */
    public static List<PickerItemBean> getSex() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("保密", "2"));
        list.add(new PickerItemBean("女", "0"));
        list.add(new PickerItemBean("男", "1"));
        return list;
    }

    /**
     * Three-step company profile indicator with the same before, at and after states as
     * getProductionStep. Example: checkId 0 gives 0, -1, -1, and checkId 3 gives 1, 1, 1.
     */
    public static List<StepBean> getCompanyInfoStep(int checkId) {
        String[] arr = new String[]{"基础信息", "服务信息", "广告信息"};
        List<StepBean> list = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            if (i < checkId) {
                list.add(new StepBean(arr[i], 1));
            } else if (i == checkId) {
                list.add(new StepBean(arr[i], 0));
            } else {
                list.add(new StepBean(arr[i], -1));
            }
        }
        return list;
    }

    /**
     * Example: checkId 1 gives 1, 0, -1 for 商品信息, 商品属性 and 商品详情.
     */
    public static List<StepBean> getNewProductsStep(int checkId) {
        String[] arr = new String[]{"商品信息", "商品属性", "商品详情"};
        List<StepBean> list = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            if (i < checkId) {
                list.add(new StepBean(arr[i], 1));
            } else if (i == checkId) {
                list.add(new StepBean(arr[i], 0));
            } else {
                list.add(new StepBean(arr[i], -1));
            }
        }
        return list;
    }

    /**
     * Five personal steps. Example: checkId 4 gives 1, 1, 1, 1, 0, with 通勤设置 current.
     */
    public static List<StepBean> getPersonStep(int checkId) {
        String[] arr = new String[]{"基本信息", "教育经历", "紧急联系人", "资质荣耀", "通勤设置"};
        List<StepBean> list = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            if (i < checkId) {
                list.add(new StepBean(arr[i], 1));
            } else if (i == checkId) {
                list.add(new StepBean(arr[i], 0));
            } else {
                list.add(new StepBean(arr[i], -1));
            }
        }
        return list;
    }

    // 步骤状态: 1 已完成, 0 当前, -1 未开始
    public static List<StepBean> getAddEmployeeStep(int curStep) {
        // Example: curStep 1 gives 1, 0, -1, with 添加标签 current.
        List<StepBean> stepBeans = new ArrayList<>();
        String[] steps = {"基本信息", "添加标签", "基础设置"};
        for (int i = 0; i < steps.length; i++) {
            if (i < curStep) {
                stepBeans.add(new StepBean(steps[i], 1));
            } else if (i == curStep) {
                stepBeans.add(new StepBean(steps[i], 0));
            } else {
                stepBeans.add(new StepBean(steps[i], -1));
            }
        }
        return stepBeans;

    }
    /**
     * The edit flow has six steps, putting 教育经历, 紧急联系人 and 资质荣誉 between 基本信息 and the two last
     * steps of the add flow. Example: curStep 5 gives five 1s and a 0 for 基础设置, and curStep 6 or
     * more gives six 1s.
     */
    public static List<StepBean> getEditEmployeeStep(int curStep) {
        List<StepBean> stepBeans = new ArrayList<>();
        String[] steps = {"基本信息", "教育经历", "紧急联系人", "资质荣誉", "添加标签", "基础设置"};
        for (int i = 0; i < steps.length; i++) {
            if (i < curStep) {
                stepBeans.add(new StepBean(steps[i], 1));
            } else if (i == curStep) {
                stepBeans.add(new StepBean(steps[i], 0));
            } else {
                stepBeans.add(new StepBean(steps[i], -1));
            }
        }
        return stepBeans;
    }
    /**
     * 基础信息
     */
    public static List<CommonFormBean> getPersonInfo1(UserAllInfoBean infoBean) {
        // Copies the saved profile into seven rows; the phone row asks for the phone keyboard.
        List<CommonFormBean> beans = new ArrayList<>();
        beans.add(new CommonFormBean(0, "姓名", "username", true).setValue(infoBean.getUsername()));
        beans.add(new CommonFormBean(0, "电话", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE).setValue(infoBean.getPhone()));
        beans.add(new CommonFormBean(3, "头像", "headImgUrl", true).setValue(infoBean.getHeadImgUrl()));
        // The sex code is kept in its string form, so 0 stays "0", the picker's code for 女. The
        // shown name is still taken from the bean.
        beans.add(new CommonFormBean(2, "性别", "sex", true).setShowValue(infoBean.getSexName()).setValue(String.valueOf(infoBean.getSex())).setDealInAdapter(false));
        // For nationality, a code of 0 gives an empty value.
        beans.add(new CommonFormBean(2, "民族", "national", true).setValue(infoBean.getNational() == 0 ? "" : String.valueOf(infoBean.getNational())).setShowValue(infoBean.getNationName()).setDealInAdapter(false));
        // The birthday row keeps the raw value for saving, while its shown text comes from
        // TimeUtils.transTimeStr1.
        beans.add(new CommonFormBean(608, "出生年月", "birthday", true).setValue(infoBean.getBirthday()).setShowValue(TimeUtils.transTimeStr1(infoBean.getBirthday())));
        // The address row carries the text address as its value and the ContactSheng, ContactShi
        // and ContactQu parts separately in an AreaBean.
        beans.add(new CommonFormBean(4, "联系地址", "contactAddress", true).setValue(infoBean.getContactAddress()).setArea(new CommonFormBean.AreaBean(infoBean.getContactSheng(), infoBean.getContactShi(), infoBean.getContactQu())));
        return beans;
    }

    /**
     * 基本信息
     */
    public static List<CommonFormBean> getEmployeeInfo1(){
        // Blank base-info rows for a new employee: name and phone only.
        List<CommonFormBean> commonFormBeans = new ArrayList<>();
        commonFormBeans.add(new CommonFormBean(0, "姓名", "username", true));
        commonFormBeans.add(new CommonFormBean(0, "电话", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE));
        return commonFormBeans;
    }
    /**
     * 员工
     * 设置
     */
    public static List<CommonFormBean> getEmployeeInfo3(){
        // New-employee settings. The 底薪 row gets its two options as JSON from getSelectBaseSalary
        // and starts at 1, the code of 有底薪, and the 基本工资 row follows it with 元 as its unit. Points
        // and rice coins take whole numbers.
        List<CommonFormBean> commonFormBeans = new ArrayList<>();
        commonFormBeans.add(new CommonFormBean(0, "原始积分", "integration", true).setInputType(InputType.TYPE_CLASS_NUMBER));
        commonFormBeans.add(new CommonFormBean(0, "基础米币", "riceCoin", true).setInputType(InputType.TYPE_CLASS_NUMBER));
        commonFormBeans.add(new CommonFormBean(501, "底薪","isHasBasicsalary",true).setShowValue(getSelectBaseSalary()).setType(1).setValue("1"));
        commonFormBeans.add(new CommonFormBean(109, "基本工资", "baseMoney", true).setHint("请输入基本工资").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        // The entry time defaults to the current time formatted as yyyy-MM-dd, set both as the
        // value and as the shown text.
        commonFormBeans.add(new CommonFormBean(6, "入职时间", "entryTime", true).setValue(TimeUtils.getCurrentTime("yyyy-MM-dd")).setShowValue(TimeUtils.getCurrentTime("yyyy-MM-dd")));
        commonFormBeans.add(new CommonFormBean(2, "师傅", "mId", false).setDealInAdapter(false));
        // This row appears only in the blank form; the bean overload below has no teamId row.
        commonFormBeans.add(new CommonFormBean(2, "考勤", "teamId", false).setHint("请选择考勤组").setDealInAdapter(false));
        return commonFormBeans;
    }
    /**
     * Edit variant of the settings form. Points and rice coins are shown but locked by
     * setEditable(false), and their numbers become text by appending an empty string. The 基本工资 row
     * is added only when the bean has a base salary, so the list holds six rows with it and five
     * without.
     */
    public static List<CommonFormBean> getEmployeeInfo3(UserAllInfoBean bean){
        List<CommonFormBean> commonFormBeans = new ArrayList<>();
        commonFormBeans.add(new CommonFormBean(0, "原始积分", "integration", true).setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getIntegration() + "").setEditable(false));
        commonFormBeans.add(new CommonFormBean(0, "基础米币", "riceCoin", true).setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getRiceCoin() + "").setEditable(false));
        // The 底薪 value follows the flag: 1 with a base salary and 0 without, the codes that
        // getSelectBaseSalary gives its two options.
        commonFormBeans.add(new CommonFormBean(501, "底薪","isHasBasicsalary",true).setShowValue(getSelectBaseSalary()).setType(1).setValue(bean.isHasBasicsalary()?"1":"0"));
        if (bean.isHasBasicsalary()) {
            commonFormBeans.add(new CommonFormBean(109, "基本工资", "baseMoney", true).setHint("请输入基本工资").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元").setValue(bean.getBaseMoney()));
        }
        commonFormBeans.add(new CommonFormBean(6, "入职时间", "entryTime", true).setValue(bean.getEntryTime()).setShowValue(bean.getEntryTime()));
        commonFormBeans.add(new CommonFormBean(2, "师傅", "mId", false).setDealInAdapter(false).setValue(bean.getMid()).setShowValue(bean.getMname()));
        return commonFormBeans;
    }
    /**
     * Serialises the 有底薪 and 无底薪 options, codes 1 and 0, to a JSON string with Gson. Both
     * getEmployeeInfo3 variants put that string into the shown value of their 501 row, the same
     * way other rows carry picker lists built by transData.
     */
    private static String getSelectBaseSalary() {
        List<PickerItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new PickerItemBean("有底薪", "1"));
        itemBeans.add(new PickerItemBean("无底薪", "0"));
        return new Gson().toJson(itemBeans);

    }
    /**
     * 获取服务类型
     */
    public static List<PickerItemBean> getServiceTypey(){
        // 仅供货 is 1 and 包安装 is 0.
        List<PickerItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new PickerItemBean("仅供货", "1"));
        itemBeans.add(new PickerItemBean("包安装", "0"));
        return itemBeans;
    }
    /**
     * The education and school rows get their value and shown name only when the stored code is
     * non-empty by Utils.isEmpty; otherwise the row is added blank, so both rows are present in
     * the same place either way. 专业 is copied as is, and the diploma row passes a placeholder
     * drawable through setType.
     */
    public static List<CommonFormBean> getPersonInfo2(UserAllInfoBean infoBean) {
        List<CommonFormBean> beans = new ArrayList<>();
        if (!Utils.isEmpty(infoBean.getEducation())) {
            beans.add(new CommonFormBean(2, "学历", "education", true).setDealInAdapter(false).setValue(infoBean.getEducation()).setShowValue(infoBean.getEducationName()));
        } else {
            beans.add(new CommonFormBean(2, "学历", "education", true).setDealInAdapter(false));
        }
        if (!Utils.isEmpty(infoBean.getSchool())) {
            beans.add(new CommonFormBean(2, "毕业院校", "school", true).setDealInAdapter(false).setValue(infoBean.getSchool()).setShowValue(infoBean.getSchoolName()));
        } else {
            beans.add(new CommonFormBean(2, "毕业院校", "school", true).setDealInAdapter(false));
        }
        beans.add(new CommonFormBean(0, "专业", "professional", true).setDealInAdapter(false).setValue(infoBean.getProfessional()));
        beans.add(new CommonFormBean(305, "毕业证照", "professPhoto", true).setType(R.drawable.pic_education).setValue(infoBean.getProfessPhoto()));
        return beans;
    }


    /**
     * Blank emergency contact rows; the phone row asks for the phone keyboard.
     */
    public static List<CommonFormBean> getPersonInfo3() {
        List<CommonFormBean> infoBeans = new ArrayList<>();
        infoBeans.add(new CommonFormBean(0, "紧急联系人", "name", true));
        infoBeans.add(new CommonFormBean(2, "关系", "guanxi", true));
        infoBeans.add(new CommonFormBean(0, "电话", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE));
        return infoBeans;
    }

    /**
     * The relation is stored as its own text, so the same string is given as both value and shown
     * value; the getRelationList entries have no value codes either.
     */
    public static List<CommonFormBean> getPersonInfo3(EmergencyContactBean bean) {
        List<CommonFormBean> infoBeans = new ArrayList<>();
        infoBeans.add(new CommonFormBean(0, "紧急联系人", "name", true).setValue(bean.getName()));
        infoBeans.add(new CommonFormBean(2, "关系", "guanxi", true).setValue(bean.getGuanxi()).setShowValue(bean.getGuanxi()));
        infoBeans.add(new CommonFormBean(0, "电话", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE).setValue(bean.getPhone()));
        return infoBeans;
    }


    /**
     * The skill and honour rows keep the stored value and show their items as a JSON list built by
     * transData and Gson. 个人介绍 is copied as is.
     */
    public static List<CommonFormBean> getPersonInfo4(UserAllInfoBean infoBean) {
        List<CommonFormBean> beans = new ArrayList<>();
        beans.add(new CommonFormBean(501, "特长", "pskill", false).setValue(infoBean.getPskill()).setShowValue(new Gson().toJson(transData(infoBean.getPskillList()))));
        beans.add(new CommonFormBean(501, "荣誉", "honor", false).setValue(infoBean.getHonor()).setShowValue(new Gson().toJson(transData(infoBean.getHonorList()))));
        beans.add(new CommonFormBean(1, "个人介绍", "personalProfile", true).setValue(infoBean.getPersonalProfile()));
        return beans;
    }
    /**
     * Same rows as getPersonInfo4, plus a design fee in 元/m²起 and an experience row in years, both
     * decimal and placed before 个人介绍.
     */
    public static List<CommonFormBean> getPersonInfo44(UserAllInfoBean infoBean) {
        List<CommonFormBean> beans = new ArrayList<>();
        beans.add(new CommonFormBean(501, "特长", "pskill", false).setValue(infoBean.getPskill()).setShowValue(new Gson().toJson(transData(infoBean.getPskillList()))));
        beans.add(new CommonFormBean(501, "荣誉", "honor", false).setValue(infoBean.getHonor()).setShowValue(new Gson().toJson(transData(infoBean.getHonorList()))));
        beans.add(new CommonFormBean(104, "设计费用", "price", true).setValue(infoBean.getPrice()).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元/m²起"));
        beans.add(new CommonFormBean(104, "从业经验", "designExperience", true).setValue(infoBean.getDesignExperience()).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("年"));
        beans.add(new CommonFormBean(1, "个人介绍", "personalProfile", true).setValue(infoBean.getPersonalProfile()));
        return beans;
    }


    /**
     * 模型案例
     */
    public static List<CommonFormBean> getModelCaseInfo1(){
        // The case type starts at 3, the value of 工程案例 in getCaseType1, whose two options travel
        // as JSON. The numbers 01 to 04 are part of the title text, so a row added in between
        // means renumbering the titles by hand.
        List<CommonFormBean> commonFormBeans = new ArrayList<>();
        commonFormBeans.add(new CommonFormBean(501,"作品类型","caseType",true).setValue("3").setShowValue(new Gson().toJson(transData(getCaseType1()))).setType(1));
        commonFormBeans.add(new CommonFormBean(2, "01  设计师", "designMasterId", true).setHint("请选择设计师").setDealInAdapter(false));
        commonFormBeans.add(new CommonFormBean(301, "02  封面图", "thumbnail",true));
        commonFormBeans.add(new CommonFormBean(1, "03  样板工程标题", "title", true).setHint("请输入样板工程标题"));
        commonFormBeans.add(new CommonFormBean(1, "04  副标题", "subtitle", true).setHint("请输入副标题"));
        return commonFormBeans;
    }

    /**
     * Single-page variant: the case type row as above, then title, optional subtitle, and the
     * decoration form and style rows. Those two rows carry their options as comma-joined strings
     * from getDecorationFormStr and getDecorationStyleStr rather than as JSON.
     */
    public static List<CommonFormBean> getModelCaseInfo11(){
        List<CommonFormBean> commonFormBeans = new ArrayList<>();
        commonFormBeans.add(new CommonFormBean(501,"作品类型","caseType",true).setValue("3").setShowValue(new Gson().toJson(transData(getCaseType1()))).setType(1));
        commonFormBeans.add(new CommonFormBean(1, "作品标题", "title", true).setHint("请输入作品标题"));
        commonFormBeans.add(new CommonFormBean(1, "副标题", "subtitle", false).setHint("请输入副标题").setShowSelectableText(true));
        commonFormBeans.add(new CommonFormBean(5, "选择装修形式", "type", true).setShowValue(getDecorationFormStr()).setType(1));
        commonFormBeans.add(new CommonFormBean(5, "选择装修风格", "seriesName", true).setShowValue(getDecorationStyleStr()).setType(1));
        commonFormBeans.add(new CommonFormBean(2, "材料类目", "categoryType", true).setHint("请选择材料类目").setDealInAdapter(false));
        return commonFormBeans;
    }


    /**
     * Product info without a case type row; the numbers 01 to 04 again sit in the titles.
     */
    public static List<CommonFormBean> getProductInfo1() {
        List<CommonFormBean> beans = new ArrayList<>();
        beans.add(new CommonFormBean(2, "01  设计师", "designMasterId", true).setDealInAdapter(false));
        beans.add(new CommonFormBean(301, "02  封面图", "thumbnail",true));
        beans.add(new CommonFormBean(1, "03  作品标题", "title", true).setHint("请输入作品标题"));
        beans.add(new CommonFormBean(1, "04  副标题", "subtitle", true).setHint("请输入副标题"));
        return beans;
    }
    /**
     * The case type defaults to 7, the value that getCaseType2 lists first as 3D全景 and pre-checks.
     * The VR link hint asks for an address starting with http or https; this method itself does
     * not check the text.
     */
    public static List<CommonFormBean> getProductInfo11(){
        List<CommonFormBean> commonFormBeans = new ArrayList<>();
        commonFormBeans.add(new CommonFormBean(501,"作品类型","caseType",true).setValue("7").setShowValue(new Gson().toJson(transData(getCaseType2()))).setType(1));
        commonFormBeans.add(new CommonFormBean(301, "封面图", "thumbnail",true));
        commonFormBeans.add(new CommonFormBean(1, "作品标题", "title", true).setHint("请输入作品标题"));
        commonFormBeans.add(new CommonFormBean(1, "副标题", "subtitle", false).setHint("请输入副标题").setShowSelectableText(true));
        commonFormBeans.add(new CommonFormBean(5, "选择装修形式", "type", true).setShowValue(getDecorationFormStr()).setType(1));
        commonFormBeans.add(new CommonFormBean(5, "选择装修风格", "seriesName", true).setShowValue(getDecorationStyleStr()).setType(1));
        commonFormBeans.add(new CommonFormBean(1,"VR链接","vrLinks",true).setHint("请输入VR链接,必须以http或https开头"));
        return commonFormBeans;
    }
    /**
     * House rows with the budget in 万元 and the area in ㎡; each is flagged false and given
     * setShowSelectableText(true). The keys village, address, budgetPrice, coveredArea and
     * doorModel are also used by getAddPlanBaseInfo.
     */
    public static List<CommonFormBean> getProductInfo2() {
        List<CommonFormBean> beans = new ArrayList<>();
        beans.add(new CommonFormBean(0, "小区名称", "village", false).setHint("请输入小区名称").setShowSelectableText(true));
        beans.add(new CommonFormBean(2, "小区地址", "address", false).setHint("请输入小区地址").setDealInAdapter(false).setShowSelectableText(true));
        beans.add(new CommonFormBean(104, "装修金额", "budgetPrice", false).setHint("请输入装修金额").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("万元").setShowSelectableText(true));
        beans.add(new CommonFormBean(104, "房屋面积", "coveredArea", false).setHint("请输入房屋面积").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡").setShowSelectableText(true));
        beans.add(new CommonFormBean(2, "房屋户型", "doorModel", false).setHint("请输入房屋户型").setDealInAdapter(false).setShowSelectableText(true));
        return beans;
    }

    /**
     * Same five rows, keys and units as getProductInfo2.
     */
    public static List<CommonFormBean> getProductInfo22() {
        List<CommonFormBean> beans = new ArrayList<>();
        beans.add(new CommonFormBean(0, "小区名称", "village", false).setHint("请输入小区名称").setShowSelectableText(true));
        beans.add(new CommonFormBean(2, "小区地址", "address", false).setHint("请输入小区地址").setDealInAdapter(false).setShowSelectableText(true));
        beans.add(new CommonFormBean(104, "装修金额", "budgetPrice", false).setHint("请输入装修金额").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("万元").setShowSelectableText(true));
        beans.add(new CommonFormBean(104, "房屋面积", "coveredArea", false).setHint("请输入房屋面积").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡").setShowSelectableText(true));
        beans.add(new CommonFormBean(2, "房屋户型", "doorModel", false).setHint("请输入房屋户型").setDealInAdapter(false).setShowSelectableText(true));
        return beans;
    }

    /**
     * The step numbers 10 to 12 sit in the titles; getProductInfo33 builds the same three rows
     * numbered 9 to 11.
     */
    public static List<CommonFormBean> getProductInfo3() {
        List<CommonFormBean> beans = new ArrayList<>();
        beans.add(new CommonFormBean(5, "10 选择装修形式", "type", false).setShowValue(getDecorationFormStr()).setType(1));
        beans.add(new CommonFormBean(5, "11 选择装修风格", "seriesName", true).setShowValue(getDecorationStyleStr()).setType(1));
        beans.add(new CommonFormBean(304, "12 户型图", "doorModelImg", true));
        return beans;
    }

    public static List<CommonFormBean> getProductInfo33() {
        List<CommonFormBean> beans = new ArrayList<>();
        beans.add(new CommonFormBean(5, "9 选择装修形式", "type", false).setShowValue(getDecorationFormStr()).setType(1));
        beans.add(new CommonFormBean(5, "10 选择装修风格", "seriesName", true).setShowValue(getDecorationStyleStr()).setType(1));
        beans.add(new CommonFormBean(304, "11 户型图", "doorModelImg", true));
        return beans;
    }

    /**
     * Company rows keyed name for the full name and openingDate for the opening time.
     * getCompanyBaseInfo instead uses fullName, adds a separate name row for the short name, keys
     * the time openingDateStr, and uses type 306 for the licence where this method uses 303.
     */
    public static List<CommonFormBean> getProductInfo4() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(3, "公司LOGO", "logo", true));
        tempList.add(new CommonFormBean(0, "公司全称", "name", true));
        tempList.add(new CommonFormBean(2, "公司类别", "companyClassify", true));
        tempList.add(new CommonFormBean(602, "开业时间", "openingDate", true));
        tempList.add(new CommonFormBean(104, "店铺面积", "area", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡"));
        tempList.add(new CommonFormBean(303, "营业执照", "businessLicense", true));
        tempList.add(new CommonFormBean(301, "资质证书", "certificate", true));
        tempList.add(new CommonFormBean(0, "企业法人", "legalPerson", true));
        tempList.add(new CommonFormBean(401, "公司地址", "address", true));
        return tempList;
    }

    public static List<CommonFormBean> getCompanyBaseInfo() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(3, "公司LOGO", "logo", true));
        tempList.add(new CommonFormBean(0, "公司全称", "fullName", true));
        tempList.add(new CommonFormBean(0, "公司简称", "name", true));
        tempList.add(new CommonFormBean(2, "公司类别", "companyClassify", true));
        tempList.add(new CommonFormBean(602, "开业时间", "openingDateStr", true));
        tempList.add(new CommonFormBean(104, "店铺面积", "area", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡"));
        tempList.add(new CommonFormBean(306, "营业执照", "businessLicense", true));
        tempList.add(new CommonFormBean(301, "资质证书", "certificate", true));
        tempList.add(new CommonFormBean(0, "企业法人", "legalPerson", true).setHint("请输入法人姓名"));
        tempList.add(new CommonFormBean(401, "公司地址", "address", true));
        return tempList;
    }

    /**
     * Blank commodity info. The warranty row starts at 24 with 月 as its unit, and this blank form
     * has no install form row.
     */
    public static List<CommonFormBean> getGoodsInfo() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(1, "商品名称", "goodsName", true).setHint("请输入商品名称"));
        tempList.add(new CommonFormBean(2, "店铺商品分类", "goodsSupplierTypeId", true).setHint("请选择店铺商品分类").setDealInAdapter(false));
        tempList.add(new CommonFormBean(2, "平台商品分类", "goodsPidPlatformTypeId", true).setHint("请选择平台商品分类").setDealInAdapter(false));
        tempList.add(new CommonFormBean(202, "品牌", "brandId", true).setHint("请选择品牌").setDealInAdapter(false));
        tempList.add(new CommonFormBean(999, "风格", "goodsStyleId", true).setHint("请选择风格").setDealInAdapter(false));
        tempList.add(new CommonFormBean(2, "货源信息", "soureId", true).setHint("请选择货源信息").setDealInAdapter(false));
        tempList.add(new CommonFormBean(104, "保修期", "guaranteePeriod", true).setHint("请输入保修期").setInputType(InputType.TYPE_CLASS_NUMBER).setValue("24").setShowValue("月"));

        return tempList;
    }

    /**
     * The row set depends on isAddInstallForm: 0 gives seven rows, any other value gives eight,
     * with a 安装形式 row put after the two category rows. The category rows show the parent and child
     * names joined by a hyphen, e.g. 厨房 and 水槽 show as 厨房-水槽, while their value is a single id
     * from the bean.
     */
    public static List<CommonFormBean> getGoodsInfo(CommodityEditorBean bean) {
        List<CommonFormBean> tempList = new ArrayList<>();
        if(bean.getIsAddInstallForm()==0){
            tempList.add(new CommonFormBean(1, "商品名称", "goodsName", true).setHint("请输入商品名称").setValue(bean.getGoodsName()));
            tempList.add(new CommonFormBean(2, "店铺商品分类", "goodsSupplierTypeId", true).setHint("请选择店铺商品分类").setDealInAdapter(false).setValue(bean.getGoodsSupplierTypeId()).setShowValue(bean.getGoodsPidSupplierTypeName()+"-"+bean.getGoodsSupplierTypeName()));
            tempList.add(new CommonFormBean(2, "平台商品分类", "goodsPidPlatformTypeId", true).setHint("请选择平台商品分类").setDealInAdapter(false).setValue(bean.getGoodsPidPlatformTypeId()).setShowValue(bean.getGoodsPidPlatformTypeName()+"-"+bean.getGoodsPlatformTypeName()));
            tempList.add(new CommonFormBean(202, "品牌", "brandId", true).setHint("请选择品牌").setDealInAdapter(false).setShowValue(bean.getBrandName()).setValue(bean.getBrandId()));
            tempList.add(new CommonFormBean(999, "风格", "goodsStyleId", true).setHint("请选择风格").setDealInAdapter(false).setValue(bean.getGoodsStyleId()).setShowValue(bean.getGoodsStyleName()));
            // A source id that Utils.isEmpty treats as empty is replaced by the empty string
            // before it becomes the value.
            tempList.add(new CommonFormBean(2, "货源信息", "soureId", true).setHint("请选择货源信息").setDealInAdapter(false).setValue(Utils.isEmpty(bean.getSourceId())?"": bean.getSourceId()).setShowValue(bean.getSourceName()));
            tempList.add(new CommonFormBean(104, "保修期", "guaranteePeriod", true).setHint("请输入保修期").setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getGuaranteePeriod()).setShowValue("月"));

        }else{

            tempList.add(new CommonFormBean(1, "商品名称", "goodsName", true).setHint("请输入商品名称").setValue(bean.getGoodsName()));
            tempList.add(new CommonFormBean(2, "店铺商品分类", "goodsSupplierTypeId", true).setHint("请选择店铺商品分类").setDealInAdapter(false).setValue(bean.getGoodsSupplierTypeId()).setShowValue(bean.getGoodsPidSupplierTypeName()+"-"+bean.getGoodsSupplierTypeName()));
            tempList.add(new CommonFormBean(2, "平台商品分类", "goodsPidPlatformTypeId", true).setHint("请选择平台商品分类").setDealInAdapter(false).setValue(bean.getGoodsPidPlatformTypeId()).setShowValue(bean.getGoodsPidPlatformTypeName()+"-"+bean.getGoodsPlatformTypeName()));
            // The install form value is the bean's installForm turned into text, e.g. 2 becomes
            // "2", which matches 明装 in getInstallationForm; the options themselves travel as JSON
            // in the shown value.
            tempList.add(new CommonFormBean(501, "安装形式", "installForm", true).setHint("请选择安装形式").setShowValue(new Gson().toJson(transData(getInstallationForm()))).setType(1).setValue(bean.getInstallForm()+""));
            tempList.add(new CommonFormBean(202, "品牌", "brandId", true).setHint("请选择品牌").setDealInAdapter(false).setShowValue(bean.getBrandName()).setValue(bean.getBrandId()));
            tempList.add(new CommonFormBean(999, "风格", "goodsStyleId", true).setHint("请选择风格").setDealInAdapter(false).setValue(bean.getGoodsStyleId()).setShowValue(bean.getGoodsStyleName()));
            tempList.add(new CommonFormBean(2, "货源信息", "soureId", true).setHint("请选择货源信息").setDealInAdapter(false).setValue(!Utils.isEmpty(bean.getSourceId())?bean.getSourceId():"").setShowValue(bean.getSourceName()));
            tempList.add(new CommonFormBean(104, "保修期", "guaranteePeriod", true).setHint("请输入保修期").setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getGuaranteePeriod()).setShowValue("月"));


        }
        return tempList;
    }

    public static List<CommonFormBean> getCompanyBaseInfo(CompanyInfoBean data) {
        List<CommonFormBean> tempList = new ArrayList<>();
        // The AreaBean gathers the location parts and the coordinates once and is attached to the
        // address row at the end.
        CommonFormBean.AreaBean areaBean = new CommonFormBean.AreaBean(data.getSheng(), data.getShi(), data.getQu());
        areaBean.setLongitude(data.getLongitude());
        areaBean.setLatitude(data.getLatitude());

        tempList.add(new CommonFormBean(3, "公司LOGO", "logo", true).setValue(data.getLogo()));
        tempList.add(new CommonFormBean(0, "公司全称", "fullName", true).setValue(data.getFullName()));
        tempList.add(new CommonFormBean(0, "公司简称", "name", true).setValue(data.getName()));
        // The classify code is stored as text, e.g. 1 becomes "1". The shown name is 厂家 for 1 and
        // 代理商 for every other value, including 0.
        tempList.add(new CommonFormBean(2, "公司类别", "companyClassify", true).setValue(String.valueOf(data.getCompanyClassify())).setShowValue(data.getCompanyClassify()==1?"厂家":"代理商"));
        String rawOpeningDate = data.getOpeningDate();
        String openingDate;
        // TextUtils.isEmpty treats null and the empty string alike, and both give an empty shown
        // text. Otherwise 年 is appended for display only, so a stored X shows as X年 while the
        // value stays X.
        if (TextUtils.isEmpty(rawOpeningDate)) {
            openingDate = "";
        }else {
            openingDate = rawOpeningDate + "年";
        }
        tempList.add(new CommonFormBean(602, "开业时间", "openingDateStr", true).setValue(rawOpeningDate).setShowValue(openingDate));
        String area = data.getArea();
        // An area that Utils.string2Double turns into 0 is replaced by the empty string, so the
        // field starts blank instead of showing a zero.
        if (Utils.string2Double(area) == 0) {
            area = "";
        }
        tempList.add(new CommonFormBean(104, "店铺面积", "area", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡").setValue(area));
        tempList.add(new CommonFormBean(306, "营业执照", "businessLicense", true).setValue(data.getBusinessLicense()));
        tempList.add(new CommonFormBean(301, "资质证书", "certificate", true).setValue(data.getCertificate()));
        tempList.add(new CommonFormBean(0, "企业法人", "legalPerson", true).setHint("请输入法人姓名").setValue(data.getLegalPerson()));
        tempList.add(new CommonFormBean(401, "公司地址", "address", true).setValue(data.getAddress()).setArea(areaBean));
        return tempList;
    }

    /**
     * Blank advertising rows: a cover image, introduction pictures and a text introduction.
     */
    public static List<CommonFormBean> getCompanyAdInfo() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(301, "公司封面图", "coverImg", true));
        tempList.add(new CommonFormBean(303, "公司介绍图", "companyPhoto", true));
        tempList.add(new CommonFormBean(1, "公司介绍", "companyDetails", true).setHint("请详细介绍..."));
        return tempList;
    }

    /**
     * Blank detail rows; the VR cover and the VR link are optional.
     */
    public static List<CommonFormBean> getGoodsDetail() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(301, "商品封面图", "thumbnail", true));
        tempList.add(new CommonFormBean(303, "商品展示图", "img", true));
        tempList.add(new CommonFormBean(301, "VR封面图", "vrImg", false).setShowSelectableText(true));
        tempList.add(new CommonFormBean(1, "VR链接", "vrUrl", false).setHint("请输入VR链接").setShowSelectableText(true));
        return tempList;
    }

    /**
     * Splits the stored image JSON into three rows: the display images without the VR entry, the
     * VR cover taken from that entry's url, and the VR link taken from its videoCoverImg. Each
     * helper below parses the JSON on its own, so it is parsed three times per call.
     */
    public static List<CommonFormBean> getGoodsDetail(CommodityEditorBean bean) {
        List<CommonFormBean> tempList = new ArrayList<>();
        if(bean.getIsAddInstallForm()==0){
            tempList.add(new CommonFormBean(301, "商品封面图", "thumbnail", true).setValue(bean.getThumbnail()));
            tempList.add(new CommonFormBean(303, "商品展示图", "img", true).setValue(getGoodsDetailImg(bean.getImg())));
            tempList.add(new CommonFormBean(301, "VR封面图", "vrImg", false).setShowSelectableText(true).setValue(getGoodsDetailVrImg(bean.getImg())));
            tempList.add(new CommonFormBean(1, "VR链接", "vrUrl", false).setHint("请输入VR链接").setShowSelectableText(true).setValue(getGoodsDetailVrAddress(bean.getImg())));
        }else{
            tempList.add(new CommonFormBean(301, "商品封面图", "thumbnail", true).setValue(bean.getThumbnail()));
            tempList.add(new CommonFormBean(303, "商品展示图", "img", true).setValue(getGoodsDetailImg(bean.getImg())));
            tempList.add(new CommonFormBean(301, "VR封面图", "vrImg", false).setShowSelectableText(true).setValue(getGoodsDetailVrImg(bean.getImg())));
            tempList.add(new CommonFormBean(1, "VR链接", "vrUrl", false).setHint("请输入VR链接").setShowSelectableText(true).setValue(getGoodsDetailVrAddress(bean.getImg())));
        }
        return tempList;
    }

    // Entries of type 3 are the VR item; everything else belongs to the display images.
    private static String getGoodsDetailImg(String json) {
        // Parses the list, keeps every entry whose type is not 3 in its original order, and writes
        // the kept entries back to JSON with GsonUtil. Example: entries of types 1, 3 and 2 give a
        // JSON list holding the type 1 and type 2 entries.
        List<PhotoVideoBean> array = new ArrayList<>();
        for (PhotoVideoBean e : GsonUtil.<PhotoVideoBean>parseJsonToList(json, new TypeToken<List<PhotoVideoBean>>() {}.getType())) {
            if (e.getType() != 3) {
                array.add(e);
            }
        }
        return GsonUtil.toJson(array);
    }

    /**
     * Returns the url of the last type 3 entry, since a later match overwrites an earlier one.
     * With no such entry the result is the empty string.
     */
    private static String getGoodsDetailVrImg(String json) {
        String vrImg = "";
        for (PhotoVideoBean e : GsonUtil.<PhotoVideoBean>parseJsonToList(json, new TypeToken<List<PhotoVideoBean>>() {}.getType())) {
            if (e.getType() == 3) {
                vrImg = e.getUrl();
            }
        }
        return vrImg;
    }

    /**
     * Takes the VR link from videoCoverImg of the last type 3 entry, not from its url; with no
     * such entry the empty string is returned.
     */
    private static String getGoodsDetailVrAddress(String json) {
        String vrAddress = "";
        for (PhotoVideoBean e : GsonUtil.<PhotoVideoBean>parseJsonToList(json, new TypeToken<List<PhotoVideoBean>>() {}.getType())) {
            if (e.getType() == 3) {
                vrAddress = e.getVideoCoverImg();
            }
        }
        return vrAddress;
    }

    /**
     * isShelves starts at 0, the off value that the edit variant writes for a commodity that is
     * not on the shelf.
     */
    public static List<CommonFormBean> getGoodsDetail2() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(2, "商品描述", "details", true).setDealInAdapter(false).setHint("点击填写商品详细描述"));
        tempList.add(new CommonFormBean(8, "是否上架", "isShelves", true).setValue("0"));
        return tempList;
    }
    public static List<CommonFormBean> getGoodsDetail2(CommodityEditorBean bean) {
        List<CommonFormBean> tempList = new ArrayList<>();
        if(bean.getIsAddInstallForm()==0){
            tempList.add(new CommonFormBean(2, "商品描述", "details", true).setDealInAdapter(false).setHint("点击填写商品详细描述").setValue(bean.getDetails()));
            // The shelf flag becomes 1 when the commodity is shelved and 0 when it is not, the
            // same codes getMMShelves gives 上架 and 下架.
            tempList.add(new CommonFormBean(8, "是否上架", "isShelves", true).setValue(!bean.isIsShelves() ? "0" : "1"));
        }else {
            tempList.add(new CommonFormBean(2, "商品描述", "details", true).setDealInAdapter(false).setHint("点击填写商品详细描述").setValue(bean.getDetails()));
            tempList.add(new CommonFormBean(8, "是否上架", "isShelves", true).setValue(!bean.isIsShelves() ? "0" : "1"));
        }
        return tempList;
    }

    /**
     * Edit variant of getCompanyAdInfo filled from the company bean.
     */
    public static List<CommonFormBean> getCompanyAdInfo(CompanyInfoBean bean) {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(301, "公司封面图", "coverImg", true).setValue(bean.getCoverImg()));
        tempList.add(new CommonFormBean(303, "公司介绍图", "companyPhoto", true).setValue(bean.getCompanyPhoto()));
        tempList.add(new CommonFormBean(1, "公司介绍", "companyDetails", true).setHint("请详细介绍...").setValue(bean.getCompanyDetails()));
        return tempList;
    }

    /**
     * Blank client form: the sex row is preset to code 2 with 保密 shown, and 自行跟踪 starts on with
     * value 1.
     */
    public static List<CommonFormBean> getAddClient() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(2, "客户来源", "sourceApproach", true).setDealInAdapter(false));
        tempList.add(new CommonFormBean(0, "客户姓名", "username", true));
        tempList.add(new CommonFormBean(2, "客户性别", "sex", true).setValue("2").setShowValue("保密"));
        tempList.add(new CommonFormBean(0, "客户手机号", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE));
        tempList.add(new CommonFormBean(8, "自行跟踪", "toTrack", true).setValue("1"));
        return tempList;
    }

    //添加客户 是否自行跟踪
    public static List<CommonFormBean> getAddClient(boolean isSelf) {
        // Same first four rows as getAddClient(); the 自行跟踪 row is appended only when isSelf is
        // true, so the list holds five rows or four.
        List<CommonFormBean> list = new ArrayList<>();
        CommonFormBean bean = new CommonFormBean(2, "客户来源", "sourceApproach", true);
        bean.setDealInAdapter(false);
        list.add(bean);
        list.add(new CommonFormBean(0, "客户姓名", "username", true));
        list.add(new CommonFormBean(2, "客户性别", "sex", true).setValue("2").setShowValue("保密"));
        list.add(new CommonFormBean(0, "客户手机号", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE));

        //可选择是否自行跟踪
        if(isSelf){
            list.add(new CommonFormBean(8, "自行跟踪", "toTrack", true).setValue("1"));
        }
        return list;
    }


    public static List<CommonFormBean> addPrimaryDirectory(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "分类名称", "name", true));

        return list;
    }

    /**
     * Edit form for a first-level category, filled from the bean's name.
     */
    public static List<CommonFormBean> addPrimaryDirectory(CommodityClassificationBean classificationBean){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "分类名称", "name", true)
                .setValue(classificationBean.getName()));
        return list;
    }


    public static List<CommonFormBean> addSecondaryDirectory(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "二级分类名称", "name", true));
        list.add(new CommonFormBean(301, "图标", "img", true));
        return list;
    }

    /**
     * Edit form for a second-level category: the name and the icon are copied from the bean.
     */
    public static List<CommonFormBean> addSecondaryDirectory(CommodityClassificationBean classificationBean){

        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "二级分类名称", "name", true)
                .setValue(classificationBean.getName()));
        list.add(new CommonFormBean(301, "图标", "img", true)
                .setValue(classificationBean.getImg()));
        return list;
    }


    /**
     * The caller supplies the row title, so one method serves any attribute screen; the value is
     * kept under the key name.
     */
    public static List<CommonFormBean> AddCommodityAttribute(String title){

        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, title, "name", true));
        return list;
    }
    /**
     * Edit variant that fills the row with the attribute's specName.
     */
    public static List<CommonFormBean> AddCommodityAttribute(String title,CommodityAttributeBean attributeBean){

        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, title, "name", true)
                .setValue(attributeBean.getSpecName()));
        return list;
    }

    public static List<CommonFormBean> getApprenticeshipCommission(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(104, "师徒提成", "masterCommission", true)
                .setShowValue("%")
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(2, "师徒周期", "masterCycle", true));
        return list;
    }
    /**
     * The cycle is stored as display text, so the same string is set as value and shown value. The
     * commission is a percentage and takes decimals.
     */
    public static List<CommonFormBean> getApprenticeshipCommission(ApprenticeshipCommissionBean commissionBean){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(104, "师徒提成", "masterCommission", true)
                .setValue(commissionBean.getMasterCommission())
                .setShowValue("%")
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(2, "师徒周期", "masterCycle", true)
                .setValue(commissionBean.getMasterCycle())
                .setShowValue(commissionBean.getMasterCycle())
        );
        return list;
    }

    /**
     * The level target is in 万元 and takes decimals; the name and proportion rows are type 2 and
     * get no preset value.
     */
    public static List<CommonFormBean> addPyramidHierarchy(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "层级名称", "levelName", true));
        list.add(new CommonFormBean(104, "达标线", "levelTaskMoney", true)
                .setShowValue("万元")
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(2, "层级分红比例", "levelProportion", true));

        return list;
    }

    /**
     * 添加商品页面
     */
    public static List<CommonFormBean> getAddGoods() {
        // New inventory goods: the stock and warning counts accept whole numbers only, while the
        // price accepts decimals.
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "商品名称", "goodsName", true));
        list.add(new CommonFormBean(304, "商品图片", "img", true));
        list.add(new CommonFormBean(201, "商品详情", "detail", true).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "商品价", "price", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(0, "初始库存量", "stockNum", true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(0, "库存预警", "warnNum", true).setInputType(InputType.TYPE_CLASS_NUMBER));
        return list;
    }

    /**
     * 编辑商品页面
     */
    public static List<CommonFormBean> getAddGoods(InvoicingGoodsDetailBean.DataDTO item) {
        // Edit variant. The image row is type 301 where the blank form uses 304, the detail row
        // gets the hint 点击修改, and the counts become text by appending an empty string, e.g. 12
        // becomes "12".
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "商品名称", "goodsName", true).setValue(item.getGoodsName()));
        list.add(new CommonFormBean(301, "商品图片", "img", true).setValue(item.getImg()));
        list.add(new CommonFormBean(201, "商品详情", "detail", true)
                .setValue(item.getDetail())
                .setHint("点击修改"));
        list.add(new CommonFormBean(0, "商品价", "price", true).setValue(item.getPrice()).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(0, "初始库存量", "stockNum", true).setValue(item.getStockNum()+"").setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(0, "库存预警", "warnNum", true).setValue(item.getWarnNum()+"").setInputType(InputType.TYPE_CLASS_NUMBER));
        return list;
    }

    /**
     * One switch row for multiple specifications, starting at 0.
     */
    public static List<CommonFormBean> getAddAttrs() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(8, "08 商品属性", "isMultiSpec", true).setValue("0").setDealInAdapter(false));
        return list;
    }



    /**
     * 是 and 否, without value codes.
     */
    public static List<PickerItemBean> getIsRecycle() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("是"));
        list.add(new PickerItemBean("否"));
        return list;
    }

    /**
     * 获取个人中心列表
     */
    public static List<MineMenuBean> getMineMenuList(String menuListStr){
        // Returns the complete menu from getMineMenuAllList: all five groups with every entry.
        return getMineMenuAllList();
    }

    /**
     * 通过填写的权限判断要显示的列表并组成数据
     * @param menuListStr 以,连接的权限集合
     */
    public static List<MineMenuBean> getMineMenuListFromPermission(String menuListStr){
        // Filters the full menu by permission names. menuListStr is split on commas, and an entry
        // is kept when its name equals one of the parts exactly. Example: 通讯录,进销存 keeps 通讯录 under
        // 个人中心 and 进销存 under 商城预算 and drops the other three groups. Parts are not trimmed, so a
        // space after a comma stops that name from matching. A null or empty string returns an
        // empty list.
        List<MineMenuBean> allMineMenuList = getMineMenuAllList();
        List<MineMenuBean> mineMenuList = new ArrayList<>();
        if (!TextUtils.isEmpty(menuListStr)){
            List<String> list = Arrays.asList(menuListStr.split(","));
            for (MineMenuBean menuBean : allMineMenuList){
                List<MineMenuListBean> newList = new ArrayList<>();
                for (MineMenuListBean bean : menuBean.getList()){
                    if (list.contains(bean.getName())){
                        newList.add(bean);
                    }
                }
                // Replaces each group's entries on the group bean just built; getMineMenuAllList
                // creates new beans on every call, so this does not reach other callers. A group
                // left with no entries is skipped.
                menuBean.setList(newList);
                if (menuBean.getList().size() != 0){
                    mineMenuList.add(menuBean);
                }
            }
        }
        return mineMenuList;
    }

    public static List<MineMenuBean> getMineMenuAllList() {
        // Five groups: 个人中心 with sixteen entries, 项目管理 with five, 组织绩效 with four, 综合管理 with seven
        // and 商城预算 with six. The entry names are what getMineMenuListFromPermission compares with
        // the permission names, so renaming an entry changes which permission shows it.
        List<MineMenuBean> list = new ArrayList<>();
        List<MineMenuListBean> li1 = new ArrayList<>();
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu1, "英雄榜"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu2, "任务榜"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu3, "通讯录"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu4, "积分中心"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu5, "米币中心"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu6, "用户分享"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu7, "金字塔"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu8, "我的投诉"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu9, "变更单"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu10, "角斗场"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu11, "师徒关系"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu12, "心愿单"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu13, "奖惩列表"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu14, "废单库"));
        // 事件库 uses icon_mine_menu38 between entries using 14 and 15, so the icon numbers do not
        // follow list position.
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu38, "事件库"));
        li1.add(new MineMenuListBean(R.drawable.icon_mine_menu15, "预案库"));
        MineMenuBean bean = new MineMenuBean("个人中心", li1);
        list.add(bean);

        List<MineMenuListBean> li2 = new ArrayList<>();
        li2.add(new MineMenuListBean(R.drawable.icon_mine_menu16, "客户公海"));
        li2.add(new MineMenuListBean(R.drawable.icon_mine_menu17, "客户私池"));
        li2.add(new MineMenuListBean(R.drawable.icon_mine_menu18, "售后管理"));
        li2.add(new MineMenuListBean(R.drawable.icon_mine_menu19, "工程设置"));
        li2.add(new MineMenuListBean(R.drawable.icon_mine_menu20, "作品管理"));
        MineMenuBean bean2 = new MineMenuBean("项目管理", li2);
        list.add(bean2);

        List<MineMenuListBean> li3 = new ArrayList<>();
        li3.add(new MineMenuListBean(R.drawable.icon_mine_menu21, "组织架构"));
        li3.add(new MineMenuListBean(R.drawable.icon_mine_menu22, "权限管理"));
        li3.add(new MineMenuListBean(R.drawable.icon_mine_menu23, "综合设置"));
        li3.add(new MineMenuListBean(R.drawable.icon_mine_menu24, "绩效系统"));
        MineMenuBean bean3 = new MineMenuBean("组织绩效", li3);
        list.add(bean3);

        List<MineMenuListBean> li4 = new ArrayList<>();
        li4.add(new MineMenuListBean(R.drawable.icon_mine_menu25, "财务管理"));
        li4.add(new MineMenuListBean(R.drawable.icon_mine_menu26, "情报站"));
        li4.add(new MineMenuListBean(R.drawable.icon_mine_menu27, "共享管理"));
        li4.add(new MineMenuListBean(R.drawable.icon_mine_menu28, "提现管理"));
        li4.add(new MineMenuListBean(R.drawable.icon_mine_menu29, "利润管理"));
        li4.add(new MineMenuListBean(R.drawable.icon_mine_menu30, "合同管理"));
        li4.add(new MineMenuListBean(R.drawable.icon_mine_menu31, "投诉管理"));
        MineMenuBean bean4 = new MineMenuBean("综合管理", li4);
        list.add(bean4);

        List<MineMenuListBean> li5 = new ArrayList<>();
        li5.add(new MineMenuListBean(R.drawable.icon_mine_menu32, "材料商城"));
        li5.add(new MineMenuListBean(R.drawable.icon_mine_menu33, "商城管理"));
        li5.add(new MineMenuListBean(R.drawable.icon_mine_menu34, "预算管理"));
        li5.add(new MineMenuListBean(R.drawable.icon_mine_menu35, "合作管理"));
        li5.add(new MineMenuListBean(R.drawable.icon_mine_menu36, "进销存"));
        li5.add(new MineMenuListBean(R.drawable.icon_mine_menu37, "套餐管理"));
        MineMenuBean bean5 = new MineMenuBean("商城预算", li5);
        list.add(bean5);

        return list;
    }

    /**
     * Blank goods source form. The link, phone and 微信 rows are optional, and their hints ask for
     * one of the three. The area row is type 403, and the detail address starts as an empty
     * string.
     */
    public static List<CommonFormBean> getAddSource() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "厂家名称", "name", true));
        list.add(new CommonFormBean(2, "货源来源", "supply", true).setTitle("货源来源"));
        list.add(new CommonFormBean(101, "链接", "link", false)
                .setHint("链接，手机号码，微信三选一，如淘宝链接"));

        list.add(new CommonFormBean(0, "手机号", "phone",false)
                .setHint("链接，手机号码，微信三选一").setInputType(InputType.TYPE_CLASS_PHONE));
        list.add(new CommonFormBean(101, "微信", "weixin",false)
                .setHint("链接，手机号码，微信三选一"));
        list.add(new CommonFormBean(403, "所在地区", "area", true)
                .setHint("省市区县、乡镇等"));
        list.add(new CommonFormBean(0, "详细地址", "address", false)
                .setHint("街道、楼牌号等").setValue(""));
        return list;
    }

    /**
     * The area row's value is the bean's sheng, shi and qu joined with nothing between them, e.g.
     * A, B and C give ABC, while the AreaBean keeps the three parts apart.
     */
    public static List<CommonFormBean> getAddSource(GoodsSourceBean goodsSourceBean) {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "厂家名称", "name", true).setValue(goodsSourceBean.getName()));
        list.add(new CommonFormBean(2, "货源来源", "supply", true)
                .setTitle("货源来源")
                .setValue(goodsSourceBean.getSupply())
                .setShowValue(goodsSourceBean.getSupply())
        );
        list.add(new CommonFormBean(101, "链接", "link", false)
                .setHint("链接，手机号码，微信三选一，如淘宝链接")
                .setValue(goodsSourceBean.getLink()));

        list.add(new CommonFormBean(0, "手机号", "phone",false)
                .setHint("链接，手机号码，微信三选一").setValue(goodsSourceBean.getPhone()).setInputType(InputType.TYPE_CLASS_PHONE));
        list.add(new CommonFormBean(0, "微信", "weixin",false)
                .setHint("链接，手机号码，微信三选一").setValue(goodsSourceBean.getWeixin()));
        list.add(new CommonFormBean(403, "所在地区", "area", true)
                        .setHint("省市区县、乡镇等")
                        .setArea(new CommonFormBean.AreaBean(goodsSourceBean.getSheng(),goodsSourceBean.getShi(),goodsSourceBean.getQu()))
                        .setValue(goodsSourceBean.getSheng()+goodsSourceBean.getShi()+goodsSourceBean.getQu()));
        list.add(new CommonFormBean(0, "详细地址", "address", false)
                .setHint("街道、楼牌号等").setValue(goodsSourceBean.getAddress()));
        return list;
    }

    /**
     * New address; setDefault starts at 2.
     */
    public static List<CommonFormBean> getAddAddress() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "收货人", "name", true));
        list.add(new CommonFormBean(0, "手机号码", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE));
        list.add(new CommonFormBean(4, "地址", "address", true));
        list.add(new CommonFormBean(8, "设置默认地址", "setDefault", true).setHint("提醒: 每次下单会默认推荐使用该地址").setValue("2"));
        return list;
    }

    /**
     * setDefault is copied from the bean as text. The address row carries both the text address
     * and an AreaBean of its sheng, shi and qu.
     */
    public static List<CommonFormBean> getAddAddress(AddressBean addressBean) {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "收货人", "name", true).setValue(addressBean.getName()));
        list.add(new CommonFormBean(0, "手机号码", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE).setValue(addressBean.getPhone()));
        list.add(new CommonFormBean(4, "地址", "address", true)
                .setArea(new CommonFormBean.AreaBean(addressBean.getSheng(), addressBean.getShi(), addressBean.getQu()))
                .setValue(addressBean.getAddress()));
        list.add(new CommonFormBean(8, "设置默认地址", "setDefault", true)
                .setValue(addressBean.getSetDefault() + "")
                .setHint("提醒:   每次下单会默认推荐使用该地址"));
        return list;
    }

    /**
     * The card number asks for digits only; the bank row is type 2 and gets no choices from this
     * method.
     */
    public static List<CommonFormBean> getAddBankCard() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "账户名", "name", true));
        list.add(new CommonFormBean(0, "卡号", "bankCardNumber", true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(2, "所属银行", "bankName", true).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "支行名称", "bankBranchName", true));
        return list;
    }

    /**
     * The bank is stored by name, so the bean's bank name is set as both the value and the shown
     * value.
     */
    public static List<CommonFormBean> getCollectionAddBankCard(CollectionSettingsBean.BanksBean bean){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "账户名", "name", true).setValue(bean.getName()));
        list.add(new CommonFormBean(0, "卡号", "bankCardNumber", true).setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getBankCardNumber()));
        list.add(new CommonFormBean(2, "所属银行", "bankName", true).setValue(bean.getBankName()).setShowValue(bean.getBankName()).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "支行名称", "bankBranchName", true).setValue(bean.getBankBranchName()));
        return list;
    }

    /**
     * Same rows and rules as getCollectionAddBankCard, filled from a BankCardBean.
     */
    public static List<CommonFormBean> getAddBankCard(BankCardBean bean){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "账户名", "name", true).setValue(bean.getName()));
        list.add(new CommonFormBean(0, "卡号", "bankCardNumber", true).setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getBankCardNumber()));
        list.add(new CommonFormBean(2, "所属银行", "bankName", true).setValue(bean.getBankName()).setShowValue(bean.getBankName()).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "支行名称", "bankBranchName", true).setValue(bean.getBankBranchName()));
        return list;
    }

    /**
     * 日常 1, 项目 2, 临时 3.
     */
    public static List<PickerItemBean> getEventTypeList(){
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("日常", "1"));
        list.add(new PickerItemBean("项目", "2"));
        list.add(new PickerItemBean("临时", "3"));
        return list;
    }

    public static List<CommonFormBean> getAddDepartment(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "部门名称", "departmentName", true));
        return list;
    }

    public static List<CommonFormBean> getAddDepartment(DepartmentBean bean) {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "部门名称", "departmentName", true).setValue(bean.getDepartmentName()));
        return list;
    }

    public static List<CommonFormBean> getAddSubDepartment(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "上级部门", "pid", true).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "分部门名称", "departmentName", true));
        return list;
    }

    /**
     * The parent department row stores the bean's pid and shows its pName.
     */
    public static List<CommonFormBean> getAddSubDepartment(DepartmentBean bean){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "上级部门", "pid", true).setDealInAdapter(false).setValue(bean.getPid()).setShowValue(bean.getpName()));
        list.add(new CommonFormBean(0, "分部门名称", "departmentName", true).setValue(bean.getDepartmentName()));
        return list;
    }

    public static List<CommonFormBean> getMoveTo(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "部门", "departmentId", true).setDealInAdapter(false));
        list.add(new CommonFormBean(2, "部门职位", "positionId", true).setDealInAdapter(false));
        return list;
    }

    /**
     * The department name is shown but locked by setEditable(false), and isAdmin becomes 1 or 0
     * from the boolean.
     */
    public static List<CommonFormBean> getAddPosition(PositionBean bean){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "部门名称", "departmentName", true).setEditable(false).setValue(bean.getDepartmentName()));
        list.add(new CommonFormBean(0, "职位名称", "name", true).setValue(bean.getPositionName()));
        list.add(new CommonFormBean(8, "是否管理职位", "isAdmin", true).setValue(bean.isAdmin()?"1":"0"));
        return list;
    }

    /**
     * Event edit. The name row stays editable unless the event type is 2, e.g. type 1 leaves it
     * editable and type 2 locks it. Coin and point counts become text by appending an empty
     * string, and both switches become 1 or 0 from their booleans.
     */
    public static List<CommonFormBean> getAddEvent(EventBaseBean bean){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "事件名称", "name", true).setEditable(bean.getType() != 2).setValue(bean.getName()));
        list.add(new CommonFormBean(0, "米币", "riceCoin", true).setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getRiceCoin()+""));
        list.add(new CommonFormBean(0, "积分", "integration", true).setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getIntegration()+""));
        list.add(new CommonFormBean(104, "人民币", "money", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元").setValue(bean.getMoney()));
        list.add(new CommonFormBean(8, "是否启用", "isUse", true).setValue(bean.isUse()?"1":"0"));
        list.add(new CommonFormBean(8, "是否连坐", "isContinuous", true).setValue(bean.isContinuous()?"1":"0"));
        return list;
    }

    /**
     * Blank event form. Unlike the edit form it starts with an event type row, and both switches
     * default to 1.
     */
    public static List<CommonFormBean> getAddEvent(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "事件类型", "type", true));
        list.add(new CommonFormBean(0, "事件名称", "name", true));
        list.add(new CommonFormBean(0, "米币", "riceCoin", true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(0, "积分", "integration", true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(104, "人民币", "money", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        list.add(new CommonFormBean(8, "是否启用", "isUse", true).setValue("1"));
        list.add(new CommonFormBean(8, "是否连坐", "isContinuous", true).setValue("1"));
        return list;
    }

    /**
     * Blank plan base rows in this order: door model, covered area, budget in 万元, style, form,
     * area, detail address and village name.
     */
    public static List<CommonFormBean> getAddPlanBaseInfo(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "户型", "doorModel", true).setDealInAdapter(false));
        list.add(new CommonFormBean(104, "建筑面积", "coveredArea", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡"));
        list.add(new CommonFormBean(104, "装修预算", "budgetPrice", true).setShowValue("万元").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(2, "装修风格", "seriesName", true).setDealInAdapter(false));
        list.add(new CommonFormBean(2, "装修形式", "seriesId", true).setDealInAdapter(false));
        list.add(new CommonFormBean(402, "地区", "houseArea", true));
        list.add(new CommonFormBean(2, "详细地址", "address", true).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "小区名称", "village", true));
        return list;
    }

    public static List<CommonFormBean> getAddPlanBaseInfo(PlanBaseBean bean){
        List<CommonFormBean> list = new ArrayList<>();
        // The saved house details fill their rows; a record without them, which the plan list
        // also allows, gives the rows empty.
        PlanBaseBean.CustomerHouseDetailDTOBean house = bean.getCustomerHouseDetailDTO() != null ? bean.getCustomerHouseDetailDTO() : new PlanBaseBean.CustomerHouseDetailDTOBean();
        // The door model and the style are stored as text, so each is set as both value and shown
        // value.
        list.add(new CommonFormBean(2, "户型", "doorModel", true).setDealInAdapter(false).setValue(house.getDoorModel()).setShowValue(house.getDoorModel()));
        list.add(new CommonFormBean(104, "建筑面积", "coveredArea", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡").setValue(house.getCoveredArea()));
        list.add(new CommonFormBean(104, "装修预算", "budgetPrice", true).setShowValue("万元").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setValue(house.getBudgetPrice()));
        list.add(new CommonFormBean(2, "装修风格", "seriesName", true).setDealInAdapter(false).setValue(house.getSeriesName()).setShowValue(house.getSeriesName()));
        // From here on the rows are added blank even in this edit variant: form, area, address and
        // village are not read from the house details.
        list.add(new CommonFormBean(2, "装修形式", "seriesId", true).setDealInAdapter(false));
        list.add(new CommonFormBean(402, "地区", "houseArea", true));
        list.add(new CommonFormBean(2, "详细地址", "address", true).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "小区名称", "village", true));
        return list;
    }

    /**
     * Three application entries with icons.
     */
    public static List<CommonFormBean> getApplyList(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("外勤申请", R.drawable.icon_apply1));
        list.add(new CommonFormBean("请假申请", R.drawable.icon_apply4));
        list.add(new CommonFormBean("申请记录", R.drawable.icon_apply2));
        return list;
    }

    /**
     * Five attendance setting entries, built as ClockInSettingBean rather than CommonFormBean.
     */
    public static List<ClockInSettingBean> getSettingList() {
        List<ClockInSettingBean> list = new ArrayList<>();
        list.add(new ClockInSettingBean("班次管理", R.drawable.icon_setting1));
        list.add(new ClockInSettingBean("打卡方式", R.drawable.icon_setting2));
        list.add(new ClockInSettingBean("假期设置", R.drawable.icon_setting3));
        list.add(new ClockInSettingBean("午休设置", R.drawable.icon_setting_wuxiu));
        list.add(new ClockInSettingBean("打卡计时频次", R.drawable.ic_change5));
        return list;
    }



    /**
     * The flag decides the first entries: false gives 工资管理, true gives 个人星级 and 管理星级. The three
     * shared entries follow in both cases, so the list holds four or five entries.
     */
    public static List<CommonFormBean> getPerformance(boolean isLowManager) {
        List<CommonFormBean> list = new ArrayList<>();
        if (!isLowManager) {
            list.add(new CommonFormBean("工资管理", R.drawable.icon_performance7));
        }
        if(isLowManager){
            list.add(new CommonFormBean("个人星级", R.drawable.icon_performance3));
            list.add(new CommonFormBean("管理星级", R.drawable.icon_levelset));
        }
        list.add(new CommonFormBean("级别设置", R.drawable.icon_level));
        list.add(new CommonFormBean("师徒提成", R.drawable.icon_apprenticeship_commission));
        list.add(new CommonFormBean("金字塔", R.drawable.icon_pyramid));
        return list;
    }

    public static List<CommonFormBean> getComprehensiveSettingList(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("金币比例", R.drawable.icon_gold_conins));
        list.add(new CommonFormBean("盘点设置", R.drawable.icon_process));
        list.add(new CommonFormBean("变更客户指定参与人审批流程", R.drawable.icon_apply3));
        return list;
    }


    public static List<CommonFormBean> getEngineeringSettingList(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("提示信息设置", R.drawable.icon_es1));
        list.add(new CommonFormBean("常用语设置", R.drawable.icon_es2));
        list.add(new CommonFormBean("假期设置", R.drawable.icon_es3));
        return list;
    }

    /**
     * Only the 常用语设置 entry of getEngineeringSettingList.
     */
    public static List<CommonFormBean> getEngineeringSettingList2(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("常用语设置", R.drawable.icon_es2));
        return list;
    }

    /**
     * Nine finance entries with their icons.
     */
    public static List<CommonFormBean> getfinancialManagement(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("工资列表", R.drawable.icon_finance1));
        list.add(new CommonFormBean("进账列表", R.drawable.icon_finance2));
        list.add(new CommonFormBean("出账列表", R.drawable.icon_finance3));
        list.add(new CommonFormBean("应收款项", R.drawable.icon_finance4));
        list.add(new CommonFormBean("应付款项", R.drawable.icon_finance5));
        list.add(new CommonFormBean("呆账列表", R.drawable.icon_finance7));
        list.add(new CommonFormBean("收款设置", R.drawable.icon_finance8));
        list.add(new CommonFormBean("现金流结余", R.drawable.icon_finance9));
        list.add(new CommonFormBean("公司米币", R.drawable.icon_finance10));
        return list;
    }

    public static List<CommonFormBean> getPacManage(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("材料包管理", R.drawable.icon_pac_menu1));
        list.add(new CommonFormBean("活动管理", R.drawable.icon_pac_menu2));
        return list;
    }

    public static List<CommonFormBean> getBudgetManage(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("单位设置", R.drawable.icon_pac_menu1));
        list.add(new CommonFormBean("施工项设置", R.drawable.icon_pac_menu2));
        list.add(new CommonFormBean("房间设置", R.drawable.icon_pac_menu2));
        list.add(new CommonFormBean("套餐系列", R.drawable.icon_pac_menu2));
        list.add(new CommonFormBean("取费设置", R.drawable.icon_pac_menu2));
        return list;
    }

    public static List<CommonFormBean> getMallManagement(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("商品品牌", R.drawable.icon_classify_normal8));
        list.add(new CommonFormBean("商品分类", R.drawable.icon_classify_normal2));
        list.add(new CommonFormBean("商品属性", R.drawable.icon_classify_normal3));
        list.add(new CommonFormBean("货源管理", R.drawable.icon_company_black));
        list.add(new CommonFormBean("商品列表", R.drawable.icon_goods_normal));
        list.add(new CommonFormBean("新增商品", R.drawable.icon_mall2));
        list.add(new CommonFormBean("拼购低价", R.drawable.icon_classify_normal6));
        list.add(new CommonFormBean("销售统计", R.drawable.icon_mall1));
        list.add(new CommonFormBean("合作情况", R.drawable.icon_shop_black));
        return list;
    }


    /**
     * 请假统计 always comes last. 我的审批 is put third only when hasMy is true, giving four entries;
     * otherwise there are three.
     */
    public static List<CommonFormBean> getLeaveList(boolean hasMy) {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("我要请假", R.drawable.icon_leave1));
        list.add(new CommonFormBean("请假记录", R.drawable.icon_leave2));
        if (hasMy) {
            list.add(new CommonFormBean("我的审批", R.drawable.icon_leave3));
        }
        list.add(new CommonFormBean("请假统计", R.drawable.icon_leave4));
        return list;
    }

    /**
     * The start and end rows share type 604 with getApplyLeave, and the remark is kept under
     * reason, the key the leave form uses for its reason.
     */
    public static List<CommonFormBean> getApplyOutSide() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(604, "开始时间", "startTime", true));
        list.add(new CommonFormBean(604, "结束时间", "endTime", true));
        list.add(new CommonFormBean(1, "外勤备注", "reason", true));
        return list;
    }

    /**
     * The leave type row is type 2 and gets no options from this method.
     */
    public static List<CommonFormBean> getApplyLeave() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "请假类型", "leaveType", true).setDealInAdapter(false));
        list.add(new CommonFormBean(604, "开始时间", "startTime", true));
        list.add(new CommonFormBean(604, "结束时间", "endTime", true));
        list.add(new CommonFormBean(1, "请假事由", "reason", true));
        return list;
    }

    /**
     * Shift edit: the clock-in and clock-out times are copied as given, both as type 603.
     */
    public static List<CommonFormBean> getAddShifts(ShiftsBean bean) {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "班次名称", "name", true).setValue(bean.getName()));
        list.add(new CommonFormBean(603, "上班打卡", "workTime", true).setValue(bean.getWorkTime()));
        list.add(new CommonFormBean(603, "下班打卡", "closeTime", true).setValue(bean.getCloseTime()));
        return list;
    }

    public static List<CommonFormBean> getAddShifts() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "班次名称", "name", true));
        list.add(new CommonFormBean(603, "上班打卡", "workTime", true));
        list.add(new CommonFormBean(603, "下班打卡", "closeTime", true));
        return list;
    }


    /**
     * Three of the four rows share the key ids and differ only by title and position.
     */
    public static List<CommonFormBean> getAddAttendanceGroup(AttendanceGroupBean bean) {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "参与考勤人员", "ids", true).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "考勤组名称", "name", true));
        list.add(new CommonFormBean(2, "考勤时间", "ids", true).setDealInAdapter(false));
        list.add(new CommonFormBean(2, "审批流程", "ids", true).setDealInAdapter(false));
        return list;
    }

    /**
     * The staff row is type 999 under the key img and shows a title number starting at 0. It sits
     * last here, while the overload above puts its staff row first.
     */
    public static List<CommonFormBean> getAddAttendanceGroup(){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(0,"考勤组名称", "name",true));
        list.add(new CommonFormBean(2,"考勤时间", "ids",true).setDealInAdapter(false));
        list.add(new CommonFormBean(2,"审批流程", "ids",true).setDealInAdapter(false));
        list.add(new CommonFormBean(999,"参与考勤人员", "img",true).setDealInAdapter(false)
        .setShowTitleNum(true).setTitleNum("0"));

        return list;
    }
    /**
     * Reward coins take whole numbers, while points and money allow decimals. The reminder
     * frequency is in minutes, and both time rows use type 604.
     */
    public static List<CommonFormBean> getAddTasks(){
        List<CommonFormBean> list=new ArrayList<>();

        list.add(new CommonFormBean(0,"奖励米币", "riceCoin",true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(0,"奖励积分", "integral",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(104,"奖励人民币", "priceMoney",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        list.add(new CommonFormBean(604,"到期时间", "expirationTime",true));
        list.add(new CommonFormBean(604,"提醒时间", "remindTime",true));
        list.add(new CommonFormBean(104,"提醒频率", "frequency",true).setShowValue("分钟").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        return list;
    }

    /**
     * Same reward rows as getAddTasks but keyed integration and money, plus a remark kept under
     * handlingOpinions.
     */
    public static List<CommonFormBean> getHandlingOpinions(){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(0,"奖励米币", "riceCoin",true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(0,"奖励积分", "integration",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(104,"奖励人民币", "money",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        list.add(new CommonFormBean(1," 备注", "handlingOpinions",true).setHint("请输入备注..."));
        return list;
    }

    public static List<CommonFormBean> getComplaints_suggestions(){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(1,"详细说明", "contextMsg",true).setHint("请详细说明"));
        return list;
    }

    /**
     * Same reward rows as getHandlingOpinions, with the reason kept under remark.
     */
    public static List<CommonFormBean> addRewardPunishment(){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(0,"奖励米币", "riceCoin",true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(0,"奖励积分", "integration",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(104,"奖励人民币", "money",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        list.add(new CommonFormBean(1,"奖惩原因", "remark",true).setHint("请输入奖惩原因"));
        return list;
    }

    /**
     * The amount is in 元 with decimals; the voucher row and the media row are both type 301.
     */
    public static List<CommonFormBean> getPaymentVouchers(){
        List<CommonFormBean> list=new ArrayList<>();

        list.add(new CommonFormBean(104,"支付金额", "paymentSalary",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        list.add(new CommonFormBean(301,"支付凭证", "paymentVoucher",true));
        list.add(new CommonFormBean(1,"备注", "paymentRemarks",true));
        list.add(new CommonFormBean(301,"图片视频", "paymentPicOrVidels",true));
        return list;
    }

    /**
     * Quote sources 1 and 2. getSourceList2 to getSourceList4 use other code ranges: 6 to 9, 11 to
     * 16, and 21 and 22.
     */
    public static List<PickerItemBean> getSourceList1(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("平台首页算报价","1"));
        list.add(new PickerItemBean("公司首页算报价","2"));
        return list;
    }

    public static List<PickerItemBean> getSourceList2(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("公司主页","6"));
        list.add(new PickerItemBean("3D作品","7"));
        list.add(new PickerItemBean("实景案例","8"));
        list.add(new PickerItemBean("样板工程","9"));
        return list;
    }
    /**
     * The codes are listed out of numeric order: 14 and 15 first, then 11 to 13, then 16.
     */
    public static List<PickerItemBean> getSourceList3(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("直播","14"));
        list.add(new PickerItemBean("视频","15"));

        list.add(new PickerItemBean("3D作品","11"));
        list.add(new PickerItemBean("实景案例","12"));
        list.add(new PickerItemBean("样板工程","13"));
        list.add(new PickerItemBean("粉丝","16"));
        return list;
    }

    public static List<PickerItemBean> getSourceList4(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("共享分享","21"));
        list.add(new PickerItemBean("业主分享","22"));

        return list;
    }

    /**
     * Edit form for a main material package. The goods list is embedded as JSON with Gson, and the
     * start and end times are copied raw, whereas getAddMaterialBag passes its times through
     * TimeUtils.transTimeStr1.
     */
    public static List<CommonFormBean> getAddMainMaterial(PackageDetailBean bean){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(301,"主材包图片", "thumbnail",true).setValue(bean.getThumbnail()));
        list.add(new CommonFormBean(0,"主材包标题", "name",true).setValue(bean.getName()));
        list.add(new CommonFormBean(104,"主材包价格", "salePrice",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元").setValue(bean.getSalePrice()));
        list.add(new CommonFormBean(6,"开始时间", "startTime",true).setValue(bean.getStartTime()));
        list.add(new CommonFormBean(6,"结束时间", "endTime",true).setValue(bean.getEndTime()));
        list.add(new CommonFormBean(999,"主材商品", "goodsList",false).setValue(new Gson().toJson(bean.getGoodsList())));
        list.add(new CommonFormBean(201,"主材包描述", "remark",true).setValue(bean.getRemark()).setHint("点击填写主材包描述"));
        list.add(new CommonFormBean(0,"主材包链接", "linkUrl",true).setValue(bean.getLinkUrl()));
        return list;
    }

        /**
         * Blank variant with the same eight rows and keys.
         */
        public static List<CommonFormBean> getAddMainMaterial(){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(301,"主材包图片", "thumbnail",true));
        list.add(new CommonFormBean(0,"主材包标题", "name",true));
        list.add(new CommonFormBean(104,"主材包价格", "salePrice",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        list.add(new CommonFormBean(6,"开始时间", "startTime",true));
        list.add(new CommonFormBean(6,"结束时间", "endTime",true));
        list.add(new CommonFormBean(999,"主材商品", "goodsList",false));
        list.add(new CommonFormBean(201,"主材包描述", "remark",true).setHint("点击填写主材包描述"));
        list.add(new CommonFormBean(0,"主材包链接", "linkUrl",true));
        return list;
    }

    public static List<CommonFormBean> getAddActivity(){
        List<CommonFormBean> list=new ArrayList<>();
        // The activity method row holds its options 活动价 and 充值赠送 as a comma-joined string in the
        // shown value and starts on 活动价, the same pattern the type 5 decoration rows use.
        list.add(new CommonFormBean(5,"活动方式", "activityClassify",true).setValue("活动价").setShowValue("活动价,充值赠送").setType(1));
        // On this row setType carries a drawable id rather than a small code.
        list.add(new CommonFormBean(305,"活动图片", "thumbnail",true).setType(R.drawable.icon_add_pic_long));
        list.add(new CommonFormBean(0,"活动标题", "name",true));
        list.add(new CommonFormBean(104,"活动价格", "salePrice",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        list.add(new CommonFormBean(6,"开始时间", "startTime",true));
        list.add(new CommonFormBean(6,"结束时间", "endTime",true));
        list.add(new CommonFormBean(201,"活动描述", "remark",true).setHint("点击填写活动描述"));
        list.add(new CommonFormBean(1,"活动链接", "linkUrl",true));
        return list;
    }

    /**
     * Decoration partner: a company chosen through a type 2 row, then the contact's name and
     * phone.
     */
    public static List<CommonFormBean> getAddDecoration(){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(2,"装修公司", "decorationId",true).setDealInAdapter(false));
        list.add(new CommonFormBean(0,"联系人", "contacts",true).setHint("请输入联系人姓名"));
        list.add(new CommonFormBean(0,"手机号", "phone",true).setHint("请输入联系人手机号").setInputType(InputType.TYPE_CLASS_PHONE));
        return list;
    }

    /**
     * Contract creation: the discount rate is in percent as type 103, the warranty in whole
     * months, and advertising in 元/月. The breach text comes from the caller and is set as both
     * value and shown value.
     */
    public static List<CommonFormBean> getCreateContract(String discrepancyText){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(104,"保证金", "bond",true).setShowValue("元").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(103,"折扣率", "discount",true).setShowValue("%").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(104,"保修期", "guarantee",true).setShowValue("月").setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(104,"广告费", "advert",true).setShowValue("元/月").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(2,"合作起止时间", "beginTime",false).setDealInAdapter(false));
        list.add(new CommonFormBean(0,"违约责任", "breakText",true).setValue(discrepancyText).setShowValue(discrepancyText));
        return list;
    }

    /**
     * Activity edit. This form has no 活动方式 row, unlike the blank form.
     */
    public static List<CommonFormBean> getAddActivity(PackageDetailBean bean){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(305,"活动图片", "thumbnail",true).setType(R.drawable.icon_add_pic_long).setValue(bean.getThumbnail()));
        list.add(new CommonFormBean(0,"活动标题", "name",true).setValue(bean.getName()));
        // The price row is listed only when activityClassify is 1; for any other value the form
        // goes from the title straight to the start time.
        if (bean.getActivityClassify() == 1) {
            list.add(new CommonFormBean(104,"活动价格", "salePrice",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元").setValue(bean.getSalePrice()));
        }
        else {
            new CommonFormBean(999,"活动价格", "salePrice",false);
        }
        list.add(new CommonFormBean(6,"开始时间", "startTime",true).setValue(bean.getStartTime()));
        list.add(new CommonFormBean(6,"结束时间", "endTime",true).setValue(bean.getEndTime()));
        list.add(new CommonFormBean(201,"活动描述", "remark",true).setValue(bean.getRemark()).setHint("点击填写活动描述"));
        list.add(new CommonFormBean(1,"活动链接", "linkUrl",true).setValue(bean.getLinkUrl()));
        return list;
    }

    /**
     * Four text-only relations.
     */
    public static List<PickerItemBean> getRelationList(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("父母"));
        list.add(new PickerItemBean("兄弟"));
        list.add(new PickerItemBean("亲属"));
        list.add(new PickerItemBean("朋友"));
        return list;
    }

    /**
     * 一居 to 六居 with codes 1 to 6.
     */
    public static List<PickerItemBean> getRoomNumberList(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("一居","1"));
        list.add(new PickerItemBean("二居","2"));
        list.add(new PickerItemBean("三居","3"));
        list.add(new PickerItemBean("四居","4"));
        list.add(new PickerItemBean("五居","5"));
        list.add(new PickerItemBean("六居","6"));
        return list;
    }

    /**
     * The top bucket's value is the range 5-10, while getRoomNumberList2 gives the same label 5-9;
     * the two lists differ only there.
     */
    public static List<PickerItemBean> getRoomNumberList1(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("一居","1"));
        list.add(new PickerItemBean("二居","2"));
        list.add(new PickerItemBean("三居","3"));
        list.add(new PickerItemBean("四居","4"));
        list.add(new PickerItemBean("四居以上","5-10"));
        return list;
    }

    public static List<PickerItemBean> getRoomNumberList2(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("一居","1"));
        list.add(new PickerItemBean("二居","2"));
        list.add(new PickerItemBean("三居","3"));
        list.add(new PickerItemBean("四居","4"));
        list.add(new PickerItemBean("四居以上","5-9"));
        return list;
    }

    /**
     * Area buckets in ㎡ with min-max values. Neighbouring buckets share a bound, e.g. 30 ends the
     * first and starts the second, and the open top bucket is capped at 1000.
     */
    public static List<PickerItemBean> getCoveredAreaList(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("30㎡以下","0-30"));
        list.add(new PickerItemBean("30-60㎡","30-60"));
        list.add(new PickerItemBean("60-90㎡","60-90"));
        list.add(new PickerItemBean("90-120㎡","90-120"));
        list.add(new PickerItemBean("120-150㎡","120-150"));
        list.add(new PickerItemBean("150㎡以上","150-1000"));
        return list;
    }


    /**
     * The labels are in 万 but the values are in whole yuan, e.g. 5-10万 carries 50000-100000. The
     * open top bucket 50万以上 is capped at 5000000.
     */
    public static List<PickerItemBean> getBudgetList(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("5万以下","0-50000"));
        list.add(new PickerItemBean("5-10万","50000-100000"));
        list.add(new PickerItemBean("10-15万","100000-150000"));
        list.add(new PickerItemBean("15-20万","150000-200000"));
        list.add(new PickerItemBean("20-30万","200000-300000"));
        list.add(new PickerItemBean("30-40万","300000-400000"));
        list.add(new PickerItemBean("40-50万","400000-500000"));
        list.add(new PickerItemBean("50万以上","500000-5000000"));
        return list;
    }
    /**
     * Same scale as getBudgetList but stops at 30万以上, whose value 300000-5000000 covers the three
     * top buckets of the longer list.
     */
    public static List<PickerItemBean> getBudgetList2(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("5万以下","0-50000"));
        list.add(new PickerItemBean("5-10万","50000-100000"));
        list.add(new PickerItemBean("10-15万","100000-150000"));
        list.add(new PickerItemBean("15-20万","150000-200000"));
        list.add(new PickerItemBean("20-30万","200000-300000"));
        list.add(new PickerItemBean("30万以上","300000-5000000"));
        return list;
    }

    /**
     * Text-only decoration types. getDecorationFormStr holds the same five names in another order,
     * starting with 半包.
     */
    public static List<PickerItemBean> getDecorationType(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("整包"));
        list.add(new PickerItemBean("全包"));
        list.add(new PickerItemBean("半包"));
        list.add(new PickerItemBean("设计"));
        list.add(new PickerItemBean("拎包入住"));
        return list;
    }

    public static List<CommonFormBean> getSpaceDesign(){
        List<CommonFormBean> list=new ArrayList<>();
        // Space design rows built from an icon, a title and a key. The keys match the
        // ProductionDetailBean getters read in getHouseType, e.g. hall for getHall.
        list.add(new CommonFormBean(R.drawable.icon_space_design1,"户型图", "houseTypeImg"));
        list.add(new CommonFormBean(R.drawable.icon_space_design2,"客厅", "hall"));
        list.add(new CommonFormBean(R.drawable.icon_space_design3,"阳台", "balcony"));
        list.add(new CommonFormBean(R.drawable.icon_space_design4,"儿童房", "childrenroom"));
        list.add(new CommonFormBean(R.drawable.icon_space_design5,"卫生间", "bathroom"));
        list.add(new CommonFormBean(R.drawable.icon_space_design6,"厨房", "kitchen"));
        list.add(new CommonFormBean(R.drawable.icon_space_design7,"卧室", "bedroom"));
        list.add(new CommonFormBean(R.drawable.icon_space_design8,"玄关", "hallway"));
        list.add(new CommonFormBean(R.drawable.icon_space_design9,"餐厅", "diningroom"));
        list.add(new CommonFormBean(R.drawable.icon_space_design10,"书房", "studyroom"));
        list.add(new CommonFormBean(R.drawable.icon_space_design11,"其他", "others"));

        return list;
    }

    /**
     * Plain strings rather than picker items.
     */
    public static List<String> getDiscrepancyList(){
        List<String> list=new ArrayList<>();

        list.add("业主已装修");
        list.add("业主无意向");
        list.add("无法联系业主");
        list.add("其他原因");
        return list;
    }

    
    /**
     * 弹框结算方式数据
     */
    public static List<PickerItemBean> getSettleType() {
        // Settlement periods 1 to 5 with 单结 pre-checked.
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("单结", "1").setChecked(true));
        list.add(new PickerItemBean("月结", "2"));
        list.add(new PickerItemBean("季度结", "3"));
        list.add(new PickerItemBean("半年结", "4"));
        list.add(new PickerItemBean("年结", "5"));
        return list;
    }

    /**
     * The ten node names in process order; getNodeData builds NodeBean items with the same names
     * in the same order.
     */
    public static List<PickerItemBean> getNodeList() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("测量", true));
        list.add(new PickerItemBean("出图", true));
        list.add(new PickerItemBean("复尺", true));
        list.add(new PickerItemBean("确认", true));
        list.add(new PickerItemBean("下单", true));
        list.add(new PickerItemBean("初送", true));
        list.add(new PickerItemBean("初装", true));
        list.add(new PickerItemBean("送货", true));
        list.add(new PickerItemBean("安装", true));
        list.add(new PickerItemBean("竣工", true));
        return list;
    }

    public static List<NodeBean> getNodeData() {
        List<NodeBean> list = new ArrayList<>();
        list.add(new NodeBean("测量"));
        list.add(new NodeBean("出图"));
        list.add(new NodeBean("复尺"));
        list.add(new NodeBean("确认"));
        list.add(new NodeBean("下单"));
        list.add(new NodeBean("初送"));
        list.add(new NodeBean("初装"));
        list.add(new NodeBean("送货"));
        list.add(new NodeBean("安装"));
        list.add(new NodeBean("竣工"));
        return list;
    }

    /**
     * 添加/编辑星级模板
     */
    public static List<CommonFormBean> getAddStarLevelTemplate(StarLevelTemplateBean item) {
        // A null template gives a blank name and an 启用 switch set to 1; an existing template gives
        // only the name row, so editing offers no switch.
        List<CommonFormBean> list = new ArrayList<>();
        if (item == null) {
            list.add(new CommonFormBean(0, "模板名称", "name", true));
            list.add(new CommonFormBean(8, "启用", "isOpen", true).setValue("1"));
        } else {
            list.add(new CommonFormBean(0, "模板名称", "name", true).setValue(item.getName()));
        }
        return list;
    }

    /**
     * 合同管理
     */
    public static List<CommonFormBean> getContractManageList() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("合同模板", R.drawable.icon_performance4));
        list.add(new CommonFormBean("合同列表", R.drawable.icon_hetong));
        return list;
    }

    /**
     * 添加/编辑单位
     */
    public static List<CommonFormBean> getAddEditUnit(UnitBean item) {
        // The name row is created first and filled only when item is non-null, so a null item
        // yields one blank row.
        List<CommonFormBean> list = new ArrayList<>();
        CommonFormBean normal = new CommonFormBean(0, "单位名称", "title", true);
        if (item != null) {
            normal.setValue(item.getTitle());
        }
        list.add(normal);
        return list;
    }

    /**
     * 添加/编辑预算点数
     */
    public static List<CommonFormBean> getBudgetRate(BudgetRateBean bean) {
        // Builds a blank name row and an 启用 switch set to 1.
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "模板名称", "name", true));
        list.add(new CommonFormBean(8, "启用", "isOpen", true).setValue("1"));
        return list;
    }

    /**
     * 根据等级返回星级图标，等级限制在 0~14
     */
    public static int getSLRanks(int level) {
        // Examples of the clamping: -3 gives m1, 6 gives m7 and 20 gives m15, so no level can fall
        // outside the fifteen-entry array.
        int[] slRanks = new int[]{
                R.drawable.m1, R.drawable.m2, R.drawable.m3, R.drawable.m4, R.drawable.m5,
                R.drawable.m6, R.drawable.m7, R.drawable.m8, R.drawable.m9, R.drawable.m10,
                R.drawable.m11, R.drawable.m12, R.drawable.m13, R.drawable.m14, R.drawable.m15
        };
        if (level < 0) {
            level = 0;
        } else if (level > 14) {
            level = 14;
        }
        return slRanks[level];
    }

  /**
     * 根据等级返回星级图标-----灰色
     */
    public static int getunSLRanks(int level) {
        // Gray set with the same clamping as getSLRanks, e.g. 15 gives graym15 and -1 gives
        // graym1.
        int[] slRanks = new int[]{
                R.drawable.graym1, R.drawable.graym2, R.drawable.graym3, R.drawable.graym4, R.drawable.graym5,
                R.drawable.graym6, R.drawable.graym7, R.drawable.graym8, R.drawable.graym9, R.drawable.graym10,
                R.drawable.graym11, R.drawable.graym12, R.drawable.graym13, R.drawable.graym14, R.drawable.graym15
        };
        if (level < 0) {
            level = 0;
        } else if (level > 14) {
            level = 14;
        }
        return slRanks[level];
    }

    /**
     *用星星工人表示工人级别
     */
    public static int getRanks(int i) {
        // Unlike the two methods above, the index is not clamped: i must be 0 to 14, and any other
        // value makes the array access throw ArrayIndexOutOfBoundsException.
        int[] slRanks = new int[]{
                R.drawable.icon_m1, R.drawable.icon_m2, R.drawable.icon_m3, R.drawable.icon_m4, R.drawable.icon_m5,
                R.drawable.icon_m6, R.drawable.icon_m7, R.drawable.icon_m8, R.drawable.icon_m9, R.drawable.icon_m10,
                R.drawable.icon_m11, R.drawable.icon_m12, R.drawable.icon_m13, R.drawable.icon_m14, R.drawable.icon_m15
        };

        return slRanks[i];
    }

    /**
     * 按模板类型返回各师傅专项考核表单项
     */
    public static List<CommonFormBean> getSpecialAssessment(int type, LevelPerformanceSettingBean lpsb) {
        // Each template type picks its own criteria rows: types 0 and 1 give three, types 2 to 5
        // and 7 give five, type 6 gives three, and any other type returns an empty list. Only the
        // 服务态度 row of types 0 and 1 also sets its shown value. lpsb must be non-null for the
        // listed types.
        List<CommonFormBean> list = new ArrayList<>();
        switch (type) {
            case 0:
            case 1:
                list.add(new CommonFormBean(0, "服务态度", "fuWuTaidu", true).setValue(lpsb.getFuWuTaidu()).setShowValue(lpsb.getFuWuTaidu()));
                list.add(new CommonFormBean(0, "专业素质", "zhuanYe", true).setValue(lpsb.getZhuanYe()));
                list.add(new CommonFormBean(0, "亲和力", "qinHeLi", true).setValue(lpsb.getQinHeLi()));
                break;
            case 2:
                list.add(new CommonFormBean(0, "设计效果", "sheJiXiaoguo", true).setValue(lpsb.getSheJiXiaoguo()));
                list.add(new CommonFormBean(0, "落地能力", "luoDiNengli", true).setValue(lpsb.getLuoDiNengli()));
                list.add(new CommonFormBean(0, "服务态度", "fuWuTaidu", true).setValue(lpsb.getFuWuTaidu()));
                list.add(new CommonFormBean(0, "专业素质", "zhuanYe", true).setValue(lpsb.getZhuanYe()));
                list.add(new CommonFormBean(0, "协调能力", "xieTiao", true).setValue(lpsb.getXieTiao()));
                break;
            case 3:
                list.add(new CommonFormBean(0, "服务态度", "fuWuTaidu", true).setValue(lpsb.getFuWuTaidu()));
                list.add(new CommonFormBean(0, "专业素质", "zhuanYe", true).setValue(lpsb.getZhuanYe()));
                list.add(new CommonFormBean(0, "响应速度", "xiangYing", true).setValue(lpsb.getXiangYing()));
                list.add(new CommonFormBean(0, "沟通能力", "gouTong", true).setValue(lpsb.getGouTong()));
                list.add(new CommonFormBean(0, "问题解决能力", "wenTi", true).setValue(lpsb.getWenTi()));
                break;
            case 4:
            case 7:
                list.add(new CommonFormBean(0, "响应速度", "xiangYing", true).setValue(lpsb.getXiangYing()));
                list.add(new CommonFormBean(0, "服务态度", "fuWuTaidu", true).setValue(lpsb.getFuWuTaidu()));
                list.add(new CommonFormBean(0, "问题解决能力", "wenTi", true).setValue(lpsb.getWenTi()));
                list.add(new CommonFormBean(0, "专业素质", "zhuanYe", true).setValue(lpsb.getZhuanYe()));
                list.add(new CommonFormBean(0, "协调能力", "xieTiao", true).setValue(lpsb.getXieTiao()));
                break;
            case 5:
                list.add(new CommonFormBean(0, "服务态度", "fuWuTaidu", true).setValue(lpsb.getFuWuTaidu()));
                list.add(new CommonFormBean(0, "专业素质", "zhuanYe", true).setValue(lpsb.getZhuanYe()));
                list.add(new CommonFormBean(0, "响应速度", "xiangYing", true).setValue(lpsb.getXiangYing()));
                list.add(new CommonFormBean(0, "沟通能力", "gouTong", true).setValue(lpsb.getGouTong()));
                list.add(new CommonFormBean(0, "协调能力", "xieTiao", true).setValue(lpsb.getXieTiao()));
                break;
            case 6:
                list.add(new CommonFormBean(0, "服务态度", "fuWuTaidu", true).setValue(lpsb.getFuWuTaidu()));
                list.add(new CommonFormBean(0, "专业素质", "zhuanYe", true).setValue(lpsb.getZhuanYe()));
                list.add(new CommonFormBean(0, "响应速度", "xiangYing", true).setValue(lpsb.getXiangYing()));
                break;
        }
        return list;
    }

    /**
     * Accessory goods: the custom and install times are in whole days.
     */
    public static List<CommonFormBean> getAddAGoods() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "商品类目", "goodsPlatformTypeId", true).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "商品名称", "goodsName", true));
        list.add(new CommonFormBean(104, "定制时间", "dingzhiDays", true).setInputType(InputType.TYPE_CLASS_NUMBER).setShowValue("天"));
        list.add(new CommonFormBean(104, "安装时间", "installDays", true).setInputType(InputType.TYPE_CLASS_NUMBER).setShowValue("天"));
        list.add(new CommonFormBean(304, "图片", "img", true));
        return list;
    }

    /**
     * Edit variant: the category row stores the id and shows the name.
     */
    public static List<CommonFormBean> getAddAGoods(AGoodsBean item) {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "商品类目", "goodsPlatformTypeId", true).setDealInAdapter(false).setValue(item.getGoodsPlatformTypeId()).setShowValue(item.getGoodsPlatformTypeName()));
        list.add(new CommonFormBean(0, "商品名称", "goodsName", true).setValue(item.getGoodsName()));
        list.add(new CommonFormBean(104, "定制时间", "dingzhiDays", true).setInputType(InputType.TYPE_CLASS_NUMBER).setShowValue("天").setValue(item.getDingzhiDays()));
        list.add(new CommonFormBean(104, "安装时间", "installDays", true).setInputType(InputType.TYPE_CLASS_NUMBER).setShowValue("天").setValue(item.getInstallDays()));
        list.add(new CommonFormBean(304, "图片", "img", true).setValue(item.getImg()));
        return list;
    }

    /**
     * Sort keys 1 to 3.
     */
    public static List<PickerItemBean> getHeroListSort1() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("任务完成率","1"));
        list.add(new PickerItemBean("任务数量","2"));
        list.add(new PickerItemBean("效率完成率","3"));
        return list;
    }
    /**
     * Codes 1, 2 and 4; no entry uses 3.
     */
    public static List<PickerItemBean> getHeroListSort2() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("业务量","1"));
        list.add(new PickerItemBean("签单量","2"));
        list.add(new PickerItemBean("工地数量","4"));
        return list;
    }

    /**
     * The media row has an empty title and shows 图片/视频 through setTips instead.
     */
    public static List<CommonFormBean> getNotReceivedRemark() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(604, "预计回货时间", "returnTime", true));
        list.add(new CommonFormBean(2, "未收到货原因", "reasonRemark", true));
        list.add(new CommonFormBean(1, "未收到货备注", "noGetRemark", false));
        list.add(new CommonFormBean(303, "", "noGetRemarkimage", false).setTips("图片/视频"));
        return list;
    }

    public static List<CommonFormBean> getNotReceivedRemark(HashMap<String, Object> map) {
        List<CommonFormBean> list = new ArrayList<>();
        // Each value is read from the map by its row key and cast to String. A missing key gives
        // null, and a value that is not a String throws ClassCastException. The reason row shows
        // the same text it stores.
        list.add(new CommonFormBean(604, "预计回货时间", "returnTime", true).setValue((String) map.get("returnTime")));
        list.add(new CommonFormBean(2, "未收到货原因", "reasonRemark", true).setShowValue((String) map.get("reasonRemark")).setValue((String) map.get("reasonRemark")));
        list.add(new CommonFormBean(1, "未收到货备注", "noGetRemark", false).setValue((String) map.get("noGetRemark")));
        list.add(new CommonFormBean(303, "", "noGetRemarkimage", false).setValue((String) map.get("noGetRemarkimage")).setTips("图片/视频"));
        return list;
    }


    public static List<CommonFormBean> getSendSiteRemark() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "送货员", "shyId", true).setDealInAdapter(false));
        list.add(new CommonFormBean(1, "处理方式描述说明", "chuliRemark", false).setHint("请输入备注信息"));
        list.add(new CommonFormBean(303, "", "chuliRemarkImage", false).setTips("图片/视频"));
        return list;
    }

    public static List<CommonFormBean> getSendSiteRemark(HashMap<String, Object> map) {
        List<CommonFormBean> list = new ArrayList<>();
        // The courier row shows the map's username entry while storing shyId, so the map needs
        // both keys for the row to show and store a value.
        list.add(new CommonFormBean(2, "送货员", "shyId", true).setDealInAdapter(false).setShowValue((String) map.get("username")).setValue((String) map.get("shyId")));
        list.add(new CommonFormBean(1, "处理方式描述说明", "chuliRemark", false).setHint("请输入备注信息").setValue((String) map.get("chuliRemark")));
        list.add(new CommonFormBean(303, "", "chuliRemarkImage", false).setValue((String) map.get("chuliRemarkImage")).setTips("图片/视频"));
        return list;
    }

    public static List<CommonFormBean> getInstallAbnormal() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "问题描述", "problemDescription", true));
        list.add(new CommonFormBean(0, "补货数量", "buHuoNum", true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(1, "描述说明", "problemRemark", false).setHint("请输入备注信息"));
        list.add(new CommonFormBean(303, "", "problemRemarkImage", false).setTips("图片/视频"));
        return list;
    }

    public static List<CommonFormBean> getInstallAbnormal(HashMap<String, Object> map) {
        List<CommonFormBean> list = new ArrayList<>();
        // Same map rules as getNotReceivedRemark(HashMap); the problem description is stored and
        // shown as the same text.
        list.add(new CommonFormBean(2, "问题描述", "problemDescription", true).setValue((String) map.get("problemDescription")).setShowValue((String) map.get("problemDescription")));
        list.add(new CommonFormBean(0, "补货数量", "buHuoNum", true).setInputType(InputType.TYPE_CLASS_NUMBER).setValue((String) map.get("buHuoNum")));
        list.add(new CommonFormBean(1, "描述说明", "problemRemark", false).setHint("请输入备注信息").setValue((String) map.get("problemRemark")));
        list.add(new CommonFormBean(303, "", "problemRemarkImage", false).setTips("图片/视频").setValue((String) map.get("problemRemarkImage")));
        return list;
    }

    /**
     * 未收到货原因
     */
    public static List<PickerItemBean> getNotReceivedReason() {
        // Five text-only reasons.
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("产品运输中"));
        list.add(new PickerItemBean("厂家未出货"));
        list.add(new PickerItemBean("产品物流损坏"));
        list.add(new PickerItemBean("产品遗失"));
        list.add(new PickerItemBean("产品断货"));
        return list;
    }

    /**
     * 安装异常处理原因
     */
    public static List<PickerItemBean> getInstallAbnormalReason() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("材料损坏"));
        list.add(new PickerItemBean("材料遗失"));

        return list;
    }

    /**
     * 商品来源
     */
    public static List<PickerItemBean> getGoodsSource() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("淘宝"));
        list.add(new PickerItemBean("京东"));
        list.add(new PickerItemBean("拼多多"));
        list.add(new PickerItemBean("其他"));
        return list;
    }

    /**
     * The brand LOGO row is type 999, and the introduction media row has an empty title with 图片/视频
     * as its tips.
     */
    public static List<CommonFormBean> getAddBrand() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "品牌名称", "name", true));
        list.add(new CommonFormBean(999, "品牌LOGO", "img", true));
        list.add(new CommonFormBean(1, "品牌介绍", "profile", false).setShowSelectableText(true).setHint("请输入备注信息"));
        list.add(new CommonFormBean(303, "", "profileFile", false).setTips("图片/视频"));
        return list;
    }

    /**
     * Edit variant filled from the brand bean.
     */
    public static List<CommonFormBean> getAddBrand(BrandBean bean) {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "品牌名称", "name",true).setValue(bean.getName()));
        list.add(new CommonFormBean(999, "品牌LOGO", "img",true).setValue(bean.getImg()));
        list.add(new CommonFormBean(1, "品牌介绍", "profile", false).setShowSelectableText(true).setValue(bean.getProfile()));
        list.add(new CommonFormBean(303, "", "profileFile", false).setValue(bean.getProfileFile()).setTips("图片/视频"));
        return list;
    }
    /**
     * Both rows here are flagged true, and the media row shows 图片/视频 through setTips.
     */
    public static List<CommonFormBean> getOneKeySettleNotReceived() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(1, "未收到备注信息", "noCommentsReceived",true).setHint("请输入备注信息..."));
        list.add(new CommonFormBean(303, "", "noCommentsReceivedFile",true).setTips("图片/视频"));
        return list;
    }

    public static List<CommonFormBean> getOneKeySettleA21() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(303, "收款凭证", "collectionVoucher",true));
        return list;
    }
    public static List<CommonFormBean> getLaunchApply(String yeJi) {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        // The tagging text is yeJi with 元 appended, e.g. 1200 gives 1200元, shown next to the tips
        // 可申请金额:.
        list.add(new CommonFormBean(107, "申请金额", "applyAmount",true).setShowValue("元").setTips("可申请金额: ").setTagging(yeJi + "元").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(1, "申请描述(发票图片)", "applyRemark", false).setHint("请输入申请描述..."));
        list.add(new CommonFormBean(303, "", "applyRemarkFile", false).setTips("图片/视频"));
        return list;
    }


    /**
     * Plain strings for change types.
     */
    public static List<String> getChangeType() {
        List<String> typeList = new ArrayList<>();
        typeList.add("商品新增");
        typeList.add("商品变更");
        typeList.add("商品取消");
        return typeList;
    }
    public static List<String> getMineChangeType() {
        List<String> typeList = new ArrayList<>();
        typeList.add("工期变更");
        typeList.add("费用变更");
        typeList.add("新增商品");
        typeList.add("取消商品");
        typeList.add("更换商品");
        return typeList;
    }
    /**
     * 工程案例 3 and 实景案例 2. getModelCaseInfo1 and getModelCaseInfo11 embed this list and preset 3.
     */
    public static List<PickerItemBean> getCaseType1() {
        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("工程案例", "3"));
        dataList.add(new PickerItemBean("实景案例", "2"));
        return dataList;
    }
    /**
     * 3D全景 7, pre-checked, and 设计作品 1. getProductInfo11 embeds this list and presets 7.
     */
    public static List<PickerItemBean> getCaseType2() {
        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("3D全景", "7").setChecked(true));
        dataList.add(new PickerItemBean("设计作品", "1"));
        return dataList;
    }

    /**
     * Narrows the options to the one matching caseType: 3 gives 工程案例, any other non-empty text
     * gives 实景案例, and null or empty gives an empty list.
     */
    public static List<PickerItemBean> getCaseType1(String caseType) {
        List<PickerItemBean> dataList = new ArrayList<>();
        if (!TextUtils.isEmpty(caseType)) {
            if (TextUtils.equals(caseType, "3")) {
                dataList.add(new PickerItemBean("工程案例", "3"));
            } else {
                dataList.add(new PickerItemBean("实景案例", "2"));
            }
        }
        return dataList;
    }

    /**
     * Same pattern: 7 gives 3D全景, any other non-empty text gives 设计作品, and null or empty gives an
     * empty list.
     */
    public static List<PickerItemBean> getCaseType2(String caseType) {
        List<PickerItemBean> dataList = new ArrayList<>();
        if (!TextUtils.isEmpty(caseType)) {
            if (TextUtils.equals(caseType, "7")) {
                dataList.add(new PickerItemBean("3D全景", "7"));
            } else {
                dataList.add(new PickerItemBean("设计作品", "1"));
            }
        }
        return dataList;
    }

    /**
     * The period row holds name. When type is 1 the start and end rows are left out, giving two
     * rows instead of four.
     */
    public static List<CommonFormBean> getAddYearTask(int type, String name) {
        List<CommonFormBean> dataList = new ArrayList<>();
        dataList.add(new CommonFormBean(512, "周期", "taskName",true).setValue(name + "").setShowValue(name));
        dataList.add(new CommonFormBean(104, "任务金额", "taskPrice",true).setShowValue("元"));
        if (type != 1) {
            dataList.add(new CommonFormBean(6, "开始时间", "startTime",true).setHint("请选择开始时间"));
            dataList.add(new CommonFormBean(6, "结束时间", "endTime",true).setHint("请选择结束时间"));
        }
        return dataList;
    }

    /**
     * Task edit: the price and both time rows are editable only while taskStatus is 2, and any
     * other status locks them. taskType 1 drops the time rows, as type 1 does in getAddYearTask.
     */
    public static List<CommonFormBean> getAddYearTask2(PerformanceTaskListBean taskListBean) {
        List<CommonFormBean> dataList = new ArrayList<>();
        dataList.add(new CommonFormBean(512, "周期", "taskName",true).setValue(taskListBean.getTaskName() + "").setShowValue(taskListBean.getTaskName()));
        dataList.add(new CommonFormBean(104, "任务金额", "taskPrice",true).setValue(taskListBean.getTaskPrice()).setShowValue("元").setEditable(taskListBean.getTaskStatus() == 2));
        if (taskListBean.getTaskType() != 1) {
            dataList.add(new CommonFormBean(6, "开始时间", "startTime",true).setValue(taskListBean.getStartTime()).setHint("请选择开始时间").setEditable(taskListBean.getTaskStatus() == 2));
            dataList.add(new CommonFormBean(6, "结束时间", "endTime",true).setValue(taskListBean.getEndTime()).setHint("请选择结束时间").setEditable(taskListBean.getTaskStatus() == 2));
        }
        return dataList;
    }


    public static List<String> getAbatype() {
        List<String> dataList = new ArrayList<>();
        dataList.add("业绩PK");
        dataList.add("满意度PK");
        dataList.add("日常PK");
        return dataList;
    }

    /**
     * Material bag: the category row is type 501 with setType(1) but gets no options here; the
     * times use type 606.
     */
    public static List<CommonFormBean> getAddMaterialBag() {
        ArrayList<CommonFormBean> dataList = new ArrayList<>();
        dataList.add(new CommonFormBean(301, "材料包图片", "thumbnail", true));
        dataList.add(new CommonFormBean(0, "材料包标题", "name", true));
        dataList.add(new CommonFormBean(501, "材料包类目", "category", true).setType(1));
        dataList.add(new CommonFormBean(104, "材料包价格", "salePrice", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        dataList.add(new CommonFormBean(606, "开始时间", "startTime", true));
        dataList.add(new CommonFormBean(606, "结束时间", "endTime", true));
        dataList.add(new CommonFormBean(999, "材料包商品", "goodsList", false));
        dataList.add(new CommonFormBean(201, "材料包描述", "remark", true).setHint("点击填写材料包描述"));
        dataList.add(new CommonFormBean(1, "材料包链接", "linkUrl", true));
        return dataList;
    }

    /**
     * Edit variant: the start and end times pass through TimeUtils.transTimeStr1 before they
     * become values, and the goods list is embedded as JSON with Gson.
     */
    public static List<CommonFormBean> getAddMaterialBag(PackageDetailBean packageDetail) {
        ArrayList<CommonFormBean> dataList = new ArrayList<>();
        dataList.add(new CommonFormBean(301, "材料包图片", "thumbnail", true).setValue(packageDetail.getThumbnail()));
        dataList.add(new CommonFormBean(0, "材料包标题", "name", true).setValue(packageDetail.getName()));
        dataList.add(new CommonFormBean(501, "材料包类目", "category", true).setType(1).setValue(packageDetail.getCategory()));
        dataList.add(new CommonFormBean(104, "材料包价格", "salePrice", true).setValue(packageDetail.getSalePrice()).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        dataList.add(new CommonFormBean(606, "开始时间", "startTime", true).setValue(TimeUtils.transTimeStr1(packageDetail.getStartTime())));
        dataList.add(new CommonFormBean(606, "结束时间", "endTime", true).setValue(TimeUtils.transTimeStr1(packageDetail.getEndTime())));
        dataList.add(new CommonFormBean(999, "材料包商品", "goodsList", false).setValue(new Gson().toJson(packageDetail.getGoodsList())));
        dataList.add(new CommonFormBean(201, "材料包描述", "remark", true).setHint("点击填写材料包描述").setValue(packageDetail.getRemark()));
        dataList.add(new CommonFormBean(1, "材料包链接", "linkUrl", true).setValue(packageDetail.getLinkUrl()));
        return dataList;
    }
    /**
     * Codes 0, 1 and 3; no entry uses 2.
     */
    public static List<PickerItemBean> getLiveStatus() {
        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("直播预告", "0"));
        dataList.add(new PickerItemBean("直播中", "1"));
        dataList.add(new PickerItemBean("直播回放", "3"));
        return dataList;
    }

    /**
     * Company kinds 1 to 3. These codes are separate from getCompanyClassify, where 1 and 2 stand
     * for 厂家 and 代理商.
     */
    public static List<PickerItemBean> getCompanyClassify1() {
        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("装修公司", "1"));
        dataList.add(new PickerItemBean("设计工作室", "2"));
        dataList.add(new PickerItemBean("材料商", "3"));
        return dataList;
    }
    public static List<PickerItemBean> getSort() {
        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("最新发布", "1"));
        dataList.add(new PickerItemBean("最多收藏", "2"));
        dataList.add(new PickerItemBean("最多点赞", "3"));
        dataList.add(new PickerItemBean("最多评论", "4"));
        return dataList;
    }

    /**
     * 3D作品 carries 1 here, whereas getCaseType2 gives 1 to 设计作品.
     */
    public static List<PickerItemBean> getCaseType() {
        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("3D作品", "1"));
        dataList.add(new PickerItemBean("实景案例", "2"));
        return dataList;
    }

    /**
     * 装修样板 3, pre-checked, and 主材样板 2.
     */
    public static List<PickerItemBean> getModelType() {
        List<PickerItemBean> data = new ArrayList<>();
        data.add(new PickerItemBean("装修样板", "3").setChecked(true));
        data.add(new PickerItemBean("主材样板", "2"));
        return data;
    }

    /**
     * Drops 最多收藏 from getSort but keeps the other codes unchanged, so the values run 1, 3, 4.
     */
    public static List<PickerItemBean> getSort2() {
        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("最新发布", "1"));
        dataList.add(new PickerItemBean("最多点赞", "3"));
        dataList.add(new PickerItemBean("最多评论", "4"));
        return dataList;
    }

    /**
     * Scoring criteria by badge: ids 0, 2, 3, 7 and 9 give five names, 4 and 11 give three, 6
     * gives four, and any other id returns an empty array rather than null.
     */
    public static String[] getFraction(int badgeId) {
        String[] main_str = new String[]{};
        switch (badgeId) {
            case 0://质量 安装 服务 性价比 满意度
                main_str = new String[]{"质量", "安装", "服务", "性价比", "满意度"};
                break;
            case 3://响应速度 服务态度 问题解决能力 专业素质 协调能力
                main_str = new String[]{"响应速度", "服务态度", "问题解决能力", "专业素质", "协调能力"};
                break;
            case 2://设计效果 落地能力 服务态度 专业素质 协调能力
                main_str = new String[]{"设计效果", "落地能力", "服务态度", "专业素质", "协调能力"};
                break;
            case 4://服务态度 专业素质 响应速度
                main_str = new String[]{"服务态度", "专业素质", "响应速度"};
                break;
            case 6://专业素质 服务态度 响应速度 准时性
                main_str = new String[]{"专业素质", "服务态度", "响应速度", "准时性"};
                break;
            case 7://专业素质 服务态度 响应速度 质量  准时性
                main_str = new String[]{"专业素质", "服务态度", "响应速度", "质量", "准时性"};
                break;
            case 9://专业素质 服务态度 响应速度 亲和力  问题解决能力
                main_str = new String[]{"专业素质", "服务态度", "响应速度", "亲和力", "问题解决能力"};
                break;
            case 11://服务态度 专业素质 亲和力
                main_str = new String[]{"服务态度", "专业素质", "亲和力"};
                break;
        }
        return main_str;
    }
    public static List<CommonFormBean> getTongJiList() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("考勤统计", R.drawable.icon_kq_tongji));
        list.add(new CommonFormBean("请假统计", R.drawable.icon_qj_tongji));
        return list;
    }
    /**
     * Measurement cabinet types with codes 1 to 4.
     */
    public static List<PickerItemBean> getCeLiangType() {
        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("地柜", "1"));
        dataList.add(new PickerItemBean("吊柜", "2"));
        dataList.add(new PickerItemBean("高柜", "3"));
        dataList.add(new PickerItemBean("倒台", "4"));
        return dataList;
    }
    /**
     * The holiday start and end rows use type 609.
     */
    public static List<CommonFormBean> getHoliday() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "假期名称", "festivalName",true));
        list.add(new CommonFormBean(609, "开始时间", "startTime",true));
        list.add(new CommonFormBean(609, "结束时间", "endTime",true));
        return list;
    }
    /**
     * The reason row is type 2 and gets no options here; the last work day row is type 6.
     */
    public static List<CommonFormBean> getAddDimission() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "离职原因", "reason",true).setDealInAdapter(false));
        list.add(new CommonFormBean(6, "最后工作日", "lastWorkDay",true));
        list.add(new CommonFormBean(1, "离职备注", "remark", true));
        return list;
    }

    public static List<PickerItemBean> getDimissionType() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("家庭原因"));
        list.add(new PickerItemBean("个人原因"));
        list.add(new PickerItemBean("发展原因"));
        list.add(new PickerItemBean("合同到期不续签"));
        list.add(new PickerItemBean("其他"));
        return list;
    }
    public static List<PickerItemBean> getOrderType() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("库存充足"));
        list.add(new PickerItemBean("下单到厂家"));
        return list;
    }
    public static List<PickerItemBean> getMMGoodsSort() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("综合排序", "1"));
        list.add(new PickerItemBean("售价降序", "2"));
        list.add(new PickerItemBean("售价升序", "1"));
        return list;
    }
    public static List<PickerItemBean> getMMShelves() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("上架", "1"));
        list.add(new PickerItemBean("下架", "0"));
        return list;
    }
    /**
     * Comma-joined form names, used as the option text of the type 5 decoration form rows.
     */
    public static String getDecorationFormStr() {
        return "半包,整包,全包,设计,拎包入住";
    }

    /**
     * The nine names of getStyleList, joined with commas for the type 5 style rows.
     */
    public static String getDecorationStyleStr() {
        return "现代简约风,轻奢时尚风,新中典雅风,中式古典风,简欧雅致风,古典欧式风,美式乡村风,小美情调风,古典怀旧风";
    }

    /**
     * Maps staff type codes 1 to 16 to role names; 0 and any other code give the empty string.
     */
    public static String getStaffName(int type) {
        String staffName = "";
        switch (type) {
            case 0:
                staffName = "";
                break;
            case 1:
                staffName = "客户专员";
                break;
            case 2:
                staffName = "设计师";
                break;
            case 3:
                staffName = "业务专员";
                break;
            case 4:
                staffName = "预算专员";
                break;
            case 5:
                staffName = "主材专员";
                break;
            case 6:
                staffName = "财务专员";
                break;
            case 7:
                staffName = "项目经理";
                break;
            case 8:
                staffName = "质检员";
                break;
            case 9:
                staffName = "工程经理";
                break;
            case 10:
                staffName = "水电师傅";
                break;
            case 11:
                staffName = "木工师傅";
                break;
            case 12:
                staffName = "油漆师傅";
                break;
            case 13:
                staffName = "泥工师傅";
                break;
            case 14:
                staffName = "安装师傅";
                break;
            case 15:
                staffName = "下单员";
                break;
            case 16:
                staffName = "送货员";
                break;
        }
        return staffName;
    }

    private static String getTaskSl() {
        return "事件库任务,自定义任务";
    }

}
