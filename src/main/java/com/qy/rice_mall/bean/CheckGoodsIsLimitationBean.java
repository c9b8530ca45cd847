/*
 * Holds a response with a String code, a String sg and a DataDTO, whose isLimitation and duiBigNum
 * are Strings and sdGoodsListList a String list; nothing here sets them.
 */
package com.qy.rice_mall.bean;

import java.util.List;

public class CheckGoodsIsLimitationBean {
    private String code;
    private DataDTO data;
    private String sg;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getSg() {
        return sg;
    }

    public static class DataDTO {
        /**
         * isLimitation is a String, so checks compare text, not booleans.
         */
        private String isLimitation;
        private String duiBigNum;
        private List<String> sdGoodsListList;

        public String getIsLimitation() {
            return isLimitation;
        }

        public String getDuiBigNum() {
            return duiBigNum;
        }

        public List<String> getSdGoodsListList() {
            return sdGoodsListList;
        }
    }
}
