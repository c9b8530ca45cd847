/*
 * Shows the user's invite screen with four parts: a QR code of their share link, a paged list of
 * invitation records with a total count, a popup that enlarges the QR code, and a popup that
 * offers share posters to send or save. init builds the poster popup, then the list adapter, then
 * starts both network requests, and finally draws the QR code and builds its popup. The poster
 * request fills a banner inside the poster popup. The banner's current position, stored in index,
 * selects which poster is shared or saved. page is shared between the load-more listener and
 * fetchData's callbacks.
 */
package com.qy.material.ui.main.mine.share;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.UserShareHistoryBean;
import com.qy.material.ui.main.mine.share.adapter.UserShareBannerAdapter;
import com.qy.material.ui.main.mine.share.adapter.UserShareInviteHistoryAdapter;
import com.qy.material.util.Base64Utils;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.CommonPopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserShareActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.iv_qr_code)
    ImageView ivCode;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    /**
     * QR bitmap of the share URL. It is drawn on the page and reused by the QR popup's image.
     */
    private Bitmap qrCodeBitmap;
    private UserShareInviteHistoryAdapter mAdapter;
    private List<UserShareHistoryBean> mSharePostList;
    /**
     * 1-based page of the invitation list. It goes up before each load more and back down when
     * that load fails.
     */
    int page = 1;
    private Map<String, Object> mParams;
    private CommonPopupWindow popupWindow;
    private CommonPopupWindow qrCodePopup;
    private UserShareBannerAdapter mShareBannerAdapter;
    Banner<UserShareHistoryBean, UserShareBannerAdapter> shareBanner;
    TextView tvIndex;
    /**
     * Banner position of the poster currently shown, read by share and by the download button.
     */
    int index = 0;

    @Override
    protected int getLayoutId() {
        // Registers with the RxBus as a side effect of supplying the layout. onDestroy unregisters
        // it.
        RxBusUtil.register(this);
        return R.layout.activity_user_share;
    }

    @Override
    protected void init() {
        super.init();
        // Called before getSharePost. getSharePost's result handler uses shareBanner and tvIndex,
        // and only this popup's view callback assigns them.
        setSharePreservation();
        mAdapter = new UserShareInviteHistoryAdapter(null);
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        mRv.setAdapter(mAdapter);
        // Load more raises page before requesting. If that request fails, onError lowers page
        // again so the next attempt asks for the same page.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            fetchData();
        }, mRv);
        fetchData();
        getSharePost();
        // Builds a 1080 by 1080 black-on-white code of getShareUrl.
        qrCodeBitmap = Utils.createQRCodeBitmap(getShareUrl(), 1080, 1080, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        ivCode.setImageBitmap(qrCodeBitmap);
        qrCodePopup();
    }

    private void fetchData() {
        // A fresh map is built for each request and holds the page value current at call time.
        mParams = new HashMap<>();
        mParams.put("limit", 15);
        mParams.put("page", page);
        // The mapper sits before the io_main transformer, so it posts the count to the UI thread
        // through runOnUiThread. It passes the data through unchanged.
        ApiUtil.getApi().queryInvitationList(mParams).map(data -> {
            runOnUiThread(() -> getCount(data.getCount()));
            return data;
        }).compose(RxUtil.io_main(lifeSubject)).subscribe(new BaseObserver<List<UserShareHistoryBean>>(mContext) {
            @Override
            public void receiveResult(List<UserShareHistoryBean> result) {
                // Page 1 replaces the list. Later pages append and end the load-more state.
                if (page == 1) {
                    mAdapter.setNewData(result);
                    mAdapter.disableLoadMoreIfNotFullPage(mRv);
                } else {
                    mAdapter.addData(result);
                    mAdapter.loadMoreComplete();
                }
                // A page shorter than the 15 requested marks the end, e.g. 9 items on page 3 stops
                // further loads. Exactly 15 leaves load more on, even if the next page is empty.
                if (result.size() < 15) {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                // Only load-more failures roll back. A failed first page leaves page at 1.
                if (page > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void getSharePost() {
        getLifeObservable(ApiUtil.getApi().querySharePost("1")).subscribe(new BaseObserver<List<UserShareHistoryBean>>(mContext) {
            @Override
            public void receiveResult(List<UserShareHistoryBean> result) {
                mSharePostList = result;
                mShareBannerAdapter = new UserShareBannerAdapter(result);
                // The counter starts at the first poster, e.g. 4 posters shows "1 / 4".
                tvIndex.setText("1 / " + result.size());
                // Looping is turned off and the banner starts at item 0.
                shareBanner.setAdapter(mShareBannerAdapter, false).setBannerGalleryEffect(15, 15, 20, 0.8f)
                        .isAutoLoop(false).addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps index in step with the visible poster, e.g. position 2 of 4 shows
                        // "3 / 4".
                        index = position;
                        tvIndex.setText((position + 1) + " / " + result.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                }).setCurrentItem(0, false);
            }
        });
    }

    private void getCount(int count) {
        // Shows the total the server reports, not the number of rows loaded so far.
        mTvCount.setText("邀请记录(" + count + ")");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @OnClick({R.id.iv_qr_code, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                // Both popups fill the screen over the root view. The null checks skip a popup
                // that has not been created.
                if (qrCodePopup != null) {
                    qrCodePopup.showAtLocation((View) findViewById(R.id.root), Gravity.NO_GRAVITY, 0, 0);
                }
                break;
            case R.id.tv_commit:
                if (popupWindow != null) {
                    popupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.NO_GRAVITY, 0, 0);
                }
                break;
        }
    }

    public void setSharePreservation() {
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setFocusable(false)
                .setContentView(R.layout.widget_dialog_share_preservation)
                .setOnCreateView(view -> {
                    // Both share buttons are forced visible in this layout. Tapping the background
                    // dismisses the popup.
                    view.findViewById(R.id.tv_we_chat).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tv_we_chat_circle).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.rl_popup_root).setOnClickListener(v -> popupWindow.dismiss());

                    // The first button calls share(0) and the second calls share(1), and that
                    // number is passed on to UiHelper.shareWithOutBoard as the channel.
                    view.findViewById(R.id.tv_we_chat).setOnClickListener(view1 -> {
                        popupWindow.dismiss();
                        share(0);
                    });
                    view.findViewById(R.id.tv_we_chat_circle).setOnClickListener(view1 -> {
                        popupWindow.dismiss();
                        share(1);

                    });
                    // Passes true and the current index to the banner adapter's setPrint. Before
                    // the posters have loaded the adapter is null and the tap does nothing.
                    view.findViewById(R.id.tv_download).setOnClickListener(view1 -> {
                        if (mShareBannerAdapter != null) {
                            mShareBannerAdapter.setPrint(true, index);
                        }
                    });
                    shareBanner = view.findViewById(R.id.banner);
                    tvIndex = view.findViewById(R.id.tv_index);
                })
                .create();
    }

    public String getShareUrl() {
        // Serialises the company id, user id, a fixed type and a client id to JSON, Base64-encodes
        // the result and appends it as the copy query parameter of the download page link.
        Map<String, Object> params = new HashMap<>();
        params.put("compId", SpUtil.getValue("companyId"));
        params.put("type", "shareUser");
        params.put("empId", SpUtil.getUserId());
        params.put("clientId", "supplierApp");
        return "http://www.share-host.example:81/#/pages/download/download?type=2&copy=" + Base64Utils.encode(GsonUtil.toJson(params));
    }

    private void share(int position) {
        String url = getShareUrl();
        // With no posters loaded, nothing is shared. Otherwise the poster at index supplies the
        // title and image, with a single space as the description.
        if (!Utils.isEmptyList(mSharePostList)) {
            UserShareHistoryBean bean = mSharePostList.get(index);
            UiHelper.shareWithOutBoard(this, position, url, bean.getShareTitle(), " ", bean.getShareImg());
        }
    }

    public void qrCodePopup() {
        qrCodePopup = new CommonPopupWindow.Builder(mContext)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setFocusable(false)
                .setContentView(R.layout.widget_dialog_qr_code)
                .setOnCreateView(view -> {
                    // Tapping the background dismisses the popup. The enlarged image reuses the
                    // bitmap drawn in init.
                    view.findViewById(R.id.rl_popup_root).setOnClickListener(v -> qrCodePopup.dismiss());
                    ImageView ivImage = view.findViewById(R.id.iv_image);
                    ivImage.setImageBitmap(qrCodeBitmap);
                })
                .create();
    }
}
