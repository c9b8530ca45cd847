/*
 * Shows and collects the first step of the person-info form: a list of form rows plus front and
 * back ID-card images. Image slots are filled through the event bus. Tapping a slot posts a
 * "choosePic" event and records which slot is waiting in currentPosition. A later "upload" event
 * writes the returned data into that slot. Choice rows open bottom-sheet pickers whose options are
 * fetched from the server once and then reused. setData and setEditable must be called before the
 * view is built; checkPrams and getParams then validate and export the entered values.
 */
package com.qy.material.ui.main.person;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.BounusItemBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人基本信息录入（页）
 */
public class PersonInfoFragment1 extends FormFragment {


    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_id_card1)
    ImageView mIvIdCard1;
    @BindView(R.id.iv_id_card2)
    ImageView mIvIdCard2;

    private CommonFormAdapter mAdapter;
    /**
     * URLs of the front and back ID-card images; they start from mData in init and are replaced by
     * upload events.
     */
    private String mIdCard1, mIdCard2;
    private UserAllInfoBean mData;
    /**
     * Index of the form row waiting for an upload or picker result; -2 and -3 mean the front and
     * back ID-card images instead of a row.
     */
    private int currentPosition;
    private boolean editable;


    @Override
    protected int getViewId() {
        // Registration happens when the layout is requested and is undone in onDestroy, so upload
        // events reach this fragment for that whole span.
        RxBusUtil.register(this);
        return R.layout.fragment_person_info;
    }

    @Subscribe
    public void uploadSuccess(ResultEvent event) {
        // Events are acted on only when their type is "upload" and isStateShow() is true; any
        // other event type is ignored.
        if (!TextUtils.isEmpty(event.getType())
                && event.getType().equals("upload") && isStateShow()) {
            // Example: after tapping the back ID-card image, currentPosition is -3, so the upload
            // data becomes mIdCard2 and is loaded into mIvIdCard2; with currentPosition 4, row 4
            // takes the value and only that row is redrawn.
            if (currentPosition == -2) {
                this.mIdCard1 = event.getData();
                GlideUtil.showWithUrl(this.mIdCard1, mIvIdCard1);
            } else if (currentPosition == -3) {
                this.mIdCard2 = event.getData();
                GlideUtil.showWithUrl(this.mIdCard2, mIvIdCard2);
            } else {
                mAdapter.getData().get(currentPosition).setValue(event.getData());
                mAdapter.notifyItemChanged(currentPosition);
            }
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        List<StepBean> data = CustomDataHelper.getPersonStep(0);
        mStepView.setData(data);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // init reads mData here and below, so setData must have been called with a non-null bean
        // before the view is created.
        mAdapter = new CommonFormAdapter(CustomDataHelper.getPersonInfo1(mData));

        // An empty image URL leaves the image view as laid out instead of loading it.
        this.mIdCard1 = mData.getFrontIcard();
        if (!TextUtils.isEmpty(this.mIdCard1)) {
            GlideUtil.showWithUrl(this.mIdCard1, mIvIdCard1);
        }
        this.mIdCard2 = mData.getReverseIcard();
        if (!TextUtils.isEmpty(this.mIdCard2)) {
            GlideUtil.showWithUrl(this.mIdCard2, mIvIdCard2);
        }
        mRv.setAdapter(mAdapter);
        // A photo row only requests a picture here; the chosen file returns later as an "upload"
        // event handled in uploadSuccess.
        mAdapter.setOnSelectPhotoListener(position -> {
            currentPosition = position;
            RxBusUtil.postEvent(new ResultEvent("choosePic"));
        });
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            currentPosition = position;
            CommonFormBean bean = mAdapter.getData().get(position);
            // Rows are recognised by their title text; taps on rows with any other title do
            // nothing.
            if (bean.getTitle().equals("性别")) {
                showSexPicker();
            } else if (bean.getTitle().equals("民族")) {
                showNationPicker();
            }
        });
        // The adapter's edit mode is set last, after its data and listeners are in place.
        mAdapter.setEditable(editable);
    }

    private void showNationPicker() {
        // The picker is built on the first tap from server options (type 2) and shown when they
        // arrive; later taps reuse it.
        if (mNationPicker == null) {
            getOptions(2);
        } else {
            mNationPicker.show();
        }
    }


    private void showSexPicker() {
        if (mSexPicker == null) {
            getOptions(5);
        } else {
            mSexPicker.show();
        }
    }


    /**
     * Fetches the option list for the given type, builds a single-choice picker for it, stores it
     * and shows it; type 2 fills the nation picker and any other type fills the sex picker.
     */
    private void getOptions(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        getLifeObservable(ApiUtil.getApi().selectBounusItems(map)).subscribe(
                new BaseObserver<List<BounusItemBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BounusItemBean> data) {
                        if (type == 2) {
                            mNationPicker = BottomSheetDialogHelper.getSinglePicker(mContext, data, (id, name) -> {
                                // The choice is written to the row at currentPosition when the
                                // user picks, which is the row last tapped; the id is stored as
                                // the value and the name as the text shown.
                                mAdapter.getData().get(currentPosition).setValue(id).setShowValue(name);
                                mAdapter.notifyItemChanged(currentPosition);
                            });
                            mNationPicker.show();
                        } else {
                            mSexPicker = BottomSheetDialogHelper.getSinglePicker(mContext, data, (id, name) -> {
                                mAdapter.getData().get(currentPosition).setValue(id).setShowValue(name);
                                mAdapter.notifyItemChanged(currentPosition);
                            });
                            mSexPicker.show();
                        }
                    }
                });
    }

    private BaseBottomSheetDialog mSexPicker, mNationPicker;

    public PersonInfoFragment1 setData(UserAllInfoBean data) {
        this.mData = data;
        return this;
    }

    public PersonInfoFragment1 setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    @Override
    public boolean checkPrams() {
        // In read-only mode nothing is checked and the step always passes.
        if (!editable) {
            return true;
        }
        if (!mAdapter.checkParams()) {
            return false;
        }
        // Both ID-card images are required; if either URL is empty, a toast is shown and the step
        // fails.
        if (TextUtils.isEmpty(mIdCard1) || TextUtils.isEmpty(mIdCard2)) {
            ToastUtil.showShortToast("身份证照片未录入");
            return false;
        }
        return true;
    }

    @Override
    public HashMap<String, String> getParams() {
        // The adapter's row values are extended with the two image URLs. The "sheng", "shi" and
        // "qu" values are also copied under contact keys; a key the adapter did not supply maps to
        // null.
        HashMap<String, String> params = mAdapter.getParams();
        params.put("frontIcard", mIdCard1);
        params.put("reverseIcard", mIdCard2);
        params.put("contactSheng", params.get("sheng"));
        params.put("contactShi", params.get("shi"));
        params.put("contactQu", params.get("qu"));
        return params;
    }

    @OnClick({R.id.iv_id_card1, R.id.iv_id_card2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card1:
                // When editable, a tap asks for a new picture for this slot. Otherwise the
                // existing image opens full size, and only if a URL is present.
                if (editable) {
                    currentPosition = -2;
                    RxBusUtil.postEvent(new ResultEvent("choosePic"));
                } else {
                    if (!TextUtils.isEmpty(this.mIdCard1)) {
                        BigImageUtil.toBigNetImage(mContext, mIvIdCard1, this.mIdCard1);
                    }
                }
                break;
            case R.id.iv_id_card2:
                if (editable) {
                    currentPosition = -3;
                    RxBusUtil.postEvent(new ResultEvent("choosePic"));
                } else {
                    if (!TextUtils.isEmpty(this.mIdCard2)) {
                        BigImageUtil.toBigNetImage(mContext, mIvIdCard2, this.mIdCard2);
                    }
                }
                break;
            default:
                break;
        }
    }
}
