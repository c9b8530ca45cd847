/*
 * Lists works with audit state 3 in a two-column staggered grid, requesting 15 at a time with
 * optional keyword and case-type filters. RxBus events drive it: a case-type change, a select-mode
 * toggle, a refresh request or a matching shelf event either reloads the first page or switches
 * the grid in or out of select mode. In select mode (toStart == 1) taps tick items and the bottom
 * bar shows how many are ticked. The batch button sends the ticked items to setOnlineOrOffline as
 * JSON, then reloads. Outside select mode a tap calls ProductionAuditActivity.startMe and a long
 * press marks one item through setShowUL. The bus registration made in init is undone in
 * onDestroy.
 */
package com.qy.material.ui.main.mine.works;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.OnlineOrOfflineBean;
import com.qy.material.bean.WorkReviewBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.event.SelectEvent;
import com.qy.material.event.USCaseTypeEvent;
import com.qy.material.event.UpperShelvesEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.index.designer.adapter.ProductionAuditActivity;
import com.qy.material.ui.main.mine.works.adapter.WorkReviewAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnderframeFragment extends RefreshLoadMoreFragment2<WorkReviewBean, WorkReviewAdapter>
        implements View.OnClickListener {
    /**
     * These view fields are filled from the layout by UnderframeFragment_ViewBinding and set back
     * to null by its unbind.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_btn_un_all)
    ImageView ivBtnUnAll;
    @BindView(R.id.iv_btn_all)
    ImageView ivBtnAll;
    @BindView(R.id.tv_sl)
    TextView tvSl;
    @BindView(R.id.mtv_sl_num)
    TextView mtvSlNum;
    @BindView(R.id.tv_btn_sl)
    TextView tvBtnSl;
    @BindView(R.id.tv_btn_s2)
    TextView tvBtnS2;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    private String keyword;
    /**
     * This page's type, 1 (下架). It stays 1 when the pager restores the page without calling
     * setType, as after the screen is made again.
     */
    private int mType = 1;
    /**
     * Select-mode flag copied from the last SelectEvent: 1 makes taps toggle checks, and 0 lets
     * taps open items and long presses mark them. It starts at 0.
     */
    private int toStart;
    /**
     * Case-type filter: 1 to 3 filter by type, while 4 or more sends no caseType at all, both in
     * getDate and in getApi.
     */
    int caseType = 4;
    /**
     * Sent as auditState in every request and compared with each UpperShelvesEvent in
     * getUpperShelves.
     */
    private final int auditState = 3;
    public void setType(int type) {
        mType = type;
    }
    /**
     * Stores the type first so that later pages from getApi keep the same filter, then reloads the
     * first page with it.
     */
    @Subscribe
    public void getCaseType(USCaseTypeEvent event){
        caseType = event.getCaseType();
      getDate(caseType);
    }

    /**
     * Entering select mode turns off pull-to-refresh, shows the bottom bar and checkboxes, unticks
     * every item and resets the counter to zero. Any other state turns refresh back on and hides
     * the bar and checkboxes.
     */
    @Subscribe
    public void onSearch(SelectEvent event) {
        toStart = event.getState();
        if(toStart == 1){
            mRefreshLayout.setEnableRefresh(false);
            ivBtnUnAll.setVisibility(View.VISIBLE);
            ivBtnAll.setVisibility(View.GONE);
            rlBtn.setVisibility(View.VISIBLE);
            mAdapter.setShowCheck(true);
            mAdapter.checkedAll(false);
            unslTypeNotify();
            // type 0 上架 1  下架
            if(mType == 0){
                tvBtnS2.setVisibility(View.VISIBLE);
                tvBtnSl.setVisibility(View.GONE);
            } else {
                tvBtnS2.setVisibility(View.GONE);
                tvBtnSl.setVisibility(View.VISIBLE);
            }
        } else {
            mRefreshLayout.setEnableRefresh(true);
            rlBtn.setVisibility(View.GONE);
            mAdapter.setShowCheck(false);
        }
        // A full redraw is needed here because the checkbox visibility is an adapter-wide setting.
        mAdapter.notifyDataSetChanged();
    }
    @Subscribe
    public void isRefresh(RefreshEvent event){
        if (event.isRefresh()){
            getDate(caseType);
        }
    }
    @Subscribe
    public void getUpperShelves(UpperShelvesEvent event){
        // Only events that carry this page's audit state 3 reload the list. The
        // UpperShelvesEvent(1) this fragment posts after a batch action does not match, so it does
        // not trigger a second reload.
        if (event.getUpperShelves() == auditState){
            getDate(caseType);
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Registering here lets the fragment receive the events handled above; onDestroy undoes
        // it.
        RxBusUtil.register(this);
        mAdapter.setAuditState(false);
        mAdapter.checkedAll(false);
        setLinstener();
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_a;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, scrolling vertically.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    private void setLinstener() {

        // In select mode a tap flips the item's check and recounts all items. With 5 items and 4
        // ticked, ticking the fifth gives a count of 5, which equals the size, so slType shows the
        // all-ticked state. Unticking one of the 5 gives 4 and unSingle(4).
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            WorkReviewBean bean = mAdapter.getData().get(i);
            if (toStart == 1) {
                int indexTure = 0;
                if (!bean.isChecked()) {
                    bean.setChecked(true);

                    // The count is taken after the flip, so it includes the tapped item.
                    for (int a = 0; a < mAdapter.getData().size(); a++) {
                        if (mAdapter.getData().get(a).isChecked()) {
                            indexTure = indexTure + 1;
                        }
                    }
                    if(indexTure == mAdapter.getData().size()){
                        slType();
                    } else {
                        unSingle(indexTure);
                    }


                } else {
                    bean.setChecked(false);
                    for (int a = 0; a < mAdapter.getData().size(); a++) {
                        if (mAdapter.getData().get(a).isChecked()) {
                            indexTure = indexTure + 1;
                        }
                    }
                    unSingle(indexTure);
                }

                // Only the tapped item is redrawn here; slType also redraws the whole list.
                mAdapter.notifyItemChanged(i);
            } else {
                // Outside select mode, tapping the long-pressed item clears its mark and resets
                // the adapter position to -1 instead of opening it.
                if(mAdapter.getData().get(i).isShowUL()){
                    mAdapter.getData().get(i).setShowUL(false);
                    mAdapter.setPosition(-1);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ProductionAuditActivity.startMe(mContext, bean.getId(), bean.getCaseType(), bean.getAuditState(),mType);
                }
            }
        });
        // Long press acts only outside select mode, and the listener returns whether it acted.
        mAdapter.setOnItemLongClickListener((adapter, view, i) -> {
            if (toStart == 0) {
                mAdapter.getData().get(i).setShowUL(true);
                mAdapter.setPosition(i);
                mAdapter.notifyDataSetChanged();
            }
            return toStart == 0;
        });
    }


    /**
     * Reloads the first page: the map has no page key, the result replaces the adapter data and
     * every check is cleared. The argument is the case type; for example, i = 2 sends {limit=15,
     * auditState=3, caseType=2}, plus keyword when one is set.
     */
    final void getDate(int i) {

        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("auditState", auditState);
        if (i < 4) {
            map.put("caseType", i);
        }

        getLifeObservable(ApiUtil.getApi().getUpperLowerShelves
                (map)).subscribe(new BaseObserver<List<WorkReviewBean>>(mContext) {
            @Override
            public void receiveResult(List<WorkReviewBean> list) {
                mAdapter.setNewData(list);
                // The list now holds page 1, so load-more goes on from page 2.
                page = 1;
                mAdapter.checkedAll(false);
                mAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Builds the same query as getDate from the current fields and adds the requested page number,
     * so paged loads keep the current case type and keyword.
     */
    @Override
    protected Observable<HttpResult<List<WorkReviewBean>>> getApi(int page) {

        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("auditState", auditState);
        if (caseType < 4) {
            map.put("caseType", caseType);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }

        map.put("page", page);
        ApiUtil.getApi().getUpperLowerShelves(map);
        return ApiUtil.getApi().getUpperLowerShelves(map);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }


    /**
     * The two select-all images swap visibility. iv_btn_un_all ticks every item and shows
     * iv_btn_all, and iv_btn_all unticks every item and shows iv_btn_un_all again.
     */
    @OnClick({R.id.iv_btn_un_all, R.id.iv_btn_all, R.id.tv_btn_s2, R.id.tv_btn_sl})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_all:
                mAdapter.checkedAll(false);
                unslType();
                break;
            case R.id.iv_btn_un_all:
                mAdapter.checkedAll(true);
                slType();
                break;
            case R.id.tv_btn_sl:

                DialogHelper.showConfirmDialog(mContext, "是否确认批量上架", () -> {
                    // One OnlineOrOfflineBean is built per ticked item, from its id and case type,
                    // with the same value 1 as the middle argument for each.
                    List<OnlineOrOfflineBean> list = new ArrayList<>();
                    List<WorkReviewBean> works = mAdapter.getData();
                    for (int i = 0; i < works.size(); i++) {
                        if (works.get(i).isChecked()) {
                            list.add(new OnlineOrOfflineBean(works.get(i).getId(), 1, works.get(i).getCaseType()));
                        }
                    }
                    // Gson turns the list into a JSON array string, and that string is the request
                    // body argument.
                    String s = new Gson().toJson(list);

                    getLifeObservable(ApiUtil.getApi().setOnlineOrOffline
                            (s)).subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void receiveResult(Object o) {
                            // The event carries 1, not this page's 3, so getUpperShelves in this
                            // fragment ignores it.
                            RxBusUtil.postEvent(new UpperShelvesEvent(1));
                            ToastUtil.showShortToast("上架成功");
                            // getDate also clears every check, and unslTypeNotify then resets the
                            // bar text to zero selected.
                            getDate(caseType);
                            unslTypeNotify();
                        }
                    });
                });


                break;
            default:
                break;
        }
    }

    /**
     * Zero-selected state with a full redraw; it differs from unslTypeNotify only by that redraw.
     */
    private void unslType() {
        ivBtnUnAll.setVisibility(View.VISIBLE);
        ivBtnAll.setVisibility(View.GONE);
        tvSl.setText("全选");
        mtvSlNum.setText("已选0个");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The count shown is the full data size, so this state is correct only when every item is
     * ticked. The callers use it after checkedAll(true) or when the tally equals the size.
     */
    private void slType() {
        ivBtnUnAll.setVisibility(View.GONE);
        ivBtnAll.setVisibility(View.VISIBLE);
        tvSl.setText("取消全选");
        mtvSlNum.setText("已选" + mAdapter.getData().size() + "个");
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Shows the given tally without redrawing; the tap handler redraws the tapped item itself.
     */
    private void unSingle(int num){
        ivBtnUnAll.setVisibility(View.VISIBLE);
        ivBtnAll.setVisibility(View.GONE);
        tvSl.setText("全选");
        mtvSlNum.setText("已选" + num + "个");
    }

    /**
     * Zero-selected state without a redraw, for callers such as onSearch that redraw afterwards.
     */
    final void unslTypeNotify() {
        ivBtnUnAll.setVisibility(View.VISIBLE);
        ivBtnAll.setVisibility(View.GONE);
        tvSl.setText("全选");
        mtvSlNum.setText("已选0个");
    }
}
