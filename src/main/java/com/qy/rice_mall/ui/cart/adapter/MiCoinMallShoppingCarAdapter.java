/*
 * Shows the items of a shopping cart in a RecyclerView and handles each row's actions: opening the
 * goods page, deleting, editing the count and switching the SKU in a bottom sheet. Every action
 * calls the server through ApiUtil. Local beans change only in the success callbacks, which then
 * notify the registered check, count or delete listener. The options sheet passes state between
 * initGoodsOptions, getResult and update through fields: the dialog, its counter and price views,
 * and selectSku, which getResult sets and the confirm button reads. Totals, checked ids and
 * select-all all work from each bean's isChecked flag.
 */
package com.qy.rice_mall.ui.cart.adapter;

import android.os.Bundle;
import android.text.InputType;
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
import com.google.gson.reflect.TypeToken;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.base.BaseBottomSheetDialog;
import com.qy.rice_mall.bean.AttrBean;
import com.qy.rice_mall.bean.AttrResultBean;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.MiCoinMallShoppingCartBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.listener.OnCheckChangedListener;
import com.qy.rice_mall.listener.OnCountChangeListener;
import com.qy.rice_mall.listener.OnDeleteChangeListener;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.ui.goods.adapter.SelectOptionsAdapter;
import com.qy.rice_mall.util.DialogHelper;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.HtmlUtils;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.CounterView;
import com.qy.rice_mall.widget.CounterView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiCoinMallShoppingCarAdapter extends BaseQuickAdapter<MiCoinMallShoppingCartBean.GoodsListDTO, BaseViewHolder> {
    private boolean showChecked;
    /**
     * The options bottom sheet. It is replaced each time initGoodsOptions runs and is dismissed by
     * update when a change succeeds.
     */
    private BottomSheetDialog mOptionsDialog;
    private OnCheckChangedListener mOnCheckChangedListener;
    private OnCountChangeListener mOnCountChangeListener;
    private OnDeleteChangeListener mOnDeleteChangeListener;
    /**
     * Request body of the latest update call. It is set to null when the options sheet is
     * dismissed.
     */
    private Map<String, Object> mChangeParams;
    /**
     * SKU chosen in the open options sheet. getResult sets it and the confirm button reads it. If
     * no SKU matches in getResult, it keeps its earlier value.
     */
    private MiCoinMallShoppingCartBean.GoodsListDTO.SkuDTO selectSku;
    /**
     * This field and the four view fields after it belong to the sheet opened most recently.
     * initGoodsOptions rebinds them and getResult writes to them.
     */
    private CounterView mCounterView;
    private ImageView iv_goods;
    private TextView mTv_price;
    private MyTextView tv_deduction;
    private TextView mTv_original_price;
    /**
     * Applied to each row's SwipeMenuLayout during binding, so a change only shows on rows bound
     * after it.
     */
    private boolean swipeEnable = true;

    public MiCoinMallShoppingCarAdapter(List<MiCoinMallShoppingCartBean.GoodsListDTO> data) {
        super(R.layout.item_mi_coin_mall_shopping_cart, data);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    /**
     * Returns this, so the call can be chained after the constructor.
     */
    public MiCoinMallShoppingCarAdapter setShowChecked(boolean showChecked) {
        this.showChecked = showChecked;
        return this;
    }

    /**
     * Binds one cart row. Click handlers read holder.getLayoutPosition() when tapped rather than
     * capturing the bind position, so they still reach the right item after rows above it are
     * removed.
     */
    @Override
    protected void convert(BaseViewHolder holder, MiCoinMallShoppingCartBean.GoodsListDTO item) {
        ((SwipeMenuLayout) holder.getView(R.id.swipe)).setSwipeEnable(swipeEnable);
        GlideUtil.showWithUrl(item.getImage(), (ImageView) holder.getView(R.id.iv_goods));
        View view_checked = holder.getView(R.id.view_checked);
        // The tips view follows the invalid flag and the price follows the valid flag. The
        // deduction and option texts are shown only when they have content, so an item without a
        // SKU shows no options line.
        holder
                .setText(R.id.tv_good_name, item.getStoreName())
                .setText(R.id.tv_options, item.getSku() != null ? item.getSku().getSuk() : "")
                .setText(R.id.tv_price, HtmlUtils.getAmountBortPrimaryPrefix2(item.getPrefix(), item.getRealPrice()))
                .setText(R.id.tv_deduction, "米币抵扣¥" + item.getDeductionAmount())
                .setGone(R.id.tv_tips, item.getIsInvalid() == 1)
                .setGone(R.id.tv_price, item.getIsInvalid() == 0)
                .setVisible(R.id.tv_deduction, item.getIsInvalid() == 0 && !Utils.isEmpty(item.getDeductionAmount()))
                .setVisible(R.id.tv_options, item.getSku() != null && !TextUtils.isEmpty(item.getSku().getSuk()));
        // Both the image and the name ask the server whether the goods are still valid before
        // opening any page.
        holder.getView(R.id.iv_goods).setOnClickListener(v -> toGoodDetail(item));
        holder.getView(R.id.tv_good_name).setOnClickListener(v -> toGoodDetail(item));

        MyTextView tv_options = holder.getView(R.id.tv_options);
        tv_options.setOnClickListener(v -> getOptions(holder.getLayoutPosition()));
        holder.getView(R.id.layout_delete).setOnClickListener(v -> delete(holder.getLayoutPosition()));
        CounterView2 count_view = holder.getView(R.id.count_view);
        count_view.setGoodsNumber(item.getCount());
        // The edit dialog is prefilled with the count stored on the bean at tap time. An empty
        // entry is refused with a toast. Otherwise the parsed number goes into the counter.
        count_view.getText().setOnClickListener(v -> DialogHelper.showEditDialog(mContext, "修改购物车数量", "请输入购物车数量","" + getData().get(holder.getLayoutPosition()).getCount(), InputType.TYPE_CLASS_NUMBER, content -> {
            if (Utils.isEmpty(content)) {
                ToastUtils.show("商品数量不能为空且数量必须大于0");
                return;
            }
            count_view.setGoodsNumber(Utils.string2Int(content));
        }));
        count_view.setUpdateGoodsNumberListener(number -> {
            // An unchanged number sends no request. The count is written locally only once the
            // server has taken it, so after a failure the same number can be sent again.
            if (number == getData().get(holder.getLayoutPosition()).getCount()) {
                return;
            }
            int pos = holder.getLayoutPosition();
            MiCoinMallShoppingCartBean.GoodsListDTO data = getData().get(pos);
            MiCoinMallShoppingCartBean.GoodsListDTO.SkuDTO sku = data.getSku();
            String cartId = data.getCartId();
            String skuId = data.getSkuId();
            String spuId = data.getSpuId();
            int count = number;
            // Like the row text above, this path tolerates an item without a SKU.
            String suk = sku != null ? sku.getSuk() : null;
            String rice = data.getRice();
            String realPrice = data.getRealPrice();
            update(pos, cartId, skuId, spuId, count, suk, rice, realPrice);
        });
        // Only valid items get a selection state, the check icon, the counter and a toggle
        // listener. Invalid items get the disabled icon and no toggle, and their option and
        // counter views are hidden. Each bind sets all of these, as a recycled holder may have
        // shown the other kind.
        if (item.getIsInvalid() == 0) {
            view_checked.setBackgroundResource(R.drawable.common_check);
            count_view.setVisibility(View.VISIBLE);
            view_checked.setSelected(item.isChecked());
            // Flips the flag on the bean and redraws only this row. It then reports the number of
            // checked rows, not the sum of their quantities.
            view_checked.setOnClickListener(v -> {
                MiCoinMallShoppingCartBean.GoodsListDTO good = getData().get(holder.getLayoutPosition());
                good.setChecked(!good.isChecked());
                notifyItemChanged(holder.getLayoutPosition());
                if (mOnCheckChangedListener != null) {
                    mOnCheckChangedListener.onCheckChanged(getCheckedList().size(), "");
                }
            });
        } else {
            view_checked.setBackgroundResource(R.drawable.icon_enable);
            view_checked.setSelected(false);
            view_checked.setOnClickListener(null);
            tv_options.setVisibility(View.INVISIBLE);
            count_view.setVisibility(View.INVISIBLE);
            holder.setGone(R.id.tv_price, false);
        }

    }

    /**
     * Asks the server about this spu and sku pair. An isInvalid of "1" opens the invalid-goods
     * page. Any other value opens the details page with the spu id under the key "id".
     */
    private void toGoodDetail(MiCoinMallShoppingCartBean.GoodsListDTO item) {
        ApiUtil
                .getApi()
                .goodsIsInvalid(item.getSpuId(), item.getSkuId())
                .compose(RxUtil.<JumpTypeBean>io_mainWithoutLife())
                .subscribe(new BaseObserver<JumpTypeBean>(mContext) {
                    @Override
                    public void receiveResult(JumpTypeBean bean) {
                        if (TextUtils.equals(bean.getIsInvalid(),"1")) {
                            MiCoinMallGoodsInvalidActivity.startMe(mContext);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getSpuId());
                            MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);
                        }
                    }
                });
    }

    /**
     * The item is fixed at tap time. On success it is removed from wherever it is by then (an
     * earlier delete may have moved it), and that index is passed to the delete listener.
     */
    private void delete(int layoutPosition) {
        MiCoinMallShoppingCartBean.GoodsListDTO item = getData().get(layoutPosition);
        String cartId = item.getCartId();
        ApiUtil
                .getApi()
                .delCartGoods(cartId)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object response) {
                        int position = getData().indexOf(item);
                        getData().remove(position);
                        // Removing one item keeps the other holders bound. Their listeners read
                        // getLayoutPosition, so they pick up their shifted indexes.
                        notifyItemRemoved(position);
                        if (mOnDeleteChangeListener != null) {
                            mOnDeleteChangeListener.onDelete(position);
                        }
                    }
                });
    }

    /**
     * Looks up the row's SKU list and attribute JSON at the tapped position and opens the options
     * sheet for them.
     */
    private void getOptions(int position) {
        MiCoinMallShoppingCartBean.GoodsListDTO good = getData().get(position);
        initGoodsOptions(good.getSkuList(), good.getAttrResult(), position);
    }

    /**
     * Builds the option groups, marks the current values, fills a new bottom sheet and shows it.
     * The row's bean is fixed by layoutPosition at open time, and the confirm button later passes
     * that same position to update.
     */
    private void initGoodsOptions(List<MiCoinMallShoppingCartBean.GoodsListDTO.SkuDTO> skuList, String attr, int layoutPosition) {
        MiCoinMallShoppingCartBean.GoodsListDTO bean = getData().get(layoutPosition);
        AttrResultBean attrResult;
        // With two or more SKUs, the groups come from the item's attr JSON. Each group's plain
        // detail strings are wrapped as PickerItemBean so the picker can carry a checked flag.
        if (Utils.getListSize(skuList) > 1) {
            attrResult = GsonUtil.jsonToBean(attr, AttrResultBean.class);
            for (int i = 0; i < attrResult.getAttr().size(); i++) {
                List<String> detail = attrResult.getAttr().get(i).getDetail();
                List<PickerItemBean> datas = new ArrayList<>();
                for (int j = 0; j < detail.size(); j++) {
                    datas.add(new PickerItemBean(detail.get(j)));
                }
                attrResult.getAttr().get(i).setDetails(datas);
            }
        } else {
            // A single SKU: build the option group from that SKU's own attributes
            List<AttrBean> attrs = GsonUtil.parseJsonToList(skuList.get(0).getAttr(), new TypeToken<List<AttrBean>>() {
            }.getType());

            // With one SKU, each of its attributes becomes its own group with its one value. For
            // example, [{color,red},{size,L}] gives a group "color" with [red] and a group "size"
            // with [L]. skuList must hold at least one entry here.
            attrResult = new AttrResultBean();
            List<AttrResultBean.AttrDTO> attrDTOS = new ArrayList<>();
            for (AttrBean attrBean : attrs) {
                AttrResultBean.AttrDTO attrDTO = new AttrResultBean.AttrDTO();
                List<String> detail = new ArrayList<>();
                List<PickerItemBean> details = new ArrayList<>();
                attrDTO.setValue(attrBean.getName());
                detail.add(attrBean.getValue());
                details.add(new PickerItemBean(attrBean.getValue()));
                attrDTO.setDetail(detail);
                attrDTO.setDetails(details);
                attrDTOS.add(attrDTO);
            }
            attrResult.setAttr(attrDTOS);
        }
        // Pre-check the values of the SKU currently in the cart
        String[] ids = bean.getSku().getSuk().split(",");
        for (AttrResultBean.AttrDTO attrDTO : attrResult.getAttr()) {
            for (PickerItemBean detail : attrDTO.getDetails()) {
                // A value is checked when it equals any comma-separated part of the current suk.
                // For example, suk "red,L" checks red and L in whichever groups list them.
                for (String aSkuId : ids) {
                    if (detail.getValue().equals(aSkuId)) {
                        detail.setChecked(true);
                    }
                }
            }
        }
        // Each open inflates a new layout and dialog, replacing the view fields the previous sheet
        // used.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_options_cart_mi_coin_mall, null, false);
        mOptionsDialog = new BaseBottomSheetDialog(mContext);
        mOptionsDialog.setContentView(inflate);
        inflate.findViewById(R.id.ib_exit).setOnClickListener(v -> mOptionsDialog.dismiss());
        mCounterView = inflate.findViewById(R.id.count_view);
        RecyclerView rv_select_options = inflate.findViewById(R.id.rv_select_options);
        iv_goods = inflate.findViewById(R.id.iv_goods);
        mTv_price = inflate.findViewById(R.id.tv_price);
        tv_deduction = inflate.findViewById(R.id.tv_deduction);
        mTv_original_price = inflate.findViewById(R.id.tv_original_price);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        // Confirm sends the selected SKU with the counter's quantity but keeps the row's cartId,
        // so the cart entry is changed in place rather than added.
        tv_confirm.setOnClickListener(v -> update(layoutPosition, bean.getCartId(), selectSku.getSkuId(), selectSku.getSpuId(), mCounterView.getGoodsNumber(), selectSku.getSuk(), selectSku.getRice(), selectSku.getRealPrice()));
        // The sheet's counter starts at the row's current count.
        mCounterView.setGoodsNumber(bean.getCount());

        rv_select_options.setLayoutManager(new LinearLayoutManager(mContext));
        SelectOptionsAdapter selectOptionsAdapter = new SelectOptionsAdapter(attrResult.getAttr());
        rv_select_options.setAdapter(selectOptionsAdapter);
        // The string delivered once every group has a choice is compared with each SKU's suk in
        // getResult.
        selectOptionsAdapter.setOnSelectedAllListener(new SelectOptionsAdapter.OnSelectedAllListener() {
            @Override
            public void onSelectAll(String skuId) {
                MiCoinMallShoppingCarAdapter.this.getResult(skuId, bean.getSkuList(), layoutPosition);
            }

            @Override
            public void onCancel() {

            }
        });
        // Seeds selectSku and the sheet's views from the row's current SKU, so confirm works even
        // if the user changes nothing.
        getResult(bean.getSku().getSuk(), bean.getSkuList(), layoutPosition);
        // These three lines run after getResult and write the image, price and original price
        // again, this time from the row's own SKU.
        GlideUtil.showWithUrl(bean.getSku().getImage(), iv_goods);
        mTv_price.setText(HtmlUtils.getAmountBortPrimaryUnit2("" + bean.getSku().getRice(), "米币+¥" + bean.getSku().getRealPrice()));
        mTv_original_price.setText(HtmlUtils.getAmount(bean.getSku().getArketPrice()));
        // Dismissing the sheet in any way clears the stored request body.
        mOptionsDialog.setOnDismissListener(dialog -> mChangeParams = null);
        mOptionsDialog.show();
    }

    /**
     * Scans every SKU and keeps the last one whose suk equals the given string. It stores that SKU
     * in selectSku and shows its image, deduction and prices. The second price and original-price
     * writes replace the first ones, so the price shows the coin amount plus the real price.
     */
    private void getResult(String skuId, List<MiCoinMallShoppingCartBean.GoodsListDTO.SkuDTO> skuList, int position) {
        //获取选中的value
        //查询哪个Sku
        for (int j = 0; j < skuList.size(); j++) {
            if (skuList.get(j).getSuk().equals(skuId)) {
                selectSku = skuList.get(j);
            }
        }
        GlideUtil.showWithUrl(selectSku.getImage(), iv_goods);
        mTv_price.setText(HtmlUtils.getAmountBortPrimaryPrefix(selectSku.getPrefix(), selectSku.getRealPrice()));
        tv_deduction.setText("已抵扣" + selectSku.getDeductionAmount() + "元");
        // INVISIBLE keeps the line's space in the layout when no deduction amount is set.
        tv_deduction.setVisibility(Utils.isEmpty(selectSku.getDeductionAmount())?View.INVISIBLE:View.VISIBLE);
        mTv_original_price.setText("原价¥" + selectSku.getArketPrice());
        GlideUtil.showWithUrl(selectSku.getImage(), iv_goods);
        mTv_price.setText(HtmlUtils.getAmountBortPrimaryUnit2("" + selectSku.getRice(), "米币+¥" + selectSku.getRealPrice()));
        mTv_original_price.setText(HtmlUtils.getAmount(selectSku.getArketPrice()));
    }

    /**
     * Only cartId, skuId, spuId and count go to the server. count, suk, rice and realPrice are
     * applied to the local bean only after success, and the sheet is closed then too. The bean is
     * fixed at call time, as a delete may move its row meanwhile; a failure redraws its row.
     */
    private void update(int layoutPosition, String cartId, String skuId, String spuId, int count, String suk, String rice, String realPrice) {
        MiCoinMallShoppingCartBean.GoodsListDTO data = getData().get(layoutPosition);
        // A new map for every call, also stored in the field that the sheet's dismiss listener
        // clears.
        mChangeParams = new HashMap<>();
        mChangeParams.put("cartId", cartId);
        mChangeParams.put("skuId", skuId);
        mChangeParams.put("spuId", spuId);
        mChangeParams.put("count", count);
        ApiUtil
                .getApi()
                .updateCart(mChangeParams)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object response) {
                        data.setCount(count);
                        data.setSkuId(skuId);
                        data.setSpuId(spuId);
                        // The suk is written into the existing SKU object, which the row's options
                        // text reads. A row without a SKU skips this step.
                        if (data.getSku() != null) data.getSku().setSuk(suk);
                        data.setRice(rice);
                        data.setRealPrice(realPrice);
                        // The row is located again, because a delete during the request may have
                        // moved it.
                        notifyItemChanged(getData().indexOf(data));
                        if (mOnCountChangeListener != null) {
                            // The listener always receives 0.0, never a computed total.
                            mOnCountChangeListener.onChanged(0.0);
                        }
                        if (mOptionsDialog != null && mOptionsDialog.isShowing()) {
                            mOptionsDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rebinding sets the counter from the unchanged bean, so it falls back to
                        // the last count the server accepted.
                        notifyItemChanged(getData().indexOf(data));
                    }
                });
    }

    /**
     * A new list holding the checked beans in adapter order. The beans are the same objects the
     * adapter holds.
     */
    public List<MiCoinMallShoppingCartBean.GoodsListDTO> getCheckedList() {
        List<MiCoinMallShoppingCartBean.GoodsListDTO> data = new ArrayList<>();
        for (MiCoinMallShoppingCartBean.GoodsListDTO good : getData()) {
            if (good.isChecked()) {
                data.add(good);
            }
        }
        return data;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

    public void setOnCountChangeListener(OnCountChangeListener onCountChangeListener) {
        mOnCountChangeListener = onCountChangeListener;
    }

    public void setOnDeleteChangeListener(OnDeleteChangeListener onDeleteChangeListener) {
        mOnDeleteChangeListener = onDeleteChangeListener;
    }

    /**
     * Sums quantities, not rows. Checked items with counts 2 and 3 give 5.
     */
    public int getCheckedCount() {
        int count = 0;
        for (MiCoinMallShoppingCartBean.GoodsListDTO good : getCheckedList()) {
            if (good.isChecked()) {
                count += good.getCount();
            }
        }
        return count;
    }

    /**
     * Adds rice times count for each checked item using BigDecimalUtil. For example, rice "10"
     * with count 3 plus rice "5" with count 2 gives 40, formatted as 40 with the coin unit. A zero
     * total returns "0", and the int cast drops any fraction.
     */
    public CharSequence getCheckedRice() {
        double rice = 0;
        for (MiCoinMallShoppingCartBean.GoodsListDTO good : getCheckedList()) {
            if (good.isChecked()) {
                double innerPrice = BigDecimalUtil.mul(good.getRice(), good.getCount() + "");
                rice = BigDecimalUtil.add(rice, innerPrice);
            }
        }
        return rice == 0 ? "0" : HtmlUtils.getAmountBortPrimaryUnit2(((int) rice) + "", "米币");
    }

    /**
     * Works like getCheckedRice but over realPrice, and keeps the double's text form. For example,
     * 12.5 times 2 gives 25.0, which is formatted from "25.0".
     */
    public CharSequence getCheckedPrice() {
        double price = 0;
        for (MiCoinMallShoppingCartBean.GoodsListDTO good : getCheckedList()) {
            if (good.isChecked()) {
                double innerPrice = BigDecimalUtil.mul(good.getRealPrice(), good.getCount() + "");
                price = BigDecimalUtil.add(price, innerPrice);
            }
        }
        return price == 0 ? "0" : HtmlUtils.getAmountPrimary(price + "");
    }

    /**
     * Invalid items stay unchecked, as they have no toggle of their own and can't be settled.
     */
    public void checkAll(boolean check) {
        for (MiCoinMallShoppingCartBean.GoodsListDTO good : getData()) {
            good.setChecked(check && good.getIsInvalid() == 0);
        }
        // Rebinds every row so all check icons match the new flags.
        notifyDataSetChanged();
    }

    /**
     * Joins the cart ids of checked items with commas, for example "11,12". With nothing checked
     * it returns an empty string.
     */
    public String getCheckedIds() {
        StringBuilder sb = new StringBuilder();
        for (MiCoinMallShoppingCartBean.GoodsListDTO good : getCheckedList()) {
            sb.append(good.getCartId());
            sb.append(",");
        }
        // Drops the comma the loop leaves after the last id.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
