/*
 * Lets the user pick house types from a three-column grid of labels loaded for the given home id,
 * with the earlier choice preselected. The extras are read while the layout id is requested. init
 * creates the adapter before requesting data, because both network callbacks use it. The reset
 * button clears the checks and posts a reset event; the confirm button needs at least one checked
 * item and posts the checked list. Both then close the screen over the event bus.
 */
package com.qy.material.ui.index.budget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DMHouseTypeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectHouseTypeActivity extends BackActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    private PickerLabelAdapter mAdapter;
    private String mCompanyId;
    private String mHomeId;
    private String mCheckedId;

    /**
     * checkedId is the earlier selection to preselect once the list loads; homeId selects which
     * house types are requested.
     */
    public static void startMe(Context context, String checkedId, String homeId) {
        Intent intent = new Intent(context, SelectHouseTypeActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("checkedId", checkedId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mCompanyId = getIntent().getStringExtra("companyId");
        // A missing or empty companyId becomes "0"; startMe puts no companyId, so screens opened
        // through it always get "0".
        if (TextUtils.isEmpty(mCompanyId)) {
            mCompanyId = "0";
        }
        mHomeId = getIntent().getStringExtra("homeId");
        mCheckedId = getIntent().getStringExtra("checkedId");
        return R.layout.activity_select_house_type;
    }

    @Override
    protected void init() {
        super.init();
        // The adapter must exist before getData, because both the result and the error callback
        // use it.
        initRv();
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().houseTypeList(mHomeId)).subscribe(new BaseObserver<List<DMHouseTypeBean>>(mContext) {
            @Override
            public void receiveResult(List<DMHouseTypeBean> beanList) {
                mAdapter.setNewData(CustomDataHelper.transData(beanList));
                // The preselection is applied after the new items are set, so it is matched
                // against the loaded list.
                mAdapter.setPreSelected(mCheckedId);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the base observer handles the error first, then the still-empty grid
                // gets the common empty view.
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(SelectHouseTypeActivity.this.mContext));
            }
        });
    }

    private void initRv() {
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new PickerLabelAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
    }

    @OnClick({R.id.bt1, R.id.bt2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt1:
                mAdapter.clearChecked();
                // Reset posts "reset" with "resetRoom" so the listener can clear its room choice,
                // then closes without sending a selection.
                RxBusUtil.postEvent(new ResultEvent("reset", "resetRoom"));
                finish();
                break;
            case R.id.bt2:
                // A null or empty checked item keeps the screen open with a toast instead of
                // posting an empty choice.
                if (TextUtils.isEmpty(mAdapter.getCheckedItem())) {
                    ToastUtil.showShortToast("请至少选中一个");
                    return;
                }
                RxBusUtil.postEvent(new ResultEvent("chooseRoom", mAdapter.getCheckedListStr()));
                finish();
                break;
        }
    }
}
