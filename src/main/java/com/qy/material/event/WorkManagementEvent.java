/*
 * An immutable filter: company id and type, designer id, a type, a search keyword and a client
 * type, all strings.
 */
package com.qy.material.event;

public class WorkManagementEvent {
    private String companyId;
    private String companyType;
    private String designerId;
    private String type;
    private String keyword;
    private String clientType;

    /**
     * Six String parameters in a fixed order, so swapped arguments still compile; keep call sites
     * in the order company id, company type, designer id, type, keyword, client type.
     */
    public WorkManagementEvent(String companyId, String companyType, String designerId, String type, String keyword, String clientType) {
        this.companyId = companyId;
        this.companyType = companyType;
        this.designerId = designerId;
        this.type = type;
        this.keyword = keyword;
        this.clientType = clientType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getDesignerId() {
        return designerId;
    }

    public String getType() {
        return type;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getClientType() {
        return clientType;
    }
}
