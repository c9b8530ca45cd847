/*
 * Lists customers in a two-column grid driven by search events from the RxBus. The fragment
 * registers in getViewId and unregisters in onDestroy. A "search" event stores the keyword, passes
 * it to the adapter and reloads the list. A "clear" event empties the keyword and the list without
 * a request. Item taps open ClientSeaDetailActivity, and child taps open a bubble that joins the
 * customer to the private pool and then reloads.
 */
package com.qy.material.ui.main.mine.client;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ProjectBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.client.adapter.CustomerSeaSearchAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.xujiaji.happybubble.BubbleDialog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户公海
 */
public class CustomerSeaFragment extends SearchFragment<ProjectBean, CustomerSeaSearchAdapter> {
    /**
     * Set by each item or child click before it is used, so share always works on the last tapped
     * customer.
     */
    private ProjectBean mCurrentBean;//  当前操作的客户
    /**
     * Built once on first use and then re-anchored for each tap.
     */
    private BubbleDialog mTypeDialog;

    @Override
    protected int getViewId() {
        // Registration here is paired with unRegister in onDestroy, so events reach onSearch for
        // the fragment's lifetime.
        RxBusUtil.register(this);
        // isLoadData is cleared before the base class sets up the list.
        isLoadData = false;
        // The request takes no page, so one request fills the whole list.
        canLoadMore = false;
        return R.layout.activity_customer_sea;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Set after super.init, so this two-column grid replaces any layout manager the base class
        // installed on mRv.
        mRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter.setOnItemChildClickListener((adapters, view1, position) -> {
            mCurrentBean = mAdapter.getData().get(position);
            showShare(view1);
        });
        mAdapter.setOnItemClickListener((adapters, view12, position) -> {
            mCurrentBean = mAdapter.getData().get(position);
            ClientSeaDetailActivity.startMe(mContext, mCurrentBean.getCustomerId());
        });
    }

    private void showShare(View view) {
        if(mTypeDialog == null){
            mTypeDialog = new BubbleDialog(mContext);
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_icon_text_popup, null, false);
            MyTextView tvName = contentView.findViewById(R.id.tv_name);
            tvName.setText("加入私池");
            tvName.setDrawableLeft(R.drawable.icon_private_pool);
            mTypeDialog.setBubbleContentView(contentView);
            // The bubble sits below the tapped view and is also allowed on its left.
            mTypeDialog.setPosition(BubbleDialog.Position.BOTTOM, BubbleDialog.Position.LEFT);
            tvName.setOnClickListener(v -> {
                mTypeDialog.dismiss();
                share();
            });
        }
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
                // Reloads with the current keyword, so the list reflects the customer's move.
                refreshList();
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<ProjectBean>>> getApi(int pageNow) {
        Map<String, Object> params = new HashMap<>();
        // Only the keyword is sent. pageNow is ignored, so a single request returns the whole
        // result.
        if(!TextUtils.isEmpty(mKeywords)){
            params.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().internationalWatersList(params);
    }

    @Subscribe
    public void onSearch(ResultEvent resultEvent){
        // Events with no type are ignored, and so are types other than "search" and "clear".
        if(TextUtils.isEmpty(resultEvent.getType())) return;
        if("search".equals(resultEvent.getType())){
            mKeywords = resultEvent.getData();
            // The adapter gets the same keyword as the request.
            mAdapter.setKeywords(mKeywords);
            refreshList();
        }else if("clear".equals(resultEvent.getType())){
            // Clearing empties the keyword and the adapter's data in place and redraws, without
            // any network request, so the grid is left blank.
            mKeywords = "";
            mAdapter.setKeywords(mKeywords);
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
