/*
 * Screen for editing where payments are received: a WeChat QR image and payee name, an Alipay QR
 * image and payee name, and a list of bank cards. getDate fetches the settings and fills every
 * view. It runs at start and again whenever a CollectionRefreshEvent with its flag set arrives on
 * the bus. Each edit first records which field changed in slCode. For images it waits for the
 * inherited upload flow to return a url. modifyCode then sends the account id plus that one field,
 * and on success shows an uploaded image.
 */
package com.qy.material.ui.main.mine.financial;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CollectionSettingsBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.CollectionRefreshEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.main.mine.financial.collection.adapter.CollectionSettingsAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionSettingsActivity extends UploadPhotoVideoActivity {


    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.iv_wx)
    NiceImageView ivWx;
    @BindView(R.id.iv_wx_name)
    MyTextView ivWxName;
    @BindView(R.id.iv_zfb)
    NiceImageView ivZfb;
    @BindView(R.id.iv_zfb_name)
    MyTextView ivZfbName;
    @BindView(R.id.tv_account_num)
    TextView tvAccountNum;
    @BindView(R.id.rv_bank_card)
    RecyclerView mRvBankCard;
    @BindView(R.id.fl_add)
    FrameLayout flAdd;

    private CollectionSettingsBean collectionSettingsBean;
    private CollectionSettingsAdapter mAdapter;

    /**
     * 1 微信
     * 2 支付宝
     * 3 微信 name
     * 4 支付宝 name
     */
    private int slCode;
    /**
     * URL of the most recently uploaded image, set in onUpLoadPhotoVideoSuccess and sent by
     * modifyCode when slCode is 1 or 2.
     */
    private String url;


    public static void startMe(Context context) {
        Intent intent = new Intent(context, CollectionSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The flag is set inside getLayoutId, so it is already false whenever the base class asks
        // for the layout.
        isShowVideo = false;
        return R.layout.activity_collection_settings;
    }

    /**
     * 刷新数据
     */
    @Subscribe
    public void isRefresh(CollectionRefreshEvent refreshEvent) {
        // Only events whose flag is true trigger a new fetch; others are ignored.
        if (refreshEvent.isRefresh()) {
            getDate();
        }
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // is alive.
        RxBusUtil.register(this);
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        // An empty bean stands in until the first fetch returns. This lets modifyCode read an
        // account id even before data has arrived.
        collectionSettingsBean = new CollectionSettingsBean();
        initRv();
        getDate();
    }

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().getCollectionSettings())
                .subscribe(new BaseObserver<CollectionSettingsBean>(mContext) {
                    @Override
                    public void receiveResult(CollectionSettingsBean settingsBean) {
                        collectionSettingsBean = settingsBean;
                        ivWxName.setText(settingsBean.getWxPayee());
                        ivZfbName.setText(settingsBean.getZfbPayee());
                        // An empty or null image URL shows the empty_account drawable instead of
                        // loading anything.
                        if (TextUtils.isEmpty(settingsBean.getWxImage())) {
                            ivWx.setImageResource(R.drawable.empty_account);
                        } else {
                            GlideUtil.showWithUrl(settingsBean.getWxImage(), ivWx);
                        }
                        if (TextUtils.isEmpty(settingsBean.getZfbImage())) {
                            ivZfb.setImageResource(R.drawable.empty_account);
                        } else {
                            GlideUtil.showWithUrl(settingsBean.getZfbImage(), ivZfb);
                        }
                        // The bank list and its count follow the fetched list. An empty or null
                        // list clears the earlier cards from the screen.
                        if (settingsBean.getBanks() != null && settingsBean.getBanks().size() > 0) {
                            mAdapter.setNewData(settingsBean.getBanks());
                            mAdapter.notifyDataSetChanged();
                            tvAccountNum.setText("共" + settingsBean.getBanks().size() + "张");
                        } else {
                            mAdapter.setNewData(new ArrayList<>());
                            mAdapter.notifyDataSetChanged();
                            tvAccountNum.setText("共0张");
                        }
                    }
                });

    }


    private void initRv() {
        mRvBankCard.setLayoutManager(new LinearLayoutManager(mContext));
        mRvBankCard.setNestedScrollingEnabled(false);
        mAdapter = new CollectionSettingsAdapter(new ArrayList<>());
        mRvBankCard.setAdapter(mAdapter);
        // Tapping a card opens the editor in "edit" mode with that card's item; fl_add opens it in
        // "add" mode without a card.
        mAdapter.setOnItemClickListener((adapter, view, position) -> EditCollectionAccountActivity.startMe(mContext, "edit", mAdapter.getItem(position)));
    }

    @OnClick({R.id.iv_wx, R.id.iv_wx_name, R.id.iv_zfb, R.id.iv_zfb_name, R.id.fl_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_wx:
                slCode = 1;
                // slCode is set before the image chooser opens because the upload result arrives
                // later in onUpLoadPhotoVideoSuccess. modifyCode reads slCode only at that point
                // to decide which image field to send.
                showChooseTypeDialog();
                break;
            case R.id.iv_wx_name:
                slCode = 3;
                DialogHelper.showEditDialog(mContext, "修改收款人", s -> {
                    // The new name is put into the text view before modifyCode runs, because
                    // modifyCode reads the payee from that view and not from the dialog result.
                    ivWxName.setText(s);
                    modifyCode();
                });
                break;
            case R.id.iv_zfb:
                slCode = 2;
                showChooseTypeDialog();
                break;
            case R.id.iv_zfb_name:
                slCode = 4;
                DialogHelper.showEditDialog(mContext, "修改收款人", s -> {
                    ivZfbName.setText(s);
                    modifyCode();
                });
                break;
            case R.id.fl_add:
                EditCollectionAccountActivity.startMe(mContext, "add");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected String getFileType() {
        return "Accounts";
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // The url is stored before the confirm dialog opens. Confirming calls modifyCode, which
        // sends it under wxImage or zfbImage depending on the slCode set when the image was
        // tapped.
        url = photoVideoBean.getUrl();
        DialogHelper.showConfirmDialog(mContext, "确定使用该图片作为收款二维码", this::modifyCode);
    }

    private void modifyCode() {
        HashMap<String, Object> map = new HashMap<>();
        // Each request carries the account id plus at most one changed field. For example, slCode
        // 3 sends companyAccountId and wxPayee with the text now shown.
        map.put("companyAccountId", collectionSettingsBean.getCompanyAccountId());
        if (slCode == 1) {
            map.put("wxImage", url);
        } else if (slCode == 2) {
            map.put("zfbImage", url);
        } else if (slCode == 3) {
            map.put("wxPayee", ivWxName.getText().toString());
        } else if (slCode == 4) {
            map.put("zfbPayee", ivZfbName.getText().toString());
        }
        getLifeObservable(ApiUtil.getApi().editCollectionCode(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // Only image edits refresh a view on success, by loading the uploaded url.
                        // Name edits already show their new text before the request is sent.
                        if (slCode == 1) {
                            GlideUtil.showWithUrl(url, ivWx);
                        } else if (slCode == 2) {
                            GlideUtil.showWithUrl(url, ivZfb);
                        }
                    }
                });
    }


}
