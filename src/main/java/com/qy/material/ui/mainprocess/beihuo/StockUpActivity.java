/*
 * Shows the stock-up screen for one node and fills its container with a fragment built from a
 * server reply. getLayoutId reads the intent extras and registers with RxBusUtil. init then sends
 * one of two requests: the history-detail request when historyId is non-empty, otherwise a request
 * chosen by mJumpType. Each reply is turned into a fragment and shown through switchFragment,
 * which hides the current fragment and adds or shows the new one. initBar lets the user switch
 * between the current stock-up and history entries by changing mJumpType or historyId and
 * requesting again; onDestroy undoes the RxBusUtil registration.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.ui.mainprocess.EmptyFragment;
import com.qy.material.ui.mainprocess.HistoryAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.TransActionBar;

import io.reactivex.Observable;

import java.util.List;

public class StockUpActivity extends BackActivity {

    @BindView(R.id.backbar)
    TransActionBar backbar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.backbar2)
    BackActionBar backbar2;

    /**
     * Node id from the "id" extra; every detail and history request is keyed by it.
     */
    private String mNodeId;

    /**
     * Picks which request getDetail sends and which fragment getPage builds; it defaults to 1 when
     * the extra is absent, and for 1 or any unlisted value getDetail sends nothing.
     */
    private int mJumpType;

    /**
     * Node title, used as the bar title, as the prefix of the history-bar title and in the "暂无"
     * placeholder text.
     */
    private String nodeName;

    /**
     * getStringExtra can replace the empty default with null, so checks on it use
     * TextUtils.isEmpty, which covers both cases.
     */
    private String historyId = "";

    // Jump type the page was opened with, restored when "本次备货" is picked again
    private int jumpPage = -1;

    /**
     * Opens the page without a history id, so init takes the getDetail path.
     */
    public static void startMe(Context context, String id, String title, int type) {
        Intent intent = new Intent(context, StockUpActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Opens the page on one history record; a non-empty historyId makes init call getStateDetail
     * instead of getDetail.
     */
    public static void startMe(Context context, String id, String title, int type, String historyId) {
        Intent intent = new Intent(context, StockUpActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("historyId", historyId);
        context.startActivity(intent);
    }

    /**
     * Reads every extra and registers with RxBusUtil before returning the layout; copying the type
     * into jumpPage keeps the starting type after initBar overwrites mJumpType.
     */
    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            mNodeId = getIntent().getStringExtra("id");
            mJumpType = getIntent().getIntExtra("type", 1);
            nodeName = getIntent().getStringExtra("title");
            historyId = getIntent().getStringExtra("historyId");
            jumpPage = mJumpType;
        }
        RxBusUtil.register(this);
        return R.layout.activity_stock_up;
    }

    /**
     * Tapping the title closes the page, and the right icon opens the history list for the same
     * node id and name.
     */
    @Override
    protected void init() {
        backbar2.getTvTiTle().setOnClickListener(v -> {
            finish();
        });
        backbar2.getTvTiTle().setText(nodeName);
        backbar2.setTvRightIcon(R.drawable.icon_time, view -> {
            SUHistoryActivity.startMe(mContext, mNodeId, nodeName);
        });
        if (!TextUtils.isEmpty(historyId)) {
            getStateDetail();
        } else {
            getDetail();
        }
    }

    /**
     * Requests the node's stock-up history list and passes it to initBar to build the selectable
     * bar.
     */
    private void getTitleData() {
        getLifeObservable(ApiUtil.getApi().SUSelectHistoryList(mNodeId))
                .subscribe(new BaseObserver<List<MaterialHistoryBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MaterialHistoryBean> materialHistoryBeans) {
                        initBar(materialHistoryBeans);
                    }
                });
    }

    /**
     * Marks the picked entry as checked and updates the bar title. Picking "本次备货" only restores
     * the starting type and title and sends no request. A status 2 or 3 entry is loaded by its own
     * id; for example, status 3 with id "h1" calls queryDesignSetDetails("h1"). Any other status
     * switches to type 3 and reloads the node's sheet list.
     */
    private void initBar(List<MaterialHistoryBean> materialHistoryBeans) {
        HistoryAdapter adapter = new HistoryAdapter(materialHistoryBeans);
        adapter.setLabelName("水电材料单");
        backbar.setTransAdapter(adapter, item -> {
            adapter.setChecked(item);
            if ("本次备货".equals(item.getName())) {
                mJumpType = jumpPage;
                backbar.getTvTiTle().setText(nodeName + "本次备货");
            } else {
                int state = item.getStatus();
                backbar.getTvTiTle().setText(nodeName + item.getName());
                if (state == 2 || state == 3) {
                    this.state = state;
                    this.historyId = item.getId();
                    getStateDetail();
                } else {
                    mJumpType = 3;
                    getDetail();
                }
            }
        });
    }

    /**
     * currentFragment is the fragment last passed to switchFragment, which is hidden on the next
     * switch; fragment is the one most recently built in getDetail.
     */
    private Fragment currentFragment, fragment;
    /**
     * Status (2 or 3) of the history entry last picked in initBar.
     */
    private int state;

    /**
     * Loads one sheet by historyId, stamps it with the current mJumpType and always shows it in a
     * SelfDeliveryFragment, whatever the type.
     */
    private void getStateDetail() {
        getLifeObservable(ApiUtil.getApi().queryDesignSetDetails(historyId))
                .subscribe(new BaseObserver<HydroelectricMaterialSheetBean>(mContext) {
                    @Override
                    public void receiveResult(HydroelectricMaterialSheetBean hydroelectricMaterialSheetBean) {
                        hydroelectricMaterialSheetBean.setJumpType(mJumpType);
                        BatchOperateFragment<HydroelectricMaterialSheetBean> fragment = new SelfDeliveryFragment();
                        fragment.setData(hydroelectricMaterialSheetBean);
                        switchFragment(fragment).commit();
                    }
                });
    }

    private void getDetail() {
        // Type 3 answers with a list of sheets, types 2, 4, 5 and 6 with a single sheet
        Observable<HttpResult<HydroelectricMaterialSheetBean>> beanObservable = null;
        Observable<HttpResult<List<HydroelectricMaterialSheetBean>>> listObservable = null;
        // Types 2 and 4 send the same request; for type 1 or any other value both observables stay
        // null, so nothing is requested and the container keeps what it shows.
        switch (mJumpType) {
            case 2:
                beanObservable = ApiUtil.getApi().sUEchoToBeReady(mNodeId);
                break;
            case 3:
                listObservable = ApiUtil.getApi().echoNodeCompleteBeiHuo(mNodeId);
                break;
            case 4:
                beanObservable = ApiUtil.getApi().sUEchoToBeReady(mNodeId);
                break;
            case 5:
            case 6:
                beanObservable = ApiUtil.getApi().getBeiHuoError(mNodeId);
                break;
            default:
                break;
        }
        if (listObservable != null) {
            getLifeObservable(listObservable).subscribe(new BaseObserver<List<HydroelectricMaterialSheetBean>>(mContext) {
                @Override
                public void receiveResult(List<HydroelectricMaterialSheetBean> hydroelectricMaterialSheetBean) {
                    // An empty reply shows the placeholder. Only the first sheet gets the node
                    // name.
                    if (!hydroelectricMaterialSheetBean.isEmpty()) {
                        hydroelectricMaterialSheetBean.get(0).setNodeName(nodeName);
                        fragment = getPage2(hydroelectricMaterialSheetBean);
                    } else {
                        fragment = null;
                    }
                    if (fragment != null) {
                        switchFragment(fragment).commit();
                    } else {
                        // Shows a placeholder such as "暂无" followed by the node name when the list
                        // is empty.
                        switchFragment(new EmptyFragment().setText("暂无" + nodeName)).commit();
                    }
                }
            });
        } else if (beanObservable != null) {
            getLifeObservable(beanObservable).subscribe(new BaseObserver<HydroelectricMaterialSheetBean>(mContext) {
                @Override
                public void receiveResult(HydroelectricMaterialSheetBean hydroelectricMaterialSheetBean) {
                    // Type, node id and name are set on the sheet before the fragment receives it,
                    // so the fragment can read them from the data.
                    hydroelectricMaterialSheetBean.setJumpType(mJumpType);
                    hydroelectricMaterialSheetBean.setNodeId(mNodeId);
                    hydroelectricMaterialSheetBean.setNodeName(nodeName);
                    // getPage returns null for types that have no single-sheet page, and that case
                    // falls back to the placeholder.
                    fragment = getPage(hydroelectricMaterialSheetBean);
                    if (fragment != null) {
                        switchFragment(fragment).commit();
                    } else {
                        switchFragment(new EmptyFragment().setText("暂无" + nodeName)).commit();
                    }
                }
            });
        }

    }

    /**
     * Types 2 and 4 map to SU2Fragment, 5 and 6 to SU5Fragment; every other type gives null, and
     * data is set only on a fragment that was created.
     */
    private Fragment getPage(HydroelectricMaterialSheetBean data) {
        BatchOperateFragment<HydroelectricMaterialSheetBean> fragment = null;
        switch (mJumpType) {
            case 1:
                break;
            case 2:
            case 4:
                fragment = new SU2Fragment();
                break;
            case 3:
                break;
            case 5:
            case 6:
                fragment = new SU5Fragment();
                break;
            default:
                break;
        }
        if (fragment != null)
            fragment.setData(data);
        return fragment;
    }

    /**
     * The list form always becomes an SU3Fragment holding the whole list.
     */
    private Fragment getPage2(List<HydroelectricMaterialSheetBean> data) {
        BatchOperateFragment<List<HydroelectricMaterialSheetBean>> fragment = new SU3Fragment();
        fragment.setData(data);
        return fragment;
    }

    /**
     * Builds the transaction but does not commit it, so every caller must call commit. Fragments
     * are only hidden and never removed, so each newly built one is added on top inside
     * fl_container.
     */
    private FragmentTransaction switchFragment(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new instance is added to the container; an instance that was already added is only
        // shown again.
        if (!to.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, to);
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(to);
        }
        currentFragment = to;
        return transaction;
    }

    /**
     * Matches the RxBusUtil.register call made in getLayoutId.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

}
