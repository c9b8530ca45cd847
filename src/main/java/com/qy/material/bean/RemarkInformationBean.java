/*
 * Pairs a remark text with an image field that is stored as a JSON string and exposed as a parsed
 * list of PhotoVideoBean.
 */
package com.qy.material.bean;

import com.qy.rice_mall.bean.PhotoVideoBean;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.qy.material.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class RemarkInformationBean {
    private String remark;

    public RemarkInformationBean(String remark, String img) {
        this.remark = remark;
        this.img = img;
    }

    private String img;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Parses img through GsonUtil on every call and returns a new list, so edits to the result do
     * not change img. A null or empty img returns an empty list without parsing.
     */
    public List<PhotoVideoBean> getImg() {
        if (TextUtils.isEmpty(img)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic List<PhotoVideoBean> type available
        // at runtime, which a plain class literal would lose.
        return GsonUtil.parseJsonToList(img,new TypeToken<List<PhotoVideoBean>>(){}.getType());
    }

    public void setImg(String img) {
        this.img = img;
    }
}
