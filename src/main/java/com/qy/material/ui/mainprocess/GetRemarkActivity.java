/*
 * Screen for entering a remark and up to nine photos or videos. The inputs are validated according
 * to a "type" extra and, on commit, posted as a GetRemarkEvent over RxBusUtil, optionally under a
 * "tag". On start it restores a draft saved under "REMARK_INFO" in DataHelper and then clears that
 * entry, so a draft is used only once. The media grid ends with an empty PhotoVideoBean acting as
 * the add slot, and uploads reported by onUpLoadPhotoVideoSuccess are inserted in front of it.
 * checkParams decides which checks must pass before commit posts the event and closes the screen.
 */
package com.qy.material.ui.mainprocess;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注信息
 */

public class GetRemarkActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_commit)
    MyTextView mBtCommit;
    private PhotoVideoAdapter mAdapter;

    /**
     * Read from the "type" extra and defaults to 0. Besides the listed values, 500 accepts either
     * a remark or an upload, and any other value skips validation.
     */
    private int mCheckType;//0:必填 100：必填备注  200：必填文件 300：非必填备注 400：只填写文件名字，不填写备注

    /**
     * With no type the default 0 applies, so both a remark and at least one upload are required.
     */
    public static void startMe(Context context, String title) {
        Intent intent = new Intent(context, GetRemarkActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String title, int type) {
        Intent intent = new Intent(context, GetRemarkActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String title, int type, String subTitle) {
        Intent intent = new Intent(context, GetRemarkActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("subTitle", subTitle);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * With a tag, commit posts the result under that tag instead of as an untagged event.
     */
    public static void startMe(Context context, String title, String tag) {
        Intent intent = new Intent(context, GetRemarkActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String title, String tag, int type) {
        Intent intent = new Intent(context, GetRemarkActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // Front insertion keeps the empty add-slot bean last.
        mAdapter.getData().add(0, bean);
        mAdapter.notifyItemInserted(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_remark;
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    @Override
    protected void init() {
        super.init();
        mCheckType = getIntent().getIntExtra("type", 0);
        // Type 300 only marks the remark as optional in the heading; checkParams lets it through
        // without checks.
        if (mCheckType == 300) {
            mTvTitle.setText(Html.fromHtml("备注信息<font color='#666666'><small>(选填)</small></font>"));
        }
        // Type 400 hides the remark box and shows the sub-title instead, so the posted remark is
        // whatever the hidden box holds: empty unless a draft was restored.
        if (mCheckType == 400) {
            mEtRemark.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(getIntent().getStringExtra("subTitle"));
        }
        String title = getIntent().getStringExtra("title");
        // The hint doubles as the error toast in checkRemark: a title X gives "请输入X" for both.
        mEtRemark.setHint("请输入" + title);
        mActionBar.setSecondTitle(title);
        mActionBar.getTvCenter().setVisibility(View.VISIBLE);
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> mDatas = new ArrayList<>();
        // The cast assumes anything stored under this key is a GetRemarkEvent; a null entry just
        // starts the screen empty.
        GetRemarkEvent remark = (GetRemarkEvent) DataHelper.getInstance().getData("REMARK_INFO");
        if (remark != null) {
            mEtRemark.setText(remark.getRemark());
            if (!Utils.isEmptyList(remark.getPhotoVideoBeans())) {
                mDatas.addAll(remark.getPhotoVideoBeans());
            }
        }
        // Clearing the entry stops a later opening of this screen from reusing the same draft.
        DataHelper.getInstance().saveData("REMARK_INFO", null);
        mDatas.add(new PhotoVideoBean());
        mAdapter = new PhotoVideoAdapter(mDatas, mContext);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // maxSize is set to the number of free slots before the limit check; with 7 uploaded
            // it becomes 9 - 7 = 2.
            maxSize = 9 - mAdapter.getRealData().size();
            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片最多九张");
                return;
            }
            // Only the trailing empty bean opens the type chooser.
            if (position == mAdapter.getData().size() - 1) {
                showChooseTypeDialog();
            }
        });

    }


    @OnClick(R.id.bt_commit)
    public void onViewClicked() {
        if (checkParams()) {
            commit();
        }
    }

    private boolean checkParams() {
        // For example, type 0 with a remark but no upload fails checkPhotoVideo and shows its
        // toast.
        switch (mCheckType) {
            case 0:
                return checkRemark() && checkPhotoVideo();
            case 100:
                return checkRemark();
            case 200:
            case 400:
                return checkPhotoVideo();
            case 500:
                return checkPhotoOrVideo();
            case 300:
            default:
                return true;
        }
    }

    private boolean checkRemark() {
        if (mEtRemark.getText().toString().isEmpty()) {
            ToastUtil.showShortToast(mEtRemark.getHint().toString());
            return false;
        }
        return true;
    }

    private boolean checkPhotoVideo() {
        if (Utils.isEmptyList(mAdapter.getRealData())) {
            ToastUtil.showShortToast("请上传图片/视频");
            return false;
        }
        return true;
    }

    private boolean checkPhotoOrVideo() {
        // Fails only when both are empty, so either a remark or a single upload is enough.
        if (Utils.isEmptyList(mAdapter.getRealData()) && mEtRemark.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请填写备注信息");
            return false;
        }
        return true;
    }

    private void commit() {
        String tag = getIntent().getStringExtra("tag");
        // A null or empty tag falls back to the untagged post.
        if (!TextUtils.isEmpty(tag)) {
            RxBusUtil.postEvent(tag, new GetRemarkEvent(mEtRemark.getText().toString(), mAdapter.getRealFormatData(), mAdapter.getRealData()));
        } else {
            RxBusUtil.postEvent(new GetRemarkEvent(mEtRemark.getText().toString(), mAdapter.getRealFormatData(), mAdapter.getRealData()));
        }
        finish();
    }
}
