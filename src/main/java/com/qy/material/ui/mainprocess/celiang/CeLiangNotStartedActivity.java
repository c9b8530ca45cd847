/*
 * Shows the waiting screen for a node whose measurement cannot start yet. The screen has the title
 * with a history button, a fixed tip and goods information fetched for the node. getLayoutId reads
 * the title extra and registers with RxBusUtil, and onDestroy unregisters. init sets up the bar
 * and the tip, then getData requests the goods data.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;

/**
 * 测量没有启动时展示
 */
public class CeLiangNotStartedActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private String mTitle;

    /**
     * The whole bundle is attached, so the history button can forward the same extras (nodeId,
     * title and the rest) to CeLiangSubmitHistoryActivity.
     */
    public static void startMe(Context context, Bundle extras) {
        Intent intent = new Intent(context, CeLiangNotStartedActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        // init builds the title from mTitle, so it must be read before init runs.
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_out_image_wait;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();

        mActionBar.setTitle(Utils.removeNull(mTitle) + "测量");
        mActionBar.setIbRight(R.drawable.icon_time, view -> CeLiangSubmitHistoryActivity.startMe(mContext, getIntent().getExtras()));

        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText("不满足测量条件，无法开启测量，请耐心等待!");

        getData();
    }

    private void getData() {
        // The string result of getNoStart for the nodeId extra goes to goodsHolder, both for
        // display and as the target of its goods-detail link.
        getLifeObservable(ApiUtil.getApi().getNoStart(getIntent().getStringExtra("nodeId")))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String result) {
                        goodsHolder.setGoods(result, "", false, false);
                        goodsHolder.toGoodsDetail(CeLiangNotStartedActivity.this.mContext, result);
                    }
                });
    }
}
