/*
 * Read-only detail screen for one goods bean passed in the intent: a banner of its images and
 * videos, its name, platform type and day counts, plus an edit button that opens
 * AGoodsAddEditActivity. It listens on RxBus for a "refresh" ResultEvent and closes itself, so
 * after an edit is saved the user returns to the reloaded list rather than stale details. If the
 * intent carries no bean, the views are left unfilled and no edit button is set.
 */
package com.qy.material.ui.main.shop.jg;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.AGoodsBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.ShowBigPhotoVideoActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.banner.BannerPhotoVideoAdapter;
import com.qy.material.widget.banner.BannerPhotoVideoHolder;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.List;

public class AGoodsDetailActivity extends BackActivity {

    public static void startMe(Context mContext, AGoodsBean data) {
        Intent intent = new Intent(mContext, AGoodsDetailActivity.class);
        intent.putExtra("data", data);
        mContext.startActivity(intent);
    }

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    @BindView(R.id.banner)
    Banner<PhotoVideoBean, BannerPhotoVideoAdapter<PhotoVideoBean>> mBanner;

    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;

    @BindView(R.id.tv1)
    TextView mTv1;

    @BindView(R.id.tv2)
    TextView mTv2;

    @BindView(R.id.tv3)
    TextView mTv3;

    private AGoodsBean mData;

    @Override
    protected int getLayoutId() {
        // The bean is read here, before init runs, so init can fill the views; registration is
        // paired with unRegister in onDestroy.
        mData = (AGoodsBean) getIntent().getSerializableExtra("data");
        RxBusUtil.register(this);
        return R.layout.activity_a_goods_detail;
    }

    @Subscribe
    public void onGetData(ResultEvent object) {
        if ("refresh".equals(object.getType())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        if (mData != null) {
            initBanner(mData.getImg());
            mTvGoodsName.setText(mData.getGoodsName());
            mTv1.setText(mData.getGoodsPlatformTypeName());
            // Day counts get a 天 suffix, so 7 is shown as 7天.
            mTv2.setText(mData.getDingzhiDays() + "天");
            mTv3.setText(mData.getInstallDays() + "天");
            mActionBar.setIbRight(R.drawable.icon_edit, view -> AGoodsAddEditActivity.startMe(mContext, mData));
        }
    }

    private void initBanner(String img) {
        // img holds a JSON array of PhotoVideoBean, and each entry's type decides how it is shown.
        List<PhotoVideoBean> list = GsonUtil.parseJsonToList(img, new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        mBanner.setAdapter(new BannerPhotoVideoAdapter<PhotoVideoBean>(list) {
            @Override
            public void onBindView(BannerPhotoVideoHolder holder, PhotoVideoBean data, int position, int size) {
                // Type 2 entries are videos: a snapshot-processing query is appended so Glide
                // loads a still frame from the start of the video, and the play overlay is made
                // visible.
                GlideUtil.showWithUrl(data.getType() == 2 ? data.getUrl() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto" : data.getUrl(), holder.imageView);
                holder.viewVideo.setVisibility(data.getType() == 2 ? View.VISIBLE : View.GONE);
                // The full viewer gets the raw JSON and the tapped position, so it opens on the
                // same item.
                holder.imageView.setOnClickListener(v -> ShowBigPhotoVideoActivity.startMe(AGoodsDetailActivity.this.mContext, img, position));
            }
        });
        // Tying the banner to this activity's lifecycle lets it start and stop with the screen.
        mBanner.addBannerLifecycleObserver(this);
        mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        mBanner.setIndicator(new RoundLinesIndicator(mContext));
    }
}
