/*
 * Groups a titled section of InvoicingMenuChildBean entries. The title and list are set once in
 * the constructor and only read afterwards, because no setters exist.
 */
package com.qy.material.bean;

import java.util.List;

public class InvoicingMenuBean {

    private List<InvoicingMenuChildBean> list;
    private String title;

    public InvoicingMenuBean(String title, List<InvoicingMenuChildBean> list) {
        this.title = title;
        this.list = list;
    }

    public List<InvoicingMenuChildBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }
}
