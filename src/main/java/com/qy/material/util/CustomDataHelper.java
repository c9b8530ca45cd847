package com.qy.material.util;
import android.text.InputType;

import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.InvoicingMenuBean;
import com.qy.material.bean.InvoicingMenuChildBean;
import com.qy.material.bean.NameBean;
import com.qy.material.bean.PickerItemBean;
import com.qy.material.bean.PromptInformationBean;
import com.qy.material.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method builds and returns a new ArrayList on each call, so a caller can modify its copy
 * without affecting later calls.
 */
public class CustomDataHelper {
    public static List<PickerItemBean> transData(List<? extends PickerView.PickerItem> listP) {
        List<PickerItemBean> list = new ArrayList<>();
        // The source list must not be null. Each item's text and value go into a new
        // PickerItemBean, in the same order.
        for (PickerView.PickerItem pickerItem : listP) {
            list.add(new PickerItemBean(pickerItem.getText(), pickerItem.getValue()));
        }
        return list;
    }

    public static List<PickerItemBean> transData(String str) {
        List<PickerItemBean> listBaseLeft = new ArrayList<>();
        // Splitting is left to Utils.str2List. The items built from it have text only and no
        // separate value.
        List<String> list = Utils.str2List(str);
        for (String baseBeanLeft : list) {
            listBaseLeft.add(new PickerItemBean(baseBeanLeft));
        }
        return listBaseLeft;
    }

    /**
     * These items carry text only, so the selected text is the value.
     */
    public static List<PickerItemBean> getSourceList0() {
        List<PickerItemBean> pickerItemBeanList = new ArrayList<>();
        pickerItemBeanList.add(new PickerItemBean("线上订单"));
        pickerItemBeanList.add(new PickerItemBean("店面订单"));
        return pickerItemBeanList;
    }

    public static List<PickerItemBean> getInstallationForm() {
        List<PickerItemBean> pickerItemBeanList = new ArrayList<>();
        pickerItemBeanList.add(new PickerItemBean("嵌入", "1"));
        pickerItemBeanList.add(new PickerItemBean("明装", "2"));
        return pickerItemBeanList;
    }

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
     * This is a shorter source list. Its texts after 客户介绍 are also in getSource.
     */
    public static List<PickerItemBean> getSource1() {
        List<PickerItemBean> pickerItemBeanList1 = new ArrayList<>();
        pickerItemBeanList1.add(new PickerItemBean("客户介绍"));
        pickerItemBeanList1.add(new PickerItemBean("上门拜访"));
        pickerItemBeanList1.add(new PickerItemBean("小区营销"));
        pickerItemBeanList1.add(new PickerItemBean("电话咨询"));
        return pickerItemBeanList1;
    }

    public static List<PickerItemBean> getIsOverdueStatus() {
        List<PickerItemBean> pickerItemBeanList = new ArrayList<>();
        // The code values do not follow display order: 已超期 is shown first with "2", and 正常 second
        // with "1".
        pickerItemBeanList.add(new PickerItemBean("已超期", "2"));
        pickerItemBeanList.add(new PickerItemBean("正常", "1"));
        return pickerItemBeanList;
    }

    public static List<PickerItemBean> getIsSettlement() {
        List<PickerItemBean> pickerItemBeanList = new ArrayList<>();
        // Only the 未结算 option ("2") is offered.
        pickerItemBeanList.add(new PickerItemBean("未结算", "2"));
        return pickerItemBeanList;
    }

    public static List<PickerItemBean> getIsSale() {
        List<PickerItemBean> pickerItemBeanList = new ArrayList<>();
        pickerItemBeanList.add(new PickerItemBean("售后中", "1"));
        pickerItemBeanList.add(new PickerItemBean("未售后", "2"));
        return pickerItemBeanList;
    }

    public static List<PickerItemBean> getWarrantyStatus() {
        List<PickerItemBean> pickerItemBeanList = new ArrayList<>();
        pickerItemBeanList.add(new PickerItemBean("保修期内", "1"));
        pickerItemBeanList.add(new PickerItemBean("保修期外", "2"));
        return pickerItemBeanList;
    }

    public static List<CommonFormBean> getPayVoucher() {
        List<CommonFormBean> list = new ArrayList<>();
        // The keyboard is numeric and allows a decimal point. No sign flag is set, so it offers no
        // minus key.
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


    public static List<CommonFormBean> getAddPurch() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(604, "采购时间", "purchTime", true));
        return list;
    }

    /**
     * bean must not be null. The values are read from it once, when the list is built.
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
        // imcbs is replaced with a new list before each group rather than cleared. A group never
        // receives the next group's items, even if InvoicingMenuBean keeps the list it is passed.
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


    public static List<PickerItemBean> getDesignerPriceList() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("99元/㎡以下", "0-99"));
        list.add(new PickerItemBean("100-299元/㎡", "100-299"));
        list.add(new PickerItemBean("300-499元/㎡", "300-499"));
        // Each value is a "min-max" string. The open bottom and top bands are given the bounds 0
        // and 20000, so "500元/㎡以上" is sent as 500-20000.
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
        List<PickerItemBean> list = new ArrayList<>();
        // 全部 carries an empty value, so the chosen value can be "" as well as "1" or "3".
        list.add(new PickerItemBean("全部", "").setChecked(true));
        list.add(new PickerItemBean("我的", "1"));
        list.add(new PickerItemBean("装修订单", "3"));
        return list;
    }

    /**
     * Exactly one item comes back checked. "1" checks 我的, "3" checks 装修订单, and any other value,
     * including null, checks 全部 without throwing, because the comparison is made on the literal.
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
        List<CommonFormBean> list = new ArrayList<>();
        // An empty names list gives an empty menu. A null list throws here.
        for (NameBean name : names) {
            // A null name from getName() makes this String switch throw NullPointerException.
            // Names with no matching case are skipped, so the result keeps the input order, holds
            // only known entries, and repeats an entry if its name repeats.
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
                // The titles 设计作品 and 工程案例 differ from 发布作品 and 实景案例 in getPublishMenuList, though
                // they reuse icon_publish6 and icon_publish7.
                case "设计作品":
                    list.add(new CommonFormBean("设计作品", "3D全景 设计方案").setType(R.drawable.icon_publish6));
                    break;
                case "工程案例":
                    list.add(new CommonFormBean("工程案例", "工程案例 实景案例").setType(R.drawable.icon_publish7));
                    break;
                case "发起奖惩":
                    // This case matches 发起奖惩, but the entry it adds is titled 发布奖惩. Code that
                    // reacts to the selected title must test for 发布奖惩.
                    list.add(new CommonFormBean("发布奖惩", "指定人员发起奖惩").setType(R.drawable.icon_publish8));
                    break;
            }
        }
        return list;
    }

}
