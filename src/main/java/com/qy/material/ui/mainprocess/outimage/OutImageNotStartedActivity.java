/*
 * Shows a product whose drawing work has not started yet, together with a fixed tip explaining
 * that it cannot begin. The title and nodeId come from the intent extras; the list screen sets the
 * title to the category name. A single getNoStart request then supplies the goods data shown in
 * the header. The clock icon opens the submit history, passing it the same extras.
 */
package com.qy.material.ui.mainprocess.outimage;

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
 * 待开始
 */
public class OutImageNotStartedActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private String mTitle;

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OutImageNotStartedActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The title is read here for init and cleared of null through Utils.removeNull before the
        // suffix is added.
        RxBusUtil.register(this);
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
        mActionBar.setTitle(Utils.removeNull(mTitle) + "出图");
        mActionBar.setIbRight(R.drawable.icon_time, view -> {
            // The history screen receives all the extras this screen got, including homeId,
            // nodeId, type and title.
            OutImageSubmitHistoryActivity.startMe(mContext, getIntent().getExtras());
        });
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText("不满足出图条件，无法开启出图，请耐心等待!");
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().getNoStart(getIntent().getStringExtra("nodeId")))
                .subscribe(new BaseObserver<String>(mContext) {

                    @Override
                    public void receiveResult(String s) {
                        // The string in the response goes straight to the goods holder, both to
                        // draw the product and to link it to its detail page.
                        goodsHolder.setGoods(s, "", false);
                        goodsHolder.toGoodsDetail(mContext,s);
                    }
                });
    }
}
