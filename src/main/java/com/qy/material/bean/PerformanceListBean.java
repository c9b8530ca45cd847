/*
 * Ranking wrapper holding RankListBean rows, each with avatar, name, department, position and
 * business quota strings.
 */
package com.qy.material.bean;

import java.util.List;

public class PerformanceListBean {
    private List<RankListBean> rankList;

    public List<RankListBean> getRankList() {
        return rankList;
    }

    public static class RankListBean {
        private String headImgUrl;
        private String username;
        private String departName;
        private String postionName;
        /**
         * businessQuota is a String, so sorting or summing rows needs parsing. Rows stay in
         * whatever order rankList holds them.
         */
        private String businessQuota;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getUsername() {
            return username;
        }

        public String getDepartName() {
            return departName;
        }

        public String getPostionName() {
            return postionName;
        }

        public String getBusinessQuota() {
            return businessQuota;
        }
    }
}
