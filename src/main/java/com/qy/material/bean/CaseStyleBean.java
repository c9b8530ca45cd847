/*
 * Read-only pair of series_name and series_num, both kept as text.
 */
package com.qy.material.bean;

public class CaseStyleBean {

    private String series_name;
    private String series_num;

    public String getSeries_name() {
        return series_name;
    }

    public String getSeries_num() {
        return series_num;
    }
}
