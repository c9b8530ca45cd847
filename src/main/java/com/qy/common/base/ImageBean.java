package com.qy.common.base;

/**
 * One image of the preview pager: type 2 is a network url, otherwise a local path.
 */
public class ImageBean {
    private String imgPath;
    private int type;

    public String getImgPath() {
        return imgPath;
    }

    public int getType() {
        return type;
    }
}
