/*
 * Shows a multi-select grid of product attributes loaded from the goodsProperties API and
 * pre-checks those whose ids arrive in the "bean" extra. On confirm it returns the checked items
 * through a "selectAttr" ResultEvent and closes. The action-bar button and the empty view both
 * open CommodityAttributeActivity with tag "SLCAA", and a RefreshEvent on that tag reloads the
 * list. The activity is subscribed to the RxBus from layout lookup until onDestroy.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CommodityAttributeBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.ValueTransmissionBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.mine.goods.commodityattribute.CommodityAttributeActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SLCommodityAttributeActivity extends BackActivity {
	@BindView(R.id.backbar)
	BackActionBar backbar;
	@BindView(R.id.rv)
	RecyclerView rv;
	@BindView(R.id.bt_confirm)
	MyTextView btConfirm;

	private PickerLabelAdapter mAdapter;
	private List<PickerItemBean> mList;
	private MyTextView tvRight;
	/**
	 * Previously selected attributes whose ids are pre-checked after each load.
	 */
	private List<ValueTransmissionBean> bean;
	private View mEmptyView;

	public static void startMe(Context context, List<ValueTransmissionBean> bean) {
		Intent intent = new Intent(context, SLCommodityAttributeActivity.class);
		// The cast to Serializable is needed for putExtra, so the list passed in must be
		// serializable.
		intent.putExtra("bean", (Serializable) bean);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		RxBusUtil.register(this);
		return R.layout.activity_commodity_attribute2;
	}

	@Subscribe(tags = {@Tag("SLCAA")})
	public void setRefresh(RefreshEvent event) {
		if (event != null && event.isRefresh()) {
			getDate();
		}
	}

	@Override
	protected void init() {
		super.init();
		initRV();
		getDate();
	}

	private void initRV() {
		backbar.setTvCenterText("商品属性");
		tvRight = backbar.getTvRight();
		tvRight.setText("设置属性");
		tvRight.setOnClickListener(v -> {
			// The tag string lets the attribute editor trigger a reload through the SLCAA
			// subscription.
			CommodityAttributeActivity.startMe(mContext, "SLCAA");
		});
		if (getIntent() != null) {
			bean = (List<ValueTransmissionBean>) getIntent().getSerializableExtra("bean");
		}
		mAdapter = new PickerLabelAdapter(new ArrayList<>());
		mEmptyView = (UiHelper.getEmptyView2(mContext, "空空如也~", "设置分类", v -> {
					CommodityAttributeActivity.startMe(mContext, "SLCAA");
				}
		));
		rv.setNestedScrollingEnabled(false);
		// Allows several attributes to be checked at once in a three-column grid.
		mAdapter.setSingleChoose(false);
		rv.setLayoutManager(new GridLayoutManager(mContext, 3));
		rv.setAdapter(mAdapter);
	}

	private void getDate() {

		getLifeObservable(ApiUtil.getApi().goodsProperties()).subscribe(new BaseObserver<List<CommodityAttributeBean>>(mContext) {
			@Override
			public void receiveResult(List<CommodityAttributeBean> list) {
				mAdapter.setEmptyView(mEmptyView);
				mList = new ArrayList<>();
				// A null or empty response clears the adapter's data.
				if (list != null && list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						mList.add(new PickerItemBean(list.get(i).getSpecName(), list.get(i).getSpecId()));
					}
					if (bean != null) {
						// Each loaded item is checked when any passed bean has an id equal to its
						// value, so an item with value "7" is checked if a bean with id "7" was
						// passed.
						for (PickerItemBean itemBean : mList) {
							for (int i = 0; i < bean.size(); i++) {
								if (itemBean.getValue().equals(bean.get(i).getId())) {
									itemBean.setChecked(true);
								}
							}
						}
					}
				}
				mAdapter.setNewData(mList);
				mAdapter.notifyDataSetChanged();
				// The confirm button is hidden on an empty load and shown again once data arrives.
				if (Utils.isEmptyList(list)) {
					btConfirm.setVisibility(View.GONE);
				} else {
					tvRight.setVisibility(View.VISIBLE);
					btConfirm.setVisibility(View.VISIBLE);
				}
			}

		});
	}

	@OnClick(R.id.bt_confirm)
	public void onClick() {
		// An empty checked-item string means nothing is selected; otherwise the checked list goes
		// out as JSON with the id string before the activity finishes.
		if(TextUtils.isEmpty(mAdapter.getCheckedItem()))
		{
			ToastUtil.showShortToast("请选择商品属性");
		}else {
			List<ValueTransmissionBean> checkedList = mAdapter.getCheckedListItem();
			String id = mAdapter.getCheckedItem();
			RxBusUtil.postEvent(new ResultEvent("selectAttr", new Gson().toJson(checkedList), id));
			finish();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		RxBusUtil.unRegister(this);
	}
}
