/*
 * Shows the delivery detail of one node whose status arrives in the intent as "4" or "10". init
 * sets the title and a history button that opens RulerSubmitHistoryActivity with homeId, nodeId
 * and title. It then toggles the deliver tab, shows either the pending tip or the completed mark,
 * and requests the detail from the endpoint that matches the status. Both requests pass a non-null
 * result to setUiData.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DeliverEchoBean;
import com.qy.material.ui.mainprocess.fuchi.RulerSubmitHistoryActivity;
import com.qy.material.ui.mainprocess.songhuo.adapter.DeliverGoodsDetailAdapter;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;

@SuppressLint("NonConstantResourceId")
public class DeliverDetailActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    private String mHomeId;
    private String mNodeId;
    private String mStatus;
    private String mGoodsType;
    private DeliverGoodsDetailAdapter mAdapter;


    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DeliverDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        mStatus = getIntent().getStringExtra("status");
        mGoodsType = getIntent().getStringExtra("title");
        return R.layout.activity_deliver_detail;
    }

    @Override
    protected void init() {
        super.init();
        // The title is the goods type from the intent followed by a fixed suffix; a missing title
        // extra shows "null" before the suffix.
        mActionBar.getTvTiTle().setText(mGoodsType + "复尺");
        mActionBar.setIbRight(R.drawable.icon_time, view -> {
            Bundle bundle = new Bundle();
            bundle.putString("homeId", mHomeId);
            bundle.putString("nodeId", mNodeId);
            bundle.putString("title", mGoodsType);
            RulerSubmitHistoryActivity.startMe(mContext, bundle);
        });
        // This flips the tab's current selection state, so it ends up selected only if the layout
        // starts it unselected.
        tvDeliver.setSelected(!tvDeliver.isSelected());

        initShow(mStatus);
        getData();
    }

    private void getData() {
        // Any status other than "4" or "10" fetches nothing, and initShow also hides both the tip
        // and the completed mark for it.
        if ("4".equals(mStatus)) {
            getDetail4();
        } else if ("10".equals(mStatus)) {
            getDetail10();
        }
    }

    private void initShow(String status) {
        // Status "4" shows only the tip and "10" shows only the completed image, so the two are
        // never visible together.
        tvTips.setVisibility("4".equals(status) ? View.VISIBLE : View.GONE);
        ivCompleted.setVisibility("10".equals(status) ? View.VISIBLE : View.GONE);
    }

    private void getDetail4() {
        getLifeObservable(ApiUtil.getApi().deliverEchoPendingReviewSup(mNodeId))
                .subscribe(new BaseObserver<DeliverEchoBean>(mContext) {
                    @Override
                    public void receiveResult(DeliverEchoBean bean) {
                        // A null response skips the UI update.
                        if (bean != null) {
                            setUiData();
                        }
                    }
                });
    }

    private void getDetail10() {
        getLifeObservable(ApiUtil.getApi().deliverEchoNodeCompleteSup(mNodeId))
                .subscribe(new BaseObserver<DeliverEchoBean.GoodMsgDTO>(mContext) {
                    @Override
                    public void receiveResult(DeliverEchoBean.GoodMsgDTO bean) {
                        if (bean != null) {
                            setUiData();
                        }
                    }
                });
    }

    private void setUiData() {

    }


}
