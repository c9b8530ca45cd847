/*
 * Shows one supplementary-order node, lets the user enter the custom-making and installation
 * periods, and submits them. init reads nodeId from the arguments and, when it is present, loads
 * the node detail into the tips, goods holder, day fields and remark block. Saving checks that
 * both day fields are filled, then submits with isOk "0". A false reply opens a confirm dialog,
 * and accepting it resubmits with "1". On success the fragment either closes a single-node host or
 * posts a SetNumberEvent so the batch host drops this page.
 */
package com.qy.material.ui.mainprocess.install;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class Install6Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.ll_goods_info)
    MyLinearLayout mLlGoodsInfo;
    @BindView(R.id.ll_remark)
    MyLinearLayout mLlRemark;
    @BindView(R.id.ll_remark_container)
    FrameLayout mLlRemarkContainer;
    @BindView(R.id.et_days_made)
    EditText mEtDaysMade;
    @BindView(R.id.et_days_install)
    EditText mEtDaysInstall;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.ll_days_made)
    LinearLayout mLlDaysMade;
    @BindView(R.id.ll_days_install)
    LinearLayout mLlDaysInstall;
    /**
     * Node id from the "nodeId" argument; both the detail request and the submit use it.
     */
    private String mNodeId;

    @Override
    protected void init(View view) {
        initIds();
        // mData is compared with 10, one of the two jump types that InstallGoodsBatchActivity maps
        // to this fragment. For that type both period rows are hidden, but getDetail still fills
        // their fields and saving still checks them.
        if (mData == 10) {
            mLlDaysMade.setVisibility(View.GONE);
            mLlDaysInstall.setVisibility(View.GONE);
        }

        // Without a node id no detail is requested, and the views keep their layout defaults.
        if (!TextUtils.isEmpty(mNodeId)) {
            getDetail();
        }
    }

    private void initIds() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNodeId = bundle.getString("nodeId");
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().echoTheSupplementaryOrder(mNodeId)).subscribe(new BaseObserver<InstallGoodsDetailBean>(mContext) {
            @Override
            public void receiveResult(InstallGoodsDetailBean bean) {
                // Type 10 fetches the tip text through UiHelper instead of using the title message
                // in the reply.
                if (mData == 10) {
                    UiHelper.getTitMsg(mContext, mTvTips, "13", mNodeId, 10);
                } else {
                    mTvTips.setText(bean.getTitMsg());
                }
                InstallGoodsDetailBean.GoodMsgBean msg = bean.getGoodMsg();
                mGoodsHolder.setGoods(msg.getAttributeMsg(), null, true, false).setCountType("安装数量:").setCount(msg.getOrderGoodCount());
                mGoodsHolder.toGoodsDetail(mContext, msg.getAttributeMsg());
                mEtDaysInstall.setText(bean.getInstallDays());
                mEtDaysMade.setText(bean.getDingzhiDays());

                InstallGoodsDetailBean.DataMsgBean dataMsgBean = bean.getGoodMsg().getDataMsg();
                // Built from the reason and the count of restocked items. A null field in the
                // reply appears as the text "null" through string concatenation.
                String problemDescription = "补单原因: " + dataMsgBean.getProblemDescription() + "   ,补货" + dataMsgBean.getBuHuoNum() + "件";
                String problemRemark = "描述说明: " + dataMsgBean.getProblemRemark();
                String problemRemarkImage = dataMsgBean.getProblemRemarkImage();

                mLlRemark.addPhotoVideo(problemDescription, problemRemark, problemRemarkImage, 6);
            }
        });
    }


    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        // Only emptiness is checked; any non-empty text, numeric or not, is sent unchanged.
        if (mEtDaysMade.getText().toString().isEmpty() ) {
            ToastUtil.showShortToast("请输入定制周期");
            return;
        }
        if (mEtDaysInstall.getText().toString().isEmpty() ) {
            ToastUtil.showShortToast("请输入安装周期");
            return;
        }
        commit("0");
    }

    /**
     * isOk is "0" when called from the save button and "1" only when called from the confirm
     * dialog. If the server still answers false to the forced request, the dialog appears again.
     */
    private void commit(String isOk) {
        Map<String, String> params = new HashMap<>();
        params.put("nodeId", mNodeId);
        params.put("dingzhiDays", mEtDaysMade.getText().toString());
        params.put("installDays", mEtDaysInstall.getText().toString());
        params.put("isOk", isOk); //是否强制操作补单，0:否，1：是

        getLifeObservable(ApiUtil.getApi().submitSupplementaryOrder(params)).subscribe(new BaseObserver<Boolean>(mContext) {
            @Override
            public void receiveResult(Boolean b) {
                if (b) {
                    if (requireActivity() instanceof InstallGoodsSingleActivity) {
                        requireActivity().finish();//单独处理只启动一个页面
                        CommitUtil.CommitSuccess(false);
                    } else {
                        ToastUtils.show("操作成功");
                        // The page number lets InstallGoodsBatchActivity remove this entry: page 2
                        // of 3 posts 2, and the host removes index 1.
                        RxBusUtil.postEvent(new SetNumberEvent("commitSuccess", getPageNum()));
                    }
                } else {
                    // A false reply leads to a confirmation, and accepting it repeats the same
                    // request with isOk "1".
                    DialogHelper.showConfirmDialog(mContext, "定制安装周期过长，工程无法按时竣工，是否继续？", "继续", "取消", () ->
                            commit("1"));
                }
            }
        });

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_install6;
    }
}
