/*
 * Adds no fields or methods, so it is BaseBean under a type name of its own.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class BudgetRateBean extends BaseBean {
}
