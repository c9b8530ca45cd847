package com.qy.material.util;

import com.qy.rice_mall.bean.PhotoVideoBean;

import java.util.Comparator;

/**
 * Orders photos and videos by type descending, so videos (type 2) come first.
 */
public class PhotoVideoComparator2 implements Comparator<PhotoVideoBean> {
    @Override
    public int compare(PhotoVideoBean o1, PhotoVideoBean o2) {
        return Integer.compare(o2.getType(), o1.getType());
    }
}
