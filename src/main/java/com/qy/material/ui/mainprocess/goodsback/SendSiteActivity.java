/*
 * Collects the remark form for the send-to-site choice and posts it back over RxBus. The courier
 * comes from one of three sources: a UserBaseInfoBean passed in, a JSON string of earlier answers,
 * or neither, which gives a blank form. init and getFormData read the fields that getTitles sets,
 * so getTitles must run before them. onGetData fills row 0 whenever an EmployeeBean arrives on the
 * bus. commit merges the form answers into mParams and posts the map under BackGoods3.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.UserBaseInfoBean;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.HashMap;
import java.util.List;

public class SendSiteActivity extends BaseCommonFormActivity {
    private EmployeeBean mUserBean;
    private String mData;
    /**
     * Courier details gathered from whichever source applies; commit adds the form answers to this
     * map and posts the whole of it.
     */
    private HashMap<String, Object> mParams = new HashMap<>();
    private UserBaseInfoBean mUserBaseInfoBean;
    /**
     * shyId read from the JSON data in getFormData; it is handed to SelectEmployeeActivity and
     * stays null when no JSON was parsed.
     */
    private String mShyId;

    public static void startMe(Context context, String data, UserBaseInfoBean userBaseInfoBean) {
        Intent intent = new Intent(context, SendSiteActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("userBaseInfoBean", userBaseInfoBean);
        context.startActivity(intent);
    }

    @Override
    public String getTitles() {
        titleLevel = 1;
        mData = getIntent().getStringExtra("data");
        mUserBaseInfoBean = (UserBaseInfoBean) getIntent().getSerializableExtra("userBaseInfoBean");
        RxBusUtil.register(this);
        return "送工地备注信息";
    }

    /**
     * Records the employee's name, head image and phone for the posted map, then shows the name in
     * row 0 and stores the employee id as that row's value. A null bean is ignored.
     */
    @Subscribe
    public void onGetData(EmployeeBean bean) {
        mUserBean = bean;
        if (bean != null) {
            mParams.put("username", bean.getUsername());
            mParams.put("headImgUrl", mUserBean.getHeadImgUrl());
            mParams.put("phone", mUserBean.getPhone());
            mAdapter.getData().get(0).setShowValue(bean.getUsername())
                    .setValue(bean.getEmployeeId());
            mAdapter.notifyItemChanged(0);
        }

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in getTitles, so this screen stops receiving events once
        // destroyed.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        // With a preset courier, row 0 only displays it and no tap handler is installed. Otherwise
        // any child click in the form opens employee selection, passing the shyId taken from the
        // JSON data.
        if (mUserBaseInfoBean != null) {
            mAdapter.getData().get(0).setShowValue(mUserBaseInfoBean.getUsername())
                    .setValue(mUserBaseInfoBean.getId());
            mAdapter.notifyItemChanged(0);
        } else {
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                SelectEmployeeActivity.startMe(mContext, mShyId, false);
            });
        }
    }

    /**
     * A preset courier wins: its id, name, head image and phone go into mParams and the form is
     * built from them. Otherwise a non-empty JSON string that parses to a non-empty map seeds
     * mShyId and the courier fields, and the form is built from that map. Every other case gets
     * the blank form.
     */
    @Override
    public List<CommonFormBean> getFormData() {
        if (mUserBaseInfoBean != null) {
            mParams.put("shyId", mUserBaseInfoBean.getId());
            mParams.put("username", mUserBaseInfoBean.getUsername());
            mParams.put("headImgUrl", mUserBaseInfoBean.getHeadImgUrl());
            mParams.put("phone", mUserBaseInfoBean.getPhone());
            return CustomDataHelper.getSendSiteRemark(mParams);
        } else {
            if (!TextUtils.isEmpty(mData)) {
                HashMap<String, Object> map = GsonUtil.parseJsonToMap(mData);
                if (!Utils.isEmptyMap(map)) {
                    mShyId = (String) map.get("shyId");
                    mParams.put("username", (String) map.get("username"));
                    mParams.put("headImgUrl", (String) map.get("headImgUrl"));
                    mParams.put("phone", (String) map.get("phone"));
                    return CustomDataHelper.getSendSiteRemark(map);
                }
            }
            return CustomDataHelper.getSendSiteRemark();
        }
    }

    /**
     * Form answers overwrite any same-named courier keys, then the combined map is posted under
     * BackGoods3 and the screen closes.
     */
    @Override
    public void commit(HashMap<String, String> collectData) {
        mParams.putAll(collectData);
        RxBusUtil.postEvent("BackGoods3", mParams);
        finish();

    }
}
