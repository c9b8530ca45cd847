/*
 * Groups layouts under a unit string. Each layout has an id, a title and its own unit, which the
 * class does not check against the group's unit. No field has a setter.
 */
package com.qy.material.bean;

import java.util.List;

public class HouseTypeBean {

    private List<DapartmentLayoutsBean> dapartmentLayouts;
    private String unit;

    public List<DapartmentLayoutsBean> getDapartmentLayouts() {
        return dapartmentLayouts;
    }

    public String getUnit() {
        return unit;
    }

    public static class DapartmentLayoutsBean {

        private String id;
        private String title;
        private String unit;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }
    }
}
