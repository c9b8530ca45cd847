/*
 * Base form screen that shows CommonFormBean rows from getFormData in a RecyclerView through
 * CommonFormAdapter. When save is tapped and checkParam passes, the adapter's collected parameters
 * go to commit. Picking media for a row records the row in mCurrentPosition, limits the count
 * through maxSize, computed as MAX_NUM minus the row's existing items, and opens a picker chosen
 * by the row's item type. When the inherited upload flow reports success,
 * onUpLoadPhotoVideoSuccess uses the same mCurrentPosition to write the URL or bean into that row
 * or its nested adapter.
 */
package com.qy.material.base;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.PicPhotosAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;
import java.util.List;

public abstract class BaseCommonFormActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;
    protected CommonFormAdapter mAdapter;
    /**
     * Upper bound on items in one media row; the limit toasts also show this value.
     */
    protected int MAX_NUM = 9;
    /**
     * 0 puts getTitles into the main title, 1 into the second title, and any other value sets no
     * title.
     */
    protected int titleLevel = 0;

    public void setMAX_NUM(int MAX_NUM) {
        this.MAX_NUM = MAX_NUM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_common_form;
    }

    @Override
    protected void init() {
        super.init();
        // A null title leaves the action bar as the layout defines it.
        if (getTitles() != null) {
            if (titleLevel == 0) {
                mActionBar.setTitle(getTitles());
            } else if (titleLevel == 1) {
                mActionBar.setSecondTitle(getTitles());
            }
        }
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(getFormData());
        mAdapter.setOnSelectPhotoListener(selectPosition -> {
            //保存当前选择的图片的position
            mCurrentPosition = selectPosition;
            CommonFormBean bean = mAdapter.getData().get(mCurrentPosition);
            //如果该列表的item不为空，把超出长度从选择的图片中剔除
            PhotoVideoAdapter photoVideoAdapter = mAdapter.getPhotoVideoAdapter(selectPosition);
            if (photoVideoAdapter != null) {
                // A row at or above MAX_NUM stops here with a toast; otherwise maxSize is the room
                // left, e.g. MAX_NUM 9 with 4 items gives 5.
                if (photoVideoAdapter.getRealData().size() >= MAX_NUM) {
                    ToastUtil.showShortToast("图片视频最多" + MAX_NUM + "张");
                    return;
                } else {
                    maxSize = MAX_NUM - photoVideoAdapter.getRealData().size();
                }
            }
            //如果该列表的item不为空，把超出长度从选择的图片中剔除
            PicPhotosAdapter picPhotosAdapter = mAdapter.getPicPhotosAdapter(selectPosition);
            // If both nested adapters are found for a row, this check runs second and its maxSize
            // replaces the earlier one.
            if (picPhotosAdapter != null) {
                if (picPhotosAdapter.getRealData().size() >= MAX_NUM) {
                    ToastUtil.showShortToast("图片最多" + MAX_NUM + "张");
                    return;
                } else {
                    maxSize = MAX_NUM - picPhotosAdapter.getRealData().size();
                }
            }
            // Types 3, 301, 304, 305 and 307 open the chooser without video, 303 opens it with
            // video, and 302 goes straight to video selection; any other type does nothing.
            switch (bean.getItemType()) {
                case 3:
                case 301:
                case 304:
                case 305:
                case 307:
                    isShowVideo = false;
                    showChooseTypeDialog();
                    break;
                case 302:
                    selectVideo();
                    break;
                case 303:
                    isShowVideo = true;
                    showChooseTypeDialog();
                    break;

            }
        });
        mRv.setAdapter(mAdapter);

        findViewById(R.id.bt_save).setOnClickListener(v -> {
            if (checkParam()) {
                HashMap<String, String> params = mAdapter.getParams();
                // commit receives the same map that is then logged key by key.
                commit(params);
                for (String key : params.keySet()) {
                    Log.d("FormTest", key + ": " + params.get(key));
                }
            }
        });

    }

    public abstract void commit(HashMap<String, String> params);

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        CommonFormBean commonFormBean = mAdapter.getData().get(mCurrentPosition);
        // Types 3, 301, 302 and 305 store the URL as the row value. 304 prepends the URL to the
        // photos adapter. 303 and 307 prepend the whole bean to the nested adapter found by the
        // row's key. Other types are ignored.
        switch (commonFormBean.getItemType()) {
            case 3:
            case 301:
            case 302:
            case 305:
                commonFormBean.setValue(bean.getUrl());
                mAdapter.notifyItemChanged(mCurrentPosition);
                break;
            case 304:
                //刷新PhotoAdapter
                if (mAdapter.getPhotosAdapter() != null) {
                    mAdapter.getPhotosAdapter().addData(0, bean.getUrl());
                }
                break;
            case 303:
                String key1 = mAdapter.getData().get(mCurrentPosition).getKey();
                //刷新PhotoVideoAdapter
                if (mAdapter.getPhotoVideoAdapter(key1) != null) {
                    mAdapter.getPhotoVideoAdapter(key1).addData(0, bean);
                }
                break;
            case 307:
                String key2 = mAdapter.getData().get(mCurrentPosition).getKey();
                //刷新PicPhotosAdapter
                if (mAdapter.getPicPhotosAdapter(key2) != null) {
                    mAdapter.getPicPhotosAdapter(key2).addData(0, bean);
                }
                break;
        }
    }

    @Override
    protected String getFileType() {
        // A null or empty mFileType falls back to "MainProcess".
        if (TextUtils.isEmpty(mFileType)) {
            return "MainProcess";
        }
        return mFileType;
    }

    private String mFileType;

    public void setFileType(String type) {
        this.mFileType = type;
    }


    public BackActionBar getTitleBar() {
        return mActionBar;
    }

    public abstract List<CommonFormBean> getFormData();

    public abstract String getTitles();

    protected void setBtText(String text) {
        mBtSave.setText(text);
    }

    public void setSaveGone() {
        mBtSave.setVisibility(View.GONE);
    }

    protected boolean checkParam() {
        return mAdapter.checkParams();
    }

    protected HashMap<String, String> getParams_2() {
        return mAdapter.getParams();
    }

    protected int mCurrentPosition;

    /**
     * Linear scan returning the index of the first row whose title equals the argument, or -1 when
     * none matches or the adapter is missing or empty.
     */
    public int findPositionByTitle(String title) {
        if (mAdapter == null || mAdapter.getData().size() == 0) {
            return -1;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (title.equals(mAdapter.getData().get(i).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    protected RecyclerView getRv() {
        return mRv;
    }
}
