/*
 * Integer task codes, 521 and 523, compared by exact value.
 */
package com.qy.material.type;

public interface TaskType {
    int NEW_TASK = 523; // 新任务
    int AUDIT_EMPLOYEE = 521; // 员工审核
}
