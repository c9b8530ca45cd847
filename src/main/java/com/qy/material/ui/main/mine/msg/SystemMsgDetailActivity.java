/*
 * Shows one system announcement and lets users with permission delete it. The intent extras id and
 * messageTypeId are read in getLayoutId, so every request depends on that running before init.
 * init then starts three independent requests: a permission check that may add a delete button, a
 * detail fetch that fills the page, and a mark-as-read call. Their responses arrive in no fixed
 * order. A successful delete posts a RefreshEvent under the "system" tag and closes the screen.
 */
package com.qy.material.ui.main.mine.msg;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MessageVOBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;

public class SystemMsgDetailActivity extends BackActivity {
    /**
     * 详情
     */
    private String mId, messageTypeId;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_title)
    MyTextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * The extra keys "id" and "messageTypeId" must match the ones getLayoutId reads back.
     */
    public static void startMe(Context mContext, String id, String messageTypeId) {
        Intent intent = new Intent(mContext, SystemMsgDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("messageTypeId", messageTypeId);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Extras are captured here, not in init, so they are already set when init issues its
        // requests.
        mId = getIntent().getStringExtra("id");
        messageTypeId = getIntent().getStringExtra("messageTypeId");
        return R.layout.activity_system_msg_detail;
    }

    @Override
    protected void init() {
        super.init();
        //权限标识-是否有删除/编辑/发布编辑权限
        isHasPermission();
        // The detail fetch and the read mark are started without waiting for each other or for the
        // permission check.
        getDetail();
        getMessageRead();
    }

    private void getMessageRead() {
        // The response body is ignored; the call only records on the server that this message was
        // opened.
        getLifeObservable(ApiUtil.getApi().messageRead(mId, messageTypeId))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {

                    }
                });
    }

    /**
     * 权限标识-是否有删除/编辑/发布编辑权限
     */
    private void isHasPermission() {
        // The permission is checked against the literal module name "系统公告". Only a true result
        // installs the delete icon, so without it delete is unreachable from this screen.
        getLifeObservable(ApiUtil.getApi().isHasPermission("系统公告"))
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void receiveResult(Boolean result) {
                        if (result) {
                            mActionBar.setIbRight(R.drawable.icon_delete_white, view -> delete());
                        }
                    }
                });
    }

    /**
     * 删除系统公告
     */
    private void delete() {
        // Only mId is sent; messageTypeId is not needed to delete an announcement.
        getLifeObservable(ApiUtil.getApi().deleteSystemAnnouncement(mId))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        ToastUtil.showShortToast("删除成功");
                        //去消息列表删除该消息
                        RxBusUtil.postEvent("system", new RefreshEvent(true));
                        // The refresh event is posted before finishing, so the list screen can
                        // drop this entry while it is still subscribed.
                        finish();
                    }
                });
    }

    /**
     * 获取系统公告
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().SystemAnnouncementFindById(mId))
                .subscribe(new BaseObserver<MessageVOBean>(mContext) {
                    @Override
                    public void receiveResult(MessageVOBean messageVOBean) {
                        GlideUtil.showWithUrl(messageVOBean.getImg(), mIvBg);
                        mTvTitle.setText(messageVOBean.getTitle());
                        mTvTime.setText(messageVOBean.getCreateTime());
                        // Nested scrolling is turned off so the content list scrolls with the
                        // surrounding page instead of by itself.
                        rv.setNestedScrollingEnabled(false);
                        rv.setLayoutManager(new LinearLayoutManager(mContext));
                        // The list is built only after the detail arrives. The adapter starts
                        // empty, then receives the announcement content and is set non-editable
                        // for display.
                        rv.setAdapter(new RichEditorAdapter(new ArrayList<>()).setData(messageVOBean.getContent()).setEditable(false));
                    }
                });
    }
}
