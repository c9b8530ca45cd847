/*
 * Shows works with audit state 1 in a two-column grid, filtered by case type and an optional
 * keyword, and lets the user check items and send them in one batch request. RxBus events drive
 * the screen: a case-type event stores the filter and reloads, a select event switches between
 * browsing and selection mode, and refresh or shelf events reload. getDate replaces the list and
 * resets page to 1, while getApi builds later pages with the same filters. The batch button posts
 * the checked items as JSON, then announces the change, reloads and resets the count bar. Events
 * are received only between init and onDestroy.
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

public class UpperShelfFragment extends RefreshLoadMoreFragment2<WorkReviewBean, WorkReviewAdapter>
        implements View.OnClickListener {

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

    /**
     * Selection state from the last SelectEvent: 1 is selection mode, 0 is browsing mode, where
     * long press works.
     */
    private int toStart;

    /**
     * Chooses which batch button selection mode shows (0 shows tvBtnS2, any other value tvBtnSl)
     * and is passed on to the detail screen.
     */
    private int mType;

    public void setType(int type) {
        mType = type;
    }

    /**
     * 案例类型 默认4 全选（不按类型筛选）
     */
    int caseType = 4;
    private String keyword;

    @Subscribe
    public void getCaseType(USCaseTypeEvent event) {
        // The field is stored so that later pages and reloads keep the same filter.
        this.caseType = event.getCaseType();
        getDate(this.caseType);
    }

    @Subscribe
    public void onSearch(SelectEvent event) {
        toStart = event.getState();
        // State 1 shows the check boxes, clears every check, resets the count to 0 and picks one
        // batch button; any other state hides the bar and the check boxes.
        if (toStart == 1) {
            mRefreshLayout.setEnableRefresh(false);
            ivBtnUnAll.setVisibility(View.VISIBLE);
            ivBtnAll.setVisibility(View.GONE);
            rlBtn.setVisibility(View.VISIBLE);
            mAdapter.setShowCheck(true);
            mAdapter.checkedAll(false);
            unslTypeNotify();

            if (mType == 0) {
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
        // Checks are cleared on both paths, so leaving selection mode also drops the selection; a
        // full redraw applies the new check box visibility to every item.
        mAdapter.checkedAll(false);
        mAdapter.notifyDataSetChanged();

    }

    @Subscribe
    public void isRefresh(RefreshEvent refreshEvent) {
        // Only a true flag reloads; a false one is ignored.
        if (refreshEvent.isRefresh()) {
            getDate(caseType);
        }
    }

    @Subscribe
    public void getUpperShelves(UpperShelvesEvent shelvesEvent) {
        // Only value 1 reloads, so the UpperShelvesEvent(3) this fragment posts after a batch does
        // not reload it a second time here.
        if (shelvesEvent.getUpperShelves() == 1) {
            getDate(caseType);
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        RxBusUtil.register(this);
        mAdapter.setAuditState(false);
        mAdapter.checkedAll(false);

        setLinstener();
    }

    private void setLinstener() {
        // In selection mode a tap toggles the item and recounts the whole list; in browsing mode
        // it hides the long-press overlay or opens the detail screen.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            WorkReviewBean bean = mAdapter.getData().get(i);
            if (toStart == 1) {
                if (!bean.isChecked()) {
                    bean.setChecked(true);
                    int checkedCount = 0;
                    // Counting again over the whole list keeps the number right after checkedAll
                    // changes many items at once.
                    for (int j = 0; j < mAdapter.getData().size(); j++) {
                        if (mAdapter.getData().get(j).isChecked()) {
                            checkedCount++;
                        }
                    }
                    /**
                     * 判断是否全选
                     */
                    if (checkedCount == mAdapter.getData().size()) {
                        slType();
                    } else {
                        unSingle(checkedCount);
                    }
                } else {
                    bean.setChecked(false);
                    int checkedCount = 0;
                    for (int j = 0; j < mAdapter.getData().size(); j++) {
                        if (mAdapter.getData().get(j).isChecked()) {
                            checkedCount++;
                        }
                    }
                    unSingle(checkedCount);
                }
                // Only the tapped item is redrawn, because unSingle changes the bar and does not
                // refresh the list.
                mAdapter.notifyItemChanged(i);
            } else {
                // A tap on the item showing the overlay only hides it, and position -1 means no
                // item shows it.
                if (mAdapter.getData().get(i).isShowUL()) {
                    mAdapter.getData().get(i).setShowUL(false);
                    mAdapter.setPosition(-1);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ProductionAuditActivity.startMe(mContext, bean.getId(), bean.getCaseType(),bean.getAuditState(), mType);
                }
            }
        });
        // Returning true consumes the long press in browsing mode; in selection mode it returns
        // false and changes nothing.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (toStart == 0) {
                mAdapter.getData().get(position).setShowUL(true);
                UpperShelfFragment.this.mAdapter.setPosition(position);
                mAdapter.notifyDataSetChanged();

            }
            return toStart == 0;
        });
    }


    /**
     * Sent with every request from getDate and getApi, so this list only holds works in this audit
     * state.
     */
    private final int auditState = 1;

    /**
     * 获取作品
     */
    final void getDate(int i) {
        // Loads the first page with no page key; caseType is sent only when below 4, so the
        // default 4 sends no filter, while 2 sends caseType 2.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("limit", 15);

        if (!TextUtils.isEmpty(keyword)) {
            mMap.put("keyword", keyword);
        }
        mMap.put("auditState", auditState);
        if (i < 4)
            mMap.put("caseType", i);

        getLifeObservable(ApiUtil.getApi().getUpperLowerShelves(mMap))
                .subscribe(new BaseObserver<List<WorkReviewBean>>(mContext) {
                    @Override
                    public void receiveResult(List<WorkReviewBean> data) {
                        mAdapter.setNewData(data);
                        // The list now holds page 1, so load-more goes on from page 2.
                        page = 1;
                    }
                });
    }

    @Override
    protected Observable<HttpResult<List<WorkReviewBean>>> getApi(int page) {
        // Uses the same filters as getDate plus the page from the base class. It reads the
        // caseType field, and every shown caller of getDate passes that same field.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("limit", 15);
        mMap.put("auditState", auditState);
        if (caseType < 4)
            mMap.put("caseType", caseType);
        if (!TextUtils.isEmpty(keyword)) {
            mMap.put("keyword", keyword);
        }
        mMap.put("page", page);
        return ApiUtil.getApi().getUpperLowerShelves(mMap);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus delivery once the fragment is destroyed.
        RxBusUtil.unRegister(this);
    }

    /**
     * 全选 取消全选 批量下架
     */
    @OnClick({R.id.iv_btn_un_all, R.id.iv_btn_all, R.id.tv_btn_sl, R.id.tv_btn_s2})
    @Override
    public void onClick(View v) {
        // iv_btn_all is visible when all items are checked, so tapping it clears them;
        // iv_btn_un_all checks all.
        switch (v.getId()) {
            /**
             * 取消全选
             */
            case R.id.iv_btn_all:
                mAdapter.checkedAll(false);
                unslType();
                break;
            case R.id.iv_btn_un_all:
                mAdapter.checkedAll(true);
                slType();
                break;
            case R.id.tv_btn_s2:
                /**
                 * 批量下架
                 */
                DialogHelper.showConfirmDialog(mContext, "是否确认批量下架", () -> {
                    // Only checked items are sent, each as its id, the value 3 and its case type;
                    // with none checked, Gson still produces an empty JSON array.
                    List<OnlineOrOfflineBean> mList = new ArrayList<>();
                    List<WorkReviewBean> list = mAdapter.getData();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isChecked()) {
                            mList.add(new OnlineOrOfflineBean(list.get(i).getId(), 3, list.get(i).getCaseType()));
                        }
                    }

                    String json = new Gson().toJson(mList);
                    getLifeObservable(ApiUtil.getApi().setOnlineOrOffline(json))
                            .subscribe(new BaseObserver<Object>(mContext) {
                                @Override
                                public void receiveResult(Object data) {
                                    // On success it notifies other subscribers, then reloads the
                                    // first page and resets the count bar to 0.
                                    RxBusUtil.postEvent(new UpperShelvesEvent(3));
                                    ToastUtil.showShortToast("下架成功");
                                    getDate(caseType);
                                    unslTypeNotify();
                                }
                            });
                });
                break;
        }
    }

    /**
     * 取消全选操作
     */
    private void unslType() {
        // The caller clears the checks first; this resets the bar and redraws the list.
        ivBtnUnAll.setVisibility(View.VISIBLE);
        ivBtnAll.setVisibility(View.GONE);
        tvSl.setText("全选");
        mtvSlNum.setText("已选0个");

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 全选
     */
    private void slType() {
        // The count uses the full list size, which holds because callers reach this only when
        // every item is checked.
        ivBtnUnAll.setVisibility(View.GONE);
        ivBtnAll.setVisibility(View.VISIBLE);
        tvSl.setText("取消全选");
        mtvSlNum.setText("已选" + mAdapter.getData().size() + "个");

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 单选
     */
    private void unSingle(int num) {
        // Shows a partial count and leaves redrawing to the caller.
        ivBtnUnAll.setVisibility(View.VISIBLE);
        ivBtnAll.setVisibility(View.GONE);
        tvSl.setText("全选");
        mtvSlNum.setText("已选" + num + "个");
    }


    /**
     * Same bar reset as unslType but without a redraw, used where the caller redraws or the list
     * is reloaded.
     */
    final void unslTypeNotify() {
        ivBtnUnAll.setVisibility(View.VISIBLE);
        ivBtnAll.setVisibility(View.GONE);
        tvSl.setText("全选");
        mtvSlNum.setText("已选0个");
    }
}
