/*
 * Holds a contract template's company identity, type flags, articles, clause and table data
 * through plain accessors that store and return values unchanged.
 */
package com.qy.material.bean;

public class ContractTemplateBean {
    private String articles;
    /**
     * Typed as Object, so callers of getClause must check and cast it; the field of the same name
     * in ContractDetailBean is a String.
     */
    private Object clause;
    private String companyId;
    private int companyType;
    /**
     * isInit and type are ints that read 0 until set, and no range is checked.
     */
    private int isInit;
    private String tableData;

    private int type;

    public String getArticles() {
        return articles;
    }

    public void setArticles(String articles) {
        this.articles = articles;
    }

    public Object getClause() {
        return clause;
    }

    public void setClause(Object clause) {
        this.clause = clause;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public int getIsInit() {
        return isInit;
    }

    public void setIsInit(int isInit) {
        this.isInit = isInit;
    }

    public String getTableData() {
        return tableData;
    }

    public void setTableData(String tableData) {
        this.tableData = tableData;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
