/*
 * Counts how many filters are set in an IndexFilterBean and returns the count as a string, "0"
 * when none are set; getInstance hands out one shared, eagerly built instance. Each non-empty
 * single-value field adds 1, and the two comma-separated fields add one per listed item.
 */
package com.qy.material.util;

import android.text.TextUtils;

import com.qy.material.bean.IndexFilterBean;

public class IndexDataHelper {

    private static final IndexDataHelper helper = new IndexDataHelper();

    public static IndexDataHelper getInstance() {
        return helper;
    }

    public String getNum(IndexFilterBean bean) {
        int num = 0;
        if (!TextUtils.isEmpty(bean.getEmployeeId())) num+=1;
        if (!TextUtils.isEmpty(bean.getDepartmentId())) num+=1;
        if (!TextUtils.isEmpty(bean.getStartTime())) num+=1;
        if (!TextUtils.isEmpty(bean.getGoodsPidPlatformTypeId())) num+=1;
        if (!TextUtils.isEmpty(bean.getIsSale())) num+=1;
        if (!TextUtils.isEmpty(bean.getIsSettlement())) num+=1;
        if (!TextUtils.isEmpty(bean.getIsWorking())) num+=1;
        if (!TextUtils.isEmpty(bean.getIsOverdue())) num+=1;
        if (!TextUtils.isEmpty(bean.getMainSource())) num+=1;
        // split drops trailing empty items but keeps leading ones, so "a,b,c" adds 3, "a,b," adds
        // 2 and ",a" adds 2.
        if (!TextUtils.isEmpty(bean.getSourceApproach())) num+=bean.getSourceApproach().split(",").length;
        if (!TextUtils.isEmpty(bean.getTalkResult())) num+=1;
        if (!TextUtils.isEmpty(bean.getCategoryIds())) num+=bean.getCategoryIds().split(",").length;
        if (!TextUtils.isEmpty(bean.getWarrantyStatus())) num+=1;
        return num + "";
    }
}
