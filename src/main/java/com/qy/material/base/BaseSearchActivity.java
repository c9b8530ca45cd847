/*
 * Search screen base that keeps the current keywords for subclasses and holds an RxBusUtil
 * registration from before super.onCreate until onDestroy, where it unregisters before the parent
 * teardown.
 */
package com.qy.material.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.qy.common.base.BackActivity;
import com.qy.rice_mall.util.RxBusUtil;

/**
 * 搜索界面基类
 *
 */
public abstract class BaseSearchActivity extends BackActivity {

    protected String mKeywords;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        RxBusUtil.register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

}
