/*
 * Screen for ending a cooperation: the user picks a termination reason from a two-level list, may
 * add a remark and photos or videos, then submits. The reason list is fetched once on the first
 * tap, and the dialog is built in the fetch callback and reused after that. Choosing a leaf reason
 * stores its id, and checkParams refuses to submit until an id is set. The photo grid always keeps
 * an add slot as its last item, and uploads are inserted in front of it. A successful submit posts
 * a refresh event and closes the screen.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.RejectReasonBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 终止合作
 */
public class FinishCooperationActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.tv_reason)
    MyTextView mTvReason;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    /**
     * Photo/video grid; its last item is always the add slot seeded in init.
     */
    private PhotoVideoAdapter mAdapter;

    /**
     * Cooperation id from the "id" extra; it is sent as cooperationId.
     */
    private String mId;
    /**
     * Null until a leaf reason is chosen; commit is blocked while it is empty.
     */
    private String mBreakReasonId;
    /**
     * Created only after the reasons arrive, so null also means "not fetched yet".
     */
    private AlertDialog mReasonDialog;
    private List<RejectReasonBean> mReasonList;
    private RejectReason1Adapter mReason1Adapter;
    private RejectReason2Adapter mReason2Adapter;
    /**
     * Name of the chosen first-level reason, used as the prefix of the label when a second-level
     * reason is picked.
     */
    private String mFirstReason;

    /**
     * Puts the id under the same "id" key that getLayoutId reads back.
     */
    public static void startMe(Context context , String id){
        Intent intent = new Intent(context , FinishCooperationActivity.class);
        intent.putExtra("id" , id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reads the extra here, while the layout is requested, so mId is set before the screen can
        // be used.
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_finish_cooperation;
    }

    @Override
    protected void init() {
        super.init();
        mRvPic.setLayoutManager(new GridLayoutManager(mContext , 3));
        mRvPic.setNestedScrollingEnabled(false);
        // One empty bean is the add slot; real uploads go in front of it.
        List<PhotoVideoBean> data = new ArrayList<>();
        data.add(new PhotoVideoBean());
        mAdapter = new PhotoVideoAdapter(data , mContext);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the trailing slot opens the chooser. For example, with two uploads the size is
            // 3 and position 2 opens it, while positions 0 and 1 do nothing.
            if (position == adapter.getData().size() -1){  //最后一个
                showChooseTypeDialog();
            }
        });

        mRvPic.setAdapter(mAdapter);
    }

    private void showReasonDialog() {
        // First tap fetches the reasons and the dialog appears from the callback; later taps show
        // the same dialog without a new request.
        if (mReasonDialog == null){
            getReason();
        }else {
            mReasonDialog.show();
        }
    }

    private void getReason() {
        getLifeObservable(ApiUtil.getApi().refuseReasons()).subscribe(new BaseObserver<List<RejectReasonBean>>(mContext) {
            @Override
            public void receiveResult(List<RejectReasonBean> list) {
                mReasonList = list;
                initReasonDialog();
            }
        });
    }

    private void initReasonDialog() {
        mReasonDialog = new AlertDialog.Builder(mContext).create();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_reject_reason, null, false);
        RecyclerView rvData = inflate.findViewById(R.id.rv_data);
        mReasonDialog.setView(inflate);
        View rlTitle = inflate.findViewById(R.id.rl_title);
        View back = inflate.findViewById(R.id.view_back);
        // Back returns from the second level to the first and hides the title bar that holds the
        // back button.
        back.setOnClickListener(v -> {
            rvData.setAdapter(mReason1Adapter);
            rlTitle.setVisibility(View.GONE);
        });
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        mReason1Adapter = new RejectReason1Adapter(mReasonList);
        mReason1Adapter.setOnItemClickListener((adapter, view, position) -> {
            RejectReasonBean item = mReason1Adapter.getData().get(position);
            // A reason with children opens its sub-list in the same RecyclerView; a reason without
            // children is final and closes the dialog.
            if (!Utils.isEmptyList(item.getChildrenList())){  //有子列表
                rlTitle.setVisibility(View.VISIBLE);
                mReason2Adapter.setNewData(item.getChildrenList());
                rvData.setAdapter(mReason2Adapter);
                mFirstReason = item.getName();
            }else {
                mTvReason.setText(item.getName());
                mBreakReasonId = item.getBreakReasonId();
                mReasonDialog.dismiss();
            }
        });
        // Created after the first-level listener is set, but before any click can reach that
        // listener, so the reference inside it is always set.
        mReason2Adapter = new RejectReason2Adapter(new ArrayList<>());
        mReason2Adapter.setOnItemClickListener((adapter, view, position) -> {
            RejectReasonBean item = mReason2Adapter.getData().get(position);
            // The label joins both levels, e.g. parent "A" and child "B" show as "A-B", while only
            // the child's id is kept.
            mTvReason.setText(mFirstReason + "-" + item.getName());
            mBreakReasonId =item.getBreakReasonId();
            mReasonDialog.dismiss();
        });
        // The dialog always opens on the first level.
        rvData.setAdapter(mReason1Adapter);
        mReasonDialog.show();
        DialogHelper.setBg(mContext , mReasonDialog);
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // Inserting at 0 keeps the add slot in last place, which the click check in init depends
        // on.
        mAdapter.getData().add(0 , bean);
        mAdapter.notifyItemInserted(0);
    }

    @OnClick({R.id.tv_reason, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reason:
                showReasonDialog();
                break;
            case R.id.tv_commit:
                // Nothing is sent unless a reason id has been chosen.
                if (checkParams()){
                    commit();
                }
                break;
        }
    }

    private void commit() {
        Map<String , Object> map = new HashMap<>();
        map.put("breakReasonId" , mBreakReasonId);
        map.put("cooperationId" , mId);
        // Remark and files are sent only when present; the reason id and cooperation id are always
        // sent.
        if (!mEtRemark.getText().toString().isEmpty()){
            map.put("breakRemark" , mEtRemark.getText().toString());
        }
        if (mAdapter.getRealData().size() > 0){
            map.put("breakRemarkFile" , mAdapter.getRealFormatData());
        }
        getLifeObservable(ApiUtil.getApi().breakCooperation(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                ToastUtil.showShortToast("提交成功");
                // Posts a refresh event on the bus before closing the screen.
                RxBusUtil.postEvent(new ResultEvent("refresh"));
                finish();
            }
        });
    }

    private boolean checkParams() {
        if (TextUtils.isEmpty(mBreakReasonId)){
            ToastUtil.showShortToast("请选择终止原因");
            return false;
        }
        return true;
    }

    /**
     * Upload type tag this screen returns to the base upload activity.
     */
    @Override
    protected String getFileType() {
        return "reject";
    }

}
