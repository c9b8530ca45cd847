/*
 * Read-only list of CeliangHistoryBean entries, plus a show flag that defaults to false.
 */
package com.qy.material.bean;

import java.util.List;

public class CeLiangHistoryEchoBean {

    private List<CeliangHistoryBean> goodHistoryVOList;
    private boolean show;

    public List<CeliangHistoryBean> getGoodHistoryVOList() {
        return goodHistoryVOList;
    }

    public boolean isShow() {
        return show;
    }
}
