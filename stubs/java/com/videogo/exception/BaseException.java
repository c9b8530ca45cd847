// Stands in for BaseException of the Ezviz camera SDK (com.videogo), an outside service not rebuilt here.
package com.videogo.exception;

public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }
}
