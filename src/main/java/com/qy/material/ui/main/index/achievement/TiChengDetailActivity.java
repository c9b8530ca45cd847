/*
 * Shows commission details: a strip of total-amount cards at the top chooses the commission type,
 * and a paged list below groups detail rows under one header per cycle. init wires the views, then
 * starts three independent requests. getTop feeds setTopData, which fills the card strip. getTimes
 * feeds initTimePicker, which builds the cycle picker. getList feeds loadDataSuccess, which uses
 * convertData. pageNum, mIsRefresh, mCylcleId and mPreMonth are shared list state:
 * pull-to-refresh, card taps and picker confirmation reset them before calling getList, while
 * load-more only advances pageNum.
 */
package com.qy.material.ui.main.index.achievement;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.LiftingBean;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.bean.MultiEntityTiCheng1;
import com.qy.material.bean.MultiEntityTiCheng2;
import com.qy.material.bean.TiChengDetailBean;
import com.qy.material.bean.TichengDetailTopBean;
import com.qy.material.ui.main.index.achievement.adapter.MultiTiChengDetailAdapter;
import com.qy.material.ui.main.mine.financial.wages.adapter.LiftingAdapter;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TiChengDetailActivity extends BaseActivity {

    /**
     * Horizontal card strip inside the list's header view; it is not bound from the layout but
     * looked up in initHeader.
     */
    RecyclerView rvClassification;
    /**
     * Title inside the list header, rewritten whenever a card tap changes mCommissionType.
     */
    TextView tvTiChengTitle;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Floating section header above the list, visible only once the list has scrolled past
     * position 0; the scroll listener keeps its cycle text in step with the top visible row.
     */
    @BindView(R.id.ll_header)
    LinearLayout mllHeader;
    @BindView(R.id.rv_detailed)
    RecyclerView mRv;
    @BindView(R.id.tv_cycle)
    TextView tvCycle;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;


    private MultiTiChengDetailAdapter mAdapter;
    private LiftingAdapter liftingAdapter;
    /**
     * Stays null until the cycle list arrives with at least one entry, so both click paths check
     * it before showing.
     */
    private BaseBottomSheetDialog mTimePicker;


    // 1=团队提成; 2=师徒提成; 3=个人提成; 4=可提现; 5=不可提现
    private int mCommissionType;
    /**
     * Cycle filter for tichengDetail; null or empty omits the parameter. It is cleared by
     * refreshList and set by picker confirmation.
     */
    private String mCylcleId;
    private String mUserId;

    TichengDetailTopBean mTopBean;

    /**
     * Backing list for the card strip, cleared and rebuilt on each setTopData.
     */
    private List<LiftingBean> liftingList = new ArrayList<>();
    /**
     * 1-based page index. A failed load-more decrements it back, so the retry asks for the same
     * page.
     */
    private int pageNum = 1;
    /**
     * True when the next response replaces the list; false when it appends a page.
     */
    private boolean mIsRefresh = true;
    /**
     * Cycle name of the last converted bean, kept across pages so a cycle split over two pages
     * gets only one header. It is reset whenever the list restarts.
     */
    private String mPreMonth = "";
    /**
     * 1 selects the three-card strip and a fixed page title; any other value gives six cards.
     */
    private int mFromType = 0;


    /**
     * Opens the screen filtered to one cycle; fromType is not set, so it reads as 0.
     */
    public static void startMe(Context context, int commissionType, String userId, String cylcleId) {
        Intent intent = new Intent(context, TiChengDetailActivity.class);
        intent.putExtra("commissionType", commissionType);
        intent.putExtra("userId", userId);
        intent.putExtra("cylcleId", cylcleId);
        context.startActivity(intent);
    }

    /**
     * Opens the screen without a cycle filter, with fromType choosing the card layout and title.
     */
    public static void startMe(Context context, int commissionType, String userId, int fromType) {
        Intent intent = new Intent(context, TiChengDetailActivity.class);
        intent.putExtra("commissionType", commissionType);
        intent.putExtra("userId", userId);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        isImmersive = true;
        if (getIntent() != null) {
            // Missing int extras default to 0 and missing strings to null; a null mCylcleId means
            // getList sends no cycle filter.
            mCommissionType = getIntent().getIntExtra("commissionType", 0);
            mFromType = getIntent().getIntExtra("fromType", 0);
            mCylcleId = getIntent().getStringExtra("cylcleId");
            mUserId = getIntent().getStringExtra("userId");
        }
        return R.layout.activity_ticheng_detail;
    }


    @Override
    protected void init() {


        findViewById(R.id.iv_left).setOnClickListener(view -> finish());

        initView();


        // The three requests do not wait for each other, and their responses update separate parts
        // of the screen.
        getTop();
        getTimes();
        getList();


    }


    /**
     * Must run after mAdapter is created, because it adds the header view to it. That header then
     * counts in getHeaderLayoutCount, which the scroll listener subtracts.
     */
    private void initHeader() {
        View headerview = View.inflate(mContext, R.layout.layout_ticheng_detail_header, null);
        rvClassification = headerview.findViewById(R.id.rv_classification);
        rvClassification.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        liftingAdapter = new LiftingAdapter(new ArrayList<>());

        liftingAdapter.setBig(mCommissionType);
        rvClassification.setAdapter(liftingAdapter);

        mAdapter.addHeaderView(headerview);

        tvTiChengTitle = headerview.findViewById(R.id.tv_ti_cheng_title);
        tvTiChengTitle.setText(getTiChengTitle());
    }

    /**
     * Type 0, used by the overall total card, and any unknown type fall back to the generic title.
     */
    private String getTiChengTitle() {
        switch (mCommissionType) {
            case 1:
                return "团队提成明细";
            case 2:
                return "师徒提成明细";
            case 3:
                return "个人提成明细";
            case 4:
                return "可提现明细";
            case 5:
                return "不可提现明细";
            default:
                return "提成明细";
        }
    }


    private void initView() {
        if (mFromType == 1) {
            tvTitle.setText("可提现明细");
        }
        refreshLayout.setPrimaryColors(getResources().getColor(android.R.color.transparent), getResources().getColor(android.R.color.white));

        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new MultiTiChengDetailAdapter(new ArrayList<>());


        // Tapping a row's ll_header child opens the cycle picker, the same as tapping tvCycle.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.ll_header) {
                if (mTimePicker != null) {
                    mTimePicker.show();
                }
            }
        });

        mRv.setAdapter(mAdapter);

        initHeader();

        // Paging comes from the adapter's load-more listener below, not from the refresh layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
            }
        });

        // mIsRefresh=false makes loadDataSuccess append rows, and makes onError roll pageNum back
        // instead of only stopping the refresh spinner.
        mAdapter.setOnLoadMoreListener(() -> {
            mIsRefresh = false;
            pageNum++;
            getList();
        }, mRv);
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) mRv.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    LogUtil.d("firstVisibleItemPosition = " + firstVisibleItemPosition);
                    // Position 0 is the card header view, so the floating header appears once
                    // anything below it is the top visible item.
                    mllHeader.setVisibility(firstVisibleItemPosition > 0 ? View.VISIBLE : View.GONE);

                    // Adapter position minus header count gives the data index: with one header,
                    // position 3 is data index 2. Only detail rows (item type 2) update tvCycle;
                    // if a cycle-header row is on top, the previous text stays.
                    int dataIndex = firstVisibleItemPosition - mAdapter.getHeaderLayoutCount();
                    if (dataIndex >= 0 && mAdapter.getData().size() > dataIndex) {
                        MultiItemEntity object = mAdapter.getData().get(dataIndex);
                        // item type 2 is a detail row
                        if (object.getItemType() == 2) {
                            MultiEntityTiCheng2 entity = (MultiEntityTiCheng2) object;
                            tvCycle.setText(entity.getCylcleName());
                            LogUtil.d("getCreateDate2 = " + entity.getCylcleName());
                        }
                    }


                }
            }
        });
    }


    /**
     * 获取月份列表
     */
    private void getTimes() {
        // The cycle list is used only to build the picker.
        getLifeObservable(ApiUtil.getApi().cylcleList()).subscribe(new BaseObserver<List<MonthCycleBean>>(mContext) {
            @Override
            public void receiveResult(List<MonthCycleBean> data) {
                initTimePicker(data);
            }
        });
    }

    private void getList() {


        HashMap<String, Object> params = new HashMap<>();
        // Page size 15; loadDataSuccess compares the row count against this same number to detect
        // the last page.
        params.put("limit", 15);
        params.put("page", pageNum);
        params.put("commissionType", mCommissionType);
        params.put("userId", mUserId); //用户ID
        if (!TextUtils.isEmpty(mCylcleId)) {
            params.put("cylcleId", mCylcleId); //周期ID
        }

        getLifeObservable(ApiUtil.getApi().tichengDetail(params)).subscribe(new BaseObserver<List<TiChengDetailBean>>(mContext) {
            @Override
            public void receiveResult(List<TiChengDetailBean> data) {

                if (!Utils.isEmptyList(data)) {
                    // Takes the first cycle of every non-empty response, appended pages included,
                    // for the floating header and total.
                    tvCycle.setText(data.get(0).getCylcleName());
                    tvTotal.setText(data.get(0).getCycleTichengTotal());
                }
                loadDataSuccess(data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                // A failed load-more undoes the pageNum increment and marks the load as failed. A
                // failed refresh only stops the spinner and keeps the rows already shown.
                if (!mIsRefresh) {
                    pageNum--;
                    mAdapter.loadMoreFail();
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    private void getTop() {


        // Totals are fetched once per screen; card or cycle changes reload only the list.
        getLifeObservable(ApiUtil.getApi().tichengDetailTop(mUserId)).subscribe(new BaseObserver<TichengDetailTopBean>(mContext) {
            @Override
            public void receiveResult(TichengDetailTopBean data) {
                mTopBean = data;
                if (mTopBean != null) {
                    setTopData();
                }
            }
        });
    }

    /**
     * Builds three cards when mFromType is 1, otherwise six, each carrying the commission type it
     * selects (0 for the overall total). It then highlights the card whose type equals
     * mCommissionType: in the six-card layout, type 5 is index 2. If no card matches, the
     * highlight is left as it was. Requires mTopBean to be set.
     */
    private void setTopData() {
        liftingList.clear();
        if (mFromType == 1) {
            liftingList.add(new LiftingBean(3, "个人提成(元)", mTopBean.getTichengTotal().getPersonalTicheng()));
            liftingList.add(new LiftingBean(1, "团队提成(元)", mTopBean.getTichengTotal().getTeamTicheng()));

            liftingList.add(new LiftingBean(2, "师徒提成(元)", mTopBean.getTichengTotal().getApprenticeTicheng()));

        } else {
            liftingList.add(new LiftingBean(0, "提成总额(元)", mTopBean.getTichengTotal().getTichengTotal()));
            liftingList.add(new LiftingBean(4, "可提现(元)", mTopBean.getTichengTotal().getCashOutTicheng()));
            liftingList.add(new LiftingBean(5, "不可提现(元)", mTopBean.getTichengTotal().getNotWithdrawal()));

            liftingList.add(new LiftingBean(1, "团队提成(元)", mTopBean.getTichengTotal().getTeamTicheng()));
            liftingList.add(new LiftingBean(3, "个人提成(元)", mTopBean.getTichengTotal().getPersonalTicheng()));

            liftingList.add(new LiftingBean(2, "师徒提成(元)", mTopBean.getTichengTotal().getApprenticeTicheng()));
        }
        liftingAdapter.setNewData(liftingList);
        for (int i = 0; i < liftingList.size(); i++) {
            if (liftingList.get(i).getCommissionType() == mCommissionType) {
                liftingAdapter.setBig(i);
                break;
            }
        }
        // A card tap highlights that card, switches mCommissionType to the card's type, updates
        // the header title and restarts the list from page 1 with no cycle filter.
        liftingAdapter.setOnItemClickListener((adapter, view, position) -> {
            liftingAdapter.setBig(position);


            mCommissionType = liftingAdapter.getData().get(position).getCommissionType();
            tvTiChengTitle.setText(getTiChengTitle());

            refreshList();
        });
    }


    /**
     * Shared restart for pull-to-refresh and card taps. Clearing mPreMonth lets the first cycle
     * get its header again, and clearing mCylcleId drops any picked cycle before page 1 is
     * requested as a replacing load.
     */
    private void refreshList() {
        mCylcleId = "";
        mPreMonth = "";
        refreshLayout.setEnableLoadMore(false);

        pageNum = 1;
        mIsRefresh = true;
        getList();
    }


    /**
     * Bound to tv_cycle by the view binding class; it does nothing until the picker exists.
     */
    @OnClick(R.id.tv_cycle)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cycle) {
            if (mTimePicker != null) {
                mTimePicker.show();
            }
        }
    }


    /**
     * Flattens each bean into a MultiEntityTiCheng1 cycle header followed by one
     * MultiEntityTiCheng2 per entry in its tichengList. Each row carries its cycle name for the
     * floating header. Example with mPreMonth empty: beans for cycle A (2 rows) then B (1 row)
     * give A, a, a, B, b; a next page starting with B then adds no B header.
     */
    private List<MultiItemEntity> convertData(List<TiChengDetailBean> data) {
        List<MultiItemEntity> list = new ArrayList<>();
        if (!Utils.isEmptyList(data)) {
            for (TiChengDetailBean bean : data) {

                MultiEntityTiCheng1 entity = new MultiEntityTiCheng1();
                entity.setCount(bean.getCount());
                entity.setCylcleName(bean.getCylcleName());
                entity.setCycleTichengTotal(bean.getCycleTichengTotal());
                // one cycle header per cycle, also across pages
                if (!TextUtils.equals(mPreMonth, bean.getCylcleName())) {
                    list.add(entity);
                }
                mPreMonth = bean.getCylcleName();

                // Assumes every bean has a non-null tichengList.
                int size = bean.getTichengList().size();
                for (int i = 0; i < size; i++) {
                    TiChengDetailBean.TichengListDTO listDTO = bean.getTichengList().get(i);
                    MultiEntityTiCheng2 entity2 = new MultiEntityTiCheng2();

                    entity2.setCylcleName(bean.getCylcleName());

                    entity2.setCreateTime(listDTO.getCreateTime());
                    entity2.setAmount(listDTO.getAmount());
                    entity2.setApprenticeId(listDTO.getApprenticeId());
                    entity2.setApprenticeName(listDTO.getApprenticeName());
                    entity2.setApprenticePhoto(listDTO.getApprenticePhoto());
                    entity2.setCommissionType(listDTO.getCommissionType());
                    entity2.setFrozened(listDTO.getFrozened());

                    entity2.setCreateDate(listDTO.getCreateDate());
                    entity2.setCreateTime(listDTO.getCreateTime());
                    entity2.setFrozened(listDTO.getFrozened());
                    entity2.setHomeName(listDTO.getHomeName());
                    entity2.setPositionName(listDTO.getPositionName());
                    entity2.setDepartmentName(listDTO.getDepartmentName());

                    entity2.setRoles(listDTO.getRoles());
                    entity2.setHomeImg(listDTO.getHomeImg());
                    list.add(entity2);
                }

            }

        }
        return list;
    }

    /**
     * Builds a two-column picker. The first column lists the top-level entries, and each selection
     * there reloads the second column with that entry's nextList; the second column starts with
     * the first entry's nextList. Empty data returns early and leaves mTimePicker null.
     */
    private void initTimePicker(List<MonthCycleBean> data) {
        if (Utils.isEmptyList(data)) {
            return;
        }

        PickerViewGroup mine_pvg = new PickerViewGroup(mContext);

        PickerView pv_a_month = new PickerView(mContext);
        PickerView pv_a_year = new PickerView(mContext);


        pv_a_month.setItems(data, (bean) -> {
            pv_a_year.setItems(bean.getNextList(), null);
        });

        pv_a_year.setItems(data.get(0).getNextList(), null);


        mine_pvg.settlePickerView(pv_a_month, true);
        mine_pvg.settlePickerView(pv_a_year, true);


        // Confirming shows first-column text + "年" + second-column text in tvCycle and filters by
        // the second column's id. It restarts at page 1 like refreshList but keeps
        // mCommissionType.
        mTimePicker = new BaseBottomSheetDialog(mContext, true)
                .setView(mine_pvg)
                .setOnConfirmListener(() -> {
                    MonthCycleBean monthCycleBean = pv_a_month.getSelectedItem(MonthCycleBean.class);
                    MonthCycleBean.NextListBean nextListBean = pv_a_year.getSelectedItem(MonthCycleBean.NextListBean.class);
                    StringBuilder sb = new StringBuilder();
                    sb.append(monthCycleBean.getText()).append("年").append(nextListBean.getText());
                    tvCycle.setText(sb.toString());
                    mCylcleId = nextListBean.getId();
                    mPreMonth = "";
                    refreshLayout.setEnableLoadMore(false);
                    pageNum = 1;
                    mIsRefresh = true;
                    getList();
                });


    }

    /**
     * A replacing load swaps the adapter data, shows the empty image when there is no data and
     * stops the refresh spinner. An appending load adds the converted rows and completes the
     * load-more.
     */
    private void loadDataSuccess(List<TiChengDetailBean> data) {
        if (mIsRefresh) {
            if (Utils.isEmptyList(data)) {
                ivEmpty.setVisibility(View.VISIBLE);
                mAdapter.setNewData(null);
            } else {
                ivEmpty.setVisibility(View.GONE);
                mAdapter.setNewData(convertData(data));
            }
            refreshLayout.finishRefresh();
        } else {
            ivEmpty.setVisibility(View.GONE);
            mAdapter.addData(convertData(data));
            mAdapter.loadMoreComplete();
        }
        // The last page is detected by detail rows, not beans: with limit 15, a page of two cycles
        // holding 9 and 4 rows sums to 13, so load-more ends.
        int rowCount = 0;
        if (data != null) {
            for (TiChengDetailBean bean : data) {
                rowCount += bean.getTichengList().size();
            }
        }
        if (data == null || rowCount < 15) {
            mAdapter.loadMoreEnd();
        }

    }


}
