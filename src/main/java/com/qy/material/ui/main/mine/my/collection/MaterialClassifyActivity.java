/*
 * Shows a two-pane goods-category picker for the company id kept in SpUtil. A category list sits
 * on one side and the matching sub-categories on the other, both fed from one response. A tap on a
 * category scrolls the data list to that index. Manual scrolling of the data list moves the
 * highlight to the first visible row. The isClick flag stops a tap's animated scroll from
 * resetting the highlight until the list stops.
 */
package com.qy.material.ui.main.mine.my.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BusinessBean;
import com.qy.material.ui.main.mine.my.collection.adapter.MaterialSubClassifyAdapter2;
import com.qy.material.ui.main.mine.my.collection.adapter.VerticalClassifyAdapter2;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class MaterialClassifyActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv_classify)
    RecyclerView mRvClassify;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    private MaterialSubClassifyAdapter2 mSubAdapter;
    private VerticalClassifyAdapter2 mClassifyAdapter;
    /**
     * Raised by a category tap and lowered only when the data list goes idle. While it is raised,
     * scroll events do not touch the highlight.
     */
    private boolean isClick;

    /**
     * The extras travel on the intent and are later passed whole to the sub-category adapter.
     */
    public static void startMe(Context context, Bundle extras) {
        Intent intent = new Intent(context, MaterialClassifyActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_classify;
    }

    @Override
    protected void init() {
        super.init();
        initView();
        // Adapters exist before the request is made, so the result callback can fill them
        // directly.
        getClassify();
    }

    private void initView() {
        setStatusBarBlack();
        mRvClassify.setLayoutManager(new LinearLayoutManager(mContext));
        mClassifyAdapter = new VerticalClassifyAdapter2(new ArrayList<>());
        mRvClassify.setAdapter(mClassifyAdapter);
        // The position is reused as the data list's scroll target. For example, tapping category 4
        // smooth-scrolls the data list toward row 4, since both adapters hold the same list.
        mClassifyAdapter.setOnCheckChangedListener((position, tagName) -> {
            isClick = true;
            mRvData.smoothScrollToPosition(position);
        });

        mRvData.setLayoutManager(new LinearLayoutManager(mContext));
        mSubAdapter = new MaterialSubClassifyAdapter2(new ArrayList<>()).setBundle(getIntent().getExtras());
        mRvData.setAdapter(mSubAdapter);
        mRvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is idle. From here on, hand scrolling updates the highlight again.
                if (newState == 0) { //滚动停止
                    isClick = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager != null && !isClick) {
                    // This is -1 if nothing is visible, and it is forwarded unchanged.
                    int firstVisibleItem = manager.findFirstVisibleItemPosition();
                    mClassifyAdapter.setCurrentItem(firstVisibleItem);
                }
            }
        });
    }

    private void getClassify() {
        // The request is scoped by the companyId value stored in SpUtil.
        getLifeObservable(ApiUtil.getApi().moveShopGoodsType(SpUtil.getValue("companyId")))
                .subscribe(new BaseObserver<List<BusinessBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BusinessBean> data) {
                        // Marks the first category as checked so the panes start with a selection.
                        // An empty list is passed through with nothing checked.
                        if (data.size() > 0) {
                            data.get(0).setChecked(true);
                        }
                        // Both panes receive the one list, so index i means the same category in
                        // each.
                        mClassifyAdapter.setNewData(data);
                        mSubAdapter.setNewData(data);
                    }
                });
    }
}
