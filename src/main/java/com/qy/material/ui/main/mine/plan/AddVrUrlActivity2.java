/*
 * Collects a VR link name and URL, checks them, and returns the result as a JSON-encoded VrBean
 * inside an "ADD_VR_URL" ResultEvent posted on the RxBus, then closes. The caller passes the
 * number of links already listed, which seeds the default name. Nothing is sent to a server here;
 * the event's subscriber does that.
 */
package com.qy.material.ui.main.mine.plan;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.VrBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.NumberToChineseUtil;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.Objects;

public class AddVrUrlActivity2 extends UploadPhotoVideoActivity {

    @BindView(R.id.et_name)
    MyEditText etName;
    @BindView(R.id.et_url)
    MyEditText etUrl;

    private String type;
    private int count;

    /**
     * count is the number of links the caller already shows; it is used only to pre-fill the name
     * field.
     */
    public static void startMe(Context context, String type,int count) {
        Intent intent = new Intent(context, AddVrUrlActivity2.class);
        intent.putExtra("count", count);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        // The extras are stored here, so count holds the launch value when setView() reads it; a
        // missing count falls back to 0.
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            count=getIntent().getIntExtra("count",0);
        }
        return R.layout.activity_add_vr_url;
    }

    @Override
    protected void init() {
        super.init();
        setView();
        // Checks run in order and stop at the first failure: empty name, then empty URL, then a
        // URL starting with neither "http:" nor "https:". Only input that passes all three is
        // posted, and only then is the screen finished.
        findViewById(R.id.bt_save).setOnClickListener(view -> {
            String name = Objects.requireNonNull(etName.getText()).toString().trim();
            String url = Objects.requireNonNull(etUrl.getText()).toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShortToast("名称未录入");
            } else if (TextUtils.isEmpty(url)) {
                ToastUtil.showShortToast("链接未录入");
            } else if (!url.startsWith("https:") && !url.startsWith("http:")) {
                ToastUtils.show("请正确输入VR链接地址，开头必须为\"http:\"或者\"https:\"");
            } else {
                VrBean bean = new VrBean();
                bean.setName(name);
                bean.setUrl(url);
                RxBusUtil.postEvent(new ResultEvent("ADD_VR_URL", new Gson().toJson(bean)));
                finish();
            }
        });
    }

    private void setView() {
        // The default name is the next ordinal: with count 2 the field gets "VR链接" followed by
        // intToChinese(3).
        etName.setText("VR链接" + NumberToChineseUtil.intToChinese(count + 1));
    }


    @Override
    protected String getFileType() {
        return null;
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {

    }
}
