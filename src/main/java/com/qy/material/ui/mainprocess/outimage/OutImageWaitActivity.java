/*
 * Shows a waiting screen while the designer prepares drawings for one node. The homeId, nodeId,
 * status and title extras from the launch intent are read into fields. init then sets the title,
 * asks the server whether submission history exists, shows a fixed waiting tip and loads the goods
 * shown in goodsHolder. The history icon and the measure data link both forward homeId, nodeId and
 * title to other screens. The activity registers with RxBusUtil when the layout is requested and
 * unregisters in onDestroy.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;

public class OutImageWaitActivity extends BackActivity {


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_measure_data)
    TextView tvMeasure;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;

    private String mHomeId;
    private String mNodeId;
    private String mStatus;
    private String mTitle;

    /**
     * The bundle is expected to carry the string extras homeId, nodeId, status and title.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OutImageWaitActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration happens here and is paired with the unregister in onDestroy.
        RxBusUtil.register(this);
        // These fields are set only here, and init and the click handlers read them.
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        mStatus = getIntent().getStringExtra("status");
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

        // The action bar shows the node title followed by the 出图 suffix.
        mActionBar.setTitle(Utils.removeNull(mTitle) + "出图");

        getIsShowHistory();
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText("请等待设计师出图中！");

        getData();
    }

    private void getIsShowHistory() {
        // The request is tied to the activity through getLifeObservable. The history icon is added
        // only when the server answers true; otherwise nothing is added.
        getLifeObservable(ApiUtil.getApi().outImageShowHistory(mNodeId))
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void receiveResult(Boolean aBoolean) {
                        if (aBoolean){
                            mActionBar.setIbRight(R.drawable.icon_time, view -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("homeId", mHomeId);
                                bundle.putString("nodeId", mNodeId);
                                bundle.putString("title", mTitle);
                                OutImageSubmitHistoryActivity.startMe(mContext, bundle);
                            });
                        }
                    }
                });
    }


    private void getData() {
        // Reads nodeId from the intent again, which gives the same value as mNodeId.
        getLifeObservable(ApiUtil.getApi().getNoStart(getIntent().getStringExtra("nodeId")))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String noStartBean) {

                        // The response string is handed to goodsHolder to render the goods, then
                        // passed with the context to toGoodsDetail.
                        goodsHolder.setGoods(noStartBean, "", false, false);

                        goodsHolder.toGoodsDetail(mContext, noStartBean);
                    }
                });
    }

    @OnClick({R.id.tv_measure_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_measure_data:
                Bundle b = new Bundle();
                b.putString("homeId", mHomeId);
                b.putString("nodeId", mNodeId);
                b.putString("title", mTitle);
                CeLiangDataActivity.startMe(mContext, b);
                break;
        }
    }
}
