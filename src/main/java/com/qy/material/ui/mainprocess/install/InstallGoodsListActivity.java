/*
 * Lists the goods of one install node and either opens a single item or, in batch mode, lets the
 * user check several and continue to a batch screen. The node id arrives as the "id" extra and is
 * reloaded through installProductList on every onResume. Each response refills the adapter,
 * updates the type name and count, and resets the batch controls through showBt. A tap on an item
 * opens InstallGoodsSingleActivity, either at once or after a JumpUtil.getTitMsg check. Batch
 * confirm checks the checked items one request at a time through checkPermission and a shared
 * cursor, and opens InstallGoodsBatchActivity only after every item passes.
 */
package com.qy.material.ui.mainprocess.install;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能描述:安装-商品列表
 */
public class InstallGoodsListActivity extends BackActivity {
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
    private InstallGoodsListAdapter mAdapter;
    private String mTypeName;
    /**
     * Jump types that make an item eligible for batch operation; they are held as strings because
     * isHasTodo compares them with String.valueOf(getJumpType()).
     */
    private String[] editableArray = {"2", "3", "5", "6"};
    private String mNodeId;

    /**
     * startMe sets no "title" extra, so the title read in initView comes only from callers that
     * add one themselves.
     */
    public static void startMe(Context context, String id, String homeId) {
        Intent intent = new Intent(context, InstallGoodsListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mNodeId = getIntent().getStringExtra("id");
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
        // Reloads on every resume; showBt then leaves batch mode, so returning to this screen
        // always shows fresh data with nothing checked.
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().installProductList(mNodeId))
                .subscribe(new BaseObserver<OrdersGoodsListBean>(mContext) {
                    @Override
                    public void receiveResult(OrdersGoodsListBean data) {
                        mAdapter.setOriginalList(data.getGoodList());
                        mAdapter.setNewData(data.getGoodList());
                        // Assigned before setGoodsCount, which reads mTypeName to build the header
                        // text.
                        mTypeName = data.getTypeName();
                        setGoodsCount(data.getGoodList().size());
                        showBt(data.getGoodList());
                    }
                });
    }

    /**
     * Returns true at the first item whose jump type is listed: an item with jumpType 3 matches
     * "3" and returns true. An empty list or one with only type 1 returns false.
     */
    private boolean isHasTodo(List<OrdersGoodsListBean.GoodListBean> data) {
        for (OrdersGoodsListBean.GoodListBean bean : data) {
            if (Arrays.asList(editableArray).contains(String.valueOf(bean.getJumpType()))){
                return true;
            }
        }
        return false;
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        mActionBar.setTitle(Utils.removeNull(title) + "安装");
        mTvOperate.setVisibility(View.GONE);
        mTvOperate.setText("批量操作");
        mTvSelectAll.setVisibility(View.VISIBLE);
        mTvSelectNum.setText("已选 0 个");
        // Batch controls start hidden; showBt decides after the first load whether the batch
        // button appears.
        mLlBatchOperate.setVisibility(View.GONE);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new InstallGoodsListAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        // The first argument is used as the number of checked items: with 4 of 4 rows checked the
        // text reads 4 and select-all turns on.
        mAdapter.setOnCheckChangedListener((position, isSelected) -> {
            mTvSelectNum.setText("已选 "+position+" 个");
            mTvSelectAll.setSelected(position == mAdapter.getData().size());
        });

        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            OrdersGoodsListBean.GoodListBean goodInfo = mAdapter.getData().get(position);

            // Jump type 1 opens the single screen directly. All other types go through the
            // getTitMsg check below with an identical bundle.
            if (goodInfo.getJumpType() == 1) {
                // The item is stored in DataHelper under this key as well as being passed in the
                // bundle.
                DataHelper.getInstance().saveData("材料节点数据", goodInfo);
                Bundle bundle = new Bundle();
                bundle.putString("title", mTypeName);
                bundle.putString("nodeId", goodInfo.getNodeId());
                bundle.putString("historyId", goodInfo.getHistoryId());
                bundle.putString("homeId", getIntent().getStringExtra("homeId"));
                bundle.putSerializable("data", goodInfo);
                bundle.putInt("jumpType", goodInfo.getJumpType());
                InstallGoodsSingleActivity.startMe(mContext, bundle);
                return;
            }

            // For other jump types the single screen opens only from inside this callback.
            JumpUtil.getTitMsg(mContext, goodInfo.getNodeId(), o -> {
                DataHelper.getInstance().saveData("材料节点数据", goodInfo);
                Bundle bundle = new Bundle();
                bundle.putString("title", mTypeName);
                bundle.putString("nodeId", goodInfo.getNodeId());
                bundle.putString("historyId", goodInfo.getHistoryId());
                bundle.putString("homeId", getIntent().getStringExtra("homeId"));
                bundle.putSerializable("data", goodInfo);
                bundle.putInt("jumpType", goodInfo.getJumpType());
                InstallGoodsSingleActivity.startMe(mContext, bundle);
            });

        });
    }

    /**
     * Cursor shared by the chained checkPermission calls; onViewClicked resets it to 0 before each
     * confirm.
     */
    int mCurrentPosition = 0;

    /**
     * Checks one item per request. An ok response advances the cursor and recurses, while a
     * failing one shows the server message and stops with the cursor on that item. With 3 checked
     * items, three ok responses bring the cursor to 3, and the list is saved and the batch screen
     * opened.
     */
    private void checkPermission(List<OrdersGoodsListBean.GoodListBean> checkedList) {
        if (mCurrentPosition >= checkedList.size()) {
            DataHelper.getInstance().saveData("材料节点非强制", checkedList);
            InstallGoodsBatchActivity.startMe(mContext, getIntent().getStringExtra("homeId"));
            return;
        }
        OrdersGoodsListBean.GoodListBean bean = checkedList.get(mCurrentPosition);

        getLifeObservable(ApiUtil.getApi().getTitMsg(bean.getNodeId()))
                .subscribe(new BaseObserver<TitMsgBean>(mContext) {
                    @Override
                    public void receiveResult(TitMsgBean data) {
                        if (data.isOk()) {
                            mCurrentPosition ++;
                            checkPermission(checkedList);
                        } else {
                            DialogHelper.showSingleTipsDialog(mContext, data.getMsg(), null);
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
                // Toggles the select-all state first, then applies the new state to every row.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                mAdapter.checkedAll(mTvSelectAll.isSelected());
                break;
            case R.id.bt_confirm:
                List<OrdersGoodsListBean.GoodListBean> checkedList = mAdapter.getCheckedItem();
                // An empty selection stops here with a toast, so checkPermission always starts
                // with at least one item.
                if (checkedList.size() == 0) {
                    ToastUtil.showShortToast("请至少选中一项");
                    return;
                }
                // each confirm checks the selection from its first item
                mCurrentPosition = 0;
                checkPermission(checkedList);
                break;
        }
    }

    /**
     * Enters batch mode. The right action-bar button is wired to cancel, and the int returned by
     * setShowCheck becomes the header count.
     */
    private void setChecked() {
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.VISIBLE);
        mActionBar.setTvRightText("取消", view1 -> cancelChecked());
        setGoodsCount(mAdapter.setShowCheck(true));
    }

    /**
     * Leaves batch mode and resets the select-all state and the selected-count text to zero.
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
     * Called after each load. It forces the screen out of batch mode, then shows the batch button
     * only if isHasTodo finds an eligible item.
     */
    private void showBt(List<OrdersGoodsListBean.GoodListBean> data) {
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");
        setGoodsCount(mAdapter.setShowCheck(false));

        if (isHasTodo(data)){
                mTvOperate.setVisibility(View.VISIBLE);
        }
        else {
            mTvOperate.setVisibility(View.GONE);
        }
    }

    /**
     * Renders as type name plus count in parentheses, e.g. 5 items gives name(5). Before the first
     * response mTypeName is null, and the concatenation prints null in its place.
     */
    private void setGoodsCount(int count) {
        mTvTypeName.setText(mTypeName + "(" + count + ")");
    }
}
