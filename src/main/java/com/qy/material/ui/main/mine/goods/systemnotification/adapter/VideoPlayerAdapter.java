/*
 * Binds each VideoDetailBean to a full-page video row with counts, the company logo, a collapsible
 * caption and a looping player. Row state lives in the bean. The like button flips liked and
 * likeNum in place and notifies the OnVideoListener. The other controls are registered as child
 * clicks for the adapter's item-child listener. convertPayloads redraws only the view named by a
 * String payload, so the whole row is not bound again.
 */
package com.qy.material.ui.main.mine.goods.systemnotification.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jzvd.JZDataSource;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.listener.OnVideoListener;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.CollapsibleTextView;
import com.qy.material.widget.FullScreenVideoView;
import com.qy.material.widget.JZMediaAliyun;

import java.util.List;

public class VideoPlayerAdapter extends BaseQuickAdapter<VideoDetailBean, BaseViewHolder> {

    private Activity mContext;

    private OnVideoListener mListener;

    private OnCancelListener mCancelListener;

    /**
     * Only the value 2 has an effect: convert then swaps the share button's icon and clears its
     * label.
     */
    private int mType;

    public void setListener(OnVideoListener listener) {
        mListener = listener;
    }

    public void setCancelListener(OnCancelListener listener) {
        mCancelListener = listener;
    }

    public void setType(int type) {
        mType = type;
    }

    public VideoPlayerAdapter(List<VideoDetailBean> list, Activity context) {
        super(R.layout.item_video_player, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailBean item) {
        Log.d("EliTest", "convert: ");
        // In BaseViewHolder the second argument of setGone means visible, so the shop link count
        // is filled in but hidden.
        helper.setText(R.id.tv_like_num, Utils.formatBigNum(item.getLikeNum()))
                .setText(R.id.tv_comments_num, Utils.formatBigNum(item.getCommentNum()))
                .setText(R.id.tv_shop_link, Utils.formatBigNum(item.getGoodsLinkNum()))
                .setGone(R.id.tv_shop_link,false)
                .setText(R.id.tv_company_name, "@" + item.getCompanyName())
                .setText(R.id.tv_content, item.getTitle());
        MyTextView mTvShare = helper.getView(R.id.tv_share);

        CollapsibleTextView contentTv = helper.getView(R.id.tv_content);
        RelativeLayout root = helper.getView(R.id.layout_root);
        // The caption width is the screen width in pixels minus 100dp from dp2px; for example, a
        // 1080px screen at density 3 gives 1080 - 300 = 780px.
        contentTv.initWidth(mContext.getWindowManager().getDefaultDisplay().getWidth() - dp2px(mContext, 100));/**设置内容宽度*/
        contentTv.setMaxLines(2);                   /**设置缩起时最大显示 2 行*/
        contentTv.setHasAnimation(false);            /**设置是否显示动画*/
        contentTv.setCloseInNewLine(true);          /**设置收起是否另起一行显示*/
        contentTv.setOpenSuffixColor(mContext.getResources().getColor(R.color.color_999));         /**展开点击之后尾部字体的颜色*/
        contentTv.setCloseSuffixColor(mContext.getResources().getColor(R.color.color_999));        /**收起点击之后尾部字体的颜色*/
        contentTv.setOriginalText(item.getTitle());
        contentTv.setOpenAndCloseCallback(new CollapsibleTextView.OpenAndCloseCallback() {
            @Override
            public void onOpen() {
                root.setAlpha(0.8f);
            }

            @Override
            public void onClose() {
                root.setAlpha(1.0f);
            }
        });
        // getLayoutPosition is read at click time, not captured at bind time, so the reported
        // position stays correct after rows above are inserted or removed.
        contentTv.setOnClickListener(v -> {
            if (mCancelListener != null) mCancelListener.onCancel(helper.getLayoutPosition());
        });
        MyTextView mTvComments = helper.getView(R.id.tv_comments_num);
        // Recycled rows keep their old visibility, so both branches set it again from
        // SpUtil.getIsCheck() on every bind.
        if (SpUtil.getIsCheck()){
            mTvComments.setVisibility(View.GONE);
        }else {
            mTvComments.setVisibility(View.VISIBLE);
        }
        mTvShare.setDrawableTop(mType == 2 ? R.drawable.icon_more_white : R.drawable.icon_share_white_arrow);
        mTvShare.setText(mType == 2 ? "" : "分享");

        FullScreenVideoView videoPlayback = helper.getView(R.id.video_player);
        // The media address is the item's content appended to a fixed host prefix; looping
        // restarts the clip when it ends.
        JZDataSource jzDataSource = new JZDataSource("http://media.example/" + item.getContent(), "");
        jzDataSource.looping = true;
        // Screen mode 0 with JZMediaAliyun as the engine; the fullscreen button, progress bar and
        // time labels are then hidden.
        videoPlayback.setUp(jzDataSource, 0, JZMediaAliyun.class);
        videoPlayback.fullscreenButton.setVisibility(View.GONE);
        videoPlayback.progressBar.setVisibility(View.GONE);
        videoPlayback.currentTimeTextView.setVisibility(View.GONE);
        videoPlayback.totalTimeTextView.setVisibility(View.GONE);
        // Playback starts during bind only when the list holds exactly one item; with more items
        // convert does not start it.
        if (getData().size() == 1) {
            videoPlayback.startVideo();
        }
        GlideUtil.showWithUrl(item.getCompanylogo(), helper.getView(R.id.iv_user_head));
        GlideUtil.showWithUrl(item.getCompanylogo(), helper.getView(R.id.iv_logo));

        helper.getView(R.id.iv_user_head).setOnClickListener(v -> UiHelper.toCompanyDetail(mContext, item.getCompanyId(), item.getCompanyType() + "", "COST_EFFECTIVE", "find"));
        helper.getView(R.id.tv_like_num).setSelected(item.getLiked() == 1);
        // The follow button shows only while attentioned is 0.
        helper.setGone(R.id.ib_attention, item.getAttentioned() == 0 ? true : false);
        helper.setGone(R.id.iv_pay_later, false);
        MyTextView tvNum = helper.getView(R.id.tv_num);
        setNum(tvNum, item);
        // The listener is called before the toggle, so it sees the old liked state. The shown
        // count is taken from the old state, then liked flips and likeNum follows. For example,
        // liked 0 with likeNum 10 shows 11 and becomes liked 1, likeNum 11; a second tap shows 10
        // and returns to liked 0, likeNum 10.
        helper.getView(R.id.tv_like_num).setOnClickListener(v -> {
            if (mListener != null) mListener.onCancel(item);
            helper.getView(R.id.tv_like_num).setSelected(item.getLiked() == 1 ? false : true);
            helper.setText(R.id.tv_like_num, Utils.formatBigNum(item.getLiked() == 1 ? item.getLikeNum() - 1 : item.getLikeNum() + 1));
            item.setLiked(item.getLiked() == 1 ? 0 : 1);
            item.setLikeNum(item.getLiked() == 1 ? item.getLikeNum() + 1 : item.getLikeNum() - 1);
        });

        helper.addOnClickListener(R.id.rl_company, R.id.ib_attention, R.id.tv_comments_num, R.id.tv_shop_link, R.id.tv_share, R.id.tv_num);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, VideoDetailBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        if (payloads.size() > 0) {
            String payload = (String) payloads.get(0);
            switch (payload) {
                case "attention":
                    helper.setGone(R.id.ib_attention, item.getAttentioned() == 0 ? true : false);
                    break;
                case "like":
                    helper.setText(R.id.tv_like_num, Utils.formatBigNum(item.getLikeNum()));
                    helper.getView(R.id.tv_like_num).setSelected(item.getLiked() == 1);
                    break;
                case "comment":
                    helper.setText(R.id.tv_comments_num, Utils.formatBigNum(item.getCommentNum()));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The view is hidden when all four link counts are 0. Otherwise each non-zero count adds a
     * segment in the order PanoramaLinkNum, CaseLinkNum, RealCaseLinkNum, ModelProjectLinkNum, and
     * the first three segments end in a dot.
     */
    private void setNum(MyTextView numView, VideoDetailBean bean) {
        if (bean.getCaseLinkNum() == 0 && bean.getRealCaseLinkNum() == 0 && bean.getModelProjectLinkNum() == 0 && bean.getPanoramaLinkNum() == 0) {
            numView.setVisibility(View.GONE);
        } else {
            numView.setVisibility(View.VISIBLE);
            String text = "";
            if (bean.getPanoramaLinkNum() != 0)
                text += "  3D全景( " + bean.getPanoramaLinkNum() + ")  ·";
            if (bean.getCaseLinkNum() != 0)
                text += "  设计作品(" + bean.getCaseLinkNum() + ")  ·";
            if (bean.getRealCaseLinkNum() != 0)
                text += "  实景案例(" + bean.getRealCaseLinkNum() + ")  ·";
            if (bean.getModelProjectLinkNum() != 0)
                text += "  工程案例(" + bean.getModelProjectLinkNum() + ")";
            // If only CaseLinkNum is 2, the text ends in "·" and deleteDot cuts that one
            // character, keeping the spaces before it. If only ModelProjectLinkNum is set, there
            // is no dot to cut.
            numView.setText(deleteDot(text));
        }
    }

    public static String deleteDot(String text) {
        if (TextUtils.isEmpty(text))
            return "";
        else if (text.endsWith("·"))
            return text.substring(0, text.length() - 1);
        else return text;
    }

    /**
     * 根据手机的分辨率从dp的单位转成为px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;

        // Rounds half away from zero on both signs: at density 1.5, 3dp gives 4.5 + 0.5 = 5 and
        // -3dp gives -5, where adding 0.5 to -4.5 before the cast would give -4.
        if (dpValue < 0) return -(int) (-dpValue * scale + 0.5f);
        else return (int) (dpValue * scale + 0.5f);
    }

    public interface OnCancelListener {
        void onCancel(int position);
    }
}
