/*
 * Shows a three-level material list for completion audit and lets the user attach a remark and
 * media to single goods items before submitting. getLayoutId reads the home, node and sheet ids
 * and registers for RxBus events. init then builds the list and fetches the data, after which
 * setDate fills the screen and initDialog builds a category filter from the first-level titles.
 * Tapping a goods row records its three positions and opens GetRemarkActivity, and the remark sent
 * back under the "beCompleted" tag is written into that goods item. commit resets the filter and
 * posts the fetched object as JSON.
 */
package com.qy.material.ui.mainprocess.xunjian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.CompletionAcceptanceBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.xunjian.adapter.MainCompletionAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CompletionAuditActivity extends BackActivity {
    private String homeId;
    private String nodeId;
    /**
     * Read from the "id" extra and sent with both the fetch and the save.
     */
    private String rectificationSheetId;
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_select_text)
    MyTextView tvSelectText;
    @BindView(R.id.tv_tip)
    MyTextView tvTip;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_commit)
    MyTextView btnCommit;
    private MainCompletionAdapter mAdapter;
    /**
     * The full fetched object. The adapter may show a filtered part of its first-level list, but
     * the save body is always built from this object.
     */
    private CompletionAcceptanceBean mDate;
    private BaseBottomSheetDialog dialog;
    /**
     * Copied from mDate by setDate and passed to the adapter.
     */
    private int jumpType;

    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            homeId = getIntent().getStringExtra("homeId");
            nodeId = getIntent().getStringExtra("nodeId");
            rectificationSheetId = getIntent().getStringExtra("id");
            getIntent().getStringExtra("type");
        }
        // Registration is undone in onDestroy; between the two, getRemark receives tagged events.
        RxBusUtil.register(this);
        return R.layout.activity_task_on_site_details;
    }

    /**
     * The bundle must carry the "homeId", "nodeId" and "id" string extras, because the requests
     * take their parameters from them.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CompletionAuditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Receives the remark returned by GetRemarkActivity under the same tag that the click listener
     * passes when opening it.
     */
    @Subscribe(tags = {@Tag("beCompleted")})
    public void getRemark(GetRemarkEvent event) {
        if (event != null) {
            String remark = event.getRemark();
            String photoVideo = event.getPhotoVideo();
            // The three indexes were stored by the click listener just before the remark screen
            // opened. They index the adapter's current data, which may be a filtered list.
            CompletionAcceptanceBean completionAcceptanceBean = mAdapter.getData().get(fPosM).getMaterialTwoVOList().get(sPosM).getMaterialGoodsVOList().get(posM);
            completionAcceptanceBean.setRectificationRemark(remark);
            completionAcceptanceBean.setRectificationImage(photoVideo);
            // Only the first-level row at fPosM is redrawn.
            mAdapter.notifyItemChanged(fPosM);
        }
    }

    @Override
    protected void init() {
        super.init();
        initRV();
        getDate();
    }

    private void initRV() {
        backbar.setTitle("任务详情");
        mAdapter = new MainCompletionAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);
        // The lambda's parameters hide the fields, so they are copied to this.fPosM, this.sPosM
        // and this.posM for getRemark to use later.
        mAdapter.setListener((fPosM, sPosM, posM, title) -> {
            this.fPosM = fPosM;
            this.sPosM = sPosM;
            this.posM = posM;
            CompletionAcceptanceBean completionAcceptanceBean = mAdapter.getData().get(this.fPosM).getMaterialTwoVOList().get(this.sPosM).getMaterialGoodsVOList().get(this.posM);
            // 标记 是否 填写过 备注
            if (!TextUtils.isEmpty(completionAcceptanceBean.getRectificationImage())) {
                DataHelper.getInstance().saveRemark(completionAcceptanceBean.getRectificationRemark(), completionAcceptanceBean.getRectificationImage());
            }
            // The "beCompleted" tag links the result back to getRemark.
            GetRemarkActivity.startMe(mContext, title + "备注信息", "beCompleted", 200);
        });
    }

    /**
     * Positions of the goods item last opened for a remark: first level, second level and goods
     * index.
     */
    private int fPosM;
    private int sPosM;
    private int posM;

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().completedSupplierInfo(homeId, nodeId, rectificationSheetId))
                .subscribe(new BaseObserver<CompletionAcceptanceBean>(mContext) {

                    @Override
                    public void receiveResult(@io.reactivex.annotations.NonNull CompletionAcceptanceBean date) {
                        // setDate must run before initDialog, because the dialog's options are
                        // read from the adapter data that setDate fills.
                        mDate = date;
                        setDate();
                        initDialog();
                    }
                });
    }

    private void setDate() {
        if (mDate == null) {
            return;
        }
        jumpType = mDate.getJumpType();
        // Any jumpType other than 51 hides the button, so commit cannot be reached from this
        // screen.
        if (mDate.getJumpType() == 51) {// 可以提交
            btnCommit.setVisibility(View.VISIBLE);
        } else {
            btnCommit.setVisibility(View.GONE);
        }
        // 清除备注
        if (mDate.getMaterialOneVOList() != null && mDate.getMaterialOneVOList().size() > 0) {
            // Every goods item starts with an empty remark and image, whatever the server sent.
            // The second- and third-level lists are assumed to be non-null here.
            for (int i = 0; i < mDate.getMaterialOneVOList().size(); i++) {
                List<CompletionAcceptanceBean> materialTwoVOList = mDate.getMaterialOneVOList().get(i).getMaterialTwoVOList();
                for (int i1 = 0; i1 < materialTwoVOList.size(); i1++) {
                    for (int i2 = 0; i2 < materialTwoVOList.get(i1).getMaterialGoodsVOList().size(); i2++) {
                        CompletionAcceptanceBean completionAcceptanceBean = materialTwoVOList.get(i1).getMaterialGoodsVOList().get(i2);
                        completionAcceptanceBean.setRectificationRemark("");
                        completionAcceptanceBean.setRectificationImage("");
                    }
                }
            }
        }
        // The jump type is set before the data so that rows bind with it.
        mAdapter.setJumpType(jumpType);
        mAdapter.setNewData(mDate.getMaterialOneVOList());
        tvTip.setText(mDate.getTips());// 提示
        // 商品个数
        if (mDate.getMaterialOneVOList() != null) {
            // Counts third-level goods. Two first-level entries whose second-level groups hold 3
            // and 2 goods give "全部商品(5)".
            int count = 0;
            for (int i = 0; i < mDate.getMaterialOneVOList().size(); i++) {// 一级 循环
                for (int i1 = 0; i1 < mDate.getMaterialOneVOList().get(i).getMaterialTwoVOList().size(); i1++) {// 二级 循环
                    for (int j = 0; j < mDate.getMaterialOneVOList().get(i).getMaterialTwoVOList().get(i1).getMaterialGoodsVOList().size(); j++) {// 三级 循环
                        count++;
                    }
                }
            }
            tvCount.setText("全部商品(" + count + ")");
        }
    }

    private void initDialog() {
        List<PickerItemBean> itemBeans = new ArrayList<>();
        // Adds one picker entry per first-level title, in list order. It runs right after setDate,
        // so the unfiltered list is used.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            itemBeans.add(new PickerItemBean(mAdapter.getData().get(i).getTitle()));
        }
        dialog = BottomSheetDialogHelper.getClassification(mContext, itemBeans, (v, title, pos) -> {
            // An empty selection means no filter, and the label then reads "全部".
            tvSelectText.setText(TextUtils.isEmpty(v) ? "全部" : v);
            if (TextUtils.isEmpty(v)) {// 全部
                mAdapter.setNewData(mDate.getMaterialOneVOList());
            } else {// 过滤
                List<CompletionAcceptanceBean> dates = new ArrayList<>();
                for (int j = 0; j < mDate.getMaterialOneVOList().size(); j++) {
                    // Filtering matches on the title argument, not on the label text v, and keeps
                    // every entry that has that title.
                    if (mDate.getMaterialOneVOList().get(j).getTitle().equals(title)) {
                        dates.add(mDate.getMaterialOneVOList().get(j));
                    }
                }
                mAdapter.setNewData(dates);
            }
        });
    }

    private void commit() {
        // Any category filter is reset first, so the check and the body both cover the full
        // first-level list. The body is all of mDate as JSON.
        tvSelectText.setText("全部");
        mAdapter.setNewData(mDate.getMaterialOneVOList());
        if (mAdapter.isEmpty()) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mDate));
            // The save is identified by the same three ids that the fetch used.
            getLifeObservable(ApiUtil.getApi().completedSupplierAuditSave(homeId, nodeId, rectificationSheetId, body))
                    .subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void receiveResult(@io.reactivex.annotations.NonNull Object result) {
                            CommitUtil.CommitSuccess();
                        }
                    });
        } else {
            // Otherwise nothing is sent and only a toast is shown.
            ToastUtil.showShortToast("请把数据填写完整");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering from RxBus stops getRemark from being called after the screen is
        // destroyed.
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @OnClick({R.id.tv_select_text, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_text:
                // The dialog exists only after the data has arrived, so earlier taps do nothing.
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }
}
