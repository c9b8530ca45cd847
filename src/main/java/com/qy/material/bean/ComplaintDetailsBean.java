/*
 * Holds one complaint record together with two nested person records, one under the tousu prefix
 * and one under the faqi prefix. Each person record has name, photo, zhiwei, bumen and phone
 * fields. The outer class stores message text, type and status, a media link, handling results,
 * money, riceCoin and integration values, and event data, and it links to the two people through
 * getter and setter pairs. Nothing is computed or checked: each getter returns its field as set,
 * and the nested objects stay null until set.
 */
package com.qy.material.bean;

/**
 * Unlike the other two beans, it does not extend BaseBean. No constructor is declared, so only the
 * default one exists.
 */
public class ComplaintDetailsBean {

    /**
     * Identifiers here are strings, while companyId and eventId below are ints.
     */
    private String id;
    private String empId;
    private String contextMsg;
    private String contextType;
    /**
     * empId and complaintEmpId are separate strings. Nothing here keeps them consistent with the
     * nested person objects.
     */
    private String complaintEmpId;
    private String contextUrl;
    private String contextStatus;
    private String createDate;
    /**
     * companyId, companyType and eventId are ints, so a missing value reads as 0 and looks the
     * same as a real 0.
     */
    private int companyId;
    private int companyType;
    private String handlingOpinions;
    private String handlingOpinionsUrl;
    /**
     * integration, riceCoin and money are strings. Callers must parse them before any arithmetic,
     * and a null or non-numeric value is returned as stored.
     */
    private String integration;
    private String riceCoin;
    private String money;
    private int eventId;
    private String eventName;
    /**
     * Both nested references default to null, so callers must check them before reading the names
     * or phones inside.
     */
    private UserTouSuEmployeeVoBean userTouSuEmployeeVo;
    private UserFaQiEmployeeVoBean userFaQiEmployeeVo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getContextMsg() {
        return contextMsg;
    }

    public void setContextMsg(String contextMsg) {
        this.contextMsg = contextMsg;
    }

    public String getContextType() {
        return contextType;
    }

    public void setContextType(String contextType) {
        this.contextType = contextType;
    }

    public String getComplaintEmpId() {
        return complaintEmpId;
    }

    public void setComplaintEmpId(String complaintEmpId) {
        this.complaintEmpId = complaintEmpId;
    }

    public String getContextUrl() {
        return contextUrl;
    }

    public void setContextUrl(String contextUrl) {
        this.contextUrl = contextUrl;
    }

    public String getContextStatus() {
        return contextStatus;
    }

    public void setContextStatus(String contextStatus) {
        this.contextStatus = contextStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getHandlingOpinions() {
        return handlingOpinions;
    }

    public void setHandlingOpinions(String handlingOpinions) {
        this.handlingOpinions = handlingOpinions;
    }

    public String getHandlingOpinionsUrl() {
        return handlingOpinionsUrl;
    }

    public void setHandlingOpinionsUrl(String handlingOpinionsUrl) {
        this.handlingOpinionsUrl = handlingOpinionsUrl;
    }

    public String getIntegration() {
        return integration;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(String riceCoin) {
        this.riceCoin = riceCoin;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public UserTouSuEmployeeVoBean getUserTouSuEmployeeVo() {
        return userTouSuEmployeeVo;
    }

    public void setUserTouSuEmployeeVo(UserTouSuEmployeeVoBean userTouSuEmployeeVo) {
        this.userTouSuEmployeeVo = userTouSuEmployeeVo;
    }

    public UserFaQiEmployeeVoBean getUserFaQiEmployeeVo() {
        return userFaQiEmployeeVo;
    }

    public void setUserFaQiEmployeeVo(UserFaQiEmployeeVoBean userFaQiEmployeeVo) {
        this.userFaQiEmployeeVo = userFaQiEmployeeVo;
    }

    /**
     * Static nested, so it can be created without an outer ComplaintDetailsBean. All five fields
     * share the tousu prefix and are plain strings with void setters.
     */
    public static class UserTouSuEmployeeVoBean {

        private String tousuName;
        private String tousuPhoto;
        private String tousuZhiwei;
        private String tousuBumen;
        private String tousuPhone;

        public String getTousuName() {
            return tousuName;
        }

        public void setTousuName(String tousuName) {
            this.tousuName = tousuName;
        }

        public String getTousuPhoto() {
            return tousuPhoto;
        }

        public void setTousuPhoto(String tousuPhoto) {
            this.tousuPhoto = tousuPhoto;
        }

        public String getTousuZhiwei() {
            return tousuZhiwei;
        }

        public void setTousuZhiwei(String tousuZhiwei) {
            this.tousuZhiwei = tousuZhiwei;
        }

        public String getTousuBumen() {
            return tousuBumen;
        }

        public void setTousuBumen(String tousuBumen) {
            this.tousuBumen = tousuBumen;
        }

        public String getTousuPhone() {
            return tousuPhone;
        }

        public void setTousuPhone(String tousuPhone) {
            this.tousuPhone = tousuPhone;
        }
    }

    /**
     * Same shape as UserTouSuEmployeeVoBean but with the faqi prefix. The two share no common
     * type, so code that handles both must read each one through its own getters.
     */
    public static class UserFaQiEmployeeVoBean {

        private String faqiName;
        private String faqiPhoto;
        private String faqiZhiwei;
        private String faqiBumen;
        private String faqiPhone;

        public String getFaqiName() {
            return faqiName;
        }

        public void setFaqiName(String faqiName) {
            this.faqiName = faqiName;
        }

        public String getFaqiPhoto() {
            return faqiPhoto;
        }

        public void setFaqiPhoto(String faqiPhoto) {
            this.faqiPhoto = faqiPhoto;
        }

        public String getFaqiZhiwei() {
            return faqiZhiwei;
        }

        public void setFaqiZhiwei(String faqiZhiwei) {
            this.faqiZhiwei = faqiZhiwei;
        }

        public String getFaqiBumen() {
            return faqiBumen;
        }

        public void setFaqiBumen(String faqiBumen) {
            this.faqiBumen = faqiBumen;
        }

        public String getFaqiPhone() {
            return faqiPhone;
        }

        public void setFaqiPhone(String faqiPhone) {
            this.faqiPhone = faqiPhone;
        }
    }
}
