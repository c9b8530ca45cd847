/*
 * Binds each full-screen video row: it queues the clip for preloading, builds a thumbnail sized to
 * the clip's shape, fills the counts, and sets up a two-line collapsible title. Likes toggle in
 * place and notify the OnVideoListener, a title tap reports its position to the OnCancelListener,
 * and the other buttons are registered as child clicks for the host to handle. convertPayloads
 * later rebinds only the like, comment or attention state named by the payload. mType is read at
 * bind time, so setType should come before rows bind, while the listeners are read only when a
 * click happens.
 */
package com.qy.material.ui.main.mine.video;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ScreenUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.listener.OnVideoListener;
import com.qy.material.ui.main.mine.video.dkplayer.cache.PreloadManager;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.CollapsibleTextView;

import java.util.List;

public class VideoPlayerAdapter2 extends BaseQuickAdapter<VideoDetailBean, BaseViewHolder> {
    private Activity mContext;
    private OnVideoListener mListener;
    private OnCancelListener mCancelListener;
    /**
     * A value of 2 swaps the share icon for a more icon with no label. Every other value keeps the
     * share icon and text.
     */
    private int mType;

    public void setListener(OnVideoListener listener) {
        mListener = listener;
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    public void setType(int type) {
        mType = type;
    }

    public VideoPlayerAdapter2(List<VideoDetailBean> list, Activity activity) {
        super(R.layout.item_video_player2, list);
        mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoDetailBean item) {
        // The preload task is keyed by layout position. The same prefix plus item content also
        // feeds the thumbnail.
        int position = holder.getLayoutPosition();
        PreloadManager.getInstance(mContext).addPreloadTask("http://media.example/" + item.getContent(), position);
        ImageView ivThumb = holder.getView(R.id.iv_thumb);
        Utils.createVideoThumbnail("http://media.example/" + item.getContent(), bitmap -> {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Landscape frames take the screen width, with the height scaled to match. For
            // example, a 1920x1080 frame on a 1080-pixel-wide screen gets height 1080*1080/1920 =
            // 607 after integer division. Square and portrait frames fill the parent.
            if (width > height) {
                int reallyHeight = ScreenUtil.getScreenWidth(mContext) * height / width;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivThumb.getLayoutParams();
                layoutParams.width = ScreenUtil.getScreenWidth(mContext);
                layoutParams.height = reallyHeight;
                ivThumb.setLayoutParams(layoutParams);
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivThumb.getLayoutParams();
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                ivThumb.setLayoutParams(layoutParams);
            }
            ivThumb.setImageBitmap(bitmap);
        });
        // setGone with false hides tv_shop_link, so its count text is set but not shown.
        holder.setText(R.id.tv_like_num, Utils.formatBigNum(item.getLikeNum()))
                .setText(R.id.tv_comments_num, Utils.formatBigNum(item.getCommentNum()))
                .setText(R.id.tv_shop_link, Utils.formatBigNum(item.getGoodsLinkNum()))
                .setGone(R.id.tv_shop_link, false)
                .setText(R.id.tv_company_name, "@" + item.getCompanyName())
                .setText(R.id.tv_content, item.getTitle());
        MyTextView mShare = holder.getView(R.id.tv_share);
        CollapsibleTextView mTvContent = holder.getView(R.id.tv_content);
        RelativeLayout mLayoutRoot = holder.getView(R.id.layout_root);
        // The title may span the display width minus 100dp and collapses to two lines without
        // animation.
        int maxWidth = mContext.getWindowManager().getDefaultDisplay().getWidth() - dp2px(mContext, 100);
        mTvContent.initWidth(maxWidth);
        mTvContent.setMaxLines(2);
        mTvContent.setHasAnimation(false);
        mTvContent.setCloseInNewLine(true);
        mTvContent.setOpenSuffixColor(mContext.getResources().getColor(R.color.color_999));
        mTvContent.setCloseSuffixColor(mContext.getResources().getColor(R.color.color_999));
        mTvContent.setOriginalText(item.getTitle());
        // Expanding the title dims the whole row to 80% opacity, and collapsing it restores full
        // opacity.
        mTvContent.setOpenAndCloseCallback(new CollapsibleTextView.OpenAndCloseCallback() {
            @Override
            public void onOpen() {
                mLayoutRoot.setAlpha(0.8f);
            }

            @Override
            public void onClose() {
                mLayoutRoot.setAlpha(1f);
            }
        });
        mTvContent.setOnClickListener(v -> {
            if (mCancelListener != null) {
                mCancelListener.onCancel(holder.getLayoutPosition());
            }
        });
        MyTextView commNum = holder.getView(R.id.tv_comments_num);
        // The comment count is hidden whenever SpUtil's check flag is set.
        if (SpUtil.getIsCheck()) {
            commNum.setVisibility(View.GONE);
        } else {
            commNum.setVisibility(View.VISIBLE);
        }
        mShare.setDrawableTop(mType != 2 ? R.drawable.icon_share_white_arrow : R.drawable.icon_more_white);
        mShare.setText(mType != 2 ? "分享" : "");
        GlideUtil.showWithUrl(item.getCompanylogo(), (ImageView) holder.getView(R.id.iv_user_head));
        GlideUtil.showWithUrl(item.getCompanylogo(), (ImageView) holder.getView(R.id.iv_logo));
        holder.getView(R.id.iv_user_head).setOnClickListener(v -> UiHelper.toCompanyDetail(mContext, item.getCompanyId(), item.getCompanyType() + "", "COST_EFFECTIVE", "find"));
        holder.getView(R.id.tv_like_num).setSelected(item.getLiked() == 1);
        // ib_attention is shown only while getAttentioned() returns 0. iv_pay_later is always
        // hidden.
        holder.setGone(R.id.ib_attention, item.getAttentioned() == 0);
        holder.setGone(R.id.iv_pay_later, false);
        MyTextView searchIng = holder.getView(R.id.tv_num);
        setNum(searchIng, item);
        // The view and the item are updated in place, with no adapter refresh. The shown count
        // comes from the old like state; then the state flips and likeNum follows the new state.
        // For example, liked 1 with 10 likes shows 9 and stores liked 0 with likeNum 9. Swapping
        // the last two steps would move the stored count the wrong way.
        holder.getView(R.id.tv_like_num).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel(item);
            }
            holder.getView(R.id.tv_like_num).setSelected(!(item.getLiked() == 1));
            holder.setText(R.id.tv_like_num, Utils.formatBigNum(item.getLiked() == 1 ? item.getLikeNum() - 1 : item.getLikeNum() + 1));
            item.setLiked(item.getLiked() == 1 ? 0 : 1);
            item.setLikeNum(item.getLiked() == 1 ? item.getLikeNum() + 1 : item.getLikeNum() - 1);
        });
        // These child views report through the adapter's item child click listener instead of
        // being handled here.
        holder.addOnClickListener(R.id.rl_company, R.id.ib_attention, R.id.tv_comments_num, R.id.tv_shop_link, R.id.tv_share, R.id.tv_num);
    }

    @Override
    protected void convertPayloads(BaseViewHolder holder, VideoDetailBean item, List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);
        // Only the first payload is read, and it must be a String. A name other than like, comment
        // or attention changes nothing.
        if (payloads.size() > 0) {
            String data = (String) payloads.get(0);
            switch (data) {
                case "like":
                    holder.setText(R.id.tv_like_num, Utils.formatBigNum(item.getLikeNum()));
                    holder.getView(R.id.tv_like_num).setSelected(item.getLiked() == 1);
                    break;
                case "comment":
                    holder.setText(R.id.tv_comments_num, Utils.formatBigNum(item.getCommentNum()));
                    break;
                case "attention":
                    holder.setGone(R.id.ib_attention, item.getAttentioned() == 0);
                    break;
            }
        }
    }

    /**
     * Builds the link summary only when one of the four link counts is non-zero, in the order
     * panorama, design works, real cases, project cases. The first three segments end with a
     * separator dot and the project segment does not. deleteDot then trims one trailing dot, so a
     * lone panorama count still ends in two spaces.
     */
    private void setNum(MyTextView searchIng, VideoDetailBean item) {
        if (item.getCaseLinkNum() != 0 || item.getRealCaseLinkNum() != 0 || item.getModelProjectLinkNum() != 0 || item.getPanoramaLinkNum() != 0) {
            searchIng.setVisibility(View.VISIBLE);
            String linkText = "";
            if (item.getPanoramaLinkNum() != 0) {
                linkText = "  3D全景(" + " " + item.getPanoramaLinkNum() + ")" + "  ·";
            }
            if (item.getCaseLinkNum() != 0) {
                linkText = linkText + "  设计作品" + "(" + item.getCaseLinkNum() + ")" + "  ·";
            }
            if (item.getRealCaseLinkNum() != 0) {
                linkText = linkText + "  实景案例" + "(" + item.getRealCaseLinkNum() + ")" + "  ·";
            }
            if (item.getModelProjectLinkNum() != 0) {
                linkText = linkText + "  工程案例" + "(" + item.getModelProjectLinkNum() + ")";
            }
            linkText = deleteDot(linkText);
            searchIng.setText(linkText);
        } else {
            searchIng.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty string for null or empty input. Otherwise it removes one trailing dot
     * character and keeps any spaces before it.
     */
    public static String deleteDot(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.endsWith("·")) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    /**
     * Receives the adapter position of the row whose title was tapped.
     */
    public interface OnCancelListener {
        void onCancel(int position);
    }

    /**
     * Converts dp to pixels using the screen density and rounds half away from zero. For example,
     * density 3 turns 100.2dp into 301 (300.6 + 0.5, truncated), and -1.5dp at density 1 becomes
     * -2.
     */
    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        if (dipValue < 0) {
            return -(int) (-dipValue * scale + 0.5f);
        } else {
            return (int) (dipValue * scale + 0.5f);
        }
    }
}
