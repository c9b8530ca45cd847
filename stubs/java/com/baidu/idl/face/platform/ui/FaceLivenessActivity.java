// Stands in for FaceLivenessActivity of the Baidu face liveness SDK UI (not rebuilt here: it needs the
// camera and the licensed face engine). The stand-in screen says that the liveness check is not
// available and never reports a result.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    protected View mViewBg;
    protected boolean mIsCompletion;
    protected boolean mHasShownTimeoutDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("活体检测在此版本中不可用");
        setContentView(text);
        mViewBg = new View(this);
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageMap,
                                     HashMap<String, ImageInfo> base64ImageMap2, int currentLivenessCount) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
    }
}
