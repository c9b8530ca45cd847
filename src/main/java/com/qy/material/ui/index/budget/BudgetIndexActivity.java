/*
 * Front page of a budget estimate. The user picks a city, a decoration style and then a form
 * within that style, types the floor area, and builds a list of rooms in mAddRoomTypeAdapter.
 * Rooms come either from hot house-type tags, which fetch a set of door models for the chosen
 * form, or one at a time through SelectHouseTypeActivity, whose layout arrives over the bus in
 * setType. The style and form pickers are built from server data on demand, and the chosen form id
 * mSeriesId gates both room paths. Confirm validates every field and hands the collected values to
 * BudgetProjectListActivity in a Bundle.
 */
package com.qy.material.ui.index.budget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.BudgetSeriesBean;
import com.qy.material.bean.HotRoomTypeBean;
import com.qy.material.bean.HouseTypeBean;
import com.qy.material.bean.RoomTypeBean;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.AddRoomTypeAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BudgetIndexActivity extends BackActivity implements TagFlowLayout.OnTagClickListener {

    private BaseBottomSheetDialog mAreaPicker;
    private BaseBottomSheetDialog mDecorationTypePicker;
    private BaseBottomSheetDialog mSeriesPicker;
    /**
     * Styles returned by the server. The picker's third callback argument is an index into this
     * list.
     */
    private List<BudgetSeriesBean> mSeriesList;

    private String mCity;
    /**
     * Id of the chosen decoration form. Null or empty means no form is chosen, and that blocks
     * adding rooms and hot-tag clicks.
     */
    private String mSeriesId;
    private String mSeriesName;
    private AddRoomTypeAdapter mAddRoomTypeAdapter;
    private String mCompanyId;//进入参数

    /**
     * Full hot-type list. Tag positions from both the inline layout and the dialog index into it.
     */
    private List<HotRoomTypeBean> mHotRoomTypeList;
    private TagFlowLayout mTflDialogRoomType;
    private BaseBottomSheetDialog mHotRoomTypeDialog;

    public static void startMe(Context context, String companyId) {
        Intent intent = new Intent(context, BudgetIndexActivity.class);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_city)
    MyTextView mTvCity;
    @BindView(R.id.tv_decoration_type)
    MyTextView mTvDecorationType;
    @BindView(R.id.et_acreage)
    EditText mEtAcreage;
    @BindView(R.id.tv_budget_type)
    MyTextView mTvBudgetType;
    @BindView(R.id.view_add_room_type)
    View mViewAddRoomType;
    @BindView(R.id.rv_room_type)
    RecyclerView mRvRoomType;
    @BindView(R.id.tfl_room_type)
    TagFlowLayout mTflRoomType;
    @BindView(R.id.tv_more_type)
    MyTextView mTvMoreType;
    @BindView(R.id.bt_confirm)
    TextView mBtConfirm;

    @Override
    protected int getLayoutId() {
        // A null or empty companyId changes the series request and the fromType passed on.
        mCompanyId = getIntent().getStringExtra("companyId");
        RxBusUtil.register(this);
        return R.layout.activity_budget_index;
    }

    @Subscribe
    public void setType(HouseTypeBean.DapartmentLayoutsBean typeBean) {
        // Adds the layout, tagged with whatever form is chosen when the event arrives.
        mAddRoomTypeAdapter.addItem(typeBean, mSeriesId);
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.color_222);
        initDataView();
    }

    private void initDataView() {
        // Only the second area level, the city, is shown and kept; the other two levels are
        // ignored.
        mAreaPicker = BottomSheetDialogHelper.getAreaPicker(mContext, (first, second, third) -> {
            mTvCity.setText(second);
            mCity = second;
        });
        mRvRoomType.setLayoutManager(new LinearLayoutManager(mContext));
        mRvRoomType.setNestedScrollingEnabled(false);
        // Starts empty. setType adds rooms to it, and getDoorModelsByNum replaces all of them.
        mAddRoomTypeAdapter = new AddRoomTypeAdapter(new ArrayList<>());
        mRvRoomType.setAdapter(mAddRoomTypeAdapter);
        getHotRoomType();
    }

    private void getHotRoomType() {
        getLifeObservable(ApiUtil.getApi().getHotDoorModelIds()).subscribe(new BaseObserver<List<HotRoomTypeBean>>(mContext) {
            @Override
            public void receiveResult(List<HotRoomTypeBean> data) {
                initHotRoomType(data);
            }
        });
    }

    private void initHotRoomType(List<HotRoomTypeBean> data) {
        mHotRoomTypeList = data;
        mTflRoomType.setMaxSelectCount(0);
        List<HotRoomTypeBean> list = new ArrayList<>();
        // The inline tags show at most the first four hot types; for example, 7 fetched types show
        // indices 0 to 3. Because that is a prefix of data, a tag's position means the same item
        // in both layouts.
        if (data.size() > 4) {
            list.addAll(data.subList(0, 4));
        } else {
            list.addAll(data);
        }
        TagAdapter adapter = new TagAdapter<HotRoomTypeBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, HotRoomTypeBean bean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_text3, parent, false);
                tv.setText(bean.getDoorModelName());
                return tv;
            }
        };
        mTflRoomType.setAdapter(adapter);

        // The dialog's tag layout is created in code. Both layouts share this activity as their
        // click listener, so onTagClick serves them alike.
        mTflDialogRoomType = new TagFlowLayout(mContext);
        mHotRoomTypeDialog = new BaseBottomSheetDialog(mContext).setTitle("热门户型").setView(mTflDialogRoomType);
        mTflDialogRoomType.setMaxSelectCount(0);
        // The dialog adapter gets the full list of hot types.
        TagAdapter dialogAdapter = new TagAdapter<HotRoomTypeBean>(data) {
            @Override
            public View getView(FlowLayout parent, int position, HotRoomTypeBean bean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_text3, parent, false);
                tv.setText(bean.getDoorModelName());
                return tv;
            }
        };
        mTflDialogRoomType.setAdapter(dialogAdapter);
        mTflRoomType.setOnTagClickListener(this);
        mTflDialogRoomType.setOnTagClickListener(this);
    }

    @OnClick({R.id.tv_city, R.id.tv_decoration_type, R.id.view_add_room_type, R.id.tv_more_type, R.id.tv_budget_type, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                if (!checkParams()) {
                    return;
                }
                startNew();
                break;
            case R.id.tv_budget_type:
                // The style list is fetched on the first tap only. If no result arrives, the
                // picker stays null and the next tap fetches again.
                if (null == mSeriesPicker) {
                    getBudgetSeries();
                } else {
                    mSeriesPicker.show();
                }
                break;
            case R.id.tv_city:
                mAreaPicker.show();
                break;
            case R.id.tv_decoration_type:
                // A form can only be picked after a style, because the form picker is built from
                // the chosen style.
                if (mTvBudgetType.getText().toString().isEmpty()) {
                    ToastUtil.showShortToast("请先选择装修风格");
                    return;
                }
                // Null here means the chosen style has no forms.
                if (null == mDecorationTypePicker) {
                    ToastUtil.showShortToast("该装修风格下没有装修形式");
                } else {
                    mDecorationTypePicker.show();
                }
                break;
            case R.id.tv_more_type:
                // The dialog exists only after the hot types have loaded.
                if (null != mHotRoomTypeDialog) {
                    mHotRoomTypeDialog.show();
                }
                break;
            case R.id.view_add_room_type:
                if (TextUtils.isEmpty(mSeriesId)) {
                    ToastUtil.showShortToast("请先选择装修形式");
                    return;
                }
                // An empty current id is sent, since this screen has no single preselected house
                // type.
                SelectHouseTypeActivity.startMe(mContext, mCompanyId, "");
                break;
        }
    }

    private void startNew() {
        Bundle bundle = new Bundle();
        // The room list travels as JSON text under the key data.
        bundle.putString("data", new Gson().toJson(mAddRoomTypeAdapter.getData()));
        bundle.putString("area", mCity);
        // fromType is 1 without a company id and 2 with one. companyId itself is added only when
        // present.
        bundle.putInt("fromType", TextUtils.isEmpty(mCompanyId) ? 1 : 2);
        bundle.putString("seriesId", mSeriesId);
        // The label joins style and form; for example, style A and form B give "A | B".
        bundle.putString("seriesName", mTvBudgetType.getText().toString() + " | " + mTvDecorationType.getText().toString());
        bundle.putString("acreage", mEtAcreage.getText().toString());
        if (!TextUtils.isEmpty(mCompanyId)) {
            bundle.putString("companyId", mCompanyId);
        }
        BudgetProjectListActivity.startMe(mContext, bundle);
    }

    private void getBudgetSeries() {
        Map<String, Object> param = new HashMap<>();
        // Without a company id, the series request is sent with no filter parameter.
        if (!TextUtils.isEmpty(mCompanyId)) {
            param.put("companyId", mCompanyId);
        }
        getLifeObservable(ApiUtil.getApi().getDSeriesByCompanyId(param)).subscribe(new BaseObserver<List<BudgetSeriesBean>>(mContext) {
            @Override
            public void receiveResult(List<BudgetSeriesBean> data) {
                mSeriesList = data;
                initSeriesPicker();
            }
        });
    }

    private void initSeriesPicker() {
        mSeriesPicker = BottomSheetDialogHelper.getSinglePicker(mContext, mSeriesList, (options1, option2, options3) -> {
            // option2 is the shown style name and options3 is its index into mSeriesList.
            mTvBudgetType.setText(option2);
            initDecorationPicker(options3);
        });
        mSeriesPicker.show();
    }

    private void initDecorationPicker(int i) {
        // Changing style clears the form text and id, so a form from the old style cannot be
        // submitted.
        mTvDecorationType.setText("");
        mSeriesId = null;
        List dseriesVOS = mSeriesList.get(i).getDseriesVOS();
        // A null or empty form list leaves mDecorationTypePicker null, and the decoration click
        // reports that to the user.
        if (null != dseriesVOS && 0 != dseriesVOS.size()) {
            mDecorationTypePicker = BottomSheetDialogHelper.getSinglePicker(mContext, dseriesVOS, (id, text) -> {
                mTvDecorationType.setText(text);
                mSeriesId = id;
                mSeriesName = text;
            });
        } else {
            mDecorationTypePicker = null;
        }

    }

    /**
     * Checks run in the order city, area, style, form. They stop at the first empty one with a
     * toast, and the room adapter's own check decides last. The area text is checked only for
     * being non-empty.
     */
    private boolean checkParams() {
        if (mTvCity.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请选择城市");
            return false;
        }
        if (mEtAcreage.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请填写房屋建筑面积");
            return false;
        }
        if (mTvBudgetType.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请选择装修风格");
            return false;
        }
        if (mTvDecorationType.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请选择装修形式");
            return false;
        }
        return mAddRoomTypeAdapter.checkParams();
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Hot tags need a chosen form because the door-model request is scoped by mSeriesId.
        if (TextUtils.isEmpty(mSeriesId)) {
            ToastUtil.showShortToast("请先选择装修形式");
        } else {
            // mHotRoomTypeDialog is set in the same method as mHotRoomTypeList, so it is non-null
            // whenever this guard passes.
            if (null != mHotRoomTypeList) {
                getDoorModelsByNum(mHotRoomTypeList.get(position));
                if (mHotRoomTypeDialog.isShowing()) {
                    mHotRoomTypeDialog.dismiss();
                }
            }
        }
        return false;
    }

    private void getDoorModelsByNum(HotRoomTypeBean item) {
        // The whole hot-type bean is sent as a UTF-8 JSON body, with the form id as a separate
        // argument.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(item));
        getLifeObservable(ApiUtil.getApi().getDoorModelsByNum(body, mSeriesId)).subscribe(new BaseObserver<List<RoomTypeBean>>(mContext) {
            @Override
            public void receiveResult(List<RoomTypeBean> data) {
                // The result replaces the whole room list, which discards rooms added earlier
                // through setType.
                mAddRoomTypeAdapter.setNewData(data);
            }
        });
    }
}
