/*
 * Creates a holiday period with an optional note, optionally tied to a homeId from the launching
 * intent. init builds a bottom-sheet period picker once. Its callback writes the chosen range into
 * the time label and the mStartTime and mEndTime fields. Tapping save sends those times and the
 * note to saveHoliday only when the label is non-empty. On success the screen posts
 * RefreshEvent(true) and finishes.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.VacationBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddVacationActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_time)
    MyTextView tvTime;
    @BindView(R.id.tv_save)
    MyTextView tvSave;
    @BindView(R.id.et_note)
    MyEditText etNote;
    private BaseBottomSheetDialog periodTimePicker;
    /**
     * Both values are set only by the picker callback, so each stays null until the user picks a
     * range.
     */
    private String mStartTime, mEndTime;
    /**
     * homeId is read from the intent; it is null when the screen was opened with the no-argument
     * startMe.
     */
    private String id, homeId;
    private VacationBean bean;

    /**
     * Starting without homeId makes save omit that key from the payload.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, AddVacationActivity.class);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String homeId) {
        Intent intent = new Intent(context, AddVacationActivity.class);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        backbar.setTvCenterText("添加假期");
        if (getIntent() != null) {
            homeId = getIntent().getStringExtra("homeId");
        }
        // The picker is built once and shown again on each tap, starting with empty strings as its
        // initial start and end values.
        if (periodTimePicker == null) {
            periodTimePicker = BottomSheetDialogHelper.getPeriodTimePicker(mContext,
                    (startTime, endTime) -> {
                        // The label becomes the start text, a spaced dash, then the end text.
                        tvTime.setText(startTime + " - " + endTime);
                        mStartTime = startTime;
                        mEndTime = endTime;
                    }, "", "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_vacation;
    }

    @OnClick({R.id.tv_time, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                periodTimePicker.show();
                break;
            case R.id.tv_save:
                // In this class the label is filled only by the picker callback, so non-empty text
                // means a range was chosen; otherwise the tap does nothing.
                if (!TextUtils.isEmpty(tvTime.getText().toString())) {
                    save();
                }
                break;
        }
    }


    private void save() {
        HashMap<String, Object> map = new HashMap<>();
        // The note is always sent, as an empty string if the user typed nothing.
        map.put("note", etNote.getText().toString());
        map.put("endTime", mEndTime);
        map.put("startTime", mStartTime);
        // homeId is included only when it is non-empty.
        if (!TextUtils.isEmpty(homeId)) {
            map.put("homeId", homeId);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        getLifeObservable(ApiUtil.getApi().saveHoliday(body))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        RxBusUtil.postEvent(new RefreshEvent(true));
                        finish();
                    }
                });
    }
}
