/*
 * Renders a contract template as a mixed list. Item types 0, 1, 4 and 5 are edit boxes, type 2 is
 * an image and type 3 is a signature block. Edits are written straight back into the item beans.
 * getEditData returns the items that carry a name, which are the only items that can be enabled
 * for editing.
 */
package com.qy.material.ui.main.mine.contractmanage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ContractTemplateItemBean;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同模板
 */
public class ContractTempAdapter extends BaseMultiItemQuickAdapter<ContractTemplateItemBean, BaseViewHolder> {

    /**
     * Read at bind time, so it affects only rows bound after it is set.
     */
    private boolean editable;//可否编辑

    public ContractTempAdapter(List<ContractTemplateItemBean> list) {
        super(list);
        addItemType(0, R.layout.item_contract_temp);
        addItemType(1, R.layout.item_contract_temp);
        addItemType(2, R.layout.item_contract_pic);
        addItemType(3, R.layout.item_contract_sign);
        addItemType(4, R.layout.item_contract_pay_node);
        addItemType(5, R.layout.item_contract_pay_node);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractTemplateItemBean item) {

        if (item.getItemType() == 2) {//图片
            String url = item.getInfo();
            // Digits-only info is treated as a drawable resource id; anything else is loaded as a
            // URL.
            if (!TextUtils.isEmpty(url) && TextUtils.isDigitsOnly(url)) {
                GlideUtil.showWithRes(Integer.parseInt(url), (ImageView) helper.getView(R.id.iv_contract));
            } else {
                GlideUtil.showWithUrl(url, (ImageView) helper.getView(R.id.iv_contract));
            }
            return;
        }
        if (item.getItemType() == 3) {//签名
            try {
                // Info is expected as four comma-separated parts: content, signer text, signature
                // URL and seal URL. split drops trailing empty parts, so "a,b,," gives two parts.
                // The index error that follows is caught, and the image views are then not
                // updated.
                String[] display = item.getInfo().split(",");
                helper.setText(R.id.tv_content, display[0]);
                helper.setText(R.id.tv_sign, display[1]);
                if (!TextUtils.isEmpty(display[2])) { // 签名
                    GlideUtil.showWithUrl(display[2], (ImageView) helper.getView(R.id.iv_sign), R.drawable.bg_null);
                }
                if (!TextUtils.isEmpty(display[3])) { // 印章
                    GlideUtil.showWithUrl(display[3], (ImageView) helper.getView(R.id.iv_cachet), R.drawable.bg_null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        EditText et = helper.getView(R.id.et_content);
        et.setText(item.getInfo());
        // Enabled only when the adapter is editable and the item has a name; unnamed items stay
        // fixed text.
        et.setEnabled(editable && !Utils.isEmpty(item.getName()));//编辑，label不为空
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Finds the bean by the holder's current position when the text changes, so each
                // edit goes to the item that the row shows at that moment.
                getData().get(helper.getLayoutPosition()).setInfo(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 可否编辑
     *
     * @param editable
     * @return
     */
    public ContractTempAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    /**
     * 可编辑项的数据
     *
     * @return
     */
    public List<ContractTemplateItemBean> getEditData() {
        // Keeps the named items in list order and adds the same bean objects to the new list.
        List<ContractTemplateItemBean> list = new ArrayList<>();
        for (ContractTemplateItemBean data : getData()) {
            if (!Utils.isEmpty(data.getName())) {
                list.add(data);
            }
        }

        return list;
    }
}
