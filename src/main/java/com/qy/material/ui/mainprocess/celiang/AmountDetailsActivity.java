/*
 * Shows the design detail records for the home id passed in the launch intent, and opens a change
 * construction screen for a tapped record. init sets up the list and then requests the data, and
 * the response replaces the adapter's contents. A row tap first asks the server for the jump type
 * of that record's change id, then passes the returned string and the change id to
 * ChangeConstructionActivity.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.SeeAmountDetailsBean;
import com.qy.material.ui.mainprocess.celiang.adapter.AmountDetailsAdapter;
import com.qy.material.ui.mainprocess.change.ChangeConstructionActivity;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class AmountDetailsActivity extends BaseActivity {
    private String homeId;
    /**
     * The id extra is later read back as homeId and sent with the detail query.
     */
    public static void startMe(Context mContext,String id) {
        Intent intent = new Intent(mContext, AmountDetailsActivity.class);
        intent.putExtra("id",id);
        mContext.startActivity(intent);
    }

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        // homeId is read here because this runs before init, so it is set when getData sends the
        // request.
        if (getIntent()!=null){
            homeId = getIntent().getStringExtra("id");
        }
        return R.layout.activity_amount_details;
    }

    @Override
    protected void init() {
        setStatusBarColor(R.color.transparent_gray);
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        // The adapter must exist before getData, since the response callback writes straight into
        // mAdapter.
        initRV();
        getData();
    }

    private void getData() {
        // The request is tied to the activity lifecycle, and a successful list replaces whatever
        // the adapter held.
        getLifeObservable(ApiUtil.getApi().ceLiangQueryDesignSetDetails(homeId)).subscribe(new BaseObserver<List<SeeAmountDetailsBean>>(mContext) {
            @Override
            public void receiveResult(List<SeeAmountDetailsBean> bean) {
                mAdapter.setNewData(bean);
            }
        });
    }

    private AmountDetailsAdapter mAdapter;
    private void initRV() {
        mAdapter = new AmountDetailsAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, so it refers to the most recently
            // loaded list.
            String changeId = mAdapter.getData().get(position).getChangeId();
            getJumpTypeOrder(changeId);
        });
    }

    private void getJumpTypeOrder(String changeId) {
        getLifeObservable(ApiUtil.getApi().getJumpTypeOrderSup(changeId)).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String bean) {
                ChangeConstructionActivity.startMe(mContext, bean, changeId);
            }
        });
    }
}
