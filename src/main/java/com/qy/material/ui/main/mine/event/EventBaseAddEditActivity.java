/*
 * Creates, edits, views or deletes one event-library entry. Launched without data it opens a blank
 * create form. Launched with an EventBean it fills the form and locks the name; it then either
 * allows saving and deleting or, without permission, is read-only with the save button hidden. The
 * type and label pickers keep mType and mLable in step: choosing a type clears the label, and
 * choosing a label also sets its type. Saving validates the form, posts every field to
 * companyEventAdd, and on success broadcasts the sent values over RxBus and closes; deleting
 * broadcasts a refresh and the removed id.
 */
package com.qy.material.ui.main.mine.event;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.EventBean;
import com.qy.material.bean.EventLabelBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SwitchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *    desc   : 事件库 添加修改删除
 */
public class EventBaseAddEditActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_type)
    MyTextView tvType;
    @BindView(R.id.tv_label)
    MyTextView tvLabel;
    @BindView(R.id.et_mb)
    EditText etMb;
    @BindView(R.id.et_jf)
    EditText etJf;
    @BindView(R.id.et_rmb)
    EditText etRmb;
    @BindView(R.id.et_mb_fa)
    EditText etMbFa;
    @BindView(R.id.et_jf_fa)
    EditText etJfFa;
    @BindView(R.id.et_rmb_fa)
    EditText etRmbFa;
    @BindView(R.id.sv_use)
    SwitchView svUse;
    @BindView(R.id.sv)
    SwitchView sv;
    @BindView(R.id.layout_label)
    LinearLayout layoutLabel;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;

    /**
     * Switch states as sent to the server, 1 for on and 0 for off; both start on for a new event.
     */
    private int isUse = 1;
    private int isContinuous = 1;
    /**
     * Null means create mode; it is set from the "data" extra in getLayoutId.
     */
    private EventBean mData;
    private boolean mIsHasPermission;
    private BaseBottomSheetDialog mLabelPicker;
    private BaseBottomSheetDialog mTypePicker;
    /**
     * Type code "1" 日常, "2" 项目 or "3" 临时, kept as a string because it goes straight into the
     * request; empty means no type has been chosen yet.
     */
    private String mType = "";
    /**
     * Chosen label name; empty means none, which save accepts only for type "3".
     */
    private String mLable = "";

    public static void startMe(Context context) {
        Intent intent = new Intent(context, EventBaseAddEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * Editing entry point; hasPermission decides whether the screen allows save and delete or only
     * viewing.
     */
    public static void startMe(Context context, EventBean data, boolean hasPermission) {
        Intent intent = new Intent(context, EventBaseAddEditActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("isHasPermission", hasPermission);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The create entry point passes neither extra, which leaves mData null and permission
        // false.
        mData = (EventBean) getIntent().getSerializableExtra("data");
        mIsHasPermission = getIntent().getBooleanExtra("isHasPermission", false);
        return R.layout.activity_event_base_add_edit;
    }

    @Override
    protected void init() {
        super.init();
        if (mData == null) {
            mActionBar.setTvCenterText("新建事件库");
        } else {
            mActionBar.setTvCenterText(mIsHasPermission ? "修改事件库" : "查看事件库");
            mBtSave.setVisibility(mIsHasPermission ? View.VISIBLE : View.GONE);
        }

        if (mIsHasPermission) {
            // The delete button is added only with permission, which only the editing entry point
            // can pass.
            mActionBar.setIbRight(R.drawable.icon_delete, view -> {
                delete();
            });
        }
        initUi();
    }

    private void initUi() {
        // Only the two money fields are switched to decimal input here; the other amount fields
        // keep the input type they already have.
        etRmb.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        etRmbFa.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextDoubleNumWatchUtil.watchEditView(etRmb, etRmbFa);

        if (mData != null) {
            // The name cannot be changed once an event exists.
            etName.setEnabled(false);
            etName.setText(mData.getName());
            // Any type other than 1 or 2 is shown as 临时.
            tvType.setText(mData.getType() == 1 ? "日常" : mData.getType() == 2 ? "项目" : "临时");
            tvLabel.setText(mData.getLabel());
            etMb.setText(mData.getRiceCoin() + "");
            etJf.setText(mData.getIntegration() + "");
            etRmb.setText(mData.getOney());

            etMbFa.setText(mData.getRiceCoinFa() + "");
            etJfFa.setText(mData.getIntegrationFa() + "");
            etRmbFa.setText(mData.getOneyFa());
            svUse.setOpened(mData.isIsUse());
            sv.setOpened(mData.getIsContinuous() == 1);

            // The fields are synced with the stored switch states here, so a save that leaves the
            // switches untouched sends the stored values.
            isUse = mData.isIsUse() ? 1 : 0;
            isContinuous = mData.getIsContinuous();

            // Seeds the picker state so an unchanged edit passes the save checks; for example,
            // type 3 with no label goes straight on to the amount checks.
            mType = mData.getType() + "";
            mLable = mData.getLabel();

            // Only 日常 and 项目 events have labels, so the label row is hidden for every other type.
            layoutLabel.setVisibility(mData.getType() == 1 || mData.getType() == 2 ? View.VISIBLE : View.GONE);
        }

        // Each toggle updates both the visible switch and the value that commit sends.
        svUse.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                svUse.setOpened(true);
                isUse = 1;
            }

            @Override
            public void toggleToOff(SwitchView view) {
                svUse.setOpened(false);
                isUse = 0;
            }
        });

        sv.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                isContinuous = 1;
                sv.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                isContinuous = 0;
                sv.setOpened(false);
            }
        });
    }

    @OnClick({R.id.tv_type, R.id.tv_label, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("事件名称不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mType)) {
                    ToastUtils.show("请选择事件类型");
                    return;
                }

                // A label is required unless the type is "3". Example: mType "1" with mLable ""
                // skips this block and ends at the 请选择事件标签 toast, while mType "3" with no label
                // goes on to the six amount checks.
                if (!TextUtils.isEmpty(mLable) || TextUtils.equals(mType, "3")) {

                    if (TextUtils.isEmpty(etMb.getText().toString())) {
                        ToastUtils.show("奖励米币不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etJf.getText().toString())) {
                        ToastUtils.show("奖励积分不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etRmb.getText().toString())) {
                        ToastUtils.show("奖励人民币不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etMbFa.getText().toString())) {
                        ToastUtils.show("惩罚米币不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etJfFa.getText().toString())) {
                        ToastUtils.show("惩罚积分不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etRmbFa.getText().toString())) {
                        ToastUtils.show("惩罚人民币不能为空");
                        return;
                    }
                    // Returning here means the label toast below is reached only when the label
                    // check fails.
                    commit();
                    return;
                }
                ToastUtils.show("请选择事件标签");

                break;
            case R.id.tv_label:
                getLabelList();
                break;
            case R.id.tv_type:
                // A new picker is built on every tap; its callback clears the label, because a
                // label chosen for the previous type no longer matches.
                mTypePicker = BottomSheetDialogHelper.getSinglePicker(mContext, CustomDataHelper.getEventTypeList(),
                        (type, name) -> {
                            tvType.setText(name);
                            mType = type;
                            layoutLabel.setVisibility(TextUtils.equals(type, "1") || TextUtils.equals(type, "2") ? View.VISIBLE : View.GONE);
                            tvLabel.setText("");
                            mLable = "";
                        });
                if (mTypePicker != null) {
                    mTypePicker.show();
                }
                break;
            default:
                break;
        }
    }

    private void getLabelList() {
        final Map<String, Object> params = new HashMap<>();
        // When no type has been chosen, the request asks for labels of all types.
        if (!TextUtils.isEmpty(mType)) {
            params.put("type", mType);
        }
        getLifeObservable(ApiUtil.getApi().labelList(params))
                .subscribe(new BaseObserver<List<EventLabelBean>>(mContext) {
                    @Override
                    public void receiveResult(List<EventLabelBean> list) {
                        List<PickerItemBean> dataList = new ArrayList<>();
                        // Flattens each group's labels into one picker list; each item carries the
                        // label text as its name and that label's own type as its key.
                        for (EventLabelBean temp : list) {
                            List<EventLabelBean.LabelsDTO> labels = temp.getLabels();
                            for (EventLabelBean.LabelsDTO label : labels) {
                                dataList.add(new PickerItemBean(label.getLabel(), label.getType() + ""));
                            }
                        }
                        // Picking a label also sets mType and the type text from that label's
                        // type, so a label picked before any type still fills in both.
                        mLabelPicker = BottomSheetDialogHelper.getSinglePicker(mContext, dataList, (type, name) -> {
                            tvLabel.setText(name);
                            mLable = name;
                            mType = type;
                            tvType.setText(TextUtils.equals(type, "1") ? "日常" : TextUtils.equals(type, "2") ? "项目" : "临时");
                        });
                        if (mLabelPicker != null) {
                            mLabelPicker.show();
                        }
                    }

                });
    }

    /**
     * Builds the request from the current field and picker values; eventId is sent only when
     * editing, so its absence marks a new event.
     */
    private void commit() {//companyEventAdd
        final Map params = new HashMap<>();
        if (mData != null) {
            params.put("eventId", mData.getEventId());
        }
        params.put("type", mType);
        params.put("label", mLable);
        params.put("riceCoinFa", etMbFa.getText().toString());
        params.put("riceCoin", etMb.getText().toString());
        params.put("name", etName.getText().toString());
        params.put("moneyFa", etRmbFa.getText().toString());
        params.put("money", etRmb.getText().toString());
        params.put("isUse", isUse + "");
        params.put("isContinuous", isContinuous + "");
        params.put("integrationFa", etJfFa.getText().toString());
        params.put("integration", etJf.getText().toString());

        getLifeObservable(ApiUtil.getApi().companyEventAdd(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        // params is final, so the success callback serializes exactly the map that
                        // was sent.
                        RxBusUtil.postEvent("IncidentCommit",new ResultEvent(GsonUtil.toJson(params)));
                        finish();
                    }
                });
    }

    private void delete() {
        getLifeObservable(ApiUtil.getApi().deleteEvent(mData.getEventId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtils.show("删除成功！");
                        // Two broadcasts go out on different tags: one asks listeners to refresh,
                        // and the other carries the deleted event's id.
                        RxBusUtil.postEvent("IncidentActivity", new ResultEvent("refresh"));
                        RxBusUtil.postEvent("IncidentDelete",new ResultEvent(mData.getEventId()));
                        finish();
                    }
                });
    }


}
