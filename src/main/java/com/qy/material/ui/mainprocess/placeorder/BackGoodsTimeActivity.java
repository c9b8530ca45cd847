/*
 * This screen takes an expected return-goods time and up to nine photos or videos. The time field
 * starts at the current time, and a bottom-sheet picker writes its choice back into it. Uploads
 * finished by the base class arrive through onUpLoadPhotoVideoSuccess and are added to the front
 * of the grid. On commit, the time text and the adapter's formatted media are posted as a
 * BackGoodsTimeEvent on RxBus, and then the screen closes.
 */
package com.qy.material.ui.mainprocess.placeorder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.BackGoodsTimeEvent;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class BackGoodsTimeActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.bt_commit)
    MyTextView mBtCommit;

    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * This field is built in init and stays null before then, which the click handler checks for.
     */
    private BaseBottomSheetDialog mTimePicker;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, BackGoodsTimeActivity.class);
        context.startActivity(intent);
    }

    /**
     * The adapter's data always ends with the placeholder entry created in init, and real uploads
     * sit in front of it.
     */
    private PhotoVideoAdapter mAdapter;

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // Inserting at index 0 keeps the placeholder last, which the click handler relies on to
        // recognise the add tile.
        mAdapter.getData().add(0, photoVideoBean);
        mAdapter.notifyItemInserted(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_goods_time;
    }

    @Override
    protected void init() {
        super.init();
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> tempList = new ArrayList<>();
        // This empty bean seeds the list as the add tile, because a click on the last position
        // opens the chooser.
        PhotoVideoBean bean = new PhotoVideoBean();
        tempList.add(bean);
        mAdapter = new PhotoVideoAdapter(tempList, mContext);
        mAdapter.setHolderRes(R.drawable.icon_photo_video);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // maxSize is the number of picks still allowed; for example, 4 real items leave 5.
            maxSize = 9 - mAdapter.getRealData().size();
            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片最多九张");
                return;
            }
            // Only the trailing placeholder opens the chooser, and taps on real items do nothing
            // here.
            if (position == mAdapter.getData().size() - 1) {
                showChooseTypeDialog();
            }
        });
        tvTime.setText(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
        mTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm", true, time -> tvTime.setText(time));
        // This picker has no seconds, is seeded from the text just set, and is the one stored in
        // mTimePicker and shown on tap.
        mTimePicker = BottomSheetDialogHelper.getTimePickerWithOutSec(mContext, time -> tvTime.setText(time), tvTime.getText().toString());
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    @OnClick({R.id.bt_commit, R.id.tv_time})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_commit) {
            // The field is filled in init, so this check only stops an empty text.
            if (tvTime.getText().toString().isEmpty()) {
                ToastUtil.showShortToast("预计回货时间未录入");
                return;
            }
            // The event is posted before finish so subscribers receive the time and media while
            // this screen is still closing.
            RxBusUtil.postEvent(new BackGoodsTimeEvent(tvTime.getText().toString(), mAdapter.getRealFormatData()));
            finish();
        }else if (view.getId() == R.id.tv_time) {
            if (mTimePicker != null) {
                mTimePicker.show();
            }
        }
    }
}
