/*
 * Gson-mapped holder for two Strings. Through @SerializedName, Gson writes the keys wuliuName and
 * wuliuPhone and, when reading, also accepts wuLiu and wuLiuPhone for the same fields.
 */
package com.qy.material.bean;

import com.google.gson.annotations.SerializedName;
import com.qy.common.base.BaseBean;

public class WuLiuBean extends BaseBean {

    @SerializedName(value = "wuliuName", alternate = "wuLiu")
    private String wuLiu;
    @SerializedName(value = "wuliuPhone", alternate = "wuLiuPhone")
    private String wuLiuPhone;

    public String getWuLiu() {
        return wuLiu;
    }

    public void setWuLiu(String wuLiu) {
        this.wuLiu = wuLiu;
    }

    public String getWuLiuPhone() {
        return wuLiuPhone;
    }

    public void setWuLiuPhone(String wuLiuPhone) {
        this.wuLiuPhone = wuLiuPhone;
    }
}
