/*
 * Shows a return node's stock-preparation step and, when this page is step 8, lets the user pick a
 * delivery person, add a preparation description and submit. init reads nodeId and hides the
 * editing widgets for other steps. getDetail then fills the tips, goods card, batch name, delivery
 * person and any earlier outbound remark. Two RxBus subscribers on tag BackGoods8 receive the
 * remark and the chosen employee. Save checks these against needSelect and sends them to the stock
 * endpoint.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.BackGoodsDetailBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;
import java.util.Map;

public class BackGoods8Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.ll_goods_info)
    MyLinearLayout mLlGoodsInfo;

    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_name)
    MyTextView mTvName;
    @BindView(R.id.tv_phone)
    MyTextView mTvPhone;
    @BindView(R.id.ll_song_huo)
    LinearLayout mLlSongHuo;

    @BindView(R.id.ll_remark_container)
    FrameLayout mLlRemarkContainer;
    @BindView(R.id.ll_remark)
    MyLinearLayout mLlRemark;

    @BindView(R.id.ll_content)
    MyLinearLayout mLlContent;
    @BindView(R.id.bt_save)
    TextView mBtSave;

    @BindView(R.id.rg)
    RadioGroup mRadioGroup;

    /**
     * Set only by the EmployeeBean event. commit sends it only when it is non-empty, so an already
     * assigned delivery person is left as the server has it.
     */
    private String mSongHuoYuanId;
    private String mNodeId;

    /**
     * Set by getDetail: true when the server reports no delivery person, which makes picking one
     * mandatory on save. It stays false until the detail arrives.
     */
    private boolean needSelect;

    private GetRemarkEvent mRemarkBean;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_bgoods_8;
    }

    @Subscribe(tags = {@Tag("BackGoods8")})
    public void onGetData(GetRemarkEvent bean) {
        mRemarkBean = bean;
        mLlContent.removeAllViews();
        mLlContent.addPhotoVideo("备货描述说明: " + bean.getRemark(), bean.getPhotoVideo(), 6);
    }

    /**
     * Both subscribers share one tag. RxBus tells them apart by parameter type, so a remark and an
     * employee pick never reach the wrong method.
     */
    @Subscribe(tags = {@Tag("BackGoods8")})
    public void onGetData(EmployeeBean bean) {
        mSongHuoYuanId = bean.getEmployeeId();
    }

    private void commit() {
        Map params = new HashMap<>();
        params.put("nodeId", mNodeId);
        params.put("beiHuoRemark", "备货描述说明: " + mRemarkBean.getRemark());
        params.put("beiHuoRemarkImage", mRemarkBean.getPhotoVideo());
        if (!TextUtils.isEmpty(mSongHuoYuanId)) {
            params.put("songHuoYuanId", mSongHuoYuanId);
        }
        getLifeObservable(ApiUtil.getApi().submitForStock(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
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

        // For any other step the delivery picker, description, save button and radio group are
        // hidden. The goods info and earlier outbound remark remain visible as a read-only record.
        if (mData != 8) {
            mLlSongHuo.setVisibility(View.GONE);
            mBtSave.setVisibility(View.GONE);
            mLlContent.setVisibility(View.GONE);
            mRadioGroup.setVisibility(View.GONE);
        }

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
        getLifeObservable(ApiUtil.getApi().echoToBeReady(mNodeId))
                .subscribe(new BaseObserver<BackGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(BackGoodsDetailBean o) {

                        // Step 17 fetches its tip through UiHelper, passing "13" together with 17.
                        // Other steps use the tip from this response.
                        if (mData==17){
                            UiHelper.getTitMsg(mContext,mTvTips,"13",mNodeId,17);
                        }else {
                            mTvTips.setText(o.getTitMsg());
                        }

                        mGoodsHolder
                                .setGoods(o.getAttributeMsg(), null, true, false)
                                .setCountType("回货数量:")
                                .setCount(o.getChuKuNum());
                        mGoodsHolder.toGoodsDetail(mContext, o.getAttributeMsg());
                        mLlGoodsInfo.removeAllViews();
                        mLlGoodsInfo.addData("商品批号", o.getPiHaoName(), true);
                        //送货人
                        if (TextUtils.isEmpty(o.getSonghuoyuanName())) {
                            mTvName.setHint("点击选择送货员");
                            needSelect = true;
                        } else {
                            // With a person already assigned, the row is made unclickable and the
                            // phone drawable removed, so the picker cannot be opened and
                            // needSelect no longer forces a choice.
                            needSelect = false;
                            mTvPhone.setDrawableNone();
                            mLlSongHuo.setClickable(false);
                            GlideUtil.showWithUrl(o.getSonghuoyuanHeandImage(), mIvUserHead);
                            mTvName.setText(o.getSonghuoyuanName());
                            mTvPhone.setText(o.getSonghuoyuanPhone());
                        }
                        //出库描述
                        if (TextUtils.isEmpty(o.getChuKuRemark()) && TextUtils.isEmpty(o.getChuKuRemarkImage())) {
                            mLlRemarkContainer.setVisibility(View.GONE);
                        } else {
                            mLlRemark.removeAllViews();
                            mLlRemark.addData(o.getChuKuRemark())
                                    .addPhotoVideo("", o.getChuKuRemarkImage(), 6);
                        }

                        // Placeholder prompting a tap, which onGetData(GetRemarkEvent) replaces.
                        mLlContent.addData("备货描述说明: 点击添加备货描述说明...");

                    }
                });
    }

    @OnClick({R.id.ll_song_huo, R.id.ll_content, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_song_huo:
                // Passes the current choice so the picker can open with it. The id is null if
                // nothing has been chosen.
                // The pick comes back under this page's tag, where onGetData(EmployeeBean) listens.
                Bundle pick = new Bundle();
                pick.putString("selectIds", mSongHuoYuanId);
                pick.putString("tag", "BackGoods8");
                SelectEmployeeActivity.startMe(mContext, pick);
                break;
            case R.id.ll_content:
                // Hands the current remark, possibly null, to the remark screen, and names this
                // page's tag so the reply reaches the GetRemarkEvent subscriber.
                DataHelper.getInstance().saveData("REMARK_INFO", mRemarkBean);
                GetRemarkActivity.startMe(mContext, " 备货情况备注信息", "BackGoods8");
                break;
            case R.id.bt_save:
                // A missing pick blocks saving only when the server had no delivery person.
                // Example: needSelect false with mSongHuoYuanId null passes, and commit omits
                // songHuoYuanId.
                if (TextUtils.isEmpty(mSongHuoYuanId) && needSelect) {
                    ToastUtil.showShortToast("请选择送货员");
                    return;
                }
                // commit reads mRemarkBean without a check, so this guard must stay ahead of it.
                if (mRemarkBean == null){
                    ToastUtil.showShortToast("请填写备货描述");
                    return;
                }

                commit();
                break;
        }
    }
}
