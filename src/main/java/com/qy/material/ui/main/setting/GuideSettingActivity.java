/*
 * Shows a searchable, paged list of companies and lets the user check one. After a confirm dialog
 * it logs in as that company, stores the returned token and opens the main screen. Every trigger
 * sets mPage, isRefresh and mKeyWord before calling getData: first load, pull to refresh, search,
 * clearing the search text and load-more. getData's callback reads mPage and isRefresh when the
 * response arrives, and isRefresh decides whether the page replaces the list or is appended. The
 * adapter's check listener records the chosen company id and type for the login request.
 */
package com.qy.material.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.util.KeyboardUtils;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CompanysBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.login.LoginBean;
import com.qy.material.ui.main.setting.adapter.GuideAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GuideSettingActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar mActionBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_save)
    MyTextView mTvSave;

    /**
     * Taken from the action bar in initSearch rather than bound from this layout.
     */
    private MyEditText etSearch;
    private GuideAdapter mAdapter;
    private String mKeyWord;
    /**
     * 1-based page number sent as "page". Load-more increments it, and every other trigger resets
     * it to 1.
     */
    private int mPage = 1;
    /**
     * True when the next response should replace the list, false when it should be appended.
     */
    private boolean isRefresh = true;
    /**
     * Empty until the user checks a company, and login sends these values as they are.
     */
    private String mCompanyId = "";
    private String mCompanyType = "";

    @Override
    protected void init() {
        super.init();
        // Creates the adapter that getData's callback writes into.
        initRv();
        getData();
        initSearch();
    }

    private void initSearch() {
        etSearch = mActionBar.getEtSearch();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Clearing the field reloads page 1 with no keyword, so the full list returns
                // without pressing search. Typing other text does nothing until the search action.
                if (TextUtils.isEmpty(sequence)) {
                    mKeyWord = "";
                    mPage = 1;
                    isRefresh = true;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Only the search action runs a query. Returning false leaves the action unconsumed, so
        // default handling still runs.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty text gives an empty keyword, which getData leaves out of the request.
                mKeyWord = Objects.requireNonNull(etSearch.getText()).toString();
                mPage = 1;
                isRefresh = true;
                getData();
                KeyboardUtils.hideSoftInput(etSearch);
            }
            return false;
        });
    }

    private void initRv() {
        mAdapter = new GuideAdapter(null);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        // SmartRefreshLayout's own load-more is off. Paging comes from the adapter's load-more
        // listener on mRv instead.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            isRefresh = true;
            getData();
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // Advances to the next page and marks the response for appending.
            mPage++;
            isRefresh = false;
            getData();
        }, mRv);
        // Only the latest check is kept, and position is not used.
        mAdapter.setOnCheckChangedListener((position, companyId, companyType) -> {
            mCompanyId = companyId;
            mCompanyType = companyType;
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // The page size 15 must match the 15 in the end-of-data checks in the callback.
        map.put("limit", 15);
        map.put("page", mPage);
        // The keyword is sent only when non-empty, so both null and "" mean no filter.
        if (!TextUtils.isEmpty(mKeyWord)) {
            map.put("keyword", mKeyWord);
        }
        getLifeObservable(ApiUtil.getApi().companys(map)).subscribe(new BaseObserver<List<CompanysBean>>(mContext) {
            @Override
            public void receiveResult(List<CompanysBean> list) {
                if (isRefresh) {
                    // The empty view is set only when a refresh returns no rows.
                    if (Utils.isEmptyList(list)) {
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                    mAdapter.setNewData(list);
                    // Turns load-more off when the first page does not fill the list's visible
                    // area, so no footer shows under a short list.
                    mAdapter.disableLoadMoreIfNotFullPage(mRv);
                    mRefreshLayout.finishRefresh();
                } else {
                    // Appends the page to the rows already shown and clears the loading footer.
                    mAdapter.addData(list);
                    mAdapter.loadMoreComplete();
                }
                // Page 1 ends loading for any result under 15 items, and true hides the end
                // footer. On later pages loading ends only when fewer than 15 arrive; for example,
                // 9 items ends it and 15 keeps it open.
                if (mPage == 1 && list.size() < 15) {
                    mAdapter.loadMoreEnd(true);
                } else if (list.size() < 15) {
                    mAdapter.loadMoreEnd();
                }
            }
        });
    }

    @OnClick(R.id.tv_save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                DialogHelper.showConfirmDialog(mContext, "确定要指导该企业吗？", "取消", "确认", new OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                        login();
                    }
                });
                break;
        }
    }

    private void login() {
        Map<String, Object> map = new HashMap<>();
        // If no company was checked, both values are sent as empty strings.
        map.put("companyId", mCompanyId);
        map.put("companyType", mCompanyType);
        getLifeObservable(ApiUtil.getApi().login(map)).subscribe(new BaseObserver<LoginBean>(mContext) {
            @Override
            public void receiveResult(LoginBean bean) {
                // Saved before the main screen opens and the refresh event is posted.
                SpUtil.putValue("access_token", bean.getAccess_token());
                SpUtil.putValue("token_type", bean.getToken_type());
                MainActivity.startMe(mContext);
                // Posts a RefreshEvent on the bus for its subscribers, then finish closes this
                // screen.
                RxBusUtil.postEvent(new RefreshEvent(true));
                finish();
            }
        });
    }

    public static void startMe(Context mContext) {
        Intent intent = new Intent(mContext, GuideSettingActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_setting;
    }
}
