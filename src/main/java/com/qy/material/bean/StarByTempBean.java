/*
 * Holds one flat record of values tied to a template, a department, a star, a cycle and a
 * management level, with a getter and a setter for each field and no other logic. Each accessor
 * reads or writes only its own field, so no value is derived from another and no setter checks,
 * trims or converts its input. Most values are kept as String, including ones named as prices,
 * rates and counts, so any parsing or arithmetic happens outside this class.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class StarByTempBean extends BaseBean {

    /**
     * String key of the record; the int idX is a separate field that setId never touches, so the
     * two can disagree if a caller sets only one.
     */
    private String id;
    /**
     * Paired with the int templateIdX the same way id is paired with idX: neither setter updates
     * the other field.
     */
    private String templateId;
    /**
     * Paired with departIdX; the String and int forms are stored independently.
     */
    private String departId;
    /**
     * First of four side-by-side fields, a HaveBasic and a NoHaveBasic variant for project and for
     * design; all four are stored and returned as given, and nothing here picks one of them.
     */
    private String projectHaveBasic;
    private String projectNoHaveBasic;
    private String designHaveBasic;
    private String designNoHaveBasic;
    /**
     * From here to spread, each value is a plain String with its own accessor pair; null and an
     * empty string are both accepted and handed back unchanged.
     */
    private String huiKuan;
    private String xunJian;
    private String zhiJiang;
    private String zhuCai;
    private String zhunShi;
    private String manYi;
    private String jiangCheng;
    private String spread;
    private String starName;
    /**
     * Stored as a String rather than a number, so a sum or comparison must parse it first, and a
     * value such as "12.5x" only fails at that later step.
     */
    private String starPrice;
    private String inputNum;
    /**
     * The int counterparts idX, templateIdX and departIdX read 0 until set, which cannot be told
     * apart from a real 0.
     */
    private int idX;
    private int templateIdX;
    private int departIdX;
    /**
     * Primitive int, so a record that never had a score set reports 0, unlike the String fields,
     * which report null.
     */
    private int departTotalScore;
    private String starId;
    /**
     * The same field name and type appear in StarOpenBean; the two classes share no code, so each
     * copy must be set on its own object.
     */
    private String teamCommission;
    /**
     * Int form of cycleId, declared just before it; setCycleId and setCycleIdX each write only
     * their own field.
     */
    private int cycleIdX;
    private String cycleId;
    /**
     * From jiaGe to xingJiaIb, each field is an independent String with no link to its neighbours.
     */
    private String jiaGe;
    private String fuWu;
    private String shiGong;
    private String sheJi;
    private String zhuanYe;
    private String sheJiXiaoguo;
    private String zhunQueXing;
    private String xiangYing;
    private String zhunShiXing;
    private String wenTi;
    private String heLiXing;
    private String qinHeLi;
    private String gongQi;
    private String jiShi;
    private String zhiLiang;
    private String luoDiNengli;
    private String zhiLiangKongzhi;
    private String xieTiao;
    private String gouTong;
    private String xingJiaIb;
    /**
     * The three rate fields are Strings, so "95%" and "0.95" are both stored as written; this
     * class fixes no format.
     */
    private String attendanceRate;
    private String leaveRate;
    private String complaintsRate;
    /**
     * Held apart from manageMentLevelName and managementPrice; the name is not looked up from this
     * id, so all three must be filled by the caller.
     */
    private int managementLevelId;
    /**
     * Kept as String while departTotalScore is an int, so the two need different handling when
     * compared.
     */
    private String departPerformance;
    private String businessQuota;
    private String managementPrice;
    private String manageMentLevelName;
    private String fuWuTaidu;
    /**
     * Int that reads 0 when unset, so every record never given a value shares the same level sort.
     */
    private int levelSort;

    /**
     * The accessors from here to getZhunShi are in alphabetical order, and a second alphabetical
     * run begins at getAttendanceRate, so they do not follow the order in which the fields are
     * declared.
     */
    public String getBusinessQuota() {
        return businessQuota;
    }

    public void setBusinessQuota(String businessQuota) {
        this.businessQuota = businessQuota;
    }

    /**
     * Returns the String cycleId, not the int cycleIdX; the two are read through separate getters.
     */
    public String getCycleId() {
        return cycleId;
    }

    public void setCycleId(String cycleId) {
        this.cycleId = cycleId;
    }

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public String getDesignHaveBasic() {
        return designHaveBasic;
    }

    public void setDesignHaveBasic(String designHaveBasic) {
        this.designHaveBasic = designHaveBasic;
    }

    public String getDesignNoHaveBasic() {
        return designNoHaveBasic;
    }

    public void setDesignNoHaveBasic(String designNoHaveBasic) {
        this.designNoHaveBasic = designNoHaveBasic;
    }

    public String getHuiKuan() {
        return huiKuan;
    }

    public void setHuiKuan(String huiKuan) {
        this.huiKuan = huiKuan;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the raw String; a count has to be parsed by the caller, and null comes back if it
     * was never set.
     */
    public String getInputNum() {
        return inputNum;
    }

    public void setInputNum(String inputNum) {
        this.inputNum = inputNum;
    }

    public String getJiangCheng() {
        return jiangCheng;
    }

    public void setJiangCheng(String jiangCheng) {
        this.jiangCheng = jiangCheng;
    }

    public String getManYi() {
        return manYi;
    }

    public void setManYi(String manYi) {
        this.manYi = manYi;
    }

    public String getProjectHaveBasic() {
        return projectHaveBasic;
    }

    public void setProjectHaveBasic(String projectHaveBasic) {
        this.projectHaveBasic = projectHaveBasic;
    }

    public String getProjectNoHaveBasic() {
        return projectNoHaveBasic;
    }

    public void setProjectNoHaveBasic(String projectNoHaveBasic) {
        this.projectNoHaveBasic = projectNoHaveBasic;
    }

    public String getSpread() {
        return spread;
    }

    public void setSpread(String spread) {
        this.spread = spread;
    }

    /**
     * starId is a field of its own, distinct from id; setting one leaves the other unchanged.
     */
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

    /**
     * Returns the stored text as is, with no rounding or number formatting.
     */
    public String getStarPrice() {
        return starPrice;
    }

    public void setStarPrice(String starPrice) {
        this.starPrice = starPrice;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getXunJian() {
        return xunJian;
    }

    public void setXunJian(String xunJian) {
        this.xunJian = xunJian;
    }

    public String getZhiJiang() {
        return zhiJiang;
    }

    public void setZhiJiang(String zhiJiang) {
        this.zhiJiang = zhiJiang;
    }

    public String getZhuCai() {
        return zhuCai;
    }

    public void setZhuCai(String zhuCai) {
        this.zhuCai = zhuCai;
    }

    public String getZhunShi() {
        return zhunShi;
    }

    public void setZhunShi(String zhunShi) {
        this.zhunShi = zhunShi;
    }

    /**
     * Start of the second alphabetical accessor run, covering fields declared from cycleIdX onward
     * together with the rate fields.
     */
    public String getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(String attendanceRate) {
        this.attendanceRate = attendanceRate;
    }


    public String getComplaintsRate() {
        return complaintsRate;
    }

    public void setComplaintsRate(String complaintsRate) {
        this.complaintsRate = complaintsRate;
    }

    /**
     * Returns 0, not null, when never set, because the field is a primitive int.
     */
    public int getCycleIdX() {
        return cycleIdX;
    }

    public void setCycleIdX(int cycleIdX) {
        this.cycleIdX = cycleIdX;
    }

    public int getDepartIdX() {
        return departIdX;
    }

    public void setDepartIdX(int departIdX) {
        this.departIdX = departIdX;
    }

    public String getDepartPerformance() {
        return departPerformance;
    }

    public void setDepartPerformance(String departPerformance) {
        this.departPerformance = departPerformance;
    }

    /**
     * Int getter; with no setter call it returns 0, the Java default.
     */
    public int getDepartTotalScore() {
        return departTotalScore;
    }

    public void setDepartTotalScore(int departTotalScore) {
        this.departTotalScore = departTotalScore;
    }

    public String getFuWu() {
        return fuWu;
    }

    public void setFuWu(String fuWu) {
        this.fuWu = fuWu;
    }

    public String getFuWuTaidu() {
        return fuWuTaidu;
    }

    public void setFuWuTaidu(String fuWuTaidu) {
        this.fuWuTaidu = fuWuTaidu;
    }

    public String getGongQi() {
        return gongQi;
    }

    public void setGongQi(String gongQi) {
        this.gongQi = gongQi;
    }

    public String getGouTong() {
        return gouTong;
    }

    public void setGouTong(String gouTong) {
        this.gouTong = gouTong;
    }

    public String getHeLiXing() {
        return heLiXing;
    }

    public void setHeLiXing(String heLiXing) {
        this.heLiXing = heLiXing;
    }

    public int getIdX() {
        return idX;
    }

    public void setIdX(int idX) {
        this.idX = idX;
    }

    public String getJiShi() {
        return jiShi;
    }

    public void setJiShi(String jiShi) {
        this.jiShi = jiShi;
    }

    public String getJiaGe() {
        return jiaGe;
    }

    public void setJiaGe(String jiaGe) {
        this.jiaGe = jiaGe;
    }

    public String getLeaveRate() {
        return leaveRate;
    }

    public void setLeaveRate(String leaveRate) {
        this.leaveRate = leaveRate;
    }

    public int getLevelSort() {
        return levelSort;
    }

    public void setLevelSort(int levelSort) {
        this.levelSort = levelSort;
    }

    public String getLuoDiNengli() {
        return luoDiNengli;
    }

    public void setLuoDiNengli(String luoDiNengli) {
        this.luoDiNengli = luoDiNengli;
    }

    /**
     * By JavaBean naming, this getter defines the property "manageMentLevelName" with a capital M
     * in the middle, while getManagementLevelId defines "managementLevelId"; any name-based
     * mapping has to use these exact casings.
     */
    public String getManageMentLevelName() {
        return manageMentLevelName;
    }

    public void setManageMentLevelName(String manageMentLevelName) {
        this.manageMentLevelName = manageMentLevelName;
    }

    public int getManagementLevelId() {
        return managementLevelId;
    }

    public void setManagementLevelId(int managementLevelId) {
        this.managementLevelId = managementLevelId;
    }

    /**
     * Returns the stored String unchanged; it is not computed from managementLevelId or levelSort.
     */
    public String getManagementPrice() {
        return managementPrice;
    }

    public void setManagementPrice(String managementPrice) {
        this.managementPrice = managementPrice;
    }

    public String getQinHeLi() {
        return qinHeLi;
    }

    public void setQinHeLi(String qinHeLi) {
        this.qinHeLi = qinHeLi;
    }

    public String getSheJi() {
        return sheJi;
    }

    public void setSheJi(String sheJi) {
        this.sheJi = sheJi;
    }

    public String getSheJiXiaoguo() {
        return sheJiXiaoguo;
    }

    public void setSheJiXiaoguo(String sheJiXiaoguo) {
        this.sheJiXiaoguo = sheJiXiaoguo;
    }

    public String getShiGong() {
        return shiGong;
    }

    public void setShiGong(String shiGong) {
        this.shiGong = shiGong;
    }

    /**
     * Returns this object's own copy; it does not read StarOpenBean's teamCommission.
     */
    public String getTeamCommission() {
        return teamCommission;
    }

    public void setTeamCommission(String teamCommission) {
        this.teamCommission = teamCommission;
    }

    public int getTemplateIdX() {
        return templateIdX;
    }

    public void setTemplateIdX(int templateIdX) {
        this.templateIdX = templateIdX;
    }

    public String getWenTi() {
        return wenTi;
    }

    public void setWenTi(String wenTi) {
        this.wenTi = wenTi;
    }

    public String getXiangYing() {
        return xiangYing;
    }

    public void setXiangYing(String xiangYing) {
        this.xiangYing = xiangYing;
    }

    public String getXieTiao() {
        return xieTiao;
    }

    public void setXieTiao(String xieTiao) {
        this.xieTiao = xieTiao;
    }

    /**
     * By JavaBean naming, the property read here is "xingJiaIb", spelled exactly as the field.
     */
    public String getXingJiaIb() {
        return xingJiaIb;
    }

    public void setXingJiaIb(String xingJiaIb) {
        this.xingJiaIb = xingJiaIb;
    }

    public String getZhiLiang() {
        return zhiLiang;
    }

    public void setZhiLiang(String zhiLiang) {
        this.zhiLiang = zhiLiang;
    }

    public String getZhiLiangKongzhi() {
        return zhiLiangKongzhi;
    }

    public void setZhiLiangKongzhi(String zhiLiangKongzhi) {
        this.zhiLiangKongzhi = zhiLiangKongzhi;
    }

    public String getZhuanYe() {
        return zhuanYe;
    }

    public void setZhuanYe(String zhuanYe) {
        this.zhuanYe = zhuanYe;
    }

    public String getZhunQueXing() {
        return zhunQueXing;
    }

    public void setZhunQueXing(String zhunQueXing) {
        this.zhunQueXing = zhunQueXing;
    }

    public String getZhunShiXing() {
        return zhunShiXing;
    }

    public void setZhunShiXing(String zhunShiXing) {
        this.zhunShiXing = zhunShiXing;
    }
}
