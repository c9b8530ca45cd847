/*
 * Carries the filter choices for the choose-car screen as plain data: five named filter sections
 * of the same FilterType shape, plus a top-level list of platform types. Each FilterType pairs a
 * num string with a tree of PlatformType entries and a flat list of PackageArea entries. Both
 * entry kinds keep their own checked flag, so selection state lives on the objects themselves.
 * PlatformType also plugs into an expandable multi-type list adapter, using one itemType value as
 * both its view type and its nesting level.
 */
package com.qy.material.ui.main.choosecar;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ChooseCarFilterBean {


    private FilterType aux;


    private FilterType mall;

    /**
     * 套餐筛选
     */
    private FilterType taocan;

    /**
     * 客户店铺筛选
     */
    private FilterType customerShop;

    public FilterType getAux() {
        return aux;
    }

    public void setAux(FilterType aux) {
        this.aux = aux;
    }

    public FilterType getMall() {
        return mall;
    }

    public void setMall(FilterType mall) {
        this.mall = mall;
    }

    public FilterType getTaocan() {
        return taocan;
    }

    public void setTaocan(FilterType taocan) {
        this.taocan = taocan;
    }

    public FilterType getCustomerShop() {
        return customerShop;
    }

    public void setCustomerShop(FilterType customerShop) {
        this.customerShop = customerShop;
    }

    public FilterType getMainMaterial() {
        return mainMaterial;
    }

    public void setMainMaterial(FilterType mainMaterial) {
        this.mainMaterial = mainMaterial;
    }

    /**
     * Like every field here, this section is null until set, so callers reading a section must
     * handle its absence.
     */
    private FilterType mainMaterial;

    /**
     * Top-level platform type list, separate from the lists inside each FilterType; nothing in
     * this class keeps them in step.
     */
    private List<PlatformType> platformTypes;

    public List<PlatformType> getPlatformTypes() {
        return platformTypes;
    }

    public void setPlatformTypes(List<PlatformType> platformTypes) {
        this.platformTypes = platformTypes;
    }

    /**
     * One filter section. Its lists are returned as held, so changes a caller makes to them are
     * seen by every other holder of this object.
     */
    public static class FilterType {
        private String num;
        private List<PlatformType> platformTypes;
        private List<PackageArea> packageAreaList;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<PlatformType> getPlatformTypes() {
            return platformTypes;
        }

        public void setPlatformTypes(List<PlatformType> platformTypes) {
            this.platformTypes = platformTypes;
        }

        public List<PackageArea> getPackageAreaList() {
            return packageAreaList;
        }

        public void setPackageAreaList(List<PackageArea> packageAreaList) {
            this.packageAreaList = packageAreaList;
        }
    }

    public static class PackageArea {
        private String companyId;
        private String companyType;
        private String title;
        private String packageAreaId;

        /**
         * Selection mark stored on the entry itself. It defaults to false and is not tied to any
         * id, so two entries with the same packageAreaId can differ.
         */
        private boolean isChecked;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPackageAreaId() {
            return packageAreaId;
        }

        public void setPackageAreaId(String packageAreaId) {
            this.packageAreaId = packageAreaId;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }


    /**
     * Node of a category tree. The base class supplies expand state and sub-items for the adapter,
     * and the expandable adapter expands from those sub-items, not from childrenTypes.
     */
    public static class PlatformType extends AbstractExpandableItem<PlatformType> implements MultiItemEntity, Serializable {

        private int itemType;

        private boolean isChecked;
        private String name;
        private String goodsPlatformTypeId;

        private List<PlatformType> childrenTypes;

        public String getGoodsPlatformTypeId() {
            return goodsPlatformTypeId;
        }

        public void setGoodsPlatformTypeId(String goodsPlatformTypeId) {
            this.goodsPlatformTypeId = goodsPlatformTypeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public List<PlatformType> getChildrenTypes() {
            return childrenTypes;
        }

        public void setChildrenTypes(List<PlatformType> childrenTypes) {
            this.childrenTypes = childrenTypes;
        }

        /**
         * Returning itemType as the level makes a row's depth and its view type the same number,
         * e.g. itemType 0 for a top row and 1 for its children. Changing one changes both.
         */
        @Override
        public int getLevel() {
            return itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

    }
}
