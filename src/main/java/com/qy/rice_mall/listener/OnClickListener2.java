/*
 * Click callback carrying outerId and skuId strings plus an isUse flag.
 */
package com.qy.rice_mall.listener;

public interface OnClickListener2{
    void  onClick(String outerId,String skuId,boolean isUse);
}
