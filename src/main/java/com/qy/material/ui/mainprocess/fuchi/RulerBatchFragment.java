/*
 * Shows and submits one node's measurement record in the batch flow. init sets up the list, then
 * fetches the record for the nodeId argument. convertData parses each item's JSON textMsg into a
 * typed object chosen by its "type" field, and the result is shown as the adapter's only entry.
 * Tapping an item opens GetRemarkActivity, and the GetRemarkEvent that comes back is written to
 * the tapped position. The submit button validates the record and asks for confirmation. Either
 * answer serializes the typed objects back into text through setMsg and posts the record with type
 * "2" or "1". On success it calls the inherited commitSuccess.
 */
package com.qy.material.ui.mainprocess.fuchi;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangEchoBean;
import com.qy.material.bean.CeLiangMsgBean1;
import com.qy.material.bean.CeLiangMsgBean2;
import com.qy.material.bean.CeLiangMsgBean3;
import com.qy.material.bean.CeLiangMsgBean4;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangSubmitAdapter;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RulerBatchFragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.bt_gray2)
    TextView btGray2;
    @BindView(R.id.ll_operate)
    LinearLayout layoutOperate;
    private CeLiangSubmitAdapter mAdapter;

    private String mNodeId;
    /**
     * Indices from the last item tap, used later to write the returned remark into the same item.
     */
    private int pos1,pos2; // 点击位置


    @Override
    protected int getViewId() {
        // Registers for GetRemarkEvent when the layout is requested; onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.fragment_ce_liang_batch;
    }

    @Override
    public void onDestroy() {
        //反注册
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View rootView) {
        initRv();
        // Without arguments no nodeId is set and nothing is loaded, which happens when the host
        // activity had no extras.
        if (getArguments()!=null) {
            mNodeId = getArguments().getString("nodeId");
            getDetail();
        }
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new CeLiangSubmitAdapter(null, true);
        mRv.setAdapter(mAdapter);

        // The listener passes a two-element position, and both parts are needed to find the item.
        // The item's current remark and images are stored in DataHelper before the editor opens
        // with request code 100.
        mAdapter.setOnItemViewClickListener((view, position) -> {
            pos1 = position[0];
            pos2 = position[1];
            CeLiangDataMsgBean dataBean = mAdapter.getRoomBean(pos1, pos2);
            if (dataBean!=null){
                DataHelper.getInstance().saveRemark(dataBean.getRemark(),dataBean.getRemarkImage());
                GetRemarkActivity.startMe(mContext,"复尺备注信息",100);
            }
        });
    }


    @OnClick({R.id.bt2})
    public void onViewClicked(View view) {
        if (Utils.isEmptyList(mAdapter.getData())){
            return;
        }
        // convertData always gives the adapter a one-element list, so element 0 is the whole
        // record.
        CeLiangEchoBean mbBena = mAdapter.getData().get(0);
        if (view.getId() == R.id.bt2) {
            if (!UiHelper.checkMeasureData(mbBena)) return;
            // When isOutImage is "1" the dialog uses getMsg and one title; otherwise it uses
            // getNoOutMsg and the other title.
            String msg = TextUtils.equals("1", mbBena.getIsOutImage()) ? mbBena.getMsg() : mbBena.getNoOutMsg();
            String title = TextUtils.equals("1", mbBena.getIsOutImage()) ? "推送设计师" : "推送下单员";
            DialogHelper.showConfirmDialog(mContext, msg, title
                    , "仅保存", new OnDialogActionListener() {
                        // Confirm submits with type "2", while cancel, labelled as save-only,
                        // submits with type "1". Both run setMsg first, so the request sends the
                        // text form.
                        @Override
                        public void onConfirm() {
                            setMsg(mbBena);
                            commit("2",mbBena);
                        }

                        @Override
                        public void onCancel() {
                            setMsg(mbBena);
                            commit("1",mbBena);
                        }
                    });

        }
    }


    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().clEchoToBeMeasuredFirst(mNodeId)).subscribe(new BaseObserver<CeLiangEchoBean>(mContext) {
            @Override
            public void receiveResult(CeLiangEchoBean bean) {
                if (bean != null) {
                    convertData(bean);
                    setUiData(bean);
                }
            }
        });
    }

    private void convertData(CeLiangEchoBean bean) {
        // A blank count defaults to "1". A textMsg whose type is "4" is parsed into
        // CeLiangMsgBean2, for example. A missing or unlisted type leaves msgObj unchanged.
        for (CeLiangDataMsgBean allDatum : bean.getDataMsg()) {
            if (TextUtils.isEmpty(allDatum.getCount())) {
                allDatum.setCount("1");
            }
            String type = GsonUtil.getFieldValue(allDatum.getTextMsg(),"type");
            if (type!=null) {
                switch (type) {
                    case "1":
                        allDatum.setMsgObj(GsonUtil.parseJsonToBean(allDatum.getTextMsg(),
                                CeLiangMsgBean1.class));
                        break;
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                        allDatum.setMsgObj(GsonUtil.parseJsonToBean(allDatum.getTextMsg(),
                                CeLiangMsgBean2.class));
                        break;
                    case "8":
                        allDatum.setMsgObj(GsonUtil.parseJsonToBean(allDatum.getTextMsg(),
                                CeLiangMsgBean4.class));
                        break;
                    case "6":
                    case "7":
                    case "9":
                    case "10":
                        allDatum.setMsgObj(GsonUtil.parseJsonToBean(allDatum.getTextMsg(),
                                CeLiangMsgBean3.class));
                        break;
                }
            }
        }
        // Replaces the adapter data with a new list holding only this bean.
        List<CeLiangEchoBean> list = new ArrayList<>();
        list.add(bean);
        mAdapter.setNewData(list);
    }

    /**
     * Writes each typed object back into textMsg as JSON and clears msgObj, so serializing the
     * bean carries only the text form. Empty remarks get a placeholder, so no item is sent without
     * one.
     */
    private void setMsg(CeLiangEchoBean bean) {
        for (CeLiangDataMsgBean dataMsg : bean.getDataMsg()) {
            if (dataMsg.getMsgObj() != null) {
                dataMsg.setTextMsg(GsonUtil.toJson(dataMsg.getMsgObj()));
            }
            dataMsg.setMsgObj(null);
            if (TextUtils.isEmpty(dataMsg.getRemark())){
                dataMsg.setRemark("暂无描述");
            }
        }
    }

    private void setUiData(CeLiangEchoBean bean) {
        layoutOperate.setVisibility(View.VISIBLE);
        // Only bt2 has a click handler, so without isShowButton the gray button appears and the
        // record cannot be submitted from this page.
        if (bean.isShowButton()) {
            bt2.setVisibility(View.VISIBLE);
            bt2.setText("提交");

        } else {
            btGray2.setVisibility(View.VISIBLE);
        }

    }

    private void commit(String type, CeLiangEchoBean mbBena) {
        HashMap<String, String> textParams = new HashMap<>();
        textParams.put("type", type);
        textParams.put("nodeId", mNodeId);
        // The whole record is serialized while msgObj is null after setMsg.
        textParams.put("celiangDataMsg", GsonUtil.toJson(mbBena));
        LogUtil.d(GsonUtil.toJson(mbBena));
        // Parses textMsg again and resets the adapter with the same bean, because setMsg cleared
        // every msgObj. The placeholder remarks stay.
        convertData(mbBena);

        getLifeObservable(ApiUtil.getApi().clSubmitMeaResults(textParams)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                commitSuccess();
            }
        });
    }

    @Subscribe
    public void onGetData(GetRemarkEvent getRemarkEvent){
        // Uses the indices from the most recent tap.
        mAdapter.setRoomBean(getRemarkEvent,pos1,pos2);
    }
}
