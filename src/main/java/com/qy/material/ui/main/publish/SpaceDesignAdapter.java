/*
 * Shows space-design form entries, each with an icon chosen from its item type and its title,
 * marked selected once it holds a value. getShowData and getImage both scan the same data: the
 * first keeps the filled entries, the second checks that every filled entry's stored rich text
 * holds only type-1 elements.
 */
package com.qy.material.ui.main.publish;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.rice_mall.bean.RichTextBean;
import com.qy.material.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class SpaceDesignAdapter extends BaseQuickAdapter<CommonFormBean, BaseViewHolder> {

    public SpaceDesignAdapter(List<CommonFormBean> list) {
        super(R.layout.item_space_design, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFormBean item) {
        MyTextView tvName = helper.getView(R.id.tv_name);
        LinearLayout llBg = helper.getView(R.id.layout_bg);

        tvName.setDrawableTop(item.getItemType());
        tvName.setText(item.getTitle());
        // An empty or null value leaves the background unselected.
        llBg.setSelected(!TextUtils.isEmpty(item.getValue()));
    }

    public List<CommonFormBean> getShowData() {
        List<CommonFormBean> list = new ArrayList<>();
        for (CommonFormBean bean : getData()) {
            if (!TextUtils.isEmpty(bean.getValue())) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Returns false at the first element whose type isn't 1; entries with an empty value are
     * skipped, so an empty or all-blank list returns true.
     */
    public boolean getImage() {
        for (CommonFormBean bean : getData()) {
            if (!TextUtils.isEmpty(bean.getValue())) {
                List<RichTextBean> beans = GsonUtil.parseJsonToList(bean.getValue(), new TypeToken<List<RichTextBean>>() {}.getType());
                for (RichTextBean richTextBean: beans) {
                    if (richTextBean.getType() != 1) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
