/*
 * Shows a display-only install step for one node. The radio choice and the save button are hidden.
 * A single preCheckSup request fills the goods card, the room remark list and the install contact
 * block, and an expand toggle folds the contact block away. The node id comes from the fragment
 * arguments and decides whether the request runs, but the tip text is requested through UiHelper
 * either way.
 */
package com.qy.material.ui.mainprocess.install;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class Install4Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.tv_expand)
    MyTextView mTvExpand;
    @BindView(R.id.ll_install_info)
    MyLinearLayout mLlInstallInfo;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.rv_room)
    RecyclerView mRvRoom;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    /**
     * Node id read from the nodeId argument; when it is null or empty, init skips the detail
     * request.
     */
    private String mNodeId;
    private RoomRemarkAdapter mRoomRemarkAdapter;

    @Override
    protected int getViewId() {
        // Uses the fragment_install3 layout; its rg and bt_save views are present here only so
        // init can hide them.
        return R.layout.fragment_install3;
    }

    /**
     * initIds must run first so that both getDetail and getTitMsg see the node id; views are
     * hidden before the optional request starts.
     */
    @Override
    protected void init(View view) {
        initIds();
        mRg.setVisibility(View.GONE);
        mBtSave.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mNodeId))
            getDetail();

        UiHelper.getTitMsg(mContext, mTvTips, "13", mNodeId, 4);
    }

    private void initIds() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mNodeId = arguments.getString("nodeId");
        }
    }

    private void getDetail() {
        // The response drives the whole screen: goods card, room list and install block are all
        // built inside receiveResult, so nothing below the tips shows content until it arrives.
        getLifeObservable(ApiUtil.getApi().preCheckSup(mNodeId))
                .subscribe(new BaseObserver<InstallGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(InstallGoodsDetailBean bean) {
                        InstallGoodsDetailBean.GoodMsgBean goodMsg = bean.getGoodMsg();
                        mGoodsHolder.setGoods(goodMsg.getAttributeMsg(), null, true, false)
                                .setCountType("安装数量:")
                                .setCount(goodMsg.getOrderGoodCount());
                        mGoodsHolder.toGoodsDetail(mContext, goodMsg.getAttributeMsg());

                        InstallGoodsDetailBean.InstallMsgBean installMsg = bean.getInstallMsg();

                        // The layout manager and adapter are created on each response rather than
                        // in init, and completion display is switched off before the adapter is
                        // attached.
                        mRvRoom.setLayoutManager(new LinearLayoutManager(mContext));
                        mRvRoom.setNestedScrollingEnabled(false);
                        mRoomRemarkAdapter = new RoomRemarkAdapter(bean.getAnZhuangMsg());
                        mRoomRemarkAdapter.setShowCompletion(false);
                        mRvRoom.setAdapter(mRoomRemarkAdapter);

                        // Cleared first so the block holds only this response's rows, even if
                        // getDetail runs again.
                        mLlInstallInfo.removeAllViews();
                        // The time row is added only when a reserve time is present, while the
                        // address and contact rows are added in every case; bean.getInstallMsg()
                        // here is the same object as installMsg.
                        if (!TextUtils.isEmpty(bean.getInstallMsg().getReserveTime())) {
                            mLlInstallInfo.addData("安装时间:", installMsg.getReserveTime(), Gravity.START);
                        }
                        mLlInstallInfo.addAddress("安装地址：", installMsg.getSongHuoAddress(), installMsg.getLatitud(), installMsg.getLongitude(), "")
                                .addPersonInfo("对接人:", installMsg.getJiesHourenHeandImage(), installMsg.getJiesHourenName(), installMsg.getJiesHourenPhone());
                    }
                });
    }

    @OnClick({R.id.tv_expand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand:
                // The selected state means collapsed: the first tap selects the toggle and hides
                // the block, and the second tap deselects it and shows the block again.
                mTvExpand.setSelected(!mTvExpand.isSelected());
                mLlInstallInfo.setVisibility(mTvExpand.isSelected() ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
