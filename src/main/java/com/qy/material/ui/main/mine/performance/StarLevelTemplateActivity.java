/*
 * Shows the list of star-level templates from selectStarTemp in a vertical list. Tapping a row
 * opens TemplateDetailActivity for that template, and the action-bar add button opens
 * StarLevelTemplateAddEditActivity with no template and state 1. The activity is registered with
 * RxBusUtil from getLayoutId until onDestroy. While registered, any ResultEvent of type "refresh"
 * reloads the whole list, and the add/edit screen posts that event after each successful save.
 */
package com.qy.material.ui.main.mine.performance;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.StarLevelTemplateBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.performance.adapter.StarLevelTemplateAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class StarLevelTemplateActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private StarLevelTemplateAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        // Registration happens while the layout id is requested, so it is active before init runs;
        // the unregister in onDestroy is its pair.
        RxBusUtil.register(this);
        return R.layout.activity_star_level_template;
    }

    @Subscribe
    public void onGetData(ResultEvent data) {
        // Other event types are ignored, and a refresh always refetches from the server rather
        // than patching the adapter in place.
        if ("refresh".equals(data.getType())) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StarLevelTemplateAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, so after a reload it points into
            // the newest list.
            TemplateDetailActivity.startMe(mContext, mAdapter.getData().get(position));
        });

        mActionBar.setIbRight(R.drawable.icon_add_circle, view -> {
            StarLevelTemplateAddEditActivity.startMe(mContext, null, 1);
        });

        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().selectStarTemp()).subscribe(new BaseObserver<List<StarLevelTemplateBean>>(mContext) {
            @Override
            public void receiveResult(List<StarLevelTemplateBean> data) {
                // The server result replaces the adapter contents wholesale.
                mAdapter.setNewData(data);
            }
        });
    }
}
