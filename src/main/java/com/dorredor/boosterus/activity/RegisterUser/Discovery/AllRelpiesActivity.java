/*
 * Shows one comment with its replies, lets the user reply to the comment or to a single reply, and
 * lets them like either one. start passes the comment and post ids, and initViews reads them along
 * with the current user's id before setupReplyList installs the refresh listener and triggers the
 * first load. refreshData drives every reload: it shows the spinner and runs loadComment, which
 * refills the header and the reply list, and a successful addReply calls it again. Tapping a reply
 * row sets actionText, commentId and replyUserId, which sendComment reads to choose between a
 * comment and a reply. sendComment then resets actionText to comment mode.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.HttpHelper;
import app.util.Logger;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.AllCommentReplyAdapter;
import com.dorredor.boosterus.bean.CommentDataBean;
import com.dorredor.boosterus.databinding.ActivityAllRelpiesBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.DateUtil;

import java.util.List;

public class AllRelpiesActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private ActivityAllRelpiesBinding binding;
    private AllCommentReplyAdapter adapter;
    /**
     * Holds the status of the last like request: 2 for the main comment and 3 for a reply.
     */
    private int actionType;
    private Drawable icon;
    /**
     * Set by sendComment just before a post: "1" when posting a comment and "2" when replying.
     */
    private String pid = "1";
    /**
     * 评论主id
     */
    private String commentId;
    private String postNewsId = "";
    /**
     * 被回复人id，创建评论时为空字符串
     */
    private String replyUserId = "";
    /**
     * Acts as the mode flag. When it equals the text of R.string.comment, sendComment posts a
     * plain comment; any other text means reply mode.
     */
    private String actionText;
    /**
     * Stays null until the first loadComment success. updateThumbUpView, onDianzanClick and the
     * main-comment branch of thumbUp all read it, so they need that load to have finished.
     */
    private CommentDataBean.RecordsBean comment;
    /**
     * Written when a reply's like view is tapped, then copied by thumbUp before its request
     * starts.
     */
    private int selectedPosition;
    private String userId = "";
    /**
     * Stays null until setupReplyList assigns it, which is why refreshData checks it.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;


    private void addReply(String comments, String commentId, String pid, String postNewsId, String replyUserId) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .addCommentReply(comments, commentId, pid, postNewsId, replyUserId),
                new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        // Reloads the whole screen so the new reply and the updated reply count
                        // appear.
                        refreshData();
                    }
                });
    }


    /**
     * On success with data every header field is refilled and the reply list replaced. Both outcomes stop
     * the refresh spinner.
     */
    private void loadComment() {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .queryCommentReply(commentId, userId),
                new ApiObserver<HttpResponse<CommentDataBean.RecordsBean>>(this) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        binding.swipeRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onSuccess(HttpResponse<CommentDataBean.RecordsBean> response) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (response.getData() == null) {
                            return;
                        }
                        comment = response.getData();
                        // Turns the comment's date into relative text through DateUtil before it
                        // is shown.
                        String gmtCreate = DateUtil.formatIsoTimeAgo(comment.getCommentDate());
                        binding.tvTime.setText(gmtCreate);
                        // A null sex leaves the icon from the layout unchanged, 0 shows the female
                        // icon, and any other value shows the male icon.
                        if (comment.getSex() != null) {
                            if (comment.getSex() == 0) {
                                binding.ivSex.setImageResource(R.drawable.icon_female);
                            } else {
                                binding.ivSex.setImageResource(R.drawable.icon_male);
                            }
                        }
                        // An empty avatar falls back to a fixed default avatar key, appended to
                        // the same download URL that real avatars use.
                        if (TextUtils.isEmpty(comment.getAvatar())) {
                            ImageLoader.loadImageToViewSize(AllRelpiesActivity.this, HttpApi.getFileDownloadUrl() + "SysAvatar001", binding.ivHead);
                        } else {
                            ImageLoader.loadImageToViewSize(AllRelpiesActivity.this, HttpApi.getFileDownloadUrl() + comment.getAvatar(), binding.ivHead);
                        }

                        updateThumbUpView();

                        binding.expandableText.setText(comment.getComments());
                        binding.tvName.setText(comment.getUserName());

                        // Renders the all-replies label followed by the count in parentheses, such
                        // as the label plus "(4)" for four replies.
                        binding.tvReplyNum.setText(getResources().getString(R.string.reply_detail_all_relpies) + "(" + comment.getReplyCount() + ")");

                        binding.recyclerviewComment.setPageData(response.getData().getCommentReplyVos(), 0);
                    }


                });
    }


    /**
     * Sets up the reply list, its empty state, the link between app bar and refresh, and the
     * refresh listener, then starts the first load. This must run after binding exists and after
     * commentId and userId are read, because the load uses them.
     */
    private void setupReplyList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerviewComment.setLayoutManager(layoutManager);
        adapter = new AllCommentReplyAdapter();
        adapter.setOnItemChildClickListener(this);
        binding.recyclerviewComment.setupAdapter(adapter,false);

        binding.recyclerviewComment.setNoDataIcon(R.drawable.img_nonews);
        binding.recyclerviewComment.setNoDataTextHint(R.string.no_comment_yet);
        binding.recyclerviewComment.setNoDataTextHintColor(R.color.silver);

        // Pull-to-refresh works only while the app bar is fully expanded. When the app bar is
        // collapsed, the layout stays enabled only if a refresh is already running.
        binding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset >= 0 表示AppBarLayout处于展开状态
            if (verticalOffset >= 0) {
                binding.swipeRefreshLayout.setEnabled(true);
            } else {
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                } else {
                    binding.swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the list's load-more state before the header and replies are fetched
                // again.
                binding.recyclerviewComment.setLoadingMore(false);
                loadComment();
            }
        };
        binding.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // refreshListener is assigned just above, so this call really runs loadComment rather than
        // only showing the spinner.
        refreshData();
    }

    public static void start(Context context, String commentId, String postNewsId) {
        Intent intent = new Intent(context, AllRelpiesActivity.class);
        intent.putExtra("commentId", commentId);
        intent.putExtra("postNewsId", postNewsId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Taken once here and used later as the operator id for reply likes. Liking the main
        // comment reads the current user again in onDianzanClick.
        userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        actionText = getResources().getString(R.string.comment);
        commentId = getIntent().getStringExtra("commentId");
        postNewsId = getIntent().getStringExtra("postNewsId");

        setupReplyList();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_relpies);
        binding.swipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_color,
                R.color.refresh_color,
                R.color.refresh_color,
                R.color.refresh_color);
    }


    /**
     * 点赞
     *
     * @param commentId 主评论ID
     * @param userId    被点赞人ID
     * @param groupId   被点赞的帖子
     * @param status    操作类型，3 表示给回复点赞
     * @param operateId 操作人id
     * @param replyId   评论回复主键
     */
    public void thumbUp(String commentId, String userId, String groupId, int status, String operateId, String replyId) {
        // Copied at call time so the success callback updates the row that was tapped, even if
        // selectedPosition changes before the response arrives.
        final int likedPosition = selectedPosition;
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .addThumbUp(commentId, userId, groupId, status, operateId, replyId),
                new ApiObserver<HttpResponse<Integer>>(this) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }

                    @Override
                    public void onSuccess(HttpResponse<Integer> response) {
                        // Status 3 updates one reply row through the adapter. Any other status
                        // toggles the main comment's liked flag between 0 and 1 and stores the
                        // server's returned count, so a flag of 0 becomes 1 and the new total is
                        // shown.
                        if (status == 3) {
                            adapter.updateThumbUp(likedPosition, response.getData());
                        } else {
                            comment.setIsThumbUp(comment.getIsThumbUp() == 0 ? 1 : 0);
                            comment.setThumbUpCount(response.getData());
                            updateThumbUpView();
                        }
                    }
                });
    }


    public void sendComment() {
        String content = binding.editComment.getText().toString();
        // The choice between comment and reply comes from actionText. Reply mode keeps the
        // replyUserId set by the tapped row, while comment mode clears it.
        if (actionText.equals(getResources().getString(R.string.comment))) {
            pid = "1";
            replyUserId = "";
        } else {
            pid = "2";
        }

        // Blank input only shows a toast and is not sent. The reset steps below run either way.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortText(this, "Unable to send blank message!");
        } else {
            Logger.debug("AllRelpiesActivity", "comment=" + content + ";commentId=" + commentId + ";pid=" + pid + ";postNewsId=" + postNewsId + ";replyuserId" + replyUserId);
            addReply(content, commentId, pid, postNewsId, replyUserId);
        }
        // After every attempt the input is cleared, the hint is restored and the mode goes back to
        // commenting, so the next send is a plain comment unless another reply is tapped.
        binding.editComment.setText("");
        binding.editComment.setHint(getResources().getString(R.string.write_comment));
        actionText = getResources().getString(R.string.comment);
        hideKeyboard(binding.editComment);

    }


    /**
     * Shows the like count followed by the likes string, with a grey icon when isThumbUp is 0 and
     * the active icon otherwise. It reads comment, so it must only run after a successful load.
     */
    public void updateThumbUpView() {
        binding.tvDianzan.setText(comment.getThumbUpCount() + getString(R.string.likes));
        icon = comment.getIsThumbUp() == 0 ? getResources().getDrawable(R.drawable.dainzan_grey) : getResources().getDrawable(R.drawable.dianzan);
        binding.tvDianzan.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        binding.tvDianzan.setCompoundDrawablePadding(5);
    }

    /**
     * setRefreshing(true) does not call onRefresh by itself, so the listener is invoked directly.
     * Before setupReplyList assigns it, only the spinner shows.
     */
    public void refreshData() {
        // setRefreshing(true) does not call onRefresh by itself, so the listener is called
        // directly.
        binding.swipeRefreshLayout.setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }


    /**
     * Likes the main comment with status 2 and an empty reply id. The current user is the operator
     * and the comment's author is the user being liked.
     */
    public void onDianzanClick(View view) {

        actionType = 2;
        String operateUserId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        String commenteUserId = comment.getUserId();
        thumbUp(commentId, commenteUserId, postNewsId, actionType, operateUserId, "");
    }

    public void onSendTextMessageClick(View view) {
        // A logged-out user is sent to the login screen and nothing is sent.
        if (!UserSessionHelper.isLoggedIn(this)) {
            AppUtils.openLoginScreen(this);
            return;
        }
        sendComment();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<CommentDataBean.RecordsBean.CommentReplyVosBean> datas = adapter.getData();
        switch (view.getId()) {
            // Switches to reply mode. commentId is replaced with the tapped reply's comment id,
            // and replyUserId is set to that reply's author. The hint becomes the reply string
            // followed by the author's name and a colon.
            case R.id.con_comment: {
                actionText = getResources().getString(R.string.reply);
                commentId = datas.get(position).getCommentsId();
                replyUserId = datas.get(position).getUserId();
                binding.editComment.setHint(getResources().getString(R.string.reply) + datas.get(position).getUserName() + ":");
                binding.editComment.requestFocus();
                showKeyboard(binding.editComment);
                break;
            }
            case R.id.iv_head: {
                DiscoveryHomepageActivity.start(this, datas.get(position).getUserId());
                break;
            }
            // Stores the row position for thumbUp and likes this reply with status 3, passing the
            // reply's own id and the activity's userId as the operator.
            case R.id.tv_dianzan: {
                selectedPosition = position;
                actionType = 3;
                String commenteUserId = datas.get(position).getUserId();
                String replyId = datas.get(position).getId();
                thumbUp(commentId, commenteUserId, postNewsId, actionType, userId, replyId);
                break;
            }

        }
    }

}
