/*
 * Named score with a description, fixed by the constructor; unlike ScoreJsonBean, its score is a
 * double, so no parsing is needed.
 */
package com.qy.material.bean;

public class ScoreBean {
    private String name;
    private double score;
    private String describe;

    public ScoreBean(String name, double score, String describe) {
        this.name = name;
        this.score = score;
        this.describe = describe;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getDescribe() {
        return describe;
    }
}
