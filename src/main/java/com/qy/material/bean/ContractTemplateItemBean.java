package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ContractTemplateItemBean implements MultiItemEntity {

    private String info;
    private String name;

    public ContractTemplateItemBean() {
    }

    public ContractTemplateItemBean(String info) {
        this.info = info;
    }

    public ContractTemplateItemBean(String info, String name) {
        this.info = info;
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getName() {
        return name;
    }

    /**
     * The screens mark an image row with the name "pic" (info holds a drawable id or a URL) and a
     * signature row with "sign"; every other row is text.
     */
    @Override
    public int getItemType() {
        if ("pic".equals(name)) {
            return 2;
        }
        if ("sign".equals(name)) {
            return 3;
        }
        return 0;
    }
}
