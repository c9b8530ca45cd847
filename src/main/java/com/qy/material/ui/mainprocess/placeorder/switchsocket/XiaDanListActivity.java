/*
 * Shows the order screen for switch and socket goods of one node, loading the pending order, the
 * completed node or a picked history record. It splits the goods into tabs and lists each tab's
 * groups through XiaDanGoodsAdapter. In the editable mode (jump type 2), a batch-number bottom
 * sheet writes the chosen batch and stock into the tapped goods bean. Commit sends every goods
 * bean across all tabs, with the return time and the order-certificate photos. mGoodsList and the
 * three click positions are the state shared by the tab listener, the batch dialog and
 * setItemData.
 */
package com.qy.material.ui.mainprocess.placeorder.switchsocket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.PiHaoBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.XiaDanDetailBean;
import com.qy.material.bean.XiaDanGoodsBean;
import com.qy.material.bean.XiaDanGoodsListBean;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.mainprocess.HistoryAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.MyLinearLayout;
import com.qy.material.widget.TransActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc 开关插座下单列表
 */
public class XiaDanListActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.ll_edit)
    LinearLayout mLlEdit;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.ll_order_info)
    MyLinearLayout mLlOrderInfo;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tv_time)
    MyTextView mTvTime;
    @BindView(R.id.bt_commit)
    TextView mBtCommit;
    @BindView(R.id.iv_completed)
    ImageView mIvCompleted;
    @BindView(R.id.tv_expand)
    MyTextView mTvExpand;
    @BindView(R.id.action_bar)
    TransActionBar mActionBar;
    @BindView(R.id.tl)
    TabLayout mTl;

    /**
     * Id of the history record being viewed. It is set when a history entry is picked, cleared for
     * the two fixed entries, and read only by getHistoryDetail.
     */
    private String mHistoryId;
    private XiaDanGoodsAdapter mAdapter;
    private PhotoVideoAdapter mPhotoAdapter;
    //批号对话框及适配器
    private BaseBottomSheetDialog mPiHaoDialog;
    private PickerLabelAdapter mPiHaoAdapter;
    private TextView mTvCusPiHao;
    private EditText mEtPiHao;
    //时间选择对话框
    private BaseBottomSheetDialog mTimePicker;
    //点击的批号位置
    private int mFirstPosition; //tabViewPosition
    private int mSecondPosition;    //第一级列表位置
    private int mThirdPosition; //第二级列表位置
    //列表数据
    private List<XiaDanGoodsListBean> mGoodsList;
    //上一个页面传入的详情类型
    private int mJumpType;

    private String mNodeId;

    /**
     * type decides the load path in init: 2 and 4 load the pending order and 3 the completed node.
     * Only 2 enables batch picking and the commit button.
     */
    public static void startMe(Context context, String nodeId, int type) {
        Intent intent = new Intent(context, XiaDanListActivity.class);
        intent.putExtra("id", nodeId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    @Override
    protected int getLayoutId() {
        // The node id and type come from the extras startMe puts; init reads mJumpType and every
        // request uses mNodeId.
        mNodeId = getIntent().getStringExtra("id");
        mJumpType = getIntent().getIntExtra("type", 0);
        return R.layout.activity_xia_dan_list;
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // Inserting at index 0 keeps the initial empty bean at the end, where the click handler
        // expects the add slot.
        mPhotoAdapter.addData(0, bean);
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.getTvTiTle().setText("开关插座下单");
        //初始化下单凭证
        mRvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvPhoto.setNestedScrollingEnabled(false);
        List<PhotoVideoBean> dataList = new ArrayList<>();
        // This empty bean is the add slot; it stays last because uploads are inserted in front of
        // it.
        dataList.add(new PhotoVideoBean());
        mPhotoAdapter = new PhotoVideoAdapter(dataList, mContext);
        mPhotoAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Remaining picks: e.g. 4 real items give 9 - 4 = 5. At 9 items the toast below stops
            // the chooser from opening.
            maxSize = 9 - mPhotoAdapter.getRealData().size();//剩余可选图片数量
            if (mPhotoAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片最多九张");
                return;
            }
            // Only the last position, the add slot, opens the chooser; taps on real items do
            // nothing here.
            if (position == mPhotoAdapter.getData().size() - 1) {
                showChooseTypeDialog();
            }
        });
        mRvPhoto.setAdapter(mPhotoAdapter);
        //填写商品列表
        mRvGoods.setNestedScrollingEnabled(false);
        mRvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new XiaDanGoodsAdapter(new ArrayList<>());
        mRvGoods.setAdapter(mAdapter);
        //点击批号时选择批号
        mAdapter.setShowOther(mJumpType == 2).setListener((view, position) -> {
            mSecondPosition = position[0];
            mThirdPosition = position[1];
            // The first click fetches batch numbers, then builds and shows the dialog. Later clicks reset
            // the custom entry, the checked item and the typed text, then show it.
            if (mPiHaoDialog == null) {
                getPiHao();
            } else {
                mTvCusPiHao.setSelected(false);
                mPiHaoAdapter.clearChecked();
                mEtPiHao.setText("");
                mPiHaoDialog.show();
            }
        });
        //获取数据
        if (mJumpType == 2 || mJumpType == 4) {
            getData2();
        } else if (mJumpType == 3) {
            getData3();
        }
        //补单历史
        getHistory();
    }

    //获取节点完成详情
    private void getData3() {
        getLifeObservable(ApiUtil.getApi().echoNodeCompleteSupXd(mNodeId))
                        .subscribe(new BaseObserver<XiaDanDetailBean>(mContext) {
                            @Override
                            public void receiveResult(XiaDanDetailBean o) {
                                setVisible(4);
                                initTab(o.getGoodsList());
                            }
                        });
    }

    /**
     * type 2 is the editable pending order, 3 a history record and 4 the completed node. The
     * commit button and batch tapping also need jump type 2, so type 4 shows the pending data
     * read-only. setShowOther does not rebind rows, so each caller runs this before initTab, whose
     * setNewData does rebind.
     */
    private void setVisible(int type) {
        mIvCompleted.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        mTvTips.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        mLlEdit.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        mBtCommit.setVisibility((type == 2 && mJumpType == 2) ? View.VISIBLE : View.GONE);
        mLlContent.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        mAdapter.setShowOther(type == 2 && mJumpType == 2);
    }

    //补单历史
    private void getHistory() {
        getLifeObservable(ApiUtil.getApi().queryHistory(mNodeId))
                        .subscribe(new BaseObserver<List<MaterialHistoryBean>>(mContext) {
                            @Override
                            public void receiveResult(List<MaterialHistoryBean> o) {
                                HistoryAdapter a = new HistoryAdapter(o);
                                a.setLabelName("补单");
                                // Picking an entry marks it checked and reloads by its name. The
                                // two fixed labels reload the pending or completed data with
                                // mHistoryId cleared. Any other entry loads that record by id and
                                // adds its name to the title.
                                mActionBar.setTransAdapter(a, data -> {
                                    a.setChecked(data);
                                    if (data.getName().equals("本次下单")) {
                                        mActionBar.getTvTiTle().setText("开关插座下单");
                                        mHistoryId = "";
                                        getData2();
                                    } else if (data.getName().equals("节点完成")) {
                                        mActionBar.getTvTiTle().setText("开关插座下单");
                                        mHistoryId = "";
                                        getData3();
                                    } else {
                                        mActionBar.getTvTiTle().setText("开关插座下单" + data.getName());
                                        mHistoryId = data.getId();
                                        getHistoryDetail();
                                    }
                                }, false);
                            }
                        });
    }

    //获取历史记录详情
    private void getHistoryDetail() {
        getLifeObservable(ApiUtil.getApi().queryHistoryInfo(mHistoryId))
                        .subscribe(new BaseObserver<XiaDanDetailBean>(mContext) {
                            @Override
                            public void receiveResult(XiaDanDetailBean o) {
                                setVisible(3);
                                // Clearing first keeps repeated history loads from stacking rows.
                                mLlOrderInfo.removeAllViews();
                                XiaDanDetailBean.DataMsgBean dataMsg = o.getDataMsg();
                                mLlOrderInfo.addData("预计回货时间:", dataMsg.getReturntime(), Gravity.START)
                                                .addPhotoVideo("下单凭证", dataMsg.getOrderCertificate());
                                initTab(o.getGoodsList());
                            }
                        });
    }

    //获取下单详情
    private void getData2() {
        getLifeObservable(ApiUtil.getApi().echoPendingOrderSupXd(mNodeId))
                        .subscribe(new BaseObserver<XiaDanDetailBean>(mContext) {
                            @Override
                            public void receiveResult(XiaDanDetailBean o) {
                                mTvTips.setText(o.getTitMsg());
                                setVisible(2);
                                initTab(o.getGoodsList());
                            }
                        });
    }

    //初始化tab
    private void initTab(List<XiaDanGoodsListBean> goodsList) {
        mGoodsList = goodsList;
        // Old tabs and rows are cleared first, so a reload never shows rows from the previous
        // data.
        mTl.removeAllTabs();
        mAdapter.setNewData(new ArrayList<>());
        // More than three groups scroll: e.g. 4 tabs use MODE_SCROLLABLE, while 3 tabs stay fixed.
        if (goodsList.size() > 3) {
            mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTl.setTabMode(TabLayout.MODE_FIXED);
        }
        // The listener is added before the tabs. The first addTab selects tab 0, which loads that
        // tab's rows into the adapter. With an empty list no tab is selected and the goods list
        // stays empty.
        mTl.clearOnTabSelectedListeners();
        // Clearing the old listeners first keeps repeated initTab calls from running several
        // handlers for each selection.
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Recording the tab index here lets setItemData find the tapped bean in
                // mGoodsList.
                mFirstPosition = tab.getPosition();
                // Each tab shows its group's title list, whose rows hold the goods lists.
                mAdapter.setNewData(mGoodsList.get(mFirstPosition).getTitList());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (XiaDanGoodsListBean bean : goodsList) {
            MyTextView customView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            customView.setText(bean.getTitName());
            mTl.addTab(mTl.newTab().setCustomView(customView));
        }
    }

    /**
     * Styles a tab as selected (bold dark text, indicator drawable) or not (normal grey text,
     * bg_null drawable). A tab with no custom view gets a newly inflated one, attached only in
     * that case.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        int typeface;
        int textColor;
        if (isSelect) {
            typeface = Typeface.BOLD;
            textColor = Color.parseColor("#222222");
        } else {
            typeface = Typeface.NORMAL;
            textColor = Color.parseColor("#999999");
        }
        MyTextView customView = (MyTextView) tab.getCustomView();
        if (customView == null) {
            customView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        customView.setTextColor(textColor);
        customView.setTypeface(null, typeface);
        if (isSelect) {
            customView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            customView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(customView);
        }
    }

    @OnClick({R.id.tv_time, R.id.tv_expand, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time://选择时间
                showTimePicker();
                break;
            case R.id.tv_expand://展开与折叠
                // The selected state means collapsed: while selected, the order info is hidden.
                mTvExpand.setSelected(!mTvExpand.isSelected());
                mLlOrderInfo.setVisibility(mTvExpand.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.bt_commit://提交
                // The return time is checked before the certificate, so with both missing only the
                // time toast shows.
                if (TextUtils.isEmpty(mTvTime.getText().toString())) {
                    ToastUtil.showShortToast("预计回货时间未录入");
                    return;
                }
                if (TextUtils.isEmpty(mPhotoAdapter.getRealFormatData())) {
                    ToastUtil.showShortToast("下单凭证未录入");
                    return;
                }
                commit();
                break;
        }
    }

    //提交数据
    private void commit() {
        List<XiaDanGoodsBean> list = new ArrayList<>();
        // Goods from every tab and every group are flattened into one list, not only the visible
        // tab, so batch edits made on other tabs are sent too.
        for (XiaDanGoodsListBean bean : mGoodsList) {
            for (XiaDanGoodsListBean titBean : bean.getTitList()) {
                list.addAll(titBean.getGoodsList());
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("nodeId", mNodeId);
        map.put("orderCertificate", mPhotoAdapter.getRealFormatData());//下单凭证
        // The goods go to the server as one JSON array string built by Gson.
        map.put("goodListStr", new Gson().toJson(list));//下单商品
        map.put("returntime", mTvTime.getText().toString());//回货时间
        getLifeObservable(ApiUtil.getApi().submitForOrder(map))
                        .subscribe(new BaseObserver<Object>(mContext) {
                            @Override
                            public void receiveResult(Object o) {
                                CommitUtil.CommitSuccess();
                            }
                        });
    }

    private void showTimePicker() {
        // Built once. Its initial value is the time text at the first opening, and later openings
        // reuse the same picker.
        if (mTimePicker == null) {
            mTimePicker = BottomSheetDialogHelper.getTimePickerAll(mContext, s -> mTvTime.setText(s), mTvTime.getText().toString());
        }
        // If the helper returns null, the tap does nothing and the next tap tries again.
        if (mTimePicker != null) {
            mTimePicker.show();
        }
    }

    //获取批号
    private void getPiHao() {
        // Requested only on the first batch tap. The dialog built from the result is reused, so
        // later taps show the same batch list without a new request.
        getLifeObservable(ApiUtil.getApi().returnProductBatchNumber(mNodeId))
                        .subscribe(new BaseObserver<List<PiHaoBean>>(mContext) {
                            @Override
                            public void receiveResult(List<PiHaoBean> o) {
                                initPiHaoDialog(o);
                                mPiHaoDialog.show();
                            }
                        });
    }

    private void initPiHaoDialog(List<PiHaoBean> dataList) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_pihao, null, false);
        // Builds the batch sheet with a two-column list plus a custom entry that reveals a text
        // field.
        mPiHaoDialog = new BaseBottomSheetDialog(mContext)
                        .setBtText("确定")
                        .setView(view);
        RecyclerView rvView = view.findViewById(R.id.rv);
        rvView.setNestedScrollingEnabled(false);
        rvView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mPiHaoAdapter = new PickerLabelAdapter(Utils.transData(dataList)).setRadio();
        mTvCusPiHao = view.findViewById(R.id.tv_custom);
        mEtPiHao = view.findViewById(R.id.et_pi_hao);
        rvView.setAdapter(mPiHaoAdapter);
        // Checking a listed batch turns the custom entry off and hides its field, so only one
        // source is active.
        mPiHaoAdapter.setOnItemCheckListener((position, value) -> {
            if (value) {
                mTvCusPiHao.setSelected(false);
                mEtPiHao.setVisibility(View.GONE);
            }
        });
        // Tapping the custom entry clears any checked batch and toggles the entry; the text field
        // shows only while the entry is selected.
        mTvCusPiHao.setOnClickListener(v -> {
            mPiHaoAdapter.clearChecked();
            mTvCusPiHao.setSelected(!mTvCusPiHao.isSelected());
            mEtPiHao.setVisibility(mTvCusPiHao.isSelected() ? View.VISIBLE : View.GONE);
        });
        mPiHaoDialog.setOnConfirmListener(() -> {
            // A custom batch is saved with stock "0", so its order count becomes the whole ordered
            // count.
            if (mTvCusPiHao.isSelected()) {
                if (mEtPiHao.getText().toString().isEmpty()) {
                    ToastUtil.showShortToast("请输入批号");
                    return;
                }
                setItemData(mEtPiHao.getText().toString(), "0");
            } else {
                List<PickerItemBean> list = mPiHaoAdapter.getCheckedList();
                if (list.size() == 0) {
                    ToastUtil.showShortToast("请选择批号");
                    return;
                }
                // A listed batch passes its value as the stock count, e.g. value "3" against 10
                // ordered leaves 7 to order.
                PickerItemBean bean = list.get(0);
                setItemData(bean.getText(), bean.getValue());
            }
            // Dismiss runs only after a valid choice; the toast branches return and keep the sheet
            // open.
            mPiHaoDialog.dismiss();
        }, false);
    }

    //设置批号及下单数量
    private void setItemData(String pihao, String stockCount) {
        // Writes the batch and stock into the bean at the three saved positions and sets goodCount
        // to ordered minus stock. If string2Double yields 10 and 3, goodCount is "7.0", because
        // String.valueOf formats a double. Any exception along the lookup is printed and no
        // refresh happens.
        try {
            XiaDanGoodsBean bean = mGoodsList.get(mFirstPosition).getTitList().get(mSecondPosition).getGoodsList().get(mThirdPosition);
            bean.setPiHaoName(pihao);
            bean.setKuCunNum(stockCount);
            bean.setGoodCount(String.valueOf((Utils.string2Double(bean.getOrderGoodCount()) - Utils.string2Double(stockCount))));
            // Rebinding the outer row rebuilds its nested adapter from the same beans, which shows
            // the new values.
            mAdapter.notifyItemChanged(mSecondPosition);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
