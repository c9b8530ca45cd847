/*
 * Shows the detail of one goods-return node and, when this page is step 7, lets the user attach an
 * outbound description and submit it. init reads nodeId from the arguments and hides the editing
 * widgets for any other step, then getDetail loads the node and fills the tips, goods card,
 * delivery info and batch list or batch name. Tapping the description area opens GetRemarkActivity
 * with tag BackGoods7. A GetRemarkEvent posted under that tag reaches onGetData, which stores it
 * in mRemarkBean and redraws the description. Save refuses to run until mRemarkBean is set, then
 * posts nodeId and the remark to the release endpoint.
 */
package com.qy.material.ui.mainprocess.goodsback;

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

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.BackGoodsDetailBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackGoods7Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.tv_expand)
    MyTextView mTvExpand;
    @BindView(R.id.ll_send_info)
    MyLinearLayout mLlSendInfo;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.rv_pi_hao)
    RecyclerView mRvPiHao;
    @BindView(R.id.ll_content)
    MyLinearLayout mLlContent;
    @BindView(R.id.bt_save)
    TextView mBtSave;

    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.tv_pi_hao)
    TextView mTvPiHao;

    private PiHaoAdapter mPiHaoAdapter;
    /**
     * Stays null when the fragment has no arguments, and in that case init never calls getDetail.
     */
    private String mNodeId;

    /**
     * Null until the first GetRemarkEvent arrives. commit reads it without a check, so commit must
     * only be reached through the save branch that tests it first.
     */
    private GetRemarkEvent mRemarkBean;

    @Override
    protected int getViewId() {
        // Bus registration is tied to view inflation and undone in onDestroy, so events can only
        // arrive while this fragment exists.
        RxBusUtil.register(this);
        return R.layout.fragment_bgoods_7;
    }

    /**
     * Each event replaces the previous remark. The content area is cleared first so that only the
     * latest description and its media are shown, replacing the placeholder row added in
     * getDetail.
     */
    @Subscribe(tags = {@Tag("BackGoods7")})
    public void onGetData(GetRemarkEvent bean) {
        mRemarkBean = bean;
        mLlContent.removeAllViews();
        mLlContent.addPhotoVideo("出库描述说明：" + bean.getRemark(), bean.getPhotoVideo(), 6);
    }


    private void commit() {
        Map params = new HashMap<>();
        params.put("nodeId", mNodeId);
        // The remark is sent with its label prefixed, so the server receives the labelled text
        // rather than the bare user input.
        params.put("chuKuRemark", "出库描述说明: " + mRemarkBean.getRemark());
        params.put("chuKuRemarkImage", mRemarkBean.getPhotoVideo());
        getLifeObservable(ApiUtil.getApi().submitForRelease(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // When hosted on the single-item screen, the activity closes and
                        // CommitUtil is told with the stored home id. Otherwise a toast is shown
                        // and a SetNumberEvent carrying this page's number is posted for bus
                        // listeners.
                        if (requireActivity() instanceof BackGoodsSingleActivity) {
                            requireActivity().finish();
                            CommitUtil.CommitSuccess(mContext, SpUtil.getHomeId());
                        } else {
                            ToastUtils.show("操作成功");
                            RxBusUtil.postEvent(new SetNumberEvent("commitSuccess", getPageNum()));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        initIds();
        // mData is the step number handed in through BatchOperateFragment. Any value other than 7
        // gives a read-only view: the editing widgets and batch list are hidden and the plain
        // batch-name text is shown instead.
        if (mData != 7) {
            mTvExpand.setVisibility(View.GONE);
            mBtSave.setVisibility(View.GONE);
            mLlContent.setVisibility(View.GONE);
            mRadioGroup.setVisibility(View.GONE);
            mLlSendInfo.setVisibility(View.GONE);
            mRvPiHao.setVisibility(View.GONE);

            mTvPiHao.setVisibility(View.VISIBLE);

        }
        // TextUtils.isEmpty covers both a null and an empty id, so no request is made without a
        // node.
        if (!TextUtils.isEmpty(mNodeId)) {
            getDetail();
        }
    }

    private void initIds() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            mNodeId = bundle.getString("nodeId");
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().echoToBeOutOfStock(mNodeId))
                .subscribe(new BaseObserver<BackGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(BackGoodsDetailBean o) {
                        mGoodsHolder
                                .setGoods(o.getAttributeMsg(), null, true, false)
                                .setCountType("出库数量:")
                                .setCount(o.getChuKuNum());
                        mGoodsHolder.toGoodsDetail(mContext, o.getAttributeMsg());
                        mLlSendInfo.removeAllViews();
                        BackGoodsDetailBean.SongHuoMsgBean songHuoMsg = o.getSongHuoMsg();
                        // For step 13 the tip text is fetched separately through UiHelper. For
                        // every other step it comes straight from this response.
                        if (mData == 13){
                            UiHelper.getTitMsg(mContext, mTvTips, "13", mNodeId,13);
                        }else {
                            mTvTips.setText(o.getTitMsg());
                        }


                        // The delivery time row is skipped when the time is empty, but the address
                        // and receiver rows are added in every case.
                        if (!TextUtils.isEmpty(songHuoMsg.getSongHuoTime())) {
                            mLlSendInfo.addData("送货时间:", songHuoMsg.getSongHuoTime(), Gravity.START);
                        }
                        mLlSendInfo.addAddress("送货地址:", songHuoMsg.getSongHuoAddress(), songHuoMsg.getLatitude(), songHuoMsg.getLongitude(), "")
                                .addPersonInfo("接收人:", songHuoMsg.getJiesHourenHeandImage(),
                                        songHuoMsg.getJiesHourenName(),
                                        songHuoMsg.getJiesHourenPhone());
                        // Placeholder row prompting a tap. It stays until onGetData clears it.
                        mLlContent.addData("出库描述说明: 点击添加出库描述说明...");

                        // This mirrors the visibility chosen in init: step 7 shows the stock list,
                        // and other steps show only the batch name.
                        if (mData == 7){
                            setPiHao(o.getKuCunList());
                        }else {
                            mTvPiHao.setText(o.getPiHaoName());
                        }


                    }
                });
    }

    private void setPiHao(List<BackGoodsDetailBean.KuCunListBean> list) {

        // The adapter is built once. Later calls only swap its data, so the layout manager and
        // nested-scroll setting are applied a single time.
        if (null == mPiHaoAdapter) {
            mRvPiHao.setNestedScrollingEnabled(false);
            mRvPiHao.setLayoutManager(new LinearLayoutManager(mContext));
            mPiHaoAdapter = new PiHaoAdapter(list);
            mRvPiHao.setAdapter(mPiHaoAdapter);
        } else {
            mPiHaoAdapter.setNewData(list);
        }
    }

    @OnClick({R.id.tv_expand, R.id.ll_content, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand:
                // Selected means collapsed: the first tap selects the toggle and hides the
                // delivery info, and the next tap shows it again.
                mTvExpand.setSelected(!mTvExpand.isSelected());
                mLlSendInfo.setVisibility(mTvExpand.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_content:
                // The current remark, possibly still null, is stored so the remark screen can
                // start from it. The tag matches the subscriber on onGetData.
                DataHelper.getInstance().saveData("REMARK_INFO", mRemarkBean);
                GetRemarkActivity.startMe(mContext, " 出库备注信息", "BackGoods7");
                break;
            case R.id.bt_save:
                // Without this guard commit would dereference a null mRemarkBean.
                if (mRemarkBean == null){
                    ToastUtil.showShortToast("请填写出库描述");
                    return;
                }
                commit();
                break;
        }
    }
}
