/*
 * Shows one saved re-measurement record, or a history entry, and lets the user measure again or
 * push the record to the designer. getLayoutId captures the Intent extras and init sets the title
 * and list. getDetail then loads either the history detail or the node's echo data. convertData
 * parses each item's JSON text into a typed object for the adapter, and setUiData picks which
 * button pair is shown. Pushing first reverses the parse in setMsg, then commit serializes the
 * whole record and posts it with type "2".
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

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangEchoBean;
import com.qy.material.bean.CeLiangMsgBean1;
import com.qy.material.bean.CeLiangMsgBean2;
import com.qy.material.bean.CeLiangMsgBean3;
import com.qy.material.bean.CeLiangMsgBean4;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.ui.mainprocess.celiang.CeLiangSubmitActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangSubmitHistoryActivity;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangSubmitAdapter;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 测量重新提交
 */
public class RulerReSubmitActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_operate)
    LinearLayout layoutOperate;
    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    @BindView(R.id.bt1)
    TextView bt1;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.bt_gray1)
    TextView btGray1;
    @BindView(R.id.bt_gray2)
    TextView btGray2;

    /**
     * Holds at most one CeLiangEchoBean, because convertData always sets a one-element list and
     * the click handler reads index 0.
     */
    private CeLiangSubmitAdapter mAdapter;
    private String mStatus;
    private String mHomeId; //首页的homeId，提交成功后使用
    private String mNodeId; //节点id
    private String mTitle;


    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RulerReSubmitActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        mStatus = getIntent().getStringExtra("jumpType");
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
        // A wider limit lets long history names fit in the title.
        mActionBar.getTvTiTle().setMaxEms(30);
        mActionBar.setTitle(Utils.removeNull(mTitle) + "复尺");
        if (isFromHistory()) {
            //从历史记录进入时，标题用历史记录的名字，不显示历史记录按钮
            mActionBar.setTitle(getIntent().getStringExtra("historyName"));
        } else {
            //从正常节点来的
            mActionBar.setIbRight(R.drawable.icon_time, view -> CeLiangSubmitHistoryActivity.startMe(mContext, getIntent().getExtras()));
            mActionBar.setTitle(Utils.removeNull(mTitle) + "复尺");
        }
        initRv();
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        RecyclerViewUtil.removeAnimate(mRv);
        // The adapter starts with no data. The record arrives later through setNewData in
        // convertData.
        mAdapter = new CeLiangSubmitAdapter(null,  false);
        mRv.setAdapter(mAdapter);
    }


    @OnClick({R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        //只有一个item
        if (Utils.isEmptyList(mAdapter.getData())) {
            return;
        }
        CeLiangEchoBean celiangEchoBean = mAdapter.getData().get(0);
        switch (view.getId()) {
            case R.id.bt1:
                //再次复尺
                CeLiangSubmitActivity.startMe(mContext, getIntent().getExtras());
                break;
            case R.id.bt2:
                DialogHelper.showConfirmDialog(mContext, "确定要推送设计师吗？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // setMsg must run first, so that the typed objects are written back into
                        // textMsg and each empty remark gets a default before commit serializes
                        // the record.
                        setMsg(celiangEchoBean);
                        commit("2", celiangEchoBean);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * A missing "fromType" extra gives normal mode, since TextUtils.equals treats null as unequal
     * to "history".
     */
    private boolean isFromHistory() {
        String type = getIntent().getStringExtra("fromType");
        return TextUtils.equals(type, "history");
    }

    /**
     * 获取复尺记录 或者是 获取历史记录的详情
     */
    private void getDetail() {
        // History mode loads by the "id" extra; normal mode loads by mNodeId.
        getLifeObservable(isFromHistory()
                ? ApiUtil.getApi().clEchoToBeHistroyInfo(getIntent().getStringExtra("id"))
                : ApiUtil.getApi().clEchoToBeMeasuredSave(mNodeId))
                .subscribe(new BaseObserver<CeLiangEchoBean>(mContext) {
            @Override
            public void receiveResult(CeLiangEchoBean result) {
                // A null result leaves the list empty and skips setUiData, so the button handler
                // stays inert.
                if (result != null) {
                    //数据回显的时候要转一下数据，根据数据结构转化为每一个对应的bean
                    convertData(result);
                    setUiData(result);
                }
            }
        });
    }

    /**
     * For each item, the count defaults to "1" when empty. The "type" field is read from textMsg,
     * and the text is parsed into the matching class: "8" gives CeLiangMsgBean4, "1" gives
     * CeLiangMsgBean1, "2" to "5" give CeLiangMsgBean2, and "6", "7", "9", "10" give
     * CeLiangMsgBean3. For example, text whose type is "3" becomes a CeLiangMsgBean2. Any other
     * type leaves msgObj unset.
     */
    private void convertData(CeLiangEchoBean result) {
        for (CeLiangDataMsgBean bean : result.getDataMsg()) {
            if (TextUtils.isEmpty(bean.getCount())) {
                bean.setCount("1");
            }
            String type = GsonUtil.getFieldValue(bean.getTextMsg(), "type");
            // Items whose text has no "type" keep only their raw text, and setMsg later leaves
            // that text untouched.
            if (type == null) {
                continue;
            }
            //先取type值 区分json字符串对象
            switch (type) {
                case "8":
                    bean.setMsgObj(GsonUtil.parseJsonToBean(bean.getTextMsg(), CeLiangMsgBean4.class));
                    break;
                case "1":
                    bean.setMsgObj(GsonUtil.parseJsonToBean(bean.getTextMsg(), CeLiangMsgBean1.class));
                    break;
                case "2":
                case "3":
                case "4":
                case "5":
                    bean.setMsgObj(GsonUtil.parseJsonToBean(bean.getTextMsg(), CeLiangMsgBean2.class));
                    break;
                case "6":
                case "7":
                case "9":
                case "10":
                    bean.setMsgObj(GsonUtil.parseJsonToBean(bean.getTextMsg(), CeLiangMsgBean3.class));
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
     * Undoes convertData before sending. Each parsed object is serialized back into textMsg and
     * msgObj is cleared. An empty remark becomes "暂无描述" ("no description").
     */
    private void setMsg(CeLiangEchoBean celiangEchoBean) {
        for (CeLiangDataMsgBean bean : celiangEchoBean.getDataMsg()) {
            if (bean.getMsgObj() != null) {
                bean.setTextMsg(GsonUtil.toJson(bean.getMsgObj()));
                bean.setMsgObj(null);
            }
            if (TextUtils.isEmpty(bean.getRemark())) {
                bean.setRemark("暂无描述");
            }
        }
    }


    /**
     * When showButton is true, the active pair appears with the labels "measure again" and "push
     * to designer". Otherwise the gray pair appears, which has no click handlers bound.
     */
    private void setUiData(CeLiangEchoBean result) {
        layoutOperate.setVisibility(View.VISIBLE);
        if(result.isShowButton()){
            bt1.setVisibility(View.VISIBLE);
            bt2.setVisibility(View.VISIBLE);
            bt1.setText("再次复尺");
            bt2.setText("推送设计师");
        }else{
            btGray1.setVisibility(View.VISIBLE);
            btGray2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The form sends type (only "2" from the push button), nodeId and the whole record as JSON in
     * "celiangDataMsg". On success CommitUtil.CommitSuccess receives mHomeId.
     */
    private void commit(String status, CeLiangEchoBean celiangEchoBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", status);
        map.put("nodeId", mNodeId);
        map.put("celiangDataMsg", GsonUtil.toJson(celiangEchoBean));
        // Logs exactly the JSON that is posted.
        LogUtil.d(GsonUtil.toJson(celiangEchoBean));
        getLifeObservable(ApiUtil.getApi().clSubmitMeaResults(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                CommitUtil.CommitSuccess(mContext, mHomeId);
            }
        });


    }
}
