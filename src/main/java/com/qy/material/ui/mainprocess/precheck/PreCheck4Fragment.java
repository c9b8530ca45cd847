/*
 * Shows a fixed "in progress" tip over the goods header and the installation items of a node,
 * using the same layout and the same echoPendingReview endpoint as the editable pre-check, but
 * without save or row click handling. The adapter is created empty in init and filled when the
 * response arrives. The fragment registers on the RxBus when its layout id is requested and
 * unregisters in onDestroy.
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
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.GoodsHolder;

import java.util.ArrayList;

public class PreCheck4Fragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.rv_room)
    RecyclerView mRvRoom;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    private String mNodeId;
    /**
     * Created in init before any request, so the callback can always call setNewData on it.
     */
    private RoomRemarkCheckType4Adapter mAdapter;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_pre_check;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        initIds();
        // The save button is hidden because this page offers no submission.
        mBtSave.setVisibility(View.GONE);
        mTvTips.setText("预检进行中！");
        mRvRoom.setLayoutManager(new LinearLayoutManager(mContext));
        mRvRoom.setNestedScrollingEnabled(false);
        // An empty list is attached at once, so the RecyclerView already has an adapter before any
        // data arrives.
        mAdapter = new RoomRemarkCheckType4Adapter(new ArrayList<>());
        mRvRoom.setAdapter(mAdapter);
        // The fetch happens only when the "nodeId" argument is present and not empty.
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
        getLifeObservable(ApiUtil.getApi().echoPendingReview(mNodeId))
                .subscribe(new BaseObserver<InstallGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(InstallGoodsDetailBean data) {
                        InstallGoodsDetailBean.GoodMsgBean goodMsg = data.getGoodMsg();
                        mGoodsHolder.setGoods(goodMsg.getAttributeMsg(), "", false, false);
                        mGoodsHolder.toGoodsDetail(mContext, goodMsg.getAttributeMsg());
                        // The response rows replace the placeholder empty list.
                        mAdapter.setNewData(data.getAnZhuangMsg());
                    }
                });
    }
}
