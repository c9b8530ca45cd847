/*
 * Lets the user type a text description, optionally starting from the "content" extra, and hands
 * it back to the calling screen over the bus. Save posts non-empty text as a SetNumberEvent and
 * closes; empty text shows a toast and keeps the screen open. Only the save button is handled in
 * the click switch.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.Objects;

public class ProductDescriptionActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.tv_photo)
    MyTextView tvPhoto;
    @BindView(R.id.btn_save)
    MyTextView btnSave;
    @BindView(R.id.et_text)
    MyEditText etText;

    /**
     * Opens with an empty text field.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ProductDescriptionActivity.class));
    }

    /**
     * Opens with content already in the field, for editing an earlier description.
     */
    public static void startMe(Context context, String content) {
        Intent intent = new Intent(context, ProductDescriptionActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_description;
    }


    @Override
    protected void init() {
        super.init();
        if (getIntent() != null) {
            String content = getIntent().getStringExtra("content");
            // A missing extra leaves the field empty instead of setting null text.
            if (content != null) {
                etText.setText(content);
            }
        }
    }

    @Override
    protected String getFileType() {
        return null;
    }

    @OnClick({R.id.tv_photo, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // TextUtils.isEmpty checks length only, so text of only spaces counts as filled in
                // and is posted.
                if (!TextUtils.isEmpty(Objects.requireNonNull(etText.getText()).toString())) {
                    // The event carries the text to whichever screen listens; finish follows so
                    // the user returns there.
                    RxBusUtil.postEvent(new SetNumberEvent(etText.getText().toString()));
                    finish();
                } else {
                    ToastUtil.showShortToast("请填写完整的信息");
                }
                break;
        }
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {

    }
}
