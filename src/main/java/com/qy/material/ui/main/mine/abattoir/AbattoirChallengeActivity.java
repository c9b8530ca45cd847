/*
 * Provides a form for launching a duel: start and end times, a PK type, members for the launching
 * and challenged sides, a coin reward and the contest content. Times and type come from
 * bottom-sheet pickers built once in init and shown on tap, and each picker callback stores its
 * value in a field. Members are chosen in SelectEmployeeActivity, and its result comes back as a
 * "selectUser" RxBus event routed by selectType to one of the two adapters. The launch button
 * checks the fields in a fixed order, posts them to getAddDuel, broadcasts "addDuel" when that
 * succeeds, and closes the screen after the tip dialog calls back.
 */
package com.qy.material.ui.main.mine.abattoir;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.ApprovalListBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.abattoir.adapter.ImgHorizontalAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 发起擂台挑战
 */

public class AbattoirChallengeActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_start_time)
    MyTextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    MyTextView mTvEndTime;
    @BindView(R.id.tv_pk_type)
    MyTextView mTvPkType;
    @BindView(R.id.tv_mibi)
    MyEditText mTvMibi;
    @BindView(R.id.tv_pk_content)
    MyEditText mTvPkContent;
    @BindView(R.id.rv_wf)
    RecyclerView mRvWf;
    @BindView(R.id.rv_df)
    RecyclerView mRvDf;
    @BindView(R.id.bt_launch)
    MyTextView mBtLaunch;
    /**
     * The pickers are created once in init and only shown from onViewClicked, so they must exist
     * before any click arrives.
     */
    private BaseBottomSheetDialog startTimePicker;
    private BaseBottomSheetDialog endTimePicker;
    /**
     * These hold the chosen time strings and stay null until a value is picked, which is what the
     * launch check tests.
     */
    private String startTime;
    private String endTime;
    private BaseBottomSheetDialog mSinglePicker;

    /**
     * Adapter 1 with mList1 holds the launching side and adapter 2 with mList2 holds the
     * challenged side; each list object is reused across selections.
     */
    private ImgHorizontalAdapter mAdapter1;
    private ImgHorizontalAdapter mAdapter2;
    private List<ApprovalListBean> mList1 = new ArrayList<>();
    private List<ApprovalListBean> mList2 = new ArrayList<>();

    // 0 发起方 1 被挑战方
    private int selectType = 0;
    /**
     * 0 means no type chosen yet and blocks launching; the picker sets 1, 2 or 3.
     */
    private int pkType = 0;

    @Override
    protected int getLayoutId() {
        // RxBus registration is needed so onSelectUsers receives the employee selection; onDestroy
        // unregisters.
        RxBusUtil.register(this);
        return R.layout.activity_abattoir_challenge;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setSecondTitle("发起挑战");
        initView();
        startTime();
        endTime();
        pk();

    }

    /**
     * Both member rows are horizontal lists that end in an "add" footer; tapping a footer opens
     * the multi-select employee picker for that side.
     */
    private void initView() {
        // 发起方人员
        mRvWf.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mAdapter1 = new ImgHorizontalAdapter(null);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_imge_h, null, false);
        NiceImageView imageView = view.findViewById(R.id.iv_head);
        imageView.setImageResource(R.drawable.icon_approval_add);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectType is set before the selector opens because onSelectUsers reads it later
                // to decide which side receives the returned members.
                selectType = 0;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMultiSelect", true);
                bundle.putBoolean("isShowDepartment", true);
                bundle.putBoolean("isShowMultiSelect", true);
                // The side's current member ids go to the selector as one comma-separated string,
                // or "" if the side is empty.
                bundle.putString("selectIds", getSelectedIds(mAdapter1.getData()));
                SelectEmployeeActivity.startMe(mContext, bundle);
            }
        });
        // In BaseQuickAdapter an index of -1 appends the footer at the end, and the horizontal
        // orientation places it beside the avatars, after the last member.
        mAdapter1.addFooterView(view, -1, LinearLayout.HORIZONTAL);
        mRvWf.setAdapter(mAdapter1);

        // 被挑战方人员
        mRvDf.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mAdapter2 = new ImgHorizontalAdapter(null);
        View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_imge_h, null, false);
        NiceImageView imageView2 = view2.findViewById(R.id.iv_head);
        imageView2.setImageResource(R.drawable.icon_approval_add);
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType = 1;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMultiSelect", true);
                bundle.putBoolean("isShowDepartment", true);
                bundle.putBoolean("isShowMultiSelect", true);
                bundle.putString("selectIds", getSelectedIds(mAdapter2.getData()));
                SelectEmployeeActivity.startMe(mContext, bundle);
            }
        });
        mAdapter2.addFooterView(view2, -1, LinearLayout.HORIZONTAL);
        mRvDf.setAdapter(mAdapter2);
    }

    private void startTime() {
        // The picker callback writes the value both to the visible label and to startTime, which
        // is what the launch check and the request use.
        startTimePicker = BottomSheetDialogHelper.getTimePickerWithOutSec2(mContext,
                value -> {
                    mTvStartTime.setText(value);
                    startTime = value;
                }, "");
    }

    private void endTime() {
        endTimePicker = BottomSheetDialogHelper.getTimePickerWithOutSec2(mContext,
                value -> {
                    mTvEndTime.setText(value);
                    endTime = value;
                }, "");
    }

    /**
     * "业绩PK" sets 1, "满意度PK" sets 2 and "日常PK" sets 3; any other value changes only the label and
     * leaves pkType as it was.
     */
    private void pk() {
        mSinglePicker = BottomSheetDialogHelper.getSinglePicker(mContext,
                CustomDataHelper.getAbatype(),
                value -> {
                    if ("业绩PK".equals(value)) {
                        pkType = 1;
                    } else if ("满意度PK".equals(value)) {
                        pkType = 2;
                    }

                    if ("日常PK".equals(value)) {
                        pkType = 3;
                    }
                    mTvPkType.setText(value);
                });
        mSinglePicker.setBtText("确定", "取消");
    }

    /**
     * Only "selectUser" events are handled; the event data is parsed as a JSON list of
     * EmployeeBean, and a null parse result changes nothing.
     */
    @Subscribe
    public void onSelectUsers(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("selectUser")) {
            Type type = new TypeToken<List<EmployeeBean>>() {
            }.getType();
            List<EmployeeBean> list = GsonUtil.parseJsonToList(event.getData(), type);

            if (list != null) {
                // The selected side's list is cleared and refilled, so picking again replaces the
                // previous members instead of adding to them; a selectType outside 0 and 1 would
                // drop the result.
                if (selectType == 0) {
                    mList1.clear();
                    for (EmployeeBean bean : list) {
                        // Each employee is wrapped in an ApprovalListBean, the item type the
                        // adapter and getSelectedIds work with.
                        ApprovalListBean bean1 = new ApprovalListBean(bean);
                        mList1.add(bean1);
                    }
                    mAdapter1.setNewData(mList1);
                } else if (selectType == 1) {
                    mList2.clear();
                    for (EmployeeBean bean : list) {
                        ApprovalListBean bean1 = new ApprovalListBean(bean);
                        mList2.add(bean1);
                    }
                    mAdapter2.setNewData(mList2);
                }
            }
        }

    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_pk_type, R.id.bt_launch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                startTimePicker.show();
                break;
            case R.id.tv_end_time:
                endTimePicker.show();
                break;
            case R.id.tv_pk_type:
                mSinglePicker.show();
                break;
            // The checks run in this order: start time, end time, time order, type, challenged
            // members, coins, content, and the first failure shows a toast and stops. The
            // launching side may be empty and is then sent as "".
            case R.id.bt_launch:
                if (TextUtils.isEmpty(startTime)) {
                    ToastUtil.showShortToast("开始时间未录入");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtil.showShortToast("结束时间未录入");
                    return;
                }
                // A result of 1 from compareDate is treated as the start coming after the end, so
                // equal start and end times pass.
                if (TimeUtils.compareDate(startTime, endTime) == 1) {
                    ToastUtil.showShortToast("开始时间不能大于结束时间");
                    return;
                }
                if (pkType == 0) {
                    ToastUtil.showShortToast("PK方式未录入");
                    return;
                }

                if (TextUtils.isEmpty(getSelectedIds(mAdapter2.getData()))) {
                    ToastUtil.showShortToast("请选择被挑战人员");
                    return;
                }
                if (TextUtils.isEmpty(mTvMibi.getText().toString())) {
                    ToastUtil.showShortToast("奖励米币未录入");
                    return;
                }
                if (TextUtils.isEmpty(mTvPkContent.getText().toString())) {
                    ToastUtil.showShortToast("PK内容未录入");
                    return;
                }
                // The coin amount goes as the raw text of the field, while type goes as the int
                // code.
                Map<String, Object> map = new HashMap<>();
                map.put("acceptInviteUserIds", getSelectedIds(mAdapter2.getData()));
                map.put("createInviteUserIds", getSelectedIds(mAdapter1.getData()));
                map.put("duelContent", mTvPkContent.getText().toString());
                map.put("duelMib", mTvMibi.getText().toString());
                map.put("endTime", endTime);
                map.put("startTime", startTime);
                map.put("type", pkType);
                getLifeObservable(ApiUtil.getApi().getAddDuel(map)).subscribe(
                        new BaseObserver<Object>(mContext) {
                            @Override
                            public void receiveResult(Object result) {
                                // The "addDuel" event makes AbattoirActivity reload its list and
                                // header, and the screen closes only from the tip dialog's
                                // callback.
                                RxBusUtil.postEvent(new ResultEvent("addDuel"));
                                DialogHelper.showTipsDialog(AbattoirChallengeActivity.this.mContext, "已发起挑战", "等待TA接受挑战~",
                                        () -> {
                                            finish();
                                        });
                            }
                        });
                break;

        }
    }

    /**
     * Joins the members' employee ids with commas; for ids 12 and 34 the builder holds "12,34,"
     * and deleting the last char gives "12,34". A null or empty list returns "" before the builder
     * is used, so that deleteCharAt never sees an empty builder.
     */
    private String getSelectedIds(List<ApprovalListBean> list) {
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuilder idsSB = new StringBuilder();
        for (ApprovalListBean bean : list) {
            idsSB.append(bean.getEmployeeId()).append(",");
        }
        idsSB.deleteCharAt(idsSB.length() - 1);
        return idsSB.toString();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy ends the selection subscription started in
        // getLayoutId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
