/*
 * Binds SLType3Bean rows for editing product specs: each row shows its name and thumbnail, then
 * one of two panels chosen by isShowAttr. With the flag off, a compact panel shows the unit and a
 * stock field; with it on, a two-column grid of labelled values is built from the row's fields
 * through a nested SelectTypeAdapter. Edits in either panel are written straight back into the
 * adapter's data item at the holder's current layout position. An inner delete is forwarded to the
 * OnDeleteTwoListener as the row and inner positions. Logo and unit taps reach the host through
 * item-child clicks. Both flags only affect rows bound after they are set.
 */
package com.qy.material.ui.main.mine.goods.newproducts.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.SLType3Bean;
import com.qy.material.bean.SelectTypeBean;
import com.qy.material.listener.OnDeleteListener;
import com.qy.material.listener.OnDeleteTwoListener;
import com.qy.material.listener.OnSelectefStarListener;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AddAttr3Adapter extends BaseQuickAdapter<SLType3Bean, BaseViewHolder> {
    /**
     * Optional receiver for deletes inside a row's grid; when null, those deletes are dropped.
     */
    private OnDeleteTwoListener onDeleteTwoListener;
    /**
     * Chooses the panel each row shows: true for the attribute grid, false for the unit and stock
     * panel.
     */
    private boolean isShowAttr;
    public void setChang_jia_biao_jia(boolean chang_jia_biao_jia) {
        this.chang_jia_biao_jia = chang_jia_biao_jia;
    }

    /**
     * When true, the grid gets an extra manufacturer list-price entry at its start.
     */
    private boolean chang_jia_biao_jia;
    public void setShowAttr(boolean showAttr) {
        isShowAttr = showAttr;
    }

    public AddAttr3Adapter(List<SLType3Bean> data) {
        super(R.layout.item_sl_type3_3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SLType3Bean item) {

        // setGone shows a view when its flag is true and hides it otherwise, so exactly one of
        // rv_type and ll_2_type is visible per row.
        helper.setText(R.id.tv_name, item.getGoodsSpecName())
                .setGone(R.id.rv_type, isShowAttr)
                .setGone(R.id.ll_2_type, !isShowAttr);
        // A row without a thumbnail shows the add-photo drawable instead of loading a URL.
        if (TextUtils.isEmpty(item.getThumbnail())) {
            GlideUtil.showWithRes(R.drawable.icon_add_photo_video, (ImageView) helper.getView(R.id.iv_logo));
        } else {
            GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_logo));
        }
        if (!isShowAttr) {
            setText(helper, item);

        } else {
            // The entry list is rebuilt on every bind in a fixed order: manufacturer price if
            // enabled, retail, company, purchase, custom days, install days, stock, unit. With the
            // flag off that gives 7 entries, four grid rows at two per row; with it on, 8 entries.
            List<SelectTypeBean> list = new ArrayList<>();
            if (chang_jia_biao_jia){
                SelectTypeBean ch = new SelectTypeBean("厂家标价",item.getOriginalPrice(),item.getOriginalPrice(),
                        item.getRetailPrice(), item.getWholesalePrice(), item.getPurchasePrice(),
                        item.getDingzhiDays(), item.getInstallDays(), item.getStock(), item.getSkuUnits());
                ch.setOriginalPrice(item.getOriginalPrice());
                list.add(ch);
            }
            SelectTypeBean bean = new SelectTypeBean("业主零售价",item.getRetailPrice(),item.getOriginalPrice(),
                    item.getRetailPrice(), item.getWholesalePrice(), item.getPurchasePrice(),
                    item.getDingzhiDays(), item.getInstallDays(), item.getStock(), item.getSkuUnits());
            bean.setRetailPrice(item.getRetailPrice());
            list.add(bean);
            SelectTypeBean bean2 = new SelectTypeBean("装修公司价", item.getWholesalePrice());
            bean2.setWholesalePrice(item.getWholesalePrice());
            list.add(bean2);
            SelectTypeBean bean3 = new SelectTypeBean("进货价", item.getPurchasePrice());
            bean3.setPurchasePrice(item.getPurchasePrice());
            list.add(bean3);
            SelectTypeBean bean4 = new SelectTypeBean("定制周期", item.getDingzhiDays());
            bean4.setDingzhiDays(item.getDingzhiDays());
            list.add(bean4);
            SelectTypeBean bean5 = new SelectTypeBean("安装周期", item.getInstallDays());
            bean5.setInstallDays(item.getInstallDays());
            list.add(bean5);
            SelectTypeBean bean6 = new SelectTypeBean("商品库存", item.getStock());
            bean6.setStock(item.getStock());
            list.add(bean6);
            SelectTypeBean bean7 = new SelectTypeBean("单位", item.getSkuUnits());
            bean7.setSkuUnits(item.getSkuUnits());
            list.add(bean7);
            // A fresh inner adapter is made on every bind, so its listeners always close over the
            // current holder.
            SelectTypeAdapter adapter = new SelectTypeAdapter(list);
            RecyclerView view = helper.getView(R.id.rv_type);
            view.setLayoutManager(new GridLayoutManager(mContext, 2));
            view.setAdapter(adapter);
            adapter.setListener(new OnSelectefStarListener() {
                @Override
                public void onSelected(String name, String price) {
                    switch (name) {
                        case "业主零售价":
                            // The row is looked up by the holder's layout position when the
                            // callback fires, not captured at bind time.
                            getData().get(helper.getLayoutPosition()).setRetailPrice(price);
                            break;
                        case "装修公司价":
                            getData().get(helper.getLayoutPosition()).setWholesalePrice(price);
                            break;
                        case "进货价":
                            getData().get(helper.getLayoutPosition()).setPurchasePrice(price);
                            break;
                        case "定制周期":
                            getData().get(helper.getLayoutPosition()).setDingzhiDays(price);
                            break;
                        case "安装周期":
                            getData().get(helper.getLayoutPosition()).setInstallDays(price);
                            break;
                        case "商品库存":
                            // An empty stock value is stored as "0", the same rule as the stock
                            // field in the compact panel.
                            getData().get(helper.getLayoutPosition()).setStock(TextUtils.isEmpty(price)?"0":price);
                            break;
                        case "厂家标价":
                            getData().get(helper.getLayoutPosition()).setOriginalPrice(price);
                            break;
                    }
                }
            });
            // Sends both indexes, for example row 2 and entry 5 of its grid, so the host knows
            // which row's entry to remove.
            adapter.setOnSingleListener(new OnDeleteListener() {
                @Override
                public void deleteDate(int position) {
                    if (onDeleteTwoListener != null) {
                        onDeleteTwoListener.setDelete(helper.getLayoutPosition(), position);
                    }
                }
            });

        }
        // The label text decides the direction: if it reads the expand label, it becomes the
        // collapse label and the active panel is shown; otherwise the panel is hidden. Only the
        // panel that matches isShowAttr is changed.
        MyTextView view = helper.getView(R.id.tv_close);
        view.setOnClickListener(v -> {
            if (view.getText().toString().equals("展开")) {
                view.setText("收起");
                if (isShowAttr) {
                    helper.setGone(R.id.rv_type, true);
                } else {
                    helper.setGone(R.id.ll_2_type, true);
                }
            } else {
                view.setText("展开");
                if (isShowAttr) {
                    helper.setGone(R.id.rv_type, false);
                } else {
                    helper.setGone(R.id.ll_2_type, false);
                }
            }
        });
        // These two ids are routed to the host's item-child click listener rather than handled
        // here.
        helper.addOnClickListener(R.id.iv_logo)
                .addOnClickListener(R.id.tv_danwei);
    }

    /**
     * Recycled holders keep their EditText, so the watcher from the previous bind is stored as a
     * tag and removed before setText; otherwise filling in this row's stock would fire it. The new
     * watcher is added only after setText, so binding itself never writes to the data.
     */
    private void setText(BaseViewHolder helper, SLType3Bean item) {
        helper.setText(R.id.tv_danwei, TextUtils.isEmpty(item.getSkuUnits()) ? "" : item.getSkuUnits());
        MyEditText view = helper.getView(R.id.et_kucun);
        Object oldWatcher = view.getTag(R.id.et_kucun);
        if (oldWatcher instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        view.setText(item.getStock());
        Utils.setHintSize(view, 12);
        // A null tag means this view has never been bound, so the number-format watcher is
        // attached once per view rather than on every rebind.
        if (oldWatcher == null) {
            EditTextDoubleNumWatchUtil.watchEditView(view);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field stores "0" rather than an empty string, for example deleting
                // "12" leaves stock "0".
                getData().get(helper.getLayoutPosition()).setStock(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        view.addTextChangedListener(watcher);
        view.setTag(R.id.et_kucun, watcher);
    }

    public void setOnDeleteTwoListener(OnDeleteTwoListener onDeleteTwoListener) {
        this.onDeleteTwoListener = onDeleteTwoListener;
    }
}
