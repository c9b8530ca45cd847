/*
 * Shows the goods of a completed delivery node. init reads homeId and nodeId from the arguments
 * and requests the node's completion detail. On a result it fills the GoodsHolder with the
 * attribute info and the delivered count under a delivery-quantity label, and links the holder to
 * the goods detail page.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.DeliverEchoBean;
import com.qy.material.widget.GoodsHolder;

public class DeliverCompleteFragment extends BatchOperateFragment<Integer> {


    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    private String mHomeId;
    private String mNodeId;


    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        // Without arguments mNodeId stays null and is still sent with the request.
        if (bundle != null) {
            mHomeId = bundle.getString("homeId");
            mNodeId = bundle.getString("nodeId");
        }
        getDetail();
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().deliverEchoNodeCompleteSup(mNodeId))
                .subscribe(new BaseObserver<DeliverEchoBean.GoodMsgDTO>(mContext) {
                    @Override
                    public void receiveResult(DeliverEchoBean.GoodMsgDTO bean) {
                        // A null result leaves the holder as laid out.
                        if (bean != null) {
                            mGoodsHolder.setGoods(bean.getAttributeMsg(), null, true, false)
                                    .setCountType("送货数量:")
                                    .setCount(bean.getOrderGoodCount());
                            mGoodsHolder.toGoodsDetail(mContext, bean.getAttributeMsg());
                        }
                    }
                });
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_deliver_complete;
    }

}
