/*
 * Binds one SKU row: its spec name, its guidance price and an editable retail price whose edits
 * are written back into the SkuListBean held in getData(). One TextSwitcher watcher is created per
 * EditText and kept in the view's keyed tag, while the plain tag holds the row position. A
 * recycled EditText therefore reuses its watcher but writes to the row it currently shows.
 */
package com.qy.material.ui.main.mine.addproduct.adapter;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.bean.AddItemBean;
import com.qy.material.ui.main.mine.comprehensive.adapter.TeamCommissionListAdapter;

import java.util.Arrays;
import java.util.List;

public class AddItemListAdapter extends BaseQuickAdapter<AddItemBean.GoodsListBean.SkuListBean, BaseViewHolder> {

    public AddItemListAdapter(List<AddItemBean.GoodsListBean.SkuListBean> list) {
        super(R.layout.item_modify_sellings, list);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final AddItemBean.GoodsListBean.SkuListBean item) {
        helper.getLayoutPosition();
        // A name like Red,XL splits into two parts and shows as Red, with XL in bold; only the
        // first two parts are used, so a,b,c shows a and a bold b, and a name with no comma is
        // shown whole.
        String[] split = item.getGoodsSpecName().split(",");
        List<String> mList = Arrays.asList(split);
        if (mList.size() < 2) {
            helper.setText(R.id.tv_name, Html.fromHtml(item.getGoodsSpecName()));
        } else {
            helper.setText(R.id.tv_name, Html.fromHtml(mList.get(0) + ",<font><strong>" + mList.get(1) + "</strong></font>"));
        }
        helper.setText(R.id.tv_guidance_price, Html.fromHtml("指导价:<font color='#24242C'><strong>￥" + item.getGuidancePrice() + "</strong></font>"));
        MyEditText etPrice = helper.getView(R.id.et_price);
        TextSwitcher watcher = (TextSwitcher) etPrice.getTag(R.id.et_price);
        if (watcher == null) {
            watcher = new TextSwitcher(etPrice, helper.getLayoutPosition());
            etPrice.setTag(R.id.et_price, watcher);
        }
        // The watcher is detached while the stored price is filled in; otherwise afterTextChanged
        // would fire with the previous bind's position tag and copy this row's price into another
        // row's bean.
        etPrice.removeTextChangedListener(watcher);
        helper.setText(R.id.et_price, item.getRetailPrice());
        etPrice.addTextChangedListener(watcher);
        // 将position保存在输入框的Tag中，以便输入时获取
        etPrice.setTag(helper.getLayoutPosition());
    }


    class TextSwitcher implements TextWatcher {
        private MyEditText etCommission;
        private TeamCommissionListAdapter mHolder;
        private int layoutPosition;

        public TextSwitcher(MyEditText etCommission, int layoutPosition) {
            this.etCommission = etCommission;
            this.layoutPosition = layoutPosition;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the position from the plain tag, which is refreshed on every bind, rather than
            // from layoutPosition, which is fixed when the watcher is first made for this
            // EditText.
            int position = (int) etCommission.getTag();
            if (TextUtils.isEmpty(s.toString())) {
                getData().get(position).setRetailPrice("");
            } else {
                getData().get(position).setRetailPrice(s.toString());
            }
        }
    }

}
