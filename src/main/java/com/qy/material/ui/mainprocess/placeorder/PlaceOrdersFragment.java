/*
 * Shows one pending order fetched by nodeId and lets the user adjust it before submitting. The
 * fetched order is kept in mData, and every later edit writes into that same object: batch choice,
 * real count and return time. A second request loads batch numbers into a bottom-sheet picker. bt1
 * submits at once with orderType "1". bt2 opens BackGoodsTimeActivity, and a BackGoodsTimeEvent
 * later triggers a submit with orderType "2" plus a return time and images. Photo picks and submit
 * results travel over RxBus, so the fragment registers when its layout is requested and
 * unregisters in onDestroy.
 */
package com.qy.material.ui.mainprocess.placeorder;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsSourceBean;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.PiHaoBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.event.BackGoodsTimeEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：下单
 */
public class PlaceOrdersFragment extends BaseFragment {

    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.bt1)
    TextView mBt1;
    @BindView(R.id.bt2)
    TextView mBt2;
    @BindView(R.id.tv_pi_hao)
    MyTextView mTvPiHao;
    @BindView(R.id.tv_real_num)
    MyTextView mTvRealNum;
    @BindView(R.id.tv_return_time)
    MyTextView mTvReturnTime;
    @BindView(R.id.ll_return_time)
    LinearLayout mLlReturnTime;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.ll_order_image)
    LinearLayout mLlOrderImage;
    @BindView(R.id.ll_root)
    LinearLayout goodsContainer;// 点击跳转商品详情

    @BindView(R.id.ll_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.ll_wx)
    LinearLayout layoutWx;
    @BindView(R.id.ll_address)
    LinearLayout layoutAddress;
    @BindView(R.id.ll_company)
    LinearLayout layoutCompany;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_wx)
    TextView mTvWx;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    /**
     * Page index set by the caller, echoed back in the SetNumberEvent posted after a successful
     * submit.
     */
    private int pageNum;
    private BaseBottomSheetDialog mTimePicker;
    private String mNodeId;
    private GoodsBean goodsBean;
    private BaseBottomSheetDialog orderTypePicker;
    private String orderType;
    /**
     * Order being edited, null until getDetail returns; the batch dialog, count editor and time
     * picker all mutate it in place, and commit reads from it.
     */
    private OrdersGoodsListBean.GoodListBean mData;
    /**
     * Supplier phone used by the tv_phone tap; stays null if the order has no goods-source data.
     */
    private String phone;
    private BaseBottomSheetDialog mPiHaoDialog;
    private PickerLabelAdapter mPiHaoAdapter;
    private PhotoVideoAdapter mPhotoVideoAdapter;

    @Override
    protected int getViewId() {
        // Registration happens here because getViewId runs before the view is built; it pairs with
        // the unregister in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_place_orders;
    }

    @Subscribe
    public void onGetData(PhotoVideoBean data) {
        // RxBus hands the bean to every registered subscriber, so the adapter check plus
        // isStateShow limits which instance inserts it; new media goes in at index 0.
        if (mPhotoVideoAdapter != null && isStateShow()) {
            mPhotoVideoAdapter.addData(0, data);
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        initIds();
        mPhotoVideoAdapter = RecyclerViewUtil.setPhotoVideoAdapter(mContext, mRvPhoto);
        mPhotoVideoAdapter.setHolderRes(R.drawable.icon_upload_pic);
        // A tap on the last item asks for more pictures. The request count is 9 minus
        // getRealData's size, e.g. 4 real entries posts "choosePic" with "5", and 9 entries shows
        // the limit toast instead.
        mPhotoVideoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (position == mPhotoVideoAdapter.getData().size() - 1) {
                int size = 9 - mPhotoVideoAdapter.getRealData().size();
                if (size == 0) {
                    ToastUtil.showShortToast("最多上传九张");
                } else {
                    RxBusUtil.postEvent(new ResultEvent("choosePic", String.valueOf(size)));
                }

            }
        });
        getDetail();
    }

    private void initIds() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mNodeId = arguments.getString("nodeId");
        }
    }

    private void getDetail() {
        // The result is stored before rendering so later click handlers, which return early while
        // mData is null, start working only once data has arrived.
        getLifeObservable(ApiUtil.getApi().echoPendingOrderSup(mNodeId)).subscribe(new BaseObserver<OrdersGoodsListBean.GoodListBean>(mContext) {
            @Override
            public void receiveResult(OrdersGoodsListBean.GoodListBean bean) {
                mData = bean;
                setData2View(bean);
            }
        });
    }

    /**
     * Returns this so the page number can be set while creating the fragment.
     */
    public PlaceOrdersFragment setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public int getPageNum() {
        return pageNum;
    }

    private void setData2View(OrdersGoodsListBean.GoodListBean bean) {
        orderType = bean.getOrderType();
        // Shows the ordered quantity in the goods card; the editable actual count is shown
        // separately in mTvRealNum.
        mGoodsHolder.setGoods(bean.getAttributeMsg(), "", true, false).setCountType("订货数量：")
                .setCount(bean.getOrderGoodCount());
        mGoodsHolder.toGoodsDetail(mContext, bean.getAttributeMsg());
        // The unit suffix comes from the goods JSON; if it doesn't parse, the real-count label is
        // left unset, e.g. count 5 with unit "箱" shows "5箱".
        goodsBean = GsonUtil.parseJsonToBean(bean.getAttributeMsg(), GoodsBean.class);
        if (goodsBean != null) {
            mTvRealNum.setText(bean.getGoodCount() + goodsBean.getSkuUnits());
        }
        mTvReturnTime.setText(bean.getReturnTime());
        setVisible(bean);
        // bean is the same object as mData, so the batch dialog built from this request writes
        // straight into the order that commit later sends.
        getPiHao(bean);
        setGoodsSource(bean.getSgoodsSourceVO());
    }

    private void setGoodsSource(GoodsSourceBean bean) {
        // Without source data the contact rows are left as they are and phone stays null.
        if (bean == null) return;
        phone = bean.getPhone();
        UiHelper.setText(layoutAddress, mTvAddress, bean.getAddressDetails());
        UiHelper.setText(layoutCompany, mTvCompany, bean.getName());
        UiHelper.setText(layoutPhone, mTvPhone, bean.getPhone());
        UiHelper.setText(layoutWx, mTvWx, bean.getWeixin());
    }

    /**
     * Makes the ll_root container open goods detail for the sGoodsId and sGoodsSkuId parsed from
     * goodsJson; nothing is attached if the JSON doesn't parse.
     */
    public void toGoodsDetail(Context context, String goodsJson) {
        // 点击页面
        GoodsBean bean = GsonUtil.parseJsonToBean(goodsJson, GoodsBean.class);
        if (bean != null) {
            goodsContainer.setOnClickListener(view -> UiHelper.toGoodsDetail(context, 3, bean.getsGoodsId(),
                    bean.getsGoodsSkuId(), "shopAddCar"));

        }
    }


    /**
     * Only refreshes the batch label from the bean; it is called again after each confirmed batch
     * choice.
     */
    private void setVisible(OrdersGoodsListBean.GoodListBean bean) {
        mTvPiHao.setText(bean.getPiHaoName());

    }

    /**
     * The picker dialog exists only after this request succeeds; until then a tap on tv_pi_hao
     * does nothing.
     */
    private void getPiHao(OrdersGoodsListBean.GoodListBean bean) {
        getLifeObservable(ApiUtil.getApi().returnProductBatchNumber(bean.getNodeId())).subscribe(
                new BaseObserver<List<PiHaoBean>>(mContext) {
                    @Override
                    public void receiveResult(List<PiHaoBean> list) {
                        initPiHaoDialog(list, bean);
                    }
                });


    }

    private void initPiHaoDialog(List<PiHaoBean> list, OrdersGoodsListBean.GoodListBean bean) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_pihao, null, false);
        mPiHaoDialog = new BaseBottomSheetDialog(mContext).setBtText("确定").setView(rootView);
        RecyclerView rv = rootView.findViewById(R.id.rv);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Radio mode keeps at most one batch checked, which is why confirm reads only the first
        // checked item.
        mPiHaoAdapter = new PickerLabelAdapter(Utils.transData(list)).setRadio();
        TextView tvCustom = rootView.findViewById(R.id.tv_custom);
        EditText etPiHao = rootView.findViewById(R.id.et_pi_hao);
        rv.setAdapter(mPiHaoAdapter);
        // The list and the custom field exclude each other: checking a list item turns custom mode
        // off and hides the input.
        mPiHaoAdapter.setOnItemCheckListener((position, isCheckBoxChecked) -> {
            if (isCheckBoxChecked) {
                tvCustom.setSelected(false);
                etPiHao.setVisibility(View.GONE);
            }
        });
        // Toggling custom mode clears any checked batch and shows the text input only while custom
        // is selected.
        tvCustom.setOnClickListener(v -> {
            mPiHaoAdapter.clearChecked();
            tvCustom.setSelected(!tvCustom.isSelected());
            etPiHao.setVisibility(tvCustom.isSelected() ? View.VISIBLE : View.GONE);
        });
        mPiHaoDialog.setOnConfirmListener(() -> {
            // Custom batches get kuCunNum 0. A listed batch takes its text as the name and its
            // value parsed as an int as kuCunNum. Either way, an empty choice shows a toast and
            // returns before dismiss, so the dialog stays open.
            if (tvCustom.isSelected()) {
                if (etPiHao.getText().toString().isEmpty()) {
                    ToastUtil.showShortToast("请输入批号");
                    return;
                }
                bean.setPiHaoName(etPiHao.getText().toString());
                bean.setKuCunNum(0);
            } else {
                List<PickerItemBean> checkedData = mPiHaoAdapter.getCheckedList();
                if (checkedData.size() == 0) {
                    ToastUtil.showShortToast("请选择批号");
                    return;
                }
                PickerItemBean mReturnReasonBean = checkedData.get(0);
                bean.setPiHaoName(mReturnReasonBean.getText());
                bean.setKuCunNum(Integer.parseInt(mReturnReasonBean.getValue()));
            }
            setVisible(bean);
            mPiHaoDialog.dismiss();
        }, false);
    }

    @OnClick({R.id.bt1, R.id.bt2, R.id.tv_phone, R.id.tv_pi_hao, R.id.tv_real_num, R.id.tv_return_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1:
                // Both buttons run the same validation; bt1 submits directly, while bt2 only opens
                // the return-time screen.
                if (checkParams()) {
                    commit();
                }
                break;
            case R.id.bt2:
                if (checkParams()) {
                    BackGoodsTimeActivity.startMe(mContext);
                }
                break;
            case R.id.tv_phone:
                Utils.toDial(mContext, phone);
                break;
            case R.id.tv_pi_hao:
                if (mPiHaoDialog != null) {
                    mPiHaoDialog.show();
                }
                break;
            case R.id.tv_real_num:
                if (mData == null) break;
                // The decimal input type allows values like "2.5"; the entered count replaces
                // mData's goodCount and the label is rebuilt with the goods unit.
                DialogHelper.showEditDialog(mContext, "实际下单数量", "", "" + mData.getGoodCount(),
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, count -> {
                            mData.setGoodCount(count);
                            if (goodsBean != null) {
                                mTvRealNum.setText(mData.getGoodCount() + goodsBean.getSkuUnits());
                            }
                        });
                break;
            case R.id.tv_return_time:
                if (mData == null) break;
                showTimePicker();
                break;
        }
    }

    /**
     * Blocks submission until the order has loaded and has a non-empty actual count.
     */
    private boolean checkParams() {
        if (mData == null) return false;
        if (Utils.isEmpty(mData.getGoodCount())) {
            ToastUtil.showShortToast("实际下单数量不能为0");
            return false;
        }
        return true;
    }

    private void commit() {
        // The outer form holds only homeId plus orderDataMsg, the order fields serialized to one
        // JSON string.
        Map<String, String> map = new HashMap<>();
        map.put("homeId", mData.getHomeId());
        Map<String, Object> dd = new HashMap<>();
        dd.put("id", mData.getId());//订单id
        dd.put("nodeId", mData.getNodeId());//物品Id
        dd.put("historyId", mData.getHistoryId());//订单历史id
        dd.put("goodCount", mData.getGoodCount());//实际下单数量
        dd.put("orderGoodCount", mData.getOrderGoodCount());//订货数量
        dd.put("piHaoName", mData.getPiHaoName());//批号
        dd.put("kuCunNum", mData.getKuCunNum());
        // "1" marks the direct submission path; the two-argument overload sends "2".
        dd.put("orderType", "1");
        map.put("orderDataMsg", new Gson().toJson(dd));
        getLifeObservable(ApiUtil.getApi().submitMeaResults(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object s) {
                // Listeners use the page index to tell which page's order was committed.
                RxBusUtil.postEvent(new SetNumberEvent("commitSuccess", pageNum));
            }
        });
    }

    /**
     * Same payload as commit(), plus the planned return time and order images taken from a
     * BackGoodsTimeEvent.
     */
    private void commit(String returnTime, String orderImage) {
        Map<String, String> map = new HashMap<>();
        map.put("homeId", mData.getHomeId());
        Map<String, Object> dd = new HashMap<>();
        dd.put("id", mData.getId());//订单id
        dd.put("nodeId", mData.getNodeId());//物品Id
        dd.put("historyId", mData.getHistoryId());//订单历史id
        dd.put("goodCount", mData.getGoodCount());//实际下单数量
        dd.put("orderGoodCount", mData.getOrderGoodCount());//订货数量
        dd.put("piHaoName", mData.getPiHaoName());//批号
        dd.put("kuCunNum", mData.getKuCunNum());
        dd.put("orderType", "2");
        dd.put("returnTime", returnTime);//计划还货时间
        dd.put("orderImage", orderImage);
        map.put("orderDataMsg", new Gson().toJson(dd));
        getLifeObservable(ApiUtil.getApi().submitMeaResults(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object s) {
                RxBusUtil.postEvent(new SetNumberEvent("commitSuccess", pageNum));
            }
        });
    }

    private void showTimePicker() {
        // Built once and reused; the label text is read only at creation, and each picked time
        // updates both mData and the label.
        if (mTimePicker == null) {
            mTimePicker = BottomSheetDialogHelper.getTimePickerWithOutSec(mContext, time -> {
                mData.setReturnTime(time);
                mTvReturnTime.setText(time);
            }, mTvReturnTime.getText().toString());
        }
        if (mTimePicker != null) {
            mTimePicker.show();
        }
    }

    @Subscribe
    public void onGetData(BackGoodsTimeEvent data) {
        // Only a shown instance submits, so one event produces a single submission rather than one
        // per registered fragment.
        if (isStateShow()) {
            commit(data.getTime(), data.getImages());
        }
    }
}
