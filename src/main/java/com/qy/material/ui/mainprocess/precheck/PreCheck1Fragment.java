/*
 * Shows the pre-check step for one node, where each installation item can be marked qualified or
 * unqualified and given a remark before the list is submitted for review. init reads the node id,
 * sets up the editable list and, if an id is present, loads the goods header and items from
 * echoPendingReview. A row click stores its index in mCurrentPosition. The status popup and the
 * remark result from the RxBus tag "PreCheck1" both write to that row. Save runs the adapter's
 * checkData, and only then does it post the whole list as JSON with the node id.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.bean.OptionsBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.ui.common.TypeOptionsAdapter;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.GoodsHolder;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreCheck1Fragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.rv_room)
    RecyclerView mRvRoom;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    /**
     * Read from the "nodeId" argument; if it is null or empty, nothing is fetched or submitted.
     */
    private String mNodeId;
    private RoomRemarkCheckTypeAdapter mAdapter;
    private BubbleDialog mTypeDialog;
    /**
     * The index of the last clicked row. The popup and onGetData edit this row, so it must be set
     * by the row click before either of them runs.
     */
    private int mCurrentPosition;

    @Override
    protected int getViewId() {
        // Registration is paired with unRegister in onDestroy, so the bus can deliver remark
        // events to onGetData while the fragment exists.
        RxBusUtil.register(this);
        return R.layout.fragment_pre_check;
    }

    /**
     * The tag matches the "PreCheck1" string passed to GetRemarkActivity, and the result goes to
     * the row recorded in mCurrentPosition. An empty remark is replaced with a fixed placeholder
     * text, and the returned photo or video list replaces the previous one.
     */
    @Subscribe(tags = {@Tag("PreCheck1")})
    public void onGetData(GetRemarkEvent event) {
        InstallGoodsDetailBean.AnZhuangMsgBean item = mAdapter.getData().get(mCurrentPosition);
        item.setRemark(TextUtils.isEmpty(event.getRemark()) ? "暂无描述" : event.getRemark());
        item.setRemarkIamge(event.getPhotoVideo());
        mAdapter.notifyItemChanged(mCurrentPosition);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        initIds();
        mTvTips.setVisibility(View.GONE);
        mRvRoom.setLayoutManager(new LinearLayoutManager(mContext));
        mRvRoom.setNestedScrollingEnabled(false);
        mAdapter = new RoomRemarkCheckTypeAdapter(new ArrayList<>());
        mAdapter.setOnItemChildClickListener((adapter, clickedView, position) -> {
            mCurrentPosition = position;
            switch (clickedView.getId()) {
                // The status label opens the qualified/unqualified popup anchored to the clicked
                // label.
                case R.id.tv_status:
                    showTypeDialog(clickedView);
                    break;
                case R.id.ll_remark_container:
                    InstallGoodsDetailBean.AnZhuangMsgBean item = mAdapter.getData().get(position);
                    // The row's current remark and media are stored in the DataHelper singleton
                    // before the remark screen opens.
                    DataHelper.getInstance().saveRemark(item.getRemark(), item.getRemarkIamge());
                    int type;
                    // Status 2 (qualified) selects type 300 and the qualified title; any other
                    // status, for example 3, selects type 200 and the unqualified title.
                    if (item.getStatus() == 2) {
                        type = 300;
                    } else {
                        type = 200;
                    }
                    GetRemarkActivity.startMe(mContext, item.getStatus() == 2 ? "合格备注信息" : "不合格备注信息", "PreCheck1", type);
                    break;
            }
        });
        mRvRoom.setAdapter(mAdapter);

        // Without a node id the list stays empty, and checkData then decides what save does with
        // it.
        if (!TextUtils.isEmpty(mNodeId)) {
            getDetail();
        }
    }

    /**
     * The popup and its two-option list are built only on first use and reused afterwards, so the
     * listener always edits the row in mCurrentPosition at the time of the click rather than at
     * build time.
     */
    private void showTypeDialog(View anchor) {
        if (mTypeDialog == null) {
            mTypeDialog = new BubbleDialog(mContext);
            RecyclerView recyclerView = new RecyclerView(mContext);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mTypeDialog.setBubbleContentView(recyclerView);
            List<OptionsBean> datas = new ArrayList<>();
            datas.add(new OptionsBean("合格"));
            datas.add(new OptionsBean("不合格"));
            TypeOptionsAdapter adapter = new TypeOptionsAdapter(datas);
            adapter.setOnItemClickListener((adapter1, optionView, position) -> {
                mTypeDialog.dismiss();
                InstallGoodsDetailBean.AnZhuangMsgBean item = mAdapter.getData().get(mCurrentPosition);
                // first option (qualified) maps to status 2, second (unqualified) to status 3
                item.setStatus(position == 0 ? 2 : 3);
                mAdapter.notifyItemChanged(mCurrentPosition);
            });
            recyclerView.setAdapter(adapter);
        }
        // Position and anchor are set on every show because each row passes its own status label
        // as the anchor.
        mTypeDialog.setPosition(BubbleDialog.Position.BOTTOM, BubbleDialog.Position.LEFT);
        mTypeDialog.setClickedView(anchor);
        mTypeDialog.show();
    }

    private void initIds() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mNodeId = arguments.getString("nodeId");
        }
    }

    private void getDetail() {
        // The goods header and the item list are both taken from the same response, and setNewData
        // replaces any rows already shown.
        getLifeObservable(ApiUtil.getApi().echoPendingReview(mNodeId))
                .subscribe(new BaseObserver<InstallGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(InstallGoodsDetailBean data) {
                        InstallGoodsDetailBean.GoodMsgBean goodMsg = data.getGoodMsg();
                        mGoodsHolder.setGoods(goodMsg.getAttributeMsg(), "", false, false);
                        mGoodsHolder.toGoodsDetail(mContext, goodMsg.getAttributeMsg());
                        mAdapter.setNewData(data.getAnZhuangMsg());
                    }
                });
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        // When checkData returns false, nothing is sent.
        if (mAdapter.checkData()) {
            commit();
        }
    }

    private void commit() {
        // dataMsg carries the full adapter list serialized by Gson, including each row's status
        // and remark fields as edited here.
        Map<String, String> map = new HashMap<>();
        map.put("nodeId", mNodeId);
        map.put("dataMsg", new Gson().toJson(mAdapter.getData()));
        getLifeObservable(ApiUtil.getApi().submitForReview(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        // Inside PreCheckGoodsSingleActivity, success refreshes the main process
                        // and closes the activity. Elsewhere the page shows a toast and posts
                        // commitSuccess with its page number.
                        if (requireActivity() instanceof PreCheckGoodsSingleActivity) {
                            RxBusUtil.postEvent(new RefreshEvent(true, "mainProcess"));
                            requireActivity().finish();
                        } else {
                            ToastUtils.show("操作成功");
                            RxBusUtil.postEvent(new SetNumberEvent("commitSuccess", getPageNum()));
                        }
                    }
                });
    }
}
