package com.qy.material.util;

import android.text.InputType;

import com.google.gson.Gson;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.EmergencyContactBean;
import com.qy.material.bean.PickerItemBean;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装自定义的数据
 */
public class CustomDataHelper {

    // 步骤状态: 1 已完成, 0 当前, -1 未开始
    public static List<StepBean> getAddEmployeeStep(int curStep) {
        // Each step's state comes from its index compared with curStep: steps before it get 1, the
        // step at curStep gets 0, and later steps get -1. With curStep 1 the result is [1, 0, -1].
        // A curStep of 3 or more marks all three done, and a negative curStep leaves all three at
        // -1.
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
     * Uses the same state rule as the add flow, over six steps. With curStep 2 the result is [1,
     * 1, 0, -1, -1, -1]. The step names here and in the add flow are separate arrays, so a renamed
     * step must be changed in both.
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
        List<CommonFormBean> beans = new ArrayList<>();
        beans.add(new CommonFormBean(0, "姓名", "username", true).setValue(infoBean.getUsername()));
        beans.add(new CommonFormBean(0, "电话", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE).setValue(infoBean.getPhone()));
        beans.add(new CommonFormBean(3, "头像", "headImgUrl", true).setValue(infoBean.getHeadImgUrl()));
        // A sex code of 0 becomes an empty value, so 0 is treated as not chosen instead of being
        // kept as "0". The shown name is still taken from the bean.
        beans.add(new CommonFormBean(2, "性别", "sex", true).setShowValue(infoBean.getSexName()).setValue(infoBean.getSex() == 0 ? "" : String.valueOf(infoBean.getSex())).setDealInAdapter(false));
        // Nationality follows the same rule: a code of 0 gives an empty value.
        beans.add(new CommonFormBean(2, "民族", "national", true).setValue(infoBean.getNational() == 0 ? "" : String.valueOf(infoBean.getNational())).setShowValue(infoBean.getNationName()).setDealInAdapter(false));
        // The value keeps the raw birthday, and only the shown text is passed through
        // TimeUtils.transTimeStr1.
        beans.add(new CommonFormBean(608, "出生年月", "birthday", true).setValue(infoBean.getBirthday()).setShowValue(TimeUtils.transTimeStr1(infoBean.getBirthday())));
        beans.add(new CommonFormBean(4, "联系地址", "contactAddress", true).setValue(infoBean.getContactAddress()).setArea(new CommonFormBean.AreaBean(infoBean.getContactSheng(), infoBean.getContactShi(), infoBean.getContactQu())));
        return beans;
    }

    /**
     * 基本信息
     */
    public static List<CommonFormBean> getEmployeeInfo1(){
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
        List<CommonFormBean> commonFormBeans = new ArrayList<>();
        commonFormBeans.add(new CommonFormBean(0, "原始积分", "integration", true).setInputType(InputType.TYPE_CLASS_NUMBER));
        commonFormBeans.add(new CommonFormBean(0, "基础米币", "riceCoin", true).setInputType(InputType.TYPE_CLASS_NUMBER));
        // The picker options are passed as a JSON string in showValue. The default value "1"
        // selects the first option, which is why the base wage row below is present from the
        // start.
        commonFormBeans.add(new CommonFormBean(501, "底薪","isHasBasicsalary",true).setShowValue(getSelectBaseSalary()).setType(1).setValue("1"));
        commonFormBeans.add(new CommonFormBean(109, "基本工资", "baseMoney", true).setHint("请输入基本工资").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        // Entry time defaults to today, and the value and the shown text use the same yyyy-MM-dd
        // string.
        commonFormBeans.add(new CommonFormBean(6, "入职时间", "entryTime", true).setValue(TimeUtils.getCurrentTime("yyyy-MM-dd")).setShowValue(TimeUtils.getCurrentTime("yyyy-MM-dd")));
        commonFormBeans.add(new CommonFormBean(2, "师傅", "mId", false).setDealInAdapter(false));
        // Only this blank form has the attendance group row; the form built from a bean leaves it
        // out.
        commonFormBeans.add(new CommonFormBean(2, "考勤", "teamId", false).setHint("请选择考勤组").setDealInAdapter(false));
        return commonFormBeans;
    }
    /**
     * The rows depend on the bean, so this list has five or six entries. Code that looks up rows
     * by position must not assume a fixed index.
     */
    public static List<CommonFormBean> getEmployeeInfo3(UserAllInfoBean bean){
        List<CommonFormBean> commonFormBeans = new ArrayList<>();
        // Points and coins are shown but locked with setEditable(false). Both accept whole numbers
        // only, because the decimal flag is not set.
        commonFormBeans.add(new CommonFormBean(0, "原始积分", "integration", true).setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getIntegration() + "").setEditable(false));
        commonFormBeans.add(new CommonFormBean(0, "基础米币", "riceCoin", true).setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getRiceCoin() + "").setEditable(false));
        // The value must use the same "1"/"0" codes as the options from getSelectBaseSalary, or no
        // option will match.
        commonFormBeans.add(new CommonFormBean(501, "底薪","isHasBasicsalary",true).setShowValue(getSelectBaseSalary()).setType(1).setValue(bean.isHasBasicsalary()?"1":"0"));
        // The base wage row exists only when the bean has a base salary.
        if (bean.isHasBasicsalary()) {
            commonFormBeans.add(new CommonFormBean(109, "基本工资", "baseMoney", true).setHint("请输入基本工资").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元").setValue(bean.getBaseMoney()));
        }
        commonFormBeans.add(new CommonFormBean(6, "入职时间", "entryTime", true).setValue(bean.getEntryTime()).setShowValue(bean.getEntryTime()));
        commonFormBeans.add(new CommonFormBean(2, "师傅", "mId", false).setDealInAdapter(false).setValue(bean.getMid()).setShowValue(bean.getMname()));
        return commonFormBeans;
    }
    /**
     * The codes "1" for 有底薪 and "0" for 无底薪 are the values that the 底薪 rows store.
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
        // Code "1" means 仅供货 and "0" means 包安装.
        List<PickerItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new PickerItemBean("仅供货", "1"));
        itemBeans.add(new PickerItemBean("包安装", "0"));
        return itemBeans;
    }
    public static List<CommonFormBean> getPersonInfo2(UserAllInfoBean infoBean) {
        List<CommonFormBean> beans = new ArrayList<>();
        // Both branches add the row, so the list always has four entries. Only the filled branch
        // copies the value and the shown name; the same applies to school below.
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


    public static List<CommonFormBean> getPersonInfo3() {
        List<CommonFormBean> infoBeans = new ArrayList<>();
        infoBeans.add(new CommonFormBean(0, "紧急联系人", "name", true));
        infoBeans.add(new CommonFormBean(2, "关系", "guanxi", true));
        infoBeans.add(new CommonFormBean(0, "电话", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE));
        return infoBeans;
    }

    public static List<CommonFormBean> getPersonInfo3(EmergencyContactBean bean) {
        List<CommonFormBean> infoBeans = new ArrayList<>();
        infoBeans.add(new CommonFormBean(0, "紧急联系人", "name", true).setValue(bean.getName()));
        // The relation text is used as both the value and the shown text.
        infoBeans.add(new CommonFormBean(2, "关系", "guanxi", true).setValue(bean.getGuanxi()).setShowValue(bean.getGuanxi()));
        infoBeans.add(new CommonFormBean(0, "电话", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE).setValue(bean.getPhone()));
        return infoBeans;
    }


    public static List<CommonFormBean> getPersonInfo4(UserAllInfoBean infoBean) {
        List<CommonFormBean> beans = new ArrayList<>();
        // showValue holds the option list as JSON built from transData, while value holds the
        // bean's stored selection. The same pairing is used for honor and in getPersonInfo44.
        beans.add(new CommonFormBean(501, "特长", "pskill", false).setValue(infoBean.getPskill()).setShowValue(new Gson().toJson(transData(infoBean.getPskillList()))));
        beans.add(new CommonFormBean(501, "荣誉", "honor", false).setValue(infoBean.getHonor()).setShowValue(new Gson().toJson(transData(infoBean.getHonorList()))));
        beans.add(new CommonFormBean(1, "个人介绍", "personalProfile", true).setValue(infoBean.getPersonalProfile()));
        return beans;
    }
    public static List<CommonFormBean> getPersonInfo44(UserAllInfoBean infoBean) {
        List<CommonFormBean> beans = new ArrayList<>();
        beans.add(new CommonFormBean(501, "特长", "pskill", false).setValue(infoBean.getPskill()).setShowValue(new Gson().toJson(transData(infoBean.getPskillList()))));
        beans.add(new CommonFormBean(501, "荣誉", "honor", false).setValue(infoBean.getHonor()).setShowValue(new Gson().toJson(transData(infoBean.getHonorList()))));
        // The decimal flag allows fractional prices and years, unlike the whole-number fields used
        // for points.
        beans.add(new CommonFormBean(104, "设计费用", "price", true).setValue(infoBean.getPrice()).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元/m²起"));
        beans.add(new CommonFormBean(104, "从业经验", "designExperience", true).setValue(infoBean.getDesignExperience()).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("年"));
        beans.add(new CommonFormBean(1, "个人介绍", "personalProfile", true).setValue(infoBean.getPersonalProfile()));
        return beans;
    }


    /**
     * 模型案例
     */
    public static List<CommonFormBean> getModelCaseInfo1(){
        List<CommonFormBean> commonFormBeans = new ArrayList<>();
        // caseType starts as "3" here and as "7" in getProductInfo11. Each default is paired with
        // its own case type list.
        commonFormBeans.add(new CommonFormBean(501,"作品类型","caseType",true).setValue("3").setShowValue(new Gson().toJson(transData(getCaseType1()))).setType(1));
        // The number in each label is part of the shown text. Renumber the labels when rows are
        // added, removed or reordered.
        commonFormBeans.add(new CommonFormBean(2, "01  设计师", "designMasterId", true).setHint("请选择设计师").setDealInAdapter(false));
        commonFormBeans.add(new CommonFormBean(301, "02  封面图", "thumbnail",true));
        commonFormBeans.add(new CommonFormBean(1, "03  样板工程标题", "title", true).setHint("请输入样板工程标题"));
        commonFormBeans.add(new CommonFormBean(1, "04  副标题", "subtitle", true).setHint("请输入副标题"));
        return commonFormBeans;
    }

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


    public static List<CommonFormBean> getProductInfo1() {
        List<CommonFormBean> beans = new ArrayList<>();
        beans.add(new CommonFormBean(2, "01  设计师", "designMasterId", true).setDealInAdapter(false));
        beans.add(new CommonFormBean(301, "02  封面图", "thumbnail",true));
        beans.add(new CommonFormBean(1, "03  作品标题", "title", true).setHint("请输入作品标题"));
        beans.add(new CommonFormBean(1, "04  副标题", "subtitle", true).setHint("请输入副标题"));
        return beans;
    }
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
    public static List<CommonFormBean> getProductInfo2() {
        List<CommonFormBean> beans = new ArrayList<>();
        beans.add(new CommonFormBean(0, "小区名称", "village", false).setHint("请输入小区名称").setShowSelectableText(true));
        beans.add(new CommonFormBean(2, "小区地址", "address", false).setHint("请输入小区地址").setDealInAdapter(false).setShowSelectableText(true));
        beans.add(new CommonFormBean(104, "装修金额", "budgetPrice", false).setHint("请输入装修金额").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("万元").setShowSelectableText(true));
        beans.add(new CommonFormBean(104, "房屋面积", "coveredArea", false).setHint("请输入房屋面积").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡").setShowSelectableText(true));
        beans.add(new CommonFormBean(2, "房屋户型", "doorModel", false).setHint("请输入房屋户型").setDealInAdapter(false).setShowSelectableText(true));
        return beans;
    }

    public static List<CommonFormBean> getProductInfo22() {
        List<CommonFormBean> beans = new ArrayList<>();
        beans.add(new CommonFormBean(0, "小区名称", "village", false).setHint("请输入小区名称").setShowSelectableText(true));
        beans.add(new CommonFormBean(2, "小区地址", "address", false).setHint("请输入小区地址").setDealInAdapter(false).setShowSelectableText(true));
        beans.add(new CommonFormBean(104, "装修金额", "budgetPrice", false).setHint("请输入装修金额").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("万元").setShowSelectableText(true));
        beans.add(new CommonFormBean(104, "房屋面积", "coveredArea", false).setHint("请输入房屋面积").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡").setShowSelectableText(true));
        beans.add(new CommonFormBean(2, "房屋户型", "doorModel", false).setHint("请输入房屋户型").setDealInAdapter(false).setShowSelectableText(true));
        return beans;
    }

    public static List<CommonFormBean> getProductInfo3() {
        List<CommonFormBean> beans = new ArrayList<>();
        // Label numbers here start at 10, while getProductInfo33 starts at 9. In both pages only
        // the form row is optional.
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

}
