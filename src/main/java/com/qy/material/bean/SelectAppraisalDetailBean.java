/*
 * Read-only detail response made of top-level customer and score fields, one MainProcessVOBean
 * describing the project, and a list of EvaluationsListBean entries, each holding its own
 * ScoreJsonBean list. No field is assigned here, so the whole tree is filled externally, and any
 * nested object or list may be null, which callers must check before descending.
 */
package com.qy.material.bean;

import java.util.List;

public class SelectAppraisalDetailBean {
    private String headImgUrl;
    private String username;
    private String phone;
    /**
     * sex is an int and reads 0 when absent, so a missing value cannot be told apart from an
     * explicit 0.
     */
    private int sex;
    private String sourceApproach;
    private MainProcessVOBean mainProcessVO;
    private String createTime;
    /**
     * The five category scores are Strings, and any that were not supplied is null; for example,
     * "4" and "5" average to 4.5 only after parsing each to a number.
     */
    private String designScore;
    private String constructionScore;
    private String serviceScore;
    private String priceScore;
    private String timelinessScore;
    private String appraisalImage;
    /**
     * Each evaluation holds its own scoreJson list, separate from the five top-level score fields
     * above.
     */
    private List<EvaluationsListBean> evaluationsList;
    private String homeId;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public String getSourceApproach() {
        return sourceApproach;
    }

    public MainProcessVOBean getMainProcessVO() {
        return mainProcessVO;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesignScore() {
        return designScore;
    }

    public String getConstructionScore() {
        return constructionScore;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public String getPriceScore() {
        return priceScore;
    }

    public String getTimelinessScore() {
        return timelinessScore;
    }

    public String getAppraisalImage() {
        return appraisalImage;
    }

    public List<EvaluationsListBean> getEvaluationsList() {
        return evaluationsList;
    }

    public String getHomeId() {
        return homeId;
    }

    /**
     * One evaluation entry; type is an int that reads 0 when absent, typeName arrives separately
     * and nothing here keeps the two consistent, and scoreJson carries name and score pairs.
     */
    public static class EvaluationsListBean {
        private int type;
        private String typeName;
        private String createTime;
        private String username;
        private String departName;
        private String positionName;
        private List<ScoreJsonBean> scoreJson;
        private String pingunImg;

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUsername() {
            return username;
        }

        public String getDepartName() {
            return departName;
        }

        public String getPositionName() {
            return positionName;
        }

        public List<ScoreJsonBean> getScoreJson() {
            return scoreJson;
        }

        public String getPingunImg() {
            return pingunImg;
        }
    }

    /**
     * Project summary nested under mainProcessVO; every field, including the areas and
     * budgetPrice, is a String, so numeric use needs parsing.
     */
    public static class MainProcessVOBean {
        private String img;
        private String projectName;
        private String houseArea;
        private String address;
        private String village;
        private String doorModel;
        private String coveredArea;
        private String budgetPrice;
        private String seriesName;

        public String getImg() {
            return img;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public String getAddress() {
            return address;
        }

        public String getVillage() {
            return village;
        }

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
}
