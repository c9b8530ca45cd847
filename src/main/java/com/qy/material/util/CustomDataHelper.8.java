package com.qy.material.util;
import com.qy.material.R;
import com.qy.material.bean.AGoodsBean;
import com.qy.material.bean.BudgetRateBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.LevelPerformanceSettingBean;
import com.qy.material.bean.NodeBean;
import com.qy.material.bean.PickerItemBean;
import com.qy.material.bean.StarLevelTemplateBean;
import com.qy.material.bean.UnitBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Static factory methods that build picker item lists, node lists and common form field lists for various screens.
 */
public class CustomDataHelper {
    
    /**
     * 弹框结算方式数据
     */
    public static List<PickerItemBean> getSettleType() {
        List<PickerItemBean> list = new ArrayList<>();
        // Single settlement, id "1", is the only entry created checked. The ids "1" to "5" follow
        // list order.
        list.add(new PickerItemBean("单结", "1").setChecked(true));
        list.add(new PickerItemBean("月结", "2"));
        list.add(new PickerItemBean("季度结", "3"));
        list.add(new PickerItemBean("半年结", "4"));
        list.add(new PickerItemBean("年结", "5"));
        return list;
    }

    public static List<PickerItemBean> getNodeList() {
        // These are the same ten stages, in the same order, as getNodeData. Each is built as a
        // picker item with true.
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
        List<CommonFormBean> list = new ArrayList<>();
        // A null item means adding, so the form also gets the enable switch, preset to "1".
        // Editing gets only the name field, prefilled from the item.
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
        // These entries are built from a title and an icon only, with no key.
        list.add(new CommonFormBean("合同模板", R.drawable.icon_performance4));
        list.add(new CommonFormBean("合同列表", R.drawable.icon_hetong));
        return list;
    }

    /**
     * 添加/编辑单位
     */
    public static List<CommonFormBean> getAddEditUnit(UnitBean item) {
        List<CommonFormBean> list = new ArrayList<>();
        CommonFormBean normal = new CommonFormBean(0, "单位名称", "title", true);
        // With no item the name field starts empty.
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
        List<CommonFormBean> list = new ArrayList<>();
        // Both rows are built the same way whatever bean is passed, and the enable switch is
        // preset to "1".
        list.add(new CommonFormBean(0, "模板名称", "name", true));
        list.add(new CommonFormBean(8, "启用", "isOpen", true).setValue("1"));
        return list;
    }

    /**
     * 根据等级返回星级图标，等级限制在 0~14
     */
    public static int getSLRanks(int level) {
        int[] slRanks = new int[]{
                R.drawable.m1, R.drawable.m2, R.drawable.m3, R.drawable.m4, R.drawable.m5,
                R.drawable.m6, R.drawable.m7, R.drawable.m8, R.drawable.m9, R.drawable.m10,
                R.drawable.m11, R.drawable.m12, R.drawable.m13, R.drawable.m14, R.drawable.m15
        };
        // Clamp so the index stays inside the 15-entry array. The index is the level and the
        // drawable number is level + 1, so level 4 gives m5, level -3 gives m1 and level 20 gives
        // m15.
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
        int[] slRanks = new int[]{
                R.drawable.graym1, R.drawable.graym2, R.drawable.graym3, R.drawable.graym4, R.drawable.graym5,
                R.drawable.graym6, R.drawable.graym7, R.drawable.graym8, R.drawable.graym9, R.drawable.graym10,
                R.drawable.graym11, R.drawable.graym12, R.drawable.graym13, R.drawable.graym14, R.drawable.graym15
        };
        // Same clamping as getSLRanks, over the gray set: level 99 gives graym15 and level -1
        // gives graym1.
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
        // Unlike getSLRanks, i is not clamped here. It must be 0 to 14, and any other value throws
        // ArrayIndexOutOfBoundsException. i = 0 gives icon_m1 and i = 14 gives icon_m15.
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
        List<CommonFormBean> list = new ArrayList<>();
        // lpsb is read in every listed case, so it must not be null for types 0 to 7. Any other
        // type returns an empty list without reading it. Types 0 and 1 share one field set, as do
        // types 4 and 7. Each field key matches the getter its value comes from.
        switch (type) {
            case 0:
            case 1:
                // Only this entry also copies its score into the show value.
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

    public static List<CommonFormBean> getAddAGoods() {
        List<CommonFormBean> list = new ArrayList<>();
        // The category row is created with setDealInAdapter(false), and the unfilled and filled
        // forms both keep it that way.
        list.add(new CommonFormBean(2, "商品类目", "goodsPlatformTypeId", true).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "商品名称", "goodsName", true));
        list.add(new CommonFormBean(104, "定制时间", "dingzhiDays", true).setInputType(2).setShowValue("天"));
        list.add(new CommonFormBean(104, "安装时间", "installDays", true).setInputType(2).setShowValue("天"));
        list.add(new CommonFormBean(304, "图片", "img", true));
        return list;
    }

    public static List<CommonFormBean> getAddAGoods(AGoodsBean item) {
        // item must not be null. The fields, keys and order are the same as in getAddAGoods(),
        // with values filled in from item.
        List<CommonFormBean> list = new ArrayList<>();
        // The category row keeps the type id as its value and the type name as its show value.
        list.add(new CommonFormBean(2, "商品类目", "goodsPlatformTypeId", true).setDealInAdapter(false).setValue(item.getGoodsPlatformTypeId()).setShowValue(item.getGoodsPlatformTypeName()));
        list.add(new CommonFormBean(0, "商品名称", "goodsName", true).setValue(item.getGoodsName()));
        list.add(new CommonFormBean(104, "定制时间", "dingzhiDays", true).setInputType(2).setShowValue("天").setValue(item.getDingzhiDays()));
        list.add(new CommonFormBean(104, "安装时间", "installDays", true).setInputType(2).setShowValue("天").setValue(item.getInstallDays()));
        list.add(new CommonFormBean(304, "图片", "img", true).setValue(item.getImg()));
        return list;
    }

    public static List<PickerItemBean> getHeroListSort1() {
        List<PickerItemBean> list = new ArrayList<>();
        // Here the ids "1" to "3" follow list order.
        list.add(new PickerItemBean("任务完成率","1"));
        list.add(new PickerItemBean("任务数量","2"));
        list.add(new PickerItemBean("效率完成率","3"));
        return list;
    }
    public static List<PickerItemBean> getHeroListSort2() {
        List<PickerItemBean> list = new ArrayList<>();
        // These ids are not positional: the third entry carries "4", not "3".
        list.add(new PickerItemBean("业务量","1"));
        list.add(new PickerItemBean("签单量","2"));
        list.add(new PickerItemBean("工地数量","4"));
        return list;
    }

    /**
     * Blank form. The map overload below builds the same four rows with saved values.
     */
    public static List<CommonFormBean> getNotReceivedRemark() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(604, "预计回货时间", "returnTime", true));
        list.add(new CommonFormBean(2, "未收到货原因", "reasonRemark", true));
        list.add(new CommonFormBean(1, "未收到货备注", "noGetRemark", false));
        // The empty label leaves this upload row untitled, and the tip text names what it takes.
        list.add(new CommonFormBean(303, "", "noGetRemarkimage", false).setTips("图片/视频"));
        return list;
    }

    public static List<CommonFormBean> getNotReceivedRemark(HashMap<String, Object> map) {
        List<CommonFormBean> list = new ArrayList<>();
        // Each map value is cast to String, so a key holding another type throws
        // ClassCastException. A missing key leaves that field's value null.
        list.add(new CommonFormBean(604, "预计回货时间", "returnTime", true).setValue((String) map.get("returnTime")));
        // The same reason string is used as both the show value and the value.
        list.add(new CommonFormBean(2, "未收到货原因", "reasonRemark", true).setShowValue((String) map.get("reasonRemark")).setValue((String) map.get("reasonRemark")));
        list.add(new CommonFormBean(1, "未收到货备注", "noGetRemark", false).setValue((String) map.get("noGetRemark")));
        list.add(new CommonFormBean(303, "", "noGetRemarkimage", false).setValue((String) map.get("noGetRemarkimage")).setTips("图片/视频"));
        return list;
    }


    public static List<CommonFormBean> getSendSiteRemark() {
        List<CommonFormBean> list = new ArrayList<>();
        // The courier row is created with setDealInAdapter(false), as in the map overload below.
        list.add(new CommonFormBean(2, "送货员", "shyId", true).setDealInAdapter(false));
        list.add(new CommonFormBean(1, "处理方式描述说明", "chuliRemark", false).setHint("请输入备注信息"));
        list.add(new CommonFormBean(303, "", "chuliRemarkImage", false).setTips("图片/视频"));
        return list;
    }

    public static List<CommonFormBean> getSendSiteRemark(HashMap<String, Object> map) {
        List<CommonFormBean> list = new ArrayList<>();
        // The shown name comes from "username" and the value comes from "shyId". A missing key
        // leaves that side null.
        list.add(new CommonFormBean(2, "送货员", "shyId", true).setDealInAdapter(false).setShowValue((String) map.get("username")).setValue((String) map.get("shyId")));
        list.add(new CommonFormBean(1, "处理方式描述说明", "chuliRemark", false).setHint("请输入备注信息").setValue((String) map.get("chuliRemark")));
        list.add(new CommonFormBean(303, "", "chuliRemarkImage", false).setValue((String) map.get("chuliRemarkImage")).setTips("图片/视频"));
        return list;
    }

    public static List<CommonFormBean> getInstallAbnormal() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "问题描述", "problemDescription", true));
        list.add(new CommonFormBean(0, "补货数量", "buHuoNum", true).setInputType(2));
        list.add(new CommonFormBean(1, "描述说明", "problemRemark", false).setHint("请输入备注信息"));
        list.add(new CommonFormBean(303, "", "problemRemarkImage", false).setTips("图片/视频"));
        return list;
    }

    public static List<CommonFormBean> getInstallAbnormal(HashMap<String, Object> map) {
        List<CommonFormBean> list = new ArrayList<>();
        // Same rows and keys as getInstallAbnormal(), in the same order. Every value is cast to
        // String as in getNotReceivedRemark(map).
        list.add(new CommonFormBean(2, "问题描述", "problemDescription", true).setValue((String) map.get("problemDescription")).setShowValue((String) map.get("problemDescription")));
        list.add(new CommonFormBean(0, "补货数量", "buHuoNum", true).setInputType(2).setValue((String) map.get("buHuoNum")));
        list.add(new CommonFormBean(1, "描述说明", "problemRemark", true).setHint("请输入备注信息").setValue((String) map.get("problemRemark")));
        list.add(new CommonFormBean(303, "", "problemRemarkImage", true).setTips("图片/视频").setValue((String) map.get("problemRemarkImage")));
        return list;
    }

    /**
     * 未收到货原因
     */
    public static List<PickerItemBean> getNotReceivedReason() {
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

    public static List<CommonFormBean> getAddBrand() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "品牌名称", "name", true));
        list.add(new CommonFormBean(999, "品牌LOGO", "img", true));
        list.add(new CommonFormBean(1, "品牌介绍", "profile", false).setShowSelectableText(true).setHint("请输入备注信息"));
        list.add(new CommonFormBean(303, "", "profileFile", false).setTips("图片/视频"));
        return list;
    }




}
