/*
 * Wraps Glide to load images into ImageViews from a server path, a full URL, a drawable resource
 * or a local file. The path-based methods show the placeholder for an empty string and hand
 * anything starting with http to a full-URL method. Otherwise they strip one leading slash and
 * prepend the fixed base address. The variants differ in placeholder, in whether the image is
 * decoded at original size, and in circle cropping. Every request is made with the application
 * instance, so none is bound to an activity's lifecycle.
 */
package com.qy.rice_mall.util;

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
 * Glide图片加载工具类
 */

public class GlideUtil {

    /**
     * 从网络中得到的图片片段，需要加项目域名
     */
    public static void showWithUrl3(String url, ImageView iv) {
        // An empty or null url shows the placeholder drawable instead of starting a network load.
        if (TextUtils.isEmpty(url)) {
            showWithRes(R.drawable.ic_place_holder, iv);
            return;
        }
        // startsWith("http") also matches https addresses, which go to the original-size full-URL
        // loader.
        if (url.startsWith("http")) {
            showWithFullUrl2(url, iv);
        } else {
            if (url.startsWith("/")) {
                // replaceFirst takes a regex, but "/" matches only a literal slash; "/img/a.png"
                // becomes "img/a.png", so the base address does not get a double slash.
                url = url.replaceFirst("/", "");
            }
            // Uses the plain Glide entry point rather than GlideApp; the RESOURCE strategy caches
            // the decoded result rather than the downloaded source.
            Glide.with(BaseApplication.getAppInstance())
                    .load("http://oss.media-store.example/" + url)
                    .placeholder(R.drawable.ic_place_holder)
                    .error(R.drawable.ic_place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(iv);
        }
    }

    /**
     * 从网络中得到的图片片段，需要加项目域名
     */
    public static void showWithUrl(String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            showWithRes(R.drawable.ic_place_holder, iv);
            return;
        }
        if (url.startsWith("http")) {
            // Full URLs here load at the view's size, unlike in showWithUrl2 and showWithUrl3.
            showWithFullUrl(url, iv);
        } else {
            if (url.startsWith("/")) {
                url = url.replaceFirst("/", "");
            }
            GlideApp.with(BaseApplication.getAppInstance())
                    .load("http://oss.media-store.example/" + url)
                    .placeholder(R.drawable.ic_place_holder)
                    .error(R.drawable.ic_place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(iv);
        }
    }

    /**
     * 从网络中得到的图片片段，需要加项目域名
     */
    public static void showWithUrl2(String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            showWithRes(R.drawable.ic_place_holder, iv);
            return;
        }
        if (url.startsWith("http")) {
            showWithFullUrl2(url, iv);
        } else {
            if (url.startsWith("/")) {
                url = url.replaceFirst("/", "");
            }
            // Both SIZE_ORIGINAL arguments load the image at full resolution instead of scaling it
            // to the ImageView, which costs more memory for large images.
            GlideApp.with(BaseApplication.getAppInstance())
                    .load("http://oss.media-store.example/" + url)
                    .placeholder(R.drawable.ic_place_holder)
                    .error(R.drawable.ic_place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(iv);
        }
    }

    /**
     * 从网络中得到的图片片段，需要加项目域名
     *
     * @param placeHolderImgId 占位图
     */
    public static void showWithUrl(String url, ImageView iv, int placeHolderImgId) {
        // The caller's placeholder covers the empty case and the loading and error states, but
        // full URLs still go to the default placeholder.
        if (TextUtils.isEmpty(url)) {
            showWithRes(placeHolderImgId, iv);
            return;
        }
        if (url.startsWith("http")) {
            showWithFullUrl(url, iv);
        } else {
            if (url.startsWith("/")) {
                url = url.replaceFirst("/", "");
            }
            GlideApp.with(BaseApplication.getAppInstance())
                    .load("http://oss.media-store.example/" + url)
                    .placeholder(placeHolderImgId)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(placeHolderImgId)
                    .into(iv);
        }
    }

    /**
     * 从网络中得到的图片
     * 传入的地址已是完整地址
     */
    public static void showWithFullUrl(String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            showWithRes(R.drawable.ic_place_holder, iv);
            return;
        }
        // For an address that is already complete; the image is loaded at the view's size.
        GlideApp.with(BaseApplication.getAppInstance())
                .load(url)
                .placeholder(R.drawable.ic_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.ic_place_holder)
                .into(iv);
    }

    /**
     * 从网络中得到的图片
     * 传入的地址已是完整地址
     */
    public static void showWithFullUrl2(String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            showWithRes(R.drawable.ic_place_holder, iv);
            return;
        }
        GlideApp.with(BaseApplication.getAppInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .into(iv);
    }

    /**
     * Same as the two-argument version but with the caller's placeholder for the empty, loading
     * and error states.
     */
    public static void showWithFullUrl(String url, ImageView iv, int placeHolderImgId) {
        if (TextUtils.isEmpty(url)) {
            showWithRes(placeHolderImgId, iv);
            return;
        }
        GlideApp.with(BaseApplication.getAppInstance())
                .load(url)
                .placeholder(placeHolderImgId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(placeHolderImgId)
                .into(iv);
    }

    public static void showWithRes(int resDrawable, ImageView iv) {
        // No placeholder or error image is set when loading resources.
        GlideApp.with(BaseApplication.getAppInstance())
                .load(resDrawable)
                .into(iv);
    }

    public static void showGifWithRes(int resDrawable, ImageView iv) {
        // ARGB_8888 keeps the alpha channel and full colour depth.
        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888);
        GlideApp.with(BaseApplication.getAppInstance())
                .setDefaultRequestOptions(options)
                .load(resDrawable)
                .into(iv);
    }

    public static void showWithResOriginal(int resDrawable, ImageView iv) {
        // RGB_565 has no alpha and uses 2 bytes per pixel instead of 4, halving bitmap memory;
        // transparent areas of the drawable are not kept.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.PREFER_RGB_565);
        GlideApp.with(BaseApplication.getAppInstance())
                .load(resDrawable)
                .apply(options)
                .into(iv);
    }

    public static void showWithPath(String path, ImageView iv) {
        // The path is wrapped in a File, so a null path throws before Glide is reached.
        GlideApp.with(BaseApplication.getAppInstance())
                .load(new File(path))
                .into(iv);
    }

    public static void showCircleWithPath(String path, ImageView iv) {
        // asBitmap decodes a single frame, and CircleCrop centre-crops it into a circle.
        GlideApp.with(BaseApplication.getAppInstance())
                .asBitmap()
                .transform(new CircleCrop())
                .load(new File(path))
                .into(iv);
    }

    /**
     * 从网络中得到的图片片段，需要加项目域名
     */
    public static void showCircleImg(String url, ImageView iv) {
        // Unlike showWithUrl, this prepends the base address without the empty, http or
        // leading-slash checks, so the given string is appended as it is.
        GlideApp.with(BaseApplication.getAppInstance())
                .asBitmap()
                .error(R.drawable.ic_place_holder)
                .transform(new CircleCrop())
                .load("http://oss.media-store.example/" + url)
                .into(iv);
    }
}
