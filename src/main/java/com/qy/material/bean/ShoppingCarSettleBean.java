/*
 * Bundles the cart entries chosen for settlement with the delivery address, both supplied when the
 * object is built.
 */
package com.qy.material.bean;

import com.qy.rice_mall.bean.AddressBean;

import com.qy.common.base.BaseBean;

import java.util.List;

public class ShoppingCarSettleBean extends BaseBean {

    private List<ShoppingCarBean> mList;
    private AddressBean mAddressBean;

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getList.
     */
    public ShoppingCarSettleBean(List<ShoppingCarBean> allList, AddressBean addressBean) {
        mList = allList;
        mAddressBean = addressBean;
    }
    public List<ShoppingCarBean> getList() {
        return mList;
    }

    public void setList(List<ShoppingCarBean> list) {
        mList = list;
    }

    public AddressBean getAddressBean() {
        return mAddressBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        mAddressBean = addressBean;
    }
}
