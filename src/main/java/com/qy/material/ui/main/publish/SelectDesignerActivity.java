/*
 * Loads the designer list, filtered by a search keyword when one is set, and lets the user pick
 * one designer. The id passed to startMe marks the designer who starts out checked. Each load
 * checks the matching entry and gives its index to the adapter, so a tap on another row clears it.
 * Search results come back as bus events that reload the list. Save posts the chosen bean on the
 * bus and closes the screen.
 */
package com.qy.material.ui.main.publish;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseSearchActivity;
import com.qy.material.bean.DesignerBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.SearchActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectDesignerActivity extends BaseSearchActivity {
    @BindView(R.id.action_bar)
    BackActionBar      mActionBar;
    @BindView(R.id.rv)
    RecyclerView       mRv;
    @BindView(R.id.bt_save)
    MyTextView         mBtSave;


    private SelectDesignerAdapter mAdapter;
    /**
     * Designer id given by the caller; null or empty means nothing is preselected.
     */
    private String                mId;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, SelectDesignerActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_select_designer;
    }

    @Override
    protected void init() {
        super.init();

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with an empty list, and getDetail fills it when the request answers.
        mAdapter = new SelectDesignerAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        mActionBar.setIbRight(R.drawable.icon_search_black, v -> SearchActivity.startMe(mContext));

        getDetail();
    }

    @Subscribe
    public void onSearch(ResultEvent resultEvent) {
        if (!TextUtils.isEmpty(resultEvent.getType()) && "search".equals(resultEvent.getType())) {

            mKeywords = resultEvent.getData();

            getDetail();
        }
    }

    private void getDetail() {

        Map<String, Object> map = new HashMap<>();
        // Without a keyword the map stays empty and the request asks for the full list.
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }

        getLifeObservable(ApiUtil.getApi().dCaseDesignerList(map)).subscribe(new BaseObserver<List<DesignerBean>>(mContext) {
            @Override
            public void receiveResult(List<DesignerBean> result) {
                // Beans are marked before setNewData, so the first bind already shows the match as
                // checked. Its index is stored so the adapter can uncheck it later. For example, a
                // match at index 3 followed by a tap on index 5 checks 5 and clears 3.
                if (!TextUtils.isEmpty(mId)) {
                    for (int i = 0; i < result.size(); i++) {
                        DesignerBean bean = result.get(i);
                        if (bean.getDesignMasterId().equals(mId)) {
                            mAdapter.setPrePosition(i);
                            bean.setChecked(true);
                        }
                    }
                }

                mAdapter.setNewData(result);
            }
        });

    }

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        DesignerBean bean = mAdapter.getCheckedItem();
        // Null means no row is checked, and the screen stays open.
        if (bean == null) {
            ToastUtil.showShortToast("请至少选中一个");
            return;
        }
        // The bean itself is posted as the event, so subscribers receive it by its type,
        // DesignerBean, not by a ResultEvent type string.
        RxBusUtil.postEvent(bean);

        finish();
    }
}
