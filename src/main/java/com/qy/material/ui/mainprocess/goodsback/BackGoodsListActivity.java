/*
 * Shows the goods-return list for one node and reloads it from backProductList every time the
 * screen resumes, so the user can open a single item or switch into a batch mode with checkboxes.
 * In batch mode the adapter reports selection changes, which update the counter and the select-all
 * toggle. Confirming checks the selected items one request at a time through getTitMsg, with
 * mCurrentPosition as the shared cursor, then stores them in DataHelper and opens the batch page.
 * showBt resets the screen to its non-batch state after every load.
 */
package com.qy.material.ui.mainprocess.goodsback;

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

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.material.bean.TitMsgBean;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.widget.BackActionBar;

import java.util.List;

public class BackGoodsListActivity extends BackActivity {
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

    /**
     * Type name from the last load, shown in the header and passed on as the title to the
     * single-item page.
     */
    private String mTypeName;
    private BackGoodsListAdapter mAdapter;
    private String mNodeId;
    /**
     * Index into the selected list of the item checkPermission checks next; it must be reset to 0
     * before each confirm pass.
     */
    int mCurrentPosition = 0;


    /**
     * Only the node id and home id travel as extras; the title that initView reads is not set
     * here, so a start through this method shows the default title.
     */
    public static void startMe(Context context, String nodeId, String homeId) {
        Intent intent = new Intent(context, BackGoodsListActivity.class);
        intent.putExtra("id", nodeId);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Captures the node id from the extras as a side effect of supplying the layout; getData
        // sends whatever mNodeId holds.
        mNodeId = this.getIntent().getStringExtra("id");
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
        // Reloading on every resume refreshes the list when a single or batch page returns, and
        // through showBt it also leaves batch mode.
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().backProductList(mNodeId)).subscribe(new BaseObserver<OrdersGoodsListBean>(mContext) {
            @Override
            public void receiveResult(OrdersGoodsListBean bean) {
                mAdapter.setNewData(bean.getGoodList());
                mAdapter.setOriginalList(bean.getGoodList());
                // mTypeName is updated before setGoodsCount so the header uses the new name;
                // showBt then rewrites the count with the value returned by setShowCheck(false).
                mTypeName = bean.getTypeName();

                setGoodsCount(bean.getGoodList().size());

                showBt(bean.getGoodList());

            }
        });
    }

    private boolean isHasTodo(List<OrdersGoodsListBean.GoodListBean> data) {
        for (OrdersGoodsListBean.GoodListBean bean : data) {
            // A jumpType below 9 marks an item as still to do. For types [9, 12, 3] the loop
            // returns true at the third item. An empty list returns false, and showBt then hides
            // the batch button.
            if (bean.getJumpType() < 9) {
                return true;
            }
        }
        return false;
    }


    private void initView() {
        String title = getIntent().getStringExtra("title");
        mActionBar.setTitle(TextUtils.isEmpty(title) ? "回货" : title);

        mTvOperate.setVisibility(View.GONE);
        mTvOperate.setText("批量操作");
        mTvSelectAll.setVisibility(View.VISIBLE);
        mTvSelectNum.setText("已选 0 个");
        mLlBatchOperate.setVisibility(View.GONE);

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewUtil.removeAnimate(mRv);

        mAdapter = new BackGoodsListAdapter(null);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnCheckChangedListener((size, otherView) -> {
            mTvSelectNum.setText("已选 " + size + " 个");
            // Select-all shows as selected only when every row is checked (for example 4 checked
            // of 4), and it clears as soon as one row is unchecked.
            mTvSelectAll.setSelected(size == mAdapter.getData().size());
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrdersGoodsListBean.GoodListBean bean = mAdapter.getData().get(position);
            // Type 1 opens the single-item page directly. Any other type first calls
            // JumpUtil.getTitMsg and opens the page only from its callback. Both branches fill the
            // bundle with the same keys and forward homeId from this screen's extras.
            if (bean.getJumpType() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("title", mTypeName);
                bundle.putString("nodeId", bean.getNodeId());
                bundle.putString("historyId", bean.getHistoryId());
                bundle.putString("homeId", getIntent().getStringExtra("homeId"));
                bundle.putSerializable("data", bean);
                bundle.putInt("jumpType", bean.getJumpType());
                BackGoodsSingleActivity.startMe(mContext, bundle);
            } else {
                JumpUtil.getTitMsg(mContext, bean.getNodeId(), data -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mTypeName);
                    bundle.putString("nodeId", bean.getNodeId());
                    bundle.putString("historyId", bean.getHistoryId());
                    bundle.putString("homeId", getIntent().getStringExtra("homeId"));
                    bundle.putSerializable("data", bean);
                    bundle.putInt("jumpType", bean.getJumpType());
                    BackGoodsSingleActivity.startMe(mContext, bundle);
                });
            }
        });
    }

    // Checks the permission of each selected item in turn, then opens the batch page
    private void checkPermission(List<OrdersGoodsListBean.GoodListBean> list) {
        // The cursor reaching the end means every item passed. For example, with three items the
        // checks run at 0, 1 and 2, and the call with cursor 3 stores the list under the fixed
        // DataHelper key and opens the batch page.
        if (mCurrentPosition >= list.size()) {
            DataHelper.getInstance().saveData("材料节点非强制", list);
            BackGoodsBatchActivity.startMe(mContext, getIntent().getStringExtra("homeId"));
            return;
        }
        OrdersGoodsListBean.GoodListBean bean = list.get(mCurrentPosition);
        getLifeObservable(ApiUtil.getApi().getTitMsg(bean.getNodeId()))
                .subscribe(new BaseObserver<TitMsgBean>(mContext) {
                    @Override
                    public void receiveResult(TitMsgBean result) {
                        // The cursor advances and the next item is checked only after this
                        // response, so requests never overlap. On failure the chain stops at that
                        // item with a dialog, and the batch page is not opened.
                        if (result.isOk()) {
                            //有权限
                            mCurrentPosition++;
                            checkPermission(list);
                        } else {
                            DialogHelper.showSingleTipsDialog(mContext, result.getMsg(), null);
                        }
                    }
                });
    }


    @OnClick({R.id.tv_operate, R.id.tv_select_all, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_operate:
                setChecked();
                break;
            case R.id.tv_select_all:
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                mAdapter.checkedAll(mTvSelectAll.isSelected());
                break;
            case R.id.bt_confirm:
                List<OrdersGoodsListBean.GoodListBean> checkedItem = mAdapter.getCheckedItem();
                if (checkedItem.size() == 0) {
                    ToastUtil.showShortToast("请至少选中一项");
                    return;
                }
                // Resets the cursor so that a pass which stopped earlier at a refused item starts
                // again from the first selected one.
                mCurrentPosition = 0;
                checkPermission(checkedItem);
                break;
        }
    }

    private void setChecked() {
        //批量操作
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.VISIBLE);
        // The action bar's right text becomes the cancel action while batch mode is on;
        // cancelChecked and showBt hide it again.
        mActionBar.setTvRightText("取消", v -> {
            cancelChecked();
        });

        // setShowCheck returns the count shown in the header, so the number follows the adapter's
        // list in each mode.
        int goodsCount = mAdapter.setShowCheck(true);
        //刷新数量
        setGoodsCount(goodsCount);
    }

    private void cancelChecked() {
        //批量操作
        mTvOperate.setVisibility(View.VISIBLE);
        mLlBatchOperate.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");
        int goodsCount = mAdapter.setShowCheck(false);
        //刷新数量
        setGoodsCount(goodsCount);
    }

    private void showBt(List<OrdersGoodsListBean.GoodListBean> data) {
        //批量操作
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");
        int goodsCount = mAdapter.setShowCheck(false);
        //刷新数量
        setGoodsCount(goodsCount);
        //有未完成的条目
        if (isHasTodo(data)) {
            mTvOperate.setVisibility(View.VISIBLE);
        } else {
            mTvOperate.setVisibility(View.GONE);
        }
    }


    private void setGoodsCount(int count) {
        // The header is the type name followed by the count in parentheses; for example, a count
        // of 5 gives "name(5)".
        mTvTypeName.setText(mTypeName + "(" + count + ")");
    }
}
