package com.qy.material.util;

import java.util.List;

/**
 * One SKU combination (names or ids) as a comma-separated text.
 */
public class StringToList {

    public static String ListToString(List<String> list) {
        return ListToStrUtils.join(list, ",");
    }
}
