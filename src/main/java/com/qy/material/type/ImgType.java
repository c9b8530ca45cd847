/*
 * String keys for image categories. The values mix camelCase, snake_case and leading-capital
 * forms, so they must be matched as exact text.
 */
package com.qy.material.type;

public interface ImgType {
    String Notice = "notice";
    String TASK = "task";
    String AUTH_INFO = "authInfo";
    String REAL_CASE = "realCase";
    String MODEL_PROJECT = "modelProject";
    String PLAN_BASE = "planBase";
    String COMPANY_BASE_INFO = "companyBaseInfo";
    String FACE = "face";
    String LIVE = "live";
    String VIDEO = "video";
    String MessAge = "message";
    String OPINION = "opinion";
    String REJECT = "reject";
    String GOODS_BASE_INFO = "goodsBaseInfo";
    String PROJECT_SETTINGS = "ProjectSettings";
    String CHECK = "check";
    String HOME_PAGE_INFO = "home_page_info";
    String USER_HEAD_IMG = "userHeadImg";
    String FIRM_REGISTER = "firm_register";

    /**
     * These three values begin with a capital letter, unlike most of the keys above.
     */
    String MAIN_PROCESS = "MainProcess";
    String ACCOUNTS = "Accounts";
    String PYRAMID = "Pyramid";

    String ACTIVITY = "activity";
    String PRODUCTION = "production";
}
