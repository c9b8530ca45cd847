/*
 * Lets the user pick attribute values from a two-level list loaded from the server, then hands the
 * picks back through DataHelper. init builds the adapter and an empty oneList before getData loads
 * the groups into mData. Values already in oneList are marked again, and setSelectRV rebuilds
 * oneList from any ids saved earlier under the "属性" key. Typing in the search box swaps the
 * adapter to a filtered copy of mData, and the adapter's check listener keeps mData's choose flags
 * and oneList in step. Confirm stores oneList under "新增属性" and closes; an RxBus event tagged
 * "SLCAA" reloads the list.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.TwoCommodityAttributeBean;
import com.qy.material.bean.TwoListBean;
import com.qy.material.bean.ValueTransmissionBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.mine.goods.commodityattribute.CommodityAttributeActivity;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.SelectNewAttrAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class AddProductAttributeActivity extends BaseActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_num)
    MyTextView tvNum;
    @BindView(R.id.btn_confirm)
    MyTextView btnConfirm;
    @BindView(R.id.tv_search)
    MyEditText tvSearch;

    /**
     * Child picks for the group being built; a new list is made for each new group so every
     * TwoListBean keeps its own.
     */
    private List<ValueTransmissionBean> twoList;
    /**
     * The selection result: one TwoListBean per first-level spec holding its picked children; a
     * group is dropped once its last child is unchecked.
     */
    private List<TwoListBean> oneList;
    private SelectNewAttrAdapter mAdapter;
    /**
     * Full server tree; search results are copies, so flags set through the adapter while
     * searching never reach these beans on their own.
     */
    private List<TwoCommodityAttributeBean> mData;
    /**
     * Set by the check listener when oneList already holds a group for the tapped parent; reset at
     * the start of each callback.
     */
    boolean isOneId;
    private boolean isSelectData = false;
    /**
     * Used only in search mode, as the number of chosen children across all of mData.
     */
    private int count = 0;

    @Override
    protected int getLayoutId() {
        // Registers for RxBus events, including the SLCAA refresh below; paired with the
        // unregister in onDetachedFromWindow.
        RxBusUtil.register(this);
        return R.layout.activity_add_product_attribute;
    }

    public static void startMe(Context mContext) {
        Intent intent = new Intent(mContext, AddProductAttributeActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Receives RefreshEvent posted under the same tag handed to CommodityAttributeActivity, and
     * reloads only when the event asks for a refresh.
     */
    @Subscribe(tags = {@Tag("SLCAA")})
    public void setRefresh(RefreshEvent event) {
        if (event != null && event.isRefresh()) {
            getData();
        }
    }

    @Override
    protected void init() {
        initView();
        initRV();
        // Must come after initRV, because the result callback iterates oneList, which initRV
        // creates.
        getData();
        backbar.getTvRight().setOnClickListener(v ->
                CommodityAttributeActivity.startMe(mContext, "SLCAA"));
        backbar.getTvTiTle().setOnClickListener(v -> finish());
    }

    /**
     * With saved ids ["a","c"] and a group G whose children are a, b, c, G is added with children
     * [a, c] and those two are flagged chosen; groups with no match are skipped, and oneList is
     * replaced rather than merged.
     */
    private void setSelectRV() {
        //恢复之前保存的已选属性
        List objectList = (List) DataHelper.getInstance().getData("属性");
        if (!Utils.isEmptyList(objectList)) {
            List<String> mObjectList = (List<String>) objectList;
            oneList = new ArrayList<>();
            for (TwoCommodityAttributeBean mBeen : mData) {
                twoList = new ArrayList<>();
                boolean is = false;
                for (TwoCommodityAttributeBean mO : mBeen.getClidrenList()) {
                    for (String specId : mObjectList) {
                        if (TextUtils.equals(specId, mO.getSpecId())) {
                            mO.setChoose(true);
                            is = true;
                            twoList.add(new ValueTransmissionBean(mO.getSpecName(), mO.getSpecId()));
                        }
                    }
                }
                if (is) {
                    oneList.add(new TwoListBean(mBeen.getSpecName(), mBeen.getSpecId(), twoList));
                }
            }
            // Clearing the key means only the first load restores from it; later reloads keep the
            // oneList built by the listener.
            DataHelper.getInstance().saveData("属性", null);
        }
        mAdapter.setNewData(mData);
        tvNum.setText("已选择" + mAdapter.getCount() + "件属性");
    }

    private void initView() {
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text leaves search mode and shows the full mData again with no highlight
                // string.
                if (TextUtils.isEmpty(s.toString())) {
                    isSelectData = false;
                    mAdapter.setSelectStr("");
                    mAdapter.setNewData(mData);
                } else {
                    isSelectData = true;
                    queryData(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Keeps only children whose name contains the keyword (case-sensitive) and parents with at
     * least one match, building new beans at both levels with the choose flag copied; keyword "Re"
     * on Color {Red, Blue} yields Color {Red}.
     */
    private void queryData(String keyword) {
        List<TwoCommodityAttributeBean> mListData = new ArrayList<>();
        for (TwoCommodityAttributeBean mBeen : mData) {
            List<TwoCommodityAttributeBean> mList = new ArrayList<>();
            boolean isStr = false;
            for (TwoCommodityAttributeBean mO : mBeen.getClidrenList()) {
                if (mO.getSpecName().contains(keyword)) {
                    isStr = true;
                    LogUtil.d("jin---" + mO.getSpecName() + "---" + mO.isChoose());
                    mList.add(new TwoCommodityAttributeBean(mO.getSpecId(), mO.getSpecName(), mO.isChoose()));
                }
            }
            if (isStr) {
                mListData.add(new TwoCommodityAttributeBean(mBeen.getSpecId(), mBeen.getSpecName(), mList));
            }
        }
        mAdapter.setSelectStr(keyword);
        mAdapter.setNewData(mListData);
    }

    /**
     * 商品属性列表
     */
    private void getData() {
        getLifeObservable(ApiUtil.getApi().specList())
                .subscribe(new BaseObserver<List<TwoCommodityAttributeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<TwoCommodityAttributeBean> data) {
                        // Fresh beans carry only the server's flags, so picks still in oneList are
                        // marked again below.
                        mData = data;
                        // Picks already held in oneList are marked on the fresh beans.
                        for (TwoListBean mGroup : oneList) {
                            for (ValueTransmissionBean mPicked : mGroup.getmList()) {
                                for (TwoCommodityAttributeBean mBeen : mData) {
                                    for (TwoCommodityAttributeBean mO : mBeen.getClidrenList()) {
                                        if (TextUtils.equals(mPicked.getId(), mO.getSpecId())) {
                                            mO.setChoose(true);
                                        }
                                    }
                                }
                            }
                        }
                        // May replace oneList from saved ids, then pushes mData to the adapter and
                        // sets the header count.
                        setSelectRV();
                        LogUtil.d("jin------");
                    }
                });
    }

    //多级列表
    private void initRV() {
        oneList = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        mAdapter = new SelectNewAttrAdapter(new ArrayList<>());
        rv.setAdapter(mAdapter);
        // Positions refer to the adapter's current data, which is the filtered copy in search
        // mode, so the beans are read from mAdapter rather than mData.
        mAdapter.setListener((parentPos, position, isChecked) -> {
            isOneId = false;
            TwoCommodityAttributeBean mBean = mAdapter.getData().get(parentPos);
            String fId = mBean.getSpecId();
            String fName = mBean.getSpecName();
            TwoCommodityAttributeBean mO = mBean.getClidrenList().get(position);
            String id = mO.getSpecId();
            String cName = mO.getSpecName();
            //列表是否有此一级id
            for (TwoListBean mBeandd : oneList) {
                if (TextUtils.equals(fId, mBeandd.getfId())) {
                    isOneId = true;
                }
            }

            // The tapped bean is a copy here, so its flag is mirrored into mData by spec id and
            // the total is recounted; with two chosen elsewhere and this one checked, the header
            // shows 3.
            if (isSelectData) {
                count = 0;
                for (TwoCommodityAttributeBean mBeenCheck : mData) {
                    for (TwoCommodityAttributeBean mOCheck : mBeenCheck.getClidrenList()) {
                        if (TextUtils.equals(id, mOCheck.getSpecId())) {
                            mOCheck.setChoose(isChecked);
                        }
                        if (mOCheck.isChoose()) {
                            count++;
                        }
                    }
                }
                tvNum.setText("已选择" + count + "件属性");
            } else {
                //已选属性
                tvNum.setText("已选择" + mAdapter.getCount() + "件属性");
            }

            // A group is created only when checking and no group for fId exists; an uncheck with
            // no group falls through to the loop, which finds nothing.
            if ((Utils.isEmptyList(oneList) || !isOneId) && isChecked) {
                //没有此一级就新建
                twoList = new ArrayList<>();
                twoList.add(new ValueTransmissionBean(cName, id));
                oneList.add(new TwoListBean(fName, fId, twoList));
            } else {
                // For an existing group, a check appends the child and an uncheck removes the
                // matching id.
                for (int i = 0; i < oneList.size(); i++) {
                    if (TextUtils.equals(oneList.get(i).getfId(), fId)) {
                        if (isChecked) {
                            //选中了
                            oneList.get(i).getmList().add(new ValueTransmissionBean(cName, id));
                        } else {
                            //没选中
                            for (int j = 0; j < oneList.get(i).getmList().size(); j++) {
                                if (TextUtils.equals(oneList.get(i).getmList().get(j).getId(), id)) {
                                    oneList.get(i).getmList().remove(j);
                                    //如果二级为空就不保留了
                                    if (Utils.isEmptyList(oneList.get(i).getmList())) {
                                        oneList.remove(i);
                                        // Returning stops both loops, since index i no longer
                                        // points at the group just removed.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * tv_num shows the current oneList in a bottom sheet; confirm requires at least one group
     * before saving it for the caller.
     */
    @OnClick({R.id.tv_num, R.id.btn_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_num:
                //查看已选属性
                if (Utils.isEmptyList(oneList)) {
                    ToastUtil.showShortToast("暂无属性选择哦~");
                    return;
                }
                BottomSheetDialogHelper.getSelectAttr(mContext, oneList).show();
                break;
            case R.id.btn_confirm:
                if (Utils.isEmptyList(oneList)) {
                    ToastUtil.showShortToast("至少选择一个属性");
                    return;
                }
                LogUtil.e(GsonUtil.toJson(oneList));
                //数据保存下
                DataHelper.getInstance().saveData("新增属性", oneList);
                finish();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBusUtil.unRegister(this);
    }
}
