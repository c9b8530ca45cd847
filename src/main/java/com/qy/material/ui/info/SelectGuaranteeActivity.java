/*
 * Lets the user pick one or more service guarantees from a checkable list and returns them through
 * RxBus. If a previous selection is passed in, the list is built from it. Confirming needs at
 * least one checked item and then closes the screen.
 */
package com.qy.material.ui.info;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;

public class SelectGuaranteeActivity extends BackActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_confirm)
    MyTextView mBtConfirm;
    /**
     * Earlier selection passed in by the caller; empty or null means no earlier selection.
     */
    private String mGuarantee;
    private PickerAdapter mAdapter;

    /**
     * The guarantee string is only passed on to the list helper, which builds the list from it.
     */
    public static void startMe(Context context, String guarantee) {
        Intent intent = new Intent(context, SelectGuaranteeActivity.class);
        intent.putExtra("guarantee", guarantee);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mGuarantee = getIntent().getStringExtra("guarantee");
        return R.layout.activity_select_guarantee;
    }

    @Override
    protected void init() {
        super.init();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // With no earlier selection the default guarantee list is used; otherwise the helper
        // builds the list from the passed string.
        mAdapter = new PickerAdapter(TextUtils.isEmpty(mGuarantee) ? CustomDataHelper.getGuaranteeList() : CustomDataHelper.getGuaranteeList(mGuarantee));
        mRv.setAdapter(mAdapter);
    }


    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        // An empty selection shows the toast "请至少选择一个服务保障" and keeps the screen open.
        if (mAdapter.getCheckedItem().size() == 0) {
            ToastUtil.showShortToast("请至少选择一个服务保障");
            return;
        }
        // The checked items go out as JSON under the "guarantee" event type, and the screen closes
        // only after posting.
        RxBusUtil.postEvent(new ResultEvent("guarantee", new Gson().toJson(mAdapter.getCheckedItem())));
        finish();
    }
}
