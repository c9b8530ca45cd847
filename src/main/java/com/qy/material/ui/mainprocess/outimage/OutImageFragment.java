/*
 * Loads the output-image record for one node, shows its goods, measurement rows and extra fees,
 * lets the user add drawing photos, VR links, CAD files and extra charges, then posts the whole
 * record back as JSON. init reads nodeId and calls getDetail, whose response is kept in mData and
 * spread over the adapters by setUiData, where isOld picks between the legacy fee adapter and the
 * measurement-type adapter. Picking media goes out as RxBus ResultEvents ("choosePic", "upLoad"),
 * and results come back as bus events handled by the @Subscribe methods. On submit, commit or
 * commitOld copies every adapter's list into mData and sends it, with type "2" when the user
 * confirms a final result and "1" otherwise.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.qy.material.base.BatchOperateFragment;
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
import com.qy.material.ui.mainprocess.celiang.CeLiangTypeHelper;
import com.qy.material.ui.mainprocess.outimage.adapter.AddCADAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageExtraMoneyAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageFeeAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.AddVrUrlAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.OutImageCeLiangTypeV2Adapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.FileUtils;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OutImageFragment extends BatchOperateFragment<Integer> {
    private static final int REQUEST_CODE_PICK_FILE = 200;
    /**
     * Same value as the literal 300 passed in onViewClicked, so the all-files settings result
     * lands in the matching branch of onActivityResult.
     */
    private static final int REQUEST_CODE_APP_ALL_FILES = 300;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;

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
    @BindView(R.id.bt_commit)
    TextView btCommit;

    private String mStatus;
    private String mHomeId;
    private String mNodeId;
    private String mTitle;

    private PhotoVideoAdapter mPhotoVideoAdapter;
    private AddVrUrlAdapter vrAdapter;
    private AddCADAdapter cadAdapter;
    private AddOutImageExtraMoneyAdapter extraMoneyAdapter;
    private AddOutImageFeeAdapter feeAdapter;
    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;

    /**
     * Record from getDetail; both commit methods fill it from the adapters and serialize it, and
     * return early while it is still null.
     */
    private OutImageEchoBean mData;
    /**
     * Set in setUiData from the record's measurement data; it decides which adapter mRvFee shows
     * and whether commitOld or commit runs.
     */
    private boolean isOld;

    /**
     * Index into mCeLiangTypeAdapter's rows used by onGetData; -1 means no row is waiting for a
     * remark.
     */
    private int currentPos = -1;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_out_image;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        // Must run before getDetail, because the response callback writes into adapters created
        // here.
        initRv();
        dealBatchButton();
        if (getArguments() != null) {
            mNodeId = getArguments().getString("nodeId");
            getDetail();
        }
    }

    /**
     * Acts only inside OutImageBatchActivity: a single page gets the plain submit label, several
     * pages get the submit-and-next label.
     */
    private void dealBatchButton() {
        if (requireActivity() instanceof OutImageBatchActivity) {
            OutImageBatchActivity outImageBatchActivity = (OutImageBatchActivity) requireActivity();
            btCommit.setText(outImageBatchActivity.getPageCount() == 1 ? "提交" : "提交并下一个");
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        dealBatchButton();
    }

    private void initRv() {
        initRvPhoto();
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
        // Both fee adapters are created up front; mRvFee starts on the measurement-type adapter
        // and setUiData may swap in this one.
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), true);
        mCeLiangTypeAdapter = new OutImageCeLiangTypeV2Adapter(null);
        mCeLiangTypeAdapter.setEditable(true);
        mRvFee.setAdapter(mCeLiangTypeAdapter);

        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        extraMoneyAdapter = new AddOutImageExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);
    }

    /**
     * The list is seeded with one empty PhotoVideoBean that serves as the upload tile; onGetPhoto
     * inserts new items at index 0, so the tile stays last.
     */
    private void initRvPhoto() {
        mRvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> photoVideoBeans = new ArrayList<>();
        photoVideoBeans.add(new PhotoVideoBean());
        mPhotoVideoAdapter = new PhotoVideoAdapter(photoVideoBeans, mContext);
        mPhotoVideoAdapter.setHolderRes(R.drawable.icon_upload_pic);
        mRvPhoto.setAdapter(mPhotoVideoAdapter);
        mPhotoVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the last position, the upload tile, reacts. Slots left are 9 minus
            // getRealData's count: with 4 photos, "5" is posted as the choosePic limit; with 9, a
            // toast is shown and nothing is posted.
            if (position == mPhotoVideoAdapter.getData().size() - 1) {
                int maxCanAddNum = 9 - mPhotoVideoAdapter.getRealData().size();
                if (maxCanAddNum == 0) {
                    ToastUtil.showShortToast("最多上传九张");
                } else {
                    RxBusUtil.postEvent(new ResultEvent("choosePic", String.valueOf(maxCanAddNum)));
                }
            }
        });
    }

    /**
     * Sends the node id; a null response leaves the screen empty and mData null, so later submits
     * do nothing.
     */
    private void getDetail() {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("nodeId", mNodeId);
        getLifeObservable(ApiUtil.getApi().ctEchoThePictureToBeOutput(requestMap)).subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
            @Override
            public void receiveResult(OutImageEchoBean b) {
                mData = b;
                if (mData != null) {
                    setUiData(mData);
                }
            }
        });

    }

    private void setUiData(OutImageEchoBean bean) {
        // attributeMsg is a JSON string; it feeds the goods card here and is parsed below for the
        // unit and retail price.
        goodsHolder.setGoods(bean.getAttributeMsg(), "", false, false);
        goodsHolder.toGoodsDetail(mContext, bean.getAttributeMsg());
        extraMoneyAdapter.setNewData(bean.getFujiaDataMsg());

        // 测量数据
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(bean.getAttributeMsg(), GoodsBean.class);
        // Unit and price reach the measurement adapter only when the goods JSON parses.
        if (goodsBean != null) {
            mCeLiangTypeAdapter.setUnit(goodsBean.getSkuUnits());
            mCeLiangTypeAdapter.setPrice(goodsBean.getRetailPrice());
        }

        // The helper inspects the measurement data format; legacy rows go straight into
        // feeAdapter, newer ones are converted to CeLiangInputBean rows first.
        isOld = CeLiangTypeHelper.getIsOld(bean.getDataMsg());
        // 兼容之前的测量数据
        if (isOld) {
            feeAdapter.setNewData(bean.getDataMsg());
            mRvFee.setAdapter(feeAdapter);
        } else {
            List<CeLiangInputBean> ceLiangInputBeans = CeLiangTypeHelper.convertData(bean.getDataMsg());
            mCeLiangTypeAdapter.setNewData(ceLiangInputBeans);
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }
    }

    /**
     * One handler for the five views wired in OutImageFragment_ViewBinding, switched on view id.
     */
    @OnClick({R.id.fl_add_vr, R.id.fl_add_cad, R.id.fl_add_money, R.id.bt_commit, R.id.tv_measure_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_add_vr:
                // Passes the number of VR links already in the list to the add screen.
                AddVrUrlActivity.startMe(mContext, vrAdapter.getData().size());
                break;
            case R.id.fl_add_cad:
                // On Android 11 and later without all-files access, opens the screen built by
                // Utils.getAllPermission and stops; onActivityResult calls pickFile once access is
                // granted.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
                    boolean annotation = Environment.isExternalStorageManager();
                    if (!annotation) {
                        startActivityForResult(Utils.getAllPermission(mContext), 300);
                        return;
                    }
                }
                // From Android 6.0, read and write storage are requested at runtime; a refusal and
                // an error both show the same toast. Below that, permissions are granted at
                // install, so the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RxPermissions rxPermissions = new RxPermissions(this);

                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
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
            case R.id.fl_add_money:
                // Each dialog result appends a fee row, then scrolls to the bottom so the new row
                // is in view.
                DialogHelper.showExtraMoneyDialog(mContext, (name, money) -> {
                    extraMoneyAdapter.addData(new OutImageExtraMoneyBean(name, money));
                    scrollView.fullScroll(View.FOCUS_DOWN);
                });
                break;
            case R.id.bt_commit:
                // checkParams requires at least one drawing photo. Legacy data goes straight to
                // the dialog; newer data must also pass checkConfirmMeasureData. Confirming sends
                // type "2", cancelling sends "1".
                if (checkParams()) {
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
                        if (CeLiangTypeHelper.checkConfirmMeasureData(mCeLiangTypeAdapter.getData())) {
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
                    }
                }
                break;
            case R.id.tv_measure_data:
                // The measurement screen gets homeId, nodeId and title in a Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("homeId", mHomeId);
                bundle.putString("nodeId", mNodeId);
                bundle.putString("title", mTitle);
                CeLiangDataActivity.startMe(mContext, bundle);
                break;
        }
    }

    private void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }

        startActivityForResult(intent, REQUEST_CODE_PICK_FILE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_APP_ALL_FILES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean annotation = Environment.isExternalStorageManager();
            if (annotation) pickFile();
            else
                ToastUtil.showShortToast("请授权全部文件访问权限");
        }
        if (requestCode == REQUEST_CODE_PICK_FILE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                // The content Uri is resolved to a file path; only a non-empty path ending in
                // ".dwg" is posted as an "upLoad" event. endsWith is case-sensitive, so "plan.DWG"
                // gets the error toast.
                String path = FileUtils.getRealPath(mContext, uri);
                Log.d("EliTest", "onActivityResult: " + path);

                if (!TextUtils.isEmpty(path) && path.endsWith(".dwg")) {
                    RxBusUtil.postEvent(new ResultEvent("upLoad", path));
                } else {
                    ToastUtil.showLongToast("请选择正确的CAD文件！");
                }
            }
        }
    }

    @Subscribe
    public void onGetVrData(ResultEvent event) {
        if (isStateShow()) {
            if ("ADD_VR_URL".equals(event.getType())) {
                VrBean vrBean = new Gson().fromJson(event.getData(), VrBean.class);
                vrAdapter.addData(vrBean);
            }
        }
    }

    @Subscribe
    public void onGetPhoto(VrBean vrBean) {
        if (isStateShow()) {
            if (vrBean != null) cadAdapter.addData(vrBean);
        }
    }

    @Subscribe
    public void onGetPhoto(PhotoVideoBean photoVideoBean) {
        if (isStateShow()) {
            if (photoVideoBean != null) mPhotoVideoAdapter.addData(0, photoVideoBean);
        }
    }

    /**
     * Photo count is the only field checked; the measurement rows are checked separately in
     * onViewClicked.
     */
    private boolean checkParams() {
        if (mPhotoVideoAdapter.getRealData().size() == 0) {
            ToastUtils.show("请添加图纸资料");
            return false;
        }

        return true;
    }

    /**
     * Writes the remark and its media into the measurement row at currentPos and refreshes only
     * that row. No measurement row here opens a remark screen, so currentPos stays -1 and a remark
     * posted for another screen changes no row.
     */
    @Subscribe
    public void onGetData(GetRemarkEvent getRemarkEvent) {
        if (isStateShow() && currentPos != -1) {
            CeLiangInputBean inputBean = mCeLiangTypeAdapter.getData().get(currentPos);
            inputBean.setRemark(getRemarkEvent.getRemark());
            inputBean.setRemarkImage(getRemarkEvent.getPhotoVideo());
            mCeLiangTypeAdapter.notifyItemChanged(currentPos);
        }
    }

    /**
     * Legacy path: mData's measurement data is sent as loaded; only type, node id, photos, VR
     * links, extra fees and CAD files are overwritten before the JSON body is built and posted. A
     * successful response hands off to commitSuccess.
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
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(mData));
        getLifeObservable(ApiUtil.getApi().ctsubmitMeaResults(body)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object b) {
                commitSuccess();
            }
        });
    }

    /**
     * Same submit as commitOld, except the measurement adapter's edited rows are first written
     * back into mData's data list.
     */
    private void commit(String type) {
        if (mData == null) return;

        // 拼装测量数据
        CeLiangTypeHelper.setConfirmDataMsg(mData.getDataMsg(), mCeLiangTypeAdapter, true);

        mData.setNodeId(mNodeId);
        mData.setType(type);
        mData.setOutImages(mPhotoVideoAdapter.getRealData());
        mData.setVrUrl(vrAdapter.getData());
        mData.setFujiaDataMsg(extraMoneyAdapter.getData());
        mData.setCadurl(cadAdapter.getData());
        LogUtil.d(new Gson().toJson(mData));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(mData));
        getLifeObservable(ApiUtil.getApi().ctsubmitMeaResults(body)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object b) {
                commitSuccess();
            }
        });
    }

}
