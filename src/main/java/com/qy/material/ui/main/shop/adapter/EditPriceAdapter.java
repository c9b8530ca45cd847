/*
 * Lists the SKUs of one goods entry, each with its spec name, guidance price and an input for the
 * retail price. Typed text is written back into the SKU bean at once, so the adapter's data is the
 * form state. setBurst marks every SKU. checkParams then walks the list before saving: every
 * retail price must be non-empty, and burst SKUs may not exceed the guidance price.
 */
package com.qy.material.ui.main.shop.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.bean.MallListDetailBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

/**
 * 设置规格价格
 */

public class EditPriceAdapter extends BaseQuickAdapter<MallListDetailBean.SkuListBean, BaseViewHolder> {

    public EditPriceAdapter(List<MallListDetailBean.SkuListBean> data) {
        super(R.layout.item_edit_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallListDetailBean.SkuListBean item) {
        helper.setText(R.id.tv_name, item.getGoodsSpecName())
                .setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getGuidancePrice()));
        EditText view = helper.getView(R.id.et_input);

        // The previous watcher is kept in the EditText's tag and detached before setText. Without
        // this, watchers pile up on a recycled row, and setText would fire them and write the new
        // text back.
        Object oldWatcher = view.getTag();
        if (oldWatcher instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        view.setText(item.getRetailPrice());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The bean is looked up by the holder's current layout position rather than by the
                // captured item, so an edit lands on whichever SKU the row shows now.
                getData().get(helper.getLayoutPosition()).setRetailPrice(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        view.addTextChangedListener(watcher);
        view.setTag(watcher);

    }

    public void setBurst(boolean isBurst) {
        for (MallListDetailBean.SkuListBean bean : getData()) {
            bean.setBurst(isBurst);
        }
    }

    public boolean checkParams() {
        for (MallListDetailBean.SkuListBean bean : getData()) {
            if (TextUtils.isEmpty(bean.getRetailPrice())) {
                ToastUtil.showShortToast("请完善规格价格");
                return false;
            }
            // compare is true when guidance is below retail. For example, guidance "10" with
            // retail "12" is rejected, while "12" with "12" passes.
            if (bean.isBurst()&&compare(bean.getGuidancePrice(), bean.getRetailPrice())) {
                ToastUtil.showShortToast("爆品价格不能高于指导价");
                return false;
            }
        }
        return true;
    }

    private boolean compare(String guidancePrice, String retailPrice) {
        try {
            if (Double.parseDouble(guidancePrice) < Double.parseDouble(retailPrice))
                return true;
            else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when either price fails to parse, for example a retail price of "abc".
        // Returning true makes checkParams reject that burst SKU.
        return true;
    }
}
