/*
 * Bundles SDK start-up settings as public fields that callers set directly, with no checks.
 */
package com.qy.material.bean;

public class SdkInitParams {

    public String openApiServer;
    public String openAuthApiServer;
    public String appKey;
    public String accessToken;
    public int serverAreaId;
    public boolean usingGlobalSDK;
    public String specifiedDevice;
}
