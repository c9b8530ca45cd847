/*
 * Shows one temporary task's detail and lets the receiver submit it as done or the publisher
 * approve or reject it. The task id arrives as the "taskId" extra; getDetail fetches the detail,
 * and setDate fills the text fields and three read-only photo grids from the task's remark, done
 * and audit messages. Approving submits at once. Rejecting or confirming first opens
 * GetRemarkActivity, whose GetRemarkEvent comes back over RxBus carrying the remark and media
 * JSON. The click field carries the chosen action from the tap to that event. Each successful
 * submit posts RefreshEvent("task") so task lists reload, then closes the screen.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.RemarkBean;
import com.qy.material.bean.RemarkInformationBean;
import com.qy.material.bean.TemporaryTaskDetailBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TasksTemporaryActivity extends BaseActivity {

    @BindView(R.id.tv_label_out_of_date)
    TextView tvLabelOutOfDate;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.ll_ok_time)
    LinearLayout llOkTime;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.tv_title)
    MyTextView tvTitle;
    @BindView(R.id.iv_release_name)
    TextView ivReleaseName;
    @BindView(R.id.iv_release_pic)
    NiceImageView ivReleasePic;
    @BindView(R.id.iv_receive_name)
    TextView ivReceiveName;
    @BindView(R.id.iv_receive_pic)
    NiceImageView ivReceivePic;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ok_time)
    TextView tvOkTime;
    /**
     * Task id read from the intent in getLayoutId and sent by the detail, commit and audit
     * requests.
     */
    private String id;
    @BindView(R.id.tv_rmb)
    MyTextView tvRmb;
    @BindView(R.id.tv_rice_coin)
    MyTextView tvRiceCoin;
    @BindView(R.id.tv_integral)
    MyTextView tvIntegral;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.rv_task_remarks)
    RecyclerView rvTaskRemarks;
    @BindView(R.id.tv_task_tip)
    TextView tvTaskTip;
    @BindView(R.id.btn_reject)
    MyTextView btnReject;
    @BindView(R.id.btn_agree)
    MyTextView btnAgree;
    @BindView(R.id.tv_remark_designer)
    TextView tvRemarkDesigner;
    @BindView(R.id.rv_designer)
    RecyclerView rvDesigner;
    @BindView(R.id.tv_objection_title)
    TextView tvObjectionTitle;
    @BindView(R.id.tv_objection_content)
    TextView tvObjectionContent;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.rv_objection)
    RecyclerView rvObjection;
    @BindView(R.id.fl_btn)
    FrameLayout flBtn;
    @BindView(R.id.ll_designer_remark)
    LinearLayout llDesignerRemark;
    /**
     * Latest detail from the server; it stays null until getDetail's result arrives, and setDate
     * and setState read it.
     */
    private TemporaryTaskDetailBean mDate;
    private PhotoVideoAdapter adapterTask;
    private PhotoVideoAdapter adapterComplete;
    private PhotoVideoAdapter adapterReject;
    /**
     * Media JSON and remark text are filled only from GetRemarkEvent and reused by whichever
     * submit follows.
     */
    private String remakFileJson;
    private String remark;
    /**
     * Pending action: 1 = confirm done, 2 = agree, 4 = reject; it is 0 until a button is tapped.
     */
    private int click;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, TasksTemporaryActivity.class);
        // The id is stored under "taskId", the same key getLayoutId reads back.
        intent.putExtra("taskId", id);
        context.startActivity(intent);
    }

    @Subscribe
    public void getRemark(GetRemarkEvent event) {
        // A null event is ignored, leaving the stored remark unchanged.
        if (event != null) {
            this.remark = event.getRemark();
            this.remakFileJson = event.getPhotoVideo();
            // Confirm (1) goes to commit with a done message; any other value is sent as the audit
            // status through implementCommit.
            if (click == 1) {
                commit();
            }else{
                implementCommit();
            }
        }
    }
    /**
     * Sends the task id with click as the audit status. The remark is wrapped as auditInfo inside
     * a RemarkBean and serialized with Gson. It is attached as auditMsg only when the status is
     * not 2, so an approval carries no remark.
     */
    private void implementCommit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", click);
        RemarkBean remarkBean = new RemarkBean();
        remarkBean.setAuditInfo(new RemarkInformationBean(remark,remakFileJson));
        String jsonString = new Gson().toJson(remarkBean);
        if (click != 2) {
            map.put("auditMsg", jsonString);
        }
        getLifeObservable(ApiUtil.getApi().auditTask(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("提交成功");
                        // The list fragments subscribe to RefreshEvent and reload their visible
                        // page.
                        RxBusUtil.postEvent(new RefreshEvent("task"));
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // Registration happens here, before init, and is undone in onDestroy.
        RxBusUtil.register(this);
        if (getIntent() != null) {
            id = getIntent().getStringExtra("taskId");
        }
        return R.layout.activity_tasks_temporary;
    }

    @Override
    protected void init() {
        actionBar.getTvTiTle().setOnClickListener(v -> {
            finish();
        });
        // The adapters must exist before getDetail's result reaches setDate, which calls
        // setNewData on them.
        initRV();
        getDetail();
    }

    private void initRV() {
        // The three grids share one setup: three columns, not editable, nested scrolling turned
        // off. Each starts empty until setDate supplies images.
        adapterTask = new PhotoVideoAdapter(new ArrayList<>(), mContext);
        adapterTask.setEditable(false);
        rvTaskRemarks.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvTaskRemarks.setNestedScrollingEnabled(false);
        rvTaskRemarks.setAdapter(adapterTask);

        adapterComplete = new PhotoVideoAdapter(new ArrayList<>(), mContext);
        adapterComplete.setEditable(false);
        rvDesigner.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvDesigner.setNestedScrollingEnabled(false);
        rvDesigner.setAdapter(adapterComplete);

        adapterReject = new PhotoVideoAdapter(new ArrayList<>(), mContext);
        adapterReject.setEditable(false);
        rvObjection.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvObjection.setNestedScrollingEnabled(false);
        rvObjection.setAdapter(adapterReject);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().getTemporaryTaskDetail(id))
                .subscribe(new BaseObserver<TemporaryTaskDetailBean>(mContext) {
                    @Override
                    public void receiveResult(TemporaryTaskDetailBean bean) {
                        mDate = bean;
                        // Views are filled only after the detail arrives, so before that the
                        // layout shows its defaults.
                        setDate();
                    }
                });
    }

    private void setDate() {
        // The status text and buttons are set first, then the task's fields.
        setState();
        tvTitle.setText(mDate.getTaskName());
        ivReleaseName.setText(mDate.getUserName());
        GlideUtil.showWithUrl(mDate.getUserHeadImgUrl(), ivReleasePic);
        ivReceiveName.setText(mDate.getReceiveName());
        GlideUtil.showWithUrl(mDate.getHeadImgUrl(), ivReceivePic);
        tvTime.setText(mDate.getExpirationTime());
        tvOkTime.setText(mDate.getCompleteTime());
        tvRiceCoin.setText("米币" + mDate.getRiceCoin());
        tvIntegral.setText("积分" + mDate.getIntegral());
        tvRmb.setText("人民币" + mDate.getPriceMoney());
        // The out-of-date label is shown only for expired tasks and hidden otherwise.
        boolean expired = mDate.isIsExpired();
        tvLabelOutOfDate.setVisibility(expired ? View.VISIBLE : View.GONE);
        // getRemarks() is used without a null check, so the detail must include a remarks object;
        // the same holds for getDataMsg() and getAuditMsg() below.
        RemarkBean msg = mDate.getRemarks();
        if (msg.getReseInfo() != null) {
            String remark = msg.getReseInfo().getRemark();
            tvRemarks.setVisibility(!TextUtils.isEmpty(remark) ? View.VISIBLE : View.GONE);
            tvRemarks.setText(remark);
            List<PhotoVideoBean> img = msg.getReseInfo().getImg();
            // An empty image list hides the grid; the list itself must not be null because size()
            // is called on it.
            rvTaskRemarks.setVisibility(img.size() == 0 ? View.GONE : View.VISIBLE);
            adapterTask.setNewData(img);
            // The tip heading stays visible if either a remark or at least one image exists.
            tvTaskTip.setVisibility((TextUtils.isEmpty(remark) && Utils.isEmptyList(img)) ? View.GONE : View.VISIBLE);
        } else {
            // Without reseInfo only the tip is hidden; the remark text and grid keep their layout
            // visibility.
            tvTaskTip.setVisibility(View.GONE);
        }
        RemarkBean msg1 = mDate.getDataMsg();
        // Without doneInfo the designer block keeps its layout visibility.
        if (msg1.getDoneInfo() != null) {
            llDesignerRemark.setVisibility(View.VISIBLE);
            String remark = msg1.getDoneInfo().getRemark();
            tvRemarkDesigner.setVisibility(!TextUtils.isEmpty(remark) ? View.VISIBLE : View.GONE);
            tvRemarkDesigner.setText(remark);
            List<PhotoVideoBean> img = msg1.getDoneInfo().getImg();
            rvDesigner.setVisibility(img.size() == 0 ? View.GONE : View.VISIBLE);
            adapterComplete.setNewData(img);
        }
        //驳回的任务
        RemarkBean msg2 = mDate.getAuditMsg();
        // The rejection block is shown only while the task is back in status 1 and an audit
        // message exists, so a returned task shows why it was rejected.
        if (msg2.getAuditInfo() != null && mDate.getStatus() == 1) {
            llRemark.setVisibility(View.VISIBLE);
            String remark = msg2.getAuditInfo().getRemark();
            tvObjectionContent.setVisibility(!TextUtils.isEmpty(remark) ? View.VISIBLE : View.GONE);
            tvObjectionContent.setText(remark);
            List<PhotoVideoBean> img = msg2.getAuditInfo().getImg();
            rvObjection.setVisibility(img.size() == 0 ? View.GONE : View.VISIBLE);
            adapterReject.setNewData(img);
        }
    }

    //对不同的任务状态的处理
    private void setState() {
        if (mDate.getStatus() == 1) {
            //进行中  若当前登陆用户为任务接收者

            tvState.setText("进行中");
            // TextUtils.equals treats two nulls as equal, so a missing receiver id and a missing
            // user id would also show the button.
            confirm.setVisibility(TextUtils.equals(mDate.getReceiveId(), SpUtil.getUserId()) ? View.VISIBLE : View.GONE);
        } else if (mDate.getStatus() == 2) {
            //已完成
            tvState.setText("已完成");
            // The completion-time row appears only for completed tasks.
            llOkTime.setVisibility(View.VISIBLE);
        } else if (mDate.getStatus() == 3) {
            //审核中
            tvState.setText("审核中");
            //若当前登陆用户为发布者
            llBtn.setVisibility(TextUtils.equals(mDate.getUserId(), SpUtil.getUserId()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 提交完成
     */
    private void commit() {
        // The remark is wrapped as doneInfo, the counterpart of auditInfo used by implementCommit,
        // and sent with the task id through commitTask.
        RemarkBean remarkBean = new RemarkBean();
        remarkBean.setDoneInfo(new RemarkInformationBean(remark,remakFileJson));
        String jsonString = new Gson().toJson(remarkBean);
        getLifeObservable(ApiUtil.getApi().commitTask(jsonString,id))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("提交成功");
                        RxBusUtil.postEvent(new RefreshEvent("task"));
                        finish();
                    }
                });
    }


    @OnClick({R.id.btn_agree, R.id.btn_reject, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击同意:2
            case R.id.btn_agree:
                // Agreeing needs no remark screen, so the audit is sent immediately with status 2.
                click = 2;
                implementCommit();
                break;
            //点击驳回:4
            case R.id.btn_reject:
                // The remark screen answers later through GetRemarkEvent, so click is already 4
                // when the event arrives and the rejection goes to implementCommit.
                GetRemarkActivity.startMe(mContext,"驳回备注信息");
                click = 4;
                break;
            case R.id.confirm:
                // Confirm sets click to 1 so the returned remark is sent through commit instead of
                // the audit call.
                click =1;
                GetRemarkActivity.startMe(mContext,"已完成备注信息");
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops receiving GetRemarkEvent once the activity is gone.
        RxBusUtil.unRegister(this);
    }
}
