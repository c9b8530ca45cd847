package com.qy.common.widget.preview;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Host of ImagePreviewAdapter's pages; a tap on a picture closes it.
 */
public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * Closes the preview with a fade.
     */
    public void finishActivityAnim() {
        finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }
}
