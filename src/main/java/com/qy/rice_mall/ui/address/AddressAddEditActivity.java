/*
 * Screen for creating a shipping address, or editing one when an id extra is present. When editing
 * it loads the saved address, and in both modes it loads the region list for the area dialog. The
 * dialog answers over the event bus: the chosen region is shown, stored with its codes, and
 * geocoded asynchronously into latitude and longitude. Saving checks four inputs and posts all
 * fields. It then either returns the built address under the caller's tag, or shows a success
 * dialog and posts a refresh event, before closing.
 */
package com.qy.rice_mall.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.rice_mall.bean.AddressCodeBean;
import com.qy.rice_mall.bean.AreaByPidBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.BackActionBar;
import com.qy.rice_mall.widget.SwitchView;

import java.util.HashMap;
import java.util.List;

public class AddressAddEditActivity extends BackActivity {
    /**
     * Region list handed to the area dialog; null until getAreaByPid's request answers.
     */
    private List<AreaByPidBean> mAreaByPidBeans;
    /**
     * Null or empty means a new address; otherwise the id that is loaded, deleted and sent with
     * the save.
     */
    private String mId;
    /**
     * When true, a save returns the address itself under mTag and closes at once, with no success
     * dialog.
     */
    private boolean status;
    private String mTag;
    @BindView(R2.id.ed_name)
    EditText edName;
    @BindView(R2.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R2.id.bt_save)
    MyTextView mBtSave;
    @BindView(R2.id.ed_address)
    EditText mEdAddress;
    @BindView(R2.id.sv)
    SwitchView mSv;
    @BindView(R2.id.ed_phone)
    EditText mEdPhone;
    @BindView(R2.id.tv_area)
    MyTextView tvArea;
    /**
     * Sent as-is when the switch is never toggled on a new address. The switch sets "1" or "0",
     * and loading an existing address replaces the value with the saved one.
     */
    private String setDefault = "2";
    /**
     * Region names and codes sent with the save; set by the area event or by initUi.
     */
    private AddressCodeBean mCodeBean;
    /**
     * Remain null until a geocode succeeds or an existing address is loaded.
     */
    private String mLatitude, mLongitude;

    /**
     * The bundle may carry the id, tag and status extras read in getLayoutId.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AddressAddEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Paired with unRegister in onDestroy. The extras are read at this same point.
        RxBusUtil.register(this);
        mId = getIntent().getStringExtra("id");
        mTag = getIntent().getStringExtra("tag");
        status = getIntent().getBooleanExtra("status", false);
        return R.layout.activity_add_edit_address_rice;
    }

    /**
     * Receives the region chosen in the area dialog, posted under the AddressAddEditDialog tag.
     */
    @Subscribe(tags = {
            @Tag("AddressAddEditDialog")})
    public void onEvent(AddressCodeBean bean) {
        if (bean != null) {
            mCodeBean = bean;
            // Province, city and district names are joined with no separator, both for display and
            // as the geocode text.
            tvArea.setText(bean.getSheng() + bean.getShi() + bean.getQu());
            // The lookup is asynchronous. A save before it returns sends the previous coordinates,
            // or none for a new address.
            getLatlon(bean.getSheng() + bean.getShi() + bean.getQu());
        }
    }

    @Override
    protected void init() {
        super.init();
        // The title and the delete action depend on the mode; only edit mode fetches the saved
        // address.
        if (TextUtils.isEmpty(mId)) {
            mActionBar.setTitle("新建收货地址");
        } else {
            mActionBar.setTitle("编辑收货地址");
            // Deletion goes through a confirmation dialog before the delete request is made.
            mActionBar.setIbRight(R.drawable.icon_delete, view -> {
                DialogHelper.showConfirmDialog(mContext, "确认删除该地址?", () -> {
                    delete();
                });
            });
            getDetail();
        }
        // Fetched in both modes, with an empty parameter map.
        getAreaByPid();
        // Each callback updates setDefault and also sets the switch's own visual state.
        mSv.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                setDefault = "1";
                view.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                setDefault = "0";
                view.setOpened(false);
            }
        });
    }

    private void getAreaByPid() {
        HashMap<String, Object> params = new HashMap<>();
        getLifeObservable(ApiUtil.getApi().getAreaByPid(params)).subscribe(new BaseObserver<List<AreaByPidBean>>(mContext) {
            @Override
            public void receiveResult(List<AreaByPidBean> beans) {
                mAreaByPidBeans = beans;
            }
        });
    }


    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().userAddressFind(mId)).subscribe(new BaseObserver<AddressBean>(mContext) {
            @Override
            public void receiveResult(AddressBean addressBean) {
                initUi(addressBean);
            }
        });
    }

    /**
     * Copies the saved region into mCodeBean, so saving without reopening the area dialog still
     * sends the names and codes.
     */
    private void initUi(AddressBean bean) {
        mCodeBean = new AddressCodeBean();
        mCodeBean.setQuZipCode(bean.getQuZipCode());
        mCodeBean.setQu(bean.getQu());
        mCodeBean.setShengZipCode(bean.getShengZipCode());
        mCodeBean.setSheng(bean.getSheng());
        mCodeBean.setShi(bean.getShi());
        mCodeBean.setShiZipCode(bean.getShiZipCode());
        // The integer flag becomes a string: a saved 1 becomes "1" and opens the switch below; any
        // other value leaves it closed.
        setDefault = bean.getSetDefault() + "";
        mLatitude = bean.getLatitude();
        mLongitude = bean.getLongitude();
        mSv.setOpened(bean.getSetDefault() == 1);
        edName.setText(bean.getName());
        mEdAddress.setText(bean.getAddress());
        mEdPhone.setText(bean.getPhone());
        tvArea.setText(bean.getSheng() + bean.getShi() + bean.getQu());
    }


    /**
     * 删除
     */
    private void delete() {
        getLifeObservable(ApiUtil.getApi().userAddressDelete(mId)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                // The screen closes only from this dialog's callback, not directly in
                // receiveResult.
                DialogHelper.showTipsDialog(mContext, "删除成功", "", R.drawable.pic_dialog_success, () -> {
                    finish();
                });
            }
        });
    }

    @OnClick({R2.id.bt_save, R2.id.tv_area})
    public void onClick(View view) {
        int id = view.getId();
        // Fields are checked in order and only the first empty one is reported. For example, with
        // no name and no phone, only the name prompt shows.
        if (id == R.id.bt_save) {
            if (TextUtils.isEmpty(edName.getText().toString())) {
                ToastUtils.show("请输入收件人");
                return;
            }
            if (TextUtils.isEmpty(mEdPhone.getText().toString())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(tvArea.getText().toString())) {
                ToastUtils.show("请选择所在地区");
                return;
            }
            if (TextUtils.isEmpty(mEdAddress.getText().toString())) {
                ToastUtils.show("请输入详细地址");
                return;
            }
            commit();
        } else if (id == R.id.tv_area) {
            // Passes whatever mAreaByPidBeans holds at the moment of the tap.
            new AddressAddEditDialog().setAreaByPidBeans(mAreaByPidBeans).show(getSupportFragmentManager(), "dialog");
        }

    }

    private void commit() {
        // Built from the current inputs and mCodeBean.
        HashMap<String, Object> params = new HashMap<>();
        params.put("address", mEdAddress.getText().toString());
        params.put("name", edName.getText().toString());
        params.put("phone", mEdPhone.getText().toString());
        params.put("qu", mCodeBean.getQu());
        params.put("quZipCode", mCodeBean.getQuZipCode());
        params.put("sheng", mCodeBean.getSheng());
        params.put("shengZipCode", mCodeBean.getShengZipCode());
        params.put("shi", mCodeBean.getShi());
        params.put("shiZipCode", mCodeBean.getShiZipCode());
        params.put("setDefault", setDefault);
        // Until the geocode answers (or when it finds nothing) there are no coordinates; a null
        // value would make Retrofit refuse the whole request.
        if (mLatitude != null) {
            params.put("latitude", mLatitude);
            params.put("longitude", mLongitude);
        }
        // The id is added only when editing, so a new address is saved without one.
        if (!TextUtils.isEmpty(mId)) {
            params.put("id", mId + "");
        }
        getLifeObservable(ApiUtil.getApi().userAddressSave(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                // The address is rebuilt from the request map, with setDefault parsed back to an
                // int ("1" to 1), and posted under mTag before finishing. Codes and coordinates
                // are not copied into it.
                if (status) {
                    AddressBean addressBean = new AddressBean();
                    addressBean.setAddress((String) params.get("address"));
                    addressBean.setQu((String) params.get("qu"));
                    addressBean.setSheng((String) params.get("sheng"));
                    addressBean.setShi((String) params.get("shi"));
                    addressBean.setPhone((String) params.get("phone"));
                    addressBean.setName((String) params.get("name"));
                    addressBean.setSetDefault(Utils.string2Int((String) params.get("setDefault")));
                    RxBusUtil.postEvent(mTag, addressBean);
                    finish();
                } else {
                    // Otherwise the refresh event is posted, and the screen closed, only from the
                    // success dialog's callback.
                    DialogHelper.showTipsDialog(mContext, "保存成功", "快去逛逛装修商城吧~", R.drawable.pic_dialog_success, () -> {
                        RxBusUtil.postEvent(mTag, new RefreshEvent(true));
                        finish();
                    });
                }
            }
        });
    }

    /**
     * Runs one asynchronous forward geocode for the given text and stores the first match as
     * decimal strings in mLatitude and mLongitude.
     */
    private void getLatlon(String address) {

        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int i) {
                // Only a success code with at least one result updates the coordinates. Otherwise
                // the previous values stay, and a non-success code is not logged.
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (null != result && null != result.getGeocodeAddressList() && result.getGeocodeAddressList().size() > 0) {
                        // When there are several matches, only the first is used.
                        GeocodeAddress geocodeAddress = result.getGeocodeAddressList().get(0);
                        double latitude = geocodeAddress.getLatLonPoint().getLatitude();
                        double longitude = geocodeAddress.getLatLonPoint().getLongitude();
                        String adCode = geocodeAddress.getAdcode();
                        // Stored through string concatenation, for example 30.25 becomes "30.25".
                        mLatitude = latitude + "";
                        mLongitude = longitude + "";
                        LogUtil.e(adCode + "");
                        LogUtil.e(latitude + "");
                        LogUtil.e(longitude + "");
                        LogUtil.e("dddwww====" + longitude);
                    } else {
                        LogUtil.e("地名出错");
                    }
                }
            }
        });
        // name表示地址，第二个参数表示查询城市。
        GeocodeQuery query = new GeocodeQuery(address.trim(), "29");
        // The result arrives later in onGeocodeSearched.
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown, so no later bus event is delivered to this
        // activity.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

}
