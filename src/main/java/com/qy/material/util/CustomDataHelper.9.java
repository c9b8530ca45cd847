package com.qy.material.util;

import android.text.InputType;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.qy.material.R;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.PackageDetailBean;
import com.qy.material.bean.PerformanceTaskListBean;
import com.qy.material.bean.PickerItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Static factory methods that build the form fields and picker option lists used by the app's screens.
 */
public class CustomDataHelper {
    /**
     * bean must not be null, because every field reads from it. The last field has an empty label
     * and uses only its tips text.
     */
    public static List<CommonFormBean> getAddBrand(BrandBean bean) {
        ArrayList<CommonFormBean> arrayList = new ArrayList<>();
        arrayList.add(new CommonFormBean(0, "品牌名称", "name",true).setValue(bean.getName()));
        arrayList.add(new CommonFormBean(999, "品牌LOGO", "img",true).setValue(bean.getImg()));
        arrayList.add(new CommonFormBean(1, "品牌介绍", "profile", false).setShowSelectableText(true).setValue(bean.getProfile()));
        arrayList.add(new CommonFormBean(303, "", "profileFile", false).setValue(bean.getProfileFile()).setTips("图片/视频"));
        return arrayList;
    }
    public static List<CommonFormBean> getOneKeySettleNotReceived() {
        ArrayList<CommonFormBean> arrayList = new ArrayList<>();
        arrayList.add(new CommonFormBean(1, "未收到备注信息", "noCommentsReceived",true).setHint("请输入备注信息..."));
        arrayList.add(new CommonFormBean(303, "", "noCommentsReceivedFile",true).setTips("图片/视频"));
        return arrayList;
    }

    public static List<CommonFormBean> getOneKeySettleA21() {
        ArrayList<CommonFormBean> arrayList = new ArrayList<>();
        arrayList.add(new CommonFormBean(303, "收款凭证", "collectionVoucher",true));
        return arrayList;
    }
    /**
     * A null yeJi is shown as "null元" in the tagging.
     */
    public static List<CommonFormBean> getLaunchApply(String yeJi) {
        ArrayList<CommonFormBean> arrayList = new ArrayList<>();
        // The keyboard accepts digits and a decimal point but no sign flag, so negative amounts
        // cannot be typed.
        arrayList.add(new CommonFormBean(107, "申请金额", "applyAmount",true).setShowValue("元").setTips("可申请金额: ").setTagging(yeJi + "元").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        arrayList.add(new CommonFormBean(1, "申请描述(发票图片)", "applyRemark", false).setHint("请输入申请描述..."));
        arrayList.add(new CommonFormBean(303, "", "applyRemarkFile", false).setTips("图片/视频"));
        return arrayList;
    }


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
    public static List<PickerItemBean> getCaseType1() {
        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("工程案例", "3"));
        dataList.add(new PickerItemBean("实景案例", "2"));
        return dataList;
    }
    public static List<PickerItemBean> getCaseType2() {
        List<PickerItemBean> dataList = new ArrayList<>();
        // The first entry is pre-checked, so this picker starts with 3D全景 selected.
        dataList.add(new PickerItemBean("3D全景", "7").setChecked(true));
        dataList.add(new PickerItemBean("设计作品", "1"));
        return dataList;
    }

    /**
     * Null or empty caseType returns an empty list. "3" gives 工程案例, and any other non-empty value
     * gives 实景案例 with code "2", so "5" also yields 实景案例. The list never holds more than one item,
     * and it is never pre-checked.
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
     * Null or empty caseType returns an empty list. "7" gives 3D全景, and any other non-empty value
     * gives 设计作品 with code "1". Unlike the no-argument overload, the item is not pre-checked.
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
     * Type 1 yields only cycle and amount (two fields); every other type adds start and end time
     * (four fields). A null name becomes the string "null" in the value but stays null in the
     * shown value.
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
     * Price and both dates are editable only when the task status is exactly 2. A task type of 1
     * leaves out the date fields, giving two fields instead of four.
     */
    public static List<CommonFormBean> getAddYearTask2(PerformanceTaskListBean taskListBean) {
        List<CommonFormBean> dataList = new ArrayList<>();
        // Concatenating with "" turns a null task name into the text "null" for the value, while
        // the shown value keeps the raw name.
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
     * This is the edit form for getAddMaterialBag(). It keeps the same order, keys and kinds as
     * the empty form, so both must change together.
     */
    public static List<CommonFormBean> getAddMaterialBag(PackageDetailBean packageDetail) {
        ArrayList<CommonFormBean> dataList = new ArrayList<>();
        dataList.add(new CommonFormBean(301, "材料包图片", "thumbnail", true).setValue(packageDetail.getThumbnail()));
        dataList.add(new CommonFormBean(0, "材料包标题", "name", true).setValue(packageDetail.getName()));
        dataList.add(new CommonFormBean(501, "材料包类目", "category", true).setType(1).setValue(packageDetail.getCategory()));
        dataList.add(new CommonFormBean(104, "材料包价格", "salePrice", true).setValue(packageDetail.getSalePrice()).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        // Start and end times pass through TimeUtils.transTimeStr1 before display.
        dataList.add(new CommonFormBean(606, "开始时间", "startTime", true).setValue(TimeUtils.transTimeStr1(packageDetail.getStartTime())));
        dataList.add(new CommonFormBean(606, "结束时间", "endTime", true).setValue(TimeUtils.transTimeStr1(packageDetail.getEndTime())));
        // Gson turns the goods list into a JSON string. A null list becomes the text "null", not
        // an empty array.
        dataList.add(new CommonFormBean(999, "材料包商品", "goodsList", false).setValue(new Gson().toJson(packageDetail.getGoodsList())));
        dataList.add(new CommonFormBean(201, "材料包描述", "remark", true).setHint("点击填写材料包描述").setValue(packageDetail.getRemark()));
        dataList.add(new CommonFormBean(1, "材料包链接", "linkUrl", true).setValue(packageDetail.getLinkUrl()));
        return dataList;
    }
    /**
     * Status codes are 0, 1 and 3, with no 2. Look an entry up by code, not by index.
     */
    public static List<PickerItemBean> getLiveStatus() {
        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("直播预告", "0"));
        dataList.add(new PickerItemBean("直播中", "1"));
        dataList.add(new PickerItemBean("直播回放", "3"));
        return dataList;
    }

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
     * This list labels code "1" as 3D作品, while getCaseType2() labels "1" as 设计作品.
     */
    public static List<PickerItemBean> getCaseType() {
        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("3D作品", "1"));
        dataList.add(new PickerItemBean("实景案例", "2"));
        return dataList;
    }

    public static List<PickerItemBean> getModelType() {
        List<PickerItemBean> data = new ArrayList<>();
        // The first entry is pre-checked, so 装修样板 starts selected.
        data.add(new PickerItemBean("装修样板", "3").setChecked(true));
        data.add(new PickerItemBean("主材样板", "2"));
        return data;
    }

    /**
     * These codes match getSort() without "2". Codes are not contiguous, so map a choice by its
     * code, not its position.
     */
    public static List<PickerItemBean> getSort2() {
        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("最新发布", "1"));
        dataList.add(new PickerItemBean("最多点赞", "3"));
        dataList.add(new PickerItemBean("最多评论", "4"));
        return dataList;
    }

    /**
     * An unmatched badgeId, including 1, 5, 8, 10 and anything above 11, returns an empty array,
     * never null. Matched ids return three to five labels in the listed order.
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
    /**
     * These entries use the label-and-icon constructor, not the form-field one.
     */
    public static List<CommonFormBean> getTongJiList() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("考勤统计", R.drawable.icon_kq_tongji));
        list.add(new CommonFormBean("请假统计", R.drawable.icon_qj_tongji));
        return list;
    }
    public static List<PickerItemBean> getCeLiangType() {
        List<PickerItemBean> dataList = new ArrayList<>();
        dataList.add(new PickerItemBean("地柜", "1"));
        dataList.add(new PickerItemBean("吊柜", "2"));
        dataList.add(new PickerItemBean("高柜", "3"));
        dataList.add(new PickerItemBean("倒台", "4"));
        return dataList;
    }
    public static List<CommonFormBean> getHoliday() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "假期名称", "festivalName",true));
        list.add(new CommonFormBean(609, "开始时间", "startTime",true));
        list.add(new CommonFormBean(609, "结束时间", "endTime",true));
        return list;
    }
    public static List<CommonFormBean> getAddDimission() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "离职原因", "reason",true).setDealInAdapter(false));
        list.add(new CommonFormBean(6, "最后工作日", "lastWorkDay",true));
        list.add(new CommonFormBean(1, "离职备注", "remark", true));
        return list;
    }

    /**
     * The entries carry only a label and no code, so a choice is identified by its text.
     */
    public static List<PickerItemBean> getDimissionType() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("家庭原因"));
        list.add(new PickerItemBean("个人原因"));
        list.add(new PickerItemBean("发展原因"));
        list.add(new PickerItemBean("合同到期不续签"));
        list.add(new PickerItemBean("其他"));
        return list;
    }
    /**
     * The entries carry only a label and no code, so a choice is identified by its text.
     */
    public static List<PickerItemBean> getOrderType() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("库存充足"));
        list.add(new PickerItemBean("下单到厂家"));
        return list;
    }
    /**
     * The first and third entries share the code "1", so a selection cannot be told apart by code
     * alone.
     */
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
     * The result is a single comma-separated string. No label contains a comma, so splitting on
     * ',' yields five entries.
     */
    public static String getDecorationFormStr() {
        return "半包,整包,全包,设计,拎包入住";
    }

    /**
     * The result is a single comma-separated string of nine styles. No label contains a comma.
     */
    public static String getDecorationStyleStr() {
        return "现代简约风,轻奢时尚风,新中典雅风,中式古典风,简欧雅致风,古典欧式风,美式乡村风,小美情调风,古典怀旧风";
    }

    /**
     * Type 0 and any value outside 1 to 16 both return an empty string, never null.
     */
    public static String getStaffName(int type) {
        String str = "";
        switch (type) {
            case 0:
                str = "";
                break;
            case 1:
                str = "客户专员";
                break;
            case 2:
                str = "设计师";
                break;
            case 3:
                str = "业务专员";
                break;
            case 4:
                str = "预算专员";
                break;
            case 5:
                str = "主材专员";
                break;
            case 6:
                str = "财务专员";
                break;
            case 7:
                str = "项目经理";
                break;
            case 8:
                str = "质检员";
                break;
            case 9:
                str = "工程经理";
                break;
            case 10:
                str = "水电师傅";
                break;
            case 11:
                str = "木工师傅";
                break;
            case 12:
                str = "油漆师傅";
                break;
            case 13:
                str = "泥工师傅";
                break;
            case 14:
                str = "安装师傅";
                break;
            case 15:
                str = "下单员";
                break;
            case 16:
                str = "送货员";
                break;
        }
        return str;
    }

    private static String getTaskSl() {
        return "事件库任务,自定义任务";
    }

}
