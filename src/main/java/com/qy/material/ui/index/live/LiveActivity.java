/*
 * Plays a live stream and shows the header of the company running it. The live id and company type
 * come from the starting intent and are sent with the detail request; its result is kept in mData,
 * starts the player and fills the header. Taps are ignored until that result arrives, then open
 * the company page, follow the company, show the share sheet or the goods-link dialog. Playback is
 * stopped and the video view released on destroy.
 */
package com.qy.material.ui.index.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.LiveListBean;
import com.qy.material.ui.main.mine.goods.materialshop.ShopMainActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.LinkPacFragment;
import com.qy.material.ui.main.mine.goods.systemnotification.LinkProjectFragment;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.UiHelper;
import com.qy.rice_mall.widget.NiceImageView;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播页
 */
public class LiveActivity extends BackActivity {

    private TXLivePlayer mLivePlayer;
    /**
     * Null until the detail request returns; onViewClicked returns early while it is null.
     */
    private LiveListBean mData;
    /**
     * Created on the first goods-link tap and reused afterwards with its id reapplied.
     */
    private LinkPacFragment mLinkPacDialog;
    private LinkProjectFragment mLinkProjectDialog;
    private String mLiveId;
    private int mCompanyType;

    @BindView(R.id.video_view)
    TXCloudVideoView mVideoView;
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_seen)
    TextView mTvSeen;
    @BindView(R.id.view_type)
    View mViewType;
    @BindView(R.id.ib_attention)
    ImageButton mIbAttention;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.tv_shop_link)
    MyTextView mTvShopLink;
    @BindView(R.id.fl_fail)
    FrameLayout mFlFail;

    /**
     * Starts this screen with the live id and company type it needs.
     */
    public static void startMe(Context context, String id, int companyType) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("companyType", companyType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Intent extras are read here as a side effect; a missing companyType becomes 3.
        mLiveId = getIntent().getStringExtra("id");
        mCompanyType = getIntent().getIntExtra("companyType", 3);
        isImmersive = true;
        return R.layout.activity_live;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarTextBlack();
        initView();
        getDetail();
    }

    private void initView() {
        // The player draws into the video view; its listener reacts only to two event codes, by
        // showing the failure overlay.
        mLivePlayer = new TXLivePlayer(mContext);
        mLivePlayer.setPlayerView(mVideoView);
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                // Only these two codes show the overlay, and nothing in this class hides it again;
                // its close control finishes the activity.
                if (i == -2301 || i == -2006) {
                    mFlFail.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
        // The keyboard's search action submits the message; blank input is dropped, but the action
        // is still consumed by returning true, while other actions return false so default
        // handling continues.
        mEtInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String msg = mEtInput.getText().toString();
                if (!TextUtils.isEmpty(msg)) {
                    sendMsg(msg);
                }
                return true;
            }
            return false;
        });
    }

    private void sendMsg(String msg) {
        Log.d("DevTest", "sendMsg: " + msg);
    }

    /**
     * Fetches the live detail through getLifeObservable with the id and type from the intent; a
     * received result is stored before the views are filled, since setData2View reads mData.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().liveDetail(mCompanyType, mLiveId))
                .subscribe(new BaseObserver<LiveListBean>(mContext) {
                    @Override
                    public void receiveResult(LiveListBean bean) {
                        mData = bean;
                        setData2View();
                    }
                });
    }

    private void setData2View() {
        mLivePlayer.startPlay(mData.getLiveUrl(), 0);
        GlideUtil.showWithUrl(mData.getCompanyLogo(), mIvUserHead);
        mTvName.setText(mData.getCompanyName());
        mTvSeen.setText(mData.getLiveTitle());
        // Only type 3 companies show the type badge, selected when classify is 1; any other type
        // hides it.
        if (mData.getCompanyType() == 3) {
            mViewType.setSelected(mData.getCompanyClassify() == 1);
        } else {
            mViewType.setVisibility(View.GONE);
        }
        // An already-followed company (attentioned 1) hides the follow button but keeps its space.
        mIbAttention.setVisibility(mData.getAttentioned() == 1 ? View.INVISIBLE : View.VISIBLE);
        mTvShopLink.setText(String.valueOf(mData.getGoodsLinkNum()));
    }

    @OnClick({R.id.iv_user_head, R.id.tv_name, R.id.tv_seen, R.id.ib_attention, R.id.tv_shop_link, R.id.tv_fail, R.id.view_share, R.id.view_project})
    public void onViewClicked(View view) {
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_user_head:
            case R.id.tv_name:
            case R.id.tv_seen:
                // Type 2 opens the shop page and type 3 the company detail; other types do
                // nothing.
                if (mData.getCompanyType() == 2) {
                    ShopMainActivity.startMe(mContext, mData.getCompanyId());
                } else if (mData.getCompanyType() == 3) {
                    UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), "" + mData.getCompanyType(), "COST_EFFECTIVE", "find");
                }
                break;
            case R.id.ib_attention:
                attention();
                break;
            case R.id.tv_fail:
                finish();
                break;
            case R.id.view_share:
                showShareDialog();
                break;
            case R.id.view_project:
                break;
            case R.id.tv_shop_link:
                // The dialog fragment is reused across taps; the id and the value 2 are reapplied
                // each time before it is shown.
                if (mLinkPacDialog == null) {
                    mLinkPacDialog = new LinkPacFragment().setId(mData.getId(), 2);
                } else {
                    mLinkPacDialog.setId(mData.getId(), 2);
                }
                mLinkPacDialog.show(getSupportFragmentManager(), "dialog");
                break;
        }
    }

    /**
     * Builds a bottom share sheet in which each of the three controls dismisses the dialog.
     */
    private void showShareDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View mLoveView = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_share, null, false);
        dialog.setView(mLoveView);
        mLoveView.findViewById(R.id.tv_we_chat).setOnClickListener(v -> dialog.dismiss());
        mLoveView.findViewById(R.id.tv_we_chat_circle).setOnClickListener(v -> dialog.dismiss());
        mLoveView.findViewById(R.id.iv_pull_down).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        DialogHelper.setBgBottom(mContext, dialog, 1.0);
    }

    /**
     * Sends the company id, type and classify to the follow endpoint; a received result hides the
     * follow button, matching how setData2View treats an already-followed company.
     */
    private void attention() {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", mData.getCompanyId());
        map.put("companyType", mData.getCompanyType());
        map.put("companyClassify", mData.getCompanyClassify());
        getLifeObservable(ApiUtil.getApi().customerAttentionSave(map))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object o) {
                        mIbAttention.setVisibility(View.INVISIBLE);
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Stops playback, with true also clearing the last frame, and releases the video view
        // before the superclass teardown.
        mLivePlayer.stopPlay(true);
        mVideoView.onDestroy();
        super.onDestroy();
    }
}
