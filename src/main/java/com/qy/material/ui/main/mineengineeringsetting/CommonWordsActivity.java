/*
 * Lists saved phrases and opens AddCommonWordsActivity to add or edit one. The screen registers on
 * RxBus in init and unregisters in onDestroy. In between, a RefreshEvent carrying true reloads the
 * list, and the add/edit screen posts that event after saving or deleting. Deleting from a row
 * here calls deleteCommonWords and then fetches the whole list again.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CommonWordsBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.mineengineeringsetting.adapter.CommonWordsAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class CommonWordsActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CommonWordsAdapter commonWordsAdapter;

    /**
     * RxBus delivers RefreshEvent here. An event carrying false is ignored.
     */
    @Subscribe
    public void setRefresh(RefreshEvent event) {
        if (event.isRefresh()) {
            getDate();
        }
    }

    @Override
    protected void init() {
        super.init();
        // Registering in init keeps this screen subscribed while any child screen it opens is
        // active; onDestroy undoes this.
        RxBusUtil.register(this);
        setStatusBarColor(R.color.light_gray);
        backbar.setTitle("常用语模板");
        // Passing null opens the add screen in create mode.
        backbar.setIbRight(R.drawable.icon_add_circle, v -> AddCommonWordsActivity.startMe(mContext, null));
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        commonWordsAdapter = new CommonWordsAdapter(new ArrayList<>());
        rv.setAdapter(commonWordsAdapter);
        getDate();
        commonWordsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_content:
                        // Passing the row's bean opens the add screen in edit mode, with its text
                        // filled in and a delete button.
                        AddCommonWordsActivity.startMe(mContext, commonWordsAdapter.getData().get(position));
                        break;
                    case R.id.tv_delete:
                        delete(position);
                        break;
                }
            }
        });
    }

    private void delete(int position) {
        // After a successful delete, the list is fetched again instead of the row being removed
        // locally.
        getLifeObservable(ApiUtil.getApi().deleteCommonWords(commonWordsAdapter.getData().get(position).getId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        getDate();
                    }
                });
    }

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().commonWordsList())
                .subscribe(new BaseObserver<List<CommonWordsBean>>(mContext) {
                    @Override
                    public void receiveResult(List<CommonWordsBean> s) {
                        // A null response keeps the current rows.
                        if (s != null) {
                            commonWordsAdapter.setNewData(s);
                            commonWordsAdapter.notifyDataSetChanged();
                        }
                        // The empty view is set on every response, and the adapter shows it
                        // whenever its data list is empty.
                        commonWordsAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering refresh events to a destroyed activity.
        RxBusUtil.unRegister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_words;
    }


}
