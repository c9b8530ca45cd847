/*
 * Joins the list's elements by their text, with separator between them; a null element appears as
 * "null" and a null list gives an empty text.
 */
package com.qy.material.util;

import java.util.List;

/**
 * Joins the elements' texts with a separator.
 */
public class ListToStrUtils {

    public static String join(List<?> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
