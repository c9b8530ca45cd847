/*
 * Shows a search input screen. On open it focuses the field and raises the keyboard. As the text
 * empties or fills, the action label switches between cancel and search. On search, the typed text
 * is posted as a ResultEvent tagged search on RxBus and the screen finishes. The label text
 * carries the mode, so onViewClicked chooses between closing and posting by comparing it. The
 * keyboard's search key goes through the same click path, but only when the field has text.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;

public class SearchActivity extends BackActivity {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    private String mTag;
    private String mHint;

    public static void startMe(Context context, String tag, String hint) {
        Intent in = new Intent(context, SearchActivity.class);
        in.putExtra("tag", tag);
        in.putExtra("hint", hint);
        context.startActivity(in);
    }

    /**
     * The overloads differ only in which extras they set, and any extra not set reads back as
     * null.
     */
    public static void startMe(Context context, String hint) {
        Intent in = new Intent(context, SearchActivity.class);
        in.putExtra("hint", hint);
        context.startActivity(in);
    }

    public static void startMe(Context context) {
        Intent in = new Intent(context, SearchActivity.class);
        context.startActivity(in);
    }

    @Override
    protected int getLayoutId() {
        mTag = getIntent().getStringExtra("tag");
        mHint = getIntent().getStringExtra("hint");
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        super.init();

        showInput(mEtSearch);
        // Without a hint extra, the hint from the layout stays in place.
        if (!TextUtils.isEmpty(mHint)) {
            mEtSearch.setHint(mHint);
        }
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The label text is the state that onViewClicked checks: an empty field means
                // cancel, anything else means search.
                if (charSequence.toString().isEmpty()) {
                    mTvSearch.setText("取消");
                } else {
                    mTvSearch.setText("搜索");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if(mEtSearch.getText().toString().isEmpty()) {
                    // On an empty field the search key is consumed by returning true, so nothing
                    // is posted and the screen stays open.
                    return true;
                }
                // performClick reuses onViewClicked, and the label already reads search because
                // the field is non-empty. Returning false afterwards leaves the action to the
                // default handling as well.
                mTvSearch.performClick();
            }
            return false;
        });

    }

    public void showInput(final EditText et) {
        et.requestFocus();
        // The keyboard is asked for 200 ms after requesting focus, so the field already holds
        // focus when showSoftInput runs.
        et.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when no decor view exists yet, in which case there is nothing
        // to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // In cancel mode the screen closes without posting any result.
        if(mTvSearch.getText().equals("取消")) {
            finish();
        } else {
            String result = mEtSearch.getText().toString();
            // The raw field text is posted as is, without trimming.
            RxBusUtil.postEvent(new ResultEvent("search", result));
            finish();
            hideInput();
        }
    }
}
