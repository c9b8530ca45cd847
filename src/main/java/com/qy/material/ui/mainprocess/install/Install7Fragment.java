/*
 * Shows the completed-installation record of one node: the goods with their install count and a
 * list of per-room remarks. init reads the arguments, then requests the detail using the node id
 * held by the host InstallGoodsSingleActivity. The reply shows the completed mark and the room
 * list, hides the remark container and fills the goods holder. It then either creates the room
 * adapter or gives the existing one the new data.
 */
package com.qy.material.ui.mainprocess.install;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.widget.GoodsHolder;

public class Install7Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.rv_room)
    RecyclerView mRvRoom;
    @BindView(R.id.ll_remark_container)
    FrameLayout mLlRemarkContainer;
    @BindView(R.id.iv_completed)
    ImageView mIvCompleted;
    /**
     * Created on the first reply and reused afterwards, so a repeat load replaces the list data
     * instead of building a second adapter.
     */
    private RoomRemarkDetailAdapter mAdapter;
    private String mHomeId;
    private String mNodeId;

    @Override
    protected void init(View view) {
        initIds();
        getDetail();
    }

    private void initIds() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both ids are read from the arguments, but the request below takes its node id from
            // the host activity.
            mHomeId = bundle.getString("homeId");
            mNodeId = bundle.getString("nodeId");
        }
    }

    private void getDetail() {
        // The cast requires the host to be an InstallGoodsSingleActivity;
        // InstallGoodsBatchActivity never creates this fragment.
        getLifeObservable(ApiUtil.getApi().nodeCompleteSup(((InstallGoodsSingleActivity) requireActivity()).getNodeId())).subscribe(new BaseObserver<InstallGoodsDetailBean>(mContext) {
            @Override
            public void receiveResult(InstallGoodsDetailBean bean) {

                mIvCompleted.setVisibility(View.VISIBLE);
                mRvRoom.setVisibility(View.VISIBLE);
                mLlRemarkContainer.setVisibility(View.GONE);

                mGoodsHolder.setGoods(bean.getAttributeMsg(), null, true, false).setCountType("安装数量:").setCount(bean.getGoodCount());
                mGoodsHolder.toGoodsDetail(mContext, bean.getAttributeMsg());
                mRvRoom.setVisibility(View.VISIBLE);

                if (mAdapter == null) {
                    mRvRoom.setLayoutManager(new LinearLayoutManager(mContext));
                    // Turning off nested scrolling stops the list from dispatching nested scroll
                    // events to a scrolling parent.
                    mRvRoom.setNestedScrollingEnabled(false);
                    mAdapter = new RoomRemarkDetailAdapter(bean.getAnZhuangMsg());
                    mRvRoom.setAdapter(mAdapter);
                } else {
                    mAdapter.setNewData(bean.getAnZhuangMsg());
                }
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_install_goods_history;
    }
}
