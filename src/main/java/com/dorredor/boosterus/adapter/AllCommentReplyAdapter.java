/*
 * Binds each reply of a comment thread into a row of item_dynamic_comment, with text, author name,
 * relative time, avatar, sex icon and a like counter with its icon. Entries whose pid is "1" show
 * the plain comment text. Other entries are drawn as "name reply target:text" with part of the
 * line colored. Taps on the comment body, like button and avatar go to BaseQuickAdapter's
 * child-click listener. After the caller gets a like result, it calls updateThumbUp to change the
 * stored item and redraw the list.
 */
package com.dorredor.boosterus.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommentDataBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

/**
 * 评论adapter.
 */

public class AllCommentReplyAdapter extends BaseQuickAdapter<CommentDataBean.RecordsBean.CommentReplyVosBean, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it holds only the drawable of the row bound most recently;
     * each row's icon is applied from it straight away.
     */
    private Drawable thumbUpDrawable;      //是否点赞的图片

    public AllCommentReplyAdapter() {
        super(R.layout.item_dynamic_comment, new ArrayList());
    }

    //加载数据
    @Override
    protected void convert(BaseViewHolder helper, CommentDataBean.RecordsBean.CommentReplyVosBean item) {
        helper.addOnClickListener(R.id.con_comment);
        helper.addOnClickListener(R.id.tv_dianzan);
        helper.addOnClickListener(R.id.iv_head);
        TextView tv_comment_content = helper.getView(R.id.tv_comment_content);
        // getPid() must be non-null here; any pid other than "1" is shown as a reply line.
        if (item.getPid().equals("1")) {
            if (TextUtils.isEmpty(item.getComments())){
                tv_comment_content.setVisibility(View.GONE);
            }else {
                tv_comment_content.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_comment_content, item.getComments());
            }
        } else {
            //单个展示
            String reUsername = item.getReplyuserName();
            String name = item.getUserName();
            String strAll = item.getComments();
            String reply=mContext.getResources().getString(R.string.reply);
            // Example: name "Ann", reply word "reply", target "Bob" and text "hi" give "Ann reply
            // Bob:hi".
            String text=name+" "+reply+" "+reUsername+":"+strAll;
            SpannableString span=new SpannableString(text);
            ForegroundColorSpan what=new ForegroundColorSpan(Color.parseColor("#00C8CA"));
            // Start is name+reply+1 and the exclusive end is name+reply+2+target; with the example
            // above that is 9 to 13, which colors " Bob" (the space before the target plus the
            // target) and stops before the colon.
            span.setSpan(what, name.length()+reply.length()+1, name.length()+reply.length()+2+reUsername.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//Spanned.SPAN_EXCLUSIVE_EXCLUSIVE表示在spanStart与spanEnd之间字符串的前面或后面插入新的字符不会应用新样式
            tv_comment_content.setText(span);//设置到TextView中
        }
        helper.addOnClickListener(R.id.con_comment);
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_time, DateUtil.formatIsoTimeAgo(item.getCommentDate()));
        ImageView ivSex = helper.getView(R.id.iv_sex);
        ImageView icon = helper.getView(R.id.iv_head);
        TextView tvThumbUp = helper.getView(R.id.tv_dianzan);
        // An empty avatar falls back to "SysAvatar001" under the same file download URL.
        ImageLoader.loadImage(mContext, TextUtils.isEmpty(item.getAvatar())?HttpApi.getFileDownloadUrl()+"SysAvatar001":HttpApi.getFileDownloadUrl() + item.getAvatar(), icon);
        // Sex is nullable: null hides the icon, 0 shows the female icon and any other value shows
        // the male one.
        if (item.getSex() != null) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setImageResource(item.getSex() == 0 ? R.drawable.icon_female : R.drawable.icon_male);
        } else {
            ivSex.setVisibility(View.GONE);
        }
        // Concatenating with the word passes text, so TextView does not treat the count as a
        // resource id.
        tvThumbUp.setText(item.getThumbUpCount() + mContext.getString(R.string.likes));
        // An isThumbUp of 0 picks the grey icon; any other value picks the highlighted one.
        thumbUpDrawable = item.getIsThumbUp()==0?mContext.getResources().getDrawable(R.drawable.dainzan_grey):mContext.getResources().getDrawable(R.drawable.dianzan);
        tvThumbUp.setCompoundDrawablesWithIntrinsicBounds(thumbUpDrawable, null, null, null);
        // Padding is in pixels, between the icon and the count text.
        tvThumbUp.setCompoundDrawablePadding(5);
    }

    /**
     * adapterPosition is used directly as an index into getData(), so it must fall inside the data
     * list. The count comes from the caller, while the liked flag is toggled here: 0 becomes 1 and
     * any other value becomes 0.
     */
    public void updateThumbUp(int adapterPosition, Integer thumbUpCount) {
        CommentDataBean.RecordsBean.CommentReplyVosBean item = getData().get(adapterPosition);
        item.setThumbUpCount(thumbUpCount);
        //切换点赞状态
        item.setIsThumbUp(item.getIsThumbUp() == 0 ? 1 : 0);
        // Rebinds every row, not only the changed one.
        notifyDataSetChanged();
    }

}
