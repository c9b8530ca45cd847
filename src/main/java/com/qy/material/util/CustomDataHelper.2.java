package com.qy.material.util;

import android.app.Activity;
import android.text.InputType;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.OptionsBean;
import com.qy.material.bean.PickerItemBean;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.material.bean.RecipientBean;
import com.qy.material.ui.main.publish.production.AddCaseActivity;
import com.qy.material.ui.main.publish.production.AddModelProjectActivity;
import com.qy.material.widget.picker.PickerView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers that build the option, picker and step lists used by the app's forms.
 */
public class CustomDataHelper {
    public static List<OptionsBean> getHouseType(ProductionDetailBean detailBean) {
        List<OptionsBean> list = new ArrayList<>();
        // detailBean must be non-null. The order of these entries is the order in which the room
        // sections are listed.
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
     * Each entry pairs a label with a drawable resource. The stage icons follow list order.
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
        List<PickerView.PickerItem> list = new ArrayList<>();
        // Any failure while reading or parsing stops the loop. The items parsed so far are
        // returned, which can be an empty list.
        try {
            JSONArray array = new JSONArray(Utils.readJson("bank"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = (JSONObject) array.get(i);
                // optString returns "" for a missing key, so an entry without text or value still
                // adds an item with blank fields.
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
        // Steps are marked by comparing each index with checkId: 1 before it, 0 at it, -1 after
        // it. For example, checkId 2 gives 1, 1, 0, -1. A negative checkId marks every step -1,
        // and 4 or more marks every step 1.
        String subject = "作品";
        // A null activity, or one of any other type, keeps the default subject "作品" for the second
        // step's label.
        if (activity != null) {
            if (activity instanceof AddModelProjectActivity) {
                subject = "样板";
            } else if (activity instanceof AddCaseActivity) {
                subject = "案例";
            }
        }
        String[] arr = new String[]{"基础信息", subject + "详情", "房屋信息", "关联主体"};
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
        // The order here sets the picker's display order. The value codes are not ascending, so
        // callers must read the value and not the position.
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("定金合同", "12"));
        list.add(new PickerItemBean("装修公司合作合同", "13"));
        list.add(new PickerItemBean("共享合同", "15"));
        list.add(new PickerItemBean("销售合同", "11"));
        return list;
    }

    public static List<CommonFormBean> getAddBudgetRoom() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        // Only the first field is set not to be dealt with in the adapter. The rest rely on the
        // adapter's default handling.
        list.add(new CommonFormBean(2, "房间类型", "houseType", true).setDealInAdapter(false));
        // The decimal flag allows fractional lengths to be entered. The suffix shown is "m" for
        // the four length fields and "㎡" for area.
        list.add(new CommonFormBean(104, "房间长度", "length", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("m"));
        list.add(new CommonFormBean(104, "房间宽度", "width", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("m"));
        list.add(new CommonFormBean(104, "房间高度", "high", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("m"));
        list.add(new CommonFormBean(104, "房间周长", "perimeter", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("m"));
        list.add(new CommonFormBean(104, "房间面积", "acreage", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡"));
        return list;
    }

    public static List<PickerItemBean> getRelatedSubjectList(String from) {
        List<PickerItemBean> list = new ArrayList<>();
        int index = -1;
        // Switching on a String throws NullPointerException when from is null, so callers must
        // pass a non-null key.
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
        // Any unrecognised key leaves index at -1, which matches no case and returns an empty
        // list. "live" and "video" get six subjects, and the other three keys get only the first
        // two.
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

    public static List<PickerItemBean> getServiceTypeList(String service) {
        List<PickerItemBean> list = new ArrayList<>();
        // Each option is checked when its label appears anywhere in service, so the separator used
        // in the saved string does not matter. A null service throws NullPointerException.
        list.add(new PickerItemBean("毛坯新房").setChecked(service.contains("毛坯新房")));
        list.add(new PickerItemBean("旧房翻新").setChecked(service.contains("旧房翻新")));
        list.add(new PickerItemBean("精装完善").setChecked(service.contains("精装完善")));
        list.add(new PickerItemBean("局部装修").setChecked(service.contains("局部装修")));
        list.add(new PickerItemBean("先装修后付款").setChecked(service.contains("先装修后付款")));
        return list;
    }

    /**
     * This must list the same labels in the same order as the overload above, which pre-checks
     * items from a saved string.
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

    public static List<PickerItemBean> getBusinessHourList(String hour) {
        List<PickerItemBean> list = new ArrayList<>();
        // A day is checked when its label occurs anywhere in hour. A null hour throws
        // NullPointerException.
        list.add(new PickerItemBean("周一").setChecked(hour.contains("周一")));
        list.add(new PickerItemBean("周二").setChecked(hour.contains("周二")));
        list.add(new PickerItemBean("周三").setChecked(hour.contains("周三")));
        list.add(new PickerItemBean("周四").setChecked(hour.contains("周四")));
        list.add(new PickerItemBean("周五").setChecked(hour.contains("周五")));
        list.add(new PickerItemBean("周六").setChecked(hour.contains("周六")));
        list.add(new PickerItemBean("周日").setChecked(hour.contains("周日")));
        return list;
    }

    /**
     * This must keep the same day labels as the overload above so saved selections can be matched.
     */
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

    public static List<PickerItemBean> getGuaranteeList(String value) {
        List<PickerItemBean> list = new ArrayList<>();
        // Each item is checked when its title occurs anywhere in value. A null value throws
        // NullPointerException. Titles and descriptions must stay identical to the no-argument
        // overload below.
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
     * This must stay in step with the checked overload above, with the same titles, descriptions
     * and order.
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
        // A new list is built on every call, so callers may modify it freely.
        List<RecipientBean> list = new ArrayList<>();
        list.add(new RecipientBean("内部员工"));
        list.add(new RecipientBean("共享员工"));
        return list;
    }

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

    public static List<PickerItemBean> getScycleList() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("1年"));
        list.add(new PickerItemBean("2年"));
        list.add(new PickerItemBean("3年"));
        list.add(new PickerItemBean("4年"));
        list.add(new PickerItemBean("5年"));
        return list;
    }

    public static List<PickerItemBean> getWorkType() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("全部"));
        list.add(new PickerItemBean("实景案例"));
        list.add(new PickerItemBean("3D作品"));
        list.add(new PickerItemBean("样板工程"));
        return list;
    }

    public static List<PickerItemBean> getSex() {
        List<PickerItemBean> list = new ArrayList<>();
        // The display order does not follow the value codes, so look up the selection by value and
        // not by index.
        list.add(new PickerItemBean("保密", "2"));
        list.add(new PickerItemBean("女", "0"));
        list.add(new PickerItemBean("男", "1"));
        return list;
    }

    /**
     * This uses the same status rule as getProductionStep, over three steps. For example, checkId
     * 1 gives 1, 0, -1.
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
     * This uses the same status rule over three steps. For example, checkId 0 gives 0, -1, -1.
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
     * This uses the same status rule over five steps. For example, checkId 3 gives 1, 1, 1, 0, -1.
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

}
