/*
 * Business type picker. It reads comma-separated type names and a bus tag from the intent, loads
 * every goods type from the API, sets isdefau to "1" on each entry whose name matches a given
 * name, and shows them. On tv_next it gathers the marked entries, posts them as JSON in a
 * "commodityType" ResultEvent under the caller's tag, and closes, so it should be opened through
 * startMe and its result heard on that tag.
 */
package com.qy.material.ui.info;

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
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.SalesCommodityTypeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.info.adapter.CommodityTypeAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营类型
 */
public class CommodityTypeActivity extends BackActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    private CommodityTypeAdapter mAdapter;
    /**
     * Bus tag the result is posted under, so only the subscriber on this tag gets the chosen
     * types.
     */
    private String mTag;
    /*选中的*/
    private String mCommodityType;

    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            mTag = getIntent().getStringExtra("tag");
            mCommodityType = getIntent().getStringExtra("commodityType");
        }
        return R.layout.activity_commodity_type;
    }
    /**
     * commodityType is the comma-separated list of names to pre-select; tag names the bus channel
     * for the result.
     */
    public static void startMe(Context context, String commodityType,String tag) {
        Intent starter = new Intent(context, CommodityTypeActivity.class);
        starter.putExtra("commodityType",commodityType);
        starter.putExtra("tag", tag);
        context.startActivity(starter);
    }
    @Override
    protected void init() {
        super.init();
        mAdapter = new CommodityTypeAdapter(null);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().queryGoodsTypeList())
                .subscribe(new BaseObserver<List<SalesCommodityTypeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<SalesCommodityTypeBean> salesCommodityTypeBeans) {
                        // "X,Y" marks every loaded type named exactly X or Y; names not in the
                        // loaded list are skipped.
                        String[] types = mCommodityType.split(",");
                        for(int i=0;i< types.length;i++){
                            for (int j=0;j<salesCommodityTypeBeans.size();j++){
                                if (TextUtils.equals(types[i],salesCommodityTypeBeans.get(j).getName())){
                                    salesCommodityTypeBeans.get(j).setIsdefau("1");
                                }
                            }
                        }
                        mAdapter.setNewData(salesCommodityTypeBeans);
                    }
                });
    }

    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_next) {
            // Nothing marked means a toast and no result; the screen stays open.
            if (getCheckedList().size() == 0) {
                ToastUtils.show("请至少选中一个");
                return;
            }
            // getCheckedList runs twice here, once for the check and once for the JSON, and both
            // calls see the same adapter data.
            RxBusUtil.postEvent(mTag, new ResultEvent("commodityType", new Gson().toJson(getCheckedList())));
            finish();
        }
    }

    private List<SalesCommodityTypeBean> getCheckedList() {
        List<SalesCommodityTypeBean> result = new ArrayList<>();
        for (SalesCommodityTypeBean bean : mAdapter.getData()) {
            if (TextUtils.equals(bean.getIsdefau(), "1")) {
                // The loaded object itself is added, so Gson writes all of its fields, including
                // isdefau set to "1".
                result.add(bean);
            }
        }
        return result;
    }
}
