/*
 * Lets the user review the goods passed in by ID and submit them for moving to the shop. On init
 * it registers for bus events, sets up the list and loads per-goods attributes from
 * goodsProperties(goodsIds) into the adapter. A row callback from the adapter records a row
 * position in index, and a later ClassEvent of type "moveShop" writes its id and name into that
 * row's supplier type. Pressing commit rebuilds MoveShopBean objects from the adapter data. If any
 * SKU price is blank or zero it shows a toast and stops; otherwise it posts the batch as JSON to
 * moveShop and closes the screen on success.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MoveShopBean;
import com.qy.material.bean.StoreMovingAttributeBean;
import com.qy.material.event.ClassEvent;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.StoreMovingAttributeAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 移动商品属性界面
 */

public class StoreMovingAttributeActivity extends BackActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_commit)
    MyTextView btnCommit;

    private StoreMovingAttributeAdapter mAdapter;
    private List<MoveShopBean> mList;
    private List<MoveShopBean.SkuListBean> mItemList;
    /**
     * Row position reported by the adapter callback. While it is -1, category events are ignored.
     * It is not reset after an event, so later events update the same row.
     */
    private int index = -1;
    private String goodsIds;//上个页面传过来的商品ID
    private String supplierId;


    /**
     * Both values travel as string extras under the keys read back in getLayoutId; either may be
     * null.
     */
    public static void startMe(Context context, String ids, String supplierId) {
        Intent intent = new Intent(context, StoreMovingAttributeActivity.class);
        intent.putExtra("goodsIds", ids);
        intent.putExtra("supplierId", supplierId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // initRV and getDate read supplierId and goodsIds, so they depend on these extras having
        // been read here first.
        if (getIntent() != null) {
            goodsIds = getIntent().getStringExtra("goodsIds");
            supplierId = getIntent().getStringExtra("supplierId");
        }
        return R.layout.activity_store_moving_attribute;
    }

    @Subscribe
    public void getTypeEvent(ClassEvent event) {
        // Only events whose type is "moveShop" are handled; other ClassEvent posts on the bus are
        // ignored.
        if (event == null || !event.getType().equals("moveShop")) return;
        if (index != -1) {
            mAdapter.getData().get(index).setGoodsSupplierTypeId(event.getId());
            mAdapter.getData().get(index).setGoodsSupplierTypeName(event.getName());
            mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            // Only the changed row is rebound instead of the whole list.
            mAdapter.notifyItemChanged(index);
        }
    }

    @Override
    protected void init() {
        super.init();
        // Paired with unRegister in onDestroy so the @Subscribe method stops receiving events once
        // the activity is destroyed.
        RxBusUtil.register(this);
        initRV();
        getDate();
    }

    private void initRV() {
        mList = new ArrayList<>();
        mItemList = new ArrayList<>();
        // Starts empty; getDate replaces the data with setNewData when the response arrives.
        mAdapter = new StoreMovingAttributeAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        mAdapter.setSupplierId(supplierId);
        rv.setAdapter(mAdapter);
        // The lambda parameter shadows the field, hence the explicit
        // StoreMovingAttributeActivity.this.index.
        mAdapter.setOnDeleteListener(index -> StoreMovingAttributeActivity.this.index = index);
    }

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().goodsProperties(goodsIds))
                .subscribe(new BaseObserver<List<StoreMovingAttributeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<StoreMovingAttributeBean> list) {
                        // Until this runs the adapter is empty, so pressing commit earlier only
                        // shows the no-goods toast.
                        mAdapter.setNewData(list);
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    //处理参数,提交移动上柜
    public void commitMoveShop() {
        mList.clear();
        mItemList.clear();
        double purchasePrice, retailPrice, originalPrice, wholesalePrice;
        // Set when any SKU of any goods has a missing or zero price; the loops still run to the
        // end and the request is skipped afterwards.
        boolean b = false;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            StoreMovingAttributeBean bean = mAdapter.getData().get(i);
            // A fresh list per goods, so each MoveShopBean keeps its own SKUs instead of sharing
            // one list.
            mItemList = new ArrayList<>();
            for (int j = 0; j < bean.getSkuList().size(); j++) {
                String goodsSkuId = bean.getSkuList().get(j).getGoodsSkuId();
                String retailPrice2 = bean.getSkuList().get(j).getRetailPrice();
                String originalPrice2 = bean.getSkuList().get(j).getOriginalPrice();
                String wholesalePrice2 = bean.getSkuList().get(j).getWholesalePrice();
                String purchasePrice2 = bean.getSkuList().get(j).getPurchasePrice();
                // empty prices count as 0 so that they are reported below instead of failing to parse
                retailPrice = TextUtils.isEmpty(retailPrice2) ? 0 : Double.parseDouble(retailPrice2);
                originalPrice = TextUtils.isEmpty(originalPrice2) ? 0 : Double.parseDouble(originalPrice2);
                wholesalePrice = TextUtils.isEmpty(wholesalePrice2) ? 0 : Double.parseDouble(wholesalePrice2);
                purchasePrice = TextUtils.isEmpty(purchasePrice2) ? 0 : Double.parseDouble(purchasePrice2);
                // Example: retail "12.5", original "", wholesale "10", purchase "0.00"; original
                // is empty and purchase parses to 0, so b becomes true.
                if (TextUtils.isEmpty(retailPrice2) || retailPrice == 0
                        || TextUtils.isEmpty(originalPrice2) || originalPrice == 0
                        || TextUtils.isEmpty(wholesalePrice2) || wholesalePrice == 0
                        || TextUtils.isEmpty(purchasePrice2) || purchasePrice == 0) {
                    b = true;
                }
                // The original strings, not the parsed doubles, go into the request, in the
                // constructor order retail, wholesale, purchase, original.
                mItemList.add(new MoveShopBean.SkuListBean(goodsSkuId, retailPrice2, wholesalePrice2, purchasePrice2, originalPrice2));
            }
            String goodsId = bean.getGoodsId();
            String goodsSupplierTypeId = bean.getGoodsSupplierTypeId();
            boolean isBurst = bean.isIsBurst();
            boolean isHot = bean.isIsHot();
            mList.add(new MoveShopBean(goodsId, goodsSupplierTypeId, isBurst, isHot, mItemList));
        }
        // With b true nothing is sent, and the user must correct the prices and press commit
        // again.
        if (b) {
            ToastUtil.showShortToast("请把价格填写完整");
            return;
        }
        // The whole list is serialized into one JSON string and sent as a single request.
        String attributesJson = new Gson().toJson(mList);
        getLifeObservable(ApiUtil.getApi().moveShop(attributesJson)).subscribe(new BaseObserver<Object>(mContext) {

            @Override
            public void receiveResult(Object o) {
                ToastUtil.showShortToast("提交成功");
                // finish is only called from this success callback.
                finish();
            }
        });
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {

        // An empty list means either no goods came back or the load has not finished yet.
        if (mAdapter.getData().size() > 0) {
            commitMoveShop();
        } else {
            ToastUtil.showShortToast("当前没有商品，请添加商品~");
        }

    }
}
