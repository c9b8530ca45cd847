/*
 * Lists level appraisal templates loaded from the server. Tapping a template opens its details,
 * and the action bar button opens the add/edit screen. The screen listens on the RxBus for
 * ResultEvent; an event of type "refresh" reloads the list, which lets other screens ask it to
 * update. Registration happens when the layout id is requested and is undone in onDestroy.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.content.Context;
import android.content.Intent;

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
import com.qy.material.ui.main.mine.performance.StarLevelTemplateAddEditActivity;
import com.qy.material.ui.main.mine.performance.adapter.StarLevelTemplateAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class LevelAppraisalTemplateActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, LevelAppraisalTemplateActivity.class));
    }

    private StarLevelTemplateAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        // Registering here ties the subscription to screen creation; onDestroy unregisters before
        // the base class tears down.
        RxBusUtil.register(this);
        return R.layout.activity_level_appraisal_template;
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // Events of any other type are ignored; because the literal is on the left, a null type
        // does not throw.
        if ("refresh".equals(event.getType())) {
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
        // The adapter starts empty; getData fills it once the request succeeds.
        mAdapter = new StarLevelTemplateAdapter(new ArrayList<>());
        mAdapter.setLevel(true);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> LevelTemplateDetailsActivity.startMe(mContext, mAdapter.getData().get(position)));
        mActionBar.setIbRight(R.drawable.icon_add_circle, v -> StarLevelTemplateAddEditActivity.startMe(mContext, null, 2));
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().selectMangementTemp())
                .subscribe(new BaseObserver<List<StarLevelTemplateBean>>(mContext) {
                    @Override
                    public void receiveResult(List<StarLevelTemplateBean> list) {
                        // Replaces the whole list rather than appending to it.
                        mAdapter.setNewData(list);
                    }
                });
    }
}
