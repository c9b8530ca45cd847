/*
 * Runs a multi-type form. Type 0 rows are value fields whose text is written back into each
 * LevelTaskBean, and getParams reads them out as a key-to-value map. A type 1 row builds two
 * nested lists from its form beans: a three-column label picker and a list of editable state
 * values. When a label is checked, the state list is replaced with copies of the checked labels.
 * getStateParams reads the state values and setBean replaces both nested lists, so both depend on
 * a type 1 row having been bound.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.AssessmentLabelBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.LevelTaskBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LevelTaskAdapter extends BaseMultiItemQuickAdapter<LevelTaskBean, BaseViewHolder> {
    private List<AssessmentLabelBean> labelList;
    /**
     * This and labelAdapter belong to the latest type 1 bind and stay null until one happens.
     */
    private LevelAssessmentStateAdapter mstateAdapter;
    private AssessmentLabelAdapter labelAdapter;
     /**
      * setBean stores into this field, but convert never reads it.
      */
     private List<AssessmentLabelBean> mlist = new ArrayList<>();
    private int stase ;
    public LevelTaskAdapter(List<LevelTaskBean> list) {
        super(list);
        // Type 0 is a task value field and type 1 is the assessment block.
        addItemType(0, R.layout.item_performance_task);
        addItemType(1, R.layout.item_level_assessment);
    }
    public void setBean( List<AssessmentLabelBean> list){
            mlist = list;
            // Before any type 1 row is bound, the list is only kept in mlist.
            if(mstateAdapter !=null&&labelAdapter!=null){
                labelAdapter.setNewData(list);
                mstateAdapter.setNewData(list);
                labelAdapter.notifyDataSetChanged();
                mstateAdapter.notifyDataSetChanged();
            }
    }
    public void setStae (int stase ){
        this.stase = stase;
    }
    @Override
    protected void convert(BaseViewHolder helper, LevelTaskBean item) {
        if (item.getItemType() == 0) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_unit, item.getShowValue());
            EditText editText = helper.getView(R.id.et_value);
            editText.setHint("请输入" + item.getTitle());
            Object oldWatcher = editText.getTag(R.id.et_value);
            if (oldWatcher instanceof TextWatcher) {
                // The old watcher is removed before setText so the new text is not written into
                // another row's bean.
                editText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // An empty value is shown as "0", but the bean stays empty until the user edits the
            // field.
            editText.setText(TextUtils.isEmpty(item.getValue()) ? "0" : item.getValue());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //更新data数据
                    getData().get(helper.getLayoutPosition()).setValue(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            editText.addTextChangedListener(watcher);
            // The watcher is saved in the tag so the next bind of this EditText can remove it.
            editText.setTag(R.id.et_value, watcher);
        } else {
            // Each bind of the type 1 row makes a fresh label list and fresh nested adapters, so
            // any selection in the earlier ones is lost.
            labelList  = new ArrayList<>();
            for (int i = 0; i < item.getCommonFormBeans().size(); i++) {
                CommonFormBean bean = item.getCommonFormBeans().get(i);
                // Each CommonFormBean becomes a label built from its title, value and key.
                labelList.add(new AssessmentLabelBean(bean.getTitle(), bean.getValue(), bean.getKey(), true));
            }
            RecyclerView rv_type = helper.getView(R.id.rv_type);

            rv_type.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv_type.setNestedScrollingEnabled(false);
            rv_type.setAdapter(labelAdapter = new AssessmentLabelAdapter(labelList));

            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setNestedScrollingEnabled(false);
            // Both nested adapters start with the same list, so the state list shows every label
            // until the first tap in the picker.
            rv.setAdapter(mstateAdapter = new LevelAssessmentStateAdapter(labelList));
            labelAdapter.setOnItemCheckListener((pos, isCheck) -> {
                // After a tap, the state rows edit copies from getCheckedListItem rather than the
                // entries in labelList.
                mstateAdapter.setNewData(labelAdapter.getCheckedListItem());
                mstateAdapter.notifyDataSetChanged();
            });
        }
    }

    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // The type 1 item is included as well. If two items share a key, the later one overwrites
        // the earlier.
        for (LevelTaskBean item : getData()) {
            params.put(item.getKey(), item.getValue());
        }
        return params;
    }

    public HashMap<String, String> getStateParams() {
        HashMap<String, String> params = new HashMap<>();
        // Values are keyed by each label's key, and a repeated key keeps the last value.
        for (AssessmentLabelBean item : mstateAdapter.getData()) {
            params.put(item.getKey(), item.getValue());
        }
        return params;
    }

    public void addData(String title, String key, String value) {
        LevelTaskBean levelTaskBean = new LevelTaskBean();
        // Appends an item with the given title and key, whose value becomes its show value.
        levelTaskBean.setTitle(title).setShowValue(value).setKey(key);
        getData().add(levelTaskBean);
        // No header offset is added, so the position notified is the data index of the new item.
        notifyItemInserted(getData().size() - 1);
    }

    public void removeData(String key) {
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            // The loop does not stop at a match, so if several items share the key, the last one
            // is removed.
            if (getData().get(i).getKey().equals(key)) {
                position = i;
            }
        }
        if (position != -1) {
            getData().remove(position);
            notifyItemRemoved(position);
        }
    }

}
