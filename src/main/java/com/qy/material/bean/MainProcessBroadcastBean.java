/*
 * Carries one read-only content string, which is null until assigned from outside the class.
 */
package com.qy.material.bean;

public class MainProcessBroadcastBean {
    private String content;

    public String getContent() {
        return content;
    }
}
