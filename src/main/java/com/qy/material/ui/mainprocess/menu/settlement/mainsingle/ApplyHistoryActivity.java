/*
 * Lists the single-item main material settlement applications that the current supplier made for
 * one home. Extras are read in getLayoutId, and every onResume fetches the list again. fromType
 * "history" selects the apply-history endpoint, and any other value selects the successful-history
 * endpoint. An empty list, a failed request, or a tap on an item whose apply amount is zero shows
 * a one-button dialog whose button closes the page. Other taps open the detail page for that
 * history id.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PMApplyHistoryBean;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 主材单品结算申请历史或者是申请记录
 */
public class ApplyHistoryActivity extends BackActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private String mHomeId;
    private String mSupplierId;
    private String mFromType;
    private ApplyHistoryAdapter mAdapter;

    /**
     * The title argument is accepted but never put into the intent.
     */
    public static void startMe(Context context, String homeId, String title,String fromType) {
        Intent intent = new Intent(context, ApplyHistoryActivity.class);
        intent.putExtra("homeId", homeId);
        // The supplier id comes from the stored "companyId" value at launch time, not from the
        // caller.
        intent.putExtra("supplierId", SpUtil.getValue("companyId"));
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mHomeId = getIntent().getStringExtra("homeId");
        mSupplierId = getIntent().getStringExtra("supplierId");
        mFromType = getIntent().getStringExtra("fromType");
        return R.layout.activity_settle_list;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ApplyHistoryAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        // The item is read from the adapter's current data by position, so the position must index
        // the last list given to setNewData.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PMApplyHistoryBean data = mAdapter.getData().get(position);
            // A zero apply amount means there is no record to show, so the page closes instead of
            // opening the detail.
            if (Utils.isZero(data.getApplyAmount())) {
                DialogHelper.showSingelButtonDialog(mContext, "未有申请记录,暂无更多详情", "", "好的,我知道了", () -> {
                    finish();
                });
            } else {
                ApplyHistoryDetailActivity.startMe(mContext, data.getHistoryId(), "");
            }
        });
    }

    /**
     * The home id is sent as "homeSellId" together with the supplier id; both may be null if the
     * extras were missing.
     */
    private void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("homeSellId", mHomeId);
        map.put("supplierId", mSupplierId);
        getLifeObservable("history".equals(mFromType) ? ApiUtil.getApi().singleApplyHistory(map)
                : ApiUtil.getApi().singleAllSucesssHistory(map))
                .subscribe(new BaseObserver<List<PMApplyHistoryBean>>(mContext) {
                    @Override
                    public void receiveResult(List<PMApplyHistoryBean> data) {
                        // The adapter data is replaced before the empty check, so an empty result
                        // clears any rows left from an earlier load.
                        mAdapter.setNewData(data);
                        if (Utils.isEmptyList(data)) {
                            DialogHelper.showSingelButtonDialog(mContext, "未有申请记录,暂无更多详情", "", "好的,我知道了", () -> {
                                finish();
                            });
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // The base handling still runs first; the dialog then closes the page on
                        // any failure.
                        super.onError(e);
                        DialogHelper.showSingelButtonDialog(mContext, "未有申请记录,暂无更多详情", "", "好的,我知道了", () -> {
                            finish();
                        });
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        getList();
    }
}
