/*
 * Collects a cover image, a video, a title and a decoration style for a video post, then passes
 * them as a Bundle to RelatedSubjectActivity. Both uploads go through UploadPhotoVideoActivity,
 * and the success callback sorts them by type: 1 for the cover, 2 for the video. The style options
 * are loaded from the server into a three-column grid when init runs. The next-step button moves
 * on only when checkParams finds all four inputs present.
 */
package com.qy.material.ui.main.publish.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DecorationStyleBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.common.DecorationStyleAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import java.util.ArrayList;
import java.util.List;

public class AddVideoActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.iv_cover)
    NiceImageView mIvCover;
    @BindView(R.id.iv_video)
    SelfAdaptionImageView mIvVideo;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.view_video)
    View mViewVideo;
    @BindView(R.id.rv_style)
    RecyclerView mRvStyle;
    @BindView(R.id.bt_next_step)
    TextView mBtNextStep;

    /**
     * Both URLs are set only by the upload success callback; each stays null until its upload
     * completes.
     */
    private String mCover, mVideoUrl;
    private DecorationStyleAdapter mStyleAdapter;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, AddVideoActivity.class);
        intent.putExtra("homeId", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_cover, R.id.iv_video, R.id.bt_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
                showChooseTypeDialog();
                break;
            case R.id.iv_video:
                selectVideo();
                break;
            case R.id.bt_next_step:
                if (checkParams()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", getFileType());
                    // seriesName is the style currently checked in the grid adapter.
                    bundle.putString("seriesName", mStyleAdapter.getCheckedItem());
                    bundle.putString("thumbnail", mCover);
                    // mImageHeight and mImageWidth are inherited, and appending an empty string
                    // turns them into their decimal text.
                    bundle.putString("thumbnailHigh", mImageHeight + "");
                    bundle.putString("thumbnailWidth", mImageWidth + "");
                    // The video URL is sent under the "content" key.
                    bundle.putString("content", mVideoUrl);
                    bundle.putString("title", mEtTitle.getText().toString());
                    RelatedSubjectActivity.startMe(mContext, bundle);
                }
                break;
        }
    }

    /**
     * Fields are checked in a fixed order: cover, video, title, then style. Only the first one
     * missing is reported.
     */
    private boolean checkParams() {
        if (TextUtils.isEmpty(mCover)) {
            ToastUtil.showShortToast("封面未录入");
            return false;
        }
        if (TextUtils.isEmpty(mVideoUrl)) {
            ToastUtil.showShortToast("视频未录入");
            return false;
        }
        if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
            ToastUtil.showShortToast("视频标题未录入");
            return false;
        }
        // The style check fails while the style list is still loading or came back empty, because
        // then nothing can be checked.
        if (TextUtils.isEmpty(mStyleAdapter.getCheckedItem())) {
            ToastUtil.showShortToast("装修风格未录入");
            return false;
        }
        return true;
    }


    @Override
    protected void init() {
        super.init();
        isShowVideo = false;

        // Nested scrolling is turned off so the grid scrolls together with the surrounding page
        // instead of on its own.
        mRvStyle.setNestedScrollingEnabled(false);
        mRvStyle.setLayoutManager(new GridLayoutManager(mContext, 3));
        mStyleAdapter = new DecorationStyleAdapter(new ArrayList<>());
        mRvStyle.setAdapter(mStyleAdapter);

        // The style request is asynchronous; the grid stays empty until it succeeds.
        getStyle();
    }

    private void getStyle() {
        getLifeObservable(ApiUtil.getApi().dCaseSeriesList())
                .subscribe(new BaseObserver<List<DecorationStyleBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DecorationStyleBean> list) {
                        mStyleAdapter.setNewData(list);
                    }
                });
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // Any upload type other than 1 or 2 is ignored.
        if (photoVideoBean.getType() == 1) {
            GlideUtil.showWithUrl(photoVideoBean.getUrl(), mIvCover);
            mCover = photoVideoBean.getUrl();
        } else if (photoVideoBean.getType() == 2) {
            // mVideoUrl keeps the upload URL exactly as returned, while the thumbnail request
            // below uses it with a fixed host prefix in front.
            mVideoUrl = photoVideoBean.getUrl();
            Utils.createVideoThumbnail("http://oss.media-storage.example/" + photoVideoBean.getUrl(), bitmap -> {
                mIvVideo.setImageBitmap(bitmap);
                // The video overlay becomes visible only once the thumbnail bitmap has been
                // delivered.
                mViewVideo.setVisibility(View.VISIBLE);
            });
        }
    }

    @Override
    protected String getFileType() {
        return "video";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_video;
    }
}
