/*
 * Shows a measurement node that is already complete. It fetches the node's echo data once during
 * init, then fills the goods header, tips text, re-measure button, participant list and the
 * measured values. The value rows use one of two adapters: CeLiangTypeHelper decides from the data
 * whether it is the old format, and the chosen adapter is attached only after the response
 * arrives. The launch extras are reused unchanged to open the history and submit screens.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangEchoBean;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.JoinPersonBean;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangSubmitAdapter;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangTypeV2Adapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.List;

public class CeLiangNodeCompleteActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;
    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.bt_gray)
    TextView btGray;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.ll_join_person_group)
    LinearLayout layoutJoinPersonGroup;
    @BindView(R.id.tv_expand_join_person)
    TextView tvExpandJoinPerson;
    @BindView(R.id.ll_join_person_info)
    MyLinearLayout layoutJoinPersonInfo;
    /**
     * Node id and title come from the launch bundle built by the goods list screen.
     */
    private String mNodeId;
    private String mTitle;

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CeLiangNodeCompleteActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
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
        // Allows the action bar title up to 30 ems, since the title is the category name followed
        // by "测量".
        mActionBar.getTvTiTle().setMaxEms(30);
        bt.setText("再次测量");
        btGray.setText("再次测量");
        // The history icon passes on the same extras this screen was launched with.
        mActionBar.setIbRight(R.drawable.icon_time, view1 -> CeLiangSubmitHistoryActivity.startMe(mContext, getIntent().getExtras()));
        // Utils.removeNull is applied to mTitle before the "测量" suffix is appended.
        mActionBar.setTitle(Utils.removeNull(mTitle) + "测量");
        // The participants section starts in the expanded state, and each tap on this view flips
        // it.
        tvExpandJoinPerson.setSelected(true);
        initRv();
    }

    private CeLiangSubmitAdapter mSubmitAdapterOld;
    private CeLiangTypeV2Adapter mCeLiangTypeAdapter;
    /**
     * Set from each response, it records which of the two adapters is attached to the list.
     */
    private boolean isOld;

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        // Both adapters are built empty, and neither is attached to the RecyclerView until
        // getDetail picks one.
        mSubmitAdapterOld = new CeLiangSubmitAdapter(null, false);
        mCeLiangTypeAdapter = new CeLiangTypeV2Adapter(null);
        // The new-format adapter is put into mode 1 before any data is set.
        mCeLiangTypeAdapter.setMode(1);
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().clEchoToBeSucess(mNodeId))
                .subscribe(new BaseObserver<CeLiangEchoBean>(mContext) {
                    @Override
                    public void receiveResult(CeLiangEchoBean bean) {
                        // The common UI is filled before the adapter is chosen, and that choice
                        // depends on the same response.
                        setUiData(bean);

                        // The old format is converted from the whole bean, the new format only
                        // from its dataMsg part.
                        isOld = CeLiangTypeHelper.getIsOld(bean.getDataMsg());
                        if (isOld) {
                            mSubmitAdapterOld.setNewData(CeLiangTypeHelper.convertData(bean));
                            mRv.setAdapter(mSubmitAdapterOld);
                        } else {
                            List<CeLiangInputBean> list = CeLiangTypeHelper.convertData(bean.getDataMsg());
                            mCeLiangTypeAdapter.setNewData(list);
                            mRv.setAdapter(mCeLiangTypeAdapter);
                        }

                    }
                });
    }

    /**
     * Fills everything outside the value list. The measurement data is converted here as well and
     * given to the new-format adapter.
     */
    private void setUiData(CeLiangEchoBean bean) {
        //商品内容
        goodsHolder.setGoods(bean.getAttributeMsg(), "", false, false);
        goodsHolder.toGoodsDetail(mContext, bean.getAttributeMsg());

        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText(bean.getTitMsg());

        //测量按钮
        if (bean.isShowButton()) {
            bt.setVisibility(View.VISIBLE);
        } else {
            btGray.setVisibility(View.VISIBLE);
        }

        //参与人员
        setJoinPersonInfo(bean);
        List<CeLiangInputBean> list = CeLiangTypeHelper.convertData(bean.getDataMsg());
        mCeLiangTypeAdapter.setNewData(list);
    }

    private void setJoinPersonInfo(CeLiangEchoBean bean) {
        // Old rows are removed first, so a repeated fill does not duplicate participants.
        layoutJoinPersonInfo.removeAllViews();
        // With no participants, both the header group and the detail list are hidden.
        if (Utils.isEmptyList(bean.getParticipantsVOS())) {
            layoutJoinPersonGroup.setVisibility(View.GONE);
            layoutJoinPersonInfo.setVisibility(View.GONE);
        } else {
            layoutJoinPersonGroup.setVisibility(View.VISIBLE);
            for (JoinPersonBean joinPersonBean : bean.getParticipantsVOS()) {
                // Each participant adds one row with role name, avatar URL, name and phone,
                // aligned to the start.
                layoutJoinPersonInfo.addPersonInfo(joinPersonBean.getProjectFunctionName(), joinPersonBean.getHeandImageUrl(), joinPersonBean.getUserName(), joinPersonBean.getPhone(), Gravity.START);
            }
        }
    }

    @OnClick({R.id.bt_gray, R.id.bt, R.id.tv_expand_join_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_gray:
                //再次测量
                ToastUtils.show("节点已完成，不需要再进行测量了");
                break;
            case R.id.bt:
                // Re-measuring reopens the submit screen with the original extras, so it gets the
                // same homeId, nodeId, jumpType and title.
                CeLiangSubmitActivity.startMe(mContext, getIntent().getExtras());
                break;
            case R.id.tv_expand_join_person:
                tvExpandJoinPerson.setSelected(!tvExpandJoinPerson.isSelected());
                // The detail list's visibility follows the toggle's new selected state.
                layoutJoinPersonInfo.setVisibility(tvExpandJoinPerson.isSelected() ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
