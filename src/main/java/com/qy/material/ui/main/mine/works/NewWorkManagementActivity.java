/*
 * Runs a screen that lists works in four audit-state tabs and narrows them by keyword, publisher
 * company, publisher, port and work type. On start it fetches the user's audit permission. That
 * permission decides which filter lists are loaded and which filter controls show, and the first
 * per-type count follows from it. Each filter change stores its value in a String field, recounts
 * through getCaseManageNewListNum and calls refreshList, which posts the current filters over
 * RxBus for the tab fragments. Long-press, delete and cancel switch a shared check mode that is
 * rebroadcast under the "ShowCheck" tag.
 */
package com.qy.material.ui.main.mine.works;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CaseManageCompanyBean;
import com.qy.material.bean.ManageNewListNumBean;
import com.qy.material.bean.ManagePortBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.WorkManagementEvent;
import com.qy.material.listener.OnClickHeadTextListener;
import com.qy.material.ui.common.FiltrateHeadTextAdapter;
import com.qy.material.ui.common.FiltrateListAdapter;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.util.FiltrateHelper;
import com.qy.rice_mall.util.KeyboardUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.CommonPopupWindow;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NewWorkManagementActivity extends BackActivity {
    /**
     * Permission code from the server with nulls removed. "2" adds the extra work type to the
     * picker and keeps companyType when a publisher is unchecked.
     */
    private String auditPermission;
    /**
     * Company popup last built by showFiltrateHead; its dismiss handlers read this field at click
     * time, so they close the latest one.
     */
    private CommonPopupWindow commonPopupWindow;
    @BindView(R.id.et_search_text)
    EditText etSearchText;
    /**
     * True while the list is in check mode. The long-press event sets it, delete or cancel clears
     * it, and isShowCheck() exposes it.
     */
    private boolean isShowCheck;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.head_publisher)
    NiceImageView mHeadPublisher;
    @BindView(R.id.head_publishing_company)
    NiceImageView mHeadPublishingCompany;
    @BindView(R.id.layout_publisher)
    LinearLayout mLayoutPublisher;
    @BindView(R.id.layout_publishing_company)
    LinearLayout mLayoutPublishingCompany;
    /**
     * Last count response; initUi and onWorkSelected read their per-type and total counts from it.
     */
    private ManageNewListNumBean mNumBean;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.mtv_cancel)
    MyTextView mTvCancel;
    @BindView(R.id.tv_publisher)
    MyTextView mTvPublisher;
    @BindView(R.id.tv_publishing_company)
    MyTextView mTvPublishingCompany;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.tv_port)
    MyTextView mtvPort;
    @BindView(R.id.tv_work)
    MyTextView mtvWork;
    /**
     * Publisher popup last built by showFiltrateList, kept apart from commonPopupWindow so each
     * popup's handlers dismiss their own window.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Work-type picker entries, rebuilt by initUi after every count so each label carries its
     * current count; an entry's value becomes type when picked.
     */
    private List<PickerItemBean> mItemBeans = new ArrayList();
    /**
     * Tab titles in the same order as the fragments built in initTab, the first for the fragment
     * with no audit-state filter.
     */
    private String[] mTitles = {"全部", "待审核", "已通过", "已驳回"};
    /**
     * Filter values where "" means unset; getCaseManageNewListNum and the list loaders leave unset
     * keys out of their requests.
     */
    private String companyId = "";
    private String companyType = "";
    private String designerId = "";
    /**
     * Work-type filter from the picker. refreshList sends it to the fragments and initUi uses it
     * to pick the count to show, but count requests never include it.
     */
    private String type = "";
    /**
     * Port filter, filled from a port's companyType value. "5" switches the publisher source to
     * the share creator list and hides the company filter.
     */
    private String clientType = "";
    /**
     * Keyword committed by the IME search action or cleared by emptying the field. It is public,
     * like auditState.
     */
    public String mKeyword = "";
    /**
     * Audit state of the selected tab: "" for the first tab, else the tab position minus one.
     * Filter changes recount with it.
     */
    public String auditState = "";
    /**
     * Backing lists for the company popup, the publisher popup and the port picker. Each loader
     * clears and refills its list in place rather than replacing it.
     */
    private List<CaseManageCompanyBean> mCompanyBeanList = new ArrayList();
    private List<CaseManageCompanyBean> mCreatorBeanList = new ArrayList();
    private List<PickerItemBean> mPortBeanList = new ArrayList();

    public boolean isShowCheck() {
        return this.isShowCheck;
    }

    @Override
    protected int getLayoutId() {
        // Subscription to RxBus is tied to the call to getLayoutId; onDestroy pairs it with
        // unRegister.
        RxBusUtil.register(this);
        return R.layout.activity_new_work_management;
    }

    @Override
    protected void init() {
        super.init();
        initTab();
        // Only starts the permission request; the first count is fetched from its callback, not
        // from here.
        getData();
        this.mActionBar.setOnSearchListener(view -> onSearchClick(view));
        // IME actions on the separate search field go to onSearchEditorAction, which commits the
        // keyword.
        this.etSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return NewWorkManagementActivity.this.onSearchEditorAction(textView, i, keyEvent);
            }
        });
        this.etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Only an empty field acts here: deleting the whole query clears the keyword and
                // reloads lists and counts at once. Partial edits wait for the search action.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    NewWorkManagementActivity.this.mKeyword = "";
                    NewWorkManagementActivity.this.mActionBar.getEtSearch().setText("");
                    NewWorkManagementActivity.this.refreshList();
                    NewWorkManagementActivity.this.getCaseManageNewListNum(NewWorkManagementActivity.this.auditState);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Called from the action bar's search listener. The title is blanked and the keyboard opens on
     * the separate field until a search or an outside tap restores the bar.
     */
    private void onSearchClick(View view) {
        // The action bar's own search view is hidden while this separate field takes input.
        this.mActionBar.getEtSearch().setVisibility(View.GONE);
        this.mActionBar.setBlackTitle("");
        this.etSearchText.setVisibility(View.VISIBLE);
        this.etSearchText.requestFocus();
        KeyboardUtils.showSoftInput(this.etSearchText);
    }

    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other actions return false so the EditText's default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // The committed keyword is mirrored into the action bar's search view, which is shown
        // again in place of this field along with the title.
        this.mKeyword = Objects.requireNonNull(this.etSearchText.getText()).toString();
        this.mActionBar.getEtSearch().setText(this.mKeyword);
        this.etSearchText.setVisibility(View.GONE);
        this.mActionBar.getEtSearch().setVisibility(View.VISIBLE);
        this.mActionBar.setBlackTitle("作品管理");
        // Fragments reload first, then counts for the current tab are fetched with the new
        // keyword.
        refreshList();
        getCaseManageNewListNum(this.auditState);
        KeyboardUtils.hideSoftInput(this.etSearchText);
        return true;
    }

    /**
     * Builds four fragments whose type equals the audit state their tab sets: "", "0", "1", "2".
     */
    private void initTab() {
        ArrayList fragments = new ArrayList();
        this.mTl.setTabRippleColor(ColorStateList.valueOf(this.mContext.getResources().getColor(R.color.white)));
        this.mTl.setTabMode(TabLayout.MODE_FIXED);
        fragments.add(new NewWorkManagementFragment().setType(""));
        fragments.add(new NewWorkManagementFragment().setType("0"));
        fragments.add(new NewWorkManagementFragment().setType("1"));
        fragments.add(new NewWorkManagementFragment().setType("2"));
        // A limit equal to the page count, four, keeps every fragment alive while moving between
        // tabs.
        this.mVp.setOffscreenPageLimit(fragments.size());
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments, this.mTitles);
        this.mVp.setAdapter(pagerAdapter);
        this.mTl.setupWithViewPager(this.mVp);
        this.mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String selectedAuditState;
                // Example: position 0 gives "" for all states, and position 3 gives "2". The count
                // call below repeats the same mapping inline.
                if (tab.getPosition() == 0) {
                    selectedAuditState = "";
                } else {
                    selectedAuditState = "" + (tab.getPosition() - 1);
                }
                NewWorkManagementActivity.this.auditState = selectedAuditState;
                NewWorkManagementActivity.this.setCustomTab(tab, true);
                NewWorkManagementActivity.this.getCaseManageNewListNum(tab.getPosition() == 0 ? "" : "" + (tab.getPosition() - 1));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                NewWorkManagementActivity.this.setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Gives every tab its custom view at start, with only the first styled as selected, then
        // selects tab 0.
        for (int i = 0; i < this.mTl.getTabCount(); i++) {
            setCustomTab(this.mTl.getTabAt(i), i == 0);
        }
        this.mTl.getTabAt(0).select();
    }

    /**
     * Reuses the tab's custom view when it has one, or inflates item_tab_text and attaches it on
     * first use. Selected tabs get the darker colour and the indicator drawable below the text;
     * the others get the lighter colour and bg_null.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        // Bold for the selected tab and normal otherwise.
        int textStyle = Typeface.BOLD;
        int textColor = isSelected ? Color.parseColor("#222222") : Color.parseColor("#999999");
        if (!isSelected) {
            textStyle = Typeface.NORMAL;
        }
        MyTextView tabView = (MyTextView) tab.getCustomView();
        if (tabView == null) {
            tabView = (MyTextView) LayoutInflater.from(this.mContext).inflate(R.layout.item_tab_text, null);
        }
        tabView.setText(tab.getText());
        tabView.setTextColor(textColor);
        tabView.setTypeface(null, textStyle);
        if (isSelected) {
            tabView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tabView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(tabView);
        }
    }

    /**
     * Shows the cancel button when the event reports success and hides it otherwise, without
     * touching isShowCheck.
     */
    @Subscribe(tags = {@Tag("visibility")})
    public void onVisibility(ResultEvent resultEvent) {
        this.mTvCancel.setVisibility(resultEvent.isSuccess() ? View.VISIBLE : View.GONE);
    }

    /**
     * The event's data is taken as the audit state to recount.
     */
    @Subscribe(tags = {@Tag("refresh")})
    public void onrefresh(ResultEvent resultEvent) {
        getCaseManageNewListNum(resultEvent.getData());
    }

    /**
     * auditStateToCount is the audit state to recount. A delete also leaves check mode and tells
     * the fragments to hide their check boxes.
     */
    @Subscribe(tags = {@Tag("work_delete")})
    public void onDelete(String auditStateToCount) {
        getCaseManageNewListNum(auditStateToCount);
        this.mActionBar.getEtSearch().setVisibility(View.VISIBLE);
        this.mTvCancel.setVisibility(View.GONE);
        this.isShowCheck = false;
        RxBusUtil.postEvent("ShowCheck", new ResultEvent(false));
    }

    /**
     * A successful long press enters check mode: the search view hides, cancel shows and fragments
     * are told to show check boxes. An unsuccessful event changes nothing.
     */
    @Subscribe(tags = {@Tag("ItemLong")})
    public void onEvent(ResultEvent resultEvent) {
        if (resultEvent.isSuccess()) {
            this.mActionBar.getEtSearch().setVisibility(View.GONE);
            this.mTvCancel.setVisibility(View.VISIBLE);
            this.isShowCheck = true;
            RxBusUtil.postEvent("ShowCheck", new ResultEvent(true));
        }
    }

    /**
     * Requests the audit permission. The callback loads the filter lists and then the first count
     * with no audit-state filter.
     */
    private void getData() {
        getLifeObservable(ApiUtil.getApi().caseManageAuditPermission()).subscribe(new BaseObserver<String>(this.mContext) {
            @Override
            public void receiveResult(String permission) {
                NewWorkManagementActivity.this.auditPermission = Utils.removeNull(permission);
                // the permission decides which filter lists are loaded
                switch (permission) {
                    // "1" and "3" load the creator list, "2" loads the company and port lists, and
                    // any other value loads none.
                    case "1":
                    case "3":
                        NewWorkManagementActivity.this.caseManageCreatorList();
                        break;
                    case "2":
                        NewWorkManagementActivity.this.caseManageCompanyList();
                        NewWorkManagementActivity.this.caseManagePortList();
                        break;
                    default:
                        break;
                }
                // Only "1" shows the publisher filter at start, and only "2" shows the company and
                // port filters. "3" loads creators but shows neither control.
                NewWorkManagementActivity.this.mLayoutPublisher.setVisibility(TextUtils.equals(permission, "1") ? View.VISIBLE : View.GONE);
                NewWorkManagementActivity.this.mLayoutPublishingCompany.setVisibility(TextUtils.equals(permission, "2") ? View.VISIBLE : View.GONE);
                NewWorkManagementActivity.this.mtvPort.setVisibility(TextUtils.equals(permission, "2") ? View.VISIBLE : View.GONE);
                NewWorkManagementActivity.this.getCaseManageNewListNum("");
            }
        });
    }

    /**
     * auditStateToCount is the audit state to count. Empty filters are left out of the request, so
     * "" means no restriction for that key.
     */
    private void getCaseManageNewListNum(String auditStateToCount) {
        // Example: keyword "a" on the second tab with no other filters sends {keyword=a,
        // auditState=0}. The type filter is never sent, and the response carries a count per work
        // type plus a total.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(this.mKeyword)) {
            params.put("keyword", this.mKeyword);
        }
        if (!TextUtils.isEmpty(auditStateToCount)) {
            params.put("auditState", auditStateToCount);
        }
        if (!TextUtils.isEmpty(this.companyId)) {
            params.put("companyId", this.companyId);
        }
        if (!TextUtils.isEmpty(this.companyType)) {
            params.put("companyType", this.companyType);
        }
        if (!TextUtils.isEmpty(this.designerId)) {
            params.put("designerId", this.designerId);
        }
        if (!TextUtils.isEmpty(this.clientType)) {
            params.put("clientType", this.clientType);
        }
        getLifeObservable(ApiUtil.getApi().caseManageNewListNum(params)).subscribe(new BaseObserver<ManageNewListNumBean>(this.mContext) {
            @Override
            public void receiveResult(ManageNewListNumBean manageNewListNumBean) {
                // The response is stored before initUi, which reads mNumBean for the per-type
                // counts.
                NewWorkManagementActivity.this.mNumBean = manageNewListNumBean;
                NewWorkManagementActivity.this.initUi(manageNewListNumBean);
            }
        });
    }

    /**
     * Loads publishers for the current keyword and company; page "1" with limit Integer.MAX_VALUE
     * asks for the whole list in one page. It runs again after a company is chosen so the list
     * follows the new companyId and companyType.
     */
    private void caseManageCreatorList() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(this.mKeyword)) {
            params.put("keyword", this.mKeyword);
        }
        if (!TextUtils.isEmpty(this.companyId)) {
            params.put("companyId", this.companyId);
        }
        if (!TextUtils.isEmpty(this.companyType)) {
            params.put("companyType", this.companyType);
        }
        params.put("page", "1");
        params.put("limit", Integer.MAX_VALUE);
        getLifeObservable(ApiUtil.getApi().caseManageCreatorList(params)).subscribe(new BaseObserver<List<CaseManageCompanyBean>>(this.mContext) {
            @Override
            public void receiveResult(List<CaseManageCompanyBean> list) {
                // Clearing and refilling in place keeps mCreatorBeanList the same object that
                // showFiltrateList receives.
                NewWorkManagementActivity.this.mCreatorBeanList.clear();
                NewWorkManagementActivity.this.mCreatorBeanList.addAll(list);
            }
        });
    }

    /**
     * Used when the port is "5". It loads creators by keyword only into the same mCreatorBeanList,
     * so the publisher popup shows whichever of the two loaders answered last.
     */
    private void caseManageCreatorChooseShareList() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(this.mKeyword)) {
            params.put("keyword", this.mKeyword);
        }
        params.put("page", "1");
        params.put("limit", Integer.MAX_VALUE);
        getLifeObservable(ApiUtil.getApi().caseManageCreatorChooseShareList(params)).subscribe(new BaseObserver<List<CaseManageCompanyBean>>(this.mContext) {
            @Override
            public void receiveResult(List<CaseManageCompanyBean> list) {
                NewWorkManagementActivity.this.mCreatorBeanList.clear();
                NewWorkManagementActivity.this.mCreatorBeanList.addAll(list);
            }
        });
    }

    /**
     * Turns each port into a picker entry of its display name and companyType; that companyType
     * becomes clientType in onPortSelected.
     */
    private void caseManagePortList() {
        getLifeObservable(ApiUtil.getApi().caseManagePortList()).subscribe(new BaseObserver<List<ManagePortBean>>(this.mContext) {
            @Override
            public void receiveResult(List<ManagePortBean> list) {
                NewWorkManagementActivity.this.mPortBeanList.clear();
                for (ManagePortBean managePortBean : list) {
                    NewWorkManagementActivity.this.mPortBeanList.add(new PickerItemBean(managePortBean.getCompanyTypeName(), managePortBean.getCompanyType()));
                }
            }
        });
    }

    /**
     * Loads companies for the current keyword and port. It runs after every port change, including
     * "5", where the company filter is hidden.
     */
    private void caseManageCompanyList() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(this.mKeyword)) {
            params.put("keyword", this.mKeyword);
        }
        if (!TextUtils.isEmpty(this.clientType)) {
            params.put("clientType", this.clientType);
        }
        params.put("page", "1");
        params.put("limit", Integer.MAX_VALUE);
        getLifeObservable(ApiUtil.getApi().caseManageCompanyList(params)).subscribe(new BaseObserver<List<CaseManageCompanyBean>>(this.mContext) {
            @Override
            public void receiveResult(List<CaseManageCompanyBean> list) {
                NewWorkManagementActivity.this.mCompanyBeanList.clear();
                NewWorkManagementActivity.this.mCompanyBeanList.addAll(list);
            }
        });
    }

    /**
     * The work label shows the count for the selected type, or the total when type is "" or is not
     * one of "1", "3", "6", "4". Example: type "3" shows its label with getOdelListNum().
     */
    private void initUi(ManageNewListNumBean manageNewListNumBean) {
        if (TextUtils.equals(this.type, "1")) {
            this.mtvWork.setText("设计作品" + this.mNumBean.getCaseListNum());
        } else if (TextUtils.equals(this.type, "3")) {
            this.mtvWork.setText("工程案例" + this.mNumBean.getOdelListNum());
        } else if (TextUtils.equals(this.type, "6")) {
            this.mtvWork.setText("创新工艺" + this.mNumBean.getWorkmanListNum());
        } else if (TextUtils.equals(this.type, "4")) {
            this.mtvWork.setText("装修视频" + this.mNumBean.getVideoListNum());
        } else {
            this.mtvWork.setText("作品" + manageNewListNumBean.getTotalNum());
        }
        // Entries are rebuilt in the order 1, 3, 6, 4, with 6 only for permission "2"; each
        // entry's value is what onWorkSelected stores as type.
        this.mItemBeans.clear();
        this.mItemBeans.add(new PickerItemBean("设计作品" + this.mNumBean.getCaseListNum(), "1"));
        this.mItemBeans.add(new PickerItemBean("工程案例" + this.mNumBean.getOdelListNum(), "3"));
        if (TextUtils.equals(this.auditPermission, "2")) {
            this.mItemBeans.add(new PickerItemBean("创新工艺" + this.mNumBean.getWorkmanListNum(), "6"));
        }
        this.mItemBeans.add(new PickerItemBean("装修视频" + this.mNumBean.getVideoListNum(), "4"));
    }

    @OnClick({R.id.tv_publisher, R.id.layout_publishing_company, R.id.tv_port, R.id.tv_work, R.id.mtv_cancel})
    public void onClick(View view) {
        // Dispatches by view id. The company layout opens the company popup, cancel leaves check
        // mode, port opens the port picker, publisher opens the publisher popup, and work opens
        // the type picker. Any other id does nothing.
        int id = view.getId();
        if (id != R.id.layout_publishing_company) {
            if (id != R.id.mtv_cancel) {
                if (id != R.id.tv_port) {
                    if (id != R.id.tv_publisher) {
                        if (id == R.id.tv_work) {
                            MyTextView workLabel = this.mtvWork;
                            FiltrateHelper.showFiltrate(this.mContext, "作品", this.mItemBeans, workLabel, workLabel.getText().toString(), (text, value, isChecked) -> onWorkSelected(text, value, isChecked));
                            return;
                        }
                        return;
                    }
                    MyTextView publisherLabel = this.mTvPublisher;
                    // The popup marks the creator whose name equals the current label text, so the
                    // default label marks none.
                    showFiltrateList(this.mContext, "发布人", this.mCreatorBeanList, publisherLabel, publisherLabel.getText().toString(), new OnClickHeadTextListener() {
                        @Override
                        public void onClick(CaseManageCompanyBean caseManageCompanyBean) {
                            NewWorkManagementActivity.this.mHeadPublisher.setVisibility(caseManageCompanyBean.isChecked() ? View.VISIBLE : View.GONE);
                            GlideUtil.showWithUrl(caseManageCompanyBean.getDesignerPhoto(), NewWorkManagementActivity.this.mHeadPublisher);
                            NewWorkManagementActivity.this.mTvPublisher.setText(caseManageCompanyBean.isChecked() ? caseManageCompanyBean.getDesignerName() : "发布人");
                            NewWorkManagementActivity.this.mTvPublisher.setSelected(caseManageCompanyBean.isChecked());
                            NewWorkManagementActivity.this.mLayoutPublisher.setSelected(caseManageCompanyBean.isChecked());
                            // A checked creator filters by its id; unchecking clears designerId.
                            NewWorkManagementActivity.this.designerId = caseManageCompanyBean.isChecked() ? "" + caseManageCompanyBean.getDesignerId() : "";
                            // Outside port "5", a checked creator sets companyType to its own.
                            // Unchecking clears companyType, except with permission "2", where the
                            // company chosen earlier stays. Port "5" leaves companyType as
                            // onPortSelected set it, "".
                            if (!TextUtils.equals(NewWorkManagementActivity.this.clientType, "5")) {
                                NewWorkManagementActivity.this.companyType = caseManageCompanyBean.isChecked() ? "" + caseManageCompanyBean.getCompanyType() : TextUtils.equals(NewWorkManagementActivity.this.auditPermission, "2") ? NewWorkManagementActivity.this.companyType : "";
                            }
                            NewWorkManagementActivity.this.getCaseManageNewListNum(NewWorkManagementActivity.this.auditState);
                            NewWorkManagementActivity.this.refreshList();
                        }
                    });
                    return;
                }
                MyTextView portLabel = this.mtvPort;
                FiltrateHelper.showFiltrate(this.mContext, "端口", this.mPortBeanList, portLabel, portLabel.getText().toString(), (text, value, isChecked) -> onPortSelected(text, value, isChecked));
                return;
            }
            // Same exit from check mode as onDelete, but without a recount.
            this.mActionBar.getEtSearch().setVisibility(View.VISIBLE);
            this.mTvCancel.setVisibility(View.GONE);
            this.isShowCheck = false;
            RxBusUtil.postEvent("ShowCheck", new ResultEvent(false));
            return;
        }
        // This popup is anchored to the whole company layout and marks the company whose name
        // equals the label text.
        showFiltrateHead(this.mContext, "发布人公司", this.mCompanyBeanList, this.mLayoutPublishingCompany, this.mTvPublishingCompany.getText().toString(), new OnClickHeadTextListener() {
            @Override
            public void onClick(CaseManageCompanyBean caseManageCompanyBean) {
                NewWorkManagementActivity.this.mHeadPublishingCompany.setVisibility(caseManageCompanyBean.isChecked() ? View.VISIBLE : View.GONE);
                // The publisher filter shows only while a company is checked, and the chosen
                // publisher and designerId are reset on every company change.
                NewWorkManagementActivity.this.mLayoutPublisher.setVisibility(caseManageCompanyBean.isChecked() ? View.VISIBLE : View.GONE);
                GlideUtil.showWithUrl(caseManageCompanyBean.getCompanyLogo(), NewWorkManagementActivity.this.mHeadPublishingCompany);
                NewWorkManagementActivity.this.mTvPublishingCompany.setText(caseManageCompanyBean.isChecked() ? caseManageCompanyBean.getCompanyName() : "发布人公司");
                NewWorkManagementActivity.this.mTvPublishingCompany.setSelected(caseManageCompanyBean.isChecked());
                NewWorkManagementActivity.this.mLayoutPublishingCompany.setSelected(caseManageCompanyBean.isChecked());
                NewWorkManagementActivity.this.companyId = caseManageCompanyBean.isChecked() ? "" + caseManageCompanyBean.getCompanyId() : "";
                NewWorkManagementActivity.this.companyType = caseManageCompanyBean.isChecked() ? "" + caseManageCompanyBean.getCompanyType() : "";
                NewWorkManagementActivity.this.mTvPublisher.setText("发布人");
                NewWorkManagementActivity.this.mTvPublisher.setSelected(false);
                NewWorkManagementActivity.this.mLayoutPublisher.setSelected(false);
                NewWorkManagementActivity.this.designerId = "";
                NewWorkManagementActivity.this.mHeadPublisher.setVisibility(View.GONE);
                LogUtil.e(NewWorkManagementActivity.this.auditState);
                NewWorkManagementActivity.this.getCaseManageNewListNum(NewWorkManagementActivity.this.auditState);
                // Reloads publishers with the new companyId and companyType before the fragments
                // refresh.
                NewWorkManagementActivity.this.caseManageCreatorList();
                NewWorkManagementActivity.this.refreshList();
            }
        });
    }

    /**
     * Clearing the selection (isChecked false) removes the type filter and shows the total count
     * again. The counts themselves are not reloaded here.
     */
    private void onWorkSelected(String text, String value, boolean isChecked) {
        this.mtvWork.setSelected(isChecked);
        this.mtvWork.setText(!isChecked ? "作品" + this.mNumBean.getTotalNum() : text);
        if (!isChecked) {
            value = "";
        }
        this.type = value;
        refreshList();
    }

    /**
     * Clearing the selection (isChecked false) sets clientType to "", which takes the non-"5"
     * branch below.
     */
    private void onPortSelected(String text, String value, boolean isChecked) {
        this.mtvPort.setSelected(isChecked);
        this.mtvPort.setText(!isChecked ? "端口" : text);
        if (!isChecked) {
            value = "";
        }
        this.clientType = value;
        // Port "5" hides the company filter and shows the publisher filter, which is fed by the
        // share creator list. Any other port shows the company filter and hides the publisher
        // filter. Both branches clear the company and publisher selections.
        if (TextUtils.equals(value, "5")) {
            caseManageCreatorChooseShareList();
            this.mLayoutPublishingCompany.setVisibility(View.GONE);
            this.mLayoutPublisher.setVisibility(View.VISIBLE);
            this.mTvPublisher.setText("发布人");
            this.mTvPublisher.setSelected(false);
            this.mLayoutPublisher.setSelected(false);
            this.designerId = "";
            this.mHeadPublisher.setVisibility(View.GONE);
            this.companyId = "";
            this.companyType = "";
        } else {
            this.mLayoutPublishingCompany.setVisibility(View.VISIBLE);
            this.mLayoutPublisher.setVisibility(View.GONE);
            this.mTvPublishingCompany.setText("发布人公司");
            this.mTvPublishingCompany.setSelected(false);
            this.mLayoutPublishingCompany.setSelected(false);
            this.mHeadPublishingCompany.setVisibility(View.GONE);
            this.companyId = "";
            this.companyType = "";
            this.mTvPublisher.setText("发布人");
            this.mTvPublisher.setSelected(false);
            this.mLayoutPublisher.setSelected(false);
            this.designerId = "";
            this.mHeadPublisher.setVisibility(View.GONE);
        }
        // Recounts, reloads companies for the new clientType, then refreshes the fragments.
        getCaseManageNewListNum(this.auditState);
        caseManageCompanyList();
        refreshList();
    }

    /**
     * Posts every current filter except auditState under the "NewWorkManagementActivity" tag; each
     * fragment got its own audit state from setType in initTab.
     */
    private void refreshList() {
        RxBusUtil.postEvent("NewWorkManagementActivity", new WorkManagementEvent(this.companyId, this.companyType, this.designerId, this.type, this.mKeyword, this.clientType));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only a down outside the focused EditText hides the keyboard and swaps the action bar back
        // to its title.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            // The down event still reaches super afterwards, so the tap itself is handled as
            // usual.
            if (isShouldHideInput(currentFocus, motionEvent) && getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
                KeyboardUtils.hideSoftInput(currentFocus);
                // Restoring the title and the action bar's search view matches the end of
                // onSearchEditorAction.
                if (this.etSearchText != null) {
                    this.etSearchText.clearFocus();
                    this.etSearchText.setVisibility(View.GONE);
                    this.mActionBar.setBlackTitle("作品管理");
                    this.mActionBar.getEtSearch().setVisibility(View.VISIBLE);
                }
            }
            return super.dispatchTouchEvent(motionEvent);
        }
        // Non-down events skip super and follow the same path as Activity's default dispatch,
        // which differs only by calling onUserInteraction on down.
        if (getWindow().superDispatchTouchEvent(motionEvent) || onTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when the focused view is an EditText and the touch falls outside its bounds in
     * the window. The bounds are strict, so a touch exactly on an edge counts as outside. Example:
     * with left 0 and width 300, x 300 hides the keyboard.
     */
    @Override
    public boolean isShouldHideInput(View view, MotionEvent motionEvent) {
        if (view == null || !(view instanceof EditText)) {
            return false;
        }
        // Stores the focused EditText in etSearchText, so the follow-up in dispatchTouchEvent
        // clears and hides that view.
        this.etSearchText = (EditText) view;
        int[] location = {0, 0};
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = view.getHeight() + top;
        int right = view.getWidth() + left;
        return !(motionEvent.getX() > ((float) left) && motionEvent.getX() < ((float) right) && motionEvent.getY() > ((float) top) && motionEvent.getY() < ((float) bottom));
    }

    /**
     * Builds a popup as tall as the screen minus 76dp, marks the creator whose name matches
     * checkedName, and filters the list as the user types. Choosing an item calls the listener and
     * dismisses the window held in popupWindow; tapping the container also dismisses it.
     */
    public void showFiltrateList(final Context context, final String title, final List<CaseManageCompanyBean> list, View view, final String checkedName, final OnClickHeadTextListener onClickHeadTextListener) {
        CommonPopupWindow popup = new CommonPopupWindow.Builder(context).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(context.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76.0f)).setContentView(R.layout.layout_head_filtrate).setOnCreateView(contentView -> {
            LinearLayout linearLayout = contentView.findViewById(R.id.ll_container);
            RecyclerView recyclerView = contentView.findViewById(R.id.rv);
            EditText editText = contentView.findViewById(R.id.search);
            ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
            final FiltrateListAdapter filtrateListAdapter = new FiltrateListAdapter(null);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(filtrateListAdapter);
            // The checked flags are written onto the shared beans, so the marks stay on the list
            // passed in after the popup closes.
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(list.get(i).getDesignerName(), checkedName)) {
                    list.get(i).setChecked(true);
                } else {
                    list.get(i).setChecked(false);
                }
            }
            final ArrayList filtered = new ArrayList();
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                    // Case-sensitive substring match on the designer name, with the query also
                    // passed to the adapter. An empty query restores the full list. Example: "Li"
                    // keeps "Lin" but drops "lin".
                    filtered.clear();
                    if (TextUtils.isEmpty(charSequence.toString())) {
                        filtered.addAll(list);
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getDesignerName().contains(charSequence.toString())) {
                                filtered.add(list.get(i));
                            }
                        }
                    }
                    filtrateListAdapter.setKeywords(charSequence.toString());
                    filtrateListAdapter.setNewData(filtered);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            filtrateListAdapter.setNewData(list);
            linearLayout.setOnClickListener(v -> this.popupWindow.dismiss());
            filtrateListAdapter.setListener(caseManageCompanyBean -> {
                if (onClickHeadTextListener != null) {
                    onClickHeadTextListener.onClick(caseManageCompanyBean);
                }
                this.popupWindow.dismiss();
            });
        }).create();
        this.popupWindow = popup;
        popup.showAsDropDown(view, 0, 0);
    }

    /**
     * Same popup as showFiltrateList, but it marks and filters by company name, uses
     * FiltrateHeadTextAdapter and keeps its window in commonPopupWindow.
     */
    public void showFiltrateHead(final Context context, final String title, final List<CaseManageCompanyBean> list, View view, final String checkedName, final OnClickHeadTextListener onClickHeadTextListener) {
        CommonPopupWindow popup = new CommonPopupWindow.Builder(context).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(context.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76.0f)).setContentView(R.layout.layout_head_filtrate).setOnCreateView(contentView -> {
            LinearLayout linearLayout = contentView.findViewById(R.id.ll_container);
            RecyclerView recyclerView = contentView.findViewById(R.id.rv);
            EditText editText = contentView.findViewById(R.id.search);
            ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
            final FiltrateHeadTextAdapter filtrateHeadTextAdapter = new FiltrateHeadTextAdapter(null);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(filtrateHeadTextAdapter);
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(list.get(i).getCompanyName(), checkedName)) {
                    list.get(i).setChecked(true);
                } else {
                    list.get(i).setChecked(false);
                }
            }
            final ArrayList filtered = new ArrayList();
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                    filtered.clear();
                    if (TextUtils.isEmpty(charSequence.toString())) {
                        filtered.addAll(list);
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getCompanyName().contains(charSequence.toString())) {
                                filtered.add(list.get(i));
                            }
                        }
                    }
                    filtrateHeadTextAdapter.setKeywords(charSequence.toString());
                    filtrateHeadTextAdapter.setNewData(filtered);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            filtrateHeadTextAdapter.setNewData(list);
            linearLayout.setOnClickListener(v -> this.commonPopupWindow.dismiss());
            filtrateHeadTextAdapter.setListener(caseManageCompanyBean -> {
                if (onClickHeadTextListener != null) {
                    onClickHeadTextListener.onClick(caseManageCompanyBean);
                }
                this.commonPopupWindow.dismiss();
            });
        }).create();
        this.commonPopupWindow = popup;
        popup.showAsDropDown(view, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in getLayoutId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
