/*
 * Runs a multi-step form. Subclasses supply the step labels, one FormFragment per step and a
 * commit handler. The Next button validates the visible page and merges its values into one shared
 * map, then either moves forward or, on the last page, passes the whole map to commit. Pages share
 * one container and are shown or hidden instead of being recreated, and currentPage drives the
 * step indicator and button labels. While the activity is alive it stays registered on the RxBus
 * and rebroadcasts each finished upload tagged with the current page index.
 */
package com.qy.material.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.UpLoadEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.HashMap;
import java.util.List;

public abstract class BaseStepActivity extends UploadPhotoVideoActivity {

    private StepView mStepView;
    private BackActionBar mActionBar;
    private TextView mTvPre;
    private TextView mTvNext;
    private LinearLayout mLlOperate;

    /**
     * Index into mFragments of the visible page. Each navigation path in this class sets it before
     * calling switchFragment.
     */
    private int currentPage;
    protected List<FormFragment> mFragments;
    private FormFragment currentFragment;

    /**
     * Values gathered from each page that passed Next or Save. putAll lets a later page overwrite
     * an earlier key: if page 0 gave {"a":"1"} and page 1 gives {"a":"2"}, commit sees a=2. Going
     * back removes nothing.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    /**
     * Read once in init. 0 sets the main title, 1 sets the second title, and any other value
     * leaves the bar untitled, so the value must be set before init runs.
     */
    protected int titleLevel = 0;//0:一级标题，1：二级

    private String mFileType;

    /**
     * Defaults to true. setEditable stores it, and nothing else in this class reads it.
     */
    protected boolean editable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration lasts until onDestroy unregisters it.
        RxBusUtil.register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // Posts two events. The first is an UpLoadEvent carrying currentPage, so subscribers know
        // which step was showing. The second is the bare bean, for subscribers that take
        // PhotoVideoBean.
        RxBusUtil.postEvent(new UpLoadEvent(currentPage, bean));
        RxBusUtil.postEvent(bean);
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();

        mActionBar = findViewById(R.id.action_bar);
        if (mActionBar != null && getTitles() != null) {
            if (titleLevel == 0)
                mActionBar.setTitle(getTitles());
            else if (titleLevel == 1)
                mActionBar.setSecondTitle(getTitles());
        }

        mStepView = findViewById(R.id.step_view);
        mTvPre = findViewById(R.id.tv_pre);
        mTvNext = findViewById(R.id.tv_next);
        mLlOperate = findViewById(R.id.ll_operate);

        mStepView.setData(getStepData());

        // Back skips validation and saves nothing, so the map keeps whatever this page contributed
        // earlier. switchFragment hides this button whenever page 0 is shown.
        mTvPre.setOnClickListener(v -> {
            currentPage--;
            switchFragment(mFragments.get(currentPage)).commit();
            afterClick();
        });

        mTvNext.setOnClickListener(v -> {
            // On the last page the button reads Save. A valid page is merged and the full map goes
            // to commit without a page change. A page that fails checkPrams leaves the user where
            // they are.
            if (currentPage == mFragments.size() - 1) {
                //点击提交按钮时提交数据
                if (mFragments.get(currentPage).checkPrams()) {
                    mParams.putAll(mFragments.get(currentPage).getParams());

                    for (String key : mParams.keySet()) {
                        LogUtil.d("EliTest", key + ": " + mParams.get(key));
                    }

                    commit(mParams);
                }
            } else {
                //点击下一步时提交数据
                if (mFragments.get(currentPage).checkPrams()) {
                    mParams.putAll(mFragments.get(currentPage).getParams());

                    for (String key : mParams.keySet()) {
                        LogUtil.d("EliTest", key + ": " + mParams.get(key));
                    }

                    // The index advances only after the page's values are merged, so
                    // switchFragment sees the new page number.
                    currentPage++;
                    switchFragment(mFragments.get(currentPage)).commit();
                    afterClick();
                }
            }
        });

        // Fragments are fetched after the listeners are set up. The listeners read mFragments only
        // when clicked. An empty list shows no page.
        mFragments = getFragments();
        if (!Utils.isEmptyList(mFragments)) {
            switchFragment(mFragments.get(0)).commit();
        }
    }


    /**
     * currentPage must already be the target page, because the buttons and step indicator below
     * read it. Tags are class names; a fragment already added is shown rather than added again. The
     * caller commits the transaction.
     */
    private FragmentTransaction switchFragment(FormFragment fragment) {
        // A page that is already added only needs the previous page hidden. A new page is added
        // after every fragment in fl_container is hidden, so only the new page remains visible.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragment.isAdded()) {
            if (currentFragment != null)
                fragmentTransaction.hide(currentFragment);
            fragmentTransaction.show(fragment);
        } else {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fl_container)
                    fragmentTransaction.hide(f);
            }
            fragmentTransaction.add(R.id.fl_container, fragment, fragment.getClass().getName());
        }
        currentFragment = fragment;

        mTvPre.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);
        // The last index gets Save (保存) and the others get Next (下一步). With three pages, index 2
        // shows Save.
        mTvNext.setText(currentPage == mFragments.size() - 1 ? "保存" : "下一步");
        mStepView.setStep(currentPage);
        return fragmentTransaction;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_step;
    }

    // 点击下一步和上一步之后对底部表单进行操作（例如隐藏下一步按钮等）
    public void afterClick() {

    }

    public int getCurrentPage() {
        return currentPage;
    }

    // 获取数据
    public String getParams(String key) {
        if (mParams == null) {
            return null;
        }
        // Returns null for a key that no page has supplied yet. Values appear only after Next or
        // Save merges a page.
        return mParams.get(key);
    }

    // 获取标题
    public abstract String getTitles();

    // 获取标题栏
    public BackActionBar getTitleBar() {
        return mActionBar;
    }

    // 获取步骤
    public abstract List<StepBean> getStepData();

    // 获取表单
    protected abstract List<FormFragment> getFragments();

    // 提交按钮监听
    public abstract void commit(HashMap<String, String> params);


    @Override
    protected String getFileType() {
        // A null or empty type falls back to MainProcess, so an upload made before setFileType
        // still has a type.
        return TextUtils.isEmpty(mFileType) ? "MainProcess" : mFileType;
    }

    // 设置文件上传的类型
    public void setFileType(String fileType) {
        this.mFileType = fileType;
    }

    /**
     * 设置页面可编辑状态
     *
     * @param editable 是否可编辑
     */
    public void setEditable(boolean editable) {
        // Can be called before init. Each view and the fragment list is null-checked, and the flag
        // is still stored.
        this.editable = editable;

        if (mLlOperate != null) {
            mLlOperate.setVisibility(editable ? View.VISIBLE : View.GONE);
        }

        if (mFragments != null) {
            for (FormFragment fragment : mFragments) {
                fragment.setChildEditable(editable);
            }
        }

        // Read-only mode hides the button bar, so tapping a step becomes the way to move. It jumps
        // straight to that page without checkPrams and without merging params.
        if (!editable) {
            if (mStepView != null)
                mStepView.setOnStepClickListener(index -> {
                    currentPage = index;
                    switchFragment(mFragments.get(index)).commit();
                });
        }
    }
}
