/*
 * Shows one post, fetched by the "id" extra, with its author, text, mentioned users, media (an
 * image grid, a video player or a link card), like, save and follow state, and a paged comment
 * list with a reply box. initParams creates the binding and the Facebook share callback, and it
 * must run before initViews, which reads the id and current user, wires the controls and starts
 * the first load through refreshData. The presenter answers through the public on*Loaded,
 * on*Result, on*Sent and on*Failed methods. Those callbacks share state held in fields: `dynamic`
 * from the last detail load, the reply target fields, requestType and commentPosition for like
 * results, and pageNum for comment paging. Follow and share-count requests call HttpHelper
 * directly instead of the presenter.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.network.HttpHelper;
import app.util.Logger;
import app.util.ToastUtil;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.model.DynamicCommentRepository;
import com.dorredor.boosterus.activity.common.presenter.DynamicDetailPresenter;
import com.dorredor.boosterus.activity.toolbox.BrowsePicListActivity;
import com.dorredor.boosterus.activity.toolbox.document.ProductDetailNativeActivity;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.adapter.DynamicCommentAdapter;
import com.dorredor.boosterus.bean.CommentDataBean;
import com.dorredor.boosterus.bean.DynamicDetailBean;
import com.dorredor.boosterus.bean.RecordsBean;
import com.dorredor.boosterus.databinding.ActivityDynamicDetailBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.KeyboardVisibilityListener;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for DynamicDetailPresenter. It also takes child-view clicks and reply callbacks
 * from the comment adapter, so clicks on comment rows come back to this class.
 */
public class DynamicDetailActivity extends BaseActivity<DynamicDetailPresenter, DynamicCommentRepository> implements
        BaseQuickAdapter.OnItemChildClickListener, DynamicCommentAdapter.ReplyListener{

    /**
     * Read from the "id" intent extra. It is used for the detail, comment, delete and report
     * requests, and it is null if the extra is missing.
     */
    private String dynamicId;
    /**
     * One-based comment page. Load-more raises it before the request, a failed load rolls it back,
     * and every refresh resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Sent with each comment request and given again to setPageData together with the returned
     * records.
     */
    private int pageSize = 15;
    private ActivityDynamicDetailBinding binding;
    private Activity activity;
    /**
     * Null until the first onDetailLoaded. Some handlers return early on null, but others
     * (openProduct, openGroup, openTopic, sendThumbUp, onThumbResult) read it directly, so they
     * must only run after a load.
     */
    private DynamicDetailBean dynamic;
    private String commentType = "1"; // 1 一级评论  2 回复
    /**
     * Null or empty means the next send is a top-level comment. When it equals the
     * R.string.comment text, the send is a comment on a comment; any other value is a reply.
     * onReply and onItemChildClick set it, and clearCommentInput empties it.
     */
    private String replyTo;
    private String replyCommentId = ""; // 评论ID
    private String replyUserId = ""; // 回复的用户ID
    private DynamicCommentAdapter commentAdapter;
    /**
     * The like icon chosen in onDetailLoaded or onThumbResult. It is applied as the background of
     * ivMessage.
     */
    private Drawable thumbDrawable;
    /**
     * Kept across loads so showImages can remove the instance it added last time before adding it
     * again.
     */
    private SpacingDecoration itemDecoration;
    /**
     * Set just before each like request so that onThumbResult knows whether to update the post or
     * the comment at commentPosition. A second tap before the first response arrives overwrites
     * both fields.
     */
    private int requestType; // 1是dynamic点赞 2是评论回复的点赞
    private int commentPosition;
    /**
     * Both the swipe gesture and refreshData go through this listener, so the two reload paths
     * stay the same.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Both popups are built on first show and then reused, so the button layout chosen when
     * moreMenu is first built is kept for later shows.
     */
    private BottomPopupWindow shareMenu;
    private BottomPopupWindow moreMenu;
    private String currentUserId;
    /**
     * Set in onDetailLoaded from R.string.DYNAMIC_H5 plus the post id. It is null before the first
     * detail load, and all three share options use it.
     */
    private String shareUrl;

    // Facebook分享
    private ShareDialog shareDialog;
    /**
     * Receives the activity results that onActivityResult forwards, and passes them to the
     * FacebookCallback registered in initParams.
     */
    private CallbackManager callbackManager;


    /**
     * Reads the post id, wires the like, save and keyboard-driven controls and both refresh paths,
     * then calls refreshData for the first load. The top bar's image and its title both open the
     * more menu.
     */
    @Override
    protected void initViews() {
        binding.topTitleview.setRightImage( R.drawable.icon_right_more, view -> onMoreClick(view));
        binding.topTitleview.setRightTitle(getString(R.string.more_edit), view -> onMoreClick(view));
        if (getIntent() != null) {
            dynamicId = getIntent().getStringExtra("id");
            // currentUserId is captured once here and passed to every detail and comment request
            // afterwards.
            currentUserId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        }
        // ivMessage and its label send a like, and ivLike and its label toggle the save state. The
        // view ids do not match these roles.
        binding.ivMessage.setOnClickListener(view -> onThumbClick(view));
        View likeWord = findViewById(R.id.tv_like_word);
        likeWord.setOnClickListener(view -> onThumbClick(view));
        binding.ivLike.setOnClickListener(view -> onFavoriteClick(view));
        View favoriteWord = findViewById(R.id.tv_favorite_word);
        View shareWord = findViewById(R.id.tv_share_word);
        favoriteWord.setOnClickListener(view -> onFavoriteClick(view));
        // While the keyboard is up, the like, save and share controls are hidden so the send
        // button can take their place. When the keyboard closes, the input's translationY is reset
        // to 0 and the bar is restored.
        KeyboardVisibilityListener keyboardVisibilityListener = new KeyboardVisibilityListener();
        keyboardVisibilityListener.register(binding.editComment, new KeyboardVisibilityListener.OnVisibilityChangedListener() {
            @Override
            public void onVisibilityChanged(boolean keyboardVisible, int x, int y) {
                if (keyboardVisible) {
                    binding.ivLike.setVisibility(View.GONE);
                    binding.ivMessage.setVisibility(View.GONE);
                    likeWord.setVisibility(View.GONE);
                    favoriteWord.setVisibility(View.GONE);
                    shareWord.setVisibility(View.GONE);
                    binding.ivForward.setVisibility(View.GONE);
                    binding.btnSendMsg.setVisibility(View.VISIBLE);
                } else {
                    binding.editComment.setTranslationY(0);
                    binding.ivLike.setVisibility(View.VISIBLE);
                    binding.ivMessage.setVisibility(View.VISIBLE);
                    likeWord.setVisibility(View.VISIBLE);
                    favoriteWord.setVisibility(View.VISIBLE);
                    shareWord.setVisibility(View.VISIBLE);
                    binding.ivForward.setVisibility(View.VISIBLE);
                    binding.btnSendMsg.setVisibility(View.GONE);
                }

            }
        });
        // Must come after dynamicId is read, because the comment adapter is built with it, and
        // before refreshData, so the adapter exists when comments arrive.
        setupCommentList();
        binding.swipeRefreshlayout.setColorSchemeResources(R.color.refresh_color, R.color.refresh_color, R.color.refresh_color, R.color.refresh_color);
        // 给AppBarLayout添加滚动监听器
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the detail, resets paging to page 1, resets the list's loading-more
                // flag, and then asks for the first comment page.
                loadDynamicDetail();
                pageNum = 1;
                binding.recyclerviewComment.setLoadingMore(false);
                loadComments();

            }
        };
        binding.swipeRefreshlayout.setOnRefreshListener(refreshListener);
        // Shows the spinner and runs refreshListener for the initial load.
        refreshData();
    }


    @Override
    protected void initParams() {
        activity = this;
        // The binding is created here, which is why initViews and every callback depend on
        // initParams having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_detail);

        // Facebook分享
        shareDialog = new ShareDialog(this);
        callbackManager = CallbackManager.Factory.create();
        // A share through shareDialog that succeeds is reported to the server by shareDynamic,
        // which reads dynamic.getId(). A cancel or an error is only logged.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // 分享成功的回调
                Logger.debug("ReleaseFinishActivity", "onSuccess");
                shareDynamic();
            }

            @Override
            public void onCancel() {
                // 分享取消的回调
                Logger.debug("ReleaseFinishActivity", "onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                // 分享出错的回调
                Logger.debug("ReleaseFinishActivity", error.toString());
            }
        });
    }


    /**
     * After a reply is sent, the input is reset and both the detail and comments are fetched
     * again, so the new reply appears through the reload rather than by local insertion.
     */
    public void onReplySent() {
        clearCommentInput();
        refreshData();
    }

    /**
     * The saved state is flipped locally and the response body is not read. A null flag is treated
     * as unsaved, as on load, and ends as 1 with the "saved" icon and toast.
     */
    public void onFavoriteResult(HttpResponse<String> t) {
        // Example: an isFavorites of 1 becomes 0, the icon changes to icon_favorites_unchek, and
        // "Post unsaved!" is shown.
        if (dynamic.getIsFavorites() == null) {
            dynamic.setIsFavorites(1);
            binding.ivLike.setImageResource(R.drawable.icon_favorites_chek);
            // 显示Toast消息
            ToastUtil.showShortText(this,"Post saved!");
        } else {

            if (dynamic.getIsFavorites() == 0) { //原本是未收藏
                dynamic.setIsFavorites(1);
                binding.ivLike.setImageResource(R.drawable.icon_favorites_chek);
                // 显示Toast消息
                ToastUtil.showShortText(this,"Post saved!");
            } else {
                dynamic.setIsFavorites(0);
                binding.ivLike.setImageResource(R.drawable.icon_favorites_unchek);
                // 显示Toast消息
                ToastUtil.showShortText(this,"Post unsaved!");
            }
        }
    }

    /**
     * For a post like (requestType 1), an EventMessage with code 1793 is posted on the default
     * EventBus and the local flag is flipped: 0 becomes 1 with the dianzan icon, and 1 or null
     * becomes 0 with the grey icon. For a comment like, the adapter toggles the row at
     * commentPosition, using the Integer returned in t.
     */
    public void onThumbResult(HttpResponse<Integer> t) {
        if (requestType == 1) {  //发布动态的点赞喜欢，评论回复点赞不同
            EventBus.getDefault().post(new EventMessage(1793));
            if (dynamic.getIsThumbUp() == null) {
                thumbDrawable = activity.getResources().getDrawable(R.drawable.dainzan_grey);
                dynamic.setIsThumbUp(0);
            } else {
                if (dynamic.getIsThumbUp() == 0) {
                    thumbDrawable = activity.getResources().getDrawable(R.drawable.dianzan);
                    dynamic.setIsThumbUp(1);
                } else {
                    thumbDrawable = activity.getResources().getDrawable(R.drawable.dainzan_grey);
                    dynamic.setIsThumbUp(0);
                }
            }

            binding.ivMessage.setBackground(thumbDrawable);
        } else {
            commentAdapter.toggleThumbUp(commentPosition, t.getData());
        }

    }

    /**
     * An empty replyTo posts a top-level comment through sendComment. A non-empty replyTo goes
     * through sendCommentReply with type "1" when it equals the R.string.comment text (comment on a
     * comment) and type "2" otherwise. The keyboard is hidden on every path, including the
     * blank-text toast.
     */
    public void sendComment() {  //给动态发布评论
        // Only zero-length text is refused. TextUtils.isEmpty does not trim, so text made only of
        // spaces is sent.
        String commentText = binding.editComment.getText().toString();
        if (TextUtils.isEmpty(replyTo)) {
            if (TextUtils.isEmpty(commentText)) {
                ToastUtil.showShortText(this,"Unable to send blank message!");
            } else {
                presenter.sendComment( commentText,  dynamicId);
            }
        } else {
            // This branch is a comment on a comment started from onItemChildClick. replyUserId is
            // cleared so that only replyCommentId identifies the target. Replies started by
            // onReply keep the user id that onReply stored.
            if (replyTo.equals(getResources().getString(R.string.comment))) {
                commentType = "1";  //代表给动态发布评论
                replyUserId="";
            } else {
                commentType = "2";  //代表回复评论
            }
            if (TextUtils.isEmpty(commentText)) {
                ToastUtil.showShortText(this,"Unable to send blank message!");
            } else {
                if (!TextUtils.isEmpty(replyTo)) {
                    presenter.sendCommentReply( commentText,  replyCommentId,  commentType,  dynamicId,  replyUserId);
                }
            }
        }


        hideKeyboard(binding.editComment);
    }

    /**
     * Called by the comment adapter. The adapter's commentType string is stored as replyTo, so
     * sendComment picks type "1" only when that string equals R.string.comment. The hint reads as
     * R.string.ticket_reply followed by the user name and ":".
     */
    @Override
    public void onReply(String userName, String commentsId, String userId, String commentType) {
        replyUserId = userId;
        replyCommentId = commentsId;
        replyTo = commentType;
        binding.editComment.setHint(getResources().getString(R.string.ticket_reply) + userName + ":");
        binding.editComment.requestFocus();
        showKeyboard(binding.editComment);

    }

    public void onPostFailed(String message) {

    }

    /**
     * Only stops the spinner; the views keep whatever the previous load showed.
     */
    public void onDetailFailed(String message) {
        binding.swipeRefreshlayout.setRefreshing(false);
    }

    public void onCommentsFailed(String message) {
        // Rolls back the page that load-more had already counted. Example: load-more moves pageNum
        // from 2 to 3 and the request fails, so pageNum returns to 2 and the next load-more asks
        // for 3 again. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
        binding.swipeRefreshlayout.setRefreshing(false);
        binding.recyclerviewComment.loadFailed();
    }

    public void onActionFailed(String message) {

    }

    /**
     * Fills the screen from the response. A null response only stops the spinner; otherwise every
     * view and listener tied to the post is set again, so a refresh replaces the earlier state.
     */
    public void onDetailLoaded(HttpResponse<DynamicDetailBean> t) {
        binding.swipeRefreshlayout.setRefreshing(false);
        if (t != null) {
            dynamic = t.getData();
            // The release time is shown relative to now through DateUtil.formatIsoTimeAgo.
            String trendTime = DateUtil.formatIsoTimeAgo(dynamic.getReleaseTime());
            binding.tvTime.setText(trendTime);
            // ivShopping shows the author's sex: 0 gives the female icon and any other value the
            // male icon. A null value leaves the icon unchanged.
            if (dynamic.getSex() != null) {
                if (dynamic.getSex() == 0) {
                    binding.ivShopping.setImageResource(R.drawable.icon_female);
                } else {
                    binding.ivShopping.setImageResource(R.drawable.icon_male);
                }
            }

            shareUrl =getResources().getString(R.string.DYNAMIC_H5) + dynamic.getId();
            // Hands the bean to the layout's data-binding variable, which renders the fields the
            // layout binds.
            binding.setDynamicDetail(dynamic);
            if (TextUtils.isEmpty(dynamic.getPublishAddress())){
                binding.tvTitleFour.setVisibility(View.GONE);
            }else{
                binding.tvTitleFour.setVisibility(View.VISIBLE);
                binding.tvTitleFour.setText(dynamic.getPublishAddress());
            }
            // An author with no avatar gets the fixed default file name "SysAvatar001" appended to
            // the download base URL.
            if (TextUtils.isEmpty(dynamic.getAvatar())) {
                ImageLoader.loadImage(activity, HttpApi.getFileDownloadUrl() + "SysAvatar001", binding.ivMy);
            } else {
                ImageLoader.loadImage(this, HttpApi.getFileDownloadUrl() + dynamic.getAvatar(), binding.ivMy);
            }

            // The content is linkified into expandableText. The link colour and LinkMovementMethod
            // are applied to tvAttention, which makes links in that view clickable.
            CharSequence htmlString = StringUtil.linkify(dynamic.getPublishContent(), activity);

            binding.expandableText.setText(htmlString);
            binding.tvAttention.setLinkTextColor(activity.getResources().getColor(R.color.colorPrimary));
            binding.tvAttention.setMovementMethod(LinkMovementMethod.getInstance());
            ImageLoader.loadImage(this, HttpApi.getFileDownloadUrl() + dynamic.getDeviceImg(), binding.ivSscj);
            // An empty ossAddress hides all three media views. Otherwise fileType "OTHER" shows
            // the link card, "IMAGE" shows the image grid, and any other type is treated as a
            // video.
            if (!TextUtils.isEmpty(dynamic.getOssAddress())) {
                if (dynamic.getFileType().equals("OTHER")) {   //链接
                    binding.conLink.setVisibility(View.VISIBLE);
                    binding.recyclerviewLy.setVisibility(View.GONE);
                    binding.jzvdStd.setVisibility(View.GONE);
                    showLinkPreview(dynamic);
                } else {
                    if (dynamic.getFileType().equals("IMAGE")) {  //图片
                        binding.conLink.setVisibility(View.GONE);
                        binding.jzvdStd.setVisibility(View.GONE);
                        showImages(dynamic);
                    } else {//视频
                        binding.recyclerviewLy.setVisibility(View.GONE);
                        binding.conLink.setVisibility(View.GONE);
                        showVideoCover(dynamic);

                    }
                }
            } else {
                binding.recyclerviewLy.setVisibility(View.GONE);
                binding.jzvdStd.setVisibility(View.GONE);
                binding.conLink.setVisibility(View.GONE);

            }

            // A null or non-zero isThumbUp shows dianzan, and 0 shows dainzan_grey. The drawable
            // is applied to ivMessage further down.
            if (dynamic.getIsThumbUp() == null) {
                thumbDrawable = activity.getResources().getDrawable(R.drawable.dianzan);
            } else {
                if (dynamic.getIsThumbUp() == 0) {
                    thumbDrawable = activity.getResources().getDrawable(R.drawable.dainzan_grey);
                } else {
                    thumbDrawable = activity.getResources().getDrawable(R.drawable.dianzan);
                }
            }

            // A null or 0 value shows icon_favorites_unchek, and any other value shows
            // icon_favorites_chek.
            if (dynamic.getIsFavorites() == null) {
                binding.ivLike.setImageResource(R.drawable.icon_favorites_unchek);
            } else {
                if (dynamic.getIsFavorites() == 0) {
                    binding.ivLike.setImageResource(R.drawable.icon_favorites_unchek);
                } else {
                    binding.ivLike.setImageResource(R.drawable.icon_favorites_chek);
                }
            }

            // The follow button is hidden on the current user's own posts. updateFollowButton
            // below can hide or restyle it again depending on the status.
            if (dynamic.getUserId().equals(UserManagerProvider.getInstance().getCurrentUser(activity).getId())) {
                binding.tvName.setVisibility(View.GONE);
            } else {
                binding.tvName.setVisibility(View.VISIBLE);
            }

            updateFollowButton(dynamic.getIsAttention());


            // layFlow is cleared first so a refresh does not duplicate the mention labels. userId
            // is copied into a local on each pass so each label's lambda opens its own user's
            // homepage.
            List<RecordsBean.AtBean> atUserBOList = dynamic.getAtUserBOList();
            binding.layFlow.removeAllViews();
            if (atUserBOList != null && atUserBOList.size() > 0) {
                for (int i = 0; i < atUserBOList.size(); i++) {

                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View labelView = inflater.inflate(R.layout.item_aite_add, null, false);
                    // 根据布局创建View

                    TextView labelTextView = labelView.findViewById(R.id.tv_release_aite);
                    labelTextView.setText(atUserBOList.get(i).getUserName());
                    String userId=atUserBOList.get(i).getUserId();
                    labelTextView.setOnClickListener(view -> openUserHome(userId,view));
                    // 将标签 View 添加到 FlowLayout 中
                    binding.layFlow.addView(labelView);
                }
            }

            binding.ivMessage.setBackground(thumbDrawable);
            // These click listeners read `dynamic` when clicked, so they are attached only once a
            // post has loaded.
            binding.conModel.setOnClickListener(view -> openProduct(view));
            binding.tvBannerSrsPh.setOnClickListener(view -> openGroup(view));
            binding.tvModelThree.setOnClickListener(view -> openTopic(view));
        }

    }


    public void onCommentsLoaded(CommentDataBean t) {
        binding.swipeRefreshlayout.setRefreshing(false);
        // The records and pageSize go to the list widget; pageNum is not passed here.
        binding.recyclerviewComment.setPageData(t.getRecords(), pageSize);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 reports the share to the server directly. Every other code is forwarded
        // to the Facebook CallbackManager, which in turn calls the FacebookCallback from
        // initParams.
        if (requestCode == 111) {
            shareDynamic();
        } else {
            // Facebook分享回调
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }



    public void onCommentSent() {
        clearCommentInput();
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases every Jzvd player when the screen is destroyed.
        Jzvd.releaseAllVideos();
    }

    /**
     * An offset of 0 means the app bar is fully expanded, and only then can a new pull start. When
     * the bar is partly collapsed, the gesture is disabled unless a refresh is already running, in
     * which case the spinner is kept on.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset >= 0) {
            // SwipeRefreshLayout 允许滑动
            binding.swipeRefreshlayout.setEnabled(true);
        } else {
            // 如果正在刷新，允许继续刷新
            if (binding.swipeRefreshlayout.isRefreshing()) {
                binding.swipeRefreshlayout.setRefreshing(true);
            } else {
                // 否则禁止滑动
                binding.swipeRefreshlayout.setEnabled(false);
            }
        }
    }

    /**
     * Launches this screen. The "id" extra key must match the one initViews reads.
     */
    public static void start(Context from, String dynamicId){
        Intent intent = new Intent(from, DynamicDetailActivity.class);
        intent.putExtra("id",dynamicId);
        from.startActivity(intent);
    }

    /**
     * A follow status of 0 (shown as following) or 3 (friend) opens the unfollow confirmation. Any
     * other status calls followUser at once. Logged-out users are sent to login first.
     */
    public void onFocusClick(View view) {
        if(!UserSessionHelper.isLoggedIn(this)){
            AppUtils.openLoginScreen(this);
            return;
        }

        if(dynamic==null)
            return;

        if(dynamic.getIsAttention()==0 || dynamic.getIsAttention()==3){
            showUnfollowMenu();
        }else {
            followUser();
        }
    }

    /**
     * ossAddress holds comma-separated file names, and each one is prefixed with the temp-file
     * base URL. Example: "a.jpg,b.jpg" gives two URLs and a two-column grid, while "a.jpg" gives
     * one URL and a single column. An empty address hides the list and binds an empty adapter.
     */
    private void showImages(DynamicDetailBean data) {
        List<String> imagelist = new ArrayList<>();

        String fileName = data.getOssAddress();
        if (TextUtils.isEmpty(fileName)) {
            binding.recyclerviewLy.setVisibility(View.GONE);
        } else {
            binding.recyclerviewLy.setVisibility(View.VISIBLE);
            if (fileName.contains(",")) {

                String[] filenames = fileName.split(",");
                imagelist.clear();

                for (int i = 0; i < filenames.length; i++) {
                    imagelist.add(i, HttpApi.getTmpFileUrl() + filenames[i]);
                }

            } else {
                imagelist.clear();
                imagelist.add(0, HttpApi.getTmpFileUrl() + fileName);
            }
        }
        DynamicDetailActivity.DynamicImageAdapter adapter = new DynamicDetailActivity.DynamicImageAdapter(imagelist, data);
        StaggeredGridLayoutManager layoutManager;
        if (imagelist.size() > 1) {
            layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        } else {
            layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
        }
        // Removing the decoration before adding it again keeps the spacing from stacking up over
        // repeated detail loads.
        binding.recyclerviewLy.removeItemDecoration(itemDecoration);
        if (itemDecoration == null) {
            itemDecoration = new SpacingDecoration();
        }
        binding.recyclerviewLy.addItemDecoration(itemDecoration);
        binding.recyclerviewLy.setLayoutManager(layoutManager);
        binding.recyclerviewLy.setAdapter(adapter);
    }

    /**
     * The URL text shows at once. The page title is then fetched with Jsoup on a background
     * thread, and the views are updated through runOnUiThread because views must only be touched
     * on the main thread.
     */
    private void showLinkPreview(DynamicDetailBean data) {
        binding.tvUrl.setText(data.getOssAddress());

        binding.conLink.setOnClickListener(view -> openLink(data,view));

        try {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String description = Jsoup.connect(data.getOssAddress()).get().title();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //设置简述
                                if (!TextUtils.isEmpty(description)) {
                                    binding.tvUrlTitle.setVisibility(View.VISIBLE);
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvUrl.getLayoutParams();
                                    layoutParams.topToBottom =R.id.tv_url_title;
                                    binding.tvUrl.setLayoutParams(layoutParams);
                                    binding.tvUrlTitle.setText(description);
                                } else {
                                    binding.tvUrlTitle.setVisibility(View.GONE);
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvUrl.getLayoutParams();
                                    layoutParams.topToTop = R.id.con_link;
                                    layoutParams.bottomToBottom = R.id.con_link;
                                    binding.tvUrl.setLayoutParams(layoutParams);
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showVideoCover(DynamicDetailBean data) {
        // The same temp-file URL is loaded by Glide into the player's poster and set as the
        // player's data source, with an empty title.
        String imageUrl = HttpApi.getTmpFileUrl() + data.getOssAddress();

        // 使用Glide加载图片
        Glide.with(activity)
                .load(imageUrl)
                .centerCrop()
                .into(binding.jzvdStd.posterImageView);
        binding.jzvdStd.setUp(imageUrl, "", 0);
    }


    private void loadComments() {
        // Uses the current pageNum, so callers must set the page they want before calling this.
        presenter.loadCommentList(pageNum ,pageSize ,dynamicId ,currentUserId);
    }


    /**
     * Binds image URLs to the grid. It keeps the same list as its data so a tap can open the
     * full-screen browser at that position.
     */
    class DynamicImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private List<String> images = new ArrayList<>();
        private DynamicDetailBean bean;

        public DynamicImageAdapter(List<String> list, DynamicDetailBean data) {
            super(R.layout.layout_dynamic_list_image, list);
            this.bean = data;
            images = list;
        }

        private void onImageClick(int position, View view) {
            BrowsePicListActivity.start(mContext, position, images);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The position is captured at bind time for the click handler below.
            int position = helper.getAdapterPosition();
            ImageView imageview = helper.getView(R.id.iv);
            // A lone image starts at 220×360 dp and is resized once its bitmap loads: landscape or
            // square images become 184 dp high, and portrait images stay at 360 dp, with the width
            // staying at 220 dp. The +0.5f rounds to the nearest pixel; at a density of 2, 184 dp
            // gives 368.5, which becomes 368 px.
            if (images.size() == 1) {
                int width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
                int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                Glide.with(mContext)
                        .asBitmap()
                        .load(item)
                        .centerCrop()
                        .placeholder(R.drawable.icon_error)
                        .error(R.drawable.icon_error)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                int imageWidth = bitmap.getWidth();
                                int imageHeight = bitmap.getHeight();
                                if (imageWidth >= imageHeight) {
                                    int pxHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 184, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
                                    layoutParams.height = pxHeight;
                                } else {
                                    int pxHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
                                    layoutParams.height = pxHeight;
                                }
                                imageview.setLayoutParams(layoutParams);
                                imageview.setImageBitmap(bitmap);
                            }
                        });
            } else {
                // With two or more images, ImageLoader loads each tile at its default size, with
                // no resizing.
                ImageLoader.loadImage(mContext, item, imageview);
            }

            imageview.setOnClickListener(view -> onImageClick(position, view));
        }
    }

    /**
     * 加载动态详情
     */
    private void loadDynamicDetail() {
        presenter.loadDynamicDetail(dynamicId, currentUserId);
    }


    /**
     * Type 1 likes the post and type 2 likes a comment. The post id always comes from `dynamic`,
     * and the last argument is always an empty string. Logged-out users are sent to login instead.
     */
    private void sendThumbUp(int type, String commentId, String replyUserId) {
        if (UserSessionHelper.isLoggedIn(this)) {
            String discoverId = dynamic.getId();
            String currentUserId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
            presenter.sendThumbUp(commentId, replyUserId,  discoverId, type,currentUserId,"");
        } else {
            AppUtils.openLoginScreen(this);
        }
    }

    /**
     * Sends the post id through the presenter's toggleFavorite; logged-out users go to the login
     * screen.
     */
    private void toggleFavorite() {
        if (UserSessionHelper.isLoggedIn(this)) {
            // Before the detail has loaded, a save tap does nothing.
            if (dynamic == null) {
                return;
            }
            String discoverId = dynamic.getId();
            presenter.toggleFavorite(discoverId);
        } else {
            AppUtils.openLoginScreen(this);
        }
    }

    private void onFavoriteClick(View view) {
        toggleFavorite();
    }


    /**
     * Emptying replyTo sends the next message down the top-level path, which ignores
     * replyCommentId and replyUserId, so those two fields are left as they are.
     */
    private void clearCommentInput() {
        binding.editComment.setText("");
        binding.editComment.setHint(getResources().getString(R.string.write_comment));
        replyTo = "";
    }

    private void setupCommentList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerviewComment.setLayoutManager(manager);
        commentAdapter = new DynamicCommentAdapter(  dynamicId);
        commentAdapter.setOnItemChildClickListener(this);
        binding.recyclerviewComment.setupAdapter(commentAdapter, true);
        commentAdapter.setReplyListener(this);
        // The list's own pull refresh reloads only the first comment page and not the post detail,
        // unlike the SwipeRefreshLayout path.
        binding.recyclerviewComment.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadComments();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                loadComments();
            }
        });

        // When a row with a visible video scrolls out of view and that video is the current
        // player, all players are released. A player in fullscreen is left playing.
        binding.recyclerviewComment.addOnChildAttachStateChangeListener(new PullToRefreshRecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(R.id.jz_video);
                if (jzvd != null && jzvd.getVisibility() == View.VISIBLE) {
                    if(jzvd!=null){
                        Jzvd currentJzvd = Jzvd.CURRENT_JZVD;
                        if (currentJzvd != null && jzvd.jzDataSource.containsTheUrl(currentJzvd.jzDataSource.getCurrentUrl())) {
                            if(currentJzvd != null && currentJzvd.screen != Jzvd.SCREEN_FULLSCREEN){
                                Jzvd.releaseAllVideos();
                            }
                        }
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }
        });


        // The no-data icon, hint and colour are shown when the comment list is empty.
        binding.recyclerviewComment.setNoDataIcon(R.drawable.img_nonews);
        binding.recyclerviewComment.setNoDataTextHint(R.string.no_comment_yet);
        binding.recyclerviewComment.setNoDataTextHintColor(R.color.silver);

    }

    @Override
    public void onResume() {
        super.onResume();
        // While the screen is visible, both fullscreen and normal orientation are set to portrait,
        // and playback that was paused in onPause resumes.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On pause, the fullscreen orientation is set back to sensor landscape and the current
        // playback is paused.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnPause();
    }

    public void onSendTextMessageClick(View v) {
        // Sending a comment requires login; otherwise the login screen opens.
        if (UserSessionHelper.isLoggedIn(this)) {
            sendComment();
        } else {
            AppUtils.openLoginScreen(this);
        }
    }

    public void onclickShare(View view) {
        showShareMenu();
    }

    private void openLink(DynamicDetailBean data, View view) {
        // The link card opens the post's ossAddress in WebViewActivity, with an empty title.
        WebViewActivity.start(activity, data.getOssAddress(), "");
    }

    private void openUserHome(String userId, View view) {
        DiscoveryHomepageActivity.start(activity, userId);
    }

    private void openProduct(View view) {
        // A product page is opened only when the post has a device product id.
        if(!TextUtils.isEmpty(dynamic.getDeviceProductId())){
            ProductDetailNativeActivity.start(activity, dynamic.getDeviceProductId());
        }
    }

    private void openGroup(View view) {
        // The group and topic ids are taken from `dynamic` without a check, so these listeners
        // must only be attached after a load, as onDetailLoaded does.
        GroupHomePageActivity.start(this,dynamic.getGroupsId());
    }

    private void openTopic(View view) {
        TopicHomePageActivity.start(this, dynamic.getThemeId());
    }


    //关注，取消关注
    private void followUser() {
        // The same addAttention call serves both follow and unfollow. The server returns the new
        // status, which updateFollowButton stores and shows. A failure leaves the button
        // unchanged.
        String followedUserId = dynamic.getUserId();
        String currUserId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addAttention(followedUserId, currUserId), new ApiObserver<HttpResponse<Integer>>(this) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<Integer> data) {
                if (data != null) {
                    Integer status = data.getData();
                    updateFollowButton(status);

                }
            }

            @Override
            public void onFailure(int httpStatus, String errorMessage) {
            }

        });
    }


    public void shareDynamic() {

        String user_id = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        // Tells the server the post was shared and ignores the result. In onStart, code 1430 is
        // added to the observer's ignored codes.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).shareIt(user_id,dynamic.getId()),
                new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onStart() {
                        addIgnoredCodes(1430);
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> data) {

                    }

                    @Override
                    public void onFailure(int httpStatus, String errorMessage) {
                    }

                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter data is read as comment records, and position indexes into that list.
        List<CommentDataBean.RecordsBean> data = adapter.getData();
        switch (view.getId()) {
            case R.id.con_comment: //给发布动态的评论或者回复评论
                // Setting replyTo to the R.string.comment text makes sendComment send type "1"
                // with this row's comment id.
                replyTo = getResources().getString(R.string.comment); //发布评论 == 点击评论
                replyCommentId = data.get(position).getCommentsId();
                binding.editComment.setHint(getResources().getString(R.string.comment) + data.get(position).getUserName() + ":");
                binding.editComment.requestFocus();
                showKeyboard(binding.editComment);
                break;
            case R.id.iv_head: //点击用户头像
                DiscoveryHomepageActivity.start(this,data.get(position).getUserId());
                break;
            case R.id.tv_dianzan://评论回复点赞
                // Records the row and type 2 so onThumbResult toggles this comment instead of the
                // post. The comment's author id is sent as replyUserId.
                commentPosition = position;
                requestType = 2;
                sendThumbUp(2, data.get(position).getCommentsId(), data.get(position).getUserId());
                break;
        }
    }

    /**
     * Adds top and right spacing of R.dimen.Text_size_5 to every tile. The cast requires a
     * StaggeredGridLayoutManager, which showImages always sets before attaching this decoration.
     */
    class SpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(
                @NonNull Rect outRect,
                @NonNull View view,
                @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            StaggeredGridLayoutManager.LayoutParams params =
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = params.getSpanIndex();
            int spacing = activity.getResources().getDimensionPixelOffset(R.dimen.Text_size_5);
            outRect.top = spacing;
            outRect.right = spacing;
        }
    }


    /**
     * Built once; all three share targets use shareUrl, which is set by the last detail load.
     */
    public void showShareMenu() {
        if (shareMenu == null) {
            shareMenu = new BottomPopupWindow(activity, R.layout.dialog_share);
            shareMenu.setChildClickListener(R.id.iv_close, view -> onShareMenuClose(view));
            shareMenu.setChildClickListener(R.id.tv_facebook_share, view -> shareToFacebook(view));
            shareMenu.setChildClickListener(R.id.tv_twitter_share, view -> shareToTwitter(view));
            shareMenu.setChildClickListener(R.id.tv_copy_link, view -> copyLink(view));
        }
        shareMenu.showWithDim();
    }

    private void onShareMenuClose(View view) {
        shareMenu.dismiss();
    }

    private void shareToFacebook(View view) {
        ShareUtils.shareLinkOnFacebook(activity, shareUrl);
        shareMenu.dismiss();
    }

    private void shareToTwitter(View view) {
        ShareUtils.shareOnTwitter(activity, shareUrl);
        shareMenu.dismiss();
    }

    private void copyLink(View view) {
        ShareUtils.copyToClipboard(activity, shareUrl);
        ToastUtil.showShortText(activity,"Link copied succes");
        shareMenu.dismiss();
    }

    /**
     * Reuses the dialog_album_camera layout, with btn_camera as Report and btn_album as a red
     * Delete. An isMyDynamic of 1 shows only Delete, and any other non-null value shows only
     * Report. A null value, or no post loaded yet, leaves both buttons as the layout has them.
     */
    public void showMoreMenu() {
        if (moreMenu == null) {
            moreMenu = new BottomPopupWindow(this, R.layout.dialog_album_camera);
            TextView btnReport = moreMenu.getContentView().findViewById(R.id.btn_camera);
            TextView btnDel = moreMenu.getContentView().findViewById(R.id.btn_album);
            btnReport.setText(R.string.report);
            btnDel.setText(R.string.delete);
            btnDel.setTextColor(getResources().getColor(R.color.red));
            if (dynamic != null) {
                if (dynamic.getIsMyDynamic() != null) {
                    if (dynamic.getIsMyDynamic() == 1) {   //自己的动态，可以删除
                        btnReport.setVisibility(View.GONE);
                        btnDel.setVisibility(View.VISIBLE);
                    } else {
                        btnDel.setVisibility(View.GONE);
                        btnReport.setVisibility(View.VISIBLE);
                    }
                }

            }

            moreMenu.setChildClickListener(R.id.btn_camera, view -> onReportClick(view));
            moreMenu.setChildClickListener(R.id.btn_album, view -> onDeleteClick(view));
            moreMenu.setChildClickListener(R.id.btn_cancel, view -> onMoreMenuCancel(view));
        }
        moreMenu.showWithDim();
    }

    private void onMoreMenuCancel(View view) {
        moreMenu.dismiss();
    }

    private void onReportClick(View view) {
        if (dynamic != null) {
            // Reporting needs the author id, so nothing opens before the detail loads. The menu is
            // dismissed in either case.
            ReportActivity.start(this, dynamicId, dynamic.getUserId());
        }
        moreMenu.dismiss();
    }

    private void onDeleteClick(View view) {
        moreMenu.dismiss();
        // The positive button is labelled Cancel and the negative one Confirm. The delete request
        // runs from onNegativeClick, so the labels and the handler must change together.
        DialogBuilder.create(this).setTitle(getString(R.string.del_dynamic))
                .setPositiveButton(R.string.cancel).setNegativeButton(R.string.confirm)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View v) {  //确定
                        presenter.deleteDynamic(dynamicId);
                    }
                }).show();

    }

    private void onMoreClick(View view) {
        showMoreMenu();
    }

    private void onThumbClick(View view) {
        // A like tap before the detail loads does nothing. Otherwise the post's author id is
        // passed as replyUserId, and the login check happens in sendThumbUp.
        if (dynamic == null) {
            return;
        }
        requestType = 1;
        sendThumbUp(1, "", dynamic.getUserId());
    }


    /**
     * A new popup is built on every call, reusing the two-button layout with only btn_album
     * visible. It is labelled with R.string.unfollow followed by "@" and the author's name.
     * Confirming calls followUser, which sends the same request as following.
     */
    public void showUnfollowMenu() {
        BottomPopupWindow menu = new BottomPopupWindow(this, R.layout.dialog_album_camera);
        TextView btnCamera = menu.getContentView().findViewById(R.id.btn_camera);
        TextView btnAlbum = menu.getContentView().findViewById(R.id.btn_album);
        btnCamera.setVisibility(View.GONE);
        btnAlbum.setText(getResources().getString(R.string.unfollow) + "@" + dynamic.getUserName());
        btnAlbum.setTextColor(getResources().getColor(R.color.red));
        menu.setChildClickListener(R.id.btn_album, view -> onUnfollowConfirm(menu, view));
        menu.setChildClickListener(R.id.btn_cancel, view -> menu.dismiss());
        menu.showWithDim();
    }


    private void onUnfollowConfirm(BottomPopupWindow menu, View view) {
        followUser();
        menu.dismiss();
    }

    public void refreshData() {
        // The spinner is switched on before the shared listener runs. The null check covers a call
        // that comes before initViews has created the listener.
        binding.swipeRefreshlayout.setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * The status is written back into `dynamic` so onFocusClick sees the latest value, and
     * `dynamic` must be non-null here. A null status is ignored, and -1 hides the button. 0 shows
     * "following" in grey, 1 shows "follow" in green, and 3 shows "friend" in grey. Any other
     * value is stored but leaves the button as it was.
     */
    public void updateFollowButton(Integer status) {
        if (status != null) {
            dynamic.setIsAttention(status);  //设置是否关注
            if (status == -1) {
                binding.tvName.setVisibility(View.GONE);
            } else {
                int textResId;
                int textColor = R.color.silver;

                if (status == 0) {
                    textResId = R.string.following;
                    binding.tvName.setText(textResId);
                    binding.tvName.setBackgroundResource(R.drawable.shape_button_bg_grey);
                    binding.tvName.setTextColor(getResources().getColor(textColor));
                } else if (status == 1) {
                    binding.tvName.setText(R.string.follow);
                    binding.tvName.setBackgroundResource(R.drawable.shape_focus_text);
                    binding.tvName.setTextColor(getResources().getColor(R.color.text_green));
                } else if (status == 3) {
                    binding.tvName.setText(R.string.friend);
                    binding.tvName.setBackgroundResource(R.drawable.shape_button_bg_grey);
                    binding.tvName.setTextColor(getResources().getColor(textColor));
                }
            }
        }
    }

}
