/*
 * Holds data for a floor-plan screen: a customer string, a boolean flag and a nested DrawingBean
 * of text and image strings. Every member is a plain getter and setter pair with nothing computed
 * or checked, so unset strings stay null and the flag starts false.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class FloorPlanMakeEchoBean extends BaseBean {

    private String showCustomer;
    private DrawingBean drawings;

    /**
     * The field is named isShow while its accessors are isShow() and setShow(), so renaming the
     * field changes the key that any field-based JSON mapping uses.
     */
    private boolean isShow;


    public String getShowCustomer() {
        return showCustomer;
    }

    public void setShowCustomer(String showCustomer) {
        this.showCustomer = showCustomer;
    }

    public DrawingBean getDrawings() {
        return drawings;
    }

    public void setDrawings(DrawingBean drawings) {
        this.drawings = drawings;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Static nested, so it can be created on its own without a FloorPlanMakeEchoBean instance. Its
     * fields pair text with an image value: remark with remarkImage, and informatRemark with
     * informatRemarkImage.
     */
    public static class DrawingBean {

        private String signatureJia;
        private String floorPlanInformation;
        private String remark;
        private String remarkImage;
        private String informatRemark;
        private String informatRemarkImage;

        public String getFloorPlanInformation() {
            return floorPlanInformation;
        }

        public void setFloorPlanInformation(String floorPlanInformation) {
            this.floorPlanInformation = floorPlanInformation;
        }

        public String getInformatRemarkImage() {
            return informatRemarkImage;
        }

        public void setInformatRemarkImage(String informatRemarkImage) {
            this.informatRemarkImage = informatRemarkImage;
        }

        public String getSignatureJia() {
            return signatureJia;
        }

        public void setSignatureJia(String signatureJia) {
            this.signatureJia = signatureJia;
        }

        public String getInformatRemark() {
            return informatRemark;
        }

        public void setInformatRemark(String informatRemark) {
            this.informatRemark = informatRemark;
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
    }
}
