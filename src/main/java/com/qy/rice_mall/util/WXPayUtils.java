/*
 * Starts a WeChat Pay request. A WxBuilder collects the order fields and build() wraps it in a
 * WXPayUtils. toWxPay creates and registers the IWXAPI, then on a new thread copies the builder's
 * fields into a PayReq and sends it. The builder is read only when that thread runs, so changes
 * made to it after toWxPay can still reach the request.
 */
package com.qy.rice_mall.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**微信支付**/
public class WXPayUtils {

    private IWXAPI iwxapi;
    private WxBuilder builder;

    public WXPayUtils(WxBuilder builder) {
        this.builder = builder;
    }


    public void toWxPay(Context context) {
        // Creates and registers a new IWXAPI on each call and stores it in iwxapi, where the
        // sending thread reads it.
        iwxapi = WXAPIFactory.createWXAPI(context, null);
        iwxapi.registerApp("YOUR_WX_APP_ID");

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // Each PayReq field is copied from the matching builder getter; any field never
                // set stays null in the request.
                PayReq request = new PayReq();
                request.appId = builder.getAppId();
                request.partnerId = builder.getPartnerId();
                request.prepayId = builder.getPrepayId();
                request.packageValue = builder.getPackageValue();
                request.nonceStr = builder.getNonceStr();
                request.timeStamp = builder.getTimeStamp();
                request.sign = builder.getSign();
                iwxapi.sendReq(request);
            }
        };
        // The request is sent off the calling thread, and nothing here waits for it or reports its
        // outcome.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }



    /**
     * Fluent holder whose setters each return this, so calls can chain before build(). The fields
     * are also public and can be assigned directly.
     */
    public static class WxBuilder{
            public String appid;
            public String partnerid;
            public String prepayid;
            public String packageValue;
            public String noncestr;
            public String timestamp;
            public String sign;

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }

        public String getAppId() {
            return appid;
        }

        public WxBuilder setAppId(String appid) {
            this.appid = appid;
            return this;
        }

        public String getPartnerId() {
            return partnerid;
        }

        public WxBuilder setPartnerId(String partnerid) {
            this.partnerid = partnerid;
            return this;
        }

        public String getPrepayId() {
            return prepayid;
        }

        public WxBuilder setPrepayId(String prepayid) {
            this.prepayid = prepayid;
            return this;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public WxBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public String getNonceStr() {
            return noncestr;
        }

        public WxBuilder setNonceStr(String noncestr) {
            this.noncestr = noncestr;
            return this;
        }

        public String getTimeStamp() {
            return timestamp;
        }

        public WxBuilder setTimeStamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public String getSign() {
            return sign;
        }

        public WxBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }
    }

}
