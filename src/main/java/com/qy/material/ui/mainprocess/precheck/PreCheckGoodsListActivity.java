/*
 * Lists the pre-check goods of one node, named by the "id" extra, and reloads the list from
 * preCheckProductList every time the screen resumes. The header shows the type name followed by
 * the item count. Tapping a child view of an item opens PreCheckGoodsSingleActivity with a bundle
 * describing that item. For jumpType 1 the screen opens at once; for other types it opens inside
 * the JumpUtil.getTitMsg callback.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;

public class PreCheckGoodsListActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_type_name)
    MyTextView mTvTypeName;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Read in getLayoutId, so it is set before any request goes out.
     */
    private String mNodeId;
    private PreCheckGoodsListAdapter mAdapter;
    /**
     * Type name from the latest response, passed on as the title of the detail screen; it is null
     * until the first response arrives.
     */
    private String mTypeName;

    public static void startMe(Context context, String id, String homeId) {
        Intent intent = new Intent(context, PreCheckGoodsListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mNodeId = getIntent().getStringExtra("id");
        return R.layout.activity_pre_check_goods_list;
    }

    @Override
    protected void init() {
        super.init();
        initView();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made in the detail screen appear when the user
        // comes back.
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().preCheckProductList(mNodeId))
                .subscribe(new BaseObserver<OrdersGoodsListBean>(mContext) {
                    @Override
                    public void receiveResult(OrdersGoodsListBean goodsListBean) {
                        mAdapter.setNewData(goodsListBean.getGoodList());
                        // The adapter receives the same response list as both its shown data and
                        // its original list.
                        mAdapter.setOriginalList(goodsListBean.getGoodList());
                        mTypeName = goodsListBean.getTypeName();
                        // Example: type name "A" with three goods shows "A(3)".
                        mTvTypeName.setText(goodsListBean.getTypeName() + "(" + goodsListBean.getGoodList().size() + ")");
                    }
                });
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        // startMe adds no "title" extra, so screens opened through it show "预检".
        mActionBar.setTitle(TextUtils.isEmpty(title) ? "预检" : title);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new PreCheckGoodsListAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, which the latest response replaces.
            OrdersGoodsListBean.GoodListBean bean = mAdapter.getData().get(position);
            // Both branches build the same bundle; the only difference is that non-1 jump types
            // wait for the getTitMsg callback before the detail screen opens.
            if (bean.getJumpType() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("title", mTypeName);
                bundle.putString("nodeId", bean.getNodeId());
                bundle.putString("historyId", bean.getHistoryId());
                bundle.putString("homeId", getIntent().getStringExtra("homeId"));
                bundle.putSerializable("data", bean);
                bundle.putInt("jumpType", bean.getJumpType());
                PreCheckGoodsSingleActivity.startMe(mContext, bundle);
            } else {
                JumpUtil.getTitMsg(mContext, bean.getNodeId(), materialTitleBean -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mTypeName);
                    bundle.putString("nodeId", bean.getNodeId());
                    bundle.putString("historyId", bean.getHistoryId());
                    bundle.putString("homeId", getIntent().getStringExtra("homeId"));
                    bundle.putSerializable("data", bean);
                    bundle.putInt("jumpType", bean.getJumpType());
                    PreCheckGoodsSingleActivity.startMe(mContext, bundle);
                });
            }
        });

    }

}
