package com.qy.rice_mall.event;

/**
 * A result passed over RxBus inside the mall: type says what happened, data carries the value
 * (an id or JSON), isSuccess a flag.
 */
public class ResultEvent {
    private String type;
    private String data;
    private boolean isSuccess;

    public ResultEvent(String type) {
        this.type = type;
    }

    public ResultEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public ResultEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public ResultEvent(String type, boolean isSuccess) {
        this.type = type;
        this.isSuccess = isSuccess;
    }

    public ResultEvent(boolean isSuccess, String type, String data) {
        this.isSuccess = isSuccess;
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
