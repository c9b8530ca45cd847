/*
 * Edits a form of task values, one CommonFormBean per row with a title, a unit text and an input
 * field. Typing writes straight back into the bean at the row's position, and getParams collects
 * every bean into a key to value map. addData and removeData add and remove rows by key.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;

import java.util.HashMap;
import java.util.List;

public class PerformanceTaskAdapter extends BaseQuickAdapter<CommonFormBean, BaseViewHolder> {

    public PerformanceTaskAdapter(List<CommonFormBean> data) {
        super(R.layout.item_performance_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFormBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_unit, item.getShowValue());
        EditText et_value = helper.getView(R.id.et_value);
        et_value.setHint("请输入" + item.getTitle());
        // The watcher from the view's previous bind is kept in a tag and removed before setText.
        // Otherwise setting this item's text would write into the earlier item's bean, and
        // watchers would pile up on a recycled field.
        Object oldWatcher = et_value.getTag(R.id.et_value);
        if (oldWatcher instanceof TextWatcher) {
            et_value.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // An empty value is only displayed as 0. The bean keeps its empty value until the user
        // types, so getParams reports it unchanged.
        et_value.setText(TextUtils.isEmpty(item.getValue()) ? "0" : item.getValue());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the current layout position, not the captured item, so edits land on
                // whatever bean the row holds now.
                getData().get(helper.getLayoutPosition()).setValue(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_value.addTextChangedListener(watcher);
        et_value.setTag(R.id.et_value, watcher);
    }

    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        for (CommonFormBean bean : getData()) {
            // Beans sharing a key overwrite each other, and the later one wins.
            params.put(bean.getKey(), bean.getValue());
        }
        return params;
    }

    public void addData(String title, String key, String unit) {
        CommonFormBean item = new CommonFormBean();
        item.setTitle(title);
        item.setShowValue(unit);
        item.setKey(key);
        getData().add(item);
        notifyItemInserted(getData().size() - 1);
    }

    public void removeData(String key) {
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            CommonFormBean bean = getData().get(i);
            // The scan continues after a match, so with keys a, b, a, removing a drops index 2
            // only. No match changes nothing, and every bean key must be non-null.
            if (bean.getKey().equals(key)) position = i;
        }
        if (position != -1) {
            getData().remove(position);
            notifyItemRemoved(position);
        }
    }
}
