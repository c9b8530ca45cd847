/*
 * Pairs a goods id with a SKU id. The only constructor takes both, and because a constructor is
 * declared, Java supplies no no-argument one; either id can still be replaced later through its
 * setter.
 */
package com.qy.material.bean;

public class AddBatchAddBean {
    private String  dgoodsId;                    // 货号
    private String dgoodsSkuId;

    public AddBatchAddBean(String dgoodsId,String dgoodsSkuId) {
        this.dgoodsId = dgoodsId;
        this.dgoodsSkuId = dgoodsSkuId;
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
