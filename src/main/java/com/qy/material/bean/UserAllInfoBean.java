/*
 * Gathers one user's profile in a single object: identity and contact text, three address groups,
 * coded values paired with display names, reward and skill lists, permissions and a tips object,
 * on top of whatever BaseBean contributes. Members are plain storage with getters and setters. No
 * method derives one field from another, validates input, or keeps pairs such as sex and sexName
 * in step, so whoever fills the object owns that consistency. Two nested classes hold permission
 * data, and the list element types they use are different classes that share one simple name.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

public class UserAllInfoBean extends BaseBean {

    /**
     * backgroundPicture and headImgUrl, like frontIcard, reverseIcard and professPhoto, are plain
     * strings; nothing here checks whether they hold a path, a URL or anything else.
     */
    private String backgroundPicture;
    private String companyType;
    /**
     * baseMoney and price are kept as text, so no numeric format is checked when they are set, and
     * any sum has to parse them first.
     */
    private String baseMoney;
    private String price;
    private String designExperience;
    /**
     * Read through isDesigner() and written through setDesigner(), so under JavaBeans naming the
     * property is designer, not isDesigner. The same pattern makes isHasBasicsalary the property
     * hasBasicsalary.
     */
    private boolean isDesigner;
    /**
     * A String, not a count, so incrementing it means parsing the value and writing the result
     * back through setEditTimes.
     */
    private String editTimes;
    private String manageLevelId;
    private String manageLevelName;
    private String starId;
    private String starName;
    /**
     * A primitive int, so a status that was never set reads as 0. refuseReson next to it is a
     * separate field that no code here clears or fills when status changes.
     */
    private int status;
    private String refuseReson;
    /**
     * mid and mname form an id and name pair, like manageLevelId with manageLevelName and starId
     * with starName; each half is set on its own.
     */
    private String mid;
    private String mname;
    private boolean isHasBasicsalary;

    /**
     * The company group holds an address, coordinates stored as strings, and companySheng,
     * companyShi and companyQu. The home group repeats the same shape, while the contact group has
     * no coordinates.
     */
    private String companyAddress;
    /**
     * Latitude and longitude are text, not numbers, so they must be parsed before any distance or
     * map math, and nothing here checks their range.
     */
    private String companyLatitude;
    private String companyLongitude;
    private String companySheng;
    private String companyShi;
    private String companyQu;
    /**
     * birthdayStr and birthday are two independent strings; setting one leaves the other as it
     * was.
     */
    private String birthdayStr;
    /**
     * A DeptPostStrBean object kept apart from the three string fields mainDeptPostion,
     * partTimeDeptPostion and sonDeptPostion; nothing keeps them in step.
     */
    private DeptPostStrBean deptPosition;
    private String homeSheng;
    private String homeShi;
    private String homeQu;
    /**
     * Free text stored next to the home fields; nothing here computes it from the home and company
     * coordinates.
     */
    private String commute;
    private String birthday;
    private String code;
    private String contactQu;
    private String contactShi;
    private String contactSheng;
    private String contactAddress;
    /**
     * A coded field paired with educationName. The same code-plus-name pattern holds for honor,
     * pskill and school, and for national with nationName and sex with sexName, where the code is
     * an int and an absent value reads as 0.
     */
    private String education;
    private String educationName;
    private String emergencyContact;
    private String employeeId;
    private String honor;
    private String honorName;
    private String mainDeptPostion;
    private String frontIcard;
    private String headImgUrl;
    private int national;
    private String nationName;
    private String homeAddress;
    private String homeLatitude;
    private String homeLongitude;

    private String partTimeDeptPostion;
    private String professional;
    private String professPhoto;
    private String personalProfile;
    private String phone;
    private String reverseIcard;
    private String pskill;
    private String pskillName;
    /**
     * riceCoin and integration are int, so they cannot hold values beyond the int range, and a
     * negative number is accepted as it is.
     */
    private int riceCoin;
    private String school;
    private String schoolName;
    private int sex;
    private String sexName;
    private String sonDeptPostion;
    private String username;

    /**
     * Inside this class the simple name PermissionBean resolves to the nested
     * UserAllInfoBean.PermissionBean, because a member class shadows a type of the same name in
     * the package. EmployeeAuthorityBean below has to use the fully qualified name to reach the
     * other type.
     */
    private List<PermissionBean> applicationPermissions;
    /**
     * honorList and pskillList share the BounusItemBean element type and sit beside the
     * single-string honor and pskill fields. Neither form is derived from the other, and both
     * lists stay null until set.
     */
    private List<BounusItemBean> honorList;
    private List<BounusItemBean> pskillList;
    private int integration;
    private String button;
    private TipsBean titMsgVO;
    /**
     * Holds two lists of the top-level PermissionBean type, kept apart from
     * applicationPermissions, which uses the nested type.
     */
    private EmployeeAuthorityBean employeeAuthority;
    /**
     * Declared last, while its getter and setter sit among the other accessors; field order has no
     * effect on behavior.
     */
    private String entryTime;

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getBaseMoney() {
        return baseMoney;
    }

    public String getBackgroundPicture() {
        return backgroundPicture;
    }

    public void setBackgroundPicture(String backgroundPicture) {
        this.backgroundPicture = backgroundPicture;
    }

    public void setBaseMoney(String baseMoney) {
        this.baseMoney = baseMoney;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesignExperience() {
        return designExperience;
    }

    public void setDesignExperience(String designExperience) {
        this.designExperience = designExperience;
    }

    public boolean isDesigner() {
        return isDesigner;
    }

    public void setDesigner(boolean designer) {
        isDesigner = designer;
    }

    public String getEditTimes() {
        return editTimes;
    }

    public void setEditTimes(String editTimes) {
        this.editTimes = editTimes;
    }

    public String getManageLevelId() {
        return manageLevelId;
    }

    public void setManageLevelId(String manageLevelId) {
        this.manageLevelId = manageLevelId;
    }

    public String getManageLevelName() {
        return manageLevelName;
    }

    public void setManageLevelName(String manageLevelName) {
        this.manageLevelName = manageLevelName;
    }

    public String getStarId() {
        return starId;
    }

    public void setStarId(String starId) {
        this.starId = starId;
    }

    public String getStarName() {
        return starName;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; no range or allowed set of values is enforced here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getRefuseReson() {
        return refuseReson;
    }

    public void setRefuseReson(String refuseReson) {
        this.refuseReson = refuseReson;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public boolean isHasBasicsalary() {
        return isHasBasicsalary;
    }

    public void setHasBasicsalary(boolean hasBasicsalary) {
        isHasBasicsalary = hasBasicsalary;
    }

    public DeptPostStrBean getDeptPosition() {
        return deptPosition;
    }

    public void setDeptPosition(DeptPostStrBean deptPosition) {
        this.deptPosition = deptPosition;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyLatitude() {
        return companyLatitude;
    }

    public void setCompanyLatitude(String companyLatitude) {
        this.companyLatitude = companyLatitude;
    }

    public String getCompanyLongitude() {
        return companyLongitude;
    }

    public void setCompanyLongitude(String companyLongitude) {
        this.companyLongitude = companyLongitude;
    }

    public String getCompanySheng() {
        return companySheng;
    }

    public void setCompanySheng(String companySheng) {
        this.companySheng = companySheng;
    }

    public String getCompanyShi() {
        return companyShi;
    }

    public void setCompanyShi(String companyShi) {
        this.companyShi = companyShi;
    }

    public String getCompanyQu() {
        return companyQu;
    }

    public void setCompanyQu(String companyQu) {
        this.companyQu = companyQu;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getHomeLatitude() {
        return homeLatitude;
    }

    public void setHomeLatitude(String homeLatitude) {
        this.homeLatitude = homeLatitude;
    }

    public String getHomeLongitude() {
        return homeLongitude;
    }

    public void setHomeLongitude(String homeLongitude) {
        this.homeLongitude = homeLongitude;
    }

    public String getHomeSheng() {
        return homeSheng;
    }

    public void setHomeSheng(String homeSheng) {
        this.homeSheng = homeSheng;
    }

    public String getHomeShi() {
        return homeShi;
    }

    public void setHomeShi(String homeShi) {
        this.homeShi = homeShi;
    }

    public String getHomeQu() {
        return homeQu;
    }

    public void setHomeQu(String homeQu) {
        this.homeQu = homeQu;
    }

    public String getCommute() {
        return commute;
    }

    public void setCommute(String commute) {
        this.commute = commute;
    }

    /**
     * Returns the stored list reference, so adding to the result changes this object's list. It
     * returns null if setHonorList was never called.
     */
    public List<BounusItemBean> getHonorList() {
        return honorList;
    }

    public void setHonorList(List<BounusItemBean> honorList) {
        this.honorList = honorList;
    }

    public List<BounusItemBean> getPskillList() {
        return pskillList;
    }

    public void setPskillList(List<BounusItemBean> pskillList) {
        this.pskillList = pskillList;
    }

    public String getContactQu() {
        return contactQu;
    }

    public void setContactQu(String contactQu) {
        this.contactQu = contactQu;
    }

    public String getContactShi() {
        return contactShi;
    }

    public void setContactShi(String contactShi) {
        this.contactShi = contactShi;
    }

    public String getContactSheng() {
        return contactSheng;
    }

    public void setContactSheng(String contactSheng) {
        this.contactSheng = contactSheng;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getFrontIcard() {
        return frontIcard;
    }

    public void setFrontIcard(String frontIcard) {
        this.frontIcard = frontIcard;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getHonor() {
        return honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public String getHonorName() {
        return honorName;
    }

    public void setHonorName(String honorName) {
        this.honorName = honorName;
    }

    public int getIntegration() {
        return integration;
    }

    public void setIntegration(int integration) {
        this.integration = integration;
    }

    public String getMainDeptPostion() {
        return mainDeptPostion;
    }

    public void setMainDeptPostion(String mainDeptPostion) {
        this.mainDeptPostion = mainDeptPostion;
    }

    public int getNational() {
        return national;
    }

    public void setNational(int national) {
        this.national = national;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public String getPartTimeDeptPostion() {
        return partTimeDeptPostion;
    }

    public void setPartTimeDeptPostion(String partTimeDeptPostion) {
        this.partTimeDeptPostion = partTimeDeptPostion;
    }

    public String getPersonalProfile() {
        return personalProfile;
    }

    public void setPersonalProfile(String personalProfile) {
        this.personalProfile = personalProfile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfessPhoto() {
        return professPhoto;
    }

    public void setProfessPhoto(String professPhoto) {
        this.professPhoto = professPhoto;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getPskill() {
        return pskill;
    }

    public void setPskill(String pskill) {
        this.pskill = pskill;
    }

    public String getPskillName() {
        return pskillName;
    }

    public void setPskillName(String pskillName) {
        this.pskillName = pskillName;
    }

    public String getReverseIcard() {
        return reverseIcard;
    }

    public void setReverseIcard(String reverseIcard) {
        this.reverseIcard = reverseIcard;
    }

    public int getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(int riceCoin) {
        this.riceCoin = riceCoin;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getSonDeptPostion() {
        return sonDeptPostion;
    }

    public void setSonDeptPostion(String sonDeptPostion) {
        this.sonDeptPostion = sonDeptPostion;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if the list was never set.
     */
    public List<PermissionBean> getApplicationPermissions() {
        return applicationPermissions;
    }

    public void setApplicationPermissions(List<PermissionBean> applicationPermissions) {
        this.applicationPermissions = applicationPermissions;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    /**
     * Returns the stored TipsBean itself, so changing it through this reference changes the one
     * this object holds.
     */
    public TipsBean getTitMsgVO() {
        return titMsgVO;
    }

    public void setTitMsgVO(TipsBean titMsgVO) {
        this.titMsgVO = titMsgVO;
    }

    /**
     * May be null, so callers must check it before calling getApplications or getPermissions on
     * it.
     */
    public EmployeeAuthorityBean getEmployeeAuthority() {
        return employeeAuthority;
    }

    public void setEmployeeAuthority(EmployeeAuthorityBean employeeAuthority) {
        this.employeeAuthority = employeeAuthority;
    }

    /**
     * A nested permission row holding oneId, oneName and twoName as strings. It is static, so it
     * can be built without a UserAllInfoBean, and its fields start null.
     */
    public static class PermissionBean {
        private String oneId;
        private String oneName;
        private String twoName;

        public String getOneId() {
            return oneId;
        }

        public void setOneId(String oneId) {
            this.oneId = oneId;
        }

        public String getOneName() {
            return oneName;
        }

        public void setOneName(String oneName) {
            this.oneName = oneName;
        }

        public String getTwoName() {
            return twoName;
        }

        public void setTwoName(String twoName) {
            this.twoName = twoName;
        }
    }

    /**
     * Wraps two lists, applications and permissions, of the same element type. The getters return
     * the stored lists themselves, so edits made through them change this object.
     */
    public static class EmployeeAuthorityBean {
        // the top-level bean, not the nested UserAllInfoBean.PermissionBean
        private List<com.qy.material.bean.PermissionBean> applications;
        private List<com.qy.material.bean.PermissionBean> permissions;

        public List<com.qy.material.bean.PermissionBean> getApplications() {
            return applications;
        }

        public void setApplications(List<com.qy.material.bean.PermissionBean> applications) {
            this.applications = applications;
        }

        public List<com.qy.material.bean.PermissionBean> getPermissions() {
            return permissions;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show
         * here.
         */
        public void setPermissions(List<com.qy.material.bean.PermissionBean> permissions) {
            this.permissions = permissions;
        }
    }
}
