/*
 * Shows the inventory-management menu as a vertical list built from CustomDataHelper's fixed menu
 * entries. A tap on an entry opens the page named by that entry.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.bean.InvoicingMenuBean;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.InvoicingManageAdapter;
import com.qy.material.util.CustomDataHelper;

import java.util.List;

/**
 * 进销存管理
 */
public class InvoicingManageActivity extends BackActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Starts the screen from any Context with a plain explicit intent.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, InvoicingManageActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        initRv();
    }

    private void initRv() {
        // The menu comes from local data, so the list needs no network call or loading state.
        List<InvoicingMenuBean> invoicingMenuList = CustomDataHelper.getInvoicingMenuAllList();
        InvoicingManageAdapter invoicingManageAdapter = new InvoicingManageAdapter(invoicingMenuList);
        // Turning off nested scrolling lets an enclosing scroll container handle the scrolling
        // instead of the RecyclerView.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(invoicingManageAdapter);
        // The menu entry's name is the key that goToPage uses to pick the destination.
        invoicingManageAdapter.setOnMenuClickListener((bean) -> {
            goToPage(bean.getName());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoicing_manage;
    }
}
