// Stands in for RichText (com.zzhoujay.richtext), which the registry does not serve. Own code written
// from the app's calls: from(html) ... into(textView) renders the HTML with Android's Html.fromHtml; its
// pictures are loaded with Glide and scaled to the view's width (or to size(w, h) when that is smaller).
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class RichText {

    private static File cacheDir;

    private final String html;
    private Object tag;
    private boolean showBorder;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;

    private RichText(String html) {
        this.html = html == null ? "" : html;
    }

    /** Pictures are cached by Glide; the folder is only kept. */
    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    /** Ties the render to an owner (an activity); kept as the view's tag. */
    public RichText bind(Object tag) {
        this.tag = tag;
        return this;
    }

    /** The stand-in draws no border around pictures. */
    public RichText showBorder(boolean showBorder) {
        this.showBorder = showBorder;
        return this;
    }

    /** Largest picture size; values of 0 or less mean no limit. */
    public RichText size(int width, int height) {
        this.maxWidth = width > 0 ? width : Integer.MAX_VALUE;
        this.maxHeight = height > 0 ? height : Integer.MAX_VALUE;
        return this;
    }

    public void into(final TextView textView) {
        final Context context = textView.getContext();
        Html.ImageGetter imageGetter = source -> {
            final LevelListDrawable holder = new LevelListDrawable();
            holder.setBounds(0, 0, 0, 0);
            if (source == null || source.isEmpty()) {
                return holder;
            }
            Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    int limit = Math.min(available > 0 ? available : width, maxWidth);
                    if (width > 0 && height > 0) {
                        float scale = (float) limit / width;
                        width = limit;
                        height = Math.min(Math.round(height * scale), maxHeight);
                    }
                    holder.addLevel(1, 1, resource);
                    holder.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
                    resource.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
                    holder.setLevel(1);
                    // redraws the text with the picture's size
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            return holder;
        };
        textView.setTag(tag);
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
