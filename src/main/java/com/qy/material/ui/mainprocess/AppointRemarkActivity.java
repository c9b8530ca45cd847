/*
 * Screen for entering a follow-up appointment: a time, a free-text remark and up to nine uploaded
 * photos or videos, sent as a GetRemarkEvent2 over RxBusUtil on commit. init fills the time label
 * with the current minute and builds the time picker. It also sets up a three-column grid whose
 * list ends in an empty PhotoVideoBean that serves as the add slot. Uploads reported through
 * onUpLoadPhotoVideoSuccess go to the front of that list, so the add slot stays last. The activity
 * registers with RxBusUtil when its layout id is requested and unregisters in onDestroy.
 */
package com.qy.material.ui.mainprocess;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.GetRemarkEvent2;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class AppointRemarkActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv_photo)
    RecyclerView mRv;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private PhotoVideoAdapter mAdapter;

    private BaseBottomSheetDialog mTimePicker;

    /**
     * Inserting at index 0 instead of appending keeps the empty add-slot bean in the last
     * position, which the click listener in init relies on.
     */
    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        mAdapter.getData().add(0, bean);
        mAdapter.notifyItemInserted(0);
    }

    @Override
    protected int getLayoutId() {
        // Registering here is paired with the unregister in onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_appoint_get_remark;
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, AppointRemarkActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setSecondTitle("另约备注信息");
        tvTime.setText(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
        // The picker opens at the current time in the same pattern as the label, and its callback
        // overwrites the label with the chosen time.
        mTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm", true, time -> {
            tvTime.setText(time);
        });
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> mDatas = new ArrayList<>();
        mDatas.add(new PhotoVideoBean());
        mAdapter = new PhotoVideoAdapter(mDatas, mContext);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // maxSize is set to the number of free slots before the limit check; with 4 items
            // already uploaded it becomes 9 - 4 = 5.
            maxSize = 9 - mAdapter.getRealData().size();
            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片最多九张");
                return;
            }
            // Only the trailing empty bean opens the photo/video type chooser, so taps on uploaded
            // items do nothing here.
            if (position == mAdapter.getData().size() - 1) {
                showChooseTypeDialog();
            }
        });

    }

    @OnClick({R.id.bt_commit, R.id.tv_time})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_commit) {
            // The time is the only required input; the remark and the upload list may be empty
            // when the event is posted.
            if (tvTime.getText().toString().isEmpty()) {
                ToastUtil.showShortToast("预约时间未录入");
                return;
            }
            RxBusUtil.postEvent(new GetRemarkEvent2(tvTime.getText().toString(), mEtRemark.getText().toString(),
                    mAdapter.getRealFormatData(),mAdapter.getRealData()));
            finish();
        } else if (view.getId() == R.id.tv_time) {
            if (mTimePicker != null) {
                mTimePicker.show();
            }
        }
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }
}
