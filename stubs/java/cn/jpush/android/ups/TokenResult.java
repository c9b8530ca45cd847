// Stands in for TokenResult of the JPush SDK (not rebuilt here): the outcome of a token registration.
package cn.jpush.android.ups;

public class TokenResult {

    private final String token;
    private final int returnCode;

    public TokenResult(String token, int returnCode) {
        this.token = token;
        this.returnCode = returnCode;
    }


}
