/*
 * Builds pie-chart input through setters only. Each DataBean gets a name and value, a list of
 * DataBeans goes to SeriesBean.setData, and a list of series goes to setSeries. Each setter stores
 * the given list itself, so later edits to that list show in the bean. No getters are declared.
 */
package com.qy.material.bean;

import java.util.List;

public class ProfitPieBean {
    private List<SeriesBean> series;

    public void setSeries(List<SeriesBean> series) {
        this.series = series;
    }

    public static class SeriesBean {
        private List<DataBean> data;

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String name;
            private String value;

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
