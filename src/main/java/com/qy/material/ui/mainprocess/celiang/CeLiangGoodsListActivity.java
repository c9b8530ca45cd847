/*
 * Shows the goods categories under one measurement node and lets the user open one item or check
 * several for batch measurement. onResume reloads the list each time through getData, and showBtn
 * resets the batch controls from the response. An item click routes on its jump type to one of the
 * measurement screens. In batch mode the confirm button builds a list from the checked items, and
 * checkPermission validates each node one request at a time, sharing the mCurrentPosition cursor.
 * Only when every node passes is the list stored and the batch screen opened.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.qy.material.bean.TitMsgBean;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangGoodsListAdapter;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class CeLiangGoodsListActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.bt_save)
    TextView mTvOperate;
    @BindView(R.id.ll_batch_operate)
    LinearLayout mLlBatchOperate;
    @BindView(R.id.tv_select_all)
    MyTextView mTvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    /**
     * Home id and node id come from the launch extras; mGoodsType is filled from the last list
     * response and passed on as the title.
     */
    protected String mHomeId;
    protected String mNodeId;
    protected String mGoodsType;
    private CeLiangGoodsListAdapter mAdapter;

    public static void startMe(Context context, String homeId, String nodeId) {
        Intent intent = new Intent(context, CeLiangGoodsListActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("nodeId", nodeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration here is paired with the unregister in onDestroy.
        RxBusUtil.register(this);
        // The extras are read at the same point as the layout id, so later calls such as getData
        // can read mNodeId.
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
        // The list reloads on every return to this screen, so state changed in a child screen
        // shows up here.
        getData();
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        RecyclerViewUtil.removeAnimate(mRv);
        // The adapter starts empty and is filled by getData.
        mAdapter = new CeLiangGoodsListAdapter(null);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnCheckChangedListener((num, goodsId) -> {
            mTvSelectNum.setText("已选 " + num + " 个");
            // Select-all is highlighted only while every row is checked. With 4 rows, checking the
            // 4th sets it and unchecking any one clears it.
            mTvSelectAll.setSelected(num == mAdapter.getData().size());
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CeLiangGoodsListBean.GoodListDTO goodListDTO = mAdapter.getData().get(position);

            // Jump type "1" opens the not-started screen at once, with no status request first.
            if (TextUtils.equals(goodListDTO.getJumpType(), "1")) {
                Bundle bundle = new Bundle();
                bundle.putString("homeId", mHomeId);
                bundle.putString("nodeId", goodListDTO.getNodeId());
                bundle.putString("jumpType", goodListDTO.getJumpType());
                // The title is the category name from the latest getData response.
                bundle.putString("title", mGoodsType);
                CeLiangNotStartedActivity.startMe(mContext, bundle);
            } else {
                // Every other type first fetches the node's status message, and only its callback
                // opens the screen. A type outside "2" to "5" opens nothing.
                JumpUtil.getTitMsg(mContext, goodListDTO.getNodeId(), titMsgBean -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("homeId", mHomeId);
                    bundle.putString("nodeId", goodListDTO.getNodeId());
                    bundle.putString("jumpType", goodListDTO.getJumpType());
                    bundle.putString("title", mGoodsType);
                    switch (goodListDTO.getJumpType()) {
                        case "1":
                            CeLiangNotStartedActivity.startMe(mContext, bundle);
                            break;
                        case "2":
                            CeLiangSubmitActivity.startMe(mContext, bundle);
                            break;
                        case "3":
                            CeLiangReSubmitActivity.startMe(mContext, bundle);
                            break;
                        case "4":
                            CeLiangCompleteActivity.startMe(mContext, bundle);
                            break;
                        case "5":
                            CeLiangNodeCompleteActivity.startMe(mContext, bundle);
                            break;
                    }
                });
            }
        });
    }

    /**
     * Validates the selected nodes one at a time: each success advances mCurrentPosition and
     * recurses, and the first failure stops the chain with a dialog. With 3 nodes, requests go out
     * for indexes 0, 1 and 2, then index 3 reaches the end check.
     */
    private void checkPermission(List<JumpTypeBean> list) {

        // Reaching the end means every node passed. The list is stored under a fixed key for the
        // batch screen to read.
        if (mCurrentPosition >= list.size()) {
            DataHelper.getInstance().saveData("材料节点强制", list);
            CeLiangBatchActivity.startMe(mContext, mHomeId, mNodeId, mGoodsType);
            return;
        }
        JumpTypeBean jumpTypeBean = list.get(mCurrentPosition);
        getLifeObservable(ApiUtil.getApi().getTitMsg(jumpTypeBean.getNodeId()))
                .subscribe(new BaseObserver<TitMsgBean>(mContext) {
                    @Override
                    public void receiveResult(TitMsgBean bean) {
                        if (bean.isOk()) {
                            mCurrentPosition++;
                            checkPermission(list);
                        } else {
                            // The cursor stays at the failing index, which is why the confirm
                            // handler resets it before each new run.
                            DialogHelper.showSingleTipsDialog(CeLiangGoodsListActivity.this.mContext, bean.getMsg(), null);
                        }
                    }
                });
    }

    /**
     * Cursor into the list that checkPermission is walking. It is shared across the async
     * callbacks, so one run must finish before another starts.
     */
    int mCurrentPosition = 0;

    private void getData() {
        getLifeObservable(ApiUtil.getApi().clProductList(mNodeId))
                .subscribe(new BaseObserver<CeLiangGoodsListBean>(mContext) {
                    @Override
                    public void receiveResult(CeLiangGoodsListBean bean) {
                        if (bean != null) {
                            // The same list is given both as the original list and as the
                            // displayed data, so the adapter keeps a reference copy.
                            mAdapter.setOriginalList(bean.getGoodList());
                            mAdapter.setNewData(bean.getGoodList());
                            mGoodsType = bean.getTypeName();
                            setGoodsCount(bean.getGoodList().size());
                            // showBtn takes the view out of batch mode after each reload, so
                            // selections made before a refresh are dropped.
                            showBtn(bean.getGoodList());
                        }
                    }
                });
    }

    private void setGoodsCount(int num) {
        // Shows e.g. "TypeName(5)". If no response has arrived yet, the name part is whatever
        // mGoodsType holds.
        tvType.setText(mGoodsType + "(" + num + ")");
    }

    @OnClick({R.id.bt_save, R.id.tv_select_all, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                List<CeLiangGoodsListBean.GoodListDTO> goodsIdList = mAdapter.getCheckedItem();
                // An empty selection shows a toast and never reaches checkPermission, so that
                // method always gets at least one node.
                if (goodsIdList.size() == 0) {
                    ToastUtil.showShortToast("请至少选中一项");
                    return;
                }
                List<JumpTypeBean> list = new ArrayList<>();
                for (CeLiangGoodsListBean.GoodListDTO goodListDTO : goodsIdList) {
                    JumpTypeBean bean = new JumpTypeBean();
                    // The jump type must be a numeric string here, because Integer.parseInt throws
                    // on anything else.
                    bean.setJumpType(Integer.parseInt(goodListDTO.getJumpType()));
                    bean.setNodeId(goodListDTO.getNodeId());
                    list.add(bean);
                }

                // check every selected node before entering batch mode
                mCurrentPosition = 0;
                checkPermission(list);

                break;
            case R.id.bt_save:
                setChecked();
                break;
            case R.id.tv_select_all:
                // Toggles the header first, then pushes the new state to every row.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                mAdapter.checkedAll(mTvSelectAll.isSelected());
                break;
        }
    }

    /**
     * Enters batch mode: the operate button is swapped for the batch bar, and the action bar gets
     * a cancel action that undoes this.
     */
    private void setChecked() {
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.VISIBLE);
        mActionBar.setTvRightText("取消", view -> {
            cancelChecked();
        });
        // The value setShowCheck returns is used as the count shown in the header.
        int mDataCount = mAdapter.setShowCheck(true);
        setGoodsCount(mDataCount);
    }

    /**
     * Leaves batch mode and clears the selected-count text and the select-all state.
     */
    private void cancelChecked() {
        mTvOperate.setVisibility(View.VISIBLE);
        mLlBatchOperate.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");
        int mDataCount = mAdapter.setShowCheck(false);
        setGoodsCount(mDataCount);
    }

    /**
     * Resets to normal mode, then shows the batch-operation button only if at least one item has
     * jump type "2". The loop stops at the first match.
     */
    private void showBtn(List<CeLiangGoodsListBean.GoodListDTO> list) {
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");
        int mDataCount = mAdapter.setShowCheck(false);
        setGoodsCount(mDataCount);
        for (CeLiangGoodsListBean.GoodListDTO dto : list) {
            if ("2".equals(dto.getJumpType())) {
                mTvOperate.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

}
