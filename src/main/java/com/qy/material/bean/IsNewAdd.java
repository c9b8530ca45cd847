/*
 * Pairs a show-button flag with a skip-page flag; the only constructor takes both, so there is no
 * no-argument constructor.
 */
package com.qy.material.bean;

public class IsNewAdd {

    private int isShowButton;//默认0不显示 1显示
    private int skipPage;//0默认不可跳转 1 跳转base

    public IsNewAdd(int isShowButton, int skipPage) {
        this.isShowButton = isShowButton;
        this.skipPage = skipPage;
    }

    /**
     * Named like a boolean getter, yet it returns the int flag, and its setter is setShowButton.
     */
    public int isShowButton() {
        return isShowButton;
    }

    public void setShowButton(int isShowButton) {
        this.isShowButton = isShowButton;
    }

    public int getSkipPage() {
        return skipPage;
    }

    public void setSkipPage(int skipPage) {
        this.skipPage = skipPage;
    }
}
