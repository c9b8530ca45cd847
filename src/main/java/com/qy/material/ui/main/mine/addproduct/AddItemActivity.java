/*
 * Lets the user set retail prices for a batch of goods and submit them. startMe passes a goods id
 * string and a count; init shows the count in the title, requests the goods from the server
 * grouped into AddItemBean entries, and hands them to AddAdapter. Tapping the add button runs
 * commit, which checks every SKU price, turns the edited data into a JSON list of AddJsonBean and
 * posts it, then signals the change over RxBusUtil and closes the screen.
 */
package com.qy.material.ui.main.mine.addproduct;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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
import com.qy.material.bean.AddItemBean;
import com.qy.material.bean.AddJsonBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.addproduct.adapter.AddAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class AddItemActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.bt_add)
    MyTextView btAdd;
    @BindView(R.id.rv)
    RecyclerView rv;
    private AddAdapter adapter;
    private String ids;
    private List<AddJsonBean> addList;
    private List<AddJsonBean.SkuListBean> addItemList;

    /**
     * The ids string goes to the server unchanged; size feeds only the title.
     */
    public static void startMe(Context context, String goodsIds, int size) {
        Intent intent = new Intent(context, AddItemActivity.class);
        intent.putExtra("ids", goodsIds);
        intent.putExtra("size", size);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        backbar.getTvTiTle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter is created before the request, so the result callback always has an adapter
        // to fill.
        initRv();
        if (getIntent() != null) {
            ids = getIntent().getStringExtra("ids");
            // A missing extra shows 0 in the title.
            int size = getIntent().getIntExtra("size", 0);
            backbar.setTvCenterText("添加商品(" + size + ")");
            getLifeObservable(ApiUtil.getApi().addGoodsShow(ids))
                    .subscribe(new BaseObserver<List<AddItemBean>>(mContext) {
                        @Override
                        public void receiveResult(List<AddItemBean> data) {
                            adapter.setNewData(data);
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    private void initRv() {
        adapter = new AddAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
    }

    @OnClick(R.id.bt_add)
    public void onClick() {
        commit();
    }

    private void commit() {
        addList = new ArrayList<>();
        addItemList = new ArrayList<>();
        // Walks groups, then goods, then SKUs, building one AddJsonBean per goods that holds that
        // goods' SKU id and price pairs.
        for (int i = 0; i < adapter.getData().size(); i++) {
            List<AddItemBean.GoodsListBean> goodsList = adapter.getData().get(i).getGoodsList();
            for (int j = 0; j < goodsList.size(); j++) {
                AddItemBean.GoodsListBean goodsListBean = goodsList.get(j);
                List<AddItemBean.GoodsListBean.SkuListBean> skuList = goodsListBean.getSkuList();
                // A fresh list per goods keeps SKUs from piling into later goods: two goods with 2
                // and 3 SKUs give entries with 2 and 3 pairs.
                addItemList = new ArrayList<>();
                for (int k = 0; k < skuList.size(); k++) {
                    AddItemBean.GoodsListBean.SkuListBean skuListBean = skuList.get(k);
                    // The first SKU with an empty price stops the whole commit with a toast, so
                    // nothing is sent and the partly built lists are dropped.
                    if (TextUtils.isEmpty(skuListBean.getRetailPrice())) {
                        ToastUtil.showShortToast("请把价格填写完整");
                        return;
                    }
                    addItemList.add(new AddJsonBean.SkuListBean(skuListBean.getGoodsSkuId(), skuListBean.getRetailPrice()));
                }
                addList.add(new AddJsonBean(goodsListBean.isHot(), goodsListBean.getGoodsId(), addItemList,goodsListBean.isBurst()));
            }
        }
        // addGoods receives the whole list as a single string serialized by Gson.
        String json = new Gson().toJson(addList);
        getLifeObservable(ApiUtil.getApi().addGoods(json)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                ToastUtil.showShortToast("添加成功");
                // The ResultEvent carrying "two" is posted before finish, so RxBus subscribers to
                // this event can react to the successful add.
                RxBusUtil.postEvent(new ResultEvent("two"));
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_item;
    }
}
