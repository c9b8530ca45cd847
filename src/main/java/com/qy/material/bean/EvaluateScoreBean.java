/*
 * Read-only name with a score kept as text.
 */
package com.qy.material.bean;

public class EvaluateScoreBean {

    private String name;
    private String score;

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }
}
