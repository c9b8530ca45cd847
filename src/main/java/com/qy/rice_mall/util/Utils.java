/*
 * Static helpers for the app. init stores the application context that getContext and the
 * one-argument dp2px read later, so init must run first. The other helpers mask phone numbers,
 * bucket counts, round decimals, and parse strings leniently, falling back to 0 on failure. They
 * also split and compare lists, convert dp to pixels and open the dialer. createVideoThumbnail
 * reads a video's frame on an io thread and hands it to a listener on the main thread.
 */
package com.qy.rice_mall.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.rice_mall.listener.OnCreateBitmapListener;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Throws even when reached by reflection, since every member is static.
     */
    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Keeps the application context rather than the caller's, so an Activity passed in is not
        // held by the static field.
        Utils.context = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        if (context != null)             {
            return context;
        }
        throw new NullPointerException("u should init first");
    }

    private static Context context;


    /**
     *  格式化手机号
     *  组装   前三    **** 后四
     * @param phone
     * @return
     */
    public static String getFormatPhone(String phone) {
        // For an 11-digit number such as 13812345678, keeps indices 0–2 and index 7 onward, giving
        // 138****5678. Input the check rejects is returned unchanged.
        if (RegexUtils.isChinaPhoneLegal(phone)) {
            String start = phone.substring(0, 3);
            String end = phone.substring(7);
            phone = start + "****" + end;
        }
        return phone;
    }

    /**判断集合是否为空**/
    public static boolean isEmptyList(List<?> list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }

    /**判断是否为空**/
    public static boolean isEmpty(String str) {
        // Besides null and "", also treats "0", "0.00" and the text "null" as empty, so zero
        // amounts count as missing. "0.0" is not treated as empty.
        if (TextUtils.isEmpty(str) || "0".equals(str)  || "0.00".equals(str)  || "null".equals(str) ) {
            return true;
        }
        return false;
    }

    /**获取屏幕宽度的分辨率**/
    public static int getScreenWidth(Context mContext) {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**获取屏幕高度的分辨率**/
    public static int getScreenHeight(Context mContext) {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }


    /**创建首帧**/
    public static void createVideoThumbnail(String path, OnCreateBitmapListener listener) {
        // Retrieval runs on the io scheduler and results arrive on the main thread. A decoded
        // frame goes through BaseObserver's receiveResult, while a null frame posts
        // onSuccess(null) straight to the main thread.
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            Bitmap bitmap = null;
            try {
                // Passes an empty header map. The finally block releases the retriever whether or
                // not reading succeeded.
                retr.setDataSource(path, new HashMap<String, String>());
                bitmap = retr.getFrameAtTime();
            } catch (RuntimeException e) {
                // The frame stays null and the listener receives null.
            } finally {
                try {
                    retr.release();
                } catch (RuntimeException ex) {
                    // Ignore failures while cleaning up.
                }
            }
            if (bitmap != null) {
                emitter.onNext(bitmap);
            } else if (listener != null) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> listener.onSuccess(null));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bitmap>(false) {
            @Override
            public void receiveResult(Bitmap bitmap) {
                if (listener != null) {
                    listener.onSuccess(bitmap);
                }
            }
        });
    }

    /**dp转换成像素px**/
    public static int dp2px(Context mContext, float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 5dp at
        // density 1.5 gives 7.5 + 0.5 = 8.
        return (int) (dpValue * scale + 0.5f);
    }

    /**dp转换成像素px**/
    public static int dp2px(float dpValue) {
        // Reads the context saved by init, so calling this before init fails.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** 退位百**/
    public static String formatNum(int num) {
        // Rounds counts down to a coarse bucket: 12345 gives "1万+", 2500 gives "2000+", 345 gives
        // "300+", and 100000 or more gives "10万+". Below 100, including negatives, the number
        // itself is returned.
        if (num >= 100000) {
            return "10万+";
        } else if (num >= 10000 && num < 100000) {
            return "" + num / 10000 + "万+";
        } else if (num >= 1000 && num < 10000) {
            return "" + num / 1000 + "000+";
        } else if (num >= 100 && num < 1000) {
            return "" + num / 100 + "00+";
        }
        return num + "";
    }


    /**
     * 格式化双精度
     *
     * @param str 字符串
     * @return 转换后的double值
     */
    public static double string2Double2(String str) {
        double temp = 0;
        try {
            // Rounds to two decimals by formatting to text and parsing back, so "3.14159" becomes
            // 3.14. A null or unparsable string is logged and yields 0.
            DecimalFormat fnum = new DecimalFormat("######0.00");
            temp = Double.parseDouble(fnum.format(Double
                    .parseDouble(str)) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**Sting转Int**/
    public static int string2Int(String val) {
        int temp = 0;
        try {
            // Parsing as a double first lets "3.9" through. intValue truncates toward zero, so
            // "3.9" gives 3 and "-3.9" gives -3.
            temp = Double.valueOf(val).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }


    /**字符串转集合
     * 该方法的规则是分隔符为,**/
    public static List<String> str2List(String str) {
        if (TextUtils.isEmpty(str)) {
            return new ArrayList<String>();
        }
        try {
            // split drops trailing empty pieces but keeps inner ones, so "a,,b," gives [a, "", b].
            // Wrapping the result in an ArrayList makes it resizable.
            return new ArrayList<String>(Arrays.asList(str
                    .split(",")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<String>();
    }

    /**获取集合大小**/
    public static int getListSize(List<?> list){
        return list == null?0:list.size();
    }

    /**循环判断集合是否相等**/
    public static boolean compareByFor(List<String> list1, List<String> list2) {

        // Null lists count as size 0.
        int size1 = getListSize(list1);
        int size2 = getListSize(list2);

        boolean equal = false;
        if (size1 == size2) {
            // Checks only that each item of list1 appears somewhere in list2, ignoring order. With
            // equal sizes, [a, a] and [a, b] therefore compare as equal.
            for (String s : list1) {
                if (!list2.contains(s)) {
                    return equal;
                }
            }
            return true;
        } else {
            return equal;
        }
    }


    /**大数换算万**/
    public static String formatBigNum2(String value) {
        // Values under 10000 are returned as the original text, including unparsable ones that
        // became 0.
        double big = string2Double(value);
        if (big < 10000) {
            return String.valueOf(value);
        } else {
            double result = BigDecimalUtil.div(10000, big, 1);
            return result + "w";
        }
    }


    /**格式化双精度**/
    public static double string2Double(String str) {
        double temp = 0;
        try {
            // Locale.ROOT keeps '.' as the decimal separator so the formatted text parses back;
            // "2.46" gives 2.5.
            DecimalFormat fnum = new DecimalFormat("######0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
            temp = Double.parseDouble(fnum.format(Double
                    .parseDouble(str)) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }


    /**提取手机号**/
    public static String extractPhoneNum(String s) {
        // Returns only the first match found anywhere in s, so "call 13912345678 now" gives
        // 13912345678. With no match it returns "".
        Pattern p = Pattern.compile("((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(18[0,5-9]))\\d{8}");
        Matcher m = p.matcher(s);
        if (m.find()) {
            return m.group();
        } else {
            return "";
        }
    }


    /**跳转拨号界面**/
    public static void toDial(Context context, String tel) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }


}
