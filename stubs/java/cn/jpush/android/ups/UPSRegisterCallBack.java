// Stands in for UPSRegisterCallBack of the JPush SDK (not rebuilt here).
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult result);
}
