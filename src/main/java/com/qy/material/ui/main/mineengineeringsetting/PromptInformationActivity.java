/*
 * Shows the node templates of a process as a tappable list and reloads them on request. init
 * registers the activity on the RxBus, attaches an empty adapter, then fetches the list from
 * processNodeList. A RefreshEvent whose isRefresh is true runs the same fetch again. Tapping a row
 * opens AddPromptInformationActivity with that row's item. The bus registration made in init is
 * undone in onDestroy, so the two calls must stay paired.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PromptInformationBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.mineengineeringsetting.adapter.PromptInformationAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class PromptInformationActivity extends BackActivity {


    @BindView(R.id.bar)
    BackActionBar bar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private PromptInformationAdapter mAdapter;

    @Subscribe
    public void setRefresh(RefreshEvent event){
        if (event.isRefresh()){
            getDate();
        }
    }

    @Override
    protected void init() {
        super.init();
        RxBusUtil.register(this);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter=new PromptInformationAdapter(new ArrayList<>());
        rv.setAdapter(mAdapter);
        getDate();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PromptInformationBean.DmainProcessNodeTemplateVOSBean item = mAdapter.getData().get(position);
            AddPromptInformationActivity.startMe(mContext,item);
        });
    }

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().processNodeList()).subscribe(new BaseObserver<List<PromptInformationBean>>(mContext) {
            @Override
            public void receiveResult(List<PromptInformationBean> promptInformationBeans) {
                if (promptInformationBeans != null && !promptInformationBeans.isEmpty()){
                    // Only the first entry of the response is used, and its template list becomes
                    // the adapter data; a null or empty response leaves the current rows as they
                    // are.
                    mAdapter.setNewData(promptInformationBeans.get(0).getDmainProcessNodeTemplateVOS());
                    mAdapter.notifyDataSetChanged();
                }
                // The empty view is attached after every result, including when earlier rows were
                // kept because the response was empty.
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prompt_information;
    }

}
