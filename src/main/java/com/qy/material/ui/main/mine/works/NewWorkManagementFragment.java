/*
 * Shows the cases for one audit state in a two-column staggered grid and lets the user select them
 * and batch-delete them. refreshLayout() resets page to 1, and getData() then queries the case
 * list with whichever filters are non-empty. initData() loads the results into the adapter and
 * reapplies the current selection. The selection lives in mListDTOS, is changed by item taps,
 * onCheck(), checkedAll() and checkAll(), and is counted by setNum(). RxBus events change the
 * filters, toggle selection mode or force reloads; registration happens in getViewId() and is
 * undone in onDestroy().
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

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CaseManageDeleteBean;
import com.qy.material.bean.CaseManageNewBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.WorkEvent;
import com.qy.material.event.WorkListEvent;
import com.qy.material.event.WorkManagementEvent;
import com.qy.material.ui.main.mine.works.adapter.NewWorkManagementAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewWorkManagementFragment extends BaseFragment {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private NewWorkManagementAdapter mAdapter;
    private String companyId = "";
    private String companyType = "";
    private String designerId = "";
    private String type = "";
    private String clientType = "";
    private String mKeyword = "";
    private int page = 1;
    private String state; //状态
    private boolean isShowCheck;//是否显示checkbox
    @BindView(R.id.iv_btn_all)
    ImageView ivBtnAll;
    @BindView(R.id.iv_btn_un_all)
    ImageView ivBtnUnAll;
    @BindView(R.id.tv_btn_s2)
    TextView tvBtnS2;
    @BindView(R.id.tv_sl)
    TextView tvSl;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.mtv_sl_num)
    TextView mtvSlNum;
    private List<CaseManageNewBean.ListDTO> mListDTOS = new ArrayList<>();
    private boolean isCheckAll;
    private int curPosition = -1;
    private String auditPermission;

    /**
     * Stores the audit state this page filters on and passes to detail screens; returns this so
     * the call can be chained at creation.
     */
    public NewWorkManagementFragment setType(String type) {
        this.state = type;
        return this;
    }

    @Override
    protected int getViewId() {
        // Registers for RxBus events when the layout id is requested, pairing with the unregister
        // call in onDestroy().
        RxBusUtil.register(this);
        return R.layout.fragment_new_work_management;
    }

    @Subscribe(tags = {@Tag("refresh")})
    public void onrefresh(ResultEvent event) {
        // Reloads page 1 only when isStateShow() holds, as do the other event handlers here.
        if (isStateShow()) refreshLayout();
    }

    @Subscribe(tags = {@Tag("workVideoDetail")})
    public void onEvent(RefreshEvent event) {
        if (isStateShow()) {
            // curPosition is the position of the last tapped item, or -1 when there is none.
            if (curPosition < 0 || curPosition >= mAdapter.getData().size()) return;
            // Removes the last tapped item locally instead of reloading. After a batch delete
            // curPosition is already -1, so this step is skipped and the full reload runs instead.
            mAdapter.getData().remove(curPosition);
            mAdapter.notifyItemRemoved(curPosition);
        }
    }

    @Subscribe(tags = {@Tag("workVideoDetails")})
    public void onWorkVideo(RefreshEvent event) {
        if (isStateShow()) refreshLayout();
    }

    @Override
    protected void init(View view) {
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            refreshLayout();
        });
        mAdapter = new NewWorkManagementAdapter(null);
        mRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRv.setAdapter(mAdapter);

        // Paging is driven by the adapter's load-more at the list bottom, not by the refresh
        // layout, whose load-more is disabled above.
        mAdapter.setOnLoadMoreListener(() -> {
            onLoadMore();
        }, mRv);
        refreshLayout();
        mAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            // A long press starts a fresh selection: it empties the list, shows the action bar,
            // posts "ItemLong" and turns on checkboxes in the adapter. It does not set
            // isShowCheck, so taps keep opening detail screens until a "ShowCheck" event arrives.
            mListDTOS.clear();
            rlBtn.setVisibility(View.VISIBLE);
            RxBusUtil.postEvent("ItemLong", new ResultEvent(true));
            mAdapter.setShowCheck(true);
            mAdapter.notifyDataSetChanged();
            ivBtnUnAll.setVisibility(View.VISIBLE);
            ivBtnAll.setVisibility(View.GONE);
            tvSl.setText("全选");
            setNum(mListDTOS);
            return false;
        });
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CaseManageNewBean.ListDTO listDTO = (CaseManageNewBean.ListDTO) adapter.getData().get(position);
            // Remembered so that a later "workVideoDetail" event can remove this item.
            curPosition = position;
            if (!isShowCheck) {
                // Case type 4 opens the video detail screen, 7 opens the 3D screen, and any other
                // type opens the production work screen, each given the id and the audit state.
                if (listDTO.getCaseType() == 4)
                    WorkVideoDetailsActivity.startMe(mContext, listDTO.getId(), state);
                else if(listDTO.getCaseType() == 7)
                    Work3DActivity.startMe(mContext, listDTO.getId(), state);
                else ProductionWorkActivity.startMe(mContext, listDTO.getId(), listDTO.getCaseType(), state);
            } else {
                // items in audit state 0 or 4 cannot be selected
                if (listDTO.getAuditState() == 0 || listDTO.getAuditState() == 4) {
                    return;
                }
                // Toggles the item's flag, mirrors the change in mListDTOS, then redraws just that
                // cell.
                if (!listDTO.isChecked()) {
                    listDTO.setChecked(true);
                    onCheck(new WorkEvent(listDTO, true));
                } else {
                    listDTO.setChecked(false);
                    onCheck(new WorkEvent(listDTO, false));
                }
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    public void onCheck(WorkEvent event) {
        if (event.isCheck()) {
            mListDTOS.add(event.getBean());
        } else {
            // Matches by id, because after a reload the tapped bean and the stored one can be
            // different objects.
            for (int i = 0; i < mListDTOS.size(); i++) {
                if (TextUtils.equals(mListDTOS.get(i).getId(), event.getBean().getId())) {
                    mListDTOS.remove(i);
                }
            }
        }
        setNum(mListDTOS);
    }

    private void setNum(List<CaseManageNewBean.ListDTO> beans) {
        mtvSlNum.setText("已选" + beans.size() + "个");
    }

    @Subscribe(tags = {@Tag("ShowCheck")})
    public void onShowCheck(ResultEvent event) {
        if (!isStateShow()) {
            return;
        }
        // This event switches selection mode on or off. Turning it off clears the selection, hides
        // the action bar and unchecks every item except those in audit state 0 or 4.
        isShowCheck = event.isSuccess();
        mAdapter.setShowCheck(event.isSuccess());
        if (!isShowCheck) {
            mListDTOS.clear();
            rlBtn.setVisibility(View.GONE);
            for (CaseManageNewBean.ListDTO listDTO : mAdapter.getData()) {
                if (listDTO.getAuditState() == 0 || listDTO.getAuditState() == 4) {
                    continue;
                } else {
                    listDTO.setChecked(false);
                }
            }
            setNum(mListDTOS);

        }
        mAdapter.notifyDataSetChanged();
    }

    public void checkedAll(ResultEvent event) {
        if (event.isSuccess()) {
            // This local list shadows the field; checkAll() then copies it into the field,
            // replacing any earlier selection.
            List<CaseManageNewBean.ListDTO> mListDTOS = new ArrayList<>();
            for (CaseManageNewBean.ListDTO listDTO : mAdapter.getData()) {
                // Skipped items keep whatever flag they already had.
                if (listDTO.getAuditState() == 0 || listDTO.getAuditState() == 4) {
                    continue;
                } else {
                    listDTO.setChecked(true);
                    mListDTOS.add(listDTO);
                }
            }
            mAdapter.notifyDataSetChanged();
            checkAll(new WorkListEvent(mListDTOS, true));
        } else {
            for (CaseManageNewBean.ListDTO listDTO : mAdapter.getData()) {
                if (listDTO.getAuditState() == 0 || listDTO.getAuditState() == 4) {
                    continue;
                } else {
                    listDTO.setChecked(false);
                }
            }
            mAdapter.notifyDataSetChanged();
            // Passing the full data with false just empties the selection inside checkAll().
            checkAll(new WorkListEvent(mAdapter.getData(), false));
        }
    }

    @Subscribe(tags = {@Tag("NewWorkManagementActivity")})
    public void onEvent(WorkManagementEvent event) {
        // Takes every filter from the event, overwriting earlier values, then reloads page 1 with
        // them.
        companyId = event.getCompanyId();
        companyType = event.getCompanyType();
        designerId = event.getDesignerId();
        type = event.getType();
        mKeyword = event.getKeyword();
        clientType = event.getClientType();
        refreshLayout();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isStateShow()) {
            // Posts the current selection mode on "visibility", then reloads.
            RxBusUtil.postEvent("visibility", new ResultEvent(isShowCheck));
            refreshLayout();
        }
    }

    /**
     * Re-marks loaded items whose id is in beans; ids are compared because a reload brings new
     * objects.
     */
    private void setCheck(List<CaseManageNewBean.ListDTO> beans) {
        List<CaseManageNewBean.ListDTO> listDTOS = mAdapter.getData();
        for (int i = 0; i < beans.size(); i++) {
            for (int j = 0; j < listDTOS.size(); j++) {
                if (TextUtils.equals(listDTOS.get(j).getId(), beans.get(i).getId())) {
                    listDTOS.get(j).setChecked(true);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    private void onLoadMore() {
        page++;
        getData();
    }


    private void refreshLayout() {
        page = 1;
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // limit is the largest int, so one request asks for all matching cases; page still
        // advances on load-more.
        map.put("limit", Integer.MAX_VALUE);
        map.put("page", page);
        // Only non-empty filters are sent. For example, with just companyId "5" and state "1" set,
        // the map holds limit, page, companyId and auditState.
        if (!TextUtils.isEmpty(companyId)) {
            map.put("companyId", companyId);
        }
        if (!TextUtils.isEmpty(companyType)) {
            map.put("companyType", companyType);
        }
        if (!TextUtils.isEmpty(designerId)) {
            map.put("designerId", designerId);
        }
        if (!TextUtils.isEmpty(mKeyword)) {
            map.put("keyword", mKeyword);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("caseType", type);
        }

        if (!TextUtils.isEmpty(state)) {
            map.put("auditState", state);
        }
        if (!TextUtils.isEmpty(clientType)) {
            map.put("clientType", clientType);
        }
        getLifeObservable(ApiUtil.getApi()
                        .caseManageNewList(map))
                .subscribe(new BaseObserver<CaseManageNewBean>(mContext) {
                    @Override
                    public void receiveResult(CaseManageNewBean bean) {
                        // Stored as a string before initData() runs, so the adapter gets the value
                        // from this response.
                        auditPermission = bean.getAuditPermission() + "";
                        initData(bean);
                    }
                });
    }

    private void initData(CaseManageNewBean bean) {
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));

        mAdapter.setAuditPermission(auditPermission);
        // Page 1 replaces the adapter data and ends the pull-down refresh; later pages append and
        // finish load-more.
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
            mAdapter.disableLoadMoreIfNotFullPage(mRv);
            mRefreshLayout.finishRefresh();

        } else {
            mAdapter.addData(bean.getList());
            mAdapter.loadMoreComplete();
            mRefreshLayout.finishLoadMore();
        }
        // Fewer than 15 results ends paging; for example, 10 items on page 1 show the no-more
        // footer at once.
        if (bean.getList().size() < 15) {
            mAdapter.loadMoreEnd();
        }
        // Selection is reapplied after every load because new items arrive unchecked. With
        // isCheckAll set, all selectable items, newly appended ones included, are checked again.
        setCheck(mListDTOS);
        if (isCheckAll) {
            checkedAll(new ResultEvent(true));
        }

    }

    /**
     * Replaces the whole selection with the event's beans, or empties it, then updates the count.
     */
    public void checkAll(WorkListEvent event) {
        if (event.isCheck()) {
            mListDTOS.clear();
            mListDTOS.addAll(event.getBeans());

        } else {
            mListDTOS.clear();

        }
        setNum(mListDTOS);
    }

    @OnClick({R.id.iv_btn_all, R.id.iv_btn_un_all, R.id.tv_btn_s2})
    public void onClick(View view) {
        switch (view.getId()) {
            // iv_btn_all is the icon shown while everything is selected, so tapping it deselects;
            // setting isCheckAll to false stops initData() from reselecting.
            case R.id.iv_btn_all:
                //取消全选
                isCheckAll = false;
                mListDTOS.clear();

                ivBtnUnAll.setVisibility(View.VISIBLE);
                ivBtnAll.setVisibility(View.GONE);
                tvSl.setText("全选");
                checkedAll(new ResultEvent(false));
                break;
            // Setting isCheckAll to true makes each later load reselect every selectable item.
            case R.id.iv_btn_un_all:
                //全选
                isCheckAll = true;
                mListDTOS.clear();
                ivBtnUnAll.setVisibility(View.GONE);
                ivBtnAll.setVisibility(View.VISIBLE);
                tvSl.setText("取消全选");
                checkedAll(new ResultEvent(true));

                break;
            case R.id.tv_btn_s2:
                // Delete needs at least one selected item; otherwise a toast asks for one.
                if (Utils.isEmptyList(mListDTOS)) {
                    ToastUtils.show("至少选择一个");
                } else {
                    caseManageDelete();
                }
                break;
        }
    }

    private void caseManageDelete() {
        List<CaseManageDeleteBean> caseManageDeleteBeans = new ArrayList<>();
        // Each selected case is sent as an id and case-type pair, serialised into one JSON string.
        for (CaseManageNewBean.ListDTO beans : mListDTOS) {
            caseManageDeleteBeans.add(new CaseManageDeleteBean(beans.getId(), beans.getCaseType()));
        }
        // Runs the request on the io scheduler and delivers the result on the main thread, because
        // the callback updates views.
        ApiUtil.getApi()
                .caseManageDelete(GsonUtil.toJson(caseManageDeleteBeans))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        // Success is read from the response's code field. Only "200" counts;
                        // otherwise the response's msg is shown.
                        String code = GsonUtil.getFieldValue(s, "code");
                        String msg = GsonUtil.getFieldValue(s, "msg");
                        if ("200".equals(code)) {
                            ToastUtil.showShortToast("删除成功");
                            mListDTOS.clear();
                            setNum(mListDTOS);
                            // curPosition is reset before "workVideoDetail" is posted, so this
                            // fragment's own handler skips the single-item removal and the reload
                            // below refreshes the list.
                            curPosition = -1;
                            RxBusUtil.postEvent("workVideoDetail", new RefreshEvent(true));
                            // Posts the audit state whose list changed on "work_delete".
                            RxBusUtil.postEvent("work_delete", state);
                            refreshLayout();
                        } else ToastUtils.show(msg);
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no RxBus event reaches this fragment after it is
        // destroyed.
        RxBusUtil.unRegister(this);
        super.onDestroy();

    }
}
