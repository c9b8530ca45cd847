/*
 * Shows a rejected confirmation node with its rejection details, goods, design info and a price
 * list, lets the user edit measurement rows and extra charges, and sends the edited data back.
 * init builds the adapters, then getDetail fetches the node by nodeId, and setUiData fills the
 * views and picks either the old fee list or the measurement-type list; both share one
 * RecyclerView. Every adapter edit funnels into setTotal, which shows the sum and stores it in
 * mEchoBean. That object becomes the request body. Remark edits go out through GetRemarkActivity
 * and come back as a GetRemarkEvent on the RxBus, and commit serializes mEchoBean to JSON and
 * posts it.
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
import com.qy.material.widget.MyLinearLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Confirm141Fragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.ll_reject)
    MyLinearLayout layoutReject;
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

    /**
     * Node id from the arguments; used for the detail request, written into the submitted body and
     * passed to the measurement-data screen.
     */
    private String mNodeId;
    /**
     * Response from getDetail, kept and edited in place: setTotal writes allPrice into it and
     * commit adds nodeId, extra charges and, for new-format data, the edited rows. Null until a
     * non-null response arrives, and commit does nothing while it is null.
     */
    private OutImageEchoBean mEchoBean;
    private AddOutImageFeeAdapter feeAdapter;
    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;
    private AddOutImageExtraMoneyAdapter extraMoneyAdapter;
    /**
     * Row whose remark button was tapped last; onGetData writes the returned remark to this index.
     */
    private int currentPos;
    /**
     * Set only when this fragment opens the remark screen, so a GetRemarkEvent it did not ask for
     * is ignored.
     */
    private boolean mWaitingRemark;
    /**
     * Decided from the response by CeLiangTypeHelper.getIsOld in setUiData and false until then.
     * It selects which adapter the fee list shows, which one setTotal sums, and whether commit
     * rewrites dataMsg.
     */
    private boolean isOld;
    private String mHomeId;
    private int mJumpType;

    @Override
    protected int getViewId() {
        // Registers with the RxBus when the layout id is requested, so onGetData can receive
        // events; onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.fragment_confirm141;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View parent) {
        // initRv runs first so every adapter exists before setTotal or a response touches them.
        initRv();
        // Without arguments there is no node id, so nothing is fetched and the commit button keeps
        // its layout visibility.
        if (getArguments() != null) {
            mNodeId = getArguments().getString("nodeId");
            mJumpType = getArguments().getInt("type", -1);
            btCommit.setVisibility(View.VISIBLE);
            setBatchButton();
            getDetail();
        }
    }

    /**
     * Refreshes the button label each time the page becomes visible, so it follows the activity's
     * current page count.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        setBatchButton();
    }

    /**
     * Only inside ConfirmGoodsBatchActivity does the label change: with one page it reads 提交
     * ("submit"), with more it reads 提交并下一个 ("submit and next").
     */
    private void setBatchButton() {
        if (requireActivity() instanceof ConfirmGoodsBatchActivity) {
            ConfirmGoodsBatchActivity activity = (ConfirmGoodsBatchActivity) requireActivity();
            btCommit.setText(activity.getPageCount() == 1 ? "提交" : "提交并下一个");
        }
    }

    /**
     * feeAdapter is created but not attached; mRvFee starts with the measurement adapter, and
     * setUiData swaps in the fee adapter for old-format data. All three adapters report edits to
     * setTotal.
     */
    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRvFee);
        // Leaves scrolling to the outer NestedScrollView so the list scrolls with the rest of the
        // page.
        mRvFee.setNestedScrollingEnabled(false);
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), true);
        feeAdapter.setOnDataChangeListener(position -> setTotal());

        mCeLiangTypeAdapter = new OutImageCeLiangTypeV2Adapter(new ArrayList<>());
        mCeLiangTypeAdapter.setEditable(true);
        mRvFee.setAdapter(mCeLiangTypeAdapter);
        mCeLiangTypeAdapter.setOnPriceChangeListener(() -> setTotal());
        // Before opening the remark screen, the row's current remark and images are stored in
        // DataHelper, and currentPos and mWaitingRemark are set. This lets the returning event
        // land on this row.
        mCeLiangTypeAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.ll_remark) {
                currentPos = position;
                CeLiangInputBean inputBean = mCeLiangTypeAdapter.getData().get(position);
                if (inputBean != null) {
                    DataHelper.getInstance().saveRemark(inputBean.getRemark(), inputBean.getRemarkImage());
                    mWaitingRemark = true;
                    GetRemarkActivity.startMe(mContext, "测量备注信息", 300);
                }
            }
        });

        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        extraMoneyAdapter = new AddOutImageExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);
        extraMoneyAdapter.setOnDataChangeListener(position -> setTotal());
        // Shows the total of the still-empty adapters at once; mEchoBean is null here, so nothing
        // else is written.
        setTotal();
    }

    /**
     * Adds the active price list to the extra charges with BigDecimalUtil.add and shows the double
     * after a ¥ sign; for example, 120.5 and 30 show ¥150.5. The same text is stored as allPrice,
     * so commit sends the figure on screen.
     */
    private void setTotal() {
        double total;
        if (isOld) {
            total = BigDecimalUtil.add(feeAdapter.totalMoney(), extraMoneyAdapter.totalMoney());
        } else {
            total = BigDecimalUtil.add(mCeLiangTypeAdapter.getAllTotalMoney(), extraMoneyAdapter.totalMoney());
        }
        tvTotal.setText("¥" + total);
        if (mEchoBean != null) {
            mEchoBean.setAllPrice(total + "");
        }
    }

    /**
     * Fetches the node's data by mNodeId; a null result leaves the views unfilled and mEchoBean
     * null.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().echoToBeSubmittedBoHuiAndCheXiao(mNodeId))
                .subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
                    @Override
                    public void receiveResult(OutImageEchoBean result) {
                        mEchoBean = result;
                        if (mEchoBean != null) {
                            setUiData(mEchoBean);
                        }
                    }
                });
    }

    private void setUiData(OutImageEchoBean bean) {
        // The tip line is hidden when the response has no tip text.
        mTvTips.setVisibility(TextUtils.isEmpty(bean.getTitMsg()) ? View.GONE : View.VISIBLE);
        mTvTips.setText(bean.getTitMsg());
        // Label for the rejection block: the project name followed by 驳回 ("rejected").
        String dealWith = bean.getProjecetName() + "驳回";
        layoutReject.addRefuseWithPersonInfo(dealWith, bean.getUsername(), bean.getPhone(),
                bean.getHeandImgae(), bean.getBohuiRemark(), bean.getBohuiremarkImage());
        layoutDesignInfo.setData(bean);
        goodsHolder2.setConfirmGoods(bean.getAttributeMsg(), bean.getPriceTitMsg());
        goodsHolder2.toGoodsDetail(mContext, bean.getAttributeMsg());
        extraMoneyAdapter.setNewData(bean.getFujiaDataMsg());
        // If parsing the goods JSON yields null, the adapters get no retail price or unit.
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(bean.getAttributeMsg(), GoodsBean.class);
        isOld = CeLiangTypeHelper.getIsOld(bean.getDataMsg());
        if (isOld) {
            if (goodsBean != null) {
                feeAdapter.setPrice(goodsBean.getRetailPrice());
            }
            feeAdapter.setNewData(bean.getDataMsg());
            // The adapter is attached after its data and price are set, so the list switches
            // straight to the chosen format.
            mRvFee.setAdapter(feeAdapter);
        } else {
            if (goodsBean != null) {
                mCeLiangTypeAdapter.setPrice(goodsBean.getRetailPrice());
                mCeLiangTypeAdapter.setUnit(goodsBean.getSkuUnits());
            }
            List<CeLiangInputBean> data = CeLiangTypeHelper.convertData(bean.getDataMsg());
            mCeLiangTypeAdapter.setNewData(data);
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }
        // Recomputes the total for the new data, which also stores allPrice in mEchoBean.
        setTotal();
    }

    @Subscribe
    public void onGetData(GetRemarkEvent event) {
        // Remarks are only written back to measurement rows; with old-format data the event is
        // dropped, as it is on pages that did not open the remark screen. currentPos must still
        // index a row.
        if (!mWaitingRemark) {
            return;
        }
        // Cleared before use, so one remark request is applied at most once.
        mWaitingRemark = false;
        if (!isOld) {
            CeLiangInputBean bean = mCeLiangTypeAdapter.getData().get(currentPos);
            bean.setRemark(event.getRemark());
            bean.setRemarkImage(event.getPhotoVideo());
            mCeLiangTypeAdapter.notifyItemChanged(currentPos);
        }
    }

    @OnClick({R.id.bt_commit, R.id.fl_add_money, R.id.tv_measure_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                if (isOld) {
                    commit();
                } else {
                    // Measurement rows must pass checkConfirmMeasureData before commit; old-format
                    // data is sent without that check.
                    if (CeLiangTypeHelper.checkConfirmMeasureData(mCeLiangTypeAdapter.getData())) {
                        commit();
                    }
                }
                break;
            case R.id.fl_add_money:
                // A new charge is appended, the page scrolls to the bottom to show it, and the
                // total is updated.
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

    private void commit() {
        if (mEchoBean == null) {
            return;
        }
        // For new-format data, the edited rows are written back into mEchoBean's dataMsg before
        // serialization; old-format data is sent as received.
        if (!isOld) {
            CeLiangTypeHelper.setConfirmDataMsg(mEchoBean.getDataMsg(), mCeLiangTypeAdapter, true);
        }
        mEchoBean.setNodeId(mNodeId);
        mEchoBean.setFujiaDataMsg(extraMoneyAdapter.getData());
        LogUtil.d(new Gson().toJson(mEchoBean));
        // The body is mEchoBean as JSON, with allPrice already set by the last setTotal call.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mEchoBean));
        getLifeObservable(ApiUtil.getApi().qrSubmitConfirmationData(body))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        // A single-item host is closed and a RefreshEvent tagged "mainProcess" is
                        // posted; any other host is handed to commitSuccess.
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
