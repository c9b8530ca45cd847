/*
 * Drives the screen that submits an out-image (出图) result for one node. After reading the node id,
 * home id and title from the launching Intent, it fetches an echo record for the node and uses it
 * to fill a goods header, a fee list and an extra-money list. The user then adds drawing photos
 * (at most nine), VR entries that arrive as RxBus events, extra charges from a dialog, and .dwg
 * CAD files picked from storage once access is granted. Any change to fees or extras recomputes a
 * total, which is shown and also written back into the fetched record mData. On commit, mData is
 * filled with the collected lists and posted as JSON, with type "2" when the user confirms it as
 * the final result and "1" otherwise.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.bean.OutImageExtraMoneyBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.VrBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.mainprocess.outimage.adapter.AddCADAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageExtraMoneyAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageFeeAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.AddVrUrlAdapter;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.FileUtils;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds on the shared upload activity: its two onUpLoadPhotoVideoSuccess callbacks receive
 * finished uploads, and its inherited maxSize field limits how many photos one pick may add.
 */
@Deprecated
public class OutImageSubmitActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.rv_extra)
    RecyclerView rvExtra;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.rv_vr)
    RecyclerView rvVr;
    @BindView(R.id.rv_fee)
    RecyclerView mRvFee;
    @BindView(R.id.rv_cad)
    RecyclerView rvCad;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder2;
    /**
     * Stays null until the detail request succeeds, because initRvPhoto is only called from
     * setUiData; checkParams treats a null adapter as having no drawings.
     */
    private PhotoVideoAdapter mPhotoVideoAdapter;

    private AddVrUrlAdapter vrAdapter;
    private AddCADAdapter cadAdapter;
    private AddOutImageFeeAdapter feeAdapter;
    private AddOutImageExtraMoneyAdapter extraMoneyAdapter;

    private String mHomeId;
    private String mNodeId;
    private String mStatus;
    private String mTitle;
    /**
     * Echo record from getDetail and the object that commit posts. Until it arrives, setTotal
     * skips writing the total and commit returns without sending.
     */
    private OutImageEchoBean mData;

    public static void startMe(Context context, Bundle extras) {
        Intent intent = new Intent(context, OutImageSubmitActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registered here and unregistered in onDestroy, so onGetVrData receives bus events only
        // while this screen exists.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        mStatus = getIntent().getStringExtra("type");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_out_image_submit;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    @Override
    protected void init() {
        super.init();
        isShowVideo = false;
        initView();
        getDetail();
    }

    private void initView() {
        mActionBar.getTvTiTle().setMaxEms(30);
        mActionBar.setTitle(Utils.removeNull(mTitle) + "出图");
        mActionBar.setIbRight(R.drawable.icon_time, v -> {
            // Forwards this screen's own extras, so the history screen gets the same nodeId and
            // title.
            OutImageSubmitHistoryActivity.startMe(mContext, getIntent().getExtras());
        });
        initRv();
    }

    private void initRvPhoto(List<PhotoVideoBean> list) {
        mRvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> data = new ArrayList<>();
        if (!Utils.isEmptyList(list)) {
            data.addAll(list);
        }
        //末尾添加一个空项作为添加图片的入口
        data.add(new PhotoVideoBean());
        mPhotoVideoAdapter = new PhotoVideoAdapter(data, mContext);
        mPhotoVideoAdapter.setHolderRes(R.drawable.icon_upload_pic);
        mRvPhoto.setAdapter(mPhotoVideoAdapter);
        mPhotoVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Remaining photo slots for the picker, for example 6 real photos leave 3; at 9 the
            // value is 0 and the check below stops the tap.
            maxSize = 9 - mPhotoVideoAdapter.getRealData().size();
            if (mPhotoVideoAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片最多九张");
                return;
            }
            // Only the trailing placeholder opens the picker; taps on real photos do nothing here.
            if (position == mPhotoVideoAdapter.getData().size() - 1) {
                showChooseTypeDialog();
            }
        });
    }

    private void initRv() {
        RecyclerViewUtil.setGridManager(mContext, rvVr, 3);
        rvVr.setNestedScrollingEnabled(false);
        vrAdapter = new AddVrUrlAdapter(new ArrayList<>());
        rvVr.setAdapter(vrAdapter);

        rvCad.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvCad.setNestedScrollingEnabled(false);
        cadAdapter = new AddCADAdapter(null);
        rvCad.setAdapter(cadAdapter);

        RecyclerViewUtil.setVerticalManager(mContext, mRvFee);
        mRvFee.setNestedScrollingEnabled(false);
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), true);
        mRvFee.setAdapter(feeAdapter);
        feeAdapter.setOnDataChangeListener(position -> {
            setTotal();
        });

        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        extraMoneyAdapter = new AddOutImageExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);
        extraMoneyAdapter.setOnDataChangeListener(position -> {
            setTotal();
        });
    }

    private void setTotal() {
        // Sums the fee rows and the extra rows, for example 120.5 and 30 give ¥150.5. The same
        // value is stored as allPrice so that commit sends the total shown on screen.
        double money = BigDecimalUtil.add(feeAdapter.totalMoney(), extraMoneyAdapter.totalMoney());
        tvTotal.setText("¥" + money);
        if (mData != null) {
            mData.setAllPrice("" + money);
        }
    }

    @Override
    protected void onUpLoadPhotoVideoSuccess(String name, String url, int type) {
        // cad数据
        if (type == 4) {
            VrBean bean = new VrBean();
            bean.setUrl(url);
            bean.setName(name);
            cadAdapter.addData(bean);
            LogUtil.e(name + ">>>>>" + url);
        }
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // Type 4 is handled by the other overload; every other type goes into the photo grid.
        if (photoVideoBean.getType() != 4) {
            // Inserting at index 0 keeps the add placeholder last, which the click listener relies
            // on.
            mPhotoVideoAdapter.getData().add(0, photoVideoBean);
            mPhotoVideoAdapter.notifyItemInserted(0);
        }
    }

    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("nodeId", mNodeId);
        getLifeObservable(ApiUtil.getApi().ctEchoThePictureToBeOutput(map)).
                subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
                    @Override
                    public void receiveResult(OutImageEchoBean outImageEchoBean) {
                        mData = outImageEchoBean;
                        // A null response leaves the screen unfilled and mData null, so the commit
                        // button later does nothing.
                        if (null != mData) {
                            setUiData(mData);
                        }
                    }
                });
    }

    private void setUiData(OutImageEchoBean data) {
        goodsHolder2.setGoods(data.getAttributeMsg(), "");
        // The goods JSON is parsed again below to give the fee adapter the retail price, which is
        // set only when parsing yields a bean.
        goodsHolder2.toGoodsDetail(mContext, data.getAttributeMsg());
        feeAdapter.setNewData(data.getDataMsg());
        extraMoneyAdapter.setNewData(data.getFujiaDataMsg());
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(data.getAttributeMsg(), GoodsBean.class);
        if (null != goodsBean) {
            feeAdapter.setPrice(goodsBean.getRetailPrice());
        }
        // Runs after both adapters have data, so the first total reflects the loaded rows.
        setTotal();
        // The photo grid starts with only the placeholder; drawings from the echo record are not
        // shown.
        initRvPhoto(null);
    }

    @OnClick({R.id.bt_commit, R.id.tv_measure_data, R.id.fl_add_vr, R.id.fl_add_money, R.id.fl_add_cad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                // Submits only when at least one drawing exists. "Yes" in the dialog commits as
                // final ("2"), and dismissing with "No" still commits, as "1".
                if (checkParams()) {
                    DialogHelper.showConfirmDialog(mContext, "是否设置为出图最终结果！", "是", "否", new OnDialogActionListener() {
                        @Override
                        public void onConfirm() {
                            commit("2");
                        }

                        @Override
                        public void onCancel() {
                            commit("1");
                        }
                    });
                }
                break;
            case R.id.tv_measure_data:
                Bundle bundle = new Bundle();
                bundle.putString("homeId", mHomeId);
                bundle.putString("nodeId", mNodeId);
                bundle.putString("title", mTitle);
                CeLiangDataActivity.startMe(mContext, bundle);
                break;
            case R.id.fl_add_vr:
                // Passes the current VR count; the new entry comes back as an ADD_VR_URL event
                // handled by onGetVrData.
                AddVrUrlActivity.startMe(mContext, vrAdapter.getData().size());
                break;
            case R.id.fl_add_cad:
                // On Android 11 and later without all-files access, the user is sent to the
                // settings screen, and onActivityResult opens the picker if access was granted.
                // From Android 6 to 10 runtime storage permissions are requested; below 6 the
                // picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    Intent allPermission = Utils.getAllPermission(mContext);
                    startActivityForResult(allPermission, REQUEST_CODE_APP_ALL_FILES);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        RxPermissions rxPermission = new RxPermissions(this);
                        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new BaseObserver<Boolean>(mContext) {
                                    @Override
                                    public void onError(ExceptionHandle.ResponeThrowable rx) {
                                        ToastUtil.showShortToast("请打开读写权限,否则签名功能不可使用");
                                    }

                                    @Override
                                    public void receiveResult(Boolean ts) {
                                        // Boolean.TRUE.equals treats a null result as a denial.
                                        if (Boolean.TRUE.equals(ts)) {
                                            pickFile();
                                        } else {
                                            ToastUtil.showShortToast("请打开读写权限,否则签名功能不可使用");
                                        }
                                    }
                                });
                    } else {
                        pickFile();
                    }
                }
                break;
            case R.id.fl_add_money:
                DialogHelper.showExtraMoneyDialog(mContext, (name, money) -> {
                    extraMoneyAdapter.addData(new OutImageExtraMoneyBean(name, money));
                    // Scrolls to the bottom so the newly added extra row is visible.
                    scrollView.fullScroll(View.FOCUS_DOWN);
                    setTotal();
                });
                break;
        }
    }

    /**
     * Request codes that onActivityResult uses to tell apart the file picker and the all-files
     * settings screen.
     */
    private static final int REQUEST_CODE_PICK_FILE = 200;
    private static final int REQUEST_CODE_APP_ALL_FILES = 300;

    private void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type is accepted here; the .dwg check happens after a file is chosen.
        intent.setType("*/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        }
        startActivityForResult(intent, REQUEST_CODE_PICK_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_APP_ALL_FILES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Access is checked again on return, because the user may leave settings without
            // granting it.
            if (Environment.isExternalStorageManager()) {
                pickFile();
            } else {
                ToastUtil.showShortToast("请授权全部文件访问权限");
            }
        }
        if (requestCode == REQUEST_CODE_PICK_FILE && resultCode == RESULT_OK) {
            // 这里的RESULT_OK是Activity中的常量值-1，用于标识操作是否成功
            if (data != null) {
                // 这个Uri包含了选定的文件或目录的资源标识
                Uri uri = data.getData();
                // Resolves the content Uri to a file path. Only a non-empty path ending in ".dwg"
                // is uploaded; the match is case-sensitive, so a name ending in ".DWG" gets the
                // error toast.
                String path = FileUtils.getRealPath(mContext, uri);
                Log.d("DevTest", "onActivityResult: " + path);
                if (!TextUtils.isEmpty(path) && path.endsWith(".dwg")) {
                    upLoad(path, 4);
                } else {
                    ToastUtil.showLongToast("请选择正确的CAD文件！");
                }
            }
        }
    }

    @Subscribe
    public void onGetVrData(ResultEvent event) {
        // Other event types are ignored; the data is the JSON of a VrBean, which Gson parses.
        if ("ADD_VR_URL".equals(event.getType())) {
            String data = event.getData();
            VrBean vrBean = new Gson().fromJson(data, VrBean.class);
            vrAdapter.addData(vrBean);
        }
    }

    private boolean checkParams() {
        // A null adapter means the detail has not loaded, so there are no drawings yet.
        if (mPhotoVideoAdapter == null || mPhotoVideoAdapter.getRealData().size() == 0) {
            ToastUtils.show("请添加图纸资料");
            return false;
        }
        return true;
    }

    private void commit(String type) {
        if (null == mData) {
            return;
        }
        // Overwrites these fields of the fetched record with the current lists just before
        // sending; the loaded fee and price fields are sent unchanged apart from the total that
        // setTotal wrote.
        mData.setNodeId(mNodeId);
        mData.setType(type);
        mData.setOutImages(mPhotoVideoAdapter.getRealData());
        mData.setVrUrl(vrAdapter.getData());
        mData.setFujiaDataMsg(extraMoneyAdapter.getData());
        mData.setCadurl(cadAdapter.getData());
        LogUtil.d(new Gson().toJson(mData));
        // Sends the same JSON that is logged just above, as the request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(mData)
        );
        getLifeObservable(ApiUtil.getApi().ctsubmitMeaResults(requestBody)).
                subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object response) {
                        // On success the screen closes and CommitUtil is notified with the home
                        // id.
                        finish();
                        CommitUtil.CommitSuccess(mContext, mHomeId);
                    }
                });
    }

}
