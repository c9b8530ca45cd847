/*
 * Two-column, paged list of goods with a keyword search box, a classification filter and a total
 * count, plus an add button leading to AGoodsAddEditActivity. Keywords come from the keyboard's
 * search action and the filter from SelectClassifyActivity posted under the "filtrate" tag; either
 * one triggers refreshList. A refresh fetches page one together with the count through
 * aGoodsCountList, while getApi builds the same query for the base class's paged loading through
 * aGoodsList. A "refresh" ResultEvent from a saved edit reloads the list the same way.
 */
package com.qy.material.ui.main.shop.jg;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.RxUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AGoodsBean;
import com.qy.material.bean.AGoodsCountBean;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ArmorActivity extends RefreshLoadMoreActivity2<AGoodsBean, AGoodsAdapter> {

    public static void startMe(Context mContext) {
        mContext.startActivity(new Intent(mContext, ArmorActivity.class));
    }

    @BindView(R.id.et_search)
    MyEditText mEtSearch;

    @BindView(R.id.view_add)
    View mViewAdd;

    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;

    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;

    @BindView(R.id.tv_count)
    TextView mTvCount;

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        // init requests the first page itself through getCount.
        isLoadData = false;
        isImmersive = true;
        return R.layout.activity_armor;
    }

    @Subscribe
    public void onGetData(ResultEvent object) {
        if ("refresh".equals(object.getType())) {
            refreshList();
        }
    }

    @Subscribe(tags = {@Tag("filtrate")})
    public void onGetData(ShopMultiClassifyBean bean) {
        // The chosen name replaces the filter label, and its id is kept for every later request
        // until another classification is picked.
        mTvFiltrate.setText(bean.getName());
        mGoodsPlatformTypeId = bean.getGoodsPlatformTypeId();
        refreshList();
    }

    /**
     * Empty or null means no classification filter is sent.
     */
    private String mGoodsPlatformTypeId;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private String mKeywords;

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        setTitleBarMarginTop(mLlTitle, 0);
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty search box clears the keyword, because TextUtils.isEmpty then leaves it
                // out of the query.
                mKeywords = Objects.requireNonNull(mEtSearch.getText()).toString();
                refreshList();
                return true;
            }
            return false;
        });
        getCount();
    }

    @Override
    protected void refreshList() {
        // Load-more is turned off while page one reloads; the null check covers calls that arrive
        // before the refresh layout is available.
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(false);
        }
        isRefresh = true;
        // Resetting page to 1 before getCount makes the count request return the first page of
        // results as well.
        page = 1;
        getCount();
    }

    private void getCount() {
        HashMap<String, Object> map = new HashMap<>();
        // 15 items per page; the filters are added only when set, matching getApi so later pages
        // follow the same query.
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        if (!TextUtils.isEmpty(mGoodsPlatformTypeId)) {
            map.put("goodsPlatformTypeId", mGoodsPlatformTypeId);
        }
        ApiUtil.getApi().aGoodsCountList(map).compose(RxUtil.observerToMain(lifeSubject)).subscribe(new BaseObserver<AGoodsCountBean>(mContext) {
            @Override
            public void receiveResult(AGoodsCountBean bean) {
                // The response code is compared as a string, and only "200" updates the count and
                // hands the items to onGetDataSuccess; any other code leaves the screen unchanged.
                if ("200".equals(bean.getCode())) {
                    mTvCount.setText(bean.getCount());
                    onGetDataSuccess(bean.getData());
                }
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<AGoodsBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        if (!TextUtils.isEmpty(mGoodsPlatformTypeId)) {
            map.put("goodsPlatformTypeId", mGoodsPlatformTypeId);
        }
        return ApiUtil.getApi().aGoodsList(map);
    }

    @OnClick({R.id.view_add, R.id.tv_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_add:
                AGoodsAddEditActivity.startMe(mContext, null);
                break;
            case R.id.tv_filtrate:
                SelectClassifyActivity.startMe(mContext, "filtrate");
                break;
        }
    }
}
