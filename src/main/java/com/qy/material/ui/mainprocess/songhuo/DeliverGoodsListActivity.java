/*
 * Lists the goods of one delivery node, reloading them from deliverProductList on every resume. A
 * tap opens a screen chosen by the item's jump type. Type "1" opens directly, and other types open
 * only after JumpUtil.getTitMsg's callback. A batch mode button appears only when some item has
 * jump type "3". Its confirm step validates each selected node in turn through getTitMsg, using
 * mCurrentPosition as the shared cursor, and opens DeliverBatchActivity once every node passes.
 * Selected data travels to the next screen through DataHelper under the "待出图商品" key.
 */
package com.qy.material.ui.mainprocess.songhuo;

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
import com.qy.material.ui.mainprocess.songhuo.adapter.DeliverGoodsListAdapter;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class DeliverGoodsListActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.bt_save)
    TextView mTvOperate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_select_all)
    MyTextView mTvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.ll_batch_operate)
    LinearLayout mLlBatchOperate;
    private DeliverGoodsListAdapter mAdapter;
    /**
     * mHomeId and mNodeId come from the intent. mGoodsType is filled from the loaded list's type
     * name and passed as the next screen's title.
     */
    protected String mHomeId;
    protected String mNodeId;
    protected String mGoodsType;

    public static void startMe(Context context, String homeId, String nodeId) {
        Intent intent = new Intent(context, DeliverGoodsListActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("nodeId", nodeId);
        context.startActivity(intent);
    }

    /**
     * Index of the next JumpTypeBean to validate in checkPermission. Confirm resets it to 0.
     */
    int mCurrentPosition = 0;

    @Override
    protected int getLayoutId() {
        // Registers with RxBus and reads the extras as part of supplying the layout. onDestroy
        // unregisters.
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
        // startMe puts no "title" extra, so launches through it show the default "送货".
        String title = getIntent().getStringExtra("title");
        mActionBar.setTitle(TextUtils.isEmpty(title) ? "送货" : title);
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
        // Reloading on every resume refreshes states changed on the screens opened from here.
        // Through showBtn it also leaves batch mode.
        getData();
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        RecyclerViewUtil.removeAnimate(mRv);
        // Starts with no data. getData fills the adapter once the request returns.
        mAdapter = new DeliverGoodsListAdapter(null);
        mRv.setAdapter(mAdapter);
        // The select-all indicator lights only when every row is checked. With 3 rows, 3 checked
        // selects it and 2 checked clears it.
        mAdapter.setOnCheckChangedListener((count, checked) -> {
            mTvSelectNum.setText("已选 " + count + " 个");
            mTvSelectAll.setSelected(count == mAdapter.getData().size());
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In batch mode a tap only toggles selection and never navigates.
            if (mAdapter.isShowCheck()) {
                return;
            }
            CeLiangGoodsListBean.GoodListDTO dto = mAdapter.getData().get(position);
            // 待出图
            if (TextUtils.equals(dto.getJumpType(), "1")) {
                DataHelper.getInstance().saveData("待出图商品", dto);
                Bundle bundle = new Bundle();
                bundle.putString("homeId", mHomeId);
                bundle.putString("nodeId", dto.getNodeId());
                bundle.putString("status", dto.getJumpType());
                bundle.putString("title", mGoodsType);
                DeliverNotStartedActivity.startMe(mContext, bundle);
            } else {
                // Other types open a screen only from inside the getTitMsg callback. A jump type
                // missing from the switch opens nothing.
                JumpUtil.getTitMsg(mContext, dto.getNodeId(), o -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("homeId", mHomeId);
                    bundle.putString("nodeId", dto.getNodeId());
                    bundle.putString("status", dto.getJumpType());
                    bundle.putString("title", mGoodsType);

                    // 按跳转类型打开对应页面
                    switch (dto.getJumpType()) {
                        case "1":
                            DataHelper.getInstance().saveData("待出图商品", dto);
                            DeliverNotStartedActivity.startMe(mContext, bundle);
                            break;
                        case "4":
                        case "6":
                        case "10":
                            DeliverActivity.startMe(mContext, bundle);
                            break;
                        case "3":
                        case "5":
                        case "9":
                        case "11":
                        case "13":
                        case "16":
                        case "17":
                            DeliverBatchActivity.startMe(mContext,bundle);
                            break;
                    }
                });
            }
        });
    }

    /**
     * Validates the selected nodes one at a time by recursing from each successful response. With
     * 3 items it checks index 0, 1 and 2, then sees 3 >= 3 and opens the batch screen. The first
     * failing node shows its message in a dialog and stops the chain.
     */
    private void checkPermission(List<JumpTypeBean> list) {
        if (mCurrentPosition >= list.size()) {
            // Stores the whole JumpTypeBean list under the same key the single-item path uses for
            // one GoodListDTO.
            DataHelper.getInstance().saveData("待出图商品", list);
            Bundle bundle = new Bundle();
            bundle.putString("homeId", mHomeId);
            // The batch screen gets no nodeId. The selected nodes reach it only through the
            // DataHelper list.
            bundle.putString("title", mGoodsType);

            DeliverBatchActivity.startMe(mContext, bundle);
        } else {
            JumpTypeBean typBean = list.get(mCurrentPosition);
            getLifeObservable(ApiUtil.getApi().getTitMsg(typBean.getNodeId())).subscribe(new BaseObserver<TitMsgBean>(mContext) {
                @Override
                public void receiveResult(TitMsgBean bean) {
                    if (bean.isOk()) {
                        mCurrentPosition++;
                        checkPermission(list);
                    } else {
                        DialogHelper.showSingleTipsDialog(DeliverGoodsListActivity.this.mContext, bean.getMsg(), null);
                    }
                }
            });
        }
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().deliverProductList(mNodeId))
                .subscribe(new BaseObserver<CeLiangGoodsListBean>(mContext) {
                    @Override
                    public void receiveResult(CeLiangGoodsListBean bean) {
                        if (bean != null) {
                            // The same response list goes to both setOriginalList and setNewData.
                            mAdapter.setOriginalList(bean.getGoodList());
                            mAdapter.setNewData(bean.getGoodList());
                            mGoodsType = bean.getTypeName();
                            // The header shows the type name with the item count. For example,
                            // type "A" with 4 goods reads "A(4)".
                            tvType.setText(bean.getTypeName() + "(" + bean.getGoodList().size() + ")");
                            // Resets batch mode and decides from the fresh list whether the batch
                            // button should show.
                            showBtn(bean.getGoodList());
                        }
                    }
                });
    }


    @OnClick({R.id.bt_save, R.id.tv_select_all, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                setChecked();
                break;
            case R.id.tv_select_all:
                // Toggles the indicator first, then applies its new state to every row.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                mAdapter.checkedAll(mTvSelectAll.isSelected());
                break;
            case R.id.bt_confirm:
                List<CeLiangGoodsListBean.GoodListDTO> list = mAdapter.getCheckedItem();
                if (list.size() == 0) {
                    ToastUtil.showShortToast("请至少选中一项");
                    return;
                }
                List<JumpTypeBean> jumpTypeBeanList = new ArrayList<>();
                for (CeLiangGoodsListBean.GoodListDTO goodListDTO : list) {
                    JumpTypeBean bean = new JumpTypeBean();
                    // Jump types are parsed to int here, so each checked item's type must be a
                    // numeric string.
                    bean.setJumpType(Integer.parseInt(goodListDTO.getJumpType()));
                    bean.setNodeId(goodListDTO.getNodeId());
                    jumpTypeBeanList.add(bean);
                }

                // 提交商品id做校验。
                mCurrentPosition = 0;
                // Resetting the cursor before the call makes an earlier run that stopped partway
                // start again from the first item.
                checkPermission(jumpTypeBeanList);
                break;
        }
    }

    /**
     * Enters batch mode by swapping the batch button for the selection bar and adding a right-side
     * "取消" action that leaves it.
     */
    private void setChecked() {
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.VISIBLE);
        mActionBar.setTvRightText("取消", view -> cancelChecked());
        mAdapter.setShowCheck(true);
    }

    /**
     * Restores the single-item state and resets the count text and the select-all indicator to
     * match an empty selection.
     */
    private void cancelChecked() {
        mTvOperate.setVisibility(View.VISIBLE);
        mLlBatchOperate.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");
        mAdapter.setShowCheck(false);
    }

    /**
     * Always resets to the non-batch state first, so reloading while in batch mode drops the
     * selection UI.
     */
    private void showBtn(List<CeLiangGoodsListBean.GoodListDTO> list) {
        mTvOperate.setVisibility(View.GONE);
        mLlBatchOperate.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");
        mAdapter.setShowCheck(false);

        // Only jump type "3" enables the batch button. Types ["4","3"] show it, while ["5","9"] do
        // not, even though a tap on those types opens DeliverBatchActivity.
        for (CeLiangGoodsListBean.GoodListDTO dto : list) {
            if ("3".equals(dto.getJumpType())) {
                // 有一项批量操作则显示
                mTvOperate.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
