/*
 * Hands out the shared ApiService's implementation of the Api interface.
 */
package com.qy.material.api;

import com.qy.common.api.ApiService;

public class ApiUtil {
    public static Api getApi() {
        return ApiService.getInstance().getApi(Api.class);
    }
}
