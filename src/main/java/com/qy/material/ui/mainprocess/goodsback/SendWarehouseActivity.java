/*
 * Lets the user choose how returned goods go back to the warehouse: by logistics (rb1), which
 * shows the WuLiuBean passed in, or by a courier (rb2), which shows a UserBaseInfoBean.
 * getLayoutId reads the three extras and registers on RxBus; init then wires the radio group to
 * swap the two panels and fills both. ll_choose opens employee selection unless hasDefault is set,
 * and any EmployeeBean received on the bus replaces the shown courier. Commit posts the chosen
 * object under BackGoods3 and closes.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.UserBaseInfoBean;
import com.qy.material.bean.WuLiuBean;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.NiceImageView;

public class SendWarehouseActivity extends BackActivity {


    @BindView(R.id.rb1)
    RadioButton mRb1;
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.tv_wu_liu)
    TextView mTvWuLiu;
    @BindView(R.id.ll_wu_liu)
    LinearLayout mLlWuLiu;
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.view_open)
    View mViewOpen;
    @BindView(R.id.ll_choose)
    LinearLayout mLlChoose;
    @BindView(R.id.ll_song_huo)
    LinearLayout mLlSongHuo;
    @BindView(R.id.bt_commit)
    TextView mBtCommit;
    private WuLiuBean mWuLiuBean;
    private UserBaseInfoBean mUserBaseInfoBean;
    /**
     * True when the caller fixed the courier; it makes ll_choose unclickable and hides view_open.
     */
    private boolean hasDefault;

    public static void startMe(Context context, WuLiuBean wuLiuBean, UserBaseInfoBean userBaseInfoBean, boolean hasDefault) {
        Intent intent = new Intent(context, SendWarehouseActivity.class);
        intent.putExtra("wuLiuBean", wuLiuBean);
        intent.putExtra("userBaseInfoBean", userBaseInfoBean);
        intent.putExtra("hasDefault", hasDefault);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // init fills both panels from these fields, so they must be set before init runs.
        mWuLiuBean = (WuLiuBean) getIntent().getSerializableExtra("wuLiuBean");
        mUserBaseInfoBean = (UserBaseInfoBean) getIntent().getSerializableExtra("userBaseInfoBean");
        hasDefault = getIntent().getBooleanExtra("hasDefault", false);
        RxBusUtil.register(this);
        return R.layout.activity_send_warehouse;
    }

    /**
     * Builds a fresh UserBaseInfoBean from the picked employee, copying id, name, phone and head
     * image. It replaces any caller-supplied courier, then the courier panel is refreshed.
     */
    @Subscribe
    public void onGetData(EmployeeBean bean) {
        mUserBaseInfoBean = new UserBaseInfoBean();
        mUserBaseInfoBean.setId(bean.getEmployeeId());
        mUserBaseInfoBean.setUsername(bean.getUsername());
        mUserBaseInfoBean.setPhone(bean.getPhone());
        mUserBaseInfoBean.setHeadImgUrl(bean.getHeadImgUrl());
        setSongHuo();

    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        // This listener fires only on changes, so the panel shown at start comes from the layout,
        // not from this switch.
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    mLlWuLiu.setVisibility(View.VISIBLE);
                    mLlSongHuo.setVisibility(View.GONE);
                    break;
                case R.id.rb2:
                    mLlWuLiu.setVisibility(View.GONE);
                    mLlSongHuo.setVisibility(View.VISIBLE);

                    break;
            }
        });
        // Attaching a click listener makes a view clickable again, so this call must stay after
        // the view binding wires ll_choose; otherwise a locked chooser would still respond.
        mLlChoose.setClickable(!hasDefault);
        mViewOpen.setVisibility(hasDefault ? View.GONE : View.VISIBLE);
        setWuLiu();
        setSongHuo();

    }

    /**
     * Leaves the layout's text untouched when no WuLiuBean was passed.
     */
    private void setWuLiu() {
        if (null != mWuLiuBean) {
            mTvWuLiu.setText("物流名称: " + mWuLiuBean.getWuLiu() + "\n物流电话: " + mWuLiuBean.getWuLiuPhone());
        }
    }

    /**
     * Shows name and phone separated by a space and loads the head image; does nothing while no
     * courier is set.
     */
    private void setSongHuo() {
        if (null != mUserBaseInfoBean) {
            mTvUserName.setText(mUserBaseInfoBean.getUsername() + " " + mUserBaseInfoBean.getPhone());
            GlideUtil.showWithUrl(mUserBaseInfoBean.getHeadImgUrl(), mIvUserHead);
        }
    }

    @OnClick({R.id.bt_commit, R.id.ll_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                // Logistics posts the WuLiuBean as passed in, while the courier branch requires a
                // selection first. With neither button checked, commit does nothing. Both branches
                // use tag BackGoods3, so the payload class is what tells them apart.
                if (mRb1.isChecked()) {
                    RxBusUtil.postEvent("BackGoods3", mWuLiuBean);
                    finish();

                } else if (mRb2.isChecked()) {
                    if (null == mUserBaseInfoBean) {
                        ToastUtil.showShortToast("请选择送货员");
                    } else {
                        RxBusUtil.postEvent("BackGoods3", mUserBaseInfoBean);
                        finish();

                    }
                }
                break;
            case R.id.ll_choose:
                // Opens employee selection with an empty id string.
                SelectEmployeeActivity.startMe(mContext, "", false);

                break;
        }
    }
}
