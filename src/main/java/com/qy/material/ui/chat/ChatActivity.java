/*
 * Runs a supplier's chat screen with one counterpart, set up from the intent extras that
 * getLayoutId caches. init builds the message and quick-reply lists and loads the replies. When
 * fromType is 113 it may check a permission and the cooperation status. getChatMsgListData then
 * works out viewId and loads the first page of messages. That page starts a timer that fetches
 * messages newer than latestMsgId, while pull-to-refresh prepends older pages keyed by endId.
 * Every outgoing message (text, image, location, link, cooperation card, contract notice) goes
 * through sentMsg as msgContent JSON, msgType and viewId. onDestroy stops the timer and
 * unregisters from the event bus.
 */
package com.qy.material.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.AreaBean;
import com.qy.material.bean.ChatSkipBean;
import com.qy.material.bean.CooperationDecorationBean;
import com.qy.material.bean.Message;
import com.qy.material.bean.MessageListBean;
import com.qy.material.bean.MsgContentBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.QuerySessionBean;
import com.qy.material.bean.SupplierCooperationBean;
import com.qy.material.bean.TermListBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.chat.adapter.ChatAdapter;
import com.qy.material.ui.common.SelectPointActivity;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.main.mine.cooperation.AuditContactActivity;
import com.qy.material.ui.main.mine.cooperation.CreateContractActivity;
import com.qy.material.util.ChatUiHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.MapUtils;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.StateButton;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Extends the photo/video upload screen, whose finished uploads arrive in
 * onUpLoadPhotoVideoSuccess, and listens for pull-to-refresh to load older messages.
 */
public class ChatActivity extends UploadPhotoVideoActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_chat_list)
    RecyclerView mRvChat;
    @BindView(R.id.recyclerView)
    RecyclerView mRvTerm;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.btn_send)
    StateButton mBtnSend;
    @BindView(R.id.ll_cyy)
    FrameLayout mLlCyy;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.iv_useful)
    ImageView mIvUseful;
    @BindView(R.id.iv_showEmoji)
    ImageView mIvEmo;
    //小键盘表情布局
    @BindView(R.id.rlEmotion)
    LinearLayout mLlEmotion;
    //加号按钮下的 拍照 动画 布局
    @BindView(R.id.llAdd)
    LinearLayout mLlAdd;
    @BindView(R.id.llContent)
    LinearLayout mLlContent;
    @BindView(R.id.bottom_layout)
    RelativeLayout mRlBottomLayout;
    @BindView(R.id.swipe_chat)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tv_name)
    MyTextView mTvName;
    @BindView(R.id.btn)
    MyTextView mBtn;
    @BindView(R.id.iv_shop)
    ImageView mIvShop;
    @BindView(R.id.ib_share)
    TextView mIbShare;
    @BindView(R.id.iv_left)
    ImageButton mIvLeft;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.rllanguage)
    LinearLayout mLlanguage;
    @BindView(R.id.rl_chat)
    RelativeLayout mRlChat;
    private boolean isUseful = false;
    /**
     * The "id" extra: when fromType is -1 it is copied into viewId; otherwise it identifies the
     * counterpart for the session, cooperation, access and quit requests.
     */
    private String mId;
    private String mName;
    private MessageListBean mBean;
    private ChatAdapter mAdapter;
    private BaseQuickAdapter mTermAdapter;
    //轮询新消息定时器
    private Disposable mDisposable;
    /**
     * Id of the newest server message already shown; each poll sends it so the server returns only
     * later messages, and it stays null until the first page sets it.
     */
    private String latestMsgId;
    /**
     * Set once the cooperation detail reports cooStatus 1; if already true when the first page
     * arrives, a local card message is appended to that page.
     */
    private boolean isSubscribe;

    /**
     * The bundle should carry the extras getLayoutId reads: name, id, fromType, data (a
     * serializable MsgContentBean) and companyId.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts at 1 and grows by one on each pull-to-refresh; queryCustomerChatMsg only checks
     * whether it is still 1 to choose between replacing and prepending.
     */
    private int page = 1;
    /**
     * The "fromType" extra, default 0; -1, 3 and 113 select different ways to find viewId,
     * different detail pages and the subscribe flow.
     */
    private int from;
    /**
     * Id of the oldest loaded message, sent with each page request so the next page comes from
     * before it; empty until the first page arrives.
     */
    private String endId = "";
    private Observable<HttpResult<QuerySessionBean>> mObservable;
    /**
     * Conversation id sent with every query and outgoing message; set from mId when fromType is
     * -1, or from the session response when fromType is 113 or 3.
     */
    private String viewId;
    /**
     * mPosition and mMsgBody are overwritten on every item child tap; onGetData later reuses both,
     * so they describe the last message tapped.
     */
    private int mPosition;
    private MsgContentBean mMsgBody;
    /**
     * Built only by initSubscribeDialog, which init calls only when fromType is 113.
     */
    private BaseBottomSheetDialog mSubscribeDialog;
    private BaseBottomSheetDialog mTermDialog;
    /**
     * The "data" extra; it is serialized as the body of link (type 5) and cooperation (type 6)
     * messages and gains the cooperation number and id over time.
     */
    private MsgContentBean mGoodsDetailBean;
    private int mCompanyId;
    /**
     * Chat type from the skip-type response; stays 0 until that response arrives, and the shop
     * icon ignores taps while it is 0.
     */
    private int mChatType;


    /**
     * Besides returning the layout, registers this activity on the event bus and caches the extras
     * used later; fromType and companyId fall back to 0 when absent.
     */
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        mName = getIntent().getStringExtra("name");
        mId = getIntent().getStringExtra("id");
        from = getIntent().getIntExtra("fromType", 0);
        mGoodsDetailBean = (MsgContentBean) getIntent().getSerializableExtra("data");
        mCompanyId = getIntent().getIntExtra("companyId", 0);
        return R.layout.activity_chat;
    }

    /**
     * AddTermActivity posts on this tag after a reply is added; the reload updates both the inline
     * list and the dialog, since they share mTermAdapter.
     */
    @Subscribe(tags = {@Tag("AddTermActivity")})
    public void setRefresh(RefreshEvent event) {
        if (event.isRefresh())
            getQueryTerm();
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.bg_color);
        mTvName.setText(mName);
        getQueryTerm();
        // initContent creates mAdapter, so it must run before the click listener is attached
        // below.
        initContent();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child tap stores the position and parses the tapped message's JSON body
                // into mMsgBody before choosing an action by view id.
                mPosition = position;
                Message message = mAdapter.getData().get(mPosition);
                mMsgBody = GsonUtil.jsonToBean(message.getMsgContent(), MsgContentBean.class);
                switch (view.getId()) {
                    case R.id.btn_send_link:
                        //发送链接
                        sendLink();
                        break;
                    case R.id.tv_phone:
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mMsgBody.getSendPhone()));
                        startActivity(intent);
                        break;
                    case R.id.btn_no:
                        // Declining marks the adapter as waiting, redraws the tapped item, then
                        // sends a fixed plain-text reply as msgType 1.
                        mAdapter.setIsWait(true);
                        mAdapter.notifyItemChanged(mPosition);
                        Map map = new HashMap();
                        MsgContentBean msgBean = new MsgContentBean();
                        msgBean.setMsg("不好意思,暂不考虑。");
                        map.put("msgContent", GsonUtil.toJson(msgBean));
                        map.put("msgType", 1);
                        map.put("viewId", viewId);
                        sentMsg(map);
                        break;
                    case R.id.btn_send_corporation:
                        mSubscribeDialog.show();
                        break;
                    case R.id.btn_cooperation:
                        CreateContractActivity.startMe(mContext, mMsgBody.getCooperationId());
                        break;
                    case R.id.chat_item_content_text:
                    case R.id.chat_item_content_text_left:
                        //查看合同
                        if (message.getItemType() == 11) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mMsgBody.getCooperationId());
                            AuditContactActivity.startMe(mContext, bundle);
                        }
                        break;
                    case R.id.chat_item_layout_content:
                    case R.id.chat_item_layout_content_left:
                        //查看位置
                        MapUtils.getSelectMapPicker(mContext, mMsgBody.getLat(), mMsgBody.getLon(), mMsgBody.getAddress()).show();
                        break;
                }
            }
        });

        // With fromType -1 the input area stays hidden until the skip-type response decides what
        // to show; every other fromType shows it right away.
        if (from == -1) {
            viewId = mId;
            supplierCheckViewSkipType();
        } else {
            mRlChat.setVisibility(View.VISIBLE);
        }

        // The permission result may lead to supplierCooperationDetail. The card is appended only
        // if isSubscribe is already true when the first chat page returns.
        if (from == 113) {
            isHasPermission();
            initSubscribeDialog();
        }
        mIvShop.setVisibility(View.VISIBLE);
        mIvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For fromType -1 the page type comes from mChatType: 2 opens type "2", and 3 or 4
                // open type "3"; for example mChatType 4 opens companyId as type "3".
                if (from == -1) {
                    if (mChatType == 2) {
                        UiHelper.toCompanyDetail(mContext, mCompanyId + "", "2", "COST_EFFECTIVE", "find");
                    } else if (mChatType == 3 || mChatType == 4) {
                        UiHelper.toCompanyDetail(mContext, mCompanyId + "", "3", "COST_EFFECTIVE", "find");
                    } else if (mChatType == 2) {
                        UiHelper.toCompanyDetail(mContext, mCompanyId + "", "2", "COST_EFFECTIVE", "find");
                    }
                } else {
                    // For other fromType values the counterpart is mId: 113 and 3 open type "3",
                    // everything else type "2".
                    if (from == 113 || from == 3) {
                        //装饰公司
                        UiHelper.toCompanyDetail(mContext, mId, "3", "COST_EFFECTIVE", "find");

                    } else {
                        UiHelper.toCompanyDetail(mContext, mId, "2", "COST_EFFECTIVE", "find");
                    }
                }
            }
        });
        // Starts the chain that resolves viewId, loads the first page and then starts polling.
        getChatMsgListData();
    }

    /**
     * Asks the server about a fixed permission name; only a true answer goes on to fetch the
     * cooperation detail.
     */
    private void isHasPermission() {
        ApiUtil.getApi().isHasPermission("商城管理")
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void receiveResult(Boolean aBoolean) {
                        if (aBoolean) {
                            supplierCooperationDetail();
                        }
                    }
                });
    }

    private void supplierCooperationDetail() {
        getLifeObservable(ApiUtil.getApi().decorationCooperationDetail(mId))
                .subscribe(new BaseObserver<SupplierCooperationBean>(mContext) {
                    @Override
                    public void receiveResult(SupplierCooperationBean bean) {
                        // Any other status leaves isSubscribe false and the goods bean unchanged;
                        // the count is copied into the bean as a string.
                        if (bean.getCooStatus() == 1) {
                            isSubscribe = true;
                            mGoodsDetailBean.setCooperationNum(bean.getNumberCooperation() + "");
                        }
                    }
                });
    }

    /**
     * Bottom-sheet form with the company name and the phone prefilled from the stored "phone"
     * value; its bottom row is hidden.
     */
    private void initSubscribeDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subscribe, null, false);
        mSubscribeDialog = new BaseBottomSheetDialog(mContext)
                .setTitle("")
                .setView(view);
        TextView tvName = view.findViewById(R.id.tv_company_name);
        EditText etPhone = view.findViewById(R.id.et_phone);
        LinearLayout llBottom = view.findViewById(R.id.ll_bottom);
        llBottom.setVisibility(View.GONE);
        tvName.setText(mName);
        etPhone.setText(SpUtil.getValue("phone"));
        view.findViewById(R.id.tv_subscribe).setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            if (phone.isEmpty()) {
                ToastUtil.showShortToast("请输入手机号");
            } else {
                // A number containing "*" is replaced by the stored "phone" value and sent without
                // the format check; any other number must pass the China phone check.
                if (phone.contains("*")) {
                    phone = SpUtil.getValue("phone");
                    subscribe(phone);
                } else {
                    if (!RegexUtils.isChinaPhoneLegal(phone)) {
                        ToastUtil.showShortToast("手机号格式不正确");
                    } else {
                        subscribe(phone);
                    }
                }
            }
        });
    }

    /**
     * Closes the sheet first, then posts the service phone, mId and the chosen phone; the returned
     * cooperation id is put into the goods bean before sendCorporation serializes it.
     */
    private void subscribe(String phone) {
        mSubscribeDialog.dismiss();
        Map<String, String> map = new HashMap<>();
        map.put("contacts", mGoodsDetailBean.getServicePhone());
        map.put("decorationId", mId);
        map.put("phone", phone);
        getLifeObservable(ApiUtil.getApi().cooperationDecoration(map))
                .subscribe(new BaseObserver<CooperationDecorationBean>(mContext) {
                    @Override
                    public void receiveResult(CooperationDecorationBean bean) {
                        mGoodsDetailBean.setCooperationId(bean.getCooperationId());
                        sendCorporation();
                    }
                });
    }

    /**
     * skipType 0 shows the input area, and the share/quit button when chatType is 3. Type 1 marks
     * the adapter waiting and shows the access button. Type 3 does the same but greys out the
     * button, makes it unclickable and hides the quit button. Other values change nothing.
     */
    private void supplierCheckViewSkipType() {
        getLifeObservable(ApiUtil.getApi().supplierCheckViewSkipType(viewId))
                .subscribe(new BaseObserver<ChatSkipBean>(mContext, false) {
                    @Override
                    public void receiveResult(ChatSkipBean bean) {
                        mChatType = bean.getChatType();
                        switch (bean.getSkipType()) {
                            case 0:
                                mRlChat.setVisibility(View.VISIBLE);
                                if (bean.getChatType() == 3)
                                    mIbShare.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                mAdapter.setIsWait(true);
                                mBtn.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                mIbShare.setVisibility(View.GONE);
                                mAdapter.setIsWait(true);
                                mBtn.setVisibility(View.VISIBLE);
                                mBtn.setClickable(false);
                                mBtn.setTextColor(mContext.getResources().getColor(R.color.color_999));
                                mBtn.setBackgroundResource(R.drawable.shape_light_gray_angle);
                                break;
                        }
                    }
                });
    }

    /**
     * Sends the goods bean, including the cooperation id just stored, as a type 6 card.
     */
    private void sendCorporation() {
        Map<String, Object> map = new HashMap<>();
        map.put("msgContent", GsonUtil.toJson(mGoodsDetailBean));
        map.put("msgType", 6);
        map.put("viewId", viewId);
        sentMsg(map);
    }

    /**
     * Called by the timer. It appends messages newer than latestMsgId, scrolls to the last one and
     * moves latestMsgId forward; for example, with latestMsgId "a" and a reply [b, c], latestMsgId
     * becomes "c" and the next tick asks for messages after "c".
     */
    private void queryCustomerNewMsg() {
        getLifeObservable(ApiUtil.getApi().querySupplierNewMsg(viewId, latestMsgId))
                .subscribe(new BaseObserver<List<Message>>(mContext, false) {
                    @Override
                    public void receiveResult(List<Message> data) {
                        if (data != null) {
                            if (data.size() > 0) {
                                mAdapter.addData(data);
                                mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        if (data != null && data.size() > 0) {
                            latestMsgId = data.get(data.size() - 1).getId();
                        }
                    }
                });
    }

    /**
     * On page 1 this replaces the list, sets latestMsgId and starts polling. Later pages are
     * inserted at index 0 and stop the refresh spinner. Both paths move endId to the first item.
     */
    private void queryCustomerChatMsg() {
        getLifeObservable(ApiUtil.getApi().querySupplierChatMsgListByViewIdPage(viewId, endId))
                .subscribe(new BaseObserver<List<Message>>(mContext) {
                    @Override
                    public void receiveResult(List<Message> data) {
                        if (page == 1) {
                            // The card is a local message with msgType 113 holding the goods bean;
                            // it is never sent to the server.
                            if (from == 113 && isSubscribe) {
                                Message message = new Message();
                                message.setMsgType(from);
                                message.setMsgContent(GsonUtil.toJson(mGoodsDetailBean));
                                data.add(message);
                            }
                            mAdapter.setNewData(data);
                            mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
                            if (from == 113 && isSubscribe) {
                                if (data != null && data.size() > 1) {
                                    // For from 113 with the card added, the last list entry is the locally
                                    // appended card, so the newest server id is the one before it;
                                    // a page with a single entry leaves latestMsgId unchanged.
                                    latestMsgId = data.get(data.size() - 2).getId();
                                }
                            } else {
                                // Without the card the newest id is the last entry; for a page of
                                // 5 messages that is index 4.
                                if (data != null && data.size() > 1) {
                                    latestMsgId = data.get(data.size() - 1).getId();
                                }
                            }
                            // Runs only for the page-1 response, so one timer is started.
                            startMediaTimer();
                        } else {
                            mAdapter.addData(0, data);
                            mSwipeRefresh.setRefreshing(false);
                        }
                        if (data != null && data.size() > 0) {
                            // The first entry is the oldest message shown, so the next
                            // pull-to-refresh asks for messages before it.
                            endId = data.get(0).getId();
                        }
                    }
                });
    }

    /**
     * Loads the quick-reply list; the response replaces everything in mTermAdapter.
     */
    private void getQueryTerm() {
        getLifeObservable(ApiUtil.getApi().queryUserUsefulSpeackList())
                .subscribe(new BaseObserver<List<TermListBean>>(mContext, false) {
                    @Override
                    public void receiveResult(List<TermListBean> data) {
                        mTermAdapter.setNewData(data);
                    }
                });

    }

    /**
     * For fromType 113 or 3 the viewId first comes from a session request made with mId, and the
     * first page loads only after it arrives; otherwise the existing viewId is used directly.
     */
    private void getChatMsgListData() {
        if (from == 113 || from == 3) {
            mObservable = ApiUtil.getApi().interSupplierWithDecorationChatView(mId);
            getLifeObservable(mObservable)
                    .subscribe(new BaseObserver<QuerySessionBean>(mContext, false) {
                        @Override
                        public void receiveResult(QuerySessionBean bean) {
                            viewId = bean.getViewId();
                            queryCustomerChatMsg();
                        }
                    });
        } else {
            queryCustomerChatMsg();
        }
    }

    /**
     * 窗口可见时获取新数据
     */
    private void startMediaTimer() {
        //更新获取新消息
        Observable.interval(2, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can stop the polling.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        // interval(2, 1) first fires after 2 seconds and then every second. A tick
                        // fetches only when Utils.getAppState returns 100; other ticks are skipped
                        // but the timer keeps running.
                        if (Utils.getAppState(mContext) == 100) {
                            queryCustomerNewMsg();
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
     * Sets up the message list and the inline quick-reply list. The same mTermAdapter is later
     * attached to the dialog list in initPoiView.
     */
    protected void initContent() {
        initChatUi();
        mAdapter = new ChatAdapter(this, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvChat.setLayoutManager(layoutManager);
        mRvChat.setAdapter(mAdapter);
        mSwipeRefresh.setOnRefreshListener(this);

        mRvTerm.setLayoutManager(new LinearLayoutManager(this));
        mTermAdapter = new BaseQuickAdapter<TermListBean, BaseViewHolder>(R.layout.item_text) {
            @Override
            protected void convert(BaseViewHolder helper, TermListBean item) {
                helper.setText(R.id.tv_text, item.getSpeakContent());
            }
        };
        // Shown in place of the replies whenever the list is empty.
        mTermAdapter.setEmptyView(UiHelper.getEmptyView(this, R.drawable.pic_commom_empty, "添加常用的快捷回复,提高沟通效率", "", null));
        mRvTerm.setAdapter(mTermAdapter);
        mTermAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a reply replaces the input text without sending it, and closes the
                // dialog if it has been created.
                TermListBean bean = (TermListBean) mTermAdapter.getData().get(position);
                mEtInput.setText(bean.getSpeakContent());
                if (mTermDialog != null) {
                    mTermDialog.dismiss();
                }

            }
        });
        mRvTerm.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot scroll further down, so
                // stopping at the bottom opens the full reply dialog.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!mRvTerm.canScrollVertically(1)) {
                        //滑到底
                        initPoiView();
                    }
                }
            }
        });
    }

    /**
     * The dialog is built once and reused on later calls. Its height is screen height / 6 * 5 in
     * integer math, e.g. 2000 gives 333 * 5 = 1665.
     */
    private void initPoiView() {
        if (mTermDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_term, null, false);
            mTermDialog = new BaseBottomSheetDialog(mContext, false)
                    .setView(view)
                    .hideBt();
            mTermDialog.setPeekHeight(Utils.getScreenHeight(mContext) / 6 * 5);
            mTermDialog.setMaxHeight(Utils.getScreenHeight(mContext) / 6 * 5);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            ImageView ivCancle = view.findViewById(R.id.iv_cancle);
            LinearLayout tvOk = view.findViewById(R.id.ll_add);
            LinearLayout llManage = view.findViewById(R.id.ll_mange);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddTermActivity.startMe(ChatActivity.this);
                    mTermDialog.dismiss();
                }
            });
            llManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ManageTermActivity.startMe(ChatActivity.this);
                    mTermDialog.dismiss();
                }
            });
            ivCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTermDialog.dismiss();
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The dialog list shares the inline list's adapter, so a reload or reply tap works the
            // same in both.
            recyclerView.setAdapter(mTermAdapter);
        }

        mTermDialog.show();
    }

    /**
     * 初始化聊天ui
     */
    private void initChatUi() {
        // Binds the input, send button and bottom panels (emoji, language, add, quick reply) to
        // the helper that switches between them.
        ChatUiHelper mUiHelper = ChatUiHelper.with(this);
        mUiHelper.bindContentLayout(mLlContent)
                .bindttToSendButton(mBtnSend)
                .bindEditText(mEtInput)
                .bindBottomLayout(mRlBottomLayout)
                .bindEmojiLayout(mLlEmotion)
                .bindLanguageLayout(mLlanguage)
                .bindAddLayout(mLlAdd)
                .bindToAddButton(mIvMore)
                .bindToTermButton(mIvUseful)
                .bindToEmojiButton(mIvEmo)
                .bindEmojiData();
        /**
         * 底部区域的切换会使RecycleView的大小改变
         * 在确认键盘高度之后,需要滚动到底部.
         */
        mRvChat.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A smaller bottom means the list shrank because the keyboard or a panel opened.
                // The scroll is posted so it runs after layout, and skipped when the list is
                // empty.
                if (bottom < oldBottom) {
                    mRvChat.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter.getItemCount() > 0)
                                mRvChat.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                        }
                    });
                }
            }
        });

        mRvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list closes panels and keyboard and resets both toggle icons;
                // returning false lets the list still scroll.
                mUiHelper.hideBottomLayout(false);
                mUiHelper.hideSoftInput();
                mIvUseful.setImageResource(R.drawable.icon_chat_cyy);
                mEtInput.clearFocus();
                ChatActivity.this.mIvEmo.setImageResource(R.drawable.icon_chat_emjor);
                return false;
            }
        });
    }

    /**
     * Ids not matched by a case in the switch below do nothing.
     */
    @OnClick({R.id.btn, R.id.btn_send, R.id.ll_add, R.id.ll_mange, R.id.iv_useful,
            R.id.rlPhoto, R.id.rlVideo, R.id.rlLocation, R.id.ib_share, 2131362984, 2131363127})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                supplierAccessCustomer();
                break;
            case R.id.btn_send:
                // An empty input is rejected with a toast, so no empty text message is sent.
                if (TextUtils.isEmpty(mEtInput.getText().toString())) {
                    ToastUtil.showShortToast("请输入聊天内容!");
                    return;
                }
                sendText();
                break;
            case R.id.ll_add:
                AddTermActivity.startMe(this);
                break;
            case R.id.ll_mange:
                ManageTermActivity.startMe(this);
                break;
            case R.id.iv_useful:
                isUseful = !isUseful;
                break;
            //加号点击选择
            case R.id.rlPhoto:
                // Picks up to 9 images with video turned off; the finished upload comes back
                // through onUpLoadPhotoVideoSuccess.
                isShowVideo = false;
                maxSize = 9;
                showChooseTypeDialog();
                break;
            case R.id.rlVideo:
                openCamera();
                break;
            case R.id.rlLocation:
                // The "chatLocation" tag matches the onGetLocation subscription, which sends the
                // chosen point.
                SelectPointActivity.startMe(mContext, "chatLocation");
                break;
            case R.id.ib_share:
                // The quit request runs first; the screen closes only when it succeeds.
                decorationQuitChat();
                break;
        }
    }

    private void decorationQuitChat() {
        getLifeObservable(ApiUtil.getApi().supplierQuitChat(mId))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        finish();
                    }
                });
    }

    /**
     * When the server accepts, the access button is hidden and the input area and quit button are
     * shown.
     */
    private void supplierAccessCustomer() {
        getLifeObservable(ApiUtil.getApi().supplierAccessCustomer(mId))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        mBtn.setVisibility(View.GONE);
                        mRlChat.setVisibility(View.VISIBLE);
                        mIbShare.setVisibility(View.VISIBLE);
                    }
                });

    }

    @Subscribe(tags = {@Tag("chatLocation")})
    public void onGetLocation(AreaBean bean) {
        // A null location is ignored. Otherwise it goes out as msgType 7, with the detailed
        // address as name and the full name as address.
        if (bean != null) {
            //发送位置
            Map<String, Object> map = new HashMap<>();
            MsgContentBean msgBean = new MsgContentBean();
            msgBean.setName(bean.getAddressDetail());
            msgBean.setAddress(bean.getFullName());
            msgBean.setLon(bean.getLongitude());
            msgBean.setLat(bean.getLatitude());
            map.put("msgContent", GsonUtil.toJson(msgBean));
            map.put("msgType", 7);
            map.put("viewId", viewId);
            sentMsg(map);
        }
    }

    @Subscribe(tags = {@Tag("ChatAcitity")})
    public void onGetData(ResultEvent resultEvent) {
        // The event's contents are not read: the redraw uses mPosition and the cooperation id
        // comes from mMsgBody, both from the last tapped message. Two requests are sent one after
        // the other: a text (type 1) and a type 11 contract notice.
        mAdapter.setIsWait(true);
        mAdapter.notifyItemChanged(mPosition);
        Map map = new HashMap();
        MsgContentBean msgBean = new MsgContentBean();
        msgBean.setMsg("我已准备好合同,请及时查看!");
        map.put("msgContent", GsonUtil.toJson(msgBean));
        map.put("msgType", 1);
        map.put("viewId", viewId);
        sentMsg(map);
        map = new HashMap();
        msgBean = new MsgContentBean();
        msgBean.setMsg("查看合同");
        msgBean.setCooperationId(mMsgBody.getCooperationId());
        map.put("msgContent", GsonUtil.toJson(msgBean));
        map.put("msgType", 11);
        map.put("viewId", viewId);
        sentMsg(map);
    }

    /**
     * Sends the goods bean as a type 5 link message.
     */
    private void sendLink() {
        Map<String, Object> map = new HashMap<>();
        map.put("msgContent", GsonUtil.toJson(mGoodsDetailBean));
        map.put("msgType", 5);
        map.put("viewId", viewId);
        sentMsg(map);
    }

    private void sendText() {
        Map<String, Object> map = new HashMap<>();
        MsgContentBean msgBean = new MsgContentBean();
        msgBean.setMsg(mEtInput.getText().toString());
        map.put("msgContent", GsonUtil.toJson(msgBean));
        map.put("msgType", 1);
        map.put("viewId", viewId);
        // The input is cleared before the request is made, whatever the result.
        mEtInput.setText("");
        sentMsg(map);
    }

    /**
     * The result is ignored; a sent message appears in the list only when the polling fetches it.
     */
    private void sentMsg(Map<String, Object> map) {
        getLifeObservable(ApiUtil.getApi().supplierSendMsg(map))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object data) {

                    }
                });
    }

    /**
     * Upload category passed to the base class.
     */
    @Override
    protected String getFileType() {
        return "userHeadImg";
    }

    @Override
    public void onRefresh() {
        // Once page is above 1, the response is prepended; endId ensures older messages are
        // fetched.
        page++;
        queryCustomerChatMsg();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling so no more ticks fire after the screen is gone, then leaves the event bus.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        RxBusUtil.unRegister(this);
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        Map<String, Object> map = new HashMap<>();
        MsgContentBean msgBean = new MsgContentBean();
        msgBean.setUrl(bean.getUrl());
        // Width and height are the base class's image size fields, sent as strings in a type 3
        // message.
        msgBean.setWidth("" + mImageWidth);
        msgBean.setHeight("" + mImageHeight);
        map.put("msgContent", GsonUtil.toJson(msgBean));
        map.put("msgType", 3);
        map.put("viewId", viewId);
        mEtInput.setText("");
        sentMsg(map);
    }
}
