/*
 * The activity shows a 3D panorama work. It reads the work id and entry action from the intent,
 * fetches the work's detail, and fills the header and web view. Only after that does it ask for
 * the company's manage permission to decide whether delete shows. The click handler does nothing
 * but go back until the detail has arrived. Follow, share and delete call the server and then
 * notify other screens over the bus.
 */
package com.qy.material.ui.main.publish.production;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.MyWebView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CaseManageDeleteBean;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A 3D panorama work (caseType 7) as others see it: the panorama in a web view under the
 * publishing company's header, with follow, share, the work's other pictures ("详情") and, for its
 * own company with the right, delete.
 */
public class VrProductionActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head_bar)
    NiceImageView ivHeadBar;
    @BindView(R.id.view_companyClassify)
    View viewCompanyClassify;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_attention_top)
    MyTextView tvAttentionTop;
    @BindView(R.id.tv_detail)
    MyTextView tvDetail;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.wv)
    MyWebView mMyWebView;

    /**
     * This comes from the "id" extra and is sent as is to the detail request.
     */
    private String mId;
    /**
     * This comes from the "action" extra. The value "collect" turns off the jump to the company
     * page.
     */
    private String mAction;
    /**
     * This is null until the detail request succeeds. The click handler checks it before any
     * action that uses it.
     */
    private ProductionDetailBean mData;

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VrProductionActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Extras are read here because getLayoutId runs before init, so mId is already set when
        // getDetail is called.
        mId = getIntent().getStringExtra("id");
        mAction = getIntent().getStringExtra("action");
        return R.layout.activity_vr_production;
    }

    @Override
    protected void init() {
        setStatusBarTextBlack();
        // Delete starts hidden. Only the permission check after the detail loads can show it.
        ivDelete.setVisibility(View.GONE);
        getDetail();
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().findDesignerCaseDetail(mId))
                .subscribe(new BaseObserver<ProductionDetailBean>(mContext) {
                    @Override
                    public void receiveResult(ProductionDetailBean bean) {
                        mData = bean;
                        setData2View();
                        // The permission request starts only after mData is set, because its
                        // result compares against mData's company.
                        getDeletePermission();
                    }
                });
    }

    /** Only a company that may manage its works (permission other than 3) may delete. */
    private void getDeletePermission() {
        getLifeObservable(ApiUtil.getApi().caseManageAuditPermission(SpUtil.getValue("companyId"), SpUtil.getValue("companyType")))
                .subscribe(new BaseObserver<Integer>(mContext, false) {
                    @Override
                    public void receiveResult(Integer permission) {
                        // Delete shows only when the permission is present and not 3, and the work
                        // belongs to the stored company. For example, permission 1 on another
                        // company's work keeps delete hidden.
                        ivDelete.setVisibility(permission != null && permission != 3
                                && mData != null && TextUtils.equals(mData.getCompanyId(), SpUtil.getValue("companyId"))
                                ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void setData2View() {
        // Classify 1 sets the selected state on this marker view.
        viewCompanyClassify.setSelected(mData.getCompanyClassify() == 1);
        GlideUtil.showWithUrl(mData.getCompanyLogo(), ivHeadBar);
        tvCompanyName.setText(mData.getCompanyName());
        // Follow shows only when attentioned is 0. Any other value hides it.
        tvAttentionTop.setVisibility(mData.getAttentioned() == 0 ? View.VISIBLE : View.GONE);
        // The detail button shows only when the work has other pictures.
        tvDetail.setVisibility(TextUtils.isEmpty(mData.getImgs()) ? View.GONE : View.VISIBLE);
        mMyWebView.setWebChromeClient(new WebChromeClient());
        mMyWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer instead of loading in the web view. Returning false
                // for all other urls keeps them in the web view.
                if (url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                }
                return false;
            }
        });
        // With no panorama link, the web view stays empty.
        if (!TextUtils.isEmpty(mData.getVrLinks())) {
            mMyWebView.loadUrl(mData.getVrLinks());
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_head_bar, R.id.tv_companyName, R.id.tv_attention_top, R.id.tv_detail,
            R.id.iv_share, R.id.iv_delete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        // Every action below uses mData, so taps before the detail loads are ignored. Back is
        // handled first so that it always works.
        if (mData == null) {
            return;
        }
        if (id == R.id.iv_head_bar || id == R.id.tv_companyName) {
            // When the screen was opened from a collection, the header does not open the company
            // page.
            if (!TextUtils.equals(mAction, "collect")) {
                UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", mAction);
            }
        } else if (id == R.id.tv_attention_top) {
            attention();
        } else if (id == R.id.tv_detail) {
            UiHelper.toWorkDetail(mContext, mData.getId(), mData.getCaseType(), mData.getCompanyType(), mAction, "");
        } else if (id == R.id.iv_share) {
            showShareDialog();
        } else if (id == R.id.iv_delete) {
            // Delete runs only after the user confirms the dialog.
            DialogHelper.showConfirmDialog(mContext, "删除后将自动下架，确认要删除吗？", this::delete);
        }
    }

    private void attention() {
        // The follow request carries the company's classify, id and type.
        Map<String, Object> map = new HashMap<>(6);
        map.put("companyClassify", mData.getCompanyClassify());
        map.put("companyId", mData.getCompanyId());
        map.put("companyType", mData.getCompanyType());
        getLifeObservable(ApiUtil.getApi().customerAttentionSave(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                // Two bus events let the follow list and the follow counters refresh. This button
                // hides because the company is now followed.
                RxBusUtil.postEvent("DFocusFragment", new ResultEvent(mData.getCompanyId()));
                RxBusUtil.postEvent("attention", new RefreshEvent(true));
                tvAttentionTop.setVisibility(View.GONE);
            }
        });
    }

    private void showShareDialog() {
        // Both share targets run share() and then dismiss the dialog. The pull-down icon only
        // dismisses it.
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
        // The dialog is styled after show(), since its window is set up only once it is shown.
        DialogHelper.setBgBottom(mContext, dialog, 1.0);
    }

    private void share(int type) {
        // The share link is built from the work's case type and id, with the title, subtitle and
        // thumbnail as the card.
        UiHelper.shareWithOutBoard(this, type, Utils.getWorkShareUrl(mData.getCaseType(), mData.getId()),
                mData.getTitle(), mData.getSubtitle(), mData.getThumbnail());
    }

    private void delete() {
        List<CaseManageDeleteBean> list = new ArrayList<>();
        list.add(new CaseManageDeleteBean(mData.getId(), mData.getCaseType()));
        // The server takes a JSON list of one work, identified by id and case type. The request
        // runs on the io scheduler and the result is handled on the main thread.
        ApiUtil.getApi().caseManageDelete(GsonUtil.toJson(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        ToastUtil.showShortToast("删除成功");
                        // The events refresh the works list and the counters before this screen
                        // closes.
                        RxBusUtil.postEvent("ProductionActivity", new ResultEvent("onRefresh"));
                        RxBusUtil.postEvent("refresh_number", new ResultEvent("onRefresh"));
                        finish();
                    }
                });
    }
}
