/*
 * Holder that the Gson converter fills from the reply JSON by field name. count and otherData have
 * only getters, so only deserialization sets them.
 */
package com.qy.common.base;

/**
 * The server's reply envelope: {code, msg, data, count, otherData}; code "200" means success.
 */
public class HttpResult<T> {
    private String code;
    private String msg;
    private T data;
    /**
     * Stays 0 when the reply has no count.
     */
    private int count;
    private Object otherData;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public Object getOtherData() {
        return otherData;
    }
}
