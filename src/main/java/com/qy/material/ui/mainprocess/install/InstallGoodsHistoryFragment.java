/*
 * Shows the detail of one install-history entry held in mData. Loading starts from init when data
 * is already present, or from setData while isStateShow() is true. getData picks one of two
 * endpoints by the entry's name: a node-completion summary fetched by the host activity's node id,
 * or historical details fetched by the entry id. Both responses fill the same GoodsHolder and
 * share one lazily created RoomRemarkDetailAdapter. The two paths read goods data from different
 * places in the response and set different views visible.
 */
package com.qy.material.ui.mainprocess.install;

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
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class InstallGoodsHistoryFragment extends BatchOperateFragment<MaterialHistoryBean> {

    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.rv_room)
    RecyclerView mRvRoom;
    @BindView(R.id.ll_remark)
    MyLinearLayout mLlRemark;
    @BindView(R.id.ll_remark_container)
    FrameLayout mLlRemarkContainer;
    @BindView(R.id.iv_completed)
    ImageView mIvCompleted;

    /**
     * Created on the first response that needs the room list and reused after that, so later loads
     * call setNewData instead of attaching a new layout manager and adapter.
     */
    private RoomRemarkDetailAdapter mAdapter;

    @Override
    protected void init(View view) {
        // Loads only if data was supplied before the views were ready; otherwise setData starts
        // the load once it receives data.
        if (mData != null) {
            getData();
        }
    }

    @Override
    public void setData(MaterialHistoryBean data) {
        // The base call runs first because getData reads mData, not the data parameter.
        super.setData(data);
        // Loads only while the fragment reports it is shown and the new data is non-null.
        if (isStateShow() && data != null) {
            getData();
        }
    }

    private void getData() {
        // Entries whose name equals this fixed label take the completion-summary path; getName()
        // must be non-null because equals is called on it.
        if (mData.getName().equals("节点完成")) {
            getDetail();
        } else {
            getHistoryDetail();
        }
    }

    private void getHistoryDetail() {
        // The request is wrapped by getLifeObservable, and its result goes to setData2View, where
        // the entry's status decides the layout.
        getLifeObservable(ApiUtil.getApi().viewHistoricalDetails(mData.getId()))
                .subscribe(new BaseObserver<InstallGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(InstallGoodsDetailBean data) {
                        setData2View(data);
                    }
                });
    }

    private void getDetail() {
        // The host must be an InstallGoodsSingleActivity; the cast throws ClassCastException under
        // any other activity.
        getLifeObservable(ApiUtil.getApi().nodeCompleteSup(((InstallGoodsSingleActivity) requireActivity()).getNodeId()))
                .subscribe(new BaseObserver<InstallGoodsDetailBean>(mContext) {

                    @Override
                    public void receiveResult(InstallGoodsDetailBean data) {
                        // A completed node always shows the completed marker and the room list,
                        // and never the remark block.
                        mIvCompleted.setVisibility(View.VISIBLE);
                        mRvRoom.setVisibility(View.VISIBLE);
                        mLlRemarkContainer.setVisibility(View.GONE);
                        // Attributes and count come from the top level of the response here;
                        // setData2View reads them from getGoodMsg() instead.
                        mGoodsHolder.setGoods(data.getAttributeMsg())
                                .setCountType("安装数量:")
                                .setCount(data.getGoodCount());
                        mGoodsHolder.toGoodsDetail(mContext, data.getAttributeMsg());
                        if (mAdapter == null) {
                            mRvRoom.setLayoutManager(new LinearLayoutManager(mContext));
                            mRvRoom.setNestedScrollingEnabled(false);
                            mAdapter = new RoomRemarkDetailAdapter(data.getAnZhuangMsg());
                            mRvRoom.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(data.getAnZhuangMsg());
                        }
                    }
                });
    }

    private void setData2View(InstallGoodsDetailBean data) {
        // Hides every optional view first so nothing stays visible from an earlier response or
        // from the completion path; the switch then shows only what the status needs.
        mIvCompleted.setVisibility(View.GONE);
        mRvRoom.setVisibility(View.GONE);
        mLlRemarkContainer.setVisibility(View.GONE);
        mGoodsHolder.setGoods(data.getGoodMsg().getAttributeMsg())
                .setCountType("安装数量:")
                .setCount(data.getGoodMsg().getGoodCount());
        mGoodsHolder.toGoodsDetail(mContext, data.getGoodMsg().getAttributeMsg());
        // Status 6 shows the room list and status 8 shows the remark block; any other status shows
        // only the goods holder.
        switch (mData.getStatus()) {
            case 6:
                mLlRemarkContainer.setVisibility(View.GONE);
                mRvRoom.setVisibility(View.VISIBLE);
                if (mAdapter == null) {
                    mRvRoom.setLayoutManager(new LinearLayoutManager(mContext));
                    mRvRoom.setNestedScrollingEnabled(false);
                    mAdapter = new RoomRemarkDetailAdapter(data.getAnZhuangMsg());
                    mRvRoom.setAdapter(mAdapter);
                } else {
                    mAdapter.setNewData(data.getAnZhuangMsg());
                }
                break;
            case 8:
                mLlRemarkContainer.setVisibility(View.VISIBLE);
                // Cleared before adding so that repeated loads do not stack remark rows.
                mLlRemark.removeAllViews();
                InstallGoodsDetailBean.DataMsgBean dataMsg = data.getDataMsg();
                // When dataMsg is null the remark container is still made visible but stays empty.
                if (dataMsg != null) {
                    mLlRemark.addData("问题描述: " + dataMsg.getProblemDescription() +
                            "   ,补货" + dataMsg.getBuHuoNum() + "件")
                            .addPhotoVideo("描述说明: " + dataMsg.getProblemRemark(),
                                    dataMsg.getProblemRemarkImage(), 6);
                }
                break;
            default:
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_install_goods_history;
    }

}
