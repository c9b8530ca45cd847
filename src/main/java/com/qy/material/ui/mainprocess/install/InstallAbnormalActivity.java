/*
 * Presents a form of install-abnormality remarks, optionally prefilled from a JSON string passed
 * in through startMe. On submit it posts the entered values on the bus under the "Install3" tag
 * and closes.
 */
package com.qy.material.ui.mainprocess.install;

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

public class InstallAbnormalActivity extends BaseCommonFormActivity {


    public static void startMe(Context mContext, String data) {
        Intent intent = new Intent(mContext, InstallAbnormalActivity.class);
        intent.putExtra("data", data);
        mContext.startActivity(intent);
    }

    @Override
    public String getTitles() {
        titleLevel = 1;
        return "安装异常备注信息";
    }


    @Override
    public List<CommonFormBean> getFormData() {
        // An empty string, or JSON that parses to an empty map, falls back to the blank form from
        // the no-argument getInstallAbnormal.
        String mData = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(mData)) {
            HashMap<String, Object> map = GsonUtil.parseJsonToMap(mData);
            if (!Utils.isEmptyMap(map)) {
                return CustomDataHelper.getInstallAbnormal(map);
            }
        }
        return CustomDataHelper.getInstallAbnormal();
    }

    @Override
    public void commit(HashMap<String, String> stringStringHashMap) {
        // Any subscriber to the "Install3" tag receives the submitted field map. The activity then
        // finishes without setting a result.
        RxBusUtil.postEvent("Install3", stringStringHashMap);
        this.finish();
    }
}
