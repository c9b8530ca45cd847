/*
 * Holiday-creation form built on the shared form base, which renders the fields from
 * CustomDataHelper.getHoliday and passes the entered values to commit as a map. commit adds
 * seconds to both times and sends the map to addHoliday. On success it shows a toast, posts a
 * RefreshEvent tagged "addHoliday" and closes the screen. RxBusUtil registration happens in
 * getLayoutId and is undone in onDestroy.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;
import android.content.Intent;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;

public class AddHolidayActivity extends BaseCommonFormActivity {

    public static void startMe(Context context){
        Intent intent = new Intent(context, AddHolidayActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return super.getLayoutId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getHoliday();
    }

    @Override
    public void commit(HashMap<String, String> commitMap) {
        // Adds seconds to each time string, so "09:30" becomes "09:30:00". A missing key gives
        // "null:00", because get returns null and string concatenation prints it.
        commitMap.put("endTime",commitMap.get("endTime")+":00");
        commitMap.put("startTime",commitMap.get("startTime")+":00");
        getLifeObservable(ApiUtil.getApi().addHoliday(commitMap))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object bean) {
                        ToastUtil.showShortToast("保存成功");
                        // The event is posted before finish, so listeners on the "addHoliday" tag
                        // hear of the save only when it succeeded.
                        RxBusUtil.postEvent("addHoliday",new RefreshEvent(true));
                        finish();
                    }
                });
    }

    @Override
    public String getTitles() {
        return "新增假期";
    }

}
