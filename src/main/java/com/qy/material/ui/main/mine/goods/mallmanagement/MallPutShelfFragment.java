/*
 * Lists goods whose isShelves is 1 as a two-column grid and lets the user multi-select them to
 * take them off the shelf, or to save or print their QR codes. Filters arrive over RxBus: a
 * platform type id and a year, month and day are stored in fields, and each one triggers
 * refreshList. getApi then adds whichever of those fields are non-empty to each page request.
 * SetNumberEvent decides which action bar and checkboxes are visible. getCheckedList feeds every
 * action: it also rewrites each item's QR payload before the print and save paths hand the checked
 * items to DataHelper.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsQCodeUrlBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.event.ClearEvent;
import com.qy.material.event.IncomingPictureEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.event.SLTypeEvent;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.event.YearMonthDayEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MallPutOffAdapter;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class MallPutShelfFragment extends RefreshLoadMoreFragment2<MallPutOffBean, MallPutOffAdapter> {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_select_all)
    MyTextView tvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.ll_multi)
    LinearLayout llMulti;
    @BindView(R.id.bt_save)
    MyTextView btSave;
    @BindView(R.id.bt_save2)
    MyTextView btSave2;
    @BindView(R.id.llA)
    LinearLayout llA;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.bt_print)
    MyTextView btPrint;
    @BindView(R.id.bt_preservation)
    MyTextView btPreservation;
    @BindView(R.id.ll_q_r_code)
    LinearLayout llQRCode;
    /**
     * These four filters start null; getApi adds a filter to the query only when its value is
     * non-empty, so an empty string drops it.
     */
    private String goodsPlatformTypeId;
    private String year;
    private String month;
    private String day;

    /**
     * Replaces the platform type filter with the event's value and reloads the list, so the next
     * request carries the new filter.
     */
    @Subscribe
    public void getGoodsPlatformTypeId(IncomingPictureEvent event) {
        goodsPlatformTypeId = event.getDate();
        refreshList();
    }

    /**
     * Mode 1 shows the bulk bar llA and mode 2 shows the QR code bar. Any non-zero mode turns on
     * the item checkboxes, and mode 0 hides both bars and the checkboxes.
     */
    @Subscribe
    public void getShow(SetNumberEvent event) {
        if (event != null) {
            llA.setVisibility(event.getNumber() == 1 ? View.VISIBLE : View.GONE);
            llQRCode.setVisibility(event.getNumber() == 2 ? View.VISIBLE : View.GONE);
            mAdapter.setShowCheck(event.getNumber() != 0);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only refresh types "Put" and "OP" reload this list; every other type, including the "Off"
     * this fragment posts itself, is ignored here.
     */
    @Subscribe
    public void setRefresh(RefreshEvent event) {
        if (event != null) {
            if (TextUtils.equals(event.getType(), "Put") || TextUtils.equals(event.getType(), "OP")) {
                refreshList();
            }
        }
    }

    /**
     * Receives only ClearEvents posted under the "UP" tag, and clears the adapter's selection only
     * while isStateShow() returns true.
     */
    @Subscribe(tags = {@Tag("UP")})
    public void setClear(ClearEvent event) {
        if (event != null && isStateShow()) {
            mAdapter.setClear();
        }
    }

    /**
     * All three date parts are overwritten together, so an event with an empty month removes the
     * month filter from the next request.
     */
    @Subscribe
    public void setTime(YearMonthDayEvent event) {
        if (event != null) {
            year = event.getYear();
            month = event.getMonth();
            day = event.getDay();
            refreshList();
        }
    }


    @Override
    protected void init(View view) {
        super.init(view);
        setRV();
    }

    /**
     * Every item check change goes back through queryAllText, which keeps the select-all state and
     * both counters in step with the adapter.
     */
    private void setRV() {
        mAdapter.setType("PUT");
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemCheckListener((pos, check) -> queryAllText());
    }

    /**
     * Select-all turns on only when the list is non-empty and every item is checked: 3 of 3 gives
     * true, 2 of 3 gives false, and an empty list stays false.
     */
    private void queryAllText() {
        int checkedListSize = getCheckedList().size();
        int size = mAdapter.getData().size();
        boolean isAllCheck = size != 0 && checkedListSize == size;
        tvSelectAll.setSelected(isAllCheck);
        setCheckedNum();
    }

    /**
     * Writes the same HTML "selected N" text into both counters, one in each action bar, with the
     * count N shown in colour.
     */
    private void setCheckedNum() {
        String s = "已选择" + " <font color='#2E99A4'>" + getCheckedList().size() + "</font>个";
        tvSelectNum.setText(Html.fromHtml(s));
        tvCount.setText(Html.fromHtml(s));
    }

    /**
     * Before filtering, every bean, checked or not, has its qrCodeUrl overwritten with Gson JSON
     * built from its goods id, the literal "sgoods", its SKU id and "findMe". The returned list
     * keeps only the checked beans, in adapter order.
     */
    private List<MallPutOffBean> getCheckedList() {
        List<MallPutOffBean> beanList = new ArrayList<>();
        for (MallPutOffBean bean : mAdapter.getData()) {
            GoodsQCodeUrlBean codeUrlBean = new GoodsQCodeUrlBean(bean.getGoodsId(), "sgoods", bean.getGoodsSkuId(), "findMe");
            bean.setQrCodeUrl(new Gson().toJson(codeUrlBean));
            if (bean.isChecked()) {
                beanList.add(bean);
            }
        }
        return beanList;
    }


    @OnClick({R.id.tv_select_all, R.id.bt_save, R.id.bt_print,
            R.id.bt_preservation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // With no items this only shows a toast; otherwise it flips select-all and copies
                // the new state onto every item.
                if (mAdapter.getData().size() == 0) {
                    ToastUtil.showShortToast("暂无下架商品");
                } else {
                    tvSelectAll.setSelected(!tvSelectAll.isSelected());
                    for (MallPutOffBean bean : mAdapter.getData()) {
                        bean.setChecked(tvSelectAll.isSelected());
                    }
                    mAdapter.notifyDataSetChanged();
                    setCheckedNum();
                }
                break;
            case R.id.bt_save:
                if (getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                } else {
                    // Joins the checked goods ids with commas and drops the trailing comma, so ids
                    // 5 and 9 become "5,9".
                    StringBuilder ids = new StringBuilder();
                    for (int i = 0; i < getCheckedList().size(); i++) {
                        ids.append(getCheckedList().get(i).getGoodsId());
                        ids.append(",");
                    }
                    if (ids.length() > 1) {
                        ids.deleteCharAt(ids.length() - 1);
                    }
                    String goodsIdsText = ids.toString();

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("goodsIds", goodsIdsText);
                    // Sends isShelves 0 for the chosen goods, the opposite of the 1 that getApi
                    // uses when listing.
                    map.put("isShelves", 0);

                    getLifeObservable(ApiUtil.getApi().setMallUD(map))
                            .subscribe(new BaseObserver<Object>(mContext) {
                                @Override
                                public void receiveResult(Object o) {
                                    // On success this tells MallListActivity subscribers and "Off"
                                    // listeners to refresh, reloads this list, and resets
                                    // select-all and both counters.
                                    RxBusUtil.postEvent("MallListActivity", new RefreshEvent("1"));
                                    RxBusUtil.postEvent(new RefreshEvent("Off"));
                                    refreshList();
                                    tvSelectAll.setSelected(false);
                                    tvSelectNum.setText("");
                                    tvCount.setText("");
                                }
                            });
                }
                break;

            case R.id.bt_print:
                List<MallPutOffBean> list = getCheckedList();
                if (Utils.isEmptyList(list)) {
                    ToastUtil.showShortToast("至少选择一个");
                    return;
                }
                // Here the list is already known to be non-empty, so only the cap matters: up to 8
                // items go to the print preview, and 9 or more only raise a toast.
                if (Utils.isEmptyList(list) || list.size() <= 8) {
                    RxBusUtil.postEvent("MallListActivity", new RefreshEvent("1"));
                    // 二维码url信息
                    DataHelper.getInstance().saveQRCode(list);
                    SavePreviewActivity.startMe(mContext, "print");
                } else {
                    ToastUtil.showShortToast("单次最多操作8张");
                }
                break;

            case R.id.bt_preservation:
                List<MallPutOffBean> checkedGoods = getCheckedList();
                if (Utils.isEmptyList(checkedGoods)) {
                    ToastUtil.showShortToast("至少选择一个");
                    return;
                }
                // This runs the same checks as printing, then opens the preview in "save" mode
                // instead.
                if (checkedGoods.size() > 8) {
                    ToastUtil.showShortToast("单次最多操作8张");
                    return;
                }
                RxBusUtil.postEvent("MallListActivity", new RefreshEvent("1"));
                DataHelper.getInstance().saveQRCode(checkedGoods);
                SavePreviewActivity.startMe(mContext, "save");
                break;
            default:
                break;
        }
    }

    /**
     * Only passes the page on to the base class.
     */
    @Override
    protected void onGetDataSuccess(List<MallPutOffBean> list) {
        super.onGetDataSuccess(list);
    }

    @Override
    protected Observable<HttpResult<List<MallPutOffBean>>> getApi(int page) {

        // Each page holds 15 items, and isShelves 1 restricts the list to goods on the shelf; the
        // optional filters follow.
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("isShelves", 1);
        if (!TextUtils.isEmpty(goodsPlatformTypeId)) {
            map.put("goodsPlatformTypeId", goodsPlatformTypeId);
        }

        if (!TextUtils.isEmpty(year)) {
            map.put("year", year);
        }
        if (!TextUtils.isEmpty(month)) {
            map.put("month", month);
        }
        if (!TextUtils.isEmpty(day)) {
            map.put("day", day);
        }
        // Each page response posts an SLTypeEvent with the server's total count, then passes the
        // result on unchanged.
        return ApiUtil.getApi().getMallUDList(map)
                .map(result -> {
                    RxBusUtil.postEvent(new SLTypeEvent(true, result.getCount()));
                    return result;
                });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * The fragment registers with RxBus each time the base class asks for the layout, and
     * onDestroy unregisters it.
     */
    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_mall_putshelf;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
