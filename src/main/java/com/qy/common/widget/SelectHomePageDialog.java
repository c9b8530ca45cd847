package com.qy.common.widget;

import android.content.Context;
import android.widget.ImageView;

import com.qy.common.R;
import com.qy.common.util.GlideUtil;

/**
 * Bottom sheet for changing the home page picture: it shows the current picture above the camera
 * and gallery entries (no video). The chosen paths go to the SelectListener as photos.
 */
public class SelectHomePageDialog extends SelectPhotoVideoDialog {

    public SelectHomePageDialog(Context context, String img) {
        super(context, false, false);
        setContentView(R.layout.dialog_select_home_page);
        GlideUtil.showWithUrl(img, (ImageView) findViewById(R.id.iv_image));
        findViewById(R.id.tv_take_photo).setOnClickListener(this);
        findViewById(R.id.tv_galley).setOnClickListener(this);
        findViewById(R.id.tv_cancle).setOnClickListener(this);
    }
}
