/*
 * Shows a node's submitted measurement result and lets the user measure again or push the result
 * on. The fromType extra picks the source: "history" or "outImage" load a saved record by its id,
 * and otherwise the latest save for nodeId is loaded. getDetail stores the response in mData, then
 * setUiData fills the header, buttons and participants, and convertData turns each data entry into
 * a row for the adapter. Confirming bt2 submits mData with type "2", and on success the screen
 * finishes and CommitUtil is called with the homeId extra.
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

import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangEchoBean;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.JoinPersonBean;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangTypeV2Adapter;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.SwitchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 测量提交结果，可再次测量
 */
public class CeLiangReSubmitActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    @BindView(R.id.sv)
    SwitchView mSwitchView;
    @BindView(R.id.ll_out_image)
    LinearLayout layoutOutImage;
    @BindView(R.id.tv_out_image)
    TextView tvOutImage;
    @BindView(R.id.ll_out_image2)
    LinearLayout layoutOutImage2;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_operate)
    LinearLayout layoutOperate;
    @BindView(R.id.bt1)
    TextView bt1;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.bt_gray1)
    TextView btGray1;
    @BindView(R.id.bt_gray2)
    TextView btGray2;
    @BindView(R.id.ll_join_person_group)
    LinearLayout layoutJoinPersonGroup;
    @BindView(R.id.ll_join_person_info)
    MyLinearLayout layoutJoinPersonInfo;
    @BindView(R.id.tv_expand_join_person)
    TextView tvExpandJoinPerson;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    /**
     * Holds the rows built by convertData; it is created empty in initRv and filled once the
     * detail arrives.
     */
    private CeLiangTypeV2Adapter mCeLiangTypeAdapter;

    private String mHomeId;
    /**
     * Null until getDetail's response arrives; bt2's handler reads it for the dialog message and
     * the submitted payload.
     */
    private CeLiangEchoBean mData;
    private String mStatus;
    private String mNodeId;
    private String mTitle;

    public static void startMe(Context context, Bundle extras) {
        Intent intent = new Intent(context, CeLiangReSubmitActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // onDestroy unregisters this registration.
        RxBusUtil.register(this);
        // All extras are read here because initView and getDetail rely on them when init runs.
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
        layoutOutImage.setVisibility(View.GONE);
        layoutOutImage2.setVisibility(View.GONE);

        // The title is set before the branch and then set again in both branches. History and
        // out-image views show the historyName extra and get no history button.
        mActionBar.getTvTiTle().setMaxEms(30);
        mActionBar.setTitle(Utils.removeNull(mTitle) + "测量");
        if (isFromHistory() || isFromOutImage()) {
            mActionBar.setTitle(getIntent().getStringExtra("historyName"));
        } else {
            mActionBar.setIbRight(R.drawable.icon_time, view -> CeLiangSubmitHistoryActivity.startMe(mContext, getIntent().getExtras()));
            mActionBar.setTitle(Utils.removeNull(mTitle) + "测量");
        }

        // The participant list starts selected, and each tap on tvExpandJoinPerson flips the
        // selection and shows or hides layoutJoinPersonInfo to match.
        tvExpandJoinPerson.setSelected(true);
        initRv();
    }

    private void initRv() {
        mRv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(mRv);
        // Created with no data and set to mode 1; nested scrolling is off so the list scrolls with
        // the outer page instead of by itself.
        mCeLiangTypeAdapter = new CeLiangTypeV2Adapter(null);
        mCeLiangTypeAdapter.setMode(1);
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        mRv.setAdapter(mCeLiangTypeAdapter);
    }

    @OnClick({R.id.bt1, R.id.bt2, R.id.bt_gray1, R.id.bt_gray2, R.id.tv_expand_join_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1:
                // Measuring again opens CeLiangSubmitActivity with the same extras; this screen
                // stays open.
                CeLiangSubmitActivity.startMe(mContext, getIntent().getExtras());
                break;
            case R.id.bt2:
                // This needs mData from getDetail. An isOutImage of "1" uses getMsg as the
                // confirmation text, and any other value uses getNoOutMsg.
                String string = TextUtils.equals("1", mData.getIsOutImage()) ? mData.getMsg() : mData.getNoOutMsg();
                DialogHelper.showConfirmDialog(mContext, string, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        commit("2", mData);
                    }
                });
                break;
            // The gray pair replaces bt1 and bt2 when the response's isShowButton is false, and
            // only shows a toast.
            case R.id.bt_gray1:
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

    private boolean isFromHistory() {
        return TextUtils.equals(getIntent().getStringExtra("fromType"), "history");
    }

    private boolean isFromOutImage() {
        return TextUtils.equals(getIntent().getStringExtra("fromType"), "outImage");
    }

    private void getDetail() {
        // History and out-image views load by the "id" extra; otherwise the latest saved
        // measurement for mNodeId is loaded.
        getLifeObservable(isFromHistory() || isFromOutImage()
                ? ApiUtil.getApi().clEchoToBeHistroyInfo(getIntent().getStringExtra("id"))
                : ApiUtil.getApi().clEchoToBeMeasuredSave(mNodeId))
                .subscribe(new BaseObserver<CeLiangEchoBean>(mContext) {
            @Override
            public void receiveResult(CeLiangEchoBean result) {
                mData = result;
                setUiData(result);
                mCeLiangTypeAdapter.setNewData(convertData(result));
            }
        });
    }

    /**
     * Each entry's textMsg is expected to carry a "type" and a "data" field. Entries with no type
     * are skipped, and a non-numeric type makes parseInt throw. Type "4" parses data as a list
     * into inputList; any other type parses it as one object into dataBean. Room name, remark and
     * remark image are copied onto each row.
     */
    private List<CeLiangInputBean> convertData(CeLiangEchoBean result) {
        List<CeLiangInputBean> list = new ArrayList<>();
        for (CeLiangDataMsgBean dataMsgBean : result.getDataMsg()) {
            String type = GsonUtil.getFieldValue(dataMsgBean.getTextMsg(), "type");
            String data = GsonUtil.getFieldValue(dataMsgBean.getTextMsg(), "data");
            if (type != null) {
                CeLiangInputBean bean = new CeLiangInputBean(Integer.parseInt(type)).setJsonVal(data);
                if ("4".equals(type)) {
                    List<CeLiangInputBean> inputList = GsonUtil.parseJsonToList(data, new TypeToken<List<CeLiangInputBean>>() {
                    }.getType());
                    bean.setInputList(inputList);
                } else {
                    CeLiangInputBean inputBean = GsonUtil.parseJsonToBean(data, CeLiangInputBean.class);
                    bean.setDataBean(inputBean);
                }
                bean.setRoomName(dataMsgBean.getRoomName());
                bean.setRemark(dataMsgBean.getRemark());
                bean.setRemarkImage(dataMsgBean.getRemarkImage());
                list.add(bean);
            }
        }
        return list;
    }

    private void setUiData(CeLiangEchoBean data) {
        // The out-image row stays hidden unless isShowOut is true; its text is "出图" for isOutImage
        // "1", otherwise "不出图".
        if (data.isShowOut()) {
            layoutOutImage2.setVisibility(View.VISIBLE);
            tvOutImage.setText(TextUtils.equals("1", data.getIsOutImage()) ? "出图" : "不出图");
        }
        mGoodsHolder.setGoods(data.getAttributeMsg(), "", false, false);
        mGoodsHolder.toGoodsDetail(mContext, data.getAttributeMsg());
        // The out-image view is read-only, so its operate bar stays hidden. Otherwise isShowButton
        // picks the active pair or the gray pair, both labelled the same, and the second label
        // depends on isOutImage.
        if (isFromOutImage()) {
            layoutOperate.setVisibility(View.GONE);
        } else {
            layoutOperate.setVisibility(View.VISIBLE);
            if (data.isShowButton()) {
                bt1.setVisibility(View.VISIBLE);
                bt2.setVisibility(View.VISIBLE);
                bt1.setText("再次测量");
                bt2.setText(TextUtils.equals("1", data.getIsOutImage()) ? "推送设计师" : "推送下单员");
            } else {
                btGray1.setVisibility(View.VISIBLE);
                btGray2.setVisibility(View.VISIBLE);
                btGray1.setText("再次测量");
                btGray2.setText(TextUtils.equals("1", data.getIsOutImage()) ? "推送设计师" : "推送下单员");
            }
        }
        setJoinPersonInfo(data);
    }

    private void setJoinPersonInfo(CeLiangEchoBean data) {
        // Existing rows are removed first so a repeated load does not add the participants twice.
        // An empty list hides both the group and the info layout.
        layoutJoinPersonInfo.removeAllViews();
        if (Utils.isEmptyList(data.getParticipantsVOS())) {
            layoutJoinPersonGroup.setVisibility(View.GONE);
            layoutJoinPersonInfo.setVisibility(View.GONE);
        } else {
            layoutJoinPersonGroup.setVisibility(View.VISIBLE);
            for (JoinPersonBean bean : data.getParticipantsVOS()) {
                layoutJoinPersonInfo.addPersonInfo(bean.getProjectFunctionName(), bean.getHeandImageUrl(), bean.getUserName(), bean.getPhone(), Gravity.START);
            }
        }
    }

    private void commit(String type, CeLiangEchoBean data) {
        // The whole echo bean is serialized into celiangDataMsg, together with the submit type and
        // mNodeId.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("nodeId", mNodeId);
        map.put("celiangDataMsg", GsonUtil.toJson(data));
        LogUtil.d(GsonUtil.toJson(data));
        getLifeObservable(ApiUtil.getApi().clSubmitMeaResults(map)).subscribe(new BaseObserver<Object>(mContext) {

            @Override
            public void receiveResult(Object result) {
                // finish runs before CommitUtil.CommitSuccess, which gets the context and the
                // homeId extra.
                finish();
                CommitUtil.CommitSuccess(CeLiangReSubmitActivity.this.mContext, mHomeId);
            }
        });
    }
}
