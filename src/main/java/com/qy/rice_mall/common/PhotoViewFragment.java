/*
 * A full-screen page that shows one image from a PhotoVideoBean in a zoomable PhotoView. The bean
 * arrives through setData before the view exists. onCreateView inflates the root once and caches
 * it, and onActivityCreated loads the image, shows the 3D marker for type 3 and sets up the tap
 * handler. The fragment listens on the RxBus from onCreate until onDestroy. A "save" event makes
 * the visible page request storage permission and download its image to the album.
 */
package com.qy.rice_mall.common;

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
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.DownLoadUtils;
import com.qy.rice_mall.util.RxBusUtil;

public class PhotoViewFragment extends Fragment {
    /**
     * Set from getActivity in onCreate, so it is null before then, and both the tap handler and
     * save use it.
     */
    protected Context mContext;
    protected View mRootView;
    private PhotoView photoView;
    private View view_3d;
    private PhotoVideoBean photoVideoBean;

    /**
     * Call this before the view is created. The bean is held only in this field, so a fragment the
     * system recreates has none and onActivityCreated leaves its page empty.
     */
    public PhotoViewFragment setData(PhotoVideoBean photoVideoBean) {
        this.photoVideoBean = photoVideoBean;
        return this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to happen before any "save" event is posted, and onDestroy undoes it so
        // the bus no longer holds this fragment.
        RxBusUtil.register(this);//注册RxBus订阅者
        mContext = getActivity();
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);//取消RxBus订阅者
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //初始化控件
        photoView = mRootView.findViewById(R.id.photoView);
        view_3d = mRootView.findViewById(R.id.view_3d);
        // Both views are looked up before this check, so they are bound even when no bean was
        // given; only the image, marker and tap wiring are skipped.
        if (photoVideoBean == null) {
            return;
        }
        //填充数据
        GlideUtil.showWithUrl(photoVideoBean.getUrl(), photoView);
        // Only type 3 shows the marker, and every other type sets it to GONE so it takes up no
        // layout space.
        view_3d.setVisibility(photoVideoBean.getType() == 3 ? View.VISIBLE : View.GONE);

        // 设置监听
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 3, a tap opens the URL in VrActivity. For any other type, a tap closes
                // the host activity, which dismisses the viewer.
                if (photoVideoBean.getType() == 3) {
                    VrActivity.startMe(mContext, photoVideoBean.getUrl());
                } else {
                    requireActivity().finish();
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept when the view is recreated, so a page the pager detaches and
        // reattaches reuses the same view and the image already loaded into it.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_photo_view_rice, container, false);
        }
        return mRootView;
    }


    @Subscribe
    public void onSave(ResultEvent event) {
        // Every live page receives the same event. Under the pager's user-visible-hint behavior
        // only the page on screen reports true, so only that page's image is saved.
        if (getUserVisibleHint()) {
            if (TextUtils.equals("save", event.getType())) {
                save();
            }
        }
    }

    protected void save() {
        // Requests the storage permission group, and the download starts only from onGranted.
        XPermission.create(mContext, "android.permission-group.STORAGE").callback(new XPermission.SimpleCallback() {
            @Override
            public void onGranted() {
                // A page built without data still receives the event, so this check keeps the
                // download from running for it.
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
