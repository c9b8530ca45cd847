/*
 * Shows collection or expenditure details for one home. The launching Intent supplies a home id, a
 * profit type, a starting tab, an image URL and, for expenditure screens, amount strings.
 * getLayoutId copies those extras into fields. init then builds the list through initView and
 * requests the site collection info, whose result fills the project header in setUi. Types 1–3
 * show the collection node list. Types 4 and 5 add four settlement tabs; selecting one sets
 * currentPos and picks one of three detail requests, each reloading the one shared adapter with
 * its own display type.
 */
package com.qy.material.ui.main.mine.profitmanage;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ProfitCollectionInfoBean;
import com.qy.material.ui.main.mine.profitmanage.adapter.ProfitCollctionInfoListAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收款信息
 */
public class ProfitCollectionInforActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.iv_head)
    CircleImageView mIvHead;
    @BindView(R.id.tv_phone)
    MyTextView mTvPhone;
    @BindView(R.id.tv_house_type)
    MyTextView mTvHouseType;
    @BindView(R.id.tv_spec)
    MyTextView mTvSpec;
    @BindView(R.id.tv_location)
    MyTextView mTvLocation;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_value1)
    TextView mTvValue1;
    @BindView(R.id.tv_text1)
    TextView mTvText1;
    @BindView(R.id.view_line1)
    View mViewLine1;
    @BindView(R.id.tv_value2)
    TextView mTvValue2;
    @BindView(R.id.tv_text2)
    TextView mTvText2;
    @BindView(R.id.view_line2)
    View mViewLine2;
    @BindView(R.id.tv_value3)
    TextView mTvValue3;
    @BindView(R.id.tv_text3)
    TextView mTvText3;
    @BindView(R.id.ll3)
    LinearLayout mLl3;
    @BindView(R.id.view_line3)
    View mViewLine3;
    @BindView(R.id.tv_value4)
    TextView mTvValue4;
    @BindView(R.id.tv_text4)
    TextView mTvText4;
    @BindView(R.id.ll4)
    LinearLayout mLl4;
    @BindView(R.id.ll_info)
    LinearLayout mLlInfo;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    /**
     * Tab titles in display order. Tab positions index this array, the selection listener matches
     * on these exact strings, and getExpenditureDetail derives settlementType from the position,
     * so reordering or renaming entries changes which request a tab sends.
     */
    private String[] mTitles = {"项目经理结算", "材料商结算", "共享结算", "员工提成"};
    /**
     * Starts from the launching extra and is overwritten on each tab selection;
     * getExpenditureDetail reads it to build settlementType.
     */
    private int currentPos = 0;//当前选中的tab

    private String mHomeId;
    /**
     * Values 1–3 select the collection layout, 4 and 5 the tabbed expenditure layout; any other
     * value matches no case in either switch, so only the header from setUi is filled.
     */
    private int mProfitType;
    private ProfitCollctionInfoListAdapter mCollctionInfoListAdapter;
    private String mImg;
    /**
     * Amount strings for the four expenditure columns and the total. They are shown as given,
     * without parsing, and only the Bundle variant of startMe can carry them, since the other
     * variant puts no such keys.
     */
    private String subProjectManagerPayAmount;//项目经理结算
    private String materialPayAmount;//材料商结算
    private String workerPayAmount;//共享结算
    private String employeeCommissionAmount;//员工提成
    private String allAmount;//总额

    /**
     * Puts only the collection parameters, so the amount fields read in getLayoutId stay null when
     * launched this way.
     */
    public static void startMe(Context context, String homeId, int type, int currentPos, String img) {
        Intent intent = new Intent(context, ProfitCollectionInforActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("type", type);
        intent.putExtra("currentPos", currentPos);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

    /**
     * Passes the caller's Bundle through unchanged, so its keys must match the ones getLayoutId
     * reads (homeId, type, currentPos, img and the five amount keys).
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ProfitCollectionInforActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Missing int extras default to 0: a type of 0 matches no profit-type case, and a position
        // of 0 selects the first tab.
        mHomeId = getIntent().getStringExtra("homeId");
        mProfitType = getIntent().getIntExtra("type", 0);
        currentPos = getIntent().getIntExtra("currentPos", 0);
        mImg = getIntent().getStringExtra("img");
        subProjectManagerPayAmount = getIntent().getStringExtra("subProjectManagerPayAmount");
        materialPayAmount = getIntent().getStringExtra("materialPayAmount");
        workerPayAmount = getIntent().getStringExtra("workerPayAmount");
        employeeCommissionAmount = getIntent().getStringExtra("employeeCommissionAmount");
        allAmount = getIntent().getStringExtra("allAmount");
        return R.layout.activity_profit_collection_infor;
    }

    @Override
    protected void init() {
        // initView must run first because it creates the adapter that setUi later fills, and for
        // types 4 and 5 it builds the tabs and may send the first detail request.
        super.init();
        initView();
        getSiteCollectionInfo();
    }

    /**
     * Sends only homeId, and every profit type makes this request because setUi fills the shared
     * project header whatever the type.
     */
    private void getSiteCollectionInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("homeId", mHomeId);
        //收款信息
        getLifeObservable(ApiUtil.getApi().profitSiteCollectionInfo(map))
                .subscribe(new BaseObserver<ProfitCollectionInfoBean>(mContext) {
                    @Override
                    public void receiveResult(ProfitCollectionInfoBean bean) {
                        // A null result leaves the header empty and the list unchanged.
                        if (bean != null) {
                            setUi(bean);
                        }
                    }
                });
    }

    private void setUi(ProfitCollectionInfoBean bean) {
        GlideUtil.showWithUrl(mImg, mIvHead);
        mTvName.setText(bean.getProjectName());
        mTvPhone.setText(bean.getContactPhone());
        mTvHouseType.setText(bean.getDoorModel());
        mTvSpec.setText(bean.getCoveredArea());
        // Address and village are joined with no separator, e.g. "X Road" and "Y" show as "X
        // RoadY".
        mTvLocation.setText(bean.getProjectAddress() + bean.getVillage());
        // For types 1–3 both the node list and the summary come from this response; type 5 takes
        // only the info line from it, as its list comes from the tab requests; type 4 gets nothing
        // here beyond the header.
        switch (mProfitType) {
            case 1: //收款信息
            case 2:
            case 3:
                // Adapter type 1 is the collection-node layout; the tab requests use 2, 3 and 4
                // instead.
                mCollctionInfoListAdapter.setType(1);
                mCollctionInfoListAdapter.setNewData(bean.getNodeList());
                mCollctionInfoListAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                mTvText1.setText("工程款");
                mTvValue1.setText(HtmlUtils.getAmountBlack(bean.getEngineeringAmount()));
                mTvText2.setText("已结算");
                mTvValue2.setText(HtmlUtils.getAmountBlack(bean.getSettledAmount()));
                mTvInfo.setVisibility(View.VISIBLE);
                mTvType.setText("付款信息");
                // isSettlement 2 adds a third column with the unsettled amount and reports the
                // remaining periods. A value of 1 reports settled periods as nodeNum minus
                // currentNode, e.g. 6 and 2 give 已结算 4 期. Any other value leaves mTvInfo visible
                // with no text set.
                if (bean.getIsSettlement() == 2) {
                    mTvInfo.setText("共 " + bean.getNodeNum() + " 期收款, 还剩余 " + bean.getCurrentNode() + " 期未收款");
                    mLl3.setVisibility(View.VISIBLE);
                    mViewLine2.setVisibility(View.VISIBLE);
                    mTvText3.setText("未结算");
                    mTvValue3.setText(HtmlUtils.getAmountPrimary(bean.getNoSettledAmount()));
                } else if (bean.getIsSettlement() == 1) {
                    mTvInfo.setText("共 " + bean.getNodeNum() + " 期收款," +
                            "已结算 " + (bean.getNodeNum() - bean.getCurrentNode()) + " 期");
                }
                break;
            case 5: //待支出
                mTvInfo.setVisibility(View.VISIBLE);
                mTvInfo.setText("共 " + bean.getNodeNum() + " 期支出, 还剩余 " + bean.getCurrentNode() + " 期待支出");
                break;
            default:
                break;
        }
    }


    private void initView() {
        // The adapter starts empty and each response replaces its data through setNewData. Nested
        // scrolling is turned off so the list does not scroll on its own inside its container.
        mRv.setVisibility(View.VISIBLE);
        mCollctionInfoListAdapter = new ProfitCollctionInfoListAdapter(new ArrayList<>());
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mCollctionInfoListAdapter);
        switch (mProfitType) {
            case 1: //收款信息
            case 2:
            case 3:
                mActionBar.setSecondTitle("收款信息");
                break;
            case 4: //已支出
            case 5: //待支出
                initTab();
                mActionBar.setSecondTitle(mProfitType == 4 ? "工程支出" : "工程待支出");
                mTl.setVisibility(View.VISIBLE);
                // Despite its name this sends no request; it only fills the four-column summary
                // and the total from the launching extras.
                getProjectExpenditureDetails();
                break;
            default:
                break;
        }
    }

    /**
     * 工程结算详情
     */
    private void getProjectExpenditureDetails() {
        // Type 4 gets the spent wording; the only other type that reaches this method is 5, which
        // gets the pending wording.
        mTvType.setText(mProfitType == 4 ? "支出信息" : "待支出信息");
        mTvTotal.setText(mProfitType == 4 ? "支出总额: " + allAmount : "待支出总额: " + allAmount);
        mTvText1.setText("项目经理结算");
        mTvValue1.setText(HtmlUtils.getAmountWhite(subProjectManagerPayAmount));
        mTvText2.setText("材料商结算");
        mTvValue2.setText(HtmlUtils.getAmountWhite(materialPayAmount));
        mLl3.setVisibility(View.VISIBLE);
        mViewLine2.setVisibility(View.VISIBLE);
        mTvText3.setText("共享结算");
        mTvValue3.setText(HtmlUtils.getAmountWhite(workerPayAmount));
        mLl4.setVisibility(View.VISIBLE);
        mViewLine3.setVisibility(View.VISIBLE);
        mTvText4.setText("员工提成");
        mTvValue4.setText(HtmlUtils.getAmountWhite(employeeCommissionAmount));
        // Switches the summary block to the primary background and lightens all four labels to go
        // with the white amount text from getAmountWhite.
        mLlInfo.setBackground(getResources().getDrawable(R.drawable.shape_primary_angle10));
        mTvText1.setTextColor(getResources().getColor(R.color.color_ACD0D5));
        mTvText2.setTextColor(getResources().getColor(R.color.color_ACD0D5));
        mTvText3.setTextColor(getResources().getColor(R.color.color_ACD0D5));
        mTvText4.setTextColor(getResources().getColor(R.color.color_ACD0D5));
    }

    private void getExpenditureDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("homeId", mHomeId);
        // The 项目经理结算 and 材料商结算 tabs both send this request, with the tab position as settlementType.
        map.put("settlementType", String.valueOf(currentPos + 1));
        // Profit types 4 and 5 map to request type "1" and "2", and only those types build tabs.
        // For example, the 材料商结算 tab at position 1 on a type 5 screen sends settlementType "2" and
        // type "2".
        if (4 == mProfitType) {
            map.put("type", "1");
        } else if (5 == mProfitType) {
            map.put("type", "2");
        }
        getLifeObservable(ApiUtil.getApi().profitExpenditureDetail(map))
                .subscribe(new BaseObserver<List<ProfitCollectionInfoBean.NodeListBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ProfitCollectionInfoBean.NodeListBean> bean) {
                        if (bean != null) {
                            // A null list leaves the previous tab's rows on screen, since all tabs
                            // share this adapter.
                            mCollctionInfoListAdapter.setType(2);
                            mCollctionInfoListAdapter.setNewData(bean);
                            mCollctionInfoListAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        }
                    }
                });
    }

    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        //添加自定义tab
        for (String mTitle : mTitles) {
            // Inflated with a null parent because TabLayout attaches the custom view itself; it
            // must be a MyTextView, since setCustomTab casts it back.
            MyTextView myTextView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            myTextView.setText(mTitle);
            myTextView.setTextSize(12f);
            mTl.addTab(mTl.newTab().setCustomView(myTextView));
        }

        // Registered after the tabs are added, so the first tab, which TabLayout selects
        // automatically when it is added, never reaches this listener.
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPos = tab.getPosition();
                setCustomTab(tab, true);
                // Both settlement tabs share one request and differ only in currentPos, which
                // becomes settlementType.
                if ("项目经理结算".equals(mTitles[currentPos]) || "材料商结算".equals(mTitles[currentPos])) {
                    getExpenditureDetail();
                } else if ("共享结算".equals(mTitles[currentPos])) {
                    getWorkerExpenditureDetail();
                } else if ("员工提成".equals(mTitles[currentPos])) {
                    getEmployeeCommissionDetail();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Position 0 is already selected, so select() on it would only trigger the empty
        // onTabReselected; the request is sent here instead. For any other position, select()
        // fires onTabSelected, which sends it.
        if (currentPos == 0) {
            getExpenditureDetail();
        }
        // An out-of-range currentPos gives null here and leaves the first tab selected with no
        // request sent.
        TabLayout.Tab tabAt = mTl.getTabAt(currentPos);
        if (tabAt != null) {
            setCustomTab(tabAt, true);
            tabAt.select();
        }
    }

    /**
     * Unlike the other two tab requests this one sends no settlementType, and its response is a
     * full bean of which only the node list is shown.
     */
    private void getEmployeeCommissionDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("homeId", mHomeId);
        if (4 == mProfitType) {
            map.put("type", "1");
        } else if (5 == mProfitType) {
            map.put("type", "2");
        }
        getLifeObservable(ApiUtil.getApi().profitEmployeeCommissionDetail(map))
                .subscribe(new BaseObserver<ProfitCollectionInfoBean>(mContext) {
                    @Override
                    public void receiveResult(ProfitCollectionInfoBean bean) {
                        if (bean != null) {
                            mCollctionInfoListAdapter.setType(4);
                            mCollctionInfoListAdapter.setNewData(bean.getNodeList());
                            mCollctionInfoListAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        }
                    }
                });
    }

    /**
     * Shows the worker list with adapter type 3, using the same mapping of profit type to request
     * type as the other tab requests.
     */
    private void getWorkerExpenditureDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("homeId", mHomeId);
        if (4 == mProfitType) {
            map.put("type", "1");
        } else if (5 == mProfitType) {
            map.put("type", "2");
        }
        getLifeObservable(ApiUtil.getApi().profitWorkerExpenditureDetail(map))
                .subscribe(new BaseObserver<List<ProfitCollectionInfoBean.NodeListBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ProfitCollectionInfoBean.NodeListBean> bean) {
                        if (bean != null) {
                            mCollctionInfoListAdapter.setType(3);
                            mCollctionInfoListAdapter.setNewData(bean);
                            mCollctionInfoListAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        }
                    }
                });
    }


    /**
     * Both states keep size 12, so only the weight and the bottom drawable change; a tab without a
     * custom view is left alone.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean onSelected) {
        MyTextView myText = (MyTextView) tab.getCustomView();
        if (myText != null) {
            myText.setTypeface(null, onSelected ? Typeface.BOLD : Typeface.NORMAL);
            if (onSelected) {
                myText.setTextSize(12f);
                myText.setDrawableBottom(R.drawable.icon_tab_indicator, 14, 0);
            } else {
                myText.setTextSize(12f);
                myText.setDrawableBottom(R.drawable.bg_null, 14, 0);
            }
        }
    }

}
