/*
 * Shows one photo large above a horizontal strip of thumbnails, and lets the user switch, add or
 * delete photos, up to nine in all. The list arrives through startMe as an Intent extra and is
 * held in mlist. The field index marks the displayed photo and drives the 1-based "n/total"
 * counter in the title bar. Adding goes through the upload flow of UploadPhotoVideoActivity, which
 * calls back into onUpLoadPhotoVideoSuccess. Each add or delete posts the whole list as JSON in an
 * IncomingPictureEvent on RxBus, so a listening screen can mirror it.
 */
package com.qy.material.ui.main.mine.financial.Income;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.IncomingPictureEvent;
import com.qy.material.ui.common.PhotoVideoPreselectionAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.iv_img)
    NiceImageView ivImg;
    @BindView(R.id.rv_photo_show)
    RecyclerView mPhotoRV;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.back)
    BackActionBar back;
    private MyTextView tvRight;
    private LinearSmoothScroller smoothScroller1;
    private PhotoVideoPreselectionAdapter mAdapter;
    private List<PhotoVideoBean> mlist;
    private int index = 0;
    private int count = 0;


    /**
     * The list is cast to Serializable for the extra "PhotoList", so at runtime it must be a
     * serializable list type such as ArrayList.
     */
    public static void startMe(Context context, List<PhotoVideoBean> list) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("PhotoList", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * Besides the layout, this sets the base class's upload options as a side effect: photos only,
     * at most nine.
     */
    @Override
    protected int getLayoutId() {
        isShowVideo = false;
        maxSize = 9;
        return R.layout.activity_image_preview;
    }

    @Override
    protected void init() {
        super.init();
        back.getTvTiTle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mlist = new ArrayList<>();
        if (getIntent() != null) {
            List<PhotoVideoBean> list = (List<PhotoVideoBean>) getIntent().getSerializableExtra("PhotoList");
            mlist.addAll(list);
        }
        mPhotoRV.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mAdapter = new PhotoVideoPreselectionAdapter(mlist, mContext);
        mAdapter.setBg(0);
        mPhotoRV.setAdapter(mAdapter);
        tvRight = back.getTvRight();
        tvRight.setVisibility(View.VISIBLE);
        // The counter is 1-based, so index 0 of three photos reads "1/3".
        tvRight.setText(index + 1 + "/" + mlist.size());
        // This needs at least one photo in the extra, because it shows the first one at once.
        GlideUtil.showWithUrl(mlist.get(0).getUrl(), ivImg);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped thumbnail becomes current: it gets the highlight and the counter, and
                // is loaded into the large image. The whole strip is then redrawn so that the old
                // highlight clears.
                index = position;
                mAdapter.setBg(position);
                tvRight.setText(index + 1 + "/" + mlist.size());
                GlideUtil.showWithUrl(mlist.get(position).getUrl(), ivImg);
                mAdapter.notifyDataSetChanged();
            }
        });
        smoothScroller1 = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
    }

    /**
     * Called after an upload succeeds. Below nine photos, the new one is appended and the list is
     * broadcast. The field count lets the limit toast show only once: for example, the 9th add
     * sets count to 1, the next upload toasts and sets count to 2, and later uploads are dropped
     * silently until another add succeeds.
     */
    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        //上传图片成功进行回调
        if (mlist.size() < 9) {
            count = 1;
            mlist.add(bean);
            mAdapter.notifyDataSetChanged();
            tvRight.setText(index + 1 + "/" + mlist.size());
            String json = new Gson().toJson(mlist);
            RxBusUtil.postEvent(new IncomingPictureEvent(json));
        } else if (mlist.size() == 9 && count == 1) {
            count = 2;
            ToastUtil.showShortToast("最多选择九张");
        }

    }

    /**
     * Both buttons reach this method through the generated binding, and it branches on the view
     * id.
     */
    @OnClick({R.id.tv_add, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                if (mlist.size() < 9) {
                    // The chooser opens only while there is room, so the limit is checked here as
                    // well as after the upload.
                    showChooseTypeDialog();
                } else {
                    ToastUtil.showShortToast("最多选择九张");
                }
                break;
            case R.id.tv_delete:
                // This removes the photo on display, not always the first one, and broadcasts the
                // shorter list. If photos remain, the view jumps back to the first photo and the
                // start of the strip. For example, deleting the 2nd of three photos shows the
                // first one with "1/2". Deleting the last photo closes the screen.
                mlist.remove(index);
                String json = new Gson().toJson(mlist);
                RxBusUtil.postEvent(new IncomingPictureEvent(json));
                if(mlist.size() >= 1) {
                    index = 0;
                    GlideUtil.showWithUrl(mlist.get(0).getUrl(), ivImg);
                    mAdapter.setBg(index);
                    mAdapter.notifyDataSetChanged();
                    tvRight.setText(index + 1 + "/" + mlist.size());
                    mPhotoRV.smoothScrollToPosition(0);
                }else{
                    finish();
                }
                break;
        }
    }

    /**
     * Returned to the upload base class as the file category for photos uploaded from this screen.
     */
    @Override
    protected String getFileType() {
        return "Accounts";
    }
}
