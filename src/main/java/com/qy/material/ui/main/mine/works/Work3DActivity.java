/*
 * Shows one case fetched by id. The server record fills the company header and loads its VR link
 * into a WebView. Its audit state and audit permission decide which action buttons appear. Clicks
 * go through onClick to adopt, reject, delete, edit, collect, share or view rejection reasons. A
 * rejection first opens a remark screen, whose GetRemarkEvent comes back on the "work" RxBus tag
 * and triggers the audit submission. mData is set only after getDetail's response arrives, so
 * every handler that reads it depends on that request having completed.
 */
package com.qy.material.ui.main.mine.works;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.MyWebView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CaseManageDeleteBean;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.main.publish.production.AddProductionActivity;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Work3DActivity extends BaseActivity {
    @BindView(R.id.tv_attention_top)
    MyTextView tvAttentionTop;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.tv_detail)
    MyTextView tvDetail;
    @BindView(R.id.iv_head_bar)
    NiceImageView ivHeadBar;
    @BindView(R.id.view_companyClassify)
    View viewCompanyClassify;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.wv)
    MyWebView wv;
    @BindView(R.id.tv_reject)
    MyTextView tvReject;
    @BindView(R.id.tv_adopt)
    MyTextView tvAdopt;
    @BindView(R.id.tv_delete)
    MyTextView tvDelete;
    @BindView(R.id.tv_edit)
    MyTextView tvEdit;
    @BindView(R.id.tv_see_reason)
    MyTextView tvSeeReason;
    @BindView(R.id.tv_in_progress)
    MyTextView tvInProgress;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Case id read from the launch intent; sent to the detail request and to the detail screen.
     */
    private String id;
    /**
     * Detail record from the last successful response. It is null until getDetail returns and is
     * read by setView, the click handlers, collect, share and deletion.
     */
    private ProductionDetailBean mData;

    /**
     * Rejection opinion from the remark screen, sent as auditOpinion only when isAdopt is 0.
     */
    private String remark;

    /**
     * Media returned with the remark, sent as auditImg only when isAdopt is 0.
     */
    private String photoVideo;

    /**
     * Optional value supplied by the caller. It is forwarded to the detail screen and, if not
     * empty, posted on the work_delete tag after a deletion.
     */
    private String state;

    /**
     * Set to 1 by the adopt click and to 0 by the reject click. It starts at 0, so an
     * examineCommit that no click preceded is treated as a rejection.
     */
    private int isAdopt;

    /**
     * Launches with only an id. state stays null, so deleting from this entry posts no work_delete
     * event.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, Work3DActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Launches with an id and a state. The state travels on to the detail screen and to the
     * work_delete event.
     */
    public static void startMe(Context context, String id, String state) {
        Intent intent = new Intent(context, Work3DActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Subscribe(tags = {@Tag("work")})
    public void setRefresh(GetRemarkEvent remarkEvent) {
        if (remarkEvent != null) {
            remark = remarkEvent.getRemark();
            photoVideo = remarkEvent.getPhotoVideo();
            // 审核
            examineCommit();
        }
    }

    @Override
    protected int getLayoutId() {
        // Extras are read here so that id is available to getDetail when init runs.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            state = getIntent().getStringExtra("state");
        }
        // Registers this activity for tagged RxBus events such as "work". onDestroy unregisters
        // it, so the subscription lasts as long as the activity.
        RxBusUtil.register(this);
        return R.layout.activity_work3_d;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        getDetail();
    }

    /**
     * Requests the case by id through the lifecycle-bound observable. Only receiveResult stores
     * mData and renders it, so buttons and header keep their layout state until a result arrives.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().caseManageNewDetail(id))
                .subscribe(new BaseObserver<ProductionDetailBean>(mContext) {
                    @Override
                    public void receiveResult(ProductionDetailBean bean) {
                        mData = bean;
                        setView();
                    }
                });
    }

    private void setView() {
        // The detail link appears only when the record has images.
        tvDetail.setVisibility(TextUtils.isEmpty(mData.getImgs()) ? View.GONE : View.VISIBLE);
        int auditState = mData.getAuditState();
        int audiTpermission = mData.getAuditPermission();
        // Reject and adopt appear only when the viewer may act at the current stage: state 4 with
        // permission 2, or state 0 with permission 1. For example, state 0 with permission 2 hides
        // both.
        int notPlatformAdopt = (auditState == 4 && audiTpermission == 2) || (auditState == 0 && audiTpermission == 1) ? View.VISIBLE : View.GONE;
        tvReject.setVisibility(notPlatformAdopt);
        tvAdopt.setVisibility(notPlatformAdopt);

        // Delete shows for states 1, 2 and 5. Edit shows only for state 1 without permission 2.
        // Share and collect show only for state 1.
        tvDelete.setVisibility(auditState == 1 || auditState == 2 || auditState == 5 ? View.VISIBLE : View.GONE);
        tvEdit.setVisibility(auditState == 1 && audiTpermission != 2 ? View.VISIBLE : View.GONE);
        ivShare.setVisibility(auditState == 1 ? View.VISIBLE : View.GONE);
        ivCollect.setVisibility(auditState == 1 ? View.VISIBLE : View.GONE);
        tvSeeReason.setVisibility(auditState == 2 || auditState == 5 ? View.VISIBLE : View.GONE);
        // This is the complement of the reject/adopt pair. For states 0 and 4 exactly one of them
        // is visible: state 0 with permission 2 shows this label, and state 0 with permission 1
        // shows the buttons. For any other state both stay hidden.
        int notPlatform = (audiTpermission != 2 && auditState == 4) || (audiTpermission != 1 && auditState == 0) ? View.VISIBLE : View.GONE;
        tvInProgress.setVisibility(notPlatform);
        // The label text is chosen by the same two conditions that made tvInProgress visible.
        if (audiTpermission != 2 && auditState == 4) {
            tvInProgress.setText("平台审核中");
        } else if (audiTpermission != 1 && auditState == 0) {
            tvInProgress.setText("审核进行中");
        }

        viewCompanyClassify.setSelected(mData.getCompanyClassify() == 1);
        GlideUtil.showWithUrl(mData.getCompanyLogo(), ivHeadBar);
        tvCompanyName.setText(mData.getCompanyName());
        // The collect icon starts selected when the server reports collected as 1; collect() later
        // flips it locally.
        ivCollect.setSelected(mData.getCollected() == 1);

        wv.setWebChromeClient(new WebChromeClient());
        wv.loadUrl(mData.getVrLinks());
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links are handed to the dialer as an ACTION_DIAL intent.
                if (url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url)));
                    // handled by the dialer, the WebView cannot load this scheme
                    return true;
                }
                // Returning false lets the WebView load every other URL itself.
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_collect,
            R.id.iv_share, R.id.tv_adopt, R.id.tv_delete,
            R.id.tv_detail, R.id.tv_edit, R.id.tv_reject,
            R.id.tv_attention_top, R.id.tv_companyName,
            R.id.iv_head_bar, R.id.iv_delete, R.id.tv_see_reason,
            R.id.wv})
    public void onClick(View v) {
        // Every bound click comes here. The ids for wv, tv_attention_top, tv_companyName,
        // iv_head_bar and iv_delete have no case, so they reach default and do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                // 返回
                finish();
                break;
            case R.id.iv_collect:
                // 收藏
                collect();
                break;
            case R.id.iv_share:
                // 分享
                showShareDialog();
                break;
            case R.id.tv_adopt:
                // 采纳
                isAdopt = 1;
                examineCommit();
                break;
            case R.id.tv_delete:
                // 删除
                deleteWorks();
                break;
            case R.id.tv_detail:
                // 详情
                ProductionWorkActivity.startMe(mContext, id, mData.getCaseType(), state);
                finish();
                break;
            case R.id.tv_edit:
                // 编辑
                AddProductionActivity.startMe(mContext, true, mData.getId(), true);
                finish();
                break;
            case R.id.tv_reject:
                // 驳回
                isAdopt = 0;
                // The remark screen is given the "work" tag that setRefresh listens on. Submission
                // waits for its event instead of happening here.
                GetRemarkActivity.startMe(mContext, "驳回备注", "work", 100);
                break;
            case R.id.tv_see_reason:
                // 驳回原因
                String message;
                String content;
                String audit = "";
                // The reason shown depends on who rejected. State 2 uses the company opinion and
                // image, and state 5 uses the platform's. Any other state shows empty text with an
                // empty heading.
                if (mData.getAuditState() == 2) {
                    audit = "公司驳回意见：";
                    message = mData.getAuditOpinion();
                    content = mData.getAuditImg();
                } else if (mData.getAuditState() == 5) {
                    audit = "平台驳回意见：";
                    message = mData.getPlatformAuditOpinion();
                    content = mData.getPlatformAuditImg();
                } else {
                    message = "";
                    content = "";
                }
                DialogHelper.showDeviceErrorDialog(mContext, audit, message, content, "好的，我知道了", () -> {

                });
                break;
            default:
                break;
        }
    }

    /**
     * 审核提交
     */
    private void examineCommit() {
        HashMap<String, Object> params = new HashMap<>();
        // id and caseType identify the case for every audit request, whether it adopts or rejects.
        params.put("id", mData.getId());
        params.put("caseType", mData.getCaseType());
        // Maps the current state and decision to the next state. From 0, reject gives 2 and adopt
        // gives 4. From 4, reject gives 5 and adopt gives 1. From any other state no auditState is
        // sent.
        if (mData.getAuditState() == 0) {
            int state = isAdopt == 0 ? 2 : 4;
            params.put("auditState", state);
        } else if (mData.getAuditState() == 4) {
            int state = isAdopt == 0 ? 5 : 1;
            params.put("auditState", state);
        }
        // Only rejections carry the opinion and media gathered by the remark screen.
        if (isAdopt == 0) {
            params.put("auditImg", photoVideo);
            params.put("auditOpinion", remark);
        }
        getLifeObservable(ApiUtil.getApi().caseManageNewAudit(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                // On success, posts a refresh on the workVideoDetails tag and closes the screen.
                RxBusUtil.postEvent("workVideoDetails", new RefreshEvent(true));
                finish();
            }
        });
    }

    /**
     * 收藏
     */
    private void collect() {
        // The request identifies the collected object by company, company type, case type and case
        // id.
        Map<String, Object> info = new HashMap<>();
        info.put("companyId", mData.getCompanyId());
        info.put("caseType", mData.getCaseType());
        info.put("companyType", mData.getCompanyType());
        info.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().customerCollectSaveOrUpdate(info))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // The icon's selected state is flipped locally rather than re-read from
                        // the server.
                        ivCollect.setSelected(!ivCollect.isSelected());
                        // The posted refresh carries true when caseType is 1, along with the
                        // "modelProject" label.
                        RxBusUtil.postEvent("collection", new RefreshEvent(mData.getCaseType() == 1, "modelProject"));
                    }
                });
    }

    private void showShareDialog() {
        // Builds a bottom share sheet. tv_we_chat shares with type 0 and tv_we_chat_circle with
        // type 1, and each dismisses the dialog after sharing.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_share, null, false);
        dialog.setView(contentView);
        contentView.findViewById(R.id.tv_we_chat).setOnClickListener(v -> {
            share(0);
            dialog.dismiss();
        });
        contentView.findViewById(R.id.tv_we_chat_circle).setOnClickListener(v -> {
            share(1);
            dialog.dismiss();
        });
        contentView.findViewById(R.id.iv_pull_down).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        DialogHelper.setBgBottom(mContext, dialog, 1.0);
    }

    private void share(int type) {
        // Returns when the detail has not loaded, because the share URL, title, subtitle and
        // thumbnail all come from mData.
        if (mData == null) return;
        UiHelper.shareWithOutBoard(Work3DActivity.this, type, Utils.getWorkShareUrl(mData.getCaseType(), mData.getId()), mData.getTitle(), mData.getSubtitle(), mData.getThumbnail());
    }

    private void deleteWorks() {
        // Shows a confirmation dialog. The delete request is built inside the listener's onCancel
        // callback, while onConfirm is empty.
        DialogHelper.showConfirmDialog(mContext, "删除后将自动下架，确认要删除吗？",
                "取消", "确认", new OnDialogActionListener() {

                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        // The endpoint takes a JSON array, so this single case is wrapped in a
                        // one-element list of id and case type before GsonUtil serialises it.
                        List<CaseManageDeleteBean> list = new ArrayList<>();
                        list.add(new CaseManageDeleteBean(mData.getId(), mData.getCaseType()));
                        // This request is scheduled on io and observed on the main thread
                        // directly, not through getLifeObservable as the other requests are.
                        ApiUtil.getApi().caseManageDelete(GsonUtil.toJson(list))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<String>(mContext) {
                                    @Override
                                    public void receiveResult(String s) {
                                        ToastUtil.showShortToast("删除成功");
                                        // Posts refreshes to two list tags. It also posts
                                        // work_delete with state when the caller supplied one,
                                        // then closes the screen.
                                        RxBusUtil.postEvent("workVideoDetail", new RefreshEvent(true));
                                        RxBusUtil.postEvent("DimissionWorksActivity", new RefreshEvent(true));
                                        if (!TextUtils.isEmpty(state)) RxBusUtil.postEvent("work_delete", state);
                                        finish();
                                    }
                                });
                    }
                });
    }
}
