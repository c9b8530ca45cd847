/*
 * Shows an on-site inspection task: getLayoutId reads the ids and jump type from the launching
 * intent, and init fetches the inspection data. The fetched material items are flattened into
 * mList, then grouped twice, first by parent platform type id and then within each group by
 * platform type id, into a three-level list for the adapter. Tapping a leaf opens
 * GetRemarkActivity, whose result arrives on the "onSite" RxBus tag and is written into the leaf
 * at the stored index, fIndex and sonIndex. A bottom-sheet picker filters the top level by parent
 * type, and when jumpType is 52 a commit button posts every leaf as JSON.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.OnSiteInspectionBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.mine.task.adapter.TaskOnSiteDetailsAdapter;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *
 * 任务到现详情页
 */
public class TaskOnSiteDetailsActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_select_text)
    MyTextView tvSelectText;
    @BindView(R.id.tv_title)
    MyTextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_commit)
    MyTextView btnCommit;
    /**
     * Holds the flattened material items; setDate only appends and nothing clears it, so each
     * setDate call adds to what is already there.
     */
    List<OnSiteInspectionBean> mList = new ArrayList<>();

    private TaskOnSiteDetailsAdapter mAdapter;

    private BaseBottomSheetDialog dialog;

    /**
     * Position of the leaf last tapped: top-level group in the adapter's current data,
     * second-level group inside it, and item inside that. The adapter listener sets them and
     * getRemark reads them.
     */
    private int index, fIndex, sonIndex;
    /**
     * Last remark and image received; if an event arrives null, the previous values are written
     * again.
     */
    private String remark, photoVideo;
    private OnSiteInspectionBean mDate;
    /**
     * Full grouped list built by FilterData2; the picker restores it when no type is chosen, and
     * commit compares the displayed size against it.
     */
    private List<OnSiteInspectionBean> result;//过滤后结果

    private String taskId,//详情ID
            homeId,
            rectificationSheetId;//整改详情ID

    //jumpType 为 52 时显示提交按钮
    private int jumpType = 51;

    /**
     * The Bundle is stored under the extra "value" and its entries are also copied as top-level
     * extras; getLayoutId reads "homeId", "detailsID", "id" and "jumpType" as top-level string
     * extras.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, TaskOnSiteDetailsActivity.class);
        intent.putExtra("value", bundle);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Receives the GetRemarkActivity result on the "onSite" tag passed in initRV. The indices
     * point into mAdapter.getData(), which may be a filtered list. Filtering copies references to
     * the same group objects, so an edit made while filtered also shows up in result.
     */
    @Subscribe(tags = {@Tag("onSite")})
    public void getRemark(GetRemarkEvent event) {
        if (event != null) {
            remark = event.getRemark();
            photoVideo = event.getPhotoVideo();
        }
        mAdapter.getData().get(index).getInspectionInfoMaterialVOS().get(fIndex).getInspectionInfoMaterialVOS().get(sonIndex).setRectificationRemark(remark);
        mAdapter.getData().get(index).getInspectionInfoMaterialVOS().get(fIndex).getInspectionInfoMaterialVOS().get(sonIndex).setRectificationImage(photoVideo);
        mAdapter.notifyItemChanged(index);
    }

    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            homeId = getIntent().getStringExtra("homeId");
            taskId = getIntent().getStringExtra("detailsID");
            rectificationSheetId = getIntent().getStringExtra("id");
            // A missing "jumpType" extra gives null, and Integer.parseInt then throws
            // NumberFormatException.
            jumpType = Integer.parseInt(getIntent().getStringExtra("jumpType"));
        }
        // Subscribes getRemark; onDestroy unregisters it.
        RxBusUtil.register(this);
        return R.layout.activity_task_on_site_details;
    }

    @Override
    protected void init() {
        super.init();
        //提交按钮显示不显示
        btnCommit.setVisibility(jumpType == 52 ? View.VISIBLE : View.GONE);
        initRV();
        getDate();
    }

    /**
     * 获取列表数据的
     */
    private void getDate() {
        // The fetch passes homeId, rectificationSheetId and taskId in that order; the callback
        // stores the bean and builds the list from it.
        getLifeObservable(ApiUtil.getApi().onSiteSupplierInspectionInfo(homeId, rectificationSheetId, taskId)).subscribe(new BaseObserver<OnSiteInspectionBean>(mContext) {

            @Override
            public void receiveResult(OnSiteInspectionBean bean) {
                mDate = bean;
                setDate();
            }
        });
    }

    private void setDate() {
        if (mDate == null) {
            return;
        }
        if (mDate.getInspectionBaseInfoListVOList() != null && mDate.getInspectionBaseInfoListVOList().size() > 0) {
            tvTitle.setText(mDate.getInspectionBaseInfoListVOList().get(0).getTips());
        }
        // requireNonNull throws if the base-info list is null; an empty list leaves the title
        // unset and yields zero items. Each item's rectification remark and image are reset to "",
        // so commit demands a new entry for every item.
        for (int i = 0; i < Objects.requireNonNull(mDate.getInspectionBaseInfoListVOList()).size(); i++) {
            List<OnSiteInspectionBean> inspectionInfoMaterialVOS = mDate.getInspectionBaseInfoListVOList().get(i).getInspectionInfoMaterialVOS();
            for (int i1 = 0; i1 < inspectionInfoMaterialVOS.size(); i1++) {
                inspectionInfoMaterialVOS.get(i1).setRectificationRemark("");
                inspectionInfoMaterialVOS.get(i1).setRectificationImage("");
            }
            mList.addAll(inspectionInfoMaterialVOS);
        }
        // Shows the flattened count; for example, two base-info entries with 3 and 2 materials
        // give "全部商品（5）".
        tvCount.setText("全部商品（" + mList.size() + "）");
        tvSelectText.setText("全部");
        FilterData(mList);


    }

    /**
     * Groups flat items by goodsPidPlatformTypeId in first-seen order, comparing each item against
     * the first member of every existing group. Each new group is a bean holding the item list
     * plus the parent id and name. Example: A(p1), B(p2), C(p1) gives [p1:[A,C], p2:[B]].
     */
    private void FilterData(List<OnSiteInspectionBean> list) {
        List<OnSiteInspectionBean> v2 = new ArrayList<>();
        for (OnSiteInspectionBean baseItem : list) {
            boolean flag = false;
            for (int k = 0; k < v2.size(); k++) {
                if (v2.get(k).getInspectionInfoMaterialVOS().get(0).getInspectionGoodsVO().getGoodsPidPlatformTypeId().equals(baseItem.getInspectionGoodsVO().getGoodsPidPlatformTypeId())) {
                    v2.get(k).getInspectionInfoMaterialVOS().add(baseItem);
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                List<OnSiteInspectionBean> inspectionInfoMaterialVOS = new ArrayList<>();
                inspectionInfoMaterialVOS.add(baseItem);
                v2.add(new OnSiteInspectionBean(inspectionInfoMaterialVOS, baseItem.getInspectionGoodsVO().getGoodsPidPlatformTypeId(), baseItem.getInspectionGoodsVO().getGoodsPidPlatformTypeName()));
            }
        }
        FilterData2(v2);
    }

    /**
     * Regroups each parent group by goodsPlatformTypeId. The result has three levels: top-level
     * beans carry the parent id and name, second-level beans carry both the parent and child ids
     * and names, and the leaves are the original items. Continuing the example, p1:[A(t1), C(t2)]
     * becomes p1:[t1:[A], t2:[C]].
     */
    private void FilterData2(List<OnSiteInspectionBean> list) {
        result = new ArrayList<>();
        for (OnSiteInspectionBean baseItem1 : list) {
            List<OnSiteInspectionBean> v4 = new ArrayList<>();
            for (OnSiteInspectionBean baseItem : baseItem1.getInspectionInfoMaterialVOS()) {
                boolean flag = false;
                for (int k = 0; k < v4.size(); k++) {
                    if (v4.get(k).getInspectionInfoMaterialVOS().get(0).getInspectionGoodsVO().getGoodsPlatformTypeId().equals(baseItem.getInspectionGoodsVO().getGoodsPlatformTypeId())) {
                        v4.get(k).getInspectionInfoMaterialVOS().add(baseItem);
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    List<OnSiteInspectionBean> inspectionInfoMaterialVOS = new ArrayList<>();
                    inspectionInfoMaterialVOS.add(baseItem);

                    OnSiteInspectionBean OnSiteInspectionBeans = baseItem.getInspectionGoodsVO();
                    v4.add(new OnSiteInspectionBean(inspectionInfoMaterialVOS, OnSiteInspectionBeans.getGoodsPidPlatformTypeId(),
                            OnSiteInspectionBeans.getGoodsPidPlatformTypeName(), OnSiteInspectionBeans.getGoodsPlatformTypeId(), OnSiteInspectionBeans.getGoodsPlatformTypeName()));
                }
            }

            // Every group has at least one item because FilterData creates each group with one, so
            // get(0) always finds the item whose parent id and name label the group.
            OnSiteInspectionBean inspectionInfoMaterialVOS = baseItem1.getInspectionInfoMaterialVOS().get(0);
            OnSiteInspectionBean OnSiteInspectionBeans = inspectionInfoMaterialVOS.getInspectionGoodsVO();

            result.add(new OnSiteInspectionBean(v4, OnSiteInspectionBeans.getGoodsPidPlatformTypeId(), OnSiteInspectionBeans.getGoodsPidPlatformTypeName()));
        }
        // The picker is built only after the grouped data exists; until then dialog stays null.
        mAdapter.setNewData(result);
        initDialog();
    }

    /**
     * Creates one picker entry per top-level group, in result order, from its parent name and id.
     * An empty choice restores the full result. Otherwise the picker keeps only groups whose
     * parent id equals the chosen code. Groups are unique by that id, so at most one remains.
     */
    private void initDialog() {
        List<PickerItemBean> data = new ArrayList<>();

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            data.add(new PickerItemBean(mAdapter.getData().get(i).getGoodsPidPlatformTypeName(), mAdapter.getData().get(i).getGoodsPidPlatformTypeId()));
        }
        dialog = BottomSheetDialogHelper.getClassification(mContext, data, (text, code, position) -> {
            tvSelectText.setText(TextUtils.isEmpty(text) ? "全部" : text);
            if (TextUtils.isEmpty(text)) {
                mAdapter.setNewData(result);
            } else {
                List<OnSiteInspectionBean> c = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getGoodsPidPlatformTypeId().equals(code)) {
                        c.add(result.get(i));
                    }
                }
                mAdapter.setNewData(c);
            }
        });
    }

    /**
     * Starts the adapter with an empty list, which setNewData later replaces.
     */
    private void initRV() {

        backbar.getTvTiTle().setText("任务详情");
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TaskOnSiteDetailsAdapter(new ArrayList<>());
        rv.setAdapter(mAdapter);
        mAdapter.setListener((index, fatherIndex, sonIndex, title) -> {
            this.index = index;
            this.fIndex = fatherIndex;
            this.sonIndex = sonIndex;
            OnSiteInspectionBean bean = mAdapter.getData().get(index).getInspectionInfoMaterialVOS().get(fatherIndex).getInspectionInfoMaterialVOS().get(sonIndex);
            String rectificationRemark = bean.getRectificationRemark();
            String rectificationImage = bean.getRectificationImage();
            // The current remark and image go to DataHelper.saveRemark only when the leaf already
            // has an image. GetRemarkActivity is then opened with the "onSite" tag that getRemark
            // listens on, and request code 201.
            if (!TextUtils.isEmpty(rectificationImage)) {
                DataHelper.getInstance().saveRemark(rectificationRemark, rectificationImage);
            }
            GetRemarkActivity.startMe(mContext, title + "备注信息", "onSite", 201);
        });
    }

    @OnClick({R.id.tv_select_text, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_text:
                // Before the data loads, dialog is null and tapping the selection text does
                // nothing.
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    private void commit() {

        List<OnSiteInspectionBean> d = new ArrayList<>();
        // Refuses while a filter shows fewer groups than result; for example, 3 groups filtered
        // down to 1 gives 1 < 3 and a toast.
        if (mAdapter.getData().size() < result.size()) {
            ToastUtil.showShortToast("请输入完整的数据");
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            for (int j = 0; j < mAdapter.getData().get(i).getInspectionInfoMaterialVOS().size(); j++) {
                for (int k = 0; k < mAdapter.getData().get(i).getInspectionInfoMaterialVOS().get(j).getInspectionInfoMaterialVOS().size(); k++) {
                    // Only the image is checked, not the remark. The first leaf with an empty
                    // image stops the whole commit; otherwise leaves are collected in display
                    // order.
                    if (TextUtils.isEmpty(mAdapter.getData().get(i).getInspectionInfoMaterialVOS().get(j).getInspectionInfoMaterialVOS().get(k).getRectificationImage())) {
                        ToastUtil.showShortToast("请输入整改情况的备注");
                        return;
                    } else d.add(mAdapter.getData().get(i).getInspectionInfoMaterialVOS().get(j).getInspectionInfoMaterialVOS().get(k));
                }
            }
        }

        // The payload is the first base-info entry with its material list replaced by the
        // collected leaves from every group, sent as a UTF-8 JSON body.
        OnSiteInspectionBean jsonDatas = mDate.getInspectionBaseInfoListVOList().get(0);
        jsonDatas.setInspectionInfoMaterialVOS(d);
        LogUtil.d("jin---" + new Gson().toJson(jsonDatas));
        LogUtil.d("jin---Size" + d.size());

        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody bodyCreate = RequestBody.create(MEDIA_TYPE_JSON, new Gson().toJson(jsonDatas));

        // Save passes homeId, taskId and rectificationSheetId, an order that differs from the
        // fetch. On success it shows a toast, posts RefreshEvent(true) and closes the screen.
        getLifeObservable(ApiUtil.getApi().supplierInspectionSave(homeId, taskId, rectificationSheetId, bodyCreate)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                ToastUtil.showShortToast("提交成功");
                RxBusUtil.postEvent(new RefreshEvent(true));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in getLayoutId.
        RxBusUtil.unRegister(this);
    }
}
