/*
 * Lists the newest tasks one page at a time. A radio group picks one sort and a bottom sheet picks
 * an optional task-type filter. Each choice sets one of the three filter fields and calls
 * refreshList; getApi reads the fields and sends only the ones that are not empty. The activity
 * also listens on the event bus and reloads when a "mainProcess" refresh event arrives, so the
 * register call in getLayoutId and the unregister call in onDestroy must stay paired.
 */
package com.qy.material.ui.main.index;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.TaskBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.index.adapter.NewTaskAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.JumpUtil;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewTaskActivity extends RefreshLoadMoreActivity2<TaskBean, NewTaskAdapter> {
    @BindView(R.id.rg)
    RadioGroup mRg;
    //第一项
    @BindView(R.id.rb1)
    RadioButton mRb1;
    //第二项
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.tv_type)
    MyTextView mTvType;

    /**
     * These three fields stay null until a radio or picker choice sets them, and null values are
     * left out of the request.
     */
    private String mCreateTimeSort;
    private String mExpiredTimeSort;
    private String mType;
    private BaseBottomSheetDialog mTypePicker;


    public static void startMe(Context context) {
        context.startActivity(new Intent(context, NewTaskActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Registering here is what lets refreshTask receive events; onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.activity_new_task;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            // The two sorts exclude each other. Checking one sets its field to "2" and empties the
            // other, so only one sort key reaches the request.
            switch (checkedId) {
                case R.id.rb1:
                    mCreateTimeSort = "2";
                    mExpiredTimeSort = "";
                    break;
                case R.id.rb2:
                    mCreateTimeSort = "";
                    mExpiredTimeSort = "2";
                    break;
                default:
                    break;
            }
            refreshList();
        });

        // Each item pairs a label with the eventType value sent to the server. The first item's
        // value is empty, which means no eventType is sent, because getApi skips empty strings.
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("全部", ""));
        list.add(new PickerItemBean("项目任务", "2"));
        list.add(new PickerItemBean("临时任务", "3"));
        list.add(new PickerItemBean("日常任务", "1"));
        mTypePicker = BottomSheetDialogHelper.getSinglePicker(mContext, list, (s, content) -> {
            mTvType.setText(content);
            mType = s;
            refreshList();
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_container:
                    // The class name is stored before the jump, so it is already saved when the
                    // next screen starts.
                    SpUtil.putMainProcessFromType("com.qy.material.ui.main.index.TaskMainActivity");
                    TaskBean taskBean = (TaskBean) adapter.getData().get(position);
                    JumpUtil.jumpByTask(mContext, taskBean.getEventType(), taskBean.getStatus(), taskBean.getTaskId(), taskBean.getDataMsg());
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<TaskBean>>> getApi(int pageNum) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", pageNum);
        if (!TextUtils.isEmpty(mExpiredTimeSort)) {
            map.put("expiredTimeSort", mExpiredTimeSort);
        }
        if (!TextUtils.isEmpty(mCreateTimeSort)) {
            map.put("createTimeSort", mCreateTimeSort);
        }
        if (!TextUtils.isEmpty(mType)) {
            map.put("eventType", mType);
        }
        return ApiUtil.getApi().newestTaskList(map);
    }

    @OnClick(R.id.tv_type)
    public void onViewClicked() {
        mTypePicker.show();
    }

    @Subscribe
    public void refreshTask(RefreshEvent event) {
        // Events of any other type are ignored.
        if ("mainProcess".equals(event.getType())) {
            refreshList();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in getLayoutId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
