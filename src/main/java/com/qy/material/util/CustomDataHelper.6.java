package com.qy.material.util;

import android.text.InputType;

import com.qy.material.R;
import com.qy.material.bean.AttendanceGroupBean;
import com.qy.material.bean.BankCardBean;
import com.qy.material.bean.ClockInSettingBean;
import com.qy.material.bean.CollectionSettingsBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EventBaseBean;
import com.qy.material.bean.PickerItemBean;
import com.qy.material.bean.PlanBaseBean;
import com.qy.material.bean.PositionBean;
import com.qy.material.bean.ShiftsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Static factory methods that build the form rows, picker items and menu entries
 * for bank cards, departments, positions, events, plans, attendance and finance.
 */
public class CustomDataHelper {

    /**
     * Each call builds a new mutable list, so callers may add or remove rows without affecting
     * later calls. bean must be non-null. The keys and row order match getAddBankCard, so keep the
     * two in step.
     */
    public static List<CommonFormBean> getCollectionAddBankCard(CollectionSettingsBean.BanksBean bean){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "账户名", "name", true).setValue(bean.getName()));
        // TYPE_CLASS_NUMBER alone restricts input to digits, with no decimal point or sign.
        list.add(new CommonFormBean(0, "卡号", "bankCardNumber", true).setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getBankCardNumber()));
        // The bank name serves as both the stored value and the shown text.
        list.add(new CommonFormBean(2, "所属银行", "bankName", true).setValue(bean.getBankName()).setShowValue(bean.getBankName()).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "支行名称", "bankBranchName", true).setValue(bean.getBankBranchName()));
        return list;
    }

    /**
     * bean must be non-null. This builds the same rows as getCollectionAddBankCard from a
     * different bean type.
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
     * Each label pairs with a string code from "1" to "3". getAddEvent(EventBaseBean) compares the
     * event type against 2.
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

    /**
     * This is the edit counterpart of getAddDepartment(), with the same single key.
     */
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
     * bean must be non-null. The keys and order match the no-argument overload.
     */
    public static List<CommonFormBean> getAddSubDepartment(DepartmentBean bean){
        List<CommonFormBean> list = new ArrayList<>();
        // On picker rows the stored value and the shown text differ: pid is the value and pName is
        // what the user sees.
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

    public static List<CommonFormBean> getAddPosition(PositionBean bean){
        List<CommonFormBean> list = new ArrayList<>();
        // The department name is shown for context but locked. Only the position name and the
        // admin switch can change.
        list.add(new CommonFormBean(0, "部门名称", "departmentName", true).setEditable(false).setValue(bean.getDepartmentName()));
        list.add(new CommonFormBean(0, "职位名称", "name", true).setValue(bean.getPositionName()));
        // isAdmin is encoded as "1" or "0".
        list.add(new CommonFormBean(8, "是否管理职位", "isAdmin", true).setValue(bean.isAdmin()?"1":"0"));
        return list;
    }

    /**
     * bean must be non-null because every row reads from it. The rows match the no-argument
     * overload minus its leading type row, with the same keys in the same order.
     */
    public static List<CommonFormBean> getAddEvent(EventBaseBean bean){
        List<CommonFormBean> list = new ArrayList<>();
        // Name is read-only when bean.getType() is 2, the same code the picker in getEventTypeList
        // gives 项目. Every other type leaves it editable. The edit form has no type row, so the
        // type is never offered for change here.
        list.add(new CommonFormBean(0, "事件名称", "name", true).setEditable(bean.getType() != 2).setValue(bean.getName()));
        // String concatenation turns the numeric value into the text form setValue takes, so 20
        // becomes "20".
        list.add(new CommonFormBean(0, "米币", "riceCoin", true).setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getRiceCoin()+""));
        list.add(new CommonFormBean(0, "积分", "integration", true).setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getIntegration()+""));
        // TYPE_NUMBER_FLAG_DECIMAL lets the keyboard accept a decimal point, unlike the
        // whole-number coin and point rows above. The show value here holds the unit suffix, not
        // display text for the value.
        list.add(new CommonFormBean(104, "人民币", "money", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元").setValue(bean.getMoney()));
        // Switch rows store "1" for on and "0" for off, as strings.
        list.add(new CommonFormBean(8, "是否启用", "isUse", true).setValue(bean.isUse()?"1":"0"));
        list.add(new CommonFormBean(8, "是否连坐", "isContinuous", true).setValue(bean.isContinuous()?"1":"0"));
        return list;
    }

    public static List<CommonFormBean> getAddEvent(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "事件类型", "type", true));
        list.add(new CommonFormBean(0, "事件名称", "name", true));
        list.add(new CommonFormBean(0, "米币", "riceCoin", true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(0, "积分", "integration", true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(104, "人民币", "money", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        // A new event starts with both switches on.
        list.add(new CommonFormBean(8, "是否启用", "isUse", true).setValue("1"));
        list.add(new CommonFormBean(8, "是否连坐", "isContinuous", true).setValue("1"));
        return list;
    }

    public static List<CommonFormBean> getAddPlanBaseInfo(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "户型", "doorModel", true).setDealInAdapter(false));
        // Area and budget accept decimals. The show value on these rows is the unit, ㎡ or 万元.
        list.add(new CommonFormBean(104, "建筑面积", "coveredArea", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡"));
        list.add(new CommonFormBean(104, "装修预算", "budgetPrice", true).setShowValue("万元").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(2, "装修风格", "seriesName", true).setDealInAdapter(false));
        list.add(new CommonFormBean(2, "装修形式", "seriesId", true).setDealInAdapter(false));
        list.add(new CommonFormBean(402, "地区", "houseArea", true));
        list.add(new CommonFormBean(2, "详细地址", "address", true).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "小区名称", "village", true));
        return list;
    }

    /**
     * bean must be non-null. The rows and keys mirror the no-argument overload in the same order.
     */
    public static List<CommonFormBean> getAddPlanBaseInfo(PlanBaseBean bean){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "户型", "doorModel", true).setDealInAdapter(false).setValue(bean.getId()));
        list.add(new CommonFormBean(104, "建筑面积", "coveredArea", true).setInputType(InputType.TYPE_CLASS_NUMBER).setShowValue("㎡"));
        list.add(new CommonFormBean(104, "装修预算", "budgetPrice", true).setShowValue("万元").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(2, "装修风格", "seriesName", true).setDealInAdapter(false));
        list.add(new CommonFormBean(2, "装修形式", "seriesId", true).setDealInAdapter(false));
        list.add(new CommonFormBean(402, "地区", "houseArea", true));
        list.add(new CommonFormBean(2, "详细地址", "address", true).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "小区名称", "village", true));
        return list;
    }

    public static List<CommonFormBean> getApplyList(){
        List<CommonFormBean> list = new ArrayList<>();
        // Menu entries use the two-argument constructor with a label and a drawable, and carry no
        // field key.
        list.add(new CommonFormBean("外勤申请", R.drawable.icon_apply1));
        list.add(new CommonFormBean("请假申请", R.drawable.icon_apply4));
        list.add(new CommonFormBean("申请记录", R.drawable.icon_apply2));
        return list;
    }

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
     * The two branches are exclusive. When isLowManager is false the list starts with 工资管理, and
     * when it is true it starts with 个人星级 and 管理星级. The same three entries follow in both cases,
     * so the length is 4 or 5 and each shared entry's index shifts by one between the cases.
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

    public static List<CommonFormBean> getEngineeringSettingList2(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("常用语设置", R.drawable.icon_es2));
        return list;
    }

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
     * 我的审批 appears only when hasMy is true. 请假统计 sits at index 3 with it and at index 2 without
     * it.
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

    public static List<CommonFormBean> getApplyOutSide() {
        List<CommonFormBean> list = new ArrayList<>();
        // The startTime, endTime and reason keys are shared with getApplyLeave.
        list.add(new CommonFormBean(604, "开始时间", "startTime", true));
        list.add(new CommonFormBean(604, "结束时间", "endTime", true));
        list.add(new CommonFormBean(1, "外勤备注", "reason", true));
        return list;
    }

    public static List<CommonFormBean> getApplyLeave() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "请假类型", "leaveType", true).setDealInAdapter(false));
        list.add(new CommonFormBean(604, "开始时间", "startTime", true));
        list.add(new CommonFormBean(604, "结束时间", "endTime", true));
        list.add(new CommonFormBean(1, "请假事由", "reason", true));
        return list;
    }

    /**
     * bean must be non-null. The keys and order match the no-argument getAddShifts.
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


    public static List<CommonFormBean> getAddAttendanceGroup(AttendanceGroupBean bean) {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "参与考勤人员", "ids", true).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "考勤组名称", "name", true));
        list.add(new CommonFormBean(2, "考勤时间", "ids", true).setDealInAdapter(false));
        list.add(new CommonFormBean(2, "审批流程", "ids", true).setDealInAdapter(false));
        return list;
    }
}
