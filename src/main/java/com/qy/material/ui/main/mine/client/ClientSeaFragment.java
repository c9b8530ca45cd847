/*
 * Lists international-waters customers in a two-column staggered grid that can be searched and
 * filtered by company type. getApi builds the request from mKeywords and mType. Tapping an item
 * opens ClientSeaDetailActivity. Tapping an item's child view opens a bubble menu whose single
 * entry joins that customer to the private pool and then reloads the list. A "search" ResultEvent
 * replaces the keywords, and the list reloads at once or when the fragment is next shown.
 */
package com.qy.material.ui.main.mine.client;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ProjectBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.client.adapter.ClientSeaAdapter;
import com.xujiaji.happybubble.BubbleDialog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 国际客海
 */
public class ClientSeaFragment extends SearchFragment<ProjectBean, ClientSeaAdapter> {
    /**
     * Set by each item or child click just before it is used, so share acts on the most recently
     * tapped customer.
     */
    private ProjectBean mCurrentBean;//  当前操作的客户
    /**
     * Built on first use and then reused; only its anchor view changes between shows.
     */
    private BubbleDialog mTypeDialog;
    /**
     * Company type filter set through setType; when empty, no companyType is sent.
     */
    private String mType;

    @Override
    protected Observable<HttpResult<List<ProjectBean>>> getApi(int pageNow) {
        Map<String, Object> params = new HashMap<>();
        if(!TextUtils.isEmpty(mKeywords)){
            params.put("keyword", mKeywords);
        }
        if(!TextUtils.isEmpty(mType)){
            params.put("companyType", mType);
        }
        return ApiUtil.getApi().internationalWatersList(params);
    }

    @Override
    protected void init(View view) {
        // Load-more is turned off both through the flag and on the refresh layout, since the
        // request carries no page number.
        canLoadMore = false;
        super.init(view);
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter.setOnItemChildClickListener((adapters, view1, position) -> {
            mCurrentBean = mAdapter.getData().get(position);
            showShare(view1);
        });
        mAdapter.setOnItemClickListener((adapters, view1, position) -> {
            mCurrentBean = mAdapter.getData().get(position);
            ClientSeaDetailActivity.startMe(mContext, mCurrentBean.getCustomerId());
        });

    }

    private void showShare(View view) {
        // The content view and its click handler are created once. Later calls only move the
        // bubble to the tapped view.
        if(mTypeDialog == null){
            mTypeDialog = new BubbleDialog(mContext);
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_icon_text_popup, null, false);
            MyTextView tvName = contentView.findViewById(R.id.tv_name);
            tvName.setText("加入私池");
            tvName.setDrawableLeft(R.drawable.icon_private_pool);
            mTypeDialog.setBubbleContentView(contentView);
            mTypeDialog.setPosition(BubbleDialog.Position.BOTTOM);
            // Moves the bubble 30 from its default position relative to the tapped view.
            mTypeDialog.setRelativeOffset(-30);
            tvName.setOnClickListener(v -> {
                mTypeDialog.dismiss();
                share();
            });
        }
        // Re-anchors to the current child view, so a reused dialog appears next to the item just
        // tapped.
        mTypeDialog.setClickedView(view);
        mTypeDialog.show();
    }

    private void share() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", mCurrentBean.getCustomerId());
        params.put("id", mCurrentBean.getId());
        getLifeObservable(ApiUtil.getApi().joinThePrivatePool(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
               // Reloads the list so it reflects the customer's move to the private pool.
               refreshList();
            }
        });
    }


    @Override
    protected int getViewId() {
        return R.layout.layout_refresh_margin;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Subscribe
    public void onSearch(ResultEvent resultEvent){
        if(TextUtils.isEmpty(resultEvent.getType())) return;
        if("search".equals(resultEvent.getType())){
            mKeywords = resultEvent.getData();
            // If the fragment is not visible, the keyword is still stored, and needRefresh marks
            // the list as stale instead of loading it now.
            if(getUserVisibleHint()) {
                refreshList();
            }else{
                needRefresh = true;
            }
        }
    }

    /**
     * Only stores the filter. The next getApi call applies it, and nothing is reloaded here.
     */
    public void setType(String type) {
        this.mType = type;
    }
}
