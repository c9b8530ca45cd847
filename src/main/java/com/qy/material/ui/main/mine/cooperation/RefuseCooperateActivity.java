/*
 * Screen for declining a cooperation with an optional remark and optional photos or videos; no
 * reason is required, so submit sends the form at once. It reads the cooperation id and an
 * optional tag from the intent. The photo grid keeps an add slot as its last item, and uploads are
 * inserted before it. After a successful submit it posts a refresh event, on the tag's channel
 * when a tag was given, and closes.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拒绝合作
 */
public class RefuseCooperateActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    private PhotoVideoAdapter mAdapter;
    private String mId;
    /**
     * Optional event tag. Set from the "tag" extra in getLayoutId, so it becomes null when that
     * extra is missing.
     */
    private String mTag = "";

    public static void startMe(Context context , String id){
        Intent intent = new Intent(context , RefuseCooperateActivity.class);
        intent.putExtra("id" , id);
        context.startActivity(intent);
    }

    /**
     * Lets a caller pass both "id" and "tag" in one bundle; the id-only overload never sets a tag.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RefuseCooperateActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        mTag = getIntent().getStringExtra("tag");
        return R.layout.activity_refuse_cooperate;
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        mAdapter.getData().add(0 , bean);
        mAdapter.notifyItemInserted(0);
    }

    @Override
    protected void init() {
        super.init();
        mRvPic.setLayoutManager(new GridLayoutManager(mContext , 3));
        mRvPic.setNestedScrollingEnabled(false);
        List<PhotoVideoBean> data = new ArrayList<>();
        // The empty bean is the add slot and stays last.
        data.add(new PhotoVideoBean());
        mAdapter = new PhotoVideoAdapter(data , mContext);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the trailing add slot opens the chooser.
            if (position == adapter.getData().size() -1){  //最后一个
                showChooseTypeDialog();
            }
        });

        mRvPic.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // Submits right away; nothing is validated here.
        commit();
    }

    private void commit() {
        Map<String , Object> map = new HashMap<>();
        // The cooperation id is always sent. Remark and files are added only when present, so a
        // bare decline sends just the id.
        map.put("cooperationId" , mId);
        if (!mEtRemark.getText().toString().isEmpty()){
            map.put("refuseReason" , mEtRemark.getText().toString());
        }
        if (mAdapter.getRealData().size() > 0){
            map.put("refuseReasonFile" , mAdapter.getRealFormatData());
        }

        getLifeObservable(ApiUtil.getApi().refuseCooperation(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                ToastUtil.showShortToast("提交成功");
                // With no tag (null or empty) the refresh goes out on the default channel;
                // otherwise it goes only to listeners on that tag.
                if (TextUtils.isEmpty(mTag)){
                    RxBusUtil.postEvent(new ResultEvent("refresh"));
                }else {
                    RxBusUtil.postEvent(mTag , new ResultEvent("refresh"));
                }
                finish();
            }
        });
    }

    @Override
    protected String getFileType() {
        return "reject";
    }
}
