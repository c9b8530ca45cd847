/*
 * Sends a WeChat payment request built from order parameters held in a WxBuilder. A caller fills
 * the builder through its chained setters, calls build to wrap it in a WXPayUtils, and then calls
 * toWxPay with a Context. toWxPay creates and registers an IWXAPI, then copies the builder's seven
 * values into a PayReq and sends it from a new background thread. This class does not receive the
 * payment result; sendReq's return value is ignored.
 */
package com.qy.material.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayUtils {
    private WxBuilder builder;
    private IWXAPI iwxapi;

    public WXPayUtils(WxBuilder builder) {
        this.builder = builder;
    }

    /**
     * Creates a new IWXAPI on every call and stores it in the field that the runnable reads when
     * it runs, so a second call made before the thread starts can swap the instance it uses.
     */
    public void toWxPay(Context context) {
        iwxapi = WXAPIFactory.createWXAPI(context, null);
        final String APP_ID = "YOUR_WECHAT_APP_ID";
        iwxapi.registerApp(APP_ID);
        //发送调起微信的请求
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                // The appId sent comes from the builder, independently of the APP_ID value
                // registered above.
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

        // Because the request goes out on a fresh thread, toWxPay returns before sendReq has run.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Holds the seven payment values in public fields whose names (appid, partnerid, prepayid,
     * noncestr, timestamp) differ from their camel-case getters and setters. Every setter returns
     * this for chaining. Nothing is checked, so unset values reach the PayReq as null.
     */
    public static class WxBuilder {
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

        public WxBuilder setAppId(String appId) {
            this.appid = appId;
            return this;
        }

        public String getPartnerId() {
            return partnerid;
        }

        public WxBuilder setPartnerId(String partnerId) {
            this.partnerid = partnerId;
            return this;
        }

        public String getPrepayId() {
            return prepayid;
        }

        public WxBuilder setPrepayId(String prepayId) {
            this.prepayid = prepayId;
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

        public WxBuilder setNonceStr(String nonceStr) {
            this.noncestr = nonceStr;
            return this;
        }

        public String getTimeStamp() {
            return timestamp;
        }

        public WxBuilder setTimeStamp(String timeStamp) {
            this.timestamp = timeStamp;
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
