/*
 * Runs the app's main screen: a bottom tab bar that switches the index, shop, share and mine
 * fragments inside one container, plus a right-hand filter drawer for the shop. init starts the
 * push, sharing and UMConfigure SDKs and fetches a theme whose JSON decides the tab icons;
 * initMenu builds the fragments once that fetch ends, whether it succeeds or fails. Tab clicks go
 * through switchFragment, which hides the current fragment and shows or adds the target, while
 * tempImageView records which tab is selected. The drawer's brand and style grids load when the
 * shop tab opens, and they post FiltrateBean events on the bus tag "shop"; bus events on "main"
 * open the drawer or reset it. A 10-second timer polls the office check, and tab switches recheck
 * the rice-coin balance.
 */
package com.qy.material;

import android.animation.ObjectAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyRadioButton;
import com.qy.common.widget.MyTextView;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AccessTokenBean;
import com.qy.material.bean.AppUsingMotifBean;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.CompanyRiceAccountBalanceBean;
import com.qy.material.bean.FiltrateBean;
import com.qy.material.bean.IsNewAdd;
import com.qy.material.bean.MaterialFiltrateBean;
import com.qy.material.bean.SdkInitParams;
import com.qy.material.bean.SoundBean;
import com.qy.material.bean.ThemeMenusBean;
import com.qy.material.bean.VersionBean;
import com.qy.material.event.CollectionRefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.receiver.ChannelHelper;
import com.qy.material.receiver.NetworkConnectChangedReceiver;
import com.qy.material.ui.common.UpdateVersionActivity;
import com.qy.material.ui.main.index.IndexFragment;
import com.qy.material.ui.main.index.ShareFragment;
import com.qy.material.ui.main.index.clockin.ApplyOutsideActivity;
import com.qy.material.ui.main.mine.MineFragment;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltarteBrandAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltrateStyleAdapter;
import com.qy.material.ui.main.mine.my.rice.RiceCoinEmptyActivity;
import com.qy.material.ui.main.shop.EmptyShopFragment;
import com.qy.material.ui.main.shop.Shop2Fragment;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.SdkInitTool;
import com.qy.material.util.Utils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.rb_index)
    MyRadioButton mRbIndex;
    @BindView(R.id.rg_home)
    RadioGroup mRgHome;
    @BindView(R.id.iv_shop)
    ImageView mIvShop;
    @BindView(R.id.iv_index)
    ImageView mIvIndex;
    @BindView(R.id.iv_mine)
    ImageView mIvMine;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.rb_shop)
    MyRadioButton mRbShop;
    @BindView(R.id.rb_share)
    MyRadioButton mRbShare;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.rb_mine)
    MyRadioButton mRbMine;
    /**
     * Bound to the fl_bt frame that holds the bottom bar; hideButton and showButton fade this
     * view.
     */
    @BindView(R.id.fl_bt)
    FrameLayout mRgIndex;
    @BindView(R.id.ib_publish)
    ImageView mIbPublish;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.tv_brand)
    MyTextView tvBrand;
    @BindView(R.id.tv_classify)
    MyTextView tvClassify;
    @BindView(R.id.tv_style)
    MyTextView tvStyle;
    @BindView(R.id.et_low)
    EditText etLow;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * init locks this drawer closed, so it cannot be swiped open; only isShowFiltrate opens it,
     * from code.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.et_high_price)
    EditText etHighPrice;
    @BindView(R.id.ll_class_fy)
    LinearLayout llClassFy;

    /**
     * Tab fragments are created in initMenu. In check mode (SpUtil.getIsCheck) mShopFragment and
     * mShareFragment stay null, and the null checks in onClick and isNewAdd depend on that.
     */
    private IndexFragment mIndexFragment;
    private Shop2Fragment mShopFragment;
    private ShareFragment mShareFragment;
    private MineFragment mMineFragment;
    private EmptyShopFragment mEmptyShopFragment;
    /**
     * Marks the selected tab by its icon view. It is compared by reference to skip reselecting the
     * tab already shown, and to restore the radio selection when the shop request fails.
     */
    private ImageView tempImageView;
    /**
     * Handle of the newest office-check request, set in doOnSubscribe and disposed in
     * closeMediaTimer.
     */
    private Disposable mDisposable;
    /**
     * Fragment shown now; switchFragment hides it before showing the next one and then replaces
     * it.
     */
    private Fragment currentFragment;
    /**
     * BSSID of the connected Wi-Fi, or an empty string when Wi-Fi is off; it is read once in init
     * and sent with every office check.
     */
    private String mWifiMac;
    /**
     * Subscription of the 10-second polling timer, disposed in closeMediaTimer.
     */
    private Disposable mDisposable2;
    /**
     * Full style and brand lists from getFiltrate. They are kept so the header toggles can switch
     * between the full list and its first nine items.
     */
    private List<MaterialFiltrateBean.GoodsStyleListBean> mStyleList;
    private List<BrandBean> mBrandList;
    /**
     * These adapters exist only after getFiltrate succeeds; until then the toggles and reset skip
     * them, and filtrate sends null for them.
     */
    private FiltrateStyleAdapter mStyleAdapter;
    private FiltarteBrandAdapter mBrandAdapter;
    /**
     * Theme from getThemeData. It stays null until the theme loads, or for good if the request
     * fails, and every reader then falls back to the bundled icons, an empty JSON string and
     * default flag 0.
     */
    private AppUsingMotifBean mMotifBean;

    /**
     * Starts the activity as the root of a fresh task: CLEAR_TASK together with NEW_TASK removes
     * every activity already in that task.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the activity with only NEW_TASK, which keeps the existing back stack, and stores the
     * string under the key "extra".
     */
    public static void startMe(Context context, String extra) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra", extra);
        context.startActivity(intent);
    }

    /**
     * Besides returning the layout, sets the immersive flag and registers this activity on the
     * event bus so getEvent and isShowFiltrate receive events; onDestroy unregisters it.
     */
    @Override
    protected int getLayoutId() {
        isImmersive = true;
        RxBusUtil.register(this);
        return R.layout.activity_main;
    }

    /**
     * Fetches an access token, bound to the activity lifecycle, and hands it to getStartExperience
     * to start the camera SDK.
     */
    private void initCamera() {
        getLifeObservable(ApiUtil.getApi().getAccessToken())
                .subscribe(new BaseObserver<AccessTokenBean>(mContext) {
                    @Override
                    public void receiveResult(AccessTokenBean bean) {
                        getStartExperience(bean.getAccessToken());
                    }
                });
    }

    /**
     * Fills SdkInitParams with the app key, the fetched token and the open API and auth server
     * addresses, then initializes the camera SDK with the application context.
     */
    private void getStartExperience(String token) {
        SdkInitParams params = new SdkInitParams();
        params.appKey = "YOUR_EZVIZ_APP_KEY";
        params.accessToken = token;
        params.openApiServer = "https://open.ys7.com";
        params.openAuthApiServer = "https://openauth.ys7.com";
        SdkInitTool.initSdk(getApplication(), params);
    }

    /**
     * A bus event of type "toMine" checks the mine radio button; other types and empty types are
     * ignored.
     */
    @Subscribe
    public void getEvent(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("toMine")) {
            mRbMine.setChecked(true);
        }
    }

    /**
     * Only events posted on the "main" tag arrive here. isRefresh true opens the right-hand filter
     * drawer, false clears the filter through reset, and a null event does nothing.
     */
    @Subscribe(tags = {
            @Tag("main")
    })
    public void isShowFiltrate(CollectionRefreshEvent event) {
        if (event != null) {
            if (event.isRefresh()) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            } else {
                reset();
            }
        }
    }

    /**
     * Unregisters from the bus and stops the player and timers before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        closeMediaTimer();
        super.onDestroy();
    }

    /**
     * Each resource is null-checked because any of them may never have been created, for example
     * when the activity is destroyed before the first timer tick.
     */
    private void closeMediaTimer() {
        if (mMediaPlayer != null) mMediaPlayer.release();
        if (mDisposable != null) mDisposable.dispose();
        if (mDisposable2 != null) mDisposable2.dispose();
    }

    /**
     * When the activity is brought forward again, records its class name through
     * SpUtil.putMainProcessFromType.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("EliTest", "onNewIntent: ");
        SpUtil.putMainProcessFromType(MainActivity.class.getName());
    }

    /**
     * Tabs are not built here, since getThemeData builds them asynchronously. The Wi-Fi BSSID is
     * read before the polling timer starts, so every office check sends it, and the version check
     * is skipped in check mode.
     */
    @Override
    protected void init() {
        SpUtil.putIsLogin(true);
        setStatusBarTextBlack();
        initSDKS();
        getThemeData();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        WifiManager mWifiManager = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // 调用wifi模块，查询mac地址
        if (mWifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            mWifiMac = wifiInfo.getBSSID();
            LogUtil.d("WifiMac" + mWifiMac);
        } else {
            // With Wi-Fi off, the office check receives an empty string rather than null.
            mWifiMac = "";
        }
        startCheckUserInOfficeTimer();
        if (!SpUtil.getIsCheck()) {
            checkVersion();
        }
        initCamera();
    }

    /**
     * Loads the app theme. initMenu runs on success and also on error, so the tabs are built even
     * when the request fails, in that case with mMotifBean still null.
     */
    private void getThemeData() {
        getLifeObservable(ApiUtil.getApi().queryAppUsingMotif("2"))
                .subscribe(new BaseObserver<AppUsingMotifBean>(mContext, false) {
                    @Override
                    public void receiveResult(AppUsingMotifBean bean) {
                        mMotifBean = bean;
                        initMenu();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        super.onError(responeThrowable);
                        initMenu();
                    }
                });
    }

    /**
     * Builds the tab fragments, selects the index icon, checks the rice-coin balance and shows the
     * index fragment with the theme JSON. In check mode the shop and share buttons are hidden and
     * their fragments are never created.
     */
    private void initMenu() {
        if (SpUtil.getIsCheck()) {
            mRbShare.setVisibility(View.GONE);
            mRbShop.setVisibility(View.GONE);
            mIndexFragment = new IndexFragment();
            mMineFragment = new MineFragment();
            mEmptyShopFragment = new EmptyShopFragment();
        } else {
            mRbShare.setVisibility(View.VISIBLE);
            mRbShop.setVisibility(View.VISIBLE);
            mIndexFragment = new IndexFragment();
            mShopFragment = new Shop2Fragment();
            mShareFragment = new ShareFragment();
            mMineFragment = new MineFragment();
            mEmptyShopFragment = new EmptyShopFragment();
        }
        // The index tab starts selected, to match the index fragment committed below.
        tempImageView = mIvIndex;
        setImageResource(tempImageView);
        // Checks the balance as soon as the tabs exist, not only on later tab switches.
        isHaveRiceCoin(0);
        mIndexFragment.setData(mMotifBean == null ? "" : mMotifBean.getOtifJson(),
                mMotifBean == null ? 0 : mMotifBean.getIsDefault());
        switchFragment(mIndexFragment).commit();
    }

    /**
     * Paints every tab icon unselected and then paints the given one selected. With no theme, or
     * with isDefault 1, it uses bundled drawables. Any other isDefault value parses getOtifJson
     * into ThemeMenusBean and loads each URL, with the bundled drawable as fallback. The publish
     * button always takes icon3's selected image, and a view that is not one of the four tabs
     * leaves every icon unselected.
     */
    private void setImageResource(ImageView imageView) {
        if (mMotifBean != null) {
            if (mMotifBean.getIsDefault() == 1) {
                GlideUtil.showWithRes(R.drawable.icon_index, mIvIndex);
                GlideUtil.showWithRes(R.drawable.icon_shop, mIvShop);
                GlideUtil.showWithRes(R.drawable.icon_add_primary, mIbPublish);
                GlideUtil.showWithRes(R.drawable.icon_share, mIvShare);
                GlideUtil.showWithRes(R.drawable.icon_mine, mIvMine);
                if (imageView == mIvIndex) {
                    GlideUtil.showWithRes(R.drawable.icon_index_checked, imageView);
                } else if (imageView == mIvShop) {
                    GlideUtil.showWithRes(R.drawable.icon_shop_checked, imageView);
                } else if (imageView == mIvShare) {
                    GlideUtil.showWithRes(R.drawable.icon_share_checked, imageView);
                } else if (imageView == mIvMine) {
                    GlideUtil.showWithRes(R.drawable.icon_mine_checked, imageView);
                }
            } else {
                // Theme slots map to buttons as follows: icon1 is index, icon2 shop, icon3
                // publish, icon4 share and icon5 mine.
                ThemeMenusBean theme = GsonUtil.jsonToBean(mMotifBean.getOtifJson(), ThemeMenusBean.class);
                GlideUtil.showWithThemeUrl(theme.getNavigation().getIcon1().getUnSelected(), mIvIndex, R.drawable.icon_index);
                GlideUtil.showWithThemeUrl(theme.getNavigation().getIcon2().getUnSelected(), mIvShop, R.drawable.icon_shop);
                GlideUtil.showWithThemeUrl(theme.getNavigation().getIcon3().getSelected(), mIbPublish, R.drawable.icon_add_primary);
                GlideUtil.showWithThemeUrl(theme.getNavigation().getIcon4().getUnSelected(), mIvShare, R.drawable.icon_share);
                GlideUtil.showWithThemeUrl(theme.getNavigation().getIcon5().getUnSelected(), mIvMine, R.drawable.icon_mine);
                if (imageView == mIvIndex) {
                    GlideUtil.showWithThemeUrl(theme.getNavigation().getIcon1().getSelected(), imageView, R.drawable.icon_index_checked);
                } else if (imageView == mIvShop) {
                    GlideUtil.showWithThemeUrl(theme.getNavigation().getIcon2().getSelected(), imageView, R.drawable.icon_shop_checked);
                } else if (imageView == mIvShare) {
                    GlideUtil.showWithThemeUrl(theme.getNavigation().getIcon4().getSelected(), imageView, R.drawable.icon_share_checked);
                } else if (imageView == mIvMine) {
                    GlideUtil.showWithThemeUrl(theme.getNavigation().getIcon5().getSelected(), imageView, R.drawable.icon_mine_checked);
                }
            }
        } else {
            GlideUtil.showWithRes(R.drawable.icon_index, mIvIndex);
            GlideUtil.showWithRes(R.drawable.icon_shop, mIvShop);
            GlideUtil.showWithRes(R.drawable.icon_add_primary, mIbPublish);
            GlideUtil.showWithRes(R.drawable.icon_share, mIvShare);
            GlideUtil.showWithRes(R.drawable.icon_mine, mIvMine);
            if (imageView == mIvIndex) {
                GlideUtil.showWithRes(R.drawable.icon_index_checked, imageView);
            } else if (imageView == mIvShop) {
                GlideUtil.showWithRes(R.drawable.icon_shop_checked, imageView);
            } else if (imageView == mIvShare) {
                GlideUtil.showWithRes(R.drawable.icon_share_checked, imageView);
            } else if (imageView == mIvMine) {
                GlideUtil.showWithRes(R.drawable.icon_mine_checked, imageView);
            }
        }
        initCamera();
    }

    /**
     * Registers a NetworkConnectChangedReceiver for general connectivity changes, Wi-Fi on/off
     * changes and Wi-Fi connection-state changes.
     */
    private void initNetWorkListener() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // 监听wifi的打开与关闭，与wifi的连接无关
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // 监测wifi是连接状态广播
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        NetworkConnectChangedReceiver networkConnectChangedReceiver = new NetworkConnectChangedReceiver();
        registerReceiver(networkConnectChangedReceiver, intentFilter);
    }

    /**
     * Returns an uncommitted transaction, so every caller must commit it. A fragment that is
     * already added, or whose class name is already a tag in the manager, is shown; any other
     * fragment is added to fl_container, tagged with its class name. The previous fragment is
     * hidden in both cases, and currentFragment changes before the commit.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (targetFragment.isAdded() || fragmentManager.findFragmentByTag(targetFragment.getClass().getName()) != null) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(targetFragment);
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, targetFragment, targetFragment.getClass().getName());
        }
        currentFragment = targetFragment;
        return transaction;
    }

    /**
     * On Lollipop and later, the shop fragment gets a layout-fullscreen window with a transparent
     * status bar so its content draws beneath it; every other fragment gets a white status bar.
     */
    private void setStatusBar(Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            if (fragment == mShopFragment) {
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                setStatusBarColor(R.color.color_white);
            }
        }
    }

    /**
     * Push registration is asynchronous. Only its callback turns on collection through
     * JCollectionAuth, sends the registration ID to the server and creates the notification
     * channels. The rest runs at once: the badge count is cleared, UMConfigure is initialized, and
     * the WeChat credentials and file provider authority are set for sharing.
     */
    private void initSDKS() {
        JPushInterface.setDebugMode(false);
        JPushUPSManager.registerToken(this, "YOUR_JPUSH_APP_KEY", null, "", new UPSRegisterCallBack() {
            @Override
            public void onResult(TokenResult result) {
                JCollectionAuth.setAuth(mContext, true);
                initUserRegId(JPushInterface.getRegistrationID(mContext));
                initChannel(mContext);
            }
        });
        JPushInterface.setBadgeNumber(this, 0);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "", 0, "");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.qy.material.provider");
    }

    /**
     * Notification channels exist only from Android O; on older versions nothing is created. All
     * four channels use high importance.
     */
    private void initChannel(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            ChannelHelper.createChannel(context, "112729", "连坐提醒", NotificationManager.IMPORTANCE_HIGH, "用于系统连坐消息通知", "lianzuo");
            ChannelHelper.createChannel(context, "112728", "任务提醒", NotificationManager.IMPORTANCE_HIGH, "用于通知新的工作任务", "newtask");
            ChannelHelper.createChannel(context, "112727", "订单消息", NotificationManager.IMPORTANCE_HIGH, "当有订单来了，需要通知用户有新的订单", "zhuangshidignidan");
            ChannelHelper.createChannel(context, "112497", "聊天消息", NotificationManager.IMPORTANCE_HIGH, "当客户咨询，语言通话时使用", "newtask");
        }
    }

    /**
     * Fetches the company's rice-coin balance. Any balance below 1, for example 0, opens
     * RiceCoinEmptyActivity with the manager flag from the response; a balance of 1 or more does
     * nothing.
     */
    public void isHaveRiceCoin(int index) {
        getLifeObservable(ApiUtil.getApi().getCompanyRiceAccountBalance())
                .subscribe(new BaseObserver<CompanyRiceAccountBalanceBean>(mContext, false) {
                    @Override
                    public void receiveResult(CompanyRiceAccountBalanceBean bean) {
                        if (bean.getRiceCoinBalance() < 1) {
                            RiceCoinEmptyActivity.startMe(mContext, bean.isManager());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        super.onError(responeThrowable);
                    }
                });
    }

    /**
     * Decides which shop page the shop tab shows. skipPage 1 shows the empty-shop fragment and
     * passes it that value; any other value shows the real shop and loads the filter data. Nothing
     * switches when the shop tab is already selected or the needed fragment is null.
     */
    private void isNewAdd() {
        getLifeObservable(ApiUtil.getApi().mallIsNewAdd())
                .subscribe(new BaseObserver<IsNewAdd>(mContext) {
                    @Override
                    public void receiveResult(IsNewAdd bean) {
                        if (bean.getSkipPage() == 1) {
                            if (tempImageView != mIvShop && mEmptyShopFragment != null) {
                                tempImageView = mIvShop;
                                setImageResource(mIvShop);
                                mEmptyShopFragment.setSkipPage(bean.getSkipPage());
                                switchFragment(mEmptyShopFragment).commit();
                            }
                        } else {
                            if (tempImageView != mIvShop && mShopFragment != null) {
                                tempImageView = mIvShop;
                                setImageResource(mIvShop);
                                switchFragment(mShopFragment).commit();
                                getFiltrate();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A failed request puts the radio selection back on the tab that is shown.
                        super.onError(responeThrowable);
                        if (tempImageView == mIvMine) {
                            mRbMine.setChecked(true);
                        } else if (tempImageView == mIvShare) {
                            mRbShare.setChecked(true);
                        } else if (tempImageView == mIvShop) {
                            mRbShop.setChecked(true);
                        } else {
                            mRbIndex.setChecked(true);
                        }
                    }
                });
    }

    /**
     * Requests the brand and style filter options with type 7 in the map, then builds two
     * three-column grids. Each grid first shows at most nine items, which is three full rows.
     */
    private void getFiltrate() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 7);
        getLifeObservable(ApiUtil.getApi().filterCriteria(map))
                .subscribe(new BaseObserver<MaterialFiltrateBean>(mContext) {
                    @Override
                    public void receiveResult(MaterialFiltrateBean bean) {
                        // The full lists are kept here, because the adapters receive only the
                        // capped lists.
                        mBrandList = bean.getBrandList();
                        mStyleList = bean.getGoodsStyleList();
                        rvBrand.setNestedScrollingEnabled(false);
                        rvBrand.setLayoutManager(new GridLayoutManager(mContext, 3));
                        mBrandAdapter = new FiltarteBrandAdapter(subList(mBrandList));
                        rvBrand.setAdapter(mBrandAdapter);
                        rvStyle.setNestedScrollingEnabled(false);
                        rvStyle.setLayoutManager(new GridLayoutManager(mContext, 3));
                        mStyleAdapter = new FiltrateStyleAdapter(subList(mStyleList));
                        rvStyle.setAdapter(mStyleAdapter);
                    }
                });
    }

    /**
     * One handler for the bottom tabs, the publish button and the drawer controls. The index, mine
     * and share tabs switch only when they are not already selected and their fragment exists, and
     * each switch then rechecks the rice-coin balance.
     */
    @OnClick({R.id.ll_bottom_shop, R.id.ll_bottom_share, R.id.ib_publish, R.id.ll_bottom_index, R.id.ll_bottom_mine,
            R.id.tv_brand, R.id.tv_style, R.id.tv_reset, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                drawerLayout.closeDrawer(Gravity.RIGHT);
                reset();
                break;
            // Opens the publish screen, sliding it up from the bottom.
            case R.id.ib_publish:
                PublishActivity.startMe(mContext);
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
                break;
            // The shop switch happens in isNewAdd's callback, once the server says which page to
            // show; the balance check runs on every click, even when the shop is already selected.
            case R.id.ll_bottom_shop:
                isNewAdd();
                isHaveRiceCoin(2);
                break;
            case R.id.ll_bottom_index:
                if (tempImageView != mIvIndex && mIndexFragment != null) {
                    tempImageView = mIvIndex;
                    setImageResource(mIvIndex);
                    // Index and mine receive the current theme JSON and default flag each time
                    // they are switched to, not only at creation.
                    mIndexFragment.setData(mMotifBean == null ? "" : mMotifBean.getOtifJson(),
                            mMotifBean == null ? 0 : mMotifBean.getIsDefault());
                    switchFragment(mIndexFragment).commit();
                    isHaveRiceCoin(1);
                }
                break;
            case R.id.ll_bottom_mine:
                if (tempImageView != mIvMine && mMineFragment != null) {
                    tempImageView = mIvMine;
                    setImageResource(mIvMine);
                    mMineFragment.setData(mMotifBean == null ? "" : mMotifBean.getOtifJson(),
                            mMotifBean == null ? 0 : mMotifBean.getIsDefault());
                    switchFragment(mMineFragment).commit();
                    isHaveRiceCoin(4);
                }
                break;
            case R.id.ll_bottom_share:
                if (tempImageView != mIvShare && mShareFragment != null) {
                    tempImageView = mIvShare;
                    setImageResource(mIvShare);
                    switchFragment(mShareFragment).commit();
                    isHaveRiceCoin(3);
                }
                break;
            // Selected shows the full list. Unselected shows the first nine brands. Nothing
            // happens until the filter data has loaded.
            case R.id.tv_brand:
                tvBrand.setSelected(!tvBrand.isSelected());
                if (mBrandAdapter != null) {
                    mBrandAdapter.setNewData(tvBrand.isSelected() ? mBrandList : subList(mBrandList));
                }
                break;
            // Same toggle as the brand header, applied to styles.
            case R.id.tv_style:
                tvStyle.setSelected(!tvStyle.isSelected());
                if (mStyleAdapter != null) {
                    mStyleAdapter.setNewData(tvStyle.isSelected() ? mStyleList : subList(mStyleList));
                }
                break;
            // Closes the drawer and posts the current selections to the shop.
            case R.id.tv_confirm:
                drawerLayout.closeDrawer(Gravity.RIGHT);
                filtrate();
                break;
            default:
                break;
        }
    }

    /**
     * The adapters exist only after getFiltrate has loaded. Posting an empty
     * FiltrateBean on the "shop" tag tells the shop to drop its current filter.
     */
    private void reset() {
        if (mBrandAdapter != null) {
            mBrandAdapter.clearChecked();
        }
        if (mStyleAdapter != null) {
            mStyleAdapter.clearChecked();
        }
        // The price inputs are cleared, so a later confirm sends empty strings for both prices.
        etHighPrice.getText().clear();
        etLow.getText().clear();
        RxBusUtil.postEvent("shop", new FiltrateBean());
    }

    /**
     * Caps a list at nine items: a list of 12 returns items 0 to 8, a list of nine or fewer comes
     * back unchanged, and null stays null. The capped result is a view of the original list, not a
     * copy.
     */
    private <T> List<T> subList(List<T> oldList) {
        if (oldList != null && oldList.size() > 9) {
            return oldList.subList(0, 9);
        } else {
            return oldList;
        }
    }

    /**
     * Posts the selection on the "shop" tag in this order: checked style items, checked brand
     * items, then the high and low price as entered text, which may be empty. A missing adapter,
     * meaning the filter data never loaded, gives null for that field.
     */
    private void filtrate() {
        RxBusUtil.postEvent("shop", new FiltrateBean(
                mStyleAdapter == null ? null : mStyleAdapter.getCheckedItem(),
                mBrandAdapter == null ? null : mBrandAdapter.getCheckedItem(),
                etHighPrice.getText().toString(), etLow.getText().toString()));
    }

    private MediaPlayer mMediaPlayer;
    private List<SoundBean> mSoundList;
    private int mCurrentSoundPosition;

    /**
     * 用户是否在办公室
     */
    private void checkUserInOffice() {
        // This call is not bound to the activity lifecycle through getLifeObservable, so its
        // Disposable is kept for onDestroy to cancel. A non-empty data string is the message shown in the
        // dialog. Confirming opens the apply-outside screen.
        ApiUtil.getApi().checkUserInOffice(SpUtil.getUserId(), mWifiMac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Keeps the handle of the newest request; each timer tick that sends a check
                    // overwrites it.
                    @Override
                    public void accept(Disposable d) throws Exception {
                        mDisposable = d;
                    }
                })
                .subscribe(new BaseObserver<HttpResult<String>>(mContext, false) {
                    @Override
                    public void receiveResult(HttpResult<String> result) {
                        if (result != null && !TextUtils.isEmpty(result.getData())) {
                            DialogHelper.showUserInOfficeDialog(mContext, result.getData(), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    ApplyOutsideActivity.startMe(mContext);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("获取未读消息失败");
                    }
                });
    }

    /**
     * 10秒轮询一次，看是否在办公室打卡
     */
    private void startCheckUserInOfficeTimer() {
        // The first tick comes after 10 seconds and then one every 10 seconds, but a tick sends a
        // check only when Utils.getAppState returns 100. Errors and completion are ignored, and
        // the subscription lasts until onDestroy disposes mDisposable2.
        Observable.interval(10, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable2 = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (Utils.getAppState(mContext) == 100) {
                            checkUserInOffice();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 检查版本升级
     */
    private void checkVersion() {
        // Requests version info with type 1 and userType 2. The server's supplier version string
        // is converted to an int and compared with the installed version code: 25 against 24 opens
        // UpdateVersionActivity with the whole bean as JSON, while an equal or lower number does
        // nothing.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("userType", "2");
        getLifeObservable(ApiUtil.getApi().checkVersion(params))
                .subscribe(new BaseObserver<VersionBean>(mContext) {
                    @Override
                    public void receiveResult(VersionBean bean) {
                        if (Utils.string2Int(bean.getAndriodSupplierVersion()) > Utils.getVersionCode(mContext)) {
                            UpdateVersionActivity.startMe(mContext, GsonUtil.toJson(bean));
                        }
                    }
                });
    }

    /**
     * Fades the bottom frame out over 300 ms, but only when it is fully opaque, so repeated calls
     * while it is hidden do not restart the fade. At zero alpha the view is still laid out and
     * still receives touches.
     */
    public void hideButton() {
        if (mRgIndex.getAlpha() == 1.0f) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mRgIndex, "alpha", 1.0f, 0f);
            alpha.setDuration(300);
            alpha.start();
        }
    }

    /**
     * Always jumps to transparent and then fades in over 300 ms, even when the frame is already
     * visible.
     */
    public void showButton() {
        mRgIndex.setAlpha(0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mRgIndex, "alpha", 0f, 1.0f);
        alpha.setDuration(300);
        alpha.start();
    }

    /**
     * Reports the push registration ID to the server; the response body is ignored.
     */
    private void initUserRegId(String mRegisterId) {
        getLifeObservable(ApiUtil.getApi().initUserRegId(mRegisterId))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object bean) {
                    }
                });
    }
}
