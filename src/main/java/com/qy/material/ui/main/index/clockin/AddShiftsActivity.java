/*
 * A shared form screen that either creates a new shift or edits an existing one. The ShiftsBean
 * passed to startMe, or its absence, sets mData and so chooses the mode. In add mode it uses the
 * title "新增班次" and a blank form; in edit mode it uses "编辑班次", a prefilled form and a delete
 * button. Saving and deleting both call the API, then post ResultEvent(true) through RxBusUtil and
 * close the screen.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.ShiftsBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;

public class AddShiftsActivity extends BaseCommonFormActivity {

    /**
     * Shift being edited; null means add mode. getTitles, init, getFormData and commit all branch
     * on it.
     */
    private ShiftsBean mData;

    public static void startMe(Context context, ShiftsBean bean) {
        Intent intent = new Intent(context, AddShiftsActivity.class);
        // The bean travels as a Serializable extra under "data"; passing null opens the screen in
        // add mode.
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Read here because the mode-dependent methods depend on mData, and the base class must
        // call getLayoutId before them, otherwise edit mode would look like add mode.
        mData = (ShiftsBean) getIntent().getSerializableExtra("data");
        return super.getLayoutId();
    }

    @Override
    public String getTitles() {
        return mData == null ? "新增班次" : "编辑班次";
    }

    @Override
    protected void init() {
        super.init();
        if (mData != null) {
            // The delete action is added only in edit mode, because delete() needs mData's id.
            getTitleBar().setIbRight(R.drawable.icon_delete, view -> delete());
        }
    }

    private void delete() {
        getLifeObservable(ApiUtil.getApi().deleteShifts(mData.getId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("删除成功");
                        // Posted before finish() so screens listening on RxBus can refresh after
                        // the shift is gone.
                        RxBusUtil.postEvent(new ResultEvent(true));
                        AddShiftsActivity.this.finish();
                    }
                });
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return mData == null ? CustomDataHelper.getAddShifts() : CustomDataHelper.getAddShifts(mData);
    }

    @Override
    public void commit(HashMap<String, String> hashMap) {
        // In edit mode the existing id is added to the form values; add requests go to the same
        // addEditShifts call without an id.
        if (mData != null) {
            hashMap.put("id", mData.getId());
        }
        getLifeObservable(ApiUtil.getApi().addEditShifts(hashMap))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("保存成功");
                        RxBusUtil.postEvent(new ResultEvent(true));
                        AddShiftsActivity.this.finish();
                    }
                });
    }

}
