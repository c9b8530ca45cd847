/*
 * Loads images into ImageViews with Glide, bound to the application context rather than to a
 * screen. Relative paths lose one leading slash and get a fixed image host prefixed. Values
 * starting with "http" are handed to the full-URL loaders, and empty values show a drawable
 * through showWithRes. The variants differ only in which placeholder is shown, whether the image
 * is decoded at original size, and whether a circle crop or a pixel format is applied.
 */
package com.qy.common.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.qy.common.R;
import com.qy.common.base.BaseApplication;
import com.qy.common.base.GlideApp;

import java.io.File;

/**
 * @Description glide加载图片
 */
public class GlideUtil {

    /**
     * Unlike the other relative-path loaders, this one has no "http" check, so a full URL also
     * gets the host prefix. Its placeholder appears only on error, not while loading.
     */
    public static void showWithThemeUrl(String url, ImageView img, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            showWithRes(placeholder, img);
            return;
        }
        if (url.startsWith("/")) {
            // replaceFirst removes only the first slash, so "/a/b.png" becomes "a/b.png" while
            // "//a.png" keeps one slash.
            url = url.replaceFirst("/", "");
        }
        // SIZE_ORIGINAL makes Glide decode the source at its own pixel size instead of fitting the
        // view's measured size. RESOURCE caches the decoded result on disk.
        Glide.with(BaseApplication.getAppInstance())
                .load("http://images.example/" + url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(placeholder)
                .into(img);
    }

    public static void showWithUrl3(String url, ImageView img) {
        if (TextUtils.isEmpty(url)) {
            showWithRes(R.drawable.ic_place_holder, img);
            return;
        }
        // This is a plain prefix test, so both http and https addresses go to the full-URL loader
        // unchanged.
        if (url.startsWith("http")) {
            showWithFullUrl2(url, img);
            return;
        }
        if (url.startsWith("/")) {
            url = url.replaceFirst("/", "");
        }

        Glide.with(BaseApplication.getAppInstance())
                .load("http://images.example/" + url)
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(img);
    }

    public static void showWithUrl(String url, ImageView img) {
        if (TextUtils.isEmpty(url)) {
            showWithRes(R.drawable.ic_place_holder, img);
            return;
        }
        if (url.startsWith("http")) {
            showWithFullUrl(url, img);
            return;
        }
        if (url.startsWith("/")) {
            url = url.replaceFirst("/", "");
        }
        // With no override, Glide scales the decode to the ImageView's size, whereas showWithUrl2
        // keeps the original size.
        GlideApp.with(BaseApplication.getAppInstance())
                .load("http://images.example/" + url)
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(img);
    }

    public static void showWithUrl2(String url, ImageView img) {
        if (TextUtils.isEmpty(url)) {
            showWithRes(R.drawable.ic_place_holder, img);
            return;
        }
        if (url.startsWith("http")) {
            showWithFullUrl2(url, img);
            return;
        }
        if (url.startsWith("/")) {
            url = url.replaceFirst("/", "");
        }
        GlideApp.with(BaseApplication.getAppInstance())
                .load("http://images.example/" + url)
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(img);
    }

    /**
     * Routing matches the two-argument form, with the caller's placeholder used for empty input
     * and while loading. A full URL still goes to showWithFullUrl and so shows the default
     * placeholder instead.
     */
    public static void showWithUrl(String url, ImageView img, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            //资源文件
            showWithRes(placeholder, img);
            return;
        }
        if (url.startsWith("http")) {
            showWithFullUrl(url, img);
            return;
        }
        if (url.startsWith("/")) {
            url = url.replaceFirst("/", "");
        }
        GlideApp.with(BaseApplication.getAppInstance())
                .load("http://images.example/" + url)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(placeholder)
                .into(img);
    }

    public static void showWithFullUrl(String url, ImageView img) {
        if (TextUtils.isEmpty(url)) {
            //资源文件
            showWithRes(R.drawable.ic_place_holder, img);
            return;
        }
        // The address is loaded as given, with no host prefix and no slash stripping.
        GlideApp.with(BaseApplication.getAppInstance())
                .load(url)
                .placeholder(R.drawable.ic_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.ic_place_holder)
                .into(img);
    }

    public static void showWithFullUrl2(String url, ImageView img) {
        if (TextUtils.isEmpty(url)) {
            //资源文件
            showWithRes(R.drawable.ic_place_holder, img);
            return;
        }
        GlideApp.with(BaseApplication.getAppInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .into(img);
    }

    public static void showWithFullUrl(String url, ImageView img, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            //资源文件
            showWithRes(placeholder, img);
            return;
        }
        GlideApp.with(BaseApplication.getAppInstance())
                .load(url)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(placeholder)
                .into(img);
    }

    /**
     * This is the shared fallback for empty addresses, loading a drawable resource with no
     * placeholder or cache options.
     */
    public static void showWithRes(int res, ImageView img) {
        GlideApp.with(BaseApplication.getAppInstance())
                .load(res)
                .into(img);
    }

    public static void showGifWithRes(int res, ImageView img) {
        // setDefaultRequestOptions changes the defaults of the request manager returned by with().
        // ARGB_8888 keeps full colour and alpha for each pixel.
        RequestOptions option = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);
        GlideApp.with(BaseApplication.getAppInstance())
                .setDefaultRequestOptions(option)
                .load(res).into(img);
    }

    public static void showWithResOriginal(int res, ImageView img) {
        // PREFER_RGB_565 asks for two bytes per pixel instead of four, halving bitmap memory where
        // the decoder honours it.
        RequestOptions option = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.PREFER_RGB_565);
        GlideApp.with(BaseApplication.getAppInstance())
                .load(res).apply(option).into(img);
    }

    public static void showWithPath(String filePath, ImageView img) {
        // The path is wrapped in a File, so it must be a local file path, not a URL or content
        // URI.
        GlideApp.with(BaseApplication.getAppInstance())
                .load(new File(filePath))
                .into(img);
    }

    public static void showCircleWithPath(String filePath, ImageView img) {
        // asBitmap forces a single still bitmap before CircleCrop is applied, so an animated
        // source shows only its first frame.
        GlideApp.with(BaseApplication.getAppInstance())
                .asBitmap()
                .transform(new CircleCrop())
                .load(new File(filePath))
                .into(img);
    }

    /**
     * The url is appended to the host prefix as given, with no empty, "http" or leading-slash
     * handling, and only an error drawable is set.
     */
    public static void showCircleImg(String url, ImageView img) {
        GlideApp.with(BaseApplication.getAppInstance())
                .asBitmap()
                .error(R.drawable.ic_place_holder)
                .transform(new CircleCrop())
                .load("http://images.example/" + url)
                .into(img);
    }

}
