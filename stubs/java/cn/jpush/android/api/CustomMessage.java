// Stands in for CustomMessage of the JPush SDK (not rebuilt here): a custom (silent) push message.
package cn.jpush.android.api;

public class CustomMessage {

    public String message;
}
