/*
 * Loads one re-measurement record for a node and shows it as a single-item list, then lets the
 * user submit it or only save it. The intent extras supply homeId, nodeId and title. getDetail
 * fetches the record, convertData parses each item's JSON text into a typed object for the
 * adapter, and setUiData picks which button is shown. On submit, setMsg turns the typed objects
 * back into JSON text before commit posts the whole record. Remarks are edited in another screen
 * and come back through an RxBus event, which is written to the row saved in pos1 and pos2 when
 * that row was clicked.
 */
package com.qy.material.ui.mainprocess.fuchi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangEchoBean;
import com.qy.material.bean.CeLiangMsgBean1;
import com.qy.material.bean.CeLiangMsgBean2;
import com.qy.material.bean.CeLiangMsgBean3;
import com.qy.material.bean.CeLiangMsgBean4;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangSubmitHistoryActivity;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangSubmitAdapter;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RulerSubmitActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private CeLiangSubmitAdapter mAdapter;
    @BindView(R.id.bt1)
    TextView bt1;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.bt_gray1)
    TextView btGray1;
    @BindView(R.id.bt_gray2)
    TextView btGray2;
    @BindView(R.id.ll_operate)
    LinearLayout layoutOperate;
    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    /**
     * Read only after a successful submit, when it is handed to CommitUtil.CommitSuccess.
     */
    private String mHomeId;
    /**
     * Sent to the detail query and as the nodeId field of every submit.
     */
    private String mNodeId;
    private String mTitle;

    /**
     * Puts only homeId in the intent, so nodeId and title come back null in getLayoutId. The
     * Bundle overload lets the caller supply them.
     */
    public static void startMe(Context context, String mHomeId) {
        Intent intent = new Intent(context, RulerSubmitActivity.class);
        intent.putExtra("homeId", mHomeId);
        context.startActivity(intent);
    }

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RulerSubmitActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers for RxBus events so onGetData can receive remark results; onDestroy
        // unregisters.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_ce_liang_submit;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        initView();
        getDetail();
    }

    private void initView() {
        mActionBar.getTvTiTle().setMaxEms(30);
        mActionBar.setTitle(Utils.removeNull(mTitle) + "复尺");
        // The history icon forwards this screen's full intent extras, so the history screen gets
        // the same nodeId.
        mActionBar.setIbRight(R.drawable.icon_time, view ->
                CeLiangSubmitHistoryActivity.startMe(mContext, getIntent().getExtras()));
        initRv();
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        RecyclerViewUtil.removeAnimate(mRv);
        // Starts empty; convertData later replaces the data with a one-element list.
        mAdapter = new CeLiangSubmitAdapter(null, true);
        mRv.setAdapter(mAdapter);
        // positions[0] and positions[1] address a row inside the adapter's nested data. They are
        // kept in pos1 and pos2 so that the remark coming back later is written to the same row.
        mAdapter.setOnItemViewClickListener((view, positions) -> {
            pos1 = positions[0];
            pos2 = positions[1];
            CeLiangDataMsgBean roomBean = mAdapter.getRoomBean(positions[0], positions[1]);
            if (roomBean != null) {
                // The current remark and images reach the remark screen through the DataHelper
                // singleton rather than the intent; that screen is started with request code 100.
                DataHelper.getInstance().saveRemark(roomBean.getRemark(), roomBean.getRemarkImage());
                GetRemarkActivity.startMe(mContext, "复尺备注信息", 100);
            }
        });
    }

    @OnClick({R.id.bt2, R.id.bt_gray2})
    public void onViewClicked(View view) {
        // Nothing has been loaded yet (the fetch is pending or returned null), so clicks are
        // ignored.
        if (Utils.isEmptyList(mAdapter.getData())) {
            return;
        }
        // The adapter only ever holds the single record set in convertData.
        CeLiangEchoBean echoBean = mAdapter.getData().get(0);
        switch (view.getId()) {
            case R.id.bt2:
                // When UiHelper.checkMeasureData returns false, no dialog is shown and nothing is
                // submitted.
                if (UiHelper.checkMeasureData(echoBean)) {
                    String sure1;
                    String sure2 = "推送下单员";
                    String content;
                    // An isOutImage of "1" selects getMsg as the dialog text and the
                    // push-to-designer label. Any other value, including null, selects getNoOutMsg
                    // and the push-to-order-placer label.
                    if (TextUtils.equals("1", echoBean.getIsOutImage())) {
                        content = echoBean.getMsg();
                    } else {
                        content = echoBean.getNoOutMsg();
                    }
                    sure1 = TextUtils.equals("1", echoBean.getIsOutImage()) ? "推送设计师" : sure2;
                    DialogHelper.showConfirmDialog(mContext, content, sure1, "仅保存", new OnDialogActionListener() {
                        @Override
                        public void onConfirm() {
                            //推设计/下单员
                            setMsg(echoBean);
                            // Confirm sends type "2". setMsg must run first so that the typed
                            // objects are written back into textMsg before serialization.
                            commit("2", echoBean);
                        }

                        @Override
                        public void onCancel() {
                            //仅保存
                            setMsg(echoBean);
                            // The cancel button is labelled save-only and sends type "1", after
                            // the same preparation.
                            commit("1", echoBean);
                        }
                    });
                }
                break;
            case R.id.bt_gray2:
                ToastUtils.show("复尺节点已完成，不需要再进行复尺了");
                break;
            default:
                break;
        }
    }

    private void getDetail() {
        // A null result leaves the list empty and skips setUiData.
        getLifeObservable(ApiUtil.getApi().clEchoToBeMeasuredFirst(mNodeId))
                .subscribe(new BaseObserver<CeLiangEchoBean>(mContext) {
                    @Override
                    public void receiveResult(CeLiangEchoBean result) {
                        if (result != null) {
                            convertData(result);
                            setUiData(result);
                        }
                    }
                });
    }

    /**
     * Mutates result in place, then makes it the adapter's only item. The type field in each
     * item's textMsg JSON decides the bean class: "1" gives CeLiangMsgBean1, "2" to "5" give
     * CeLiangMsgBean2, "6", "7", "9" and "10" give CeLiangMsgBean3, and "8" gives CeLiangMsgBean4.
     * For example, a textMsg with type "7" is parsed into CeLiangMsgBean3 and stored as msgObj. An
     * unknown type leaves msgObj unset.
     */
    private void convertData(CeLiangEchoBean result) {
        List<CeLiangDataMsgBean> dataMsg = result.getDataMsg();
        for (CeLiangDataMsgBean msgBean : dataMsg) {
            // An empty count defaults to "1". This runs before the type check, so items skipped
            // below still get it.
            if (TextUtils.isEmpty(msgBean.getCount())) {
                msgBean.setCount("1");
            }
            String textMsg = msgBean.getTextMsg();
            String fieldValue = GsonUtil.getFieldValue(textMsg, "type");
            // With no readable type field, the item keeps only its raw textMsg.
            if (fieldValue == null) {
                continue;
            }
            switch (fieldValue) {
                case "1":
                    msgBean.setMsgObj(GsonUtil
                            .parseJsonToBean(msgBean.getTextMsg(), CeLiangMsgBean1.class));
                    break;
                case "2":
                case "3":
                case "4":
                case "5":
                    msgBean.setMsgObj(GsonUtil
                            .parseJsonToBean(msgBean.getTextMsg(), CeLiangMsgBean2.class));
                    break;
                case "6":
                case "7":
                case "9":
                case "10":
                    msgBean.setMsgObj(GsonUtil
                            .parseJsonToBean(msgBean.getTextMsg(), CeLiangMsgBean3.class));
                    break;
                case "8":
                    msgBean.setMsgObj(GsonUtil
                            .parseJsonToBean(msgBean.getTextMsg(), CeLiangMsgBean4.class));
                    break;
                default:
                    break;
            }
        }
        List<CeLiangEchoBean> list = new ArrayList<>();
        list.add(result);
        mAdapter.setNewData(list);
    }

    /**
     * Does the inverse of convertData. Each parsed msgObj is serialized back into textMsg and then
     * cleared, so the JSON sent by commit carries the edited values in textMsg. An empty remark
     * gets a placeholder text.
     */
    private void setMsg(CeLiangEchoBean result) {
        List<CeLiangDataMsgBean> dataMsg = result.getDataMsg();
        for (CeLiangDataMsgBean msgBean : dataMsg) {
            if (msgBean.getMsgObj() != null) {
                msgBean.setTextMsg(GsonUtil.toJson(msgBean.getMsgObj()));
                msgBean.setMsgObj(null);
            }
            if (TextUtils.isEmpty(msgBean.getRemark())) {
                msgBean.setRemark("暂无描述");
            }
        }

    }

    /**
     * Shows the operation bar with exactly one button: the active submit button when isShowButton
     * is true, otherwise the grey one, whose click only shows a toast.
     */
    private void setUiData(CeLiangEchoBean result) {
        layoutOperate.setVisibility(View.VISIBLE);
        if (result.isShowButton()) {
            //非只读
            bt2.setVisibility(View.VISIBLE);
            bt2.setText("提交");
        } else {
            //只读
            btGray2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * notConfirm is "1" for save only and "2" for pushing onward; it is sent as the type field.
     */
    private void commit(String notConfirm, CeLiangEchoBean result) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", notConfirm);
        map.put("nodeId", mNodeId);
        // The whole record, already prepared by setMsg, is sent as one JSON string.
        map.put("celiangDataMsg", GsonUtil.toJson(result));
        LogUtil.d(GsonUtil.toJson(result));
        // Re-parses textMsg into msgObj and resets the adapter data, so the list shows typed
        // values again after setMsg cleared them. This happens before the request, whatever its
        // outcome.
        convertData(result);
        getLifeObservable(ApiUtil.getApi().clSubmitMeaResults(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        // Only the success path is handled here, delegated to CommitUtil with the
                        // home id.
                        CommitUtil.CommitSuccess(mContext, mHomeId);
                    }
                });
    }

    /**
     * Row position of the last clicked item. It is set in the adapter's click listener and read by
     * onGetData, and stays 0 until a row is clicked.
     */
    private int pos1;
    private int pos2;

    /**
     * Writes the remark entered in the remark screen into the row remembered in pos1 and pos2.
     */
    @Subscribe
    public void onGetData(GetRemarkEvent event) {
        mAdapter.setRoomBean(event, pos1, pos2);
    }
}
