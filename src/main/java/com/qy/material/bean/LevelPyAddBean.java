/*
 * Immutable triple of level name, proportion and task money, all strings set once in the
 * constructor. No getters exist, so the class never exposes them itself.
 */
package com.qy.material.bean;

public class LevelPyAddBean {

    private String levelName;
    private String levelProportion;
    private String levelTaskMoney;

    public LevelPyAddBean(String levelName, String levelProportion, String levelTaskMoney) {
        this.levelName = levelName;
        this.levelProportion = levelProportion;
        this.levelTaskMoney = levelTaskMoney;
    }
}
