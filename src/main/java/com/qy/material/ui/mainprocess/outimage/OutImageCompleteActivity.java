/*
 * Shows a read-only detail screen for one image-output node. getLayoutId reads the homeId, nodeId,
 * type and title extras and registers with RxBusUtil, which onDestroy undoes. init builds the
 * views and adapters first, then asks for the record: type "4" loads the completed endpoint and
 * shows the completed stamp, and any other type loads the saved-only endpoint. setUiData fills the
 * total, goods, extra fees and design info. It then puts one of two fee adapters on mRvFee, chosen
 * by the format of the data.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.ui.mainprocess.celiang.CeLiangTypeHelper;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageFeeAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.OutImageCeLiangTypeV2Adapter;
import com.qy.material.ui.mainprocess.outimage.adapter.ShowExtraMoneyAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.LayoutDesignInfo;

import java.util.ArrayList;
import java.util.List;

public class OutImageCompleteActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;
    @BindView(R.id.rv_extra)
    RecyclerView rvExtra;
    @BindView(R.id.rv_fee)
    RecyclerView mRvFee;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    @BindView(R.id.layoutDesignInfo)
    LayoutDesignInfo layoutDesignInfo;

    /**
     * Read from the extras and never read again in this class.
     */
    private String mHomeId;
    private String mNodeId;
    private String mStatus;
    private String mTitle;

    /**
     * Shows new-format measurement rows as CeLiangInputBean items. It is set to non-editable in
     * initRv.
     */
    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;
    private AddOutImageFeeAdapter feeAdapter;
    private ShowExtraMoneyAdapter extraMoneyAdapter;// 附加费用

    private OutImageEchoBean mData;

    /**
     * The bundle should carry homeId, nodeId, type and title. The history button later forwards
     * the same extras.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OutImageCompleteActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // This registration is paired with unRegister in onDestroy.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        mStatus = getIntent().getStringExtra("type");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_out_image_detail;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Set on each load in setUiData. True means dataMsg is in the old format and feeAdapter is the
     * one shown.
     */
    private boolean isOld;

    @Override
    protected void init() {
        super.init();
        // initView must come first, because the load callbacks write into the adapters that initRv
        // creates.
        initView();
        initData();
    }

    private void initData() {
        // 4已完成
        if (TextUtils.equals("4", mStatus)) {
            ivCompleted.setVisibility(View.VISIBLE);
            getDetail4();
        } else {
            ivCompleted.setVisibility(View.GONE);
            getDetail5();
        }
    }

    private void initView() {
        mActionBar.getTvTiTle().setMaxEms(30);
        mActionBar.setTitle(Utils.removeNull(mTitle) + "出图");
        // The history screen gets this screen's own extras, so it opens on the same node.
        mActionBar.setIbRight(R.drawable.icon_time, v -> OutImageSubmitHistoryActivity.startMe(mContext, getIntent().getExtras()));
        initRv();
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRvFee);
        mRvFee.setNestedScrollingEnabled(false);
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), false);
        // Neither fee adapter is set on mRvFee here. setUiData attaches one once it knows the data
        // format.
        mCeLiangTypeAdapter = new OutImageCeLiangTypeV2Adapter(null);
        mCeLiangTypeAdapter.setEditable(false);
        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        extraMoneyAdapter = new ShowExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);
    }

    // 获取全部回显详情
    private void getDetail4() {
        // Completed nodes load the success echo, and the response replaces mData.
        getLifeObservable(ApiUtil.getApi().ctEchoThePictureSucess(mNodeId)).subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
            @Override
            public void receiveResult(OutImageEchoBean o) {
                mData = o;
                // A null response leaves the screen in its initial, empty state.
                if (mData != null) {
                    setUiData(mData);
                }
            }
        });
    }

    // 获取全部回显详情
    private void getDetail5() {
        // Nodes that are not completed load the record as only saved, then follow the same path as
        // getDetail4.
        getLifeObservable(ApiUtil.getApi().ctEchoThePictureToOnlySave(mNodeId)).subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
            @Override
            public void receiveResult(OutImageEchoBean o) {
                mData = o;
                if (mData != null) {
                    setUiData(mData);
                }
            }
        });
    }

    private void setUiData(OutImageEchoBean data) {
        tvTotal.setText("¥" + data.getAllPrice());
        // The raw attributeMsg JSON goes to the goods holder and is also parsed below into
        // GoodsBean.
        goodsHolder.setGoods(data.getAttributeMsg(), "", false, false);
        goodsHolder.toGoodsDetail(mContext, data.getAttributeMsg());
        extraMoneyAdapter.setNewData(data.getFujiaDataMsg());
        layoutDesignInfo.setData(data);
        GoodsBean attributeJsonBean = GsonUtil.parseJsonToBean(data.getAttributeMsg(), GoodsBean.class);
        // If parsing gives null, the type adapter keeps whatever unit and price it already had.
        if (attributeJsonBean != null) {
            mCeLiangTypeAdapter.setUnit(attributeJsonBean.getSkuUnits());
            mCeLiangTypeAdapter.setPrice(attributeJsonBean.getRetailPrice());
        }
        // For old-format data, dataMsg goes straight into feeAdapter. Otherwise CeLiangTypeHelper
        // converts it into CeLiangInputBean rows for the type adapter. Each load sets the chosen
        // adapter on mRvFee again, replacing the previous one.
        isOld = CeLiangTypeHelper.getIsOld(data.getDataMsg());
        if (isOld) {
            feeAdapter.setNewData(data.getDataMsg());
            mRvFee.setAdapter(feeAdapter);
        } else {
            List<CeLiangInputBean> list = CeLiangTypeHelper.convertData(data.getDataMsg());
            mCeLiangTypeAdapter.setNewData(list);
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }
    }

}
