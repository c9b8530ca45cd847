/*
 * Main settings screen. onResume refreshes it each time it is shown: the avatar and invite code
 * from SpUtil, the version name, the cache size, and a preJudgment request that sets the broadcast
 * switch and shows or hides the company-info and guide rows. onViewClicked handles every tappable
 * row, mostly by opening other screens. The dimission row runs a two-step server check, while
 * invite-code binding, cache clearing and logout go through dialogs. Each toggle of the broadcast
 * switch is sent to the server.
 */
package com.qy.material.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DimissionListBean;
import com.qy.material.bean.PreJudgmentBean;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.info.CompanyInfoActivity;
import com.qy.material.ui.main.person.PersonInfoAddEditActivity;
import com.qy.material.ui.main.setting.dimission.DimissionAddActivity;
import com.qy.material.ui.main.setting.dimission.DimissionGeneralActivity;
import com.qy.material.ui.main.setting.dimission.DimissionManageActivity;
import com.qy.material.util.CacheUtil;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SwitchView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingActivity extends BackActivity {
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_modify)
    MyTextView mTvModify;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.bt_login_out)
    TextView mBtLoginOut;
    @BindView(R.id.tv_invite_code)
    MyTextView mTvInvite;
    @BindView(R.id.tv_clear_cache)
    TextView mTvClearCache;
    @BindView(R.id.sv)
    SwitchView sv;
    @BindView(R.id.view_expand)
    MyTextView mViewExpand;
    @BindView(R.id.tv_dimission)
    MyTextView mTvDimission;
    @BindView(R.id.tv_info)
    MyTextView tv_info;
    @BindView(R.id.tv_guide)
    MyTextView tvGuide;
    @BindView(R.id.tv_login_password)
    MyTextView mTvLoginPassword;
    @BindView(R.id.tv_manage_address)
    MyTextView mTvManageAddress;
    @BindView(R.id.tv_manage_bank_card)
    MyTextView mTvManageBankCard;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar is loaded only when a non-empty URL is stored; otherwise the view keeps
        // whatever image it already shows.
        String headImg = SpUtil.getValue("headerimg");
        if (!TextUtils.isEmpty(headImg)) {
            GlideUtil.showWithUrl(headImg, mIvUserHead);
        }
        initView();
        setInviteCode();
        showCacheCount();
        getBaseInfo();
        setListener();
    }

    private void initView() {
        // Puts "V" in front of the name returned by Utils.getVersionName.
        mTvVersion.setText("V" + Utils.getVersionName(this));
    }

    /*设置邀请码*/
    private void setInviteCode() {
        String inviteCode = SpUtil.getValue("inviteCode");
        // When a code is stored it is shown, its drawable is removed and the row is made
        // non-clickable, so tapping it no longer opens the bind dialog. With no code the row keeps
        // its click handling.
        if (!TextUtils.isEmpty(inviteCode)) {
            mTvInvite.setText(inviteCode);
            mTvInvite.setDrawableNone();
            mTvInvite.setClickable(false);
        }
    }

    /*显示缓存大小*/
    private void showCacheCount() {
        // Any exception while measuring the cache is printed, and the text keeps its previous
        // value.
        try {
            mTvClearCache.setText(CacheUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_user_head, R.id.tv_modify, R.id.tv_about_us, R.id.tv_invite_code, R.id.tv_clear_cache, R.id.tv_restart_service, R.id.bt_login_out, R.id.tv_msg, R.id.tv_private, R.id.view_expand, R.id.tv_dimission, R.id.tv_guide, R.id.tv_manage_address, R.id.tv_manage_bank_card, R.id.tv_info, R.id.tv_login_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_head://头像
            // Falls through, so tapping the avatar or the modify row opens the same editor with ""
            // and 0.
            case R.id.tv_modify:
                PersonInfoAddEditActivity.startMe(mContext, "", 0);
                break;
            case R.id.tv_about_us://关于我们
                AboutUsActivity.startMe(mContext);
                break;
            case R.id.tv_invite_code://绑定邀请码
                DialogHelper.showEditDialog(mContext, "绑定邀请码", "请输入", content -> {
                    // Appending "" turns whatever the dialog hands back into a String before
                    // binding.
                    bindCode(content + "");
                });
                break;
            case R.id.tv_manage_address://管理收货地址
                AddressManageActivity.startMe(mContext, "-1");
                break;
            case R.id.tv_manage_bank_card://管理银行账号
                BankCardManageActivity.startMe(mContext);
                break;
            case R.id.tv_clear_cache://清除缓存
                DialogHelper.showConfirmDialog(mContext, "确认清除", () -> {
                    CacheUtil.clearAllCache(mContext);
                    CacheUtil.clearH5Cache(mContext);
                    // The cache size is read again 500 ms after clearing, not straight away, and
                    // the text is refreshed from that.
                    mTvClearCache.postDelayed(() -> SettingActivity.this.showCacheCount(), 500);
                });
                break;
            case R.id.tv_restart_service://重启系统
                // The type "30" is what RestartServiceActivity sends to
                // queryCompanyAgreementByPlace, and the title appears in its action bar.
                RestartServiceActivity.startMe(mContext, "30", "重启系统公告");
                break;
            case R.id.bt_login_out://退出登录
                DialogHelper.showConfirmDialog(mContext, "确认退出登录吗?", () -> {
                    // Clears the stored values before opening the login screen, the same order
                    // RestartServiceActivity uses after a reset.
                    SpUtil.clearSP();
                    FirmPwdLoginActivity.startMe(mContext);
                });
                break;
            case R.id.tv_msg:
                MsgSettingActivity.startMe(mContext);
                break;
            case R.id.tv_private:
                PrivateSettingActivity.startMe(mContext);
                break;
            case R.id.view_expand:
                // Toggles the row's selected state, and the dimission row follows it: first tap
                // selects and shows it, second tap deselects and hides it.
                mViewExpand.setSelected(!mViewExpand.isSelected());
                mTvDimission.setVisibility(mViewExpand.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_dimission:
                getIsHasManagementPosition();
                break;
            case R.id.tv_info:
                CompanyInfoActivity.startMe(mContext, 0, true);
                break;
            case R.id.tv_guide:
                GuideSettingActivity.startMe(mContext);
                break;
            case R.id.tv_login_password://密码管理
                PasswordManagementActivity.startMe(mContext);
                break;
        }
    }


    /**
     * 获取当前用户是否具有管理岗
     */
    private void getIsHasManagementPosition() {
        getLifeObservable(ApiUtil.getApi().getIsHasManagementPosition()).subscribe(new BaseObserver<Boolean>(mContext) {
            @Override
            public void receiveResult(Boolean bean) {
                // A manager goes straight to the manage screen; anyone else goes on to the
                // dimission list check.
                if (bean) {
                    DimissionManageActivity.startMe(mContext);
                } else {
                    getDimissionData();
                }
            }
        });
    }

    private void getDimissionData() {
        // Asks for page 1 with a limit of 1 and type 1, which is enough to tell whether any record
        // exists: an empty list opens the add screen with true, otherwise the general screen.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 1);
        map.put("page", 1);
        map.put("type", 1);
        getLifeObservable(ApiUtil.getApi().getDimissionList(map)).subscribe(new BaseObserver<List<DimissionListBean>>(mContext) {
            @Override
            public void receiveResult(List<DimissionListBean> list) {
                if (Utils.isEmptyList(list)) {
                    DimissionAddActivity.startMe(mContext, true);
                } else {
                    DimissionGeneralActivity.startMe(mContext);
                }
            }
        });
    }

    /*绑定邀请码*/
    private void bindCode(String content) {
        getLifeObservable(ApiUtil.getApi().bindInviteCode(content)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                // Stored locally only after the server accepts the code; setInviteCode then shows
                // it and disables the row.
                SpUtil.putValue("inviteCode", content);
                setInviteCode();
            }
        });
    }

    private void getBaseInfo() {
        getLifeObservable(ApiUtil.getApi().preJudgment()).subscribe(new BaseObserver<PreJudgmentBean>(mContext) {
            @Override
            public void receiveResult(PreJudgmentBean bean) {
                setBroadcast(bean.getIsBroadcast());
                // Only the exact string "1" shows the company-info row; any other value, including
                // null, hides it, since TextUtils.equals accepts nulls.
                if (TextUtils.equals(bean.getIsGeneralManager(), "1")) {
                    tv_info.setVisibility(View.VISIBLE);
                } else {
                    tv_info.setVisibility(View.GONE);
                }

                // The guide row follows the same rule: "1" shows it and anything else hides it.
                if(TextUtils.equals(bean.getIsInvented(), "1")){
                    tvGuide.setVisibility(View.VISIBLE);
                } else {
                    tvGuide.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setBroadcast(String isBroadcast) {
        // Opens the switch for "1" and closes it for any other value or null.
        sv.setOpened(TextUtils.equals(isBroadcast, "1"));
    }

    //广播监听
    private void setListener() {
        sv.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The view changes before the request is sent, and updateIsBroadcast does nothing
                // with the response.
                view.setOpened(true);
                updateIsBroadcast("1");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                updateIsBroadcast("0");
            }
        });
    }

    private void updateIsBroadcast(String index) {
        // Sends "1" when the switch is turned on and "0" when it is turned off; receiveResult
        // ignores the returned object.
        getLifeObservable(ApiUtil.getApi().updateIsBroadcast(index)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {

            }
        });
    }
}
