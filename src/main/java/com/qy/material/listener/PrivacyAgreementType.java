/*
 * Distinct numeric string codes for agreement or prompt kinds; interface fields are implicitly
 * public static final anyway.
 */
package com.qy.material.listener;

public interface PrivacyAgreementType {
    //接险合作
    public static final String BUSINESS_CUSTOMER = "10";

    //开通会员
    public static final String VIP = "18";
    //充值超人币
    public static final String CHARGE = "17";
    //退出登录
    public static final String LOGOUT = "16";
    //应用申请权限
    public static final String APPLY_PERMISSION = "19";
    //应用隐私权政策
    public static final String PRIVACY = "20";
    //重启app
    public static final String RESTART = "30";
    /**
     * These two continue the numbering after RESTART but carry no label.
     */
    public static final String SDK = "31";
    public static final String PERSONAL_INFO = "32";
}
