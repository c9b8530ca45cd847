/*
 * Serializable group of cities under one initial, with a city field and a list of CitysBean
 * entries.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class ChinaCityBean implements Serializable {

    private String city;
    private List<CitysBean> citys;
    private String initial;

    public String getCity() {
        return city;
    }

    public List<CitysBean> getCitys() {
        return citys;
    }

    public String getInitial() {
        return initial;
    }
}
