/*
 * Shows one editable row per label and writes each edit back into that label's value in the
 * adapter data. A recycled EditText keeps its text listeners, so each bind first removes the
 * watcher saved in the view's tag under et_content. Only then does it set the text and attach a
 * new watcher.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.AssessmentLabelBean;

import java.util.List;

public class LevelAssessmentStateAdapter extends BaseQuickAdapter<AssessmentLabelBean, BaseViewHolder> {
    public LevelAssessmentStateAdapter(List<AssessmentLabelBean> mlist) {
        super(R.layout.layout_level_assessment_state, mlist);
    }


    @Override
    protected void convert(BaseViewHolder helper, AssessmentLabelBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        EditText textView = helper.getView(R.id.et_content);
        textView.setHint("请输入" + item.getTitle());
        Object oldWatcher = textView.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
            // The old watcher must be removed before setText. Otherwise setText would fire it and
            // write this row's text into the previous row's bean.
            textView.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // An empty value is shown as "0", but the bean stays empty until the user edits the field.
        textView.setText(TextUtils.isEmpty(item.getValue()) ? "0" : item.getValue());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The position is looked up when the text changes, so edits go to the item the row
                // shows now.
                getData().get(helper.getLayoutPosition()).setValue(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        textView.addTextChangedListener(watcher);
        // The watcher is saved in the tag so the next bind of this view can remove it.
        textView.setTag(R.id.et_content, watcher);
    }
}
