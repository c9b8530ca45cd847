/*
 * Shows one employee's pyramid history. The header is filled from a bean passed in the launching
 * intent; then the list of available years is fetched, and records for a year are fetched and
 * shown in the RecyclerView along with completed and dividend totals. employeeId and pyramidId,
 * set in init, feed both requests, and the year picker is built only once the year list arrives. A
 * failed or empty year request still loads records, with no start date when none was chosen.
 */
package com.qy.material.ui.main.mine.pyramid;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.PyramidBean;
import com.qy.material.bean.PyramidHistoryBean;
import com.qy.material.bean.PyramidHistoryTimeBean;
import com.qy.material.bean.PyramidListBean;
import com.qy.material.ui.main.mine.addressbook.AddressBookDetailActivity;
import com.qy.material.ui.main.mine.pyramid.adapter.PyramidHistoryAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DigitalConversionUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PyramidHistoryActivity extends BaseActivity {
    @BindView(R.id.iv_pic)
    NiceImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_amount_ok)
    TextView tvAmountOk;
    @BindView(R.id.tv_amount_bonus)
    TextView tvAmountBonus;
    @BindView(R.id.tv_sl_year)
    MyTextView tvSlYear;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.iv_sl)
    ImageView ivSl;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_time_show)
    LinearLayout llTimeShow;
    private PyramidHistoryAdapter mAdapter;
    /**
     * Holds year labels in the form start plus 年, e.g. 2022年; the first one is the default
     * selection.
     */
    private List<String> mList;
    /**
     * Stays null until the year list returns non-empty, and onClick reports that case with a
     * toast.
     */
    private BaseBottomSheetDialog singlePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pyramid_history;
    }


    /**
     * Launches in standard mode, passing the pyramid member bean under data; in this mode init
     * reads the pyramid id from that bean.
     */
    public static void startMe(Context context, PyramidBean.LevelVOListBean.HeadImgUrlListBean pyramidBean) {
        Intent intent = new Intent(context, PyramidHistoryActivity.class);
        intent.putExtra("data", pyramidBean);
        intent.putExtra("type", "standard");
        context.startActivity(intent);
    }

    /**
     * Launches in ranking mode, passing the ranking bean under datas and the pyramid id as its own
     * extra, which init reads in this mode.
     */
    public static void startMe(Context context, PyramidListBean id,String pyramidId) {
        Intent intent = new Intent(context, PyramidHistoryActivity.class);
        intent.putExtra("datas", id);
        intent.putExtra("type", "ranking");
        intent.putExtra("pyramidId", pyramidId);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        setStatusBarColor(R.color.light_gray);
        actionBar.getTvTiTle().setOnClickListener(v -> finish());
        mList = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PyramidHistoryAdapter(new ArrayList<>());
        rv.setAdapter(mAdapter);
        if (getIntent() != null) {
            String name = null;
            String deparment = null;
            String post = null;
            // The type extra chooses which serializable extra is read. Both branches fill the same
            // name, department, position, employeeId and pyramidId before the year request.
            if (getIntent().getStringExtra("type").equals("standard")) {
                PyramidBean.LevelVOListBean.HeadImgUrlListBean pyramidBean = (PyramidBean.LevelVOListBean.HeadImgUrlListBean) getIntent().getSerializableExtra("data");
                name = pyramidBean.getUsername();
                GlideUtil.showWithUrl(pyramidBean.getHeadImgUrl(), ivPic);
                deparment = pyramidBean.getDepartmentName();
                post = pyramidBean.getPositionName();
                pyramidBean.getMoneyNum();
                pyramidBean.getLevelDividend();
                employeeId = pyramidBean.getEmployeeId();
                pyramidId=pyramidBean.getPyramidId();

            } else {
                PyramidListBean id = (PyramidListBean) getIntent().getSerializableExtra("datas");
                GlideUtil.showWithUrl(id.getHeadImgUrl(), ivPic);
                name = id.getUsername();
                deparment = id.getDepartmentName();
                post = id.getPositionName();
                id.getCompleteMoney();
                id.getDividendMoney();
                employeeId =id.getEmployeeId();
                pyramidId=getIntent().getStringExtra("pyramidId");

            }
            tvName.setText(name);
            tvPosition.setText(deparment + " | " + post);
            // Runs after employeeId and pyramidId are set, since both are sent with the year
            // request.
            getDateTimeList();
        }
    }

    private String employeeId;
    private String pyramidId;
    /**
     * Holds the year sent as startDate, without the 年 suffix. It stays null until a non-empty year
     * list arrives, and picking a year in the dialog loads records without changing it.
     */
    private String date;

    @OnClick({R.id.tv_sl_year, R.id.ll_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sl_year:
                if (this.singlePicker != null) {
                    this.singlePicker.show();
                } else {
                    ToastUtil.showShortToast("选择失败");
                }
                break;
            case R.id.ll_user:
                AddressBookDetailActivity.startMe(mContext, employeeId);
                break;
        }
    }


    /**
     * 获取用户历史时间
     */
    private void getDateTimeList() {
        getLifeObservable(ApiUtil.getApi().getHistoricalTimeList(employeeId,pyramidId)).subscribe(new BaseObserver<List<PyramidHistoryTimeBean>>(mContext) {
            @Override
            public void receiveResult(List<PyramidHistoryTimeBean> pyramidHistoryTimeBeans) {
                if (pyramidHistoryTimeBeans != null && !pyramidHistoryTimeBeans.isEmpty()) {
                    mList.clear();
                    //循环填充数据
                    for (int i = 0; i < pyramidHistoryTimeBeans.size(); i++) {
                        // A start value of 2022 becomes the label 2022年.
                        mList.add(pyramidHistoryTimeBeans.get(i).getStart() + "年");
                    }
                    tvSlYear.setText(mList.get(0));
                    // The default year is stored without the suffix, so 2022年 becomes 2022 for the
                    // request.
                    date = mList.get(0).replace("年", "");
                    singlePicker = BottomSheetDialogHelper.getSinglePicker(mContext, mList, month -> {
                        tvSlYear.setText(month);
                        // The picked label is stripped the same way before being sent.
                        getDataList(month.replace("年", ""));
                    });
                }
                // Records load whether or not years came back; on an empty list, date keeps its
                // previous value, which is null on the first load.
                getDataList(date);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error still loads records with the current date instead of leaving the list
                // unfilled.
                getDataList(date);
            }
        });

    }

    /**
     * 金字塔历史记录
     *
     * @param startDate
     */
    private void getDataList(String startDate) {
        HashMap<String, String> map = new HashMap<>();
        map.put("employeeId", employeeId);
        map.put("pyramidId", pyramidId);
        // A null or empty startDate leaves the key out of the request map entirely.
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startDate", startDate);
        }
        getLifeObservable(ApiUtil.getApi().getHistoricalRecordsList(map)).subscribe(new BaseObserver<PyramidHistoryBean>(mContext) {
            @Override
            public void receiveResult(PyramidHistoryBean bean) {
                // Totals are compacted with a w suffix by formatBigNum. An empty raw string shows
                // -- instead of the formatted text.
                String moneyBonus = DigitalConversionUtil.formatBigNum(bean.getDividendTotalMoney(), "", "w");
                String moneyOK = DigitalConversionUtil.formatBigNum(bean.getCompleteTotalMoney(), "", "w");
                tvAmountBonus.setText(TextUtils.isEmpty(bean.getDividendTotalMoney()) ? "--" : moneyBonus);
                tvAmountOk.setText(TextUtils.isEmpty(bean.getCompleteTotalMoney()) ? "--" : moneyOK);
                // setNewData replaces the adapter's list, and the empty view set after it covers a
                // history with no entries.
                mAdapter.setNewData(bean.getHistoryList());
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                mAdapter.notifyDataSetChanged();
            }

        });


    }


}
