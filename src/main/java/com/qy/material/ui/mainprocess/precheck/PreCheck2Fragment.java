/*
 * Shows one node's rectification details as a read-only page on the same layout as the editable
 * pre-check. It hides the save button and, when a node id was supplied, loads the data from
 * toBeRectifiedSupYj. The response supplies the tip text, the goods header and the item rows.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BaseObserver;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.ui.mainprocess.install.RoomRemarkDetailAdapter;
import com.qy.material.widget.GoodsHolder;

public class PreCheck2Fragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.rv_room)
    RecyclerView mRvRoom;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    private String mNodeId;
    private RoomRemarkDetailAdapter mRoomRemarkAdapter;

    @Override
    protected int getViewId() {
        return R.layout.fragment_pre_check;
    }

    @Override
    protected void init(View view) {
        initIds();
        // There is nothing to submit on this page, so the save button is hidden.
        mBtSave.setVisibility(View.GONE);
        // Without a "nodeId" argument, no request is made and the room list has no layout manager
        // or adapter.
        if (!TextUtils.isEmpty(mNodeId)) {
            getDetail();
        }
    }

    private void initIds() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mNodeId = arguments.getString("nodeId");
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().toBeRectifiedSupYj(mNodeId))
                .subscribe(new BaseObserver<InstallGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(InstallGoodsDetailBean data) {
                        mTvTips.setText(data.getTitMsg());
                        InstallGoodsDetailBean.GoodMsgBean goodMsg = data.getGoodMsg();
                        mGoodsHolder.setGoods(goodMsg.getAttributeMsg(), "", false, false);
                        mGoodsHolder.toGoodsDetail(mContext, goodMsg.getAttributeMsg());
                        // The layout manager and adapter are set up only once the response
                        // arrives, so the list is empty until then.
                        mRvRoom.setLayoutManager(new LinearLayoutManager(mContext));
                        mRvRoom.setNestedScrollingEnabled(false);
                        mRoomRemarkAdapter = new RoomRemarkDetailAdapter(data.getAnZhuangMsg());
                        // Status display is turned off for the rows, leaving the remark details
                        // visible.
                        mRoomRemarkAdapter.setShowStatus(false);
                        mRvRoom.setAdapter(mRoomRemarkAdapter);
                    }
                });
    }
}
