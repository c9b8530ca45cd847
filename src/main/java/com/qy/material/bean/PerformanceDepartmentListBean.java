/*
 * Holds one department's task targets and achieved amounts as strings with plain accessors, plus
 * pid and a list of child entries. The child list is declared List<?>, so this class knows nothing
 * of its element type. Readers must cast each element, and a wrong cast fails only at that point,
 * with a ClassCastException.
 */
package com.qy.material.bean;

import java.util.List;

public class PerformanceDepartmentListBean {

	private String departmentId;
	private String departmentName;
	/**
	 * Each of the three task strings has a matching SuccessPrice field. The two are stored
	 * separately and never compared here, so any completion figure has to be computed by the
	 * caller after parsing both and guarding against null.
	 */
	private String jiduTask;
	private String zhouwiTask;
	private String yearTask;
	private String jiduTaskSuccessPrice;
	private String zhouwiTaskSuccessPrice;
	private String yearTaskSuccessPrice;
	private String pid;
	private List<?> departTeamTaskVOS;

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getJiduTask() {
		return jiduTask;
	}

	public void setJiduTask(String jiduTask) {
		this.jiduTask = jiduTask;
	}

	public String getZhouwiTask() {
		return zhouwiTask;
	}

	public void setZhouwiTask(String zhouwiTask) {
		this.zhouwiTask = zhouwiTask;
	}

	public String getYearTask() {
		return yearTask;
	}

	public void setYearTask(String yearTask) {
		this.yearTask = yearTask;
	}

	public String getJiduTaskSuccessPrice() {
		return jiduTaskSuccessPrice;
	}

	public void setJiduTaskSuccessPrice(String jiduTaskSuccessPrice) {
		this.jiduTaskSuccessPrice = jiduTaskSuccessPrice;
	}

	public String getZhouwiTaskSuccessPrice() {
		return zhouwiTaskSuccessPrice;
	}

	public void setZhouwiTaskSuccessPrice(String zhouwiTaskSuccessPrice) {
		this.zhouwiTaskSuccessPrice = zhouwiTaskSuccessPrice;
	}

	public String getYearTaskSuccessPrice() {
		return yearTaskSuccessPrice;
	}

	public void setYearTaskSuccessPrice(String yearTaskSuccessPrice) {
		this.yearTaskSuccessPrice = yearTaskSuccessPrice;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public List<?> getDepartTeamTaskVOS() {
		return departTeamTaskVOS;
	}

	public void setDepartTeamTaskVOS(List<?> departTeamTaskVOS) {
		this.departTeamTaskVOS = departTeamTaskVOS;
	}
}
