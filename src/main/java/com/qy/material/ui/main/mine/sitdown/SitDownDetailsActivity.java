/*
 * Shows the details of a joint-liability message: it reads a message id from the launching intent
 * and requests the detail record from the API. It then fills in the content, the liable count, the
 * status and time, and a grouped list of the responsible person and the jointly liable persons.
 * The loaded record is kept in a field so the task button can later open its params. The record's
 * type decides which of the two action buttons are shown, and clicks reach onViewClicked through
 * the ButterKnife binding.
 */
package com.qy.material.ui.main.mine.sitdown;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DataMsgBean;
import com.qy.material.bean.SitDownDetailsBean;
import com.qy.material.bean.SitDownItemBean;
import com.qy.material.ui.main.mine.rewardpunishment.AddRewardPunishmentActivity;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class SitDownDetailsActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar mBackbar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;
    @BindView(R.id.bt_save1)
    MyTextView mBtSave1;

    /**
     * Message id taken from the messageId extra and passed unchanged to the detail request.
     */
    private String mId;
    /**
     * Stays null until the request returns a non-null result; the bt_save branch depends on it.
     */
    private SitDownDetailsBean mDetailsBean;
    private SitDownDetailsAdapter mAdapter ;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_time_status)
    TextView mTvTimeStatus;

    private DataMsgBean dataMsgBean;
    /**
     * Both are filled in init from the taskParams extra, which startMe does not put on the intent.
     */
    private String taskParams;

    /**
     * Only the messageId extra is added, so a caller that needs taskParams must build its own
     * intent.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, SitDownDetailsActivity.class);
        intent.putExtra("messageId", id);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sit_down_details;
    }

    @Override
    protected void init() {
        super.init();
        // The id must be read before getData runs, because getData sends it in the request.
        mId = getIntent().getStringExtra("messageId");
        taskParams = getIntent().getStringExtra("taskParams");
        dataMsgBean = GsonUtil.parseJsonToBean(taskParams, DataMsgBean.class);
        mBackbar.setTitle("连坐详情");
        getData();
    }

    private void getData() {
        // The request is wrapped by getLifeObservable before subscribing, and the result arrives
        // in BaseObserver's receiveResult. A null result leaves the screen unfilled and
        // mDetailsBean null.
        getLifeObservable(ApiUtil.getApi().messageLianZuoDetail(mId)).subscribe(new BaseObserver<SitDownDetailsBean>(mContext) {
            @Override
            public void receiveResult(SitDownDetailsBean result) {
                if (result != null) {
                    mDetailsBean = result;
                    setData(result);
                }
            }
        });
    }

    /**
     * Type 3 shows bt_save1, and bt_save only when showTask is set; type 4 shows only bt_save, and
     * any other type hides both.
     */
    private void setData(SitDownDetailsBean result) {
        if (result.getType() == 3) {
            mBtSave.setVisibility(result.isShowTask() ? View.VISIBLE : View.GONE);
            mBtSave1.setVisibility(View.VISIBLE);
        } else if (result.getType() == 4) {
            mBtSave.setVisibility(View.VISIBLE);
            mBtSave1.setVisibility(View.GONE);
        } else {
            mBtSave.setVisibility(View.GONE);
            mBtSave1.setVisibility(View.GONE);
        }
        // The grouped list is built before the text fields are set, and addData replaces the
        // adapter each time it is called.
        addData(result);
        mTvContent.setText(result.getContent());
        // The liable count is wrapped in bold HTML and followed by the unit 次, so a count of 2
        // renders as a bold 2 followed by 次.
        mTvCount.setText(Html.fromHtml("<font><strong>" + result.getLiableNum() + "</strong></font>次"));
        // A status of 2 labels the time as a completion time; any other status labels it as a due
        // time.
        if (result.getTaskStatus() == 2) {
            mTvTimeStatus.setText("完成时间:");
        } else {
            mTvTimeStatus.setText("到期时间:");
        }
        mTvTime.setText(result.getTimes());
        // Only status 1 reads "in progress"; every other value, including values other than 1 or
        // 2, reads "completed".
        mTvStatus.setText(result.getTaskStatus() == 1 ? "进行中" : "已完成");
    }

    /**
     * Builds at most two groups: the responsible person when userId is non-empty, and the jointly
     * liable persons when that list is non-empty. If neither applies, the list is empty.
     */
    private void addData(SitDownDetailsBean result) {
        List<SitDownItemBean> itemList = new ArrayList<>();
        if (!TextUtils.isEmpty(result.getUserId())) {
            SitDownItemBean item = new SitDownItemBean();
            item.setName("责任人:");
            List<SitDownItemBean.SublevelBean> list = new ArrayList<>();
            SitDownItemBean.SublevelBean bean = new SitDownItemBean.SublevelBean();
            bean.setId(result.getUserId());
            bean.setName(result.getUsername());
            bean.setPhone(result.getPhone());
            bean.setImg(result.getHeadImgUrl());
            bean.setType("3");
            bean.setPosition(result.getPositionName());
            list.add(bean);
            item.setSublevel(list);
            itemList.add(item);
        }

        if (!Utils.isEmptyList(result.getSittingPersons())) {
            SitDownItemBean item = new SitDownItemBean();
            item.setName("连坐人:");
            List<SitDownItemBean.SublevelBean> list = new ArrayList<>();
            for (SitDownDetailsBean.InChargeManagerBean temp : result.getSittingPersons()) {
                SitDownItemBean.SublevelBean bean = new SitDownItemBean.SublevelBean();
                bean.setId(temp.getId());
                bean.setName(temp.getUsername());
                bean.setPhone(temp.getPhone());
                bean.setImg(temp.getHeadImgUrl());
                bean.setType("3");
                // The position joins department and position with a hyphen, so department Sales
                // and position Lead give Sales-Lead.
                bean.setPosition(temp.getDepartmentName() + "-" + temp.getPostionName());
                list.add(bean);
            }
            item.setSublevel(list);
            itemList.add(item);
        }
        // A new layout manager and adapter are set on each call, replacing any earlier list.
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SitDownDetailsAdapter(itemList);
        mRv.setAdapter(mAdapter);
    }


    @OnClick({R.id.bt_save, R.id.bt_save1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // Until the details have loaded there are no params to open.
                if (mDetailsBean == null) {
                    break;
                }
                // The record's params string is parsed as a DataMsgBean, and that bean's own
                // taskParams value decides which screen JumpUtil opens.
                DataMsgBean itemBean = GsonUtil.parseJsonToBean(mDetailsBean.getParams(), DataMsgBean.class);
                JumpUtil.jumpActivity(mContext, itemBean.getTaskParams());
                break;
            case R.id.bt_save1:
                // Opens the add reward and punishment screen, passing true.
                AddRewardPunishmentActivity.startMe(mContext, true);
                break;
            default:
                break;
        }
    }
}
