/*
 * Shows a saved 出图 submission for a node so it can be submitted again or confirmed as the final
 * result. getLayoutId reads the intent extras, and init builds the views and then calls getDetail.
 * The response of getDetail fills mData and drives setUiData, which picks one of two fee adapters
 * and records that choice in isOld. The first button opens a new submission with the same ids. The
 * second asks for confirmation and calls commit, which posts the saved history id and closes the
 * screen on success. The activity registers on the RxBus in getLayoutId and unregisters in
 * onDestroy.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.mainprocess.celiang.CeLiangTypeHelper;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageFeeAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.OutImageCeLiangTypeV2Adapter;
import com.qy.material.ui.mainprocess.outimage.adapter.ShowExtraMoneyAdapter;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.LayoutDesignInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 重新提交
 */
public class OutImageReSubmitActivity extends BackActivity {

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
    @BindView(R.id.layoutDesignInfo)
    LayoutDesignInfo layoutDesignInfo;
    private ShowExtraMoneyAdapter extraMoneyAdapter;
    private OutImageEchoBean mData;
    private String mHomeId;
    private String mNodeId;
    private AddOutImageFeeAdapter feeAdapter;
    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;
    private String mStatus;
    private String mTitle;
    /**
     * Set in setUiData: true selects the flat fee adapter and false the measurement-type adapter,
     * and only the false case has its input checked before the confirm dialog.
     */
    private boolean isOld;

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OutImageReSubmitActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Paired with unRegister in onDestroy; mStatus comes from the "type" extra but the first
        // button passes it on under "status".
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        mStatus = getIntent().getStringExtra("type");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_out_image_re_submit;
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
        initData();
    }

    private void initData() {
        getDetail();
    }

    private void initView() {
        mActionBar.getTvTiTle().setMaxEms(30);
        mActionBar.setTitle(Utils.removeNull(mTitle) + "出图");
        // The history screen is started with the same extras this activity received.
        mActionBar.setIbRight(R.drawable.icon_time, v -> OutImageSubmitHistoryActivity.startMe(mContext, getIntent().getExtras()));
        initRv();
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRvFee);
        mRvFee.setNestedScrollingEnabled(false);
        // Both fee adapters are built here as read-only, but setUiData attaches only one of them
        // to mRvFee.
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), false);
        mCeLiangTypeAdapter = new OutImageCeLiangTypeV2Adapter(null);
        mCeLiangTypeAdapter.setEditable(false);
        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        extraMoneyAdapter = new ShowExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().ctEchoThePictureToOnlySave(mNodeId))
                .subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
                    @Override
                    public void receiveResult(OutImageEchoBean bean) {
                        mData = bean;
                        // A null response leaves mData null and the screen unfilled, so commit
                        // then returns at once.
                        if (mData != null) {
                            setUiData(mData);
                        }
                    }
                });
    }

    private void setUiData(OutImageEchoBean bean) {
        // getAllPrice is shown as it comes, after the yuan sign, with no formatting.
        tvTotal.setText("¥" + bean.getAllPrice());
        goodsHolder.setGoods(bean.getAttributeMsg(), "", false, false);
        goodsHolder.toGoodsDetail(mContext, bean.getAttributeMsg());
        extraMoneyAdapter.setNewData(bean.getFujiaDataMsg());
        layoutDesignInfo.setData(bean);
        // 测量类型的UI结构变动 处理之前数据的兼容
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(bean.getAttributeMsg(), GoodsBean.class);
        if (goodsBean != null) {
            mCeLiangTypeAdapter.setUnit(goodsBean.getSkuUnits());
            mCeLiangTypeAdapter.setPrice(goodsBean.getRetailPrice());
        }
        // getIsOld tells older records, which the fee adapter shows directly, from newer ones,
        // which convertData turns into CeLiangInputBean rows.
        isOld = CeLiangTypeHelper.getIsOld(bean.getDataMsg());
        if (isOld) {
            feeAdapter.setNewData(bean.getDataMsg());
            mRvFee.setAdapter(feeAdapter);
        } else {
            List<CeLiangInputBean> beans = CeLiangTypeHelper.convertData(bean.getDataMsg());
            mCeLiangTypeAdapter.setNewData(beans);
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }
    }

    @OnClick({R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1:
                Bundle bundle = new Bundle();
                bundle.putString("homeId", mHomeId);
                bundle.putString("nodeId", mNodeId);
                bundle.putString("status", mStatus);
                bundle.putString("title", mTitle);
                OutImageSubmitNewActivity.startMe(mContext, bundle);
                break;
            case R.id.bt2:
                // Old data goes straight to the dialog, while new data must first pass
                // checkConfirmMeasureData over the adapter's rows, and no dialog appears if that
                // check fails.
                if (isOld) {
                    DialogHelper.showConfirmDialog(mContext, "是否设置为出图最终结果！", "是", "否", new OnDialogActionListener() {
                        @Override
                        public void onConfirm() {
                            commit();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    boolean check = CeLiangTypeHelper.checkConfirmMeasureData(mCeLiangTypeAdapter.getData());
                    if (check) {
                        DialogHelper.showConfirmDialog(mContext, "是否设置为出图最终结果！", "是", "否", new OnDialogActionListener() {
                            @Override
                            public void onConfirm() {
                                commit();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                }
                break;
        }
    }

    private void commit() {
        // Guards against a confirm before getDetail has returned data.
        if (mData == null) return;
        // setConfirmDataMsg receives the loaded data list and the type adapter before the request,
        // and the request itself sends only getHistroyId.
        CeLiangTypeHelper.setConfirmDataMsg(mData.getDataMsg(), mCeLiangTypeAdapter, true);
        getLifeObservable(ApiUtil.getApi().ctSetOutResults(mData.getHistroyId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // finish runs before CommitSuccess, which receives the context and the
                        // home id.
                        finish();
                        CommitUtil.CommitSuccess(mContext, mHomeId);
                    }
                });
    }
}
