/*
 * Shows a two-pane brand picker. A category list sits on one side, and the brand groups for each
 * category sit on the other, both filled from one server response. Tapping a category scrolls the
 * data list to the same position. Scrolling the data list by hand moves the category highlight to
 * the first visible row. The isClick flag keeps these two paths apart: a tap raises it, and it
 * drops only when the data list comes to rest.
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
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ShopBrandClassifyBean;
import com.qy.material.ui.main.mine.my.collection.adapter.MaterialBrandClassifyAdapter;
import com.qy.material.ui.main.mine.my.collection.adapter.VerticalBrandClassifyAdapter;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class MaterialBrandClassifyActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv_classify)
    RecyclerView mRvClassify;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    private MaterialBrandClassifyAdapter mSubAdapter;
    private VerticalBrandClassifyAdapter mClassifyAdapter;
    /**
     * True while a tap-driven smooth scroll runs. While it is set, onScrolled ignores the rows
     * passing by, so the tapped highlight is not overwritten during the animation.
     */
    private boolean isClick;

    /**
     * Copies the caller's extras onto the launch intent so initView can hand them to the data
     * adapter.
     */
    public static void startMe(Context context, Bundle extras) {
        Intent intent = new Intent(context, MaterialBrandClassifyActivity.class);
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
        // Views and adapters are built before the request starts, so receiveResult always finds
        // both adapters created.
        getClassify();
    }

    private void initView() {
        mActionBar.setTitle("全部品牌");
        setStatusBarBlack();
        mRvClassify.setLayoutManager(new LinearLayoutManager(mContext));
        mClassifyAdapter = new VerticalBrandClassifyAdapter(new ArrayList<>());
        mRvClassify.setAdapter(mClassifyAdapter);
        // The tapped position is used unchanged as the scroll target, which relies on both
        // adapters getting the same list. Example: tapping row 2 raises isClick and scrolls the
        // data list toward its row 2.
        mClassifyAdapter.setOnCheckChangedListener((position, tagName) -> {
            isClick = true;
            mRvData.smoothScrollToPosition(position);
        });

        mRvData.setLayoutManager(new LinearLayoutManager(mContext));
        mSubAdapter = new MaterialBrandClassifyAdapter(new ArrayList<>()).setBundle(getIntent().getExtras());
        mRvData.setAdapter(mSubAdapter);
        mRvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView's idle state. Clearing the flag here lets later manual drags
                // drive the highlight again.
                if (newState == 0) { //滚动停止
                    isClick = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager != null && !isClick) {
                    // This is -1 when no row is visible, and it is passed on as is.
                    int firstVisibleItem = manager.findFirstVisibleItemPosition();
                    mClassifyAdapter.setCurrentItem(firstVisibleItem);
                }
            }
        });
    }

    private void getClassify() {
        getLifeObservable(ApiUtil.getApi().dHotBrandMore())
                .subscribe(new BaseObserver<List<ShopBrandClassifyBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ShopBrandClassifyBean> data) {
                        // Pre-selects the first category so a row is highlighted before any tap.
                        // An empty response skips this step and leaves both panes empty.
                        if (data.size() > 0) {
                            data.get(0).setChecked(true);
                        }
                        // The same list object goes to both adapters, which keeps positions
                        // aligned between the panes.
                        mClassifyAdapter.setNewData(data);
                        mSubAdapter.setNewData(data);
                    }
                });
    }
}
