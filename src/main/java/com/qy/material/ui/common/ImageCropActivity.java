/*
 * Extends the uCrop crop screen with an overlay of two buttons, rotate and reset, placed under the
 * toolbar at the right edge of the photo box. Both actions reach the parent's private
 * mGestureCropImageView field through reflection on the superclass. They then rotate or scale that
 * view and refit the image to the crop bounds. Exceptions are caught and printed, so a failed
 * lookup leaves the image as it was.
 */
package com.qy.material.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qy.material.R;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.lang.reflect.Field;

public class ImageCropActivity extends UCropActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the RelativeLayout params are supplied when the view is added
        // below.
        View view =
                LayoutInflater.from(ImageCropActivity.this).inflate(R.layout.activity_image_crop, null, false);
        RelativeLayout.LayoutParams lly = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 布局显示的位置
        lly.addRule(RelativeLayout.BELOW, R.id.toolbar);
        // 布局靠右
        lly.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // This runs after super.onCreate, which builds uCrop's layout containing ucrop_photobox.
        RelativeLayout rly = findViewById(R.id.ucrop_photobox);
        rly.addView(view, lly);

        view.findViewById(R.id.tv_rotate).setOnClickListener(this);
        view.findViewById(R.id.tv_reduction).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rotate:
                rotate();
                break;
            case R.id.tv_reduction:
                reduction();
                break;
        }
    }

    // 还原图片
    private void reduction() {
        try {
            // getClass() is the runtime class, so the lookup works only while this activity
            // directly extends UCropActivity; getDeclaredField does not search further up the
            // hierarchy.
            Field fieldGestureCropImageView =
                    getClass().getSuperclass().getDeclaredField("mGestureCropImageView");// 反射拿到成员对象
            fieldGestureCropImageView.setAccessible(true);// 保证能够拿到值，对 private 权限的访问
            GestureCropImageView mGestureCropImageView =
                    (GestureCropImageView) fieldGestureCropImageView.get(this);// 访问对象的属性值。一定要是一个对象
            // 真正的将图片角度恢复，不仅仅是看上去图片角度恢复到原始角度
            mGestureCropImageView.postRotate(-mGestureCropImageView.getCurrentAngle()); // 图片旋转角度
            mGestureCropImageView.setImageToWrapCropBounds(); // 图片旋转后，宽高有可能不符合要求，修复宽高
            // Resets the zoom to the minimum scale, then refits again because the zoom can leave
            // gaps in the crop frame. After three taps on rotate the angle is 270, and
            // postRotate(-270) brings it back to 0.
            mGestureCropImageView.zoomOutImage(mGestureCropImageView.getMinScale());
            mGestureCropImageView.setImageToWrapCropBounds();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 旋转
    private void rotate() {
        try {
            Field fieldGestureCropImageView =
                    getClass().getSuperclass().getDeclaredField("mGestureCropImageView");
            fieldGestureCropImageView.setAccessible(true);
            GestureCropImageView mGestureCropImageView =
                    (GestureCropImageView) fieldGestureCropImageView.get(this);
            // 每次点击旋转90度
            mGestureCropImageView.postRotate(90);
            // 图片旋转后，宽高有可能不符合要求，修复宽高
            mGestureCropImageView.setImageToWrapCropBounds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
