/*
 * Builds and submits a temporary task: the user picks a recipient, gets a task name either from a
 * selected event or by typing one, fills a reward form and can add a remark with up to nine photos
 * or videos. The recipient and event choices come back later through RxBus subscribers
 * (getReceiveId, getTaskName), which store employeeId and eventId in fields that save reads. init
 * registers with RxBus before those picker screens can be opened, and onDestroy unregisters. save
 * merges the form adapter's parameters with the name, recipient and an optional JSON remark, posts
 * them, then broadcasts refresh events and closes the screen.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.EventBaseBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.RemarkBean;
import com.qy.material.bean.RemarkInformationBean;
import com.qy.material.bean.TaskStaffBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.event.TaskRefresh;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.SelectTaskStaffActivity;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.main.mine.event.EventBaseActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 新建临时任务
 **/
public class AddTemporaryTasksActivity extends UploadPhotoVideoActivity {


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
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.et_task_remark)
    MyEditText etTaskRemark;
    /**
     * Bottom sheet picker built in init from the two staff-type labels; it is shown when the
     * recipient text is tapped.
     */
    private BaseBottomSheetDialog dialog;
    private PhotoVideoAdapter photoVideoAdapter;
    /**
     * Form rows come from CustomDataHelper.getAddTasks; getTaskName writes into positions 0, 1 and
     * 2 by index, so the row order there must match rice coin, integration and money.
     */
    private CommonFormAdapter mAdapter;
    /**
     * Set only by getTaskName, and sent only when the event option is active.
     */
    private String eventId;
    /**
     * Set by getReceiveId; save only runs once the recipient text is non-empty, which getReceiveId
     * fills at the same time.
     */
    private String employeeId;

    public static void startMe(Context mContext) {
        Intent intent = new Intent(mContext, AddTemporaryTasksActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        maxSize = 9;  //总共九张图片
        return R.layout.activity_temporary_tasks;
    }

    /**
     * Receives the TaskStaffBean posted after a staff member is picked; with no tag, it is matched
     * by parameter type alone.
     */
    @Subscribe
    public void getReceiveId(TaskStaffBean bean) {
        tvRecipient.setText(bean.getUsername());
        employeeId = bean.getEmployeeId();
    }

    @Override
    protected void init() {
        super.init();
        backbar.getTvTiTle().setOnClickListener(view -> finish());
        // Registration must happen before either picker screen posts its result, or getReceiveId
        // and getTaskName never see it.
        RxBusUtil.register(this);
        List<String> data = new ArrayList<>();
        data.add("内部员工");
        data.add("共享员工");
        initRV();
        // The shared-staff entry only shows a toast; the internal entry opens a single-select
        // staff screen whose choice arrives in getReceiveId.
        dialog = BottomSheetDialogHelper.getSinglePicker(mContext,data,s->{
            if (s.equals("共享员工")) {
                ToastUtil.showLongToast("共享员工功能正在开发中...");
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMultiSelect",false);//不是多选
                bundle.putBoolean("isShowDepartment",true);//显示部门
                bundle.putBoolean("isShowMultiSelect",false);//不显示多选
                bundle.putString("mSelectIds","");//默认选中的id
                SelectTaskStaffActivity.startMe(mContext,bundle);
            }
        });
    }

    private void initRV() {
        // The list starts with one empty PhotoVideoBean that serves as the add tile; uploads are
        // inserted at index 0 so this tile stays last.
        List<PhotoVideoBean> list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(CustomDataHelper.getAddTasks());
        rv.setAdapter(mAdapter);
        //管理所制作的图片
        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPhoto.setNestedScrollingEnabled(false);
        list.add(new PhotoVideoBean());
        photoVideoAdapter = new PhotoVideoAdapter(list, mContext);
        rvPhoto.setAdapter(photoVideoAdapter);
        photoVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // maxSize becomes the number of items still allowed: with 4 real items, 9 - 4 = 5.
            maxSize = 9 - photoVideoAdapter.getRealData().size();
            if (photoVideoAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片最多九张");
            } else {
                // Only the last position, the add tile, opens the chooser; taps on existing items
                // do nothing here.
                if (position == photoVideoAdapter.getData().size() - 1) {
                    showChooseTypeDialog();
                }
            }
        });
    }

    @OnClick({R.id.tv_recipient, R.id.rb_event, R.id.tv_sl_task, R.id.rb_custom, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // The recipient text must be non-empty, and the name check follows the radio
                // state: custom mode checks etTask, event mode checks the selected event text.
                // mAdapter.checkParams then validates the form rows before save runs.
                if ((TextUtils.isEmpty(tvRecipient.getText().toString())) || (rbCustom.isChecked() ? TextUtils.isEmpty(etTask.getText().toString()) : TextUtils.isEmpty(tvSlTask.getText().toString()))) {
                    ToastUtil.showShortToast("请把数据填写完整");
                } else {
                    if (mAdapter.checkParams()) {
                        save();
                    }
                }
                break;
            case R.id.tv_recipient:
                dialog.show();
                break;
            case R.id.rb_event:
                // save reads rbCustom to decide whether the task name comes from the selected
                // event or from the typed text.
                tvSlTask.setVisibility(View.VISIBLE);
                etTask.setVisibility(View.GONE);
                break;
            case R.id.rb_custom:
                tvSlTask.setVisibility(View.GONE);
                etTask.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sl_task:
                // Opened with "task"; the chosen event returns through getTaskName.
                EventBaseActivity.startMe(mContext,"task");
                break;
            default:
                break;
        }


    }

    private void save() {
        // Copying into a new HashMap keeps the extra keys below out of the adapter's own map.
        HashMap<String, Object> params = new HashMap<>(mAdapter.getParams());
        if (!rbCustom.isChecked()) {
            // In event mode taskName and eventName both take the selected event title and eventId
            // is added; custom mode sends the typed text for both names and no eventId.
            params.put("taskName", tvSlTask.getText().toString().trim());
            params.put("eventName", tvSlTask.getText().toString().trim());
            params.put("eventId", eventId);
        } else {
            params.put("taskName", etTask.getText().toString().trim());
            params.put("eventName", etTask.getText().toString().trim());
        }
        params.put("receiveId", employeeId);
        // The remarks key is sent only when there is remark text or at least one uploaded item; it
        // holds a RemarkBean turned into JSON by Gson.
        if (!TextUtils.isEmpty(etTaskRemark.getText().toString()) || photoVideoAdapter.getRealData().size() > 0) {
            RemarkBean remarkBean = new RemarkBean();
            remarkBean.setReseInfo(new RemarkInformationBean(etTaskRemark.getText().toString(), photoVideoAdapter.getRealFormatData()));
            params.put("remarks", new Gson().toJson(remarkBean));
        }
        getLifeObservable(ApiUtil.getApi().addIssueTask(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                // On success a TaskRefresh and a RefreshEvent tagged "task" are posted before the
                // screen closes.
                RxBusUtil.postEvent(new TaskRefresh("22"));
                RxBusUtil.postEvent(new RefreshEvent("task"));
                ToastUtil.showShortToast("保存成功");
                finish();
            }
        });
    }

    @Subscribe
    public void getTaskName(EventBaseBean bean) {
        // Null beans are ignored; otherwise the event title is shown and its rice coin,
        // integration and money go into form rows 0, 1 and 2, the first two turned into strings by
        // concatenation with "".
        if (bean != null) {
            eventId = bean.getEventId();
            tvSlTask.setText(bean.getName());
            mAdapter.getData().get(0).setValue(bean.getRiceCoin() + "");
            mAdapter.getData().get(1).setValue(bean.getIntegration() + "");
            mAdapter.getData().get(2).setValue(bean.getMoney());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // Inserting at index 0 keeps the add tile at the end, so the last-position check in initRV
        // still finds it.
        photoVideoAdapter.getData().add(0, bean);
        photoVideoAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getFileType() {
        return "task";
    }

}
