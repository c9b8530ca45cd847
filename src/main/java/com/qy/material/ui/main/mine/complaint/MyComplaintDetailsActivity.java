/*
 * Loads one complaint or suggestion by id and fills a detail screen whose labels, hidden sections
 * and status text depend on the "type" extra. startMe passes type and id; init reads them, sets
 * titles and visibility, builds three photo grids, then calls getDate. getDate fetches the record,
 * keeps it in bean, and in its callback fills the submitter, the target person, the content, the
 * photos, the handling opinion and the rewards. A RefreshEvent whose flag is true repeats the
 * fetch, and the accept and reject buttons open follow-up screens once bean has been loaded.
 */
package com.qy.material.ui.main.mine.complaint;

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
import com.qy.material.ui.main.work.RejectActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class MyComplaintDetailsActivity extends BaseActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.iv_state)
    ImageView ivState;              //受理图片
    @BindView(R.id.iv_complaint_photo)
    NiceImageView ivComplaintPhoto;         //投诉人头像
    @BindView(R.id.iv_complaint_name)
    MyTextView ivComplaintName;             //指我的时 是匿名的投诉 标题不同
    @BindView(R.id.tv_complaint_department)
    MyTextView tvComplaintDepartment;       //投诉人 单位-职位 | 手机号
    @BindView(R.id.tv_complaint_state)
    MyTextView tvComplaintState;            //状态  等待处理，已处理，已驳回
    @BindView(R.id.ll_object)
    LinearLayout llObject;
    @BindView(R.id.tv_object)
    TextView tvObject;              //被投诉人 单位-职位  或 投yg
    @BindView(R.id.iv_ivg)
    NiceImageView ivIvg;               //yg头像
    @BindView(R.id.tv_name)
    TextView tvName;                //yg名字
    @BindView(R.id.tv_department)
    TextView tvDepartment;          //yg单位-职位 | 手机号
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;           //图片上传
    @BindView(R.id.tv_content)
    MyTextView tvContent;             //投诉内容
    @BindView(R.id.tv_time)
    TextView tvTime;                //投诉时间
    @BindView(R.id.ll_handle)
    LinearLayout llHandle;           //处理意见
    @BindView(R.id.tv_title)
    TextView tvTitle;                //指投诉时 驳回时标题  ---投诉信息   建议时 --建议信息
    @BindView(R.id.adopt)
    LinearLayout adopt;             //已受理 投诉信息
    @BindView(R.id.tv_event_title)
    TextView tvEventTitle;          //投诉事项
    @BindView(R.id.tv_adopt_content)
    TextView tvAdoptContent;        //受理意见
    @BindView(R.id.rv_adopt_photo)
    RecyclerView rvAdoptPhoto;      //受理照片
    @BindView(R.id.tv_rice_coin)
    MyTextView tvRiceCoin;           //米币
    @BindView(R.id.tv_integral)
    MyTextView tvIntegral;          //积分
    @BindView(R.id.tv_rmb)
    MyTextView tvRmb;               //人民币
    @BindView(R.id.reject)
    LinearLayout reject;            //驳回留言部分布局
    @BindView(R.id.tv_reject_content)
    TextView tvRejectContent;       //驳回留言
    @BindView(R.id.rv_reject_photo)
    RecyclerView rvRejectPhoto;     //驳回照片
    @BindView(R.id.ll_info)
    LinearLayout llInfo;         //投诉人信息部分
    @BindView(R.id.tv_adopt)
    MyTextView Adopt;               //受理
    @BindView(R.id.tv_reject)
    MyTextView Reject;              //驳回
    private PhotoVideoComplaintAdapter photoVideoAdapter, adoptAdapter, rejectAdapter;     //对应的照片适配器

    private String id;          //投诉id
    /**
     * Read in init and compared again in the getDate callback, so it must be one of "complaint",
     * "proposal" or "my" for any branch to run.
     */
    private String type;        //type有三种选择，complaint 指的是投诉，proposal 是建议，my 指的是我的
    /**
     * Suffix appended to the submitter's name in the getDate callback; stays null when type
     * matches none of the three values.
     */
    private String currentState;    //当前状态    如    提交的投诉、提交的建议、匿名用户提交的投诉

    private ComplaintDetailsBean bean;
    private ComplaintDetailsBean.UserFaQiEmployeeVoBean userFaQi;
    private ComplaintDetailsBean.UserTouSuEmployeeVoBean userTouSu;
    /**
     * Status code from the server: "1" means waiting, "2" means handled or adopted, any other
     * value, null included, takes the rejected branch.
     */
    private String contextStatus;

    /**
     * Entry point; type selects the display mode and id is sent to getSuggestionDetails.
     */
    public static void startMe(Context context, String type, String id) {
        Intent intent = new Intent(context, MyComplaintDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Refetches the record when another screen posts a refresh, so the status and sections follow
     * changes made there.
     */
    @Subscribe
    public void getRefresh(RefreshEvent event) {
        if (event.isRefresh()) {
            getDate();
        }
    }

    @Override
    protected int getLayoutId() {
        // Registers on the RxBus while the layout id is requested, paired with unRegister in
        // onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_complaint_details;
    }

    @Override
    protected void init() {
        // The handling section stays hidden on this screen whatever the status.
        llHandle.setVisibility(View.GONE);
        backbar.getTvTiTle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Adapters must exist before getDate, because setPhotoView writes into them.
        initPhoto();
        if (getIntent() != null) {
            Intent intent = getIntent();
            type = intent.getStringExtra("type");
            id = intent.getStringExtra("id");
            //设置相关显示数据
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
            getDate();
        }
    }

    //设置照片列表
    private void initPhoto() {
        // All three grids use 3 columns and the same item layout; only their data differs.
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


    private void getDate() {
        // getLifeObservable wraps the request, and results arrive in receiveResult; on a refresh
        // the same views are simply overwritten.
        getLifeObservable(ApiUtil.getApi().getSuggestionDetails(id)).subscribe(new BaseObserver<ComplaintDetailsBean>(mContext) {
            @Override
            public void receiveResult(ComplaintDetailsBean bean) {
                // Kept in the field so onClick can read the server id; until this runs onClick
                // does nothing.
                MyComplaintDetailsActivity.this.bean = bean;
                userFaQi = bean.getUserFaQiEmployeeVo();
                userTouSu = bean.getUserTouSuEmployeeVo();
                contextStatus = bean.getContextStatus();
                //投诉人状态显示
                if (type.equals("my")) {
                    // In "my" mode the name and photo set here are replaced later by the shared
                    // submitter block whenever userFaQi is present.
                    if (userFaQi != null) {
                        ivComplaintName.setText(userFaQi.getFaqiName());
                        GlideUtil.showWithUrl(userFaQi.getFaqiPhoto(), ivComplaintPhoto);
                    }
                    // Only "1" leaves the default text color and opens no extra section; "2" shows
                    // the adopt section, anything else the reject section.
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

                } else if (type.equals("complaint")) {
                    if ("1".equals(contextStatus)) {
                        tvComplaintState.setText("等待处理");
                    } else if ("2".equals(contextStatus)) {
                        tvComplaintState.setText("已处理");
                        tvComplaintState.setTextColor(Color.parseColor("#878787"));
                        GlideUtil.showWithRes(R.drawable.icon_label_agree, ivState);
                        adopt.setVisibility(View.VISIBLE);
                    } else {
                        tvComplaintState.setText("已驳回");
                        tvComplaintState.setTextColor(Color.parseColor("#FB9974"));
                        GlideUtil.showWithRes(R.drawable.icon_label_reject, ivState);
                        reject.setVisibility(View.VISIBLE);
                    }

                } else if (type.equals("proposal")) {
                    if ("1".equals(contextStatus)) {
                        tvComplaintState.setText("等待处理");
                    } else if ("2".equals(contextStatus)) {
                        // Suggestions use adopted and not-adopted wording where complaints use
                        // handled and rejected.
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
                //投诉人
                if (userFaQi != null) {
                    // Name plus the mode suffix, e.g. name "A" in "complaint" mode shows "A提交的投诉".
                    ivComplaintName.setText(userFaQi.getFaqiName() + currentState);
                    GlideUtil.showWithUrl(userFaQi.getFaqiPhoto(), ivComplaintPhoto);
                    // Builds "department-position | phone" with the phone in bold.
                    Spanned spanned = Html.fromHtml(
                            "<font>" + userFaQi.getFaqiBumen() + "-" + userFaQi.getFaqiZhiwei() + " | "
                                    + "<strong>" + userFaQi.getFaqiPhone() + "</strong>" + "</font>");
                    tvComplaintDepartment.setText(spanned);

                }
                //YG
                if (userTouSu != null) {
                    // The photo is loaded only when a URL is present, so an empty value leaves the
                    // view's existing image.
                    if (!TextUtils.isEmpty(userTouSu.getTousuPhoto())) {
                        GlideUtil.showWithUrl(userTouSu.getTousuPhoto(), ivIvg);
                    }
                    tvName.setText(userTouSu.getTousuName());
                    Spanned spanned = Html.fromHtml(
                            "<font>" + userTouSu.getTousuBumen() + "-" + userTouSu.getTousuZhiwei() + " | "
                                    + "<strong>" + userTouSu.getTousuPhone() + "</strong>" + "</font>");
                    tvDepartment.setText(spanned);

                }
                tvTime.setText(bean.getCreateDate());
                tvContent.setText(bean.getContextMsg());
                // The submitted content photos and the handling photos come as separate JSON
                // strings.
                setPhotoView(bean.getContextUrl(), bean.getHandlingOpinionsUrl());
                tvEventTitle.setText(bean.getEventName());
                tvAdoptContent.setText(bean.getHandlingOpinions());
                // The same handling opinion goes to both the adopt and reject sections; the status
                // branch decides which one is visible.
                tvRejectContent.setText(bean.getHandlingOpinions());

                //奖励内容

                tvRiceCoin.setText(Html.fromHtml("米币 <font> <strong>" + bean.getRiceCoin() + "</strong></font>"));
                tvIntegral.setText(Html.fromHtml("积分 <font> <strong>" + bean.getIntegration() + "</strong></font>"));
                tvRmb.setText(Html.fromHtml("人民币 <font> <strong>" + bean.getMoney() + "</strong></font>"));
            }
        });
    }

    /**
     * Parses each non-empty JSON string into PhotoVideoBean items; an empty or null string skips
     * the update, so a grid keeps its previous list.
     */
    private void setPhotoView(String url, String handleUrl) {
        if (!TextUtils.isEmpty(url)) {
            List<PhotoVideoBean> list = GsonUtil.parseJsonToList(url, new TypeToken<List<PhotoVideoBean>>() {
            }.getType());
            photoVideoAdapter.setNewData(list);
        }
        if (!TextUtils.isEmpty(handleUrl)) {
            List<PhotoVideoBean> handleList = GsonUtil.parseJsonToList(handleUrl, new TypeToken<List<PhotoVideoBean>>() {
            }.getType());
            adoptAdapter.setNewData(handleList);
            // One handling photo list feeds both the adopt and reject grids, matching the shared
            // opinion text.
            rejectAdapter.setNewData(handleList);
        }
    }


    @OnClick({R.id.tv_adopt, R.id.tv_reject})
    public void onClick(View view) {
        // Ignores taps until the first fetch has filled bean.
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_adopt:
                // Passes type along so the opinion screen knows whether it handles a complaint or
                // a suggestion.
                HandlingOpinionsActivity.startMe(mContext, bean.getId(), type);
                break;
            case R.id.tv_reject:
                RejectActivity.startMe(mContext, bean.getId());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }


}
