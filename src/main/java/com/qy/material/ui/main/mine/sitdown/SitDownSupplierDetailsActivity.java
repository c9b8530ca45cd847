/*
 * Shows the details of one joint-liability message, fetched by the id that startMe puts in the
 * "messageId" extra. init attaches an empty PersonInfoAdapter before the request, so setData only
 * swaps in the employee list when messageLianZuoDetail answers. The reply is kept in mDetailsBean
 * because a tap on bt_save reads its params JSON to open the related task through JumpUtil.
 */
package com.qy.material.ui.main.mine.sitdown;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DataMsgBean;
import com.qy.material.bean.SitDownDetailsBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.JumpUtil;
import com.qy.material.widget.BackActionBar;

/**
 * 连坐 详情
 */

public class SitDownSupplierDetailsActivity extends BackActivity {


    @BindView(R.id.backbar)
    BackActionBar mBackbar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;
    @BindView(R.id.bt_save1)
    MyTextView mBtSave1;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_time_status)
    TextView mTvTimeStatus;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    private String mId;
    protected PersonInfoAdapter mAdapter;
    /**
     * Null until the first non-null detail reply arrives.
     */
    private SitDownDetailsBean mDetailsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sit_down_details;
    }

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, SitDownSupplierDetailsActivity.class);
        intent.putExtra("messageId", id);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        super.init();
        mId = getIntent().getStringExtra("messageId");
        mBackbar.setTitle("连坐详情");
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no rows; the list is filled later by setData.
        mAdapter = new PersonInfoAdapter(null);
        mRv.setAdapter(mAdapter);

        getData();

    }

    /**
     * 获取连坐详情
     */
    private void getData() {

        getLifeObservable(ApiUtil.getApi().messageLianZuoDetail(mId))
                .subscribe(new BaseObserver<SitDownDetailsBean>(mContext) {
                    @Override
                    public void receiveResult(SitDownDetailsBean bean) {
                        // A null reply is ignored, leaving the views and mDetailsBean untouched.
                        if (bean != null) {
                            mDetailsBean = bean;
                            setData(bean);
                        }
                    }
                });

    }

    private void setData(SitDownDetailsBean bean) {
        // bt_save becomes visible only here, the same moment mDetailsBean is set for the click
        // handler.
        mBtSave.setVisibility(View.VISIBLE);
        mTvContent.setText(bean.getContent());
        mTvCount.setText(Html.fromHtml("<font><strong>" + bean.getLiableNum() + "</strong></font>次"));
        // Task status 2 picks the finish-time label and the finished status text; any other value
        // shows the due-time label and the in-progress text.
        mTvTimeStatus.setText(bean.getTaskStatus() == 2 ? "完成时间:" : "到期时间:");
        mTvTime.setText(bean.getTimes());
        mTvStatus.setText(bean.getTaskStatus() == 2 ? "已完成" : "进行中");
        // The status view is selected only for status 2.
        mTvStatus.setSelected(bean.getTaskStatus() == 2);
        // setNewData replaces the whole employee list rather than appending.
        mAdapter.setNewData(bean.getEmpVOList());
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                DataMsgBean dataMsgBean = GsonUtil.parseJsonToBean(mDetailsBean.getParams(), DataMsgBean.class);
                // Only when params parses does it record the notification screen's class name in
                // SpUtil and pass taskParams to JumpUtil; otherwise the tap does nothing.
                if (dataMsgBean != null) {
                    SpUtil.putMainProcessFromType("com.qy.material.ui.main.mine.msg.SystemNotificationActivity");
                    JumpUtil.jumpActivity(mContext, dataMsgBean.getTaskParams());
                }
                break;
            default:
                break;
        }
    }
}
