/*
 * Shows one complaint or suggestion in detail and lets a handler reject or adopt it. init reads
 * the "type" and "id" extras set by startMe, then sets titles and hides some fields according to
 * type. getDate then fetches the record by id, and receiveResult fills the views. In
 * receiveResult, type and the response's contextStatus together choose the status text, the icon
 * and which of the handle, adopt and reject panels show. The loaded bean is kept so the reject and
 * adopt buttons can pass its id on. The activity registers on RxBus when its layout is requested
 * and unregisters in onDestroy, so a RefreshEvent with isRefresh true reloads the record.
 */
package com.qy.material.ui.main.mine.complainmanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ComplaintDetailsBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.PhotoVideoComplaintAdapter;
import com.qy.material.ui.main.mine.complaint.HandlingOpinionsActivity;
import com.qy.material.ui.main.work.RejectActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class ComplaintManageDetailsActivity extends BaseActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.iv_complaint_photo)
    NiceImageView ivComplaintPhoto;
    @BindView(R.id.iv_complaint_name)
    MyTextView ivComplaintName;
    @BindView(R.id.tv_complaint_department)
    MyTextView tvComplaintDepartment;
    @BindView(R.id.tv_complaint_state)
    MyTextView tvComplaintState;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_ivg)
    NiceImageView ivIvg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    MyTextView tvContent;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_event_title)
    TextView tvEventTitle;
    @BindView(R.id.tv_adopt_content)
    TextView tvAdoptContent;
    @BindView(R.id.rv_adopt_photo)
    RecyclerView rvAdoptPhoto;
    @BindView(R.id.tv_rice_coin)
    MyTextView tvRiceCoin;
    @BindView(R.id.tv_integral)
    MyTextView tvIntegral;
    @BindView(R.id.tv_rmb)
    MyTextView tvRmb;
    @BindView(R.id.adopt)
    LinearLayout adopt;
    @BindView(R.id.tv_reject_content)
    TextView tvRejectContent;
    @BindView(R.id.rv_reject_photo)
    RecyclerView rvRejectPhoto;
    @BindView(R.id.reject)
    LinearLayout reject;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_object)
    TextView tvObject;
    @BindView(R.id.ll_object)
    LinearLayout llObject;
    @BindView(R.id.ll_handle)
    LinearLayout llHandle;
    @BindView(R.id.tv_reject)
    MyTextView Reject;
    @BindView(R.id.tv_adopt)
    MyTextView Adopt;

    /**
     * Grid adapter for the photos attached to the complaint or suggestion itself; the two below
     * serve the adopt and reject panels.
     */
    private PhotoVideoComplaintAdapter photoVideoAdapter;
    private PhotoVideoComplaintAdapter adoptAdapter;
    private PhotoVideoComplaintAdapter rejectAdapter;
    private String id;
    private ComplaintDetailsBean bean;
    /**
     * One of "complaint", "proposal" or "my" as read in init; it picks both the titles and the
     * status branch in receiveResult.
     */
    private String type;
    private String contextStatus;
    /**
     * Suffix appended to the initiator's name when the header is filled in receiveResult.
     */
    private String currentState;
    private ComplaintDetailsBean.UserFaQiEmployeeVoBean userFaQi;
    private ComplaintDetailsBean.UserTouSuEmployeeVoBean userTouSu;

    /**
     * Puts type and id under the keys "type" and "id", which init reads back. A type other than
     * the three handled values leaves titles and status views as the layout defines them.
     */
    public static void startMe(Context mContext, String type, String id) {
        Intent intent = new Intent(mContext, ComplaintManageDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    /**
     * Runs for each RefreshEvent posted while this activity is registered; the record is fetched
     * again only when isRefresh is true.
     */
    @Subscribe
    public void getRefresh(RefreshEvent refreshEvent) {
        if (refreshEvent.isRefresh()) {
            getDate();
        }
    }

    @Override
    protected int getLayoutId() {
        // Registration happens whenever the layout id is requested; onDestroy holds the matching
        // unRegister call.
        RxBusUtil.register(this);

        return R.layout.activity_complaint_details;
    }

    @Override
    protected void init() {
        // Tapping the title text of the back bar closes the screen.
        backbar.getTvTiTle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapters must exist before getDate, because setPhotoView calls setNewData on all of
        // them.
        initPhoto();
        if (getIntent() != null) {
            Intent intent = getIntent();
            type = intent.getStringExtra("type");
            id = intent.getStringExtra("id");
            // Proposals hide the object section; "my" hides the initiator's department line; each
            // case sets its own header suffix.
            if ("complaint".equals(type)) {
                currentState = "提交的投诉";
                backbar.setTitle("投诉详情");
                tvTitle.setText("投诉信息");
            } else if ("proposal".equals(type)) {
                currentState = "提交的建议";
                tvObject.setVisibility(View.GONE);
                llObject.setVisibility(View.GONE);
                backbar.setTitle("建议详情");
                tvTitle.setText("建议信息");
            } else if ("my".equals(type)) {
                currentState = "匿名用户提交的投诉";
                tvComplaintDepartment.setVisibility(View.GONE);
                backbar.setTitle("投诉详情");
                tvTitle.setText("投诉信息");
            }
            // The record is fetched only when the activity has an intent to read id from.
            getDate();
        }
    }

    /**
     * Three separate three-column grids, each starting with its own empty list, so the content,
     * adopt and reject photos update independently.
     */
    private void initPhoto() {
        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        photoVideoAdapter = new PhotoVideoComplaintAdapter(R.layout.item_pic_complaint102, new ArrayList<>(), mContext, 0);
        rvPhoto.setAdapter(photoVideoAdapter);

        rvAdoptPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        adoptAdapter = new PhotoVideoComplaintAdapter(R.layout.item_pic_complaint102, new ArrayList<>(), mContext, 0);
        rvAdoptPhoto.setAdapter(adoptAdapter);

        rvRejectPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        rejectAdapter = new PhotoVideoComplaintAdapter(R.layout.item_pic_complaint102, new ArrayList<>(), mContext, 0);
        rvRejectPhoto.setAdapter(rejectAdapter);
    }

    /**
     * Requests the details for the stored id; the same call serves the first load and every
     * refresh.
     */
    private void getDate() {
        getLifeObservable(ApiUtil.getApi().getSuggestionDetails(id)).subscribe(new BaseObserver<ComplaintDetailsBean>(mContext) {


            @Override
            public void receiveResult(ComplaintDetailsBean result) {
                // The handle buttons are hidden first and shown again only for a pending complaint
                // or proposal, so reloading after handling removes them.
                llHandle.setVisibility(View.GONE);
                bean = result;
                //用户发起信息
                userFaQi = result.getUserFaQiEmployeeVo();
                //用户投诉信息
                userTouSu = result.getUserTouSuEmployeeVo();
                // contextStatus "1" shows as pending and "2" as handled or adopted; any other
                // value, null included, falls into the rejected branch.
                contextStatus = result.getContextStatus();

                // Example: type "proposal" with contextStatus "2" sets the adopted text, the agree
                // icon and shows the adopt panel, while llHandle stays hidden.
                if (type.equals("my")) { //匿名的投诉详情
                    if (userFaQi != null) {
                        // When userFaQi is present, this text is replaced below by the name
                        // followed by currentState.
                        ivComplaintName.setText(userFaQi.getFaqiName());
                        GlideUtil.showWithUrl(userFaQi.getFaqiPhoto(), ivComplaintPhoto);
                    }
                    if ("1".equals(contextStatus)) {
                        tvComplaintState.setText("等待处理");
                    } else if ("2".equals(contextStatus)) {
                        tvComplaintState.setText("已处理");
                        tvComplaintState.setTextColor(Color.parseColor("#878787"));
                        adopt.setVisibility(View.VISIBLE);
                    } else {
                        tvComplaintState.setText("已驳回");
                        tvComplaintState.setTextColor(Color.parseColor("#FB9974"));
                        reject.setVisibility(View.VISIBLE);
                    }

                } else if (type.equals("complaint")) { // 直接处理投诉
                    if ("1".equals(contextStatus)) {
                        tvComplaintState.setText("等待处理");
                        llHandle.setVisibility(View.VISIBLE);
                    } else if ("2".equals(contextStatus)) {
                        tvComplaintState.setText("已处理");
                        tvComplaintState.setTextColor(Color.parseColor("#878787"));
                        // Only the complaint and proposal branches set ivState; "my" keeps the
                        // image the layout gives it.
                        GlideUtil.showWithRes(R.drawable.icon_label_agree, ivState);
                        adopt.setVisibility(View.VISIBLE);


                    } else {
                        tvComplaintState.setText("已驳回");
                        tvComplaintState.setTextColor(Color.parseColor("#FB9974"));
                        GlideUtil.showWithRes(R.drawable.icon_label_reject, ivState);
                        reject.setVisibility(View.VISIBLE);

                    }
                } else if (type.equals("proposal")) {//建议
                    if ("1".equals(contextStatus)) {
                        tvComplaintState.setText("等待处理");
                        llHandle.setVisibility(View.VISIBLE);
                    } else if ("2".equals(contextStatus)) {
                        tvComplaintState.setText("已采纳");
                        tvComplaintState.setTextColor(Color.parseColor("#878787"));
                        GlideUtil.showWithRes(R.drawable.icon_label_agree, ivState);
                        adopt.setVisibility(View.VISIBLE);
                    } else {
                        tvComplaintState.setText("未采纳");
                        tvComplaintState.setTextColor(Color.parseColor("#FB9974"));
                        GlideUtil.showWithRes(R.drawable.icon_label_reject, ivState);
                        reject.setVisibility(View.VISIBLE);

                    }
                }


                // The department line is built as HTML "department-position | phone" with the
                // phone bold; a null field is concatenated as the text "null".
                if (userFaQi != null) {
                    ivComplaintName.setText(userFaQi.getFaqiName() + currentState);
                    GlideUtil.showWithUrl(userFaQi.getFaqiPhoto(), ivComplaintPhoto);
                    Spanned fromHtml = Html.fromHtml("<font>" + userFaQi.getFaqiBumen() + "-"
                            + userFaQi.getFaqiZhiwei() + " | <strong>"
                            + userFaQi.getFaqiPhone() + "</strong></font>");
                    tvComplaintDepartment.setText(fromHtml);
                }

                if (userTouSu != null) {
                    // The target's photo is loaded only for a non-empty URL, otherwise the view
                    // keeps what it already shows.
                    if (!TextUtils.isEmpty(userTouSu.getTousuPhoto())) {
                        GlideUtil.showWithUrl(userTouSu.getTousuPhoto(), ivIvg);
                    }
                    tvName.setText(userTouSu.getTousuName());
                    Spanned fromHtml = Html.fromHtml("<font>" + userTouSu.getTousuBumen() + "-"
                            + userTouSu.getTousuZhiwei() + " | <strong>"
                            + userTouSu.getTousuPhone() + "</strong></font>");
                    tvDepartment.setText(fromHtml);
                }
                tvTime.setText(result.getCreateDate());
                tvContent.setText(result.getContextMsg());
                // Content photos and handling photos are parsed separately; see setPhotoView.
                setPhotoView(result.getContextUrl(), result.getHandlingOpinionsUrl());

                tvEventTitle.setText(result.getEventName());
                // Both panels get the same opinion text; contextStatus decides which panel is
                // visible.
                tvAdoptContent.setText(result.getHandlingOpinions());
                tvRejectContent.setText(result.getHandlingOpinions());
                // Each amount is wrapped in strong tags so the number renders bold after its
                // label.
                tvRiceCoin.setText(Html.fromHtml("米币 <font> <strong>" + result.getRiceCoin() + "</strong></font>"));
                tvIntegral.setText(Html.fromHtml("积分 <font> <strong>" + result.getIntegration() + "</strong></font>"));
                tvRmb.setText(Html.fromHtml("人民币 <font> <strong>" + result.getMoney() + "</strong></font>"));
            }
        });
    }


    /**
     * 处理投诉/建议 主题图片展示
     */
    private void setPhotoView(String context, String result) {
        // Each string is a JSON array of PhotoVideoBean. An empty or null string skips the parse
        // and leaves that adapter's current list, so pictures from an earlier load remain.
        if (!TextUtils.isEmpty(context)) {
            List<PhotoVideoBean> pictureList = GsonUtil.parseJsonToList(context, new TypeToken<List<PhotoVideoBean>>() {
            }.getType());
            photoVideoAdapter.setNewData(pictureList);
        }
        if (!TextUtils.isEmpty(result)) {
            List<PhotoVideoBean> pictureList = GsonUtil.parseJsonToList(result, new TypeToken<List<PhotoVideoBean>>() {
            }.getType());
            adoptAdapter.setNewData(pictureList);
            // The same parsed list goes to both adapters; only the panel matching the status is
            // visible.
            rejectAdapter.setNewData(pictureList);
        }
    }

    /**
     * The click listeners come from the view binding, which forwards both buttons here.
     */
    @OnClick({R.id.tv_reject, R.id.tv_adopt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reject: //驳回
                // bean is assigned in receiveResult, and its id identifies the record for the
                // reject screen.
                RejectActivity.startMe(mContext, bean.getId());
                break;
            case R.id.tv_adopt:  //采纳
                // type is passed on with the id so the handling screen receives the kind of
                // record.
                HandlingOpinionsActivity.startMe(mContext, bean.getId(), type);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription made in getLayoutId, so refresh events stop reaching this
        // activity.
        RxBusUtil.unRegister(this);
    }
}
