/*
 * Shows a preview screen for a live stream that has not started yet. startMe puts the live id and
 * company type into the intent, and getLayoutId reads them back. init then calls getDetail, whose
 * response is stored in mData and copied into the views by setData2View. setData2View also starts
 * a countdown that opens LiveActivity with the same id and type when it finishes, and onDestroy
 * cancels that timer. The company and follow click paths read mData and do nothing until the
 * detail has arrived.
 */
package com.qy.material.ui.index.live;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.LiveListBean;
import com.qy.material.ui.main.mine.goods.materialshop.ShopMainActivity;
import com.qy.material.util.CountDownUtils;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * description：直播预告页面
 */
public class LiveAdvanceActivity extends BackActivity {

    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.view_type)
    View mViewType;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_seen)
    TextView mTvSeen;
    @BindView(R.id.ib_attention)
    ImageButton mIbAttention;
    @BindView(R.id.view_want)
    View mViewWant;
    @BindView(R.id.tv_want_num)
    TextView mTvWantNum;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    /**
     * Live id from the intent extra "id"; it is sent with the detail request and passed on to
     * LiveActivity.
     */
    private String mLiveId;
    /**
     * Null until the detail request succeeds; onViewClicked and attention check for null before
     * reading it.
     */
    private LiveListBean mData;
    /**
     * Company type from the intent, falling back to 3 when the caller did not supply the extra.
     */
    private int mCompanyType;
    /**
     * Kept so onDestroy can cancel the countdown; it may be null when CountDownUtils returns no
     * timer.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * The extra keys "id" and "companyType" must match the keys read in getLayoutId.
     */
    public static void startMe(Context context, String id, int companyType) {
        Intent intent = new Intent(context, LiveAdvanceActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("companyType", companyType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mLiveId = getIntent().getStringExtra("id");
        mCompanyType = getIntent().getIntExtra("companyType", 3);
        isImmersive = true;
        return R.layout.activity_live_advance;
    }

    @Override
    protected void init() {
        super.init();
        getDetail();
    }

    private void getDetail() {
        // Fetches the live detail for this id and type; on success the result replaces mData and
        // all views are refilled, and this method does no failure handling itself.
        getLifeObservable(ApiUtil.getApi().liveDetail(mCompanyType, mLiveId))
                .subscribe(new BaseObserver<LiveListBean>(mContext) {
                    @Override
                    public void receiveResult(LiveListBean data) {
                        mData = data;
                        setData2View();
                    }
                });
    }

    private void setData2View() {
        //顶部背景图
        GlideUtil.showWithUrl(mData.getCompanyLogo(), mIvUserHead);
        // The company logo goes into the round head view, and the live cover image goes into the
        // background.
        GlideUtil.showWithUrl(mData.getLiveImg(), mIvBg);
        //公司名称
        mTvName.setText(mData.getCompanyName());
        //直播主题
        mTvSeen.setText(mData.getLiveTitle());
        //会员标签
        if (mData.getCompanyType() == 3)
            mViewType.setSelected(mData.getCompanyClassify() == 1);
        else
            mViewType.setVisibility(View.GONE);
        //关注
        mIbAttention.setVisibility(mData.getAttentioned() == 1 ? View.INVISIBLE : View.VISIBLE);
        //想看人数
        mTvWantNum.setText(Utils.formatBigNum(mData.getViewNum()) + "人想看");
        //倒计时
        CountDownTimer countDownTimer = CountDownUtils.getCountDownTimer(mTvCountDown, "", TimeUtils.getDistance(mData.getStartTime()),
                () -> LiveActivity.startMe(mContext, mLiveId, mCompanyType));
        // The timer is stored before the null check, so onDestroy's own null check covers the case
        // where no timer was created.
        mCountDownTimer = countDownTimer;
        if (countDownTimer != null)
            countDownTimer.start();
    }

    /**
     * Company views route by company type: type 2 opens the shop page, type 3 opens company detail
     * with the type as the string "3", and any other type does nothing.
     */
    @OnClick({R.id.view_share, R.id.iv_user_head, R.id.view_type, R.id.tv_name, R.id.tv_seen, R.id.ib_attention, R.id.view_want})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_share:
                showShareDialog();
                break;
            case R.id.iv_user_head:
            case R.id.view_type:
            case R.id.tv_name:
            case R.id.tv_seen:
                // Clicks made before the detail loads are ignored, because the company id and type
                // come from mData.
                if (mData == null)
                    break;
                if (mData.getCompanyType() == 2) {
                    ShopMainActivity.startMe( mContext, mData.getCompanyId());
                } else if (mData.getCompanyType() == 3) {
                    UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE","find");
                }
                break;
            case R.id.ib_attention:
                //关注
                attention();
                break;
            case R.id.view_want:
                //我想看
                wantSee();
                break;
        }
    }

    /**
     * Toggles the local selected state only, with no request; the toast appears only when the view
     * becomes selected.
     */
    private void wantSee() {
        mViewWant.setSelected(!mViewWant.isSelected());
        if (mViewWant.isSelected())
            ToastUtil.showToastBlack("直播开始时会提醒你哦");
    }

    /**
     * Builds a share dialog in which each of the three buttons only dismisses it.
     */
    private void showShareDialog() {
        AlertDialog bottomSelectDialog = new AlertDialog.Builder(mContext).create();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_share, null, false);
        bottomSelectDialog.setView(inflate);
        inflate.findViewById(R.id.tv_we_chat).setOnClickListener(view -> {
            bottomSelectDialog.dismiss();
        });
        inflate.findViewById(R.id.tv_we_chat_circle).setOnClickListener(view -> {
            bottomSelectDialog.dismiss();
        });
        inflate.findViewById(R.id.iv_pull_down).setOnClickListener(view -> {
            bottomSelectDialog.dismiss();
        });
        bottomSelectDialog.show();
        // The bottom-background helper is applied after show() with a ratio of 1.0.
        DialogHelper.setBgBottom(mContext, bottomSelectDialog, 1.0d);
    }

    /**
     * Sends the company id, type and classify taken from the loaded detail; on success the follow
     * button is hidden, matching how setData2View treats attentioned == 1.
     */
    private void attention() {
        if (mData == null)
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", mData.getCompanyId());
        map.put("companyType", mData.getCompanyType());
        map.put("companyClassify", mData.getCompanyClassify());
        getLifeObservable(ApiUtil.getApi().customerAttentionSave( map))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object data) {
                        mIbAttention.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * Cancelling the countdown here stops its finish callback from opening LiveActivity after this
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        super.onDestroy();
    }
}
