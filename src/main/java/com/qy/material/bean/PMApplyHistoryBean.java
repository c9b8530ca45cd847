/*
 * Carries one entry of an application's review history as plain fields, each with a getter and
 * setter that only store and return the value. Amounts, vouchers, times and ids are all kept as
 * strings, so nothing is parsed or checked on the way in, and callers that sum or compare amounts
 * must parse them first. The three int fields read 0 until set, so a 0 read back cannot tell an
 * unset value from an explicit 0.
 */
package com.qy.material.bean;

public class PMApplyHistoryBean {
	
	private int jumpType;// 跳转状态
	private String nodeName;// 节点名称
	private String refuseRemak;
	private int status; // 审核状态
	private int type; // 申请类型
	private String updateTime;
	private String nodeId; //节点Id
	/**
	 * refuseRemakFile is set apart from refuseRemak, so either may be null while the other is
	 * filled, and readers must check both.
	 */
	private String refuseRemakFile; //文件地址
	
	/**
	 * applyAmount, payAmount and paidInAmount are independent strings that no setter keeps
	 * consistent. For example, a paidInAmount larger than applyAmount is stored as given, and a
	 * null stays null until its own setter runs.
	 */
	private String applyAmount; //申请金额
	private String homeId;
	private String homeSellId;
	
	private String collectionVoucher;//收款凭证
	
	private String payAmount; //收款金额
	private String payVoucher; //交费凭证
	
	private String projectManagerCollectionVoucher; //项目经理收费凭证
	
	private String paidInAmount; // 实付金额

	private String historyId;

	public String getHomeSellId() {
		return homeSellId;
	}
	
	public void setHomeSellId(String homeSellId) {
		this.homeSellId = homeSellId;
	}
	
	public String getCollectionVoucher() {
		return collectionVoucher;
	}
	
	public void setCollectionVoucher(String collectionVoucher) {
		this.collectionVoucher = collectionVoucher;
	}
	
	public String getApplyAmount() {
		return applyAmount;
	}
	
	public void setApplyAmount(String applyAmount) {
		this.applyAmount = applyAmount;
	}
	
	public String getHomeId() {
		return homeId;
	}
	
	public void setHomeId(String homeId) {
		this.homeId = homeId;
	}
	
	public int getJumpType() {
		return jumpType;
	}
	
	public void setJumpType(int jumpType) {
		this.jumpType = jumpType;
	}
	
	public String getNodeName() {
		return nodeName;
	}
	
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	
	public String getPayAmount() {
		return payAmount;
	}
	
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}
	
	public String getPayVoucher() {
		return payVoucher;
	}
	
	public void setPayVoucher(String payVoucher) {
		this.payVoucher = payVoucher;
	}
	
	public String getProjectManagerCollectionVoucher() {
		return projectManagerCollectionVoucher;
	}
	
	public void setProjectManagerCollectionVoucher(String projectManagerCollectionVoucher) {
		this.projectManagerCollectionVoucher = projectManagerCollectionVoucher;
	}
	
	public String getRefuseRemak() {
		return refuseRemak;
	}
	
	public void setRefuseRemak(String refuseRemak) {
		this.refuseRemak = refuseRemak;
	}
	
	public String getRefuseRemakFile() {
		return refuseRemakFile;
	}
	
	public void setRefuseRemakFile(String refuseRemakFile) {
		this.refuseRemakFile = refuseRemakFile;
	}
	
	public int getStatus() {
		return status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public int getType() {
		return type;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public String getUpdateTime() {
		return updateTime;
	}
	
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	
	public String getNodeId() {
		return nodeId;
	}
	
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	
	public String getPaidInAmount() {
		return paidInAmount;
	}
	
	public void setPaidInAmount(String paidInAmount) {
		this.paidInAmount = paidInAmount;
	}
	
	public String getHistoryId() {
		return historyId;
	}
	
	public void setHistoryId(String historyId) {
		this.historyId = historyId;
	}
}
