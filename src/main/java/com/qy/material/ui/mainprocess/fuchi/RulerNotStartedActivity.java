/*
 * Shows a notice that the re-measurement (复尺) step cannot be opened yet, and fills a goods panel
 * from a server response. startMe copies the caller's Bundle into the Intent. getLayoutId
 * registers with RxBusUtil and reads the "title" extra. init then builds the title and tip text
 * and requests data with the "nodeId" extra. onDestroy undoes the registration.
 */
package com.qy.material.ui.mainprocess.fuchi;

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

public class RulerNotStartedActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;

    private String mTitle;

    /**
     * Callers are expected to put "title" and "nodeId" in the Bundle, because those are the only
     * extras this screen reads.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RulerNotStartedActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // This registration is paired with the unRegister in onDestroy.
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
        // This uses mTitle captured in getLayoutId, so it relies on getLayoutId having run first.
        mActionBar.setTitle(Utils.removeNull(mTitle) + "复尺");
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText("不满足复尺条件，无法开启复尺，请耐心等待!");
        getData();
    }

    private void getData() {
        // The "nodeId" extra is read from the Intent when the request is made. The returned string
        // goes to setGoods with an empty second argument, then to toGoodsDetail.
        getLifeObservable(ApiUtil.getApi().getNoStart(getIntent().getStringExtra("nodeId"))).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String result) {
                goodsHolder.setGoods(result,"");
                goodsHolder.toGoodsDetail(mContext, result);
            }
        });
    }
}
