/*
 * Form screen that creates one reward or punishment record. The user picks reward or punishment in
 * a bottom-sheet picker, chooses between a library event and a typed custom event name, and picks
 * a receiver. The chosen event and receiver arrive as beans posted on RxBus; init registers for
 * them and onDestroy unregisters. The numeric fields live in a CommonFormAdapter, which is
 * prefilled when a library event arrives. Save runs its checks in a fixed order, merges the
 * adapter params with type, event and receiver into one request, and on success posts
 * RewardPunishmentEvent(true) before the screen finishes.
 */
package com.qy.material.ui.main.mine.rewardpunishment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.EventBean;
import com.qy.material.bean.TaskStaffBean;
import com.qy.material.event.RewardPunishmentEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.SelectTaskStaffActivity;
import com.qy.material.ui.main.mine.event.IncidentActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * description:添加奖惩
 */
public class AddRewardPunishmentActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_recipient)
    MyTextView tvRecipient;
    @BindView(R.id.rb_event)
    RadioButton rbEvent;
    @BindView(R.id.rb_custom)
    RadioButton rbCustom;
    @BindView(R.id.tv_sl_task)
    MyTextView tvSlTask;
    @BindView(R.id.et_task)
    MyEditText etTask;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bt_save)
    MyTextView btSave;
    @BindView(R.id.tv_receive)
    MyTextView tvReceive;
    private BaseBottomSheetDialog singlePicker;
    /**
     * Stays 0 until the picker sets it or isDefault forces 2; save sends whatever value it holds.
     */
    private int type;//1 奖励 2 惩罚
    private CommonFormAdapter mAdapter;
    /**
     * When true, the screen opens preset to punishment (type 2).
     */
    private boolean isDefault;
    private String employeeId;
    private String taskName;
    private String eventId;
    /**
     * 0 means neither radio button has been tapped yet, and the save check rejects that.
     */
    private int businessType;// 1事件库 2自定义

    /**
     * Starts the screen; passing isDefault as true presets the type to punishment.
     */
    public static void startMe(Context context,boolean isDefault) {
        Intent intent = new Intent(context, AddRewardPunishmentActivity.class);
        intent.putExtra("isDefault",isDefault);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // isDefault is read here rather than in init, so the punishment preset in init only
        // applies if this runs first.
        if (getIntent()!=null){
            isDefault = getIntent().getBooleanExtra("isDefault", false);
        }

        return R.layout.activity_add_reward_punishment;
    }

    /**
     * Handles any TaskStaffBean posted on the bus while this screen is registered; employeeId is
     * required by the save check and is sent as receiverId.
     */
    @Subscribe
    public void getReceiveId(TaskStaffBean data){
        tvReceive.setText(data.getUsername());
        employeeId = data.getEmployeeId();
    }

    @Override
    protected void init() {
        super.init();
        // Registering is what lets getReceiveId and getTaskName receive posted beans; onDestroy
        // undoes it.
        RxBusUtil.register(this);
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        List<String> personList = new ArrayList<>();
        personList.add("奖励");
        personList.add("惩罚");
        setAdapter();

        // Presets punishment, but the picker can still switch it.
        if (isDefault){
            tvRecipient.setText("惩罚");
            type = 2;
        }

        // The picker maps the exact text "奖励" to 1 and any other choice to 2. It also copies the
        // choice into tvRecipient, which the save check tests for emptiness.
        singlePicker = BottomSheetDialogHelper.getSinglePicker(mContext, personList, data -> {
            if (data.equals("奖励")) {
                type = 1;
            } else {
                type = 2;
            }
            tvRecipient.setText(data);
        });
    }

    private void setAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows come from CustomDataHelper.addRewardPunishment(). getTaskName writes to the first
        // three rows by index, so this list must hold at least three.
        mAdapter = new CommonFormAdapter(CustomDataHelper.addRewardPunishment());
        rv.setAdapter(mAdapter);
    }

    /**
     * Keeps the library event's name and id for save and prefills form rows 0, 1 and 2 with its
     * getRiceCoin, getIntegration and getOney values. Numbers become strings by concatenation, so
     * 5 becomes "5". notifyDataSetChanged redraws the rows because only their values changed.
     */
    @Subscribe
    public void getTaskName(EventBean eventBean) {
        if (eventBean!=null){
            tvSlTask.setText(eventBean.getName());
            taskName = eventBean.getName();
            eventId = eventBean.getEventId();

            mAdapter.getData().get(0).setValue(eventBean.getRiceCoin()+"");
            mAdapter.getData().get(1).setValue(eventBean.getIntegration()+"");
            mAdapter.getData().get(2).setValue(eventBean.getOney());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @OnClick({R.id.tv_recipient,R.id.rb_event,R.id.rb_custom,R.id.tv_sl_task,R.id.bt_save,R.id.tv_receive})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recipient:
                singlePicker.show();
                break;
            // Each radio tap records businessType and swaps the visible input between the library
            // picker and the free-text name.
            case R.id.rb_event:
                businessType =1;
                tvSlTask.setVisibility(View.VISIBLE);
                etTask.setVisibility(View.GONE);
                break;
            case R.id.rb_custom:
                businessType =2;
                tvSlTask.setVisibility(View.GONE);
                etTask.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sl_task:
                // Opens the event library with the "reward" argument; getTaskName handles any
                // EventBean posted afterwards.
                IncidentActivity.startMe(mContext,"reward");
                break;
            case R.id.tv_receive:
                // Opens a single-select staff picker that shows departments and has no preselected
                // ids.
                Bundle receiveBundle = new Bundle();
                receiveBundle.putBoolean("isMultiSelect", false);//是否多选
                receiveBundle.putBoolean("isShowDepartment", true);//是否显示部门
                receiveBundle.putBoolean("isShowMultiSelect", false);//是否显示多选
                receiveBundle.putString("mSelectIds", "");//已选数据id
                SelectTaskStaffActivity.startMe(mContext, receiveBundle);
                break;

            case R.id.bt_save:

                // The checks stop at the first failure and show a toast. They run in this order:
                // type, event kind, event name for the checked radio, receiver, then the adapter's
                // own field checks.
                if (TextUtils.isEmpty(tvRecipient.getText().toString())){
                    ToastUtil.showShortToast("请选择奖惩类型");
                    return;
                }

                if (businessType == 0){
                    ToastUtils.show("请选择事件类型");
                    return;
                }

                if (rbEvent.isChecked()){
                    if (TextUtils.isEmpty(tvSlTask.getText().toString())){
                        ToastUtil.showShortToast("请选择事件库任务");
                        return;
                    }
                }

                if (rbCustom.isChecked()){
                    if (TextUtils.isEmpty(Objects.requireNonNull(etTask.getText()).toString())){
                        ToastUtil.showShortToast("请输入事件名称");
                        return;
                    }
                }

                if (TextUtils.isEmpty(employeeId)){
                    ToastUtil.showShortToast("请选择接收人");
                    return;
                }

                // checkParams decides whether the form rows are acceptable; save runs only when it
                // returns true.
                if (mAdapter.checkParams()) {
                    save();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request from a copy of the adapter params plus type and receiverId. For
     * businessType 1 it adds the library task name and eventId; otherwise it adds the typed name
     * and no eventId. For example, a punishment with custom name X sends type 2, eventName X,
     * businessType 2 and the receiverId.
     */
    private void save() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>(mAdapter.getParams());
        stringObjectHashMap.put("type", type);

        if (businessType ==1){
            stringObjectHashMap.put("eventName", taskName);
            stringObjectHashMap.put("eventId", eventId);
            stringObjectHashMap.put("businessType", 1);
        }else {
            stringObjectHashMap.put("eventName", etTask.getText().toString());
            stringObjectHashMap.put("businessType", 2);
        }

        stringObjectHashMap.put("receiverId",employeeId);

        // On success, the posted RewardPunishmentEvent(true) lets the visible list fragment
        // reload, and then this screen closes.
        getLifeObservable(ApiUtil.getApi().addRewardPunishment(stringObjectHashMap)).subscribe(new BaseObserver<Object>(mContext) {

            @Override
            public void receiveResult(Object o) {
                ToastUtil.showShortToast("添加成功");
                RxBusUtil.postEvent(new RewardPunishmentEvent(true));
                finish();
            }
        });
    }
}
