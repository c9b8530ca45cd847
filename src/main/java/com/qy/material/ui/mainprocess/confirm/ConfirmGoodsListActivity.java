/*
 * Lists the goods of one node for confirmation, reloading them from productListQr on every resume
 * and rebuilding the header count and batch controls from the reply. Tapping a row opens
 * ConfirmGoodsSingleActivity with that row's node and jump type. Batch mode, entered through the
 * operate button, narrows the adapter to items of jump type "102" for multi-select. Confirming a
 * selection checks each selected node's prompt one request at a time, driven by mCurrentPosition,
 * and opens ConfirmGoodsBatchActivity only after every check passes.
 */
package com.qy.material.ui.mainprocess.confirm;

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
import com.qy.material.bean.CeLiangGoodsListBean;
import com.qy.material.bean.JumpTypeBean;
import com.qy.material.bean.TitMsgBean;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc:确认材料列表
 **/
public class ConfirmGoodsListActivity extends BackActivity {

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
     * Node whose goods are listed; read from the launching intent and sent in every productListQr
     * request.
     */
    private String mNodeId;
    private ConfirmGoodsListAdapter mAdapter;
    private String mTypeName;
    /**
     * Index into the selection that checkPermission is checking; reset to 0 on each confirm press
     * and advanced only after a passing reply.
     */
    int mCurrentPosition = 0;

    /**
     * Puts only the home and node ids into the intent; the "title" extra read in initView is not
     * among them.
     */
    public static void startMe(Context context, String homeId, String nodeId) {
        Intent intent = new Intent(context, ConfirmGoodsListActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("nodeId", nodeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mNodeId = getIntent().getStringExtra("nodeId");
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
        // Reloading here runs after every return to this screen, and showBt then drops any batch
        // mode in progress.
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().productListQr(mNodeId))
                .subscribe(new BaseObserver<CeLiangGoodsListBean>(mContext) {
                    @Override
                    public void receiveResult(CeLiangGoodsListBean bean) {
                        // The same list object goes to both calls; setOriginalList has to come
                        // first because showBt below calls setShowCheck, which reads it.
                        mAdapter.setOriginalList(bean.getGoodList());
                        mAdapter.setNewData(bean.getGoodList());
                        // mTypeName is set before setGoodsCount, so for four goods the header
                        // becomes the type name followed by "(4)".
                        mTypeName = bean.getTypeName();
                        setGoodsCount(bean.getGoodList().size());
                        showBt(bean.getGoodList());
                    }
                });
    }

    /**
     * 判断材料节点列表是否包含待办
     */
    private boolean isHasTodo(List<CeLiangGoodsListBean.GoodListDTO> dataList) {
        // Stops at the first "102" item; an empty list gives false, which keeps the operate button
        // hidden.
        for (CeLiangGoodsListBean.GoodListDTO dto : dataList) {
            if ("102".equals(dto.getJumpType())) {
                return true;
            }
        }
        return false;
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        mActionBar.setTitle(Utils.removeNull(title) + "确认");
        mTvOperate.setVisibility(View.GONE);
        mTvOperate.setText("批量操作");
        mTvSelectAll.setVisibility(View.VISIBLE);
        mTvSelectNum.setText("已选 0 个");
        mLlBatchOperate.setVisibility(View.GONE);

        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new ConfirmGoodsListAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        // Select-all shows as selected only when every shown row is checked; in batch mode the
        // rows are just the "102" items, so 3 of 3 checked selects it and 2 of 3 clears it.
        mAdapter.setOnCheckChangedListener((total, msg) -> {
            mTvSelectNum.setText("已选 " + total + " 个");
            mTvSelectAll.setSelected(total == mAdapter.getData().size());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CeLiangGoodsListBean.GoodListDTO dto = mAdapter.getData().get(position);
            // Both branches build the same bundle for the single-confirm screen; for any jump type
            // other than "1" it is opened only from inside the JumpUtil.getTitMsg callback.
            // Integer.parseInt throws NumberFormatException for a non-numeric jump type.
            if (TextUtils.equals(dto.getJumpType(), "1")) {
                // The tapped item is stored in the DataHelper singleton under this key as well as
                // placed in the bundle as "data".
                DataHelper.getInstance().saveData("材料节点数据", dto);
                Bundle bundle = new Bundle();
                bundle.putString("title", mTypeName);
                bundle.putString("nodeId", dto.getNodeId());
                bundle.putString("homeId", getIntent().getStringExtra("homeId"));
                bundle.putSerializable("data", dto);
                bundle.putInt("jumpType", Integer.parseInt(dto.getJumpType()));
                ConfirmGoodsSingleActivity.startMe(mContext, bundle);
            } else {
                JumpUtil.getTitMsg(mContext, dto.getNodeId(), (titMsgBean) -> {
                    DataHelper.getInstance().saveData("材料节点数据", dto);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mTypeName);
                    bundle.putString("nodeId", dto.getNodeId());
                    bundle.putString("homeId", getIntent().getStringExtra("homeId"));
                    bundle.putSerializable("data", dto);
                    bundle.putInt("jumpType", Integer.parseInt(dto.getJumpType()));
                    ConfirmGoodsSingleActivity.startMe(mContext, bundle);
                });
            }
        });
    }

    /**
     * 逐次获取节点提示
     */
    private void checkPermission(List<CeLiangGoodsListBean.GoodListDTO> list) {
        // Each passing reply increments mCurrentPosition and calls back in, so with 3 selected
        // items requests go out for indices 0, 1 and 2, and at index 3 the batch screen opens.
        if (mCurrentPosition >= list.size()) {
            // The batch screen reads jumpType/nodeId pairs (JumpTypeBean), as the other goods lists store them.
            List<JumpTypeBean> jumpTypes = new ArrayList<>();
            for (CeLiangGoodsListBean.GoodListDTO item : list) {
                JumpTypeBean jumpTypeBean = new JumpTypeBean();
                jumpTypeBean.setJumpType(Integer.parseInt(item.getJumpType()));
                jumpTypeBean.setNodeId(item.getNodeId());
                jumpTypes.add(jumpTypeBean);
            }
            DataHelper.getInstance().saveData("材料节点强制", jumpTypes);
            ConfirmGoodsBatchActivity.startMe(mContext, getIntent().getStringExtra("homeId"));
        } else {
            // One getTitMsg request is in flight at a time; a failing check shows its message and
            // ends the chain, leaving mCurrentPosition at that index until the next confirm press
            // resets it.
            CeLiangGoodsListBean.GoodListDTO dto = list.get(mCurrentPosition);
            getLifeObservable(ApiUtil.getApi().getTitMsg(dto.getNodeId()))
                    .subscribe(new BaseObserver<TitMsgBean>(mContext) {
                        @Override
                        public void receiveResult(TitMsgBean bean) {
                            if (bean.isOk()) {
                                mCurrentPosition++;
                                checkPermission(list);
                            } else {
                                DialogHelper.showSingleTipsDialog(mContext, bean.getMsg(), null);
                            }
                        }
                    });
        }
    }

    @OnClick({R.id.tv_operate, R.id.tv_select_all, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // The toggled select-all state is applied to every editable row, and the adapter's
                // listener then updates the selected count.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                mAdapter.checkedAll(mTvSelectAll.isSelected());
                break;
            case R.id.tv_operate:
                setChecked();
                break;
            case R.id.bt_confirm:
                List<CeLiangGoodsListBean.GoodListDTO> selectList = mAdapter.getCheckedItem();
                // With no selection, index 0 would already be past the end and the batch screen
                // would open with nothing in it.
                if (selectList.size() == 0) {
                    ToastUtil.showShortToast("请至少选中一项");
                    return;
                }
                mCurrentPosition = 0;
                checkPermission(selectList);
                break;
        }
    }

    /**
     * 选中
     */
    private void setChecked() {
        // In batch mode the adapter shows only "102" items and returns their number, which
        // replaces the header count.
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.VISIBLE);
        mActionBar.setTvRightText("取消", v -> cancelChecked());
        setGoodsCount(mAdapter.setShowCheck(true));
    }

    /**
     * 取消选中
     */
    private void cancelChecked() {
        mTvOperate.setVisibility(View.VISIBLE);
        mLlBatchOperate.setVisibility(View.GONE);
        // Leaving batch mode shows the full list and its count again and resets select-all and the
        // selected count.
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");
        setGoodsCount(mAdapter.setShowCheck(false));
    }

    /**
     * 是否需要显示按钮
     */
    private void showBt(List<CeLiangGoodsListBean.GoodListDTO> list) {
        // Each reload resets to the non-batch layout, then shows the operate button only when some
        // item has jump type "102".
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");
        setGoodsCount(mAdapter.setShowCheck(false));
        if (isHasTodo(list)) {
            mTvOperate.setVisibility(View.VISIBLE);
        } else {
            mTvOperate.setVisibility(View.GONE);
        }
    }

    private void setGoodsCount(int count) {
        // Uses mTypeName, so before the first reply has set it the header begins with "null".
        mTvTypeName.setText(mTypeName + "(" + count + ")");
    }
}
