/*
 * Feeds a ViewPager with one zoomable photo page for each ImageBean in the list. instantiateItem
 * inflates item_photoview, loads the bean's image path into its PhotoView and adds the page to the
 * container. destroyItem takes the page out again, and isViewFromObject matches pages by identity.
 * setPrimaryItem records the page the pager currently shows, so getPrimaryItem and
 * getPrimaryImageView can reach it. Tapping any photo asks the hosting activity to finish.
 */
package com.qy.common.widget.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.qy.common.R;
import com.qy.common.base.ImageBean;
import com.qy.common.util.GlideUtil;

import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter implements OnPhotoTapListener {

    private List<ImageBean> imageInfo;
    private Context context;

    public ImagePreviewAdapter(Context context, List<ImageBean> imageInfo) {
        this.imageInfo = imageInfo;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageInfo.size();
    }

    /**
     * Page last reported as primary by the pager; null until setPrimaryItem first runs, which
     * getPrimaryImageView relies on.
     */
    private View currentView;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = (View) object;
    }

    public View getPrimaryItem() {
        return currentView;
    }

    /**
     * Finds the pv view in the current page and replaces its image with the placeholder drawable
     * before returning it.
     */
    public ImageView getPrimaryImageView() {
        ImageView pv = currentView.findViewById(R.id.pv);
        showExcessPic(pv);
        return pv;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photoview, container, false);
        PhotoView pv = view.findViewById(R.id.pv);
        ImageBean imageInfoBean = imageInfo.get(position);
        pv.setOnPhotoTapListener(this);
        // Type 2 loads through showWithUrl2; every other type loads the same getImgPath value
        // through showWithPath.
        if (imageInfoBean.getType() == 2) {
            GlideUtil.showWithUrl2(imageInfoBean.getImgPath(), pv);
        } else {
            GlideUtil.showWithPath(imageInfoBean.getImgPath(), pv);
        }
        // The page has to be added here, and the returned view is the key that isViewFromObject
        // compares by identity.
        container.addView(view);
        return view;
    }

    private void showExcessPic(ImageView iv_view) {
        iv_view.setImageResource(R.drawable.ic_place_holder);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    /**
     * Casts the context to ImagePreviewActivity, so the adapter must be built with that activity
     * as its context.
     */
    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        ((ImagePreviewActivity) context).finishActivityAnim();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
