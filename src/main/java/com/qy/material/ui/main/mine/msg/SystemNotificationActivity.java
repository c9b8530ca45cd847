/*
 * Shows a paged message list for one messageClassify value taken from the intent. The base class
 * loads pages through getApi, which requests 15 messages per page. In "system-reminder" mode the
 * title reads 任务消息 and row clicks open task or resident-site screens; any other value shows 预约通知
 * and opens the client detail. Row buttons can start a reward, delete a message after
 * confirmation, or view a task, and the top-right icon marks everything read. A RefreshEvent of
 * type "mainProcess" reloads the list.
 */
package com.qy.material.ui.main.mine.msg;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ClientBean;
import com.qy.material.bean.DataMsgBean;
import com.qy.material.bean.SystemNotificatioBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.client.ClientDetailActivity;
import com.qy.material.ui.main.mine.msg.adapter.SystemNotificatioAdapter;
import com.qy.material.ui.main.mine.rewardpunishment.AddRewardPunishmentActivity;
import com.qy.material.ui.main.mine.sitdown.SitDownDetailsActivity;
import com.qy.material.ui.main.mine.sitdown.SitDownSupplierDetailsActivity;
import com.qy.material.ui.main.mine.sitdown.SitDownWorkerDetailsActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.List;

/**
 * 系统消息
 */
public class SystemNotificationActivity extends RefreshLoadMoreActivity2<SystemNotificatioBean, SystemNotificatioAdapter> {
    /**
     * This value decides the title, the click navigation and the classify sent to the list and
     * all-read requests; null behaves like any value other than "system-reminder".
     */
    private String messageClassify;


    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private int curPosition;
    private boolean mShouldExecuteOnResume;

    @Override
    protected int getLayoutId() {
        // The guard leaves messageClassify null when there is no intent, so the non-reminder title
        // and navigation apply.
        if (getIntent() != null) {
            messageClassify = getIntent().getStringExtra("messageClassify");
        }
        return R.layout.activity_system_notification;
    }

    public static void startMe(Context mContext, String messageClassify) {
        Intent intent = new Intent(mContext, SystemNotificationActivity.class);
        intent.putExtra("messageClassify", messageClassify);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        if ("system-reminder".equals(messageClassify)) {
            backbar.setTitle("任务消息");
        } else {
            backbar.setTitle("预约通知");
        }
        backbar.setTvRightIcon(R.drawable.icon_read, view ->
                allRead());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The bean is captured at click time, so the delete confirmation sends the id and type
            // of the row that was tapped.
            SystemNotificatioBean bean = mAdapter.getData().get(position);
            // Kept for the asynchronous delete callback. It updates the row at
            // curPosition, not the clicked bean, so a later click changes which row it touches.
            curPosition = position;
            switch (view.getId()) {
                case R.id.tv_start_reward://发起悬赏单
                    AddRewardPunishmentActivity.startMe(mContext, true);
                    break;
                case R.id.tv_delete://删除
                    DialogHelper.showConfirmDialog(
                            mContext,
                            "确认要删除吗?",
                            "",
                            new OnDialogActionListener() {
                                @Override
                                public void onConfirm() {
                                    delete(bean.getId(), bean.getMessageTypeId());
                                }

                                @Override
                                public void onCancel() {

                                }
                            }
                    );
                    break;
                case R.id.tv_view_task://查看任务
                    // params holds JSON. Before jumping to its taskParams, this class name is
                    // stored as the origin of the jump.
                    DataMsgBean messaged = GsonUtil.parseJsonToBean(bean.getParams(), DataMsgBean.class);
                    SpUtil.putMainProcessFromType("com.qy.material.ui.main.mine.msg.SystemNotificationActivity");
                    JumpUtil.jumpActivity(mContext, messaged.getTaskParams());
                    break;
                case R.id.ll_container:
                    // The read mark is started but not awaited, so navigation happens at once and
                    // the row updates later.
                    getMessageRead(bean);
                    DataMsgBean msgBean = GsonUtil.parseJsonToBean(bean.getParams(), DataMsgBean.class);
                    if ("system-reminder".equals(messageClassify)) {//任务消息
                        if (TextUtils.equals("ui.main.mine.sitdown.SitDownDetailsActivity", msgBean.getAndroidUrl())) {//楼盘-我的驻点消息
                            // Only types 3 and 4 open site details, 15 opens a worker filing and
                            // 16 a supplier filing. Any other type does nothing, and the break
                            // skips the generic jump below.
                            if (bean.getType() == 3||bean.getType() == 4) {
                                SitDownDetailsActivity.startMe(mContext, bean.getId());
                            }else if(bean.getType() == 15){//收到工人填报
                                SitDownWorkerDetailsActivity.startMe(mContext,bean.getId());
                            }else if(bean.getType() == 16){//收到供应商填报
                                SitDownSupplierDetailsActivity.startMe(mContext,bean.getId());
                            }
                            break;
                        }
                        // For any other jump id the row's id replaces the id parsed from params.
                        // For example, jumpId "200" gets bean.getId(), while "105" keeps the
                        // parsed id. msgBean is then serialized back to JSON for the jump.
                        if (!TextUtils.equals(msgBean.getJumpId(), "182")&&!TextUtils.equals(msgBean.getJumpId(), "105")&&!TextUtils.equals(msgBean.getJumpId(), "130")&&!TextUtils.equals(msgBean.getJumpId(), "129")) {//这些跳转不需要ID
                            msgBean.setId(bean.getId());
                        }
                        SpUtil.putMainProcessFromType("com.qy.material.ui.main.mine.msg.SystemNotificationActivity");
                        JumpUtil.jumpActivity(mContext, GsonUtil.toJson(msgBean));
                        return;
                    }
                    //根据客户id跳转，跳往客户模块
                    ClientBean clientBean = new ClientBean();
                    // The client is identified from the params fields alone. category arrives as a
                    // string and is converted with Utils.string2Int.
                    clientBean.setId(msgBean.getPrivatePoolId());
                    clientBean.setCustomerId(msgBean.getCustomerId());
                    clientBean.setCategory(Utils.string2Int(msgBean.getCategory()));
                    ClientDetailActivity.startMe(mContext, clientBean, 2);
                    break;
            }
        });
    }

    /**
     * 标记消息已读
     */
    private void getMessageRead(SystemNotificatioBean bean) {
        getLifeObservable(ApiUtil.getApi().messageRead(bean.getId(), bean.getMessageTypeId()))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object result) {
                        bean.setIsRead(2);
                        // The row is found again by the bean, not by the click position, because
                        // the list may have changed while the request ran; -1 means the bean is
                        // gone and nothing is redrawn.
                        int index = mAdapter.getData().indexOf(bean);
                        if (index >= 0) {
                            mAdapter.notifyItemChanged(index);
                        }
                    }
                });
    }

    /**
     * 全部已读
     */
    private void allRead() {
        // The adapter is redrawn and the toast shown before the server answers, and the server
        // response is ignored.
        mAdapter.setIsAllRead(true);
        mAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("清除成功");
        getLifeObservable(ApiUtil.getApi().messageAllRead(messageClassify))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {

                    }
                });
    }


    /**
     * 删除
     */
    final void delete(String id, String messageTypeId) {
        getLifeObservable(ApiUtil.getApi().messageDel(id, messageTypeId))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        ToastUtil.showShortToast("删除成功");
                        // The row at curPosition is removed; curPosition was set by the click that
                        // opened the dialog and may have changed since.
                        mAdapter.remove(curPosition);
                    }
                });
    }

    @Override
    protected void onGetDataSuccess(List<SystemNotificatioBean> resultData) {
        super.onGetDataSuccess(resultData);
        // The empty view is set again after each successful load, so an empty result shows the
        // empty-message picture.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_message, null));
    }

    @Override
    protected Observable<HttpResult<List<SystemNotificatioBean>>> getApi(int page) {
        // Page size is fixed at 15; page comes from the base class.
        return ApiUtil.getApi().messageList(messageClassify, 15, page);
    }

    @Subscribe
    public void refreshTask(RefreshEvent event) {
        // Other event types are ignored; only "mainProcess" reloads from the first page via
        // refreshList.
        if ("mainProcess".equals(event.getType())) {
            refreshList();
        }
    }

}
