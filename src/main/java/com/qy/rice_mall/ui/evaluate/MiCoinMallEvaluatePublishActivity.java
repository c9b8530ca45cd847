/*
 * Screen for reviewing a coin-mall order item, either as a first review with a star rating or as a
 * follow-up review without one, chosen by the "pingType" extra. Extras read in getLayoutId drive
 * init, which sets the title, the rating row and the hint text, then builds a three-column media
 * grid and the rating listener. Picking media goes through the parent's showChooseTypeDialog, and
 * each finished upload returns through onUpLoadPhotoVideoSuccess, which inserts it into the grid.
 * Save checks the rating and content, then posts to the first-review or follow-up endpoint. Both
 * back paths ask for confirmation once anything has been entered.
 */
package com.qy.rice_mall.ui.evaluate;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.PhotoVideo3Bean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.common.UploadPhotoVideoActivity;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.listener.OnDialogActionListener;
import com.qy.rice_mall.ui.adapter.PhotoVideo3Adapter;
import com.qy.rice_mall.util.DialogHelper;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.PhotoVideoComparator3;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 米币商城 发表评价
 */
public class MiCoinMallEvaluatePublishActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.backbar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.rb)
    AndRatingBar mRb;
    @BindView(R.id.tv_ping_status)
    TextView tvPingStatus;
    @BindView(R.id.et_content)
    MyEditText etContent;
    @BindView(R.id.layout_camera)
    LinearLayout layoutCamera;
    @BindView(R.id.rv_phone)
    RecyclerView rvPhone;
    @BindView(R.id.iv_goods)
    NiceImageView ivGoods;
    @BindView(R.id.tv_save)
    MyTextView tvSave;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.layout_rb)
    LinearLayout layoutRb;

    /**
     * Order detail id, sent as "orderDetailsId" and carried in the ResultEvent and to the success
     * screen.
     */
    private String mId;
    /**
     * Event key under which the ResultEvent is posted after a successful submit.
     */
    private String mTag;
    private String mPingType;//1 首次评价 2.追评
    private String mSku;
    private String mImage;
    /**
     * "0" means no rating has been chosen yet; once a rating is picked it holds the float's text,
     * such as "4.0".
     */
    private String score = "0";

    private SpannableString leaveMessageStr;
    private PhotoVideo3Adapter mAdapter;
    private List<PhotoVideo3Bean> imgs;

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MiCoinMallEvaluatePublishActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here so that mPingType and the other fields are already set when
        // init uses them.
        mId = getIntent().getStringExtra("id");
        mTag = getIntent().getStringExtra("tag");
        mPingType = getIntent().getStringExtra("pingType");
        mImage = getIntent().getStringExtra("image");
        mSku = getIntent().getStringExtra("sku");
        return R.layout.activity_mi_coin_mall_evaluate_publish;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        if (TextUtils.equals(mPingType,"1")){
            mActionBar.setSecondTitle("发表评价");
            layoutRb.setVisibility(View.VISIBLE);
            // The hint starts with two spaces; the first is later covered by the icon span and the
            // second separates the icon from the text.
            leaveMessageStr = new SpannableString("  从多个角度评价宝贝，可以帮助更多想买的人");
        }else if (TextUtils.equals(mPingType,"2")){
            mActionBar.setSecondTitle("发表追评");
            layoutRb.setVisibility(View.GONE);
            leaveMessageStr = new SpannableString("  已经使用了一段时间了呢，有更多宝贝使用心得? 分享给想买的他们吧");
        }
        Drawable drawable = getResources().getDrawable(R.drawable.icon_edit_ping_gray);
        // ImageSpan draws the drawable at its bounds, so the icon is sized here to 40 by 40
        // pixels.
        drawable.setBounds(0, 0, 40, 40); // 设置合适的大小
        // 使用ImageSpan将图片插入到SpannableString
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // The span covers index 0 to 1, the first space only, so the icon replaces that character.
        leaveMessageStr.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 在EditText中设置提示文字
        etContent.setHint(leaveMessageStr);
        initRv();
        initUi();
    }


    /**
     * Turning off change animations stops an item that is rebound in place from cross-fading in
     * the grid.
     */
    public static void removeAnimate(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }


    private void initRv() {
        removeAnimate(rvPhone);
        rvPhone.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideo3Bean> datas = new ArrayList<>();
        // This empty bean is the add tile; uploads are inserted at index 0, so it always stays the
        // last item.
        datas.add(new PhotoVideo3Bean());
        mAdapter = new PhotoVideo3Adapter(datas, mContext);
        mAdapter.setHolderRes(R.drawable.icon_publish_photo_video);
        rvPhone.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Tells the parent picker how many more items may be chosen; with 4 real items,
            // maxSize is 5.
            maxSize = 9 - mAdapter.getRealData().size();
            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片视频最多9张");
                return;
            }
            //添加图片
            if (position == mAdapter.getData().size() - 1) {
                // These flags are read by the parent's chooser; isShowVideo is cleared as soon as
                // any existing item has type 2.
                isOnlyVideo = true;
                for (PhotoVideo3Bean bean : mAdapter.getRealData()) {
                    if (bean.getType() == 2) {
                        isShowVideo = false;
                    }
                }
                showChooseTypeDialog();
            }
        });

        mAdapter.setOnDataChangedListener(() -> {
            // When the last real item is removed, the grid is hidden and the camera layout is
            // shown again, which reverses onUpLoadPhotoVideoSuccess.
            if (Utils.getListSize(mAdapter.getRealData()) == 0) {
                layoutCamera.setVisibility(View.VISIBLE);
                rvPhone.setVisibility(View.GONE);
            }

        });
    }

    private void initUi() {
        GlideUtil.showWithUrl(mImage, ivGoods);
        tvProperty.setText("额色分类:" + mSku);
        mRb.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating) {
                // Only the whole values 1 to 5 change the label; any other value leaves the
                // previous text.
                if (rating == 1) {
                    tvPingStatus.setText("非常差");
                } else if (rating == 2) {
                    tvPingStatus.setText("差");
                } else if (rating == 3) {
                    tvPingStatus.setText("一般");
                } else if (rating == 4) {
                    tvPingStatus.setText("好");
                } else if (rating == 5) {
                    tvPingStatus.setText("非常好");
                }
                // The score is stored as the float's text, so a rating of 3 gives "3.0".
                score = rating + "";
            }
        });
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        layoutCamera.setVisibility(View.GONE);
        rvPhone.setVisibility(View.VISIBLE);
        PhotoVideo3Bean item = new PhotoVideo3Bean();
        item.setContent(bean.getUrl());
        item.setName(bean.getName());
        item.setType(bean.getType());
        item.setVideoCoverImg(bean.getVideoCoverImg());
        // Inserting at index 0 keeps the add tile last, and notifyItemInserted updates only the
        // new cell.
        mAdapter.getData().add(0, item);
        mAdapter.notifyItemInserted(0);
        // Posted so that the scroll runs after the grid has laid out the new item.
        mScrollView.post(() ->
                mScrollView.fullScroll(View.FOCUS_DOWN)
        );
    }

    @OnClick({R.id.layout_camera, R.id.tv_save})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_camera) {
            // Same limit and chooser flags as a tap on the grid's add tile; this layout is visible
            // only while there is no media.
            maxSize = 9 - mAdapter.getRealData().size();
            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片视频最多9张");
                return;
            }
            isOnlyVideo = true;
            for (PhotoVideo3Bean bean : mAdapter.getRealData()) {
                if (bean.getType() == 2) {
                    isShowVideo = false;
                }
            }
            showChooseTypeDialog();
        } else if (id == R.id.tv_save) {
            // A rating is required only for a first review, because the rating row is hidden for a
            // follow-up review.
            if (TextUtils.equals(mPingType,"1")){
                if (TextUtils.equals(score, "0")) {
                    ToastUtils.show("请给相符描述整体评星");
                    return;
                }
            }


            // Either text or at least one media item is enough to submit.
            if (TextUtils.isEmpty(etContent.getText().toString()) && TextUtils.isEmpty(mAdapter.getRealFormatData())) {
                ToastUtils.show("请填写评价内容");
                return;
            }
            if (TextUtils.equals(mPingType,"1")){
                subYouGoodsOrderFirstPingjia();
            }else if (TextUtils.equals(mPingType,"2")){
                subYouGoodsOrderZhuiPingjia();
            }
        }
    }

    /**
     * 米币商城 订单追评
     */
    private void subYouGoodsOrderZhuiPingjia() {
        // The media list is sorted with PhotoVideoComparator3 before it is serialized, so the JSON
        // array follows that order.
        imgs = mAdapter.getRealData();
        if (!Utils.isEmptyList(mAdapter.getRealData())) {
            Collections.sort(imgs, new PhotoVideoComparator3());
        }

        Map<String, Object> param = new HashMap<>();
        param.put("orderDetailsId", mId);
        param.put("zhuiContent", etContent.getText().toString());
        // With no media an empty string is sent instead of a JSON array.
        param.put("zhuiImgs", Utils.isEmptyList(imgs) ? "" : GsonUtil.toJson(imgs));
        getLifeObservable(ApiUtil.getApi().subYouGoodsOrderZhuiPingjia(param))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtils.show("追评成功");
                        // Refreshes the evaluate tab and notifies the caller through mTag, then
                        // closes the screen.
                        RxBusUtil.postEvent("TabEvaluateRefresh", new RefreshEvent(true));
                        RxBusUtil.postEvent(mTag, new ResultEvent(mId));
                        MiCoinMallEvaluatePublishActivity.this.finish();
                    }
                });
    }

    /**
     * 米币商城 首次评价
     */
    private void subYouGoodsOrderFirstPingjia() {

        imgs = mAdapter.getRealData();
        if (!Utils.isEmptyList(mAdapter.getRealData())) {
            Collections.sort(imgs, new PhotoVideoComparator3());
        }

        Map<String, Object> param = new HashMap<>();
        param.put("orderDetailsId", mId);
        param.put("firstContent", etContent.getText().toString());
        param.put("firstImgs", Utils.isEmptyList(imgs) ? "" : GsonUtil.toJson(imgs));
        param.put("score", score);

        getLifeObservable(ApiUtil.getApi().subYouGoodsOrderFirstPingjia(param))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // After a first review, the same two events are posted and the success
                        // screen opens with the id and pingType.
                        RxBusUtil.postEvent(mTag, new ResultEvent(mId));
                        RxBusUtil.postEvent("TabEvaluateRefresh", new RefreshEvent(true));
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mId);
                        bundle.putString("pingType", mPingType);
                        MiCoinMallEvaluateSuccessActivity.startMe(mContext, bundle);
                        finish();
                    }
                });
    }

    @Override
    protected void onBack() {

        // With no rating, no text and no media, the screen closes at once; otherwise the user must
        // confirm leaving.
        if (TextUtils.equals(score, "0") && TextUtils.isEmpty(etContent.getText().toString()) && TextUtils.isEmpty(mAdapter.getRealFormatData())) {
            super.onBack();
        } else {
            DialogHelper.showConfirmDialog2(mContext, "确认要关闭评价吗？", " 关闭后，当前评价无法保存", "继续评价", "残忍离开", new OnDialogActionListener() {
                @Override
                public void onConfirm() {
                    // Confirming closes the screen and drops the input; cancelling leaves it open.
                    MiCoinMallEvaluatePublishActivity.this.finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // Same check as onBack, applied to the system back button.
        if (TextUtils.equals(score, "0") && TextUtils.isEmpty(etContent.getText().toString()) && TextUtils.isEmpty(mAdapter.getRealFormatData())) {
            super.onBackPressed();
        } else {
            DialogHelper.showConfirmDialog2(mContext, "确认要关闭评价吗？", " 关闭后，当前评价无法保存", "继续评价", "残忍离开", new OnDialogActionListener() {
                @Override
                public void onConfirm() {
                    MiCoinMallEvaluatePublishActivity.this.finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }

    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }
}
