/*
 * Records how a complaint was handled: an event, a set of form fields and photos or videos. The
 * event can be picked in EventBaseActivity or typed in, and the radio buttons switch between the
 * two inputs. A picked event arrives as an EventBaseBean on RxBus. The activity registers on the
 * bus in getLayoutId and unregisters in onDestroy. On commit, the chosen event and the form are
 * checked, handlingComplaints is called with the launching id, and a RefreshEvent is posted before
 * the screen finishes.
 */
package com.qy.material.ui.main.mine.complaint;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.EventBaseBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.main.mine.event.EventBaseActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandlingOpinionsActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.rb_event)
    RadioButton rbEvent;
    @BindView(R.id.rb_custom)
    RadioButton rbCustom;
    @BindView(R.id.tv_sl_task)
    MyTextView tvSlTask;
    @BindView(R.id.et_task)
    MyEditText etTask;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPic;
    @BindView(R.id.tv_commit)
    MyTextView tvCommit;

    private CommonFormAdapter formAdapter;
    /**
     * Null until a radio button is tapped, then "event" or "custom". The commit check and save
     * both choose which event field to read from this value.
     */
    private String rbSL;
    private PhotoVideoAdapter mAdapter;
    private String type;
    /**
     * The record id from the launching intent, sent as "id" in save.
     */
    private String id;
    private String employeeId;

    @Override
    protected int getLayoutId() {
        // Registers before init runs so getTaskName can receive a picked event, and onDestroy
        // removes the registration.
        RxBusUtil.register(this);
        return R.layout.activity_handling_opinions;
    }

    public static void startMe(Context context,String id, String type) {
        Intent intent = new Intent(context, HandlingOpinionsActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Subscribe
    public void getTaskName(EventBaseBean bean) {
        tvSlTask.setText(bean.getName());
    }


    @Override
    protected void init() {
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            id = getIntent().getStringExtra("id");
        }

        initRv();
        initPic();
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        formAdapter = new CommonFormAdapter(CustomDataHelper.getHandlingOpinions());
        rv.setAdapter(formAdapter);
    }

    private void initPic() {
        mRvPic.setNestedScrollingEnabled(false);
        mRvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> temp = new ArrayList<>();
        // The empty bean is the add tile kept in the last cell, and taps on that cell open the
        // chooser.
        temp.add(new PhotoVideoBean());
        mAdapter = new PhotoVideoAdapter(temp, mContext);
        mRvPic.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getRealData excludes the tile, so once 9 items exist, any tap only shows the limit
            // toast.
            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片视频最多九张");
                return;
            }
            if (position == mAdapter.getData().size() - 1) {
                showChooseTypeDialog();
            }
        });
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // Inserting at the front keeps the tile last. notifyItemInserted updates only the new cell
        // instead of redrawing the whole grid.
        mAdapter.getData().add(0, bean);
        mAdapter.notifyItemInserted(0);
    }

    @Override
    protected String getFileType() {
        return "opinion";
    }

    @OnClick({R.id.rb_event, R.id.rb_custom, R.id.tv_sl_task, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_event:
                rbSL = "event";
                tvSlTask.setVisibility(View.VISIBLE);
                etTask.setVisibility(View.GONE);
                break;
            case R.id.rb_custom:
                rbSL = "custom";
                etTask.setVisibility(View.VISIBLE);
                tvSlTask.setVisibility(View.GONE);
                break;
            case R.id.tv_sl_task:
                // The chosen event comes back as the EventBaseBean the picker posts.
                EventBaseActivity.startMe(mContext, "task");
                break;
            case R.id.tv_commit:
                // Checks the field save() sends: the tapped radio's, or either one when no radio
                // was tapped.
                if (rbSL == null ? TextUtils.isEmpty(tvSlTask.getText().toString()) && TextUtils.isEmpty(etTask.getText().toString())
                        : TextUtils.isEmpty(("event".equals(rbSL) ? tvSlTask : etTask).getText().toString())) {
                    ToastUtil.showShortToast("请选择事件");
                    return;
                }
                // save runs only when the form passes checkParams, and no message is shown here
                // when it fails.
                if (formAdapter.checkParams()) {
                    save();
                }
                break;
        }
    }

    private void save() {
        HashMap<String, String> formParams = formAdapter.getParams();
        Map<String, Object> params = new HashMap<>(formParams);
        // Every submission from this screen sends the fixed status "2".
        params.put("contextStatus", "2");
        // eventName comes from the field matching the tapped radio. With no radio tapped, it comes
        // from the typed field when that has text, else from the picked event.
        if (rbSL == null ? TextUtils.isEmpty(etTask.getText().toString()) : rbSL.equals("event")) {
            // For example, with no radio tapped, an empty typed field and a picked event "Flood",
            // the commit check passes and "Flood" is sent as eventName.
            params.put("eventName", tvSlTask.getText().toString());
        } else {
            params.put("eventName", etTask.getText().toString());
        }
        params.put("id", id);
        // Sends the uploaded items as formatted by getRealFormatData, which leaves out the add
        // tile.
        params.put("handlingOpinionsUrl", mAdapter.getRealFormatData());
        getLifeObservable(ApiUtil.getApi().handlingComplaints(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        // The RefreshEvent is posted before finish, so screens that listen for it
                        // can reload after this one closes.
                        RxBusUtil.postEvent(new RefreshEvent(true));
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in getLayoutId, so the activity stops receiving
        // EventBaseBean posts once it is destroyed.
        RxBusUtil.unRegister(this);
    }

}
