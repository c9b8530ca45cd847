/*
 * Creates or edits one star level. With an "id" extra, init loads that record into the form and
 * then calls getNewStar, which only builds the level picker. Without an id, a fresh StarLevelBean
 * takes the star name, sort and openMaster values from getNewStar. The level picker writes the
 * level into mData. Save checks the fields, copies the counts into mData, posts it as JSON, and
 * broadcasts a "refresh" ResultEvent before finishing.
 */
package com.qy.material.ui.main.mine.performance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.NewStarLevelBean;
import com.qy.material.bean.StarLevelBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//添加/编辑星级
public class StarLevelAddEditActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.et_num_completed)
    EditText mEtNumCompleted;
    @BindView(R.id.tv_level_name)
    TextView mTvLevelName;
    @BindView(R.id.et_num_apprentices)
    EditText mEtNumApprentices;
    @BindView(R.id.ll_stu)
    LinearLayout mLlStu;
    @BindView(R.id.bt_save)
    TextView mBtSave;

    private BaseBottomSheetDialog mLevelPicker;
    private String mId;
    /**
     * The bean sent on save; it stays null until the detail load finishes in edit mode, and the
     * save tap is ignored until then.
     */
    private StarLevelBean mData;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, StarLevelAddEditActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Read in getLayoutId so that mId is set by the time init picks the add or edit path.
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_star_level_add_edit;
    }

    @Override
    protected void init() {
        super.init();
        if (!TextUtils.isEmpty(mId)) {
            getDetail();
        } else {
            mData = new StarLevelBean();
            getNewStar();
        }
    }

    private void getNewStar() {
        getLifeObservable(ApiUtil.getApi().useremployeestarToSave())
                .subscribe(new BaseObserver<NewStarLevelBean>(mContext) {
                    @Override
                    public void receiveResult(NewStarLevelBean data) {
                        // In edit mode the loaded record keeps its own name and settings; this
                        // response then only feeds the level picker.
                        if (TextUtils.isEmpty(mId)) {
                            mActionBar.setTvCenterText(data.getStarName());
                            // The apprentice section is shown only when openMaster is "1";
                            // checkParams uses the same visibility to decide whether the
                            // apprentice count is required.
                            mLlStu.setVisibility("1".equals(data.getOpenMaster()) ? View.VISIBLE : View.GONE);
                            mData.setOpenMaster(data.getOpenMaster());
                            mData.setStarName(data.getStarName());
                            mData.setStarSort(data.getStarSort());
                        }
                        initLevelPicker(data.getUserEmployeeLevelS());
                    }
                });
    }

    /**
     * A selection writes the level name to the screen and both the name and reach level into
     * mData, which is why the picker needs mData to exist.
     */
    private void initLevelPicker(List<NewStarLevelBean.UserEmployeeLevelSBean> data) {
        mLevelPicker = BottomSheetDialogHelper.getSinglePicker(mContext, data,
                (level, levelName, position) -> {
                    mTvLevelName.setText(levelName);
                    mData.setLevelName(levelName);
                    mData.setReachLevel(level);
                });
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().useremployeestar(mId))
                .subscribe(new BaseObserver<StarLevelBean>(mContext) {
                    @Override
                    public void receiveResult(StarLevelBean bean) {
                        mActionBar.setTvCenterText(bean.getStarName());
                        mLlStu.setVisibility("1".equals(bean.getOpenMaster()) ? View.VISIBLE : View.GONE);
                        // Replaces the bean so that a save sends the loaded record, with its id,
                        // back with the edited fields.
                        mData = bean;
                        mTvLevelName.setText(bean.getLevelName());
                        mEtNumApprentices.setText(bean.getNumApprentices() + "");
                        mEtNumCompleted.setText(bean.getNumCompleted() + "");
                        // Called after the detail loads so that the picker is built only once
                        // mData holds the loaded record.
                        getNewStar();
                    }
                });
    }

    @OnClick({R.id.tv_level_name, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_level_name:
                if (mLevelPicker != null) {
                    mLevelPicker.show();
                }
                break;
            case R.id.bt_save:
                if (mData == null) return;
                if (checkParams()) {
                    commit();
                }
                break;
        }
    }

    private void commit() {
        // checkParams has already rejected an empty completed count, so this parse does not see an
        // empty string.
        mData.setNumCompleted(Integer.parseInt(mEtNumCompleted.getText().toString()));
        // An empty apprentice field, such as when the section is hidden, is saved as 0.
        mData.setNumApprentices(mEtNumApprentices.getText().toString().isEmpty() ? 0 : Integer.parseInt(mEtNumApprentices.getText().toString()));
        // The whole bean is serialized with Gson and sent as the JSON body of the save call.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mData));
        getLifeObservable(ApiUtil.getApi().useremployeestar(body))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        ToastUtil.showShortToast("保存成功");
                        // StarLevelSettingActivity listens for this "refresh" event and reloads
                        // its list before this screen finishes.
                        RxBusUtil.postEvent(new ResultEvent("refresh"));
                        finish();
                    }
                });
    }

    private boolean checkParams() {
        if (mEtNumCompleted.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("考核完成次数未录入");
            return false;
        }
        if (mTvLevelName.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请选择级别");
            return false;
        }
        // The apprentice count is required only while its section is visible.
        if (mLlStu.getVisibility() == View.VISIBLE && mEtNumApprentices.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("徒弟个数未录入");
            return false;
        }
        return true;
    }
}
