/*
 * Models one row of a configurable form and, through the same object, one choice in a picker list.
 * getItemType tells a multi-item list adapter which row layout to use, while getText and getValue
 * give the picker the key and value strings. Constructors fill different subsets of fields, and
 * most setters return this so a row can be built in one chain. The nested AreaBean carries
 * location data for a row and can join its three region parts into one address string.
 */
package com.qy.rice_mall.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.rice_mall.widget.picker.PickerView;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Extends com.qy.common.base.BaseBean rather than the BaseBean in this package; MultiItemEntity
 * ties the row to adapter layouts and PickerView.PickerItem lets the same object fill a picker.
 */
public class CommonFormBean extends com.qy.common.base.BaseBean implements MultiItemEntity, PickerView.PickerItem {
    private String title;
    /**
     * 可能是标题，也可能是标识符
     */
    private String key;
    /**
     * Returned by getValue; can differ from showValue when one string is stored and another is
     * displayed.
     */
    private String value;
    /**
     * Filled only by setShowValue or by the four-string constructor, which stores its showKeyStr
     * argument here.
     */
    private String showValue;
    /**
     * Null until setArea is called; setArea keeps the given reference, so later changes to that
     * AreaBean show through this row.
     */
    private AreaBean area;
    /**
     * 0：文本；1：可编辑；2：拍照【只能是单条】；3：日期选择；4：开关；5：房间号；
     * storeId      门店Id；
     * productId    套餐ID；
     * productCount 选择数量
     * 6：文本 可以点击事件 tagging 标识符；
     * 7：数字；
     */
    private int type;
    /**
     * 1：普通布局；2：拍照布局；3：开关布局；4：可点击右文本；
     * 0：默认标识2；
     * 5：标题，6：房间号 7：添加表单
     * 8.住宿时间
     */
    private int itemType;
    /**
     * Set only by the seven-argument constructor or setInputType, otherwise 0; this class gives it
     * no meaning of its own.
     */
    private int inputType;
    private int reservedField;
    private String tagging;
    private String hint;
    /**
     * required and showRequiredIcon are separate flags, so a row can be required without the icon
     * or the reverse; only the seven-argument constructor sets both at once.
     */
    private boolean required;
    private boolean showRequiredIcon;
    private boolean showSelectableText;
    /**
     * Starts true, unlike required and the other display flags, so a caller must call
     * setDealInAdapter(false) to turn it off; editable below also starts true.
     */
    private boolean dealInAdapter = true;
    private boolean editable = true;
    /**
     * Null unless setParams is called; the caller's map is kept as is, so it is shared rather than
     * copied.
     */
    private HashMap<String, String> params;
    private String tips;

    /**
     * Leaves every field at its default: itemType and type 0, strings null, and only dealInAdapter
     * and editable true.
     */
    public CommonFormBean() {
    }

    public CommonFormBean(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public CommonFormBean(int itemType, String title, String key) {
        this.itemType = itemType;
        this.title = title;
        this.key = key;
    }

    public CommonFormBean(int itemType, int inputType, String title, String key, String value, boolean required, boolean showRequiredIcon) {
        this.itemType = itemType;
        this.inputType = inputType;
        this.title = title;
        this.key = key;
        this.value = value;
        this.required = required;
        this.showRequiredIcon = showRequiredIcon;
    }

    /**
     * @param itemType
     * @param title
     * @param value       可能是跟显示的内容一样或者不一样
     * @param showKeyStr
     */
    public CommonFormBean(int itemType, String title, String value, String showKeyStr) {
        // showKeyStr goes into showValue, not key, so getText returns null for rows built this way
        // unless setKey follows.
        this.itemType = itemType;
        this.title = title;
        this.value = value;
        this.showValue = showKeyStr;
    }

    public CommonFormBean(int itemType, String title, String key, boolean required) {
        this.itemType = itemType;
        this.title = title;
        this.key = key;
        this.required = required;
    }


    /**
     * The only constructor that sets type; itemType stays 0 here.
     */
    public CommonFormBean(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public CommonFormBean(int itemType) {
        this.itemType = itemType;
    }


    /**
     * Sets just the pair a picker reads through getText and getValue; itemType stays 0.
     */
    public CommonFormBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Like most setters here it returns this, so calls chain, e.g. new CommonFormBean(1, title,
     * key).setHint(hint).setRequired(true).
     */
    public CommonFormBean setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public String getHint() {
        return hint;
    }


    public int getType() {
        return type;
    }

    public CommonFormBean setType(int type) {
        this.type = type;
        return this;
    }

    public String getTagging() {
        return tagging;
    }

    public CommonFormBean setTagging(String tagging) {
        this.tagging = tagging;
        return this;
    }

    public boolean isDealInAdapter() {
        return dealInAdapter;
    }

    public CommonFormBean setDealInAdapter(boolean dealInAdapter) {
        this.dealInAdapter = dealInAdapter;
        return this;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public CommonFormBean setParams(HashMap<String, String> params) {
        this.params = params;
        return this;
    }

    public String getShowValue() {
        return showValue;
    }

    public CommonFormBean setShowValue(String showValue) {
        this.showValue = showValue;
        return this;
    }

    public AreaBean getArea() {
        return area;
    }

    public CommonFormBean setArea(AreaBean area) {
        this.area = area;
        return this;
    }

    public boolean isEditable() {
        return editable;
    }

    public CommonFormBean setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public int getReservedField() {
        return reservedField;
    }

    public CommonFormBean setReservedField(int reservedField) {
        this.reservedField = reservedField;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in the middle of a setter chain.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getInputType() {
        return inputType;
    }

    public CommonFormBean setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CommonFormBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getKey() {
        return key;
    }

    public CommonFormBean setKey(String key) {
        this.key = key;
        return this;
    }

    @Override
    public String getText() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    public CommonFormBean setValue(String value) {
        this.value = value;
        return this;
    }

    public boolean isRequired() {
        return required;
    }

    public CommonFormBean setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public boolean isShowRequiredIcon() {
        return showRequiredIcon;
    }

    public CommonFormBean setShowRequiredIcon(boolean showRequiredIcon) {
        this.showRequiredIcon = showRequiredIcon;
        return this;
    }

    public boolean isShowSelectableText() {
        return showSelectableText;
    }

    public CommonFormBean setShowSelectableText(boolean showSelectableText) {
        this.showSelectableText = showSelectableText;
        return this;
    }

    public String getTips() {
        return tips;
    }

    public CommonFormBean setTips(String tips) {
        this.tips = tips;
        return this;
    }

    /**
     * Location data attached to a form row: region names, coordinates as Strings and address text;
     * each setter returns this for chaining.
     */
    public static class AreaBean implements Serializable {
        private String province;
        private String city;
        private String area;
        private String fullName;
        private String longitude;
        private String latitude;
        private String cityCode;
        private String address;
        private String addressDetail;


        public AreaBean(String province, String city, String area) {
            this.province = province;
            this.city = city;
            this.area = area;
        }

        /**
         * Coordinate-only constructor; the three region fields stay null, so getAddress returns
         * null until they are set.
         */
        public AreaBean(String longitude, String latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        /**
         * Copies province, city, area, longitude, latitude and addressDetail only; fullName,
         * cityCode and address start null. A null argument throws NullPointerException on the
         * first getter call.
         */
        public AreaBean(AreaBean areaBean) {
            this.province = areaBean.getProvince();
            this.city = areaBean.getCity();
            this.area = areaBean.getArea();
            this.longitude = areaBean.getLongitude();
            this.latitude = areaBean.getLatitude();
            this.addressDetail = areaBean.getAddressDetail();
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

        public AreaBean setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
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

        public String getAddress() {
            // TextUtils.isEmpty treats null and empty strings alike, so all three parts must have
            // text; e.g. parts A, B and C give ABC with no separator, while an empty city gives
            // null.
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(area)) {
                return province + city + area;
            } else {
                return null;
            }

        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
