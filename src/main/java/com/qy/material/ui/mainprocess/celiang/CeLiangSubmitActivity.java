/*
 * Screen for entering and submitting the measurement of one node. It loads the node's existing
 * measurement data and shows it in either an old-format or a new-format list, then posts the
 * edited data back flagged as save-only or save-and-notify. init builds both adapters before
 * getDetail fetches, and the fetched data decides through isOld which adapter the RecyclerView
 * shows. Submitting, handling remark results and serialising all branch on that same flag and on
 * the shared mData bean. A remark edit leaves through GetRemarkActivity and comes back through the
 * bus subscriber onGetData, which writes into the row remembered when the edit began.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangEchoBean;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.JoinPersonBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangSubmitAdapter;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangTypeV2Adapter;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.KeyboardUtils;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.SwitchView;

import java.util.HashMap;
import java.util.List;

/**
 * 测量
 */ 
public class CeLiangSubmitActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt1)
    TextView bt1;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.bt_gray1)
    TextView btGray1;
    @BindView(R.id.bt_gray2)
    TextView btGray2;
    @BindView(R.id.ll_operate)
    LinearLayout layoutOperate;
    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    @BindView(R.id.ll_join_person_group)
    LinearLayout layoutJoinPersonGroup;
    @BindView(R.id.ll_join_person_info)
    MyLinearLayout layoutJoinPersonInfo;
    @BindView(R.id.tv_expand_join_person)
    TextView tvExpandJoinPerson;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.ll_out_image)
    LinearLayout layoutOutImage;
    @BindView(R.id.ll_out_image2)
    LinearLayout layoutOutImage2;
    @BindView(R.id.tv_out_image)
    TextView tvOutImage;
    @BindView(R.id.sv)
    SwitchView mSwitchView;

    /**
     * Used when isOld is true; rows are addressed by a pair of positions (pos1, pos2).
     */
    private CeLiangSubmitAdapter mSubmitAdapterOld;//旧数据测量适配器
    /**
     * Used when isOld is false; rows are addressed by a single position (currentPos).
     */
    private CeLiangTypeV2Adapter mCeLiangTypeAdapter;//新数据测量
    /**
     * Row position captured when an old-format remark edit starts, read back in onGetData.
     */
    private int pos1;
    private int pos2;
    /**
     * Index of the new-format row whose remark is being edited; stays 0 until a remark is tapped.
     */
    private int currentPos;
    private String mHomeId;
    private String mNodeId;
    private String mTitle;
    /**
     * Fetched echo bean; it is both shown and mutated in place, then serialised whole on submit.
     */
    private CeLiangEchoBean mData;
    private boolean isOld;

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CeLiangSubmitActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registered here and unregistered in onDestroy, so onGetData receives events only while
        // this screen exists.
        RxBusUtil.register(this);
        // Node and home ids plus the title come from the launch extras; mNodeId keys both the
        // fetch and the submit.
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_ce_liang_submit;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        // initView must run first, because getDetail's callback fills adapters that initRv
        // creates.
        initView();
        getDetail();
    }

    private void initView() {
        mActionBar.getTvTiTle().setMaxEms(30);
        mActionBar.setTitle(Utils.removeNull(mTitle) + "测量");
        // The right-hand button forwards this screen's launch extras unchanged to the history
        // screen.
        mActionBar.setIbRight(R.drawable.icon_time, view -> {
            CeLiangSubmitHistoryActivity.startMe(mContext, getIntent().getExtras());
        });
        initRv();
        // Starts in the expanded state, matching the participant list being shown.
        tvExpandJoinPerson.setSelected(true);
    }

    @OnClick({R.id.bt2, R.id.bt_gray2, R.id.tv_expand_join_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt2:
                // The same confirm flow runs for both formats; only the validation and the commit
                // method differ.
                if (isOld) {
                    if (CeLiangTypeHelper.checkMeasureDataOld(mSubmitAdapterOld)) {
                        // Message and confirm label follow the outsourcing flag. For example, when
                        // isShowOut is false, initShow forces it to "0", so the dialog shows
                        // getNoOutMsg and the order-clerk label. Confirm sends type "2", while the
                        // "save only" choice sends "1".
                        String content1 = TextUtils.equals("1",mData.getIsOutImage())?mData.getMsg():mData.getNoOutMsg();
                        String content2 = TextUtils.equals("1",mData.getIsOutImage())?"推送设计师":"推送下单员";
                        DialogHelper.showConfirmDialog(mContext, content1, content2, "仅保存", new OnDialogActionListener() {
                            @Override
                            public void onConfirm() {
                                commitOld("2", mData);
                            }

                            @Override
                            public void onCancel() {
                                commitOld("1", mData);
                            }
                        });
                    }
                } else {
                    // Validation runs on the adapter's current rows; nothing is submitted if the
                    // check fails.
                    if (CeLiangTypeHelper.checkMeasureDataV2(mCeLiangTypeAdapter.getData())) {
                        String content1 = TextUtils.equals("1",mData.getIsOutImage())?mData.getMsg():mData.getNoOutMsg();
                        String content2 = TextUtils.equals("1",mData.getIsOutImage())?"推送设计师":"推送下单员";
                        DialogHelper.showConfirmDialog(mContext, content1, content2, "仅保存", new OnDialogActionListener() {
                            @Override
                            public void onConfirm() {
                                commit("2", mData);
                            }

                            @Override
                            public void onCancel() {
                                commit("1", mData);
                            }
                        });
                    }
                }
                break;
            case R.id.bt_gray2:
                ToastUtils.show("节点已完成，不需要再进行测量了");
                break;
            case R.id.tv_expand_join_person:
                // Toggles the selected state and derives visibility from it, so the arrow and the
                // list cannot disagree.
                tvExpandJoinPerson.setSelected(!tvExpandJoinPerson.isSelected());
                layoutJoinPersonInfo.setVisibility(tvExpandJoinPerson.isSelected() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    private void getDetail() {
        // Fetches the node's measurement echo; results arrive only while the screen's lifecycle is
        // active.
        getLifeObservable(ApiUtil.getApi().clEchoToBeMeasuredFirst(mNodeId)).subscribe(new BaseObserver<CeLiangEchoBean>(mContext) {
            @Override
            public void receiveResult(CeLiangEchoBean result) {
                mData = result;
                // Set before setUiData so that initShow sees "1" when the switch is shown, and
                // overrides it to "0" when it is not.
                result.setIsOutImage("1");//默认外发
                setUiData(result);
                // The format is decided only after the UI is filled; it then picks both the
                // adapter and every later branch.
                isOld = CeLiangTypeHelper.getIsOld(mData.getDataMsg());
                if (isOld) {
                    mSubmitAdapterOld.setNewData(CeLiangTypeHelper.convertData(result));
                    mRv.setAdapter(mSubmitAdapterOld);
                } else {
                    List<CeLiangInputBean> list = CeLiangTypeHelper.convertData(mData.getDataMsg());
                    mCeLiangTypeAdapter.setNewData(list);
                    mRv.setAdapter(mCeLiangTypeAdapter);
                }
            }
        });
    }

    private void setUiData(CeLiangEchoBean result) {
        initShow(result);
        mGoodsHolder.setGoods(result.getAttributeMsg(), "",false, false);
        mGoodsHolder.toGoodsDetail(mContext, result.getAttributeMsg());
        layoutOperate.setVisibility(View.VISIBLE);
        // Exactly one of the submit button or the grey "already completed" button is made visible.
        if (result.isShowButton()) {
            bt2.setVisibility(View.VISIBLE);
            bt2.setText("提交");
        } else {
            btGray2.setVisibility(View.VISIBLE);
        }
        setJoinPersonInfo(result);
    }

    private void initShow(CeLiangEchoBean result) {
        if (result.isShowOut()) {
            layoutOutImage.setVisibility(View.VISIBLE);
            // Only an empty flag is defaulted; a value already set is kept and shown on the
            // switch.
            if (TextUtils.isEmpty(result.getIsOutImage())) result.setIsOutImage("1");//默认外发
            mSwitchView.setCanSwitch(true);
            mSwitchView.setOpened(TextUtils.equals("1", result.getIsOutImage()));
            // The listener sets the switch state itself and writes the matching "1"/"0" into the
            // same bean that commit later serialises.
            mSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn(SwitchView view) {
                    view.setOpened(true);
                    result.setIsOutImage("1");
                }

                @Override
                public void toggleToOff(SwitchView view) {
                    view.setOpened(false);
                    result.setIsOutImage("0");
                }
            });
        } else {
            layoutOutImage.setVisibility(View.GONE);
            result.setIsOutImage("0");
        }
    }

    private void setJoinPersonInfo(CeLiangEchoBean bean) {
        // Cleared first so that calling this again does not append duplicate rows.
        layoutJoinPersonInfo.removeAllViews();
        if (Utils.isEmptyList(bean.getParticipantsVOS())) {
            layoutJoinPersonGroup.setVisibility(View.GONE);
            layoutJoinPersonInfo.setVisibility(View.GONE);
        } else {
            // The info list's own visibility is left to the expand toggle.
            layoutJoinPersonGroup.setVisibility(View.VISIBLE);
            for (JoinPersonBean person : bean.getParticipantsVOS()
                    ) {
                layoutJoinPersonInfo.addPersonInfo(person.getProjectFunctionName(), person.getHeandImageUrl(), person.getUserName(), person.getPhone(), Gravity.START);
            }
        }
    }

    private void commitOld(String type, CeLiangEchoBean result) {
        // Flattens each row before serialisation, so the posted JSON carries textMsg instead of
        // msgObj.
        setDataMsg(result);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);//1  保存， 2  保存并通知
        map.put("nodeId", mNodeId);
        String dataArray = GsonUtil.toJson(result);
        map.put("celiangDataMsg", dataArray);
        // Rebuilds the old adapter from the bean that setDataMsg has just mutated.
        mSubmitAdapterOld.setNewData(CeLiangTypeHelper.convertData(result));
        getLifeObservable(ApiUtil.getApi().clSubmitMeaResults(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                // Only a successful response triggers the post-submit step, using the home id from
                // the launch extras.
                CommitUtil.CommitSuccess(mContext, mHomeId);
            }
        });

    }

    private void commit(String type, CeLiangEchoBean result) {
        // Copies the new-format rows back into the bean's data list before it is serialised.
        CeLiangTypeHelper.setDataMsgV2(result.getDataMsg(), mCeLiangTypeAdapter);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);//1  保存， 2  保存并通知
        map.put("nodeId", mNodeId);
        String dataArray = GsonUtil.toJson(result);
        map.put("celiangDataMsg", dataArray);
        getLifeObservable(ApiUtil.getApi().clSubmitMeaResults(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                CommitUtil.CommitSuccess(mContext, mHomeId);
            }
        });

    }


    @Subscribe
    public void onGetData(GetRemarkEvent event) {
        // Writes the returned remark into the row saved when the edit was launched: pos1/pos2 for
        // old rows, currentPos for new rows.
        if (isOld) {
            mSubmitAdapterOld.setRoomBean(event, pos1, pos2);
        } else {
            CeLiangInputBean bean = mCeLiangTypeAdapter.getData().get(currentPos);
            bean.setRemark(event.getRemark());
            bean.setRemarkImage(event.getPhotoVideo());
            // Refreshes only the edited row.
            mCeLiangTypeAdapter.notifyItemChanged(currentPos);

        }
    }

    private void initRv() {
        // Disables nested scrolling so the list scrolls together with the rest of the page.
        mRv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(mRv);
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        //老版本
        mSubmitAdapterOld = new CeLiangSubmitAdapter(null, true);
        // pos holds two indices, which are kept so onGetData can find the same row later.
        mSubmitAdapterOld.setOnItemViewClickListener((data, pos) -> {
            pos1 = pos[0];
            pos2 = pos[1];
            CeLiangDataMsgBean bean = mSubmitAdapterOld.getRoomBean(pos1, pos2);
            if (bean != null) {
                // The current remark and images are handed over through DataHelper, so the remark
                // screen opens with them already filled in.
                DataHelper.getInstance().saveRemark(bean.getRemark(), bean.getRemarkImage());
                GetRemarkActivity.startMe(mContext, "测量备注信息", 500);
            }
        });
        mCeLiangTypeAdapter = new CeLiangTypeV2Adapter(null);
        mCeLiangTypeAdapter.setMode(0);
        // Only taps on the remark area react; other child clicks are ignored.
        mCeLiangTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_remark) {
                currentPos = position;
                CeLiangInputBean bean = mCeLiangTypeAdapter.getData().get(position);
                if (bean != null) {
                    DataHelper.getInstance().saveRemark(bean.getRemark(), bean.getRemarkImage());
                    GetRemarkActivity.startMe(mContext, "测量备注信息", 300);
                }
            }
        });
    }

    /**
     * Last focused EditText seen by isShouldHideInput, cleared when the keyboard is dismissed.
     */
    private EditText mEditText;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down is checked; the event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    KeyboardUtils.hideSoftInput(v);
                    // Clearing focus stops the field from keeping a cursor after the keyboard is
                    // gone.
                    if (mEditText != null) mEditText.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean isShould = false;
        // Returns false when nothing is focused or the focus is not an EditText, so the keyboard
        // is left alone.
        if (v != null && (v instanceof EditText)) {
            mEditText = (EditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict bounds: a field at (100,200) sized 300x80 spans x 100–400 and y 200–280. A
            // touch at (50,250) is outside, so the keyboard is hidden. A touch exactly on an edge
            // also counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                isShould = false;
            } else {
                isShould = true;
            }
        }
        return isShould;
    }


    private void setDataMsg(CeLiangEchoBean result) {
        for (CeLiangDataMsgBean bean : result.getDataMsg()
                ) {
            if (bean.getMsgObj() != null) {
                // The structured object is stored as JSON text and then nulled, so it is not
                // serialised twice.
                bean.setTextMsg(GsonUtil.toJson(bean.getMsgObj()));
                bean.setMsgObj(null);
            }
            if (TextUtils.isEmpty(bean.getRemark())) {
                // An empty remark is replaced with the "no description" placeholder before
                // posting.
                bean.setRemark("暂无描述");
            }
        }
    }
}
