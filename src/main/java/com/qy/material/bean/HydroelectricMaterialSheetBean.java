/*
 * Stores one material-ledger record as a mutable, Serializable value object. It has no logic of
 * its own: every method either returns one field or overwrites it, and the constructor sets three
 * fields. By their own comments, the fields cover request quantities, per-role remarks with images
 * and signatures, a node status, prices, delivery details and a counterpart's contact data. The
 * type refers to itself through remakMsg, nextList, goodsList and goodVOList, so instances can
 * form a tree of parent and child rows. Serializing an instance also writes that whole tree, so
 * any list implementation stored in those fields must be serializable too.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description : 物资台账
 */
public class HydroelectricMaterialSheetBean implements Serializable {

    /**
     * 是否切换单价
     */
    private boolean isEditPrice;
    /**
     * 删除选中判断
     */
    private boolean isChecked;
    /**
     * 调货
     * 单位
     */
    private String skuUnits;
    /**
     * 要货数量
     */
    private String dataMsg;
    /**
     * 项目经理头像要货原因
     */
    private String xmjlHeandImage;
    /**
     * 项目经理手机号要货原因
     */
    private String xmjlPhone;
    /**
     * 项目经理昵称要货原因
     */
    private String xmjlName;
    /**
     * 退货商品id
     */
    private String dgoodsId;
    /**
     * 退货商品sku
     */
    private String dgoodsSkuId;
    /**
     * 退货数量
     */
    private int returnGoodsCount;
    /**
     * 单位
     */
    private String unitName;
    /**
     * 要货数量
     */
    private String replenishNum;
    /**
     * 要货说明文本内容
     */
    private String remak;
    /**
     * 问题原因备注描述
     */
    private String problemRemak;
    /**
     * 要货说明图片
     */
    private String remakFile;
    /**
     * 商品个数
     */
    private int orderGoodsCount;
    /**
     * -2  项目经理拒绝物资经理 -1 物料经理拒绝项目经理  0待处理 1 项目经理同意物资经理 2物料经理已同意项目经理
     * 3 材料员已购买 4成本专员已上传回单 5 工程经理
     * 6 成本梳理专员 7 材料员 8 成本专员 9库房已入库(物料经理)
     */
    private String nodeId;
    /**
     * 购买人备注
     */
    private String cwzyRemark;
    /**
     * 购买人备注图片
     */
    private String cwzyRemarkImage;
    /**
     * 购买成本财务人手写签名
     */
    private String cwzysignature;
    /**
     * 购买人调价单价
     */
    private String price;
    /**
     * 购买人上传的回单凭证
     */
    private String paymentVoucher;
    /**
     * 施工经理备注
     */
    private String gcjlRemark;
    /**
     * 施工经理备注图片
     */
    private String gcjlRemarkImage;
    /**
     * 施工经理手写签名
     */
    private String gcjlSignature;
    /**
     * 物资经理备注
     */
    private String zjyRemark;
    /**
     * 物资经理备注图片
     */
    private String zjyRemarkImage;
    /**
     * 物资经理手写签名
     */
    private String zjySignature;
    /**
     * 库房送货人姓名
     */
    private String songHuoYuanName;
    /**
     * 库房送货人头像
     */
    private String songHuoYuanHeandImage;
    /**
     * 库房送货人电话
     */
    private String songHuoYuanPhone;

    /**
     * 材料价格
     */
    private String goodsPrice;
    /**
     * 介绍
     */
    private String titMsg;
    /**
     * id
     */
    private String id;
    /**
     * 标题
     */
    private String titile;
    /**
     * 属性的名
     */
    private String attributeMsg;

    /**
     * 材料数量
     */
    private Double goodsCount;
    /**
     * 供应商
     */
    private String name;
    /**
     * 子集
     */
    private int type;
    /**
     * 是否显示出库按钮
     */
    private boolean showPrice;
    /**
     * 是否显示数据
     */
    private String noShowPriceMsg;

    /**
     * A plain int with no listed codes. It starts at 0 on every new instance and changes only
     * through setGoodsType.
     */
    private int goodsType;
    /**
     * A nested bean of this same type, not text. It stays null until setRemakMsg runs, so a
     * chained read such as getRemakMsg().getRemak() on a fresh instance throws
     * NullPointerException. When the outer bean is serialized, this nested bean is written with
     * it.
     */
    private HydroelectricMaterialSheetBean remakMsg;
    /**
     * alermType 类型 地址返回的错误信息
     */
    private String alermInfo;
    /**
     * 送货人签名
     */
    private String delivererSign;
    /**
     * 送货人用户名
     */
    private String delivererUserName;
    /**
     * 送货人头像
     */
    private String delivererHeadImageUrl;
    /**
     * 送货人电话
     */
    private String delivererPhone;
    /**
     * 送货凭证
     */
    private String deliveryVoucher;
    /**
     * 送货时间
     */
    private String deliveryTime;
    /**
     * 送货地址
     */
    private String address;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 对方角色名称
     */
    private String oppositePersonRoleName;
    /**
     * 对方名称
     */
    private String oppositePersonUserName;
    /**
     * 对方头像
     */
    private String oppositePersonHeadImageUrl;
    /**
     * 对方手机号
     */
    private String oppositePersonPhone;
    /**
     * 对方签名
     */
    private String oppositePersonSign;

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
     * A primitive int, so an unset value reads as 0 rather than null. A return count of 0 and a
     * count that was never set therefore look the same to a caller.
     */
    public int getReturnGoodsCount() {
        return returnGoodsCount;
    }

    public void setReturnGoodsCount(int returnGoodsCount) {
        this.returnGoodsCount = returnGoodsCount;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getSkuUnits() {
        return skuUnits;
    }

    public void setSkuUnits(String skuUnits) {
        this.skuUnits = skuUnits;
    }

    public String getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(String dataMsg) {
        this.dataMsg = dataMsg;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Also a primitive int that defaults to 0. It is stored apart from goodsCount, which is a
     * Double, and no method here keeps the two in step.
     */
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

    public String getRemak() {
        return remak;
    }

    public void setRemak(String remak) {
        this.remak = remak;
    }

    public String getRemakFile() {
        return remakFile;
    }

    public void setRemakFile(String remakFile) {
        this.remakFile = remakFile;
    }

    /**
     * The requested quantity is held as text, like dataMsg. Any arithmetic needs parsing first: a
     * blank or non-numeric value makes the standard parse methods throw NumberFormatException, and
     * Double.parseDouble also rejects null.
     */
    public String getReplenishNum() {
        return replenishNum;
    }

    public void setReplenishNum(String replenishNum) {
        this.replenishNum = replenishNum;
    }

    /**
     * Sets only goodsCount, goodsPrice and id. Every other reference field starts null, every
     * boolean false and every int 0. Because this is the sole constructor, Java supplies no
     * implicit no-argument one, so every creation must pass all three values. For example, new
     * HydroelectricMaterialSheetBean(2.5, "10", "a1") gives a count of 2.5, price text "10" and id
     * "a1". A null count is accepted here, because the parameter is a boxed Double.
     */
    public HydroelectricMaterialSheetBean(Double goodsCount, String goodsPrice, String id) {
        this.goodsCount = goodsCount;
        this.goodsPrice = goodsPrice;
        this.id = id;
    }

    /**
     * The field is named isChecked, but the accessors are isChecked and setChecked. Bean
     * introspection therefore sees a property called checked, while field-based mapping sees
     * isChecked. The same split applies to isEditPrice with isEditPrice/setEditPrice.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getSongHuoYuanPhone() {
        return songHuoYuanPhone;
    }

    public void setSongHuoYuanPhone(String songHuoYuanPhone) {
        this.songHuoYuanPhone = songHuoYuanPhone;
    }

    public String getSongHuoYuanName() {
        return songHuoYuanName;
    }

    public void setSongHuoYuanName(String songHuoYuanName) {
        this.songHuoYuanName = songHuoYuanName;
    }

    public String getSongHuoYuanHeandImage() {
        return songHuoYuanHeandImage;
    }

    public void setSongHuoYuanHeandImage(String songHuoYuanHeandImage) {
        this.songHuoYuanHeandImage = songHuoYuanHeandImage;
    }

    public String getOppositePersonPhone() {
        return oppositePersonPhone;
    }

    public void setOppositePersonPhone(String oppositePersonPhone) {
        this.oppositePersonPhone = oppositePersonPhone;
    }

    public String getDelivererPhone() {
        return delivererPhone;
    }

    public void setDelivererPhone(String delivererPhone) {
        this.delivererPhone = delivererPhone;
    }

    /**
     * Only a flag. Nothing in this class reads it when price or goodsPrice is set or returned, so
     * switching it changes no stored value.
     */
    public boolean isEditPrice() {
        return isEditPrice;
    }

    public void setEditPrice(boolean editPrice) {
        isEditPrice = editPrice;
    }

    public String getBoHuiRemarkImage() {
        return boHuiRemarkImage;
    }

    public void setBoHuiRemarkImage(String boHuiRemarkImage) {
        this.boHuiRemarkImage = boHuiRemarkImage;
    }

    /**
     * These two fields are declared after their accessors. That is legal in Java, and declaration
     * order does not change how they are read or written.
     */
    private String boHuiRemarkImage;
    private String boHuiRemark;

    public String getBoHuiRemark() {
        return boHuiRemark;
    }

    public void setBoHuiRemark(String upString) {
        this.boHuiRemark = upString;
    }

    /**
     * A primitive boolean that reads false on a new instance. Its setter, setShowPrice, sits near
     * the end of the class. noShowPriceMsg is a separate text field, and neither showPrice
     * accessor touches it.
     */
    public boolean isShowPrice() {
        return showPrice;
    }

    private int jumpType;
    /**
     * homeId is text here, while ImgVideosBean keeps its homeId as an int. Moving a value between
     * the two types needs an explicit conversion.
     */
    private String homeId;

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

    private int targetType;

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public HydroelectricMaterialSheetBean getRemakMsg() {
        return remakMsg;
    }

    public void setRemakMsg(HydroelectricMaterialSheetBean remakMsg) {
        this.remakMsg = remakMsg;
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

    /**
     * price and goodsPrice are independent text fields. Setting one leaves the other unchanged,
     * and the constructor fills only goodsPrice, so price stays null until setPrice runs.
     */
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

    public String getCwzyRemarkImage() {
        return cwzyRemarkImage;
    }

    public void setCwzyRemarkImage(String cwzyRemarkImage) {
        this.cwzyRemarkImage = cwzyRemarkImage;
    }

    public String getZjySignature() {
        return zjySignature;
    }

    public void setZjySignature(String zjySignature) {
        this.zjySignature = zjySignature;
    }

    public String getZjyRemarkImage() {
        return zjyRemarkImage;
    }

    public void setZjyRemarkImage(String zjyRemarkImage) {
        this.zjyRemarkImage = zjyRemarkImage;
    }

    public String getZjyRemark() {
        return zjyRemark;
    }

    public void setZjyRemark(String zjyRemark) {
        this.zjyRemark = zjyRemark;
    }

    public String getGcjlRemarkImage() {
        return gcjlRemarkImage;
    }

    public void setGcjlRemarkImage(String gcjlRemarkImage) {
        this.gcjlRemarkImage = gcjlRemarkImage;
    }

    public String getGcjlRemark() {
        return gcjlRemark;
    }

    public void setGcjlRemark(String gcjlRemark) {
        this.gcjlRemark = gcjlRemark;
    }

    /**
     * The status codes in the field's comment are held as text. Checks must compare strings such
     * as "-2" with equals, not with == and not as ints. A null nodeId matches none of the listed
     * codes.
     */
    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public void setAttributeMsg(String attributeMsg) {
        this.attributeMsg = attributeMsg;
    }

    /**
     * A boxed Double, so it can be null, for example when the constructor received null. Unboxing
     * it, as in double c = getGoodsCount(), then throws NullPointerException. Unlike the int
     * counts, it can hold fractions such as 2.5.
     */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Child rows of this same type. Together with goodsList, goodVOList and remakMsg, this list
     * lets one bean carry a whole tree. It is null until set, so loops over it need a null check
     * first.
     */
    private List<HydroelectricMaterialSheetBean> nextList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's children. setNextList likewise keeps the caller's list reference rather
     * than copying it, so both sides share one list.
     */
    public List<HydroelectricMaterialSheetBean> getNextList() {
        return nextList;
    }

    public void setNextList(List<HydroelectricMaterialSheetBean> nextList) {
        this.nextList = nextList;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * An int that defaults to 0. The comment above nodeName ties it to the child rows, but no
     * method here reads type to decide anything about nextList.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * name 右边
     * type 下发子集
     * nodeName 左边
     */
    private String nodeName;

    public String getAlermInfo() {
        return alermInfo;
    }

    public void setAlermInfo(String alermInfo) {
        this.alermInfo = alermInfo;
    }

    public String getDelivererSign() {
        return delivererSign;
    }

    public void setDelivererSign(String delivererSign) {
        this.delivererSign = delivererSign;
    }

    public String getDelivererUserName() {
        return delivererUserName;
    }

    public void setDelivererUserName(String delivererUserName) {
        this.delivererUserName = delivererUserName;
    }

    public String getDelivererHeadImageUrl() {
        return delivererHeadImageUrl;
    }

    public void setDelivererHeadImageUrl(String delivererHeadImageUrl) {
        this.delivererHeadImageUrl = delivererHeadImageUrl;
    }

    public String getDeliveryVoucher() {
        return deliveryVoucher;
    }

    public void setDeliveryVoucher(String deliveryVoucher) {
        this.deliveryVoucher = deliveryVoucher;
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

    public String getOppositePersonSign() {
        return oppositePersonSign;
    }

    public void setOppositePersonSign(String oppositePersonSign) {
        this.oppositePersonSign = oppositePersonSign;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public String getNoShowPriceMsg() {
        return noShowPriceMsg;
    }

    public void setNoShowPriceMsg(String noShowPriceMsg) {
        this.noShowPriceMsg = noShowPriceMsg;
    }

    /**
     * Two separate child lists of this same type. Neither setter touches the other list, so
     * filling goodsList leaves goodVOList null, and the reverse is also true.
     */
    private List<HydroelectricMaterialSheetBean> goodsList;
    private List<HydroelectricMaterialSheetBean> goodVOList;

    public List<HydroelectricMaterialSheetBean> getGoodVOList() {
        return goodVOList;
    }

    public void setGoodVOList(List<HydroelectricMaterialSheetBean> goodVOList) {
        this.goodVOList = goodVOList;
    }

    /**
     * Like the other list getters, this hands back the held reference, so changes made through it
     * show up in this bean and in anyone else holding the same list.
     */
    public List<HydroelectricMaterialSheetBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<HydroelectricMaterialSheetBean> goodsList) {
        this.goodsList = goodsList;
    }


}
