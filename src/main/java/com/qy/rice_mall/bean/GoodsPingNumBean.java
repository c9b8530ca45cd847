/*
 * Holds three counts, imgsCount, allCount and zhuiCount, as Strings with plain getters and
 * setters; a count never set stays null, so callers handle null before parsing.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;

public class GoodsPingNumBean implements Serializable {

    /**
     * imgsCount : 1
     * allCount : 1
     * zhuiCount : 1
     */

    private String imgsCount;
    /**
     * Nothing here checks allCount against the other two counts.
     */
    private String allCount;
    private String zhuiCount;

    public String getImgsCount() {
        return imgsCount;
    }

    public void setImgsCount(String imgsCount) {
        this.imgsCount = imgsCount;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public String getZhuiCount() {
        return zhuiCount;
    }

    public void setZhuiCount(String zhuiCount) {
        this.zhuiCount = zhuiCount;
    }
}
