/*
 * Shows a remark form for goods not received, posts the entered values over the event bus as
 * getNotReceived, then closes. When the data extra parses into a non-empty JSON map, the form is
 * filled from it; otherwise a blank form is used.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.HashMap;
import java.util.List;

public class NotReceivedActivity extends BaseCommonFormActivity {

    private String mData;

    public static void startMe(Context context, String data) {
        Intent intent = new Intent(context, NotReceivedActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public String getTitles() {
        // mData is set here, so getFormData sees it only if the base class asks for the title
        // first.
        titleLevel = 1;
        mData = getIntent().getStringExtra("data");
        return "未收到货备注信息";
    }

    @Override
    public List<CommonFormBean> getFormData() {
        if (!TextUtils.isEmpty(mData)) {
            HashMap<String, Object> map = GsonUtil.parseJsonToMap(mData);
            if (!Utils.isEmptyMap(map)) {
                return CustomDataHelper.getNotReceivedRemark(map);
            }
        }
        return CustomDataHelper.getNotReceivedRemark();
    }

    @Override
    public void commit(HashMap<String, String> map) {
        // Subscribers receive the form's key-value map as the base form hands it in.
        RxBusUtil.postEvent("getNotReceived", map);
        finish();
    }
}
