/*
 * Wraps one boolean flag, which is set in the constructor or through setSl and printed by toString
 * as SlBean{isSl=true}.
 */
package com.qy.material.bean;

public class SlBean {
    private boolean isSl;

    public boolean isSl() {
        return isSl;
    }

    public void setSl(boolean sl) {
        isSl = sl;
    }

    /**
     * The only constructor, so the flag must be given when the object is built.
     */
    public SlBean(boolean isSl) {
        this.isSl = isSl;
    }

    @Override
    public String toString() {
        return "SlBean{" +
                "isSl=" + isSl +
                '}';
    }
}
