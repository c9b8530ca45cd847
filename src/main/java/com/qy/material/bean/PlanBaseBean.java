/*
 * Plan record holding an id, project name and image, an update time, a nested
 * CustomerHouseDetailDTOBean with house data and a list of ImgVideosBean media entries. Both
 * nested classes are static, so they are built and read without an outer instance.
 */
package com.qy.material.bean;

import java.util.List;

public class PlanBaseBean {
    private String id;
    private String projectName;
    private String projectImg;
    /**
     * May be null when absent, so check it before reading door model, area or budget.
     */
    private CustomerHouseDetailDTOBean customerHouseDetailDTO;
    private String updateTime;
    private List<ImgVideosBean> imgVideos;

    public String getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectImg() {
        return projectImg;
    }

    public CustomerHouseDetailDTOBean getCustomerHouseDetailDTO() {
        return customerHouseDetailDTO;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<ImgVideosBean> getImgVideos() {
        return imgVideos;
    }

    public static class CustomerHouseDetailDTOBean {
        private String doorModel;
        private String coveredArea;
        /**
         * Area and budget are Strings, so parse them before comparing or doing arithmetic.
         */
        private String budgetPrice;
        private String seriesName;

        public String getDoorModel() {
            return doorModel;
        }

        public String getCoveredArea() {
            return coveredArea;
        }

        public String getBudgetPrice() {
            return budgetPrice;
        }

        public String getSeriesName() {
            return seriesName;
        }
    }

    public static class ImgVideosBean {
        /**
         * type is a raw int that tells entries apart, and the class defines no constants for its
         * values.
         */
        private int type;
        private String plImg;
        private String id;
        private String plName;

        public int getType() {
            return type;
        }

        public String getPlImg() {
            return plImg;
        }

        public String getId() {
            return id;
        }

        public String getPlName() {
            return plName;
        }
    }
}
