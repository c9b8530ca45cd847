/*
 * Lists the goods entries under one node and either opens an entry's own screen or collects
 * several entries for a batch screen. getData reloads the list through clProductList on every
 * onResume. It stores the type name shown in the header and passed on as "title", then resets
 * batch mode through showBtn. setChecked and cancelChecked switch batch mode on and off, and the
 * adapter's check listener keeps the select-all state and the count label in step. On confirm the
 * checked entries are saved in DataHelper before CeLiangBatchActivity starts.
 */
package com.qy.material.ui.mainprocess.fuchi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangGoodsListBean;
import com.qy.material.bean.JumpTypeBean;
import com.qy.material.ui.mainprocess.celiang.CeLiangBatchActivity;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangGoodsListAdapter;
import com.qy.material.ui.mainprocess.design.NotPayInfoActivity;
import com.qy.material.util.DataHelper;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class RulerGoodsListActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private CeLiangGoodsListAdapter mAdapter;
    @BindView(R.id.bt_save)
    TextView mTvOperate;
    @BindView(R.id.tv_select_all)
    MyTextView mTvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.ll_batch_operate)
    LinearLayout mLlBatchOperate;
    /**
     * mHomeId and mNodeId come from the extras, while mGoodsType stays null until the first
     * response arrives.
     */
    protected String mHomeId;
    protected String mNodeId;
    protected String mGoodsType;

    public static void startMe(Context context, String homeId, String nodeId) {
        Intent intent = new Intent(context, RulerGoodsListActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("nodeId", nodeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Extras are read here because getLayoutId runs before init and onResume, which need them.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        return R.layout.activity_ce_liang_goods_list;
    }


    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();


        getIntent().getStringExtra("title");
        mActionBar.setTitle("商品类目列表");
        initView();
        initRv();
    }

    private void initView() {
        mTvOperate.setText("批量操作");

        mTvSelectAll.setVisibility(View.VISIBLE);
        mTvSelectNum.setText("已选 0 个");
        mLlBatchOperate.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time a child screen returns, and showBtn leaves
        // batch mode.
        getData();
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new CeLiangGoodsListAdapter(null);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnCheckChangedListener((checkedCount, allChecked) -> {
            mTvSelectNum.setText("已选 " + checkedCount + " 个");
            // Select-all is on only when every listed item is checked. For example, 3 of 3 checked
            // turns it on and 2 of 3 turns it off.
            mTvSelectAll.setSelected(checkedCount == mAdapter.getData().size());
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CeLiangGoodsListBean.GoodListDTO itemBean = mAdapter.getData().get(position);
            // Navigation happens only inside the callback given to JumpUtil.getTitMsg, so nothing
            // opens unless that callback runs.
            JumpUtil.getTitMsg(mContext, itemBean.getNodeId(), bean -> {

                Bundle bundle = new Bundle();
                bundle.putString("homeId", mHomeId);
                bundle.putString("nodeId", itemBean.getNodeId());
                bundle.putString("jumpType", itemBean.getJumpType());
                // title carries the type name from the last load, which is null if the list has
                // not loaded yet.
                bundle.putString("title", mGoodsType);

                // jumpType values "1" to "4" choose the status screen, and "404" opens the unpaid
                // screen with only homeId. Any other value does nothing.
                switch (itemBean.getJumpType()) {
                    case "1":
                        RulerNotStartedActivity.startMe(mContext, bundle);
                        break;
                    case "2":
                        RulerSubmitActivity.startMe(mContext, bundle);
                        break;
                    case "3":
                        RulerReSubmitActivity.startMe(mContext, bundle);
                        break;
                    case "4":
                        RulerCompleteActivity.startMe(mContext, bundle);
                        break;
                    case "404":
                        NotPayInfoActivity.startMe(mContext, mHomeId);

                        break;
                }
            });
        });
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().clProductList(mNodeId))
                .subscribe(new BaseObserver<CeLiangGoodsListBean>(mContext) {
                    @Override
                    public void receiveResult(CeLiangGoodsListBean bean) {
                        if (bean != null) {
                            // The same list goes to the adapter both as its original list and as
                            // its displayed data.
                            mAdapter.setOriginalList(bean.getGoodList());
                            mAdapter.setNewData(bean.getGoodList());
                            mGoodsType = bean.getTypeName();
                            setGoodsCount(bean.getGoodList().size());
                            showBtn(bean.getGoodList());
                        }
                    }
                });
    }

    private void setGoodsCount(int size) {
        // For example, type name "A" with 5 items shows as "A(5)".
        tvType.setText(mGoodsType + "(" + size + ")");
    }


    @OnClick({R.id.tv_select_all, R.id.bt_save, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // The new state is flipped first and then applied to every item through
                // checkedAll.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                mAdapter.checkedAll(mTvSelectAll.isSelected());
                break;
            case R.id.bt_save:
                setChecked();
                break;
            case R.id.bt_confirm:
                List<CeLiangGoodsListBean.GoodListDTO> checkedList = mAdapter.getCheckedItem();
                // Confirming with nothing checked only shows a toast and stays in batch mode.
                if (checkedList.size() == 0) {
                    ToastUtil.showShortToast("请至少选中一项");
                    return;
                }

                List<JumpTypeBean> list = new ArrayList<>();
                for (CeLiangGoodsListBean.GoodListDTO item : checkedList) {
                    JumpTypeBean jumpTypeBean = new JumpTypeBean();
                    // jumpType must be a numeric string here, because Integer.parseInt throws
                    // NumberFormatException otherwise.
                    jumpTypeBean.setJumpType(Integer.parseInt(item.getJumpType()));
                    jumpTypeBean.setNodeId(item.getNodeId());
                    list.add(jumpTypeBean);
                }
                // The list is stored under a fixed key before the batch screen starts, so it is in
                // place when that screen opens.
                DataHelper.getInstance().saveData("材料节点强制", list);

                CeLiangBatchActivity.startMe(mContext, mHomeId, mNodeId, mGoodsType);
                break;
        }
    }

    /**
     * Entering batch mode hides the batch button, shows the select and confirm bar, and puts a
     * cancel action on the bar's right. The header count becomes whatever setShowCheck returns.
     */
    private void setChecked() {
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.VISIBLE);
        mActionBar.setTvRightText("取消", v -> cancelChecked());

        int count = mAdapter.setShowCheck(true);
        setGoodsCount(count);
    }

    /**
     * Cancelling undoes setChecked and also clears the select-all state and the "0 selected"
     * label.
     */
    private void cancelChecked() {
        mTvOperate.setVisibility(View.VISIBLE);
        mLlBatchOperate.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");

        int count = mAdapter.setShowCheck(false);
        setGoodsCount(count);
    }

    /**
     * Leaves batch mode like cancelChecked, then shows the batch button only if some entry has
     * jumpType "2". For example, types "1", "2", "4" show it, while "1", "4" or an empty list keep
     * it hidden.
     */
    private void showBtn(List<CeLiangGoodsListBean.GoodListDTO> goodList) {
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");

        int count = mAdapter.setShowCheck(false);
        setGoodsCount(count);

        for (CeLiangGoodsListBean.GoodListDTO item : goodList) {
            if ("2".equals(item.getJumpType())) {
                mTvOperate.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
