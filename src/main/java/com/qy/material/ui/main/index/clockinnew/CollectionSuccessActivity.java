/*
 * Shows the face photo captured during liveness detection, scaled to a 190dp circle, and offers
 * two buttons. The image arrives as a Base64 string held by the face SDK's IntentUtils singleton,
 * not as an Intent extra. initData decodes and scales it, and onDestroy releases the holder. One
 * button closes the screen; the other returns to the face management page.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.util.Utils;

/**
 * 人脸采集成功页面
 */

public class CollectionSuccessActivity extends BackActivity {
    private static final String TAG = CollectionSuccessActivity.class.getSimpleName();



    private CircleImageView mCircleHead;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_success;
    }

    @Override
    protected void init() {
        super.init();
        initView();
        initData();
    }



    public static void startMe(Context context) {
        Intent intent = new Intent(context, CollectionSuccessActivity.class);

        context.startActivity(intent);
    }

    private void initView() {
        mCircleHead = findViewById(R.id.circle_head);

    }

    private void initData() {
        // Only the intent's presence is checked, because the image is read from IntentUtils and
        // startMe adds no extras. An empty stored string leaves the avatar as the layout defines
        // it.
        if (null != getIntent()) {
            String image = IntentUtils.getInstance().getBitmap();
            if (TextUtils.isEmpty(image)) {
                return;
            }
            Bitmap bitmap = base64ToBitmap(image);
            // dp2px turns 190dp into pixels for the screen density, for example 570px at density
            // 3, for both width and height.
            bitmap = FaceSDKManager.getInstance().scaleImage(
                    bitmap,
                    Utils.dp2px(getApplicationContext(), 190),
                    Utils.dp2px(getApplicationContext(), 190));
            mCircleHead.setImageBitmap(bitmap);
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the read in initData, so the shared image holder is released only once this
        // screen is destroyed.
        IntentUtils.getInstance().release();
    }

    /**
     * Base64码转为Bitmap
     */
    private Bitmap base64ToBitmap(String base64String) {
        byte[] decode = Base64Utils.decode(base64String, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }



    @OnClick({R.id.bt1, R.id.bt2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt1:
                finish();
                break;
            case R.id.bt2:
                // Opens face management with startMeClearTop and a left slide animation; this
                // branch does not call finish itself.
                FaceManageActivity.startMeClearTop(mContext);
                overridePendingTransition(R.anim.activity_anim_left_in, R.anim.activity_anim_left_out);
                break;
        }
    }

}
