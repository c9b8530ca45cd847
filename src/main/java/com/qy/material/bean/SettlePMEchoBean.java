/*
 * Holds the data for one settlement record: payment and contract amounts, per-role remarks with
 * attached files and sign values, detail lists, and a JSON string for the amount to pay. Every
 * amount is stored as a String and nothing here parses or sums it, so any arithmetic happens in
 * callers. Almost every member is a getter/setter pair that returns or stores the reference as
 * given, so lists handed out are the bean's own lists. The only derived value is getPayAmountBean,
 * which parses payAmountJson through GsonUtil on each call. The two static nested classes are the
 * row types of contractDetails and contractApplyDetails.
 */
package com.qy.material.bean;

import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class SettlePMEchoBean {

    /**
     * Rows of type CollectionDetailsBean; applyDetails uses the same element type, so one row
     * class serves both lists.
     */
    private List<CollectionDetailsBean> collectionDetails;
    private List<MaterialFeeDetailsBean> materialDetails;
    /**
     * Money values such as this one are kept as text exactly as received; an absent value stays
     * null rather than zero, so readers must guard before parsing.
     */
    private String collectionNoPaidInAmount;
    /**
     * A text and file pair like the remark pairs below, with no sign field of its own.
     */
    private String noCommentsReceived;
    private String noCommentsReceivedFile;
    private String orderRemak;
    private String orderSign;
    private String orderRemakFile;
    private String supFinanceSpecialistSign;
    private String paidInAmount;
    /**
     * One of many cost figures stored side by side; no method here combines additionalCost,
     * penaltyAmount, frozenAmount or changeAmount into a total.
     */
    private String additionalCost;
    private String canApplyAmount;
    private String canApplyAmountTotal;
    /**
     * Voucher fields such as this one, payVoucher and projectManagerCollectionVoucher are plain
     * strings; nothing here splits or checks them.
     */
    private String collectionVoucher;
    private String noPaidInAmount;
    private String orderAmount;
    private String orderNoPayAmount;
    private String contractPrice;
    private String homeId;
    private String decorationRefuseRemak;
    private String decorationRefuseRemakFile;
    private String decorationName;
    /**
     * The engineeringManager, projectManager, qualityInspector, settlementReviewer,
     * financeSpecialist and materialSpecialist groups each have a Remak, a RemakFile and a Sign
     * field; customer has only Remak and RemakFile, and supFinanceSpecialistSign stands without a
     * remark pair.
     */
    private String engineeringManagerRemak;
    private String engineeringManagerRemakFile;
    private String engineeringManagerSign;
    private String frozenAmount;
    private String penaltyAmount;
    /**
     * Id strings such as projectManagerId, homeId, homeSellId, supplierId and nodeId are opaque
     * text here; nothing checks their format.
     */
    private String projectManagerId;
    private String projectManagerRemak;
    private String projectManagerRemakFile;
    private String projectManagerSign;
    private String qualityInspectorRemak;
    private String qualityInspectorRemakFile;
    private String qualityInspectorSign;
    private String settlementReviewerRemak;
    private String settlementReviewerRemakFile;
    private String settlementReviewerSign;
    /**
     * Stored independently of canApplyAmount and canApplyAmountTotal; no method here derives one
     * from another.
     */
    private String canApplyAmountDetail;
    private String subcontractProportion;
    private String guaranteeMoney;
    private String contractAmount;
    private String contractNoPaidInAmount;
    private String changeAmount;
    private String financeSpecialistRemak;
    private String financeSpecialistRemakFile;
    private String financeSpecialistSign;
    private String customerRemak;
    private String customerRemakFile;
    private String materialSpecialistRemak;
    private String materialSpecialistRemakFile;
    private String materialSpecialistSign;
    /**
     * Int fields like settlement, jumpType, fromType and materialsType read 0 when never set,
     * because Java initialises int fields to zero; a caller cannot tell an unset value from an
     * explicit 0.
     */
    private int settlement;
    /**
     * Label for the current node; it is distinct from the nodeName inside each ContractDetailsBean
     * and ContractApplyDetailsBean row.
     */
    private String nodeName;
    private String projectManagerUserName;
    private int jumpType;
    private String alermInfo;
    /**
     * A string, not a number, so a day count arriving as text is held without conversion.
     */
    private String delayDay;
    private String applyAmount;
    private String applyRemak;
    private String applyRemakFile;
    /**
     * payAmount and payAmountJson are separate fields; setting one does not update the other.
     */
    private String payAmount;
    private String payVoucher;
    private String receivableAmount;
    private String payableAmount;
    private String appliedAmount;
    private String projectManagerCollectionVoucher;
    /**
     * Rows are the nested ContractDetailsBean class declared below.
     */
    private List<ContractDetailsBean> contractDetails;
    private List<ContractApplyDetailsBean> contractApplyDetails;
    private int fromType;
    /**
     * Uses CollectionDetailsBean like collectionDetails, but is a separate list; setting one does
     * not touch the other.
     */
    private List<CollectionDetailsBean> applyDetails;
    private String homeSellId;
    private String supplierId;
    /**
     * A single nested GoodsBean held by reference; getMaterialsGoods hands back that same object.
     */
    private GoodsBean materialsGoods;
    private int materialsType;
    private String notShowPriceMsg;
    /**
     * Defaults to false when never set, so an instance built without it reads as not showing
     * prices; notShowPriceMsg is a separate string and isShowPrice does not consult it.
     */
    private boolean showPrice;
    /**
     * Raw JSON text for a PayAmountBean; it is only turned into an object inside getPayAmountBean,
     * not when set.
     */
    private String payAmountJson;
    private String nodeId;

    public String getNoPaidInAmount() {
        return noPaidInAmount;
    }

    public void setNoPaidInAmount(String noPaidInAmount) {
        this.noPaidInAmount = noPaidInAmount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean; null when never set.
     */
    public List<CollectionDetailsBean> getApplyDetails() {
        return applyDetails;
    }

    /**
     * Stores the caller's list reference as is; later edits by the caller show through this bean.
     */
    public void setApplyDetails(List<CollectionDetailsBean> applyDetails) {
        this.applyDetails = applyDetails;
    }

    public String getSupFinanceSpecialistSign() {
        return supFinanceSpecialistSign;
    }

    public void setSupFinanceSpecialistSign(String supFinanceSpecialistSign) {
        this.supFinanceSpecialistSign = supFinanceSpecialistSign;
    }

    /**
     * Returns the stored GoodsBean itself; edits to it are visible through this bean.
     */
    public GoodsBean getMaterialsGoods() {
        return materialsGoods;
    }

    /**
     * Replaces the whole GoodsBean reference; null is accepted and later read back as null.
     */
    public void setMaterialsGoods(GoodsBean materialsGoods) {
        this.materialsGoods = materialsGoods;
    }

    public String getHomeSellId() {
        return homeSellId;
    }

    public void setHomeSellId(String homeSellId) {
        this.homeSellId = homeSellId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getCollectionVoucher() {
        return collectionVoucher;
    }

    public void setCollectionVoucher(String collectionVoucher) {
        this.collectionVoucher = collectionVoucher;
    }

    public String getOrderRemak() {
        return orderRemak;
    }

    public void setOrderRemak(String orderRemak) {
        this.orderRemak = orderRemak;
    }

    public String getOrderRemakFile() {
        return orderRemakFile;
    }

    public void setOrderRemakFile(String orderRemakFile) {
        this.orderRemakFile = orderRemakFile;
    }

    public String getOrderSign() {
        return orderSign;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    /**
     * Returns the raw int; no named constants or range checks exist here, so any int set is
     * returned unchanged.
     */
    public int getSettlement() {
        return settlement;
    }

    /**
     * Accepts any int, including negatives; no validation runs.
     */
    public void setSettlement(int settlement) {
        this.settlement = settlement;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getAdditionalCost() {
        return additionalCost;
    }

    public void setAdditionalCost(String additionalCost) {
        this.additionalCost = additionalCost;
    }

    public String getAlermInfo() {
        return alermInfo;
    }

    public void setAlermInfo(String alermInfo) {
        this.alermInfo = alermInfo;
    }

    public String getAppliedAmount() {
        return appliedAmount;
    }

    public void setAppliedAmount(String appliedAmount) {
        this.appliedAmount = appliedAmount;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getApplyRemak() {
        return applyRemak;
    }

    public void setApplyRemak(String applyRemak) {
        this.applyRemak = applyRemak;
    }

    public String getApplyRemakFile() {
        return applyRemakFile;
    }

    public void setApplyRemakFile(String applyRemakFile) {
        this.applyRemakFile = applyRemakFile;
    }

    public String getCanApplyAmount() {
        return canApplyAmount;
    }

    public void setCanApplyAmount(String canApplyAmount) {
        this.canApplyAmount = canApplyAmount;
    }

    public String getCanApplyAmountDetail() {
        return canApplyAmountDetail;
    }

    public void setCanApplyAmountDetail(String canApplyAmountDetail) {
        this.canApplyAmountDetail = canApplyAmountDetail;
    }

    public String getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(String changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getCollectionNoPaidInAmount() {
        return collectionNoPaidInAmount;
    }

    public void setCollectionNoPaidInAmount(String collectionNoPaidInAmount) {
        this.collectionNoPaidInAmount = collectionNoPaidInAmount;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getContractNoPaidInAmount() {
        return contractNoPaidInAmount;
    }

    public void setContractNoPaidInAmount(String contractNoPaidInAmount) {
        this.contractNoPaidInAmount = contractNoPaidInAmount;
    }

    /**
     * Stored separately from contractAmount; neither getter falls back to the other when one is
     * null.
     */
    public String getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(String contractPrice) {
        this.contractPrice = contractPrice;
    }

    public String getCustomerRemak() {
        return customerRemak;
    }

    public void setCustomerRemak(String customerRemak) {
        this.customerRemak = customerRemak;
    }

    public String getCustomerRemakFile() {
        return customerRemakFile;
    }

    public void setCustomerRemakFile(String customerRemakFile) {
        this.customerRemakFile = customerRemakFile;
    }

    public String getDecorationName() {
        return decorationName;
    }

    public void setDecorationName(String decorationName) {
        this.decorationName = decorationName;
    }

    public String getDecorationRefuseRemak() {
        return decorationRefuseRemak;
    }

    public void setDecorationRefuseRemak(String decorationRefuseRemak) {
        this.decorationRefuseRemak = decorationRefuseRemak;
    }

    public String getDecorationRefuseRemakFile() {
        return decorationRefuseRemakFile;
    }

    public void setDecorationRefuseRemakFile(String decorationRefuseRemakFile) {
        this.decorationRefuseRemakFile = decorationRefuseRemakFile;
    }

    public String getDelayDay() {
        return delayDay;
    }

    public void setDelayDay(String delayDay) {
        this.delayDay = delayDay;
    }

    public String getEngineeringManagerRemak() {
        return engineeringManagerRemak;
    }

    public void setEngineeringManagerRemak(String engineeringManagerRemak) {
        this.engineeringManagerRemak = engineeringManagerRemak;
    }

    public String getEngineeringManagerRemakFile() {
        return engineeringManagerRemakFile;
    }

    public void setEngineeringManagerRemakFile(String engineeringManagerRemakFile) {
        this.engineeringManagerRemakFile = engineeringManagerRemakFile;
    }

    public String getEngineeringManagerSign() {
        return engineeringManagerSign;
    }

    public void setEngineeringManagerSign(String engineeringManagerSign) {
        this.engineeringManagerSign = engineeringManagerSign;
    }

    public String getFinanceSpecialistRemak() {
        return financeSpecialistRemak;
    }

    public void setFinanceSpecialistRemak(String financeSpecialistRemak) {
        this.financeSpecialistRemak = financeSpecialistRemak;
    }

    public String getFinanceSpecialistRemakFile() {
        return financeSpecialistRemakFile;
    }

    public void setFinanceSpecialistRemakFile(String financeSpecialistRemakFile) {
        this.financeSpecialistRemakFile = financeSpecialistRemakFile;
    }

    public String getFinanceSpecialistSign() {
        return financeSpecialistSign;
    }

    public void setFinanceSpecialistSign(String financeSpecialistSign) {
        this.financeSpecialistSign = financeSpecialistSign;
    }

    /**
     * Returns the text as set; neither an empty string nor null is normalised.
     */
    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public String getGuaranteeMoney() {
        return guaranteeMoney;
    }

    public void setGuaranteeMoney(String guaranteeMoney) {
        this.guaranteeMoney = guaranteeMoney;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    /**
     * jumpType, like fromType, is stored and returned as given; any branching on its value happens
     * outside this class.
     */
    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getMaterialSpecialistRemak() {
        return materialSpecialistRemak;
    }

    public void setMaterialSpecialistRemak(String materialSpecialistRemak) {
        this.materialSpecialistRemak = materialSpecialistRemak;
    }

    public String getMaterialSpecialistRemakFile() {
        return materialSpecialistRemakFile;
    }

    public void setMaterialSpecialistRemakFile(String materialSpecialistRemakFile) {
        this.materialSpecialistRemakFile = materialSpecialistRemakFile;
    }

    public String getMaterialSpecialistSign() {
        return materialSpecialistSign;
    }

    public void setMaterialSpecialistSign(String materialSpecialistSign) {
        this.materialSpecialistSign = materialSpecialistSign;
    }

    public String getNoCommentsReceived() {
        return noCommentsReceived;
    }

    public void setNoCommentsReceived(String noCommentsReceived) {
        this.noCommentsReceived = noCommentsReceived;
    }

    public String getNoCommentsReceivedFile() {
        return noCommentsReceivedFile;
    }

    public void setNoCommentsReceivedFile(String noCommentsReceivedFile) {
        this.noCommentsReceivedFile = noCommentsReceivedFile;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Outer paid-in figure; not derived from the contractApplyDetails rows even though each row
     * also carries a paidInAmount.
     */
    public String getPaidInAmount() {
        return paidInAmount;
    }

    public void setPaidInAmount(String paidInAmount) {
        this.paidInAmount = paidInAmount;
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

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getPenaltyAmount() {
        return penaltyAmount;
    }

    public void setPenaltyAmount(String penaltyAmount) {
        this.penaltyAmount = penaltyAmount;
    }

    public String getProjectManagerCollectionVoucher() {
        return projectManagerCollectionVoucher;
    }

    public void setProjectManagerCollectionVoucher(String projectManagerCollectionVoucher) {
        this.projectManagerCollectionVoucher = projectManagerCollectionVoucher;
    }

    public String getProjectManagerId() {
        return projectManagerId;
    }

    public void setProjectManagerId(String projectManagerId) {
        this.projectManagerId = projectManagerId;
    }

    public String getProjectManagerRemak() {
        return projectManagerRemak;
    }

    public void setProjectManagerRemak(String projectManagerRemak) {
        this.projectManagerRemak = projectManagerRemak;
    }

    public String getProjectManagerRemakFile() {
        return projectManagerRemakFile;
    }

    public void setProjectManagerRemakFile(String projectManagerRemakFile) {
        this.projectManagerRemakFile = projectManagerRemakFile;
    }

    public String getProjectManagerSign() {
        return projectManagerSign;
    }

    public void setProjectManagerSign(String projectManagerSign) {
        this.projectManagerSign = projectManagerSign;
    }

    /**
     * Display name string held alongside projectManagerId; the two are not cross-checked.
     */
    public String getProjectManagerUserName() {
        return projectManagerUserName;
    }

    public void setProjectManagerUserName(String projectManagerUserName) {
        this.projectManagerUserName = projectManagerUserName;
    }

    public String getQualityInspectorRemak() {
        return qualityInspectorRemak;
    }

    public void setQualityInspectorRemak(String qualityInspectorRemak) {
        this.qualityInspectorRemak = qualityInspectorRemak;
    }

    public String getQualityInspectorRemakFile() {
        return qualityInspectorRemakFile;
    }

    public void setQualityInspectorRemakFile(String qualityInspectorRemakFile) {
        this.qualityInspectorRemakFile = qualityInspectorRemakFile;
    }

    public String getQualityInspectorSign() {
        return qualityInspectorSign;
    }

    public void setQualityInspectorSign(String qualityInspectorSign) {
        this.qualityInspectorSign = qualityInspectorSign;
    }

    public String getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(String receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public String getSettlementReviewerRemak() {
        return settlementReviewerRemak;
    }

    public void setSettlementReviewerRemak(String settlementReviewerRemak) {
        this.settlementReviewerRemak = settlementReviewerRemak;
    }

    public String getSettlementReviewerRemakFile() {
        return settlementReviewerRemakFile;
    }

    public void setSettlementReviewerRemakFile(String settlementReviewerRemakFile) {
        this.settlementReviewerRemakFile = settlementReviewerRemakFile;
    }

    public String getSettlementReviewerSign() {
        return settlementReviewerSign;
    }

    public void setSettlementReviewerSign(String settlementReviewerSign) {
        this.settlementReviewerSign = settlementReviewerSign;
    }

    public String getSubcontractProportion() {
        return subcontractProportion;
    }

    public void setSubcontractProportion(String subcontractProportion) {
        this.subcontractProportion = subcontractProportion;
    }

    /**
     * Hands out the live list; callers sharing this bean see each other's edits to it.
     */
    public List<CollectionDetailsBean> getCollectionDetails() {
        return collectionDetails;
    }

    public void setCollectionDetails(List<CollectionDetailsBean> collectionDetails) {
        this.collectionDetails = collectionDetails;
    }

    /**
     * Elements are ContractApplyDetailsBean rows of node name and paid-in amount, both strings.
     */
    public List<ContractApplyDetailsBean> getContractApplyDetails() {
        return contractApplyDetails;
    }

    public void setContractApplyDetails(List<ContractApplyDetailsBean> contractApplyDetails) {
        this.contractApplyDetails = contractApplyDetails;
    }

    public List<ContractDetailsBean> getContractDetails() {
        return contractDetails;
    }

    public void setContractDetails(List<ContractDetailsBean> contractDetails) {
        this.contractDetails = contractDetails;
    }

    /**
     * Live list of MaterialFeeDetailsBean rows; null until set.
     */
    public List<MaterialFeeDetailsBean> getMaterialDetails() {
        return materialDetails;
    }

    public void setMaterialDetails(List<MaterialFeeDetailsBean> materialDetails) {
        this.materialDetails = materialDetails;
    }

    /**
     * orderAmount and orderNoPayAmount are independent strings; no method here computes one from
     * the other or from paidInAmount.
     */
    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderNoPayAmount() {
        return orderNoPayAmount;
    }

    public void setOrderNoPayAmount(String orderNoPayAmount) {
        this.orderNoPayAmount = orderNoPayAmount;
    }

    /**
     * Returns 0 for an instance where materialsType was never set, as with the other int fields.
     */
    public int getMaterialsType() {
        return materialsType;
    }

    public void setMaterialsType(int materialsType) {
        this.materialsType = materialsType;
    }

    public String getCanApplyAmountTotal() {
        return canApplyAmountTotal;
    }

    public void setCanApplyAmountTotal(String canApplyAmountTotal) {
        this.canApplyAmountTotal = canApplyAmountTotal;
    }

    /**
     * Message text kept apart from showPrice; the flag and this message are read independently.
     */
    public String getNotShowPriceMsg() {
        return notShowPriceMsg;
    }

    public void setNotShowPriceMsg(String notShowPriceMsg) {
        this.notShowPriceMsg = notShowPriceMsg;
    }

    /**
     * Boolean getter named with is rather than get, following the JavaBeans convention for boolean
     * properties.
     */
    public boolean isShowPrice() {
        return showPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public String getNodeId() {
        return nodeId;
    }

    /**
     * Stores the id as is; nothing here looks up nodeName from it.
     */
    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getPayAmountJson() {
        return payAmountJson;
    }

    /**
     * Only stores the text; a later getPayAmountBean call re-parses it, so a new value takes
     * effect on the next call with no cache to clear.
     */
    public void setPayAmountJson(String payAmountJson) {
        this.payAmountJson = payAmountJson;
    }

    /**
     * 解析 payAmountJson，为空时返回 null
     */
    public PayAmountBean getPayAmountBean() {
        // Utils.isEmptyJson decides whether there is anything to parse; when it reports the text
        // as empty the method skips the parser and falls through to return null.
        if (!Utils.isEmptyJson(payAmountJson)) {
            // The result is never cached, so edits to a returned object are not written back into
            // payAmountJson; there is no try/catch, so whatever GsonUtil returns or throws on
            // malformed text reaches the caller directly.
            return GsonUtil.parseJsonToBean(payAmountJson, PayAmountBean.class);
        }
        // Callers must check for null before using the result, since empty input produces no
        // object.
        return null;
    }

    /**
     * Static, so rows can be built without an outer SettlePMEchoBean; used as the element type of
     * contractDetails.
     */
    public static class ContractDetailsBean {
        /**
         * Amount for the row, kept as text like the outer bean's amounts.
         */
        private String money;
        //合同金额明细列表-付款节点
        private String nodeName;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNodeName() {
            return nodeName;
        }

        /**
         * Setter on the row class; changing it does not affect the outer bean's nodeName.
         */
        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }
    }

    /**
     * Static row type for contractApplyDetails, holding a node name and a paid-in amount as
     * strings; unlike ContractDetailsBean it has no money field.
     */
    public static class ContractApplyDetailsBean {
        private String nodeName;
        private String paidInAmount;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        /**
         * Returns the row's text as set; null when the row was built without it.
         */
        public String getPaidInAmount() {
            return paidInAmount;
        }

        public void setPaidInAmount(String paidInAmount) {
            this.paidInAmount = paidInAmount;
        }
    }
}
