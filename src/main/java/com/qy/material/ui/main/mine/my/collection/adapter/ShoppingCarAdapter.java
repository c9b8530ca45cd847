/*
 * Lists cart goods grouped by supplier, one row per ShoppingCarBean. Each row hosts a nested
 * ShoppingCarGoodsAdapter, which convert creates afresh on every bind and records in
 * mGoodsAdapterHolder under the row's layout position. Totals, checked goods and cart ids are
 * later read back through those recorded child adapters, so they reflect only rows that have been
 * bound. Check state flows both ways: toggling a supplier checks all its goods, and a change among
 * the goods recomputes the supplier check. The fluent setters change flags that take effect on the
 * next bind, and setAddress rebinds every row.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MaterialBean;
import com.qy.material.bean.ShoppingCarBean;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.listener.OnCountChangeListener;
import com.qy.material.ui.main.mine.goods.materialshop.ShopMainActivity;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShoppingCarAdapter extends BaseQuickAdapter<ShoppingCarBean, BaseViewHolder> {
    private boolean showChecked;
    private boolean showMsg;
    private boolean showLeaveWord;
    private boolean optionsEditable;
    /**
     * Holds the child adapter for each supplier row, keyed by layout position. An entry is
     * overwritten when that position is rebound, and getCheckedList drops keys beyond the data
     * size.
     */
    private Map<Integer, ShoppingCarGoodsAdapter> mGoodsAdapterHolder = new HashMap<>();
    private OnCountChangeListener mOnCountChangeListener;
    private OnCheckChangedListener mOnCheckChangedListener;

    public ShoppingCarAdapter(List<ShoppingCarBean> data) {
        super(R.layout.item_shop_car, data);
    }

    /**
     * Delivery address used to flag goods that cannot be shipped there. It is forwarded to a child
     * adapter only when it is non-empty.
     */
    private String address = "";

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarBean item) {
        helper.setText(R.id.tv_shop_name, item.getSupplierName());
        helper.setGone(R.id.view_checked, showChecked);
        helper.setGone(R.id.ll_leave_word, showLeaveWord);
        helper.getView(R.id.tv_shop_name).setOnClickListener(v -> ShopMainActivity.startMe(mContext, item.getSupplierId()));
        if (showLeaveWord) {
            EditText editText = helper.getView(R.id.et_leave_word);
            // The watcher from the previous bind is kept in a view tag and removed before setText,
            // so a recycled EditText never carries two watchers. The new watcher is attached only
            // after setText, so loading the stored remark does not fire it.
            Object oldWatcher = editText.getTag(R.id.et_leave_word);
            if (oldWatcher instanceof TextWatcher)
                editText.removeTextChangedListener((TextWatcher) oldWatcher);
            editText.setText(item.getRemark());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Writes every keystroke into the bean at the holder's current position, so
                    // the remark survives rebinding and can be read back from the bean.
                    getData().get(helper.getLayoutPosition()).setRemark(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.et_leave_word, watcher);
        }
        RecyclerView rv_goods = helper.getView(R.id.rv_goods);
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
        rv_goods.setNestedScrollingEnabled(false);
        // A new child adapter is built on every bind so that it picks up the current flags; the
        // layout manager is likewise recreated each time.
        ShoppingCarGoodsAdapter adapter = new ShoppingCarGoodsAdapter(item.getGoodsList())
                .setOptionsEditable(optionsEditable)
                .setShowChecked(showChecked);
        if (!TextUtils.isEmpty(address))
            adapter.setAddress(address);
        mGoodsAdapterHolder.put(helper.getLayoutPosition(), adapter);
        rv_goods.setAdapter(adapter);
        if (showChecked) {
            View view_checked = helper.getView(R.id.view_checked);
            view_checked.setSelected(item.isChecked());
            // Flips the supplier bean, checks or unchecks all of its goods through the child
            // adapter, and rebinds the row to show the new state.
            view_checked.setOnClickListener(v -> {
                ShoppingCarBean bean = getData().get(helper.getLayoutPosition());
                bean.setChecked(!bean.isChecked());
                notifyItemChanged(helper.getLayoutPosition());
                adapter.checkedAll(bean.isChecked());
                // Listeners receive 0 and an empty string here, so the current selection has to be
                // read from getCheckedList or getCheckedPrice.
                if (mOnCheckChangedListener != null)
                    mOnCheckChangedListener.onCheckChanged(0, "");
            });

            adapter.setOnCheckChangedListener((checkedGoodsSize, msg) -> {
                ShoppingCarBean bean = getData().get(helper.getLayoutPosition());
                // The supplier is checked only when the child reports as many checked goods as it
                // has rows, so 2 checked out of 3 leaves it unchecked. The child's count leaves
                // out goods whose supported addresses lack the current address, so such goods keep
                // the supplier unchecked.
                bean.setChecked(checkedGoodsSize == adapter.getItemCount());
                notifyItemChanged(helper.getLayoutPosition());
                if (mOnCheckChangedListener != null)
                    mOnCheckChangedListener.onCheckChanged(0, "");
            });
            setViewEnable(item, view_checked);
        }

        // Copies the child's list back into the bean and reports the cart-wide getTotal instead of
        // the child's own total in the callback argument.
        adapter.setOnCountChangeListener(total -> {
            ShoppingCarBean bean = getData().get(helper.getLayoutPosition());
            bean.setGoodsList(adapter.getData());
            if (mOnCountChangeListener != null)
                mOnCountChangeListener.onChanged(getTotal());
            if (mOnCheckChangedListener != null)
                mOnCheckChangedListener.onCheckChanged(0, "");
        });

        if (showMsg) {
            helper.getView(R.id.view_msg).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_msg).setOnClickListener(v -> {

            });
        }

    }

    /**
     * Disables the supplier check when none of its goods supports the address. With 3 goods and 3
     * unsupported, the counts match and the check gets the disabled icon and stops taking clicks;
     * with 1 supported it keeps its normal background.
     */
    private void setViewEnable(ShoppingCarBean item, View view_checked) {
        List<MaterialBean> goodsList = item.getGoodsList();
        boolean enable = false;
        int supportSize = goodsList.size();
        int unSupportSize = 0;
        for (MaterialBean bean : goodsList) {
            if (!bean.getSupportAddress().contains(address))
                unSupportSize += 1;
        }
        if (unSupportSize != supportSize)
            enable = true;
        // The original background is saved in a tag on the first bind, so a recycled view that was
        // given the disabled icon can get it back.
        if (view_checked.getTag(R.id.view_checked) == null)
            view_checked.setTag(R.id.view_checked, new Drawable[]{view_checked.getBackground()});
        if (!enable) {
            view_checked.setClickable(false);
            view_checked.setBackgroundResource(R.drawable.icon_enable);
        } else {
            view_checked.setBackground(((Drawable[]) view_checked.getTag(R.id.view_checked))[0]);
        }
    }

    /**
     * Sums retail price times count over every good of every supplier, checked or not, with prices
     * parsed from strings. For example, 12.5 × 2 plus 3 × 1 gives 28.0.
     */
    public double getTotal() {
        double total = 0;
        for (ShoppingCarBean item : getData()) {
            List<MaterialBean> list = item.getGoodsList();
            for (MaterialBean b : list) {
                total += Utils.string2Double(b.getRetailPrice()) * b.getCount();
            }
        }
        return total;
    }

    /**
     * Sums only the goods that the recorded child adapters report as checked and deliverable, so
     * rows that have not been bound contribute nothing.
     */
    public double getCheckedPrice() {
        double total = 0;
        Iterator<Integer> iterator = mGoodsAdapterHolder.keySet().iterator();
        while (iterator.hasNext()) {
            ShoppingCarGoodsAdapter goodsAdapter = mGoodsAdapterHolder.get(iterator.next());
            if (goodsAdapter != null) {
                for (MaterialBean b : goodsAdapter.getCheckedList()) {
                    total += Utils.string2Double(b.getRetailPrice()) * b.getCount();
                }
            }
        }
        return total;
    }

    public ShoppingCarAdapter setShowChecked(boolean showChecked) {
        this.showChecked = showChecked;
        return this;
    }

    public ShoppingCarAdapter setShowMsg(boolean showMsg) {
        this.showMsg = showMsg;
        return this;
    }

    public ShoppingCarAdapter setShowLeaveWord(boolean showLeaveWord) {
        this.showLeaveWord = showLeaveWord;
        return this;
    }

    public ShoppingCarAdapter setOptionsEditable(boolean optionsEditable) {
        this.optionsEditable = optionsEditable;
        return this;
    }

    public void setOnCountChangeListener(OnCountChangeListener onCountChangeListener) {
        this.mOnCountChangeListener = onCountChangeListener;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onOnCheckChangedListener) {
        this.mOnCheckChangedListener = onOnCheckChangedListener;
    }

    /**
     * Stores the address and rebinds every row, which recreates each child adapter with the new
     * address.
     */
    public void setAddress(String address) {
        this.address = address;
        notifyDataSetChanged();
    }

    /**
     * Marks every supplier and every good, then rebinds all rows so the new child adapters show
     * the state.
     */
    public void checkAll(boolean isChecked) {
        List<ShoppingCarBean> list = getData();
        for (ShoppingCarBean bean : list) {
            bean.setChecked(isChecked);
            List<MaterialBean> goodsList = bean.getGoodsList();
            for (MaterialBean materialBean : goodsList) {
                materialBean.setChecked(isChecked);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the selection from the recorded child adapters and replaces each supplier bean's
     * goods list with only its checked goods, so this call changes the beans. Suppliers with no
     * checked goods are left out, and the order follows the map's key iteration.
     */
    public List<ShoppingCarBean> getCheckedList() {
        List<ShoppingCarBean> list = new ArrayList<>();
        Iterator<Integer> iterator = mGoodsAdapterHolder.keySet().iterator();
        while (iterator.hasNext()) {
            Integer position = iterator.next();
            // Positions past the end of the data belong to rows that no longer exist, so they are
            // removed from the map.
            if (position >= getData().size()) {
                iterator.remove();
                continue;
            }
            ShoppingCarGoodsAdapter goodsAdapter = mGoodsAdapterHolder.get(position);
            if (goodsAdapter != null) {
                ShoppingCarBean bean = getData().get(position);
                bean.setGoodsList(goodsAdapter.getCheckedList());
                if (bean.getGoodsList().size() != 0)
                    list.add(bean);
            }
        }
        return list;
    }

    /**
     * Copies every good of each recorded child adapter back into its supplier bean and returns
     * those beans.
     */
    public List<ShoppingCarBean> getAllList() {
        List<ShoppingCarBean> list = new ArrayList<>();
        Iterator<Integer> iterator = mGoodsAdapterHolder.keySet().iterator();
        while (iterator.hasNext()) {
            Integer position = iterator.next();
            ShoppingCarGoodsAdapter goodsAdapter = mGoodsAdapterHolder.get(position);
            if (goodsAdapter != null) {
                ShoppingCarBean bean = getData().get(position);
                bean.setGoodsList(goodsAdapter.getData());
                list.add(bean);
            }
        }
        return list;
    }


    /**
     * Joins the cart ids of the checked goods with commas and strips the trailing comma, giving
     * e.g. "11,12", or an empty string when nothing is checked. Because it goes through
     * getCheckedList, it also trims the beans' goods lists.
     */
    public String getCheckedIds() {
        StringBuilder ids = new StringBuilder();
        for (ShoppingCarBean bean : getCheckedList()) {
            for (MaterialBean m : bean.getGoodsList()) {
                ids.append(m.getCartId()).append(",");
            }
        }
        if (ids.length() > 0)
            ids.deleteCharAt(ids.length() - 1);
        return ids.toString();
    }
}
