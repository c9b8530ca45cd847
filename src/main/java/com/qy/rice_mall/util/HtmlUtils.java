/*
 * Builds styled price and quantity labels for text views: each method normalises its inputs, fills
 * an HTML template with String.format and renders it through Html.fromHtml. In most methods a
 * money value is split at its first dot into a large whole part and a smaller fraction, so "100"
 * is padded to "100.00" and shown as "100" followed by ".00" inside nested small tags. Templates
 * use either the primary colour or a dark text colour. Every method wraps its work in a try and,
 * on any exception, prints the trace and returns the working amount string as plain text.
 */
package com.qy.rice_mall.util;

import android.text.Html;
import android.text.TextUtils;

public class HtmlUtils {


    /**
     * 主色金额加单位，如 ¥100.00PRI
     * @param amount
     * @param unit
     * @return
     */
    public static CharSequence getAmountBortPrimaryUnit(String amount, String unit){
        // htmlstr starts as the raw input so the catch and any skipped branch have a plain
        // fallback.
        CharSequence htmlstr=amount;
        String temp="";
        try {
            // Empty or null input becomes "0.00" and any value without a dot gets ".00", so the
            // indexOf calls below always find a dot.
            if (TextUtils.isEmpty(amount)){
                amount="0.00";
            }

            if(!TextUtils.isEmpty(amount)&&!amount.contains(".")){
                amount+=".00";
            }

            // Example: amount "12.5" with unit "PRI" gives a small bold ¥, bold "12", small bold
            // ".5" and small "PRI"; the fraction is not padded to two digits.
            temp=String.format("<font color='#2E99A4'><small><small><strong>¥</strong></small></small>" +
                    "<strong>%s</strong>" +
                    "<small><small><strong>%s</strong></small></small>" +
                    "<small><small>%s</small></small>", amount.substring(0,amount.indexOf(".")),amount.substring(amount.indexOf(".")),unit);
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            // amount here is the normalised value, so the fallback shows "0.00" even when the
            // input was empty.
            htmlstr=amount;
        }

        return htmlstr;
    }


    /**
     * 黑色：数量单位 + ¥金额，如 100RIC + ¥10.00
     * @param amount
     * @param priUnit
     * @param secUnit
     * @return
     */
    public static CharSequence getAmountBortBlackUnit3(String amount, String priUnit, String secUnit){
        CharSequence htmlstr=amount;
        String temp="";
        try {
            if (TextUtils.isEmpty(amount)){
                amount="0";
            }

            // Only secUnit is padded and split; amount is printed as given, with "0" for empty.
            if (TextUtils.isEmpty(secUnit)){
                secUnit="0.00";
            }

            if(!TextUtils.isEmpty(secUnit)&&!secUnit.contains(".")){
                secUnit+=".00";
            }

            // Example: amount "100", priUnit "RIC" and secUnit "10" give bold 100, small RIC, a
            // small spaced plus, ¥ with bold 10, then small bold .00.
            temp=String.format("<font color='#222222'>" +
                    "<strong>%s</strong>" +
                    "<small><small>%s</small></small>" +
                    "<small><small> + </small></small>" +
                    "¥<strong>%s</strong>" +
                    "<small><small><strong>%s</strong></small></small>",
                    amount,
                    priUnit,
                    secUnit.substring(0,secUnit.indexOf(".")), secUnit.substring(secUnit.indexOf(".")));
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=amount;
        }

        return htmlstr;
    }

    /**
     * 黑色金额，如 ¥0.00
     * @param amount
     * @return
     */
    public static CharSequence getAmountBlack(String amount){
        CharSequence htmlstr=amount;
        String temp="";
        try {
            // Padding runs before the empty check, and both steps also set htmlstr so the plain
            // fallback matches the normalised text.
            if(!TextUtils.isEmpty(amount)&&!amount.contains(".")){
                amount+=".00";
                htmlstr=amount;
            }

            if (TextUtils.isEmpty(amount)){
                amount="0.00";
                htmlstr=amount;
            }

            // After the two steps above amount always contains a dot, so the styled label is built
            // for every input that reaches this line.
            if(amount.contains(".")){
                temp=String.format("<font color='#222222'>" +
                        "<small><small>¥</small></small>%s" +
                        "<small><small>%s</small></small>",amount.substring(0,amount.indexOf(".")), amount.substring(amount.indexOf(".")));
                htmlstr= Html.fromHtml(temp);
            }

        }catch (Exception e){
            e.printStackTrace();
            htmlstr=amount;
        }

        return htmlstr;
    }

    /**
     * 黑色：¥数量单位 + ¥金额
     * @param amount
     * @param priUnit
     * @param secUnit
     * @return
     */
    public static CharSequence getAmountBlackRiceUnit(String amount, String priUnit, String secUnit){
        CharSequence htmlstr=amount;
        String temp="";
        try {
            // Same normalisation as getAmountBortBlackUnit3; the output differs by a small ¥
            // before the quantity as well as before the money part, and no spaces around the plus.
            if (TextUtils.isEmpty(amount)){
                amount="0";
            }

            if (TextUtils.isEmpty(secUnit)){
                secUnit="0.00";
            }

            if(!TextUtils.isEmpty(secUnit)&&!secUnit.contains(".")){
                secUnit+=".00";
            }

            temp=String.format("<font color='#222222'>" +
                            "<small><small>¥</small></small>" +
                            "<strong>%s</strong>" +
                            "<small><small>%s</small></small>" +
                            "<small><small>+</small></small>" +
                            "<small><small>¥</small></small>" +
                            "<strong>%s</strong>" +
                            "<small><small>%s</small></small>",
                    amount,
                    priUnit,
                    secUnit.substring(0,secUnit.indexOf(".")), secUnit.substring(secUnit.indexOf(".")));
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=amount;
        }

        return htmlstr;
    }


    /**
     * 黑色：数量单位 + ¥金额
     * @param amount
     * @param priUnit
     * @param secUnit
     * @return
     */
    public static CharSequence getAmountBlackRiceUnit2(String amount, String priUnit, String secUnit){
        CharSequence htmlstr=amount;
        String temp="";
        try {
            if (TextUtils.isEmpty(amount)){
                amount="0";
            }

            if (TextUtils.isEmpty(secUnit)){
                secUnit="0.00";
            }

            if(!TextUtils.isEmpty(secUnit)&&!secUnit.contains(".")){
                secUnit+=".00";
            }

            // Matches getAmountBlackRiceUnit without the leading ¥, and getAmountBortBlackUnit3
            // except for the small ¥, the unspaced plus and a fraction that is small but not bold.
            temp=String.format("<font color='#222222'>" +
                            "<strong>%s</strong>" +
                            "<small><small>%s</small></small>" +
                            "<small><small>+</small></small>" +
                            "<small><small>¥</small></small>" +
                            "<strong>%s</strong>" +
                            "<small><small>%s</small></small>",
                    amount,
                    priUnit,
                    secUnit.substring(0,secUnit.indexOf(".")), secUnit.substring(secUnit.indexOf(".")));
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=amount;
        }

        return htmlstr;
    }

    /**
     * 主色：数量单位 + 金额单位，如 100RIC + 10.00PRI
     * @param amount
     * @param priUnit
     * @param secUnit
     * @param secUnit2
     * @return
     */
    public static CharSequence getAmountBortPrimaryUnit3(String amount, String priUnit, String secUnit, String secUnit2){
        CharSequence htmlstr=amount;
        String temp="";
        try {
            if (TextUtils.isEmpty(amount)){
                amount="0";
            }

            if (TextUtils.isEmpty(secUnit)){
                secUnit="0.00";
            }

            if(!TextUtils.isEmpty(secUnit)&&!secUnit.contains(".")){
                secUnit+=".00";
            }

            // secUnit is padded so it carries a dot but, unlike the other two-part methods, is not
            // split: "10" is shown whole as bold "10.00" followed by secUnit2 in small text.
            temp=String.format("<font color='#2E99A4'>" +
                    "<strong>%s</strong>" +
                    "<small><small>%s</small></small>" +
                    "<small><small> + </small></small>" +
                    "<strong>%s</strong>" +
                    "<small><small>%s</small></small>",
                    amount,
                    priUnit,
                    secUnit,secUnit2);
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=amount;
        }

        return htmlstr;
    }

    /**
     * 主色：前缀 + 金额，如 +¥432.23
     * @param mark
     * @param amount
     * @return
     */
    public static CharSequence getAmountBortPrimaryPrefix(String mark,String amount){
        CharSequence htmlstr=amount;
        String temp="";
        try {
            // Empty amount becomes "0" here and then "0.00" through the padding step.
            if (TextUtils.isEmpty(amount)){
                amount="0";
            }

            if (TextUtils.isEmpty(amount)){
                amount="0.00";
            }

            if(!TextUtils.isEmpty(amount)&&!amount.contains(".")){
                amount+=".00";
            }

            // mark sits inside the small tag right before ¥, so mark "+" and amount "432.23" give
            // small "+¥", bold "432" and small ".23".
            temp=String.format("<font color='#2E99A4'>" +
                            "<small><small>%s¥</small></small>" +
                    "<strong>%s</strong>" +
                    "<small><small>%s</small></small>",
                    mark,
                    amount.substring(0,amount.indexOf(".")), amount.substring(amount.indexOf(".")));
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=amount;
        }

        return htmlstr;
    }


    /**
     * 主色：数量加单位，如 100RIC
     * @param amount
     * @param unit
     * @return
     */
    public static CharSequence getAmountBortPrimaryUnit2(String amount, String unit){
        CharSequence htmlstr=amount;
        String temp="";
        try {
            if (TextUtils.isEmpty(amount)){
                amount="0";
            }

            // No decimal handling: amount is shown exactly as given beside unit.
            temp=String.format("<font color='#2E99A4'>" +
                    "<strong>%s</strong>" +
                    "<small><small>%s</small></small>", amount,unit);
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=amount;
        }

        return htmlstr;
    }



    /**
     * 默认颜色金额，如 ¥100.00
     * @param amount
     * @return
     */
    public static CharSequence getAmount(String amount){
        CharSequence htmlstr=amount;
        String temp="";
        try {

            // Unlike most methods here, an empty amount is not replaced, so the dot test below
            // fails and the empty input is returned unchanged; a null amount makes contains throw
            // and the catch returns null.
            if(!TextUtils.isEmpty(amount)&&!amount.contains(".")){
                amount+=".00";
            }

            if(amount.contains(".")){
                // The font tag carries no colour, so the label keeps the view's own text colour.
                temp=String.format("<font>" +
                        "<small><small>¥</small></small>%s" +
                        "<small><small>%s</small></small>",amount.substring(0,amount.indexOf(".")), amount.substring(amount.indexOf(".")));
                htmlstr= Html.fromHtml(temp);
            }

        }catch (Exception e){
            e.printStackTrace();
            htmlstr=amount;
        }

        return htmlstr;
    }


    /**
     * 主色金额，如 ¥100.00
     * @param amount
     * @return
     */
    public static CharSequence getAmountPrimary(String amount){
        CharSequence htmlstr=amount;
        String temp="";
        try {

            // Same flow as getAmount but in the primary colour, so an empty input also comes back
            // unchanged.
            if(!TextUtils.isEmpty(amount)&&!amount.contains(".")){
                amount+=".00";
            }

            if(amount.contains(".")){
                temp=String.format("<font color='#2E99A4'>" +
                                "<small><small>¥</small></small>%s" +
                                "<small><small>%s</small></small>",
                        amount.substring(0,amount.indexOf(".")), amount.substring(amount.indexOf(".")));
                htmlstr= Html.fromHtml(temp);
            }

        }catch (Exception e){
            e.printStackTrace();
            htmlstr=amount;
        }

        return htmlstr;
    }


    /**
     * 主色：前缀 + 加粗金额，如 +¥432.23
     * @param mark
     * @param amount
     * @return
     */
    public static CharSequence getAmountBortPrimaryPrefix2(String mark,String amount){
        CharSequence htmlstr=amount;
        String temp="";
        try {
            if (TextUtils.isEmpty(amount)){
                amount="0";
            }

            if (TextUtils.isEmpty(amount)){
                amount="0.00";
            }

            if(!TextUtils.isEmpty(amount)&&!amount.contains(".")){
                amount+=".00";
            }

            // Unlike getAmountBortPrimaryPrefix, ¥, the whole part and the fraction share one bold
            // run at full size and only mark is small, so "+" and "432.23" show as small "+" then
            // bold "¥432.23".
            temp=String.format("<font color='#2E99A4'>" +
                            "<small><small>%s</small></small>" +
                            "<strong>¥%s%s</strong>",
                    mark,
                    amount.substring(0,amount.indexOf(".")), amount.substring(amount.indexOf(".")));
            htmlstr= Html.fromHtml(temp);
        }catch (Exception e){
            e.printStackTrace();
            htmlstr=amount;
        }

        return htmlstr;
    }

}
