/*
 * Shows the groups of a cart-like list and keeps group-level and goods-level check flags in step,
 * with each row holding its own nested ChooseCarGoodsAdapter over that group's goods list. convert
 * builds a fresh nested adapter on every bind and records it in mGoodsAdapterHolder by layout
 * position. getBoundAdapter only returns an entry whose data is still the very list of the group
 * at that position, and getCheckedList, getCheckedIds and isCheckedALL read the checked goods
 * through those entries. Check flags live on the beans themselves, so a rebind picks them up. Mode
 * changes through setShowChecked and setSingleChoose reset flags and report to the outer
 * OnCheckChangedListener with a count of 0, while groups of type 1 and 2 offer a clear button that
 * calls the server and posts a "refresh" event.
 */
package com.qy.material.ui.main.shop.choosecar;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ChooseCarBean;
import com.qy.material.bean.GoodsBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.listener.OnItemViewClickListener;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseCarAdapter extends BaseMultiItemQuickAdapter<ChooseCarBean.ChildrenListBean, BaseViewHolder> {
    private boolean showChecked;
    private boolean isSingleChoose;
    private String mAction;
    private OnCheckChangedListener mOnCheckChangedListener;
    /**
     * Nested adapters keyed by the layout position they were bound at; entries are overwritten on
     * rebind and never removed, so stale ones can remain and are filtered through getBoundAdapter
     * before use.
     */
    private final Map<Integer, ChooseCarGoodsAdapter> mGoodsAdapterHolder = new HashMap<>();
    private OnItemViewClickListener onItemViewClickListener;

    /**
     * Type 0 groups use the checkable layout; types 1 and 2 share the second layout, whose clear
     * button convert wires per type.
     */
    public ChooseCarAdapter(List<ChooseCarBean.ChildrenListBean> data) {
        super(data);
        addItemType(0, R.layout.item_choose_car1);
        addItemType(1, R.layout.item_choose_car2);
        addItemType(2, R.layout.item_choose_car2);
    }

    /**
     * Runs on every bind, so each bind replaces the group's nested adapter and its listeners. The
     * nested adapter is handed the group's own goods list, which is why a flag set through either
     * adapter is seen by both.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChooseCarBean.ChildrenListBean childrenListBean) {
        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        // The title carries the goods count, e.g. a group "A" with 3 goods reads "A(3)".
        helper.setText(R.id.tv_name, childrenListBean.getName() + "(" + childrenListBean.getUserChooseCarGoodsList().size() + ")");
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off so the inner list does not scroll on its own inside the outer
        // one.
        rvGoods.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(rvGoods);
        ChooseCarGoodsAdapter adapter = new ChooseCarGoodsAdapter(childrenListBean.getUserChooseCarGoodsList())
                .setShowChecked(showChecked)
                .setItemType(childrenListBean.getItemType())
                .setAction(mAction);
        adapter.setSingleChoose(isSingleChoose);
        mGoodsAdapterHolder.put(helper.getLayoutPosition(), adapter);
        rvGoods.setAdapter(adapter);
        // Forwards the first entry of the nested delete callback's position values to the listener
        // given through setOnDeleteListener.
        adapter.setOnDeleteListener((v, position) -> {
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onClick(v, position[0]);
            }
        });
        switch (childrenListBean.getItemType()) {
            case 0:
                // The group check view is shown only in check mode; in single-choice mode it is
                // hidden again just below, so only goods-level picks are possible there.
                helper.setGone(R.id.view_checked, showChecked);
                if (showChecked) {
                    View viewChecked = helper.getView(R.id.view_checked);
                    viewChecked.setVisibility(isSingleChoose ? View.GONE : View.VISIBLE);
                    if (!isSingleChoose) {
                        // In multi-choice mode the group flag is recomputed from its goods: 3 of 3
                        // checked gives true, 2 of 3 gives false, and an empty group gives 0 == 0,
                        // so true.
                        childrenListBean.setChecked(adapter.getCheckedList().size() == childrenListBean.getUserChooseCarGoodsList().size());
                    }
                    viewChecked.setSelected(childrenListBean.isChecked());
                    // The bean is captured at bind time, while the listeners below read the layout
                    // position again when they fire.
                    ChooseCarBean.ChildrenListBean bean = getData().get(helper.getLayoutPosition());
                    // Toggling the group flips its flag, rebinds the row, and sets every goods
                    // flag in the shared list to match, then tells the outer listener (the count
                    // argument is always 0 here).
                    viewChecked.setOnClickListener(v -> {
                        bean.setChecked(!bean.isChecked());
                        notifyItemChanged(helper.getLayoutPosition());
                        adapter.checkedAll(bean.isChecked());
                        if (mOnCheckChangedListener != null) {
                            mOnCheckChangedListener.onCheckChanged(0, "");
                        }
                    });
                    // Goods-level changes flow back up. In single-choice mode every other group's
                    // goods are unchecked; otherwise the group flag becomes true only when the
                    // reported selected count equals the nested item count.
                    adapter.setOnCheckChangedListener((selectCount, mAction) -> {
                        if (isSingleChoose) {
                            clearOther(helper.getLayoutPosition());
                        } else {
                            bean.setChecked(selectCount == adapter.getItemCount());
                            notifyItemChanged(helper.getLayoutPosition());
                        }
                        if (mOnCheckChangedListener != null) {
                            mOnCheckChangedListener.onCheckChanged(0, "");
                        }
                    });
                }
                break;
            case 1:
                // The type 1 section sends clearType 2 and the type 2 section sends clearType 1.
                helper.addOnClickListener(R.id.tv_clear);
                helper.setText(R.id.tv_clear, "清空无货宝贝");
                helper.getView(R.id.tv_clear).setOnClickListener(v -> clearGoods(2));
                break;
            case 2:
                helper.addOnClickListener(R.id.tv_clear);
                helper.setText(R.id.tv_clear, "清空失效宝贝");
                helper.getView(R.id.tv_clear).setOnClickListener(v -> clearGoods(1));

                break;
        }
    }

    /**
     * Asks the server to clear goods of the given clearType with goodsType "3". On success only a
     * "refresh" ResultEvent is posted through RxBusUtil; nothing in this adapter is changed
     * directly.
     */
    private void clearGoods(int clearType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clearType", clearType);
        map.put("goodsType", "3");
        ApiUtil.getApi().clearInVaildGoods(map)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        RxBusUtil.postEvent(new ResultEvent("refresh"));
                    }
                });

    }

    /**
     * Used in single-choice mode: it unchecks all goods in every other still-bound group, so the
     * group at layoutPosition keeps its pick.
     */
    private void clearOther(int layoutPosition) {
        for (Integer integer : mGoodsAdapterHolder.keySet()) {
            if (integer != layoutPosition) {
                ChooseCarGoodsAdapter adapter = getBoundAdapter(integer);
                if (adapter != null) {
                    adapter.checkedAll(false);
                }
            }
        }
    }

    /**
     * Returns null when nothing is stored, when the position is outside the data, or when the
     * stored adapter's list is not the same instance (a reference comparison) as the group's
     * current list, for example after the data is replaced.
     */
    private ChooseCarGoodsAdapter getBoundAdapter(int position) {
        ChooseCarGoodsAdapter adapter = mGoodsAdapterHolder.get(position);
        if (adapter == null || position < 0 || position >= getData().size()
                || adapter.getData() != getData().get(position).getUserChooseCarGoodsList()) {
            return null;
        }
        return adapter;
    }

    /**
     * Leaving check mode clears every flag first so no hidden selection survives; then all rows
     * rebind and the outer listener is told with count 0.
     */
    public ChooseCarAdapter setShowChecked(boolean showChecked) {
        this.showChecked = showChecked;
        if (!showChecked) {
            clearCheck();
        }
        notifyDataSetChanged();
        if (mOnCheckChangedListener != null) {
            mOnCheckChangedListener.onCheckChanged(0, "");
        }
        return this;
    }

    private void clearCheck() {
        for (ChooseCarBean.ChildrenListBean childrenListBean : getData()) {
            childrenListBean.setChecked(false);
            for (GoodsBean entity : childrenListBean.getUserChooseCarGoodsList()) {
                entity.setChecked(false);
            }
        }
    }

    /**
     * Entering single-choice mode clears all flags, so earlier multi-choice picks do not carry
     * over.
     */
    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
        if (isSingleChoose) {
            clearCheck();
        }
        notifyDataSetChanged();
        if (mOnCheckChangedListener != null) {
            mOnCheckChangedListener.onCheckChanged(0, "");
        }
    }

    public void setAction(String mAction) {
        this.mAction = mAction;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        this.mOnCheckChangedListener = onCheckChangedListener;
    }

    /**
     * Only type 0 groups are touched; other types keep their flags. The flags are set on the
     * beans, and the full rebind hands them to the new nested adapters.
     */
    public void checkAll(boolean check) {
        for (ChooseCarBean.ChildrenListBean bean : getData()) {
            if (bean.getItemType() == 0) {
                bean.setChecked(check);
                for (GoodsBean goodsBean : bean.getUserChooseCarGoodsList()) {
                    goodsBean.setChecked(check);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Collects checked goods only through bound adapters, so a group that has never been bound
     * contributes nothing even if checkAll set its flags.
     */
    public List<GoodsBean> getCheckedList() {
        List<GoodsBean> checkedList = new ArrayList<>();
        for (Integer i : mGoodsAdapterHolder.keySet()) {
            ChooseCarGoodsAdapter adapter = getBoundAdapter(i);
            if (adapter != null) {
                for (GoodsBean goodsBean : adapter.getData()) {
                    if (goodsBean.isChecked()) {
                        checkedList.add(goodsBean);
                    }
                }
            }
        }
        return checkedList;
    }

    /**
     * Compares the goods count of type 0 groups with the checked count. Groups of 2 and 3 goods
     * with 5 checked give true, and no goods at all give false.
     */
    public boolean isCheckedALL() {
        int total = 0;
        for (ChooseCarBean.ChildrenListBean bean : getData()) {
            if (bean.getItemType() == 0 && !Utils.isEmptyList(bean.getUserChooseCarGoodsList())) {
                total += bean.getUserChooseCarGoodsList().size();
            }
        }
        return total != 0 && total == getCheckedList().size();
    }

    /**
     * Joins the checked goods' carIds with commas, e.g. "12,15", and drops the trailing comma;
     * with nothing checked, the builder stays empty.
     */
    public String getCheckedIds() {
        StringBuilder result = new StringBuilder();
        for (GoodsBean goodsBean : getCheckedList()) {
            result.append(goodsBean.getCarId()).append(",");
        }
        if (result.length() > 0) {
            result.deleteCharAt(result.length() - 1);
        }
        return result.toString();
    }

    public void setOnDeleteListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }


}
