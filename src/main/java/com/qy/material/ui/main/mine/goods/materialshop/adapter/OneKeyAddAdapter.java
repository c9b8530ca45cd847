/*
 * Shows goods categories as groups, each with a check box, a title that expands it, and a nested
 * goods list drawn by a fresh OneKeyAdd2Adapter on every bind. Goods are loaded lazily per group
 * through goodsListV2 with the group's goods type id and the supplier id, on the first expand or
 * the first check. Group and goods checked flags are kept consistent in both directions, and
 * unSelectIds records goods ids the user has unchecked. Expanded groups are kept in an identity
 * set so expansion survives rebinding.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class OneKeyAddAdapter extends BaseQuickAdapter<ShopClassifyBeans, BaseViewHolder> {
    public OnItemCheckListener itemCheckListener;
    /**
     * Sent with every goods request; setSupplierId has to run before a group loads, or the request
     * carries null.
     */
    private String supplierId;
    private boolean isCheckedAllMode;
    /**
     * Goods ids unchecked by the user, kept free of duplicates by addUnSelectId; the host can read
     * it or swap it out.
     */
    private List<String> unSelectIds = new ArrayList<>();
    /**
     * Keyed by object identity rather than equals, so only the exact bean instances in the list
     * count as expanded; replacing the data with new beans collapses every group.
     */
    private final Set<ShopClassifyBeans> expandedGroups = Collections.newSetFromMap(new IdentityHashMap<>());


    public OneKeyAddAdapter(List<ShopClassifyBeans> data) {
        super(R.layout.one_click_add_recy_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopClassifyBeans item) {
        View view_checked = helper.getView(R.id.view_checked);
        View tv_title = helper.getView(R.id.tv_title);
        view_checked.setSelected(item.isChecked());
        helper.setText(R.id.tv_title, item.getName());

        // Built on each bind over the group's current goods list, so a group loaded later shows
        // its goods once its row is redrawn.
        OneKeyAdd2Adapter mAdapter = new OneKeyAdd2Adapter(item.getGoodsList());
        RecyclerView recyclerView = helper.getView(R.id.rv);
        RecyclerViewUtil.removeAnimate(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        // Expansion is restored from the set because a recycled holder would otherwise keep
        // another group's visibility.
        boolean expanded = expandedGroups.contains(item);
        tv_title.setSelected(expanded);
        recyclerView.setVisibility(expanded ? View.VISIBLE : View.GONE);


        // A group with no goods loaded fetches them first, and the toggle then runs in the
        // response callback.
        helper.getView(R.id.view_checked).setOnClickListener(v -> {
            if (Utils.isEmptyList(item.getGoodsList())) {
                getCheckedGoodsList(helper.getLayoutPosition(), item);
            } else {
                onParentChecked(helper.getLayoutPosition(), item);
            }
        });

        // The title's selected state mirrors the group's expanded flag. Unloaded groups fetch on
        // expand; loaded groups only toggle visibility.
        tv_title.setOnClickListener(view -> {
            if (Utils.isEmptyList(item.getGoodsList())) {
                if (tv_title.isSelected()) {
                    tv_title.setSelected(false);
                    recyclerView.setVisibility(View.GONE);
                    expandedGroups.remove(item);
                } else {
                    // The title stays unselected until the response arrives; an empty response
                    // leaves the group collapsed.
                    getExpandGoodsList(helper.getLayoutPosition(), item, tv_title, recyclerView);
                }
            } else {
                tv_title.setSelected(!tv_title.isSelected());
                recyclerView.setVisibility(tv_title.isSelected() ? View.VISIBLE : View.GONE);
                if (tv_title.isSelected()) {
                    expandedGroups.add(item);
                } else {
                    expandedGroups.remove(item);
                }
            }
        });


        // Unchecking any goods unchecks the group and records the id; checking one removes the id
        // and rechecks the group only if all its goods are now checked.
        mAdapter.setItemCheckListener((goodId, isChecked) -> {
            if (!isChecked) {
                addUnSelectId(goodId);
                item.setChecked(false);
            } else {
                removeUnSelectId(goodId);
                item.setChecked(isParentCheck(item));
            }
            // Redrawing the row rebinds it, which builds a new nested adapter over the same goods
            // list.
            notifyItemChanged(helper.getLayoutPosition());

            if (itemCheckListener != null) {
                itemCheckListener.onCheckChange(helper.getLayoutPosition(), item.isChecked());
            }
        });

    }

    /**
     * 点击商品分类
     *
     * @param layoutPosition
     * @param goodsGroup
     */
    private void onParentChecked(int layoutPosition, ShopClassifyBeans goodsGroup) {

        if (goodsGroup.isChecked()) {  // 当前状态为选中  取消选中状态
            goodsGroup.setChecked(false);
            // With no goods loaded, only the group flag changes and unSelectIds is untouched.
            if (!Utils.isEmptyList(goodsGroup.getGoodsList())) {
                for (GoodsBean goodsBean : goodsGroup.getGoodsList()) {
                    goodsBean.setChecked(false);
                    addUnSelectId(goodsBean.getGoodsId());
                }
            }
        } else {  // 点击之前 未选中
            goodsGroup.setChecked(true);
            if (!Utils.isEmptyList(goodsGroup.getGoodsList())) {
                for (GoodsBean goodsBean : goodsGroup.getGoodsList()) {
                    goodsBean.setChecked(true);
                    removeUnSelectId(goodsBean.getGoodsId());
                }
            }
        }

        // The row is redrawn before the listener runs, so the new goods flags are already on
        // screen when it is told of the change.
        notifyItemChanged(layoutPosition);
        if (itemCheckListener != null) {
            itemCheckListener.onCheckChange(layoutPosition, goodsGroup.isChecked());
        }
    }

    private void removeUnSelectId(String goodId) {
        // List.remove(Object) drops only the first match, which is enough because addUnSelectId
        // keeps at most one copy of an id.
        unSelectIds.remove(goodId);
    }

    private void addUnSelectId(String goodId) {
        if (!unSelectIds.contains(goodId)) unSelectIds.add(goodId);
    }

    /**
     * True when every goods is checked, and also when the list is null or empty. Example: three
     * goods with two checked returns false at the first unchecked one.
     */
    private boolean isParentCheck(ShopClassifyBeans parent) {
        if (!Utils.isEmptyList(parent.getGoodsList())) {
            for (GoodsBean goodsBean : parent.getGoodsList()) {
                if (!goodsBean.isChecked()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sets group and goods flags everywhere and redraws the whole list; unSelectIds is not changed
     * here.
     */
    public void checkAll(boolean select) {
        List<ShopClassifyBeans> data = getData();
        for (ShopClassifyBeans item : data) {
            item.setChecked(select);

            if (!Utils.isEmptyList(item.getGoodsList())) {
                for (GoodsBean goodsBean : item.getGoodsList()) {
                    goodsBean.setChecked(select);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setItemCheckListener(OnItemCheckListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }


    /**
     * title and recyclerView belong to the holder bound when the tap happened; they are set
     * directly so the row looks expanded at once.
     */
    private void getExpandGoodsList(int layoutPosition, ShopClassifyBeans goodsGroup, View title,
                                    RecyclerView recyclerView) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goodsTypeId", goodsGroup.getGoodsTypeId());
        params.put("supplierId", supplierId);

        ApiUtil.getApi().goodsListV2(params).compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<List<GoodsBean>>(mContext) {
                    @Override
                    public void receiveResult(List<GoodsBean> dadas) {
                        // An empty response leaves the goods list unset and the group collapsed,
                        // so the next title tap requests again.
                        if (Utils.isEmptyList(dadas)) {
                            ToastUtils.show("该分类下暂无商品");
                        } else {
                            for (GoodsBean goodsBean : dadas) {
                                // New goods inherit the group's check, so a group checked before
                                // loading shows all its goods checked.
                                goodsBean.setChecked(goodsGroup.isChecked());
                            }
                            goodsGroup.setGoodsList(dadas);
                            recyclerView.setVisibility(View.VISIBLE);
                            title.setSelected(true);
                            expandedGroups.add(goodsGroup);
                            // Rebinds the row at the position captured at tap time, so a new
                            // nested adapter is built over the loaded goods.
                            OneKeyAddAdapter.this.notifyItemChanged(layoutPosition);
                        }
                    }
                });
    }

    private void getCheckedGoodsList(int layoutPosition, ShopClassifyBeans item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goodsTypeId", item.getGoodsTypeId());
        params.put("supplierId", supplierId);

        ApiUtil.getApi().goodsListV2(params).compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<List<GoodsBean>>(mContext) {
                    @Override
                    public void receiveResult(List<GoodsBean> dadas) {
                        // The list is stored even when empty; onParentChecked then flips only the
                        // group flag.
                        item.setGoodsList(dadas);
                        onParentChecked(layoutPosition, item);
                    }
                });
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public boolean isCheckedAllMode() {
        return isCheckedAllMode;
    }

    public void setCheckedAllMode(boolean checkedAllMode) {
        isCheckedAllMode = checkedAllMode;
    }

    /**
     * Compares each bean's pid with the given id and returns the first matching index, or -1 when
     * none match.
     */
    public int getScrollPosition(String supplierId) {
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(getData().get(i).getPid(), supplierId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the live list, so changes the caller makes are seen by the adapter.
     */
    public List<String> getUnSelectIds() {
        return unSelectIds;
    }

    /**
     * Replaces the list reference; later adds and removes go to the list the caller passed in.
     */
    public void setUnSelectIds(List<String> unSelectIds) {
        this.unSelectIds = unSelectIds;
    }

}
