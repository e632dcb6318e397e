/*
 * Renders the comments under one dynamic post, each with avatar, name, sex icon, text, relative
 * time and like count, plus an inline block of reply previews. Taps on the comment body, the like
 * label and the avatar are registered as child clicks for the owning screen. Taps on a reply
 * preview go to the ReplyListener from setReplyListener, and the extra row opens the full reply
 * screen for that comment and the stored post id. After a like request, the caller passes the new
 * count to toggleThumbUp, which flips the liked flag and redraws.
 */
package com.dorredor.boosterus.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.AllRelpiesActivity;
import com.dorredor.boosterus.bean.CommentDataBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentAdapter extends BaseQuickAdapter<CommentDataBean.RecordsBean, BaseViewHolder> {
    private String dynamicId;//动态Id
    private ReplyListener replyListener;
    /**
     * Holds only the drawable chosen for the row being bound; each convert call reassigns it.
     */
    private Drawable thumbUpDrawable;

    public DynamicCommentAdapter(String dynamicId) {
        super(R.layout.item_dynamic_comment, new ArrayList<>());
        this.dynamicId = dynamicId;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CommentDataBean.RecordsBean item) {
        LinearLayout reply = viewHolder.getView(R.id.ll_reply);
        View lineView = viewHolder.getView(R.id.view_line);
        TextView tvCommentContent = viewHolder.getView(R.id.tv_comment_content);
        viewHolder.addOnClickListener(R.id.con_comment);
        viewHolder.addOnClickListener(R.id.tv_dianzan);
        viewHolder.addOnClickListener(R.id.iv_head);

        // size() is called on the reply preview list directly, so the list must be non-null. An
        // empty list hides the reply block and shows the divider line instead.
        List<CommentDataBean.RecordsBean.CommentReplyVosBean> commentReplyVos = item.getCommentReplyVos();
        //回复总数
        int totalSize = item.getReplyCount();
        if (commentReplyVos.size() > 0) {
            lineView.setVisibility(View.GONE);
            reply.setVisibility(View.VISIBLE);
            // Holders are recycled, so reply rows added for an earlier comment are cleared before
            // new ones are inflated. Without this, rows from other comments would pile up.
            reply.removeAllViews();
            for (int i = 0; i < commentReplyVos.size(); i++) {
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_reply_layout, reply, false);
                TextView tvReply = contentView.findViewById(R.id.tv_reply_content);
                final String pid = commentReplyVos.get(i).getPid();
                final String userName = commentReplyVos.get(i).getUserName();
                final String commentsId = commentReplyVos.get(i).getCommentsId();
                final String userId = commentReplyVos.get(i).getUserId();
                final String comments = commentReplyVos.get(i).getComments();
                final String replyUserName = commentReplyVos.get(i).getReplyuserName();
                String reply_id = mContext.getResources().getString(R.string.reply);
                // A pid of "1" marks a reply made straight to the comment, shown as name:text with
                // the name coloured. Any other pid shows the name, the reply word, the replied-to
                // name, then the text, with both names coloured.
                if (pid.equals("1")) {
                    //一级留言
                    String replyText = userName + ":" + comments;
                    SpannableString spannableString = new SpannableString(replyText);
                    spannableString.setSpan(new ForegroundColorSpan(
                                    Color.parseColor("#00C8CA")),
                            0,
                            userName.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvReply.setText(spannableString);
                } else {
                    //二级留言
                    String replyText = userName + " " + reply_id + " " + replyUserName + ":" + comments;
                    SpannableString spannableString = new SpannableString(replyText);
                    spannableString.setSpan(new ForegroundColorSpan(
                                    Color.parseColor("#00C8CA")),
                            0,
                            userName.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The second span starts after the name, two spaces and the reply word.
                    // Example: name "ab" and a five-character reply word give "ab xxxxx cd:...",
                    // so the span runs from 2+2+5=9 to 9+2=11, covering "cd".
                    spannableString.setSpan(new ForegroundColorSpan(
                                    Color.parseColor("#00C8CA")),
                            userName.length() + 2 + reply_id.length(),
                            userName.length() + 2 + reply_id.length() + replyUserName.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvReply.setText(spannableString);
                }
                //设置点击事件
                contentView.setOnClickListener(v -> notifyReply(userName, commentsId, userId, v));

                reply.addView(contentView);
            }


            //查看全部回复按钮
            if (totalSize > 4) {
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_reply_layout, reply, false);
                TextView tvReply = contentView.findViewById(R.id.tv_reply_content);
                String reply_all = mContext.getResources().getString(R.string.all_replies)
                        + totalSize
                        + mContext.getResources().getString(R.string.replies);
                SpannableString spannableString = new SpannableString(reply_all);
                spannableString.setSpan(new ForegroundColorSpan(
                                Color.parseColor("#00C8CA")),
                        0,
                        reply_all.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvReply.setText(spannableString);
                contentView.setOnClickListener(v -> openAllReplies(item, v));
                reply.addView(contentView);
            }
        } else {
            lineView.setVisibility(View.VISIBLE);
            reply.setVisibility(View.GONE);
        }
        viewHolder.setText(R.id.tv_name, item.getUserName());

        if (TextUtils.isEmpty(item.getComments())) {
            tvCommentContent.setVisibility(View.GONE);
        } else {
            tvCommentContent.setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_comment_content, item.getComments());
        }

        viewHolder.setText(R.id.tv_time, DateUtil.formatIsoTimeAgo(item.getCommentDate()));

        ImageView ivSex = viewHolder.getView(R.id.iv_sex);
        ImageView ivUser = viewHolder.getView(R.id.iv_head);
        TextView tvThumbUp = viewHolder.getView(R.id.tv_dianzan);
        // An empty avatar id falls back to a fixed system avatar id, appended to the same download
        // base URL.
        ImageLoader.loadImageToViewSize(mContext, TextUtils.isEmpty(item.getAvatar()) ?
                HttpApi.getFileDownloadUrl() + "SysAvatar001" :
                HttpApi.getFileDownloadUrl() + item.getAvatar(), ivUser);

        if (item.getSex() != null) {
            ivSex.setVisibility(View.VISIBLE);
            // Sex 0 shows the female icon and any other non-null value shows the male icon; null
            // hides the icon.
            ivSex.setImageResource(item.getSex() == 0 ? R.drawable.icon_female : R.drawable.icon_male);
        } else {
            ivSex.setVisibility(View.GONE);
        }

        viewHolder.setText(R.id.tv_dianzan, item.getThumbUpCount() + mContext.getString(R.string.likes));
        // Only an isThumbUp of 0 shows the grey icon; any other value counts as liked.
        if (item.getIsThumbUp() == 0) {
            thumbUpDrawable = mContext.getResources().getDrawable(R.drawable.dainzan_grey);
        } else {
            thumbUpDrawable = mContext.getResources().getDrawable(R.drawable.dianzan);
        }
        tvThumbUp.setCompoundDrawablesWithIntrinsicBounds(thumbUpDrawable, null, null, null);
        tvThumbUp.setCompoundDrawablePadding(5);
    }

    /**
     * 点赞or取消点赞
     */
    public void toggleThumbUp(int position, Integer thumbUpCount) {
        CommentDataBean.RecordsBean dataBean = getData().get(position);
        dataBean.setThumbUpCount(thumbUpCount);
        // The count comes from the caller, but the liked flag is flipped locally: 0 becomes 1 and
        // any other value becomes 0. notifyDataSetChanged then rebinds every row, not only this
        // position.
        dataBean.setIsThumbUp(dataBean.getIsThumbUp() == 0 ? 1 : 0);
        notifyDataSetChanged();
    }

    /**
     * 回复
     */
    private void notifyReply(String toUserName, String pid, String toUserId, View v) {
        // With no listener set, taps on a reply preview do nothing. The localized reply word is
        // passed along as the last argument.
        if (replyListener != null) {
            replyListener.onReply(toUserName, pid, toUserId,
                    mContext.getResources().getString(R.string.reply));
        }
    }

    /**
     * 查看所有回复
     */
    private void openAllReplies(CommentDataBean.RecordsBean item, View v) {
        // Opens the full reply list for this comment within the post whose id was given to the
        // constructor.
        AllRelpiesActivity.start(mContext, item.getCommentsId(), dynamicId);
    }

    public interface ReplyListener {
        void onReply(String toUserName, String pid, String toUserId, String replyStr);
    }

    /**
     * 设置回复监听
     */
    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }
}
