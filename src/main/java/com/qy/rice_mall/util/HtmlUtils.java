package com.qy.rice_mall.util;

import android.text.Html;
import android.text.TextUtils;

/**
 * Builds styled amount text from HTML snippets via Html.fromHtml; each <small><small> pair shrinks
 * that run twice.
 */
public class HtmlUtils {


    /**
     * 主色金额加单位，如 ¥100.00PRI
     * @param date
     * @param unit
     * @return
     */
    public static CharSequence getAmountBortPrimaryUnit(String date, String unit){
        // Until formatting succeeds the result is the raw input, so any exception returns the
        // plain, possibly padded, string.
        CharSequence htmlstr=date;
        String temp="";
        try {
            // Empty input is shown as "0.00".
            if (TextUtils.isEmpty(date)){
                date="0.00";
            }

            // Amounts are split at the first "." into the whole part and the fraction with its
            // dot, e.g. "100" becomes "100.00" and renders as "100" + ".00"; "12.5" renders as
            // "12" + ".5".
            if(!TextUtils.isEmpty(date)&&!date.contains(".")){
                date+=".00";
            }

            temp=String.format("<font color='#2E99A4'><small><small><strong>¥</strong></small></small>" +
                    "<strong>%s</strong>" +
                    "<small><small><strong>%s</strong></small></small>" +
                    "<small><small>%s</small></small>", date.substring(0,date.indexOf(".")),date.substring(date.indexOf(".")),unit);
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=date;
        }

        return htmlstr;
    }


    /**
     * 黑色：数量单位 + ¥金额，如 100RIC + ¥10.00
     * @param date
     * @param priUnit
     * @param secUnit
     * @return
     */
    public static CharSequence getAmountBortBlackUnit3(String date, String priUnit, String secUnit){
        CharSequence htmlstr=date;
        String temp="";
        try {
            if (TextUtils.isEmpty(date)){
                date="0";
            }

            // Only secUnit is padded and split; date is printed as given, with "0" for empty.
            if (TextUtils.isEmpty(secUnit)){
                secUnit="0.00";
            }

            if(!TextUtils.isEmpty(secUnit)&&!secUnit.contains(".")){
                secUnit+=".00";
            }

            // Example: ("100", "RIC", "10") renders 100RIC + ¥10.00 with ".00" in a smaller size.
            temp=String.format("<font color='#222222'>" +
                    "<strong>%s</strong>" +
                    "<small><small>%s</small></small>" +
                    "<small><small> + </small></small>" +
                    "¥<strong>%s</strong>" +
                    "<small><small><strong>%s</strong></small></small>",
                    date,
                    priUnit,
                    secUnit.substring(0,secUnit.indexOf(".")), secUnit.substring(secUnit.indexOf(".")));
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=date;
        }

        return htmlstr;
    }

    /**
     * 黑色金额，如 ¥0.00
     * @param date
     * @return
     */
    public static CharSequence getAmountBlack(String date){
        CharSequence htmlstr=date;
        String temp="";
        try {
            // Padding runs before the empty check, so an empty value skips padding and becomes
            // "0.00" below.
            if(!TextUtils.isEmpty(date)&&!date.contains(".")){
                date+=".00";
                htmlstr=date;
            }

            if (TextUtils.isEmpty(date)){
                date="0.00";
                htmlstr=date;
            }

            // Always true after the two steps above.
            if(date.contains(".")){
                temp=String.format("<font color='#222222'>" +
                        "<small><small>¥</small></small>%s" +
                        "<small><small>%s</small></small>",date.substring(0,date.indexOf(".")), date.substring(date.indexOf(".")));
                htmlstr= Html.fromHtml(temp);
            }

        }catch (Exception e){
            e.printStackTrace();
            htmlstr=date;
        }

        return htmlstr;
    }

    /**
     * 黑色：¥数量单位 + ¥金额
     * @param date
     * @param priUnit
     * @param secUnit
     * @return
     */
    public static CharSequence getAmountBlackRiceUnit(String date, String priUnit, String secUnit){
        CharSequence htmlstr=date;
        String temp="";
        try {
            if (TextUtils.isEmpty(date)){
                date="0";
            }

            if (TextUtils.isEmpty(secUnit)){
                secUnit="0.00";
            }

            if(!TextUtils.isEmpty(secUnit)&&!secUnit.contains(".")){
                secUnit+=".00";
            }

            // Same as getAmountBortBlackUnit3 but with a small ¥ before the first quantity too.
            temp=String.format("<font color='#222222'>" +
                            "<small><small>¥</small></small>" +
                            "<strong>%s</strong>" +
                            "<small><small>%s</small></small>" +
                            "<small><small>+</small></small>" +
                            "<small><small>¥</small></small>" +
                            "<strong>%s</strong>" +
                            "<small><small>%s</small></small>",
                    date,
                    priUnit,
                    secUnit.substring(0,secUnit.indexOf(".")), secUnit.substring(secUnit.indexOf(".")));
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=date;
        }

        return htmlstr;
    }


    /**
     * 黑色：数量单位 + ¥金额
     * @param date
     * @param priUnit
     * @param secUnit
     * @return
     */
    public static CharSequence getAmountBlackRiceUnit2(String date, String priUnit, String secUnit){
        CharSequence htmlstr=date;
        String temp="";
        try {
            if (TextUtils.isEmpty(date)){
                date="0";
            }

            if (TextUtils.isEmpty(secUnit)){
                secUnit="0.00";
            }

            if(!TextUtils.isEmpty(secUnit)&&!secUnit.contains(".")){
                secUnit+=".00";
            }

            // Identical to getAmountBortBlackUnit3 apart from the ¥ being small rather than normal
            // size.
            temp=String.format("<font color='#222222'>" +
                            "<strong>%s</strong>" +
                            "<small><small>%s</small></small>" +
                            "<small><small>+</small></small>" +
                            "<small><small>¥</small></small>" +
                            "<strong>%s</strong>" +
                            "<small><small>%s</small></small>",
                    date,
                    priUnit,
                    secUnit.substring(0,secUnit.indexOf(".")), secUnit.substring(secUnit.indexOf(".")));
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=date;
        }

        return htmlstr;
    }

    /**
     * 主色：数量单位 + 金额单位，如 100RIC + 10.00PRI
     * @param date
     * @param priUnit
     * @param secUnit
     * @param secUnit2
     * @return
     */
    public static CharSequence getAmountBortPrimaryUnit3(String date, String priUnit, String secUnit, String secUnit2){
        CharSequence htmlstr=date;
        String temp="";
        try {
            if (TextUtils.isEmpty(date)){
                date="0";
            }

            if (TextUtils.isEmpty(secUnit)){
                secUnit="0.00";
            }

            // secUnit is padded but printed whole, not split, and secUnit2 supplies its unit text.
            if(!TextUtils.isEmpty(secUnit)&&!secUnit.contains(".")){
                secUnit+=".00";
            }

            temp=String.format("<font color='#2E99A4'>" +
                    "<strong>%s</strong>" +
                    "<small><small>%s</small></small>" +
                    "<small><small> + </small></small>" +
                    "<strong>%s</strong>" +
                    "<small><small>%s</small></small>",
                    date,
                    priUnit,
                    secUnit,secUnit2);
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=date;
        }

        return htmlstr;
    }

    /**
     * 主色：前缀 + 金额，如 +¥432.23
     * @param mark
     * @param date
     * @return
     */
    public static CharSequence getAmountBortPrimaryPrefix(String mark,String date){
        CharSequence htmlstr=date;
        String temp="";
        try {
            // Empty date becomes "0" here and then "0.00" through the padding step.
            if (TextUtils.isEmpty(date)){
                date="0";
            }

            if (TextUtils.isEmpty(date)){
                date="0.00";
            }

            if(!TextUtils.isEmpty(date)&&!date.contains(".")){
                date+=".00";
            }

            // mark sits before ¥ in small text, e.g. ("+", "432.23") gives +¥432 followed by a
            // small ".23".
            temp=String.format("<font color='#2E99A4'>" +
                            "<small><small>%s¥</small></small>" +
                    "<strong>%s</strong>" +
                    "<small><small>%s</small></small>",
                    mark,
                    date.substring(0,date.indexOf(".")), date.substring(date.indexOf(".")));
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=date;
        }

        return htmlstr;
    }


    /**
     * 主色：数量加单位，如 100RIC
     * @param date
     * @param unit
     * @return
     */
    public static CharSequence getAmountBortPrimaryUnit2(String date, String unit){
        CharSequence htmlstr=date;
        String temp="";
        try {
            if (TextUtils.isEmpty(date)){
                date="0";
            }

            // No decimal handling: date is shown exactly as given beside unit.
            temp=String.format("<font color='#2E99A4'>" +
                    "<strong>%s</strong>" +
                    "<small><small>%s</small></small>", date,unit);
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=date;
        }

        return htmlstr;
    }



    /**
     * 默认颜色金额，如 ¥100.00
     * @param date
     * @return
     */
    public static CharSequence getAmount(String date){
        CharSequence htmlstr=date;
        String temp="";
        try {

            // An empty string skips both padding and formatting and is returned unchanged.
            if(!TextUtils.isEmpty(date)&&!date.contains(".")){
                date+=".00";
            }

            if(date.contains(".")){
                temp=String.format("<font>" +
                        "<small><small>¥</small></small>%s" +
                        "<small><small>%s</small></small>",date.substring(0,date.indexOf(".")), date.substring(date.indexOf(".")));
                htmlstr= Html.fromHtml(temp);
            }

        }catch (Exception e){
            e.printStackTrace();
            htmlstr=date;
        }

        return htmlstr;
    }


    /**
     * 主色金额，如 ¥100.00
     * @param date
     * @return
     */
    public static CharSequence getAmountPrimary(String date){
        CharSequence htmlstr=date;
        String temp="";
        try {

            // Same rules as getAmount, only in the primary color.
            if(!TextUtils.isEmpty(date)&&!date.contains(".")){
                date+=".00";
            }

            if(date.contains(".")){
                temp=String.format("<font color='#2E99A4'>" +
                                "<small><small>¥</small></small>%s" +
                                "<small><small>%s</small></small>",
                        date.substring(0,date.indexOf(".")), date.substring(date.indexOf(".")));
                htmlstr= Html.fromHtml(temp);
            }

        }catch (Exception e){
            e.printStackTrace();
            htmlstr=date;
        }

        return htmlstr;
    }


    /**
     * 主色：前缀 + 加粗金额，如 +¥432.23
     * @param mark
     * @param date
     * @return
     */
    public static CharSequence getAmountBortPrimaryPrefix2(String mark,String date){
        CharSequence htmlstr=date;
        String temp="";
        try {
            if (TextUtils.isEmpty(date)){
                date="0";
            }

            if (TextUtils.isEmpty(date)){
                date="0.00";
            }

            if(!TextUtils.isEmpty(date)&&!date.contains(".")){
                date+=".00";
            }

            // Unlike getAmountBortPrimaryPrefix, ¥, the whole part and the fraction share one bold
            // run at normal size.
            temp=String.format("<font color='#2E99A4'>" +
                            "<small><small>%s</small></small>" +
                            "<strong>¥%s%s</strong>",
                    mark,
                    date.substring(0,date.indexOf(".")), date.substring(date.indexOf(".")));
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=date;
        }

        return htmlstr;
    }

}
