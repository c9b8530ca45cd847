/*
 * Loads one brand library page by page, 15 items per request, with mType choosing the library: 1
 * for platform, 2 for own. setType and setChoose must run before init, because init passes both
 * values to the adapter. Over RxBus it reacts to the activity's showCheck events, which type 1
 * ignores, and to RefreshEvent. refreshList clears any selection and posts cancelCheck back to the
 * activity. Brands are deleted one at a time from a row button or in a batch as comma-joined ids,
 * and both paths end in refreshList.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BrandBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.BrandManageAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：品牌管理
 */
public class BrandsManageFragment extends RefreshLoadMoreFragment2<BrandBean, BrandManageAdapter> {
    @BindView(R.id.tv_select_all)
    MyTextView mTvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.bt_delete)
    MyTextView mBtDelete;
    @BindView(R.id.ll_delete)
    LinearLayout mLlDelete;
    @BindView(R.id.tv_brand_type)
    TextView mTvBrandType;
    @BindView(R.id.tv_brand_num)
    TextView mTvBrandNum;
    @BindView(R.id.et_search)
    MyEditText mEtSearch;
    /**
     * 1 is the platform library and 2 is the user's own; sent as the "type" query value.
     */
    private int mType;
    /*可作为选择使用*/
    private boolean isChoose;

    @Override
    protected Observable<HttpResult<List<BrandBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("type", mType);
        return ApiUtil.getApi().brandList(map);
    }

    @Override
    protected int getViewId() {
        // Registers on the bus when the layout is requested; unregistered in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_brand_manage;
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // Both tabs receive the same showCheck event, so only the own-library fragment enters
        // check mode.
        if (mType == 1) return;
        if ("showCheck".equals(event.getType())) {
            mAdapter.setShowChecked(event.isSuccess());
            mLlDelete.setVisibility(event.isSuccess() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onGetDataSuccess(List<BrandBean> list) {
        // The empty view is reset after each load; type 2 gets one whose click opens the add-brand
        // screen.
        super.onGetDataSuccess(list);
        if (mType == 1) {
            mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        } else {
            View emptyView = UiHelper.getEmptyView(mContext, R.drawable.pic_pinpai_empty, v ->
                    BrandAddEditActivity.startMe(mContext, null));
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Subscribe
    public void onGetData(RefreshEvent event) {
        if (event.isRefresh()) {
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @OnClick({R.id.tv_select_all, R.id.bt_delete, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // Flips the select-all state first, then applies the new state to every row.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                mAdapter.setSelectAll(mTvSelectAll.isSelected());
                break;
            case R.id.bt_delete:
                List<BrandBean> list = mAdapter.getCheckedList();
                if (Utils.isEmptyList(list)) {
                    ToastUtil.showShortToast("请至少选中一项!");
                    return;
                }
                // Each id is followed by a comma and the trailing one is then removed: ids 3 and 7
                // give "3,7," and then "3,7". The list is non-empty here, so there is always a
                // comma to drop.
                StringBuilder stringBuilder = new StringBuilder();
                for (BrandBean brandBean : list) {
                    stringBuilder.append(brandBean.getBrandId()).append(",");
                }
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                delete(stringBuilder.toString());
                break;
            case R.id.et_search:
                // The search field is not editable and acts as a button, opening search with this
                // tab's type and choose flag.
                Bundle bundle = new Bundle();
                bundle.putInt("brandType", mType);
                bundle.putBoolean("isChoose", isChoose);
                SearchResultActivity.startMe(mContext, "商品品牌", bundle);
                break;
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mTvBrandType.setText(mType == 1 ? "平台品牌库" : "我的品牌库");
        mRv.setNestedScrollingEnabled(false);
        // Read from mType and isChoose, which setType and setChoose must have set before this
        // point.
        mAdapter.setType(mType);
        mAdapter.setChoose(isChoose);
        RecyclerViewUtil.removeAnimate(mRv);
        //删除与编辑
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            BrandBean brandBean = mAdapter.getData().get(position);
            if (view1.getId() == R.id.ib_delete) {
                // Single delete uses the same endpoint as the batch delete, with one id.
                delete(brandBean.getBrandId());
            } else if (view1.getId() == R.id.ib_edit) {
                BrandAddEditActivity.startMe(mContext, brandBean);
            }
        });
        // Only the own library tracks a selection; select-all shows as selected when every loaded
        // row is checked, for example 15 of 15.
        if (mType == 2) {
            mAdapter.setOnCheckChangedListener((viewPosition, isChecked) -> {
                int count = mAdapter.getCheckedList().size();
                mTvSelectNum.setText("已选 " + count + " 个");
                mTvSelectAll.setSelected(count == mAdapter.getData().size());
            });
        }
        // These three calls stop the field from taking focus, so a tap reaches the click handler
        // instead of opening a keyboard.
        mEtSearch.setCursorVisible(false);
        mEtSearch.setFocusable(false);
        mEtSearch.setFocusableInTouchMode(false);
        mEtSearch.setHint("请输入品牌名称...");
    }

    @Override
    protected void getCount(int count) {
        super.getCount(count);
        // Shows the total count reported by the base class.
        mTvBrandNum.setText(String.valueOf(count));
    }

    @Override
    protected void refreshList() {
        // Leaves check mode and zeroes the selection before reloading; the cancelCheck post tells
        // the activity to restore its delete icon.
        mAdapter.setShowChecked(false);
        mLlDelete.setVisibility(View.GONE);
        mTvSelectAll.setSelected(false);
        mTvSelectNum.setText("已选 0 个");
        RxBusUtil.postEvent(new ResultEvent("cancelCheck"));
        super.refreshList();
    }

    /**
     * On success the list reloads, which also ends check mode.
     */
    private void delete(String ids) {
        //删除
        getLifeObservable(ApiUtil.getApi().delGoodsBrand(ids)).subscribe(new BaseObserver<Object>(mContext) {

            @Override
            public void receiveResult(Object result) {
                refreshList();
            }
        });
    }

    /**
     * Returns this so onDeal can chain setChoose.
     */
    public BrandsManageFragment setType(int type) {
        this.mType = type;
        return this;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
