/*
 * Lets the user edit an approval flow, made of an ordered list of approver steps and a list of CC
 * recipients, which getDate loads from the server and save writes back. People are picked in
 * SelectEmployeeActivity, and the results come back over RxBus. A single EmployeeBean fills the
 * approver row remembered in mPosition, and a "selectUser" ResultEvent replaces the whole CC list.
 * mAllCCList holds every CC recipient, while the horizontal photo strip shows at most three of
 * them. Subscription starts when getLayoutId runs and ends in onDestroy.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ApprovalProcessBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.ExamineApproveBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.comprehensive.adapter.ApprovalProcessAdapter;
import com.qy.material.ui.main.mine.comprehensive.adapter.ApprovalProcessPhotoAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class ApprovalProcessActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_add)
    NiceImageView ivAdd;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.iv_add_photo)
    ImageView ivAddPhoto;
    @BindView(R.id.tv_step)
    TextView tvStep;
    @BindView(R.id.bt_save)
    MyTextView btSave;
    @BindView(R.id.backbar)
    BackActionBar backbar;
    /**
     * Approver rows. A row's index becomes its step order when the flow is saved.
     */
    private ApprovalProcessAdapter mAdapter;
    private ApprovalProcessPhotoAdapter mPhotoAdapter;
    /**
     * mList and mList2 are cleared and rebuilt on every save as the approver and CC payloads.
     */
    private List<ApprovalProcessBean> mList;
    private List<ApprovalProcessBean> mList2;
    /**
     * The first three CC recipients, used as the strip's data only when there are more than three
     * in total.
     */
    private final List<ExamineApproveBean.CcListBean> mCCList = new ArrayList<>();
    /**
     * The full CC list, used both for the picker's preselected ids and for the saved payload.
     */
    private final List<ExamineApproveBean.CcListBean> mAllCCList = new ArrayList<>();
    /**
     * Row of the last child click. getReceiveId writes the chosen employee into this row, so it
     * must be set before the picker returns a result.
     */
    private int mPosition;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ApprovalProcessActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Registration happens whenever the layout id is requested, and onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.activity_approval_process2;
    }

    @Subscribe
    public void getReceiveId(EmployeeBean employeeBean) {
        // Overwrites the user id, photo and name of the row at mPosition, whether the picker was
        // opened from that row's ll1 or its iv_add, and redraws only that row.
        mAdapter.getData().get(mPosition).setUserId(employeeBean.getEmployeeId());
        mAdapter.getData().get(mPosition).setUserPhoto(employeeBean.getHeadImgUrl());
        mAdapter.getData().get(mPosition).setUsername(employeeBean.getUsername());
        mAdapter.notifyItemChanged(mPosition);
    }

    @Subscribe
    public void getCCList(ResultEvent resultEvent) {
        // Only "selectUser" events carry a CC selection, and other event types are ignored.
        if (resultEvent.getType().equals("selectUser")) {
            mCCList.clear();
            mAllCCList.clear();
            List<EmployeeBean> mList = GsonUtil.parseJsonToList(resultEvent.getData(), new TypeToken<List<EmployeeBean>>() {
            }.getType());
            // Example: if five employees come back, mAllCCList gets all five, mCCList gets the
            // first three, and isOverLength hides the add button.
            for (int i = 0; i < mList.size(); i++) {
                mAllCCList.add(new ExamineApproveBean.CcListBean(mList.get(i).getEmployeeId(), mList.get(i).getUsername(), mList.get(i).getHeadImgUrl()));
                if (i < 3) {
                    mCCList.add(new ExamineApproveBean.CcListBean(mList.get(i).getEmployeeId(), mList.get(i).getUsername(), mList.get(i).getHeadImgUrl()));
                }
            }

            isOverLength(mAllCCList);
            mPhotoAdapter.setNewData(mCCList);
            mPhotoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void init() {
        setStatusBarColor(R.color.light_gray);
        // Tapping the title text closes the screen.
        backbar.getTvTiTle().setOnClickListener(v -> {
            finish();
        });
        mList = new ArrayList<>();
        mList2 = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ApprovalProcessAdapter(new ArrayList<>());
        rv.setAdapter(mAdapter);

        rvPhoto.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mPhotoAdapter = new ApprovalProcessPhotoAdapter(new ArrayList<>());
        rvPhoto.setAdapter(mPhotoAdapter);
        getDate();

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Remembered so that getReceiveId knows which row to fill.
            mPosition = position;
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.ll1:
                    //选择审批人
                    bundle.putBoolean("isMultiSelect", false);
                    bundle.putBoolean("isShowDepartment", true);
                    bundle.putBoolean("isShowMultiSelect", false);
                    // Single-select picker, with the row's current approver preselected.
                    bundle.putString("selectIds", mAdapter.getData().get(position).getUserId());
                    SelectEmployeeActivity.startMe(mContext, bundle);
                    break;
                case R.id.iv_add:
                    //添加审批人
                    bundle.putBoolean("isMultiSelect", false);
                    bundle.putBoolean("isShowDepartment", true);
                    bundle.putBoolean("isShowMultiSelect", false);
                    // Opens with nothing preselected, but the chosen employee still replaces row
                    // `position`.
                    bundle.putString("selectIds", "");
                    SelectEmployeeActivity.startMe(mContext, bundle);
                    break;
                case R.id.tv_delete:
                    //删除审批人
                    if (mAdapter.getData().size() == 1) {
                        return;
                    }
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                    // The label names the next step number: with two rows left it reads "STEP 3".
                    tvStep.setText("STEP " + (mAdapter.getData().size() + 1));
                    break;
            }
        });

        // Tapping any CC avatar reopens the multi-select picker with the whole CC list
        // preselected. Once three or more recipients exist, this is the only way to edit them,
        // because the add button is hidden.
        mPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMultiSelect", true);
            bundle.putBoolean("isShowDepartment", true);
            bundle.putBoolean("isShowMultiSelect", true);
            // Joins the ids with commas and drops the trailing one: ids 7 and 9 give "7,9", and an
            // empty list gives "".
            StringBuilder builder2 = new StringBuilder();
            for (int i = 0; i < mAllCCList.size(); i++) {
                builder2.append(mAllCCList.get(i).getUserId());
                builder2.append(",");
            }
            if (builder2.length() > 1) {
                builder2.deleteCharAt(builder2.length() - 1);
            }
            bundle.putString("selectIds", builder2.toString());
            //添加抄送
            SelectEmployeeActivity.startMe(mContext, bundle);

        });


    }

    /**
     * Fetches the saved flow and fills both lists. It also resets the CC state, so any selection
     * made earlier is replaced.
     */
    private void getDate() {
        getLifeObservable(ApiUtil.getApi().getApprovalprocessList()).subscribe(new BaseObserver<ExamineApproveBean>(mContext) {
            @Override
            public void receiveResult(ExamineApproveBean examineApproveBean) {
                mAdapter.setStateType(true);
                // With no saved approvers, one blank row is appended so the user has a step to
                // fill.
                if (examineApproveBean.getApproverList() == null || examineApproveBean.getApproverList().size() == 0) {
                    List<ExamineApproveBean.ApproverListBean> mList = mAdapter.getData();
                    mList.add(new ExamineApproveBean.ApproverListBean());
                    mAdapter.setNewData(mList);
                } else {
                    mAdapter.setNewData(examineApproveBean.getApproverList());
                }
                mAdapter.notifyDataSetChanged();
                mAllCCList.clear();
                mCCList.clear();
                mAllCCList.addAll(examineApproveBean.getCcList());
                // Up to three recipients are shown directly. With more, only the first three are
                // copied into mCCList for display.
                if (mAllCCList.size() <= 3) {
                    mPhotoAdapter.setNewData(mAllCCList);
                } else {
                    mCCList.add(mAllCCList.get(0));
                    mCCList.add(mAllCCList.get(1));
                    mCCList.add(mAllCCList.get(2));
                    mPhotoAdapter.setNewData(mCCList);
                }
                isOverLength(mAllCCList);
                mPhotoAdapter.notifyDataSetChanged();
                Log.e("logu", mAllCCList.toString());

                tvStep.setText("STEP " + (mAdapter.getData().size() + 1));
            }
        });
    }


    @OnClick({R.id.bt_save, R.id.iv_add, R.id.iv_add_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                //保存
                save();
                break;
            case R.id.iv_add:
                //添加审批步骤
                mAdapter.getData().add(new ExamineApproveBean.ApproverListBean());
                mAdapter.notifyDataSetChanged();
                tvStep.setText("STEP " + (mAdapter.getData().size() + 1));
                break;
            case R.id.iv_add_photo:
                //添加抄送人
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMultiSelect", true);
                bundle.putBoolean("isShowDepartment", true);
                bundle.putBoolean("isShowMultiSelect", true);
                // Preselection is sent only when the approver list has rows; otherwise the picker
                // opens empty.
                if (mAdapter.getData().size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < mAllCCList.size(); i++) {
                        builder.append(mAllCCList.get(i).getUserId());
                        builder.append(",");
                    }
                    if (builder.length() > 1) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    bundle.putString("selectIds", builder.toString());
                } else {
                    bundle.putString("selectIds", "");
                }
                SelectEmployeeActivity.startMe(mContext, bundle);
                break;
        }
    }

    private void save() {
        mList.clear();
        mList2.clear();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Any row without a user id aborts the whole save with a toast, and nothing is sent.
            if (TextUtils.isEmpty(mAdapter.getData().get(i).getUserId())) {
                ToastUtil.showShortToast("请设置审批人");
                return;
            }
            // The index i is the step order, so the first row is 0.
            mList.add(new ApprovalProcessBean(mAdapter.getData().get(i).getUserId(), mAdapter.getData().get(i).getUsername(), i));
        }
        for (int i = 0; i < mAllCCList.size(); i++) {
            // CC recipients are numbered by their position in mAllCCList.
            mList2.add(new ApprovalProcessBean(mAllCCList.get(i).getUserId(), mAllCCList.get(i).getUsername(), i));
        }

        if (mList == null || mList.size() == 0) {
            ToastUtil.showShortToast("请选择审批人!");
            return;
        }
        // A save also needs at least one CC recipient.
        if (mList2 == null || mList2.size() == 0) {
            ToastUtil.showShortToast("请选择抄送人!");
            return;
        }
        String mlist = new Gson().toJson(mList);
        String mlist2 = new Gson().toJson(mList2);
        // Both lists are sent as JSON strings. On success a toast is shown and the screen closes.
        getLifeObservable(ApiUtil.getApi().setApprovalprocessDate(mlist, mlist2)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                ToastUtil.showShortToast("保存成功");
                ApprovalProcessActivity.this.finish();
            }
        });
    }


    //判断是否已经加到需求的长度
    private void isOverLength(List<ExamineApproveBean.CcListBean> list) {
        // Three or more recipients hide the add-CC button, and fewer show it. For example, two
        // recipients keep it visible.
        if (list.size() >= 3) {
            ivAddPhoto.setVisibility(View.GONE);
        } else {
            ivAddPhoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops RxBus from delivering picker results to a destroyed screen.
        RxBusUtil.unRegister(this);
    }
}
