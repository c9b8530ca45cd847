/*
 * A screen that lists suppliers, lets one be checked and hands that choice back through the event
 * bus. It builds on RefreshLoadMoreActivity, which drives the list and its adapter. The confirm
 * tap reads the adapter's checked item, posts a ChoiceEvent holding the supplier's id and name,
 * and closes the screen. Bus registration in init is matched by unregistering in onDestroy.
 */
package com.qy.material.ui.main.mine.financial.Income;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.MaterialSupplierBean;
import com.qy.material.event.ChoiceEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.financial.Income.adapter.MaterialSupplierAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.List;

/**
 * 类描述：选择供货商
 */
public class MaterialSupplierActivity extends RefreshLoadMoreActivity<MaterialSupplierBean, MaterialSupplierAdapter> {

    @BindView(R.id.back)
    BackActionBar back;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_confirm)
    MyTextView tvConfirm;

    /**
     * Passes no extras and waits for no activity result, because the choice comes back as a bus
     * event.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, MaterialSupplierActivity.class);
        context.startActivity(intent);
    }

    private int position = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_supplier;
    }

    @Override
    protected void init() {
        super.init();
        // Runs after super.init so the base setup is done first. Each register here needs the
        // unRegister in onDestroy to match it.
        RxBusUtil.register(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onClick() {
        // A null checked item means nothing is selected, and that is the only case that shows the
        // toast.
        MaterialSupplierBean checkedItem = mAdapter.getCheckedItem();
        if (checkedItem == null) {
            ToastUtil.showShortToast("请至少选择一项");
            return;
        } else {
            // The id goes in the third argument and the name in the fifth, with empty strings in
            // the other slots. The "MaterialSupplier" tag marks which picker the event came from.
            RxBusUtil.postEvent(new ChoiceEvent("MaterialSupplier", "", checkedItem.getSupplierId(), "", checkedItem.getName()));
        }
        // The screen closes only after a supplier was picked. Otherwise it stays open after the
        // toast.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching the screen after it is destroyed.
        RxBusUtil.unRegister(this);
    }

    @Override
    protected Observable<HttpResult<List<MaterialSupplierBean>>> getApi(int pager) {
        return null;
    }

}
