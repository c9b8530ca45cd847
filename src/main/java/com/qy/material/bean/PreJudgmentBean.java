/*
 * Carries three permission flags for creating different kinds of news. Each is kept as text, such
 * as "0" or "1" in the sample, so callers compare strings. For example,
 * "1".equals(getIsBroadcast()) also copes with null.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class PreJudgmentBean extends BaseBean {
    /**
     * isInvented : 0
     * isGeneralManager : 1
     * isBroadcast : 1
     */

    private String isInvented;//判断是否有权限创建首页热门资讯
    private String isGeneralManager;//判断是否有权限创建科信资讯
    private String isBroadcast;//判断是否有权限创建资讯推送

    public String getIsInvented() {
        return isInvented;
    }

    public void setIsInvented(String isInvented) {
        this.isInvented = isInvented;
    }

    public String getIsGeneralManager() {
        return isGeneralManager;
    }

    public void setIsGeneralManager(String isGeneralManager) {
        this.isGeneralManager = isGeneralManager;
    }

    public String getIsBroadcast() {
        return isBroadcast;
    }

    public void setIsBroadcast(String isBroadcast) {
        this.isBroadcast = isBroadcast;
    }
}
