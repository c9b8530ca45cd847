package com.qy.material.bean;

import java.util.List;

public class CeLiangMsgBean2 {

    /** The row's measuring type; kept so that textMsg, written back from this bean, still names it. */
    private String type;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CeLiangSizeBean> option1;
        private List<CeLiangSizeBean> option2;

        public List<CeLiangSizeBean> getOption1() {
            return option1;
        }

        public List<CeLiangSizeBean> getOption2() {
            return option2;
        }
    }
}
