/*
 * Shows one PhotoVideoBean full screen in a zoomable PhotoView and saves it to the album on
 * request. The bean is handed in with setData, and onActivityCreated then loads it and wires the
 * tap handler. The fragment stays registered with RxBus from onCreate to onDestroy, so onSave
 * receives ResultEvent posts. A "save" event triggers a storage permission request followed by a
 * download.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lxj.xpopup.util.XPermission;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.materialshop.VrActivity;
import com.qy.material.util.DownLoadUtils;
import com.qy.rice_mall.util.RxBusUtil;

public class PhotoViewFragment extends Fragment {


    private PhotoVideoBean photoVideoBean;
    private PhotoView photoView;
    private View viewVideo;

    protected Context mContext;
    protected View mRootView;


    public PhotoViewFragment setData(PhotoVideoBean photoVideoBean) {
        this.photoVideoBean = photoVideoBean;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBusUtil.register(this);
        mContext = getActivity();
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mRootView is already inflated here because onCreateView runs before onActivityCreated.
        photoView = mRootView.findViewById(R.id.photoView);
        viewVideo = mRootView.findViewById(R.id.view_video);
        // Without a bean the views stay empty and no tap handler is attached.
        if (photoVideoBean == null) {
            return;
        }

        GlideUtil.showWithUrl(photoVideoBean.getUrl(), photoView);
        // Only type 3 beans show the overlay, and they open VrActivity on tap; any other type
        // closes the host activity instead.
        viewVideo.setVisibility(photoVideoBean.getType() == 3 ? View.VISIBLE : View.GONE);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoVideoBean.getType() == 3) {
                    VrActivity.startMe(mContext, photoVideoBean);
                } else {
                    requireActivity().finish();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and returned again if the view is recreated, so it is inflated
        // only once.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_photo_view, container, false);
        }
        return mRootView;
    }


    @Subscribe
    public void onSave(ResultEvent resultEvent) {
        // When several of these fragments listen at once, only those whose user-visible hint is
        // true act on the event.
        if (getUserVisibleHint() && TextUtils.equals("save", resultEvent.getType())) {
            save();
        }
    }


    protected void save() {

        // The download runs only after the storage permission group is granted. A refusal shows a
        // toast, and a null bean skips the download.
        XPermission.create(mContext, "android.permission-group.STORAGE")
                .callback(new XPermission.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        if (photoVideoBean != null) {
                            DownLoadUtils.downLoadPicToAlbum(mContext, photoVideoBean.getUrl());
                        }
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.show("没有保存权限，保存功能无法使用！");
                    }
                }).request();
    }
}
