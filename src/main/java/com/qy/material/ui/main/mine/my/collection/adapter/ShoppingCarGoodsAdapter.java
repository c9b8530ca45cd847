/*
 * Shows the goods of one supplier inside a cart row, with optional check boxes, quantity counters
 * and, in editable mode, delete and spec-change actions that go to the server. A long press
 * reveals a delete overlay, and deleting removes the good only after the server replies. Tapping
 * the spec text fetches the specs and opens a bottom sheet. Choosing a full spec fetches its price
 * and fills mChangeParams, and confirm sends updateCart with the counter value. The sheet fields
 * refer to the most recently opened sheet, and closing it clears mChangeParams.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsPriceResultBean;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.material.bean.MaterialBean;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.listener.OnCountChangeListener;
import com.qy.material.ui.main.mine.goods.materialshop.SupplierGoodsDetailActivity;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.SelectOptionsAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.CounterView;
import com.qy.material.widget.InterceptClickFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCarGoodsAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {

    private boolean showChecked;
    private boolean optionsEditable;
    private OnCheckChangedListener mOnCheckChangedListener;
    /**
     * This field and the sheet views below are reassigned on every initGoodsOptions call and refer
     * only to the latest sheet.
     */
    private BottomSheetDialog mOptionsDialog;
    /**
     * Parameters for updateCart, built in getResult once a priced spec is chosen and cleared when
     * the sheet closes; update does nothing while this is null.
     */
    private Map<String, Object> mChangeParams;
    private TextView mTv_price;
    private TextView mTv_original_price;
    private CounterView mCounterView;
    private OnCountChangeListener mOnCountChangeListener;

    public ShoppingCarGoodsAdapter(List<MaterialBean> data) {
        super(R.layout.item_shop_car_goods, data);
    }

    /**
     * Delivery address; when it is empty, no good is disabled or filtered for address reasons.
     */
    private String address;

    @Override
    protected void convert(BaseViewHolder helper, MaterialBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_goods));
        View view_checked = helper.getView(R.id.view_checked);
        helper.setText(R.id.tv_good_name, item.getName())
                .setText(R.id.tv_options, item.getGoodsSpecName())
                .setText(R.id.tv_price, HtmlUtils.getAmountPrimary(item.getRetailPrice()));

        helper.getView(R.id.iv_goods).setOnClickListener(v -> toGoodDetail(item));
        helper.getView(R.id.tv_good_name).setOnClickListener(v -> toGoodDetail(item));

        MyTextView tv_options = helper.getView(R.id.tv_options);
        View tv_delete = helper.getView(R.id.tv_delete);
        View fl_delete = helper.getView(R.id.fl_delete);
        // Editable mode wires deletion and spec changes. Otherwise the spec text loses its
        // drawable and no spec click is wired.
        if (optionsEditable) {
            tv_delete.setOnClickListener(v -> delete(helper.getLayoutPosition()));
            fl_delete.setOnClickListener(v -> {
                fl_delete.setVisibility(View.GONE);
            });
            // Returning false leaves the long press unconsumed; the overlay stays visible until it
            // is tapped.
            helper.getView(R.id.ll_container).setOnLongClickListener(v -> {
                fl_delete.setVisibility(View.VISIBLE);
                return false;
            });
            tv_options.setOnClickListener(v -> getOptions(helper.getLayoutPosition()));
        } else {
            tv_options.setDrawableNone();
        }

        helper.setGone(R.id.view_checked, showChecked);
        if (showChecked) {
            view_checked.setSelected(item.isChecked());
            // Passes the supplier row the number of checked goods that pass the address filter,
            // and the row compares it with its own row count.
            view_checked.setOnClickListener(v -> {
                MaterialBean bean = getData().get(helper.getLayoutPosition());
                bean.setChecked(!bean.isChecked());
                notifyItemChanged(helper.getLayoutPosition());
                mOnCheckChangedListener.onCheckChanged(getCheckedList().size(), "");
            });
        }

        CounterView count_view = helper.getView(R.id.count_view);
        count_view.setGoodsNumber(item.getCount());
        // Stores the new count in the bean and reports this supplier's total; the parent row then
        // recomputes the cart-wide sum.
        count_view.setUpdateGoodsNumberListener(count -> {
            getData().get(helper.getLayoutPosition()).setCount(count);
            if (mOnCountChangeListener != null)
                mOnCountChangeListener.onChanged(getTotalPrice());
        });

        View iv_label = helper.getView(R.id.iv_label);
        boolean isEnable = true;
        // Invalid goods and undeliverable goods are both disabled, and the label's selected state
        // tells the two apart. When both apply, the address test runs last and leaves the label
        // unselected.
        if (!item.isValid()) {
            iv_label.setSelected(true);
            isEnable = false;
        }
        if (!TextUtils.isEmpty(address) && !item.getSupportAddress().contains(address)) {
            iv_label.setSelected(false);
            isEnable = false;
        }

        // The normal check background is saved once in a tag, so a recycled row can get it back
        // after showing the disabled icon.
        if (view_checked.getTag(R.id.view_checked) == null)
            view_checked.setTag(R.id.view_checked, new Drawable[]{view_checked.getBackground()});
        // Disabled rows fade to 40% alpha, their container intercepts clicks, and the counter is
        // replaced by the label.
        if (!isEnable) {
            view_checked.setBackgroundResource(R.drawable.icon_enable);
            InterceptClickFrameLayout fl_container = helper.getView(R.id.fl_container);
            fl_container.setAlpha(0.4f);
            fl_container.setIntercept(true);

            count_view.setVisibility(View.GONE);
            iv_label.setVisibility(View.VISIBLE);
        } else {
            view_checked.setBackground(((Drawable[]) view_checked.getTag(R.id.view_checked))[0]);
            InterceptClickFrameLayout fl_container = helper.getView(R.id.fl_container);
            fl_container.setAlpha(1f);
            fl_container.setIntercept(false);
            count_view.setVisibility(View.VISIBLE);
            iv_label.setVisibility(View.GONE);
        }

        // The divider shows on every row except the last; with 3 goods, rows 0 and 1 show it.
        helper.setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
    }

    /**
     * Only goods with no group goods id open the detail screen; a click on any other good does
     * nothing.
     */
    private void toGoodDetail(MaterialBean item) {
        if (TextUtils.isEmpty(item.getGroupGoodsId()))
            SupplierGoodsDetailActivity.startMe(mContext, item.getGoodsId());
    }

    /**
     * The row is removed only after the server confirms the deletion. The good is looked up
     * again at that time, as positions may have shifted.
     */
    private void delete(int position) {
        MaterialBean item = getData().get(position);
        String cartId = item.getCartId();
        ApiUtil.getApi()
                .delCartGoods(cartId)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(false) {
                    @Override
                    public void receiveResult(Object o) {
                        int index = getData().indexOf(item);
                        if (index < 0) return;
                        getData().remove(index);
                        notifyItemRemoved(index);
                        // When the removed row was the last one, the new last row is rebound so
                        // its divider disappears. With 3 rows, removing index 2 leaves a size of 2
                        // and rebinds row 1.
                        if (index > 0 && index == getData().size())
                            notifyItemChanged(index - 1);
                    }
                });
    }


    /**
     * Fetches the spec list for this good and its current SKU, then opens the sheet for the same
     * position.
     */
    private void getOptions(int position) {
        MaterialBean bean = getData().get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", bean.getGoodsId());
        params.put("goodsSkuId", bean.getGoodsSkuId());
        ApiUtil.getApi()
                .goodsSpecList(params)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<List<GoodsSpecBean>>(mContext) {
                    @Override
                    public void receiveResult(List<GoodsSpecBean> list) {
                        initGoodsOptions(list, position);
                    }
                });
    }

    /**
     * Runs on confirm. The count is read from the sheet's counter at the moment confirm is
     * pressed, and the position is the one captured when the sheet opened.
     */
    private void update(int position) {
        if (mChangeParams == null) return;
        Map<String, Object> params = mChangeParams;
        int count = mCounterView.getGoodsNumber();
        params.put("count", count);
        ApiUtil.getApi().updateCart(params)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        MaterialBean bean = getData().get(position);
                        bean.setCount(count);
                        // The bean takes the SKU id, spec name and retail price from the same
                        // params sent to updateCart, so the row matches the server.
                        bean.setGoodsSkuId((String) params.get("goodsSkuId"));
                        bean.setGoodsSpecName((String) params.get("goodsSkuName"));
                        bean.setRetailPrice((String) params.get("retailPrice"));
                        notifyItemChanged(position);
                        if (mOnCountChangeListener != null)
                            mOnCountChangeListener.onChanged(getTotalPrice());
                        // Dismissing the sheet also clears mChangeParams through the dismiss
                        // listener.
                        mOptionsDialog.dismiss();
                    }
                });

    }

    /**
     * Builds a new bottom sheet for the good at position, filled with its current count, price and
     * struck-through original price. A complete spec selection triggers getResult, and confirm
     * triggers update.
     */
    private void initGoodsOptions(List<GoodsSpecBean> list, int position) {
        MaterialBean bean = getData().get(position);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_options_car, null, false);
        mOptionsDialog = new BottomSheetDialog(mContext, R.style.BottomFullWidthDialog);
        mOptionsDialog.setContentView(view);
        view.findViewById(R.id.ib_exit).setOnClickListener(v -> mOptionsDialog.dismiss());
        mCounterView = view.findViewById(R.id.count_view);
        RecyclerView rv_select_options = view.findViewById(R.id.rv_select_options);
        ImageView iv_goods = view.findViewById(R.id.iv_goods);
        mTv_price = view.findViewById(R.id.tv_price);
        mTv_original_price = view.findViewById(R.id.tv_original_price);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v -> {
            update(position);
        });


        mCounterView.setGoodsNumber(bean.getCount());
        rv_select_options.setLayoutManager(new LinearLayoutManager(mContext));
        SelectOptionsAdapter adapter = new SelectOptionsAdapter(list);
        rv_select_options.setAdapter(adapter);
        adapter.setOnSelectedAllListener(new SelectOptionsAdapter.OnSelectedAllListener() {
            @Override
            public void onSelectAll(String ids) {
                getResult(ids, position);
            }

            @Override
            public void onCancel() {

            }
        });
        GlideUtil.showWithUrl(bean.getThumbnail(), iv_goods);
        mTv_price.setText(HtmlUtils.getAmountPrimary(bean.getRetailPrice()));
        mTv_original_price.setText("¥" + bean.getOriginalPrice());
        mTv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Because the params are cleared on dismiss, a new sheet needs a fresh spec selection
        // before confirm does anything.
        mOptionsDialog.setOnDismissListener(dialog -> mChangeParams = null);
        mOptionsDialog.show();
    }

    /**
     * Requests the price for the selected spec value ids. On success it builds mChangeParams from
     * the cart id, the goods id and the returned SKU id, spec name and price, then refreshes the
     * price texts on the sheet.
     */
    private void getResult(String ids, int position) {
        MaterialBean bean = getData().get(position);
        ApiUtil.getApi().goodsSpecPrice(bean.getGoodsId(), ids)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<GoodsPriceResultBean>(mContext) {
                    @Override
                    public void receiveResult(GoodsPriceResultBean priceBean) {
                        mChangeParams = new HashMap<>();
                        mChangeParams.put("cartId", bean.getCartId());
                        mChangeParams.put("goodsId", bean.getGoodsId());
                        mChangeParams.put("goodsSkuId",
                                priceBean.getGoodsSkuId());
                        mChangeParams.put("goodsSkuName", priceBean.getGoodsSpecName());
                        mChangeParams.put("retailPrice", priceBean.getRetailPrice());
                        if (mTv_price != null)
                            mTv_price.setText(HtmlUtils.getAmountPrimary(priceBean.getRetailPrice()));
                        if (mTv_original_price != null)
                            mTv_original_price.setText("¥" + priceBean.getOriginalPrice());
                    }
                });
    }

    public ShoppingCarGoodsAdapter setShowChecked(boolean showChecked) {
        this.showChecked = showChecked;
        return this;
    }

    public ShoppingCarGoodsAdapter setOptionsEditable(boolean optionsEditable) {
        this.optionsEditable = optionsEditable;
        return this;
    }

    /**
     * Sets every good's check without the address filter and rebinds all rows.
     */
    public void checkedAll(boolean checked) {
        List<MaterialBean> list = getData();
        for (MaterialBean bean : list) {
            bean.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.mOnCheckChangedListener = listener;
    }

    /**
     * A good is counted only if it is checked and, when an address is set, its supported addresses
     * contain that address; 3 checked goods with 1 undeliverable yield 2.
     */
    public List<MaterialBean> getCheckedList() {
        List<MaterialBean> list = new ArrayList<>();
        for (MaterialBean b : getData()) {
            if (b.isChecked()) {
                if (!TextUtils.isEmpty(address)) {
                    if (b.getSupportAddress().contains(address))
                        list.add(b);
                } else {
                    list.add(b);
                }

            }
        }
        return list;
    }

    /**
     * Sums retail price times count over all rows, whatever their check state or availability.
     */
    public double getTotalPrice() {
        double total = 0;
        for (MaterialBean b : getData()) {
            total += Utils.string2Double(b.getRetailPrice()) * b.getCount();
        }
        return total;
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        this.mOnCountChangeListener = listener;
    }

    /**
     * Rebinds all rows so the disabled states and labels follow the new address.
     */
    public void setAddress(String address) {
        this.address = address;
        notifyDataSetChanged();
    }

}
