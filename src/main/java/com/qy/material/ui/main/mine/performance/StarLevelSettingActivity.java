/*
 * Lists the star levels and opens the add/edit screen: an item child click edits that row's id,
 * and the action bar's add icon opens it with no id. The list loads in init and reloads whenever a
 * ResultEvent of type "refresh" arrives, which StarLevelAddEditActivity posts after a successful
 * save. The bus registration in getLayoutId is paired with unregistering in onDestroy.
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
import com.qy.material.bean.StarLevelBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.performance.adapter.StarLevelAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

//星级考核设置
public class StarLevelSettingActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;


    private StarLevelAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        // Registered before the layout is set up so that refresh events posted while the edit
        // screen is open reach this activity.
        RxBusUtil.register(this);
        return R.layout.activity_star_level_setting;
    }


    /**
     * Other ResultEvent types are ignored; only "refresh" triggers a reload.
     */
    @Subscribe
    public void onGetData(ResultEvent event) {
        if ("refresh".equals(event.getType())) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps the bus from delivering events to a destroyed
        // activity.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StarLevelAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        // The clicked row's id is passed on, so the edit screen opens in edit mode and loads that
        // record.
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                StarLevelAddEditActivity.startMe(mContext, mAdapter.getData().get(position).getId()));
        // A null id starts the add flow, which builds a new StarLevelBean.
        mActionBar.setIbRight(R.drawable.icon_add_circle, view -> StarLevelAddEditActivity.startMe(mContext, null));
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().useremployeestar())
                .subscribe(new BaseObserver<List<StarLevelBean>>(mContext) {
                    @Override
                    public void receiveResult(List<StarLevelBean> data) {
                        // setNewData replaces all rows, so each refresh shows the server's current
                        // list.
                        mAdapter.setNewData(data);
                    }
                });
    }
}
