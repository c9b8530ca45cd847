/*
 * Links a list of form rows to a RecyclerView and routes picked photos or videos back into the row
 * that asked for them. bindRecyclerView has to run first, because it is the only place that
 * creates the adapter. Its select listener stores the row position, works out how many items may
 * still be picked, and posts a PickPhotoEvent on the bus. A PhotoVideoBean posted on the bus
 * reaches onGetData through the registration made in the constructor. It is then written into the
 * stored row according to that row's item type. onDestroy ends the registration.
 */
package com.qy.material.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseFragment;
import com.qy.common.util.ToastUtils;
import com.qy.material.bean.CommonFormBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.PickPhotoEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;

public class BaseCommonFormHelper {
    /**
     * Holds the row that last requested a pick. Both the listener and onGetData use it, so each
     * result goes to the row tapped most recently.
     */
    private int mCurrentPosition;
    private List<CommonFormBean> mList;
    private CommonFormAdapter mAdapter;
    private BaseFragment mFragment;

    public BaseCommonFormHelper(List<CommonFormBean> list) {
        this.mList = list;
        RxBusUtil.register(this);
    }

    @Subscribe
    public void onGetData(PhotoVideoBean data) {
        // Drops results while unbound or while the fragment does not report itself shown, so a
        // helper behind a hidden screen does not take the pick.
        if (mFragment == null || !mFragment.isStateShow()) {
            return;
        }
        CommonFormBean tempFormBean = mAdapter.getData().get(mCurrentPosition);
        switch (tempFormBean.getItemType()) {
            // single value items store the picked url directly
            case 3:
            case 301:
            case 302:
            case 305:
                tempFormBean.setValue(data.getUrl());
                mAdapter.notifyItemChanged(mCurrentPosition);
                break;
            case 304:
                // Multi-item rows prepend the result at index 0 of their child adapter. The null
                // guard skips rows that have no child adapter.
                if (mAdapter.getPhotosAdapter() != null) {
                    mAdapter.getPhotosAdapter().addData(0, data.getUrl());
                }
                break;
            case 303:
                // These types find their child adapter by the row's key.
                String keyVideo = mAdapter.getData().get(mCurrentPosition).getKey();
                if (mAdapter.getPhotoVideoAdapter(keyVideo) != null) {
                    mAdapter.getPhotoVideoAdapter(keyVideo).addData(0, data);
                }
                break;
            case 307:
                String keyBoth = mAdapter.getData().get(mCurrentPosition).getKey();
                if (mAdapter.getPicPhotosAdapter(keyBoth) != null) {
                    mAdapter.getPicPhotosAdapter(keyBoth).addData(0, data);
                }
                break;
            default:
                break;
        }
    }

    public void onDestroy() {
        RxBusUtil.unRegister(this);
    }

    public BaseCommonFormHelper bindRecyclerView(RecyclerView recyclerView, BaseFragment fragment) {
        this.mFragment = fragment;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        recyclerView.setAdapter(mAdapter = new CommonFormAdapter(mList));
        mAdapter.setOnSelectPhotoListener((position) -> {
            this.mCurrentPosition = position;
            CommonFormBean tempBean = mAdapter.getData().get(position);
            int max;
            // The lookup here goes by position, whereas onGetData looks up by key.
            PhotoVideoAdapter tempAdapter = mAdapter.getPhotoVideoAdapter(this.mCurrentPosition);
            if (tempAdapter != null) {
                // Limits each row to nine items. With 6 real items, max is 3; a row with no child
                // adapter allows one pick.
                max = 9 - tempAdapter.getRealData().size();
            } else {
                max = 1;
            }
            // Once nine items are present, a toast is shown and no event is posted.
            if (max <= 0) {
                ToastUtils.show("不能再选了");
                return;
            }

            switch (tempBean.getItemType()) {
                case 3:
                case 301:
                case 304:
                case 305:
                case 307:
                    // The first event argument depends on the item type (1, 2 or 0); the second
                    // carries max.
                    RxBusUtil.postEvent(new PickPhotoEvent(1, max));
                    break;
                case 302:
                    RxBusUtil.postEvent(new PickPhotoEvent(2, max));
                    break;
                case 303:
                    RxBusUtil.postEvent(new PickPhotoEvent(0, max));
                    break;
                default:
                    break;
            }
        });
        return this;
    }

    public void updateValue(int index, String value) {
        // Shows the stored value as its own display text.
        updateValue(index, value, value);
    }

    public List<CommonFormBean> getAdapterData() {
        return mAdapter.getData();
    }


    public void updateValue(int index, String value, String showValue) {
        // setValue returns the bean, which allows chaining. Only this row is redrawn.
        mAdapter.getData().get(index).setValue(value).setShowValue(showValue);
        mAdapter.notifyItemChanged(index);
    }

    public CommonFormAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Fails before bindRecyclerView, since mAdapter is still null then.
     */
    public HashMap<String, String> getParams() {
        return mAdapter.getParams();
    }

    public boolean checkParams() {
        return mAdapter.checkParams();
    }

    public void resetData(List<CommonFormBean> data) {
        // mCurrentPosition is not reset, so a pending pick applies to that index in the new list.
        mAdapter.setNewData(data);
    }
}
