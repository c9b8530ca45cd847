/*
 * Plain data holders that carry main-process and material information as a tree. The top object
 * keeps timing text, a task count, two int flags, a MainProcessBean header and a list of
 * CateListBean categories. Each category keeps its own GoodMsgBean record and a list of
 * MainProcessNodeListBean nodes. No method computes anything: each getter returns the stored
 * reference or primitive, and each setter replaces it. There is no required call order, and fields
 * that are never set stay null, 0 or false.
 */
package com.qy.material.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a fresh instance starts with every reference
 * null and both int flags at 0.
 */
public class MainProcessMaterialBean {
    /**
     * Stays null until setCateList runs, so readers must check for null before iterating.
     */
    private List<CateListBean> cateList;
    /**
     * Kept as text rather than a number, like hoursAway and endTime, so any comparison or
     * arithmetic on it has to parse it first and handle null.
     */
    private String daysAwary;
    private String endTime;
    private String hoursAway;
    /**
     * Defaults to 0 when never set, so a new instance does not carry the value 1.
     */
    private int isShowCeliang;//1显示测量按钮
    /**
     * Header section, null until setMainPorcess is called, so getMainPorcess can return null.
     */
    private MainProcessBean mainPorcess;
    /**
     * Defaults to 0 and changes only through setMainProcessType; nothing in this class ties it to
     * isShowCeliang, so the two flags must be set separately.
     */
    private int mainProcessType;//是否测量
    /**
     * Held as a String, so null (never set) and "0" are different states.
     */
    private String numberOfTasks;
    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean's contents.
     */
    public List<CateListBean> getCateList() {
        return cateList;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getMainProcessType() {
        return mainProcessType;
    }

    public void setMainProcessType(int mainProcessType) {
        this.mainProcessType = mainProcessType;
    }

    public int getIsShowCeliang() {
        return isShowCeliang;
    }

    public void setIsShowCeliang(int isShowCeliang) {
        this.isShowCeliang = isShowCeliang;
    }

    public void setCateList(List<CateListBean> cateList) {
        this.cateList = cateList;
    }

    public String getDaysAwary() {
        return daysAwary;
    }

    public void setDaysAwary(String daysAwary) {
        this.daysAwary = daysAwary;
    }

    public String getHoursAway() {
        return hoursAway;
    }

    public void setHoursAway(String hoursAway) {
        this.hoursAway = hoursAway;
    }

    public MainProcessBean getMainPorcess() {
        return mainPorcess;
    }

    public void setMainPorcess(MainProcessBean mainPorcess) {
        this.mainPorcess = mainPorcess;
    }

    public String getNumberOfTasks() {
        return numberOfTasks;
    }

    public void setNumberOfTasks(String numberOfTasks) {
        this.numberOfTasks = numberOfTasks;
    }

    /**
     * One entry of cateList. Its selection and highlight flags start false and change only through
     * setChecked and setRed. The img, name, id and useRoom fields are plain text with no checks.
     */
    public static class CateListBean {
        /**
         * Starts false; changing it affects only this category, not its goodMsg or nodeList.
         */
        private boolean isChecked;
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        private String img;
        private String name;
        private String id;
        private String useRoom;
        private GoodMsgBean goodMsg;
        /**
         * Stored and returned as the same list object, and null until setNodeList is called.
         */
        private List<MainProcessNodeListBean> nodeList;
        /**
         * Starts false and, like isChecked, is independent of every other field.
         */
        private boolean isRed;
        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUseRoom() {
            return useRoom;
        }

        public void setUseRoom(String useRoom) {
            this.useRoom = useRoom;
        }

        public GoodMsgBean getGoodMsg() {
            return goodMsg;
        }

        public void setGoodMsg(GoodMsgBean goodMsg) {
            this.goodMsg = goodMsg;
        }

        public List<MainProcessNodeListBean> getNodeList() {
            return nodeList;
        }

        public void setNodeList(List<MainProcessNodeListBean> nodeList) {
            this.nodeList = nodeList;
        }

        public boolean isRed() {
            return isRed;
        }

        public void setRed(boolean red) {
            isRed = red;
        }
        /**
         * Flat record of one goods line attached to a category. Ids, times and prices are strings;
         * type, settlement month, change and delete markers are ints; the count is a double. It is
         * static nested, so it can be created without a CateListBean instance.
         */
        public static class GoodMsgBean {
            private String id;
            private String createTime;
            private String updateTime;
            private String createId;
            private String updateId;
            private String homeId;
            private String decorationId;
            /**
             * Like the other int fields here, this defaults to 0 when not set, so a 0 value cannot
             * be told apart from an absent one.
             */
            private int goodsType;
            private String goodsSkuId;
            private String supplierId;
            private String goodsId;
            /**
             * Prices are kept as text, so a value such as "12.50" keeps its exact digits; any sum
             * or comparison must convert it, and going through double would round it.
             */
            private String budgetPrice;
            private String purchasePrice;
            private int goodsSettlementMonth;
            private int whetherChange;
            /**
             * A double, so partial quantities such as 2.5 fit. Repeated double additions can
             * drift: 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double goodsCount;
            private String goodsPidPlatformTypeId;
            private String goodsPlatformTypeId;
            private String userRoom;
            private String packageAreaId;
            private String packageAreaName;
            private String goodsCategoryId;
            private String attributeMsg;
            /**
             * An int rather than a boolean, so any value is stored as given without range checks.
             */
            private int isDel;
            private String dgoodsId;
            private String dgoodsSkuId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getCreateId() {
                return createId;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public String getUpdateId() {
                return updateId;
            }

            public void setUpdateId(String updateId) {
                this.updateId = updateId;
            }

            public String getHomeId() {
                return homeId;
            }

            public void setHomeId(String homeId) {
                this.homeId = homeId;
            }

            public String getDecorationId() {
                return decorationId;
            }

            public void setDecorationId(String decorationId) {
                this.decorationId = decorationId;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(String goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getBudgetPrice() {
                return budgetPrice;
            }

            public void setBudgetPrice(String budgetPrice) {
                this.budgetPrice = budgetPrice;
            }

            public String getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(String purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public int getGoodsSettlementMonth() {
                return goodsSettlementMonth;
            }

            public void setGoodsSettlementMonth(int goodsSettlementMonth) {
                this.goodsSettlementMonth = goodsSettlementMonth;
            }

            public int getWhetherChange() {
                return whetherChange;
            }

            public void setWhetherChange(int whetherChange) {
                this.whetherChange = whetherChange;
            }

            public double getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(double goodsCount) {
                this.goodsCount = goodsCount;
            }

            public String getGoodsPidPlatformTypeId() {
                return goodsPidPlatformTypeId;
            }

            public void setGoodsPidPlatformTypeId(String goodsPidPlatformTypeId) {
                this.goodsPidPlatformTypeId = goodsPidPlatformTypeId;
            }

            public String getGoodsPlatformTypeId() {
                return goodsPlatformTypeId;
            }

            public void setGoodsPlatformTypeId(String goodsPlatformTypeId) {
                this.goodsPlatformTypeId = goodsPlatformTypeId;
            }

            public String getUserRoom() {
                return userRoom;
            }

            public void setUserRoom(String userRoom) {
                this.userRoom = userRoom;
            }

            public String getPackageAreaId() {
                return packageAreaId;
            }

            public void setPackageAreaId(String packageAreaId) {
                this.packageAreaId = packageAreaId;
            }

            public String getPackageAreaName() {
                return packageAreaName;
            }

            public void setPackageAreaName(String packageAreaName) {
                this.packageAreaName = packageAreaName;
            }

            public String getGoodsCategoryId() {
                return goodsCategoryId;
            }

            public void setGoodsCategoryId(String goodsCategoryId) {
                this.goodsCategoryId = goodsCategoryId;
            }

            public String getAttributeMsg() {
                return attributeMsg;
            }

            public void setAttributeMsg(String attributeMsg) {
                this.attributeMsg = attributeMsg;
            }

            public int getIsDel() {
                return isDel;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public String getDgoodsId() {
                return dgoodsId;
            }

            public void setDgoodsId(String dgoodsId) {
                this.dgoodsId = dgoodsId;
            }

            public String getDgoodsSkuId() {
                return dgoodsSkuId;
            }

            public void setDgoodsSkuId(String dgoodsSkuId) {
                this.dgoodsSkuId = dgoodsSkuId;
            }
        }
    }

    /**
     * Header block holding an image address, two size values and a project name, all as text. It
     * is static nested, so it does not depend on any outer instance.
     */
    public static class MainProcessBean {
        private String img;
        /**
         * Kept as text beside imgLong. Neither value is parsed here, so a caller that sizes an
         * image must convert both and handle null.
         */
        private String imgWidth;
        /**
         * These accessors sit above the imgLong field they read; member order has no effect in
         * Java, so moving them changes nothing.
         */
        public String getImgLong() {
            return imgLong;
        }

        public void setImgLong(String imgLong) {
            this.imgLong = imgLong;
        }

        private String imgLong;
        private String projectName;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImgWidth() {
            return imgWidth;
        }

        public void setImgWidth(String imgWidth) {
            this.imgWidth = imgWidth;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
