/*
 * Builds styled money text with Html.fromHtml. The ¥ sign and the fraction usually get a doubly
 * reduced size, while the integer part stays at normal size, and some variants add leading or
 * trailing text. Most String overloads first append ".00" when the amount has no dot, then split
 * it at the first dot, so "300" renders as "300" plus ".00". The methods share no state and can be
 * called in any order; they differ in font color, bold, extra text and how empty input is handled.
 * Methods with a try block return the plain string when anything inside it throws.
 */
package com.qy.material.util;

import android.text.Html;
import android.text.TextUtils;

import com.qy.common.util.LogUtil;

/**
 * 文本处理工具类
 */
public class HtmlUtils {


    /**
     * 大写（统计）数字对应的金钱文本
     */
    public static CharSequence getAmountPrimary(double d){
        // The split below needs the string from Utils.double2String to hold a dot: without one,
        // indexOf gives -1 and substring throws, and this overload has no catch to absorb it.
        String s = Utils.double2String(d);
        // The integer part is placed at normal size, and the dot plus decimals at double small
        // size; if double2String gave "1234.50", this shows a small ¥, then "1234", then a small
        // ".50".
        return Html.fromHtml(String.format("<font color='#2E99A4'><small><small>¥</small></small>%s<small><small>%s</small></small>", s.substring(0, s.indexOf(".")), s.substring(s.indexOf("."))));
    }

    /**
     * 大写（统计）数字对应的金钱文本
     */
    public static CharSequence getAmountPrimary(String s){
        try {
            // Empty or null input skips the padding and then fails in substring: "" gives
            // substring(0, -1) and null gives a NullPointerException, so the catch returns "" or
            // null as received.
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // The fraction keeps its dot and is not padded, so "12.5" renders as "12" and ".5";
            // with several dots only the first one splits, so "1.2.3" gives "1" and ".2.3".
            return Html.fromHtml(String.format("<font color='#2E99A4'><small><small>¥</small></small>%s<small><small>%s</small></small>", s.substring(0, s.indexOf(".")), s.substring(s.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }

    public static CharSequence getAmountPrimary11(String s){
        try {
            // Unlike getAmountPrimary(String), empty or null input becomes "0.00", so it renders
            // as ¥0.00 instead of reaching the catch.
            if (TextUtils.isEmpty(s)) {
                s = "0.00";
            }
            if(!s.contains(".")){
                // A trailing "w" is kept after the padding, so "12w" becomes "12.00w" and shows
                // "12" with ".00w" in the small run; "12.5w" already has a dot and splits into
                // "12" and ".5w".
                if(s.endsWith("w")){
                    s = s.substring(0,s.length()-1) + ".00w";
                }else {
                    s += ".00";
                }
                LogUtil.d("getAmountPrimary" + s);
            }
            return Html.fromHtml(String.format("<font color='#2E99A4'><small><small>¥</small></small>%s<small><small>%s</small></small>", s.substring(0, s.indexOf(".")), s.substring(s.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }

    public static CharSequence getAmountB(String s,String m) {
        try {
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // The leading small pair is empty, so no ¥ is shown, and m is appended to the fraction
            // inside the small run: "8" with m "kg" renders "8" followed by ".00kg".
            return Html.fromHtml(String.format("<font color='#333333'><small><small></small></small>%s<small><small>%s</small></small>",
                    s.substring(0,
                            s.indexOf(".")), s.substring(s.indexOf(".")) + m));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }
    public static CharSequence getAmountP(String s,String m) {
        try {
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // Same layout as getAmountB, including the missing ¥ and m after the decimals, but
            // with the font color used by getAmountPrimary.
            return Html.fromHtml(String.format("<font color='#2E99A4'><small><small></small></small>%s<small><small>%s</small></small>",
                    s.substring(0,
                            s.indexOf(".")), s.substring(s.indexOf(".")) + m));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }


    /**
     * 返回html格式的文本：灰色数字，换行后为灰色小号文字
     */
    public static CharSequence getBlackNumTextSmall(double number, String text) {
        // The number gets a leading space, and text is concatenated straight into the markup, so
        // any tags in it are parsed by fromHtml.
        return Html.fromHtml("<font color='#666666'> " + Utils.double2String(number) + "</font><br>" +
                "<font color='#666666'><small>" + text + "</font></small>");
    }

    /**
     * 大写（统计）数字+文字(单位)对应的金钱文本
     */
    public static CharSequence getAmountPrimary(String s,String m){
        try {
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // m closes the small run after the decimals, so "300" with m "w" shows "300" and then
            // ".00w" at the small size.
            return Html.fromHtml(String.format("<font color='#2E99A4'><small><small>¥</small></small>%s<small><small>%s</small></small>", s.substring(0, s.indexOf(".")),s.substring(s.indexOf(".")) + m));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }

    public static CharSequence getAmountPrimary(String startText,String s,String endText){
        try {
            // startText is placed before the colored ¥, and endText after the decimal run, outside
            // both small pairs, so both keep normal size.
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // startText and endText are format arguments, so a % inside them is inserted as
            // given.
            return Html.fromHtml(String.format("%s<font color='#2E99A4'><small><small>¥</small></small>%s<small><small>%s</small></small>%s", startText, s.substring(0, s.indexOf(".")),  s.substring(s.indexOf(".")),endText));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }

    public static CharSequence getAmountGrayStartText(String startText,String s){
        try {
            // Empty input defaults to "0.00", and a trailing "w" is handled as in
            // getAmountPrimary11, before the value is placed after startText.
            if (TextUtils.isEmpty(s)) {
                s = "0.00";
            }
            if(!s.contains(".")){
                if(s.endsWith("w")){
                    s = s.substring(0,s.length()-1) + ".00w";
                }else {
                    s += ".00";
                }
            }
            // startText is a format argument, so a % in it is inserted as given.
            return Html.fromHtml(String.format("%s<font color='#999999'><small><small>¥</small></small>%s<small><small>%s</small></small>", startText, s.substring(0, s.indexOf(".")),  s.substring(s.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }

    public static CharSequence getAmountPrimary2(String s){
        try {
            if (TextUtils.isEmpty(s)) {
                s = "0.00";
            }
            if(!s.contains(".")){
                if(s.endsWith("w")){
                    s = s.substring(0,s.length()-1) + ".00w";
                }else {
                    s += ".00";
                }
            }
            // No ¥ and no font color are emitted, and the single small pair is empty, so only the
            // integer at normal size and the fraction at double small size appear.
            return Html.fromHtml(String.format("<font ><small></small>%s<small><small>%s</small></small>", s.substring(0, s.indexOf(".")), s.substring(s.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }

    public static CharSequence getAmountPrimary2(String pre, String s){
        try {
            // Normalised like getAmountPrimary2(String), but the result carries the ¥ and the
            // primary font color after pre.
            if (TextUtils.isEmpty(s)) {
                s = "0.00";
            }
            if(!s.contains(".")){
                if(s.endsWith("w")){
                    s = s.substring(0,s.length()-1) + ".00w";
                }else {
                    s += ".00";
                }
            }
            // pre is a format argument, so a % in it is inserted as given.
            return Html.fromHtml(String.format("%s<font color='#2E99A4'><small><small>¥</small></small>%s<small><small>%s</small></small>", pre, s.substring(0, s.indexOf(".")), s.substring(s.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }

    public static CharSequence getAmountGrayPreText(String pre, String ss) {
        try {
            // Same layout and color as getAmountGrayStartText, but empty input is not defaulted
            // and "w" gets no special case, so "" and null end in the catch.
            if (!TextUtils.isEmpty(ss)) {
                if(!ss.contains(".")){
                    ss += ".00";
                }
            }
            return Html.fromHtml(String.format("%s<font color='#999999'><small><small>¥</small></small>%s<small><small>%s</small></small>", pre, ss.substring(0, ss.indexOf(".")), ss.substring(ss.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return ss;
        }

    }

    /**
     * 大写（统计）数字对应的金钱文本 //已添加钱符合
     */
    public static CharSequence getAmountPrimary1(String s){
        try {
            // s is appended whole after the ¥, with no padding or split, so its dot and digits all
            // show at normal size.
            return Html.fromHtml("<font color='#2E99A4'><small><small>¥</small></small>" + s);
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }


    public static CharSequence getAmount(String s){
        try {
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // Same split and sizes as getAmountPrimary(String), inside a font tag that sets no
            // color.
            return Html.fromHtml(String.format("<font><small><small>¥</small></small>%s<small><small>%s</small></small>", s.substring(0, s.indexOf(".")), s.substring(s.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }

    /**
     * 橙色高亮的带签名的 300.99 类型文本
     */
    public static CharSequence getAmountAccentPreText(String amount, String text){
        if (!TextUtils.isEmpty(amount)) {
            if(!amount.contains(".")){
                amount += ".00";
            }
        }
        // Empty or null amount reaches substring and falls into the catch. text sits inside the
        // small run, before the ¥.
        try {
            return Html.fromHtml(String.format("<font color='#FB9974'><small><small>%s ¥</small></small>%s<small><small>%s</small></small>", text, amount.substring(0, amount.indexOf(".")), amount.substring(amount.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return amount;
        }
    }

    /**
     * 绿色高亮的带签名的 300.99 类型文本
     */
    public static CharSequence getAmountPrimaryPreText(String amount, String text){
        if (!TextUtils.isEmpty(amount)) {
            if(!amount.contains(".")){
                amount += ".00";
            }
        }
        try {
            // Same as getAmountAccentPreText with the primary color; text, a space and the ¥ share
            // the double small size in front of the integer.
            return Html.fromHtml(String.format("<font color='#2E99A4'><small><small>%s ¥</small></small>%s<small><small>%s</small></small>", text , amount.substring(0, amount.indexOf(".")), amount.substring(amount.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return amount;
        }
    }

    public static CharSequence getAmountPrimaryPreTextUnit(String amount, String text,String unit){
        if (!TextUtils.isEmpty(amount)) {
            if(!amount.contains(".")){
                amount += ".00";
            }
        }
        // This method has no try block, so an empty or null amount throws out of it; unit follows
        // the decimals inside the small run.
        return Html.fromHtml(String.format("<font color='#2E99A4'><small><small>%s ¥</small></small>%s<small><small>%s%s</small></small>", text , amount.substring(0, amount.indexOf(".")), amount.substring(amount.indexOf(".")), unit));
    }

    public static CharSequence getAmountPrimaryPreBlackText(String amount, String text){
        if (!TextUtils.isEmpty(amount)) {
            if(!amount.contains(".")){
                amount += ".00";
            }
        }
        try {
            // text sits before the font tag, so only the ¥ and the digits take the primary color,
            // while text stays at double small size.
            return Html.fromHtml(String.format("<small><small>%s</small></small><font color='#2E99A4'><small><small> ¥</small></small>%s<small><small>%s</small></small>", text , amount.substring(0, amount.indexOf(".")), amount.substring(amount.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return amount;
        }
    }

    public static CharSequence getAmountBlackPreText(String amount, String text){
        if (!TextUtils.isEmpty(amount)) {
            if(!amount.contains(".")){
                amount += ".00";
            }
        }
        // text is at normal size inside the font, and no try block surrounds the split, so an
        // empty or null amount throws to the caller.
        return Html.fromHtml(String.format("<font color='#222222'>%s<small><small> ¥</small></small>%s<small><small>%s</small></small>", text , amount.substring(0, amount.indexOf(".")), amount.substring(amount.indexOf("."))));
    }

    public static CharSequence getAmountBlack(double d){
        // Same dot requirement on double2String as getAmountPrimary(double), again without a
        // catch.
        String s = Utils.double2String(d);
        return Html.fromHtml(String.format("<font color='#222222'><small><small>¥</small></small>%s<small><small>%s</small></small>", s.substring(0, s.indexOf(".")), s.substring(s.indexOf("."))));
    }

    /**
     * 负收入 (-)¥ 200.99
     */
    public static CharSequence getAmountNegative(String s){
        try {
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // The integer part starts at index 1, so the first character of s is always dropped
            // and replaced by the literal "-": "-200" becomes "-200.00" and shows "-¥200" with
            // ".00", while "200" shows "-¥00" with ".00".
            return Html.fromHtml(String.format("<font>-<small><small><strong>¥</strong></small></small>%s<small><small>%s</small></small>", s.substring(1, s.indexOf(".")), s.substring(s.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }


    /**
     * 正收入 (+)¥ 200.99
     */
    public static CharSequence getAmountPositive(String s){
        try {
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // Nothing is stripped here, so the whole integer part, including any sign already in
            // s, follows the literal "+".
            return Html.fromHtml(String.format("<font>+<small><small><strong>¥</strong></small></small>%s<small><small>%s</small></small>", s.substring(0, s.indexOf(".")), s.substring(s.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }


    /**
     * 返回html格式的黑色字体300.99类型的字样  ¥
     */
    public static CharSequence getAmountBlack(String s){
        try {
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // After padding, only empty or null input is still without a dot; it becomes "0.00",
            // so this overload renders ¥0.00 instead of reaching the catch.
            if (TextUtils.isEmpty(s)) {
                s = "0.00";
            }
            if(s.contains(".")){
                return Html.fromHtml(String.format("<font color='#222222'><small><small>¥</small></small>%s<small><small>%s</small></small>", s.substring(0, s.indexOf(".")), s.substring(s.indexOf("."))));
            }
            return s;
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }


    /**
     * 返回html格式的黑色字体300.99类型的字样  ¥
     */
    public static CharSequence getAmountBlackWithInfo(String s,String info){
        try {
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // The integer part is bold, and info follows a line break inside the same double small
            // run, so it shares the size of the decimals.
            return Html.fromHtml(String.format("<font color='#222222'><small><small>¥</small></small><strong>%s</strong><small><small>%s<br>%s</small></small>", s.substring(0, s.indexOf(".")), s.substring(s.indexOf(".")),info));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }



    /**
     * 大白字字体300.99类型的字样  ¥
     */
    public static CharSequence getAmountWhite(String s){
        try {
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // The whole amount is bold and the font tag is closed after the decimals.
            return  Html.fromHtml(String.format("<font color='#ffffff'><strong><small><small>¥</small></small>%s<small><small>%s</small></small></font>", s.substring(0, s.indexOf(".")), s.substring(s.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }

    /**
     * 大白字字体300.99类型的字样  ¥
     */
    public static CharSequence getAmountWhiteNextText(String s,String text){
        try {
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // The bold amount is on the first line; text goes on the next line at single small
            // size, still inside the font color.
            return  Html.fromHtml(String.format("<font color='#ffffff'><strong><small><small>¥</small></small>%s<small><small>%s</small></small></strong><br><small>%s</small></font>", s.substring(0, s.indexOf(".")), s.substring(s.indexOf(".")),text));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }

    }


    public static CharSequence getAmountBlackWithUnitAndPre(String s,String  pre,String unit) {
        try {
            // Empty or null becomes "0.00" here; there is no "w" case, so "5w" is padded to
            // "5w.00" and splits into "5w" and ".00".
            if (TextUtils.isEmpty(s)) {
                s = "0.00";
            }
            if (!TextUtils.isEmpty(s)) {
                if (!s.contains(".")) {
                    s += ".00";
                }
            }
            // pre sits in its own closed font at single small size, before the ¥, the bold
            // integer, and the unit placed after the decimals.
            return Html.fromHtml(String.format("<font color='#666666'><small>%s</small></font><font color='#222222'><small><small>¥</small></small><strong>%s</strong><small><small>%s%s</small></small>", pre, s.substring(0, s.indexOf(".")),
                    s.substring(s.indexOf(".")), unit));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }



    public static CharSequence getAmountBlackWithUnit(String s,String unit) {
        try {
            if (TextUtils.isEmpty(s)) {
                s = "0.00";
            }
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // Same as getAmountBlackWithUnitAndPre without the pre text: "7" with unit "w" shows a
            // small ¥, a bold "7", then ".00w".
            return Html.fromHtml(String.format("<font color='#222222'><small><small>¥</small></small><strong>%s</strong><small><small>%s%s</small></small>", s.substring(0, s.indexOf(".")),
                    s.substring(s.indexOf(".")),unit));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }

    public static CharSequence getAmountBlackWithPrimaryUnit(String s,String unit) {
        try {
            if (TextUtils.isEmpty(s)) {
                s = "0.00";
            }
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            // Same as getAmountBlackWithUnit but with the primary font color.
            return Html.fromHtml(String.format("<font color='#2E99A4'><small><small>¥</small></small><strong>%s</strong><small><small>%s%s</small></small>", s.substring(0, s.indexOf(".")),
                    s.substring(s.indexOf(".")),unit));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }


    public static CharSequence getAmountBlackWithWhiteUnit(String s,String unit) {
        try {
            // The font color equals the one in getAmountWhite, and empty or null input is not
            // defaulted, so it ends in the catch.
            if (!TextUtils.isEmpty(s)) {
                if(!s.contains(".")){
                    s += ".00";
                }
            }
            return Html.fromHtml(String.format("<font color='#FFFFFF'><small><small>¥</small></small><strong>%s</strong><small><small>%s%s</small></small>", s.substring(0, s.indexOf(".")),
                    s.substring(s.indexOf(".")),unit));
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }

    public static CharSequence getAmountBlackStartInfo(String startInfo,String amount){
        try {
            if (TextUtils.isEmpty(amount)) {
                amount = "0.00";
            }
            // Same "w" and "0.00" rules as getAmountPrimary11, with startInfo placed before the ¥
            // at normal size.
            if(!amount.contains(".")){
                if(amount.endsWith("w")){
                    amount = amount.substring(0,amount.length()-1) + "" +
                            ".00w";
                }else {
                    amount += ".00";
                }
            }
            return Html.fromHtml(String.format("%s<font color='#222222'><small><small>¥</small></small>%s<small><small>%s</small></small>", startInfo, amount.substring(0, amount.indexOf(".")), amount.substring(amount.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            return amount;
        }

    }



    public static CharSequence getAmountWithPreTextUnit(String preText,String ss,String unit) {
        // Empty input becomes "0", which the padding turns into "0.00", so the text renders as
        // preText, ¥, a bold "0", and ".00" plus unit.
        if (TextUtils.isEmpty(ss)) {
            ss = "0";
        }
        try {
            if (!TextUtils.isEmpty(ss)) {
                if (!ss.contains(".")) {
                    ss += ".00";
                }
            }
            // The font sets no color, the integer is bold, and unit follows the decimals in the
            // small run.
            return Html.fromHtml(String.format("<font>%s<small><small>¥</small></small>" +
                    "<strong>%s</strong><small><small>%s%s</small></small>", preText,ss.substring(0, ss.indexOf(".")),ss.substring(ss.indexOf(".")),unit));
        } catch (Exception e) {
            e.printStackTrace();
            return ss;
        }
    }

}
