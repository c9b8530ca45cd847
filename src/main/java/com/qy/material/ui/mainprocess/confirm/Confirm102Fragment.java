/*
 * Lets a supplier review and submit confirmation data for one process node. It loads the node's
 * echo data by nodeId, shows the design info and goods, fills either the old fee list or the newer
 * measurement-type list, and shows an editable list of extra charges. Any edit in those lists
 * calls setTotal, which writes the total both to the screen and into the loaded bean. On commit
 * the bean is posted as JSON, and the host activity type decides whether the screen closes and
 * broadcasts a refresh or the batch parent moves on.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.bean.OutImageExtraMoneyBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.mainprocess.celiang.CeLiangTypeHelper;
import com.qy.material.ui.mainprocess.outimage.CeLiangDataActivity;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageExtraMoneyAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageFeeAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.OutImageCeLiangTypeV2Adapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.GoodsHolder2;
import com.qy.material.widget.LayoutDesignInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Confirm102Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.layoutDesignInfo)
    LayoutDesignInfo layoutDesignInfo;
    @BindView(R.id.goods_holder)
    GoodsHolder2 goodsHolder2;
    @BindView(R.id.rv_fee)
    RecyclerView mRvFee;
    @BindView(R.id.rv_extra)
    RecyclerView rvExtra;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.bt_commit)
    TextView btCommit;

    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;
    private AddOutImageFeeAdapter feeAdapter;
    private AddOutImageExtraMoneyAdapter extraMoneyAdapter;
    /**
     * Decided per node from the data message in setUiData, and false until the detail arrives. It
     * picks which adapter fills mRvFee, which total formula applies, and whether commit validates
     * first.
     */
    private boolean isOld; // 老测量方式
    /**
     * Null until the detail request returns; commit does nothing before then.
     */
    private OutImageEchoBean mData;
    private int currentPos;
    private String mNodeId, mHomeId;

    public Confirm102Fragment() {
    }

    @Override
    protected int getViewId() {
        // Registration happens when the layout is requested and is undone in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_confirm102;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View rootView) {
        // The adapters must exist before getDetail, because its callback fills them. The button
        // label is set before any data arrives.
        initRv();
        setBatchButton();
        if (getArguments() != null) {
            mNodeId = getArguments().getString("nodeId");
            getDetail();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Re-applies the button label each time the page becomes visible, so it reflects the batch
        // host's page count at that moment.
        setBatchButton();
    }

    /**
     * mRvFee gets no adapter here; setUiData attaches whichever fee adapter matches the node's
     * data. Nested scrolling is turned off so the list scrolls with the outer NestedScrollView.
     */
    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRvFee);
        mRvFee.setNestedScrollingEnabled(false);
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), true);
        feeAdapter.setOnDataChangeListener(position -> {
            // 数据变化 计算总金额
            setTotal();
        });
        mCeLiangTypeAdapter = new OutImageCeLiangTypeV2Adapter(new ArrayList<>());
        mCeLiangTypeAdapter.setEditable(true);
        mCeLiangTypeAdapter.setOnPriceChangeListener(this::setTotal);
        // 费用
        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        extraMoneyAdapter = new AddOutImageExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);
        extraMoneyAdapter.setOnDataChangeListener(position -> {
            // 数据变化 计算总金额
            setTotal();
        });

        setTotal();
    }

    /**
     * Adds the measurement part and the extra charges with BigDecimalUtil. Example: fees of 100.5
     * and extras of 20 give 120.5, shown as ¥120.5 and stored as "120.5" for submission.
     */
    private void setTotal() {
        double total;

        if (isOld) {
            // 旧算法
            total = BigDecimalUtil.add(feeAdapter.totalMoney(), extraMoneyAdapter.totalMoney());
        } else {
            //新的算法
            total = BigDecimalUtil.add(mCeLiangTypeAdapter.getAllTotalMoney(), extraMoneyAdapter.totalMoney());
        }
        tvTotal.setText("¥" + total);
        // setTotal also runs from initRv before the detail arrives, so the bean is updated only
        // once it exists.
        if (mData != null) {
            mData.setAllPrice(total + "");
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().qrEchoToBeSubmitted(mNodeId)).subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
            @Override
            public void receiveResult(OutImageEchoBean bean) {
                mData = bean;
                setUiData(bean);
            }
        });
    }

    /**
     * isOld must be decided before the adapter is chosen. The price and unit are given to the
     * adapter before its rows are set, and setTotal runs last over the filled lists.
     */
    private void setUiData(OutImageEchoBean item) {
        layoutDesignInfo.setData(item);
        goodsHolder2.setConfirmGoods(item.getAttributeMsg(), item.getPriceTitMsg());
        goodsHolder2.toGoodsDetail(mContext, item.getAttributeMsg());
        extraMoneyAdapter.setNewData(item.getFujiaDataMsg());
        //设置 价格 和单位
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(item.getAttributeMsg(), GoodsBean.class);
        isOld = CeLiangTypeHelper.getIsOld(item.getDataMsg());
        if (isOld) {
            if (goodsBean != null) {
                feeAdapter.setPrice(goodsBean.getRetailPrice());
            }
            feeAdapter.setNewData(item.getDataMsg());
            mRvFee.setAdapter(feeAdapter);
        } else {
            if (goodsBean != null) {
                mCeLiangTypeAdapter.setPrice(goodsBean.getRetailPrice());
                mCeLiangTypeAdapter.setUnit(goodsBean.getSkuUnits());
            }
            List<CeLiangInputBean> list = CeLiangTypeHelper.convertData(item.getDataMsg());
            mCeLiangTypeAdapter.setNewData(list);
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }
        setTotal();

    }

    @OnClick({R.id.bt_commit, R.id.fl_add_money, R.id.tv_measure_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                // The old mode submits directly. The new mode submits only when the measurement
                // rows pass the helper's check.
                if (isOld) {
                    commit();
                } else {
                    if (CeLiangTypeHelper.checkConfirmMeasureData(mCeLiangTypeAdapter.getData())) {
                        commit();
                    }
                }
                break;
            case R.id.fl_add_money:
                // Each dialog result appends a charge, scrolls to the bottom to reveal it and
                // recomputes the total.
                DialogHelper.showExtraMoneyDialog(mContext, (name, money) -> {
                    extraMoneyAdapter.addData(new OutImageExtraMoneyBean(name, money));
                    scrollView.fullScroll(View.FOCUS_DOWN);
                    setTotal();
                });
                break;
            case R.id.tv_measure_data:
                Bundle bundle = new Bundle();
                bundle.putString("nodeId", mNodeId);
                CeLiangDataActivity.startMe(mContext, bundle);
                break;
        }
    }

    /**
     * Before serializing, new-mode edits are passed back into the bean's data message through the
     * helper, and the node id and current extra charges are set on the bean. The JSON therefore
     * carries the screen's state, including the allPrice written by setTotal.
     */
    private void commit() {
        if (mData == null) {
            return;
        }
        if (!isOld) {
            CeLiangTypeHelper.setConfirmDataMsg(mData.getDataMsg(), mCeLiangTypeAdapter, true);
        }
        mData.setNodeId(mNodeId);
        mData.setFujiaDataMsg(extraMoneyAdapter.getData());
        RequestBody body = RequestBody.create(MediaType
                .parse("application/json; charset=utf-8"), new Gson().toJson(mData));
        getLifeObservable(ApiUtil.getApi().qrSubmitConfirmationData(body)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                // From the single-item activity, success closes it and posts a RefreshEvent tagged
                // mainProcess. In any other host, the base class's commitSuccess handles the next
                // step.
                if (requireActivity() instanceof ConfirmGoodsSingleActivity) {
                    requireActivity().finish();
                    RxBusUtil.postEvent(new RefreshEvent(true, "mainProcess"));
                } else {
                    Confirm102Fragment.this.commitSuccess();
                }
            }
        });
    }

    private void setBatchButton() {
        // Applies only in the batch activity: a single page gives the plain submit label, and more
        // pages give the submit-and-next label.
        if (requireActivity() instanceof ConfirmGoodsBatchActivity) {
            ConfirmGoodsBatchActivity batchActivity = (ConfirmGoodsBatchActivity) requireActivity();
            btCommit.setText(batchActivity.getPageCount() == 1 ? "提交" : "提交并下一个");
        }
    }
}
