/*
 * A serializable wish-list entry: status and value fields for input, signing, sign price, level
 * and start, with their ids. Identity rests only on cycleTime, because equals and hashCode read
 * nothing else, so two beans with the same cycle are treated as the same key in sets and maps
 * whatever their other values.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class WishListBean implements Serializable {
    private String inputStatus;
    private String inputNum;
    /**
     * An int, while the other status fields are strings.
     */
    private int wishStatus;
    private String signStatus;
    private String signNum;
    private String signPriceStatus;
    private String signPrice;
    private String leveStatus;
    private String levelName;
    private String startStatus;
    private String startName;
    /**
     * The key of equals and hashCode; it has no setter, so code cannot change it after the bean is
     * placed in a hash set.
     */
    private int cycleTime;
    private String startId;
    private String levelId;
    private String id;

    /**
     * The only constructor, so every bean made in code has a cycle; all other fields start null or
     * zero.
     */
    public WishListBean(int cycleTime) {
        this.cycleTime = cycleTime;
    }

    public String getInputStatus() {
        return inputStatus;
    }

    public String getInputNum() {
        return inputNum;
    }

    public int getWishStatus() {
        return wishStatus;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getSignNum() {
        return signNum;
    }

    public String getSignPriceStatus() {
        return signPriceStatus;
    }

    public String getSignPrice() {
        return signPrice;
    }

    public String getLeveStatus() {
        return leveStatus;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getStartStatus() {
        return startStatus;
    }

    public String getStartName() {
        return startName;
    }

    public int getCycleTime() {
        return cycleTime;
    }

    public String getStartId() {
        return startId;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WishListBean)) return false;
        // Example: new WishListBean(3) equals any other bean with cycleTime 3, even when ids and
        // statuses differ.
        return cycleTime == ((WishListBean) o).cycleTime;
    }

    @Override
    public int hashCode() {
        // The cycle number itself is the hash, matching equals.
        return cycleTime;
    }
}
