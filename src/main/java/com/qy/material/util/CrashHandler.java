/*
 * Replaces the process-wide handler for uncaught exceptions through an eagerly built singleton.
 * init must run first: it keeps the application context and the handler that was in place before.
 * On a crash, a toast is shown from a separate thread, and the stack trace with its causes is
 * appended to a timestamped file under the app's external files "Crash" folder. The app is then
 * closed through MyApp.exitApp.
 */
package com.qy.material.util;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.qy.common.util.ToastUtil;
import com.qy.material.base.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "MyCrash";

    private static CrashHandler instance = new CrashHandler();

    private Context mContext;

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * Builds only the file name, so the pattern uses dashes instead of colons.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private CrashHandler() {

    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The application context is kept so that no Activity stays reachable from this long-lived
        // singleton.
        mContext = context.getApplicationContext();
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        // handleException returns false only for a null throwable, so only then does the earlier
        // handler get the crash. Every real exception ends in the 500 ms pause and exitApp.
        if (!handleException(ex) && mDefaultHandler != null) {
            //如果用户不处理则交给系统处理
            mDefaultHandler.uncaughtException(t, ex);
        } else {
            //如果自己处理了异常应用未完全退出则手动结束应用
            SystemClock.sleep(500);
            MyApp.getAppInstance().exitApp();
        }
    }


    /**
     * 自定义错误处理
     *
     * @param ex
     * @return true 已处理 false 未处理
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        try {
            // A toast needs a thread with a Looper, so this thread prepares its own and loops so
            // the message can show while the crashing thread goes on.
            new Thread() {
                @Override
                public void run() {
                    Looper.prepare();
                    ToastUtil.showShortToast("很抱歉,程序出现异常,即将退出");
                    Looper.loop();
                }
            }.start();

            //保存错误报告文件
            saveCrashInfoFile(ex);
            // Gives the toast time to appear. Together with the pause in uncaughtException, about
            // a second passes before exit.
            SystemClock.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns true even if saving failed, since any error above is only printed.
        return true;
    }

    /**
     * 保存错误信息到文件中
     *
     * @param ex
     */
    private void saveCrashInfoFile(Throwable ex) throws Exception {
        StringBuilder sb = new StringBuilder();

        try {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            sb.append("\r\n");
            sb.append(time);
            sb.append("\n");
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            // Each cause in the chain is also printed in full after the main trace.
            ex.printStackTrace(printWriter);
            Throwable cause = ex.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.flush();
            printWriter.close();
            sb.append(writer.toString());

            writeFile(sb.toString());
        } catch (Exception e) {
            Log.e(TAG, "an error occurred while writing file...", e);
            sb.append("an error occurred while writing file...\r\n");
            // If this second write also fails, the exception goes to handleException, which only
            // prints it.
            writeFile(sb.toString());
        }
    }

    private void writeFile(String sb) throws Exception {
        // The name changes once per second, and the stream opens in append mode, so two crashes
        // within the same second share one file.
        String fileName = "crash-" + formatter.format(new Date()) + ".txt";
        // When external storage is not mounted, nothing is written and no error is raised.
        if (hasSdcard()) {
            String path = getGlobalPath();
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(path + fileName, true);
            try {
                fos.write(sb.getBytes());
                fos.flush();
            } finally {
                fos.close();
            }
        }
    }

    private String getGlobalPath() {
        // The returned path ends in "/", so writeFile can append the file name directly.
        return mContext.getExternalFilesDir("").getAbsolutePath() + "/Crash/";
    }

    private boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
