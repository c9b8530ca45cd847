/*
 * Shows goods whose installation cannot start yet: init sets a fixed waiting tip, takes the goods
 * item stored in DataHelper under the key "材料节点数据", fills the GoodsHolder with its attributes and
 * install count, and links it to the goods detail. It then sets that key to null, so the stored
 * item is used once.
 */
package com.qy.material.ui.mainprocess.install;

import android.view.View;

import butterknife.BindView;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.material.util.DataHelper;
import com.qy.material.widget.GoodsHolder;

public class Install1Fragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;

    @Override
    protected int getViewId() {
        return R.layout.fragment_confirm1;
    }

    @Override
    protected void init(View view) {
        mTvTips.setText("不满足安装条件，无法开启安装，请耐心等待!");
        OrdersGoodsListBean.GoodListBean data = (OrdersGoodsListBean.GoodListBean) DataHelper.getInstance().getData("材料节点数据");
        goodsHolder
                .setGoods(data.getAttributeMsg(), null, true, false)
                .setCountType("安装数量:")
                .setCount(data.getGoodsCount());
        goodsHolder.toGoodsDetail(mContext, data.getAttributeMsg());
        DataHelper.getInstance().saveData("材料节点数据", null);
    }
}
