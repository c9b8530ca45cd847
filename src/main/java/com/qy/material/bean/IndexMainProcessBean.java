/*
 * Pairs a list of MainProcessListBean rows with an OtherDataBean, and neither has a setter.
 */
package com.qy.material.bean;

import java.util.List;

public class IndexMainProcessBean {

    private List<MainProcessListBean> data;
    private OtherDataBean otherData;

    public List<MainProcessListBean> getData() {
        return data;
    }

    public OtherDataBean getOtherData() {
        return otherData;
    }
}
