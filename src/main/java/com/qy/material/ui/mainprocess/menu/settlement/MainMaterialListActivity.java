/*
 * Lists the main material goods for one home and sale record. startMe passes homeId and
 * homeSellId. getLayoutId reads them, and init sets up the list and calls materialsGoodsList with
 * both. The response replaces the adapter's data.
 */
package com.qy.material.ui.mainprocess.menu.settlement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class MainMaterialListActivity extends BackActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    private MainMaterialListAdapter mAdapter;
    private String mHomeId;
    private String mHomeSellId;

    public static void startMe(Context context, String homeId,String homeSellId) {
        Intent intent=new Intent(context, MainMaterialListActivity.class);
        intent.putExtra("homeId",homeId);
        intent.putExtra("homeSellId",homeSellId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Both ids are read here because getDetail, which runs from init, uses them.
        mHomeId=getIntent().getStringExtra("homeId");
        mHomeSellId=getIntent().getStringExtra("homeSellId");
        return R.layout.activity_main_material_list;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        super.init();

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MainMaterialListAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        // The adapter is created before the request, so the callback always has a target.
        getDetail();
    }

    private void getDetail() {

        getLifeObservable(ApiUtil.getApi().materialsGoodsList(mHomeId, mHomeSellId))
                .subscribe(new BaseObserver<List<GoodsBean>>(mContext) {
                    @Override
                    public void receiveResult(List<GoodsBean> bean) {
                      // setNewData replaces the list. This screen sets no empty view, so an empty
                      // result just shows a blank list.
                      mAdapter.setNewData(bean);
                    }
                });
    }
}
