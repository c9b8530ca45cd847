/*
 * Describes one goods item's status record: id, category name, name, a boxed status code and
 * update time. It also holds one slot per stage payload, each typed by a nested static class.
 * Several slots share a payload type: ConfirmDTO backs confirmData, firstDeliveryData and
 * deliveryData; InstallationDTO backs firstInstallationData and installationData. RulerDataDTO and
 * OutImageDTO appear both at top level and inside CompoundRulerData. Every class is a plain holder
 * with accessors, and nothing fills or checks any slot. Any stage payload may be null, and callers
 * must test each one before reading it.
 */
package com.qy.material.bean;

import com.qy.rice_mall.bean.PhotoVideoBean;

import java.util.List;

public class DMGoodsStatusBean {

    private String id;
    private String cateName;
    private String name;
    /**
     * status is a boxed Integer and can be null. Comparing it with an int literal, or passing it
     * where an int is needed, unboxes it and throws NullPointerException when it is null, so test
     * for null first.
     */
    private Integer status;
    private String updateTime;
    private RulerDataDTO rulerData;
    private OutImageDTO outImageData;
    private CompoundRulerData compoundRulerData;
    private ConfirmDTO confirmData;
    private PlaceOrderDTO placeOrderData;
    private ConfirmDTO firstDeliveryData;
    private InstallationDTO firstInstallationData;
    private ConfirmDTO deliveryData;
    private InstallationDTO installationData;
    /**
     * returnOrderData is typed Object, so this class fixes no shape for it. A reader must check
     * its runtime type before casting, and a wrong cast fails with ClassCastException.
     */
    private Object returnOrderData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public RulerDataDTO getRulerData() {
        return rulerData;
    }

    public void setRulerData(RulerDataDTO rulerData) {
        this.rulerData = rulerData;
    }

    public OutImageDTO getOutImageData() {
        return outImageData;
    }

    public void setOutImageData(OutImageDTO outImageData) {
        this.outImageData = outImageData;
    }

    public CompoundRulerData getCompoundRulerData() {
        return compoundRulerData;
    }

    public void setCompoundRulerData(CompoundRulerData compoundRulerData) {
        this.compoundRulerData = compoundRulerData;
    }

    public ConfirmDTO getConfirmData() {
        return confirmData;
    }

    public void setConfirmData(ConfirmDTO confirmData) {
        this.confirmData = confirmData;
    }

    public PlaceOrderDTO getPlaceOrderData() {
        return placeOrderData;
    }

    public void setPlaceOrderData(PlaceOrderDTO placeOrderData) {
        this.placeOrderData = placeOrderData;
    }

    public ConfirmDTO getFirstDeliveryData() {
        return firstDeliveryData;
    }

    public void setFirstDeliveryData(ConfirmDTO firstDeliveryData) {
        this.firstDeliveryData = firstDeliveryData;
    }

    public InstallationDTO getFirstInstallationData() {
        return firstInstallationData;
    }

    public void setFirstInstallationData(InstallationDTO firstInstallationData) {
        this.firstInstallationData = firstInstallationData;
    }

    public ConfirmDTO getDeliveryData() {
        return deliveryData;
    }

    public void setDeliveryData(ConfirmDTO deliveryData) {
        this.deliveryData = deliveryData;
    }

    public InstallationDTO getInstallationData() {
        return installationData;
    }

    public void setInstallationData(InstallationDTO installationData) {
        this.installationData = installationData;
    }

    public Object getReturnOrderData() {
        return returnOrderData;
    }

    public void setReturnOrderData(Object returnOrderData) {
        this.returnOrderData = returnOrderData;
    }

    /**
     * Holds measurement details: count, room name, text message, remark and remark image. All are
     * strings, including count, which must be parsed before any arithmetic. This type serves both
     * the top-level rulerData slot and CompoundRulerData's ceLiangData.
     */
    public static class RulerDataDTO {

        private String count;
        private String remark;
        private String remarkImage;
        private String roomName;
        private String textMsg;

        public String getTextMsg() {
            return textMsg;
        }

        public void setTextMsg(String textMsg) {
            this.textMsg = textMsg;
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

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    /**
     * Bundles an int isOutImage flag with both an OutImageDTO and a RulerDataDTO. Nothing here
     * ties the flag to which of the two objects is present. A reader should still null-check both
     * whatever the flag holds, and an unset flag reads 0.
     */
    public static class CompoundRulerData {

        private int isOutImage;
        private OutImageDTO outImageData;
        /**
         * ceLiangData has the same type as the top-level rulerData slot. Code that renders one can
         * render the other, and a field added to RulerDataDTO appears in both places.
         */
        private RulerDataDTO ceLiangData;


        public int getIsOutImage() {
            return isOutImage;
        }

        public void setIsOutImage(int isOutImage) {
            this.isOutImage = isOutImage;
        }

        public OutImageDTO getOutImageData() {
            return outImageData;
        }

        public void setOutImageData(OutImageDTO outImageData) {
            this.outImageData = outImageData;
        }

        public RulerDataDTO getCeLiangData() {
            return ceLiangData;
        }

        public void setCeLiangData(RulerDataDTO ceLiangData) {
            this.ceLiangData = ceLiangData;
        }

    }

    public static class RemarkDTO {

        private String remark;
        private String remarkImage;

        public String getRemarkImage() {
            return remarkImage;
        }

        public void setRemarkImage(String remarkImage) {
            this.remarkImage = remarkImage;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Holds a signature string and two lists, one of PhotoVideoBean and one of VrBean. The same
     * type fills the top-level outImageData slot and the one inside CompoundRulerData. When unset,
     * the lists are null rather than empty, so iterate only after a null check.
     */
    public static class OutImageDTO {

        private String signature;
        /**
         * The field name iamge matches its accessors getIamge and setIamge. A serializer working
         * from either fields or accessors binds the key iamge. Renaming only the field or only the
         * accessors makes the two disagree.
         */
        private List<PhotoVideoBean> iamge;
        private List<VrBean> vrUrl;

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public List<PhotoVideoBean> getIamge() {
            return iamge;
        }

        public void setIamge(List<PhotoVideoBean> iamge) {
            this.iamge = iamge;
        }

        public List<VrBean> getVrUrl() {
            return vrUrl;
        }

        public void setVrUrl(List<VrBean> vrUrl) {
            this.vrUrl = vrUrl;
        }
    }

    /**
     * One type backs three slots: confirmData, firstDeliveryData and deliveryData. Adding or
     * renaming a field here changes all three at once. signature, additionalFees and goodsCount
     * are strings that must be parsed before any sum.
     */
    public static class ConfirmDTO {

        private String signature;
        private String additionalFees;
        private String goodsCount;

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getAdditionalFees() {
            return additionalFees;
        }

        public void setAdditionalFees(String additionalFees) {
            this.additionalFees = additionalFees;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }
    }

    /**
     * goodsCount here is a separate string from ConfirmDTO's goodsCount. Nothing links an order's
     * count to a later confirmation's count. returnTime is stored as text and never parsed.
     */
    public static class PlaceOrderDTO {

        private String goodsCount;
        private String returnTime;
        private String orderImage;

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public String getOrderImage() {
            return orderImage;
        }

        public void setOrderImage(String orderImage) {
            this.orderImage = orderImage;
        }
    }


    /**
     * Backs both firstInstallationData and installationData, each holding a completion message and
     * a room name. A change here affects both installation slots.
     */
    public static class InstallationDTO {

        private String completionMsg;
        private String roomName;

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getCompletionMsg() {
            return completionMsg;
        }

        public void setCompletionMsg(String completionMsg) {
            this.completionMsg = completionMsg;
        }
    }
}
