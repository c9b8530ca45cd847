/*
 * Lists goods with isShelves 0 in a two-column staggered grid, fetched page by page through
 * getApi. The user can check items to put them back on sale, delete them, or send 1 to 8 of them
 * to SavePreviewActivity for printing or saving QR codes. Filter values (platform type id, year,
 * month, day) arrive as RxBus events and are read on each request. SetNumberEvent switches the
 * action bars and check boxes. After a shelve or delete succeeds, the fragment posts
 * RefreshEvents, reloads itself and clears the selection text. The bus registration made in init
 * is undone in onDestroy.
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
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商城管理->下架状态
 */
@Deprecated
public class MallOffShelfFragment extends RefreshLoadMoreFragment2<MallPutOffBean, MallPutOffAdapter> {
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
    @BindView(R.id.bt_delete)
    MyTextView btDelete;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.bt_print)
    MyTextView btPrint;
    @BindView(R.id.bt_preservation)
    MyTextView btPreservation;
    @BindView(R.id.ll_q_r_code)
    LinearLayout llQRCode;
    /**
     * All four start null and stay out of the request until an event sets them; an empty string
     * also counts as unset.
     */
    private String goodsPlatformTypeId, year, month, day;


    /**
     * Only stores the type filter for the next request; unlike setTime, it does not reload.
     */
    @Subscribe
    public void getGoodsPlatformTypeId(IncomingPictureEvent event) {
        goodsPlatformTypeId = event.getDate();
    }

    /**
     * Number 1 shows the shelve/delete bar and hides the QR bar. Number 2 does the reverse. Any
     * other number hides both bars. Check boxes show for every value except 0. For example, number
     * 2 hides llA, btDelete and btSave2, shows llQRCode, and turns checks on.
     */
    @Subscribe
    public void getShow(SetNumberEvent event) {
        if (event != null) {
            llA.setVisibility(event.getNumber() == 1 ? View.VISIBLE : View.GONE);
            btDelete.setVisibility(event.getNumber() == 1 ? View.VISIBLE : View.GONE);
            btSave2.setVisibility(event.getNumber() == 1 ? View.VISIBLE : View.GONE);
            llQRCode.setVisibility(event.getNumber() == 2 ? View.VISIBLE : View.GONE);
            mAdapter.setShowCheck(event.getNumber() != 0);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void setTime(YearMonthDayEvent event) {
        if (event != null) {
            year = event.getYear();
            month = event.getMonth();
            day = event.getDay();
            refreshList();
        }
    }

    @Subscribe(tags = {@Tag("UP")})
    public void setClear(ClearEvent event) {
        if (event != null && isStateShow()) {
            mAdapter.setClear();
        }
    }

    @Subscribe
    public void setRefresh(RefreshEvent event) {
        // Reloads only for the types Off and OP. Put events, which this class itself posts, do not
        // trigger it.
        if (event != null && ("Off".equals(event.getType()) || event.getType().equals("OP"))) {
            refreshList();
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mall_putshelf;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        RxBusUtil.register(this);
        // btSave stays hidden in this list; putting goods back on sale goes through btSave2.
        btSave.setVisibility(View.GONE);
        mAdapter.setType("OFF");
        mAdapter.notifyDataSetChanged();
        // Each check-box change recounts the selection and resyncs the select-all state.
        mAdapter.setOnItemCheckListener((position, isChecked) -> queryAllText());
    }

    /**
     * 是否全选
     */
    private void queryAllText() {
        setCheckedNum();
        int checkedSize = getCheckedList().size();
        int mAdapterSize = mAdapter.getData().size();
        // Select-all lights only when at least one item is checked and every item is checked. For
        // example, 3 of 3 checked selects it, 2 of 3 does not, and an empty list leaves it off.
        tvSelectAll.setSelected(checkedSize > 0 && checkedSize == mAdapterSize);
    }

    /**
     * 设置选择数量
     */
    private void setCheckedNum() {
        // Both counters get the same HTML text, with the count wrapped in a colored font tag;
        // Html.fromHtml turns it into styled text.
        String html = "已选择 <font color='#2E99A4'>" + getCheckedList().size() + "</font>个";
        tvSelectNum.setText(Html.fromHtml(html));
        tvCount.setText(Html.fromHtml(html));
    }


    /**
     * 获取选中的商品
     */
    private List<MallPutOffBean> getCheckedList() {
        // Besides filtering, this pass rewrites every item's qrCodeUrl as JSON built from its
        // goods id and sku id, checked or not. Each call builds a fresh list from a full walk of
        // the adapter data.
        List<MallPutOffBean> goodsList = new ArrayList<>();
        for (MallPutOffBean datum : mAdapter.getData()) {
            GoodsQCodeUrlBean goodsUrlBean = new GoodsQCodeUrlBean(datum.getGoodsId(), "sgoods", datum.getGoodsSkuId(), "findMe");
            datum.setQrCodeUrl(new Gson().toJson(goodsUrlBean));
            if (datum.isChecked()) {
                goodsList.add(datum);
            }
        }
        return goodsList;
    }

    @OnClick({R.id.tv_select_all, R.id.bt_delete, R.id.bt_print, R.id.bt_save2, R.id.bt_preservation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                //全选按钮
                if (mAdapter.getData().size() == 0) {
                    ToastUtil.showShortToast("暂无商品，快去上架吧~");
                    return;
                }
                // The toggle happens first and its new state is copied to every item. A partial
                // selection therefore becomes all checked, and a full one becomes all cleared.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                for (MallPutOffBean datum : mAdapter.getData()) {
                    datum.setChecked(tvSelectAll.isSelected());
                }
                mAdapter.notifyDataSetChanged();
                // Only the count needs updating; select-all was just set directly, so queryAllText
                // is not needed.
                setCheckedNum();
                break;
            case R.id.bt_save2:
                //上架
                if (getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                    break;
                }
                // Joins the checked goods ids with commas, then drops the trailing comma. For
                // example, ids 12 and 15 give "12,15,", which becomes "12,15".
                StringBuilder goodsIds = new StringBuilder();
                for (int i = 0; i < getCheckedList().size(); i++) {
                    goodsIds.append(getCheckedList().get(i).getGoodsId()).append(",");
                }
                if (goodsIds.length() > 1) {
                    goodsIds.deleteCharAt(goodsIds.length() - 1);
                }
                String goodsIdsText = goodsIds.toString();
                HashMap<String, Object> map = new HashMap<>();
                map.put("goodsIds", goodsIdsText);
                // The update sends isShelves 1, while the list query in getApi sends 0.
                map.put("isShelves", 1);
                getLifeObservable(ApiUtil.getApi().setMallUD(map)).subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        // Notifies the MallListActivity-tagged subscribers with type 2 and default
                        // subscribers with Put, then reloads and clears the selection display.
                        RxBusUtil.postEvent("MallListActivity", new RefreshEvent("2"));
                        RxBusUtil.postEvent(new RefreshEvent("Put"));
                        refreshList();
                        tvSelectAll.setSelected(false);
                        tvSelectNum.setText("");
                        tvCount.setText("");
                    }
                });
                break;
            case R.id.bt_delete:
                //删除
                if (getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                    break;
                }
                // The ids are read from the checked items only after the user confirms.
                DialogHelper.showConfirmDialog(mContext, "是否删除当前商品", () -> {
                    StringBuilder deleteIds = new StringBuilder();
                    for (int i = 0; i < getCheckedList().size(); i++) {
                        deleteIds.append(getCheckedList().get(i).getGoodsId()).append(",");
                    }
                    String deleteIdsText = deleteIds.toString();
                    // Cuts the trailing comma. For example, "12,15," becomes "12,15".
                    deleteIdsText = deleteIdsText.substring(0, deleteIdsText.length() - 1);
                    getLifeObservable(ApiUtil.getApi().delMallOff(deleteIdsText)).subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void receiveResult(Object data) {
                            RxBusUtil.postEvent("MallListActivity", new RefreshEvent("2"));
                            RxBusUtil.postEvent(new RefreshEvent("Put"));
                            refreshList();
                            tvSelectAll.setSelected(false);
                            tvSelectNum.setText("");
                            tvCount.setText("");
                        }
                    });

                });
                break;
            case R.id.bt_print:
                //打印
                List<MallPutOffBean> goodsList = getCheckedList();
                // Printing needs between 1 and 8 checked items. For example, 9 checked only shows
                // the limit toast, and nothing is stored or opened.
                if (Utils.isEmptyList(goodsList)) {
                    ToastUtil.showShortToast("最少选择一个");
                    break;
                }
                if (!Utils.isEmptyList(goodsList) && goodsList.size() > 8) {
                    ToastUtil.showShortToast("单次最多操作8张");
                    break;
                }
                // Posts type 1 to MallListActivity and stores the checked list in the DataHelper
                // singleton. Only then does it open SavePreviewActivity with "print".
                RxBusUtil.postEvent("MallListActivity", new RefreshEvent("1"));
                DataHelper.getInstance().saveQRCode(goodsList);
                SavePreviewActivity.startMe(mContext, "print");
                break;
            case R.id.bt_preservation:
                //保存
                List<MallPutOffBean> goodsList2 = getCheckedList();
                // Uses the same 1-to-8 limit and steps as printing, but opens the preview with
                // "save".
                if (Utils.isEmptyList(goodsList2)) {
                    ToastUtil.showShortToast("最少选择一个");
                    break;
                }
                if (goodsList2.size() > 8) {
                    ToastUtil.showShortToast("单次最多操作8张");
                    break;
                }
                RxBusUtil.postEvent("MallListActivity", new RefreshEvent("1"));
                DataHelper.getInstance().saveQRCode(goodsList2);
                SavePreviewActivity.startMe(mContext, "save");
                break;
        }
    }


    @Override
    protected Observable<HttpResult<List<MallPutOffBean>>> getApi(int page) {
        // Each page asks for 15 off-shelf items at the given page number; the optional filters are
        // added only when non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("isShelves", 0);
        if (!TextUtils.isEmpty(goodsPlatformTypeId))
            map.put("goodsPlatformTypeId", goodsPlatformTypeId);
        if (!TextUtils.isEmpty(year))
            map.put("year", year);
        if (!TextUtils.isEmpty(month))
            map.put("month", month);
        if (!TextUtils.isEmpty(day))
            map.put("day", day);
        // Each page response posts its total count as SLTypeEvent(false, count) and is then passed
        // on unchanged to the base class.
        return ApiUtil.getApi().getMallUDList(map).map(listHttpResult -> {
            RxBusUtil.postEvent(new SLTypeEvent(false, listHttpResult.getCount()));
            return listHttpResult;
        });
    }

    @Override
    protected void onGetDataSuccess(List<MallPutOffBean> data) {
        super.onGetDataSuccess(data);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, laid out vertically, with item heights allowed to differ.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so bus events stop reaching this fragment once it is
        // destroyed.
        RxBusUtil.unRegister(this);
    }

}
