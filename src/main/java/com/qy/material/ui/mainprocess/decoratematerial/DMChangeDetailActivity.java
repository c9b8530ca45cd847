/*
 * Shows the goods change details of one home. startMe passes the id as an intent extra and
 * getLayoutId reads it back. init sets the title, prepares the list and requests the records for
 * that id, and the response replaces the adapter data.
 */
package com.qy.material.ui.mainprocess.decoratematerial;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DMChangeDetailBean;
import com.qy.material.ui.mainprocess.decoratematerial.adapter.DMExchangeDetailAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.List;

/**
 * 商品变更明细界面
 */
public class DMChangeDetailActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar backActionBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String mId;

    private DMExchangeDetailAdapter mAdapter;

    /**
     * The id extra stored here is the one getLayoutId reads into mId.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, DMChangeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_simple_list_gray;
    }

    @Override
    protected void init() {
        super.init();
        backActionBar.setTitle("商品变更明细");
        initRv();
        getDetail();

    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, rv);
        // The adapter starts with no data; rows arrive only from getDetail.
        mAdapter = new DMExchangeDetailAdapter(null);
        rv.setAdapter(mAdapter);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().dmSelectChangeListByHomeId(mId))
                .subscribe(new BaseObserver<List<DMChangeDetailBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DMChangeDetailBean> data) {
                        mAdapter.setNewData(data);
                        // The empty view is attached only after a response, so no placeholder
                        // shows while the request is pending; an empty result then shows it.
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                });
    }
}
