/*
 * Pairs a show flag with a list of OutImageHistoryBean records; the flag stays false and the list
 * null until filled from outside.
 */
package com.qy.material.bean;

import java.util.List;

public class OutImageHistoryEchoBean {
    private boolean show;
    private List<OutImageHistoryBean> historyVOList;

    public boolean isShow() {
        return show;
    }

    public List<OutImageHistoryBean> getHistoryVOList() {
        return historyVOList;
    }
}
