/*
 * Shows a list of MallPutOffBean items passed in by startMe. In init it joins the group goods SKU
 * ids of every SKU in those items into one comma-separated string. Tapping the remove button sends
 * that string to removeGroupGoods. On a result it posts a "remove" ResultEvent through RxBusUtil
 * and closes the screen.
 */
package com.qy.material.ui.main.mine.goods.bargainprice;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MallPutOffBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.bargainprice.adapter.RemovePzzleAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.io.Serializable;
import java.util.List;

public class RemovePzzleActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.btn_remove)
    MyTextView btnRemove;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Comma-joined SKU ids built in init and sent by onClick; it stays null if init did not take
     * the intent branch.
     */
    private String s;

    /**
     * The list is cast to Serializable for the "bean" extra, so the caller must pass a
     * Serializable List implementation such as ArrayList, or the cast throws ClassCastException.
     */
    public static void startMe(Context context, List<MallPutOffBean> back) {
        Intent i = new Intent(context, RemovePzzleActivity.class);
        i.putExtra("bean", (Serializable) back);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remove_pzzle;
    }

    @Override
    protected void init() {
        super.init();
        backbar.setTvCenterText("移出拼购低价");
        if (getIntent() != null) {
            // Reads the list back under the same "bean" key that startMe writes.
            List<MallPutOffBean> list = (List<MallPutOffBean>) getIntent().getSerializableExtra("bean");
            rv.setNestedScrollingEnabled(false);
            RemovePzzleAdapter adapter = new RemovePzzleAdapter(list);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            adapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            rv.setAdapter(adapter);
            StringBuilder builder = new StringBuilder();
            // Loops over every item and then over each item's SKUs. Example: items with SKU ids
            // [11, 12] and [13] build "11,12,13," before the trailing comma is trimmed.
            for (int i = 0; i < list.size(); i++) {
                List<MallPutOffBean.SkuListBean> skuList = list.get(i).getSkuList();
                for (int j = 0; j < skuList.size(); j++) {
                    builder.append(skuList.get(j).getGroupGoodsSkuId()).append(",");
                }
            }
            // Drops only the final comma. With no SKUs the builder stays empty and nothing is
            // deleted.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            s = builder.toString();
        }
    }

    @OnClick(R.id.btn_remove)
    public void onClick() {
        // The request body is just the joined id string s. When a result arrives, the event is
        // posted before finish so other screens subscribed to RxBus can refresh.
        getLifeObservable(ApiUtil.getApi().removeGroupGoods(s)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                RxBusUtil.postEvent(new ResultEvent("remove"));
                finish();
            }
        });
    }
}
