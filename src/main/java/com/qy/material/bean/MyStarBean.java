/*
 * Holds one star entry with ids, a name, several int counters and markers, price and basic-text
 * strings, and a boolean selection state. There is no constructor, so Strings start null, ints
 * start 0 and isChecked starts false. Every field has a plain getter and setter that store the
 * value as given, and no method reads one field to compute another.
 */
package com.qy.material.bean;

public class MyStarBean {

    private String employeeId;
    private String alermInfo;
    private String starId;
    /**
     * An int rather than a boolean; no mapping from its values to meaning is defined here, and it
     * defaults to 0.
     */
    private int isMyStar;
    private String starName;
    /**
     * numCompleted, reachLevel and numApprentices are set independently; nothing here keeps any
     * ordering or relation between them.
     */
    private int numCompleted;
    private int reachLevel;
    private int numApprentices;
    private int openMaster;
    /**
     * openMaster and isShowDesign are ints like isMyStar, read through getOpenMaster and
     * getIsShowDesign, and accept any value.
     */
    private int isShowDesign;
    /**
     * A String, so no numeric parsing or currency handling happens here.
     */
    private String starPrice;
    /**
     * Four separate strings for the project and design basic values; none is derived from another.
     */
    private String projectHaveBasic;
    private String projectNoHaveBasic;
    private String designHaveBasic;
    private String designNoHaveBasic;
    /**
     * The only boolean field; its accessors follow the isChecked/setChecked pattern, unlike the
     * int markers above, which use getIs names.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getAlermInfo() {
        return alermInfo;
    }

    public void setAlermInfo(String alermInfo) {
        this.alermInfo = alermInfo;
    }

    public String getStarId() {
        return starId;
    }

    public void setStarId(String starId) {
        this.starId = starId;
    }

    public int getIsMyStar() {
        return isMyStar;
    }

    public void setIsMyStar(int isMyStar) {
        this.isMyStar = isMyStar;
    }

    public String getStarName() {
        return starName;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    public int getNumCompleted() {
        return numCompleted;
    }

    public void setNumCompleted(int numCompleted) {
        this.numCompleted = numCompleted;
    }

    public int getReachLevel() {
        return reachLevel;
    }

    public void setReachLevel(int reachLevel) {
        this.reachLevel = reachLevel;
    }

    public int getNumApprentices() {
        return numApprentices;
    }

    public void setNumApprentices(int numApprentices) {
        this.numApprentices = numApprentices;
    }

    public int getOpenMaster() {
        return openMaster;
    }

    public void setOpenMaster(int openMaster) {
        this.openMaster = openMaster;
    }

    public int getIsShowDesign() {
        return isShowDesign;
    }

    public void setIsShowDesign(int isShowDesign) {
        this.isShowDesign = isShowDesign;
    }

    public String getStarPrice() {
        return starPrice;
    }

    public void setStarPrice(String starPrice) {
        this.starPrice = starPrice;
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
}
