/*
 * Adds auth and device headers to outgoing OkHttp requests when the stored HAS_LAUNCH flag is
 * true, then passes the rebuilt request down the chain. All values are read from SpUtil
 * preferences on every call, so a newly stored token or version code applies to the next request
 * without rebuilding the client.
 */
package com.qy.material.api;

import android.text.TextUtils;

import com.qy.common.util.SpUtil;
import com.qy.material.util.SystemUtils;
import com.qy.material.util.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookieInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        String token_type = SpUtil.getValue("token_type");
        String access_token = SpUtil.getValue("access_token");

        String url = request.url().toString();

        // With HAS_LAUNCH unset or false, the request goes out unchanged.
        boolean hasLaunch = SpUtil.getBoolean("HAS_LAUNCH");
        if (hasLaunch){
            if (!TextUtils.isEmpty(token_type) && !TextUtils.isEmpty(access_token)) {
                // Added only when both parts are non-empty and the URL is not the token endpoint;
                // type "X" and token "Y" give the header value "X Y".
                if (!url.contains("/api-uaa/oauth/token")) builder.addHeader("Authorization", token_type + " " + access_token);
            }
            // Device headers are skipped only for URLs containing this one agreement query path.
            if (!url.contains("/api-multiple/softwarevipfee/queryCompanyAgreementByPlace")){
                builder.addHeader("machine_model", Utils.getDeviceBrand() + ":" + Utils.getSystemModel())
                        .addHeader("deviceModel", SystemUtils.getSystemModel())
                        .addHeader("deviceNumber", SystemUtils.getUniquePsuedoID());
            }

            // versionCode is turned into text by string concatenation, e.g. 12 gives "12".
            builder.addHeader("version",""+SpUtil.getInt("versionCode")).addHeader("operating_system","Android");
        }

        return chain.proceed(builder.build());
    }
}
