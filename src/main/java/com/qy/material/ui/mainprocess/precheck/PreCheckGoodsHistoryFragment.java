/*
 * Shows one history record of a pre-check goods item: its attributes in the GoodsHolder and its
 * per-room remarks in a RecyclerView. The MaterialHistoryBean arrives through setData, and the
 * fetch starts either at once, when the fragment is already shown, or later in init once the views
 * exist. A record named "节点完成" loads the node-completion detail, using the node id from the host
 * PreCheckGoodsSingleActivity, and shows the completed mark. Any other record loads its historical
 * detail by record id.
 */
package com.qy.material.ui.mainprocess.precheck;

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
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.ui.mainprocess.install.RoomRemarkContentAdapter;
import com.qy.material.widget.GoodsHolder;

import java.util.ArrayList;

public class PreCheckGoodsHistoryFragment extends BatchOperateFragment<MaterialHistoryBean> {
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.rv_room)
    RecyclerView mRvRoom;
    @BindView(R.id.ll_remark_container)
    FrameLayout mLlRemark;
    @BindView(R.id.iv_completed)
    ImageView mIvCompleted;
    private RoomRemarkContentAdapter mAdapter;

    @Override
    protected void init(View contentView) {
        initRv();
        // The remark container stays hidden on this screen in both load paths.
        mLlRemark.setVisibility(View.GONE);
        // Covers the case where setData ran before the view was created.
        if (mData != null) {
            getData();
        }

    }

    @Override
    public void setData(MaterialHistoryBean data) {
        super.setData(data);
        // This check and the one in init together start exactly one fetch, whichever of setData
        // and view creation happens first.
        if (isStateShow() && data != null) {
            getData();
        }
    }

    private void getData() {
        // The record name alone chooses between the completion request and the history request.
        if (mData.getName().equals("节点完成")) {
            getDetail();
        } else {
            getHistoryDetail();
        }
    }

    private void getHistoryDetail() {
        getLifeObservable(ApiUtil.getApi().viewHistoricalDetailsYj(mData.getId()))
                .subscribe(new BaseObserver<InstallGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(InstallGoodsDetailBean installGoodsDetailBean) {
                        mAdapter.setShowRemark(true);
                        setData2View(installGoodsDetailBean);
                    }
                });
    }

    private void getDetail() {
        // The host activity must be a PreCheckGoodsSingleActivity, or this cast throws
        // ClassCastException.
        getLifeObservable(ApiUtil.getApi().nodeCompleteSupYj(((PreCheckGoodsSingleActivity) requireActivity()).getNodeId()))
                .subscribe(new BaseObserver<InstallGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(InstallGoodsDetailBean installGoodsDetailBean) {
                        mIvCompleted.setVisibility(View.VISIBLE);
                        mGoodsHolder.setGoods(installGoodsDetailBean.getAttributeMsg(), "", false, false);
                        // In the completion path the detail link uses the top-level attributeMsg;
                        // setData2View takes it from goodMsg instead.
                        mGoodsHolder.toGoodsDetail(mContext, installGoodsDetailBean.getAttributeMsg());

                        mAdapter.setShowRemark(true);
                        mAdapter.setNewData(installGoodsDetailBean.getAnZhuangMsg());

                    }
                });
    }

    private void setData2View(InstallGoodsDetailBean installGoodsDetailBean) {
        // Hides the completed mark, which an earlier completion load into the same fragment may
        // have shown.
        mIvCompleted.setVisibility(View.GONE);
        mGoodsHolder.setGoods(installGoodsDetailBean.getAttributeMsg(), "", false, false);
        mGoodsHolder.toGoodsDetail(mContext, installGoodsDetailBean.getGoodMsg().getAttributeMsg());
        mAdapter.setNewData(installGoodsDetailBean.getAnZhuangMsg());
    }


    private void initRv() {
        mRvRoom.setLayoutManager(new LinearLayoutManager(mContext));
        mRvRoom.setNestedScrollingEnabled(false);
        // Starts empty; both load paths replace the list through setNewData.
        mAdapter = new RoomRemarkContentAdapter(new ArrayList<>());
        mRvRoom.setAdapter(mAdapter);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_install_goods_history;
    }
}
