/*
 * Shows the user's cart goods, optionally filtered by a classification, and reacts to RxBus events
 * posted elsewhere. The fragment registers on the bus when getViewId runs and unregisters in
 * onDestroy. Typed ResultEvents toggle check boxes, check all rows, forward ids for deletion, pick
 * a single item or refresh, while a ShopClassifyBeans event changes the filter and refetches.
 * fetchData loads the list and appends synthetic out-of-stock and invalid groups. A row's delete
 * action opens a popup over that row, which deletes one id and then refetches.
 */
package com.qy.material.ui.main.shop.choosecar;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ChooseCarBean;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineShopFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.tv_classify)
    MyTextView mTvClassify;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    private ChooseCarAdapter mAdapter;
    /**
     * Classification filter; while it is null or empty, fetchData sends no filter parameter.
     */
    private String mGoodsPidPlatformTypeId;

    /**
     * Held in a field so the popup's click handlers can dismiss it after create() returns.
     */
    private CommonPopupWindow popupWindow;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_mine_shop_car;
    }


    @Subscribe
    public void onGetData(ResultEvent event) {
        // Bus events are dropped whenever isStateShow returns false.
        if (!isStateShow()) return;
        if ("showCheck".equals(event.getType())) {
            mAdapter.setShowChecked(event.isSuccess());
        } else if ("checkAll".equals(event.getType())) {
            mAdapter.checkAll(event.isSuccess());
            // Posts the new state back with the all-checked flag and the checked count; for
            // example, three checked rows send "3".
            RxBusUtil.postEvent(new ResultEvent(mAdapter.isCheckedALL(), "checkCount", String.valueOf(mAdapter.getCheckedList().size())));
        } else if ("delete".equals(event.getType())) {
            // When getCheckedIds is empty, a toast is shown; otherwise its result is forwarded
            // under the type "getIds", and no request is made here.
            if (TextUtils.isEmpty(mAdapter.getCheckedIds())) {
                ToastUtil.showShortToast("您还没有选中商品");
            } else {
                RxBusUtil.postEvent(new ResultEvent("getIds", mAdapter.getCheckedIds()));
            }
        } else if ("chooseGoods".equals(event.getType())) {
            // Exactly one checked item is required, and that item object itself is posted as the
            // event.
            if (mAdapter.getCheckedList().size() == 0) {
                ToastUtil.showShortToast("您还没有选中商品");
            } else if (mAdapter.getCheckedList().size() > 1) {
                ToastUtil.showShortToast("一次只能添加一个商品");
            } else {
                RxBusUtil.postEvent(mAdapter.getCheckedList().get(0));
            }
        } else if ("refresh".equals(event.getType())) {
            fetchData();
        }
    }

    @Subscribe
    public void onGetData(ShopClassifyBeans bean) {
        if (!isStateShow()) return;
        mTvClassify.setText(bean.getName());
        mGoodsPidPlatformTypeId = bean.getGoodsPlatformTypeId();
        fetchData();
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View root) {
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ChooseCarAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        // Each check change posts the current checked count so the subscriber side can update its
        // counter.
        mAdapter.setOnCheckChangedListener((position, ids) -> RxBusUtil.postEvent(new ResultEvent("checkCount", String.valueOf(mAdapter.getCheckedList().size()))));
        mAdapter.setOnDeleteListener((v, ids) -> showDeletePopup((View) v, ids));
        fetchData();
    }

    private void fetchData() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(mGoodsPidPlatformTypeId))
            params.put("goodsPidPlatformTypeId", mGoodsPidPlatformTypeId);
        getLifeObservable(ApiUtil.getApi().myMmallGoods(params))
                .subscribe(new BaseObserver<ChooseCarBean>(mContext) {
                    @Override
                    public void receiveResult(ChooseCarBean bean) {
                        mTvCount.setText(Html.fromHtml("共 <strong>" + bean.getOneTypeCount() + "</strong> 件宝贝"));
                        // Copied into a new list so that appending the synthetic groups leaves the
                        // response's own children list unchanged.
                        List<ChooseCarBean.ChildrenListBean> datas = new ArrayList<>(bean.getChildrenList());
                        if (bean.getNoGoodsList().size() != 0) {
                            // Type 1 marks the out-of-stock group and type 2 the invalid group,
                            // and each title embeds its count: 3 items give 无货宝贝3件. Groups with
                            // zero items are not appended.
                            ChooseCarBean.ChildrenListBean noGoodsBean = new ChooseCarBean.ChildrenListBean(1, "无货宝贝" + bean.getNoGoodsList().size() + "件", bean.getNoGoodsList());
                            datas.add(noGoodsBean);
                        }
                        if (bean.getInvalidGoodsList().size() != 0) {
                            ChooseCarBean.ChildrenListBean invalidGoodsBean = new ChooseCarBean.ChildrenListBean(2, "无效宝贝" + bean.getInvalidGoodsList().size() + "件", bean.getInvalidGoodsList());
                            datas.add(invalidGoodsBean);
                        }
                        mAdapter.setNewData(datas);
                        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_shopping_car, null));

                    }
                });
    }


    /**
     * The popup spans the full width at the row's measured height and is placed at x 0 and the
     * row's screen y, so it covers the tapped row. Only ids[0] is deleted, and a tap on fl_content
     * just dismisses the popup.
     */
    private void showDeletePopup(View v, int... ids) {
        int height = v.getMeasuredHeight();
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(true)
                .setFocusable(false)
                .setContentView(R.layout.popup_choose_car_delete)
                .setOnCreateView(contentView -> {
                    contentView.findViewById(R.id.tv_delete).setOnClickListener(v1 -> {
                        popupWindow.dismiss();
                        delete(String.valueOf(ids[0]));
                    });
                    contentView.findViewById(R.id.fl_content).setOnClickListener(v1 -> popupWindow.dismiss());
                }).create();

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        LogUtil.d("x = " + location[0] + "...y = " + location[1]);
        popupWindow.showAtLocation((View) mRootView.findViewById(R.id.root), Gravity.NO_GRAVITY, 0, location[1]);
    }


    /**
     * A successful delete reloads the whole list instead of removing the row locally.
     */
    private void delete(String id) {
        getLifeObservable(ApiUtil.getApi().delCarGoods(id))
                .subscribe(new BaseObserver<Object>(false) {
                    @Override
                    public void receiveResult(Object bean) {
                        fetchData();
                    }
                });
    }


    @OnClick(R.id.tv_classify)
    public void onViewClicked() {
        // Opening the classification picker is left to whichever subscriber handles
        // "openClassify".
        RxBusUtil.postEvent(new ResultEvent("openClassify"));
    }
}
