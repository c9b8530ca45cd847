/*
 * Fully qualified activity class names, kept as string constants, that identify which screen a
 * flow started from.
 */
package com.qy.rice_mall.ui.type;

public interface FromType {

    String MAIN = "com.qy.material.MainActivity";

    String MI_COIN_MALL_ORDER_LIST = "com.qy.rice_mall.ui.order.MiCoinMallOrderActivity";

    String MI_COIN_MALL_ORDER_DETAILS = "com.qy.rice_mall.ui.order.MiCoinMallOrderDetailsActivity";

    String MI_COIN_MALL_EVALUATE = "com.qy.rice_mall.ui.evaluate.MiCoinMallEvaluateActivity";

}
