/*
 * Returns the Api implementation produced by the shared ApiService instance; nothing is cached
 * here.
 */
package com.qy.rice_mall.api;

import com.qy.common.api.ApiService;

public class ApiUtil {
    public static Api getApi() {
        return ApiService.getInstance().getApi(Api.class);
    }
}
