/*
 * Shows the goods under one node, fetched from the server on every resume, and lets the user open
 * one item or pick several in a batch mode. initView sets up the adapter's check-count callback
 * and the item clicks. getData fills the list, keeps the type name for the header and calls showBt
 * to reset the selection. Confirming a batch sends the checked items one at a time through
 * checkPermission, where each server check starts the next. Only when all of them pass are their
 * jump types and node ids stored in DataHelper under a shared key and PlaceOrdersDetail1Activity
 * opened, and that activity reads the same key.
 */
package com.qy.material.ui.mainprocess.placeorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.JumpTypeBean;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.material.bean.TitMsgBean;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrdersActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_type_name)
    MyTextView mTvTypeName;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_operate)
    TextView mTvOperate;
    @BindView(R.id.tv_select_all)
    MyTextView mTvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.bt_confirm)
    TextView mBtConfirm;
    @BindView(R.id.ll_batch_operate)
    LinearLayout mLlBatchOperate;
    private OrdersGoodsListAdapter mAdapter;
    private String mTypeName;
    /**
     * Index into the checked list of the next item checkPermission must verify; onViewClicked
     * resets it to 0 before each batch confirm.
     */
    int mCurrentPosition = 0;

    /**
     * nodeId selects the product list to load, homeId is passed on to every detail screen, and an
     * empty title falls back to the default header text.
     */
    public static void startMe(Context mContext, String homeId, String nodeId, String title) {
        Intent intent = new Intent(mContext, PlaceOrdersActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("nodeId", nodeId);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_order;
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list after a detail screen closes, and showBt then drops
        // any batch mode in progress.
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().productList(getIntent().getStringExtra("nodeId")))
                .subscribe(new BaseObserver<OrdersGoodsListBean>(mContext) {
                    @Override
                    public void receiveResult(OrdersGoodsListBean ordersGoodsListBean) {
                        mAdapter.setOriginalList(ordersGoodsListBean.getGoodList());
                        mAdapter.setNewData(ordersGoodsListBean.getGoodList());
                        // Assigned before setGoodsCount, which reads it to build the header;
                        // showBt then rewrites the count with the adapter's setShowCheck result.
                        mTypeName = ordersGoodsListBean.getTypeName();
                        setGoodsCount(ordersGoodsListBean.getGoodList().size());
                        showBt(ordersGoodsListBean.getGoodList());
                    }
                });

    }

    private void initView() {

        String title = getIntent().getStringExtra("title");
        mActionBar.setTitle(TextUtils.isEmpty(title) ? "下单" : title);
        // The batch-operation entry stays hidden until showBt finds at least one item of jump type
        // 2.
        mTvOperate.setVisibility(View.GONE);
        mTvOperate.setText("批量操作");
        mTvSelectAll.setVisibility(View.VISIBLE);
        mTvSelectNum.setText("已选 0 个");
        mLlBatchOperate.setVisibility(View.GONE);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new OrdersGoodsListAdapter(null);
        mRv.setAdapter(mAdapter);
        // check is the number of checked rows; select-all shows as selected only when it equals
        // the row count, e.g. 3 of 3 but not 2 of 3.
        mAdapter.setOnCheckChangedListener((check, data) -> {
            mTvSelectNum.setText("已选 " + check + " 个");
            mTvSelectAll.setSelected(check == mAdapter.getData().size());
        });

        // Jump type 1 opens the detail screen at once, with no server check. Every other type is
        // first checked through JumpUtil.getTitMsg, and its callback routes 3 and 4 to
        // PlaceOrdersDetail3Activity and 2 to PlaceOrdersDetail1Activity; any other type opens
        // nothing.
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            OrdersGoodsListBean.GoodListBean goodListBean = mAdapter.getData().get(position);
            if (goodListBean.getJumpType() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("title", mTypeName);
                bundle.putString("nodeId", goodListBean.getNodeId());
                // homeId is not in the item itself; it is passed through from this activity's own
                // intent.
                bundle.putString("homeId", getIntent().getStringExtra("homeId"));
                bundle.putSerializable("data", goodListBean);
                bundle.putInt("type", goodListBean.getJumpType());
                PlaceOrdersDetail3Activity.startMe(mContext, bundle);
            } else {
                JumpUtil.getTitMsg(mContext, goodListBean.getNodeId(), data -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mTypeName);
                    bundle.putString("nodeId", goodListBean.getNodeId());
                    bundle.putString("homeId", getIntent().getStringExtra("homeId"));
                    bundle.putSerializable("data", goodListBean);
                    bundle.putInt("type", goodListBean.getJumpType());
                    switch (goodListBean.getJumpType()) {
                        case 1:
                        case 3:
                        case 4:
                            PlaceOrdersDetail3Activity.startMe(mContext, bundle);
                            break;
                        case 2:
                            PlaceOrdersDetail1Activity.startMe(mContext, bundle);
                            break;
                        default:
                            break;
                    }
                });

            }


        });


    }

    /**
     * Checks one item per call and recurses from the response. With 3 checked items, indexes 0, 1
     * and 2 are checked in turn, and once the third passes, mCurrentPosition 3 >= 3 takes the
     * navigation branch. A failed check shows the server message and stops the chain at that item.
     */
    private void checkPermission(List<OrdersGoodsListBean.GoodListBean> data) {
        if (mCurrentPosition >= data.size()) {
            Bundle bundle = new Bundle();
            bundle.putString("homeId", getIntent().getStringExtra("homeId"));
            // One JumpTypeBean per checked item, in the adapter's checked order;
            // PlaceOrdersDetail1Activity builds one page from each and clears the key after
            // reading it.
            List<JumpTypeBean> dataList = new ArrayList<>();
            for (OrdersGoodsListBean.GoodListBean goodListBean : data) {
                JumpTypeBean jumpTypeBean = new JumpTypeBean();
                jumpTypeBean.setJumpType(goodListBean.getJumpType());
                jumpTypeBean.setNodeId(goodListBean.getNodeId());
                dataList.add(jumpTypeBean);
            }
            DataHelper.getInstance().saveData("材料节点强制", dataList);
            // The bundle carries only homeId, because the node list travels through DataHelper
            // instead.
            PlaceOrdersDetail1Activity.startMe(mContext, bundle);
        } else {
            OrdersGoodsListBean.GoodListBean goodListBean = data.get(mCurrentPosition);
            getLifeObservable(ApiUtil.getApi().getTitMsg(goodListBean.getNodeId()))
                    .subscribe(new BaseObserver<TitMsgBean>(mContext) {
                        @Override
                        public void receiveResult(TitMsgBean titMsgBean) {
                            if (titMsgBean.isOk()) {
                                mCurrentPosition++;
                                // Recursing inside the response callback means each request starts
                                // only after the previous one has passed, so the checks never
                                // overlap.
                                checkPermission(data);
                            } else {
                                DialogHelper.showSingleTipsDialog(mContext, titMsgBean.getMsg(), null);
                            }
                        }
                    });

        }

    }

    @OnClick({R.id.tv_operate, R.id.tv_select_all, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_operate:
                setChecked();
                break;
            case R.id.tv_select_all:
                // The toggled state of the select-all view is then applied to every row by the
                // adapter.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                mAdapter.checkedAll(mTvSelectAll.isSelected());
                break;
            case R.id.bt_confirm:
                List<OrdersGoodsListBean.GoodListBean> data = mAdapter.getCheckedItem();
                // An empty selection only shows a toast and sends no request.
                if (data.size() == 0) {
                    ToastUtil.showShortToast("请至少选中一项");
                } else {
                    mCurrentPosition = 0;
                    checkPermission(data);
                }

                break;
        }
    }

    /**
     * Enters batch mode: hides the entry button, shows the bottom bar and puts a cancel action in
     * the action bar that calls cancelChecked.
     */
    private void setChecked() {
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.VISIBLE);
        mActionBar.setTvRightText("取消", view -> cancelChecked());
        setGoodsCount(mAdapter.setShowCheck(true));
    }

    /**
     * Leaves batch mode. The entry button is shown again here without re-running the jump type 2
     * check that showBt applies.
     */
    private void cancelChecked() {
        mTvOperate.setVisibility(View.VISIBLE);
        mLlBatchOperate.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");
        setGoodsCount(mAdapter.setShowCheck(false));


    }

    /**
     * 重置选择状态，有待办时显示批量操作按钮
     */
    private void showBt(List<OrdersGoodsListBean.GoodListBean> data) {
        // Runs after every reload, so it clears batch mode, the select-all state and the count
        // text before deciding whether the entry button is shown.
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");
        setGoodsCount(mAdapter.setShowCheck(false));
        if (isHasTodo(data)) {
            mTvOperate.setVisibility(View.VISIBLE);
        } else {
            mTvOperate.setVisibility(View.GONE);
        }
    }


    /**
     * 是否有待办
     */
    private boolean isHasTodo(List<OrdersGoodsListBean.GoodListBean> data) {
        // A to-do item is one with jump type 2. Types 1 and 3 alone give false, any single 2 gives
        // true, and an empty list gives false.
        for (OrdersGoodsListBean.GoodListBean goodListBean : data) {
            if (goodListBean.getJumpType() == 2) {
                return true;
            }
        }
        return false;
    }

    private void setGoodsCount(int count) {
        // For type name "A" and a count of 5 the header reads "A(5)".
        mTvTypeName.setText(mTypeName + "(" + count + ")");
    }
}
