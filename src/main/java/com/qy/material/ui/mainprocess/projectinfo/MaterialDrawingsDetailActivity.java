/*
 * Shows one goods record: it loads the record by the id passed to startMe, then fills the header,
 * the image banner and the supplier block, and lists the record's out-image nodes. Tapping a node
 * asks the server for a jump type. That type, together with the node's name, picks one of several
 * node screens, and each screen gets the homeId taken from the launching intent. companyInfo is
 * written only by the detail response, and the shop row reads it. So until that response arrives,
 * or when it carries no company, tapping the shop row does nothing.
 */
package com.qy.material.ui.mainprocess.projectinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ImageLoader;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DMJumpTypeBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.MaterialDrawingDetailBean;
import com.qy.material.ui.common.BannerNumIndicatorAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.ShopMainActivity;
import com.qy.material.ui.mainprocess.StopWorkInfoActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangCompleteActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangNodeCompleteActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangNotStartedActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangReSubmitActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangSubmitActivity;
import com.qy.material.ui.mainprocess.design.NotPayInfoActivity;
import com.qy.material.ui.mainprocess.fuchi.RulerCompleteActivity;
import com.qy.material.ui.mainprocess.fuchi.RulerNotStartedActivity;
import com.qy.material.ui.mainprocess.fuchi.RulerReSubmitActivity;
import com.qy.material.ui.mainprocess.fuchi.RulerSubmitActivity;
import com.qy.material.ui.mainprocess.outimage.OutImageCompleteActivity;
import com.qy.material.ui.mainprocess.outimage.OutImageNotStartedActivity;
import com.qy.material.ui.mainprocess.outimage.OutImageReSubmitActivity;
import com.qy.material.ui.mainprocess.outimage.OutImageSubmitNewActivity;
import com.qy.material.ui.mainprocess.outimage.OutImageWaitActivity;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.UiHelper;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaterialDrawingsDetailActivity extends BackActivity {
    @BindView(R.id.iv_logo)
    NiceImageView mIvLogo;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_spec)
    TextView mTvGoodsSpec;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.rb_score)
    AndRatingBar ratingBar;
    @BindView(R.id.banner)
    Banner<String, BannerNumIndicatorAdapter<String>> mBanner;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Goods id read from the intent extra "id"; it is the only argument of the selectGoodsInfo
     * request.
     */
    private String mId;
    /**
     * Read from the intent extra "homeId" and passed unchanged to every screen opened from this
     * one.
     */
    private String mHomeId;
    /**
     * Null until getDetail's response arrives, and it stays null if the response has no company;
     * onClick checks for null before using it.
     */
    MaterialDrawingDetailBean.ScompanyDTODTO companyInfo;
    private MaterialDrawingsOutImageAdapter outImageAdapter;

    /**
     * The extra keys "id" and "homeId" must match the ones initView reads back, or both fields end
     * up null.
     */
    public static void startMe(Context context, String id,String homeId) {
        Intent intent = new Intent(context, MaterialDrawingsDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_drawing_detail;
    }

    @Override
    protected void init() {
        super.init();
        // initView must run first, because it reads mId from the intent and getDetail builds its
        // request from mId.
        initView();
        getDetail();
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        mHomeId = getIntent().getStringExtra("homeId");
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        // The list starts empty and is filled by setNewData once the detail response arrives.
        outImageAdapter = new MaterialDrawingsOutImageAdapter(new ArrayList<>());
        mRv.setAdapter(outImageAdapter);
        outImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's bean is looked up by position in the adapter's current data; its id
            // and name decide where getJumpType navigates.
            MaterialDrawingDetailBean.OutImageVOListDTO bean = outImageAdapter.getData().get(position);
            getJumpType(bean.getId(),bean.getName());
        });
    }

    private void getDetail() {
        // The request sends mId; every view update happens in receiveResult, after the response
        // comes back.
        getLifeObservable(ApiUtil.getApi().selectGoodsInfo(mId))
                .subscribe(new BaseObserver<MaterialDrawingDetailBean>(mContext) {
                    @Override
                    public void receiveResult(MaterialDrawingDetailBean data) {
                        // attributeMsg is a JSON string inside the goods VO; it is parsed into a
                        // GoodsBean, which supplies the name, the spec and the thumbnail list.
                        GoodsBean ob = GsonUtil.parseJsonToBean(data.getGoodsVO().getAttributeMsg(),GoodsBean.class);
                        mTvGoodsName.setText(ob.getName());
                        // TextUtils.isEmpty treats null and "" alike, so the spec line is hidden
                        // whenever no spec name is present.
                        mTvGoodsSpec.setVisibility(TextUtils.isEmpty(ob.getGoodsSpecName()) ? View.GONE : View.VISIBLE);
                        UiHelper.setText(mTvGoodsSpec, ob.getGoodsSpecName());
                        mTvGoodsSpec.setText(ob.getGoodsSpecName());
                        // The thumbnail value is a comma-separated list of image URLs that
                        // initBanner splits into banner pages.
                        initBanner(ob.getThumbnail());
                        companyInfo = data.getScompanyDTO();
                        if (companyInfo != null) {
                            mTvShopName.setText(companyInfo.getName());
                            GlideUtil.showWithUrl(companyInfo.getLogo(), mIvLogo);
                            // The same score string is shown twice: here as a bold, coloured
                            // number followed by a small unit character, and below as a float for
                            // the rating bar. For example, "4.5" shows as a bold 4.5 here and as a
                            // rating of 4.5.
                            mTvScore.setText(Html.fromHtml("<font color='#fdc846'><strong>" + companyInfo.getTotalScore() + "</strong></font><small>分</small>"));
                            ratingBar.setRating(Float.parseFloat(companyInfo.getTotalScore()));
                        }
                        // setNewData replaces the node list as a whole rather than appending to
                        // it.
                        outImageAdapter.setNewData(data.getOutImageVOList());
                    }
                });
    }

    private void initBanner(String url) {
        // The URL string is split on commas, so "a.jpg,b.jpg" gives two pages. Arrays.asList
        // returns a fixed-size list, which is why the viewer below is given its own ArrayList
        // copy.
        List<String> strings = Arrays.asList(url.split(","));
        mBanner.setAdapter(new BannerNumIndicatorAdapter<String>(strings) {
            @Override
            public void onBindView(BannerHolder holder, String data, int position, int size) {
                super.onBindView(holder, data, position, size);
                GlideUtil.showWithUrl(data, holder.mImageView);
                holder.mImageView.setOnClickListener(v -> {
                    new XPopup.Builder(MaterialDrawingsDetailActivity.this.mContext)
                            .asImageViewer(holder.mImageView, position, new ArrayList<>(strings), (popupView, position1) -> {
                                popupView.updateSrcView(holder.mImageView);
                            }, new ImageLoader())
                            .show();
                });
            }
        });
        // Registers the banner as an observer of this activity's lifecycle.
        mBanner.addBannerLifecycleObserver(this);
        mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        mBanner.setIndicator(new RoundLinesIndicator(mContext));
    }
    @OnClick(R.id.rl_shop)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shop:
                // The shop row can be tapped before the detail response has set companyInfo;
                // without this check the next line would dereference null.
                if (companyInfo == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The supplier id is the id handed to the shop screen, and fromType is always the
                // same fixed string.
                bundle.putString("id", companyInfo.getSupplierId());
                bundle.putString("fromType", "COST_EFFECTIVE");
                ShopMainActivity.startMe(mContext, bundle);
                break;
            default:
                break;
        }
    }
    /**
     * The jump type arrives as a numeric string and is parsed with Integer.parseInt. The values
     * 404 and 408 take priority over the node name and open the not-paid and stop-work screens.
     * Any other value is passed on as the node state. For example, type "3" on a node with the
     * second name goes to goDetail2, which opens the resubmit screen.
     */
    public void getJumpType(String code,String name) {
        ApiUtil.getApi().getJumpTypeByMainGoodsId(code).compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<DMJumpTypeBean>(mContext) {
                    @Override
                    public void receiveResult(DMJumpTypeBean data) {
                        String nodeId=data.getJumpType();
                        if (Integer.parseInt(nodeId)==404){
                            NotPayInfoActivity.startMe(mContext,mHomeId);
                        }else if (Integer.parseInt(nodeId)==408){
                            StopWorkInfoActivity.startMe(mContext,mHomeId);
                        }else {
                            // The three literal node names map in order to goDetail1, goDetail2
                            // and goDetail3. A name matching none of them opens nothing.
                            switch (name){
                                case "测量":
                                    goDetail1(code,nodeId,name);
                                    break;
                                case "出图":
                                    goDetail2(code,nodeId,name);
                                    break;
                                case "复尺":
                                    goDetail3(code,nodeId,name);
                                    break;
                            }
                        }
                    }
                });
    }
    /**
     * Type "1" opens the not-started screen directly. Every other type first calls
     * JumpUtil.getTitMsg and picks the screen inside its callback, where the result is not read. A
     * type outside "1" to "5" opens nothing. The node state goes into the bundle under the key
     * "jumpType".
     */
    private void goDetail1(String code,String type,String title) {
        if (TextUtils.equals(type, "1")) {
            Bundle bundle = new Bundle();
            bundle.putString("homeId", mHomeId);
            bundle.putString("nodeId", code);
            bundle.putString("jumpType", type);
            bundle.putString("title", title);
            CeLiangNotStartedActivity.startMe(mContext, bundle);
        }else {
            JumpUtil.getTitMsg(mContext, code, (result) -> {
                Bundle bundle = new Bundle();
                bundle.putString("homeId", mHomeId);
                bundle.putString("nodeId", code);
                bundle.putString("jumpType", type);
                bundle.putString("title", title);
                switch (type){
                    case "1":
                        CeLiangNotStartedActivity.startMe(mContext, bundle);
                        break;
                    case "2":
                        CeLiangSubmitActivity.startMe(mContext, bundle);
                        break;
                    case "3":
                        CeLiangReSubmitActivity.startMe(mContext, bundle);
                        break;
                    case "4":
                        CeLiangCompleteActivity.startMe(mContext, bundle);
                        break;
                    case "5":
                        CeLiangNodeCompleteActivity.startMe(mContext, bundle);
                        break;
                }
            });
        }
    }
    /**
     * Follows the same pattern as goDetail1, with two differences: the state goes into the bundle
     * under the key "type" instead of "jumpType", and both "5" and "6" open the wait screen.
     */
    private void goDetail2(String code,String type,String title) {
        if (TextUtils.equals(type, "1")) {
            Bundle bundle = new Bundle();
            bundle.putString("homeId", mHomeId);
            bundle.putString("nodeId", code);
            bundle.putString("type", type);
            bundle.putString("title", title);
            OutImageNotStartedActivity.startMe(mContext, bundle);
        } else {
            JumpUtil.getTitMsg(mContext, code, (result) -> {
                Bundle bundle = new Bundle();
                bundle.putString("homeId", mHomeId);
                bundle.putString("nodeId", code);
                bundle.putString("type", type);
                bundle.putString("title", title);
                switch (type){
                    case "1":
                        OutImageNotStartedActivity.startMe(mContext, bundle);
                        break;
                    case "2":
                        OutImageSubmitNewActivity.startMe(mContext, bundle);
                        break;
                    case "3":
                        OutImageReSubmitActivity.startMe(mContext, bundle);
                        break;
                    case "4":
                        OutImageCompleteActivity.startMe(mContext, bundle);
                        break;
                    case "5":
                    case "6":
                        OutImageWaitActivity.startMe(mContext, bundle);
                        break;
                }
            });
        }
    }
    /**
     * Unlike the other two, this method always goes through getTitMsg, even for type "1". Types
     * "4" and "5" both open the complete screen, and any other value opens nothing.
     */
    private void goDetail3(String code,String type,String title) {
        JumpUtil.getTitMsg(mContext, code, (result) -> {
            Bundle bundle = new Bundle();
            bundle.putString("homeId", mHomeId);
            bundle.putString("nodeId", code);
            bundle.putString("jumpType", type);
            bundle.putString("title", title);
            switch (type){
                case "1":
                    RulerNotStartedActivity.startMe(mContext, bundle);
                    break;
                case "2":
                    RulerSubmitActivity.startMe(mContext, bundle);
                    break;
                case "3":
                    RulerReSubmitActivity.startMe(mContext, bundle);
                    break;
                case "4":
                    RulerCompleteActivity.startMe(mContext, bundle);
                    break;
                case "5":
                    RulerCompleteActivity.startMe(mContext, bundle);
                    break;
            }
        });
    }
}
