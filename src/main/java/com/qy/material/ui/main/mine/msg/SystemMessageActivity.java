/*
 * List of system announcements built on RefreshLoadMoreActivity2, whose inherited mAdapter,
 * refreshList and getApi hook drive the list. On start it asks the server whether the user may
 * post announcements, and only on a yes adds the button that opens AddSystemMessageActivity. The
 * list reloads on each resume after the first and whenever a refresh event arrives on the "system"
 * tag, which the add screen posts after publishing. The action bar's read icon marks everything as
 * read, and a row's delete control deletes that row on the server.
 */
package com.qy.material.ui.main.mine.msg;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MessageVOBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.msg.adapter.SystemMessageAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.List;

public class SystemMessageActivity  extends RefreshLoadMoreActivity2<MessageVOBean, SystemMessageAdapter> {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    private boolean mShouldExecuteOnResume;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SystemMessageActivity.class));
    }

    @Subscribe(tags = {@Tag("system")})
    public void setRefresh(RefreshEvent event) {
        if (event != null && event.isRefresh()) {
            refreshList();
        }
    }

    @Override
    protected int getLayoutId() {
        // Registration with the RxBus happens here, when the layout is requested, and is undone in
        // onDestroy, so setRefresh only receives events while this screen exists.
        RxBusUtil.register(this);
        return R.layout.activity_system_message;
    }

    @Override
    protected void init() {
        super.init();
        isHasPermission();
        mActionBar.setIbRight(R.drawable.icon_read, view -> {
            allRead();
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                MessageVOBean messageVOBean = mAdapter.getData().get(position);
                delete(messageVOBean.getId(), position);
            }
        });
    }

    /**
     * 标记已读
     */
    private void allRead() {
        // The read state and the toast are applied locally before the request is sent, and the
        // result of the request is not used.
        mAdapter.setIsAllRead(true);
        mAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("清除成功");

        getLifeObservable(ApiUtil.getApi().messageAllRead("system-notification"))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object obj) {

                    }
                });
    }

    private void isHasPermission() {
        getLifeObservable(ApiUtil.getApi().isHasPermission("系统公告"))
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void receiveResult(Boolean hasPermission) {
                        // The add button is installed only for a true answer; a false answer or a
                        // failed request leaves the action bar without it.
                        if (hasPermission) {
                            mActionBar.setTvRightIcon(R.drawable.icon_add_circle, view -> {
                                AddSystemMessageActivity.startMe(mContext);
                            });
                        }
                    }
                });
    }

    private void delete(String id, int position) {
        getLifeObservable(ApiUtil.getApi().deleteSystemAnnouncement(id))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object obj) {
                        ToastUtil.showShortToast("删除成功");
                        // position is the index captured when delete was tapped, and it is used
                        // once the server confirms the deletion.
                        mAdapter.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected Observable<HttpResult<List<MessageVOBean>>> getApi(int page) {
        // The page number is not passed on, because the endpoint takes no paging argument.
        return ApiUtil.getApi().systemNotification();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    /**
     * 首次进入不刷新，之后每次回到页面时刷新列表
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mShouldExecuteOnResume) {
            refreshList();
        } else {
            mShouldExecuteOnResume = true;
        }
    }
}
