/*
 * Hosts one search screen for many lists: the "searchType" extra picks which result fragment is
 * placed in fl_container, and the extras are passed to it as arguments. The activity does not
 * query anything itself. Pressing the keyboard's search action broadcasts a ResultEvent("search",
 * keyword) through RxBusUtil, and the clear button broadcasts ResultEvent("clear"). Subscribed
 * fragments, such as SearchSalaryFragment, react to these events. Past keywords are kept per
 * search type in ACache as a JSON list, newest first, and are loaded only when a fragment was
 * created for the type.
 */
package com.qy.material.ui.search;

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
import com.qy.material.R;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.clockinnew.SearchHolidayFragment;
import com.qy.material.ui.main.mine.change.SearchMineChangeOrderFragment;
import com.qy.material.ui.main.mine.client.CustomerSeaFragment;
import com.qy.material.ui.main.mine.goods.mallmanagement.SearchMallListFragment;
import com.qy.material.ui.main.mine.invoicingmanage.PurchSelectGoodsSearchFragment;
import com.qy.material.ui.main.mine.permission.PermissionEmployeeFragment;
import com.qy.rice_mall.util.ACache;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchResultActivity extends BackActivity {
    @BindView(R.id.et_search)
    MyEditText mEtSearch;
    @BindView(R.id.ib_clear)
    ImageButton mIbClear;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    /**
     * Read from the "searchType" extra in getLayoutId and used both as the switch key in initView
     * and as the prefix of the history cache key; a null value would make the switch throw
     * NullPointerException.
     */
    private String mType;
    /**
     * Stays null when the type matches none of the cases, in which case nothing is added to the
     * container and no history is loaded.
     */
    private Fragment mContentFragment;
    /**
     * Keywords ordered newest first, with no duplicates; built in initView and rewritten to the
     * cache after each search.
     */
    private List<String> mSearchHistory;
    private ACache mCache;

    /**
     * 启动act
     */
    public static void startMe(Context context, String type) {
        // Minimal launch: only the search type, so the fragment gets no extra arguments and the
        // search box keeps its layout hint.
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("searchType", type);
        context.startActivity(intent);
    }


    /**
     * Every key in the bundle is copied into the intent extras, and initView later hands those
     * extras to the fragment as its arguments, for example "decorationId" or "cylcleId".
     */
    public static void startMe(Context context,String type, Bundle bundle) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("searchType", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 带hint文字
     */
    public static void startMe(Context context, String type, String hint) {
        // The hint is read back in initView and replaces the search box hint only when it is
        // non-empty.
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("searchType", type);
        intent.putExtra("hint", hint);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        // The type is captured here so it is already set when init calls initView.
        mType = getIntent().getStringExtra("searchType");
        return R.layout.activity_search_result;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        setTitleBarMarginTop(mLlTitle, 0);
        initView();
    }

    private void initView() {
        // An empty or missing hint leaves the hint defined in the layout.
        String hint = getIntent().getStringExtra("hint");
        if (!TextUtils.isEmpty(hint)) {
            mEtSearch.setHint(hint);
        }
        // The text and search-action listeners are attached for every type, even one that gets no
        // fragment.
        initSearch();
        // Labels must match the strings passed to startMe exactly; an unmatched label leaves
        // mContentFragment null.
        switch (mType) {
            case "应收款项":
                mContentFragment = new SearchAccountReceiveFragment();
                break;
            case "呆账列表":
                mContentFragment = new SearchBadDebtListFragment();
                break;
            case "应付款项":
                mContentFragment = new SearchAccountPayFragment();
                break;
            case "物资回收":
                mContentFragment = new SearchMaterialRecycleFragment();
                break;
            case "物资领用":
                mContentFragment = new SearchMaterialUseFragment();
                break;

            case "物资损耗":
                mContentFragment = new SearchMaterialLossFragment();
                break;
            case "入库历史":
                mContentFragment = new SearchInStockFragment();
                break;
            case "盘点历史":
                mContentFragment = new SearchCheckFragment();
                break;
            case "采购":
                mContentFragment = new SearchPurchFragment();
                break;
            case "统计-采购明细":
                // One fragment class serves all four statistics-detail labels; setType picks the
                // kind, "1" through "4", and returns the fragment so it can be assigned directly.
                mContentFragment = new SearchStaticsDetailFragment().setType("1");
                break;
            case "统计-入库明细":
                mContentFragment = new SearchStaticsDetailFragment().setType("2");
                break;
            case "统计-出库明细":
                mContentFragment = new SearchStaticsDetailFragment().setType("3");
                break;
            case "统计-盈亏明细":
                mContentFragment = new SearchStaticsDetailFragment().setType("4");
                break;
            case "工资列表":
                mContentFragment = new SearchSalaryFragment();
                break;

            case "入账列表":
                mContentFragment = new InComeSearchFragment();
                break;
            case "事件库":
                mContentFragment = new SearchIncidentFragment();
                break;
            case "通讯录":
                mContentFragment = new SearchAddressBookFragment();
                break;
            case "出账列表":
                mContentFragment = new OutComeSearchFragment();
                break;
            case "出库历史":
                mContentFragment = new SearchOutStockFragment();
                break;
            case "商品管理":
                mContentFragment = new SearchGoodsManageFragment();
                break;
            case "城市选择":
                // These fragments receive the intent extras twice: once through setBundle here and
                // again through setArguments below.
                mContentFragment = new SearchCityChoiceFragment().setBundle(getIntent().getExtras());
                break;
            case "商品上下架":
                mContentFragment = new GoodsOnAndOffShelvesFragment().setBundle(getIntent().getExtras());
                break;
            case "作品上下架":
                mContentFragment = new SearchWorksOnAndOffShelvesFragment().setBundle(getIntent().getExtras());
                break;
            case "材料商城店铺":
                mContentFragment = new SearchMaterialPointFragment();
                break;
            case "材料商城商品":
                mContentFragment = new MaterialCommodityFragment();
                break;
            case "拼购低价":
                mContentFragment = new SearchBargainPriceFragment();
                break;
            case "销售统计类目":
                mContentFragment = new SearchSalesStatisticsCategoryFragment();
                break;
            case "销售统计商品":
                mContentFragment = new SearchSalesStatisticsCommodityFragment();
                break;
            case "合作店铺":
                mContentFragment = new SearchCooperativeStoreFragment();
                break;

            case "装修商城":
                mContentFragment = new SearchRenovationFragment();
                break;

            case "材料店铺":
                mContentFragment = new SearchMaterialStoreFragment();
                break;
            case "首页商城商品":
                mContentFragment = new SearchShopGoodsListFragment();
                break;

            case "全部的商品":
                mContentFragment = new SearchGoodsFragment();
                break;

            case "冲突处理":
                mContentFragment = new SearchConflictListFragment();
                break;

            case "商品品牌":
                mContentFragment = new SearchBrandFragment();
                break;
            case "客户私池":
                mContentFragment = new SearchClientPoolFragment();
                break;
            case "变更单":
                mContentFragment = new SearchMineChangeOrderFragment();
                break;
            case "合同列表":
                mContentFragment = new SearchContractListFragment();
                break;

            case "组织架构员工":
                mContentFragment = new SearchEmployeeFragment();
                break;
            case "师徒关系":
                mContentFragment = new MAMainFragment();
                break;
            case "主材包管理":
                mContentFragment = new SearchMaterialPacListFragment();
                break;

            case "活动":
                mContentFragment = new SearchActFragment();
                break;
            case "采购选择商品搜索":
                mContentFragment = new PurchSelectGoodsSearchFragment();
                break;
            case "活动管理":
                mContentFragment = new SearchActivityListFragment();
                break;
            case "权限管理":
                mContentFragment = new PermissionEmployeeFragment();
                break;
            case "装修用材商品":
                mContentFragment = new SearchDecorateMaterialGoodsFragment();
                break;

            case "客户公海":
                mContentFragment = new CustomerSeaFragment();
                break;

            case "客户动态":
                mContentFragment = new ClientActionFragment();
                break;
            case "作品审核":
                mContentFragment = new WorkReviewSearchFragment();
                break;

            case "假期列表":
                mContentFragment = new SearchHolidayFragment();
                break;
            case "合作管理":
                mContentFragment = new CooperationManageSearchFragment();
                break;
            case "盘点商品":
                mContentFragment = new CheckSelectGoodsFragment();
                break;
            case "打卡审批抄送":
                mContentFragment = new SearchApproveFragment();
                break;
            case "打卡抄送":
                mContentFragment = new SearchApproveCopyFragment();
                break;
            case "离职列表":
                mContentFragment = new SearchDimissionGeneralFragment().setBundle(getIntent().getExtras());
                break;
            case "离职领用历史":
                mContentFragment = new SearchSuppliesHistoryFragment().setBundle(getIntent().getExtras());
                break;
            case "商品列表":
                mContentFragment = new SearchMallListFragment();
                break;
            case "选择员工":
                mContentFragment = new SearchChooseEmployeeFragment();
                break;
        }

        if (mContentFragment != null) {
            // Arguments are attached before the add transaction.
            // SearchSalesStatisticsCategoryFragment overrides setArguments to read "decorationId"
            // right away, and this null check keeps a null bundle from reaching it.
            if (getIntent().getExtras() != null){
                mContentFragment.setArguments(getIntent().getExtras());
            }
            // The commit is asynchronous, so the fragment's views and its bus registration come
            // into being after initView returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, mContentFragment)
                    .commit();
            // 搜索历史
            mCache = ACache.get(mContext);

            // The key is the type label plus "SearchHistory", so each search type keeps its own
            // history; a type passed as "活动" is stored under "活动SearchHistory".
            mSearchHistory = mCache.getAsList(mType + "SearchHistory",
                    new TypeToken<List<String>>() {
                    }.getType());
            // No cached entry yet starts an empty list, so the editor action can use the list
            // without a null check.
            if (mSearchHistory == null) {
                mSearchHistory = new ArrayList<>();
            }
        }
    }

    private void initSearch() {
        mEtSearch.requestFocus();
        // The keyboard is requested 200 ms later through the edit text's message queue, after
        // focus has been taken.
        mEtSearch.postDelayed(() -> SoftKeyboardUtils.showSoftKeyboard(this), 200);

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown only while the box holds text; clearing it in
                // onViewClicked triggers this callback and hides the button again.
                if (TextUtils.isEmpty(charSequence)) {
                    mIbClear.setVisibility(View.GONE);
                } else {
                    mIbClear.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = Objects.requireNonNull(mEtSearch.getText()).toString();
                // An empty keyword sends no event and is not recorded; returning false lets the
                // keyboard handle the action normally.
                if (TextUtils.isEmpty(keyword)) {
                    return false;
                }
                // Every registered subscriber receives the event and acts only when its type is
                // "search".
                RxBusUtil.postEvent(new ResultEvent("search", keyword));
                // The container is hidden (INVISIBLE) by the clear button, and a new search shows
                // it again.
                mFlContainer.setVisibility(View.VISIBLE);
                SoftKeyboardUtils.hideSoftKeyboard(SearchResultActivity.this);

                // A repeated keyword moves to the front rather than being duplicated: with [a, b,
                // c], searching b gives [b, a, c], and searching d then gives [d, b, a, c].
                if (mSearchHistory.contains(keyword)) {
                    mSearchHistory.remove(keyword);
                    mSearchHistory.add(0, keyword);
                } else {
                    mSearchHistory.add(0, keyword);
                }

                // The whole list is written back as JSON under the same key that initView reads.
                mCache.put(mType + "SearchHistory", new Gson().toJson(mSearchHistory));

                // Returning true consumes the search action once the search has been handled.
                return true;
            }
            return false;
        });
    }


    @OnClick(R.id.ib_clear)
    public void onViewClicked() {
        // The "clear" event goes out first, so subscribers reset their keyword and empty their
        // lists before the text box is cleared.
        RxBusUtil.postEvent(new ResultEvent("clear"));
        Objects.requireNonNull(mEtSearch.getText()).clear();
        // INVISIBLE rather than GONE keeps the container's space in the layout while no results
        // are shown.
        mFlContainer.setVisibility(View.INVISIBLE);
        mEtSearch.requestFocus();
        mEtSearch.postDelayed(() -> SoftKeyboardUtils.showSoftKeyboard(this), 200);
    }
}
