/*
 * Holds the state of one row in a multi-type form list. An adapter reads getItemType to pick the
 * row layout, while the row's title, key, value, hint, flags and extra settings travel on the same
 * object. The bean also acts as a picker entry: the picker reads the key through getText and the
 * value through getValue. Most setters return the bean, so a row can be built in one chained
 * expression. The nested AreaBean carries a region or coordinate pair attached with setArea. Apart
 * from AreaBean's joined address, nothing is checked or derived here, so the code that reads the
 * bean decides which fields each row type needs.
 */
package com.qy.material.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.base.BaseBean;
import com.qy.rice_mall.widget.picker.PickerView;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 描述：实体类
 */
public class CommonFormBean extends BaseBean implements MultiItemEntity, PickerView.PickerItem {

    private String cateName;
    private String cateTitleId;
    /**
     * 分类id
     */
    private String CateId;
    private String tagging;
    private String slText;
    private String hint;
    /**
     * This is separate from itemType. Only the (String, int) constructor or setType sets it, and
     * getItemType never reads it, so changing it does not change the row layout.
     */
    private int type;
    /**
     * 是否交由adapter处理,默认交由adapter处理，即为true
     */
    private boolean dealInAdapter = true;
    //参数设置
    private HashMap<String, String> params;
    //选择结果显示
    private String showValue;
    //省市区选择结果
    private AreaBean area;
    //是否可编辑
    private boolean editable = true;
    private int reservedField;

    public CommonFormBean() {
    }

    /**
     * Only the item type is set. Every other field keeps its Java default (null, 0 or false),
     * except dealInAdapter and editable, which start true.
     */
    public CommonFormBean(int itemType) {
        this.itemType = itemType;
    }

    public CommonFormBean(int itemType, String title, String key) {
        this.itemType = itemType;
        this.title = title;
        this.key = key;
    }

    public CommonFormBean(int itemType, String title, String key, boolean required) {
        this.itemType = itemType;
        this.title = title;
        this.key = key;
        this.required = required;
    }

    public CommonFormBean(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    /**
     * This leaves itemType at 0 and title null. With only key and value set, the bean already
     * answers the picker's getText and getValue.
     */
    public CommonFormBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Argument order matters here. (String, int) sets title and type, while (int, String) sets
     * itemType and title, so swapping the arguments fills a different field and leaves itemType at
     * 0.
     */
    public CommonFormBean(String title, int type) {
        this.title = title;
        this.type = type;
    }

    /**
     * This is the only constructor that sets inputType and showRequiredIcon. The required and
     * showRequiredIcon flags are independent, so a row can show the mark without being required,
     * or be required without showing it.
     */
    public CommonFormBean(int itemType, int inputType, String title, String key, String value, boolean required, boolean showRequiredIcon) {
        this.itemType = itemType;
        this.inputType = inputType;
        this.title = title;
        this.key = key;
        this.value = value;
        this.required = required;
        this.showRequiredIcon = showRequiredIcon;
    }

    public String getCateName() {
        return cateName;
    }

    public CommonFormBean setCateName(String cateName) {
        this.cateName = cateName;
        return this;
    }

    public String getCateTitleId() {
        return cateTitleId;
    }

    public CommonFormBean setCateTitleId(String cateTitleId) {
        this.cateTitleId = cateTitleId;
        return this;
    }

    public String getCateId() {
        return CateId;
    }

    public CommonFormBean setCateId(String cateId) {
        CateId = cateId;
        return this;
    }

    public String getTagging() {
        return tagging;
    }

    public CommonFormBean setTagging(String tagging) {
        this.tagging = tagging;
        return this;
    }

    public String getSlText() {
        return slText;
    }

    /**
     * This writes the same field as setBtnText but returns nothing, so it ends a chain.
     */
    public void setSlText(String slText) {
        this.slText = slText;
    }

    /**
     * This stores into slText, so getSlText returns whatever the last of setSlText or setBtnText
     * wrote.
     */
    public CommonFormBean setBtnText(String slText) {
        this.slText = slText;
        return this;
    }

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

    public boolean isDealInAdapter() {
        return dealInAdapter;
    }

    public CommonFormBean setDealInAdapter(boolean dealInAdapter) {
        this.dealInAdapter = dealInAdapter;
        return this;
    }

    /**
     * Returns the stored map itself, not a copy, so edits made through the result change this
     * bean. It is null until setParams is called.
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    public CommonFormBean setParams(HashMap<String, String> params) {
        this.params = params;
        return this;
    }

    /**
     * Kept apart from value, so a row can display one text while value holds another.
     */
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

    /**
     * Return the item type, The RecyclerView Adapter will use it to
     * determine the view type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Defaults to 0 unless a constructor with an item type or setItemType sets it. getItemType
     * hands it to the adapter unchanged.
     */
    private int itemType;

    /**
     * Returns void, unlike most setters here, so it cannot sit inside a chain.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private String key;

    private String title;

    private int inputType;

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
        // The picker's text is the key, not the title, so a picker built from these beans reads
        // whatever was passed as key.
        return key;
    }

    //选择的，输入的值
    private String value;

    @Override
    public String getValue() {
        // One field serves both the PickerItem value and the form row's value, so setting either
        // sets both.
        return value;
    }

    public CommonFormBean setValue(String value) {
        this.value = value;
        return this;
    }

    //表示需要填充
    private boolean required;

    /**
     * Only reported here. Nothing in the bean compares required against an empty value.
     */
    public boolean isRequired() {
        return required;
    }

    public CommonFormBean setRequired(boolean required) {
        this.required = required;
        return this;
    }

    //显示*号
    private boolean showRequiredIcon;

    public boolean isShowRequiredIcon() {
        return showRequiredIcon;
    }

    public CommonFormBean setShowRequiredIcon(boolean showRequiredIcon) {
        this.showRequiredIcon = showRequiredIcon;
        return this;
    }

    public String getTips() {
        return tips;
    }

    public CommonFormBean setTips(String tips) {
        this.tips = tips;
        return this;
    }

    private String tips;

    private boolean showSelectableText;

    /**
     * Defaults to false until setShowSelectableText is called.
     */
    public boolean isShowSelectableText() {
        return showSelectableText;
    }

    /**
     * The flag and titleNum are set separately, and titleNum is text, so enabling the flag does
     * not fill in a number.
     */
    public boolean isShowTitleNum() {
        return showTitleNum;
    }

    public CommonFormBean setShowTitleNum(boolean showTitleNum) {
        this.showTitleNum = showTitleNum;
        return this;
    }

    public String getTitleNum() {
        return titleNum;
    }

    public CommonFormBean setTitleNum(String titleNum) {
        this.titleNum = titleNum;
        return this;
    }

    private boolean showTitleNum;
    private String titleNum;

    public CommonFormBean setShowSelectableText(boolean showSelectableText) {
        this.showSelectableText = showSelectableText;
        return this;
    }

    /**
     * Region and location data for a form row. It implements Serializable and has no no-argument
     * constructor, so it is built from a province, city and area triple, a longitude and latitude
     * pair, or another AreaBean.
     */
    public static class AreaBean implements Serializable {
        private String fullName;//区域全称

        private String province;
        private String city;
        private String area;

        private String address;

        private String longitude;
        private String latitude;

        private String cityCode;//区域代码

        private String addressDetail;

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

        /**
         * Sets only the three region parts, which are exactly what getAddress joins. Coordinates,
         * fullName and cityCode stay null.
         */
        public AreaBean(String province, String city, String area) {
            this.province = province;
            this.city = city;
            this.area = area;
        }

        /**
         * Sets coordinates only. With the region parts null, getAddress returns null for such an
         * instance.
         */
        public AreaBean(String longitude, String latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        /**
         * The fully qualified name is needed because this nested class hides the top-level
         * AreaBean of the same simple name. It copies province, city, area, longitude, latitude
         * and addressDetail, leaving fullName, cityCode and address null. A null argument throws
         * NullPointerException.
         */
        public AreaBean(com.qy.material.bean.AreaBean areaBean) {
            this.province = areaBean.getProvince();
            this.city = areaBean.getCity();
            this.area = areaBean.getArea();
            this.longitude = areaBean.getLongitude();
            this.latitude = areaBean.getLatitude();
            this.addressDetail = areaBean.getAddressDetail();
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
         * Returns void, unlike the other AreaBean setters, so it ends a chain.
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

        public String getAddress() {
            // TextUtils.isEmpty treats null and "" alike. With parts "A", "B" and "C" the result
            // is "ABC", but if any one part is null or empty the method returns null rather than a
            // partial string. The result is built only from these three fields.
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(area)) {
                return province + city + area;
            }
            return null;
        }

        public void setAddress(String address) {
            this.address = address;
        }


    }

}
