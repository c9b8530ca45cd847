/*
 * Handles the rectification step for one node. When mData equals 9 it only displays the goods card
 * and the room remarks. Otherwise a radio choice switches between two paths: a completed path,
 * where each room row collects a completion remark, and a not-installed path, where an abnormal
 * report is held in mAbnormalMap. Remarks and abnormal reports come back as RxBus events tagged
 * Install5 while the fragment is registered. bt_save sends the chosen path with the node id to
 * submitForRectification, and a success either closes the single-item activity or posts a
 * commitSuccess page event.
 */
package com.qy.material.ui.mainprocess.install;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Install5Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.ll_abnormal_info)
    MyLinearLayout mLlAbnormalInfo;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.rb1)
    RadioButton mRb1;
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.rv_room)
    RecyclerView mRvRoom;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    private String mNodeId;
    private RoomRemarkReformAdapter mRoomRemarkAdapter;
    /**
     * Row index of the last clicked room. The GetRemarkEvent handler writes the remark back to
     * this row, so the index must be set before GetRemarkActivity opens.
     */
    private int mCurrentPosition;
    /**
     * Submit path: 0 until a radio button is checked, 1 for the room list and 2 for the abnormal
     * report; it is sent as the type field.
     */
    private int mType;
    /**
     * Last abnormal report received on the bus; it stays null until one arrives and is submitted
     * unchanged on path 2.
     */
    private Map<String, String> mAbnormalMap;

    @Override
    protected int getViewId() {
        // Registration is done in getViewId and paired with the unRegister in onDestroy, so the
        // Install5 handlers receive events only between these two points.
        RxBusUtil.register(this);
        return R.layout.fragment_install5;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Subscribe(tags = {
            @Tag("Install5")
    })
    public void onGetData(HashMap<String, String> map) {
        mAbnormalMap = map;
        mLlAbnormalInfo.removeAllViews();
        mLlAbnormalInfo.addData("问题描述: " + map.get("problemDescription") + map.get("buHuoNum"))
                .addPhotoVideo("描述说明: " + map.get("problemRemark"), map.get("problemRemarkImage"), 6);
    }

    @Subscribe(tags = {
            @Tag("Install5")
    })
    public void onGetData(GetRemarkEvent getRemarkEvent) {
        InstallGoodsDetailBean.AnZhuangMsgBean bean = mRoomRemarkAdapter.getData().get(mCurrentPosition);
        InstallGoodsDetailBean.CompletionMsgBean t = new InstallGoodsDetailBean.CompletionMsgBean();
        t.setTitleName("完成情况");
        t.setRemark(TextUtils.isEmpty(getRemarkEvent.getRemark()) ? "暂无备注信息" : getRemarkEvent.getRemark());
        t.setRemarkImage(getRemarkEvent.getPhotoVideo());
        bean.setCompletionMsg(t);
        mRoomRemarkAdapter.notifyItemChanged(mCurrentPosition);
    }

    @Override
    protected void init(View view) {
        initIds();
        initRv();
        // Mode 9 is display-only: it has no path choice, no save button, no completion display on
        // rows and no abnormal block.
        if (mData == 9) {
            mRg.setVisibility(View.GONE);
            mBtSave.setVisibility(View.GONE);
            mRoomRemarkAdapter.setShowCompletion(false);
            mLlAbnormalInfo.setVisibility(View.GONE);
        } else {
            // 完成 shows the room list, 未安装 the abnormal block (as in Install3Fragment).
            mRg.setOnCheckedChangeListener((group, id) -> {
                switch (id) {
                    case R.id.rb1:
                        mType = 1;
                        mLlAbnormalInfo.setVisibility(View.GONE);
                        mRvRoom.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb2:
                        mType = 2;
                        mLlAbnormalInfo.setVisibility(View.VISIBLE);
                        mRvRoom.setVisibility(View.GONE);
                        break;
                }
            });
            // Checking rb1 fires the listener set just above, so mType starts at 1 and the room
            // list is shown.
            mRg.check(R.id.rb1);
        }
        if (!TextUtils.isEmpty(mNodeId))
            getDetail();
    }

    private void initRv() {
        mRvRoom.setLayoutManager(new LinearLayoutManager(mContext));
        mRvRoom.setNestedScrollingEnabled(false);
        // The adapter starts with an empty list so the click listener can be attached before any
        // data arrives; getDetail later swaps the real rows in.
        mRoomRemarkAdapter = new RoomRemarkReformAdapter(new ArrayList<>());
        mRvRoom.setAdapter(mRoomRemarkAdapter);
        mRoomRemarkAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentPosition = position;

            InstallGoodsDetailBean.AnZhuangMsgBean bean = mRoomRemarkAdapter.getData().get(position);
            // An existing completion entry is parsed back into a CompletionMsgBean, and its remark
            // and images are stored through DataHelper before the remark screen opens.
            if (!Utils.isNUll(bean.getCompletionMsg())) {
                InstallGoodsDetailBean.CompletionMsgBean t = GsonUtil.parseJsonToBean(bean.getCompletionMsg(), InstallGoodsDetailBean.CompletionMsgBean.class);
                DataHelper.getInstance()
                        .saveRemark(t.getRemark(), t.getRemarkImage());
            }
            // Passes the same Install5 string that the bus handlers above subscribe to, together
            // with 200.
            GetRemarkActivity.startMe(mContext, "完成情况", "Install5", 200);
        });
    }

    private void initIds() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mNodeId = arguments.getString("nodeId");
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().toBeRectifiedSup(mNodeId))
                .subscribe(new BaseObserver<InstallGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(InstallGoodsDetailBean bean) {
                        // In mode 9 the tip text comes from a separate UiHelper request; otherwise
                        // it comes from the response's titMsg.
                        if (mData == 9)
                            UiHelper.getTitMsg(mContext, mTvTips, "13", mNodeId, 9);
                        else
                            mTvTips.setText(bean.getTitMsg());
                        InstallGoodsDetailBean.GoodMsgBean goodMsg = bean.getGoodMsg();
                        mGoodsHolder.setGoods(goodMsg.getAttributeMsg(), null, true, false)
                                .setCountType("安装数量:")
                                .setCount(goodMsg.getOrderGoodCount());
                        mGoodsHolder.toGoodsDetail(mContext, goodMsg.getAttributeMsg());

                        // Replaces the empty list set in initRv with the response's rows.
                        mRoomRemarkAdapter.setNewData(bean.getAnZhuangMsg());
                    }
                });
    }

    @OnClick({R.id.ll_abnormal_info, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_abnormal_info:
                // Passes the current report as JSON; Gson writes the text null when no report has
                // arrived yet.
                InstallAbnormalActivity.startMe(mContext, new Gson().toJson(mAbnormalMap));
                break;
            case R.id.bt_save:
                Map<String, String> map = new HashMap<>();
                // Each path checks its own input. Type 0 stops with a toast. Type 1 sends the
                // whole room list as dataMsg JSON. Type 2 needs a non-empty abnormal map and
                // copies all of its keys into the request.
                switch (mType) {
                    case 0:
                        ToastUtil.showShortToast("请填写备注信息");
                        return;
                    case 1:
                        map.put("dataMsg", new Gson().toJson(mRoomRemarkAdapter.getData()));
                        break;
                    case 2:
                        if (Utils.isEmptyMap(mAbnormalMap)) {
                            ToastUtil.showShortToast("请填写异常备注信息");
                            return;
                        } else {
                            map.putAll(mAbnormalMap);
                        }
                        break;
                }
                // type is added after the switch so both accepted paths send it; the early returns
                // skip both this line and the request.
                map.put("type", String.valueOf(mType));
                commit(map);
                break;
        }
    }

    private void commit(Map<String, String> t) {
        // nodeId is added here, so onViewClicked only has to build the rest of the payload.
        t.put("nodeId", mNodeId);
        // When the payload carries problemRemark, it is sent with the same label prefix that the
        // abnormal block shows.
        if (t.containsKey("problemRemark")) {
            t.put("problemRemark", "描述说明: " + t.get("problemRemark"));
        }
        getLifeObservable(ApiUtil.getApi().submitForRectification(t))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object bean) {
                        // Inside InstallGoodsSingleActivity a success closes the screen. Any other
                        // host keeps the fragment, shows a toast and posts a SetNumberEvent with
                        // commitSuccess and this page's number.
                        if (requireActivity() instanceof InstallGoodsSingleActivity) {
                            CommitUtil.CommitSuccess(false);
                            requireActivity().finish();
                        } else {
                            ToastUtils.show("操作成功");
                            RxBusUtil.postEvent(new SetNumberEvent("commitSuccess", getPageNum()));
                        }
                    }
                });
    }
}
