/*
 * Holds a goods item's validity status as a boolean invalid flag and a boxed whyInvalid that stays
 * null until set.
 */
package com.qy.material.ui.main.choosecar;

public class GoodsStatusBean {

    private Integer whyInvalid;
    /**
     * 是否失效 true:失效,false:未失效
     */
    private boolean isInvalid;

    public Integer getWhyInvalid() {
        return whyInvalid;
    }

    public void setWhyInvalid(Integer whyInvalid) {
        this.whyInvalid = whyInvalid;
    }

    public boolean isInvalid() {
        return isInvalid;
    }

    public void setInvalid(boolean invalid) {
        isInvalid = invalid;
    }
}
