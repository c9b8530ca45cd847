/*
 * Adds no fields or methods, so it holds only what BaseBean defines.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class RewardsPunishmentBean extends BaseBean {
}
