/*
 * Holds one settlement summary: order totals under Rice and Money names, split into heji and
 * notHeji pairs, the delivery address, a flag and messages about the user's rice balance, and a
 * list of goods lines. Every amount and count is a String, so a value such as 17.60 keeps its
 * exact text but must be parsed before arithmetic. Each accessor reads or writes one field with no
 * checks, and the nested SysGoodsListDTO holds one goods line per entry of sysGoodsList.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;
import java.util.List;

public class GoSettleBean implements Serializable {
    /**
     * sysOrderDeductionMoney : 0
     * sysOriginalConvertMoney : 1
     * sysAddressAreaCode : 440982
     * sysOrderRice : 160
     * riceDi : 0.10
     * sysOrderMoney : 17.60
     * sysOrderPostage : 0.00
     * hejiRice : 160
     * hejiMoney : 17.60
     * userSubRice : 100
     * userSubRiceExchangMoney : 11.00
     * riceExchangeMsg : 可以参与合计并减免米币
     * notHejiRice : 0
     * notHejiMoney : 0
     * riceIsEnough : true
     * riceLackMsg : 有米统/余额不足
     */

    private String sysOrderDeductionMoney;
    private String sysOriginalConvertMoney;
    /**
     * Kept as a String, so a code like the sample's six digits keeps any leading zero.
     */
    private String sysAddressAreaCode;
    private String sysOrderRice;
    /**
     * riceDi keeps its decimal text exactly, e.g. 0.10 stays 0.10 rather than becoming 0.1 as a
     * double would print.
     */
    private String riceDi;
    /**
     * Money fields hold two-decimal text as in the sample; parsing such text into a double can
     * lose exactness in later sums, while BigDecimal keeps it.
     */
    private String sysOrderMoney;
    private String sysOrderPostage;
    /**
     * In the sample the heji pair equals sysOrderRice and sysOrderMoney while the notHeji pair is
     * 0, so the whole order falls in the heji part there.
     */
    private String hejiRice;
    private String hejiMoney;
    /**
     * userSubRice and userSubRiceExchangMoney arrive as a pair, 100 and 11.00 in the sample; this
     * class does not derive one from the other, each is set separately.
     */
    private String userSubRice;
    private String userSubRiceExchangMoney;
    private String riceExchangeMsg;
    private String notHejiRice;
    private String notHejiMoney;
    /**
     * sysAddressId, sysAddressName, sysAddressPhone and sysAddressDetail, like sysGoodsList and
     * userAccountRice, do not appear in the sample above and stay null when not set.
     */
    private String sysAddressId;
    private String sysAddressName;
    private String sysAddressPhone;
    private String sysAddressDetail;
    /**
     * The only boolean field; it defaults to false, so a bean whose flag was never set reads as
     * not enough.
     */
    private boolean riceIsEnough;
    /**
     * Message text paired with riceIsEnough; this class does not tie its content to the flag.
     */
    private String riceLackMsg;
    /**
     * Null until set; getSysGoodsList returns this same list object, so changes through it alter
     * the bean.
     */
    private List<SysGoodsListDTO> sysGoodsList;
    /**
     * A String like the other rice amounts; nothing here compares it with sysOrderRice or sets
     * riceIsEnough from it.
     */
    private String userAccountRice;

    public String getSysOrderDeductionMoney() {
        return sysOrderDeductionMoney;
    }

    public void setSysOrderDeductionMoney(String sysOrderDeductionMoney) {
        this.sysOrderDeductionMoney = sysOrderDeductionMoney;
    }

    public String getSysOriginalConvertMoney() {
        return sysOriginalConvertMoney;
    }

    public void setSysOriginalConvertMoney(String sysOriginalConvertMoney) {
        this.sysOriginalConvertMoney = sysOriginalConvertMoney;
    }

    public String getSysAddressId() {
        return sysAddressId;
    }

    public void setSysAddressId(String sysAddressId) {
        this.sysAddressId = sysAddressId;
    }

    public String getSysAddressName() {
        return sysAddressName;
    }

    public void setSysAddressName(String sysAddressName) {
        this.sysAddressName = sysAddressName;
    }

    public String getSysAddressPhone() {
        return sysAddressPhone;
    }

    public void setSysAddressPhone(String sysAddressPhone) {
        this.sysAddressPhone = sysAddressPhone;
    }

    public String getSysAddressDetail() {
        return sysAddressDetail;
    }

    public void setSysAddressDetail(String sysAddressDetail) {
        this.sysAddressDetail = sysAddressDetail;
    }

    public String getSysAddressAreaCode() {
        return sysAddressAreaCode;
    }

    public void setSysAddressAreaCode(String sysAddressAreaCode) {
        this.sysAddressAreaCode = sysAddressAreaCode;
    }

    public List<SysGoodsListDTO> getSysGoodsList() {
        return sysGoodsList;
    }

    public void setSysGoodsList(List<SysGoodsListDTO> sysGoodsList) {
        this.sysGoodsList = sysGoodsList;
    }

    public boolean isRiceIsEnough() {
        // Getter name is the is prefix plus the field name riceIsEnough, as bean naming for a
        // boolean gives.
        return riceIsEnough;
    }

    public void setRiceIsEnough(boolean riceIsEnough) {
        this.riceIsEnough = riceIsEnough;
    }

    public String getSysOrderRice() {
        return sysOrderRice;
    }

    public void setSysOrderRice(String sysOrderRice) {
        this.sysOrderRice = sysOrderRice;
    }

    public String getRiceDi() {
        return riceDi;
    }

    public void setRiceDi(String riceDi) {
        this.riceDi = riceDi;
    }

    public String getSysOrderMoney() {
        return sysOrderMoney;
    }

    public void setSysOrderMoney(String sysOrderMoney) {
        this.sysOrderMoney = sysOrderMoney;
    }

    public String getSysOrderPostage() {
        return sysOrderPostage;
    }

    public void setSysOrderPostage(String sysOrderPostage) {
        this.sysOrderPostage = sysOrderPostage;
    }

    public String getUserAccountRice() {
        return userAccountRice;
    }

    public void setUserAccountRice(String userAccountRice) {
        this.userAccountRice = userAccountRice;
    }

    public String getHejiRice() {
        return hejiRice;
    }

    public void setHejiRice(String hejiRice) {
        this.hejiRice = hejiRice;
    }

    public String getHejiMoney() {
        return hejiMoney;
    }

    public void setHejiMoney(String hejiMoney) {
        this.hejiMoney = hejiMoney;
    }

    public String getUserSubRice() {
        return userSubRice;
    }

    public void setUserSubRice(String userSubRice) {
        this.userSubRice = userSubRice;
    }

    public String getUserSubRiceExchangMoney() {
        return userSubRiceExchangMoney;
    }

    public void setUserSubRiceExchangMoney(String userSubRiceExchangMoney) {
        this.userSubRiceExchangMoney = userSubRiceExchangMoney;
    }

    public String getRiceLackMsg() {
        return riceLackMsg;
    }

    public void setRiceLackMsg(String riceLackMsg) {
        this.riceLackMsg = riceLackMsg;
    }

    public String getRiceExchangeMsg() {
        return riceExchangeMsg;
    }

    public void setRiceExchangeMsg(String riceExchangeMsg) {
        this.riceExchangeMsg = riceExchangeMsg;
    }

    public String getNotHejiRice() {
        return notHejiRice;
    }

    public void setNotHejiRice(String notHejiRice) {
        this.notHejiRice = notHejiRice;
    }

    public String getNotHejiMoney() {
        return notHejiMoney;
    }

    public void setNotHejiMoney(String notHejiMoney) {
        this.notHejiMoney = notHejiMoney;
    }

    /**
     * One goods line in sysGoodsList: spu and sku ids, store name, image, label, quantity, unit
     * amounts and totals, all as Strings. Serializable like the outer class, so the whole list
     * serializes with the bean.
     */
    public static class SysGoodsListDTO implements Serializable {
        /**
         * sysGoodsSkuSuk : 500g
         * sysGoodsSkuNum : 2
         * sysGoodsSkuRice : 80
         * sysGoodsSkuRealPrice : 8.80
         * sysGoodsPostage : 0.00
         * sysGoodsTotalRice : 100
         * sysGoodsTotalMoney : 100
         * sysGoodsRemark : 3333   用户给商家留言
         */

        private String sysGoodsSkuCoverMoney;
        /**
         * The two CoverMoney fields are not in the sample above and stay null unless set.
         */
        private String sysGoodsTotalCoverMoney;
        private String sysGoodsSpuId;
        private String sysGoodsSkuId;
        private String sysGoodsStoreName;
        private String sysGoodsSpuImage;
        /**
         * Holds a text label such as the sample's 500g, not a number.
         */
        private String sysGoodsSkuSuk;
        /**
         * Quantity as text; nothing here multiplies it by the per-sku amounts, so the total fields
         * are stored exactly as given.
         */
        private String sysGoodsSkuNum;
        private String sysGoodsSkuRice;
        private String sysGoodsSkuRealPrice;
        private String sysGoodsPostage;
        private String sysGoodsTotalRice;
        private String sysGoodsTotalMoney;
        private String sysGoodsRemark;

        public String getSysGoodsSkuCoverMoney() {
            return sysGoodsSkuCoverMoney;
        }

        public void setSysGoodsSkuCoverMoney(String sysGoodsSkuCoverMoney) {
            this.sysGoodsSkuCoverMoney = sysGoodsSkuCoverMoney;
        }

        public String getSysGoodsTotalCoverMoney() {
            return sysGoodsTotalCoverMoney;
        }

        public void setSysGoodsTotalCoverMoney(String sysGoodsTotalCoverMoney) {
            this.sysGoodsTotalCoverMoney = sysGoodsTotalCoverMoney;
        }

        public String getSysGoodsTotalRice() {
            return sysGoodsTotalRice;
        }

        public void setSysGoodsTotalRice(String sysGoodsTotalRice) {
            this.sysGoodsTotalRice = sysGoodsTotalRice;
        }

        public String getSysGoodsTotalMoney() {
            return sysGoodsTotalMoney;
        }

        public void setSysGoodsTotalMoney(String sysGoodsTotalMoney) {
            this.sysGoodsTotalMoney = sysGoodsTotalMoney;
        }

        public String getSysGoodsSpuId() {
            return sysGoodsSpuId;
        }

        public void setSysGoodsSpuId(String sysGoodsSpuId) {
            this.sysGoodsSpuId = sysGoodsSpuId;
        }

        public String getSysGoodsSkuId() {
            return sysGoodsSkuId;
        }

        public void setSysGoodsSkuId(String sysGoodsSkuId) {
            this.sysGoodsSkuId = sysGoodsSkuId;
        }

        public String getSysGoodsStoreName() {
            return sysGoodsStoreName;
        }

        public void setSysGoodsStoreName(String sysGoodsStoreName) {
            this.sysGoodsStoreName = sysGoodsStoreName;
        }

        public String getSysGoodsSpuImage() {
            return sysGoodsSpuImage;
        }

        public void setSysGoodsSpuImage(String sysGoodsSpuImage) {
            this.sysGoodsSpuImage = sysGoodsSpuImage;
        }

        public String getSysGoodsSkuSuk() {
            return sysGoodsSkuSuk;
        }

        public void setSysGoodsSkuSuk(String sysGoodsSkuSuk) {
            this.sysGoodsSkuSuk = sysGoodsSkuSuk;
        }

        public String getSysGoodsSkuNum() {
            return sysGoodsSkuNum;
        }

        public void setSysGoodsSkuNum(String sysGoodsSkuNum) {
            this.sysGoodsSkuNum = sysGoodsSkuNum;
        }

        public String getSysGoodsSkuRice() {
            return sysGoodsSkuRice;
        }

        public void setSysGoodsSkuRice(String sysGoodsSkuRice) {
            this.sysGoodsSkuRice = sysGoodsSkuRice;
        }

        public String getSysGoodsSkuRealPrice() {
            return sysGoodsSkuRealPrice;
        }

        public void setSysGoodsSkuRealPrice(String sysGoodsSkuRealPrice) {
            this.sysGoodsSkuRealPrice = sysGoodsSkuRealPrice;
        }

        public String getSysGoodsPostage() {
            return sysGoodsPostage;
        }

        public void setSysGoodsPostage(String sysGoodsPostage) {
            this.sysGoodsPostage = sysGoodsPostage;
        }

        public String getSysGoodsRemark() {
            return sysGoodsRemark;
        }

        public void setSysGoodsRemark(String sysGoodsRemark) {
            this.sysGoodsRemark = sysGoodsRemark;
        }
    }
}
