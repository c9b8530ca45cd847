/*
 * Holds one order-related record as plain mutable state: each private field has its own getter and
 * setter, and each accessor reads or writes only that field. The class also serves as its own
 * child and note type through goodVOList, nextList and remakMsg, so one instance can be the root
 * of a tree of records of any depth. The only constructor fills goodsCount, goodsPrice and id, and
 * every other field keeps its Java default (null, 0 or false) until a setter runs. Because it
 * implements Serializable, the whole tree can go through standard Java serialization only when
 * every nested object and list is serializable too.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and bytes written before such a change will not read back.
 */
public class OrderAmountDetailBean implements Serializable {

    private String deliveryVoucher;

    public String getDeliveryVoucher() {
        return deliveryVoucher;
    }

    public void setDeliveryVoucher(String deliveryVoucher) {
        this.deliveryVoucher = deliveryVoucher;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Fields are scattered among the accessors, and Java ignores their order, so a new field can
     * go anywhere. type is an int, so an unset value reads as 0 and can't be told apart from an
     * explicit 0.
     */
    private int type;
    /**
     * unitName and skuUnits are separate strings with their own setters; filling one leaves the
     * other null.
     */
    private String unitName;
    private String skuUnits;
    /**
     * paymentVoucher and deliveryVoucher are plain strings; nothing here checks their content or
     * format.
     */
    private String paymentVoucher;
    private String dataMsg;//能力项
    private int goodsType;//0表示普通商品 1表示清单

    private String dgoodsId;//清单对应的商品id
    private String dgoodsSkuId;//清单对应的商品skuid

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * bean; it is null until setGoodVOList is called.
     */
    public List<OrderAmountDetailBean> getGoodVOList() {
        return goodVOList;
    }

    public void setGoodVOList(List<OrderAmountDetailBean> goodVOList) {
        this.goodVOList = goodVOList;
    }

    /**
     * Counts use three types here: orderGoodsCount and returnGoodsCount are int with default 0,
     * goodsCount is a boxed Double that may be null, and replenishNum is a String that has to be
     * parsed before any arithmetic.
     */
    private int orderGoodsCount;//清单对应的商品购买数量
    private String problemRemak;//问题描述（安装退货后必填）

    private String remak;//备注（安装退货后必填）

    public String getRemak() {
        return remak;
    }

    public void setRemak(String remak) {
        this.remak = remak;
    }

    private String remakFile;//备注-文件（安装退货后必填）
    private String replenishNum;//补货商品数量（补货后必填）

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getOrderGoodsCount() {
        return orderGoodsCount;
    }

    public void setOrderGoodsCount(int orderGoodsCount) {
        this.orderGoodsCount = orderGoodsCount;
    }

    public String getProblemRemak() {
        return problemRemak;
    }

    public void setProblemRemak(String problemRemak) {
        this.problemRemak = problemRemak;
    }

    public String getRemakFile() {
        return remakFile;
    }

    public void setRemakFile(String remakFile) {
        this.remakFile = remakFile;
    }

    public String getReplenishNum() {
        return replenishNum;
    }

    public void setReplenishNum(String replenishNum) {
        this.replenishNum = replenishNum;
    }

    public String getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(String dataMsg) {
        this.dataMsg = dataMsg;
    }

    public String getSkuUnits() {
        return skuUnits;
    }

    public void setSkuUnits(String skuUnits) {
        this.skuUnits = skuUnits;
    }

    public String getUnitName() {
        return unitName;
    }

    private int returnGoodsCount;//退单的商品数量

    public int getReturnGoodsCount() {
        return returnGoodsCount;
    }

    public void setReturnGoodsCount(int returnGoodsCount) {
        this.returnGoodsCount = returnGoodsCount;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * The five oppositePerson fields are independent strings; setting the name does not fill the
     * phone, head image or sign, so a reader must null-check each one.
     */
    private String oppositePersonRoleName;//对方角色名称
    private String oppositePersonUserName;
    private String oppositePersonHeadImageUrl;//对方头像url
    private String oppositePersonPhone;
    private String oppositePersonSign;

    public String getDgoodsId() {
        return dgoodsId;
    }

    public void setDgoodsId(String dgoodsId) {
        this.dgoodsId = dgoodsId;
    }

    public String getDgoodsSkuId() {
        return dgoodsSkuId;
    }

    public void setDgoodsSkuId(String dgoodsSkuId) {
        this.dgoodsSkuId = dgoodsSkuId;
    }

    /**
     * homeId is a string key, while jumpType and targetType are ints defaulting to 0, so a caller
     * that branches on these numbers sees 0 when neither was set.
     */
    private String homeId;
    private int jumpType;
    private int targetType;

    /**
     * A nested record of this same class. Together with goodVOList and nextList it lets one
     * instance hold others to any depth, so code that walks these links must stop at null. The
     * setters accept any instance and do not check the links for loops.
     */
    private OrderAmountDetailBean remakMsg;

    public OrderAmountDetailBean getRemakMsg() {
        return remakMsg;
    }

    public void setRemakMsg(OrderAmountDetailBean remakMsg) {
        this.remakMsg = remakMsg;
    }

    /**
     * gcjl, cwzy and zjy each get their own signature, remark and remark-image strings; the three
     * sets are stored apart, and none is derived from another.
     */
    private String gcjlSignature;//工程经理签字
    private String cwzyRemark;//仓位专员浅蓝色部分
    private String cwzysignature;

    /**
     * price, goodsPrice and showPrice are all strings kept apart, and none is computed from the
     * others or from goodsCount. Any arithmetic needs parsing first, and Double.parseDouble throws
     * on a null or non-numeric value.
     */
    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPaymentVoucher() {
        return paymentVoucher;
    }

    public void setPaymentVoucher(String paymentVoucher) {
        this.paymentVoucher = paymentVoucher;
    }

    public String getGcjlSignature() {
        return gcjlSignature;
    }

    public void setGcjlSignature(String gcjlSignature) {
        this.gcjlSignature = gcjlSignature;
    }

    public String getCwzyRemark() {
        return cwzyRemark;
    }

    public void setCwzyRemark(String cwzyRemark) {
        this.cwzyRemark = cwzyRemark;
    }

    public String getCwzysignature() {
        return cwzysignature;
    }

    public void setCwzysignature(String cwzysignature) {
        this.cwzysignature = cwzysignature;
    }

    public String getCwzyRemarkImage() {
        return cwzyRemarkImage;
    }

    public void setCwzyRemarkImage(String cwzyRemarkImage) {
        this.cwzyRemarkImage = cwzyRemarkImage;
    }

    private String cwzyRemarkImage;

    private String gcjlRemark;
    private String gcjlRemarkImage;
    private String nodeId;//大类别的（能力项）节点Id
    /**
     * titile keeps that spelling, and getTitile/setTitile follow it, so renaming the field or its
     * accessors changes the property name any mapper sees.
     */
    private String titile;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getGcjlRemark() {
        return gcjlRemark;
    }

    public void setGcjlRemark(String gcjlRemark) {
        this.gcjlRemark = gcjlRemark;
    }

    public String getGcjlRemarkImage() {
        return gcjlRemarkImage;
    }

    public void setGcjlRemarkImage(String gcjlRemarkImage) {
        this.gcjlRemarkImage = gcjlRemarkImage;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    /**
     * This is the only declared constructor, so Java adds no no-argument one, and every new
     * OrderAmountDetailBean must pass a count, price and id, e.g. new OrderAmountDetailBean(2.0,
     * "15.5", "a1"). A null count is accepted and stored as it is.
     */
    public OrderAmountDetailBean(Double goodsCount, String goodsPrice, String id) {
        this.goodsCount = goodsCount;
        this.goodsPrice = goodsPrice;
        this.id = id;

    }

    /**
     * Boxed Double: getGoodsCount may return null, and unboxing that to a double throws
     * NullPointerException.
     */
    private Double goodsCount;
    private String goodsPrice;

    /**
     * Coordinates are strings, so they must be parsed before numeric use; nothing here checks
     * their range.
     */
    private String longitude;
    private String latitude;

    /**
     * showPrice and noShowPriceMsg are set independently; nothing here forces one to be empty when
     * the other is filled.
     */
    private String showPrice;
    private String noShowPriceMsg;

    /**
     * The xmjl name, phone and head image are stored apart from the oppositePerson and deliverer
     * fields; filling one group leaves the others null.
     */
    private String xmjlName;//项目解释名字
    private String xmjlPhone;//项目解释电话
    private String xmjlHeandImage;//项目解释头像


    public String getXmjlHeandImage() {
        return xmjlHeandImage;
    }

    public void setXmjlHeandImage(String xmjlHeandImage) {
        this.xmjlHeandImage = xmjlHeandImage;
    }

    public String getXmjlPhone() {
        return xmjlPhone;
    }

    public void setXmjlPhone(String xmjlPhone) {
        this.xmjlPhone = xmjlPhone;
    }

    public String getXmjlName() {
        return xmjlName;
    }

    public void setXmjlName(String xmjlName) {
        this.xmjlName = xmjlName;
    }

    /**
     * Because the field is named isChecked, the JavaBeans property exposed by
     * isChecked()/setChecked is checked, while field-based mappers see isChecked. The two naming
     * styles therefore differ for this one value, which starts false.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    private boolean isChecked;

    /**
     * The songHuoYuan name, phone and head-image fields are a separate set from the deliverer
     * fields further down; neither set is copied into the other.
     */
    public String getSongHuoYuanPhone() {
        return songHuoYuanPhone;
    }

    public void setSongHuoYuanPhone(String songHuoYuanPhone) {
        this.songHuoYuanPhone = songHuoYuanPhone;
    }

    private String songHuoYuanPhone;

    public String getSongHuoYuanName() {
        return songHuoYuanName;
    }

    public void setSongHuoYuanName(String songHuoYuanName) {
        this.songHuoYuanName = songHuoYuanName;
    }

    private String songHuoYuanName;

    public String getSongHuoYuanHeandImage() {
        return songHuoYuanHeandImage;
    }

    public void setSongHuoYuanHeandImage(String songHuoYuanHeandImage) {
        this.songHuoYuanHeandImage = songHuoYuanHeandImage;
    }

    private String songHuoYuanHeandImage;

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    /**
     * deliveryTime is a string, so ordering or comparing times needs parsing by the caller.
     */
    private String deliveryTime;//送货时间
    private String address;//地址
    private String delivererPhone;//送货员电话
    private String delivererHeadImageUrl;//送货员头像Url
    private String delivererUserName;//送货员名称


    public String getOppositePersonRoleName() {
        return oppositePersonRoleName;
    }

    public void setOppositePersonRoleName(String oppositePersonRoleName) {
        this.oppositePersonRoleName = oppositePersonRoleName;
    }

    public String getOppositePersonUserName() {
        return oppositePersonUserName;
    }

    public void setOppositePersonUserName(String oppositePersonUserName) {
        this.oppositePersonUserName = oppositePersonUserName;
    }

    public String getOppositePersonHeadImageUrl() {
        return oppositePersonHeadImageUrl;
    }

    public void setOppositePersonHeadImageUrl(String oppositePersonHeadImageUrl) {
        this.oppositePersonHeadImageUrl = oppositePersonHeadImageUrl;
    }

    public String getOppositePersonPhone() {
        return oppositePersonPhone;
    }

    public void setOppositePersonPhone(String oppositePersonPhone) {
        this.oppositePersonPhone = oppositePersonPhone;
    }

    public String getOppositePersonSign() {
        return oppositePersonSign;
    }

    public void setOppositePersonSign(String oppositePersonSign) {
        this.oppositePersonSign = oppositePersonSign;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDelivererPhone() {
        return delivererPhone;
    }

    public void setDelivererPhone(String delivererPhone) {
        this.delivererPhone = delivererPhone;
    }

    public String getDelivererHeadImageUrl() {
        return delivererHeadImageUrl;
    }

    public void setDelivererHeadImageUrl(String delivererHeadImageUrl) {
        this.delivererHeadImageUrl = delivererHeadImageUrl;
    }

    public String getDelivererUserName() {
        return delivererUserName;
    }

    public void setDelivererUserName(String delivererUserName) {
        this.delivererUserName = delivererUserName;
    }

    private String delivererSign;//送货员签名

    public String getDelivererSign() {
        return delivererSign;
    }

    public void setDelivererSign(String delivererSign) {
        this.delivererSign = delivererSign;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Like nextList, this holds children of this same class and is null until set.
     */
    private List<OrderAmountDetailBean> goodVOList;

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getNoShowPriceMsg() {
        return noShowPriceMsg;
    }

    public void setNoShowPriceMsg(String noShowPriceMsg) {
        this.noShowPriceMsg = noShowPriceMsg;
    }

    private String nodeName;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * A second child list kept apart from goodVOList. The two can hold different records, so a
     * walker must follow each list it needs.
     */
    private List<OrderAmountDetailBean> nextList;

    public List<OrderAmountDetailBean> getNextList() {
        return nextList;
    }

    public void setNextList(List<OrderAmountDetailBean> nextList) {
        this.nextList = nextList;
    }

    private String attributeMsg;

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public void setAttributeMsg(String attributeMsg) {
        this.attributeMsg = attributeMsg;
    }

    public Double getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(Double goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }

    /**
     * titMsg, attributeMsg and dataMsg are free-text strings that are neither parsed nor checked
     * here.
     */
    private String titMsg;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * id is set by the constructor and can later be replaced through setId; nothing keeps it
     * unique or non-null.
     */
    private String id;


    private String zjySignature;
    private String zjyRemark;
    private String zjyRemarkImage;

    public String getZjyRemark() {
        return zjyRemark;
    }

    public void setZjyRemark(String zjyRemark) {
        this.zjyRemark = zjyRemark;
    }

    public String getZjyRemarkImage() {
        return zjyRemarkImage;
    }

    public void setZjyRemarkImage(String zjyRemarkImage) {
        this.zjyRemarkImage = zjyRemarkImage;
    }

    public String getZjySignature() {
        return zjySignature;
    }

    public void setZjySignature(String zjySignature) {
        this.zjySignature = zjySignature;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Same pattern as isChecked: the field isEditPrice backs the property editPrice through
     * isEditPrice()/setEditPrice, and it defaults to false.
     */
    public boolean isEditPrice() {
        return isEditPrice;
    }

    public void setEditPrice(boolean editPrice) {
        isEditPrice = editPrice;
    }

    private boolean isEditPrice;

    public String getBoHuiRemarkImage() {
        return boHuiRemarkImage;
    }

    public void setBoHuiRemarkImage(String boHuiRemarkImage) {
        this.boHuiRemarkImage = boHuiRemarkImage;
    }

    public String getBoHuiRemark() {
        return boHuiRemark;
    }

    public void setBoHuiRemark(String boHuiRemark) {
        this.boHuiRemark = boHuiRemark;
    }

    /**
     * The boHui remark and image are two separate strings with no link to the gcjl, cwzy or zjy
     * remarks above.
     */
    private String boHuiRemarkImage;//驳回照片

    private String boHuiRemark;

    public String getAlermInfo() {
        return alermInfo;
    }

    public void setAlermInfo(String alermInfo) {
        this.alermInfo = alermInfo;
    }

    /**
     * alermInfo keeps that spelling, and getAlermInfo/setAlermInfo fix the property name any
     * mapper uses.
     */
    private String alermInfo;

}
