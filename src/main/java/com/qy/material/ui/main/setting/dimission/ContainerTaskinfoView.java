/*
 * Compound row view that inflates a task-detail layout into itself, caches its child views, and
 * fills them from one of four handover or salary beans. Each setInfoView overload writes the same
 * header fields. These are the top text, the expiry badge's visibility, the coin, points and money
 * amounts with fixed label prefixes, the photo via GlideUtil, the name, the phone and the expiry
 * time. Each overload also installs a click listener that opens the phone dialer. Overloads return
 * this, so a caller can construct and bind in one expression, and the salary overload also fills
 * or clears a remark container.
 */
package com.qy.material.ui.main.setting.dimission;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.DailyTaskHandoverBean;
import com.qy.material.bean.DimissionProjectHandoverBean;
import com.qy.material.bean.SalaryToBePaidDetailsBean;
import com.qy.material.bean.SuppliesHandoverBean;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

public class ContainerTaskinfoView extends LinearLayout {

    /**
     * These child views are assigned by initView right after inflation, so they are non-null only
     * once the constructor has run.
     */
    LinearLayout mLlTop;
    TextView mTvArrangeGerrn;
    TextView mTvStaffId;
    TextView mTvArrangeGray;
    NiceImageView mIvStaffHead;
    TextView mTvStaffName;
    MyTextView mTvStaffNumber;
    TextView mTvStaffTime;
    TextView mTvStaffState;
    MyTextView mTvRiceCoin;
    MyTextView mTvIntegral;
    /**
     * Public so callers can reach the edit-title row directly; none of the setters here touch it.
     */
    public RelativeLayout mRlEditTitle;
    MyTextView mTvRmb;
    LinearLayout mLlTaskDec;
    MyLinearLayout layoutContainer;

    /**
     * Code-side constructor; it passes null attrs, so no XML attributes are read.
     */
    public ContainerTaskinfoView(Context mContext) {
        this(mContext, null);
    }

    public ContainerTaskinfoView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        // Inflating with this as root attaches the layout's children to this LinearLayout, and
        // initView must come after it because findViewById only searches attached children.
        LayoutInflater.from(mContext).inflate(R.layout.item_task_detail, this);
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.GoodsHolder);
        array.recycle();
        initView();
    }

    /**
     * Only this overload forces the top bar visible; the other overloads leave mLlTop as the
     * layout or an earlier bind left it.
     */
    public ContainerTaskinfoView setInfoView(Context mContext, SuppliesHandoverBean result) {
        mLlTop.setVisibility(View.VISIBLE);
        mTvArrangeGerrn.setText(result.getTopInfo());
        // For example, isIsExpirationTime() true gives VISIBLE and false gives GONE, so a hidden
        // badge takes no space.
        mTvStaffState.setVisibility(!result.isIsExpirationTime() ? View.GONE : View.VISIBLE);
        mTvRiceCoin.setText("米币 " + result.getRiceCoin());
        mTvIntegral.setText("积分 " + result.getIntegral());
        mTvRmb.setText("人民币 " + result.getPriceMoney());
        GlideUtil.showWithUrl(result.getEmployeePhoto(), mIvStaffHead);
        mTvStaffName.setText(result.getEmployeeName());
        mTvStaffNumber.setText(result.getEmployeePhone());
        mTvStaffTime.setText("到期时间: " + result.getExpirationTime());
        // Each bind replaces the previous listener, and the anonymous class captures this bean, so
        // the dial target always matches the most recently bound bean.
        mTvStaffNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty phone makes the click a no-op rather than building a bare tel:
                // URI; ACTION_DIAL only opens the dialer with the number filled in and does not
                // place the call.
                if (!TextUtils.isEmpty(result.getEmployeePhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + result.getEmployeePhone()));
                    mContext.startActivity(intent);
                }
            }
        });
        return this;
    }

    //每日完成任务
    public ContainerTaskinfoView setInfoView(Context mContext, DailyTaskHandoverBean result) {
        mTvArrangeGerrn.setText(result.getTopInfo());
        mTvStaffState.setVisibility(result.isIsExpirationTime() ? View.VISIBLE : View.GONE);
        mTvRiceCoin.setText("米币 " + result.getRiceCoin());
        mTvIntegral.setText("积分 " + result.getIntegral());
        mTvRmb.setText("人民币 " + result.getPriceMoney());
        GlideUtil.showWithUrl(result.getEmployeePhoto(), mIvStaffHead);
        mTvStaffName.setText(result.getEmployeeName());
        mTvStaffNumber.setText(result.getEmployeePhone());
        mTvStaffTime.setText("到期时间: " + result.getExpirationTime());
        mTvStaffNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(result.getEmployeePhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + result.getEmployeePhone()));
                    mContext.startActivity(intent);
                }
            }
        });
        return this;
    }

    //离职项目交接
    public ContainerTaskinfoView setInfoView(Context mContext, DimissionProjectHandoverBean result) {
        mTvArrangeGerrn.setText(result.getTopInfo());
        mTvStaffState.setVisibility(result.isIsExpirationTime() ? View.VISIBLE : View.GONE);
        mTvRiceCoin.setText("米币 " + result.getRiceCoin());
        mTvIntegral.setText("积分 " + result.getIntegral());
        mTvRmb.setText("人民币 " + result.getPriceMoney());
        GlideUtil.showWithUrl(result.getEmployeePhoto(), mIvStaffHead);
        mTvStaffName.setText(result.getEmployeeName());
        mTvStaffNumber.setText(result.getEmployeePhone());
        mTvStaffTime.setText("到期时间: " + result.getExpirationTime());
        mTvStaffNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(result.getEmployeePhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + result.getEmployeePhone()));
                    mContext.startActivity(intent);
                }
            }
        });
        return this;
    }

    /**
     * Runs once from the constructor after inflation; ll_container is assigned to a MyLinearLayout
     * field, so the layout's view with that id must be that type or a cast fails here.
     */
    private void initView() {
        mLlTop = findViewById(R.id.ll_top);
        mTvArrangeGerrn = findViewById(R.id.tv_arrange_gerrn);
        layoutContainer = findViewById(R.id.ll_container);
        mTvArrangeGray = findViewById(R.id.tv_arrange_gray);
        mIvStaffHead = findViewById(R.id.iv_staff_head);
        mTvStaffName = findViewById(R.id.tv_staff_name);
        mTvStaffNumber = findViewById(R.id.tv_staff_number);
        mTvStaffTime = findViewById(R.id.tv_staff_time);
        mTvStaffState = findViewById(R.id.tv_staff_State);
        mTvRiceCoin = findViewById(R.id.tv_rice_coin);
        mTvIntegral = findViewById(R.id.tv_integral);
        mRlEditTitle = findViewById(R.id.rl_edit_title);
        mTvRmb = findViewById(R.id.tv_rmb);
        mLlTaskDec = findViewById(R.id.ll_task_dec);
        mTvStaffId = findViewById(R.id.tv_staff_id);
    }

    /**
     * Reads the badge flag through isExpirationTime and dials through the passed context,
     * otherwise binding the same header fields as the other overloads.
     */
    public ContainerTaskinfoView setInfoView(Context context, SalaryToBePaidDetailsBean result) {
        // The remark block appears if either the remark or the image is non-empty. removeAllViews
        // runs first so rebinding does not stack a second block. When both are empty the container
        // is cleared and hidden.
        if (!TextUtils.isEmpty(result.getNotReceivedRemark()) || !TextUtils.isEmpty(result.getNotReceivedImg())) {
            layoutContainer.setVisibility(VISIBLE);
            layoutContainer.removeAllViews();
            layoutContainer.addPhotoVideoAccent("未收到备注信息", result.getNotReceivedRemark(), result.getNotReceivedImg());
        } else {
            layoutContainer.removeAllViews();
            layoutContainer.setVisibility(GONE);
        }
        mTvArrangeGerrn.setText(result.getTopInfo());
        mTvStaffState.setVisibility(!result.isExpirationTime() ? View.GONE : View.VISIBLE);
        mTvRiceCoin.setText("米币 " + result.getRiceCoin());
        mTvIntegral.setText("积分 " + result.getIntegral());
        mTvRmb.setText("人民币 " + result.getPriceMoney());
        GlideUtil.showWithUrl(result.getEmployeePhoto(), mIvStaffHead);
        mTvStaffName.setText(result.getEmployeeName());
        mTvStaffNumber.setText(result.getEmployeePhone());
        mTvStaffTime.setText("到期时间: " + result.getExpirationTime());
        mTvStaffNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(result.getEmployeePhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + result.getEmployeePhone()));
                    context.startActivity(intent);
                }
            }
        });
        return this;
    }
}
