/*
 * Serializable pair of an id and a message string, readable only through getters.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class CommonWordsBean implements Serializable {

    private String id;
    private String msg;

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }
}
