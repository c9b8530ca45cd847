/*
 * Screen for asking to replace the account's login device with another. It loads the old device
 * and the approver list from the server, collects a reason and up to nine photos or videos, and
 * submits the request. init sets the title, then builds both lists, then fetches, so the adapters
 * exist before the fetch callback fills them. UploadPhotoVideoActivity reports each finished
 * upload through onUpLoadPhotoVideoSuccess. A successful submit clears stored preferences and
 * restarts the task at the password login screen with action set to reLogin.
 */
package com.qy.material.ui.main.mine.task;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BondedDeviceBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.main.mine.task.adapter.ApproverInfoAdapter;
import com.qy.material.util.SystemUtils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplacingLoginDeviceActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_top_msg)
    TextView mTvTopMsg;
    @BindView(R.id.tv_device_number)
    TextView mTvDeviceNumber;
    @BindView(R.id.et_desc)
    MyEditText mEtDesc;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.rv_approve)
    RecyclerView mRvApprove;
    @BindView(R.id.bt_commit)
    MyTextView mBtCommit;

    /**
     * Picture grid adapter seeded with one empty PhotoVideoBean. That bean stays last and acts as
     * the add slot, because uploads are inserted at index 0.
     */
    private PhotoVideoAdapter mAdapter;
    private ApproverInfoAdapter mApproveAdapter;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ReplacingLoginDeviceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replacing_login_device;
    }

    @Override
    protected void init() {
        super.init();

        initView();
        // initRv must run before getData, since the response callback calls setNewData on
        // mApproveAdapter, which initRv creates.
        initRv();
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        getLifeObservable(ApiUtil.getApi().getDeviceNotMatchShow()).subscribe(new BaseObserver<BondedDeviceBean>(mContext) {
            @Override
            public void receiveResult(BondedDeviceBean bean) {
                if (bean != null) {
                    mApproveAdapter.setNewData(bean.getAuditors());
                    mTvTopMsg.setText(Html.fromHtml("将设备 <font color='#2E99A4'> " + bean.getOldModel() + "</font> 更换为"));
                    // Jump type 3 shows the model and number returned by the server. Any other
                    // value shows this handset's own model and pseudo ID.
                    if(bean.getJumpType()==3) {
                        mTvType.setText(bean.getModel());
                        mTvDeviceNumber.setText(bean.getNumber());
                    }else {
                        mTvType.setText(SystemUtils.getSystemModel());
                        mTvDeviceNumber.setText(SystemUtils.getUniquePsuedoID());
                    }
                }
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initRv() {
        mRvPic.setNestedScrollingEnabled(false);
        mRvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> list = new ArrayList<>();
        list.add(new PhotoVideoBean());

        mAdapter = new PhotoVideoAdapter(list, mContext);
        mRvPic.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // maxSize, a field of the parent class, is set to the room left. For example, 4 real
            // items give 9 - 4 = 5.
            maxSize = 9 - mAdapter.getRealData().size();

            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片最多九张");
                return;
            }

            // Only a tap on the last cell, the add placeholder, opens the chooser. Taps on
            // existing items do nothing here.
            if (position == mAdapter.getData().size() - 1) {
                showChooseTypeDialog();
            }
        });

        mRvApprove.setNestedScrollingEnabled(false);
        mRvApprove.setLayoutManager(new LinearLayoutManager(mContext));
        mApproveAdapter = new ApproverInfoAdapter(null);
        mRvApprove.setAdapter(mApproveAdapter);

        mApproveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ACTION_DIAL opens the dialer with the approver's number filled in; it does not
                // place the call. Approvers without a phone number ignore the tap.
                if(!TextUtils.isEmpty(mApproveAdapter.getData().get(position).getAuditorPhone())){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mApproveAdapter.getData().get(position).getAuditorPhone()));
                    mContext.startActivity(intent);
                }
            }
        });

    }

    private void initView() {
        mActionBar.setTitle("更换登录设备");
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // Inserting at index 0 keeps the add placeholder last, which the click handler's position
        // check depends on.
        mAdapter.getData().add(0,photoVideoBean);
        mAdapter.notifyItemInserted(0);
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    @OnClick(R.id.bt_commit)
    public void onViewClicked() {

        // The reason is required; photos are optional.
        if(TextUtils.isEmpty(mEtDesc.getText().toString())){
            ToastUtil.showShortToast("更换原因未录入!");
            return;
        }

        commit();
    }

    /**
     * 提交
     */
    private void commit() {

        Map<String, Object> map = new HashMap<>();
        // The request always describes the handset running the app, even when jump type 3 showed
        // values from the server.
        map.put("model", SystemUtils.getSystemModel());
        map.put("name", SystemUtils.getDeviceBrand());
        map.put("number",SystemUtils.getUniquePsuedoID());
        map.put("remark", mEtDesc.getText().toString());
        map.put("remarkFile", mAdapter.getRealFormatData());

        getLifeObservable(ApiUtil.getApi().applyChangeDevice(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                // A null result leaves the screen open and does not clear preferences.
                if (o != null) {
                    finish();
                    SpUtil.clearSP();
                    Intent intent = new Intent();
                    intent.putExtra("action", "reLogin");
                    //这样设置，和之前的任务全都消失
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The login activity is addressed by explicit package and class name, and the
                    // intent carries action=reLogin as an extra.
                    ComponentName comp = new ComponentName("com.qy.material","com.qy.material.ui.firm_login.FirmPwdLoginActivity");
                    intent.setComponent(comp);
                    startActivity(intent);
                }
            }
        });
    }
}
