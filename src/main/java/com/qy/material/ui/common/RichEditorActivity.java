/*
 * Edits a rich-text body as an ordered list of text, photo and video blocks. The body starts from
 * a JSON list passed in the launch intent, and the edited list is reported back as JSON in a
 * ResultEvent posted on RxBus, keyed by the screen title. init uses the fields that getLayoutId
 * fills from the intent extras. It either loads the parsed list into the adapter or seeds it with
 * one empty text block. Uploads handled by the parent class arrive through
 * onUpLoadPhotoVideoSuccess and are appended as new blocks. Insert caps media blocks at nine, and
 * save drops empty blocks before reporting.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.bean.RichTextBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class RichEditorActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_insert_pic)
    MyTextView mBtInsertPic;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    private String mTitle;
    private String mContent;
    private RichEditorAdapter mAdapter;
    private String mHint;
    /**
     * When true, saving is refused until at least one photo block (type 1) exists. It stays false
     * when the launch intent has no status extra.
     */
    private boolean status = false; //保存时是否至少需要一张图片

    /**
     * Opens the editor without the at-least-one-photo rule: the status extra is never set, so
     * getBooleanExtra falls back to false.
     */
    public static void startMe(Context context, String data, String title, String hint) {
        Intent in = new Intent(context, RichEditorActivity.class);
        in.putExtra("data", data);
        in.putExtra("title", title);
        in.putExtra("hint", hint);
        context.startActivity(in);
    }

    public static void startMe(Context context, String data, String title, String hint, boolean status) {
        Intent in = new Intent(context, RichEditorActivity.class);
        in.putExtra("data", data);
        in.putExtra("title", title);
        in.putExtra("hint", hint);
        in.putExtra("status", status);
        context.startActivity(in);
    }

    @Override
    protected int getLayoutId() {
        // A missing string extra leaves its field null, and init then treats it as empty.
        mTitle = getIntent().getStringExtra("title");
        mContent = getIntent().getStringExtra("data");
        mHint = getIntent().getStringExtra("hint");
        status = getIntent().getBooleanExtra("status", false);
        return R.layout.activity_rich_editor;
    }

    @Override
    protected void init() {
        super.init();
        if (!TextUtils.isEmpty(mTitle)) {
            mActionBar.setTvCenterText(mTitle);
        }

        initRv();


        if (!TextUtils.isEmpty(mContent)) {
            // Non-empty data is parsed as a JSON array of RichTextBean and replaces the adapter's
            // whole list.
            List<RichTextBean> list = GsonUtil.parseJsonToList(mContent, new TypeToken<List<RichTextBean>>() {
            }.getType());
            mAdapter.setNewData(list);
        } else {
            // With no data, one empty text block (type 0) is added so there is a field to type
            // into.
            mAdapter.addData(new RichTextBean(0, ""));
        }
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The hint is set before the adapter is attached, so the first text row can use it on its
        // first bind.
        mAdapter = new RichEditorAdapter(new ArrayList<>()).setHint(mHint);
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // Each uploaded item is appended at the end, with the upload's type as the block type, so
        // media always lands after the existing blocks.
        mAdapter.addData(new RichTextBean(bean.getType(), bean.getUrl()));
    }

    @OnClick({R.id.bt_insert_pic, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_insert_pic:
                if (mAdapter.getPhotoVideoSize() >= 9) {
                    ToastUtil.showShortToast("最多只能选择9张");
                    return;
                }
                // maxSize tells the chooser how many more items may be picked. For example, 6
                // media blocks already present gives 9 - 6 = 3.
                maxSize = 9 - mAdapter.getPhotoVideoSize();
                showChooseTypeDialog();
                break;
            case R.id.bt_save:
                // Only blocks with non-empty content count, so a list holding just empty text
                // blocks is rejected. The same filtered list is what gets serialized.
                if (mAdapter.getNotNullData().size() == 0) {
                    ToastUtil.showShortToast("您还未输入内容");
                    return;
                }
                if (status) {
                    if (mAdapter.getPhotoSize() == 0) {
                        ToastUtil.showShortToast("最少需要上传一张图片");
                        return;
                    }
                    RxBusUtil.postEvent(new ResultEvent(mTitle, new Gson().toJson(mAdapter.getNotNullData())));
                } else {
                    RxBusUtil.postEvent(new ResultEvent(mTitle, new Gson().toJson(mAdapter.getNotNullData())));
                }
                // The event is posted before finish, so the result goes out even though the screen
                // closes right after.
                finish();
                break;
        }
    }

    @Override
    protected String getFileType() {
        return "goodsBaseInfo";
    }
}
