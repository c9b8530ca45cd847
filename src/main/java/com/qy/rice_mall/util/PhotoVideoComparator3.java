/*
 * Sorts PhotoVideo3Bean items by getType in descending order, so larger type values come first.
 */
package com.qy.rice_mall.util;

import com.qy.rice_mall.bean.PhotoVideo3Bean;

import java.util.Comparator;

public class PhotoVideoComparator3 implements Comparator<PhotoVideo3Bean> {
    @Override
    public int compare(PhotoVideo3Bean o1, PhotoVideo3Bean o2) {
        int o11 = o1.getType();
        int o22 = o2.getType();
        return o22 - o11;
    }
}
