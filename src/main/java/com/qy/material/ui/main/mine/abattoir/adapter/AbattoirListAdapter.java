/*
 * Binds each duel row of a list. It first resets every reused view to a neutral look, then applies
 * the duel's status, type label, vote state, comment previews or team grids, and the avatar stacks
 * for both sides. Vote taps in the running status change the item's counts in place, rebind the
 * row through notifyItemChanged, and send the vote with saveZan, which posts an "addDuel"
 * ResultEvent on success. In the upcoming status, a countdown moves the item to running when it
 * ends and rebinds the row the same way.
 */
package com.qy.material.ui.main.mine.abattoir.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AbattoirListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.CountDownUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.PileLayout;

import java.util.List;

/**
 * The left side of each row belongs to the creating team (create like count, create invite list),
 * and the right side belongs to the accepting team.
 */
public class AbattoirListAdapter extends BaseQuickAdapter<AbattoirListBean, BaseViewHolder> {

    public AbattoirListAdapter(@Nullable List<AbattoirListBean> data) {
        super(R.layout.item_abattoit_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AbattoirListBean item) {
        ProgressBar pb = helper.getView(R.id.pb);
        PileLayout pileLayout1 = helper.getView(R.id.pile_layout1);
        PileLayout pileLayout2 = helper.getView(R.id.pile_layout2);
        // Grey is the default bar, and only status 2 switches it to yellow below. It must be reset
        // here because a holder may be reused from a running duel.
        pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.shape_progress_bar_grey));
        // Every row starts with grey vote icons and counts, no vote listeners, and both comment
        // lines hidden. Holders are reused, so without this a row would keep another duel's
        // highlight or click handlers. iv_hg_1 shows only when whichWin is 1, iv_hg_2 only when it
        // is 2, and the countdown block only for status 1.
        helper.setText(R.id.tv_title, item.getDuelContent())
                .setBackgroundRes(R.id.tv_right_state, R.drawable.icon_abattoir_right_g)
                .setImageResource(R.id.iv_assist_l, R.drawable.icon_assist_g)
                .setImageResource(R.id.iv_assist_r, R.drawable.icon_assist_g)
                .setTextColor(R.id.tv_support_left, mContext.getResources().getColor(R.color.color_999))
                .setTextColor(R.id.tv_support_right, mContext.getResources().getColor(R.color.color_999))
                .setOnClickListener(R.id.iv_assist_l, null)
                .setOnClickListener(R.id.iv_assist_r, null)
                .setGone(R.id.tv_comment1, false)
                .setGone(R.id.tv_comment2, false)
                .setGone(R.id.iv_hg_1, item.getWhichWin() == 1)
                .setGone(R.id.iv_hg_2, item.getWhichWin() == 2)
                .setGone(R.id.ll_count_time, item.getDuelStatue() == 1)
                .setText(R.id.tv_time, item.getStartTime() + " ~ " + item.getEndTime())
                .setText(R.id.tv_support_left, "支持 " + item.getCreateLikeCount())
                .setText(R.id.tv_support_right, item.getAcceptLikeCount() + " 支持")
                .setText(R.id.tv_junfen, Html.fromHtml("胜者均分 <font " + " color='#2E99A4'><strong>" + item.getDuelMib() + "</strong></font> 米币"));
        // Without vote listeners, taps on the icons reach the row again.
        helper.getView(R.id.iv_assist_l).setClickable(false);
        helper.getView(R.id.iv_assist_r).setClickable(false);
        // Status 1 counts down to the start, and 2 is running, the only status that attaches vote
        // listeners. Statuses 3 and 4 share one state icon and 5 has its own; any other value
        // keeps the neutral look.
        switch (item.getDuelStatue()) {
            case 1:
                helper.setImageResource(R.id.iv_state, R.drawable.icon_abattoir_djs)
                        .setBackgroundRes(R.id.tv_right_state, R.drawable.icon_abattoir_right_p);
                // When the countdown to the start time ends, the item is marked status 2 and
                // rebound. convert then runs again and takes the running branch with vote
                // listeners.
                CountDownUtils.startCountDown((TextView) helper.getView(R.id.tv_count_down), TimeUtils.getDistance2(item.getStartTime()),
                        () -> {
                            item.setDuelStatue(2);
                            notifyItemChanged(helper.getLayoutPosition());
                        });
                break;
            case 2:
                helper.setImageResource(R.id.iv_state, R.drawable.icon_abattoir_bolt)
                        .setBackgroundRes(R.id.tv_right_state, R.drawable.icon_abattoir_right_p);
                pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.shape_progress_bar_yellow));
                helper.setOnClickListener(R.id.iv_assist_l, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // likedType 1 means the user backs the left side, 2 the right side, and
                        // any other value means no vote. Tapping left while already on the left
                        // withdraws the vote (type 3). Tapping left while on the right moves the
                        // vote, e.g. counts 5 and 3 with type 2 become 6 and 2 with type 1.
                        if (item.getLikedType() == 1) {
                            item.setLikedType(3);
                            item.setCreateLikeCount(item.getCreateLikeCount() - 1);
                        } else if (item.getLikedType() == 2) {
                            item.setCreateLikeCount(item.getCreateLikeCount() + 1);
                            item.setAcceptLikeCount(item.getAcceptLikeCount() - 1);
                            item.setLikedType(1);
                        } else {
                            item.setCreateLikeCount(item.getCreateLikeCount() + 1);
                            item.setLikedType(1);
                        }
                        // Counts change locally before the request is sent, and rebinding redraws
                        // the counts and the highlighted side. saveZan gets 1 both when casting
                        // and when withdrawing the left vote.
                        notifyItemChanged(helper.getLayoutPosition());
                        saveZan(item.getId(), 1);
                    }
                });
                helper.setOnClickListener(R.id.iv_assist_r, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This mirrors the left handler: a second tap on the right withdraws, and
                        // a tap while on the left moves the vote, e.g. 5 and 3 with type 1 become
                        // 4 and 4 with type 2.
                        if (item.getLikedType() == 2) {
                            item.setAcceptLikeCount(item.getAcceptLikeCount() - 1);
                            item.setLikedType(3);
                        } else if (item.getLikedType() == 1) {
                            item.setCreateLikeCount(item.getCreateLikeCount() - 1);
                            item.setAcceptLikeCount(item.getAcceptLikeCount() + 1);
                            item.setLikedType(2);
                        } else {
                            item.setAcceptLikeCount(item.getAcceptLikeCount() + 1);
                            item.setLikedType(2);
                        }
                        notifyItemChanged(helper.getLayoutPosition());
                        saveZan(item.getId(), 2);
                    }
                });
                break;

            case 3:
            case 4:
                helper.setImageResource(R.id.iv_state, R.drawable.icon_abattoir_yjs);
                break;

            case 5:
                helper.setImageResource(R.id.iv_state, R.drawable.icon_abattoir_yjj);
                break;
        }
        // Types 1, 2 and 3 map to the performance, satisfaction and daily labels.
        if (item.getType() == 1) helper.setText(R.id.tv_right_state, "业绩");
        else if (item.getType() == 2) helper.setText(R.id.tv_right_state, "满意度");
        else if (item.getType() == 3) helper.setText(R.id.tv_right_state, "日常");

        // Highlights the side the user backs; the grey defaults set above already cover the
        // no-vote case.
        if (item.getLikedType() == 1) {
            helper.setImageResource(R.id.iv_assist_l, R.drawable.icon_assist_p)
                    .setTextColor(R.id.tv_support_left, mContext.getResources().getColor(R.color.colorMain));
        } else if (item.getLikedType() == 2) {
            helper.setImageResource(R.id.iv_assist_r, R.drawable.icon_assist_p)
                    .setTextColor(R.id.tv_support_right, mContext.getResources().getColor(R.color.colorMain));
        }
        // Collapsed rows show at most two comment previews. The loop walks the whole list, but
        // only indexes 0 and 1 fill a line, each shown as a dark username followed by the comment
        // text.
        if (!item.isShowComment()) {
            if (item.getCommentList() != null && item.getCommentList().size() > 0) {
                for (int i = 0; i < item.getCommentList().size(); i++) {
                    if (i == 0)
                        helper.setGone(R.id.tv_comment1, true)
                                .setText(R.id.tv_comment1,
                                        Html.fromHtml("<font ><font color='#333333'>" + item.getCommentList().get(i).getUsername() + ": </font>" + item.getCommentList().get(i).getCommentContent() + "</font>"));
                    if (i == 1)
                        helper.setGone(R.id.tv_comment2, true)
                                .setText(R.id.tv_comment2,
                                        Html.fromHtml("<font ><font color='#333333'>" + item.getCommentList().get(i).getUsername() + ": </font>" + item.getCommentList().get(i).getCommentContent() + "</font>"));
                }
            }
        } else {
            // Expanded rows show both teams instead, with member counts in the headers and a
            // five-column avatar grid per team. Each grid is told whether its side is the winner.
            helper.setGone(R.id.ll_challenge, item.isShowComment())
                    .setText(R.id.tv_z, "挑战方(" + item.getCreateInviteUserList().size() + ")")
                    .setText(R.id.tv_b, "被挑战方(" + item.getAcceptInviteUserList().size() + ")");
            RecyclerView rv_z = helper.getView(R.id.rv_z);
            RecyclerView rv_b = helper.getView(R.id.rv_b);
            rv_z.setLayoutManager(new GridLayoutManager(mContext, 5));
            rv_z.setAdapter(new AbattoirChallengeImgAdapter(item.getCreateInviteUserList(), item.getWhichWin() == 1));
            rv_b.setLayoutManager(new GridLayoutManager(mContext, 5));
            rv_b.setAdapter(new AbattoirChallengeImgAdapter(item.getAcceptInviteUserList(), item.getWhichWin() == 2));
        }

        // Avatar stacks are rebuilt from scratch on every bind, because views added for a previous
        // item stay in a reused PileLayout.
        pileLayout1.removeAllViews();
        pileLayout2.removeAllViews();
        if (item.getCreateInviteUserList() != null && item.getCreateInviteUserList().size() > 0)
            for (int i = 0; i < item.getCreateInviteUserList().size(); i++) {
                // Before the start (status 1), only invitees who accepted appear, with no count
                // limit. Otherwise the first four avatars are shown, and index 4 adds a fixed
                // icon_abattoir_m image and stops. For example, six members give four avatars plus
                // that image, while exactly four give just four avatars.
                if (item.getDuelStatue() == 1) {
                    if (item.getCreateInviteUserList().get(i).isAccpeted()) {
                        ImageView imageV = getImageView(pileLayout1);
                        GlideUtil.showWithUrl(item.getCreateInviteUserList().get(i).getHeadImgUrl(), imageV);
                        pileLayout1.addView(imageV);
                    }
                } else {
                    if (i == 4) {
                        ImageView img = getImageView(pileLayout1);
                        img.setImageResource(R.drawable.icon_abattoir_m);
                        pileLayout1.addView(img);
                        break;
                    }
                    ImageView imageV = getImageView(pileLayout1);
                    GlideUtil.showWithUrl(item.getCreateInviteUserList().get(i).getHeadImgUrl(), imageV);
                    pileLayout1.addView(imageV);
                }
            }
        if (item.getAcceptInviteUserList() != null) {
            if (item.getAcceptInviteUserList().size() > 0) {
                for (int i = 0; i < item.getAcceptInviteUserList().size(); i++) {
                    if (item.getDuelStatue() == 1) {
                        if (item.getAcceptInviteUserList().get(i).isAccpeted()) {
                            ImageView imageV = getImageView(pileLayout2);
                            GlideUtil.showWithUrl(item.getAcceptInviteUserList().get(i).getHeadImgUrl(), imageV);
                            pileLayout2.addView(imageV);
                        }
                    } else {
                        if (i == 4) {
                            ImageView img = getImageView(pileLayout2);
                            img.setImageResource(R.drawable.icon_abattoir_m);
                            pileLayout2.addView(img);
                            break;
                        }
                        ImageView imageV = getImageView(pileLayout2);
                        GlideUtil.showWithUrl(item.getAcceptInviteUserList().get(i).getHeadImgUrl(), imageV);
                        pileLayout2.addView(imageV);
                    }
                }
            }
            // If the accepting side added no avatar, for example because the list is empty or
            // nobody has accepted before the start, the icon_abattoir_wh image fills the stack.
            // The creating side has no such fallback.
            if (pileLayout2.getChildCount() == 0) {
                ImageView imageV = getImageView(pileLayout2);
                imageV.setImageResource(R.drawable.icon_abattoir_wh);
                pileLayout2.addView(imageV);
            }

        }
    }

    //保存赞
    private void saveZan(String id, int likeType) {
        // Sends the vote for the duel id with likeType 1 for the left side or 2 for the right
        // side. Only a successful result posts the addDuel event through RxBusUtil.
        ApiUtil.getApi()
                .getSaveZan(id, likeType)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object o) {
                        RxBusUtil.postEvent(new ResultEvent("addDuel"));
                    }
                });
    }

    private ImageView getImageView(PileLayout pileLayout2) {
        // Inflates with the stack as parent so its layout params are resolved, but without
        // attaching. Callers add the view themselves after setting its image.
        return (ImageView) LayoutInflater.from(mContext)
                .inflate(R.layout.image_icons, pileLayout2, false);
    }


}
