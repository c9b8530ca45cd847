/*
 * Shows one delivery step of a hydroelectric material sheet, and which blocks appear depends on
 * mData's jump type. For type 2 the user fills a three-column photo grid with up to 9 proofs,
 * presses commit and signs in SignActivity. The photos and the signature path come back as RxBus
 * events on the "DHM2" tag. The signature event sends the node id, the photos and the signature
 * path through DHMDelivery. The fragment registers with RxBus when its layout id is requested and
 * unregisters in onDestroy, so events reach it only between those two calls.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.CaseTypeEvent;
import com.qy.material.event.SignEvent;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.MyLinearLayout;

import java.util.ArrayList;

public class DHM2Fragment extends BatchOperateFragment<HydroelectricMaterialSheetBean> {

    @BindView(R.id.mll_list)
    MyLinearLayout mllList;
    @BindView(R.id.mll_time)
    MyLinearLayout mllTime;
    @BindView(R.id.mll_address)
    MyLinearLayout mllAddress;
    @BindView(R.id.mll_info)
    MyLinearLayout mllInfo;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll_photo)
    MyLinearLayout llPhoto;
    @BindView(R.id.ll_sign)
    MyLinearLayout llSign;
    @BindView(R.id.tv_tip)
    MyTextView tvTip;
    @BindView(R.id.btn_commit)
    MyTextView btnCommit;

    /**
     * Created in initRV; the event handlers and onClick all assume it already exists.
     */
    private PhotoVideoAdapter mAdapter;

    /**
     * New photos go in at index 0, ahead of the blank entry seeded in initRV, so the add slot
     * stays after the real photos.
     */
    @Subscribe(tags = {@Tag("DHM2")})
    public void getPhotoData(PhotoVideoBean bean) {
        if (bean != null) {
            mAdapter.addData(0, bean);
            mAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Arrives once SignActivity, opened with the "DHM2" tag, returns a signature; receiving it
     * starts the upload at once.
     */
    @Subscribe(tags = {@Tag("DHM2")})
    public void getSign(SignEvent event) {
        commit(event.getPath());
    }

    private void commit(String signUrl) {
        // getLifeObservable ties the request to this fragment, and CommitSuccess runs only when
        // the observer receives a result.
        getLifeObservable(ApiUtil.getApi().DHMDelivery(mData.getNodeId(), mAdapter.getRealFormatData(), signUrl))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        CommitUtil.CommitSuccess();
                    }
                });

    }


    @Override
    protected int getViewId() {
        // Registration sits here because this is the fragment's first hook that runs; it is paired
        // with unRegister in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_d_h_m2;
    }

    @Override
    protected void init(View view) {
        // initRV must run before anything can deliver photos or clicks, because those paths
        // dereference mAdapter.
        initShow();
        initRV();
        initData();
    }

    private void initShow() {
        // With jump type 2, the text, grid and commit button show; with 4 or 5, the proof photos
        // and signature show; with 3, 4 or 5, the tip shows. For example, type 4 hides the grid
        // and the button and shows the photos, signature and tip.
        tvText.setVisibility(mData.getJumpType() == 2 ? View.VISIBLE : View.GONE);
        rv.setVisibility(mData.getJumpType() == 2 ? View.VISIBLE : View.GONE);
        btnCommit.setVisibility(mData.getJumpType() == 2 ? View.VISIBLE : View.GONE);
        llPhoto.setVisibility(mData.getJumpType() == 4 || mData.getJumpType() == 5 ?
                View.VISIBLE : View.GONE);
        llSign.setVisibility(mData.getJumpType() == 4 || mData.getJumpType() == 5 ?
                View.VISIBLE : View.GONE);
        tvTip.setVisibility(mData.getJumpType() == 3 || mData.getJumpType() == 4 ||
                mData.getJumpType() == 5 ? View.VISIBLE : View.GONE);


    }

    private void initData() {

        mllList.addClickData("送货单：", "查看送货单",
                view -> {
                    DataHelper.getInstance().saveHMSDate(mData);
                    DeliveryNoteActivity.startMe(mContext);
                });
        mllTime.addData("送货时间：", mData.getDeliveryTime(), Gravity.START);
        mllAddress.addAddress("送货地址：", mData.getAddress(), mData.getLatitude(), mData.getLongitude(), "");
        mllInfo.addPersonInfo("送货对接人", mData.getOppositePersonHeadImageUrl(),
                mData.getOppositePersonUserName(), mData.getOppositePersonRoleName(), mData.getOppositePersonPhone());
        llPhoto.addPhotoVideo("送货凭证：", mData.getDeliveryVoucher());
        llSign.addSign("送货员签字：", mData.getDelivererSign());
        // Type 3 loads its tip text through UiHelper, and every other type shows the alarm text
        // carried in mData.
        if (mData.getJumpType() == 3) {
            UiHelper.getTitMsg(mContext, tvTip, "14", mData.getNodeId(), 3);
        } else {
            tvTip.setText(mData.getAlermInfo());
        }

    }

    private void initRV() {
        ArrayList<PhotoVideoBean> formatData = new ArrayList<>();
        // A single blank bean seeds the grid; the click handler below treats the position just
        // past the real photos as the add slot.
        formatData.add(new PhotoVideoBean());
        mAdapter = new PhotoVideoAdapter(formatData, mContext);

        rv.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {

            // at most 9 photos can be selected
            int remain = 9 - mAdapter.getRealData().size();

            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("最多只能选择9张图片");
                return;
            }


            // Taps on existing photos do nothing here; only the slot right after them requests new
            // ones.
            if (i == mAdapter.getRealData().size()) {
                RxBusUtil.postEvent("DHM2", new CaseTypeEvent(remain));
            }
        });

    }

    @OnClick({R.id.btn_commit, R.id.mll_address})
    public void onClick(View view) {
        // At least one real photo is required before the sign screen opens; the "DHM2" tag routes
        // the returned signature back to getSign.
        if (view.getId() == R.id.btn_commit) {
            if (mAdapter.getRealData().size() == 0) {
                ToastUtil.showShortToast("请上传送货凭证");
                return;
            }
            SignActivity.startMe(mContext, "DHM2");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the RxBus registration made in getViewId would keep delivering "DHM2"
        // events to a destroyed fragment.
        RxBusUtil.unRegister(this);
    }


}
