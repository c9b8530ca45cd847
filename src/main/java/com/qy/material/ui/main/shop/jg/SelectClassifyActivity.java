/*
 * Picker that loads the goods classification list into MaterialClassifyAdapter and, on save, posts
 * the checked classification over RxBus under the tag passed in the intent, then closes.
 * AGoodsAddEditActivity subscribes to the "add" tag and ArmorActivity to "filtrate", so each
 * receives only its own selection.
 */
package com.qy.material.ui.main.shop.jg;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.material.ui.main.mine.pacmanage.MaterialClassifyAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.List;

public class SelectClassifyActivity extends BackActivity {
    public static void startMe(Context mContext, String tag) {
        Intent intent = new Intent(mContext, SelectClassifyActivity.class);
        intent.putExtra("type", tag);
        mContext.startActivity(intent);
    }

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.bt_save)
    MyTextView mBtSave;

    private String mTag;

    @Override
    protected int getLayoutId() {
        // The tag must be read before any save click, because it names the RxBus subscribers that
        // receive the result.
        mTag = getIntent().getStringExtra("type");
        return R.layout.activity_select_classify;
    }

    @Override
    protected void init() {
        super.init();
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().aGoodsClassifyList()).subscribe(new BaseObserver<List<ShopMultiClassifyBean>>(mContext) {
            @Override
            public void receiveResult(List<ShopMultiClassifyBean> data) {
                // The layout manager and adapter are set only after the list arrives, so until
                // then mAdapter is null.
                mRv.setLayoutManager(new LinearLayoutManager(mContext));
                mAdapter = new MaterialClassifyAdapter(data);
                mAdapter.setOnCategoryCheckedListener(bean -> mCheckedData = bean);
                mRv.setAdapter(mAdapter);
            }
        });
    }

    private ShopMultiClassifyBean mCheckedData;

    private MaterialClassifyAdapter mAdapter;

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        // If the list has not loaded yet the click is ignored; if nothing is checked, a toast asks
        // for a selection and the screen stays open.
        if (mAdapter != null) {
            if (TextUtils.isEmpty(mAdapter.getCheckedItem())) {
                ToastUtil.showShortToast("您还未选中分类");
            } else {
                RxBusUtil.postEvent(mTag, mCheckedData);
                finish();
            }
        }
    }
}
