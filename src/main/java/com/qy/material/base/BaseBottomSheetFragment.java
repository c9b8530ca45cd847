/*
 * Base bottom sheet fragment that builds a BottomSheetDialog, inflates a subclass layout into it
 * with ButterKnife bindings, and on each start resizes the sheet to a fixed height with a
 * transparent background. A BehaviorSubject carries CREATE and DESTROY events. Network observables
 * passed through getLifeObservable are composed with RxUtil.io_main against that lifecycle. The
 * fragment registers on RxBusUtil when the dialog is created and unregisters in onDestroy. Any
 * drag of the sheet is answered by forcing it back to collapsed, so the sheet stays at the peek
 * height.
 */
package com.qy.material.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.qy.common.base.HttpResult;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Objects;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {


    protected Context mContext;
    private Unbinder unbinder;

    /**
     * Gets CREATE from onCreateDialog and DESTROY from onDestroy; as a BehaviorSubject it hands a
     * late subscriber the latest event first.
     */
    protected BehaviorSubject<RxUtil.LifeEvent> lifeSubject = BehaviorSubject.create();

    private BottomSheetDialog mDialog;

    /**
     * Assigned by setHeight and read by the drag callback; it stays null until setHeight has found
     * the sheet view.
     */
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //让dialog响应事件
        lifeSubject.onNext(RxUtil.LifeEvent.CREATE);
        RxBusUtil.register(this);
        // requireNonNull throws NullPointerException when the fragment has no context at this
        // point.
        return new BottomSheetDialog(Objects.requireNonNull(getContext()));
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
        // DESTROY is emitted only after the parent teardown, and the view bindings are released
        // last.
        lifeSubject.onNext(RxUtil.LifeEvent.DESTROY);
        unbinder.unbind();
    }

    protected <T> Observable<T> getLifeObservable(Observable<HttpResult<T>> observable) {
        // The signature maps a stream of HttpResult<T> to a stream of T, with the lifecycle
        // subject handed to the transformer.
        return observable.compose(RxUtil.io_main(lifeSubject));
    }


    @Override
    public void onStart() {
        super.onStart();
        // --- 使用 getDialog 获取 BottomSheetDialog ---
        mDialog = (BottomSheetDialog) getDialog();
        setHeight(getPeekHeight());
    }

    /**
     * Sets the sheet container to height and uses the same value as peek height, so the collapsed
     * and full heights match. Hideable is turned off so the sheet cannot be swiped away. If the
     * sheet view is not found, only the background change is applied.
     */
    public void setHeight(int height) {
        if (mDialog != null && mDialog.getWindow() != null) {
            // 关键：将背景颜色设置为透明色，以达到全透明的效果
            mDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackground(new ColorDrawable(Color.TRANSPARENT));
            FrameLayout bottomSheet = mDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                // --- 设置 BottomSheet 的高度 ---
                layoutParams.height = height;
                bottomSheet.setLayoutParams(layoutParams);
                // --- 使用 BottomSheetBehavior 控制其行为 ---
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // 设置初始显示的高度 (peek height)
                behavior.setPeekHeight(height);
                behavior.setHideable(false);
                mBottomSheetBehavior = behavior;
                behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);

            }
        }
    }

    protected int getPeekHeight() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Three quarters of the screen height using integer division: a 2000 px screen gives 2000
        // - 2000/4 = 1500.
        return screenHeight - screenHeight / 4;
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Every drag is turned back into STATE_COLLAPSED; with peek height equal to the sheet
            // height this keeps the sheet fixed in place.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            //skip
        }
    };


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mContext and the bindings are set before initViews, so subclasses can use both there.
        mContext = getContext();
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    protected abstract void initViews(View view);

    protected abstract int getLayoutId();


}
