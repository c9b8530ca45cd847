/*
 * Form screen that creates or edits a star-level template. The form rows come from
 * CustomDataHelper for the passed template. commit sends the collected params to one of four API
 * calls, chosen by whether a template was passed and by state. getTitles reads the intent extras,
 * so it has to run before getFormData and commit use mData and state. On success every branch
 * shows a toast, posts a "refresh" ResultEvent and finishes; the edit branches also attach the
 * submitted name so the open detail screen can retitle itself.
 */
package com.qy.material.ui.main.mine.performance;

import android.content.Context;
import android.content.Intent;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.StarLevelTemplateBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;

public class StarLevelTemplateAddEditActivity extends BaseCommonFormActivity {
    /**
     * Null means add mode and non-null means edit mode; this also selects the title and the form's
     * initial values.
     */
    private StarLevelTemplateBean mData;
    private int state;// 1: addTemplate/updateTemplate, otherwise addTemplatee/updateTemplateLevel

    /**
     * Pass null data to add a template; the state extra falls back to 1 when it is absent.
     */
    public static void startMe(Context context, StarLevelTemplateBean data, int state) {
        Intent intent = new Intent(context, StarLevelTemplateAddEditActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    public String getTitles() {
        titleLevel=1;
        // The extras are loaded here rather than in init, so every later use in getFormData and
        // commit depends on the title being requested first.
        mData = (StarLevelTemplateBean) getIntent().getSerializableExtra("data");
        state = getIntent().getIntExtra("state",1);
        return mData == null ? "新增模板" : "修改模板";
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getAddStarLevelTemplate(mData);
    }

    @Override
    public void commit(HashMap<String, String> params) {
       if (mData == null) {
            // Only in add mode is an isOpen of "0" rewritten. For example "0" is sent as "2", "1"
            // stays "1", and edits send isOpen unchanged.
            if ("0".equals(params.get("isOpen"))) {
                params.put("isOpen", "2");
            }
            if (state==1){
                getLifeObservable(ApiUtil.getApi().addTemplate(params)).subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        ToastUtil.showShortToast("保存成功");
                        // This event carries no name; StarLevelTemplateActivity only checks the
                        // type and reloads its list.
                        RxBusUtil.postEvent(new ResultEvent("refresh"));
                        finish();
                    }
                });
            }else{
                getLifeObservable(ApiUtil.getApi().addTemplatee(params)).subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        ToastUtil.showShortToast("保存成功");
                        RxBusUtil.postEvent(new ResultEvent("refresh"));
                        finish();
                    }
                });
            }
        } else {
            // Edit requests identify the template by tempId, taken from the bean passed in.
            params.put("tempId", mData.getId());
            if (state==1){
                getLifeObservable(ApiUtil.getApi().updateTemplate(params)).subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        ToastUtil.showShortToast("保存成功");
                        // The submitted name goes into the event's data; TemplateDetailActivity
                        // copies it into its template and title, and StarLevelTemplateActivity
                        // reloads on the same type.
                        RxBusUtil.postEvent(new ResultEvent("refresh", params.get("name")));
                        finish();
                    }
                });
            }else{
                getLifeObservable(ApiUtil.getApi().updateTemplateLevel(params)).subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        ToastUtil.showShortToast("保存成功");
                        RxBusUtil.postEvent(new ResultEvent("refresh", params.get("name")));
                        finish();
                    }
                });
            }
        }
    }
}
