package com.qy.common.api;

/**
 * Errors of a request as one type: the server's code and message, or a local failure with a
 * code of the caller's choosing (BaseObserver uses 1008).
 */
public class ExceptionHandle {

    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable.getMessage(), throwable);
            this.code = code;
            this.message = throwable.getMessage();
        }

        public ResponeThrowable(int code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }
    }
}
