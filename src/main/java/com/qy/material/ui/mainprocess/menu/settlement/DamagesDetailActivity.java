/*
 * Shows the penalty details for one home. The id extra is read when the layout is chosen. init
 * builds the list, then requests penaltyDetails with that homeId and the stored companyId as
 * supplierId, and the result replaces the adapter's data.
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
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PenalDetailBean;
import com.qy.material.util.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DamagesDetailActivity extends BackActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    private DamagesDetailAdapter mAdapter;
    private String mHomeId;

    /**
     * Without the extra, mHomeId is null, and the request is sent with a null homeId.
     */
    public static void startMe(Context context){
        Intent intent=new Intent(context,DamagesDetailActivity.class);
        context.startActivity(intent);
    }
    public static void startMe(Context context,String id){
        Intent intent=new Intent(context,DamagesDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // getData reads mHomeId, so it must be set here before init issues the request.
        mHomeId = getIntent().getStringExtra("id");
        return R.layout.activity_damages_detail;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        super.init();

        // initView must come first, because the response callback writes into mAdapter.
        initView();
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("homeId", mHomeId);
        param.put("supplierId",SpUtil.getValue("companyId"));
        getLifeObservable(ApiUtil.getApi().penaltyDetails(param))
                .subscribe(new BaseObserver<List<PenalDetailBean>>(mContext) {
                    @Override
                    public void receiveResult( List<PenalDetailBean> bean) {
                        mAdapter.setNewData(bean);
                        // The empty view is set after the data arrives, so it appears when the
                        // server returns no penalties.
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(DamagesDetailActivity.this.mContext));
                    }
                });

    }

    private void initView() {
        setStatusBarBlack();
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DamagesDetailAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
    }
}
