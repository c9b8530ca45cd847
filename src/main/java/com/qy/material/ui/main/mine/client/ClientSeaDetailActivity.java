/*
 * Shows one customer's detail and lets the user move that customer into the private pool. startMe
 * passes the customer id as the "id" extra, and getLayoutId stores it in mCustomerId. init calls
 * getDetail, whose response fills mData and then initView. The tv_add click is ignored until mData
 * is set. Once the move succeeds, the screen posts a "refresh" ResultEvent and closes.
 */
package com.qy.material.ui.main.mine.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ClientSeaDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.client.adapter.ClientSeaDetailAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;
import java.util.Map;

public class ClientSeaDetailActivity extends BackActivity {

    @BindView(R.id.iv_owner_head)
    NiceImageView mIvOwnerHead;
    @BindView(R.id.tv_owner_name)
    TextView mTvOwnerName;
    @BindView(R.id.tv_owner_sex)
    TextView mTvOwnerSex;
    @BindView(R.id.tv_owner_phone)
    TextView mTvOwnerPhone;
    @BindView(R.id.rv_house)
    RecyclerView mRvHouse;
    @BindView(R.id.bt_joined)
    MyTextView mBtJoined;
    @BindView(R.id.tv_add)
    MyTextView mTvAdd;

    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;

    /**
     * Read from the "id" extra and sent with the detail request.
     */
    private String mCustomerId;
    /**
     * Stays null until the detail request succeeds; onViewClicked checks it before using it.
     */
    private ClientSeaDetailBean mData;
    @Override
    protected int getLayoutId() {
        // The extra is read here, while the layout id is requested, so the id is taken before any
        // request is made.
        mCustomerId = getIntent().getStringExtra("id");
        return R.layout.activity_client_sea_detail;
    }

    /**
     * The only way this screen gets its customer id; the id travels as the "id" extra.
     */
    public static void startMe(Context mContext, String id){
        Intent i = new Intent(mContext, ClientSeaDetailActivity.class);
        i.putExtra("id", id);
        mContext.startActivity(i);
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        getDetail();
    }

    private void getDetail() {
        // The first argument "3" is passed unchanged. The response goes to receiveResult only
        // through BaseObserver, so initView never runs when the request fails.
        getLifeObservable(ApiUtil.getApi().internationalWatersDetail("3", mCustomerId))
                .subscribe(new BaseObserver<ClientSeaDetailBean>(mContext) {
                    @Override
                    public void receiveResult(ClientSeaDetailBean bean) {
                        mData = bean;
                        initView();
                    }
                });
    }

    private void initView() {
        GlideUtil.showWithUrl(mData.getHeadImgUrl(), mIvOwnerHead);
        mTvOwnerName.setText(mData.getCustomerName());
        // Sex code 0 shows 女 and 1 shows 男. Any other value, such as 2 or -1, shows 保密.
        switch (mData.getSex()){
            case 0:
                mTvOwnerSex.setText("女");
                break;
            case 1:
                mTvOwnerSex.setText("男");
                break;
            default:
                mTvOwnerSex.setText("保密");
                break;
        }
        mTvOwnerPhone.setText(Utils.getFormatPhone(mData.getPhone()));
        mRvHouse.setLayoutManager(new LinearLayoutManager(mContext));
        // The house list does not scroll by itself, so it scrolls along with the page around it.
        mRvHouse.setNestedScrollingEnabled(false);
        ClientSeaDetailAdapter adapter = new ClientSeaDetailAdapter(mData.getHouseList());
        // The house section title is hidden when Utils.isEmptyList reports the house list empty,
        // so no empty heading is left behind.
        mTvHouseTitle.setVisibility(Utils.isEmptyList(mData.getHouseList()) ? View.GONE : View.VISIBLE);
        mRvHouse.setAdapter(adapter);
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // Before the detail has loaded, a tap does nothing, because mData holds neither id yet.
        if (mData == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", mData.getCustomerId());
        params.put("id", mData.getId());
        getLifeObservable(ApiUtil.getApi().joinThePrivatePool(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                DialogHelper.showTipsDialog(mContext, "成功转入私池", "", null);
                // Any subscriber listening for "refresh" can reload its list before this screen
                // closes.
                RxBusUtil.postEvent(new ResultEvent("refresh"));
                finish();
            }
        });
    }
}
