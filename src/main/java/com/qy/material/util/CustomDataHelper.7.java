package com.qy.material.util;

import android.text.InputType;

import com.google.gson.Gson;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.PackageDetailBean;
import com.qy.material.bean.PickerItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Static factories for form rows and picker options. Every call builds a new ArrayList, so a
 * caller may edit the result without affecting other screens.
 */
public class CustomDataHelper {

    /**
     * Rows show in list order. The last row starts its title counter at "0", as a string.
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
     * The reward fields differ in keyboard: the coin field uses TYPE_CLASS_NUMBER alone, which
     * allows no decimal point, while points and money add TYPE_NUMBER_FLAG_DECIMAL.
     */
    public static List<CommonFormBean> getAddTasks(){
        List<CommonFormBean> list=new ArrayList<>();

        list.add(new CommonFormBean(0,"奖励米币", "riceCoin",true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(0,"奖励积分", "integral",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(104,"奖励人民币", "priceMoney",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        // Both time rows share code 604 and differ only in title and key.
        list.add(new CommonFormBean(604,"到期时间", "expirationTime",true));
        list.add(new CommonFormBean(604,"提醒时间", "remindTime",true));
        // The suffix "分钟" is display text beside the input, not part of the typed value.
        list.add(new CommonFormBean(104,"提醒频率", "frequency",true).setShowValue("分钟").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        return list;
    }

    /**
     * Same reward rows as getAddTasks, but with the keys "integration" and "money" instead of
     * "integral" and "priceMoney".
     */
    public static List<CommonFormBean> getHandlingOpinions(){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(0,"奖励米币", "riceCoin",true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(0,"奖励积分", "integration",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(104,"奖励人民币", "money",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        // The title keeps its leading space as written.
        list.add(new CommonFormBean(1," 备注", "handlingOpinions",true).setHint("请输入备注..."));
        return list;
    }

    public static List<CommonFormBean> getComplaints_suggestions(){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(1,"详细说明", "contextMsg",true).setHint("请详细说明"));
        return list;
    }

    /**
     * Identical to getHandlingOpinions apart from the last row's title, hint and key.
     */
    public static List<CommonFormBean> addRewardPunishment(){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(0,"奖励米币", "riceCoin",true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(0,"奖励积分", "integration",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(104,"奖励人民币", "money",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        list.add(new CommonFormBean(1,"奖惩原因", "remark",true).setHint("请输入奖惩原因"));
        return list;
    }

    public static List<CommonFormBean> getPaymentVouchers(){
        List<CommonFormBean> list=new ArrayList<>();

        list.add(new CommonFormBean(104,"支付金额", "paymentSalary",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        list.add(new CommonFormBean(301,"支付凭证", "paymentVoucher",true));
        list.add(new CommonFormBean(1,"备注", "paymentRemarks",true));
        list.add(new CommonFormBean(301,"图片视频", "paymentPicOrVidels",true));
        return list;
    }

    /**
     * Each option pairs a label with a code string. Codes are not contiguous across the four
     * source lists.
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
     * Display order comes from list order, not from the codes: 14 and 15 come before 11.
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
     * Pre-filled twin of getAddMainMaterial(). Both must keep the same rows, keys and order. A
     * null bean throws NullPointerException on the first getter.
     */
    public static List<CommonFormBean> getAddMainMaterial(PackageDetailBean bean){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(301,"主材包图片", "thumbnail",true).setValue(bean.getThumbnail()));
        list.add(new CommonFormBean(0,"主材包标题", "name",true).setValue(bean.getName()));
        list.add(new CommonFormBean(104,"主材包价格", "salePrice",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元").setValue(bean.getSalePrice()));
        list.add(new CommonFormBean(6,"开始时间", "startTime",true).setValue(bean.getStartTime()));
        list.add(new CommonFormBean(6,"结束时间", "endTime",true).setValue(bean.getEndTime()));
        // The goods list is stored as a JSON string made by Gson. An empty list gives "[]".
        list.add(new CommonFormBean(999,"主材商品", "goodsList",false).setValue(new Gson().toJson(bean.getGoodsList())));
        list.add(new CommonFormBean(201,"主材包描述", "remark",true).setValue(bean.getRemark()).setHint("点击填写主材包描述"));
        list.add(new CommonFormBean(0,"主材包链接", "linkUrl",true).setValue(bean.getLinkUrl()));
        return list;
    }

        /**
         * Blank variant used when nothing is loaded yet. Keep it in step with the overload above.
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
        // The value starts as "活动价", the first entry in the comma-separated options held in the
        // show value.
        list.add(new CommonFormBean(5,"活动方式", "activityClassify",true).setValue("活动价").setShowValue("活动价,充值赠送").setType(1));
        // Here setType carries a drawable resource id, not a small code like the 1 above.
        list.add(new CommonFormBean(305,"活动图片", "thumbnail",true).setType(R.drawable.icon_add_pic_long));
        list.add(new CommonFormBean(0,"活动标题", "name",true));
        list.add(new CommonFormBean(104,"活动价格", "salePrice",true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("元"));
        list.add(new CommonFormBean(6,"开始时间", "startTime",true));
        list.add(new CommonFormBean(6,"结束时间", "endTime",true));
        list.add(new CommonFormBean(201,"活动描述", "remark",true).setHint("点击填写活动描述"));
        list.add(new CommonFormBean(1,"活动链接", "linkUrl",true));
        return list;
    }

    public static List<CommonFormBean> getAddDecoration(){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(2,"装修公司", "decorationId",true).setDealInAdapter(false));
        list.add(new CommonFormBean(0,"联系人", "contacts",true).setHint("请输入联系人姓名"));
        list.add(new CommonFormBean(0,"手机号", "phone",true).setHint("请输入联系人手机号").setInputType(InputType.TYPE_CLASS_PHONE));
        return list;
    }

    /**
     * discrepancyText fills both the stored value and the shown text of the last row.
     */
    public static List<CommonFormBean> getCreateContract(String discrepancyText){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(104,"保证金", "bond",true).setShowValue("元").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        // The "%" is only a suffix; the entered number is used as typed.
        list.add(new CommonFormBean(103,"折扣率", "discount",true).setShowValue("%").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(104,"保修期", "guarantee",true).setShowValue("月").setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(104,"广告费", "advert",true).setShowValue("元/月").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(2,"合作起止时间", "beginTime",false).setDealInAdapter(false));
        list.add(new CommonFormBean(0,"违约责任", "breakText",true).setValue(discrepancyText).setShowValue(discrepancyText));
        return list;
    }

    /**
     * The sale-price row is added only when getActivityClassify() is 1. For any other value the
     * list has no salePrice row, so it holds one row fewer.
     */
    public static List<CommonFormBean> getAddActivity(PackageDetailBean bean){
        List<CommonFormBean> list=new ArrayList<>();
        list.add(new CommonFormBean(305,"活动图片", "thumbnail",true).setType(R.drawable.icon_add_pic_long).setValue(bean.getThumbnail()));
        list.add(new CommonFormBean(0,"活动标题", "name",true).setValue(bean.getName()));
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
     * These options use the single-argument constructor and carry no code string.
     */
    public static List<PickerItemBean> getRelationList(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("父母"));
        list.add(new PickerItemBean("兄弟"));
        list.add(new PickerItemBean("亲属"));
        list.add(new PickerItemBean("朋友"));
        return list;
    }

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
     * The open-ended top option maps to "5-10". getRoomNumberList2 caps the same label at "5-9".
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
     * Codes are "min-max" square metres, and neighbouring buckets share a boundary: 30 is the top
     * of "0-30" and the bottom of "30-60". The last bucket closes the open end at 1000.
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
     * Codes are in yuan, with 万 meaning 10,000: "5-10万" becomes "50000-100000". The top bucket is
     * capped at 5000000.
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
     * Shorter budget scale: everything from 30万 up falls into the single "300000-5000000" bucket.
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

    public static List<PickerItemBean> getDecorationType(){
        List<PickerItemBean> list=new ArrayList<>();
        list.add(new PickerItemBean("整包"));
        list.add(new PickerItemBean("全包"));
        list.add(new PickerItemBean("半包"));
        list.add(new PickerItemBean("设计"));
        list.add(new PickerItemBean("拎包入住"));
        return list;
    }

    /**
     * This constructor takes a drawable id first, then the title and key. It has no code number
     * and no required flag.
     */
    public static List<CommonFormBean> getSpaceDesign(){
        List<CommonFormBean> list=new ArrayList<>();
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
     * Plain strings with no codes, so a caller can only match on the text.
     */
    public static List<String> getDiscrepancyList(){
        List<String> list=new ArrayList<>();

        list.add("业主已装修");
        list.add("业主无意向");
        list.add("无法联系业主");
        list.add("其他原因");
        return list;
    }

}
