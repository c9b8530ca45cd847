/*
 * Computes the Cartesian product of a list of lists: every combination taking one element from
 * each inner list, in order, e.g. [[a,b],[1,2]] gives [a,1], [a,2], [b,1], [b,2].
 */
package com.qy.material.util;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe： 求多个数组笛卡尔积的问题
 */
public class GetAggregateUtil {
    /**
     * Null or empty input yields an empty list, as does any empty inner list, since no combination
     * can then be completed.
     */
    public static <T> List<List<T>> getDescartes(List<List<T>> lists) {
        List<List<T>> returnList = new ArrayList<>();
        if (lists == null || lists.size() < 1) {
            return new ArrayList<>();
        }
        descartesRecursive(lists, 0, returnList, new ArrayList<T>());
        return returnList;
    }

    private static <T> void descartesRecursive(List<List<T>> originalList, int position,
                                               List<List<T>> returnList, List<T> temp) {
        List<T> childList = originalList.get(position);
        for (int i = 0; i < childList.size(); i++) {
            List<T> list;
            // Every choice except the last copies temp; the last reuses temp itself, which works
            // only because the earlier copies were already taken.
            if (i == childList.size() - 1) {
                list = temp;
            } else {
                list = new ArrayList<>(temp);
            }
            list.add(childList.get(i));

            if (position == originalList.size() - 1) {
                returnList.add(list);
            } else {
                descartesRecursive(originalList, position + 1, returnList, list);
            }
        }
    }
}
