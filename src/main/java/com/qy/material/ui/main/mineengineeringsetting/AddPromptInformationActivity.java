/*
 * A form screen that edits the prompt message and photo/video value of one process-node template
 * passed in through startMe. The base form takes its title from getTitles and its fields from
 * getFormData. commit receives the entered values keyed by field name, copies tellMsg and
 * tellPhotoVideo into the template, and posts the whole object as JSON to saveProcessNode. The
 * screen closes only after the request succeeds.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.PromptInformationBean;
import com.qy.material.util.CustomDataHelper;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddPromptInformationActivity extends BaseCommonFormActivity {

    /**
     * The template passed in by startMe. commit edits this object in place and then sends all of
     * it.
     */
    private PromptInformationBean.DmainProcessNodeTemplateVOSBean mData;

    public static void startMe(Context context, PromptInformationBean.DmainProcessNodeTemplateVOSBean dataBean) {
        Intent intent = new Intent(context, AddPromptInformationActivity.class);
        intent.putExtra("data", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Read here, before delegating to the base layout lookup, because getTitles and
        // getFormData dereference mData without a null check.
        mData = (PromptInformationBean.DmainProcessNodeTemplateVOSBean) getIntent().getSerializableExtra("data");
        titleLevel = 1;
        return super.getLayoutId();
    }

    @Override
    public String getTitles() {
        return mData.getNodeTemName();
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getTipsMsg(mData);
    }

    @Override
    protected void init() {
        super.init();
        setFileType("ProjectSettings");
    }

    @Override
    public void commit(HashMap<String, String> map) {
        // If a key is missing from the map, get returns null, and that null is stored in the
        // template unchanged.
        mData.setTellMsg(map.get("tellMsg"));
        mData.setTellPhotoVideo(map.get("tellPhotoVideo"));
        // The whole template is serialized, so fields this screen does not edit are sent back with
        // their loaded values.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(mData));
        getLifeObservable(ApiUtil.getApi().saveProcessNode(body))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("修改成功");
                        finish();
                    }
                });
    }
}
