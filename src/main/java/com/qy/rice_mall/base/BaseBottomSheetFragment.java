/*
 * Base for bottom-sheet fragments: it inflates the subclass's layout, binds it with ButterKnife
 * and passes it to initViews. An Rx lifecycle subject and an RxBus registration are tied to dialog
 * creation and fragment destruction, and getLifeObservable composes network streams with that
 * subject. On every start the sheet is sized to getPeekHeight and locked so that drags snap back
 * to collapsed.
 */
package com.qy.rice_mall.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.qy.common.R;
import com.qy.common.base.HttpResult;
import com.qy.common.util.RxUtil;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Objects;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    protected Context mContext;
    /**
     * A BehaviorSubject replays its latest event, so a stream composed after CREATE still receives
     * the current lifecycle state.
     */
    protected BehaviorSubject<RxUtil.LifeEvent> lifeSubject = BehaviorSubject.create();
    private BottomSheetDialog mDialog;
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Any drag is pushed straight back to collapsed, which holds the sheet at its peek
            // height. This relies on mBottomSheetBehavior having been set in setHeight before the
            // callback was attached.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        lifeSubject.onNext(RxUtil.LifeEvent.CREATE);
        // Paired with unRegister in onDestroy.
        RxBusUtil.register(this);
        return new BottomSheetDialog(Objects.requireNonNull(getContext()));
    }

    private Unbinder unbinder;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
        lifeSubject.onNext(RxUtil.LifeEvent.DESTROY);
        // Depends on onCreateView having run and stored the binder.
        unbinder.unbind();
    }

    protected <T> Observable<T> getLifeObservable(Observable<HttpResult<T>> observable) {
        return observable.compose(RxUtil.io_main(lifeSubject));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is only captured here, so a setHeight call before onStart finds mDialog null
        // and does nothing.
        mDialog = (BottomSheetDialog) getDialog();
        int height = getPeekHeight();
        setHeight(height);
    }

    public void setHeight(int height) {
        if (mDialog != null && mDialog.getWindow() != null) {
            mDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                    .setBackground(new ColorDrawable(Color.TRANSPARENT));
            FrameLayout bottomSheet = mDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                        bottomSheet.getLayoutParams();
                // Layout height and peek height are equal, so the collapsed state shows the whole
                // sheet.
                layoutParams.height = height;
                bottomSheet.setLayoutParams(layoutParams);
                mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                mBottomSheetBehavior.setPeekHeight(height);
                // Together with the drag callback, this keeps the sheet from being swiped off
                // screen.
                mBottomSheetBehavior.setHideable(false);
                mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            }
        }
    }

    protected int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        // Three quarters of the display; for 2400 px, 2400 − 600 = 1800, and for 2401 px the
        // integer division removes 600 and leaves 1801. Subclasses may override this.
        peekHeight = peekHeight - peekHeight / 4;
        return peekHeight;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        // The container is passed only for layout params; the fragment framework attaches the
        // returned view.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }


    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

}
