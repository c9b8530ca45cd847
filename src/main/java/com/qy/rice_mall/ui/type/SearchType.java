/*
 * Chinese labels naming each search context: rice-coin mall, full-points exchange, their category
 * lists, and mall orders.
 */
package com.qy.rice_mall.ui.type;

public interface SearchType {

    String MI_COIN_MALL = "米币商城";

    String MI_COIN_MALL_CLASSIFY_GOODS_LIST = "米币商城分类";

    String FULL_EXCHANGE = "全积分热兑";

    String FULL_EXCHANGE_CLASSIFY_GOODS_LIST = "全积分热兑分类";

    String MI_COIN_MALL_ORDER = "米币商城订单";


}
