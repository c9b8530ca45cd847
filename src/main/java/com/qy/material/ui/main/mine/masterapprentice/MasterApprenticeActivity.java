/*
 * Shows one person's master-apprentice card: the master's profile, a paged apprentice list, and
 * counts of apprentices and fellow apprentices. Without a nameId extra it loads the current user's
 * data through getDate. With one, or after a bus event naming another employee, it loads that
 * employee through getIdDate. Both requests feed setData2view, which chooses between the empty
 * states and the full card. The shared page field decides whether a response replaces or extends
 * the list, and refresh and load-more only change page before repeating whichever request matches
 * nameId.
 */
package com.qy.material.ui.main.mine.masterapprentice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.MasterApprenticeBean;
import com.qy.material.event.MAEvent;
import com.qy.material.ui.main.mine.masterapprentice.adapter.MasterApprenticeAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class MasterApprenticeActivity extends BackActivity {

    @BindView(R.id.back)
    BackActionBar back;
    @BindView(R.id.iv_head)
    NiceImageView ivHead;
    @BindView(R.id.tv_high)
    TextView tvHigh;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_star)
    MyTextView tvStar;
    @BindView(R.id.tv_integral)
    MyTextView tvIntegral;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.tv_content)
    MyTextView tvContent;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    MyTextView tvTitle;
    @BindView(R.id.tv_master_name)
    TextView tvMasterName;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_master_name2)
    TextView tvMasterName2;
    @BindView(R.id.tv_apprentice)
    MyTextView tvApprentice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Holds the page for the next request. A value of 1 means a fresh load whose rows replace the
     * list; anything higher appends.
     */
    int page = 1;
    @BindView(R.id.rl_empty)
    LinearLayout rlEmpty;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.btn_see_more)
    MyTextView btnSeeMore;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    private MasterApprenticeAdapter mAdapter;
    /**
     * id, master and masterNum are copied in the last setContent call and handed on when the
     * fellow-apprentices link is tapped.
     */
    private String id;
    private String nameId,username,master;
    private int masterNum;

    @Override
    protected int getLayoutId() {
        // Registration happens here and onDestroy undoes it. While the screen is open, the setData
        // and getDate(MAEvent) handlers can switch it to another employee.
        RxBusUtil.register(this);
        nameId = getIntent().getStringExtra("nameId");
        username = getIntent().getStringExtra("username");
        return R.layout.activity_master_apprentice;
    }

    @Override
    protected void init() {
        super.init();
        // The right-hand button opens the department browser so a colleague can be picked.
        back.setIbRight(R.drawable.ma_iv, v -> getTitleName());
        initRV();
        // A colleague opened from the department browser (MAMainActivity) comes with their id.
        if (TextUtils.isEmpty(nameId)) getDate(); else getIdDate(nameId);
    }

    private void initRV() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MasterApprenticeAdapter(new ArrayList<>());
        rv.setNestedScrollingEnabled(false);
        // The empty view's click listener does nothing; the view only shows the empty_ma image
        // while the adapter has no rows.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.empty_ma, v -> {
        }));
        rv.setAdapter(mAdapter);
        refreshLayout.setHeaderView(new SinaRefreshView(mContext));
        refreshLayout.setBottomView(new LoadingView(mContext));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh restarts at page 1 so that setData2view replaces the list instead of
                // appending to it.
                page = 1;
                if (TextUtils.isEmpty(nameId)) getDate(); else getIdDate(nameId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // For example, after the first page, load-more sends page 2 with limit 15 and the
                // rows returned are appended.
                page++;
                if (TextUtils.isEmpty(nameId)) getDate(); else getIdDate(nameId);
            }
        });

    }


    private void getDate() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        getLifeObservable(ApiUtil.getApi().getApprenticeDetails(map))
                .subscribe(new BaseObserver<MasterApprenticeBean>(mContext) {
                    @Override
                    public void receiveResult(MasterApprenticeBean masterApprenticeBean) {
                        setData2view(masterApprenticeBean);
                        // Both finish calls run after each received result, so whichever gesture
                        // started the request is ended.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                    }
                });
    }

    private void setData2view(MasterApprenticeBean masterApprenticeBean) {
        // A null response shows the "no relations" empty panel with the see-more button.
        if (masterApprenticeBean != null) {
            String count = masterApprenticeBean.getSelectApprenticeList().getCount();
            // The count and list stay visible if either a master id or an apprentice count is
            // present. The master block depends only on the master id, and the empty panel shows
            // exactly when that id is missing.
            tvCount.setVisibility((Utils.isEmpty(masterApprenticeBean.getEmployee().getMid()) && Utils.isEmpty(count)) ? View.GONE : View.VISIBLE);
            rv.setVisibility((Utils.isEmpty(masterApprenticeBean.getEmployee().getMid()) && Utils.isEmpty(count)) ? View.GONE : View.VISIBLE);
            mFlContent.setVisibility(Utils.isEmpty(masterApprenticeBean.getEmployee().getMid())?View.GONE:View.VISIBLE);
            rlEmpty.setVisibility(Utils.isEmpty(masterApprenticeBean.getEmployee().getMid())?View.VISIBLE:View.GONE);
            // With neither a master nor apprentices, the empty panel says there are no relations.
            // The see-more button appears only when viewing one's own data (username empty), and
            // the method returns before touching the list.
            if (Utils.isEmpty(masterApprenticeBean.getEmployee().getMid()) && Utils.isEmpty(count)) {
                tvEmptyName.setText("暂无师徒关系~");
                btnSeeMore.setVisibility(TextUtils.isEmpty(username) ? View.VISIBLE : View.GONE);
                tvMasterName.setVisibility(View.GONE);
                return;
            }
            // When there are apprentices but no master, the empty panel stands in for the master
            // block and says there is no master, while the heading above it stays visible.
            if (Utils.isEmpty(masterApprenticeBean.getEmployee().getMid())){
                tvEmptyName.setText("暂无师父~");
                btnSeeMore.setVisibility(View.GONE);
                tvMasterName.setVisibility(View.VISIBLE);
            }
            setContent(masterApprenticeBean.getEmployee());
            // The headings use the viewed person's name when username is set, and first-person
            // wording otherwise. For example, username "A" with count "4" gives "A的徒弟(4)".
            tvMasterName.setText(TextUtils.isEmpty(username)?"我的师傅":username+"的师父");
            tvMasterName2.setText(!TextUtils.isEmpty(username)?username+"的师父":"我的师傅");
            tvCount.setText((TextUtils.isEmpty(username)?"我的徒弟(":username+"的徒弟(") + count + ")");
            // page 1 (from init, refresh or a bus event) replaces the existing rows; any later
            // page from load-more is added to them.
            if (page > 1) {
                mAdapter.addData(masterApprenticeBean.getSelectApprenticeList().getData());
            } else {
                mAdapter.setNewData(masterApprenticeBean.getSelectApprenticeList().getData());
            }
            // tvHigh appears only when the adapter ends up with no rows.
            tvHigh.setVisibility(Utils.isEmptyList(mAdapter.getData())?View.VISIBLE:View.GONE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            tvEmptyName.setText("暂无师徒关系~");
            btnSeeMore.setVisibility(View.VISIBLE);
            tvMasterName.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_see_more, R.id.tv_apprentice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_see_more:
                getTitleName();
                break;
            case R.id.tv_apprentice:
                // Passes the id, name and fellow-apprentice count stored by setContent. Before any
                // content has loaded these are null and 0.
                ApprenticeActivity.startMe(mContext, id,master,String.valueOf(masterNum));
                break;
        }
    }

    private void setContent(MasterApprenticeBean.EmployeeBean employee) {
        GlideUtil.showWithUrl(employee.getHeadImgUrl(), ivHead);
        // The master's name and id are kept in fields for the fellow-apprentices link handled in
        // onClick.
        master = employee.getMaster();
        id=employee.getId();
        tvName.setText(master);
        tvPosition.setText(employee.getName() + " " + employee.getNames());
        // Appending "" turns the coin value into a string before it is shown.
        tvIntegral.setText(employee.getRiceCoin() + "");
        tvStar.setText(employee.getStarName());
        tvContent.setText(employee.getPersonalProfile());
        masterNum = employee.getMasterNum();
        tvApprentice.setText((TextUtils.isEmpty(username)?"我的同门(":username+"的同门(") + employee.getMasterNum() + ")");

    }
    private void getIdDate(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        // Uses the same paging as getDate, plus the id of the employee being viewed.
        map.put("id", id);
        getLifeObservable(ApiUtil.getApi().getApprenticeIdDetails(map))
                .subscribe(new BaseObserver<MasterApprenticeBean>(mContext) {
                    @Override
                    public void receiveResult(MasterApprenticeBean masterApprenticeBean) {
                        setData2view(masterApprenticeBean);
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                    }
                });
    }

    private void getTitleName() {
        MAMainActivity.startMe(mContext);
    }

    /**
     * This bus event carries an employee and switches the screen to that person. It resets to page
     * 1 and stores nameId and username, so later refreshes, load-more and headings follow the new
     * person.
     */
    @Subscribe
    public void setData(EmployeeBean employeeBean) {
        page=1;
        username=employeeBean.getUsername();
        nameId=employeeBean.getEmployeeId();
        getIdDate(employeeBean.getEmployeeId());

    }

    public static void startMe(Context context, String nameId,String usrname) {
        Intent intent = new Intent(context, MasterApprenticeActivity.class);
        intent.putExtra("nameId", nameId);
        intent.putExtra("username", usrname);
        context.startActivity(intent);
    }

    /**
     * MAEvent sets only nameId; username keeps its old value, so the headings still use the
     * earlier name or the first-person wording.
     */
    @Subscribe
    public void getDate(MAEvent maEvent) {
        page=1;
        nameId=maEvent.getId();
        getIdDate(maEvent.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
