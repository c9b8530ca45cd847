/*
 * The fragment collects the optional links of a work being published. A label grid toggles two
 * sections. Tapping a section header opens its selection screen, and the picks come back as bus
 * events that are parsed and appended without duplicates. getParams sends each list only when it
 * is non-empty. checkPrams always passes, because both links are optional.
 */
package com.qy.material.ui.main.publish.production;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.material.R;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.PackageBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.publish.SelectActivityActivity;
import com.qy.material.ui.main.publish.SelectPacActivity;
import com.qy.material.ui.main.publish.SelectedPacAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Last step of publishing a work (design work, real case, model project): the main material
 * packages and activities it is linked to, picked on SelectPacActivity and SelectActivityActivity
 * (like RelatedSubjectActivity does for lives and videos). Both are optional.
 */
public class RelatedSubjectFragment extends FormFragment {

    private LinearLayout mLl1;
    private LinearLayout mLl2;
    private SelectedPacAdapter mSelectedPacAdapter;
    private SelectedPacAdapter mSelectedActAdapter;

    @Override
    protected int getViewId() {
        // Registering here happens when the host asks for the layout, before init. The matching
        // unregister is in onDestroy, so the subscription lasts for the fragment's whole life.
        RxBusUtil.register(this);
        return R.layout.fragment_related_subject;
    }

    @Override
    protected void init(View rootView) {
        RecyclerView rvMenu = rootView.findViewById(R.id.rv_menu);
        mLl1 = rootView.findViewById(R.id.ll1);
        mLl2 = rootView.findViewById(R.id.ll2);
        rvMenu.setNestedScrollingEnabled(false);
        rvMenu.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The label set depends on the host activity, through getFrom.
        PickerLabelAdapter adapter = new PickerLabelAdapter(CustomDataHelper.getRelatedSubjectList(getFrom()));
        rvMenu.setAdapter(adapter);
        // Label 0 toggles the package section and label 1 toggles the activity section. Any other
        // label changes neither section.
        adapter.setOnItemCheckListener((position, isSelected) -> {
            if (position == 0) {
                mLl1.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            } else if (position == 1) {
                mLl2.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            }
        });

        RecyclerView rv1 = rootView.findViewById(R.id.rv1);
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        rv1.setNestedScrollingEnabled(false);
        // Both lists start empty and fill only from addData events.
        mSelectedPacAdapter = new SelectedPacAdapter(new ArrayList<>());
        rv1.setAdapter(mSelectedPacAdapter);

        RecyclerView rv2 = rootView.findViewById(R.id.rv2);
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        rv2.setNestedScrollingEnabled(false);
        mSelectedActAdapter = new SelectedPacAdapter(new ArrayList<>());
        rv2.setAdapter(mSelectedActAdapter);

        // Both selection screens report back through the bus, not through an activity result, and
        // addData receives their picks.
        rootView.findViewById(R.id.fl1).setOnClickListener(v -> SelectPacActivity.startMe(mContext, getFrom()));
        rootView.findViewById(R.id.fl2).setOnClickListener(v -> SelectActivityActivity.startMe(mContext));
    }

    /** Which subject list the host shows (see CustomDataHelper.getRelatedSubjectList). */
    private String getFrom() {
        // The host type picks the value, and any other host gets "production". For example, in
        // AddCaseActivity this returns "realCase".
        if (getActivity() instanceof AddModelProjectActivity) {
            return "modelProject";
        } else if (getActivity() instanceof AddCaseActivity) {
            return "realCase";
        }
        return "production";
    }

    /** Packages ("mainMaterial") and activities ("activity") picked on the selection screens. */
    @Subscribe
    public void addData(ResultEvent event) {
        // Events with no type, or that arrive while this fragment is not showing, are ignored.
        // When several forms are alive, only the visible one takes the picks.
        if (TextUtils.isEmpty(event.getType()) || !isStateShow()) {
            return;
        }
        SelectedPacAdapter target;
        if ("mainMaterial".equals(event.getType())) {
            target = mSelectedPacAdapter;
        } else if ("activity".equals(event.getType())) {
            target = mSelectedActAdapter;
        } else {
            return;
        }
        // The event data is a JSON array of packages. A null result from parsing adds nothing.
        List<PackageBean> data = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<PackageBean>>() {
        }.getType());
        if (data != null) {
            for (PackageBean bean : data) {
                // Duplicates are skipped using PackageBean equality. For example, picking the same
                // two packages twice leaves two rows, not four.
                if (!target.getData().contains(bean)) {
                    target.addData(bean);
                }
            }
        }
    }

    @Override
    public boolean checkPrams() {
        // This always returns true, because both sections are optional.
        return true;
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // A key is added only when its adapter returns a non-empty value. With nothing picked, the
        // map stays empty.
        if (!TextUtils.isEmpty(mSelectedPacAdapter.getCheckedItem())) {
            params.put("packageList", mSelectedPacAdapter.getCheckedItem());
        }
        if (!TextUtils.isEmpty(mSelectedActAdapter.getCheckedItem())) {
            params.put("activityList", mSelectedActAdapter.getCheckedItem());
        }
        return params;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from calling addData on a destroyed
        // fragment.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
