/*
 * Search entry screen that keeps a separate keyword history for each type and opens
 * IndexSearchActivity with the chosen keyword. The history is stored in ACache under the type plus
 * "SearchHistory" as a JSON list, newest first. initHistory loads it into mSearchHistory, which
 * SearchPreAdapter shares and shows as flowing tags. A keyword comes either from the keyboard
 * search action or from a tapped history tag, and toSearch moves it to the front, saves the list,
 * starts the results screen and finishes. The delete control wipes the stored and the shown
 * history.
 */
package com.qy.material.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BackActivity;
import com.qy.common.util.LogUtil;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.ui.main.mine.my.collection.IndexSearchActivity;
import com.qy.rice_mall.util.ACache;
import com.qy.rice_mall.util.SoftKeyboardUtils;
import com.qy.material.widget.flowlayout.FlowLayoutManager;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchPreActivity extends BackActivity {
    private String mType;
    @BindView(R.id.et_search)
    MyEditText mEtSearch;
    @BindView(R.id.ib_clear)
    ImageButton mIbClear;
    @BindView(R.id.tfl_history)
    TagFlowLayout mTflHistory;
    @BindView(R.id.rl_history)
    RelativeLayout mRlHistory;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Both are set in initHistory, which init runs, so they exist before any user action can reach
     * toSearch.
     */
    private ACache mCache;
    private List<String> mSearchHistory;


    public static void startMe(Context context,String type){
        Intent intent = new Intent(context, SearchPreActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        isImmersive = true;
        mType = getIntent().getStringExtra("type");
        return R.layout.activity_search_pre;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        setTitleBarMarginTop(mLlTitle, 0);
        initSearch();
        initHistory();
    }
    private void initSearch() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is visible only while the box holds text.
                if (TextUtils.isEmpty(charSequence)){
                    mIbClear.setVisibility(View.GONE);
                }else {
                    mIbClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mEtSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keywords = Objects.requireNonNull(mEtSearch.getText()).toString();
                // Pressing search with an empty box does nothing and leaves the action unconsumed.
                if (!keywords.isEmpty()) {
                    toSearch(keywords);
                    return true;
                }
            }
            return false;
        });
    }

    private void toSearch(String keywords) {
        // A repeated keyword is moved to the front instead of being duplicated: from [a, b, c],
        // searching b gives [b, a, c], and searching d gives [d, a, b, c].
        if (mSearchHistory.contains(keywords)){
            mSearchHistory.remove(keywords);
            mSearchHistory.add(0,keywords);
        }else {
            mSearchHistory.add(0, keywords);
        }
        // The whole list is serialised again with Gson and replaces the stored value for this
        // type.
        mCache.put(mType+"SearchHistory",new Gson().toJson(mSearchHistory));
        IndexSearchActivity.startMe(mContext,mType,keywords);
        // Closing here means that going back from the results skips this screen.
        finish();
    }

    private void initHistory() {
        mCache = ACache.get(mContext);
        // Each type has its own key; a null result is replaced by an empty list so later add and
        // clear calls have a list to work on.
        mSearchHistory = mCache.getAsList(mType + "SearchHistory", new TypeToken<List<String>>(){}.getType());
        if (mSearchHistory==null){
            mSearchHistory=new ArrayList<>();
        }
        FlowLayoutManager manager = new FlowLayoutManager();
        manager.setSpace(10,10);
        mRv.setLayoutManager(manager);
        // The adapter receives the same list object, so the reordering in toSearch and the clear
        // on delete act on the rows it shows.
        SearchPreAdapter adapter = new SearchPreAdapter(mSearchHistory);
        mRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch(view.getId()){
                case R.id.layout_img:
                    // The arrow row switches the adapter between the ten-item view and the full
                    // list.
                    boolean open = adapter.isOpen();
                    LogUtil.e(open+"");
                    adapter.setOpen(!open);
                    break;
                case R.id.tv_name:
                        // position indexes mSearchHistory directly, which matches the adapter's
                        // rows because both use the same list.
                        toSearch(mSearchHistory.get(position));
                    break;
                    default:
            }
        });
        mEtSearch.requestFocus();
        // After the box takes focus, the keyboard is shown by a task posted to run 200 ms later
        // rather than at once.
        mEtSearch.postDelayed(() -> SoftKeyboardUtils.showSoftKeyboard(this), 200);
    }


    @OnClick({R.id.ib_clear, R.id.view_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_clear:
                Objects.requireNonNull(mEtSearch.getText()).clear();
                break;
            case R.id.view_delete:
                // The stored history is overwritten with an empty string rather than removed.
                mCache.put(mType+"SearchHistory","");
                // keep the in-memory list in step so a later search does not save the old entries again
                mSearchHistory.clear();
                if (mRv.getAdapter() != null) {
                    mRv.getAdapter().notifyDataSetChanged();
                }
                // The history panel is hidden, and nothing in this screen makes it visible again.
                mRlHistory.setVisibility(View.GONE);
                break;
            default:
        }
    }
}
