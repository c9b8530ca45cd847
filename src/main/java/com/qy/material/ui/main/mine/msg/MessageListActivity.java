/*
 * Inbox screen that lists the three notification categories first and the user's chat
 * conversations below them. Each resume and each pull-to-refresh runs getMsgData, which fetches
 * unread counts for the categories and rebuilds the category rows through setData. Unless
 * SpUtil.getIsCheck() is true, it then calls getMsg to append one page of chats. The list is
 * hidden while this chain runs and shown again in every success or error branch. Tapping a row
 * opens ChatActivity; tapping delete asks for confirmation and removes the tapped row, whose index
 * is kept in mCurPosition.
 */
package com.qy.material.ui.main.mine.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BasicBean;
import com.qy.material.bean.MessageListBean;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.chat.ChatActivity;
import com.qy.material.ui.main.mine.msg.adapter.MessageTypeAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.UiHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BackActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MessageTypeAdapter mMessageTypeAdapter;

    /**
     * Chat page to request. Refresh resets it to 1 and load-more is disabled, so only the first
     * page of 15 is ever fetched.
     */
    private int page = 1;

    /**
     * Index of the last tapped row, removed from the adapter when a delete succeeds.
     */
    private int mCurPosition;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MessageListActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is shown again once the data requests complete or fail.
        mRv.setVisibility(View.GONE);
        getMsgData();
    }

    @Override
    protected void init() {
        super.init();
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMsgData();
        });

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setNestedScrollingEnabled(false);
        mMessageTypeAdapter = new MessageTypeAdapter(new ArrayList<>());
        mRv.setAdapter(mMessageTypeAdapter);
        mMessageTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is captured here, so the confirm callback deletes the id of the tapped
                // row even if the list changes before confirmation.
                MessageListBean bean = mMessageTypeAdapter.getData().get(position);

                mCurPosition = position;

                switch (view.getId()) {
                    case R.id.rl_container:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        bundle.putString("name", bean.getAnotherName());
                        bundle.putInt("fromType", -1);
                        bundle.putInt("companyId", bean.getEmpCompanyId());

                        ChatActivity.startMe(mContext, bundle);
                        break;
                    case R.id.tv_delete:
                        DialogHelper.showConfirmDialog(mContext, "确认要删除吗?", "", new OnDialogActionListener() {
                            @Override
                            public void onConfirm() {
                                delete("" + bean.getId());
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                }
            }
        });


    }


    private void delete(String messageId) {
        ApiUtil.getApi().supplierDeleteChatView(messageId)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<BasicBean>(mContext) {
                    @Override
                    public void receiveResult(BasicBean basicBean) {
                        // Success is judged by the body code string "200", not by the request
                        // completing. Any other code shows the server's message and keeps the row.
                        if (basicBean.getCode().equals("200")) {
                            mMessageTypeAdapter.remove(mCurPosition);
                        } else {
                            ToastUtil.showShortToast(basicBean.getMsg());
                        }

                    }
                });
    }

    private void getMsgData() {
        // The three category keys are sent as one comma-separated parameter.
        getLifeObservable(ApiUtil.getApi().noReadMessageCount("system-reminder,appointment-notice,system-notification"))
                .subscribe(new BaseObserver<List<MessageListBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MessageListBean> messageListBeans) {
                        mMessageTypeAdapter.getData().clear();
                        setData(messageListBeans);

                        // When getIsCheck() is true the chats are not loaded, so this branch must
                        // show the list and end the refresh itself.
                        if (!SpUtil.getIsCheck()) {
                            getMsg();
                        } else {
                            mRv.setVisibility(View.VISIBLE);
                            mRefreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRefreshLayout.finishRefresh();
                        mRv.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void getMsg() {
        getLifeObservable(ApiUtil.getApi().querySupplierAllChatListViewByPage(15, page)).subscribe(new BaseObserver<List<MessageListBean>>(mContext) {
            @Override
            public void receiveResult(List<MessageListBean> chatList) {
                // Chats are added straight into the adapter's backing list after the category rows
                // and tagged with item type 1. A null or empty page adds nothing but still shows
                // the list.
                if (chatList != null && chatList.size() > 0) {
                    for (MessageListBean bean : chatList) {
                        bean.setItemType(1);
                        mMessageTypeAdapter.getData().add(bean);
                    }
                }
                mRv.setVisibility(View.VISIBLE);
                mRefreshLayout.finishRefresh();

                // Needed because the rows above were added to getData() directly, bypassing the
                // adapter's own insert notifications.
                mMessageTypeAdapter.notifyDataSetChanged();

                // The empty view is installed only after the first successful chat load.
                mMessageTypeAdapter.setEmptyView(UiHelper.getEmptyView(mContext,R.drawable.pic_empty_message,null));

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRefreshLayout.finishRefresh();
                mRv.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Builds fixed slots, one placeholder with count 0 per category, then overwrites each slot
     * with the server entry of the same messageClassify. With getIsCheck() false and a response
     * holding only system-notification, the result is [reminder placeholder, appointment
     * placeholder, server notification]. When getIsCheck() is true, only the system-reminder slot
     * exists and the other categories are skipped, so no set beyond index 0 is attempted. If a
     * category appears twice, the later entry wins.
     */
    private void setData(List<MessageListBean> messageListBeans) {
        List<MessageListBean> list = new ArrayList<>();
        list.add(0, new MessageListBean("system-reminder", 0));
        if (!SpUtil.getIsCheck()) {
            list.add(1, new MessageListBean("appointment-notice", 0));
            list.add(2, new MessageListBean("system-notification", 0));
        }
        for (MessageListBean bean : messageListBeans) {
            if (TextUtils.equals(bean.getMessageClassify(), "system-reminder")) {
                list.set(0, bean);
            }
            if (!SpUtil.getIsCheck()) {
                if (TextUtils.equals(bean.getMessageClassify(), "appointment-notice")) {
                    list.set(1, bean);
                }
                if (TextUtils.equals(bean.getMessageClassify(), "system-notification")) {
                    list.set(2, bean);
                }
            }

        }
        // setNewData replaces the adapter's list, which getMsg then appends to.
        mMessageTypeAdapter.setNewData(list);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }
}
