package com.qy.material.util;

import android.text.InputType;
import android.text.TextUtils;

import com.qy.material.R;
import com.qy.material.bean.AddressBean;
import com.qy.material.bean.ApprenticeshipCommissionBean;
import com.qy.material.bean.CommodityAttributeBean;
import com.qy.material.bean.CommodityClassificationBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.GoodsSourceBean;
import com.qy.material.bean.InvoicingGoodsDetailBean;
import com.qy.material.bean.MineMenuBean;
import com.qy.material.bean.MineMenuListBean;
import com.qy.material.bean.PickerItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Builders that create form rows, picker options and mine-menu entries for the screens.
public class CustomDataHelper {

    //添加客户 是否自行跟踪
    public static List<CommonFormBean> getAddClient(boolean isSelf) {
        // Each call builds a new list, so callers may reorder or edit the rows without touching
        // other forms. The source row comes first, and the sex row starts at value "2", shown as
        // "保密", so it is never blank.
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
     * Edit form: same single "name" row as the add overload, pre-filled from the bean.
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
     * Edit form: the same keys and order as the add overload, with the name and icon pre-filled
     * from the bean.
     */
    public static List<CommonFormBean> addSecondaryDirectory(CommodityClassificationBean classificationBean){

        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "二级分类名称", "name", true)
                .setValue(classificationBean.getName()));
        list.add(new CommonFormBean(301, "图标", "img", true)
                .setValue(classificationBean.getImg()));
        return list;
    }


    public static List<CommonFormBean> AddCommodityAttribute(String title){

        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, title, "name", true));
        return list;
    }
    /**
     * The caller supplies the row title. The stored value is the attribute's spec name.
     */
    public static List<CommonFormBean> AddCommodityAttribute(String title,CommodityAttributeBean attributeBean){

        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, title, "name", true)
                .setValue(attributeBean.getSpecName()));
        return list;
    }

    public static List<CommonFormBean> getApprenticeshipCommission(){
        List<CommonFormBean> list = new ArrayList<>();
        // Decimal number input. The "%" show value sits beside the number; it is not part of the
        // stored value.
        list.add(new CommonFormBean(104, "师徒提成", "masterCommission", true)
                .setShowValue("%")
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(2, "师徒周期", "masterCycle", true));
        return list;
    }
    /**
     * Edit form: the cycle row uses the stored cycle as both value and show value, so the picker
     * shows the raw stored text.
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

    public static List<CommonFormBean> addPyramidHierarchy(){
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(2, "层级名称", "masterCommission", true));
        list.add(new CommonFormBean(104, "达标线", "masterCommission", true)
                .setShowValue("万元")
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        list.add(new CommonFormBean(2, "层级分红比例", "masterCycle", true));

        return list;
    }

    /**
     * 添加商品页面
     */
    public static List<CommonFormBean> getAddGoods() {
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
        // Edit form: the same keys and order as getAddGoods(), pre-filled from the item.
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "商品名称", "goodsName", true).setValue(item.getGoodsName()));
        list.add(new CommonFormBean(301, "商品图片", "img", true).setValue(item.getImg()));
        list.add(new CommonFormBean(201, "商品详情", "detail", true)
                .setValue(item.getDetail())
                .setHint("点击修改"));
        list.add(new CommonFormBean(0, "商品价", "price", true).setValue(item.getPrice()).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        // Appending "" turns the numeric stock and warning counts into text for setValue.
        list.add(new CommonFormBean(0, "初始库存量", "stockNum", true).setValue(item.getStockNum()+"").setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(0, "库存预警", "warnNum", true).setValue(item.getWarnNum()+"").setInputType(InputType.TYPE_CLASS_NUMBER));
        return list;
    }

    public static List<CommonFormBean> getAddAttrs() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(8, "08 商品属性", "isMultiSpec", true).setValue("0").setDealInAdapter(false));
        return list;
    }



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
        // Always returns the full, unfiltered menu. For a list cut down by permissions, use
        // getMineMenuListFromPermission.
        return CustomDataHelper.getMineMenuAllList();
    }

    /**
     * 通过填写的权限判断要显示的列表并组成数据
     * @param menuListStr 以,连接的权限集合
     */
    public static List<MineMenuBean> getMineMenuListFromPermission(String menuListStr){
        // The full menu is rebuilt on every call, so replacing each group's list below cannot
        // change menus returned earlier.
        List<MineMenuBean> allMineMenuList = getMineMenuAllList();
        List<MineMenuBean> mineMenuList = new ArrayList<>();
        // A null or empty permission string gives an empty menu, not the full one.
        if (!TextUtils.isEmpty(menuListStr)){
            // Names must match exactly. split does not trim, so "英雄榜, 任务榜" fails to match the
            // second name because of its leading space. A name listed twice is still added only
            // once, because the loop walks the menu, not the permission list.
            List<String> list = Arrays.asList(menuListStr.split(","));
            for (MineMenuBean menuBean : allMineMenuList){
                List<MineMenuListBean> newList = new ArrayList<>();
                for (MineMenuListBean bean : menuBean.getList()){
                    if (list.contains(bean.getName())){
                        newList.add(bean);
                    }
                }
                // Entries keep the order of getMineMenuAllList, not the order of the permission
                // string. A group left with no entries is dropped whole. Example: "通讯录,进销存" gives
                // two groups, "个人中心" holding 通讯录 and "商城预算" holding 进销存.
                menuBean.setList(newList);
                if (menuBean.getList().size() != 0){
                    mineMenuList.add(menuBean);
                }
            }
        }
        return mineMenuList;
    }

    /**
     * Entry titles double as permission names in getMineMenuListFromPermission. Renaming a title
     * here hides that entry from users whose permission string uses the old name.
     */
    public static List<MineMenuBean> getMineMenuAllList() {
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

    public static List<CommonFormBean> getAddSource() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "厂家名称", "name", true));
        // The title is also set to "货源来源", the same text as the label.
        list.add(new CommonFormBean(2, "货源来源", "supply", true).setTitle("货源来源"));
        // Link, phone and WeChat are all optional rows. The one-of-three rule appears only in
        // their hints and is not enforced by these rows.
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
     * Edit form: the same keys and order as getAddSource(), pre-filled from the bean.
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
        // The area row keeps the three parts apart in AreaBean, while its value joins them with no
        // separator. Example: "广东省" + "广州市" + "天河区" gives "广东省广州市天河区".
        list.add(new CommonFormBean(403, "所在地区", "area", true)
                        .setHint("省市区县、乡镇等")
                        .setArea(new CommonFormBean.AreaBean(goodsSourceBean.getSheng(),goodsSourceBean.getShi(),goodsSourceBean.getQu()))
                        .setValue(goodsSourceBean.getSheng()+goodsSourceBean.getShi()+goodsSourceBean.getQu()));
        list.add(new CommonFormBean(0, "详细地址", "address", false)
                .setHint("街道、楼牌号等").setValue(goodsSourceBean.getAddress()));
        return list;
    }

    public static List<CommonFormBean> getAddAddress() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "收货人", "name", true));
        list.add(new CommonFormBean(0, "手机号码", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE));
        list.add(new CommonFormBean(4, "地址", "address", true));
        // A new address starts with setDefault = "2". The edit overload shows the stored flag
        // instead.
        list.add(new CommonFormBean(8, "设置默认地址", "setDefault", true).setHint("提醒: 每次下单会默认推荐使用该地址").setValue("2"));
        return list;
    }

    public static List<CommonFormBean> getAddAddress(AddressBean addressBean) {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "收货人", "name", true).setValue(addressBean.getName()));
        list.add(new CommonFormBean(0, "手机号码", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE).setValue(addressBean.getPhone()));
        // On edit, province, city and district go into AreaBean, and the value holds only the
        // street address.
        list.add(new CommonFormBean(4, "地址", "address", true)
                .setArea(new CommonFormBean.AreaBean(addressBean.getSheng(), addressBean.getShi(), addressBean.getQu()))
                .setValue(addressBean.getAddress()));
        // Appending "" turns the stored default flag into text for the switch row.
        list.add(new CommonFormBean(8, "设置默认地址", "setDefault", true)
                .setValue(addressBean.getSetDefault() + "")
                .setHint("提醒:   每次下单会默认推荐使用该地址"));
        return list;
    }

    public static List<CommonFormBean> getAddBankCard() {
        ArrayList<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(0, "账户名", "name", true));
        list.add(new CommonFormBean(0, "卡号", "bankCardNumber", true).setInputType(InputType.TYPE_CLASS_NUMBER));
        list.add(new CommonFormBean(2, "所属银行", "bankName", true).setDealInAdapter(false));
        list.add(new CommonFormBean(0, "支行名称", "bankBranchName", true));
        return list;
    }

}
