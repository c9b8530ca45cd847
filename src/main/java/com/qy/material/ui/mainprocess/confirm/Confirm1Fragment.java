/*
 * Shows a notice that confirmation cannot start yet, together with goods taken from the shared
 * DataHelper store. init reads the goods entry saved under the material node key, fills the goods
 * holder and then clears the entry. The entry therefore has to be saved before this fragment
 * initializes, and it is consumed only once.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.view.View;

import butterknife.BindView;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.CeLiangGoodsListBean;
import com.qy.material.util.DataHelper;
import com.qy.material.widget.GoodsHolder;

public class Confirm1Fragment extends BatchOperateFragment<Integer> {


    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;

    @Override
    protected void init(View view) {
        mTvTips.setText("不满足确认条件，无法开启确认，请耐心等待!");
        // The cast and the calls below need the entry to exist and to be a GoodListDTO.
        CeLiangGoodsListBean.GoodListDTO goodListDTO = (CeLiangGoodsListBean.GoodListDTO) DataHelper.getInstance().getData("材料节点数据");
        goodsHolder.setConfirmGoods(goodListDTO.getAttributeMsg(), goodListDTO.getPriceTitMsg());

        goodsHolder.toGoodsDetail(mContext, goodListDTO.getAttributeMsg());


        // Clears the entry so the next reader does not get stale goods.
        DataHelper.getInstance().saveData("材料节点数据", null);


    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_confirm1;
    }
}
