/*
 * Screen for composing and publishing a system notice with a title, an optional cover image and a
 * rich-content list of text and uploaded photos or videos. Both image buttons open the inherited
 * upload chooser, and the state field records which one opened it, so that
 * onUpLoadPhotoVideoSuccess sends the result to the cover or to the content list. Saving checks
 * the title and content and posts them as JSON. On success it broadcasts a refresh event on the
 * "system" tag, which SystemMessageActivity subscribes to, and then closes the screen.
 */
package com.qy.material.ui.main.mine.msg;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.bean.RichTextBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddSystemMessageActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar actionBar;

    @BindView(R.id.iv_cover)
    NiceImageView ivCover;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_insert_pic)
    MyTextView btInsertPic;
    @BindView(R.id.et_title)
    MyEditText etTitle;

    private RichEditorAdapter mAdapter;

    /**
     * Records which button opened the chooser: 1 for the cover and 2 for inserting into the
     * content. It is read when an upload succeeds.
     */
    private int state;

    /**
     * URL of the uploaded cover, sent as the img field; it stays null unless a cover upload has
     * succeeded.
     */
    private String img;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, AddSystemMessageActivity.class));
    }

    @Override
    protected String getFileType() {
        return "notice";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_system_message;
    }

    @Override
    protected void init() {
        initRv();
        // Seeds the editor with one empty type-0 entry, so the list is not empty when the screen
        // opens.
        mAdapter.addData(new RichTextBean(0,""));
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new RichEditorAdapter(new ArrayList<>()).setHint("公告内容...");
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // A cover upload replaces img and the preview; every other upload is appended to the
        // content with the type it reports.
        if(state == 1){
            img = bean.getUrl();
            GlideUtil.showWithUrl(bean.getUrl(),ivCover);
        }else {
            mAdapter.addData(new RichTextBean(bean.getType(),bean.getUrl()));
        }
    }

    @OnClick({R.id.iv_cover,R.id.bt_insert_pic, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
                state = 1;
                isShowVideo = false;
                showChooseTypeDialog();
                break;
            case R.id.bt_insert_pic:
                state = 2;
                isShowVideo = true;
                // Caps media in the content at nine. With 4 already present, maxSize becomes 5; at
                // 9 or more, the chooser is not opened.
                if(mAdapter.getPhotoVideoSize() >= 9){
                    ToastUtil.showShortToast("最多只能选择9张");
                    return;
                }
                maxSize = 9 - mAdapter.getPhotoVideoSize();
                showChooseTypeDialog();
                break;
            case R.id.bt_save:
                // Saving requires at least one entry from getNotNullData and a non-empty title;
                // the cover is optional.
                if(mAdapter.getNotNullData().size() == 0 || TextUtils.isEmpty(Objects.requireNonNull(etTitle.getText()).toString())){
                    ToastUtil.showShortToast("请把内容输入完整");
                    return;
                }
                commit();
                break;
        }
    }


    private void commit() {
        Map<String,Object> map = new HashMap<>();

        // The content list is serialised to a JSON string first, so it travels as a string value
        // inside the outer JSON body.
        map.put("content",new Gson().toJson(mAdapter.getNotNullData()));
        map.put("img",img);
        map.put("title",etTitle.getText().toString());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        getLifeObservable(ApiUtil.getApi().systemNotificationPush(requestBody)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                ToastUtil.showShortToast("发布成功");

                RxBusUtil.postEvent("system", new RefreshEvent(true));

                finish();
            }
        });
    }
}
