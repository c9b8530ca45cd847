/*
 * Submits the drawing-output result for one process node. getDetail fetches the node's saved data
 * by nodeId into mData, and setUiData fills the goods card, extra-fee rows and measurement rows
 * from it. isOld, chosen there from the row format, decides which adapter shows the rows and
 * whether commit or commitOld sends them. The user adds photos (at most nine), VR links that
 * return as a bus event, .dwg CAD files picked after storage permission, and extra fees from a
 * dialog. Submitting asks whether this is the final result, writes everything into mData and posts
 * it as JSON.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.bean.OutImageExtraMoneyBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.VrBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangTypeHelper;
import com.qy.material.ui.mainprocess.outimage.adapter.AddCADAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageExtraMoneyAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageFeeAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.AddVrUrlAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.OutImageCeLiangTypeV2Adapter;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.FileUtils;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.KeyboardUtils;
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

public class OutImageSubmitNewActivity extends UploadPhotoVideoActivity {

    /**
     * The two request codes let onActivityResult tell a file-picker result apart from a return
     * from the all-files-access settings screen.
     */
    private static final int REQUEST_CODE_PICK_FILE = 200;
    private static final int REQUEST_CODE_APP_ALL_FILES = 300;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    private String mHomeId;
    private String mNodeId;
    private String mStatus;
    private String mTitle;
    /**
     * Set in setUiData from the fetched rows, and read again on submit to choose between commitOld
     * and commit.
     */
    private boolean isOld;

    private PhotoVideoAdapter mPhotoVideoAdapter;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;
    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;
    /**
     * Null until getDetail's response arrives, and both commit paths return without sending while
     * it is null; on submit the user's edits are written into this same object, which then becomes
     * the request body.
     */
    private OutImageEchoBean mData;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    private AddOutImageFeeAdapter feeAdapter;
    @BindView(R.id.rv_fee)
    RecyclerView mRvFee;
    @BindView(R.id.rv_vr)
    RecyclerView rvVr;

    private AddVrUrlAdapter vrAdapter;

    @BindView(R.id.rv_extra)
    RecyclerView rvExtra;

    private AddOutImageExtraMoneyAdapter extraMoneyAdapter;

    private AddCADAdapter cadAdapter;

    /**
     * Index into mCeLiangTypeAdapter's rows for an incoming remark; -1 means no row is waiting for
     * one.
     */
    private int currentPos = -1;
    @BindView(R.id.rv_cad)
    RecyclerView rvCad;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Last focused EditText seen by isShouldHideInput; dispatchTouchEvent clears its focus when
     * the keyboard is hidden.
     */
    private EditText mEditText;

    /**
     * The bundle is expected to carry the "homeId", "nodeId", "type" and "title" extras that
     * getLayoutId reads; it is also passed on unchanged to the history screen.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OutImageSubmitNewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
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
    protected void init() {
        super.init();
        isShowVideo = false;
        initView();
        // Runs after initView because setUiData fills adapters that initRv creates.
        getDetail();
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    private void initView() {
        mActionBar.getTvTiTle().setMaxEms(30);
        mActionBar.setTitle(Utils.removeNull(mTitle) + "出图");
        mActionBar.setIbRight(R.drawable.icon_time, view ->
                OutImageSubmitHistoryActivity.startMe(mContext, getIntent().getExtras()));
        initRv();
    }


    /**
     * Builds the photo grid with one empty bean appended last, which acts as the add button. On a
     * tap, maxSize becomes the number of slots left, and only the last position opens the chooser.
     * Example: with 4 photos the list holds 5 items, so maxSize is 5 and only position 4 opens the
     * dialog; with 9 photos the tap only shows a toast.
     */
    private void initRvPhoto(List<PhotoVideoBean> data) {
        mRvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> list = new ArrayList<>();
        if (!Utils.isEmptyList(data)) {
            list.addAll(data);
        }
        list.add(new PhotoVideoBean());
        mPhotoVideoAdapter = new PhotoVideoAdapter(list, mContext);
        mPhotoVideoAdapter.setHolderRes(R.drawable.icon_upload_pic);
        mRvPhoto.setAdapter(mPhotoVideoAdapter);
        mPhotoVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            maxSize = 9 - mPhotoVideoAdapter.getRealData().size();
            if (mPhotoVideoAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片最多九张");
                return;
            }
            if (position == mPhotoVideoAdapter.getData().size() - 1) {
                showChooseTypeDialog();
            }
        });
    }


    /**
     * The fee list gets no adapter here; setUiData attaches either feeAdapter or
     * mCeLiangTypeAdapter once the data's format is known.
     */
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
        mCeLiangTypeAdapter = new OutImageCeLiangTypeV2Adapter(null);
        mCeLiangTypeAdapter.setEditable(true);
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), true);

        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        extraMoneyAdapter = new AddOutImageExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);
    }

    @Override
    protected void onUpLoadPhotoVideoSuccess(String name, String url, int fileType) {
        // type 4 is an uploaded CAD file
        if (fileType == 4) {
            // CAD uploads are kept as name/url pairs in cadAdapter, and commit sends them as the
            // cadurl list.
            VrBean bean = new VrBean();
            bean.setUrl(url);
            bean.setName(name);
            cadAdapter.addData(bean);
            LogUtil.e(name + ">>>>>" + url);
        }
    }



    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        if (bean.getType() != 4) {
            mPhotoVideoAdapter.getData().add(0, bean);
            mPhotoVideoAdapter.notifyItemInserted(0);
        }

    }

    /**
     * Requests the node's saved data; a null response leaves mData null and the screen unfilled.
     */
    private void getDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("nodeId", mNodeId);

        getLifeObservable(ApiUtil.getApi().ctEchoThePictureToBeOutput(params)).
                subscribe(new BaseObserver<OutImageEchoBean>(mContext) {

                    @Override
                    public void receiveResult(OutImageEchoBean beans) {
                        mData = beans;
                        if (mData != null) {
                            setUiData(mData);
                        }
                    }
                });

    }

    /**
     * The photo grid always starts with only the placeholder. attributeMsg is a JSON string: it is
     * shown as goods and also parsed into a GoodsBean whose unit and price go to the measurement
     * adapter; if parsing yields null, these stay unset.
     */
    private void setUiData(OutImageEchoBean data) {
        initRvPhoto(null);
        goodsHolder.setGoods(data.getAttributeMsg(), "", false, false);
        goodsHolder.toGoodsDetail(mContext,data.getAttributeMsg());
        extraMoneyAdapter.setNewData(data.getFujiaDataMsg());
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(data.getAttributeMsg(),GoodsBean.class);
        if (goodsBean != null) {
            mCeLiangTypeAdapter.setUnit(goodsBean.getSkuUnits());
            mCeLiangTypeAdapter.setPrice(goodsBean.getRetailPrice());
        }

        isOld = CeLiangTypeHelper.getIsOld(data.getDataMsg());
        if (isOld) {
            feeAdapter.setNewData(data.getDataMsg());
            mRvFee.setAdapter(feeAdapter);
        } else {
            List<CeLiangInputBean> list = CeLiangTypeHelper.convertData(data.getDataMsg());
            mCeLiangTypeAdapter.setNewData(list);
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }
    }

    @OnClick({R.id.bt_commit, R.id.tv_measure_data,R.id.fl_add_vr,R.id.fl_add_cad,R.id.fl_add_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_add_money:
                DialogHelper.showExtraMoneyDialog(mContext, (name, money) -> {
                    extraMoneyAdapter.addData(new OutImageExtraMoneyBean(name, money));
                    scrollView.fullScroll(View.FOCUS_DOWN);
                });
                break;
            case R.id.fl_add_cad:
                // On Android 11 and later, without all-files access the settings screen opens and
                // the handler stops here; onActivityResult then calls pickFile if access was
                // granted. From Android 6 it asks for runtime read/write permission, and below
                // that it picks directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //先判断有没有权限
                    if (!Environment.isExternalStorageManager()) {
                        startActivityForResult(Utils.getAllPermission(mContext), REQUEST_CODE_APP_ALL_FILES);
                        break;
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new BaseObserver<Boolean>(mContext) {
                                @Override
                                public void onError(ExceptionHandle.ResponeThrowable e) {
                                    ToastUtil.showShortToast("请打开读写权限,否则签名功能不可使用");
                                }

                                @Override
                                public void receiveResult(Boolean aBoolean) {
                                    if (aBoolean) {
                                        pickFile();
                                    } else {
                                        ToastUtil.showShortToast("请打开读写权限,否则签名功能不可使用");
                                    }
                                }
                            });
                } else {
                    pickFile();
                }
                break;
            case R.id.bt_commit:
                // At least one photo is required. In both formats, "yes" sends type "2" (final
                // result) and "no" sends type "1"; the new format must also pass
                // checkConfirmMeasureData before the dialog opens.
                if (!checkParams()) return;
                if (isOld) {
                    DialogHelper.showConfirmDialog(mContext, "是否设置为出图最终结果！", "是", "否", new OnDialogActionListener() {
                        @Override
                        public void onConfirm() {
                            commitOld("2");
                        }

                        @Override
                        public void onCancel() {
                            commitOld("1");
                        }
                    });
                } else {
                    if (!CeLiangTypeHelper.checkConfirmMeasureData(mCeLiangTypeAdapter.getData())) return;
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
                // Passes the current link count along; the new link comes back as an "ADD_VR_URL"
                // ResultEvent that onGetVrData handles.
                AddVrUrlActivity.startMe(mContext,vrAdapter.getData().size());
                break;
            default:
                break;
        }
    }


    /**
     * Any openable file type can be chosen; only the .dwg check in onActivityResult filters it.
     */
    private void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here, because whether access was granted is read from
        // isExternalStorageManager itself.
        if (requestCode == REQUEST_CODE_APP_ALL_FILES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //先判断有没有权限
            if (Environment.isExternalStorageManager()) {
                //已经打开了所有文件读写权限
                pickFile();
            } else {
                ToastUtil.showShortToast("请授权全部文件访问权限");
            }
        }
        // The resolved path must end in ".dwg", and the check is case-sensitive, so "plan.DWG"
        // gets the error toast. A valid file is uploaded with type 4, which brings it back through
        // onUpLoadPhotoVideoSuccess into cadAdapter.
        if (requestCode == REQUEST_CODE_PICK_FILE && resultCode == RESULT_OK) {
            if (data == null) return;
            //处理回调
            Uri uri = data.getData();
            LogUtil.e(uri + "");
            String path = FileUtils.getRealPath(mContext, uri);
            Log.d("EliTest", "onActivityResult: " + path);
            if (!TextUtils.isEmpty(path) && path.endsWith(".dwg")) {
                upLoad(path, 4);
            } else {
                ToastUtil.showLongToast("请选择正确的CAD文件！");
            }
        }
    }

    @Subscribe
    public void onGetVrData(ResultEvent event) {
        if ("ADD_VR_URL".equals(event.getType())){
            VrBean bean = new Gson().fromJson(event.getData(), VrBean.class);
            vrAdapter.addData(bean);
        }
    }

    /**
     * Returns false without a toast while the photo adapter does not exist, that is, before the
     * detail response has filled the screen.
     */
    private boolean checkParams() {

        if (mPhotoVideoAdapter == null) return false;
        if (mPhotoVideoAdapter.getRealData().size() == 0) {
            ToastUtils.show("请添加图纸资料");
            return false;
        }
        return true;
    }


    /**
     * Copies the confirmed measurement values from the adapter back into mData's rows, then sets
     * the node, the final/non-final type and the photo, VR, extra-fee and CAD lists. The object is
     * serialized once for the log and again for the body. On success the screen closes and
     * CommitSuccess runs with the home id.
     */
    private void commit(String type) {
        if (mData == null) return;
        CeLiangTypeHelper.setConfirmDataMsg(mData.getDataMsg(), mCeLiangTypeAdapter, true);
        mData.setNodeId(mNodeId);
        mData.setType(type);
        mData.setOutImages(mPhotoVideoAdapter.getRealData());
        mData.setVrUrl(vrAdapter.getData());
        mData.setFujiaDataMsg(extraMoneyAdapter.getData());
        mData.setCadurl(cadAdapter.getData());
        LogUtil.d(new Gson().toJson(mData));

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(mData));

        getLifeObservable(ApiUtil.getApi().ctsubmitMeaResults(body)).
                subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    public void receiveResult(Object beans) {
                        finish();
                        CommitUtil.CommitSuccess(mContext, mHomeId);
                    }
                });
    }

    /**
     * Same request as commit, except that setConfirmDataMsg is skipped, so the old-format rows go
     * out as they stand in mData's dataMsg.
     */
    private void commitOld(String type) {
        if (mData == null) return;
        mData.setNodeId(mNodeId);
        mData.setType(type);
        mData.setOutImages(mPhotoVideoAdapter.getRealData());
        mData.setVrUrl(vrAdapter.getData());
        mData.setFujiaDataMsg(extraMoneyAdapter.getData());
        mData.setCadurl(cadAdapter.getData());
        LogUtil.d(new Gson().toJson(mData));

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(mData));

        getLifeObservable(ApiUtil.getApi().ctsubmitMeaResults(body)).
                subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    public void receiveResult(Object beans) {
                        finish();
                        CommitUtil.CommitSuccess(mContext, mHomeId);
                    }
                });
    }

    @Subscribe
    public void onGetData(GetRemarkEvent event) {
        // Writes the remark text and images from the event into the row at currentPos, then
        // redraws only that row. No row here opens a remark screen, so currentPos stays -1 and a
        // remark posted for another screen changes no row.
        if (currentPos == -1) {
            return;
        }
        CeLiangInputBean bean = mCeLiangTypeAdapter.getData().get(currentPos);
        bean.setRemark(event.getRemark());
        bean.setRemarkImage(event.getPhotoVideo());
        mCeLiangTypeAdapter.notifyItemChanged(currentPos);
    }

    /**
     * On a press, if the focused view is an EditText and the touch falls outside it, the keyboard
     * is hidden and that field loses focus; the press is then dispatched normally. Other actions
     * go to the window first and fall back to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                // The manager is only checked for null; the hiding itself goes through
                // KeyboardUtils.
                if (imm != null) {
                    KeyboardUtils.hideSoftInput(v);
                    if (mEditText != null) {
                        mEditText.clearFocus();
                    }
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
        if (v != null && (v instanceof EditText)) {
            mEditText = (EditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }
}
