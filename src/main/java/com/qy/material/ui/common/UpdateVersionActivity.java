/*
 * Runs the app-update flow on a screen that exists to host dialogs. If JSON version data arrives
 * in the "data" extra, it shows the update dialog at once. Otherwise it asks the server for the
 * latest version, then either shows the dialog or closes when nothing newer exists or the request
 * fails. On Android 8.0 and later, confirming first checks that the app may install packages and
 * sends the user to system settings if not. The download shows a progress dialog that cannot be
 * cancelled and passes the finished file to the installer.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.AppUtils;
import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.VersionBean;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.listener.OnDownLoadListener;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.FileUtils;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.util.HashMap;

public class UpdateVersionActivity extends BackActivity {

    /**
     * Kept so that the download step can hide the update dialog during the download and show it
     * again when the download succeeds or fails.
     */
    AlertDialog mCheckVersionDialog;
    /**
     * Filled from the intent JSON or from the server response. onActivityResult needs it to know
     * which URL to download again.
     */
    VersionBean versionBean;

    /**
     * versionBean is passed as a JSON string. An empty or absent value makes the screen query the
     * server itself.
     */
    public static void startMe(Context context, String versionBean) {
        Intent intent = new Intent(context, UpdateVersionActivity.class);
        intent.putExtra("data", versionBean);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        String data = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(data)) {
            checkVersion();
        } else {
            versionBean = GsonUtil.parseJsonToBean(data, VersionBean.class);
            showVersionDialog();
        }
    }

    private void showVersionDialog() {
        mCheckVersionDialog = DialogHelper.showUpdateVersion(mContext, versionBean, new OnDialogActionListener() {
            @Override
            public void onConfirm() {
                checkPermission(mContext,versionBean.getAndriodSupplierUrl());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * type and userType are fixed fields sent with every version request.
     */
    private void checkVersion() {
        HashMap<String, String> body = new HashMap<>();
        body.put("type", "1");
        body.put("userType", "3");
        getLifeObservable(ApiUtil.getApi().checkVersion(body)).subscribe(
                new BaseObserver<VersionBean>(mContext) {
                    @Override
                    public void receiveResult(VersionBean bean) {
                        versionBean = bean;
                        // Compares the server's version string, converted to an int, with the
                        // installed version code. For example, "12" against an installed 11 shows
                        // the dialog, while "11" finishes the screen.
                        if (Utils.string2Int(versionBean.getAndriodSupplierVersion()) > Utils.getVersionCode(mContext)) {
                            showVersionDialog();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        // Finishing after an error keeps the screen from staying open with no
                        // dialog on it.
                        finish();
                    }
                }
        );
    }


    /**
     * Replaces the update dialog with a blocking progress dialog while FileUtils downloads the APK
     * as findme.apk. Either outcome dismisses the progress dialog and shows the update dialog
     * again.
     */
    public void showDownLoad(Context context, String url) {
        if (mCheckVersionDialog != null) {
            mCheckVersionDialog.dismiss();
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Neither a touch outside nor the back key can close it, so it stays until a download
        // callback dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_update_download, null, false);
        ProgressBar mProgressBar = view.findViewById(R.id.progress_bar);

        FileUtils.downLoadApk(context, url, "findme.apk", new OnDownLoadListener() {
            @Override
            public void onSuccess(String path) {
                dialog.dismiss();
                if (mCheckVersionDialog != null) {
                    mCheckVersionDialog.show();
                }
                // Installing is attempted only on success, after the update dialog has been
                // brought back.
                installApk(context,path);
            }

            @Override
            public void onProgress(int present) {
                if (mProgressBar != null) {
                    // present is handed straight to the bar, so it must already be on the bar's
                    // scale.
                    mProgressBar.setProgress(present);
                }
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                if (mCheckVersionDialog != null) {
                    mCheckVersionDialog.show();
                }
            }
        });
        dialog.setView(view);
        dialog.show();
        DialogHelper.setBg(context, dialog, 0.7);
    }

    /**
     * Below Android 8.0 it installs through AppUtils directly. From 8.0 the app needs permission
     * to install unknown apps. Without that permission it asks for confirmation and then opens the
     * settings page with request code 10086.
     */
    private void installApk(Context context,String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先判断是否有安装未知来源应用的权限
            if (getPackageManager().canRequestPackageInstalls()) {
                LogUtil.d("测试","8.0手机已经拥有安装未知来源应用的权限，直接安装！" + path);
                AppUtils.installApk(context, path);
            } else {
                //弹窗，并去设置页面授权
                DialogHelper.showConfirmDialog(mContext,"安装应用需要打开安装未知来源应用权限，请去设置中开启权限？",()->{
                    Uri packageUri = Uri.parse("package:" + context.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                    // Returning from settings arrives in onActivityResult, which calls
                    // showDownLoad again rather than installing the file already at path.
                    startActivityForResult(intent, 10086);
                });
            }
        } else {
            AppUtils.installApk(context, path);
        }
    }

    /**
     * Does the same permission check as installApk, but before any download starts. With the
     * permission, or below 8.0, it goes straight to showDownLoad.
     */
    private void checkPermission(Context context,String url){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先判断是否有安装未知来源应用的权限
            if (getPackageManager().canRequestPackageInstalls()) {
                   showDownLoad(context, url);
            } else {
                //弹窗，并去设置页面授权
                DialogHelper.showConfirmDialog(mContext,"安装应用需要打开安装未知来源应用权限，请去设置中开启权限？",()->{
                    Uri packageUri = Uri.parse("package:" + context.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                    startActivityForResult(intent, 10086);
                });
            }
        } else {
            showDownLoad(context, url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from the settings page restarts the download
        // when a version is known.
        if (requestCode == 10086) {
            LogUtil.d("测试","设置了安装未知应用后的回调。。。");
            if (versionBean!=null){
                showDownLoad(mContext,versionBean.getAndriodSupplierUrl());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_dialog;
    }
}
