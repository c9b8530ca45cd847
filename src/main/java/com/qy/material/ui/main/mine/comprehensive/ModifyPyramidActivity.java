/*
 * A form screen that creates or edits a pyramid. It covers name, date range, task and balance
 * amounts, dividend percentage, slogan, an on/off switch, a cover image and an ordered list of
 * levels. When the title extra is "修改", the PyramidBean extra fills the form and saving calls
 * modifyPyDate; any other title calls addPydate. The cover strip keeps an add button at slot 0,
 * followed by server images from getImageDate and uploaded images, and imgUrl holds the chosen
 * cover. Level edits arrive over RxBus as AddPyramidHierarchyEvent in getHierarchical. Money
 * amounts are shown divided by 10000 and sent multiplied by 10000.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.LevelPyAddBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.PyramidBean;
import com.qy.material.bean.PyramidImageBean;
import com.qy.material.event.AddPyramidHierarchyEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.PhotoVideoPyramidAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.main.mine.comprehensive.adapter.ModifyPyramidAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SwitchView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ModifyPyramidActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.et_pyramid)
    MyEditText etPyramid;
    @BindView(R.id.tv_time_start)
    MyTextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    MyTextView tvTimeEnd;
    @BindView(R.id.bt_save)
    MyTextView btSave;
    @BindView(R.id.et_taska_mount)
    MyEditText etTaskaMount;
    @BindView(R.id.et_task_amount)
    MyEditText etTaskAmount;
    @BindView(R.id.et_dividend_proportion)
    MyEditText etDividendProportion;
    @BindView(R.id.sv)
    SwitchView sv;
    @BindView(R.id.et_contetn)
    MyEditText etContetn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.rv_hierarchy)
    RecyclerView rvHierarchy;
    @BindView(R.id.tv_add_modify)
    MyTextView tvAddModify;
    @BindView(R.id.tv_delay)
    MyTextView tvDelay;
    private List<PhotoVideoBean> list;
    private PhotoVideoPyramidAdapter mAdapter;
    /**
     * Index into the cover adapter's data of the selected cover; it starts at 1 because slot 0 is
     * the add button.
     */
    private int coveImagePosition = 1;
    /**
     * Number of images the server returned; onUpLoadPhotoVideoSuccess compares it with the adapter
     * size to tell whether slot 1 already holds an extra image.
     */
    private int size;
    /**
     * "修改" selects modify mode in init and onClick; any other value means add. It is also prefixed
     * to the bar title.
     */
    private String title;
    private ModifyPyramidAdapter modifyPyramidAdapter;
    private List<LevelPyAddBean> maddList;
    /**
     * The pyramid being edited; it stays null when the screen is opened through the title-only
     * startMe.
     */
    private PyramidBean date;
    /**
     * Cover URL sent as coverImg; while it is empty, save stops with a toast.
     */
    private String imgUrl = "";
    /**
     * Copied from the loaded pyramid; the value 1 locks the form, and every click handler here
     * returns early on it.
     */
    private int pyramidState1;
    private BaseBottomSheetDialog mTimePicker;

    @Override
    protected int getLayoutId() {
        isShowVideo = false;
        // Paired with unRegister in onDestroy; while registered, getHierarchical receives level
        // events.
        RxBusUtil.register(this);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            date = (PyramidBean) getIntent().getSerializableExtra("date");
        }
        return R.layout.activity_modify_pyramid;
    }

    /**
     * Opens the screen in edit mode, carrying the pyramid to prefill.
     */
    public static void startMe(Context context, String titile, PyramidBean bean) {
        Intent intent = new Intent(context, ModifyPyramidActivity.class);
        intent.putExtra("date", bean);
        intent.putExtra("title", titile);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with no pyramid, so date stays null and the form starts empty.
     */
    public static void startMe(Context context, String title) {
        Intent intent = new Intent(context, ModifyPyramidActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        backbar.setTitle(title + "金字塔");
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        initRV();
        if (title.equals("修改")) {
            setDate(date);
        }
        getImageDate();

    }

    /**
     * 初始化rv布局
     */
    private void initRV() {
        maddList = new ArrayList<>();
        list = new ArrayList<>();
        // An empty bean at slot 0 acts as the add-image button, which is why cover positions count
        // from 1.
        list.add(new PhotoVideoBean());
        rvPic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mAdapter = new PhotoVideoPyramidAdapter(R.layout.item_pic_pyramid, list, mContext);
        rvPic.setAdapter(mAdapter);
        rvHierarchy.setLayoutManager(new LinearLayoutManager(mContext));
        modifyPyramidAdapter = new ModifyPyramidAdapter(new ArrayList<>());
        rvHierarchy.setAdapter(modifyPyramidAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A locked pyramid ignores taps on the cover strip.
            if (pyramidState1 == 1) return;
            if (mAdapter.getData().size() >= list.size() + 1) {
                ToastUtil.showShortToast("图片视频最多" + (list.size() + 1) + "张");
            } else {
                if (position == 0) {
                    showChooseTypeDialog();
                } else {
                    // Tapping any other slot makes it the cover: the highlight moves and imgUrl
                    // takes that item's URL.
                    coveImagePosition = position;
                    mAdapter.setBg(position);
                    mAdapter.notifyDataSetChanged();
                    imgUrl = mAdapter.getData().get(coveImagePosition).getUrl();
                }
            }
        });
        modifyPyramidAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            if (pyramidState1 == 1) return;
            PyramidBean.LevelVOListBean date = modifyPyramidAdapter.getData().get(position);
            switch (view1.getId()) {
                case R.id.mllContent:
                    // Each level gets its own ceiling. The first uses the task amount text; a
                    // later one uses the previous level's stored money divided by 10000, so
                    // "50000" is passed as "5.0".
                    if (position == 0) {
                        AddPyramidHierarchyActivity.startMe(mContext, date, position, etTaskaMount.getText().toString());
                    } else {
                        double last = Double.parseDouble(modifyPyramidAdapter.getData().get(position - 1).getLevelTaskMoney()) / 10000;
                        AddPyramidHierarchyActivity.startMe(mContext, date, position, last + "");
                    }
                    break;
                case R.id.ll_delete:
                    // The first level must stay, so only later levels can be removed.
                    if (position == 0) {
                        ToastUtil.showShortToast("层级一层不可删除");
                        return;
                    }
                    modifyPyramidAdapter.getData().remove(position);
                    modifyPyramidAdapter.notifyDataSetChanged();
                    break;
            }
        });
    }

    private void getImageDate() {
        getLifeObservable(ApiUtil.getApi().getPyramidImageList())
                .subscribe(new BaseObserver<List<PyramidImageBean>>(mContext) {
                    @Override
                    public void receiveResult(List<PyramidImageBean> integralShopBeans) {
                        // Remembered for onUpLoadPhotoVideoSuccess, which uses it to tell whether
                        // an uploaded image already sits at slot 1.
                        size = integralShopBeans.size();
                        boolean isChange = false;
                        for (int i = 0; i < integralShopBeans.size(); i++) {
                            if (date != null && date.getCoverImg() != null)
                                if (date.getCoverImg().equals(integralShopBeans.get(i).getCoverImg())) {
                                    // The position is offset by one for the add button. If the
                                    // saved cover matches the second server image (i = 1), slot 2
                                    // is selected.
                                    coveImagePosition = i + 1;
                                    imgUrl = date.getCoverImg();
                                    isChange = true;
                                }
                            list.add(new PhotoVideoBean(1, integralShopBeans.get(i).getCoverImg()));
                        }
                        // When the saved cover is not one of the server images, it is inserted at
                        // slot 1 and selected, so it is still shown and still sent on save. With no
                        // saved cover, the first server image at slot 1 is selected and sent.
                        if (!isChange) {
                            coveImagePosition = 1;
                            if (date != null && !TextUtils.isEmpty(date.getCoverImg())) {
                                list.add(1, new PhotoVideoBean(1, date.getCoverImg()));
                                imgUrl = date.getCoverImg();
                            } else if (list.size() > 1) {
                                imgUrl = list.get(1).getUrl();
                            }
                        }
                        // The highlight is set before the new data, so the first render already
                        // marks the cover.
                        mAdapter.setBg(coveImagePosition);
                        mAdapter.setNewData(list);
                    }
                });

    }

    /**
     * 初始化金字塔
     */
    private void setDate(PyramidBean pyramidBean) {
        // State 1 makes the fields below read-only; only the delay action stays usable.
        pyramidState1 = pyramidBean.getPyramidState();
        // All three amount fields accept decimal numbers, whether or not the pyramid is locked.
        etTaskaMount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etTaskAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etDividendProportion.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (pyramidState1 == 1) {
            etPyramid.setKeyListener(null);
            tvTimeStart.setEnabled(false);
            tvTimeStart.setDrawableNone();
            tvTimeEnd.setEnabled(false);
            tvTimeEnd.setDrawableNone();
            etTaskaMount.setKeyListener(null);
            etTaskAmount.setKeyListener(null);
            etDividendProportion.setKeyListener(null);
            etContetn.setKeyListener(null);
            tvDelay.setVisibility(View.VISIBLE);
            sv.setCanSwitch(false);
            // onClick has no tv_delay case, so this listener performs the delay. It is set only
            // for a locked pyramid.
            tvDelay.setOnClickListener(view -> {
                DialogHelper.showEditDialog(mContext, "延期天数(天)", "请输入天数", 4, days -> {
                    // The day count is kept for the save request ("day") before the date
                    // arithmetic runs, so it is sent even if parsing the end date fails.
                    this.days = days;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    Date dt = null;
                    try {
                        dt = sdf.parse(pyramidBean.getEndDate());
                        Calendar rightNow = Calendar.getInstance();
                        rightNow.setTime(dt);
                        // Calendar carries the shift across month and year ends. Entering 3 shows
                        // the stored end date plus three days; the days are always added to the
                        // original end date, not to what is on screen.
                        rightNow.add(Calendar.DAY_OF_YEAR, Integer.parseInt(days));
                        Date dt1 = rightNow.getTime();
                        String reStr = sdf.format(dt1);
                        tvTimeEnd.setText(reStr);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                });
            });
        }
        etPyramid.setText(pyramidBean.getName() + "");
        tvTimeStart.setText(pyramidBean.getStartDate() + "");
        tvTimeEnd.setText(pyramidBean.getEndDate() + "");
        if (!TextUtils.isEmpty(pyramidBean.getTaskMoney())) {
            // Stored amounts are scaled by 10000, so a stored "1200000" shows as 120.0.
            double taskMoney = Double.parseDouble(pyramidBean.getTaskMoney()) / 10000;
            etTaskaMount.setText(taskMoney + "");
        }
        if (!TextUtils.isEmpty(pyramidBean.getBalancePoint())) {
            double balancePoint = Double.parseDouble(pyramidBean.getBalancePoint()) / 10000;
            etTaskAmount.setText(balancePoint + "");
        }
        if (!TextUtils.isEmpty(pyramidBean.getPercentage())) {
            double percentage = Double.parseDouble(pyramidBean.getPercentage());
            etDividendProportion.setText(pyramidBean.getPercentage());
        } else {
            etDividendProportion.setText(pyramidBean.getPercentage());
        }
        etContetn.setText(pyramidBean.getPublicitySlogan());
        // The switch is on for any nonzero isOnly, and save writes it back as 1 or 0.
        sv.setOpened(pyramidBean.getIsOnly() != 0);
        // The adapter takes the bean's level list, so later edits and deletions change that list's
        // entries in place.
        modifyPyramidAdapter.setNewData(pyramidBean.getLevelVOList());
        modifyPyramidAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.bt_save, R.id.tv_add_modify, R.id.tv_time_start, R.id.tv_time_end, R.id.tv_delay})
    public void onClick(View view) {
        // Save checks the fields in a fixed order, and the first failed check shows its toast and
        // stops. addPyRamid runs only after every check passes, including at least one level.
        switch (view.getId()) {
            case R.id.bt_save:
                if (TextUtils.isEmpty(etPyramid.getText().toString())) {
                    ToastUtil.showShortToast("金字塔名称未录入");
                    return;
                }
                if (TextUtils.isEmpty(tvTimeStart.getText().toString())) {
                    ToastUtil.showShortToast("开始时间未录入");
                    return;
                }
                if (TextUtils.isEmpty(tvTimeEnd.getText().toString())) {
                    ToastUtil.showShortToast("结束时间未录入");
                    return;
                }
                if (TextUtils.isEmpty(etTaskaMount.getText().toString())) {
                    ToastUtil.showShortToast("任务金额未录入");
                    return;
                }
                if (TextUtils.isEmpty(etTaskAmount.getText().toString())) {
                    ToastUtil.showShortToast("平衡点金额未录入");
                    return;
                }
                if (TextUtils.isEmpty(etDividendProportion.getText().toString())) {
                    ToastUtil.showShortToast("分红比例未录入");
                    return;
                }
                // A percentage above 100 is rejected here; addPyRamid also rejects zero or
                // negative values.
                if (Double.parseDouble(etDividendProportion.getText().toString()) > 100) {
                    ToastUtil.showShortToast("分红比例不能大于100%");
                    return;
                }
                if (TextUtils.isEmpty(imgUrl)) {
                    ToastUtil.showShortToast("封面图未录入");
                    return;
                }
                if (TextUtils.isEmpty(etContetn.getText().toString())) {
                    ToastUtil.showShortToast("宣传口号未录入");
                    return;
                }
                if (TextUtils.isEmpty(etContetn.getText().toString())) {
                    ToastUtil.showShortToast("宣传口号未录入");
                    return;
                }
                if (modifyPyramidAdapter.getData().size() == 0) {
                    ToastUtil.showShortToast("层级未录入");
                    return;
                }
                addPyRamid(!title.equals("修改"));
                break;
            case R.id.tv_add_modify:
                // A new level is added at index = current level count. With no levels, its ceiling
                // is the task amount text; otherwise it is the last level's stored money divided
                // by 10000.
                if (pyramidState1 == 1) return;
                if (modifyPyramidAdapter.getData().size() == 0) {
                    AddPyramidHierarchyActivity.startMe(mContext, modifyPyramidAdapter.getData().size(), etTaskaMount.getText().toString());
                    return;
                }
                double last = Double.parseDouble(modifyPyramidAdapter.getData().get(modifyPyramidAdapter.getData().size() - 1).getLevelTaskMoney()) / 10000;
                AddPyramidHierarchyActivity.startMe(mContext, modifyPyramidAdapter.getData().size(), last + "");
                break;
            case R.id.tv_time_start:
                // A new picker is built on every tap, bound to the tapped field, then shown.
                getTime(tvTimeStart);
                mTimePicker.show();
                break;
            case R.id.tv_time_end:
                getTime(tvTimeEnd);
                mTimePicker.show();
                break;
            default:
                break;
        }
    }

    private void getTime(TextView textView) {
        // Only the part before the first space is kept, so a time part in the picker's string is
        // dropped.
        mTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, selected -> textView.setText(selected.split(" ")[0]), null);
    }

    /**
     * Delay day count from the delay dialog; it stays null until a delay is entered, and a null
     * sends day 0.
     */
    private String days;


    /**
     * 接收层级明细数据，类型为add时新加一个层级，否则更新指定位置层级的数据
     */
    @Subscribe
    public void getHierarchical(AddPyramidHierarchyEvent addDate) {
        // A null event skips both branches and only refreshes the list.
        if (addDate != null)
            if ("add".equals(addDate.getType())) {
                modifyPyramidAdapter.addData(new PyramidBean.LevelVOListBean(addDate.getLevelName(), addDate.getLevelTaskMoney(), addDate.getLevelProportion()));
            } else {
                // The index must refer to an existing level; the entry is changed in place and the
                // adapter is refreshed after the if.
                PyramidBean.LevelVOListBean modifyDate = modifyPyramidAdapter.getData().get(addDate.getIndex());
                modifyDate.setLevelName(addDate.getLevelName());
                modifyDate.setLevelTaskMoney(addDate.getLevelTaskMoney());
                modifyDate.setLevelProportion(addDate.getLevelProportion());
            }
        modifyPyramidAdapter.notifyDataSetChanged();
    }

    private void addPyRamid(boolean isAdd) {
        // Cleared on each save so repeated attempts do not add duplicate level entries.
        maddList.clear();
        HashMap<String, Object> params = new HashMap<>();
        String pyRamidName = etPyramid.getText().toString();
        String startTime = tvTimeStart.getText().toString();
        String endTime = tvTimeEnd.getText().toString();
        // The screen amounts are scaled back up by 10000, so typing 120 sends 1200000 in the form
        // Utils.double2String produces.
        double taskMoney = Utils.string2Double(etTaskaMount.getText().toString()) * 10000;
        double taskEqueMoney = Utils.string2Double(etTaskAmount.getText().toString()) * 10000;
        String divid = etDividendProportion.getText().toString();
        if (!TextUtils.isEmpty(divid)) {
            Double.parseDouble(divid);
            params.put("percentage", etDividendProportion.getText().toString());
        }
        String content = etContetn.getText().toString();
        boolean isOpen = sv.isOpened();
        if (!isOpen) {
            params.put("isOnly", 0);
        } else {
            params.put("isOnly", 1);
        }
        params.put("publicitySlogan", content);
        params.put("coverImg", imgUrl);
        params.put("balancePoint", Utils.double2String(taskEqueMoney));
        params.put("taskMoney", Utils.double2String(taskMoney));
        params.put("name", pyRamidName);
        params.put("startDate", startTime);
        params.put("endDate", endTime);
        // These checks run only when a first level with money exists and the task amount is filled
        // in.
        if (modifyPyramidAdapter.getData().size() >= 1 && !TextUtils.isEmpty(modifyPyramidAdapter.getData().get(0).getLevelTaskMoney()) && !TextUtils.isEmpty(etTaskaMount.getText().toString())) {
            double levelTaskMoney1 = Double.parseDouble(modifyPyramidAdapter.getData().get(0).getLevelTaskMoney());
            double taskMoney1 = Utils.string2Double(etTaskaMount.getText().toString());
            double taskEqueMoneyValue1 = Utils.string2Double(etTaskAmount.getText().toString());
            double divid1 = Utils.string2Double(etDividendProportion.getText().toString());
            // The first level's stored money is compared with the scaled task amount. A task of
            // 120 gives 1200000, so a first level of "1500000" is refused.
            if (levelTaskMoney1 > taskMoney) {
                ToastUtil.showShortToast("达标线应小于任务金额" + etTaskaMount.getText().toString() + "元");
                return;
            } else {
                // The unscaled values must be positive, and the percentage must lie in (0, 100].
                if (taskMoney1 <= 0) {
                    ToastUtil.showShortToast("请输入正确的数据");
                    return;
                }
                if (taskEqueMoneyValue1 <= 0) {
                    ToastUtil.showShortToast("请输入正确的数据");
                    return;
                }
                if (divid1 <= 0 || divid1 > 100) {
                    ToastUtil.showShortToast("请输入正确的数据");
                    return;
                }
            }
        }
        if (isAdd) {
            //新增
            for (int i = 0; i < modifyPyramidAdapter.getData().size(); i++) {
                PyramidBean.LevelVOListBean levelVOListBean = modifyPyramidAdapter.getData().get(i);
                maddList.add(new LevelPyAddBean(levelVOListBean.getLevelName(), levelVOListBean.getLevelProportion(), levelVOListBean.getLevelTaskMoney()));
            }
            params.put("levelDetails", new Gson().toJson(maddList));
            getLifeObservable(ApiUtil.getApi().addPydate(params)).subscribe(new BaseObserver<Object>(mContext) {
                @Override
                public void receiveResult(Object o) {
                    ToastUtil.showShortToast("添加成功");
                    // Result code 10 marks an add, and the RefreshEvent "pyramid" is posted before
                    // the screen closes.
                    setResult(10);
                    RxBusUtil.postEvent(new RefreshEvent("pyramid"));
                    finish();
                }
            });
        } else if (!isAdd) {
            //修改金字塔
            params.put("levelDetails", new Gson().toJson(modifyPyramidAdapter.getData()));
            // Edit mode needs the pyramid loaded through the bean startMe, because date is read
            // here.
            params.put("id", date.getId());
            // Without a delay entry, 0 days is sent.
            if (days == null) {
                params.put("day", 0);
            } else {
                params.put("day", days);
            }
            getLifeObservable(ApiUtil.getApi().modifyPyDate(params)).subscribe(new BaseObserver<Object>(mContext) {
                @Override
                public void receiveResult(Object o) {
                    RxBusUtil.postEvent(new RefreshEvent("pyramid"));
                    ToastUtil.showShortToast("修改成功");
                    // Result code 11 marks a modify, while add uses 10.
                    setResult(11);
                    finish();
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the screen is destroyed.
        RxBusUtil.unRegister(this);
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // Adapter data holds the add slot plus the server images, and one more entry when slot 1
        // already holds an upload or an inserted saved cover. With 3 server images and 4 entries,
        // the upload is inserted at slot 1; with 5 entries it replaces slot 1.
        if (mAdapter.getData().size() - 1 == size) {
            mAdapter.getData().add(1, photoVideoBean);
        } else {
            mAdapter.getData().set(1, photoVideoBean);
        }
        // The newest upload always becomes the selected cover.
        mAdapter.setBg(1);
        coveImagePosition = 1;
        imgUrl = mAdapter.getData().get(coveImagePosition).getUrl();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getFileType() {
        // Supplies the value "Pyramid" to the base class's file-type hook.
        return "Pyramid";
    }


}
