/*
 * Creates a new saved phrase or edits an existing one, depending on whether startMe was given a
 * CommonWordsBean. In edit mode, init fills the text box from the bean and adds a delete button to
 * the action bar; in create mode it only sets the title. Saving sends the text as JSON to
 * saveCommonWordse. After a successful save or delete, the screen posts RefreshEvent(true) on the
 * bus and then finishes, so any screen subscribed to that event can reload its list.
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
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CommonWordsBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddCommonWordsActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.et_content)
    MyEditText etContent;
    @BindView(R.id.btn_save)
    MyTextView btnSave;
    /**
     * Null means create mode; non-null means edit mode, and its id goes into the save payload and
     * the delete request.
     */
    private CommonWordsBean bean;

    /**
     * Passing null stores a null extra, so getSerializableExtra returns null and init falls into
     * create mode.
     */
    public static void startMe(Context context, CommonWordsBean bean) {
        Intent intent = new Intent(context, AddCommonWordsActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        if (getIntent() != null) {
            bean = (CommonWordsBean) getIntent().getSerializableExtra("bean");
            if (bean == null) {
                backbar.setTvCenterText("添加常用语");
            } else {
                backbar.setTvCenterText("编辑常用语");
                etContent.setText(bean.getMsg());
                // The delete button is added only in edit mode, because deleting needs the bean's
                // id.
                backbar.setIbRight(R.drawable.icon_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getLifeObservable(ApiUtil.getApi().deleteCommonWords(bean.getId()))
                                .subscribe(new BaseObserver<Object>(mContext) {
                                    @Override
                                    public void receiveResult(Object o) {
                                        ToastUtil.showShortToast("删除成功");
                                        // The event is posted before finish so listeners reload
                                        // while this screen closes.
                                        RxBusUtil.postEvent(new RefreshEvent(true));
                                        finish();
                                    }
                                });
                    }
                });
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_common_words;
    }

    @OnClick(R.id.btn_save)
    public void onClick() {
        HashMap<String, Object> map = new HashMap<>();
        // Blank text makes the tap do nothing: no request is sent and no message is shown.
        if (!TextUtils.isEmpty(etContent.getText().toString())) {
            // Every phrase saved from this screen uses type 1.
            map.put("type", 1);
            map.put("msg", etContent.getText().toString());
            // The id is added only when editing, so a new phrase sends just type 1 and msg, for
            // example msg "hello" with no id key.
            if (bean != null) {
                map.put("id", bean.getId());
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new Gson().toJson(map));
            getLifeObservable(ApiUtil.getApi().saveCommonWordse(body))
                    .subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void receiveResult(Object o) {
                            ToastUtil.showShortToast("完善成功");
                            RxBusUtil.postEvent(new RefreshEvent(true));
                            finish();
                        }
                    });
        }
    }
}
