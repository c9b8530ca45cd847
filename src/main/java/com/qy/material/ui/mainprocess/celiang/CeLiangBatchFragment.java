/*
 * Shows one measurement node for batch processing. It loads the node's measurement record by
 * nodeId, fills a goods header, the participant list and an out-image switch, and shows the rows
 * in one of two adapters picked by CeLiangTypeHelper.getIsOld. Remark editing goes through
 * GetRemarkActivity: a row click stores the current remark in DataHelper, sets isWaitRemark and
 * records the row position, and the GetRemarkEvent that arrives over RxBus is written back to that
 * row. The submit button validates the rows, asks whether to push or only save, and posts the
 * whole record as JSON with type "2" or "1".
 */
package com.qy.material.ui.mainprocess.celiang;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangEchoBean;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.JoinPersonBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangSubmitAdapter;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangTypeV2Adapter;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.SwitchView;

import java.util.HashMap;
import java.util.List;

public class CeLiangBatchFragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.bt_gray2)
    TextView btGray2;
    @BindView(R.id.ll_operate)
    LinearLayout layoutOperate;
    @BindView(R.id.ll_join_person_group)
    LinearLayout layoutJoinPersonGroup;
    @BindView(R.id.ll_join_person_info)
    MyLinearLayout layoutJoinPersonInfo;
    @BindView(R.id.tv_expand_join_person)
    TextView tvExpandJoinPerson;
    @BindView(R.id.ll_out_image)
    LinearLayout layoutOutImage;
    @BindView(R.id.sv)
    SwitchView mSwitchView;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;

    /**
     * Adapter for the older record layout. It is also the first adapter attached in initRv, so the
     * list has one before the detail arrives.
     */
    private CeLiangSubmitAdapter mSubmitAdapterOld;
    private CeLiangTypeV2Adapter mCeLiangTypeAdapter;
    private String mNodeId;
    /**
     * Record returned by getDetail, null until that request succeeds. The same object is edited by
     * the out-image switch and later serialized whole on submit.
     */
    private CeLiangEchoBean mData;
    /**
     * Chosen once per load from the record's dataMsg. It selects the adapter, the validator, the
     * submit path and where a returned remark is written.
     */
    private boolean isOld;
    /**
     * Group and row indexes (positions[0], positions[1]) of the last old-layout row whose remark
     * screen was opened.
     */
    private int pos1 = 0;
    private int pos2 = 0;
    /**
     * Adapter position of the last v2 row whose remark screen was opened.
     */
    private int currentPos = 0;
    /**
     * Set just before GetRemarkActivity is launched and cleared by the first GetRemarkEvent
     * handled, so remark events this fragment did not start are ignored.
     */
    private boolean isWaitRemark;

    @Override
    protected int getViewId() {
        // This registration pairs with the unregister in onDestroy; without it onGetData receives
        // no remark events.
        RxBusUtil.register(this);
        return R.layout.fragment_ce_liang_batch;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        // Both adapters must exist before getDetail's response calls setNewData on them.
        initRv();
        // Starts expanded; each tap on the toggle flips this flag and sets the participant rows'
        // visibility from it.
        tvExpandJoinPerson.setSelected(true);
        // Without arguments no nodeId is known, no detail is requested and the list stays empty.
        if (getArguments() != null) {
            mNodeId = getArguments().getString("nodeId");
            getDetail();
        }
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        RecyclerViewUtil.removeAnimate(mRv);
        mSubmitAdapterOld = new CeLiangSubmitAdapter(null, true);
        mRv.setAdapter(mSubmitAdapterOld);
        // positions holds a group index and a row index. A null room bean at those indexes opens
        // nothing and leaves isWaitRemark unchanged.
        mSubmitAdapterOld.setOnItemViewClickListener((view, positions) -> {
            pos1 = positions[0];
            pos2 = positions[1];
            CeLiangDataMsgBean roomBean = mSubmitAdapterOld.getRoomBean(pos1, pos2);
            if (roomBean != null) {
                // The current remark and image are parked in DataHelper before the remark screen
                // starts.
                DataHelper.getInstance().saveRemark(roomBean.getRemark(), roomBean.getRemarkImage());
                isWaitRemark = true;
                GetRemarkActivity.startMe(mContext, "测量备注信息", 100);
            }
        });
        mCeLiangTypeAdapter = new CeLiangTypeV2Adapter(null);
        mCeLiangTypeAdapter.setMode(0);
        mCeLiangTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the remark area open the remark screen; other child views are ignored
            // here.
            if (view.getId() == R.id.ll_remark) {
                currentPos = position;
                CeLiangInputBean bean = mCeLiangTypeAdapter.getData().get(position);
                if (bean != null) {
                    DataHelper.getInstance().saveRemark(bean.getRemark(), bean.getRemarkImage());
                    isWaitRemark = true;
                    GetRemarkActivity.startMe(mContext, "测量备注信息", 300);
                }
            }
        });
    }

    @OnClick({R.id.bt2, R.id.tv_expand_join_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt2:
                // Both branches differ only in the validator and the commit method, and each shows
                // the same push-or-save dialog.
                if (isOld) {
                    if (CeLiangTypeHelper.checkMeasureDataOld(mSubmitAdapterOld)) {
                        // With isOutImage equal to "1" (switch on), the dialog uses getMsg and the
                        // first push label; otherwise it uses getNoOutMsg and the second label.
                        // Confirm sends type "2" and the save-only button sends type "1".
                        String message = TextUtils.equals("1", mData.getIsOutImage()) ? mData.getMsg() : mData.getNoOutMsg();
                        String ok = TextUtils.equals("1", mData.getIsOutImage()) ? "推送设计师" : "推送下单员";
                        DialogHelper.showConfirmDialog(mContext, message, ok, "仅保存", new OnDialogActionListener() {
                            @Override
                            public void onConfirm() {
                                commitOld("2", mData);
                            }

                            @Override
                            public void onCancel() {
                                commitOld("1", mData);
                            }
                        });
                    }
                } else {
                    if (CeLiangTypeHelper.checkMeasureDataV2(mCeLiangTypeAdapter.getData())) {
                        String message = TextUtils.equals("1", mData.getIsOutImage()) ? mData.getMsg() : mData.getNoOutMsg();
                        String ok = TextUtils.equals("1", mData.getIsOutImage()) ? "推送设计师" : "推送下单员";
                        DialogHelper.showConfirmDialog(mContext, message, ok, "仅保存", new OnDialogActionListener() {
                            @Override
                            public void onConfirm() {
                                commit("2", mData);
                            }

                            @Override
                            public void onCancel() {
                                commit("1", mData);
                            }
                        });
                    }
                }
                break;
            case R.id.tv_expand_join_person:
                tvExpandJoinPerson.setSelected(!tvExpandJoinPerson.isSelected());
                layoutJoinPersonInfo.setVisibility(tvExpandJoinPerson.isSelected() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().clEchoToBeMeasuredFirst(mNodeId))
                .subscribe(new BaseObserver<CeLiangEchoBean>(mContext) {
                    @Override
                    public void receiveResult(CeLiangEchoBean result) {
                        mData = result;
                        // isOutImage is forced to "1" before initShow, so a visible out-image
                        // switch always starts on. When the switch row is hidden, initShow
                        // overwrites it with "0".
                        result.setIsOutImage("1");
                        setUiData(result);
                        // isOld is set only after setUiData, which does not read it.
                        isOld = CeLiangTypeHelper.getIsOld(result.getDataMsg());
                        if (isOld) {
                            mSubmitAdapterOld.setNewData(CeLiangTypeHelper.convertData(result));
                            // The adapter is attached again because either adapter may currently
                            // be on the list; setNewData alone does not swap them.
                            mRv.setAdapter(mSubmitAdapterOld);
                        } else {
                            List<CeLiangInputBean> list = CeLiangTypeHelper.convertData(result.getDataMsg());
                            mCeLiangTypeAdapter.setNewData(list);
                            mRv.setAdapter(mCeLiangTypeAdapter);
                        }
                    }
                });
    }

    /**
     * Rewrites each dataMsg entry in place before an old-layout submit. An object message becomes
     * its JSON text in textMsg with msgObj cleared, and an empty or null remark gets the
     * placeholder text. Because mData itself is edited, these changes remain even if the request
     * fails.
     */
    private void setDataMsg(CeLiangEchoBean bean) {
        for (CeLiangDataMsgBean dataMsgBean : bean.getDataMsg()) {
            if (dataMsgBean.getMsgObj() != null) {
                dataMsgBean.setTextMsg(GsonUtil.toJson(dataMsgBean.getMsgObj()));
                dataMsgBean.setMsgObj(null);
            }
            if (TextUtils.isEmpty(dataMsgBean.getRemark())) {
                dataMsgBean.setRemark("暂无描述");
            }
        }
    }

    private void setUiData(CeLiangEchoBean result) {
        initShow(result);
        mGoodsHolder.setGoods(result.getAttributeMsg(), "", false, false);
        mGoodsHolder.toGoodsDetail(mContext, result.getAttributeMsg());
        layoutOperate.setVisibility(View.VISIBLE);
        // When isShowButton is false only the grey button is shown, so this page offers no submit.
        if (result.isShowButton()) {
            bt2.setVisibility(View.VISIBLE);
            dealBatchButton();
        } else {
            btGray2.setVisibility(View.VISIBLE);
        }
        setJoinPersonInfo(result);
    }

    /**
     * The label depends on the host's page count: exactly one page gives the plain submit text,
     * and any other count gives the submit-and-next text. A host other than CeLiangBatchActivity
     * leaves the label unchanged.
     */
    private void dealBatchButton() {
        if (requireActivity() instanceof CeLiangBatchActivity) {
            CeLiangBatchActivity activity = (CeLiangBatchActivity) requireActivity();
            bt2.setText(activity.getPageCount() == 1 ? "提交" : "提交并下一个");
        }
    }

    private void initShow(CeLiangEchoBean result) {
        // The switch listener captures result, which is mData. Toggling therefore changes the
        // message, the label and the isOutImage value used by the next submit.
        if (result.isShowOut()) {
            layoutOutImage.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(result.getIsOutImage())) {
                result.setIsOutImage("1");
            }
            mSwitchView.setCanSwitch(true);
            mSwitchView.setOpened(TextUtils.equals("1", result.getIsOutImage()));
            mSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn(SwitchView view) {
                    view.setOpened(true);
                    result.setIsOutImage("1");
                }

                @Override
                public void toggleToOff(SwitchView view) {
                    view.setOpened(false);
                    result.setIsOutImage("0");
                }
            });
        } else {
            layoutOutImage.setVisibility(View.GONE);
            result.setIsOutImage("0");
        }
    }

    private void setJoinPersonInfo(CeLiangEchoBean result) {
        // Clearing first keeps repeated loads from stacking duplicate rows.
        layoutJoinPersonInfo.removeAllViews();
        // An empty or missing participant list hides both the header and the rows.
        if (Utils.isEmptyList(result.getParticipantsVOS())) {
            layoutJoinPersonGroup.setVisibility(View.GONE);
            layoutJoinPersonInfo.setVisibility(View.GONE);
        } else {
            layoutJoinPersonGroup.setVisibility(View.VISIBLE);
            for (JoinPersonBean data : result.getParticipantsVOS()) {
                layoutJoinPersonInfo.addPersonInfo(data.getProjectFunctionName(),
                        data.getHeandImageUrl(),
                        data.getUserName(),
                        data.getPhone(),
                        Gravity.START);
            }
        }
    }

    private void commit(String type, CeLiangEchoBean bean) {
        // Runs before GsonUtil.toJson, so whatever it writes from the adapter into dataMsg is part
        // of the JSON that is sent.
        CeLiangTypeHelper.setDataMsgV2(bean.getDataMsg(), mCeLiangTypeAdapter);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("nodeId", mNodeId);
        // The entire record, including its isOutImage value, is sent as one JSON string.
        map.put("celiangDataMsg", GsonUtil.toJson(bean));
        getLifeObservable(ApiUtil.getApi().clSubmitMeaResults(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                commitSuccess();
            }
        });
    }

    private void commitOld(String type, CeLiangEchoBean bean) {
        // setDataMsg edits bean before serialization, so the JSON carries textMsg strings and
        // placeholder remarks.
        setDataMsg(bean);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("nodeId", mNodeId);
        map.put("celiangDataMsg", GsonUtil.toJson(bean));
        // The list is rebuilt from the edited record before any response, so it shows the
        // placeholder remarks whether or not the request succeeds.
        mSubmitAdapterOld.setNewData(CeLiangTypeHelper.convertData(bean));
        getLifeObservable(ApiUtil.getApi().clSubmitMeaResults(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                commitSuccess();
            }
        });
    }

    /**
     * The request code is not checked. A remark event is applied only when this fragment opened the
     * remark screen, to the last clicked position of whichever adapter is active.
     */
    @Subscribe
    public void onGetData(GetRemarkEvent event) {
        if (!isWaitRemark) {
            return;
        }
        // Cleared before the remark is applied, so a second event from the same launch is ignored.
        isWaitRemark = false;
        if (isOld) {
            mSubmitAdapterOld.setRoomBean(event, pos1, pos2);
        } else {
            // The v2 bean is edited in place and only its row is redrawn.
            CeLiangInputBean bean = mCeLiangTypeAdapter.getData().get(currentPos);
            bean.setRemark(event.getRemark());
            bean.setRemarkImage(event.getPhotoVideo());
            mCeLiangTypeAdapter.notifyItemChanged(currentPos);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        dealBatchButton();
    }
}
