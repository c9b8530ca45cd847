/*
 * Loads the top-level commodity types and shows them as a vertical list. Picking one posts that
 * type object on the event bus and closes the screen, so whichever subscriber is listening
 * receives the choice.
 */
package com.qy.material.ui.main.index;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.SalesCommodityTypeBean;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.List;

public class SelectMainProcessClassifyActivity extends BackActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_main_process_classify;
    }

    @BindView(R.id.rv)
    RecyclerView mRv;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SelectMainProcessClassifyActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().oneTypes()).subscribe(new BaseObserver<List<SalesCommodityTypeBean>>(mContext) {
            @Override
            public void receiveResult(List<SalesCommodityTypeBean> salesCommodityTypeBeans) {
                // The layout manager and adapter are set only when data arrives, so the list stays
                // empty until then.
                mRv.setLayoutManager(new LinearLayoutManager(mContext));
                ClassifyAdapter classifyAdapter = new ClassifyAdapter(salesCommodityTypeBeans);
                mRv.setAdapter(classifyAdapter);
                classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The event is posted before finish, so the choice is sent while this screen
                    // is still alive.
                    RxBusUtil.postEvent(classifyAdapter.getItem(position));
                    finish();
                });
            }
        });
    }
}
