/*
 * Shows the change records for one order in a list, with their count above it. startMe passes the
 * order id and a second id as extras, and getLayoutId reads both. init builds the list first. It
 * then either requests the details or, when there is no order id, posts a "getPrePageData" event
 * instead of loading. The response sets the count and replaces the adapter's data.
 */
package com.qy.material.ui.mainprocess.menu.settlement;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ConutChangeListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SupplierChangeDetailActivity extends BackActivity {

    /**
     * These view fields are assigned by SupplierChangeDetailActivity_ViewBinding from the layout.
     */
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Created empty in initView, before any request goes out.
     */
    private ChangeDetailAdapter mAdapter;
    private String mHomeId;

    /**
     * Sent with mHomeId in the details request. It may be null if startMe was given null.
     */
    private String homeSellId;

    public static void startMe(Context context, String orderId, String homeSellId) {
        Intent intent = new Intent(context, SupplierChangeDetailActivity.class);
        intent.putExtra("homeId", orderId);
        intent.putExtra("homeSellId", homeSellId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mHomeId = getIntent().getStringExtra("homeId");
        homeSellId = getIntent().getStringExtra("homeSellId");
        return R.layout.activity_change_detail;
    }

    @Override
    protected void init() {
        super.init();
        // initView must run before getData, so that mAdapter exists when the response arrives.
        initView();
        // A null or empty order id sends no request, so the count and the list stay as the layout
        // leaves them.
        if (TextUtils.isEmpty(mHomeId)) {
            RxBusUtil.postEvent(new ResultEvent("getPrePageData"));
        } else {
            getData();
        }
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().supplierChangeDetails(mHomeId, homeSellId))
                .subscribe(new BaseObserver<List<ConutChangeListBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ConutChangeListBean> data) {
                        // The count is the number of entries returned, so 3 entries show "3".
                        mTvCount.setText(data.size() + "");
                        mAdapter.setNewData(data);
                    }
                });
    }

    private void initView() {
        setStatusBarBlack();
        // Nested scrolling is off, so the list moves with its parent instead of scrolling on its
        // own.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ChangeDetailAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
    }


}
