/*
 * Shows one client activity record and lets staff act on it: assign a salesman, share the record
 * to the pool, or confirm or dispute its information. The caller passes a ClientBean and a house
 * type; init loads the detail, and initView shows or hides sections by the record's type, status
 * and house list. An employee picked in SelectEmployeeActivity comes back as an EmployeeBean event
 * to setData. That event assigns the salesman to either the whole record or a single chosen house.
 * Each successful action posts a "refresh" ResultEvent, which the list fragments use to reload,
 * and then closes this screen.
 */
package com.qy.material.ui.main.mine.client;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ClientActionDetailBean;
import com.qy.material.bean.ClientBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.HomeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.client.adapter.HomeAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;
import java.util.Map;

public class ClientDetailActivity extends BackActivity {
	public static void startMe(Context context, ClientBean clientBean, int houseType) {
		Intent intent = new Intent(context, ClientDetailActivity.class);
		intent.putExtra("data", clientBean);
		intent.putExtra("type", houseType);
		context.startActivity(intent);
	}

	@BindView(R.id.tv_owner_name)
	TextView mTvOwnerName;
	@BindView(R.id.iv_owner_head)
	NiceImageView mIvOwnerHead;
	@BindView(R.id.tv_owner_sex)
	TextView mTvOwnerSex;
	@BindView(R.id.tv_owner_phone)
	TextView mTvOwnerPhone;
	@BindView(R.id.tv_action_name)
	TextView mTvActionName;
	@BindView(R.id.tv_label)
	TextView mTvLabel;
	@BindView(R.id.iv_included)
	NiceImageView mIvIncluded;
	@BindView(R.id.tv_included_name)
	TextView mTvIncludedName;
	@BindView(R.id.tv_included_time)
	TextView mTvIncludedTime;
	@BindView(R.id.tv_included_phone)
	TextView mTvIncludedPhone;
	@BindView(R.id.rl_included_person)
	RelativeLayout mRlIncludedPerson;
	@BindView(R.id.tv_calculate)
	MyTextView mTvCalculate;
	@BindView(R.id.tv_allot)
	TextView mTvAllot;
	@BindView(R.id.tv_share)
	TextView mTvShare;
	@BindView(R.id.tv_label_track)
	TextView mTvLabelTrack;
	@BindView(R.id.ll_operate)
	LinearLayout mLlOperate;
	@BindView(R.id.action_bar)
	BackActionBar mActionBar;
	@BindView(R.id.iv_production)
	NiceImageView mIvProduction;
	@BindView(R.id.tv_production_name)
	TextView mTvProductionName;
	@BindView(R.id.tv_production_des)
	TextView mTvProductionDes;
	@BindView(R.id.rl_product_info)
	RelativeLayout mRlProductInfo;
	@BindView(R.id.ll_subscribe_time)
	LinearLayout mLlSubscribeTime;
	@BindView(R.id.tv_subscribe_time)
	TextView mTvSubscribeTime;
	@BindView(R.id.tv_door_model)
	TextView mTvDoorModel;
	@BindView(R.id.tv_address)
	TextView mTvAddress;
	@BindView(R.id.rv_house)
	RecyclerView mRvHouse;
	@BindView(R.id.tv_house_title)
	TextView mTvHouseTitle;
	@BindView(R.id.tv_pathway)
	TextView mTvPathway;
	@BindView(R.id.ll_budget_info)
	LinearLayout mLlBudgetInfo;

	private ClientBean mData;
	private ClientActionDetailBean mDetail;
	private int mHouseType;

	@Override
	protected int getLayoutId() {
		mData = (ClientBean) getIntent().getSerializableExtra("data");
		mHouseType = getIntent().getIntExtra("type", 0);
		// Registered here and unregistered in onDestroy, so EmployeeBean events reach setData only
		// while this screen exists.
		RxBusUtil.register(this);
		return R.layout.activity_client_detail;
	}

	/**
	 * Holds the most recently picked employee, and is passed again to SelectEmployeeActivity when
	 * the picker is reopened.
	 */
	private String mSelectId;
	/**
	 * Set when a child view in a house row is clicked. Once set, it stays set, so every later
	 * employee selection assigns that house.
	 */
	private String mHomeId;

	@Subscribe
	public void setData(EmployeeBean bean) {
		mSelectId = bean.getEmployeeId();
		// With no house chosen, the whole record is assigned through distributeSalesman; otherwise
		// only the chosen house is assigned through houseDistributeSalesman.
		if (TextUtils.isEmpty(mHomeId)) {
			allot();
		} else {
			homeAllot();
		}
	}

	private void homeAllot() {
		Map<String, Object> map = new HashMap<>();
		map.put("employeeId", mSelectId);
		map.put("id", mHomeId);
		getLifeObservable(ApiUtil.getApi().houseDistributeSalesman(map)).subscribe(new BaseObserver<Object>(mContext) {
			@Override
			public void receiveResult(Object result) {
				RxBusUtil.postEvent(new ResultEvent("refresh"));
				ToastUtil.showShortToast("分配成功");
				finish();
			}
		});
	}

	private void allot() {
		Map<String, Object> map = new HashMap<>();
		map.put("employeeId", mSelectId);
		// Uses the loaded detail's id, so this path relies on mDetail being set, which
		// onViewClicked checks before opening the picker.
		map.put("id", mDetail.getId());
		getLifeObservable(ApiUtil.getApi().distributeSalesman(map)).subscribe(new BaseObserver<Object>(mContext) {
			@Override
			public void receiveResult(Object result) {
				RxBusUtil.postEvent(new ResultEvent("refresh"));
				ToastUtil.showShortToast("分配成功");
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		RxBusUtil.unRegister(this);
		super.onDestroy();
	}

	@Override
	protected void init() {
		super.init();
		getDetail();
	}

	private void getDetail() {
		Map<String, Object> map = new HashMap<>();
		// The detail is keyed by the list item's category, customer id and id, plus the house type
		// passed to startMe.
		map.put("category", mData.getCategory());
		map.put("customerId", mData.getCustomerId());
		map.put("houseType", mHouseType);
		map.put("id", mData.getId());
		getLifeObservable(ApiUtil.getApi().customerDynamicsListDetail(map)).subscribe(new BaseObserver<ClientActionDetailBean>(mContext) {
			@Override
			public void receiveResult(ClientActionDetailBean result) {
				mDetail = result;
				initView();
			}
		});
	}

	private void initView() {
		//客户信息
		GlideUtil.showWithUrl(mDetail.getHeadImgUrl(), mIvOwnerHead);
		mTvOwnerName.setText(mDetail.getCustomerName());
		// 0 shows female and 1 shows male; any other value shows the undisclosed label.
		switch (mDetail.getSex()) {
			case 0:
				mTvOwnerSex.setText("女");
				break;
			case 1:
				mTvOwnerSex.setText("男");
				break;
			default:
				mTvOwnerSex.setText("保密");
				break;
		}
		mTvOwnerPhone.setText(mDetail.getPhone());
		//事件名称
		mTvActionName.setText(mDetail.getTopTitle());
		mTvActionName.setVisibility(TextUtils.isEmpty(mDetail.getTopTitle()) ? View.GONE : View.VISIBLE);
		//不同类型展示
		switch (mDetail.getType()) {
			case 1:
				//预算
				setSubScribe();
				setBudget();
				break;
			case 2:
				//预约
				if (mDetail.getCategory() != 6) {
					setProduct();
				}
				setSubScribe();
				break;
			case 3:
				//引流
				setProduct();
				setPerson("收录人");
				break;
			case 4:
				//分享
				setPerson("推荐人");
				// With house type 1, the two buttons are relabelled so that dispatch routes them
				// to the dispute dialog and to confirmation. Other house types offer the dispute
				// only through the action bar.
				if (mHouseType == 1) {
					mTvShare.setText("信息不符");
					mTvAllot.setText("信息属实");
				} else {
					mActionBar.setTvRightText("信息不符?", v -> {
						showReasonDialog();
					});
				}
				break;
			case 5:
				//主动转单
				if (mDetail.getCategory() == 27) {
					setPerson("转单人");
				}
				break;
			default:
				break;
		}
		// The operation bar shows only for status 1. The share button also needs house type 2,
		// or house type 1 on a share entry.
		mLlOperate.setVisibility(mDetail.getStatus() == 1 ? View.VISIBLE : View.GONE);
		if ((mHouseType == 2 || (mHouseType == 1 && mDetail.getType() == 4)) && mDetail.getStatus() == 1) {
			mTvShare.setVisibility(View.VISIBLE);
		} else {
			mTvShare.setVisibility(View.GONE);
		}
		// A toTrack value of 1 shows the tracking label and hides the allot button on share
		// entries.
		mTvLabelTrack.setVisibility(mDetail.getToTrack() == 1 ? View.VISIBLE : View.GONE);
		mTvAllot.setVisibility(mDetail.getToTrack() == 1 && mDetail.getType() == 4 ? View.GONE : View.VISIBLE);
		//房屋信息
		mRvHouse.setLayoutManager(new LinearLayoutManager(mContext));
		mRvHouse.setNestedScrollingEnabled(false);
		HomeAdapter adapter = new HomeAdapter(mDetail.getHouseList());
		mTvHouseTitle.setVisibility(Utils.isEmptyList(mDetail.getHouseList()) ? View.GONE : View.VISIBLE);
		mRvHouse.setAdapter(adapter);
		// With more than one house, the single allot button is hidden and each house row offers
		// its own allot action through the adapter.
		if (mDetail.getHouseList() != null && mDetail.getHouseList().size() > 1) {
			mTvAllot.setVisibility(View.GONE);
			adapter.setShowAllot(true);
		}
		adapter.setOnItemChildClickListener((adapter1, view, position) -> {
			// Remembers which house was tapped, so the employee chosen next is assigned to that
			// house in homeAllot.
			HomeBean model = adapter.getData().get(position);
			mHomeId = model.getId();
			SelectEmployeeActivity.startMe(mContext, mSelectId,false);
		});
	}

	private void setBudget() {
		mLlBudgetInfo.setVisibility(View.VISIBLE);
		// Category 1 is labelled as the platform home page quote; any other category is labelled
		// as the company home page quote.
		String way = mDetail.getCategory() == 1 ? "平台首页算报价" : "公司首页算报价";
		mTvPathway.setText("预算途径: " + way);
	}

	private void showReasonDialog() {
		BottomSheetDialogHelper.getSinglePicker(mContext, CustomDataHelper.getDiscrepancyList(),
				item -> confirmInfo(item))
				.show();
	}

	private void setPerson(String type) {
		mTvLabel.setText(type);
		// The person block stays hidden unless the detail has a user id.
		if (!Utils.isEmpty(mDetail.getUserId())) {
			mRlIncludedPerson.setVisibility(View.VISIBLE);
			mTvIncludedName.setText(mDetail.getUserNames());
			mTvIncludedPhone.setText(mDetail.getUserPhone());
			GlideUtil.showWithUrl(mDetail.getUserHeadImgUrl(), mIvIncluded);
		}
	}

	private void setProduct() {
		ClientActionDetailBean.CaseEntityBean item = mDetail.getCaseEntity();
		// Without a case entity or its id, the product card keeps its layout visibility and gets
		// no click handler.
		if (item == null || Utils.isEmpty(item.getId())) {
			return;
		}
		mRlProductInfo.setVisibility(View.VISIBLE);
		GlideUtil.showWithUrl(item.getThumbnail(), mIvProduction);
		mTvProductionName.setText(item.getTitle());
		mTvProductionDes.setText(item.getSubtitle());
		mRlProductInfo.setOnClickListener(view ->
				UiHelper.toWorkDetail(mContext, item.getId(), item.getCaseType(), item.getCompanyType(), "私池", item.getCaseType() + ""));
	}

	private void setSubScribe() {
		mLlSubscribeTime.setVisibility(View.VISIBLE);
		mTvSubscribeTime.setText(mDetail.getCreateTime());
	}

	@OnClick({R.id.tv_share, R.id.tv_calculate, R.id.tv_allot})
	public void onViewClicked(View view) {
		// Clicks that arrive before the detail has loaded are ignored.
		if (mDetail == null) {
			return;
		}
		switch (view.getId()) {
			case R.id.tv_share:
				// The action depends on the button's current text, so the labels set in initView
				// decide what it does; tv_calculate falls to default and does nothing here.
				dispatch(mTvShare.getText().toString());
				break;
			case R.id.tv_allot:
				dispatch(mTvAllot.getText().toString());
				break;
			default:
				break;
		}
	}

	private void dispatch(String action) {
		// Labels not listed here do nothing.
		switch (action) {
			case "信息不符":
				showReasonDialog();
				break;
			case "信息属实":
				//空原因表示信息属实
				confirmInfo("");
				break;
			case "分享公海":
				share();
				break;
			case "分配业务员":
				SelectEmployeeActivity.startMe(mContext, mSelectId,false);
				break;
			default:
				break;
		}
	}

	private void confirmInfo(String reason) {
		Map<String, Object> map = new HashMap<>();
		// An empty reason confirms the information (infoState 1). A reason chosen in the dialog,
		// such as an item from the discrepancy list, sends infoState 0 together with that reason.
		if (TextUtils.isEmpty(reason)) {
			map.put("infoState", 1);
		} else {
			map.put("infoState", 0);
			map.put("reason", reason);
		}
		// Uses the id from the ClientBean passed in, not the id from the loaded detail.
		map.put("id", mData.getId());
		getLifeObservable(ApiUtil.getApi().infoConfirmation(map)).subscribe(new BaseObserver<Object>(mContext) {
			@Override
			public void receiveResult(Object result) {
				RxBusUtil.postEvent(new ResultEvent("refresh"));
				finish();
			}
		});
	}

	private void share() {
		Map<String, Object> map = new HashMap<>();
		// Sends the loaded detail's customer id and id, unlike confirmInfo, which uses the passed
		// ClientBean.
		map.put("customerId", mDetail.getCustomerId());
		map.put("id", mDetail.getId());
		getLifeObservable(ApiUtil.getApi().shareTheInternationalWaters(map)).subscribe(new BaseObserver<Object>(mContext) {
			@Override
			public void receiveResult(Object result) {
				RxBusUtil.postEvent(new ResultEvent("refresh"));
				ToastUtil.showShortToast("分享成功");
				finish();
			}
		});
	}
}
