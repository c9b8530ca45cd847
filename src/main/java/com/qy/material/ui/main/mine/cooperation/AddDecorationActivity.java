/*
 * Form screen for adding a cooperating decoration company, built on BaseCommonFormActivity with
 * fields from CustomDataHelper.getAddDecoration(). Tapping a child view in any row opens
 * SelectDecorationActivity, and a MaterialSupplierBean arriving over RxBus fills the first form
 * row. Submitting posts the collected map to cooperationDecoration. On success a tip dialog
 * appears, and its callback finishes the screen and broadcasts a refresh ResultEvent.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.content.Context;
import android.content.Intent;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.CooperationDecorationBean;
import com.qy.material.bean.MaterialSupplierBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;

public class AddDecorationActivity extends BaseCommonFormActivity {


    public static void startMe(Context context) {
        Intent intent = new Intent(context, AddDecorationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getTitles() {
        // Bus registration sits in the title getter and is undone in onDestroy, so onGetData
        // receives events only after this has run.
        RxBusUtil.register(this);
        return "添加合作装修公司";
    }

    @Subscribe
    public void onGetData(MaterialSupplierBean materialSupplierBean){
        // Assumes row 0 is the company field: its value becomes the decoration id, while the shown
        // text becomes the name.
        mAdapter.getData().get(0).setValue(materialSupplierBean.getDecorationId())
                .setShowValue(materialSupplierBean.getName());
        mAdapter.notifyItemChanged(0);
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getAddDecoration();
    }

    @Override
    protected void init() {
        super.init();
        setBtText("提交");
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                SelectDecorationActivity.startMe(mContext));
    }

    @Override
    public void commit(HashMap<String, String> map) {
        getLifeObservable(ApiUtil.getApi().cooperationDecoration(map))
                .subscribe(new BaseObserver<CooperationDecorationBean>(mContext) {
                    @Override
                    public void receiveResult(CooperationDecorationBean result) {
                        DialogHelper.showTipsDialog(mContext,"发起成功", "请耐心等待TA的回复~", () -> {
                            finish();
                            RxBusUtil.postEvent(new ResultEvent("refresh"));
                        });
                    }
                });

    }
}
