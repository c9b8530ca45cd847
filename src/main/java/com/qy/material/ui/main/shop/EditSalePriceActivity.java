/*
 * Loads one mall goods record by its id extra, shows its image, name, burst flag and SKU count,
 * and lists the SKUs in an EditPriceAdapter for price editing. The burst toggle and the save
 * button both do nothing until the detail has loaded, because mAdapter is only created in the
 * success callback. Save first asks the adapter to validate, then sends the adapter's whole list
 * as one JSON string. On success it posts a "refresh" ResultEvent on the RxBus and closes.
 */
package com.qy.material.ui.main.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MallListDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.shop.adapter.EditPriceAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.NiceImageView;

/**
 * 修改售价界面
 */
public class EditSalePriceActivity extends BackActivity {


    @BindView(R.id.iv_goods)
    NiceImageView mIvGoods;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_burst)
    TextView mTvBurst;
    @BindView(R.id.tv_options)
    MyTextView mTvOptions;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    TextView mBtSave;

    private String mId;
    private MallListDetailBean mData;
    private EditPriceAdapter mAdapter;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, EditSalePriceActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The id is read once and used only for the detail request.
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_edit_sale_price;
    }

    @Override
    protected void init() {
        super.init();
        getDetail();
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().getMallUDDetail(mId)).subscribe(new BaseObserver<MallListDetailBean>(mContext) {
            @Override
            public void receiveResult(MallListDetailBean mallListDetailBean) {
                mData = mallListDetailBean;
                GlideUtil.showWithUrl(mallListDetailBean.getThumbnail(), mIvGoods);
                // The toggle starts from the burst value returned by the server.
                mTvBurst.setSelected(mallListDetailBean.isIsBurst());
                mTvName.setText(mallListDetailBean.getGoodsName());
                // getSkuList must not be null here. Its size labels the attribute count, so three
                // SKUs show 属性(3).
                mTvOptions.setText("属性(" + mallListDetailBean.getSkuList().size() + ")");
                mRv.setNestedScrollingEnabled(false);
                mRv.setLayoutManager(new LinearLayoutManager(mContext));
                mAdapter = new EditPriceAdapter(mallListDetailBean.getSkuList());
                mRv.setAdapter(mAdapter);
            }
        });
    }

    @OnClick({R.id.tv_burst, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_burst:
                // Before the detail loads there is no adapter, so the tap is ignored and the
                // toggle does not change.
                if (mAdapter == null) {
                    break;
                }
                mTvBurst.setSelected(!mTvBurst.isSelected());
                // The new state is passed to the adapter, which decides how it affects the SKU
                // rows.
                mAdapter.setBurst(mTvBurst.isSelected());
                break;
            case R.id.bt_save:
                if(checkParams()){
                    commit();
                }
                break;
        }
    }

    /**
     * 检查子项的数据完整性
     */
    private boolean checkParams() {
        // Returns false while the detail is still loading, so save sends nothing at that point.
        if (mData != null && mAdapter != null) {
            return mAdapter.checkParams();
        }
        return false;
    }

    /**
     * 提交修改
     */
    private void commit() {
        Gson gson = new Gson();
        // Every SKU in the adapter is serialized and sent, not only the edited rows.
        getLifeObservable(ApiUtil.getApi().getMallModify(gson.toJson(mAdapter.getData()))).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                ToastUtil.showShortToast("修改价格成功");
                RxBusUtil.postEvent(new ResultEvent("refresh"));
                finish();
            }
        });
    }
}
