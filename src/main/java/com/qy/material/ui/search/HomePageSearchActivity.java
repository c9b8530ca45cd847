/*
 * Search results screen. It takes a keyword and optional company and employee filters from the
 * launching Intent, asks the server for match counts per category, and builds four tabs
 * (evaluations, design works, engineering cases, videos), each backed by its own result fragment.
 * User actions go out over RxBus: a new search posts a search ResultEvent tagged
 * HomePageSearchActivity and refetches the counts, and the clear button posts a clear event.
 * Filter requests arriving on the tab_search tag open a filter panel, and the chosen options are
 * posted back. The HOME_PAGEE_SEARCH preference flag is true while the screen is started.
 */
package com.qy.material.ui.search;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PersonPageListNumberBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.FiltrateHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * description: 首页搜索结果页
 */
public class HomePageSearchActivity extends BackActivity {
    @BindView(R.id.et_search)
    MyEditText mEtSearch;
    @BindView(R.id.ib_clear)
    ImageButton mIbClear;
    @BindView(R.id.tv_search)
    MyTextView mTvSearch;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;
    private List<String> number = new ArrayList<>();
    private String mKeywords;
    private String employeeId;
    private String companyId;
    private String companyType;
    private boolean isMainProcess;

    /**
     * Stores the search type under searchType and the keyword under keywords. getLayoutId reads
     * back keywords, employeeId, companyId, companyType and isMainProcess, but never searchType.
     */
    public static void startMe(Context context, String keyword, String key, String employeeId, String companyId, String companyType, boolean isMainProcess) {
        Intent intent = new Intent(context, HomePageSearchActivity.class);
        intent.putExtra("searchType", keyword);
        intent.putExtra("keywords", key);
        intent.putExtra("employeeId", employeeId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyType", companyType);
        intent.putExtra("isMainProcess", isMainProcess);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers with the bus and captures the Intent extras. onDestroy unregisters.
        RxBusUtil.register(this);
        mKeywords = getIntent().getStringExtra("keywords");
        employeeId = getIntent().getStringExtra("employeeId");
        companyId = getIntent().getStringExtra("companyId");
        companyType = getIntent().getStringExtra("companyType");
        isMainProcess = getIntent().getBooleanExtra("isMainProcess", false);
        return R.layout.activity_home_page_search;
    }

    @Override
    protected void init() {
        super.init();
        SpUtil.putValue("HOME_PAGEE_SEARCH", true);
        initSearch();
        // initSearch runs first, so this setText reaches its TextWatcher and the clear button
        // becomes visible.
        if (!TextUtils.isEmpty(mKeywords)) {
            mEtSearch.setText(mKeywords);
        }
        //展示tab头，获取每项数量
        getPersonPageListNumber();
    }

    /**
     * companyType is sent only together with a non-empty companyId, and employeeId only when
     * non-empty. keyword is always put, even when mKeywords is null.
     */
    private void getPersonPageListNumber() {
        Map<String, Object> param = new HashMap<>();
        param.put("keyword", mKeywords);
        if (!TextUtils.isEmpty(companyId)) {
            param.put("companyId", companyId);
            param.put("companyType", companyType);
        }
        if (!TextUtils.isEmpty(employeeId)) {
            param.put("employeeId", employeeId);
        }
        getLifeObservable(ApiUtil.getApi().personPageListNumber(param))
                .subscribe(new BaseObserver<PersonPageListNumberBean>(mContext, false) {
                    @Override
                    public void receiveResult(PersonPageListNumberBean bean) {
                        // number holds the four counts in tab order, with an empty count stored as
                        // 0. number() scans it to choose the opening tab.
                        number.clear();
                        number.add(TextUtils.isEmpty(bean.getCommentNum()) ? "0" : bean.getCommentNum());
                        number.add(TextUtils.isEmpty(bean.getCaseListNum()) ? "0" : bean.getCaseListNum());
                        number.add(TextUtils.isEmpty(bean.getOdelListNum()) ? "0" : bean.getOdelListNum());
                        number.add(TextUtils.isEmpty(bean.getVideoListNum()) ? "0" : bean.getVideoListNum());
                        initTab(bean);
                    }
                });
    }


    /**
     * Rebuilt on every count response. Fragments and titles share index order with number.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    List<String> tab = new ArrayList<>();

    private void initTab(PersonPageListNumberBean bean) {
        mTl.setVisibility(View.VISIBLE);
        mVp.setVisibility(View.VISIBLE);
        tab.clear();
        fragments.clear();
        String evaluate = TextUtils.isEmpty(bean.getCommentNum()) ? "0" : bean.getCommentNum();
        String solutionCase = TextUtils.isEmpty(bean.getCaseListNum()) ? "0" : bean.getCaseListNum();
        String engineeringCase = TextUtils.isEmpty(bean.getOdelListNum()) ? "0" : bean.getOdelListNum();
        String VideoCase = TextUtils.isEmpty(bean.getVideoListNum()) ? "0" : bean.getVideoListNum();
        // Each title carries its count: a commentNum of 12 gives 评价(12), and an empty one gives
        // 评价(0).
        tab.add("评价" + "(" + evaluate + ")");
        tab.add("设计作品" + "(" + solutionCase + ")");
        tab.add("工程案例" + "(" + engineeringCase + ")");
        tab.add("装修视频" + "(" + VideoCase + ")");

        // Old tabs are removed before the adapter and setupWithViewPager recreate them from the
        // titles in tab.
        mTl.removeAllTabs();
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        // SearchProductionFragment serves the second and third tabs, with case types 1 and 2. All
        // four fragments get the same keyword, employee and company filters.
        fragments.add(new SearchEvaluateFragment().setCaseType(0).setKeywords(mKeywords).setEmployeeId(employeeId).setType(companyId, companyType));
        fragments.add(new SearchProductionFragment().setCaseType(1, 0).setKeywords(mKeywords).setEmployeeId(employeeId).setType(companyId, companyType));
        fragments.add(new SearchProductionFragment().setCaseType(2, 0).setKeywords(mKeywords).setEmployeeId(employeeId).setType(companyId, companyType));
        fragments.add(new SearchVideoFragment().setKeywords(mKeywords).setEmployeeId(employeeId).setType(companyId, companyType).isMainProcess(isMainProcess));

        // With the limit equal to the page count, all four pages stay alive while the user
        // switches tabs.
        mVp.setOffscreenPageLimit(fragments.size());
        mVp.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments, tab));
        mTl.setupWithViewPager(mVp);
        // Selection changes restyle the custom tab views: bold #222222 text with the indicator
        // drawable when selected, and normal #999999 text otherwise.
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // Every tab gets its custom view here. Only the index that number() returns is styled as
        // selected.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), (number() == i));
        }
        // Opens the first tab with a non-zero count. Counts 0, 0, 5, 3 select index 2, 工程案例; all
        // zeros select index 0.
        mTl.getTabAt(number()).select();
    }

    /**
     * Compares strings, so only the exact text 0 counts as empty. Falls back to 0 when the list is
     * empty or holds only zeros.
     */
    private int number() {
        for (int j = 0; j < number.size(); j++) {
            if (!TextUtils.equals(number.get(j), "0")) {
                return j;
            }
        }
        return 0;
    }

    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        int typeface;
        int textColor;
        if (isSelect) {
            typeface = Typeface.BOLD;
            textColor = Color.parseColor("#222222");
        } else {
            typeface = Typeface.NORMAL;
            textColor = Color.parseColor("#999999");
        }
        // Reuses an existing custom view or inflates item_tab_text. A new view is attached only at
        // the end, so the styling below applies in both cases.
        MyTextView customTab = (MyTextView) tab.getCustomView();
        if (customTab == null) {
            customTab = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        customTab.setText(tab.getText());
        customTab.setTextColor(textColor);
        customTab.setTypeface(null, typeface);
        if (isSelect) {
            customTab.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            customTab.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(customTab);
        }
    }

    @OnClick({R.id.ib_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_clear:
                // Clearing the text fires the TextWatcher, which hides the clear button, tabs and
                // pager. The clear event then empties each listening fragment's list.
                Objects.requireNonNull(mEtSearch.getText()).clear();
                RxBusUtil.postEvent(new ResultEvent("clear"));
                mEtSearch.requestFocus();
                // The keyboard opens 500 ms later, after focus has returned to the field.
                mEtSearch.postDelayed(() -> SoftKeyboardUtils.showSoftKeyboard(this), 500);
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    private void initSearch() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text also hides the tab strip and pager. They come back only through
                // initTab after a count response.
                if (TextUtils.isEmpty(s)) {
                    mIbClear.setVisibility(View.GONE);
                    mTl.setVisibility(View.GONE);
                    mVp.setVisibility(View.GONE);
                } else {
                    mIbClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard's search action runs the same search() as the search button and consumes
        // the event. Any other action is left unhandled.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        // The text is sent as typed, with no trimming or empty check. Listening fragments get the
        // keyword before the counts are refetched and the tabs are rebuilt.
        String keywords = Objects.requireNonNull(mEtSearch.getText()).toString();
        RxBusUtil.postEvent("HomePageSearchActivity", new ResultEvent("search", keywords));
        mKeywords = keywords;
        getPersonPageListNumber();
    }

    /**
     * Listens only on tab_search. Each known type opens the filter panel on layoutSearch with that
     * filter's option list and the event's data, and posts the choice back tagged
     * HomePageSearchActivity with the same type. Unknown types are ignored.
     */
    @Subscribe(tags = {@Tag("tab_search")})
    public void onEvent(ResultEvent event) {
        if (TextUtils.equals(event.getType(), "houseTyped")) {//户型
            FiltrateHelper.showFiltrate(mContext, "户型", CustomDataHelper.getRoomNumberList2(), layoutSearch, event.getData(),
                    (title, data, isCheck) ->
                            RxBusUtil.postEvent("HomePageSearchActivity", new ResultEvent(isCheck, "houseTyped", data, title)), 0, Utils.dp2px(80));
        } else if (TextUtils.equals(event.getType(), "area")) {//面积
            FiltrateHelper.showFiltrate(mContext, "面积", CustomDataHelper.getCoveredAreaList(), layoutSearch, event.getData(),
                    (title, data, isCheck) ->
                            RxBusUtil.postEvent("HomePageSearchActivity", new ResultEvent(isCheck, "area", data, title)), 0, Utils.dp2px(80));
        } else if (TextUtils.equals(event.getType(), "budget")) {//预算
            FiltrateHelper.showFiltrate(mContext, "预算", CustomDataHelper.getBudgetList2(), layoutSearch, event.getData(),
                    (title, data, isCheck) ->
                            RxBusUtil.postEvent("HomePageSearchActivity", new ResultEvent(isCheck, "budget", data, title)), 0, Utils.dp2px(80));
        } else if (TextUtils.equals(event.getType(), "decorationStyle")) {//风格
            FiltrateHelper.showFiltrate(mContext, "装修风格", CustomDataHelper.getStyleList(), layoutSearch, event.getData(),
                    (title, data, isCheck) ->
                            RxBusUtil.postEvent("HomePageSearchActivity", new ResultEvent(isCheck, "decorationStyle", data, title)), 0, Utils.dp2px(80));
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Set again on every start, because onStop turns the flag off.
        SpUtil.putValue("HOME_PAGEE_SEARCH", true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SpUtil.putValue("HOME_PAGEE_SEARCH", false);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in getLayoutId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
