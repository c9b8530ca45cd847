/*
 * Displays one rice coin goods item passed in the launching Intent: its name, exchange count, coin
 * price, cash price, an HTML description in a WebView and an image banner. startMe stores the bean
 * as the Serializable extra data, getLayoutId reads it back, and init fills the views only when it
 * is present. Tapping a banner image opens a full-screen viewer over all the item's images, and
 * the exchange button passes the same bean to AddRiceOrderActivity.
 */
package com.qy.material.ui.main.mine.ricecoin;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.qy.common.base.BackActivity;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ImageLoader;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.RiceGoodsBean;
import com.qy.material.ui.main.mine.ricecoin.adapter.BannerRiceGoodsAdapter;
import com.qy.material.widget.BackActionBar;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 稻米商品详情
 */
public class RiceGoodsDetailActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.banner)
    Banner<RiceGoodsBean.ImgsBean, BannerRiceGoodsAdapter> mBanner;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_exchanged_num)
    TextView mTvExchangedNum;
    @BindView(R.id.tv_rice_coin_num)
    MyTextView mTvRiceCoinNum;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.bt_exchange)
    TextView mBtExchange;


    private RiceGoodsBean mData;

    public static void startMe(Context context, RiceGoodsBean data) {
        Intent intent = new Intent(context, RiceGoodsDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // A missing extra leaves mData null, and init then skips the view setup.
        mData = (RiceGoodsBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_rice_goods_detail;
    }

    @Override
    protected void init() {
        super.init();
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        mTvName.setText(mData.getName());
        mTvExchangedNum.setText(mData.getExchangeNum() + "人已兑换");
        // Concatenating with an empty string hands setText text instead of a bare number.
        mTvRiceCoinNum.setText(mData.getRice() + "");
        mTvMoney.setText("+¥" + mData.getPrice());
        // With a null base URL, a null description is replaced by an empty string so the WebView
        // always gets content.
        mWebView.loadDataWithBaseURL(null, mData.getDetails() != null ? mData.getDetails() : "", "text/html", "utf-8", null);
        // URL list for the full-screen viewer, built once; each tap passes a new copy of it.
        List<String> images = new ArrayList<>();
        for (RiceGoodsBean.ImgsBean img : mData.getImgs()) {
            images.add(img.getImg());
        }
        mBanner.setAdapter(new BannerRiceGoodsAdapter(mData.getImgs()) {
            @Override
            public void onBindView(BannerHolder holder, RiceGoodsBean.ImgsBean url, int position, int size) {
                super.onBindView(holder, url, position, size);
                GlideUtil.showWithUrl(url.getImg(), holder.mImageView);
                // Opens the viewer at the tapped position; the callback keeps the tapped image as
                // the source view whichever index the viewer moves to.
                holder.mImageView.setOnClickListener(v -> {
                    new XPopup.Builder(mContext)
                            .asImageViewer(holder.mImageView, position, new ArrayList<>(images),
                                    (popupView, index) -> {
                                        popupView.updateSrcView(holder.mImageView);
                                    }, new ImageLoader())
                            .show();
                });
            }
        });
        mBanner.addBannerLifecycleObserver(this);
    }

    @OnClick(R.id.bt_exchange)
    public void onViewClicked() {
        // Passes the same bean so the order screen works on the item shown here.
        AddRiceOrderActivity.startMe(mContext, mData);
    }
}
