/*
 * Shows a finished measurement node, or one history or out-image record, with read-only
 * measurement results, goods info, participants and a re-measure action. init builds the views and
 * then calls getDetail, which picks the endpoint from the "fromType" extra. When the response
 * arrives, setUiData fills the header areas. The list adapter is then switched between the
 * old-format adapter and the typed adapter, depending on CeLiangTypeHelper.getIsOld. The intent
 * extras are passed unchanged to the history and submit screens.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangEchoBean;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.JoinPersonBean;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangSubmitAdapter;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangTypeV2Adapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Expects extras "nodeId" and "title" for the live node, or "fromType" ("history" / "outImage")
 * with "id" and "historyName" for a record.
 */
public class CeLiangCompleteActivity extends BackActivity {

    /**
     * Copies the whole bundle into the intent, so every key the activity reads must already be in
     * the bundle.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CeLiangCompleteActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;
    @BindView(R.id.bt_gray)
    TextView btGray;
    @BindView(R.id.ll_operate)
    LinearLayout layoutOperate;
    @BindView(R.id.ll_join_person_group)
    LinearLayout layoutJoinPersonGroup;
    @BindView(R.id.ll_join_person_info)
    MyLinearLayout layoutJoinPersonInfo;
    @BindView(R.id.tv_expand_join_person)
    TextView tvExpandJoinPerson;
    @BindView(R.id.tv_out_image)
    TextView tvOutImage;
    @BindView(R.id.ll_out_image2)
    LinearLayout layoutOutImage2;


    /**
     * Cached from the launching intent in getLayoutId; a null value is passed to the node endpoint
     * as is.
     */
    private String mNodeId;
    private String mTitle;
    /**
     * Set from each response; it records which of the two adapters is currently attached to mRv.
     */
    private boolean isOld;

    private CeLiangSubmitAdapter mSubmitAdapterOld;

    private CeLiangTypeV2Adapter mCeLiangTypeAdapter;

    @Override
    protected int getLayoutId() {
        // Registration is paired with unRegister in onDestroy, so the activity stays registered
        // for its whole lifetime.
        RxBusUtil.register(this);
        mNodeId = getIntent().getStringExtra("nodeId");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_ce_liang_complete;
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
        // Both buttons get the same label; setUiData makes exactly one of them visible, which
        // decides whether tapping re-measures or only shows a toast.
        bt.setText("再次测量");
        btGray.setText("再次测量");
        // Record views take their title from "historyName" and get no history button. The live
        // node view gets a button that opens the history list with the same extras, and its title
        // becomes the node title plus "测量".
        if (isFromHistory() || isFromOutImage()) {
            mActionBar.setTitle(getIntent().getStringExtra("historyName"));
        } else {
            mActionBar.setIbRight(R.drawable.icon_time, view -> CeLiangSubmitHistoryActivity.startMe(mContext, getIntent().getExtras()));
            mActionBar.setTitle(Utils.removeNull(mTitle) + "测量");
        }

        // Starts selected, matching the expanded participant list; each tap in onViewClicked flips
        // this state and the list's visibility together.
        tvExpandJoinPerson.setSelected(true);

        initRv();
    }

    /**
     * Both adapters start empty; getDetail later replaces the data and swaps in whichever one fits
     * the response format.
     */
    private void initRv() {
        mSubmitAdapterOld = new CeLiangSubmitAdapter(null, false);
        // Lets the list size with the surrounding scroll container instead of scrolling by itself.
        mRv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(mRv);

        mCeLiangTypeAdapter = new CeLiangTypeV2Adapter(null);
        mCeLiangTypeAdapter.setMode(1);
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        mRv.setAdapter(mCeLiangTypeAdapter);

    }

    private void getDetail() {
        getLifeObservable(//设计师详情数据回显已提交
                (isFromHistory() || isFromOutImage()) ? ApiUtil.getApi().clEchoToBeHistroyInfo(getIntent().getStringExtra("id"))
                        : ApiUtil.getApi().clEchoToBeSucessSheJiShi(mNodeId)
        ).subscribe(new BaseObserver<CeLiangEchoBean>(mContext) {
            @Override
            public void receiveResult(CeLiangEchoBean bean) {
                // A null result leaves the empty typed adapter attached and all header areas
                // unfilled.
                if (bean != null) {
                    setUiData(bean);
                    // The format is decided from dataMsg only after the header is filled. The old
                    // format converts the whole bean; the new format converts only dataMsg into
                    // input items.
                    isOld = CeLiangTypeHelper.getIsOld(bean.getDataMsg());
                    if (isOld) {
                        mSubmitAdapterOld.setNewData(CeLiangTypeHelper.convertData(bean));
                        mRv.setAdapter(mSubmitAdapterOld);
                    } else {
                        List<CeLiangInputBean> inputList = CeLiangTypeHelper.convertData(bean.getDataMsg());
                        mCeLiangTypeAdapter.setNewData(inputList);
                        mRv.setAdapter(mCeLiangTypeAdapter);
                    }
                }
            }
        });
    }

    private void setUiData(CeLiangEchoBean bean) {
        goodsHolder.setGoods(bean.getAttributeMsg(), "", false, false);
        goodsHolder.toGoodsDetail(mContext, bean.getAttributeMsg());

        // The out-image row is only ever shown here. Any isOutImage other than "1", including
        // null, reads as "不出图".
        if (bean.isShowOut()) {
            layoutOutImage2.setVisibility(View.VISIBLE);
            tvOutImage.setText(TextUtils.equals("1", bean.getIsOutImage()) ? "出图" : "不出图");
        }

        // Out-image records hide the whole operate area, so neither the tips nor the buttons
        // appear.
        if (isFromOutImage()) {
            layoutOperate.setVisibility(View.GONE);
        } else {
            UiHelper.setText(tvTips, bean.getTitMsg());
            layoutOperate.setVisibility(View.VISIBLE);
            if (bean.isShowButton()) {
                bt.setVisibility(View.VISIBLE);
            } else {
                btGray.setVisibility(View.VISIBLE);
            }
        }

        setJoinPersonInfo(bean);
    }

    private void setJoinPersonInfo(CeLiangEchoBean bean) {
        // Old rows are cleared first so reloading does not duplicate participants.
        layoutJoinPersonInfo.removeAllViews();
        if (Utils.isEmptyList(bean.getParticipantsVOS())) {
            layoutJoinPersonGroup.setVisibility(View.GONE);
            layoutJoinPersonInfo.setVisibility(View.GONE);
        } else {
            // Only the group is forced visible. The info list keeps the visibility set by the
            // expand toggle.
            layoutJoinPersonGroup.setVisibility(View.VISIBLE);
            for (JoinPersonBean personBean : bean.getParticipantsVOS()) {
                layoutJoinPersonInfo.addPersonInfo(personBean.getProjectFunctionName(), personBean.getHeandImageUrl(),
                        personBean.getUserName(), personBean.getPhone(), Gravity.START);
            }
        }
    }

    private boolean isFromHistory() {
        // TextUtils.equals is null-safe, so a missing "fromType" counts as a live node view.
        return TextUtils.equals(getIntent().getStringExtra("fromType"), "history");
    }

    private boolean isFromOutImage() {
        return TextUtils.equals(getIntent().getStringExtra("fromType"), "outImage");
    }

    @OnClick({R.id.bt, R.id.bt_gray, R.id.tv_expand_join_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand_join_person:
                tvExpandJoinPerson.setSelected(!tvExpandJoinPerson.isSelected());
                layoutJoinPersonInfo.setVisibility(tvExpandJoinPerson.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.bt:
                // Re-measuring forwards the same extras, so the submit screen receives the same
                // nodeId and title.
                CeLiangSubmitActivity.startMe(mContext, getIntent().getExtras());
                break;
            case R.id.bt_gray:
                ToastUtils.show("节点已完成，不需要再进行测量了");
                break;
        }
    }

    /*
     * 将回显数据的 textMsg 解析为测量输入项列表
     * */
    private List<CeLiangInputBean> convertData(CeLiangEchoBean bean) {
        List<CeLiangInputBean> list = new ArrayList<>();
        for (CeLiangDataMsgBean dataMsgBean : bean.getDataMsg()) {
            String type = GsonUtil.getFieldValue(dataMsgBean.getTextMsg(), "type");
            String data = GsonUtil.getFieldValue(dataMsgBean.getTextMsg(), "data");
            if (type == null) continue;
            CeLiangInputBean inputBean = new CeLiangInputBean(Integer.parseInt(type)).setJsonVal(data);
            if ("4".equals(type)) {
                Type itemsType = new TypeToken<List<CeLiangInputBean>>() {
                }.getType(); //解析表单全部内容
                List<CeLiangInputBean> tableList = GsonUtil.parseJsonToList(data, itemsType);
                inputBean.setInputList(tableList);
            } else {
                CeLiangInputBean itemBean = GsonUtil.parseJsonToBean(data, CeLiangInputBean.class);
                inputBean.setDataBean(itemBean);
            }
            inputBean.setRoomName(dataMsgBean.getRoomName());
            inputBean.setRemark(dataMsgBean.getRemark());
            inputBean.setRemarkImage(dataMsgBean.getRemarkImage());
            list.add(inputBean);
        }
        return list;
    }

}
