/*
 * Holds one penalty deduction record as five string fields, each with a plain getter and setter
 * that store and return the value unchanged. price is text rather than a number, so callers must
 * parse it before any arithmetic and must handle null when it was never set.
 */
package com.qy.material.bean;

/**
 * 罚扣款详情
 */
public class PenalDetailBean {

	private String createTime; //创建时间
	private String defaultingWho;//扣款人
	private String nodeName;//节点名称
	private String price;//罚款金额
	private String alermInfo;//罚款原因

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getDefaultingWho() {
		return defaultingWho;
	}

	public void setDefaultingWho(String defaultingWho) {
		this.defaultingWho = defaultingWho;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getAlermInfo() {
		return alermInfo;
	}

	public void setAlermInfo(String alermInfo) {
		this.alermInfo = alermInfo;
	}
}
