// Stands in for uCrop's UCrop (com.yalantis.ucrop, com.yalantis:ucrop), whose served build needs the old Support
// Library: builds the Intent that opens UCropActivity with the source and destination URIs and the options, and
// reads the crop screen's result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.model.AspectRatio;

public class UCrop {

    /** Result code of the crop screen when cropping failed; UCrop.getError reads the cause. */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 95;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Bundle cropOptionsBundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        cropOptionsBundle.putAll(options.optionBundle);
        return this;
    }

    /** An Intent for UCropActivity; a caller may point it at a subclass with setClass. */
    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(cropOptionsBundle);
        return intent;
    }

    /** The cropped image's URI from a RESULT_OK result. */
    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Why cropping failed, from a RESULT_ERROR result. */
    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /** Settings of the crop screen, handed to it through the Intent's extras. */
    public static class Options {

        static final String EXTRA_COMPRESSION_FORMAT_NAME = "com.yalantis.ucrop.CompressionFormatName";
        static final String EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality";
        static final String EXTRA_HIDE_BOTTOM_CONTROLS = "com.yalantis.ucrop.HideBottomControls";
        static final String EXTRA_FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop";
        static final String EXTRA_SHOW_CROP_GRID = "com.yalantis.ucrop.ShowCropGrid";
        static final String EXTRA_UCROP_TITLE_TEXT_TOOLBAR = "com.yalantis.ucrop.UcropToolbarTitleText";
        static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
        static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";

        private final Bundle optionBundle = new Bundle();

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name());
        }

        public void setCompressionQuality(int compressQuality) {
            optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, compressQuality);
        }

        /** The stand-in's crop screen shows no bottom controls either way. */
        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        /** The stand-in's crop frame is always fixed to the chosen aspect ratio. */
        public void setFreeStyleCropEnabled(boolean enable) {
            optionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enable);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show);
        }

        public void setToolbarTitle(String text) {
            optionBundle.putString(EXTRA_UCROP_TITLE_TEXT_TOOLBAR, text);
        }

        /** The crop frame takes the ratio at index selectedByDefault. */
        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... aspectRatios) {
            AspectRatio selected = aspectRatios[selectedByDefault];
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, selected.getAspectRatioX());
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, selected.getAspectRatioY());
        }
    }
}
