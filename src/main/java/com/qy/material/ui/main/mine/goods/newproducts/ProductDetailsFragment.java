/*
 * Builds the product-detail step of the new-product form: two form lists, a parameter list and two
 * toggles, filled blank or from a CommodityEditorBean given through setDate before init runs. The
 * fragment subscribes to the RxBus when its layout id is requested and unsubscribes in onDestroy.
 * In between it handles upload results, description-editor results, reset requests and size
 * events. Tapping a photo or cover row records currentPosition and posts a pick request, and the
 * matching "upload2" result writes back into that row. checkPrams validates the VR cover, VR link
 * and parameters, and getParams merges all rows into one request map.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CommodityEditorBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.OptionsBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SlBtnEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.RichEditorActivity;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.ParameterAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductDetailsFragment extends FormFragment {
	@BindView(R.id.rv)
	RecyclerView mRv;
	@BindView(R.id.tv_attr)
	MyTextView tvAttr;
	@BindView(R.id.ll_add)
	LinearLayout llAdd;
	@BindView(R.id.rv2)
	RecyclerView mRv2;
	@BindView(R.id.rv_parameter)
	RecyclerView rvParameter;
	@BindView(R.id.rb_one)
	MyTextView rbOne;
	@BindView(R.id.rb_two)
	MyTextView rbTwo;
	@BindView(R.id.step_view)
	StepView mStepView;
	@BindView(R.id.tv11)
	MyTextView tv11;
	@BindView(R.id.tv14)
	MyTextView tv14;
	@BindView(R.id.rg14)
	LinearLayout rg14;


	private CommonFormAdapter mAdapter;
	private CommonFormAdapter mAdapter2;
	private ParameterAdapter parameterAdapter;
	/**
	 * Source data when editing; null means a new product, and setEmpty sets it back to null.
	 */
	private CommodityEditorBean mDate;
	/**
	 * Records which row of the first form took the last upload (1 cover, 2 gallery, 3 any other);
	 * getWidth adopts sizes only when it is 1.
	 */
	private int type = 0;

	/**
	 * Row index of the last tapped row in either form adapter, so an upload result lands in
	 * mAdapter and an editor result in mAdapter2 at that same index.
	 */
	private int currentPosition;
	/**
	 * Thumbnail size sent by getParams; taken from mDate in setData or from a size event, with 0
	 * replaced by 1 on send.
	 */
	private int width;
	private String details;
	private int height;

	/**
	 * Returns this for chaining; only data set before init reaches setData.
	 */
	public ProductDetailsFragment setDate(CommodityEditorBean mDate) {
		this.mDate = mDate;
		return this;
	}

	@Override
	protected int getViewId() {
		// Subscription is tied to layout lookup and removed again in onDestroy.
		RxBusUtil.register(this);
		return R.layout.fragment_commodity_information;
	}

	@Subscribe
	public void uploadSuccess(ResultEvent event) {
		if (TextUtils.isEmpty(event.getType())) return;
		switch (event.getType()) {
			// Row 0 stores the returned URL, row 1 prepends the item to the gallery and saves the
			// gallery's formatted list as the row value, and any other row stores the URL.
			case "upload2":
				PhotoVideoBean bean = GsonUtil.parseJsonToBean(event.getData(), PhotoVideoBean.class);
				if (currentPosition == 0) {
					type = 1;
					mAdapter.getData().get(currentPosition).setValue(bean.getUrl());
					mAdapter.notifyItemChanged(currentPosition);
				} else if (currentPosition == 1) {
					type = 2;
					PhotoVideoAdapter photoVideoAdapter = mAdapter.getPhotoVideoAdapter(currentPosition);
					if (photoVideoAdapter != null) {
						// Inserting at index 0 puts the newest upload first in the gallery.
						photoVideoAdapter.getData().add(0, bean);
						photoVideoAdapter.notifyItemInserted(0);
						mAdapter.getData().get(currentPosition).setValue(photoVideoAdapter.getRealFormatData());
					}
				} else {
					type = 3;
					mAdapter.getData().get(currentPosition).setValue(bean.getUrl());
					mAdapter.notifyItemChanged(currentPosition);
				}
				break;
			case "商品描述":
				details = event.getData();
				// Keeps the raw description for reopening the editor, while the row shows only a
				// set label.
				mAdapter2.getData().get(currentPosition).setValue(details).setShowValue("已设置");
				mAdapter2.notifyItemChanged(currentPosition);
				break;
			case "empty":
				setEmpty();
				break;
		}
	}

	/**
	 * Resets both forms to blank templates and clears the parameters, so the page looks like a new
	 * product again.
	 */
	private void setEmpty() {
		mDate = null;
		mAdapter.setNewData(CustomDataHelper.getGoodsDetail());
		mAdapter.notifyDataSetChanged();
		mAdapter2.setNewData(CustomDataHelper.getGoodsDetail2());
		mAdapter2.notifyDataSetChanged();
		parameterAdapter.setNewData(new ArrayList<>());
		parameterAdapter.notifyDataSetChanged();
	}

	@Subscribe
	public void getWidth(SlBtnEvent event) {
		if (event != null) {
			// Sizes are adopted only when the last upload was the cover row, so the thumbnail size
			// follows the cover image.
			if (type == 1) {
				width = event.getWidth();
				height = event.getHeight();
			}
			LogUtil.d("dbg---" + width + "---height" + height);
		}
	}

	@Subscribe
	public void setRefresh(CommodityEditorBean bean){

	}

	@Override
	public void onDestroy() {
		RxBusUtil.unRegister(this);
		super.onDestroy();
	}

	@Override
	protected void init(View view) {
		initRV();
		setData();
	}

	/**
	 * With mDate it copies parameters, description, toggles and thumbnail size and broadcasts the
	 * toggle state; without it the rows come from blank templates.
	 */
	private void setData() {

		if (mDate != null) {
			List<OptionsBean> parameter = mDate.getParameter();
			parameterAdapter.setNewData(parameter);
			parameterAdapter.notifyDataSetChanged();
			details = mDate.getDetails();
			rbOne.setSelected(mDate.isHot());
			rbTwo.setSelected(mDate.isBurst());

			width = mDate.getThumbnailWidth();
			height = mDate.getThumbnailHigh();
			RxBusUtil.postEvent(new SlBtnEvent(mDate.isHot(), mDate.isBurst()));
			LogUtil.d("dbg---setData---width" + width+"---height"+height);
		}
		mAdapter.setNewData(mDate == null ? CustomDataHelper.getGoodsDetail()
				: CustomDataHelper.getGoodsDetail(mDate));
		mAdapter2.setNewData(mDate == null ? CustomDataHelper.getGoodsDetail2()
				: CustomDataHelper.getGoodsDetail2(mDate));
	}

	/**
	 * Must run before setData, which relies on the adapters created here; mAdapter starts empty
	 * and is filled by setData.
	 */
	private void initRV() {

		// Step index 2 marks this page's place in the new-product steps.
		List<StepBean> stepsBeanList = CustomDataHelper.getNewProductsStep(2);
		mStepView.setData(stepsBeanList);


		mRv.setNestedScrollingEnabled(false);
		mRv.setLayoutManager(new LinearLayoutManager(mContext));
		mAdapter = new CommonFormAdapter(new ArrayList<>());
		mRv.setAdapter(mAdapter);

		mRv2.setNestedScrollingEnabled(false);
		mRv2.setLayoutManager(new LinearLayoutManager(mContext));
		mAdapter2 = new CommonFormAdapter(mDate == null ? CustomDataHelper.getGoodsDetail2()
				: CustomDataHelper.getGoodsDetail2(mDate));
		mRv2.setAdapter(mAdapter2);


		parameterAdapter = new ParameterAdapter(new ArrayList<>());
		rvParameter.setLayoutManager(new LinearLayoutManager(mContext));
		rvParameter.setAdapter(parameterAdapter);

		// Broadcasts the toggles as the layout sets them; setData may post again with the loaded
		// values.
		RxBusUtil.postEvent(new SlBtnEvent(rbOne.isSelected(), rbTwo.isSelected()));

		// Row 1 is the gallery, capped at nine items: with 4 items, remain = 9 - 4 = 5 is
		// requested, and at 9 a toast is shown instead. Without a gallery adapter remain stays -1
		// and is posted as is.
		mAdapter.setOnSelectPhotoListener(now -> {
			currentPosition = now;
			if (now == 1) {
				int remain = -1;
				if (mAdapter.getPhotoVideoAdapter(now) != null) {
					remain = 9 - mAdapter.getPhotoVideoAdapter(currentPosition).getRealData().size();
				}
				if (remain != 0) {
					RxBusUtil.postEvent(new ResultEvent("choosePhotoVideo", String.valueOf(remain)));
				} else {
					ToastUtil.showShortToast("最多上传九张");
				}
			} else {
				// Every other row asks for a single cover-style image.
				RxBusUtil.postEvent(new ResultEvent("chooseCover"));
			}
		});

		mAdapter2.setOnItemChildClickListener((adapter1, view, now) -> {
			currentPosition = now;
			// Only the "details" row opens the rich editor, seeded with the current description;
			// the result returns through uploadSuccess.
			if ("details".equals(mAdapter2.getData().get(now).getKey())) {
				RichEditorActivity.startMe(mContext, details, "商品描述", "1.商品描述说明\n2.可上传商品细节图");
			}
		});
		parameterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			switch (view.getId()) {
				case R.id.ll_delete:
					parameterAdapter.getData().remove(position);
					parameterAdapter.notifyDataSetChanged();
					break;
			}
		});

	}


	@Override
	public boolean checkPrams() {
		return getSlAll();
	}

	private boolean getSlAll() {
		boolean isV = false;
		if (!TextUtils.isEmpty(mAdapter.getData().get(2).getValue()) ||
				!TextUtils.isEmpty(mAdapter.getData().get(3).getValue())) {//vr封面图与链接至少一个
			isV = true;
		}
		if (isV) {
			if (TextUtils.isEmpty(mAdapter.getData().get(3).getValue())) {
				ToastUtils.show("请输入VR链接地址，开头必须为\"http://\"或者\"https://\"");
				return false;
			}
		}

		if (!TextUtils.isEmpty(mAdapter.getData().get(3).getValue())) {
			String temp = mAdapter.getData().get(3).getValue();
			if (!temp.startsWith("https://") && !temp.startsWith("http://")) {
				ToastUtils.show("请正确输入VR链接地址，开头必须为\"http://\"或者\"https://\"");
				return false;
			}
		}
		if (!TextUtils.isEmpty(mAdapter.getData().get(3).getValue()) &&
				TextUtils.isEmpty(mAdapter.getData().get(2).getValue())) {
			ToastUtils.show("请上传VR封面图");
			return false;
		}

		if (Utils.isEmptyList(parameterAdapter.getData())) {//参数
			ToastUtil.showShortToast("请填写商品参数");
			return false;
		}
		return mAdapter.checkParams() &&
				mAdapter2.checkParams()
				&& parameterAdapter.getData().size() > 0;
	}

	@Override
	public HashMap<String, String> getParams() {

		// Row 1 holds the gallery as JSON. When a VR cover exists, an entry of kind 3 carrying the
		// cover and link is put first, and the separate img, vrImg and vrUrl keys are replaced by
		// that single img JSON.
		HashMap<String, String> params = mAdapter.getParams();
		List<PhotoVideoBean> list = GsonUtil.parseJsonToList(mAdapter.getData().get(1).getValue(),
				new TypeToken<List<PhotoVideoBean>>() {
				}.getType());
		if (!TextUtils.isEmpty(mAdapter.getData().get(2).getValue())) {
			list.add(0, new PhotoVideoBean(3, mAdapter.getData().get(2).getValue(), mAdapter.getData().get(3).getValue()));
		}
		params.remove("img");
		params.remove("vrImg");
		params.remove("vrUrl");
		params.put("img", GsonUtil.toJson(list));
		// The second form's params are merged afterwards, so any key they share with the first
		// form takes the second form's value.
		params.putAll(mAdapter2.getParams());
		params.put("parameter", new Gson().toJson(parameterAdapter.getData()));

		// Zero becomes 1 so the sent thumbnail size is never zero.
		if (width == 0) width = 1;
		if (height == 0) height = 1;

		params.put("thumbnailWidth", String.valueOf(width));
		params.put("thumbnailHigh", String.valueOf(height));
		params.put("supportAddress","郑州管城区");

		return params;
	}

	/**
	 * The add row opens a name/content dialog and appends the pair; each toggle flips its state
	 * and rebroadcasts both states.
	 */
	@OnClick({R.id.ll_add, R.id.rb_one, R.id.rb_two})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_add:
				DialogHelper.showParameterDialog(mContext, "商品参数", "参数名", "参数内容", (name, content) -> {
					parameterAdapter.addData(new OptionsBean(name, content));
					parameterAdapter.notifyDataSetChanged();
				});
				break;
			case R.id.rb_one:
				rbOne.setSelected(!rbOne.isSelected());
				RxBusUtil.postEvent(new SlBtnEvent(rbOne.isSelected(), rbTwo.isSelected()));
				break;
			case R.id.rb_two:
				rbTwo.setSelected(!rbTwo.isSelected());
				RxBusUtil.postEvent(new SlBtnEvent(rbOne.isSelected(), rbTwo.isSelected()));
				break;
		}
	}
}
