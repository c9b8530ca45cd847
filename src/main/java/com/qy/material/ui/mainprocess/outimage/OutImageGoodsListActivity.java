/*
 * Shows the products of one drawing category, opens the right follow-up screen for each product,
 * and runs a batch flow that checks the selected products one after another. The homeId and nodeId
 * extras passed by startMe feed the list request that runs on every onResume; the response fills
 * the adapter, sets the category name and resets batch mode through showBtn. Batch mode is entered
 * with the operate button, and the confirm button collects the checked items into JumpTypeBean
 * entries. Those entries then go through checkPermission, which sends one getTitMsg request at a
 * time, tracked by mCurrentPosition, and opens OutImageBatchActivity only when every entry passes.
 */
package com.qy.material.ui.mainprocess.outimage;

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
import com.qy.material.ui.mainprocess.outimage.adapter.OutImageGoodsListAdapter;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 出图商品列表
 */
public class OutImageGoodsListActivity extends BackActivity {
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
    private OutImageGoodsListAdapter mAdapter;
    protected String mHomeId;
    protected String mNodeId;
    /**
     * Category name from the last list response; it is null until the first load ends, and it is
     * shown in the header and passed as "title" to every screen opened from here.
     */
    protected String mGoodsType;

    /**
     * The two extras written here are the only inputs getLayoutId reads back into mHomeId and
     * mNodeId.
     */
    public static void startMe(Context context, String homeId, String nodeId) {
        Intent intent = new Intent(context, OutImageGoodsListActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("nodeId", nodeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration is paired with the unRegister call in onDestroy, so the bus drops this
        // activity once it is destroyed.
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
        // The list is fetched again on every resume, so status changes made on a follow-up screen
        // show up on return; each reload also leaves batch mode through showBtn.
        getData();
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new OutImageGoodsListAdapter(null);
        mRv.setAdapter(mAdapter);
        // The header count and the select-all state follow every check change the adapter reports;
        // for example, 3 checked out of 3 rows marks select-all as selected.
        mAdapter.setOnCheckChangedListener((checkedNum, isAllSelect) -> {
            mTvSelectNum.setText("已选 " + checkedNum + " 个");
            mTvSelectAll.setSelected(checkedNum == mAdapter.getData().size());
        });
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            CeLiangGoodsListBean.GoodListDTO goodsTypeBean = mAdapter.getData().get(position);
            // Jump type "1" opens the not-started screen straight away, with no status request.
            if (TextUtils.equals(goodsTypeBean.getJumpType(), "1")) {
                Bundle bundle = new Bundle();
                bundle.putString("homeId", mHomeId);
                bundle.putString("nodeId", goodsTypeBean.getNodeId());
                bundle.putString("type", goodsTypeBean.getJumpType());
                bundle.putString("title", mGoodsType);
                OutImageNotStartedActivity.startMe(mContext, bundle);
            } else {
                // Other types open a screen only from inside the callback given to
                // JumpUtil.getTitMsg, keyed by the item's own nodeId.
                JumpUtil.getTitMsg(mContext, goodsTypeBean.getNodeId(), titMsgBean -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("homeId", mHomeId);
                    bundle.putString("nodeId", goodsTypeBean.getNodeId());
                    bundle.putString("type", goodsTypeBean.getJumpType());
                    bundle.putString("title", mGoodsType);
                    //1-待开始
                    //2-待提交
                    //3-再次提交
                    //4-完成
                    //5-待确认
                    //6-待审核
                    switch (goodsTypeBean.getJumpType()) {
                        case "1":
                            OutImageNotStartedActivity.startMe(mContext, bundle);
                            break;
                        case "2":
                            OutImageSubmitNewActivity.startMe(mContext, bundle);
                            break;
                        case "3":
                            OutImageReSubmitActivity.startMe(mContext, bundle);
                            break;
                        case "4":
                            OutImageCompleteActivity.startMe(mContext, bundle);
                            break;
                        case "5":
                        case "6":
                            OutImageWaitActivity.startMe(mContext, bundle);
                            break;
                    }
                });
            }

        });
    }

    /**
     * Checks the selected items in order, starting at mCurrentPosition, and waits for each
     * response before sending the next request. Example with 3 items: if items 0 and 1 pass, the
     * index reaches 2, and if that one passes too, the index becomes 3, which is not less than the
     * size, so the list is saved and the batch screen opens.
     */
    private void checkPermission(List<JumpTypeBean> list) {
        if (mCurrentPosition >= list.size()) {
            // The list is stored under this key in DataHelper, not in the intent, so the batch
            // screen must read it back with the same key.
            DataHelper.getInstance().saveData("待出图商品", list);
            OutImageBatchActivity.startMe(mContext, mHomeId, mNodeId, mGoodsType);
        } else {
            JumpTypeBean j = list.get(mCurrentPosition);
            getLifeObservable(ApiUtil.getApi().getTitMsg(j.getNodeId()))
                    .subscribe(new BaseObserver<TitMsgBean>(mContext) {

                        @Override
                        public void receiveResult(TitMsgBean s) {
                            if (s.isOk()) {
                                mCurrentPosition++;
                                checkPermission(list);
                            } else {
                                // The first failing item shows its message and ends the chain, and
                                // the batch screen is not opened; mCurrentPosition stays at the
                                // failed index until the next confirm click resets it.
                                DialogHelper.showSingleTipsDialog(mContext, s.getMsg(), null);
                            }
                        }
                    });
        }
    }

    /**
     * Shared by the confirm click and the asynchronous callbacks of checkPermission; it holds the
     * index of the next item to check.
     */
    int mCurrentPosition = 0;

    private void getData() {
        getLifeObservable(ApiUtil.getApi().ctCategoryProductList(mNodeId))
                .subscribe(new BaseObserver<CeLiangGoodsListBean>(mContext) {

                    @Override
                    public void receiveResult(CeLiangGoodsListBean ceLiangGoodsListBeans) {
                        if (ceLiangGoodsListBeans != null) {
                            // The same response list is handed to the adapter both as the original
                            // list and as the displayed data.
                            mAdapter.setOriginalList(ceLiangGoodsListBeans.getGoodList());
                            mAdapter.setNewData(ceLiangGoodsListBeans.getGoodList());
                            // mGoodsType must be set before the header is written, or the header
                            // would show the previous name.
                            mGoodsType = ceLiangGoodsListBeans.getTypeName();
                            setGoodsCount(ceLiangGoodsListBeans.getGoodList().size());
                            showBtn(ceLiangGoodsListBeans.getGoodList());
                        }
                    }

                });
    }

    private void setGoodsCount(int count) {
        // The count comes from the caller, and the callers pass the value returned by the
        // adapter's setShowCheck.
        tvType.setText(mGoodsType + "(" + count + ")");
    }

    @OnClick({R.id.bt_save, R.id.tv_select_all, R.id.bt_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bt_save) {
            setChecked();
        } else if (id == R.id.tv_select_all) {
            // The select-all view's own selected flag is flipped first and then pushed to the
            // adapter, so the view and the check states stay in step.
            mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
            mAdapter.checkedAll(mTvSelectAll.isSelected());
        } else if (id == R.id.bt_confirm) {
            List<CeLiangGoodsListBean.GoodListDTO> checkedItem = mAdapter.getCheckedItem();
            if (checkedItem.size() == 0) {
                ToastUtil.showShortToast("请至少选中一项");
            } else {
                List<JumpTypeBean> list = new ArrayList<>();
                for (CeLiangGoodsListBean.GoodListDTO x : checkedItem) {
                    JumpTypeBean j = new JumpTypeBean();
                    // Jump types must be numeric strings here, because Integer.parseInt throws
                    // NumberFormatException for any other text.
                    j.setJumpType(Integer.parseInt(x.getJumpType()));
                    j.setNodeId(x.getNodeId());
                    list.add(j);
                }
                // check each selected item from the first one
                mCurrentPosition = 0;
                checkPermission(list);
            }
        }
    }

    private void setChecked() {
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.VISIBLE);
        // The action bar's right text turns into a cancel button that leads back through
        // cancelChecked.
        mActionBar.setTvRightText("取消", view -> {
            cancelChecked();
        });
        // Switches the rows into check mode and refreshes the header with the count the adapter
        // returns.
        int count = mAdapter.setShowCheck(true);
        setGoodsCount(count);
    }

    /**
     * Undoes every change made by setChecked and also clears the selection counter and the
     * select-all state.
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
     * Always drops out of batch mode first, then shows the operate button only if at least one
     * product has jump type "2"; a list with no "2" items, or an empty list, keeps batch mode
     * unavailable.
     */
    private void showBtn(List<CeLiangGoodsListBean.GoodListDTO> dataList) {
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");
        int count = mAdapter.setShowCheck(false);
        setGoodsCount(count);
        for (CeLiangGoodsListBean.GoodListDTO x : dataList) {
            if ("2".equals(x.getJumpType())) {
                mTvOperate.setVisibility(View.VISIBLE);
                break;
            }
        }

    }

}
