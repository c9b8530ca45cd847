/*
 * Validation helpers for phone numbers, ID card numbers, numeric text and password strength, plus
 * birthday extraction that runs only after the ID check passes.
 */
package com.qy.rice_mall.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * 判断是否国内手机号
     *
     * @param mobiles
     * @return
     */
    public static boolean isChinaPhoneLegal(String mobiles) {
        try {
            if (TextUtils.isEmpty(mobiles)) {
                return false;
            }

            // Only the length of 11 and a leading 1 are checked; no other digit rules apply.
            if (mobiles.length() != 11) {
                return false;
            }

            if (!mobiles.startsWith("1")) {
                return false;
            }

        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 判断是否合法的身份证ID
     *
     * @param IDStr 号码
     * @return
     */
    public static boolean checkIdCard(String IDStr) {
        // The first alternative takes 15 digits: a nonzero digit, seven digits, a month 01 to 12,
        // a day and three digits. The second takes 18: six digits, a four-digit year starting 1 to
        // 9, month, day, three digits and a final digit or uppercase X.
        String id = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}" + "[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$";
        if (!Pattern.matches(id, IDStr)) {
            return false;
        }
        return true;
    }

    /**
     * 从身份证号获取生日
     *
     * @param idCard
     * @return
     */
    public static String getBirthday(String idCard) {
        String yyyy = "";
        String mm = "";
        String dd = "";
        if (checkIdCard(idCard)) {
            // 15位或18位身份证
            if (idCard.length() == 15) {
                // A 15-digit number stores a two-digit year at index 6, read as 19xx; the 18-digit
                // form has the full year at index 6, month at 10 and day at 12.
                yyyy = "19" + idCard.substring(6, 8);
                mm = idCard.substring(8, 10);
                dd = idCard.substring(10, 12);
            } else if (idCard.length() == 18) {
                yyyy = idCard.substring(6).substring(0, 4);
                mm = idCard.substring(10).substring(0, 2);
                dd = idCard.substring(12).substring(0, 2);
            }
            // Year, month and day are joined with 年, 月 and 日, keeping month and day as the two
            // digits stored in the number.
            return yyyy + "年" + mm + "月" + dd + "日";
        } else {
            return "";
        }
    }

    // 验证是否是数字
    public static boolean isNumeric(String checkNum) {

        // Accepts an optional minus, at least one digit, then an optional dot and digits, so "-3",
        // "3." and "3.14" match but ".5" and "1e3" do not; a null argument throws.
        Pattern p = Pattern.compile("-?[0-9]+\\.?[0-9]*");
        return p.matcher(checkNum).matches();
    }


    /**
     * 返回密码强度级别
     **/
    public static int checkStrength(String password) {
        // Under 6 characters scores 0; otherwise each character ORs a class bit into level and the
        // score is the number of classes seen, 1 to 4, so "abc123" sets 4 and 1 and scores 2.
        if (password.length() < 6) {
            return 0;
        }
        int level = 0;
        char[] chars = password.toCharArray();
        for (int i = 0; i < password.length(); i++) {
            level |=charMode(chars[i]);
        }
        return bitTotal(level);
    }

    /**
     * Counts the set bits among the lowest four, one per character class.
     */
    private static int bitTotal(int num) {
        int modeNum = 0;
        for (int i = 0; i < 4; i++) {
            if ((num & 1) == 1) {
                modeNum++;
            }
            num >>>= 1;
        }
        return modeNum;
    }

    private static int charMode(char c){
        if (c>='0' && c<='9'){
            return 1;
        }else if(c>='A' && c<='Z'){
            return 2;
        }else if(c>='a' && c<='z'){
            return 4;
        }else{
            // Anything outside ASCII digits and letters, including symbols and non-Latin letters,
            // falls into the fourth class.
            return 8;
        }
    }


}
