/*
 * Shows whether the current user has a face record on file and lets them enrol or verify it
 * through the face platform SDK. init sets up the history list, fetches the record from the server
 * and starts SDK license initialisation. The fetched FaceManageBean is kept in mData and drawn by
 * setUiData. The save button depends on two pieces of shared state: mIsInitSuccess, set from the
 * SDK callbacks, and mData. When both are ready it opens FaceLivenessExpActivity if isEnter is "1"
 * and FaceAuthorizationActivity otherwise. A bus event tagged "FaceManageActivity" sets
 * needRefresh so that later resumes fetch the record again.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.FaceManageBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.index.clockinnew.adapter.FaceManageHistoryAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸识别管理
 */
public class FaceManageActivity extends BackActivity {


    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_modify_history)
    TextView mTvModifyHistory;
    private FaceManageHistoryAdapter mAdapter;
    private FaceManageBean mData;
    /**
     * Set only by setRefresh from a bus event; while it is true, every onResume calls getDetail
     * again.
     */
    private boolean needRefresh;
    @Override
    protected int getLayoutId() {
        // Registers with RxBus here so setRefresh can receive tagged events; onDestroy removes the
        // registration before the activity is torn down.
        RxBusUtil.register(this);
        return R.layout.activity_face_manage;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, FaceManageActivity.class));
    }

    /**
     * CLEAR_TOP closes any activities stacked above an existing instance of this screen, and
     * NEW_TASK allows starting it from a non-activity context.
     */
    public static void startMeClearTop(Context context) {
        Intent intent = new Intent(context, FaceManageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // initView must run before any detail result is drawn, because setUiData writes into
        // mAdapter.
        super.init();
        initView();
        getDetail();
        initLicense();
    }

    /**
     * Only stores the flag; the actual reload happens in the next onResume.
     */
    @Subscribe(tags = { @Tag("FaceManageActivity") })
    public void setRefresh(RefreshEvent event) {
        needRefresh = event.isRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            getDetail();
        }
    }

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty. setUiData replaces its data with the history list, or clears
        // it when that list is empty.
        mAdapter = new FaceManageHistoryAdapter(null);
        mRv.setAdapter(mAdapter);
    }

    private void setUiData() {
        // Only the exact string "1" shows the container; any other value, including null, shows
        // the empty layout. The other layout is hidden each time.
        if ("1".equals(mData.getIsEnter())) {
            layoutContainer.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
            mTvUserName.setText(mData.getEmpName());
            // The modify-history label is shown only when there are history rows beneath it.
            if (!Utils.isEmptyList(mData.getHistoryList())) {
                mAdapter.setNewData(mData.getHistoryList());
                mTvModifyHistory.setVisibility(View.VISIBLE);
            } else {
                mAdapter.setNewData(null);
                mTvModifyHistory.setVisibility(View.GONE);
            }
        } else {
            layoutContainer.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    // 人脸识别
    private boolean mIsInitSuccess;
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    /**
     * These are static, so every instance shares them; setFaceConfig copies isLivenessRandom and
     * isOpenSound into the SDK config, so changes affect only configs built after that.
     */
    public static boolean isLivenessRandom = false;
    public static boolean isOpenSound = true;
    public static boolean isActionLive = true;
    public static int qualityLevel = 0; // 质检等级

    /**
     * 加载license
     */
    private void initLicense() {
        // If the quality file cannot be parsed, the SDK is never initialised, so mIsInitSuccess
        // stays false and each save tap shows the waiting toast.
        if (!setFaceConfig()) {
            ToastUtils.show("初始化失败 = json配置文件解析出错");
            return;
        }

        FaceSDKManager.getInstance().initialize(mContext, "YOUR_LICENSE_ID", "idl-license.face-android",
                new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // Both callbacks switch to the UI thread before writing mIsInitSuccess,
                        // which onClick reads on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(TAG, "人脸识别初始化成功");
                                mIsInitSuccess = true;
                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(TAG, "人脸识别初始化失败 = " + errCode + " " + errMsg);
                                mIsInitSuccess = false;
                            }
                        });
                    }
                });
    }

    /**
     * Returns false only when the quality manager yields no config. Otherwise it copies the blur,
     * lighting, occlusion and head-angle thresholds from the quality file, adds fixed values, and
     * stores the whole config back in the SDK.
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 质量检测用到
        QualityConfigManager qualityConfigManager = QualityConfigManager.getInstance();
        // 读本地质检json文件
        qualityConfigManager.readQualityFile(mContext.getApplicationContext(), 0);
        // 解析质检json文件
        QualityConfig qualityFileConfig = qualityConfigManager.getConfig();
        // Stops here so that no partial config is written to the SDK.
        if (null == qualityFileConfig) {
            return false;
        }

        // 模糊度
        config.setBlurnessValue(qualityFileConfig.getBlur());
        // 最小光照阈值
        config.setBrightnessValue(qualityFileConfig.getMinIllum());
        // 最大光照阈值
        config.setBrightnessMaxValue(qualityFileConfig.getMaxIllum());
        // 左眼遮挡
        config.setOcclusionLeftEyeValue(qualityFileConfig.getLeftEyeOcclusion());
        // 右眼遮挡
        config.setOcclusionRightEyeValue(qualityFileConfig.getRightEyeOcclusion());
        // 鼻子遮挡
        config.setOcclusionNoseValue(qualityFileConfig.getNoseOcclusion());
        // 嘴巴遮挡
        config.setOcclusionMouthValue(qualityFileConfig.getMouseOcclusion());
        // 左脸颊遮挡
        config.setOcclusionLeftContourValue(qualityFileConfig.getLeftContourOcclusion());
        // 右脸颊遮挡
        config.setOcclusionRightContourValue(qualityFileConfig.getRightContourOcclusion());
        // 下巴遮挡
        config.setOcclusionChinValue(qualityFileConfig.getChinOcclusion());
        // 俯仰角阈值
        config.setHeadPitchValue(qualityFileConfig.getPitch());
        // 偏航角阈值
        config.setHeadYawValue(qualityFileConfig.getYaw());
        // 翻滚角阈值
        config.setHeadRollValue(qualityFileConfig.getRoll());
        // 最小检测人脸尺寸
        config.setMinFaceSize(200);
        // 非人脸阈值
        config.setNotFaceValue(0.6f);
        // 闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 缓存的图片帧数
        config.setCacheImageNum(3);
        // 是否打开活体检测随机动作
        config.setLivenessRandom(isLivenessRandom);
        // 是否开启声音提示
        config.setSound(isOpenSound);
        // 图片缩放比例
        config.setScale(1.0f);
        // 设置图片裁剪高度
        config.setCropHeight(640);
        // 设置图片裁剪宽度
        config.setCropWidth(480);
        // 设置加大人脸框比例
        config.setEnlargeRatio(1.5f);
        // 设置单次检测超时时间
        config.setTimeDetectModule(15000);
        // 人脸远距离比率
        config.setFaceFarRatio(0.4f);
        // 人脸近距离比率
        config.setFaceClosedRatio(1.0f);
        // Writes the config back so it is in place before initialize runs in initLicense.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    @OnClick(R.id.bt_save)
    public void onClick(View view) {
        if (view.getId() == R.id.bt_save) {
            // Checks run in order: SDK first, then data. With no data yet, the tap only starts
            // another fetch, so the user has to tap again once it arrives.
            if (!mIsInitSuccess) {
                ToastUtils.show("人脸识别初始化中，请稍候...");
                return;
            }
            if (mData == null) {
                getDetail();
                return;
            }
            // For example, isEnter "1" opens liveness detection, while "0" or null opens the
            // authorization screen.
            if ("1".equals(mData.getIsEnter())) {
                FaceLivenessExpActivity.startMe(mContext);
            } else {
                FaceAuthorizationActivity.startMe(mContext);
            }
        }
    }

    private void getDetail() {
        // Each successful result replaces mData and redraws the screen. It is called from init,
        // from onResume while needRefresh is set, and from onClick while mData is still null.
        getLifeObservable(ApiUtil.getApi().caseManageNewAudit()).subscribe(new BaseObserver<FaceManageBean>(mContext) {
            @Override
            public void receiveResult(FaceManageBean result) {
                mData = result;
                setUiData();
            }
        });
    }
}
