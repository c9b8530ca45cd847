/*
 * Collects and submits a complaint or suggestion. CommonFormAdapter supplies the text fields, and
 * a three-column grid of photos and videos is filled through the upload flow in
 * UploadPhotoVideoActivity. A recipient is picked in SelectEmployeeActivity and arrives back as an
 * EmployeeBean on RxBus. The activity registers on the bus in getLayoutId and unregisters in
 * onDestroy. Submitting checks the recipient and the form, sends everything to
 * addProposalSubmission, posts a ProposalEvent, and finishes the screen after the success dialog.
 */
package com.qy.material.ui.main.mine.complaint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.ProposalEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投诉建议
 */
public class ComplaintsSuggestionsActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.rb_event)
    RadioButton rbEvent;
    @BindView(R.id.rb_custom)
    RadioButton rbCustom;
    @BindView(R.id.tv_recipient)
    MyTextView tvRecipient;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_submit)
    MyTextView tvSubmit;
    @BindView(R.id.iv_photo)
    RecyclerView ivPhoto;
    @BindView(R.id.tv_recipient_title)
    TextView tvRecipientTitle;
    @BindView(R.id.back)
    BackActionBar back;

    /**
     * Holds the uploaded photos and videos, with an empty placeholder entry kept last to act as
     * the add tile.
     */
    private PhotoVideoAdapter mAdapter;
    private int currentPosition;
    /**
     * A value of 1 means the complaint targets a person, so a recipient is required. A value of 2
     * means a custom complaint with no recipient. The default of 1 matches the radio button that
     * init checks.
     */
    private int contextType = 1;
    /**
     * Stays null until getReceiveId receives a picked employee, and submit refuses to continue
     * while contextType is 1 and this is still null.
     */
    private String employeeId;
    private String username;
    private CommonFormAdapter formAdapter;
    /**
     * Read from the launching intent, and chooses which ProposalEvent label is posted after a
     * successful submit.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        // Registration happens here, before init runs, so getReceiveId can receive picks from the
        // moment the screen is built. onDestroy removes the registration.
        RxBusUtil.register(this);
        return R.layout.activity_complaints_suggestions;
    }

    @Subscribe
    public void getReceiveId(EmployeeBean receiveBean) {
        employeeId = receiveBean.getEmployeeId();
        username = receiveBean.getUsername();
        tvRecipient.setText(username);
    }

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, ComplaintsSuggestionsActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        if (getIntent() != null) {
            // type stays null when the starter did not put the "type" extra.
            type = getIntent().getStringExtra("type");
        }
        back.getTvTiTle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRv();
        initForm();
        // Checking the button from code does not go through the OnClick handler, so contextType
        // keeps its default of 1 and the recipient views stay visible, which matches the checked
        // state.
        rbEvent.setChecked(true);
    }

    private void initForm() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        formAdapter = new CommonFormAdapter(CustomDataHelper.getComplaints_suggestions());
        rv.setAdapter(formAdapter);
    }

    private void initRv() {
        ivPhoto.setNestedScrollingEnabled(false);
        ivPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> temp = new ArrayList<>();
        // The single empty bean is the add tile. The click handler treats the last position as
        // that tile.
        temp.add(new PhotoVideoBean());
        mAdapter = new PhotoVideoAdapter(temp, mContext);
        ivPhoto.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The limit counts getRealData, which is the list without the tile. With 9 items
            // already, any tap only shows the toast, so no tenth upload can start.
            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片视频最多九张");
                return;
            }
            // Taps on an uploaded item do nothing. Only the last cell, the tile, opens the photo
            // or video chooser.
            if (position == mAdapter.getData().size() - 1) {
                showChooseTypeDialog();
            }
        });
    }

    @OnClick({R.id.rb_event, R.id.rb_custom, R.id.tv_recipient, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_event:
                contextType = 1;
                tvRecipient.setVisibility(View.VISIBLE);
                tvRecipientTitle.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_custom:
                contextType = 2;
                tvRecipient.setVisibility(View.GONE);
                tvRecipientTitle.setVisibility(View.GONE);
                break;
            case R.id.tv_recipient:
                // The picker is opened for a single choice, with departments shown and no ids
                // preselected.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMultiSelect", false);
                bundle.putBoolean("isShowDepartment", true);
                bundle.putBoolean("isShowMultiSelect", false);
                bundle.putString("selectIds", "");
                SelectEmployeeActivity.startMe(mContext, bundle);
                break;
            case R.id.tv_submit:
                // The recipient check applies only to person-targeted complaints. A custom
                // complaint (type 2) goes straight to the form check.
                if (contextType == 1 && employeeId == null) {
                    ToastUtil.showShortToast("请选择投诉对象");
                    return;
                }
                if (formAdapter.checkParams()) {
                    submit();
                } else {
                    ToastUtil.showShortToast("请填写完整信息");
                }
                break;
        }
    }

    private void submit() {
        HashMap<String, String> formParams = formAdapter.getParams();
        // The form's string map is copied into an Object map so that the integer contextType can
        // be added next to the text fields.
        Map<String, Object> params = new HashMap<>(formParams);
        if (contextType == 1) {
            // complaintEmpId is sent only for type 1, so a custom complaint carries no recipient
            // even if one was picked earlier.
            params.put("complaintEmpId", employeeId);
        }
        params.put("contextType", contextType);
        // Sends the uploaded items in the format produced by getRealFormatData, which covers the
        // real entries and not the tile.
        params.put("contextUrl", mAdapter.getRealFormatData());
        getLifeObservable(ApiUtil.getApi().addProposalSubmission(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        // Any type other than "Proposal" posts the "Complaint" label.
                        if (type.equals("Proposal")) {
                            RxBusUtil.postEvent(new ProposalEvent("Proposal"));
                        } else {
                            RxBusUtil.postEvent(new ProposalEvent("Complaint"));
                        }
                        // The screen closes only when the success dialog's callback runs, not
                        // right after the request returns.
                        DialogHelper.showTipsDialog(ComplaintsSuggestionsActivity.this.mContext, "提交成功", "等待审核~", R.drawable.pic_dialog_success, () -> {
                            ComplaintsSuggestionsActivity.this.finish();
                        });
                    }
                });
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // New uploads are inserted at index 0, so the add tile stays last and the last-position
        // check in initRv still finds it.
        mAdapter.addData(0, bean);
    }

    @Override
    protected String getFileType() {
        //返回投诉的type
        return "opinion";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in getLayoutId, so the destroyed activity stops
        // receiving EmployeeBean posts.
        RxBusUtil.unRegister(this);
    }

}
