package com.qy.rice_mall.event;

/**
 * A general result passed over RxBus: type says what happened, data carries the value (often JSON),
 * isSuccess a flag, title, extra and text further values where the sender gives them.
 * Some subscribers name the payload's kind as the type argument (ResultEvent&lt;String&gt;); the
 * payload itself is always carried as text.
 */
public class ResultEvent<T> {
    private String type;
    private String data;
    private boolean isSuccess;
    private String title;
    private String extra;
    private String text;

    public ResultEvent(String type) {
        this.type = type;
    }

    public ResultEvent(int position) {
        this.type = String.valueOf(position);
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

    public ResultEvent(String type, String data, String text) {
        this.type = type;
        this.data = data;
        this.text = text;
    }

    public ResultEvent(boolean isSuccess, String type, String data, String title) {
        this.isSuccess = isSuccess;
        this.type = type;
        this.data = data;
        this.title = title;
    }

    public ResultEvent(String type, String data, String title, String extra) {
        this.type = type;
        this.data = data;
        this.title = title;
        this.extra = extra;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return extra;
    }

    public String getText() {
        return text;
    }
}
