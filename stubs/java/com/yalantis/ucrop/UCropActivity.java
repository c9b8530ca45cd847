// Stands in for uCrop's UCropActivity (com.yalantis.ucrop, com.yalantis:ucrop), whose served build needs the old
// Support Library: a plain crop screen built in code. A RelativeLayout (id ucrop_photobox) holds a Toolbar (id
// toolbar) with the options' title and a "完成" action, and below it the image in a GestureCropImageView (field
// mGestureCropImageView, which ImageCropActivity reads by reflection). On "完成" the centre of the turned image at
// the options' aspect ratio is written to the output URI in the options' format and quality, and the screen ends
// with RESULT_OK (UCrop.getOutput) or UCrop.RESULT_ERROR (UCrop.getError); closing it ends with RESULT_CANCELED.
// The ids are the app's own (com.qy.material.R), as the library's resources would be merged into the app's.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.exifinterface.media.ExifInterface;

import com.qy.material.R;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends AppCompatActivity {

    /** Longest side the source image is decoded at (halved until it fits). */
    private static final int MAX_BITMAP_SIZE = 2048;
    private static final int DEFAULT_COMPRESS_QUALITY = 90;

    private GestureCropImageView mGestureCropImageView;
    private Uri mOutputUri;
    private Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.JPEG;
    private int mCompressQuality = DEFAULT_COMPRESS_QUALITY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setupViews(intent);

        String formatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        if (formatName != null) {
            mCompressFormat = Bitmap.CompressFormat.valueOf(formatName);
        }
        mCompressQuality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_COMPRESS_QUALITY);
        float ratioX = intent.getFloatExtra(UCrop.Options.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.Options.EXTRA_ASPECT_RATIO_Y, 0);
        mGestureCropImageView.setTargetAspectRatio(ratioX > 0 && ratioY > 0 ? ratioX / ratioY : 0);
        mGestureCropImageView.setShowCropGrid(intent.getBooleanExtra(UCrop.Options.EXTRA_SHOW_CROP_GRID, true));

        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        mOutputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (inputUri == null || mOutputUri == null) {
                throw new NullPointerException("Both input and output Uri must be given");
            }
            mGestureCropImageView.setImageBitmap(loadBitmap(inputUri));
        } catch (Exception e) {
            setResultError(e);
            finish();
        }
    }

    private void setupViews(Intent intent) {
        RelativeLayout photoBox = new RelativeLayout(this);
        photoBox.setId(R.id.ucrop_photobox);
        photoBox.setBackgroundColor(Color.BLACK);

        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(R.id.toolbar);
        toolbar.setBackgroundColor(Color.WHITE);
        String title = intent.getStringExtra(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR);
        toolbar.setTitle(title != null ? title : "裁剪");
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel);
        toolbar.setNavigationOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        MenuItem done = toolbar.getMenu().add("完成");
        done.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        toolbar.setOnMenuItemClickListener(item -> {
            cropAndSaveImage();
            return true;
        });
        RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toolbarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        photoBox.addView(toolbar, toolbarParams);

        mGestureCropImageView = new GestureCropImageView(this);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageParams.addRule(RelativeLayout.BELOW, R.id.toolbar);
        photoBox.addView(mGestureCropImageView, imageParams);

        setContentView(photoBox);
    }

    /** Decodes the image (halving its size until it fits MAX_BITMAP_SIZE) and turns it upright by its EXIF data. */
    private Bitmap loadBitmap(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > MAX_BITMAP_SIZE
                || bounds.outHeight / options.inSampleSize > MAX_BITMAP_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Can't decode an image from " + uri);
        }
        int degrees;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            degrees = new ExifInterface(in).getRotationDegrees();
        }
        if (degrees != 0) {
            Matrix rotation = new Matrix();
            rotation.setRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        }
        return bitmap;
    }

    /** Crops the image to the frame, writes it to the output URI and ends the screen with the result. */
    protected void cropAndSaveImage() {
        try (OutputStream out = getContentResolver().openOutputStream(mOutputUri)) {
            Bitmap cropped = mGestureCropImageView.cropImage();
            if (!cropped.compress(mCompressFormat, mCompressQuality, out)) {
                throw new IOException("Can't write the cropped image to " + mOutputUri);
            }
            setResultUri(mOutputUri);
        } catch (Exception e) {
            setResultError(e);
        }
        finish();
    }

    protected void setResultUri(Uri uri) {
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, uri));
    }

    protected void setResultError(Throwable throwable) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
    }
}
