/*
 * A paged list of client activity records loaded from customerDynamicsList, filtered by a type and
 * an optional second category. For types "1" to "4", init fills a radio group from
 * CustomDataHelper, and checking a button sets the second category and reloads the list.
 * ResultEvent "search" and "refresh" events reload the list now if the page is visible, or mark it
 * for a later reload. Tapping a row opens ClientDetailActivity with house type 1. setType must run
 * before init, because init switches on mCategory.
 */
package com.qy.material.ui.main.mine.client;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ClientBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.client.adapter.ClientAdapter;
import com.qy.material.util.CustomDataHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientActionListFragment extends SearchFragment<ClientBean, ClientAdapter> {
	private String mCategory;
	@BindView(R.id.rg)
	RadioGroup mRg;

	private String mSecondCategory;

	@Override
	protected Observable<HttpResult<List<ClientBean>>> getApi(int page) {
		Map<String, Object> map = new HashMap<>();
		map.put("limit", 15);
		map.put("page", page);
		if (!TextUtils.isEmpty(mCategory)) {
			map.put("type", mCategory);
		}
		if (!TextUtils.isEmpty(mSecondCategory)){
			map.put("category",mSecondCategory);
		}
		return ApiUtil.getApi().customerDynamicsList(map);
	}

	@Override
	protected int getViewId() {
		return R.layout.fragment_client_pool_list;
	}

	@Override
	protected void init(View view) {
		super.init(view);
		List<PickerItemBean> list = new ArrayList<>();
		// Type "5", an empty type, or any other value falls to default and keeps the list empty,
		// so the radio group is not made visible.
		switch (mCategory) {
			case "1":
				list = CustomDataHelper.getSourceList1();
				break;
			case "2":
				list = CustomDataHelper.getSourceList2();
				break;
			case "3":
				list = CustomDataHelper.getSourceList3();
				break;
			case "4":
				list = CustomDataHelper.getSourceList4();
				break;
			default:
				break;
		}
		if (list.size() != 0){
			mRg.setVisibility(View.VISIBLE);
			for (PickerItemBean item : list) {
				mRg.addView(getRadioButton(item));
			}
		}
		mAdapter.setOnItemClickListener((adapter, view1, position) -> ClientDetailActivity.startMe(mContext,mAdapter.getData().get(position),1));
	}

	private View getRadioButton(PickerItemBean item) {
		// The button is inflated without attaching it to the group, because the caller adds it
		// with addView.
		final RadioButton button = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.view_check_item, mRg, false);
		button.setText(item.getText());
		button.setOnCheckedChangeListener((buttonView, isChecked) -> {
			// Only the newly checked button reacts, so unchecking the previous button in the group
			// does not trigger a second reload.
			if (isChecked){
				mSecondCategory = item.getValue();
				refreshList();
			}
		});
		return button;
	}

	@Subscribe
	public void onSearch(ResultEvent event) {
		// Events are ignored unless isStateShow is true, and events with an empty type are
		// skipped.
		if (isStateShow() && !TextUtils.isEmpty(event.getType())) {
			if ("search".equals(event.getType())) {
				mKeywords = event.getData();
				// A hidden page only sets needRefresh instead of loading now; the keywords are
				// still stored for its next load.
				if (getUserVisibleHint()) {
					refreshList();
				} else {
					needRefresh = true;
				}
			} else if ("refresh".equals(event.getType())) {
				if (getUserVisibleHint()) {
					refreshList();
				} else {
					needRefresh = true;
				}
			}
		}
	}

	public ClientActionListFragment setType(String type) {
		mCategory = type;
		return this;
	}

	/**
	 * Used by the tabs that preset the second category, which getApi then sends as "category".
	 */
	public ClientActionListFragment setType(String type,String secondType) {
		mCategory = type;
		mSecondCategory = secondType;
		return this;
	}
}
