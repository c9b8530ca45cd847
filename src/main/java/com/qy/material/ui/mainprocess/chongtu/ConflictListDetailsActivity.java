/*
 * Detail and handling screen for one conflict, where a supplier picks a measure, adds notes and
 * media, signs and submits. On start it loads the goods names for the home, picks the entry
 * matching the passed id, and fetches that conflict's details. The server's jumpType decides which
 * inputs and results setShowView shows. The commit button validates and opens SignActivity; the
 * signature path returns as a SignEvent on RxBus, and onGetData then calls commit to post the
 * form. On success commit broadcasts a RefreshEvent and closes the screen. The action bar's list
 * can switch to another conflict, which reloads the details.
 */
package com.qy.material.ui.mainprocess.chongtu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ConflictListDetailsBean;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.event.SignEvent;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.mainprocess.HistoryAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.TransActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ConflictListDetailsActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.backbar)
    TransActionBar backbar;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;
    @BindView(R.id.rbt_one)
    RadioButton rbtOne;
    @BindView(R.id.rbt_two)
    RadioButton rbtTwo;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    @BindView(R.id.line_day)
    TextView lineDay;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.et_day)
    MyEditText etDay;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_explain)
    MyEditText etExplain;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_commit)
    MyTextView btnCommit;
    @BindView(R.id.tv_reason)
    MyTextView tvReason;
    @BindView(R.id.tv_description)
    MyTextView tvDescription;
    @BindView(R.id.tv_treatment_measures)
    MyTextView tvTreatmentMeasures;
    @BindView(R.id.tv_sign)
    MyTextView tvSign;
    @BindView(R.id.rl_day)
    LinearLayout rlDay;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.tv_designer)
    TextView tvDesigner;
    @BindView(R.id.tv_show_reason)
    TextView tvShowReason;
    @BindView(R.id.tv_show_measures)
    TextView tvShowMeasures;
    @BindView(R.id.tv_show_explain)
    TextView tvShowExplain;
    @BindView(R.id.tv_show_day)
    TextView tvShowDay;

    private PhotoVideoAdapter mPhotoAdapter;
    private String name = "";
    private String id;
    private String dmainGoodsId = "";
    private String homeSellId = "";
    private String homeId = "";
    /**
     * Latest conflict details; null until getDate returns. setDate, initRV and commit all read it.
     */
    private ConflictListDetailsBean mDate;
    /**
     * Copied from mDate. Values 1 and 2 make the screen editable, 14 and 15 show the completed
     * results, and 3 hides llOther.
     */
    private int jumpType;
    /**
     * 0 means no measure chosen, 1 is "推送装修公司", 2 is handling with delay days. It starts at the
     * server value and the radio group changes it.
     */
    private int supMeasures;



    public static void startMe(Context context, String dmainGoodsId, String homeId, String homeSellId, String id) {
        Intent intent = new Intent(context, ConflictListDetailsActivity.class);
        intent.putExtra("dmainGoodsId", dmainGoodsId);
        intent.putExtra("homeSellId", homeSellId);
        intent.putExtra("homeId", homeId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            dmainGoodsId = getIntent().getStringExtra("dmainGoodsId");
            homeSellId = getIntent().getStringExtra("homeSellId");
            homeId = getIntent().getStringExtra("homeId");
            id = getIntent().getStringExtra("id");
        }
        // Registration lets onGetData receive the signature result; onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.activity_conflict_list_details;
    }

    /**
     * Fires after signing, with the signature image path, and starts the actual submission.
     */
    @Subscribe
    public void onGetData(SignEvent signEvent) {
            commit(signEvent.getPath());

    }

    @Override
    protected void init() {
        super.init();
        getNameDate();
    }

    private void setDate() {
        if (mDate == null) {
            return;
        }
        // Starting selected keeps the tv_sign toggle in step with llSign, which setShowView may
        // show.
        tvSign.setSelected(true);
        setShowView();
        tvTip.setText(mDate.getAlermInfo());
        if (!TextUtils.isEmpty(mDate.getOrdererSign()))
            GlideUtil.showWithUrl(mDate.getOrdererSign(), ivSign);
        goodsHolder.setGoodsConflict(mDate.getAttributeMsg(), mDate.getUserRoom(), false);
        tvShowReason.setText(mDate.getConflictReson());
        // Only measure 1 reads "推送装修公司"; any other value, including 0, shows "处理冲突".
        tvShowMeasures.setText(supMeasures == 1 ? "推送装修公司" : "处理冲突");
        tvShowExplain.setText(mDate.getSupDetail());
        tvShowDay.setText(mDate.getDelayDays() + "天");
        // With measure 0 neither button is checked, which onClick later rejects.
        rbtOne.setChecked(supMeasures == 1);
        rbtTwo.setChecked(supMeasures == 2);
        // On the first load the listener is attached after the setChecked calls above, so those
        // calls do not run it and the day rows keep setShowView's visibility.
        setRGCheck();
        initRV();
    }

    /**
     * Choosing rbt_one sets measure 1 and hides the three delay-day rows; choosing rbt_two sets
     * measure 2 and shows them.
     */
    private void setRGCheck() {
        rgGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbt_one:
                    supMeasures = 1;
                    llDay.setVisibility(View.GONE);
                    rlDay.setVisibility(View.GONE);
                    lineDay.setVisibility(View.GONE);
                    break;
                case R.id.rbt_two:
                    supMeasures = 2;
                    llDay.setVisibility(View.VISIBLE);
                    rlDay.setVisibility(View.VISIBLE);
                    lineDay.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }


        });
    }

    /**
     * For jumpType 2, the tip, explain input, day rows, radio group and commit button are visible,
     * while the completed stamp and signature are hidden. For 15, the stamp, signature, measures,
     * explanation and day results are shown, and the tip and input are hidden because 15 is not
     * below 4.
     */
    private void setShowView() {
        jumpType = mDate.getJumpType();
        supMeasures = mDate.getSupMeasures();
        tvTip.setVisibility(mDate.getJumpType() < 4 ? View.VISIBLE : View.GONE);
        etExplain.setVisibility(mDate.getJumpType() < 4 ? View.VISIBLE : View.GONE);
        llDay.setVisibility(jumpType == 2 ? View.VISIBLE : View.GONE);
        lineDay.setVisibility(jumpType == 2 ? View.VISIBLE : View.GONE);
        rlDay.setVisibility(jumpType == 2 ? View.VISIBLE : View.GONE);
        ivCompleted.setVisibility((jumpType == 14 || jumpType == 15) ? View.VISIBLE : View.GONE);
        tvSign.setVisibility((jumpType == 14 || jumpType == 15) ? View.VISIBLE : View.GONE);
        llSign.setVisibility((jumpType == 14 || jumpType == 15) ? View.VISIBLE : View.GONE);
        rgGroup.setVisibility((jumpType == 1 || jumpType == 2) ? View.VISIBLE : View.GONE);
        tvShowMeasures.setVisibility((jumpType == 14 || jumpType == 15) ? View.VISIBLE : View.GONE);
        tvShowDay.setVisibility(jumpType == 15 ? View.VISIBLE : View.GONE);
        tvShowExplain.setVisibility((jumpType == 14 || jumpType == 15) ? View.VISIBLE : View.GONE);
        llOther.setVisibility(jumpType == 3 ? View.GONE : View.VISIBLE);
        btnCommit.setVisibility((jumpType == 1 || jumpType == 2) ? View.VISIBLE : View.GONE);

    }

    private void getNameDate() {
        getLifeObservable(ApiUtil.getApi().conflictGoodsNames(homeId, homeSellId, dmainGoodsId))
                .subscribe(new BaseObserver<List<MaterialHistoryBean>>(mContext) {


                    @Override
                    public void receiveResult(List<MaterialHistoryBean> materialHistoryBeans) {
                        // With a non-empty list, the entry whose id equals the passed id is marked
                        // checked and gives the title; name stays "" if none matches.
                        if (!Utils.isEmptyList(materialHistoryBeans)) {
                            for (MaterialHistoryBean materialHistoryBean : materialHistoryBeans) {
                                if (TextUtils.equals(materialHistoryBean.getId(), id)) {
                                    name = materialHistoryBean.getName();
                                    id = materialHistoryBean.getId();
                                    materialHistoryBean.setChecked(true);
                                }
                            }

                            backbar.getTvTiTle().setText(name);
                            // The details load right after the title is set, using the current id.
                            getDate();
                            HistoryAdapter adapter = new HistoryAdapter(materialHistoryBeans);
                            // Picking another entry in the action bar list checks it, retitles the
                            // screen and reloads the details for its id.
                            backbar.setTransAdapter(adapter, bean -> {
                                adapter.setChecked(bean);
                                backbar.getTvTiTle().setText(bean.getName());
                                id = bean.getId();
                                getDate();
                            }, false);
                        } else {
                            // With no names, getDate is never called and the screen keeps its
                            // empty views.
                            backbar.getTvTiTle().setText("冲突处理");
                        }

                    }


                });
    }

    private void getDate() {
        // Without an id there is nothing to fetch.
        if (TextUtils.isEmpty(id))
            return;
        getLifeObservable(ApiUtil.getApi().supConflictGoodsShow(id))
                .subscribe(new BaseObserver<ConflictListDetailsBean>(mContext) {
                    @Override
                    public void receiveResult(ConflictListDetailsBean conflictListDetailsBean) {
                        mDate = conflictListDetailsBean;
                        setDate();
                    }
                });
    }

    /**
     * Editable cases get a three-column grid that starts with one empty PhotoVideoBean as the add
     * button. Other cases show the submitted supDetailFile read-only.
     */
    private void initRV() {
        if (jumpType == 1 || jumpType == 2) {
            List<PhotoVideoBean> list = new ArrayList<>();
            list.add(new PhotoVideoBean());
            mPhotoAdapter = new PhotoVideoAdapter(list, mContext);
            mPhotoAdapter.setEditable(true);
            mPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
                // maxSize becomes the remaining room: with 4 real items it is 5.
                maxSize = 9 - mPhotoAdapter.getRealData().size();
                if (mPhotoAdapter.getRealData().size() >= 9) {
                    ToastUtil.showShortToast("图片最多九张");
                } else {
                    // the last item is the "add" placeholder
                    if (position == mPhotoAdapter.getData().size() - 1) {
                        showChooseTypeDialog();
                    }
                }
            });
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv.setAdapter(mPhotoAdapter);
        } else {
            RecyclerViewUtil.str2PhotoVideoList(mContext, rv, 6, mDate.getSupDetailFile());
        }
    }



    @OnClick(R.id.btn_commit)
    public void onClick() {
        // Measure 2 needs a day count, measure 0 is rejected, and only then does signing start.
        // Submission waits for the SignEvent.
        if (supMeasures == 2 && TextUtils.isEmpty(Objects.requireNonNull(etDay.getText()).toString())){
            ToastUtil.showShortToast("请输入天数");
            return;
        }
        if (supMeasures == 0){
            ToastUtil.showShortToast("请选择处理措施");
            return;
        }
       SignActivity.startMe(mContext);
    }

    /**
     * Posts the conflict id, signature path and measure. supDetail and supDetailFile are added
     * only when non-empty, and delayDays is added, as text, only for measure 2. mPhotoAdapter
     * exists only for jumpType 1 and 2, the only cases that show the commit button.
     */
    private void commit(String ordererSign) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dmainProcessConflictId", mDate.getDmainProcessConflictId());
        map.put("ordererSign", ordererSign);
        if (!TextUtils.isEmpty(etExplain.getText().toString()))
            map.put("supDetail", Objects.requireNonNull(etExplain.getText()).toString());
        if (!TextUtils.isEmpty(mPhotoAdapter.getRealFormatData()))
            map.put("supDetailFile", mPhotoAdapter.getRealFormatData());
        map.put("supMeasures", supMeasures);

        if (supMeasures == 2)
            map.put("delayDays", Objects.requireNonNull(etDay.getText()).toString());
        LogUtil.d("jin" + new Gson().toJson(map));
        getLifeObservable(ApiUtil.getApi().supSubmitConflict(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("提交成功");
                        // The refresh event is posted before finish so listening screens reload
                        // the list.
                        RxBusUtil.postEvent(new RefreshEvent(true));
                        finish();
                    }
                });
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // Inserting at index 0 keeps the add placeholder last, which the grid's click handler
        // relies on.
        mPhotoAdapter.addData(0, photoVideoBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @OnClick({R.id.tv_sign, R.id.btn_commit})
    public void onClick(View view) {
        // btn_commit is also bound here, but only tv_sign acts: it toggles the signature panel.
        if (view.getId() == R.id.tv_sign) {
            tvSign.setSelected(!tvSign.isSelected());
            llSign.setVisibility(tvSign.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }
}
