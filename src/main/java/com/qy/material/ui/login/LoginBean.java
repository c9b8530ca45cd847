/*
 * Access token and token type returned by a login, read-only with no setters.
 */
package com.qy.material.ui.login;

public class LoginBean {

    private String access_token;
    private String token_type;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }
}
