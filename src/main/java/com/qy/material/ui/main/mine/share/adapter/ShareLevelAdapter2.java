/*
 * Renders the level cards shown as pages of a youth banner carousel, one
 * ShareGradeBean.LevelListBean per page. onCreateHolder inflates item_share_level_recy2, and
 * BannerHolder looks up its views once. onBindView then fills the text and progress bar from the
 * item, and picks the background, icon, label, colours and frame animation by page position 0 to
 * 4. The caller passes the current level's sort value through setSort, and onBindView compares it
 * with each item to decide whether the label shows.
 */
package com.qy.material.ui.main.mine.share.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.bean.ShareGradeBean;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

//滚动展示
public class ShareLevelAdapter2 extends BannerAdapter<ShareGradeBean.LevelListBean, ShareLevelAdapter2.BannerHolder> {

    /**
     * Sort value of the current level. It stays 0 until setSort is called, so before then an
     * unlocked item whose own sort is 0 still shows its label.
     */
    private int  sort;
    /**
     * Kept from the constructor for resolving drawables and colours while binding.
     */
    private Context mContext;

    public ShareLevelAdapter2(Context context, List<ShareGradeBean.LevelListBean> data) {
        super(data);
        this.mContext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Uses the parent for layout params but does not attach, since the banner's RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_level_recy2, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindView(BannerHolder holder, ShareGradeBean.LevelListBean data, int position, int size) {

        // The first page has no previous level, so its left label is hidden; every later page
        // shows it.
        holder.tvLeft.setVisibility(0 == position ? View.GONE : View.VISIBLE);

        holder.tvDemand.setText("需" + data.getNextLevelNumUser() + "名好友购买服务");
        //未解锁或当前等级时显示标签
        holder.ivLabel.setVisibility(data.isIsUnlock() && sort != data.getSort() ? View.GONE : View.VISIBLE);
        // Float division keeps fractions: 3 of 10 users gives (int)(0.3 * 100) = 30, where integer
        // division would give 0. A zero target is guarded because 3 / 0f is Infinity, which would
        // cast to Integer.MAX_VALUE. Counts above the target, such as 15 of 10 giving 150, are
        // clamped by ProgressBar to its range.
        if (data.getNextLevelNumUser() != 0) {
            holder.bar.setProgress((int) ((float) data.getNumUser() / (float) data.getNextLevelNumUser() * 100));
        } else {
            holder.bar.setProgress( 0);
        }
        // Styling follows the adapter position rather than the item's data, so page n gets the
        // v(n+1) assets whatever its item holds. A position outside 0 to 4 matches no case and
        // leaves these views as a recycled holder last had them.
        switch (position) {
            case 4:
                holder.ivBg.setImageResource(R.drawable.v5_bg);
                // Each case chooses the unlocked or locked label art from isIsUnlock and sets
                // tvLeft to the previous level and tvRight to this one, e.g. position 4 reads v4
                // and v5. tvCount only gets its colour here; its text is not set in this method.
                holder.ivLabel.setBackground(mContext.getResources().getDrawable(data.isIsUnlock() ? R.drawable.v5_unlock : R.drawable.v5_not_unlocked));
                holder.ivGrade.setImageResource(R.drawable.v5_icon);
                holder.tvLeft.setText("v4");
                holder.tvRight.setText("v5");
                holder.tvDemand.setTextColor(ContextCompat.getColor(mContext, R.color.color_v5_text));
                holder.tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_v5_text));
                holder.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_v5_text));
                holder.tvCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_v5_text));
                holder.bar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bar_v5_bg));
                holder.ivAnimation.setBackgroundResource(R.drawable.animation_v5);
                break;
            case 3:
                holder.ivBg.setImageResource(R.drawable.v4_bg);
                holder.ivLabel.setBackground(mContext.getResources().getDrawable(data.isIsUnlock() ? R.drawable.v4_unlock : R.drawable.v4_not_unlocked));
                holder.ivGrade.setImageResource(R.drawable.v4_icon);
                holder.tvLeft.setText("v3");
                holder.tvRight.setText("v4");
                holder.tvDemand.setTextColor(ContextCompat.getColor(mContext, R.color.color_v4_text));
                holder.tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_v4_text));
                holder.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_v4_text));
                holder.tvCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_v4_text));
                holder.bar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bar_v4_bg));
                holder.ivAnimation.setBackgroundResource(R.drawable.animation_v4);
                break;
            case 2:
                holder.ivBg.setImageResource(R.drawable.v3_bg);
                holder.ivLabel.setBackground(mContext.getResources().getDrawable(data.isIsUnlock() ? R.drawable.v3_unlock : R.drawable.v3_not_unlocked));
                holder.ivGrade.setImageResource(R.drawable.v3_icon);
                holder.tvLeft.setText("v2");
                holder.tvRight.setText("v3");
                holder.tvDemand.setTextColor(ContextCompat.getColor(mContext, R.color.color_v3_text));
                holder.tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_v3_text));
                holder.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_v3_text));
                holder.tvCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_v3_text));
                holder.bar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bar_v3_bg));
                holder.ivAnimation.setBackgroundResource(R.drawable.animation_v3);
                break;
            case 1:
                holder.ivBg.setImageResource(R.drawable.v2_bg);
                holder.ivLabel.setBackground(mContext.getResources().getDrawable(data.isIsUnlock() ? R.drawable.v2_unlock : R.drawable.v2_not_unlocked));
                holder.ivGrade.setImageResource(R.drawable.v2_icon);
                holder.tvLeft.setText("v1");
                holder.tvRight.setText("v2");
                holder.tvDemand.setTextColor(ContextCompat.getColor(mContext, R.color.color_v2_text));
                holder.tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_v2_text));
                holder.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_v2_text));
                holder.tvCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_v2_text));
                holder.bar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bar_v2_bg));
                holder.ivAnimation.setBackgroundResource(R.drawable.animation_v2);
                break;
            case 0:
                holder.ivBg.setImageResource(R.drawable.v1_bg);
                holder.ivLabel.setBackground(mContext.getResources().getDrawable(data.isIsUnlock() ? R.drawable.v1_unlock : R.drawable.v1_not_unlocked));
                holder.ivGrade.setImageResource(R.drawable.v1_icon);
                // At position 0 both sides read v1, though the left one is already hidden by the
                // visibility set above.
                holder.tvLeft.setText("v1");
                holder.tvRight.setText("v1");
                holder.tvDemand.setTextColor(ContextCompat.getColor(mContext, R.color.color_v1_text));
                holder.tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_v1_text));
                holder.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_v1_text));
                holder.tvCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_v1_text));
                holder.bar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bar_v1_bg));
                holder.ivAnimation.setBackgroundResource(R.drawable.animation_v1);
                break;
        }

        // The cast relies on every animation_vN resource being an animation list; any other
        // drawable type would throw ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) holder.ivAnimation.getBackground();
        // setBackgroundResource returns early when the same resource id is already set, so
        // rebinding the same position can return a drawable that is still running. start() does
        // nothing on a running AnimationDrawable, so the stop makes it restart from its first
        // frame.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();
        // Clearing one-shot after start still takes effect because it is read as each frame
        // advances, so the animation loops instead of halting on its last frame.
        animationDrawable.setOneShot(false);
    }

    /**
     * Only stores the value; pages that are already bound pick it up only after the adapter is
     * notified of a change and rebinds them.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Holds the nine child views of one page, looked up once per inflated layout so that binding
     * repeats no findViewById calls.
     */
    public static class BannerHolder extends RecyclerView.ViewHolder {
        ImageView ivLabel;
        SelfAdaptionImageView ivBg;
        ImageView ivGrade;
        TextView tvDemand;
        TextView tvLeft;
        TextView tvRight;
        TextView tvCount;
        ProgressBar bar;
        ImageView ivAnimation;

        public BannerHolder(View view) {
            super(view);
            ivLabel = view.findViewById(R.id.iv_label);
            ivBg = view.findViewById(R.id.iv_bg);
            ivGrade = view.findViewById(R.id.iv_grade);
            tvDemand = view.findViewById(R.id.tv_demand);
            tvLeft = view.findViewById(R.id.tv_left);
            tvRight = view.findViewById(R.id.tv_right);
            tvCount = view.findViewById(R.id.tv_count);
            bar = view.findViewById(R.id.bar);
            ivAnimation = view.findViewById(R.id.iv_animation);
        }
    }
}
