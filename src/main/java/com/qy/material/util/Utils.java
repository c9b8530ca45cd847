/*
 * Static helpers shared by the app's screens: emptiness checks on server texts, number parsing and
 * formatting through BigDecimal, list and text conversions, sizes, spans and price labels, bitmaps
 * (view capture, video frames, blur, QR codes, saving and printing), and device, process and web
 * view set-up. Most helpers take plain values and return a new result. The context-free ones reach
 * the application through getContext. The only field that changes is lastClickTime, which
 * isFastDoubleClick reads and writes on each call. Bitmap work that may block runs off the main
 * thread (video frames through RxJava, blur through Glide) and hands its result to a listener.
 */
package com.qy.material.util;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.print.PrintHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.qy.common.base.BaseApplication;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.listener.OnCreateBitmapListener;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.listener.OnSucListener;
import com.qy.material.service.JavaAndJsCallInterface;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.util.RegexUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Static helpers of the app: null guards, number formats, sizes, bitmaps, web view and device facts.
 * The context-free overloads use the application instance.
 */
public class Utils {

    /** Address of the share pages (works, downloads). */
    private static final String SHARE_HOST = "http://share.example:81/#/pages/";
    /** AMap static-map service; the key comes from the AMap SDK set-up. */
    private static final String STATIC_MAP_URL = "https://restapi.amap.com/v3/staticmap?zoom=15&size=750*300&scale=2&markers=mid,,A:%s&location=%s";

    /**
     * Time in milliseconds of the last tap that isFastDoubleClick accepted. It starts at 0, so the
     * first tap is always accepted. It is shared by every caller, so a tap on one button blocks a
     * tap on another within the window.
     */
    private static long lastClickTime;

    /**
     * Throws so that not even a reflective call can create an instance; the class is used only
     * through its static members.
     */
    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * The application instance from BaseApplication. The context-free overloads and the span,
     * bitmap and asset helpers go through it, so they depend on it being set.
     */
    public static Context getContext() {
        return BaseApplication.getAppInstance();
    }

    /** 13812345678 → 138****5678; anything that is not a phone number comes back unchanged. */
    public static String getFormatPhone(String phone) {
        // Only a number that RegexUtils accepts as a mainland phone is masked: characters 3 to 6
        // are replaced, so 13812345678 keeps 138 and 5678. Any other text is returned as given.
        if (RegexUtils.isChinaPhoneLegal(phone)) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone;
    }

    /** 6222021234567890 → 6222 **** **** 7890 */
    public static String getFormatCardNo(String cardNo) {
        // Under eight characters there is nothing to mask between the first four and the last
        // four, so the text is returned with null turned into "". The masked middle is always the
        // same fixed text whatever the number's length, so a 19-digit number looks like a 16-digit
        // one.
        if (TextUtils.isEmpty(cardNo) || cardNo.length() < 8) {
            return removeNull(cardNo);
        }
        return cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.size() == 0;
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** Empty, null, "null" and zero ("0", "0.00") all count as empty. */
    public static boolean isEmpty(String str) {
        // Only the exact texts "0" and "0.00" count as zero here; "0.0" or " 0" do not, because no
        // number is parsed.
        return TextUtils.isEmpty(str) || "0".equals(str) || "0.00".equals(str) || "null".equals(str);
    }

    /** null, "" and the text "null". */
    public static boolean isNUll(Object obj) {
        // Goes by toString, so any object whose text is empty or "null" counts as null.
        // removeNullToZero and removeNullValue build on this.
        return obj == null || TextUtils.isEmpty(obj.toString()) || "null".equals(obj.toString());
    }

    /** A count or amount that is missing or zero. */
    public static boolean isEmptyNumber(String str) {
        // string2Double rounds to two decimals first, so "0.004" becomes 0.00 and counts as empty,
        // while "0.005" rounds up to 0.01 and does not. Unreadable text also gives 0 and counts as
        // empty.
        return TextUtils.isEmpty(str) || string2Double(str) == 0;
    }

    public static boolean isZero(String str) {
        // Compares exactly through BigDecimal, so "0.000" is zero but "0.004" is not, unlike
        // isEmptyNumber. Unreadable text becomes "0" through toNumber and so counts as zero.
        return TextUtils.isEmpty(str) || new BigDecimal(toNumber(str)).compareTo(BigDecimal.ZERO) == 0;
    }

    /** An empty JSON value: null, "", "null", "[]" or "{}". */
    public static boolean isEmptyJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return true;
        }
        // Trimmed so that a padded " [] " still counts as empty; "[ ]" with an inner space does
        // not.
        String s = json.trim();
        return "null".equals(s) || "[]".equals(s) || "{}".equals(s);
    }

    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static int getListSize(List<?> list) {
        return list == null ? 0 : list.size();
    }

    public static String removeNull(Object obj) {
        // Unlike isNUll, an empty text passes through as it is; only null and the text "null"
        // become "".
        return obj == null || "null".equals(obj.toString()) ? "" : obj.toString();
    }

    public static String removeNullToZero(Object obj) {
        // Any value that isNUll rejects becomes "0", so the result can go into a numeric field or
        // into string2Double.
        return isNUll(obj) ? "0" : obj.toString();
    }

    /** Drops the entries whose value is null or empty, so they are not sent. */
    public static <V> HashMap<String, V> removeNullValue(Map<String, V> map) {
        // Always a new map, so the caller's map is untouched, and a null map gives an empty one.
        // Emptiness is judged by isNUll, so a value whose text is "null" is dropped too.
        HashMap<String, V> result = new HashMap<>();
        if (map == null) {
            return result;
        }
        for (Map.Entry<String, V> entry : map.entrySet()) {
            if (!isNUll(entry.getValue())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** Keeps every key but sends a null value as "". */
    public static <V> HashMap<String, Object> dealNullValue(Map<String, V> map) {
        HashMap<String, Object> result = new HashMap<>();
        if (map == null) {
            return result;
        }
        for (Map.Entry<String, V> entry : map.entrySet()) {
            // Unlike removeNullValue, an empty or "null" text value is kept as it is; only a real
            // null is replaced.
            result.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return result;
    }

    public static HashMap<String, Object> bundle2Map(Bundle bundle) {
        HashMap<String, Object> map = new HashMap<>();
        if (bundle == null) {
            return map;
        }
        for (String key : bundle.keySet()) {
            // bundle.get reads each value as Object whatever type it was put with, so ints,
            // strings and parcelables all carry over; a nested Bundle stays a Bundle.
            map.put(key, bundle.get(key));
        }
        return map;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before the cast so the result rounds to the nearest pixel instead of being cut
        // off: 10 dp at density 2.75 is 27.5 + 0.5, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return dp2px(getContext(), dpValue);
    }

    /** Counts and amounts from ten thousand up are shown in 万 with two decimals. */
    public static String formatBigNum(Object value) {
        // A missing value becomes "0". Below ten thousand in size the text is returned unchanged,
        // so "1234.5" keeps its own digits.
        String numberText = removeNullToZero(value);
        double big = string2Double(numberText);
        if (Math.abs(big) < 10000) {
            return numberText;
        }
        // From 10000 up, the value goes through BigDecimalUtil.div with these arguments and a
        // scale of 2, double2String forces two decimals on the result, and 万 is appended.
        return double2String(BigDecimalUtil.div(10000, big, 2)) + "万";
    }

    /** Two decimals, HALF_UP; anything unreadable is 0. */
    public static double string2Double(String str) {
        try {
            // The text is trimmed before parsing, so " 3.5 " reads as 3.5. Rounding to two
            // decimals happens in BigDecimal before the conversion to double, so "2.345" gives
            // 2.35. Null, blank or non-numeric text throws inside the try and gives 0.
            return new BigDecimal(str.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static float string2Float(String str) {
        return (float) string2Double(str);
    }

    /** "12.9" → 12; anything unreadable is 0. */
    public static int string2Int(String val) {
        try {
            // Double.valueOf accepts decimals and exponents, and intValue truncates toward zero:
            // "-1.5" gives -1 and "1e3" gives 1000. Null or non-numeric text gives 0.
            return Double.valueOf(val).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseInt(String val) {
        return string2Int(val);
    }

    /** Two decimals as text, e.g. 3 → "3.00". */
    public static String double2String(double d) {
        // DecimalFormat rounds HALF_EVEN by default, so 0.125 gives "0.12". The decimal separator
        // is the one of the default locale.
        return new DecimalFormat("0.00").format(d);
    }

    public static String string2DoubleStr(String str) {
        return double2String(string2Double(str));
    }

    /** The number without exponent and without trailing zeros: "1.50" → "1.5", "1E+3" → "1000". */
    public static String toPlainString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // stripTrailingZeros turns "100" into 1E+2, and toPlainString writes it back as "100".
            // Text that is not a number is returned untouched.
            return new BigDecimal(str.trim()).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return str;
        }
    }

    /** Exact sum of two amounts, as plain text. */
    public static String numAdd(String a, String b) {
        // toNumber turns blank or unreadable input into "0", so the sum never fails on bad input:
        // "1.50" plus "" gives "1.5".
        return new BigDecimal(toNumber(a)).add(new BigDecimal(toNumber(b))).stripTrailingZeros().toPlainString();
    }

    /** a − b, exactly. */
    public static double subtractD(String a, String b) {
        // Subtracts in BigDecimal, so "0.3" minus "0.1" is exactly 0.2 before the conversion to
        // double. Unreadable sides count as 0.
        return new BigDecimal(toNumber(a)).subtract(new BigDecimal(toNumber(b))).doubleValue();
    }

    /** a / b; 0 when b is 0. */
    public static double divide(double a, double b) {
        // A zero divisor returns 0 instead of letting BigDecimal throw ArithmeticException.
        if (b == 0) {
            return 0;
        }
        // new BigDecimal(double) takes the exact binary value, then the quotient is cut to four
        // decimals HALF_UP: 1 divided by 3 gives 0.3333.
        return new BigDecimal(a).divide(new BigDecimal(b), 4, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static float divideF(float a, float b) {
        // Plain float division without BigDecimal; a zero divisor gives 0 instead of Infinity or
        // NaN.
        if (b == 0) {
            return 0;
        }
        return a / b;
    }

    /**
     * Prepares input for the BigDecimal helpers. It returns the trimmed text when BigDecimal can
     * read it and "0" otherwise, so numAdd, subtractD and isZero never throw on bad input.
     */
    private static String toNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        try {
            new BigDecimal(str.trim());
            return str.trim();
        } catch (Exception e) {
            return "0";
        }
    }

    /** "a,b,c" → [a, b, c] (a list that can grow). */
    public static List<String> str2List(String str) {
        if (TextUtils.isEmpty(str)) {
            return new ArrayList<>();
        }
        // Arrays.asList is fixed-size, so it is copied into an ArrayList that callers can add to.
        // Pieces are not trimmed, and split drops trailing empty pieces: "a,,b," gives [a, "", b].
        return new ArrayList<>(Arrays.asList(str.split(",")));
    }

    /** [a, b, c] → "a,b,c" */
    public static String list2Str(List<?> list) {
        if (isEmptyList(list)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : list) {
            // The separator is added only once the builder holds text, so a leading empty element
            // leaves no comma: ["", "b"] gives "b". A null element is written as "null".
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(o);
        }
        return sb.toString();
    }

    /** Cuts a list into rows of size items (the last row may be shorter). */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> result = new ArrayList<>();
        if (isEmptyList(list) || size <= 0) {
            return result;
        }
        // Steps by size and clamps the end, so 7 items in rows of 3 give items 0 to 2, 3 to 5 and
        // 6. Each row is copied, so later changes to the source do not show through the subList
        // views.
        for (int i = 0; i < list.size(); i += size) {
            result.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return result;
    }

    /** A copy of the list and of every element in it, through Gson. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        List<T> dest = new ArrayList<>();
        if (src == null) {
            return dest;
        }
        Gson gson = new Gson();
        for (T t : src) {
            // Each element makes a round trip through JSON using its runtime class, so subclasses
            // keep their type. Fields that Gson skips, such as transient ones, are left at their
            // defaults in the copy, and null elements stay null.
            dest.add(t == null ? null : (T) gson.fromJson(gson.toJson(t), t.getClass()));
        }
        return dest;
    }

    /** Any picker entries (batch numbers, history records …) as label items with the same text and value. */
    public static <T extends PickerView.PickerItem> List<PickerItemBean> transData(List<T> list) {
        List<PickerItemBean> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (T item : list) {
            // Text and value are read through the PickerItem interface, and the new items hold
            // only those two values.
            result.add(new PickerItemBean(item.getText(), item.getValue()));
        }
        return result;
    }

    /** Removes the trailing (and doubled) commas of a joined condition text. */
    public static String deleteDot(CharSequence text) {
        if (text == null) {
            return "";
        }
        // Runs of commas are first collapsed to one, then the comma left after a ": " label is
        // dropped, then trailing commas are stripped: "颜色: ,红,,蓝," gives "颜色: 红,蓝". Leading commas
        // are kept.
        String s = text.toString().replaceAll(",{2,}", ",").replace(": ,", ": ");
        while (s.endsWith(",")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /** 0 → ①, 1 → ② … up to ⑳. */
    public static String getCircleNumber(int i) {
        // The circled numbers are twenty consecutive characters from U+2460, so 0 to 19 map onto
        // them. Outside that range, the one-based number with a dot is used: 20 gives "21.".
        if (i < 0 || i > 19) {
            return (i + 1) + ".";
        }
        return String.valueOf((char) ('\u2460' + i));
    }

    private static final String[] CH_NUM = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** 1 → 一, 12 → 十二, 25 → 二十五 (up to 99). */
    public static String ToCH(int num) {
        if (num < 10) {
            // Math.max sends negatives to index 0, so -3 gives 零 instead of an index error.
            return CH_NUM[Math.max(num, 0)];
        }
        if (num < 100) {
            int ten = num / 10;
            int one = num % 10;
            // The 一 before 十 is dropped for the teens and a zero unit digit is left out: 10 gives
            // 十, 15 gives 十五, 30 gives 三十 and 99 gives 九十九. From 100 up the digits are returned.
            return (ten == 1 ? "" : CH_NUM[ten]) + "十" + (one == 0 ? "" : CH_NUM[one]);
        }
        return String.valueOf(num);
    }

    /** Calendar.MONTH (0-based) → 一 … 十二 */
    public static String getMonthStr(int month) {
        // Calendar.MONTH counts from 0, so 0 gives 一 and 11 gives 十二.
        return ToCH(month + 1);
    }

    /** Star level → that many stars. */
    public static String getStar(int starLevel) {
        StringBuilder sb = new StringBuilder();
        // Zero or a negative level gives an empty text.
        for (int i = 0; i < starLevel; i++) {
            sb.append("★");
        }
        return sb.toString();
    }

    /** A position name that is a manager's (经理, 主管, 总监, 总经理 …). */
    public static boolean isManager(String positionName) {
        if (TextUtils.isEmpty(positionName)) {
            return false;
        }
        // Matches by substring, so 总经理 is caught by 经理 and 项目负责人 by 负责人.
        return positionName.contains("经理") || positionName.contains("主管") || positionName.contains("总监")
                || positionName.contains("负责人") || positionName.contains("店长");
    }

    /** The keyword is highlighted in the app colour. */
    public static CharSequence matcherSearchTitle(String text, String keyword) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return removeNull(text);
        }
        SpannableString s = new SpannableString(text);
        // Pattern.quote makes the keyword literal, so characters such as "." or "(" in a search
        // are not regex syntax. Every occurrence gets its own span.
        Matcher m = Pattern.compile(Pattern.quote(keyword)).matcher(s);
        int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        while (m.find()) {
            s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    public static boolean isUrl(String text) {
        // Only http, https or ftp, in any letter case, followed by text with no whitespace counts.
        // The text is trimmed first, so only a space inside it makes it fail.
        return !TextUtils.isEmpty(text) && Pattern.compile("^(https?|ftp)://\\S+$", Pattern.CASE_INSENSITIVE).matcher(text.trim()).matches();
    }

    public static void toBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is needed when the context is not an activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the dialer with the number filled in (it does not place the call). */
    public static void toDial(Context context, String tel) {
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.showShortToast("暂无联系电话");
            return;
        }
        // ACTION_DIAL needs no call permission; the number goes into the tel: URI as given.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }

    /** The link a shared work (case, video …) opens. */
    public static String getWorkShareUrl(int caseType, String id) {
        // caseType and id go into the query as given, and clientId is fixed for this app.
        return SHARE_HOST + "share/works?caseType=" + caseType + "&id=" + id + "&clientId=supplierApp";
    }

    /** A static map picture centred on "lon,lat". */
    public static String getStaticMap(String location) {
        // The same "lon,lat" text fills both the marker and the centre placeholders, so the pin is
        // always in the middle of the picture.
        return String.format(STATIC_MAP_URL, location, location);
    }

    /** A second tap within 800 ms is a double click. */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Only accepted taps move lastClickTime, so each tap is measured from the last accepted
        // one: with taps at 0, 500 and 1000 ms, the second is rejected and the third accepted.
        if (time - lastClickTime < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /** The importance of this app's process: 100 (IMPORTANCE_FOREGROUND) while it is in front. */
    public static int getAppState(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the process named exactly like the package is matched. Other processes of the app
        // are not. With no list or no match, IMPORTANCE_GONE is returned.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.processName.equals(context.getPackageName())) {
                    return info.importance;
                }
            }
        }
        return ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE;
    }

    /** Brings the app's task back to the front. */
    public static void moveToForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        // Only the first task of the app is brought forward, because the loop returns after it.
        // Nothing happens when the app has no task.
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.moveToFront();
            return;
        }
    }

    public static boolean checkGpsIsOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so a phone set to network-only location reads as off.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** The settings screen that grants access to all files (needed to open CAD files). */
    public static Intent getAllPermission(Context context) {
        Intent intent;
        // From Android 11 (R) the all-files access screen is opened; earlier versions open the
        // app's details page. Both get the package: URI so that the screen opens on this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        }
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Any failure to read the package gives 0.
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** Reads assets/&lt;name&gt;.json as text ("" when it is missing). */
    public static String readJson(String name) {
        StringBuilder sb = new StringBuilder();
        // Lines are joined without their line breaks, which JSON parsing does not need. The reader
        // is closed by try-with-resources. A missing asset or a read error is printed, and
        // whatever was read so far is returned.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getContext().getAssets().open(name + ".json"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /** Shows the soft keyboard for the field. */
    public static void showInput(EditText editText) {
        // The field is made focusable first because requestFocus does nothing on a view that is
        // not. SHOW_IMPLICIT asks for the keyboard without forcing it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The hint is drawn at size sp while the text keeps its own size. */
    public static void setHintSize(EditText editText, int size) {
        setTextHintSize(editText, size);
    }

    public static void setTextHintSize(TextView textView, int size) {
        CharSequence hint = textView.getHint();
        if (hint == null) {
            return;
        }
        SpannableString ss = new SpannableString(hint.toString());
        // The true flag makes AbsoluteSizeSpan read size as dp. The span covers the whole hint,
        // and the view's own text size is not changed. A view without a hint is left as it is.
        ss.setSpan(new AbsoluteSizeSpan(size, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setHint(ss);
    }

    /** ¥price/unit in the app colour. */
    public static void setUnitPrimary(TextView textView, String price, String unit) {
        setPrice(textView, "#2E99A4", "", price, unit);
    }

    /** ¥price/unit in red. */
    public static void setUnit(TextView textView, String price, String unit) {
        setPrice(textView, "#FF4D4F", "", price, unit);
    }

    /** ¥price/unit in white. */
    public static void setUnitWhite(TextView textView, String price, String unit) {
        setPrice(textView, "#FFFFFF", "", price, unit);
    }

    /** pre + ¥price/unit in red. */
    public static void setUnitWithPre(TextView textView, String price, String pre, String unit) {
        setPrice(textView, "#FF4D4F", pre, price, unit);
    }

    private static void setPrice(TextView textView, String color, String pre, String price, String unit) {
        // A missing price shows as 0.00 and a missing unit drops the slash. The ¥ sign and the
        // unit are wrapped in small tags so that the amount stands out, and pre comes before the
        // coloured part in the view's own colour.
        String p = TextUtils.isEmpty(price) ? "0.00" : price;
        String u = TextUtils.isEmpty(unit) ? "" : "/" + unit;
        textView.setText(Html.fromHtml(removeNull(pre) + "<font color='" + color + "'><small>¥</small>" + p
                + "<small>" + u + "</small></font>"));
    }

    /** Scrolls the list so that position comes to the top. */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int position) {
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        // At or above the first visible item, scrollToPosition brings it to the top. Within the
        // visible range, the child index is position minus first, and scrolling by its top moves
        // it up. Below the last visible item, scrollToPositionWithOffset puts it at offset 0. With
        // first 10, last 15 and position 12, child 2 is scrolled up by its top.
        if (position <= first) {
            recyclerView.scrollToPosition(position);
        } else if (position <= last) {
            View child = recyclerView.getChildAt(position - first);
            if (child != null) {
                recyclerView.scrollBy(0, child.getTop());
            }
        } else {
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    public static void removeViewFormParent(View view) {
        // Only a ViewGroup parent can remove a child. A view with no parent is left alone, so it
        // can then be added to another parent.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Draws the view (as laid out) into a bitmap. */
    public static Bitmap getViewBitmap(View view) {
        // Width and height are at least 1 because createBitmap rejects 0, which a view that has
        // not been laid out reports. The white fill keeps transparent parts from coming out black
        // when saved as JPEG or printed.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        // Scaling is filtered for a smoother result, and a null bitmap passes through as null.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The first frame of a video, delivered on the main thread (null when it can't be read). */
    public static void createVideoThumbnail(String path, OnCreateBitmapListener listener) {
        // The retriever runs on the io scheduler because reading a remote file blocks, and paths
        // starting with http use the overload that takes headers. RxJava does not carry null, so a
        // missing frame or a failure returns a plain Object, which the subscriber turns back into
        // null.
        Observable.fromCallable(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (path.startsWith("http")) {
                    retriever.setDataSource(path, new HashMap<>());
                } else {
                    retriever.setDataSource(path);
                }
                Bitmap frame = retriever.getFrameAtTime();
                return frame == null ? new Object() : frame;
            } catch (RuntimeException e) {
                return new Object();
            } finally {
                // release is always tried and its own failure ignored, so a failing release does
                // not replace the result already chosen.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (listener != null) {
                        listener.onSuccess(result instanceof Bitmap ? (Bitmap) result : null);
                    }
                }, Throwable::printStackTrace);
    }

    /** Loads the picture and hands it back blurred with the given radius. */
    public static void createBlurBitmapWithPath(String path, OnCreateBitmapListener listener, float radius) {
        // BlurTransformation gets the radius cut to an int and a sampling of 3, so the picture is
        // shrunk by three before blurring. The result reaches the listener through BitmapTarget.
        Glide.with(getContext()).asBitmap().load(path)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation((int) radius, 3)))
                .into(new BitmapTarget(listener));
    }

    public static void createBlurBitmapWithDrawableRes(int resId, OnCreateBitmapListener listener) {
        // The same as createBlurBitmapWithPath with a fixed radius of 25.
        Glide.with(getContext()).asBitmap().load(resId)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                .into(new BitmapTarget(listener));
    }

    /**
     * Hands Glide's finished bitmap to the listener once. Clearing the load does nothing, since no
     * view holds the bitmap here.
     */
    private static class BitmapTarget extends CustomTarget<Bitmap> {
        private final OnCreateBitmapListener listener;

        BitmapTarget(OnCreateBitmapListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (listener != null) {
                listener.onSuccess(resource);
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
    }

    /** Writes the bitmap (a signature) to a PNG in the cache and hands back its path. */
    public static void getFile(Bitmap bitmap, OnGetResultListener listener) {
        if (bitmap == null) {
            return;
        }
        // The external cache directory is used when there is one, else the internal cache. The
        // time in the name gives each signature its own file.
        File file = new File(getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir(),
                "sign_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality 100 and keeps the transparency around the strokes. The
            // listener gets the path only after a successful write; on a failure a toast is shown
            // instead.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            if (listener != null) {
                listener.onGetSuccess(file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToast("签名保存失败");
        }
    }

    /** Saves the bitmap into the pictures album under folder. */
    public static void saveBitmap(Context context, Bitmap bitmap, String folder) {
        if (bitmap == null) {
            return;
        }
        String name = System.currentTimeMillis() + ".jpg";
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // From Android 10 (Q) the album folder is given as RELATIVE_PATH and MediaStore
            // creates it. Before that, the folder is made here and the full file path is given in
            // DATA.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder);
            } else {
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
                dir.mkdirs();
                values.put(MediaStore.Images.Media.DATA, new File(dir, name).getAbsolutePath());
            }
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null uri means the insert made no entry, so nothing is written.
            if (uri == null) {
                ToastUtil.showShortToast("保存失败");
                return;
            }
            // The stream is closed before the success toast is shown. JPEG drops any transparency.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            ToastUtil.showShortToast("已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToast("保存失败");
        }
    }

    /** Hands the bitmap to the system print service. */
    public static void print(Context context, Bitmap bitmap, String jobName) {
        PrintHelper helper = new PrintHelper(context);
        // SCALE_MODE_FIT keeps the whole bitmap on the page without cropping.
        helper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        helper.printBitmap(jobName, bitmap);
    }

    /**
     * A QR code bitmap. errorCorrection is L/M/Q/H, margin the quiet zone in modules.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String charset,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        // Blank content or a size that is not positive gives null before any encoding.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(charset)) {
                hints.put(EncodeHintType.CHARACTER_SET, charset);
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                // valueOf needs one of the exact names L, M, Q or H. Anything else throws
                // IllegalArgumentException, which the catch turns into null.
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrection));
            }
            if (!TextUtils.isEmpty(margin)) {
                // The margin is passed as text; zxing reads it as a whole number of modules.
                hints.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // The matrix is asked for width × height, so each pixel maps to one matrix cell. Row y
            // starts at y * width in the flat array that setPixels reads with stride width.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap createQRImage2(String content, int width, int height) {
        // UTF-8 lets Chinese content be encoded; level H with a margin of one module.
        return createQRCodeBitmap(content, width, height, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
    }

    /**
     * Sets up the captcha page: scripts on, the page's calls go to JavaAndJsCallInterface (as
     * "android"), and listener is told when the page has loaded.
     */
    public static void initWebView(WebView webView, OnSucListener listener) {
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are turned on for the page. A wide viewport with overview mode
        // fits the page to the view's width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The object is reachable from the page's scripts as window.android; calls through it
        // arrive on a background thread, not the main thread.
        webView.addJavascriptInterface(new JavaAndJsCallInterface(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for each page that finishes loading in this view, so the listener may be
                // told more than once.
                if (listener != null) {
                    listener.onSuccess(url);
                }
            }
        });
    }
}
