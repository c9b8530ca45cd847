/*
 * Shows one measurement record for a node and lets the user edit remarks and submit it. getDetail
 * fetches the record by mNodeId, and convertData turns each entry's JSON textMsg into a typed
 * msgObj and gives the adapter a one-item list. setUiData then shows either the submit button or
 * the gray button, plus the participants. Tapping an entry stores its positions in pos1 and pos2
 * and opens GetRemarkActivity, and the edited remark comes back through the event bus to
 * onGetData. Submitting runs setMsg to write each msgObj back into textMsg, then posts the record
 * with commit.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.qy.material.bean.JoinPersonBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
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
import com.qy.material.widget.MyLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 测量提交 页面
 */

public class CeLiangSubmitActivity_bak extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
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
    @BindView(R.id.ll_join_person_group)
    LinearLayout layoutJoinPersonGroup;
    @BindView(R.id.ll_join_person_info)
    MyLinearLayout layoutJoinPersonInfo;
    @BindView(R.id.tv_expand_join_person)
    TextView tvExpandJoinPerson;

    /**
     * Filled from the intent extras "homeId", "nodeId" and "title". mNodeId keys both the fetch
     * and the submit, while mHomeId is used only after a successful submit.
     */
    private String mHomeId;
    private String mNodeId;
    private String mTitle;
    private CeLiangSubmitAdapter mAdapter;

    /**
     * Outer and inner positions of the entry whose remark is being edited. They are set on item
     * click and read back in onGetData, and a later item click replaces them.
     */
    private int pos1;
    private int pos2;

    /**
     * The bundle must carry the extras read in getLayoutId; the history screen also receives it
     * unchanged.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CeLiangSubmitActivity_bak.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers on the bus and reads the extras while supplying the layout. initView and
        // getDetail read mTitle and mNodeId, so this must happen before init; onDestroy undoes the
        // registration.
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
        // The shown title is the title extra with "测量" appended, capped at 30 ems by the line
        // above.
        mActionBar.setTitle(Utils.removeNull(mTitle) + "测量");
        mActionBar.setIbRight(R.drawable.icon_time, view -> CeLiangSubmitHistoryActivity.startMe(mContext, getIntent().getExtras()));
        initRv();
        // Selected means the participant details are expanded. The click handler flips this flag
        // and sets the details' visibility from it, so the first tap collapses them to GONE.
        tvExpandJoinPerson.setSelected(true);
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new CeLiangSubmitAdapter(null, true);
        mRv.setAdapter(mAdapter);
        // pos holds two indices that getRoomBean resolves to the tapped entry. That entry's remark
        // and remark images go to DataHelper before GetRemarkActivity opens. Nothing opens when no
        // entry exists at those positions.
        mAdapter.setOnItemViewClickListener((item, pos) -> {
            pos1 = pos[0];
            pos2 = pos[1];
            CeLiangDataMsgBean roomBean = mAdapter.getRoomBean(pos[0], pos[1]);
            if (roomBean != null) {
                DataHelper.getInstance().saveRemark(roomBean.getRemark(), roomBean.getRemarkImage());
                GetRemarkActivity.startMe(mContext, "测量备注信息", 500);
            }
        });
    }

    @OnClick({R.id.bt2, R.id.bt_gray2, R.id.tv_expand_join_person})
    public void onViewClicked(View view) {
        // Until a record is loaded, every click is ignored, including the participant toggle.
        // After that, only index 0 is used, the single record convertData supplied.
        if (Utils.isEmptyList(mAdapter.getData())) {
            return;
        }
        List<CeLiangEchoBean> data = mAdapter.getData();
        CeLiangEchoBean echoBean = data.get(0);

        switch (view.getId()) {
            case R.id.bt2:
                // checkMeasureData gates the dialog, whose message comes from the record.
                // Confirming ("推送设计师") commits with type "2" and cancelling ("仅保存") with type "1".
                // Both paths first run setMsg so the edited objects reach the request.
                if (UiHelper.checkMeasureData(echoBean)) {
                    DialogHelper.showConfirmDialog(mContext, echoBean.getMsg(), "推送设计师", "仅保存", new OnDialogActionListener() {
                        @Override
                        public void onConfirm() {
                            setMsg(echoBean);
                            commit("2", echoBean);
                        }

                        @Override
                        public void onCancel() {
                            setMsg(echoBean);
                            commit("1", echoBean);
                        }
                    });
                }
                break;
            case R.id.bt_gray2:
                ToastUtils.show("节点已完成，不需要再进行测量了");
                break;
            case R.id.tv_expand_join_person:
                tvExpandJoinPerson.setSelected(!tvExpandJoinPerson.isSelected());
                layoutJoinPersonInfo.setVisibility(tvExpandJoinPerson.isSelected() ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 获取测量数据
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().clEchoToBeMeasuredFirst(mNodeId)).subscribe(new BaseObserver<CeLiangEchoBean>(mContext) {
            @Override
            public void receiveResult(CeLiangEchoBean bean) {
                // A null result leaves the screen unchanged. Otherwise isOutImage is set to "1"
                // before the record is converted and shown.
                if (bean != null) {
                    bean.setIsOutImage("1");
                    convertData(bean);
                    setUiData(bean);
                }
            }
        });
    }


    /**
     * 转换显示用的实体
     */
    private void convertData(CeLiangEchoBean returnData) {
        for (CeLiangDataMsgBean outBean : returnData.getDataMsg()) {
            // Entries without a count default to "1", even when no type is found below.
            if (TextUtils.isEmpty(outBean.getCount())) outBean.setCount("1");
            // The "type" field of the entry's JSON picks the class: type "7" parses into
            // CeLiangMsgBean3 and "8" into CeLiangMsgBean4. A missing type, or one outside 1 to
            // 10, leaves msgObj untouched.
            String msgObj = GsonUtil.getFieldValue(outBean.getTextMsg(), "type");
            if (msgObj == null) {
                continue;
            }
            switch (msgObj) {
                case "1":
                    outBean.setMsgObj(GsonUtil.parseJsonToBean(outBean.getTextMsg(), CeLiangMsgBean1.class));
                    break;
                case "2":
                case "3":
                case "4":
                case "5":
                    outBean.setMsgObj(GsonUtil.parseJsonToBean(outBean.getTextMsg(), CeLiangMsgBean2.class));
                    break;
                case "6":
                case "7":
                case "9":
                case "10":
                    outBean.setMsgObj(GsonUtil.parseJsonToBean(outBean.getTextMsg(), CeLiangMsgBean3.class));
                    break;
                case "8":
                    outBean.setMsgObj(GsonUtil.parseJsonToBean(outBean.getTextMsg(), CeLiangMsgBean4.class));
                    break;
                default:
                    break;
            }
        }
        // Wrapped in a new one-item list, and onViewClicked relies on that record sitting at index
        // 0.
        List<CeLiangEchoBean> data = new ArrayList<>();
        data.add(returnData);
        mAdapter.setNewData(data);
    }


    /**
     * 组装textMsg
     */
    private void setMsg(CeLiangEchoBean echoBean) {
        for (CeLiangDataMsgBean outBean : echoBean.getDataMsg()) {
            // The inverse of convertData: entries that have a typed object get their textMsg
            // rewritten from it, and the others keep the received text. msgObj is then cleared on
            // every entry of the record the adapter holds.
            if (outBean.getMsgObj() != null) {
                outBean.setTextMsg(GsonUtil.toJson(outBean.getMsgObj()));
            }
            outBean.setMsgObj(null);
            // Empty remarks are sent as "暂无描述".
            if (TextUtils.isEmpty(outBean.getRemark())) {
                outBean.setRemark("暂无描述");
            }
        }
    }

    private void setUiData(CeLiangEchoBean bean) {
        layoutOperate.setVisibility(View.VISIBLE);
        // isShowButton chooses between the active button, relabelled "提交", and the gray button,
        // whose click only shows a toast.
        if (bean.isShowButton()) {
            bt2.setVisibility(View.VISIBLE);
            bt2.setText("提交");
        } else {
            btGray2.setVisibility(View.VISIBLE);
        }
        setJoinPersonInfo(bean);
    }

    /**
     * 设置参与人员
     */
    private void setJoinPersonInfo(CeLiangEchoBean bean) {
        // The list is cleared and rebuilt, so repeated calls don't duplicate rows. An empty
        // participant list hides both the header group and the details.
        layoutJoinPersonInfo.removeAllViews();
        if (Utils.isEmptyList(bean.getParticipantsVOS())) {
            layoutJoinPersonGroup.setVisibility(View.GONE);
            layoutJoinPersonInfo.setVisibility(View.GONE);
        } else {
            layoutJoinPersonGroup.setVisibility(View.VISIBLE);
            for (JoinPersonBean person : bean.getParticipantsVOS()) {
                layoutJoinPersonInfo.addPersonInfo(person.getProjectFunctionName(), person.getHeandImageUrl(),
                        person.getUserName(), person.getPhone(), Gravity.START);
            }
        }
    }

    /**
     * 提交
     */
    private void commit(String type, CeLiangEchoBean echoBean) {
        // The request carries the submit type, the node and the whole record as JSON under
        // "celiangDataMsg". That JSON is logged before sending, and on success CommitUtil receives
        // mHomeId.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("nodeId", mNodeId);
        map.put("celiangDataMsg", GsonUtil.toJson(echoBean));
        LogUtil.d(GsonUtil.toJson(echoBean));
        getLifeObservable(ApiUtil.getApi().clSubmitMeaResults(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                CommitUtil.CommitSuccess(mContext, mHomeId);
            }
        });
    }

    /**
     * 接收备注信息
     */
    @Subscribe
    public void onGetData(GetRemarkEvent event) {
        // Writes the returned remark into the entry at the positions saved on the last item click.
        mAdapter.setRoomBean(event, pos1, pos2);
    }
}
