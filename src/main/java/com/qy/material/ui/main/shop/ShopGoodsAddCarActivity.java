/*
 * Adds one product or accessory to a choose-car list, either for the signed-in user or for a
 * single customer picked from a paged, searchable customer list. The goods arrive as a serialized
 * GoodsBean under "data" or as "id" and "skuId" strings, with "type" 0 meaning product and
 * anything else accessory. The mine row and the adapter's checked customer exclude each other:
 * selecting mine clears the adapter's check, and a "checkChanged" bus event unselects mine. Saving
 * picks one of four API calls from those two choices and closes the screen once the call succeeds.
 */
package com.qy.material.ui.main.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BelongClientBean;
import com.qy.material.bean.GoodsBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.common.SearchActivity;
import com.qy.material.ui.main.mine.organization.BelongClientCheckAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class ShopGoodsAddCarActivity extends RefreshLoadMoreActivity<BelongClientBean, BelongClientCheckAdapter> {

    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.ll_mine)
    LinearLayout mLlMine;
    @BindView(R.id.view_checked)
    View mViewChecked;

    private GoodsBean mData;
    private int mType;
    private String mKeywords;

    /**
     * Entry point with a full GoodsBean; commit then takes the goods and SKU ids from it.
     */
    public static void startMe(Context context, GoodsBean data, int type) {
        Intent intent = new Intent(context, ShopGoodsAddCarActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Entry point with bare ids; mData stays null, so commit reads "id" and "skuId" from the
     * intent.
     */
    public static void startMe(Context context, String id, String skuId, int type) {
        Intent intent = new Intent(context, ShopGoodsAddCarActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("skuId", skuId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // The header row shows the signed-in user's picture, name and phone read from SpUtil.
        GlideUtil.showWithUrl(SpUtil.getValue("headerimg"), mIvUserHead);
        mTvName.setText(SpUtil.getValue("name"));
        mTvPhone.setText(SpUtil.getValue("phone"));
        mActionBar.setIbRight(R.drawable.icon_search_black, view -> SearchActivity.startMe(mContext));
        mAdapter.isUseEmpty(false);
    }

    @Override
    protected int getLayoutId() {
        // Extras are read and the bus registered here; mType falls back to 0, product, when "type"
        // is absent.
        mData = (GoodsBean) getIntent().getSerializableExtra("data");
        mType = getIntent().getIntExtra("type", 0);//0产品，1配件
        RxBusUtil.register(this);
        return R.layout.activity_shop_goods_add_car;
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // The constants are compared first, so an event with a null type matches neither branch.
        if ("checkChanged".equals(event.getType())) {
            mViewChecked.setSelected(false);
        } else if ("search".equals(event.getType())) {
            // An empty keyword reloads the full list, because getApi only adds "keyword" when it
            // is non-empty.
            mKeywords = event.getData();
            refreshList();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, ending the subscription made in getLayoutId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected Observable<HttpResult<List<BelongClientBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().chooseCarCustomers(map);
    }

    @OnClick({R.id.ll_mine, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_mine:
                // Toggles the mine row; turning it on clears any checked customer so only one
                // target remains.
                mViewChecked.setSelected(!mViewChecked.isSelected());
                if (mViewChecked.isSelected()) {
                    mAdapter.clearChecked();
                }
                break;
            case R.id.bt_save:
                //点击保存
                if (!mViewChecked.isSelected() && mAdapter.getCheckedItem() == null) {
                    ToastUtil.showShortToast("请先选中");
                    return;
                }
                commit();
                break;
        }
    }

    private void commit() {
        Observable<HttpResult<Object>> observable = null;
        // mData non-null means the GoodsBean entry point was used; otherwise the ids come from the
        // intent extras.
        if (mData != null) {
            //加入选购车
            if (mViewChecked.isSelected()) {//如果是自己
                if (mType == 0) {//产品
                    observable = ApiUtil.getApi()
                            .addUserChooseCar(1, mData.getGoodsId(), mData.getGoodsSkuId());
                } else {//配件
                    observable = ApiUtil.getApi()
                            .addUserChooseCarPac(1, mData.getGoodsId(), mData.getGoodsSkuId());
                }

            } else {//为客户
                // Non-null here because onViewClicked returned early when neither target was
                // chosen; e.g. mine off, customer C checked and type 1 calls
                // addCustomerUserChooseCarPac with C's id, the goods id and the SKU id.
                String customerId = mAdapter.getCheckedItem().getCustomerId();
                if (mType == 0) {//产品
                    observable = ApiUtil.getApi()
                            .addCustomerUserChooseCar(1, customerId, mData.getGoodsId(), mData.getGoodsSkuId());
                } else {//配件
                    observable = ApiUtil.getApi()
                            .addCustomerUserChooseCarPac(1, customerId, mData.getGoodsId(), mData.getGoodsSkuId());
                }
            }
        } else {//指定产品
            if (mViewChecked.isSelected()) {//如果是自己
                if (mType == 0) {//产品
                    observable = ApiUtil.getApi()
                            .addUserChooseCar(1, getIntent().getStringExtra("id"), getIntent().getStringExtra("skuId"));
                } else {//配件
                    observable = ApiUtil.getApi()
                            .addUserChooseCarPac(1, getIntent().getStringExtra("id"), getIntent().getStringExtra("skuId"));
                }
            } else {
                String customerId = mAdapter.getCheckedItem().getCustomerId();
                if (mType == 0) {//产品
                    observable = ApiUtil.getApi()
                            .addCustomerUserChooseCar(1, customerId, getIntent().getStringExtra("id"), getIntent().getStringExtra("skuId"));
                } else {//配件
                    observable = ApiUtil.getApi()
                            .addCustomerUserChooseCarPac(1, customerId, getIntent().getStringExtra("id"), getIntent().getStringExtra("skuId"));
                }
            }
        }

        // Only a successful result shows the success toast and finishes the screen.
        getLifeObservable(observable)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("加入选购车成功!");
                        finish();
                    }

                });
    }
}
