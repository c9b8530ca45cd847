/*
 * Drives a three-step product form (information, attributes, details) shown one page at a time in
 * a single container, for a new item, an edit of one item, or a walk through a comma-separated
 * batch of items. On start it asks the server whether the one-price option is shown, then sets the
 * title bar and either builds empty form pages at once or loads the item first and fills the pages
 * with it. Next validates the visible page and merges its parameters into one shared map, and on
 * the last page that map is sent to the add or edit endpoint chosen by the launch type. Media pick
 * requests come from the pages as bus events, and upload results go back on the bus tagged with
 * the current page index.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CommodityEditorBean;
import com.qy.material.bean.EditGoodsPrejudgmentBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.FinishEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SlBtnEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewProductsActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_pre)
    TextView tvPre;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * The three form pages in fixed order, so list index equals currentPage; the back visibility
     * and the last-page button label in switchFragment assume exactly three pages.
     */
    private final List<FormFragment> mFragments = new ArrayList<>();
    /**
     * Collects the parameters of every page as the user moves forward; a later page overwrites an
     * equal key, and the map is kept across a "continue adding" restart, so earlier values stay
     * until a page puts them again.
     */
    private final Map<String, String> mParams = new HashMap<>();
    private FormFragment currentFragment;
    /**
     * Index of the visible page, 0 to 2; starts from the "page" extra and is set back to 0
     * whenever another item is loaded.
     */
    private int currentPage;

    /**
     * type is empty for a plain new item, or "add", "edit" or "moveShop"; goodsId holds one id for
     * "edit" and a comma-separated id list for "moveShop".
     */
    public static void startMe(Context context, int page, String type, String goodsId) {
        Intent intent = new Intent(context, NewProductsActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("type", type);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        currentPage = getIntent().getIntExtra("page", 0);
        // Registered here and unregistered in onDestroy, so the pages' pick and flag events reach
        // this screen for its whole life.
        RxBusUtil.register(this);
        return R.layout.activity_new_products;
    }

    /**
     * Handles pick requests from the pages: plain pictures, covers with the ratio limit on, or
     * pictures plus video. The event data is the wanted count: a digit string from 1 to 9 sets
     * maxSize, an empty or non-digit value falls back to 1, and a digit string outside that range
     * such as "0" or "12" leaves the previous maxSize as it was. Any other type is ignored.
     */
    @Subscribe
    public void setGoods(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("choosePic")) {
            isShowVideo = false;
            isRatioLimit = false;
            if (!TextUtils.isEmpty(event.getData()) && TextUtils.isDigitsOnly(event.getData())) {
                int number = Integer.parseInt(event.getData());
                if (number > 0 && number <= 9) {
                    maxSize = number;
                }
            } else {
                maxSize = 1;
            }
            showChooseTypeDialog();
        } else if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("chooseCover")) {
            isShowVideo = false;
            isRatioLimit = true;
            if (!TextUtils.isEmpty(event.getData()) && TextUtils.isDigitsOnly(event.getData())) {
                int number = Integer.parseInt(event.getData());
                if (number > 0 && number <= 9) {
                    maxSize = number;
                }
            } else {
                maxSize = 1;
            }
            showChooseTypeDialog();
        }else if (TextUtils.equals(event.getType(), "choosePhotoVideo")){//选择图片视频
            isShowVideo = true;
            isRatioLimit = false;
            if (!TextUtils.isEmpty(event.getData()) && TextUtils.isDigitsOnly(event.getData())) {
                int number = Integer.parseInt(event.getData());
                if (number > 0 && number <= 9) {
                    maxSize = number;
                }
            } else {
                maxSize = 1;
            }
            showChooseTypeDialog();
        }
    }
    @Subscribe
    public void getBtnSl(SlBtnEvent event) {
        burst = event.isBurst();
        hot = event.isHot();
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }


    @Override
    protected void init() {
        super.init();
        // initBar runs only once this request answers or fails, so the one-price flag is known
        // before any page is built.
        getIsShowData();
        isShowVideo=false;
    }

    /**
     * On error initBar still runs with isShowOnePrice left at 0, so the pages are built with the
     * one-price option hidden.
     */
    private void getIsShowData() {
        getLifeObservable(ApiUtil.getApi().addOrEditGoodsPrejudgment())
                .subscribe(new BaseObserver<EditGoodsPrejudgmentBean>(mContext) {
                    @Override
                    public void receiveResult(EditGoodsPrejudgmentBean res) {
                        isShowOnePrice = res.getIsShowOriginalPrice();
                        initBar();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        initBar();
                    }
                });
    }

    private MyTextView tvRight;
    private String goodsId;
    private String type;
    private boolean hot;
    private boolean burst;
    private Map<String, Object> map;
    private List<String> idsList;
    /**
     * Server flag; the attribute page shows the one-price option only when it equals 1.
     */
    private int isShowOnePrice;

    /**
     * Picks title and path by type: an empty type or "add" builds empty pages at once, while
     * "edit" and "moveShop" first load the item through editData. Any other type builds no pages.
     */
    private void initBar() {
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            if (TextUtils.isEmpty(type)) {
                actionBar.setTvCenterText("新增商品");
                initFragment(null);
            } else {
                if ("add".equals(type)) {
                    actionBar.setTvCenterText("添加商城商品");
                    actionBar.setTvRightText("切换", v -> goToPage("添加商品"));
                    initFragment(null);
                } else if ("edit".equals(type)) {
                    actionBar.setTvCenterText("编辑商品");
                    goodsId = getIntent().getStringExtra("goodsId");
                    editData();
                } else if ("moveShop".equals(type)) {
                    idsList = new ArrayList<>();
                    String goodsIds = getIntent().getStringExtra("goodsId");
                    // The extra must be present for "moveShop"; "a,b,c" gives idsList [a, b, c]
                    // and the first item loaded is a.
                    String[] ids = goodsIds.split(",");
                    goodsId = ids[0];
                    idsList.addAll(Arrays.asList(ids));
                    actionBar.setTvCenterText("编辑搬店商品");
                    tvRight = actionBar.getTvRight();
                    setRightText();
                    editData();
                }
            }
        }
    }

    /**
     * 1-based position of the current batch item within idsList, shown as the counter.
     */
    private int goodIdCount = 1;

    /**
     * The right label acts as a skip: each tap moves goodIdCount forward, wrapping from last to
     * first, and reloads that item from page 0. With 3 ids at position 3 it is set to 0, the
     * pre-increment makes it 1, and idsList.get(0) is loaded. With one id a tap does nothing.
     */
    private void setRightText() {
        tvRight.setVisibility(View.VISIBLE);
        setRightCount();
        tvRight.setOnClickListener(v -> {
            if (idsList.size() == 1) {
                return;
            }
            if(goodIdCount==idsList.size())
                goodIdCount = 0;
            tvRight.setText(Html.fromHtml("<font color='#2E99A4'><big><strong>" + ++goodIdCount + "</strong></big></font>" + "/" + idsList.size() + " 跳过当前"));
            goodsId = idsList.get(goodIdCount-1);
            currentPage = 0;
            editData();
        });
    }

    /**
     * Shows "position/total"; the skip text is added only while more than one item remains.
     */
    private void setRightCount() {
        if (idsList.size() == 1) {
            tvRight.setText(Html.fromHtml("<font color='#2E99A4'><big><strong>" + 1 + "</strong></big></font>" + "/" + idsList.size()));
            return;
        } else {
            tvRight.setText(Html.fromHtml("<font color='#2E99A4'><big><strong>" + goodIdCount + "</strong></big></font>" + "/" + idsList.size() + " 跳过当前"));
        }
    }

    /**
     * Runs after a batch item is saved. The last remaining item ends the batch with a finish event
     * on the "moveShop" tag; otherwise the saved id is removed so the same position now holds the
     * next one. Example: [a, b, c] at position 3 saves c, the list becomes [a, b], 3 > 2 resets
     * the position to 1, and a loads.
     */
    private void rightNext() {
        currentPage = 0;
        if (idsList.size() == 1) {
            RxBusUtil.postEvent("moveShop", new FinishEvent(true));
            ToastUtil.showShortToast("修改成功");
            finish();
        } else {
            idsList.remove(goodIdCount-1);
            if (idsList.size() == 1 || goodIdCount > idsList.size()) {
                goodIdCount = 1;
            }
            goodsId = idsList.get(goodIdCount-1);
            setRightCount();
            editData();
        }

    }

    /**
     * Loads one item for editing. The first load builds the pages from it; later loads (skip or
     * next in a batch) keep the pages, store the item through DataHelper and post "resetData" so
     * the existing pages refill, then show page currentPage.
     */
    private void editData() {
        DataHelper.getInstance().saveData("一键搬店1", null);
        getLifeObservable(ApiUtil.getApi().editAddGoodsShow(goodsId))
                .subscribe(new BaseObserver<CommodityEditorBean>(mContext) {
                    @Override
                    public void receiveResult(CommodityEditorBean info) {
                        // The server's one-price flag is copied into the item so every page
                        // reading it sees the same value.
                        info.setIsShowOneMoney(isShowOnePrice);
                        if (mFragments.size() > 0) {
                            DataHelper.getInstance().saveMoveShop(info);
                            switchFragment(mFragments.get(currentPage)).commit();
                            RxBusUtil.postEvent(new ResultEvent("resetData"));
                        } else {
                            initFragment(info);
                        }
                    }
                });
    }

    /**
     * info is null for a new item. The add order fixes the page indexes, and currentPage, possibly
     * taken from the launch extra, picks the first page shown.
     */
    private void initFragment(CommodityEditorBean info) {
        mFragments.add(new CommodityInformationFragment().setDate(info));
        mFragments.add(new CommodityAttributeFragment3().setDate(info).setIsShowOneMoney(isShowOnePrice==1));
        LogUtil.d("jin----" + isShowOnePrice);
        mFragments.add(new ProductDetailsFragment().setDate(info));
        switchFragment(mFragments.get(currentPage)).commit();
    }

    /**
     * Builds the transaction but leaves the commit to the caller. A page already added, or found
     * by its class name tag, is shown; otherwise it is added under that tag; the previous page is
     * hidden in both cases. currentPage must already hold the new index, since it sets the back
     * visibility and the last-page save label.
     */
    private FragmentTransaction switchFragment(FormFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment.isAdded() ||
                this.getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName()) != null) {
            //已经添加过,直接显示
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
        } else {
            //没有添加,添加到FrameLayout
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, fragment, fragment.getClass().getName());
        }
        currentFragment = fragment;
        tvPre.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);
        tvNext.setText(currentPage == 2 ? "保存" : "下一步");
        return transaction;
    }

    /**
     * Back moves one page without validation, and it is hidden on page 0. Next moves forward only
     * when checkPrams passes, merging that page's parameters first; on page 2 it submits instead
     * of moving.
     */
    @OnClick({R.id.tv_next, R.id.tv_pre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pre:
                currentPage--;
                switchFragment(mFragments.get(currentPage)).commit();
                break;
            case R.id.tv_next:
                if (currentPage == 2) {
                    if (mFragments.size() > currentPage && mFragments.get(currentPage).checkPrams()) {
                        mParams.putAll(mFragments.get(currentPage).getParams());
                        commit();
                    }
                } else {
                    if (mFragments.get(currentPage).checkPrams()) {
                        mParams.putAll(mFragments.get(currentPage).getParams());
                        switchFragment(mFragments.get(++currentPage)).commit();
                    }
                }
                break;
        }
    }

    /**
     * Empty type or "add" sends the map to addGoods; the other types send it to editGoods with
     * goodsId added when known.
     */
    private void commit() {
        // Disabled while the request runs so the form is not submitted twice. onComplete or
        // onError enables it again.
        tvNext.setEnabled(false);
        if (TextUtils.isEmpty(type) || "add".equals(type)) {
            LogUtil.e(GsonUtil.toJson(mParams));
            getLifeObservable(ApiUtil.getApi().addGoods(mParams))
                    .subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void receiveResult(Object object) {
                            DialogHelper.showConfirmVerticalDialog(mContext, "添加成功", "继续添加", "返回", new OnDialogActionListener() {
                                @Override
                                public void onConfirm() {
                                    // Continue adding goes back to page 0 and posts "empty" so the
                                    // existing pages clear their inputs; the page list is reused,
                                    // not rebuilt.
                                    currentPage = 0;
                                    tvNext.setText("下一步");
                                    RxBusUtil.postEvent(new ResultEvent("empty"));
                                    switchFragment(mFragments.get(0)).commit();
                                }

                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            tvNext.setEnabled(true);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            tvNext.setEnabled(true);
                        }
                    });
        } else {
            if (!TextUtils.isEmpty(goodsId)) {
                mParams.put("goodsId", goodsId);
            }
            LogUtil.e(GsonUtil.toJson(mParams));
            getLifeObservable(ApiUtil.getApi().editGoods(mParams))
                    .subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void receiveResult(Object object) {
                            // In a batch a successful save moves to the next item instead of
                            // closing the screen.
                            if ("moveShop".equals(type)) {
                                rightNext();
                            } else {
                                DialogHelper.showTipsDialog(mContext, "保存成功", "", () -> {
                                    // Two refresh events are posted before closing so listening
                                    // screens reload.
                                    RxBusUtil.postEvent(new RefreshEvent("modify"));
                                    RxBusUtil.postEvent(new RefreshEvent("goods_edit"));
                                    finish();
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            tvNext.setEnabled(true);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            tvNext.setEnabled(true);
                        }
                    });
        }
    }

    @Override
    protected String getFileType() {
        return "goodsBaseInfo";
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // The tag carries the page index, e.g. "upload1" for the attribute page, so only the
        // requesting page takes the result; the image size follows in a separate SlBtnEvent.
        RxBusUtil.postEvent(new ResultEvent("upload" + currentPage, GsonUtil.toJson(bean)));
        RxBusUtil.postEvent(new SlBtnEvent(mImageWidth,mImageHeight));
    }

}
