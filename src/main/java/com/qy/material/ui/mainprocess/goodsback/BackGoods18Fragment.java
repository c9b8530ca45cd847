/*
 * Shows one replenishment record and submits how it will be handled. init reads nodeId from the
 * arguments, wires the radio group, selects the first option, and loads the record when nodeId is
 * present. The loaded record fills the tips, goods, batch, logistics and remark views and supplies
 * the historyId that commit sends. Saving demands a return time only for type 1. A successful
 * commit either closes the hosting single-record activity or shows a toast and posts a
 * SetNumberEvent.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.BackGoodsDetailBean;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CommitUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 补货详情及处理方式提交
 */

public class BackGoods18Fragment extends BatchOperateFragment<Integer> {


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
    @BindView(R.id.rb1)
    RadioButton mRb1;
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.tv_return_time)
    TextView mTvReturnTime;
    @BindView(R.id.ll_return_time)
    LinearLayout mLlReturnTime;
    @BindView(R.id.bt_save)
    TextView mBtSave;

    /**
     * mNodeId comes from the fragment arguments and mHistoryId from the loaded detail; both stay
     * null until then and commit sends them as they are.
     */
    private String mNodeId, mHistoryId;
    private BaseBottomSheetDialog mTimePicker;
    /**
     * 1 需选择预计回货时间 2 不需要
     */
    private int mType;

    @Override
    protected int getViewId() {
        // Registration happens when the layout id is requested and is matched by the unregister in
        // onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_bgoods_18;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    //补货提交
    private void commit() {
        Map<String, Object> map = new HashMap<>();
        map.put("nodeId", mNodeId);
        map.put("historyId", mHistoryId);
        map.put("type", mType);
        // returnTime goes out only for type 1, as the text the picker wrote into mTvReturnTime;
        // type 2 sends just the two ids and the type.
        if (mType == 1) {
            map.put("returnTime", mTvReturnTime.getText().toString());
        }
        getLifeObservable(ApiUtil.getApi().submitAReplenishment(map))
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    public void receiveResult(Object result) {
                        // Inside the single-record activity the screen closes and CommitUtil takes
                        // the home id; in any other host the screen stays open and the page number
                        // is posted under the "commitSuccess" tag.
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
    protected void init(View view) {
        initIds();
        // The listener is attached before check(R.id.rb1) so that call runs it, setting mType to 1
        // and showing the return-time row; in the reverse order mType would stay 0.
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    mType = 1;
                    mLlReturnTime.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb2:
                    mType = 2;
                    mLlReturnTime.setVisibility(View.GONE);
                    break;
            }
        });
        mRg.check(R.id.rb1);
        // Without a nodeId no detail is loaded, so mHistoryId remains null.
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
        getLifeObservable(ApiUtil.getApi().echoReplenishment(mNodeId))
                .subscribe(new BaseObserver<BackGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(BackGoodsDetailBean data) {
                        mTvTips.setText(data.getTitMsg());
                        // Kept for commit; saving before this response arrives sends a null
                        // historyId.
                        mHistoryId = data.getHistoryId();
                        mGoodsHolder.setGoods(data.getAttributeMsg(), null, true, false)
                                .setCountType("补货数量:")
                                .setCount(Utils.parseInt(data.getBuHuoNum()));
                        mGoodsHolder.toGoodsDetail(mContext, data.getAttributeMsg());
                        // Rows are cleared before adding so that a repeated load does not stack
                        // duplicate rows.
                        mLlGoodsInfo.removeAllViews();
                        mLlGoodsInfo
                                .addData("商品批号", data.getPiHaoName(), true)
                                .addPersonInfo("物流信息", "", data.getWuliuName(), data.getWuliuPhone(), Gravity.END);
                        // The remark block is cleared the same way before the reason, remark text
                        // and media are added.
                        mLlRemark.removeAllViews();
                        mLlRemark
                                .addData("补货原因: " + getReason(data.getType()))
                                .addData(data.getShremark())
                                .addPhotoVideo(data.getShRemarkImage(), 6);
                    }

                });
    }

    /**
     * Maps the reason code to its label; any code outside "1" to "4" gives an empty string, so the
     * remark line reads only its prefix.
     */
    private String getReason(String type) {
        switch (type) {
            case "1":
                return "完好无损";
            case "2":
                return "物流损坏";
            case "3":
                return "物流遗失";
            case "4":
                return "其他问题";
        }
        return "";
    }

    @OnClick({R.id.tv_return_time, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return_time:
                showTimePicker();
                break;
            case R.id.bt_save:
                // Only type 1 needs a return time; an empty field stops the save with a toast and
                // no request is made.
                if (mType == 1 && TextUtils.isEmpty(mTvReturnTime.getText().toString())) {
                    ToastUtil.showShortToast("请选择预计回货时间");
                    return;
                }
                commit();
                break;
        }
    }

    private void showTimePicker() {
        // The picker is built once and reused; its callback formats the chosen time into
        // mTvReturnTime, which commit later reads back.
        if (mTimePicker == null) {
            mTimePicker = BottomSheetDialogHelper.getTimePickerAll(mContext, time -> mTvReturnTime.setText(TimeUtils.transTimeStr(time)), "");
        }
        mTimePicker.show();
    }
}
