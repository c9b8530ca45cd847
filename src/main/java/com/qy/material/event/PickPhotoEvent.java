/*
 * Describes a photo pick request by a show type and a maximum count, both plain ints with no range
 * checks.
 */
package com.qy.material.event;

public class PickPhotoEvent {


    /**
     * Defaults to 1, so the no-argument and one-argument constructors request a single item.
     */
    private int maxSize=1;

    private int showType;

    public PickPhotoEvent() {
    }

    public PickPhotoEvent(int showType) {
        this.showType = showType;
    }

    public PickPhotoEvent(int showType,int maxSize) {
        this.showType = showType;
        this.maxSize=maxSize;
    }
    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
}
