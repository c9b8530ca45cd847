/*
 * Lets the user point the app at another server. The user picks a preset host:port tag or types a
 * host and port, and after confirming a dialog the choice is saved in preferences and the app
 * exits. init fills a single-select tag list whose clicks copy the host and port into the two
 * fields. The save button shows the confirmation dialog, whose confirm action runs changeAddress.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.base.MyApp;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RequestAddressSettingActivity extends BackActivity {
    @BindView(R.id.et_ip)
    EditText mEtIp;
    @BindView(R.id.et_port)
    EditText mEtPort;
    @BindView(R.id.tfl)
    TagFlowLayout mTfl;
    @BindView(R.id.bt_save)
    Button mBtSave;

    /**
     * Ignored when isFastDoubleClick reports a rapid repeat, so a double tap does not open the
     * screen twice.
     */
    public static void startMe(Context context) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        context.startActivity(new Intent(context, RequestAddressSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_address_setting;
    }

    @Override
    protected void init() {
        super.init();
        // Preset entries, each written as host, one colon, then port, which the click handler
        // relies on when splitting.
        List<String> tags = new ArrayList<>();
        tags.add("192.168.2.11:9900");
        tags.add("192.168.2.63:9900");
        tags.add("192.168.2.34:9901");
        tags.add("192.168.2.150:9900");
        tags.add("10.8.0.6:9900");
        tags.add("10.8.0.82:9900");
        tags.add("10.8.0.34:9900");
        tags.add("10.8.0.26:9900");
        tags.add("server-one.example:9900");
        tags.add("server-two.example:9900");

        mTfl.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_text,
                        parent, false);
                tv.setText(s);
                return tv;
            }
        });

        // Only one tag can be selected at a time.
        mTfl.setMaxSelectCount(1);
        mTfl.setOnTagClickListener((view, position, parent) -> {
            String selectStr = tags.get(position);
            // With one colon per preset, the first part fills the host field and the second the
            // port field.
            String[] spilt = selectStr.split(":");
            mEtIp.setText(spilt[0]);
            mEtPort.setText(spilt[1]);
            return false;
        });

    }

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        DialogHelper.showConfirmDialog(mContext, "该功能为内测功能,请勿擅自使用", this::changeAddress);
    }

    private void changeAddress() {
        String ip = mEtIp.getText().toString();
        String port = mEtPort.getText().toString();
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
            return;
        }
        SpUtil.putValue("useCustomAddress", true);
        SpUtil.putValue("customAddress", String.format("http://%s:%s", ip, port));
        ToastUtil.showLongToast("app将重启以生效配置");
        // The app exits 2000 ms later, after the toast is shown, so the saved address is read on
        // the next start.
        mEtIp.postDelayed(() -> MyApp.getAppInstance().exitApp(), 2000);
    }
}
