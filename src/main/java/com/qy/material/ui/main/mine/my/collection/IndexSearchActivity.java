/*
 * Hosts a tabbed keyword search whose set of pages depends on the searchType extra, and which
 * talks to its pages by posting events through RxBusUtil instead of calling them directly. startMe
 * launches it with a searchType and optional keywords. getLayoutId captures the keywords,
 * getViewPagerAdapter picks the fragment classes and titles, and onDeal hands the initial keywords
 * to each page. After that, the search button or the keyboard's search action posts a "search"
 * event with the box's current text, and the clear button posts a "clear" event.
 */
package com.qy.material.ui.main.mine.my.collection;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.SearchFragment;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.my.SearchGoodsListFragment;
import com.qy.material.ui.search.SearchFunctionFragment;
import com.qy.material.ui.search.SearchProjectFragment;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 首页搜索
 */
public class IndexSearchActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

	@BindView(R.id.et_search)
	MyEditText mEtSearch;
	@BindView(R.id.ib_clear)
	ImageButton mIbClear;
	@BindView(R.id.tv_search)
	MyTextView mTvSearch;

	private String mKeywords;

	/**
	 * Default titles; getViewPagerAdapter replaces them for "index" (three tabs) and "shopIndex"
	 * (one tab), and getTitles returns whichever array is current.
	 */
	private String[] mTitles = {"装修公司", "供应商", "商品", "设计师", "作品"};

	/**
	 * Prefills the search box: init puts a non-empty keywords value into the edit text, and onDeal
	 * passes it to every page.
	 */
	public static void startMe(Context context, String searchType, String keywords) {
		Intent intent = new Intent(context, IndexSearchActivity.class);
		intent.putExtra("searchType", searchType);
		intent.putExtra("keywords", keywords);
		context.startActivity(intent);
	}

	/**
	 * Omits the keywords extra, so getStringExtra returns null and init's isEmpty check skips the
	 * prefill.
	 */
	public static void startMe(Context context, String searchType) {
		Intent intent = new Intent(context, IndexSearchActivity.class);
		intent.putExtra("searchType", searchType);
		context.startActivity(intent);
	}

	@Override
	public String[] getTitles() {
		return mTitles;
	}

	@Override
	protected ViewPagerAdapter getViewPagerAdapter() {
		// Holds fragment classes rather than instances; the adapter creates the pages, and each
		// page is later passed to onDeal.
		List<Class> fragmentList = new ArrayList<>();
		String searchType = getIntent().getStringExtra("searchType");
		// For "index", the page order is project, function, goods, matching the three new titles
		// by position; the tab strip is shown.
		if ("index".equals(searchType)) {
			mTitles = new String[]{"工程", "功能", "商品"};
			tabLayout.setVisibility(View.VISIBLE);
			fragmentList.add(SearchProjectFragment.class);
			fragmentList.add(SearchFunctionFragment.class);
			fragmentList.add(SearchGoodsListFragment.class);
		} else if ("shopIndex".equals(searchType)) {
			// With a single goods page the tab strip is hidden, because there is nothing to switch
			// between.
			mTitles = new String[]{"商品"};
			tabLayout.setVisibility(View.GONE);
			fragmentList.add(SearchGoodsListFragment.class);
		}
		// setDealFragment(this) registers onDeal as the callback for pages made by this adapter.
		return new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, mTitles).setDealFragment(this);
	}

	@Override
	protected int getLayoutId() {
		// Reads the keywords extra here as a side effect; init and onDeal read mKeywords and see
		// null if this has not run first.
		mKeywords = getIntent().getStringExtra("keywords");
		return R.layout.activity_index_search;
	}

	@OnClick({R.id.ib_clear, R.id.tv_search})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_search:
				search();
				break;
			case R.id.ib_clear:
				// Clears the box in place; the text watcher then hides the clear button, and the
				// "clear" event tells listening pages to reset.
				Objects.requireNonNull(mEtSearch.getText()).clear();
				RxBusUtil.postEvent(new ResultEvent("clear"));
				mEtSearch.requestFocus();
				// The soft keyboard is shown 500 ms after focus is requested, posted on the edit
				// text rather than shown at once.
				mEtSearch.postDelayed(() -> SoftKeyboardUtils.showSoftKeyboard(this), 500);
				break;
		}
	}

	@Override
	protected void init() {
		super.init();
		initSearch();
		// Setting the text fires the text watcher, so the clear button appears as soon as a
		// prefilled keyword is shown.
		if (!TextUtils.isEmpty(mKeywords)) {
			mEtSearch.setText(mKeywords);
		}
	}

	private void initSearch() {
		mEtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear button is visible only while the box holds at least one character; for
				// example, deleting the last character hides it.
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
			// Only the keyboard's search action is consumed; returning false for any other action
			// leaves it to the default handling.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				search();
				return true;
			}
			return false;
		});
	}

	private void search() {
		// Posts whatever is in the box, including an empty string, since no check is made;
		// requireNonNull throws if getText returns null.
		String keyword = Objects.requireNonNull(mEtSearch.getText()).toString();
		RxBusUtil.postEvent(new ResultEvent("search", keyword));
	}

	/**
	 * Casts every page to SearchFragment, so each class listed in getViewPagerAdapter must extend
	 * it, or this throws ClassCastException; pages get only the launch keywords, and later
	 * searches reach them through the bus events.
	 */
	@Override
	public void onDeal(Fragment mFragment, int position) {
		((SearchFragment) mFragment).setKeywords(mKeywords);
	}
}
