/*
 * Runs a full-screen camera scanner that decodes continuously and acts on each new result. A
 * ScanBean of type webLogin opens the authorized-login screen with its id. A ScanBean of type
 * sgoods hands its id and SKU id to the goods-validity check. Text that does not parse to a
 * ScanBean but is a URL opens in the browser. Each of these outcomes finishes the activity, while
 * any other result is ignored and scanning goes on. The CaptureManager is tied to this activity's
 * lifecycle, so pause, resume, destroy and both state-save overloads are forwarded to it after the
 * superclass call.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import butterknife.BindView;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ScanBean;
import com.qy.material.ui.login.AuthorizedLoginActivity;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.List;

public class ScanActivity extends BackActivity {

    @BindView(R.id.dbv)
    DecoratedBarcodeView mDbv;

    // 记录上一次扫描的二维码
    private String lastStr = "";

    private CaptureManager captureManager;

    @Override
    protected int getLayoutId() {
        // Hides the status bar while the scanner is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_scan;
    }

    public static void startMe(Context context) {
        Intent in = new Intent(context, ScanActivity.class);
        context.startActivity(in);
    }

    @Override
    protected void init() {
        super.init();

        mDbv.setStatusText("将二维码放入扫描框内，自动扫描");
        // The manager is built on the bound barcode view and reads scan options from the launching
        // intent and any saved state before the first decode starts.
        captureManager = new CaptureManager(this, mDbv);
        captureManager.initializeFromIntent(getIntent(), getSavedInstanceState());
        captureManager.decode();
        // A continuous callback is registered so that results keep arriving after the first one.
        // Results with empty text are skipped.
        mDbv.decodeContinuous(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                if (TextUtils.isEmpty(result.getText())) {
                    return;
                }
                if (!TextUtils.equals(result.getText(), lastStr)) {
                    ScanBean sb = GsonUtil.parseJsonToBean(result.getText(), ScanBean.class);
                    // lastStr is updated even when nothing matches. An unrecognized code is then
                    // not parsed again on every repeat, while a different code is still examined.
                    lastStr = result.getText();
                    if (sb != null) {
                        if (TextUtils.equals(sb.getType(), "webLogin")) {
                            AuthorizedLoginActivity.startMe(mContext,sb.getId());
                            finish();
                        } else if (TextUtils.equals(sb.getType(), "sgoods")) {
                            UiHelper.goodsIsInvalid(mContext, 3, sb.getId(), sb.getGoodsSkuId(), "", "");

                            finish();
                        }
                    } else {
                        // Reached only when the text does not parse to a ScanBean. Plain text that
                        // is not a URL leaves the scanner running.
                        if (Utils.isUrl(result.getText())) {
                            Utils.toBrowser(mContext, result.getText());
                            finish();
                        }
                    }
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {

            }
        });
    }

    private void scanDGoodsPrejudgment(String id, String skuId) {
        getLifeObservable(ApiUtil.getApi().scanDGoodsPrejudgment(id)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object baseResponseModel) {
                finish();
            }
        });
    }

    /**
     * Both save-state overloads pass the bundle to the capture manager so its state is kept across
     * recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

        captureManager.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees key presses first, and only keys it does not handle reach the
        // default handling.
        return mDbv.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        captureManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

}
