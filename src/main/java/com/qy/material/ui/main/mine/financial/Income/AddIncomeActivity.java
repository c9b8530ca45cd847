/*
 * Records one new income or expense entry, whose kind (objectType) comes from the starting intent.
 * The user picks a category from a server-loaded list dialog. The category's jump type decides how
 * the source is filled: typed as free text, chosen in another screen that answers with an RxBus
 * ObjectSourceEvent tagged "AddIncome", or picked from a second-level category dialog. The amount
 * is typed on a bottom-sheet calculator, which evaluates its expression through CalculatorUtil
 * into the money field. Photos reach mlist from upload callbacks or an IncomingPictureEvent.
 * Saving validates, posts everything to the addIncome API, broadcasts IncomingRefreshEvent and
 * closes the screen.
 */
package com.qy.material.ui.main.mine.financial.Income;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.AccountType;
import com.qy.material.bean.ObjectSourceBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.IncomingPictureEvent;
import com.qy.material.event.IncomingRefreshEvent;
import com.qy.material.event.ObjectSourceEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.main.mine.financial.Income.adapter.AddIncomeCarAdapter;
import com.qy.material.ui.main.mine.financial.Income.adapter.IncomeTypeAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CalculatorUtil;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Extends the upload screen so its inherited photo picking reports back through
 * onUpLoadPhotoVideoSuccess; isShowVideo and maxSize are inherited settings that getLayoutId
 * assigns.
 */
public class AddIncomeActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    /**
     * Remark text; addIncome sends it under "remark".
     */
    @BindView(R.id.tv_remarks)
    MyEditText tvRemarks;
    /**
     * Holds the last evaluated calculator result. addIncome parses it with Double.parseDouble, so
     * it must contain a plain number string when saving.
     */
    @BindView(R.id.tv_money)
    TextView result;
    /**
     * Shows the expression being typed on the calculator, mirroring show_equation.
     */
    @BindView(R.id.tv_calculation)
    TextView value;
    @BindView(R.id.fl_photo)
    FrameLayout flPhoto;
    @BindView(R.id.iv_photo)
    NiceImageView ivPhoto;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_photo_num)
    MyTextView tvPhotoNum;
    @BindView(R.id.ll_source)
    LinearLayout mLlSource;
    @BindView(R.id.tv_source)
    TextView mTvSource;
    @BindView(R.id.et_source)
    MyEditText mEtSource;
    /**
     * Shows the chosen source title or the second-level category name; tapping it reruns toStart
     * for the current classState.
     */
    @BindView(R.id.tv_stretch)
    MyTextView tvStretch;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_class_name)
    MyTextView mTvClassName;
    /**
     * Calculator mode flag: 0 while editing, 1 right after evaluation. At 1 the next digit or dot
     * starts a fresh expression instead of appending to the shown result.
     */
    private int signal = 0;
    /**
     * 1 unless the intent says otherwise; it selects the title bar text and is sent both to
     * getAccountType and in the save payload.
     */
    private int objectType = 1;


    /**
     * Photos to submit; serialized with Gson into the "img" field on save.
     */
    private List<PhotoVideoBean> mlist;
    private BottomSheetDialog mOptionsDialog;
    private View view;
    private TextView tvClose, tvSpot, tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix, tvSeven, tvNight, tvNine, tvZero, tvAdd, tvReduce, tvEtc;
    private LinearLayout llDelete;

    /**
     * Expression text as the user sees it, e.g. "12+3.5"; after evaluation it is replaced by the
     * result string.
     */
    private StringBuilder show_equation;
    /**
     * Token list built only during evaluation, ended with "#", and cleared right after each
     * calculation so tokens never carry over.
     */
    private ArrayList calculate_equation;

    /**
     * Time sent on save; starts as "yyyy-MM-dd HH:mm" and afterwards takes whatever string the
     * time picker returns.
     */
    private String objectTime;
    private BaseBottomSheetDialog timePickerAll;
    /**
     * First-level categories from getAccountType and second-level ones from getAccountType2, used
     * as adapter data for the two dialogs.
     */
    private List<AccountType> typeOneData, typeTwoData;
    private AddIncomeCarAdapter stringAdapter;
    private IncomeTypeAdapter incomeTypeAdapter;
    private AlertDialog titleDialog;
    private AlertDialog alertDialog, alertDialog2;
    /**
     * Jump type of the chosen first-level category; values 0 and 6 mean the source must be typed
     * into mEtSource.
     */
    private int classState;
    /**
     * Ids of the linked source, reset whenever a category or a new source event arrives; each is
     * sent only when non-empty.
     */
    String objectIdOne = "", objectIdTwo = "";
    /**
     * Source title sent on save; for jump types 0 and 6 addIncome overwrites it with the typed
     * source text.
     */
    String title = "";
    /**
     * Name and id of the chosen first-level category; the id is sent as accountCategoryId and used
     * to load second-level categories.
     */
    private String classType, classTypeId;
    /**
     * Source object serialized into "objectSource"; stays null if no source was chosen or the
     * event type matched no case.
     */
    ObjectSourceBean sourceBean = null;


    /**
     * Opens this screen; objectType is read back from the same "objectType" extra in getLayoutId.
     */
    public static void startMe(Context c, int objectType) {
        Intent intent = new Intent(c, AddIncomeActivity.class);
        intent.putExtra("objectType", objectType);
        c.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Upload settings for the inherited picker: photos only, at most 9.
        isShowVideo = false;
        maxSize = 9;
        setStatusBarColor(R.color.color_white);
        // Registers for RxBus events so getPhotoList and setType receive posts; onDestroy
        // unregisters it.
        RxBusUtil.register(this);
        if (getIntent() != null) {
            // Falls back to 1 when the extra is missing.
            objectType = getIntent().getIntExtra("objectType", 1);
        }
        return R.layout.activity_add_income;
    }

    /**
     * Replaces the whole photo list with the JSON list carried by the event and refreshes the
     * thumbnail. With 0 photos it shows the placeholder, with 1 it shows that photo without a
     * badge, and with more it shows the first one plus a count badge, e.g. 3 photos give badge
     * "3".
     */
    @Subscribe
    public void getPhotoList(IncomingPictureEvent event) {
        if (event != null) {
            List<PhotoVideoBean> list = GsonUtil.parseJsonToList(event.getDate(), new TypeToken<List<PhotoVideoBean>>() {
            }.getType());
            // Clear before adding so mlist mirrors the event's list exactly rather than
            // accumulating.
            mlist.clear();
            mlist.addAll(list);
            if (list.size() == 1) {
                GlideUtil.showWithUrl(mlist.get(0).getUrl(), ivPhoto);
                tvPhotoNum.setVisibility(View.GONE);
            } else if (list.size() <= 0) {
                ivPhoto.setImageResource(R.drawable.empty_photo);
                tvPhotoNum.setVisibility(View.GONE);
            } else {
                GlideUtil.showWithUrl(mlist.get(0).getUrl(), ivPhoto);
                tvPhotoNum.setVisibility(View.VISIBLE);
                tvPhotoNum.setText(String.valueOf(list.size()));
            }
        }
    }

    /**
     * Receives the source chosen in another screen and turns it into sourceBean, the ids and the
     * title. For example, stateType 1 with project "A" and user "B" gives objectIdOne = homeId and
     * title "A(B)".
     */
    @Subscribe(tags = {@Tag("AddIncome")})
    public void setType(ObjectSourceEvent event) {
        if (event != null) {
            // Closes the category dialog in case it is still showing when the picker returns.
            if (titleDialog != null) {
                titleDialog.dismiss();
            }
            // Reset first so fields from an earlier source never mix with the new one; any
            // stateType not listed below leaves all of them empty.
            objectIdOne = "";
            objectIdTwo = "";
            title = "";
            sourceBean = null;
            switch (event.getStateType()) {
                case 1:
                    sourceBean = new ObjectSourceBean(event.getHomeId(), event.getPhone(), event.getProjectName(), event.getUserId(), event.getUsername(), 4);
                    objectIdOne = event.getHomeId();
                    title = event.getProjectName() + "(" + event.getUsername() + ")";
                    break;
                case 2:
                case 5:
                    sourceBean = new ObjectSourceBean(event.getPhone(), event.getUserId(), event.getUsername(), 2);
                    objectIdTwo = event.getUserId();
                    title = event.getUsername() + event.getPhone();
                    break;
                case 4:
                    sourceBean = new ObjectSourceBean(event.getPhone(), event.getUserId(), event.getUsername(), 4);
                    objectIdTwo = event.getUserId();
                    title = event.getUsername() + event.getPhone();
                    break;
                case 7:
                    sourceBean = new ObjectSourceBean(event.getUsername(), event.getDecorationId());
                    objectIdOne = event.getDecorationId();
                    title = event.getDecorationName();
                    break;
            }
            // Shows the new title and restores the category name label.
            tvStretch.setVisibility(View.VISIBLE);
            tvStretch.setText(title);
            tvClass.setText(classType);
        }
    }

    /**
     * Creates the photo list and calculator buffers, then builds the time picker and calculator
     * dialog. getAccountType is asynchronous, so the category dialog only exists once its response
     * arrives.
     */
    @Override
    protected void init() {

        initBar();
        getAccountType();
        mlist = new ArrayList<>();
        show_equation = new StringBuilder();
        calculate_equation = new ArrayList();
        initTime();
        getCalculator();
    }

    //添加
    private void addIncome() {
        // Parses the evaluated amount and formats it with Utils.double2String. A formatted "0.00",
        // an empty category or an empty time all stop the save with a toast.
        double money = Double.parseDouble(result.getText().toString());
        String s = Utils.double2String(money);
        if (s.equals("0.00") || TextUtils.isEmpty(tvClass.getText().toString()) || TextUtils.isEmpty(objectTime)) {
            LogUtil.e("jin该提交的值amount" + s + "——类型：" + tvClass.getText().toString() + "——时间：" + objectTime);
            ToastUtil.showShortToast("请输入完整的信息");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            // Jump types 0 and 6 require a typed source; an empty field stops the save.
            if ((classState == 0 || classState == 6) && TextUtils.isEmpty(mEtSource.getText().toString())) {
                ToastUtil.showShortToast("请添加来源!");
                return;
            }
            if (mlist != null) {
                map.put("img", new Gson().toJson(mlist));
            }
            // Ids are added only when set, so a free-text source sends neither key.
            if (!TextUtils.isEmpty(objectIdOne)) {
                map.put("objectIdOne", objectIdOne);
            }
            if (!TextUtils.isEmpty(objectIdTwo)) {
                map.put("objectIdTwo", objectIdTwo);
            }
            // For typed sources the text becomes both the source object and the title, replacing
            // anything set by an earlier picker event.
            if (classState == 0 || classState == 6) {
                sourceBean = new ObjectSourceBean(mEtSource.getText().toString());
                title = mEtSource.getText().toString();
            }
            map.put("title", title);
            map.put("objectSource", new Gson().toJson(sourceBean));
            map.put("accountCategoryId", classTypeId);
            map.put("amount", s);
            map.put("objectTime", objectTime);
            map.put("objectType", objectType);
            map.put("remark", Objects.requireNonNull(tvRemarks.getText()).toString());
            // Negative amounts are rejected after the map is built, e.g. the expression "5-8"
            // evaluates to -3 and shows the low-amount toast.
            if (Double.parseDouble(result.getText().toString()) < 0) {
                ToastUtil.showShortToast("金额过低！");
                return;
            }
            // On success, tells listeners to refresh through IncomingRefreshEvent and closes this
            // screen.
            getLifeObservable(ApiUtil.getApi().addIncome(map)).subscribe(new BaseObserver<Object>(mContext) {
                @Override
                public void receiveResult(Object o) {
                    RxBusUtil.postEvent(new IncomingRefreshEvent(true));
                    AddIncomeActivity.this.finish();
                }
            });
        }
    }

    /**
     * Loads first-level categories for objectType, stores them, then calls getTypeList. On the
     * first call that builds the dialog and dismisses it again, leaving it ready for tv_class
     * taps.
     */
    private void getAccountType() {
        getLifeObservable(ApiUtil.getApi().getAccountType(objectType)).subscribe(new BaseObserver<List<AccountType>>(mContext) {
            @Override
            public void receiveResult(List<AccountType> list) {
                typeOneData = list;
                getTypeList();
            }
        });
    }

    /**
     * Loads second-level categories under the given category id. It closes the first-level dialog
     * before showing the second-level one through getType2List.
     */
    private void getAccountType2(String id) {
        getLifeObservable(ApiUtil.getApi().accountTwoCategorys(id)).subscribe(new BaseObserver<List<AccountType>>(mContext) {
            @Override
            public void receiveResult(List<AccountType> list) {
                titleDialog.dismiss();
                typeTwoData = list;
                getType2List();
            }
        });
    }

    /**
     * Builds the second-level dialog once and reuses it, swapping in fresh data via setNewData on
     * later calls. Picking an item only shows its name in tvStretch and does not change
     * classTypeId.
     */
    private void getType2List() {
        if (alertDialog2 == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.TypeDialog);
            view = LayoutInflater.from(AddIncomeActivity.this).inflate(R.layout.dialog_income2_type, null);
            RecyclerView carRv = view.findViewById(R.id.rv_car);
            BackActionBar bar = view.findViewById(R.id.backbar);
            bar.setTvCenterText("选择");
            // The bar's back action returns to the first-level category dialog.
            bar.setOnClickListener(view -> {
                alertDialog2.dismiss();
                getTypeList();
            });
            stringAdapter = new AddIncomeCarAdapter(typeTwoData);
            carRv.setLayoutManager(new LinearLayoutManager(mContext));
            carRv.setAdapter(stringAdapter);
            stringAdapter.setOnItemClickListener((adapter, view1, position) -> {
                tvStretch.setVisibility(View.VISIBLE);
                tvStretch.setText(stringAdapter.getData().get(position).getName());
                alertDialog2.dismiss();
            });
            builder.setView(view);
            alertDialog2 = builder.create();
            alertDialog2.show();
            // Window size is set after show(), using half the screen height and 70% of its width,
            // e.g. 1080x1920 gives 756x960.
            Window window = alertDialog2.getWindow();
            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = window.getAttributes(); // 获取对话框当前的参数值
            layoutParams.height = (int) (display.getHeight() * 0.5); // 设置高度
            layoutParams.width = (int) (display.getWidth() * 0.7); // 设置宽度
            window.setGravity(Gravity.CENTER);
            window.setAttributes(layoutParams);
        } else {
            stringAdapter.setNewData(typeTwoData);
            alertDialog2.show();
        }

    }

    //进账分类
    private void getTypeList() {
        if (titleDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.TypeDialog);
            view = LayoutInflater.from(AddIncomeActivity.this).inflate(R.layout.dialog_income_type, null);
            incomeTypeAdapter = new IncomeTypeAdapter(typeOneData);
            RecyclerView GoodsRv = view.findViewById(R.id.rv);
            GoodsRv.setLayoutManager(new LinearLayoutManager(mContext));
            GoodsRv.setAdapter(incomeTypeAdapter);
            incomeTypeAdapter.setOnItemClickListener((adapter, view1, position) -> {
                AccountType typeBean = incomeTypeAdapter.getData().get(position);
                classState = typeBean.getJumpType();
                classType = typeBean.getName();
                classTypeId = typeBean.getId();
                // A new category invalidates any previously linked source, so ids, title and
                // sourceBean are cleared together.
                objectIdOne = "";
                objectIdTwo = "";
                title = "";
                sourceBean = null;
                tvClass.setText(classType);
                toStart(typeBean.getJumpType());
            });
            builder.setView(view);
            titleDialog = builder.create();
            titleDialog.show();
            Window window = titleDialog.getWindow();
            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = window.getAttributes(); // 获取对话框当前的参数值
            // Sized like the second-level dialog but 80% of the screen height, e.g. 1920 gives
            // 1536.
            layoutParams.height = (int) (display.getHeight() * 0.8); // 设置高度
            layoutParams.width = (int) (display.getWidth() * 0.7); // 设置宽度
            window.setGravity(Gravity.CENTER);
            window.setAttributes(layoutParams);
            // Dismissed right after creation, so the first call from getAccountType only prepares
            // the dialog without popping it up.
            titleDialog.dismiss();
        } else {
            titleDialog.show();
        }
    }

    /**
     * Routes by jump type. It hides the typed-source row first so only types 0 and 6 show it.
     * Types 1, 2, 3, 4, 5 and 7 open a picker screen; type 6 loads second-level categories. Any
     * other value leaves the row hidden and does nothing else.
     */
    private void toStart(int state) {
        mTvSource.setVisibility(View.GONE);
        mLlSource.setVisibility(View.GONE);
        switch (state) {
            case 0://来款 无关联
                // Free-text source: the dialog closes here because no picker screen will follow,
                // and tvStretch is hidden since there is no linked title.
                titleDialog.dismiss();
                tvStretch.setVisibility(View.GONE);
                mTvSource.setVisibility(View.VISIBLE);
                mLlSource.setVisibility(View.VISIBLE);
                break;
            case 1://工程项目
                EngineeringActivity.startMe(mContext);
                break;
            case 2:
                SharedEmployeeActivity.startMe(mContext);
                break;
            case 3://供货商
            case 7:
                RecordedSupplierActivity.startMe(mContext);
                break;
            case 4://客户
                CustomerActivity.startMe(mContext);
                break;
            case 5://员工
                // Single selection of one employee with departments shown and nothing preselected.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMultiSelect", false);
                bundle.putBoolean("isShowDepartment", true);
                bundle.putBoolean("isShowMultiSelect", false);
                bundle.putString("selectIds", "");
                SelectEmployeeActivity.startMe(mContext, bundle);
                break;
            case 6://自定义进账
                mTvSource.setVisibility(View.VISIBLE);
                mLlSource.setVisibility(View.VISIBLE);
                getAccountType2(classTypeId);
                break;
        }
    }

    /**
     * Shows the current time in a display format while storing the payload format in objectTime.
     * The picker callback later writes the same string to both.
     */
    private void initTime() {
        String time = TimeUtils.getCurrentTime("yyyy年MM月dd日 HH:mm");
        objectTime = TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm");
        tvTime.setText(time);
        timePickerAll = BottomSheetDialogHelper.getTimePickerAll(mContext, scheduleTime -> {
            tvTime.setText(scheduleTime);
            objectTime = scheduleTime;
        }, "");
    }

    /**
     * Title bar text depends on objectType 1 or 2; the right-hand save button triggers addIncome,
     * and tapping the title closes the screen.
     */
    private void initBar() {
        if (objectType == 1) {
            backbar.setTvCenterText("新增进账");
        } else if (objectType == 2) {
            backbar.setTvCenterText("新增出账");
        }
        backbar.getTvTiTle().setOnClickListener(view -> finish());
        MyTextView tvRight = backbar.getTvRight();
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvRight.setDrawableLeft(R.drawable.icon_preservation);
        tvRight.setOnClickListener(view -> addIncome());
    }

    /**
     * Appends one uploaded photo. Only the first upload sets the thumbnail; later uploads just
     * update the count badge, e.g. the second upload shows "2" while the first photo stays
     * visible.
     */
    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        mlist.add(bean);
        if (mlist.size() <= 1) {
            tvPhotoNum.setVisibility(View.GONE);
            GlideUtil.showWithUrl(mlist.get(0).getUrl(), ivPhoto);
        } else {
            tvPhotoNum.setVisibility(View.VISIBLE);
            tvPhotoNum.setText(String.valueOf(mlist.size()));
        }
    }

    @Override
    protected String getFileType() {
        return "Accounts";
    }

    @Override
    protected void onDestroy() {
        // Unregisters from RxBus, matching the register call in getLayoutId.
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    /**
     * Money and expression fields open the calculator; category fields reopen the category dialog.
     * tv_stretch reruns toStart for the current category so the source can be picked again.
     */
    @OnClick({R.id.tv_money, R.id.tv_calculation, R.id.iv_photo, R.id.tv_class, R.id.tv_stretch, 2131363236, 2131363185, R.id.tv_class_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_money:
            case R.id.tv_calculation:
                mOptionsDialog.show();
                break;
            case R.id.ll_time:
                timePickerAll.show();
                break;
            case R.id.iv_photo:
                // With one photo or none, tapping opens the add-photo chooser; with more it opens
                // the preview of all of them.
                if (mlist.size() <= 1) {
                    showChooseTypeDialog();
                } else {
                    ImagePreviewActivity.startMe(mContext, mlist);
                }
                break;
            case R.id.tv_stretch:
                toStart(classState);
                break;
            case R.id.tv_class_name:
            case R.id.tv_class:
                getTypeList();
                break;
        }
    }

    /**
     * Builds the calculator bottom sheet once and wires every key to edit show_equation and the
     * shown expression. Digit keys append while signal is 0; at signal 1 they replace the previous
     * result and set signal back to 0.
     */
    public void getCalculator() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_calculator, null, false);
        mOptionsDialog = new BottomSheetDialog(mContext, R.style.BottomFullLightWidthDialog);
        mOptionsDialog.setContentView(view);
        tvClose = view.findViewById(R.id.tv_close);
        tvSpot = view.findViewById(R.id.tv_spot);
        tvOne = view.findViewById(R.id.tv_one);
        tvTwo = view.findViewById(R.id.tv_two);
        tvThree = view.findViewById(R.id.tv_three);
        tvFour = view.findViewById(R.id.tv_four);
        tvFive = view.findViewById(R.id.tv_five);
        tvSix = view.findViewById(R.id.tv_six);
        tvSeven = view.findViewById(R.id.tv_seven);
        tvNight = view.findViewById(R.id.tv_night);
        tvNine = view.findViewById(R.id.tv_nine);
        tvZero = view.findViewById(R.id.tv_zero);
        llDelete = view.findViewById(R.id.ll_delete);
        tvAdd = view.findViewById(R.id.tv_add);
        tvReduce = view.findViewById(R.id.tv_reduce);
        tvEtc = view.findViewById(R.id.tv_etc);
        tvClose.setOnClickListener(v -> mOptionsDialog.cancel());
        // Scans backwards to the nearest dot or operator and appends a dot only if none is found
        // or an operator comes first, giving each number at most one dot. E.g. "12+3" becomes
        // "12+3.", while "1.5" is left unchanged.
        tvSpot.setOnClickListener(view12 -> {//小数点
            if (signal == 0) {
                String value = show_equation.toString();
                if (!value.equals("")) {
                    int i = 0;
                    char last_operation = '0';
                    for (i = value.length(); i > 0; --i) {
                        last_operation = value.charAt(i - 1);
                        if (last_operation == '.' || last_operation == '+' || last_operation == '-' || last_operation == '*' || last_operation == '/') {
                            break;
                        }
                    }
                    if (i == 0) {
                        show_equation.append(".");
                        this.value.setText(show_equation);
                    } else if (last_operation == '+' || last_operation == '-' || last_operation == '*' || last_operation == '/') {
                        show_equation.append(".");
                        this.value.setText(show_equation);
                    }
                } else {
                    show_equation.append(".");
                    this.value.setText(show_equation);
                }
            } else {
                show_equation.delete(0, show_equation.length());
                show_equation.append(".");
                this.value.setText(".");
                signal = 0;
            }
        });
        tvOne.setOnClickListener(v -> {
            if (signal == 0) {
                show_equation.append("1");
                this.value.setText(show_equation);
            } else {
                show_equation.delete(0, show_equation.length());
                show_equation.append("1");
                this.value.setText(show_equation);
                signal = 0;
            }
        });
        tvTwo.setOnClickListener(v -> {
            if (signal == 0) {
                show_equation.append("2");
                this.value.setText(show_equation);
            } else {
                show_equation.delete(0, show_equation.length());
                show_equation.append("2");
                this.value.setText(show_equation);
                signal = 0;
            }
        });
        tvThree.setOnClickListener(v -> {
            if (signal == 0) {
                show_equation.append("3");
                this.value.setText(show_equation);
            } else {
                show_equation.delete(0, show_equation.length());
                show_equation.append("3");
                this.value.setText(show_equation);
                signal = 0;
            }
        });
        tvFour.setOnClickListener(v -> {
            if (signal == 0) {
                show_equation.append("4");
                this.value.setText(show_equation);
            } else {
                show_equation.delete(0, show_equation.length());
                show_equation.append("4");
                this.value.setText(show_equation);
                signal = 0;
            }
        });
        tvFive.setOnClickListener(v -> {
            if (signal == 0) {
                show_equation.append("5");
                this.value.setText(show_equation);
            } else {
                show_equation.delete(0, show_equation.length());
                show_equation.append("5");
                this.value.setText(show_equation);
                signal = 0;
            }
        });
        tvSix.setOnClickListener(v -> {
            if (signal == 0) {
                show_equation.append("6");
                this.value.setText(show_equation);
            } else {
                show_equation.delete(0, show_equation.length());
                show_equation.append("6");
                this.value.setText(show_equation);
                signal = 0;
            }
        });
        tvSeven.setOnClickListener(v -> {
            if (signal == 0) {
                show_equation.append("7");
                this.value.setText(show_equation);
            } else {
                show_equation.delete(0, show_equation.length());
                show_equation.append("7");
                this.value.setText(show_equation);
                signal = 0;
            }
        });
        tvNight.setOnClickListener(v -> {
            if (signal == 0) {
                show_equation.append("8");
                this.value.setText(show_equation);
            } else {
                show_equation.delete(0, show_equation.length());
                show_equation.append("8");
                this.value.setText(show_equation);
                signal = 0;
            }
        });
        tvNine.setOnClickListener(v -> {
            if (signal == 0) {
                show_equation.append("9");
                this.value.setText(show_equation);
            } else {
                show_equation.delete(0, show_equation.length());
                show_equation.append("9");
                this.value.setText(show_equation);
                signal = 0;
            }
        });
        tvZero.setOnClickListener(v -> {
            // Ignored while the expression is exactly "0", so it cannot become "00"; "10" still
            // accepts more zeros.
            if (!show_equation.toString().equals("0")) {
                if (signal == 0) {
                    show_equation.append("0");
                    this.value.setText(show_equation);
                } else {
                    show_equation.delete(0, show_equation.length());
                    show_equation.append("0");
                    this.value.setText(show_equation);
                    signal = 0;
                }
            }
        });
        llDelete.setOnClickListener(v -> {
            // Removes the last character and leaves result mode, so after a result of "12.5" the
            // user can edit it to "12." and keep typing.
            if (!show_equation.toString().equals("")) {
                signal = 0;
                show_equation.deleteCharAt(show_equation.length() - 1);
                this.value.setText(show_equation);
            }
        });
        tvAdd.setOnClickListener(v -> {
            // Does nothing on an empty expression, so one can never start with an operator. A
            // trailing operator is replaced rather than doubled, e.g. "5*" becomes "5+", and the
            // equals key label is reset to "=".
            if (!show_equation.toString().equals("")) {
                tvEtc.setText("=");
                signal = 0;
                char last_operation = show_equation.charAt(show_equation.length() - 1);
                if (last_operation == '+' || last_operation == '-' || last_operation == '*' || last_operation == '/') {
                    show_equation.deleteCharAt(show_equation.length() - 1);
                    show_equation.append("+");
                } else {
                    show_equation.append("+");
                }
                this.value.setText(show_equation);
            }

        });
        tvReduce.setOnClickListener(v -> {
            // Same rules as the plus key, e.g. "5+" becomes "5-".
            if (!show_equation.toString().equals("")) {
                tvEtc.setText("=");
                signal = 0;
                char last_operation = show_equation.charAt(show_equation.length() - 1);
                if (last_operation == '+' || last_operation == '-' || last_operation == '*' || last_operation == '/') {
                    show_equation.deleteCharAt(show_equation.length() - 1);
                    show_equation.append("-");
                } else {
                    show_equation.append("-");
                }
                this.value.setText(show_equation);
            }
        });
        tvEtc.setOnClickListener(v -> {
            // Evaluates the expression. Its label switches from "=" to the confirm text, and
            // signal becomes 1 so the next digit starts fresh while an operator continues from the
            // result.
            if (!show_equation.toString().equals("")) {
                if ("=".equals(tvEtc.getText().toString())) {
                    tvEtc.setText("确定");
                }
                signal = 1;
                char last_operation = show_equation.charAt(show_equation.length() - 1);
                // A leading minus can only come from an earlier negative result being continued;
                // prefixing "0" turns "-3+5" into "0-3+5".
                if (show_equation.charAt(0) == '-') {
                    show_equation.insert(0, "0");
                }
                // Pads a trailing operator with a neutral operand so the value is unchanged, e.g.
                // "5+" becomes "5+0" and "5*" becomes "5*1".
                if (last_operation == '+' || last_operation == '-') {
                    show_equation.append("0");
                }
                if (last_operation == '*' || last_operation == '/') {
                    show_equation.append("1");
                }
                // Tokenizes the expression: digits and dots are grouped into numbers and any other
                // character flushes the pending number and becomes its own token. "N" adds a "NaN"
                // token and skips the next two characters. E.g. "12+3.5" gives ["12", "+", "3.5"]
                // before the end marker.
                StringBuilder s = new StringBuilder();
                for (int i = 0; i < show_equation.length(); i++) {
                    if ((show_equation.charAt(i) >= '0' && show_equation.charAt(i) <= '9') || show_equation.charAt(i) == '.') {
                        s.append(String.valueOf(show_equation.charAt(i)));
                    } else if (show_equation.charAt(i) == 'N') {
                        calculate_equation.add("NaN");
                        i += 2;
                    } else if (show_equation.charAt(i) == '∞') {
                        calculate_equation.add("∞");
                    } else {
                        if (s.length() != 0) {
                            calculate_equation.add(s.toString());
                            s.delete(0, s.length());
                        }
                        calculate_equation.add(String.valueOf(show_equation.charAt(i)));
                    }
                }
                if (s.length() != 0) {
                    calculate_equation.add(s.toString());
                }
                // Appends "#" as the end marker to the token list passed to
                // CalculatorUtil.calculate.
                calculate_equation.add("#");
                String result = CalculatorUtil.calculate(calculate_equation);
                AddIncomeActivity.this.result.setText(result);
                // The result becomes the new expression, so further operators build on it, and the
                // token list is emptied for the next evaluation.
                show_equation.delete(0, show_equation.length());
                calculate_equation.clear();
                show_equation.append(result);
            }
        });
    }
}
