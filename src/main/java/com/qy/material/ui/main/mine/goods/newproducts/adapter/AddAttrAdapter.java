/*
 * Binds one list row per SLType3Bean spec: its name, a thumbnail or an add-photo placeholder, its
 * unit text, and six editable fields. The six fields are retail, wholesale and purchase price,
 * customization days, installation days and stock. setText fills each field from the bean. It then
 * attaches a TextWatcher that writes every change back into the bean held in getData() at the
 * row's current layout position, so the adapter's list carries the edited values. Taps on the logo
 * and unit views go to the adapter's item-child click listener. The label toggle shows or hides
 * the ll_show block within the row only.
 */
package com.qy.material.ui.main.mine.goods.newproducts.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.SLType3Bean;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.util.List;

@Deprecated
public class AddAttrAdapter extends BaseQuickAdapter<SLType3Bean, BaseViewHolder> {
    /**
     * When true, the ll_1, ll_2 and ll_3 blocks are set GONE on bind. The flag is read only in
     * convert, so a change reaches only rows bound after it, not rows already on screen.
     */
    private boolean isShowAttr;

    public void setShowAttr(boolean showAttr) {
        isShowAttr = showAttr;
    }

    /**
     * Every row inflates item_sl_type3. The beans in this list are the objects the field watchers
     * update.
     */
    public AddAttrAdapter(List<SLType3Bean> data) {
        super(R.layout.item_sl_type3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SLType3Bean item) {
        helper.setText(R.id.tv_name, item.getGoodsSpecName());
        helper.setGone(R.id.ll_1, !isShowAttr);
        helper.setGone(R.id.ll_2, !isShowAttr);
        helper.setGone(R.id.ll_3, !isShowAttr);
        // An empty thumbnail shows the add-photo placeholder. Otherwise the string is first parsed
        // as JSON into a PhotoVideoBean and its url is shown. When that parse yields null, the
        // string itself is loaded as the URL.
        if (TextUtils.isEmpty(item.getThumbnail())) {
            GlideUtil.showWithRes(R.drawable.icon_add_photo_video, helper.getView(R.id.iv_logo));
        } else {
            PhotoVideoBean photoVideoBean = GsonUtil.parseJsonToBean(item.getThumbnail(), PhotoVideoBean.class);
            if (photoVideoBean != null) {
                GlideUtil.showWithUrl(photoVideoBean.getUrl(), helper.getView(R.id.iv_logo));
            } else {
                GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_logo));
            }
        }
        setText(helper, item);
        // A null or empty unit is shown as an empty string instead of passing null to setText.
        helper.setText(R.id.tv_sl_Company, TextUtils.isEmpty(item.getSkuUnits()) ? "" : item.getSkuUnits());
        MyTextView tv_close = helper.getView(R.id.tv_close);
        // The toggle keys off the label's current text. When it reads the first label, it switches
        // to the second and shows ll_show; otherwise it switches back and hides ll_show. The bean
        // records nothing of this state.
        tv_close.setOnClickListener(v -> {
            if (tv_close.getText().toString().equals("展开")) {
                tv_close.setText("收起");
                helper.setGone(R.id.ll_show, true);
            } else {
                tv_close.setText("展开");
                helper.setGone(R.id.ll_show, false);
            }
        });
        // Taps on these two views reach the adapter's item-child click listener along with the row
        // position.
        helper.addOnClickListener(R.id.iv_logo)
                .addOnClickListener(R.id.tv_sl_Company);
    }

    /**
     * Fills the six fields from the bean first, then adds a watcher to each field that copies the
     * text back in onTextChanged. Because the text is set before this call adds its watchers, the
     * initial fill is not written back by them.
     */
    private void setText(BaseViewHolder helper, SLType3Bean item) {
        //零售价
        MyEditText et_Promotion = helper.getView(R.id.et_Promotion);
        et_Promotion.setText(item.getRetailPrice());
        Utils.setHintSize(et_Promotion, 12);
        EditTextDoubleNumWatchUtil.watchEditView(et_Promotion);
        MyEditText et_wholesale = helper.getView(R.id.et_wholesale);
        et_wholesale.setText(item.getWholesalePrice());
        Utils.setHintSize(et_wholesale, 12);
        EditTextDoubleNumWatchUtil.watchEditView(et_wholesale);
        MyEditText et_Purchase_price = helper.getView(R.id.et_Purchase_price);
        et_Purchase_price.setText(item.getPurchasePrice());
        Utils.setHintSize(et_Purchase_price, 12);
        EditTextDoubleNumWatchUtil.watchEditView(et_Purchase_price);
        MyEditText et_customized = helper.getView(R.id.et_customized);
        et_customized.setText(item.getDingzhiDays());
        Utils.setHintSize(et_customized, 12);
        EditTextDoubleNumWatchUtil.watchEditView(et_customized);
        MyEditText et_install = helper.getView(R.id.et_install);
        et_install.setText(item.getInstallDays());
        Utils.setHintSize(et_install, 12);
        EditTextDoubleNumWatchUtil.watchEditView(et_install);
        MyEditText et_stock = helper.getView(R.id.et_stock);
        et_stock.setText(item.getStock());
        Utils.setHintSize(et_stock, 12);
        EditTextDoubleNumWatchUtil.watchEditView(et_stock);

        // The watcher looks the bean up with getLayoutPosition when the text changes, not from the
        // item captured at bind, so it targets whatever bean now sits at this row's position. An
        // emptied field stores an empty string.
        et_Promotion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(helper.getLayoutPosition()).setRetailPrice(TextUtils.isEmpty(s.toString()) ? "" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        et_wholesale.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(helper.getLayoutPosition()).setWholesalePrice(TextUtils.isEmpty(s.toString()) ? "" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        et_Purchase_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(helper.getLayoutPosition()).setPurchasePrice(TextUtils.isEmpty(s.toString()) ? "" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        et_customized.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(helper.getLayoutPosition()).setDingzhiDays(TextUtils.isEmpty(s.toString()) ? "" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        et_install.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(helper.getLayoutPosition()).setInstallDays(TextUtils.isEmpty(s.toString()) ? "" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        et_stock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stock is the one field with a default: clearing the box stores "0" rather than
                // "". For example, deleting "15" down to nothing leaves the bean's stock at "0".
                getData().get(helper.getLayoutPosition()).setStock(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }
}
