/*
 * Binds a list of MultimediaBean rows to the item_pic layout, picking the thumbnail and the tap
 * action from each row's numeric type: 1 loads the URL as an image and opens a gallery of all
 * type-1 rows, 2 builds a video thumbnail and opens the video player, 3 shows a fixed VR picture
 * and opens the link in a web view, and 4 shows a CAD icon and opens or downloads the file. The
 * add methods turn JSON or other bean lists into MultimediaBean rows and insert them, while
 * getRealData and getRealFormatData drop rows without a URL and serialise the rest.
 */
package com.qy.material.ui.mainprocess.decoratematerial.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.bean.MultimediaBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.VrBean;
import com.qy.material.ui.common.WatchVideoActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.WebViewActivity;
import com.qy.material.util.FileUtils;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.OpenFileUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SquareRoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 照片、视频、VR
 */
public class PhotoVideoVrAdapter extends BaseQuickAdapter<MultimediaBean, BaseViewHolder> {

    private boolean editable = true;
    private int holderRes = R.drawable.icon_photo_video;
    /**
     * Context used to start activities, read the package manager and find the app's external files
     * directory from inside the click handlers.
     */
    private Context mContext;

    public PhotoVideoVrAdapter(List<MultimediaBean> data, Context context) {
        super(R.layout.item_pic, data);
        mContext = context;
    }

    public PhotoVideoVrAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public  void setHolderRes(int res) {
        holderRes = res;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultimediaBean item) {
        // Relative paths get the storage host prefixed and full URLs pass through unchanged. Only
        // the video branch uses this value, for both the thumbnail and the player.
        String imgName = getUrl(item.getUrl());
        SquareRoundImageView imageView = helper.getView(R.id.iv);
        ImageButton remove = helper.getView(R.id.ib_remove);
        // The video overlay shows only on type-2 rows, and the remove button stays hidden in every
        // binding.
        helper.setGone(R.id.view_video, item.getType() == 2);
        remove.setVisibility(View.GONE);
        // Clear any click handler left by the previous row this view was bound to.
        imageView.setOnClickListener(null);
        // Passing a listener to setOnClickListener, even null, makes the view clickable again, so
        // the flag is cleared after it. Rows whose branch attaches no handler then ignore taps.
        imageView.setClickable(false);
        if (item.getType() == 1) {
            GlideUtil.showWithUrl(item.getUrl(), imageView);
            // Handlers for types 1 to 3 are attached only when no item click listener is set on
            // the adapter, so an outer listener takes over those taps. Type 4 always gets its own
            // handler.
            if (getOnItemClickListener() == null) {
                // The gallery list is rebuilt on every bind from the whole data set, holding the
                // URLs of every type-1 row in adapter order. The lambda keeps that snapshot.
                List<String> images = new ArrayList<>();
                for (MultimediaBean mb : getData()) {
                    if (mb.getType() == 1) {
                        images.add(mb.getUrl());
                    }
                }
                imageView.setOnClickListener(v -> BigImageUtil.toBigImages(mContext, imageView, images, findPos(images, item)));
            }
        } else if (item.getType() == 2) {
            //视频缩略图
            Utils.createVideoThumbnail(imgName, imageView::setImageBitmap);

            if (getOnItemClickListener() == null) {
                //跳转 视频播放界面
                imageView.setOnClickListener(v -> WatchVideoActivity.startMe(mContext, imgName));
            }
        }else if (item.getType() == 3) {
            GlideUtil.showWithRes(R.drawable.icon_bg_vr_small, imageView);
            if (getOnItemClickListener() == null) {
                imageView.setOnClickListener(v -> {
                            try {
                                // VR links are only given a scheme if they lack one. Any exception
                                // from building the URL or starting the web view is printed and
                                // the tap does nothing.
                                WebViewActivity.startMe(mContext, "", getVrUrl(item.getUrl()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                );
            }
        }else if (item.getType() == 4) {
            GlideUtil.showWithRes(R.drawable.icon_cad_small, imageView);
            imageView.setOnClickListener(v -> {
                        // The CAD file is looked for as findme/<name> under the external files
                        // directory. If it exists, it opens only when some app can handle the
                        // intent, otherwise a toast asks the user to install a CAD viewer. If it
                        // is missing, UiHelper.downLoadCAD fetches it.
                        File file =new File(mContext.getExternalFilesDir(null)+"/findme/"+item.getName());
                        if (file.exists()) {
                            Intent intent = OpenFileUtil.getCADFileIntent(file);
                            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                                mContext.startActivity(intent);
                            } else {
                                ToastUtil.showShortToast("请先下载安装CAD看图应用");
                            }
                        } else {
                            UiHelper.downLoadCAD(mContext,item.getName(),item.getUrl());
                        }
                    }
            );
        }
    }

    /**
     * Returns the index of the first string equal to the item's URL, with TextUtils.equals
     * matching two nulls. If nothing matches it returns 0, so the gallery opens at the first
     * image. Example: for [a, b, c] and URL b the result is 1.
     */
    private int findPos(List<String> data, MultimediaBean item) {
        for (int i = 0;i<data.size();i++) {
            if (TextUtils.equals(data.get(i), item.getUrl())) {
                return i;
            }
        }
        return 0;
    }

    private void downFile(MultimediaBean item) {
        LogUtil.d("http://oss.example/"+item.getUrl());
        FileUtils.downLoadFile(mContext, "http://oss.example/"+item.getUrl(), System.currentTimeMillis() + ".dwg",path -> {
            Intent intent = OpenFileUtil.getCADFileIntent(new File(path));
            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                mContext.startActivity(intent);
            } else {
                ToastUtil.showShortToast("请先下载安装CAD看图应用");
            }
        });
    }

    /**
     * Null or empty gives "". Anything starting with "http", https included, is returned as is,
     * and any other string gets the storage host prefix.
     */
    private String getUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.startsWith("http")) {
            return "http://oss.example/" + url;
        }
        return url;
    }

    private String getVrUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.startsWith("http")) {
            return "http://" + url;
        }
        return url;
    }

    private OnDataChangedListener mOnDataChangedListener;

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Builds a new list of the rows whose URL is non-empty, in adapter order, and leaves the
     * adapter's own list unchanged.
     */
    public List<MultimediaBean> getRealData() {
        List<MultimediaBean> data = new ArrayList<>();
        for (MultimediaBean mb : getData()) {
            if (!TextUtils.isEmpty(mb.getUrl())) {
                data.add(mb);
            }
        }
        return data;
    }

    public String getRealFormatData() {
        List<MultimediaBean> realData = getRealData();
        // An empty string, not "[]", stands for no usable rows.
        if (realData.size() == 0) {
            return "";
        }
        return new Gson().toJson(realData);
    }

    /**
     * The listener fires from this single-item override. The add methods below hand whole lists to
     * the base class's list overloads instead.
     */
    @Override
    public void addData(int position, MultimediaBean data) {
        super.addData(position, data);
        if (mOnDataChangedListener != null)
            mOnDataChangedListener.onDataChanged();
    }

    public PhotoVideoVrAdapter addData(String dataStr) {
        List<MultimediaBean> data = GsonUtil.parseJsonToList(dataStr, new TypeToken<List<MultimediaBean>>() {
        }.getType());
        // Parsed rows are inserted at position 0, ahead of any existing rows.
        addData(0, data);
        return this;
    }

    /**
     * Each VrBean becomes a type-3 row with the same URL, appended after the existing rows.
     */
    public PhotoVideoVrAdapter addVrData(List<VrBean> datas) {
        List<MultimediaBean> data = new ArrayList<>();
        for (VrBean bean : datas) {
            MultimediaBean multimediaBean = new MultimediaBean();
            multimediaBean.setType(3);
            multimediaBean.setUrl(bean.getUrl());
            data.add(multimediaBean);
        }
        addData(data);
        return this;
    }

    public PhotoVideoVrAdapter addVrData(String dataStr) {
        List<VrBean> data = GsonUtil.parseJsonToList(dataStr, new TypeToken<List<VrBean>>() {
        }.getType());
        return addVrData(data);
    }

    public PhotoVideoVrAdapter addPhotoVideo(List<PhotoVideoBean> datas) {
        List<MultimediaBean> data = new ArrayList<>();
        for (PhotoVideoBean bean : datas) {
            MultimediaBean multimediaBean = new MultimediaBean();
            // The type is copied through unchanged, so it alone decides which branch of convert
            // draws the row.
            multimediaBean.setType(bean.getType());
            multimediaBean.setUrl(bean.getUrl());
            data.add(multimediaBean);
        }
        addData(data);

        return this;
    }

    public PhotoVideoVrAdapter addPhotoVideo(String dataStr) {
        List<PhotoVideoBean> data = GsonUtil.parseJsonToList(dataStr, new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        return addPhotoVideo(data);
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
