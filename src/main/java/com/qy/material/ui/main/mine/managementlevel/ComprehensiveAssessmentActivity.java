/*
 * Shows the details of one appraisal. getLayoutId reads the "id", "HomeId" and "type" extras, and
 * init passes that mType to the adapter, so getLayoutId must run before init. init then calls
 * getData, which picks one of two API calls by mType and stores the response in mDetailBean. setUi
 * then fills the customer and project header and hands the evaluations list to the adapter. When
 * mType is 1, setUi also inflates a company-wide rating header. The confirm button opens
 * MainProcessActivity for the home id of the loaded detail.
 */
package com.qy.material.ui.main.mine.managementlevel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.SelectAppraisalDetailBean;
import com.qy.material.ui.main.mine.managementlevel.adapter.ComprehensiveAssessmentAdapter;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class ComprehensiveAssessmentActivity extends BackActivity {


    @BindView(R.id.backbar)
    BackActionBar mBackbar;
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    MyTextView mTvUserName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_photo)
    NiceImageView mIvPhoto;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_style)
    TextView mTvStyle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_confirm)
    TextView mBtConfirm;

    private List<SelectAppraisalDetailBean.EvaluationsListBean> mData = new ArrayList<>();
    private ComprehensiveAssessmentAdapter mAdapter;

    ///0点评 1企业点评

    private int mType;

    private String mId;
    private String mHomeId;
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * The extra keys must match those read in getLayoutId exactly, including the capitalised
     * "HomeId".
     */
    public static void startMe(Context context, String id, String homeId, int type) {
        Intent starter = new Intent(context, ComprehensiveAssessmentActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("type", type);
        starter.putExtra("HomeId", homeId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here because init and getData need them.
        mId = getIntent().getStringExtra("id");
        mHomeId = getIntent().getStringExtra("HomeId");
        mType = getIntent().getIntExtra("type", 0);
        return R.layout.activity_comprehensive_assessment;
    }

    @Override
    protected void init() {
        super.init();
        // The adapter starts with an empty list, and setUi later replaces it with the server's
        // evaluations.
        mAdapter = new ComprehensiveAssessmentAdapter(new ArrayList<>(), mType);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setNestedScrollingEnabled(false);
        mRv.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        // Both branches share an identical callback, so only the endpoint differs between the two
        // modes.
        if (mType == 0) {
            getLifeObservable(ApiUtil.getApi().selectAppraisalDetail(mId, mHomeId)).subscribe(new BaseObserver<SelectAppraisalDetailBean>(mContext) {
                @Override
                public void receiveResult(SelectAppraisalDetailBean s) {
                    mDetailBean = s;
                    setUi();
                }
            });

        } else {
            getLifeObservable(ApiUtil.getApi().selectMeOrTaAppraisalDetail(mId, mHomeId)).subscribe(new BaseObserver<SelectAppraisalDetailBean>(mContext) {
                @Override
                public void receiveResult(SelectAppraisalDetailBean s) {
                    mDetailBean = s;
                    setUi();
                }
            });
        }
    }

    /**
     * Stays null until the first response arrives. onViewClicked reads it.
     */
    private SelectAppraisalDetailBean mDetailBean;

    private void setUi() {
        // The container is made visible on every response, even when the bean is null.
        container.setVisibility(View.VISIBLE);
        if (mDetailBean != null) {
            GlideUtil.showWithUrl(mDetailBean.getHeadImgUrl(), mIvUserHead);
            mTvUserName.setText(mDetailBean.getUsername() + "   " + mDetailBean.getPhone());
            // Sex 0 shows the women icon and 1 shows the man icon. Any other value leaves no
            // drawable set.
            if (mDetailBean.getSex() == 0) {
                mTvUserName.setDrawableRight(R.drawable.icon_sex_women1);
            } else if (mDetailBean.getSex() == 1) {
                mTvUserName.setDrawableRight(R.drawable.icon_sex_man1);
            }
            mTvTime.setText("来源途径:   " + mDetailBean.getSourceApproach());
            if (mDetailBean.getMainProcessVO() != null) {
                GlideUtil.showWithUrl(mDetailBean.getMainProcessVO().getImg(), mIvPhoto);
                mTvTitle.setText(mDetailBean.getMainProcessVO().getProjectName());
                // The three address parts are joined with no separator between them.
                mTvAddress.setText(mDetailBean.getMainProcessVO().getHouseArea() + mDetailBean.getMainProcessVO().getAddress() + mDetailBean.getMainProcessVO().getVillage());
                // With a covered area of 120 and a budget of 50, the middle reads "… | 120㎡ | 50w元
                // | ", and the series name follows on a new line.
                mTvStyle.setText(mDetailBean.getMainProcessVO().getDoorModel() + " | " + mDetailBean.getMainProcessVO().getCoveredArea() + "㎡ | " + mDetailBean.getMainProcessVO().getBudgetPrice() + "w元 | \n" + mDetailBean.getMainProcessVO().getSeriesName());
            }

            if (mType == 1) {
                // The header is inflated with no parent and attached to the adapter, not to the
                // activity layout.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_company_assessment, null, false);
                mAdapter.addHeaderView(view);
                TextView tvUserName = view.findViewById(R.id.tv_user_name);
                // This local shadows the field of the same name, so it sets the header's own time
                // view rather than the activity's.
                TextView mTvTime = view.findViewById(R.id.tv_time);
                TextView tvScore = view.findViewById(R.id.tv_score);

                tvUserName.setText("公司整体评价");
                mTvTime.setText(mDetailBean.getCreateTime());
                String style = "设计 " + mDetailBean.getDesignScore();
                String ss = "施工 " + mDetailBean.getConstructionScore();
                String name = "服务 " + mDetailBean.getServiceScore();
                String phone = "价格 " + mDetailBean.getPriceScore();
                String time = "及时性" + mDetailBean.getTimelinessScore();

                // The scores are joined by two spaces, and a trailing pair is left at the end.
                // With scores 5, 4, 5, 3, 4 this gives "设计 5  施工 4  服务 5  价格 3  及时性4  ", because
                // the timeliness label has no space before its score.
                String styleStr = style + "  " + ss + "  " + name + "  " + phone + "  " + time + "  ";
                tvScore.setText(styleStr);
                RecyclerView rvPic = view.findViewById(R.id.rv_pic);
                // The appraisal image string is handed to RecyclerViewUtil to fill the header's
                // picture list.
                RecyclerViewUtil.str2PhotoVideoList(mContext, rvPic, 3, mDetailBean.getAppraisalImage());
            }

            // Replaces the adapter's data with the evaluations from this response.
            mAdapter.setNewData(mDetailBean.getEvaluationsList());
        }

    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        // Relies on mDetailBean having loaded. Appending "" turns the home id into the String that
        // startMe takes.
        MainProcessActivity.startMe(mContext, mDetailBean.getHomeId() + "");
    }


}
