/*
 * Check overview: a checkId, a sum kept as text and a list of ListDTO rows. Each row names a
 * check, its user, photo, creation time and an int count.
 */
package com.qy.material.bean;

import java.util.List;

public class CheckMainBean {

    private String checkId;
    private List<ListDTO> list;
    private String sum;

    public String getCheckId() {
        return checkId;
    }

    /**
     * Returned as stored, so it is null when absent and changes made through it reach this bean.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public String getSum() {
        return sum;
    }

    public static class ListDTO {

        private String checkName;
        private String checkUserName;
        private String checkUserPhoto;
        private String createTime;
        private int num;

        public String getCheckName() {
            return checkName;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public String getCheckUserPhoto() {
            return checkUserPhoto;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getNum() {
            return num;
        }
    }
}
