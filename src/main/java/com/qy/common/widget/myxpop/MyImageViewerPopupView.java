/*
 * Shows pictures full screen in a plain Dialog: show builds a black frame holding a pager whose
 * pages are image views filled by the image loader, plus a caption pinned to the bottom. A
 * page-change listener keeps the caption and the source-view listener in step with the selected
 * page. Instances come from the builder in the same package; setters can run before show, while
 * updateSpec and updateSrcView are meant for the listener's callback. Each show call creates a new
 * dialog and caption view.
 */
package com.qy.common.widget.myxpop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/**
 * Full-screen pager over the pictures with the spec name of the shown picture at the bottom; a tap
 * on a picture closes it.
 */
public class MyImageViewerPopupView {
    private final Context context;
    private ImageView srcView;
    private final int position;
    private final List<Object> urls;
    private final List<String> specNames;
    private MyXPopup.OnSrcViewUpdateListener srcViewUpdateListener;
    private final XPopupImageLoader imageLoader;
    /**
     * dialog and tvSpec stay null until show, and dismiss and updateSpec check for that, so
     * calling them earlier does nothing.
     */
    private Dialog dialog;
    private TextView tvSpec;

    MyImageViewerPopupView(Context context, ImageView srcView, int position, List<Object> urls,
                           List<String> specNames, MyXPopup.OnSrcViewUpdateListener srcViewUpdateListener,
                           XPopupImageLoader imageLoader) {
        this.context = context;
        this.srcView = srcView;
        this.position = position;
        this.urls = urls;
        this.specNames = specNames;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
    }

    /**
     * This viewer has no save button, so it is never shown.
     */
    public MyImageViewerPopupView isShowSaveButton(boolean showSaveButton) {
        return this;
    }

    public MyImageViewerPopupView setSrcViewUpdateListener(MyXPopup.OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    /**
     * The view the shown picture belongs to (the viewer opens and closes without a transition).
     */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    public void updateSpec(String spec) {
        if (tvSpec != null) {
            tvSpec.setText(spec);
        }
    }

    public MyImageViewerPopupView show() {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty pager.
                return urls == null ? 0 : urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own image view, so an identity check matches a
                // page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int pos) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Without a loader the page stays an empty image view but still closes the viewer
                // on tap.
                if (imageLoader != null) {
                    imageLoader.loadImage(pos, urls.get(pos), imageView);
                }
                imageView.setOnClickListener(v -> dismiss());
                // The pager expects instantiateItem to attach the view itself; destroyItem removes
                // the same object later.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                // The bound check lets specNames be shorter than urls; pages past its end keep the
                // previous caption.
                if (specNames != null && pos < specNames.size()) {
                    updateSpec(specNames.get(pos));
                }
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(MyImageViewerPopupView.this, pos);
                }
            }
        });
        // tvSpec is created only after this line, so the starting caption is written directly
        // further down instead of through the page listener; position 0 fires no page-selected
        // call at all.
        pager.setCurrentItem(position);
        root.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        tvSpec = new TextView(context);
        tvSpec.setTextColor(Color.WHITE);
        tvSpec.setTextSize(15);
        // A bottom padding of 40 dp, converted with the display density, lifts the caption off the
        // screen edge; density 3 gives 120 px.
        tvSpec.setPadding(0, 0, 0, (int) (40 * context.getResources().getDisplayMetrics().density));
        // Same bound check as the page listener, so a missing or short specNames leaves the
        // caption empty.
        if (specNames != null && position < specNames.size()) {
            tvSpec.setText(specNames.get(position));
        }
        root.addView(tvSpec, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        dialog.setContentView(root);
        // Makes the window fill the screen with a black background behind the pager.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
