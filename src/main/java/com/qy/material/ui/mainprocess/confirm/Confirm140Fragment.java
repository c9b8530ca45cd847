/*
 * Shows an editable confirmation page for one node and submits it. The page loads data from
 * echoToBeSubmittedBoHuiAndCheXiao and shows either editable flat fee rows or editable measurement
 * rows, with extra fees that can be added through a dialog. Each adapter change calls setTotal,
 * which redraws the total and copies it into mEchoBean's allPrice, so the submitted body carries
 * the figure on screen. A row's remark is edited in GetRemarkActivity, and the result comes back
 * as a GetRemarkEvent over RxBus to onGetData. commit serialises the whole mEchoBean as JSON.
 * After success, a single-item host activity finishes and posts a refresh event; in any other host
 * the batch base class's commitSuccess runs.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.bean.OutImageExtraMoneyBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangTypeHelper;
import com.qy.material.ui.mainprocess.outimage.CeLiangDataActivity;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageExtraMoneyAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageFeeAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.OutImageCeLiangTypeV2Adapter;
import com.qy.material.util.DataHelper;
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

public class Confirm140Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder2 goodsHolder2;
    @BindView(R.id.rv_extra)
    RecyclerView rvExtra;
    @BindView(R.id.rv_fee)
    RecyclerView mRvFee;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.layoutDesignInfo)
    LayoutDesignInfo layoutDesignInfo;
    @BindView(R.id.bt_commit)
    TextView btCommit;

    private OutImageEchoBean mEchoBean;
    private String mNodeId;
    private AddOutImageFeeAdapter feeAdapter;
    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;
    private AddOutImageExtraMoneyAdapter extraMoneyAdapter;
    /**
     * Index of the row whose remark is being edited; -1 means no edit is pending. It is set when a
     * row's remark area is tapped and reset on every GetRemarkEvent.
     */
    private int currentPos = -1;
    private String mHomeId;
    private int mJumpType;
    /**
     * Decided by setUiData and read by setTotal, onGetData and the commit button. It stays false
     * until data arrives.
     */
    private boolean isOld;

    @Override
    protected int getViewId() {
        // Registration is needed so onGetData receives remark events; onDestroy holds the matching
        // unRegister.
        RxBusUtil.register(this);
        return R.layout.fragment_confirm141;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        // The adapters are built before the arguments are read, so they exist even when no data is
        // ever loaded.
        initRv();

        // Without arguments nothing is requested, and the commit button keeps its state from the
        // layout.
        if (getArguments() != null) {
            mNodeId = getArguments().getString("nodeId");
            mJumpType = getArguments().getInt("jumpType", -1);

            btCommit.setVisibility(View.VISIBLE);
            btCommit.setText("提交");
            // Replaces the plain label just set when the host is the batch activity.
            setBatchButton();

            getDetail();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The page count is read again each time the page becomes visible, so the label follows
        // the batch host's current count.
        setBatchButton();
    }

    //设置批量按钮 判断是否为最后一个
    private void setBatchButton() {
        if (requireActivity() instanceof ConfirmGoodsBatchActivity) {
            ConfirmGoodsBatchActivity activity = (ConfirmGoodsBatchActivity) requireActivity();
            // With exactly one page the label means "submit"; otherwise it means "submit and
            // next".
            btCommit.setText(activity.getPageCount() == 1 ? "提交" : "提交并下一个");
        }
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRvFee);
        mRvFee.setNestedScrollingEnabled(false);
        // Not attached yet; mRvFee shows the measurement adapter until setUiData finds old-format
        // data.
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), true);
        feeAdapter.setOnDataChangeListener(data -> setTotal());

        mCeLiangTypeAdapter = new OutImageCeLiangTypeV2Adapter(new ArrayList<>());
        mCeLiangTypeAdapter.setEditable(true);
        mRvFee.setAdapter(mCeLiangTypeAdapter);
        mCeLiangTypeAdapter.setOnPriceChangeListener(this::setTotal);
        mCeLiangTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.ll_remark) {
                // The position is saved before the remark page opens so onGetData knows which row
                // the result belongs to.
                currentPos = position;
                final CeLiangInputBean bean = mCeLiangTypeAdapter.getData().get(position);
                if (bean != null) {
                    // Stores the row's current remark and image in the shared DataHelper instance
                    // before the remark page opens.
                    DataHelper.getInstance().saveRemark(bean.getRemark(), bean.getRemarkImage());
                    //跳转到备注信息页面
                    GetRemarkActivity.startMe(mContext, "测量备注信息", 300);
                }
            }
        });

        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        extraMoneyAdapter = new AddOutImageExtraMoneyAdapter(new ArrayList<>());
        extraMoneyAdapter.setOnDataChangeListener(data -> setTotal());
        rvExtra.setAdapter(extraMoneyAdapter);

        // Runs while mEchoBean is still null, so only the label changes and allPrice is not
        // written.
        setTotal();
    }

    private void setTotal() {
        // Example: new format, measurement rows totalling 300 and extras of 50 give 350.0, shown
        // as "¥350.0"; "350.0" is also stored as allPrice.
        double total = isOld ? BigDecimalUtil.add(feeAdapter.totalMoney(), extraMoneyAdapter.totalMoney()) : BigDecimalUtil.add(mCeLiangTypeAdapter.getAllTotalMoney(), extraMoneyAdapter.totalMoney());
        tvTotal.setText("¥" + total);
        // Before the response arrives there is no bean to update, so only the label changes.
        if (mEchoBean != null)
            mEchoBean.setAllPrice(total + "");
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().echoToBeSubmittedBoHuiAndCheXiao(mNodeId))
                .subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
                    @Override
                    public void receiveResult(OutImageEchoBean outImageEchoBean) {
                        mEchoBean = outImageEchoBean;
                        if (mEchoBean != null)
                            setUiData(mEchoBean);
                    }
                });
    }

    private void setUiData(OutImageEchoBean bean) {
        String title = bean.getTitMsg();
        // An empty or null title hides the tips view instead of showing a blank bar.
        mTvTips.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mTvTips.setText(title);

        layoutDesignInfo.setData(bean);

        goodsHolder2.setConfirmGoods(bean.getAttributeMsg(), bean.getPriceTitMsg());
        goodsHolder2.toGoodsDetail(mContext, bean.getAttributeMsg());

        // The extra fees are filled before setTotal below, so the first total already includes
        // them.
        extraMoneyAdapter.setNewData(bean.getFujiaDataMsg());

        // Parsed once and used by both branches; a null result leaves the unit price unset.
        final GoodsBean goodsBean = GsonUtil.parseJsonToBean(bean.getAttributeMsg(), GoodsBean.class);
        isOld = CeLiangTypeHelper.getIsOld(bean.getDataMsg());
        if (isOld) {
            // Old-format rows get only a price; measurement rows below also get the unit.
            if (goodsBean != null) {
                feeAdapter.setPrice(goodsBean.getRetailPrice());
            }
            feeAdapter.setNewData(bean.getDataMsg());
            // The adapter is swapped here, replacing the measurement adapter attached in initRv.
            mRvFee.setAdapter(feeAdapter);
        } else {
            if (goodsBean != null) {
                mCeLiangTypeAdapter.setPrice(goodsBean.getRetailPrice());
                mCeLiangTypeAdapter.setUnit(goodsBean.getSkuUnits());
            }
            List<CeLiangInputBean> list = CeLiangTypeHelper.convertData(bean.getDataMsg());
            mCeLiangTypeAdapter.setNewData(list);
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }
        // Runs after isOld and the adapter are set, so the total is taken from the list that is
        // shown.
        setTotal();
    }

    @Subscribe
    public void onGetData(final GetRemarkEvent event) {
        // Remarks belong only to measurement rows. In old mode the event is ignored.
        // Only the page that opened the remark page (currentPos set) takes the event.
        if (!isOld && currentPos >= 0 && currentPos < mCeLiangTypeAdapter.getData().size()) {
            CeLiangInputBean inputBean = mCeLiangTypeAdapter.getData().get(currentPos);
            inputBean.setRemark(event.getRemark());
            inputBean.setRemarkImage(event.getPhotoVideo());
            // Only the edited row is redrawn.
            mCeLiangTypeAdapter.notifyItemChanged(currentPos);
        }
        currentPos = -1;

    }


    @OnClick({R.id.tv_measure_data, R.id.fl_add_money, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                // In the new format, submission waits until checkConfirmMeasureData accepts the
                // rows; if they fail the check, nothing is sent. Old-format data is submitted
                // without this check.
                if (!isOld) {
                    if (CeLiangTypeHelper.checkConfirmMeasureData(mCeLiangTypeAdapter.getData())) {
                        commit();
                    }
                } else {
                    commit();
                }

                break;
            case R.id.fl_add_money:
                // The dialog callback adds the row, scrolls to the bottom so the new row is
                // visible, and recomputes the total.
                DialogHelper.showExtraMoneyDialog(mContext, (name, price) -> {
                    extraMoneyAdapter.addData(new OutImageExtraMoneyBean(name, price));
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

    private void commit() {
        // A tap before the data has loaded does nothing.
        if (mEchoBean == null) return;
        if (!isOld)
            CeLiangTypeHelper.setConfirmDataMsg(mEchoBean.getDataMsg(), mCeLiangTypeAdapter, true);
        mEchoBean.setNodeId(mNodeId);
        // Replaces the bean's extra fees with the adapter's current list, which includes rows
        // added through the dialog.
        mEchoBean.setFujiaDataMsg(extraMoneyAdapter.getData());
        LogUtil.d(new Gson().toJson(mEchoBean));
        // The bean is serialised again here for the body, as JSON with a UTF-8 media type; its
        // state is the same as in the logged copy.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mEchoBean));
        getLifeObservable(ApiUtil.getApi().qrSubmitConfirmationData(body))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // A single-item host closes and posts a refresh event tagged
                        // "mainProcess"; any other host goes on through commitSuccess.
                        if (requireActivity() instanceof ConfirmGoodsSingleActivity) {
                            requireActivity().finish();
                            RxBusUtil.postEvent(new RefreshEvent(true, "mainProcess"));
                        } else {
                            commitSuccess();
                        }
                    }
                });
    }
}
