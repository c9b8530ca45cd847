/*
 * Shows the details of one product evaluation. The activity is opened with an order-detail id,
 * sends that id to the API, and fills the bound views once the reply arrives. The id flows from
 * the launch Intent through getLayoutId into the request map built in getData. The success
 * callback stores the reply in mBean and only then calls initUi, which reads every value from
 * mBean, so initUi cannot run before a result has been received. Two three-column grids show the
 * first review's media and the follow-up review's media, both read-only.
 */
package com.qy.rice_mall.ui.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.OverPingjiaBean;
import com.qy.rice_mall.bean.PhotoVideo3Bean;
import com.qy.rice_mall.ui.goods.adapter.MiCoinMallEvaluateAlreadyPhotoAdapter;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.HtmlUtils;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiCoinMallEvaluateDetailsActivity extends BackActivity {

    @BindView(R2.id.cv_head)
    NiceImageView cvHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_des)
    TextView tvDes;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R2.id.rv_additional)
    RecyclerView rvAdditional;
    @BindView(R2.id.layout_additional)
    LinearLayout layoutAdditional;
    @BindView(R2.id.tv_zui_time)
    TextView tvZuiTime;
    @BindView(R2.id.tv_content_additional)
    TextView tvContentAdditional;
    @BindView(R2.id.tv_kefu)
    TextView tvKefu;
    @BindView(R2.id.layout_goods)
    LinearLayout layoutGoods;
    @BindView(R2.id.iv_goods)
    NiceImageView ivGoods;
    @BindView(R2.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R2.id.tv_options)
    MyTextView tvOptions;
    @BindView(R2.id.tv_price)
    MyTextView tvPrice;

    /**
     * Order-detail id read from the "orderDetailsId" Intent extra; it is null when the launching
     * bundle lacks that key.
     */
    private String mOrderDetailsId;
    /**
     * Most recent evaluation returned by queryPingjiaDetail; it is set only in the success
     * callback and read only by initUi.
     */
    private OverPingjiaBean mBean;

    /**
     * The bundle should carry an "orderDetailsId" string, because that is the only extra the
     * activity reads.
     */
    public static void startMe(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, MiCoinMallEvaluateDetailsActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The extra is read here, next to the layout id, and getData later puts it into the
        // request under the same key.
        mOrderDetailsId = getIntent().getStringExtra("orderDetailsId");
        return R.layout.activity_mi_coin_mall_evaluate_details;
    }


    @Override
    protected void init() {
        super.init();
        setImmersiveStatusBar();
        setStatusBarTextBlack();
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderDetailsId", mOrderDetailsId);
        getLifeObservable(ApiUtil.getApi().queryPingjiaDetail(params)).subscribe(new BaseObserver<OverPingjiaBean>(mContext) {
            @Override
            public void receiveResult(OverPingjiaBean bean) {
                // The reply is stored before initUi is called because initUi takes all its values
                // from mBean rather than from a parameter.
                mBean = bean;
                initUi();
            }
        });
    }

    private void initUi() {
        GlideUtil.showWithUrl(mBean.getHeadImgUrl(), cvHead);
        GlideUtil.showWithUrl(mBean.getSysGoodsSpuImage(), ivGoods);
        tvName.setText(mBean.getUsername());
        tvTime.setText(mBean.getCreateTime());
        // Builds the stats line from the view and like counts; for example, viewNum 12 and likeNum
        // 3 give "浏览12次  3人觉得有用".
        tvDes.setText("浏览" + mBean.getViewNum() + "次  " + mBean.getLikeNum() + "人觉得有用");
        tvContent.setText(mBean.getFirstContent());
        tvGoodName.setText(mBean.getSysGoodsStoreName());
        tvOptions.setText(mBean.getSysGoodsSkuSuk());
        // The follow-up block is visible only when the follow-up text is non-empty, but its time
        // label and text below are filled either way.
        layoutAdditional.setVisibility(!TextUtils.isEmpty(mBean.getZhuiContent()) ? View.VISIBLE : View.GONE);
        // A blank day count selects the fixed same-day label; otherwise the count goes into the
        // sentence, so "3" gives "购买3天后追评".
        tvZuiTime.setText(Utils.isEmpty(mBean.getZhuiAfterBuyDays()) ? "当天追评" : "购买" + mBean.getZhuiAfterBuyDays() + "天后追评");
        tvContentAdditional.setText(mBean.getZhuiContent());
        tvKefu.setVisibility(!TextUtils.isEmpty(mBean.getPlatformReply()) ? View.VISIBLE : View.GONE);
        // The reply text is prefixed and set whether or not the view was just hidden.
        tvKefu.setText("平台客服：" + mBean.getPlatformReply());
        // Combines the rice amount, the unit label and the real price into one formatted price
        // text.
        tvPrice.setText(HtmlUtils.getAmountBlackRiceUnit(mBean.getSysGoodsSkuRice(), "米币", mBean.getSysGoodsSkuRealPrice()));
        // First-review media arrive as a JSON string and are parsed into a list of PhotoVideo3Bean
        // for the grid.
        List<PhotoVideo3Bean> imgs = GsonUtil.parseJsonToList(mBean.getFirstImgs(), new TypeToken<List<PhotoVideo3Bean>>() {
        }.getType());
        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        MiCoinMallEvaluateAlreadyPhotoAdapter adapter = new MiCoinMallEvaluateAlreadyPhotoAdapter(imgs, mContext);
        // Editing is turned off, so the grid only displays the parsed items.
        adapter.setEditable(false);
        adapter.setImgsNum(imgs.size(), imgs);
        rvPhoto.setAdapter(adapter)
        ;
        List<PhotoVideo3Bean> imgsZhui = GsonUtil.parseJsonToList(mBean.getZhuiImgs(), new TypeToken<List<PhotoVideo3Bean>>() {
        }.getType());
        rvAdditional.setLayoutManager(new GridLayoutManager(mContext, 3));
        MiCoinMallEvaluateAlreadyPhotoAdapter adapterZhui = new MiCoinMallEvaluateAlreadyPhotoAdapter(imgsZhui, mContext);
        adapterZhui.setEditable(false);
        // A null parse result for the follow-up media is passed to the adapter with a count of 0.
        adapterZhui.setImgsNum(imgsZhui == null ? 0 : imgsZhui.size(), imgsZhui);
        rvAdditional.setAdapter(adapterZhui);
    }

}
