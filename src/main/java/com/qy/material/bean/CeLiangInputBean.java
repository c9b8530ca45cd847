/*
 * Holds the data for one item of a multi-type list: a label with unit and result text, an editable
 * flag, many dimension, area and budget values kept as strings, and references to further beans of
 * the same class. Because changList, chiCunList, inputList, mDataBean, the four cabinet slots and
 * doukong all hold CeLiangInputBean values, one instance can act as a group whose children are
 * rows of the same kind. getItemType hands the adapter the integer set by a constructor or
 * setItemType, defaulting to 0. No value is parsed or computed here, and getIsSelect is the only
 * getter that substitutes a value for missing data.
 */
package com.qy.material.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * @Desc: 数据转换实体
 */
public class CeLiangInputBean implements MultiItemEntity {

    private String name;//名称
    private String unit;//单位
    private String result;//结果
    private String jsonVal;
    private String isSelect;//是否选中
    private boolean enable;//输入框是否可编辑
    private boolean hasInit;//是否已经添加了数据
    private String num;//数量
    private String chicun;//尺寸
    private String beilu;
    private String gao;//高度
    private String qianghou;//墙厚
    private String hou;//厚度
    private String width;//宽度
    private String widthUnit;//宽度单位
    private String chang;//长度
    private String dimianMianJi;//地面面积
    private String qiangmainMianJi;//墙面面积
    private String mianJi;//面积
    private String mianJiTotal;

    // 预算值
    private String yusuan;// 总预算
    private String yusuanDiMain;
    private String yusuanQianMain;
    private String yusuanDiGui;
    private String yusuanDiaoGui;
    private String yusuanGaoGui;
    private String yusuanDaoTai;

    private boolean isResult; //本身的bean属于结果字段

    /**
     * All three lists hold children of this same class, so a bean can act as a group whose members
     * are themselves rows; nothing here creates an empty list, so each stays null until its setter
     * is called.
     */
    private List<CeLiangInputBean> changList;//长度数据列表
    private List<CeLiangInputBean> chiCunList;//尺寸数据列表
    private List<CeLiangInputBean> inputList;//输入框列表

    /**
     * A nested bean of this class, reached through getDataBean/setDataBean, which use the name
     * dataBean rather than the field name mDataBean.
     */
    private CeLiangInputBean mDataBean;//数据

    private String count;//数量

    private String judiGaoDu;

    private List<Options> options;

    /**
     * Each cabinet slot is a whole nested bean rather than a plain value, and none is created
     * here, so reading a slot's fields needs a null check on the slot first.
     */
    private CeLiangInputBean digui;//地柜
    private CeLiangInputBean diaogui;//吊柜
    private CeLiangInputBean gaogui;//高柜
    private CeLiangInputBean daotai;//岛台

    /**
     * Holder for one entry of the options list with five plain string fields; the accessors for
     * is_sel are named getIssel/setIssel without the underscore, so mapping by field name and
     * mapping by property name give different keys.
     */
    public static class Options {
        private String name;
        private String is_sel;
        private String chang;
        private String width;
        private String gao;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIssel() {
            return is_sel;
        }

        public void setIssel(String is_sel) {
            this.is_sel = is_sel;
        }

        public String getChang() {
            return chang;
        }

        public void setChang(String chang) {
            this.chang = chang;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getGao() {
            return gao;
        }

        public void setGao(String gao) {
            this.gao = gao;
        }
    }


    private boolean showDelete;//是否展示删除图标

    /**
     * Like the cabinet slots, a nested bean of this class that stays null until setDoukong is
     * called.
     */
    private CeLiangInputBean doukong;

    private String roomName;//房间名称
    private String remark;//备注
    private String remarkImage;//备注图片

    /**
     * isResult/setResult(boolean) work on the isResult flag, while getResult/setResult(String)
     * work on the result text; the two setters differ only by argument type, so passing a boolean
     * or a String decides which field changes.
     */
    public boolean isResult() {
        return isResult;
    }

    public void setResult(boolean result) {
        isResult = result;
    }

    public CeLiangInputBean getDigui() {
        return digui;
    }

    public void setDigui(CeLiangInputBean digui) {
        this.digui = digui;
    }

    public CeLiangInputBean getDiaogui() {
        return diaogui;
    }

    public void setDiaogui(CeLiangInputBean diaogui) {
        this.diaogui = diaogui;
    }

    public CeLiangInputBean getGaogui() {
        return gaogui;
    }

    public void setGaogui(CeLiangInputBean gaogui) {
        this.gaogui = gaogui;
    }

    public CeLiangInputBean getDaotai() {
        return daotai;
    }

    public void setDaotai(CeLiangInputBean daotai) {
        this.daotai = daotai;
    }

    /**
     * Leaves every field at its default: itemType 0, booleans false, and all strings, lists and
     * nested beans null.
     */
    public CeLiangInputBean() {

    }


    /**
     * Sets only the adapter view type; name, unit and result stay null.
     */
    public CeLiangInputBean(int mainResource) {
        itemType = mainResource;
    }

    /**
     * Fills label, unit and result text while itemType stays 0 and isResult false.
     */
    public CeLiangInputBean(String name, String unit, String result) {
        this.name = name;
        this.unit = unit;
        this.result = result;
    }

    /**
     * Like the three-string form but also sets the flag, e.g. new CeLiangInputBean("a", "m", "2",
     * true) makes isResult() return true.
     */
    public CeLiangInputBean(String name, String unit, String result, boolean isResult) {
        this.name = name;
        this.unit = unit;
        this.result = result;
        this.isResult = isResult;
    }

    /**
     * Sets label and result only; unit stays null and itemType 0.
     */
    public CeLiangInputBean(String name, String result) {
        this.name = name;
        this.result = result;
    }

    /**
     * The second argument is stored in name, so getName returns it while getRoomName stays null
     * until setRoomName is called.
     */
    public CeLiangInputBean(int itemType, String roomName) {
        this.itemType = itemType;
        this.name = roomName;
    }

    public String getChang() {
        return chang;
    }

    public void setChang(String chang) {
        this.chang = chang;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getWidthUnit() {
        return widthUnit;
    }

    public void setWidthUnit(String widthUnit) {
        this.widthUnit = widthUnit;
    }

    public String getDimianMianJi() {
        return dimianMianJi;
    }

    public void setDimianMianJi(String dimianMianJi) {
        this.dimianMianJi = dimianMianJi;
    }

    public String getQiangmainMianJi() {
        return qiangmainMianJi;
    }

    public void setQiangmainMianJi(String qiangmainMianJi) {
        this.qiangmainMianJi = qiangmainMianJi;
    }

    public String getMianJi() {
        return mianJi;
    }

    public void setMianJi(String mianJi) {
        this.mianJi = mianJi;
    }

    public String getChicun() {
        return chicun;
    }

    public void setChicun(String chicun) {
        this.chicun = chicun;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getGao() {
        return gao;
    }

    public void setGao(String gao) {
        this.gao = gao;
    }

    public String getQianghou() {
        return qianghou;
    }

    public void setQianghou(String qianghou) {
        this.qianghou = qianghou;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Required by MultiItemEntity; the multi-item adapter reads this value to choose the layout
     * for the row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Java field order does not matter, so this field serves the accessors above it; it starts at
     * 0 unless a constructor or setItemType sets it.
     */
    private int itemType;

    public String getUnit() {
        return unit;
    }

    /**
     * Returns this so calls chain, e.g. new CeLiangInputBean("a",
     * null).setUnit("m").setEnable(true); only setUnit, setEnable and setJsonVal return this,
     * every other setter returns void.
     */
    public CeLiangInputBean setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Chainable like setUnit; enable defaults to false until this is called.
     */
    public CeLiangInputBean setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public String getResult() {
        return result;
    }

    /**
     * The String overload, writing the result text rather than the isResult flag.
     */
    public void setResult(String result) {
        this.result = result;
    }

    public String getJsonVal() {
        return jsonVal;
    }

    /**
     * Chainable; getJsonVal returns the stored text as is, with no parsing.
     */
    public CeLiangInputBean setJsonVal(String jsonVal) {
        this.jsonVal = jsonVal;
        return this;
    }

    public String getBeilu() {
        return beilu;
    }

    public void setBeilu(String beilu) {
        this.beilu = beilu;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean's children directly.
     */
    public List<CeLiangInputBean> getChangList() {
        return changList;
    }

    public void setChangList(List<CeLiangInputBean> changList) {
        this.changList = changList;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public CeLiangInputBean getDoukong() {
        return doukong;
    }

    public void setDoukong(CeLiangInputBean doukong) {
        this.doukong = doukong;
    }

    public String getJudiGaoDu() {
        return judiGaoDu;
    }

    public void setJudiGaoDu(String judiGaoDu) {
        this.judiGaoDu = judiGaoDu;
    }

    public List<CeLiangInputBean> getChiCunList() {
        return chiCunList;
    }

    public void setChiCunList(List<CeLiangInputBean> chiCunList) {
        this.chiCunList = chiCunList;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkImage() {
        return remarkImage;
    }

    public void setRemarkImage(String remarkImage) {
        this.remarkImage = remarkImage;
    }

    public List<CeLiangInputBean> getInputList() {
        return inputList;
    }

    public void setInputList(List<CeLiangInputBean> inputList) {
        this.inputList = inputList;
    }

    public CeLiangInputBean getDataBean() {
        return mDataBean;
    }

    public void setDataBean(CeLiangInputBean dataBean) {
        mDataBean = dataBean;
    }

    /**
     * Never yields null or empty: a null or empty isSelect reads as "0", e.g. unset gives "0"
     * while "1" gives "1"; the field itself can still hold null.
     */
    public String getIsSelect() {
        return TextUtils.isEmpty(isSelect) ? "0" : isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getHou() {
        return hou;
    }

    public void setHou(String hou) {
        this.hou = hou;
    }

    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
    }

    public List<Options> getOptions() {
        return options;
    }

    public void setOptions(List<Options> options) {
        this.options = options;
    }

    public String getMianJiTotal() {
        return mianJiTotal;
    }

    public void setMianJiTotal(String mianJiTotal) {
        this.mianJiTotal = mianJiTotal;
    }

    public String getYusuan() {
        return yusuan;
    }

    public void setYusuan(String yusuan) {
        this.yusuan = yusuan;
    }

    public String getYusuanDiMain() {
        return yusuanDiMain;
    }

    public void setYusuanDiMain(String yusuanDiMain) {
        this.yusuanDiMain = yusuanDiMain;
    }

    public String getYusuanQianMain() {
        return yusuanQianMain;
    }

    public void setYusuanQianMain(String yusuanQianMain) {
        this.yusuanQianMain = yusuanQianMain;
    }

    public String getYusuanDiGui() {
        return yusuanDiGui;
    }

    public void setYusuanDiGui(String yusuanDiGui) {
        this.yusuanDiGui = yusuanDiGui;
    }

    public String getYusuanDiaoGui() {
        return yusuanDiaoGui;
    }

    public void setYusuanDiaoGui(String yusuanDiaoGui) {
        this.yusuanDiaoGui = yusuanDiaoGui;
    }

    public String getYusuanGaoGui() {
        return yusuanGaoGui;
    }

    public void setYusuanGaoGui(String yusuanGaoGui) {
        this.yusuanGaoGui = yusuanGaoGui;
    }

    public String getYusuanDaoTai() {
        return yusuanDaoTai;
    }

    public void setYusuanDaoTai(String yusuanDaoTai) {
        this.yusuanDaoTai = yusuanDaoTai;
    }
}
