/*
 * Shows a paged, pull-to-refresh list of interaction notices: likes, follows, replies and
 * mentions. Setup attaches an adapter and a refresh listener to the list view, then calls
 * autoRefresh. Refresh resets page to 1 and load-more advances it. Both then call loadData, whose
 * reply goes back to the list through setPageData or loadFailed. The adapter turns each record's
 * status, and upType for status 1, into a title line. A tap on a row opens either the post or the
 * other user's homepage, chosen by that same status.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseFragment;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.InteractiveBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class InteractiveFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    private PullToRefreshRecyclerView recyclerView;
    /**
     * The factory takes no arguments, so the fragment carries no launch state and everything it
     * shows comes from the request.
     */
    public static InteractiveFragment newInstance() {
        return new InteractiveFragment();
    }
    private InteractiveAdapter adapter;
    /**
     * One-based page number sent to queryInteractive; it is shared by the listener and the request
     * callbacks.
     */
    private int page = 1;
    /**
     * The same value goes to queryInteractive and to recyclerView.setPageData, so keep it in this
     * one field.
     */
    private int pageSize = 15;

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the fragment_notification layout; the list view is looked up here and stored so
        // initRecyclerView can configure it.
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        recyclerView = view.findViewById(R.id.pulltorefresh_recyclerview);
        return view;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InteractiveAdapter();
        recyclerView.setupAdapter(adapter, true);
        // Row taps are handled by the fragment itself in onItemClick.
        adapter.setOnItemClickListener(this);
        recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The counter is advanced before the request and is rolled back in onFailure if the
                // request fails.
                page++;
                loadData();
            }
        });
        // autoRefresh is the only load started at setup; no direct loadData call is made here.
        recyclerView.autoRefresh();
    }

    /**
     * Binds each RecordsBean to layout_recyclerview_interactive_item, starting from an empty list
     * that setPageData fills.
     */
    class InteractiveAdapter extends BaseQuickAdapter<InteractiveBean.RecordsBean, BaseViewHolder> {

        public InteractiveAdapter() {
            super(R.layout.layout_recyclerview_interactive_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, InteractiveBean.RecordsBean item) {
            ImageView headImageView = helper.getView(R.id.iv_head);
            ImageView imageView = helper.getView(R.id.iv);
            String date = DateUtil.formatDateTimeMillis(item.getOperatingDate());
            // TextUtils.isEmpty covers both null and "". Such an avatar falls back to the file
            // named SysAvatar001 under the download URL; otherwise the avatar value itself is
            // appended to that URL.
            if(TextUtils.isEmpty(item.getAvatar())){
                ImageLoader.loadImageToViewSize(mContext,HttpApi.getFileDownloadUrl()+"SysAvatar001",headImageView);
            }else {
                ImageLoader.loadImageToViewSize(getActivity(),HttpApi.getFileDownloadUrl()+item.getAvatar(),headImageView);
            }
            helper.setText(R.id.tv_time, date);
            // Visibility is set in both branches because RecyclerView reuses row views, and a row
            // without an image must not keep one shown for an earlier record.
            if (TextUtils.isEmpty(item.getOssAddress())){
                imageView.setVisibility(View.GONE);
            }else {
                imageView.setVisibility(View.VISIBLE);
                // A comma-separated ossAddress shows only its first entry: for "a.jpg,b.jpg" the
                // split gives ["a.jpg", "b.jpg"], and the image loads from getTmpFileUrl() +
                // "a.jpg".
                if (item.getOssAddress().contains(",")){
                    String[] split = item.getOssAddress().split(",");
                    ImageLoader.loadImageFromActivity(getActivity(),HttpApi.getTmpFileUrl()+split[0],imageView);
                }else {
                    ImageLoader.loadImageFromActivity(getActivity(),HttpApi.getTmpFileUrl()+item.getOssAddress(),imageView);
                }

            }

            // The status picks the text appended after the user name and a space; a status outside
            // 1 to 5 sets no title.
            switch (item.getStatus()) {
                case 1://点赞
                    // Status 1 is split further by upType: 1 liked you, 2 liked your comment, 3
                    // liked your reply. A null upType or any other value sets no title. The null
                    // checks come before each == comparison because comparing a null Integer with
                    // an int unboxes it and throws NullPointerException.
                    if (item.getUpType()!=null&&item.getUpType()==1){
                        helper.setText(R.id.tv_title, item.getUserName() + " " + getActivity().getResources().getString(R.string.liked_you));
                    }else if (item.getUpType()!=null&&item.getUpType()==2){
                        helper.setText(R.id.tv_title, item.getUserName() + " " + getActivity().getResources().getString(R.string.liked_your_comment));
                    }else if (item.getUpType()!=null&&item.getUpType()==3){
                        helper.setText(R.id.tv_title, item.getUserName() + " " + getActivity().getResources().getString(R.string.liked_your_replied));
                    }
                    break;
                case 2://点赞文章
                    helper.setText(R.id.tv_title, item.getUserName() + " " + getActivity().getResources().getString(R.string.liked_your_post));
                    break;
                case 3://关注
                    helper.setText(R.id.tv_title, item.getUserName() + " " + getActivity().getResources().getString(R.string.followed_you));
                    break;
                case 4://回复
                    helper.setText(R.id.tv_title, item.getUserName() + " " + getActivity().getResources().getString(R.string.replied_your_comment));
                    break;
                case 5://提到
                    helper.setText(R.id.tv_title, item.getUserName() + " " + getActivity().getResources().getString(R.string.mentioned_you));
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter passed in, which is the InteractiveAdapter, and cast to
        // its record type.
        InteractiveBean.RecordsBean item = (InteractiveBean.RecordsBean)adapter.getData().get(position);
        // Statuses 1, 2, 4 and 5 refer to a post, so they open DynamicDetailActivity with
        // postNewSId. Status 3 is a follow, so it opens the follower's homepage with userId. Any
        // other status does nothing.
        switch (item.getStatus()) {
            case 1://点赞
            case 2://点赞文章
            case 4://回复
            case 5://提到
                DynamicDetailActivity.start(getActivity(),item.getPostNewSId());
                break;
                case 3://关注
                    DiscoveryHomepageActivity.start(getActivity(),item.getUserId());
                break;
        }
    }


    //互动列表
    public void loadData(){
        // page and pageSize are read when the request is built. The returned records go to
        // recyclerView.setPageData together with pageSize.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .queryInteractive(page,pageSize),new ApiObserver<HttpResponse<InteractiveBean>>(getActivity()) {

                    @Override
                    public void onSuccess(HttpResponse<InteractiveBean> response) {
                        InteractiveBean data = response.getData();
                        List<InteractiveBean.RecordsBean> records = data.getRecords();
                        // page is not read here, so this one callback serves both refresh and
                        // load-more.
                        recyclerView.setPageData(records,pageSize);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Only a page above 1 is rolled back. A failed refresh leaves page at 1; a
                        // failed load of page 3 returns it to 2, so the next load-more asks for
                        // page 3 again.
                        if (page > 1) {
                            page--;
                        }
                        recyclerView.loadFailed();
                    }

                    @Override
                    public void onStart() {

                    }
                }
        );
    }
}
