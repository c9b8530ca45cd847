/*
 * Creates or edits a group-buy low-price entry. In "add" mode the caller passes the product list
 * as an intent extra. In any other mode one product is loaded from the server by groupGoodsId.
 * Either way the list goes into the adapter, where it is edited. On confirm, every SKU is checked
 * for five required fields, then the list is sent as JSON to saveGroupGoods. On success a "finish"
 * ResultEvent is posted through RxBus and the screen closes.
 */
package com.qy.material.ui.main.mine.goods.bargainprice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MallPutOffBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.bargainprice.adapter.AddCollageItemAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddCollageItemActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_confirm)
    MyTextView btnConfirm;
    private AddCollageItemAdapter mAdapter;
    private String groupGoodsId;

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List such as an
     * ArrayList, or the cast throws ClassCastException.
     */
    public static void startMe(Context context, List<MallPutOffBean> offBean, String type) {
        Intent intent = new Intent(context, AddCollageItemActivity.class);
        intent.putExtra("bean", (Serializable) offBean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * This is the edit entry point: it passes only the id and no product data.
     */
    public static void startMe(Context context, String groupGoodsId, String type) {
        Intent intent = new Intent(context, AddCollageItemActivity.class);
        intent.putExtra("groupGoodsId", groupGoodsId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // The adapter must exist before either branch below hands it data.
        initRV();
        if (getIntent() != null) {
            String type = getIntent().getStringExtra("type");
            // Any type other than "add", including a missing type, takes the edit path.
            if ("add".equals(type)) {
                backbar.setTvCenterText("新增拼购低价");
                List<MallPutOffBean> beans = (List<MallPutOffBean>) getIntent().getSerializableExtra("bean");
                mAdapter.setNewData(beans);
                mAdapter.notifyDataSetChanged();
            } else {
                backbar.setTvCenterText("编辑拼购低价");
                // The id is kept in a field because editDate() reads it when it builds the
                // request.
                groupGoodsId = getIntent().getStringExtra("groupGoodsId");
                editDate();
            }
        }
    }

    private void initRV() {
        mAdapter = new AddCollageItemAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);
    }

    /**
     * Loads the single product being edited and shows it as a one-element list. The common empty
     * view is attached so an empty list shows a placeholder.
     */
    private void editDate() {
        getLifeObservable(ApiUtil.getApi().saveGroupGoodsShow(groupGoodsId)).subscribe(new BaseObserver<MallPutOffBean>(mContext) {

            @Override
            public void receiveResult(MallPutOffBean mallPutOffBean) {
                List<MallPutOffBean> beans = new ArrayList<>();
                beans.add(mallPutOffBean);
                mAdapter.setNewData(beans);
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(AddCollageItemActivity.this.mContext));
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // With no data the tap does nothing, with no toast and no request.
        if (mAdapter.getData().size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // Every SKU of every product is checked. TextUtils.isEmpty counts both null and ""
                // as empty. If one SKU has a retail price of "" while its other four fields are
                // filled, the toast appears and commit() is never reached.
                for (int j = 0; j < mAdapter.getData().get(i).getSkuList().size(); j++) {
                    MallPutOffBean.SkuListBean skuListBean = mAdapter.getData().get(i).getSkuList().get(j);
                    if (TextUtils.isEmpty(skuListBean.getOriginalPrice()) || TextUtils.isEmpty(skuListBean.getRetailPrice()) || TextUtils.isEmpty(skuListBean.getGroupPeopleLimit())
                            || TextUtils.isEmpty(skuListBean.getPurchaseTimesLimit()) || TextUtils.isEmpty(skuListBean.getPurchaseNumberLimit())) {
                        ToastUtil.showShortToast("请输入完整的信息");
                        return;
                    }
                }
            }
            commit();
        }
    }

    private void commit() {
        // The whole adapter list, including the values edited in it, is serialized as the request
        // body.
        String json = new Gson().toJson(mAdapter.getData());
        getLifeObservable(ApiUtil.getApi().saveGroupGoods(json)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object item) {
                // Subscribers get the "finish" event before this screen closes itself.
                RxBusUtil.postEvent(new ResultEvent("finish"));
                AddCollageItemActivity.this.finish();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_collage_item;
    }
}
