/*
 * Collects the commute step of the person form: a radio group for the commute type and a home
 * address chosen on a separate point-selection screen. Clicking the home row records which label
 * to fill and opens SelectPointActivity; the picked place comes back as an AreaBean on the RxBus,
 * and onSelectArea stores it. getParams sends the commute code together with the home fields of
 * mHome, so mHome must be set, by init or by a selection, before getParams is called.
 */
package com.qy.material.ui.main.person;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyRadioButton;
import com.qy.material.R;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.AreaBean;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.material.ui.common.SelectPointActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.HashMap;
import java.util.List;

public class PersonInfoFragment5 extends FormFragment {

    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.tv_address_home)
    TextView mTvAddressHome;
    @BindView(R.id.view_edit1)
    View mViewEdit1;
    @BindView(R.id.tv_address_company)
    TextView mTvAddressCompany;
    @BindView(R.id.view_edit2)
    View mViewEdit2;
    @BindView(R.id.rb1)
    MyRadioButton mRb1;
    @BindView(R.id.rb2)
    MyRadioButton mRb2;
    @BindView(R.id.rb3)
    MyRadioButton mRb3;
    @BindView(R.id.rb4)
    MyRadioButton mRb4;
    @BindView(R.id.rg_type)
    RadioGroup mRgType;

    private UserAllInfoBean mData;
    private AreaBean mHome;
    private AreaBean mCompany;
    /**
     * Label the next AreaBean result is written to. It stays null until a home click sets it, and
     * onSelectArea dereferences it.
     */
    private TextView currentBt;
    /**
     * Commute code "1" to "4", matching rb1 to rb4; it stays "1" unless stored data or a radio
     * click changes it.
     */
    private String mType = "1";
    private boolean editable;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_person_info5;
    }

    @Override
    public boolean checkPrams() {
        // Validation runs whether or not the form is editable: the commute code and the displayed
        // home address must both be non-empty.
        if (TextUtils.isEmpty(mType)) {
            ToastUtil.showShortToast("通勤方式未录入");
            return false;
        } else if (TextUtils.isEmpty(mTvAddressHome.getText().toString())) {
            ToastUtil.showShortToast("请先完善通勤地址");
            return false;
        }
        return true;
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("commute", mType);
        params.put("homeAddress", mHome.getAddressDetail());
        params.put("homeLatitude", mHome.getLatitude());
        params.put("homeLongitude", mHome.getLongitude());
        params.put("homeSheng", mHome.getProvince());
        params.put("homeShi", mHome.getCity());
        params.put("homeQu", mHome.getArea());
        return params;
    }

    @Subscribe
    public void onSelectArea(AreaBean event) {

        // The home label is compared by reference; any other label is treated as the company
        // address.
        currentBt.setText(event.getFullName());
        if (currentBt == mTvAddressHome) {
            mViewEdit1.setVisibility(View.GONE);
            mHome = event;
        } else {
            mViewEdit2.setVisibility(View.GONE);
            mCompany = event;
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View rootView) {
        List<StepBean> newsStep = CustomDataHelper.getPersonStep(4);
        mStepView.setData(newsStep);

        // Because this listener is set before the stored value is applied below, the setChecked
        // calls also run it, which keeps mType equal to the checked button.
        mRgType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    mType = "1";
                    break;
                case R.id.rb2:
                    mType = "2";
                    break;
                case R.id.rb3:
                    mType = "3";
                    break;
                case R.id.rb4:
                    mType = "4";
                    break;
            }
        });

        // An empty stored commute keeps the default "1" and checks no button here. A code outside
        // "1" to "4" is kept in mType but checks no button.
        if (!TextUtils.isEmpty(mData.getCommute())) {
            if (Utils.isEmpty(mData.getCommute())) {
                mType = "1";
            } else {
                mType = mData.getCommute();
            }
            switch (mType) {
                case "1":
                    mRb1.setChecked(true);
                    break;
                case "2":
                    mRb2.setChecked(true);
                    break;
                case "3":
                    mRb3.setChecked(true);
                    break;
                case "4":
                    mRb4.setChecked(true);
                    break;
            }
        }

        // Both addresses are rebuilt from the stored region fields, coordinates and detail. The
        // home label shows its full name after Utils.removeNull.
        mHome = new AreaBean(mData.getHomeSheng(), mData.getHomeShi(), mData.getHomeQu())
                .setLatitude(mData.getHomeLatitude())
                .setLongitude(mData.getHomeLongitude())
                .setAddressDetail(mData.getHomeAddress());

        mCompany = new AreaBean(mData.getCompanySheng(), mData.getCompanyShi(), mData.getCompanyQu())
                .setLatitude(mData.getCompanyLatitude())
                .setLongitude(mData.getCompanyLongitude())
                .setAddressDetail(mData.getCompanyAddress());

        mTvAddressCompany.setText(mCompany.getFullName());
        mTvAddressHome.setText(Utils.removeNull(mHome.getFullName()));
        mViewEdit1.setVisibility(View.GONE);

        // Read-only mode disables the radio buttons; address clicks are blocked in onViewClicked
        // instead.
        mRb1.setEnabled(editable);
        mRb2.setEnabled(editable);
        mRb3.setEnabled(editable);
        mRb4.setEnabled(editable);
    }

    public PersonInfoFragment5 setData(UserAllInfoBean data) {
        mData = data;
        return this;
    }

    public PersonInfoFragment5 setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    @OnClick({
            R.id.rl_home,
            R.id.view_edit1,
            R.id.tv_address_company,
            R.id.view_edit2,
            R.id.tv2})
    public void onViewClicked(View view) {
        if (!editable) {
            return;
        }
        // Only the home row and its edit icon start a selection; the other bound ids match no case
        // and do nothing.
        switch (view.getId()) {
            case R.id.rl_home:
            case R.id.view_edit1:
                currentBt = mTvAddressHome;
                SelectPointActivity.startMe(mContext);
                break;
        }
    }
}
