/*
 * Shows one finished node: it loads its detail, fills a one-item list and offers either an active
 * or a gray "再次复尺" button. getLayoutId reads the nodeId and title extras and registers with
 * RxBusUtil, and onDestroy unregisters. init then sets up the bar and list, and getDetail fetches
 * a CeLiangEchoBean either from the history API (when "fromType" is "history") or from the node
 * API. convertData turns each data entry's JSON text into a typed message object before the bean
 * goes to the adapter, and setUiData picks the button from the response. Clicks do nothing until
 * that data has arrived.
 */
package com.qy.material.ui.mainprocess.fuchi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangEchoBean;
import com.qy.material.bean.CeLiangMsgBean1;
import com.qy.material.bean.CeLiangMsgBean2;
import com.qy.material.bean.CeLiangMsgBean3;
import com.qy.material.bean.CeLiangMsgBean4;
import com.qy.material.ui.mainprocess.celiang.CeLiangSubmitActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangSubmitHistoryActivity;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangSubmitAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class RulerCompleteActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.bt_gray)
    TextView btGray;
    private CeLiangSubmitAdapter mAdapter;

    /**
     * All extras are copied from the bundle, and the same extras are later passed unchanged to the
     * history and submit screens. From RulerGoodsListActivity these are homeId, nodeId, jumpType
     * and title.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RulerCompleteActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // getLayoutId runs before init, so nodeId and title are read here for initView and
        // getDetail to use. The registration is paired with the unregister in onDestroy.
        RxBusUtil.register(this);
        mNodeId = getIntent().getStringExtra("nodeId");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_ce_liang_complete;
    }


    private String mNodeId;
    private String mTitle;

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }


    @Override
    protected void init() {
        super.init();
        initView();
        getDetail();
    }

    private void initView() {
        mActionBar.getTvTiTle().setMaxEms(30);
        bt.setText("再次复尺");
        btGray.setText("再次复尺");

        // History mode takes its title from the "historyName" extra and gets no history icon.
        // Otherwise the title is the "title" extra plus a fixed suffix, and removeNull keeps a
        // missing title from spoiling the text. In that case the right icon opens the history list
        // with the same extras.
        if (isFromHistory()) {
            mActionBar.setTitle(getIntent().getStringExtra("historyName"));
        } else {
            mActionBar.setIbRight(R.drawable.icon_time, v -> {
                CeLiangSubmitHistoryActivity.startMe(mContext, getIntent().getExtras());
            });
            mActionBar.setTitle(Utils.removeNull(mTitle) + "复尺");
        }
        initRv();
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        // The adapter starts with no data, and convertData fills it later with a single item.
        // Until then onViewClicked ignores clicks.
        mAdapter = new CeLiangSubmitAdapter(null, false);
        mRv.setAdapter(mAdapter);
    }

    private void getDetail() {
        // The source is chosen by isFromHistory: the "id" extra is used only for history and
        // mNodeId only otherwise. A null response leaves the list empty and both buttons
        // untouched.
        getLifeObservable(isFromHistory() ? ApiUtil.getApi().clEchoToBeHistroyInfo(getIntent().getStringExtra("id")) : ApiUtil.getApi().clEchoToBeSucessSheJiShi(mNodeId))
                .subscribe(new BaseObserver<CeLiangEchoBean>(mContext) {
                    @Override
                    public void receiveResult(CeLiangEchoBean bean) {
                        if (bean != null) {
                            convertData(bean);
                            setUiData(bean);
                        }
                    }
                });
    }

    private void setUiData(CeLiangEchoBean bean) {
        tvTips.setText(bean.getTitMsg());
        // This only ever makes one button visible and never hides the other. What the user sees
        // therefore depends on both starting hidden.
        if (bean.isShowButton()) {
            bt.setVisibility(View.VISIBLE);
        } else {
            btGray.setVisibility(View.VISIBLE);
        }
    }

    private boolean isFromHistory() {
        // A missing "fromType" extra is null, which TextUtils.equals treats as not equal, so such
        // a screen counts as not from history.
        return TextUtils.equals(getIntent().getStringExtra("fromType"), "history");
    }

    /**
     * The beans are changed in place and the whole bean is then shown as one list row.
     */
    private void convertData(CeLiangEchoBean bean) {
        for (CeLiangDataMsgBean dataBean : bean.getDataMsg()) {
            // An empty or missing count becomes "1".
            if (TextUtils.isEmpty(dataBean.getCount())) {
                dataBean.setCount("1");
            }
            // Only the "type" field is read first, to choose the class the full text is parsed
            // into. For example, "3" gives CeLiangMsgBean2 and "9" gives CeLiangMsgBean3. A
            // missing type, or one outside 1 to 10, leaves msgObj unset.
            String type = GsonUtil.getFieldValue(dataBean.getTextMsg(), "type");
            if (type != null) {
                switch (type) {
                    case "1":
                        dataBean.setMsgObj(GsonUtil.parseJsonToBean(dataBean.getTextMsg(), CeLiangMsgBean1.class));
                        break;
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                        dataBean.setMsgObj(GsonUtil.parseJsonToBean(dataBean.getTextMsg(), CeLiangMsgBean2.class));
                        break;
                    case "8":
                        dataBean.setMsgObj(GsonUtil.parseJsonToBean(dataBean.getTextMsg(), CeLiangMsgBean4.class));
                        break;
                    case "6":
                    case "7":
                    case "9":
                    case "10":
                        dataBean.setMsgObj(GsonUtil.parseJsonToBean(dataBean.getTextMsg(), CeLiangMsgBean3.class));
                        break;
                }
            }
        }
        List<CeLiangEchoBean> list = new ArrayList<>();
        list.add(bean);
        mAdapter.setNewData(list);
    }

    @OnClick({R.id.bt, R.id.bt_gray})
    public void onViewClicked(View view) {
        // The list is empty until getDetail delivers, so early taps on either button are ignored.
        if (Utils.isEmptyList(mAdapter.getData())) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt:
                // The active button forwards the same extras this screen received.
                CeLiangSubmitActivity.startMe(mContext, getIntent().getExtras());
                break;
            case R.id.bt_gray:
                ToastUtils.show("复尺节点已完成，不需要再进行复尺了");
                break;
        }
    }
}
