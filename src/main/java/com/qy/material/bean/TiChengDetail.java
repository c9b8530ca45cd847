/*
 * Holds one row list and one summary object side by side, with two static nested classes defining
 * the row shape and the summary shape. The outer object does no work of its own: nothing here sums
 * the rows into the summary or checks that the two agree, so whatever fills one must fill the
 * other to match. Both outer references stay null until their setters run. The list setter keeps
 * the caller's list object itself, so later changes to that list show through the getter.
 */
package com.qy.material.bean;

import java.util.List;

public class TiChengDetail {

    /**
     * May be null or empty, because no default list is created; callers that iterate it need their
     * own check.
     */
    private List<TichengListBean> tichengList;
    /**
     * Typed as the nested TichengTotalBean, not TichengDetailTopBean.TichengTotalDTO, which has
     * one extra field; the two types cannot stand in for each other.
     */
    private TichengTotalBean tichengTotal;

    public List<TichengListBean> getTichengList() {
        return tichengList;
    }

    public void setTichengList(List<TichengListBean> tichengList) {
        this.tichengList = tichengList;
    }

    public TichengTotalBean getTichengTotal() {
        return tichengTotal;
    }

    public void setTichengTotal(TichengTotalBean tichengTotal) {
        this.tichengTotal = tichengTotal;
    }

    /**
     * Static nested, so rows can be built as new TiChengDetail.TichengListBean() without any outer
     * instance. It has only the implicit no-argument constructor, so every field starts at null or
     * 0 until set.
     */
    public static class TichengListBean {
        /**
         * Kept as text rather than a number, so no numeric check happens when it is set, and any
         * arithmetic on it has to parse it first.
         */
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getApprenticeId() {
            return apprenticeId;
        }

        public void setApprenticeId(int apprenticeId) {
            this.apprenticeId = apprenticeId;
        }

        public String getApprenticeName() {
            return apprenticeName;
        }

        public void setApprenticeName(String apprenticeName) {
            this.apprenticeName = apprenticeName;
        }

        public String getApprenticePhoto() {
            return apprenticePhoto;
        }

        public void setApprenticePhoto(String apprenticePhoto) {
            this.apprenticePhoto = apprenticePhoto;
        }

        public String getCommissionType() {
            return commissionType;
        }

        public void setCommissionType(String commissionType) {
            this.commissionType = commissionType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getFrozened() {
            return frozened;
        }

        public void setFrozened(int frozened) {
            this.frozened = frozened;
        }

        public int getHomeId() {
            return homeId;
        }

        public void setHomeId(int homeId) {
            this.homeId = homeId;
        }

        public String getHomeImg() {
            return homeImg;
        }

        public void setHomeImg(String homeImg) {
            this.homeImg = homeImg;
        }

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public int getRoles() {
            return roles;
        }

        public void setRoles(int roles) {
            this.roles = roles;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * The remaining fields sit after the accessors, which Java allows. Ids such as
         * apprenticeId, homeId and userId are primitive int, so an absent value reads as 0 and
         * cannot be told apart from a real 0.
         */
        private int apprenticeId;
        private String apprenticeName;
        private String apprenticePhoto;
        private String commissionType;
        private String createTime;
        private int frozened;
        private int homeId;
        private String homeImg;
        private String homeName;
        private int roles;
        private int userId;
    }

    /**
     * Every total here is a String, and no relation is enforced between tichengTotal and the four
     * parts beside it; a caller that wants a sum must parse and add them itself.
     */
    public static class TichengTotalBean {
        private String apprenticeTicheng;
        private String cashOutTicheng;
        private String personalTicheng;
        private String teamTicheng;
        private String tichengTotal;

        public String getApprenticeTicheng() {
            return apprenticeTicheng;
        }

        public void setApprenticeTicheng(String apprenticeTicheng) {
            this.apprenticeTicheng = apprenticeTicheng;
        }

        public String getCashOutTicheng() {
            return cashOutTicheng;
        }

        public void setCashOutTicheng(String cashOutTicheng) {
            this.cashOutTicheng = cashOutTicheng;
        }

        public String getPersonalTicheng() {
            return personalTicheng;
        }

        public void setPersonalTicheng(String personalTicheng) {
            this.personalTicheng = personalTicheng;
        }

        public String getTeamTicheng() {
            return teamTicheng;
        }

        public void setTeamTicheng(String teamTicheng) {
            this.teamTicheng = teamTicheng;
        }

        public String getTichengTotal() {
            return tichengTotal;
        }

        public void setTichengTotal(String tichengTotal) {
            this.tichengTotal = tichengTotal;
        }
    }
}
