/*
 * Collects one room's form fields and its house type, then submits them as a new room. startMe
 * passes companyId and infoId as extras. Tapping a form row opens SelectHouseTypeActivity, and a
 * layout posted on the bus comes into setType, which fills row 0 and remembers the bean. Save runs
 * the adapter's own checks first. commit then merges the form params with houseTypeId and infoId,
 * and posts the server's CalculateResultBean on the bus for other subscribers.
 */
package com.qy.material.ui.index.budget;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CalculateResultBean;
import com.qy.material.bean.HouseTypeBean;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;

public class AddRoomActivity extends BackActivity {

    private CommonFormAdapter mAdapter;
    /**
     * Last house type received in setType. Its id is sent as houseTypeId, and it is passed back to
     * SelectHouseTypeActivity as the current choice so the picker can show what is already
     * selected.
     */
    private HouseTypeBean.DapartmentLayoutsBean mTypeBean;

    public static void startMe(Context context, String companyId, String infoId) {
        Intent intent = new Intent(context, AddRoomActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("infoId", infoId);
        context.startActivity(intent);
    }

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;

    @Override
    protected int getLayoutId() {
        // Registers for bus events. It is paired with the unregister in onDestroy, so a finished
        // screen stops receiving layouts.
        RxBusUtil.register(this);
        return R.layout.activity_add_room;
    }

    @Subscribe
    public void setType(HouseTypeBean.DapartmentLayoutsBean bean) {
        mTypeBean = bean;
        // Row 0 of the form holds the house type. Both its submitted value and its displayed text
        // become the layout title, and only that row is redrawn.
        mAdapter.getData().get(0).setValue(bean.getTitle()).setShowValue(bean.getTitle());
        mAdapter.notifyItemChanged(0);
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(CustomDataHelper.getAddBudgetRoom());
        mRv.setAdapter(mAdapter);
        // A child click on any row opens the picker. An empty id is sent while no type has been
        // chosen yet.
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                SelectHouseTypeActivity.startMe(mContext, getIntent().getStringExtra("companyId"),
                        null == mTypeBean ? "" : mTypeBean.getId()));
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        if (!mAdapter.checkParams()) {
            return;
        }
        commit();
    }

    private void commit() {
        HashMap<String, String> param = mAdapter.getParams();
        param.put("houseTypeId", mTypeBean.getId());
        param.put("infoId", getIntent().getStringExtra("infoId"));
        // On success the tip dialog's callback finishes this screen. The result is posted on the
        // bus right away, not after the dialog closes.
        getLifeObservable(ApiUtil.getApi().addHouseAll(param)).subscribe(new BaseObserver<CalculateResultBean>(mContext) {
            @Override
            public void receiveResult(CalculateResultBean data) {
                DialogHelper.showTipsDialog(mContext, "保存成功", "快去逛逛装修商城吧~", () -> finish());
                RxBusUtil.postEvent(data);
            }
        });
    }
}
