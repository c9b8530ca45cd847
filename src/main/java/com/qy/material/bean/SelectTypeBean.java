/*
 * Holds one selectable option: a name and money string plus price, day-count, stock and unit
 * strings, all kept as raw text with no parsing or checks. Four constructors fill different
 * subsets and leave the rest null, so callers must know which constructor built an instance before
 * reading a field. Setters for price, day, stock and unit return this for chaining, while setName
 * and setMoney return void and so end a chain.
 */
package com.qy.material.bean;

public class SelectTypeBean {
  /**
   * Filled only by the name-and-money constructors or setMoney; stays null after the
   * eight-argument and name-only constructors.
   */
  private String  money;
    private String name;
    private String originalPrice;//原价
    private String retailPrice;//零售价格
    private String wholesalePrice;//批发价格
    private String purchasePrice;//采购价格
    private String dingzhiDays;//定制天数
    private String installDays;//到货天数
    private String stock;//库存
    /**
     * Unit text for the option; like the other values it is stored verbatim and may be null.
     */
    private String skuUnits;

    /**
     * Fills the eight price, day, stock and unit fields only; name and money stay null, so getName
     * returns null on such an instance.
     */
    public SelectTypeBean(String originalPrice, String retailPrice, String wholesalePrice, String purchasePrice, String dingzhiDays, String installDays, String stock, String skuUnits) {
        this.originalPrice = originalPrice;
        this.retailPrice = retailPrice;
        this.wholesalePrice = wholesalePrice;
        this.purchasePrice = purchasePrice;
        this.dingzhiDays = dingzhiDays;
        this.installDays = installDays;
        this.stock = stock;
        this.skuUnits = skuUnits;
    }

    /**
     * Sets all ten fields at once; the argument order puts name before money, the reverse of the
     * field declarations, so swapping them compiles but stores each value in the other field.
     */
    public SelectTypeBean(String name, String money, String originalPrice, String retailPrice, String wholesalePrice, String purchasePrice, String dingzhiDays, String installDays, String stock, String skuUnits) {
        this.name = name;
        this.money = money;
        this.originalPrice = originalPrice;
        this.retailPrice = retailPrice;
        this.wholesalePrice = wholesalePrice;
        this.purchasePrice = purchasePrice;
        this.dingzhiDays = dingzhiDays;
        this.installDays = installDays;
        this.stock = stock;
        this.skuUnits = skuUnits;
    }

    /**
     * Sets only name and money, leaving every price, day, stock and unit field null.
     */
    public SelectTypeBean(String name, String money) {
        this.name = name;
        this.money = money;
    }

    public  String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Sets only the name; money and all other fields stay null.
     */
    public SelectTypeBean( String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkuUnits() {
        return skuUnits;
    }

    public SelectTypeBean setSkuUnits(String skuUnits) {
        this.skuUnits = skuUnits;
        return this;
    }

    public  String getOriginalPrice() {
        return originalPrice;
    }

    public   SelectTypeBean setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }

    public  String getRetailPrice() {
        return retailPrice;
    }

    public  SelectTypeBean setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
        return this;
    }

    public  String getWholesalePrice() {
        return wholesalePrice;
    }

    public  SelectTypeBean setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
        return this;
    }

    public  String getPurchasePrice() {
        return purchasePrice;
    }

    public  SelectTypeBean setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
        return this;
    }

    public  String getDingzhiDays() {
        return dingzhiDays;
    }

    public  SelectTypeBean setDingzhiDays(String dingzhiDays) {
        this.dingzhiDays = dingzhiDays;
        return this;
    }

    public  String getInstallDays() {
        return installDays;
    }

    public  SelectTypeBean setInstallDays(String installDays) {
        this.installDays = installDays;
        return this;
    }

    public  String getStock() {
        return stock;
    }

    public  SelectTypeBean setStock(String stock) {
        this.stock = stock;
        return this;
    }
}
