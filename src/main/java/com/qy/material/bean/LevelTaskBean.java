/*
 * Holds one row of a multi-type list form and also serves as a picker entry: getItemType hands
 * itemType to the adapter library's MultiItemEntity contract, while getText and getValue expose
 * key and value to PickerView. Most setters return this, so a row can be built by chaining calls
 * after one of the constructors. Each constructor fills a different subset of fields and leaves
 * the rest at Java defaults or the initialisers shown. The nested AreaBean carries a location,
 * either as coordinates or as province, city and area, and joins those three parts into an
 * address. A row may carry a nested list of CommonFormBean entries instead of single values.
 */
package com.qy.material.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.base.BaseBean;
import com.qy.rice_mall.widget.picker.PickerView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class LevelTaskBean extends BaseBean implements MultiItemEntity, PickerView.PickerItem {
    /**
     * Full form-row constructor. Fields it does not name, such as hint, type and area, stay null
     * or zero, while dealInAdapter and editable keep their true initialisers.
     */
    public LevelTaskBean(int itemType, int inputType, String title, String key, String value, boolean required, boolean showRequiredIcon) {
        this.itemType = itemType;
        this.inputType = inputType;
        this.title = title;
        this.key = key;
        this.value = value;
        this.required = required;
        this.showRequiredIcon = showRequiredIcon;
    }

    /**
     * Builds a row whose content is the nested list rather than title, key and value. Those stay
     * null, so getText and getValue return null for such a row.
     */
    public LevelTaskBean(int itemType, List<CommonFormBean> commonFormBeans) {
        this.itemType = itemType;
        this.commonFormBeans = commonFormBeans;
    }

    public List<CommonFormBean> getCommonFormBeans() {
        return commonFormBeans;
    }

    public void setCommonFormBeans(List<CommonFormBean> commonFormBeans) {
        this.commonFormBeans = commonFormBeans;
    }

    private List<CommonFormBean> commonFormBeans;
    private String hint;
    private int type;
    /**
     * Initialised to true, unlike the other boolean flags, and becomes false only after
     * setDealInAdapter(false).
     */
    private boolean dealInAdapter = true;
    /**
     * Kept by reference: setParams does not copy the map, so later changes the caller makes to it
     * show through getParams.
     */
    private HashMap<String, String> params;
    private String showValue;
    private AreaBean area;
    /**
     * Also initialised to true, so every constructor yields an editable row until
     * setEditable(false) is called.
     */
    private boolean editable = true;
    private int reservedField;
    /**
     * Like most setters here it returns this, so calls such as new LevelTaskBean(1, "t",
     * "k").setHint("h").setRequired(true) chain into one expression.
     */
    public LevelTaskBean setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public String getHint() {
        return hint;
    }

    public int getType() {
        return type;
    }

    public LevelTaskBean setType(int type) {
        this.type = type;
        return this;
    }

    public boolean isDealInAdapter() {
        return dealInAdapter;
    }

    public LevelTaskBean setDealInAdapter(boolean dealInAdapter) {
        this.dealInAdapter = dealInAdapter;
        return this;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public LevelTaskBean setParams(HashMap<String, String> params) {
        this.params = params;
        return this;
    }

    public String getShowValue() {
        return showValue;
    }

    public LevelTaskBean setShowValue(String showValue) {
        this.showValue = showValue;
        return this;
    }

    public AreaBean getArea() {
        return area;
    }

    public LevelTaskBean setArea(AreaBean area) {
        this.area = area;
        return this;
    }

    public boolean isEditable() {
        return editable;
    }

    public LevelTaskBean setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public int getReservedField() {
        return reservedField;
    }

    public LevelTaskBean setReservedField(int reservedField) {
        this.reservedField = reservedField;
        return this;
    }

    /**
     * Serializable location value. Each constructor fills only one group of fields, so which
     * getters return non-null depends on how the instance was built.
     */
    public static class AreaBean implements Serializable {
        private String province;
        private String city;
        private String area;
        private String address;
        private String cityCode;
        private String latitude;
        private String longitude;
        private String addressDetail;
        private String fullName;


        /**
         * Coordinate-only form: province, city and area stay null, so getAddress returns null for
         * an instance built this way until all three are set.
         */
        public AreaBean(String longitude, String latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        /**
         * Copies province, city, area, longitude, latitude and addressDetail. cityCode, fullName
         * and the stored address stay null in the new instance, and a null argument throws
         * NullPointerException at the first getter call.
         */
        public AreaBean(AreaBean bean) {
            this.province = bean.getProvince();
            this.city = bean.getCity();
            this.area = bean.getArea();
            this.longitude = bean.getLongitude();
            this.latitude = bean.getLatitude();
            this.addressDetail = bean.getAddressDetail();
        }

        /**
         * Region-only form with null coordinates. When all three parts are non-empty, getAddress
         * returns them joined.
         */
        public AreaBean(String province, String city, String area) {
            this.province = province;
            this.city = city;
            this.area = area;
        }

        public String getFullName() {
            return fullName;
        }

        public AreaBean setFullName(String fullName) {
            this.fullName = fullName;
            return this;
        }

        public String getLongitude() {
            return longitude;
        }

        public AreaBean setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public String getCityCode() {
            return cityCode;
        }

        public AreaBean setCityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public String getLatitude() {
            return latitude;
        }

        /**
         * Unlike the other AreaBean setters this returns void, so it cannot sit inside a setter
         * chain.
         */
        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public AreaBean setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
            return this;
        }

        public String getProvince() {
            return province;
        }

        public AreaBean setProvince(String province) {
            this.province = province;
            return this;
        }

        public String getCity() {
            return city;
        }

        public AreaBean setCity(String city) {
            this.city = city;
            return this;
        }

        public String getArea() {
            return area;
        }

        public AreaBean setArea(String area) {
            this.area = area;
            return this;
        }

        /**
         * Derives the text from province, city and area joined with no separator, not from the
         * field set by setAddress. TextUtils.isEmpty treats null and "" alike, so one missing part
         * makes the result null: "P", "C", "A" gives "PCA", while "P", "", "A" gives null.
         */
        public String getAddress() {
            if (TextUtils.isEmpty(province) ||
                    TextUtils.isEmpty(city) ||
                    TextUtils.isEmpty(area)) {
                return null;
            }
            return province + city + area;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }


    private int itemType;
    private int inputType;
    private String title;
    private String key;
    private String value;
    private boolean required;
    private boolean showRequiredIcon;

    /**
     * No-argument form: itemType is 0 and all strings are null, while dealInAdapter and editable
     * still start true.
     */
    public LevelTaskBean() {
    }


    public LevelTaskBean(int itemType) {
        this.itemType = itemType;
    }

    public LevelTaskBean(int itemType, String title, String key) {
        this.itemType = itemType;
        this.title = title;
        this.key = key;
    }

    public LevelTaskBean(int itemType, String title, String key, boolean required) {
        this.itemType = itemType;
        this.title = title;
        this.key = key;
        this.required = required;
    }

    /**
     * Sets only title and type. itemType stays 0, which is what getItemType then reports for this
     * row.
     */
    public LevelTaskBean(String title, int type) {
        this.title = title;
        this.type = type;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns void, so unlike setInputType it cannot be chained.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getInputType() {
        return inputType;
    }

    public LevelTaskBean setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public LevelTaskBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getKey() {
        return key;
    }

    public LevelTaskBean setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * PickerView receives key through this method, not title. A row's label in the picker
     * therefore follows setKey, and setTitle does not change it.
     */
    @Override
    public String getText() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    public LevelTaskBean setValue(String value) {
        this.value = value;
        return this;
    }

    public boolean isRequired() {
        return required;
    }

    public LevelTaskBean setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public boolean isShowRequiredIcon() {
        return showRequiredIcon;
    }

    public LevelTaskBean setShowRequiredIcon(boolean showRequiredIcon) {
        this.showRequiredIcon = showRequiredIcon;
        return this;
    }

    /**
     * Picker-entry form that fills only the two fields read by getText and getValue. itemType
     * stays 0 and title stays null.
     */
    public LevelTaskBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
