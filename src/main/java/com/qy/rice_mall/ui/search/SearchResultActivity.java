/*
 * Hosts a search screen whose Intent extra "searchType" decides which result fragment fills the
 * container; every extra is handed to that fragment as its arguments. Typing toggles the clear
 * button. The keyboard's search action posts a "search" ResultEvent carrying the query, reveals
 * the container and records the query in a per-type history kept in ACache. The clear button posts
 * a "clear" event, empties the field and hides the container. The history list and cache are set
 * up in initView only once a fragment has been chosen.
 */
package com.qy.rice_mall.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BackActivity;
import com.qy.common.widget.MyEditText;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.ACache;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 搜索
 */
public class SearchResultActivity extends BackActivity {

    @BindView(R2.id.et_search)
    MyEditText mEtSearch;
    @BindView(R2.id.ib_clear)
    ImageButton mIbClear;
    @BindView(R2.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R2.id.ll_title)
    LinearLayout mLlTitle;
    private Fragment mContentFragment;
    private String mType, mAction;
    private List<String> mSearchHistory;
    private ACache mCache;

    /**
     * Copies every entry of bundle into the Intent; searchType and action are read back in
     * getLayoutId, hint in initView, and the whole set is forwarded to the fragment.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        // mType picks the fragment in initView and prefixes the history cache key, e.g. "米币商城"
        // gives the key "米币商城SearchHistory".
        mType = getIntent().getStringExtra("searchType");
        mAction = getIntent().getStringExtra("action");
        return R.layout.activity_search_result_rice;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        setTitleBarMarginTop(mLlTitle, 0);
        initView();
    }

    private void initView() {
        String hint = getIntent().getStringExtra("hint");
        // Without a hint extra the layout's own hint stays.
        if (!TextUtils.isEmpty(hint)) {
            mEtSearch.setHint(hint);
        }
        initSearch();
        // Only these five exact strings create a fragment; any other value leaves mContentFragment
        // null, so no fragment is added and no history is loaded.
        switch (mType) {
            case "米币商城":
                mContentFragment = new MiCoinMallSearchFragment();
                break;
            case "全积分热兑":
                mContentFragment = new FullExchangeSearchFragment();
                break;
            case "米币商城分类":
                mContentFragment = new MiCoinMallClassifyGoodsListFragment();
                break;
            case "全积分热兑分类":
                mContentFragment = new FullExchangeClassifySearchGoodsListFragment();
                break;
            case "米币商城订单":
                mContentFragment = new MiCoinMallOrderSearchFragment();
                break;
        }
        if (mContentFragment != null) {
            // The full extras, including searchType and hint, become the fragment's arguments.
            if (getIntent().getExtras() != null) {
                mContentFragment.setArguments(getIntent().getExtras());
            }
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mContentFragment).commit();
            mCache = ACache.get(mContext);
            // History is stored as a JSON list of strings under one key per search type, so each
            // type keeps its own list; the anonymous TypeToken carries the generic List<String>
            // type to the cache reader.
            List<String> searchHistory = mCache.getAsList(mType + "SearchHistory", new TypeToken<List<String>>() {
            }.getType());
            // With nothing saved yet for this type, an empty list is used, so the later add(0, …)
            // calls need no null check.
            if (searchHistory == null) {
                mSearchHistory = new ArrayList<>();
            } else {
                mSearchHistory = searchHistory;
            }
        }
    }

    private void initSearch() {
        // The field takes focus first, and the keyboard is opened 200 ms later through postDelayed
        // rather than at once.
        mEtSearch.requestFocus();
        mEtSearch.postDelayed(() -> SoftKeyboardUtils.showSoftKeyboard(SearchResultActivity.this), 200);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field has text: typing "a" shows it, and
                // deleting back to empty hides it.
                if (TextUtils.isEmpty(s)) {
                    mIbClear.setVisibility(View.GONE);
                } else {
                    mIbClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean res = false;
            // Only the IME search action is handled; returning false for other actions or for an
            // empty query leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String result = Objects.requireNonNull(mEtSearch.getText()).toString();
                // An empty query does nothing: no event is posted and no history entry is added.
                if (!result.isEmpty()) {
                    res = true;
                    RxBusUtil.postEvent(new ResultEvent("search", result));
                    mFlContainer.setVisibility(View.VISIBLE);
                    SoftKeyboardUtils.hideSoftKeyboard(SearchResultActivity.this);

                    // 最近的搜索放在历史最前面
                    if (mSearchHistory.contains(result)) {
                        mSearchHistory.remove(result);
                        mSearchHistory.add(0, result);
                    } else {
                        mSearchHistory.add(0, result);
                    }
                    // 保存历史
                    Gson gson = new Gson();
                    // The whole list is rewritten to the cache on every search, under the same key
                    // it was read from.
                    String s = gson.toJson(mSearchHistory);
                    mCache.put(mType + "SearchHistory", s);
                }
            }

            return res;
        });
    }

    /**
     * Posts "clear" before emptying the field, hides the container with INVISIBLE so it keeps its
     * layout space, then refocuses and reopens the keyboard after 500 ms.
     */
    @OnClick(R2.id.ib_clear)
    public void onViewClicked() {
        RxBusUtil.postEvent(new ResultEvent("clear"));
        // Clearing the text fires the TextWatcher above, which hides this clear button.
        Objects.requireNonNull(mEtSearch.getText()).clear();

        mFlContainer.setVisibility(View.INVISIBLE);
        mEtSearch.requestFocus();
        mEtSearch.postDelayed(() -> SoftKeyboardUtils.showSoftKeyboard(SearchResultActivity.this), 500);
    }
}
