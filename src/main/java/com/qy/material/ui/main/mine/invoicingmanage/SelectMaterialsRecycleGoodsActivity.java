/*
 * Lets the user pick one materials recycle record from a paged list and opens
 * AddMaterialsRecycleActivity with its ID. The base class pages through getApi and
 * onGetDataSuccess. This subclass adds a preselected ID read from the intent, which is passed to
 * the adapter after every successful load, and a submit button that refuses an empty selection.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AddMaterialsRecycleBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.SelectMaterialsRecycleGoodsAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Description 选择物资
 */
public class SelectMaterialsRecycleGoodsActivity extends RefreshLoadMoreActivity2<AddMaterialsRecycleBean, SelectMaterialsRecycleGoodsAdapter> {

    /**
     * ID supplied at launch; it is null when no extra was given.
     */
    private String preSelectId;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, SelectMaterialsRecycleGoodsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        preSelectId = getIntent().getStringExtra("id");
        return R.layout.activity_select_materials_recycle_goods;
    }

    @Override
    protected Observable<HttpResult<List<AddMaterialsRecycleBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        return ApiUtil.getApi().getMaterialsRecycleListRec(map);
    }

    @Override
    protected void onGetDataSuccess(List<AddMaterialsRecycleBean> data) {
        super.onGetDataSuccess(data);
        // Called after the base has handled the page, so the launch ID is applied again on each
        // page, including appended ones.
        mAdapter.setSelect(preSelectId);
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        mRefreshLayout.setEnableRefresh(false);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String id = mAdapter.getSelectId();
            // With no selected ID, only a toast is shown and the screen stays open.
            if (TextUtils.isEmpty(id)) {
                ToastUtil.showShortToast("请选择物资领用单");
            } else {
                // After starting the add screen with the chosen ID, this picker finishes.
                AddMaterialsRecycleActivity.startMe(mContext, id);
                finish();
            }
        });

        // Each ID reported by the adapter becomes its single current selection.
        mAdapter.setOnCheckedNumChangedListener(id -> mAdapter.setSelect(id));
    }
}
