/*
 * Groups payment collection settings: a list of bank entries plus image and payee strings under
 * the wx and zfb prefixes. All fields are read-only through getters, so the caller must handle a
 * null banks list or a null image.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class CollectionSettingsBean {

    private List<BanksBean> banks;
    private String companyAccountId;
    private String wxImage;
    private String wxPayee;
    private String zfbImage;
    private String zfbPayee;

    public List<BanksBean> getBanks() {
        return banks;
    }

    public String getCompanyAccountId() {
        return companyAccountId;
    }

    public String getWxImage() {
        return wxImage;
    }

    public String getWxPayee() {
        return wxPayee;
    }

    public String getZfbImage() {
        return zfbImage;
    }

    public String getZfbPayee() {
        return zfbPayee;
    }

    /**
     * Only this nested type implements Serializable, so a single bank entry can be serialized on
     * its own while the outer settings object cannot. bankCardType is an int code that reads 0
     * when unset.
     */
    public static class BanksBean implements Serializable {

        private String bankBranchName;
        private String bankCardNumber;
        private int bankCardType;
        private String bankIcon;
        private String bankName;
        private String id;
        private String name;

        public String getBankBranchName() {
            return bankBranchName;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public int getBankCardType() {
            return bankCardType;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public String getBankName() {
            return bankName;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
