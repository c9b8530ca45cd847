/*
 * Methods that WebView JavaScript can call to report a captcha result. Each logs the message,
 * wraps it in a ResultEvent marked "success" or "fail", and posts it on the RxBus under the
 * "captcha" key.
 */
package com.qy.material.service;

import android.webkit.JavascriptInterface;

import com.qy.common.util.LogUtil;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;

public class JavaAndJsCallInterface {

    @JavascriptInterface
    public void RegisterCodeSuccess(String msg) {
        LogUtil.d("captcha = " + msg);
        ResultEvent event = new ResultEvent("success", msg);
        RxBusUtil.postEvent("captcha", event);
    }

    @JavascriptInterface
    public void RegisterCodeFail(String msg) {
        LogUtil.d("captcha = " + msg);
        ResultEvent event = new ResultEvent("fail", msg);
        RxBusUtil.postEvent("captcha", event);
    }

}
