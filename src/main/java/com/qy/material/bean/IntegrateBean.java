/*
 * Point status: current points and level as ints, a level name, the points still needed, the next
 * level as a string, and the full level list. differIntegral is stored as given, not computed from
 * currIntegration or the level list, and nothing here checks them against each other.
 */
package com.qy.material.bean;

import java.util.List;

public class IntegrateBean {

    private int currIntegration;
    private int currLevel;
    private String currLevelName;
    private int differIntegral;
    private List<LevelListDTO> levelList;
    private String nextLevel;

    public int getCurrIntegration() {
        return currIntegration;
    }

    public int getCurrLevel() {
        return currLevel;
    }

    public String getCurrLevelName() {
        return currLevelName;
    }

    public int getDifferIntegral() {
        return differIntegral;
    }

    public List<LevelListDTO> getLevelList() {
        return levelList;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    /**
     * One level and its upgrade value, both strings.
     */
    public static class LevelListDTO {

        private String level;
        private String upgrade;

        public String getLevel() {
            return level;
        }

        public String getUpgrade() {
            return upgrade;
        }
    }
}
