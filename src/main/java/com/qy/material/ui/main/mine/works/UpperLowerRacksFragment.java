/*
 * Shows a two-column paged list of works, filtered by an audit state chosen from mType, a case
 * type and a search keyword. Users change a work's online state one at a time by long press, or in
 * batches through a selection mode. Paging runs through getApi, which receives a page number,
 * while getDate reloads the first result set after a search, a case-type change or a batch update.
 * RxBus events drive the state: ResultEvent sets the keyword, USCaseTypeEvent sets the case type,
 * and SelectEvent toggles selection mode through toStart. Selection lives in each item's checked
 * flag, and slType and unslType redraw the select-all toggle and count from it.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.OnlineOrOfflineBean;
import com.qy.material.bean.SlBean;
import com.qy.material.bean.WorkReviewBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SelectEvent;
import com.qy.material.event.USCaseTypeEvent;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.ui.common.RefreshLoadMoreFragment;
import com.qy.material.ui.main.index.designer.adapter.ProductionAuditActivity;
import com.qy.material.ui.main.mine.works.adapter.WorkReviewAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.ListToStrUtils;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpperLowerRacksFragment extends RefreshLoadMoreFragment<WorkReviewBean, WorkReviewAdapter> implements View.OnClickListener{
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.rv)
    RecyclerView rv;

    private boolean type;
    private RecyclerView mRv;
    private ImageView ivAll;
    private ImageView ivUnAll;
    private TextView tvsl;
    private int state;
    /**
     * 1 while selection mode is on, set from SelectEvent. Any other value means normal mode, where
     * a tap opens the audit screen and a long press changes a single item.
     */
    private int toStart;
    private TextView btn_s1;
    private TextView btn_s2;
    private TextView slNum;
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
    /**
     * Last keyword from a search ResultEvent. While it is empty, it is left out of every request.
     */
    private String keyword;
    private List<WorkReviewBean> mlist;
    private List<SlBean> mslList;
    /**
     * Case-type filter. Values below 4 are sent as caseType, while the default 4 leaves the filter
     * off; for example, 2 sends caseType=2 and 4 sends nothing.
     */
    private int caseType = 4;
    /**
     * Selects the list. 0 queries auditState 1 and changes items to state 3; 1 queries auditState
     * 3 and changes items to state 1. It stays 0 when setType is never called.
     */
    private int mType;

    @Override
    protected int getViewId() {
        return R.layout.fragment_a;
    }

    public  void getState(int state){
        this.state = state;
    }
    /**
     * Both query builders read mType each time they run, so setting it after the first load
     * affects only later requests.
     */
    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Only events typed "search" are handled. An empty keyword is still stored, which drops the
     * keyword from later pages, but it does not trigger a reload.
     */
    @Subscribe
    public void getEditText(ResultEvent event) {
        if (event.getType().equals("search")) {
            keyword = event.getData();
            if (!TextUtils.isEmpty(keyword)) {
                getDate(caseType);
            }
        }
    }

    /**
     * Any case type reloads the list at once and keeps the current keyword.
     */
    @Subscribe
    public void getCaseType(USCaseTypeEvent event){
        caseType = event.getCaseType();
        getDate(caseType);
    }

    /**
     * Entering selection mode (state 1) disables pull-to-refresh and shows the bottom bar with the
     * batch button that matches mType. It also shows the check boxes and unchecks every item, so
     * the count restarts at 0. Leaving the mode hides the bar and check boxes but keeps the items'
     * checked flags until the next entry clears them.
     */
    @Subscribe
    public void onSearch(SelectEvent event) {
        mslList.clear();
        toStart = event.getState();
        event.isType();
        if (toStart == 1) {
            mRefreshLayout.setEnableRefresh(false);
            ivBtnUnAll.setVisibility(View.VISIBLE);
            ivBtnAll.setVisibility(View.GONE);
            rlBtn.setVisibility(View.VISIBLE);
            mAdapter.setShowCheck(true);
            mAdapter.checkedAll(false);
            unslType();
            if (mType == 0){
                tvBtnS2.setVisibility(View.VISIBLE);
                tvBtnSl.setVisibility(View.GONE);
            }else {
                tvBtnS2.setVisibility(View.GONE);
                tvBtnSl.setVisibility(View.VISIBLE);
            }
        } else {
            mRefreshLayout.setEnableRefresh(true);
            rlBtn.setVisibility(View.GONE);
            mAdapter.setShowCheck(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Paired with the unregister in onDestroy, so the subscribe methods fire only between the
        // two calls.
        RxBusUtil.register(this);
        mlist = new ArrayList<>();
        mslList = new ArrayList<>();
        mAdapter.setAuditState(false);
        mAdapter.checkedAll(false);
        mlist = mAdapter.getData();

        setLinstener();
    }

    private void setLinstener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkReviewBean bean = mAdapter.getData().get(position);
                // In selection mode a tap toggles the item. Checking it scans the whole list and
                // switches to the all-selected state only when no unchecked item remains. For
                // example, with three items of which two are checked, checking the third calls
                // slType.
                if (toStart == 1) {
                    if (!bean.isChecked()) {
                        bean.setChecked(true);
                        // all items selected -> show "deselect all" state
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (!mAdapter.getData().get(i).isChecked()) {
                                unslType();
                                // Returning here skips notifyItemChanged, but unslType has already
                                // refreshed the whole list.
                                return;
                            }
                        }
                        slType();

                    } else {
                        bean.setChecked(false);
                        unslType();
                    }
                    mAdapter.notifyItemChanged(position);
                } else {
                    // Outside selection mode a tap opens the audit screen for this work and passes
                    // mType along.
                    ProductionAuditActivity.startMe(mContext,bean.getId(),bean.getCaseType(),bean.getAuditState(),mType);
            }
        }});
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press is consumed only in normal mode.
                if(toStart == 0){
                    WorkReviewBean workReviewBean = mAdapter.getData().get(position);
                    List<OnlineOrOfflineBean> beanList = new ArrayList<>();
                    String id = workReviewBean.getId();
                    // mType 0 sends state 3 and any other mType sends state 1, matching the batch
                    // buttons. The confirm callback builds a one-element list, sends it as JSON,
                    // and on success updates the list locally.
                    if(mType == 0){
                        DialogHelper.showConfirmDialog(mContext, "点击选择下架", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // A single-item change sends a one-element array with the item's
                                // own caseType. Batch changes also use each item's own caseType.
                                beanList.add(new OnlineOrOfflineBean(id,3,workReviewBean.getCaseType()));
                                String json = new Gson().toJson(beanList);
                                getLifeObservable(ApiUtil.getApi().setOnlineOrOffline(json)).subscribe(new BaseObserver<Object>(mContext) {
                                    @Override
                                    public void receiveResult(Object o) {

                                        // Removing just this item keeps every page already loaded,
                                        // whereas getDate would replace them with the first page.
                                        mAdapter.getData().remove(workReviewBean);
                                        mAdapter.notifyDataSetChanged();
                                        ToastUtil.showShortToast("下架成功");
                                    }
                                });
                            }
                        });
                    }else {
                        DialogHelper.showConfirmDialog(mContext, "点击选择上架", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                beanList.add(new OnlineOrOfflineBean(id,1,workReviewBean.getCaseType()));
                                ListToStrUtils.join(beanList, ",");
                                String json = new Gson().toJson(beanList);
                                getLifeObservable(ApiUtil.getApi().setOnlineOrOffline(json)).subscribe(new BaseObserver<Object>(mContext) {
                                    @Override
                                    public void receiveResult(Object o) {
                                        mAdapter.getData().remove(workReviewBean);
                                        mAdapter.notifyDataSetChanged();
                                        ToastUtil.showShortToast("上架成功");
                                    }
                                });
                            }
                        });
                    }
                }
                // In selection mode the long press is reported as unhandled.
                return toStart == 0;
            }
        });
    }

    /**
     * Refetches the first result set with the current filters and replaces the adapter's data.
     * Unlike getApi it sends no page parameter, so filter changes must be made in both methods.
     */
    private void getDate(int caseType) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (mType == 0){
            map.put("auditState", 1);
        }else if (mType == 1){
            map.put("auditState", 3);
        }
        if (caseType < 4) {
            map.put("caseType", caseType);
        }
        getLifeObservable(ApiUtil.getApi().getUpperLowerShelves(map)).subscribe(new BaseObserver<List<WorkReviewBean>>(mContext) {
            @Override
            public void receiveResult(List<WorkReviewBean> list) {
                mAdapter.setNewData(list);
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Receives the page to load and builds the same limit-15 filters as getDate, plus page. For
     * example, page 2 with mType 1, caseType 4 and no keyword sends limit=15, auditState=3 and
     * page=2, with no caseType or keyword.
     */
    @Override
    protected Observable<HttpResult<List<WorkReviewBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        if (mType == 0){
            map.put("auditState", 1);
        }else if (mType == 1){
            map.put("auditState", 3);
        }if (caseType < 4) {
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
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns scrolled vertically, with items of varying height.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the RxBus registration made in init, so no event reaches the fragment after it is
        // destroyed.
        RxBusUtil.unRegister(this);
    }

    @Override
    @OnClick({  R.id.iv_btn_un_all,  R.id.iv_btn_all, R.id.tv_btn_sl, R.id.tv_btn_s2})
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
                // Sends every checked item with state 1 and its own caseType, then reloads the
                // first page. With nothing checked, the request body is an empty JSON array.
                List<OnlineOrOfflineBean> beanList = new ArrayList<>();
                List<WorkReviewBean> mlist = mAdapter.getData();

                for (int i = 0;i<mlist.size();i++){
                    if(mlist.get(i).isChecked()){
                        beanList.add(new OnlineOrOfflineBean(mlist.get(i).getId(),1,mlist.get(i).getCaseType()));
                    }
                }
                String json = new Gson().toJson(beanList);

                getLifeObservable(ApiUtil.getApi().setOnlineOrOffline(json)).subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("上架成功");
                        getDate(caseType);
                    }
                });

                break;
            case R.id.tv_btn_s2:

                // Same batch flow with state 3; this button is the one shown when mType is 0.
                List<OnlineOrOfflineBean> beanList1 = new ArrayList<>();
                 mlist = mAdapter.getData();
                for (int i = 0;i<mlist.size();i++){
                    if(mlist.get(i).isChecked()){
                        beanList1.add(new OnlineOrOfflineBean(mlist.get(i).getId(),3,mlist.get(i).getCaseType()));
                    }
                }

                String json1 = new Gson().toJson(beanList1);
                getLifeObservable(ApiUtil.getApi().setOnlineOrOffline(json1)).subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("下架成功");
                        getDate(caseType);
                    }
                });
                break;
        }
    }

    /**
     * Shows the not-all-selected state with the select-all label and a count of checked items
     * found by a full scan. For example, 2 checked items out of 5 shows 已选2个.
     */
    private void unslType() {
        ivBtnUnAll.setVisibility(View.VISIBLE);
        ivBtnAll.setVisibility(View.GONE);
        tvSl.setText("全选");
        int checkedNum = 0;
        for (WorkReviewBean bean : mAdapter.getData()) {
            if (bean.isChecked()) {
                checkedNum++;
            }
        }
        mtvSlNum.setText("已选" + checkedNum + "个");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the all-selected state. The count is the list size with no scan, which matches only
     * when every item is checked, as after checkedAll(true) or the item-click scan.
     */
    private void slType() {
        ivBtnUnAll.setVisibility(View.GONE);
        ivBtnAll.setVisibility(View.VISIBLE);
        tvSl.setText("取消全选");
        mtvSlNum.setText("已选" + mAdapter.getData().size() + "个");
        mAdapter.notifyDataSetChanged();
    }
}
