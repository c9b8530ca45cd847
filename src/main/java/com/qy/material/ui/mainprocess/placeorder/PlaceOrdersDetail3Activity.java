/*
 * Shows the order details for one node, in one of several modes chosen by the integer "type"
 * extra. Modes 1 and 4 render a goods item passed in the intent. Every other mode loads the node's
 * completed order from the server, plus a history list that the action bar offers as a switcher
 * between past order entries. Each load path ends in setGoods, which fills the goods card and the
 * supplier block and stores the phone number used by the dial click.
 */
package com.qy.material.ui.mainprocess.placeorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsSourceBean;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.material.ui.mainprocess.HistoryAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.material.widget.TransActionBar;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class PlaceOrdersDetail3Activity extends BackActivity {
    @BindView(R.id.action_bar)
    TransActionBar mActionBar;
    @BindView(R.id.iv_stock)
    ImageView mIvStock;
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;

    @BindView(R.id.iv_goods)
    NiceImageView mIvGoods;
    @BindView(R.id.tv_name)
    MyTextView mTvName;
    @BindView(R.id.tv_spec)
    MyTextView mTvSpec;
    @BindView(R.id.tv_price)
    MyTextView mTvPrice;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tfl_room)
    TagFlowLayout mTflRoom;
    @BindView(R.id.ll_content)
    MyLinearLayout mLlContent;
    @BindView(R.id.iv_completed)
    ImageView mIvCompleted;
    @BindView(R.id.ll_goods_container)
    LinearLayout goodsContainer;
    /**
     * Node id from the intent; it keys the detail, history and tip-message requests.
     */
    private String mNodeId;
    private String mTitle;
    /**
     * Display mode. It selects between the passed-in item (1, 4) and server loading (any other
     * value), and also picks the tip banner.
     */
    private int mJumpType;

    /**
     * The bundle's extras are copied onto the intent, so callers must put "title", "nodeId",
     * "type" and, for types 1 and 4, a serializable "data" there.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent starter = new Intent(context, PlaceOrdersDetail3Activity.class);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        // init reads these fields, so they are filled from the intent here. A missing "type" falls
        // back to 3, which selects the completed-order mode.
        mTitle = getIntent().getStringExtra("title");
        mNodeId = getIntent().getStringExtra("nodeId");
        mJumpType = getIntent().getIntExtra("type", 3);
        return R.layout.activity_place_orders_detail3;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.getTvTiTle().setText(mTitle + "下单");
        mIvCompleted.setVisibility(View.GONE);
        mIvStock.setVisibility(View.GONE);
        // Types 1 and 4 need no network; they render the serialized item and clear the title's
        // drawable. For example, type 2 goes to the else branch and loads both detail and history,
        // but without the completed marker.
        if (mJumpType == 4 || mJumpType == 1) {
            mActionBar.getTvTiTle().setDrawableNone();
            OrdersGoodsListBean.GoodListBean goodListBean = (OrdersGoodsListBean.GoodListBean) getIntent().getSerializableExtra("data");
            setGoods(goodListBean);
        } else {
            if (mJumpType == 3) {  // 已完成
                mIvCompleted.setVisibility(View.VISIBLE);
            }
            getDetail();
            getHistory();
        }

        // Tip banner: type 1 shows a fixed waiting message, type 4 fills its text through
        // UiHelper.getTitMsg for this node, and every other type hides it.
        if (mJumpType == 1) {
            mTvTips.setVisibility(View.VISIBLE);
            mTvTips.setText("不满足下单条件，无法开启下单，请耐心等待!");
        } else if (mJumpType == 4) {
            mTvTips.setVisibility(View.VISIBLE);
            UiHelper.getTitMsg(mContext, mTvTips, "13", mNodeId, 4);
        } else {
            mTvTips.setVisibility(View.GONE);
        }
    }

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
     * A null source returns early and leaves the previous supplier text and phone in place.
     * UiHelper.setText receives each row's container together with its text view.
     */
    private void setGoodsSource(GoodsSourceBean data) {
        if (data == null) return;
        // Kept for onViewClicked, which dials whatever number the last loaded source held.
        phone = data.getPhone();
        UiHelper.setText(layoutAddress, mTvAddress, data.getAddressDetails());
        UiHelper.setText(layoutCompany, mTvCompany, data.getName());
        UiHelper.setText(layoutPhone, mTvPhone, data.getPhone());
        UiHelper.setText(layoutWx, mTvWx, data.getWeixin());
    }

  @BindView(R.id.tv_count_type)
    TextView mTvCountType;

    /**
     * Shared renderer for all three load paths. A null bean leaves the card unchanged.
     */
    private void setGoods(OrdersGoodsListBean.GoodListBean data) {
        if (data == null) return;
        toGoodsDetail(mContext, data.getAttributeMsg());
        // If attributeMsg does not parse, an empty GoodsBean is used, so the image, name and spec
        // are set from its unset fields.
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(data.getAttributeMsg(), GoodsBean.class);
        if (goodsBean == null) {
            goodsBean = new GoodsBean();
        }
        GlideUtil.showWithUrl(goodsBean.getThumbnail(), mIvGoods);
        mTvName.setText(goodsBean.getName());
        UiHelper.setBrandAndSpec(mTvSpec, goodsBean.getBrandName(), goodsBean.getGoodsSpecName());
        // 无论什么状态都不展示下单数量
        mTvCountType.setVisibility(View.GONE);

        // Only the room row's visibility depends on userRoom; no tags are added to it here.
        if (TextUtils.isEmpty(data.getUserRoom())) {
            mTflRoom.setVisibility(View.GONE);
        } else {
            mTflRoom.setVisibility(View.VISIBLE);
        }

        setGoodsSource(data.getSgoodsSourceVO());
    }

    /**
     * The container's click listener is replaced only when attributeMsg parses. On a failed parse,
     * a listener from an earlier call stays attached.
     */
    public void toGoodsDetail(Context context, String attributeMsg) {
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(attributeMsg, GoodsBean.class);
        if (goodsBean != null) {
            goodsContainer.setOnClickListener(v -> UiHelper.toGoodsDetail(context, 3, goodsBean.getsGoodsId(),
                    goodsBean.getsGoodsSkuId(), "shopAddCar"));
        }
    }

    /**
     * Each history item is shown with the label passed to setLabelName. Picking an item in the
     * action bar swaps the screen between the node's completed view and that entry's detail.
     */
    private void getHistory() {
        getLifeObservable(ApiUtil.getApi().queryOrderHistory(mNodeId))
                .subscribe(new BaseObserver<List<MaterialHistoryBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MaterialHistoryBean> data) {
                        HistoryAdapter historyAdapter = new HistoryAdapter(data);
                        historyAdapter.setLabelName("补单");
                        mActionBar.setTransAdapter(historyAdapter, item -> {
                            historyAdapter.setChecked(item);
                            // The "节点完成" item restores the completed layout: the history rows are
                            // hidden and the current detail is reloaded through getDetail. Any
                            // other item shows its name in the title and loads that entry by its
                            // value.
                            if (item.getName().equals("节点完成")) {
                                mActionBar.getTvTiTle().setText(mTitle + "下单");
                                mIvCompleted.setVisibility(View.VISIBLE);
                                mLlContent.setVisibility(View.GONE);
                                mIvStock.setVisibility(View.GONE);
                                getDetail();
                            } else {
                                mActionBar.getTvTiTle().setText(mTitle + item.getName());
                                mIvCompleted.setVisibility(View.GONE);
                                mLlContent.setVisibility(View.VISIBLE);
                                mIvStock.setVisibility(View.VISIBLE);
                                getHistoryDetail(item.getValue());
                            }
                        });
                    }
                });
    }

    private void getHistoryDetail(String id) {
        getLifeObservable(ApiUtil.getApi().orderHistoryDetails(id))
                .subscribe(new BaseObserver<OrdersGoodsListBean.GoodListBean>(mContext) {
                    @Override
                    public void receiveResult(OrdersGoodsListBean.GoodListBean bean) {
                        setGoods(bean);
                        // 库存充足标记
                        mIvStock.setSelected("1".equals(bean.getOrderType()));
                        // Rows are cleared first, so switching between history entries does not
                        // stack their details.
                        mLlContent.removeAllViews();
                        mLlContent.addData("下单批号", bean.getPiHaoName())
                                .addData("实际下单数量", bean.getGoodCount() + "");
                        // orderType "1" gets a single method row. Any other value is treated as
                        // ordering from the factory and adds the return-time and voucher rows. For
                        // example, orderType "2" yields four rows: batch, count, method and return
                        // time, followed by the voucher media.
                        if ("1".equals(bean.getOrderType())) {
                            mLlContent.addData("下单方式", "库存充足");
                        } else {
                            mLlContent.addData("下单方式", "下单到厂家")
                                    .addData("预计回货时间", bean.getReturnTime())
                                    .addPhotoVideo("下单凭证", bean.getOrderImage());
                        }
                    }
                });
    }

    /**
     * Fetches the node's completed order by mNodeId. It is called from init and again when the
     * history switcher returns to the completed item.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().echoNodeCompleteSup(mNodeId))
                .subscribe(new BaseObserver<OrdersGoodsListBean.GoodListBean>(mContext) {
                    @Override
                    public void receiveResult(OrdersGoodsListBean.GoodListBean bean) {
                        setGoods(bean);
                    }
                });
    }

    /**
     * Null until a goods source with a phone has been rendered.
     */
    private String phone;

    // 点击电话号码拨打
    @OnClick(R.id.tv_phone)
    public void onViewClicked(View view) {
        // The listener is attached only to tv_phone, so this check passes for every click routed
        // here.
        if (view.getId() == R.id.tv_phone) {
            Utils.toDial(mContext, phone);
        }
    }
}
