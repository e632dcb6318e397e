/*
 * Shows the follow-up records of one device order as a pull-to-refresh list that loads pages of
 * 15. The host CustomerFeedBackDetailActivity hands over the order id through DeviceOrderListener,
 * which this fragment registers for in onAttach, and each id triggers a refresh. A refresh resets
 * pageNum to 1 and a load-more raises it before loadRecords queries the server; a failed load-more
 * steps it back. Event 2305, posted after a follow-up note is saved, also refreshes the list.
 * CustomerFollowAdapter draws each record's time, author, status, action text and attached
 * pictures.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseFragment;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.BrowsePicListActivity;
import com.dorredor.boosterus.bean.CustomerFollowBean;
import com.dorredor.boosterus.databinding.FragmentFollowUpBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerFollowUpFragment extends BaseFragment implements CustomerFeedBackDetailActivity.DeviceOrderListener {

    /**
     * Order whose records are queried; null until onDeviceOrderIdSelected sets it.
     */
    private String orderId;

    private FragmentFollowUpBinding binding;
    /**
     * Page to request next: onRefresh resets it, onLoadMore advances it before loading, and a
     * failed load rolls it back.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 15;

    /**
     * The arguments bundle is empty; the order id arrives later through the listener, not through
     * arguments.
     */
    public static CustomerFollowUpFragment newInstance() {
        CustomerFollowUpFragment fragment = new CustomerFollowUpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Registered here and unregistered in onDestroyView, so onEvent receives events only
        // between those two calls.
        EventBus.getDefault().register(this);

        setupRefresh();
    }

    private void setupRefresh() {
        CustomerFollowAdapter followAdapter = new CustomerFollowAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setupAdapter(followAdapter, true);
        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1.
                pageNum = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request; onFailure undoes it, so a failed page 3 leaves
                // pageNum at 2 and the next load-more asks for page 3 again.
                pageNum++;
                loadRecords();
            }
        });

    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Only this host can deliver order ids; inside any other activity orderId stays null.
        if (activity instanceof CustomerFeedBackDetailActivity) {
            ((CustomerFeedBackDetailActivity) activity).setDeviceOrderListener(this);
        }

    }

    @Override
    public void onDeviceOrderIdSelected(String deviceOrderId) {
        // binding must already be inflated, since autoRefresh runs at once and reloads page 1 for
        // the new id.
        orderId = deviceOrderId;
        binding.recyclerView.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Only tag 2305 is handled; CustomerFeedBackAddNoteActivity posts it after saving a note.
        switch (event.getTag()) {
            // a follow-up record was added
            case 2305:
                binding.recyclerView.autoRefresh();
                break;
        }
    }

    public void loadRecords() {
        // orderId, pageNum and pageSize are read when the request is built, so they must be set
        // before this call.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).followUpRecordQuery(orderId, pageNum, pageSize), new ApiObserver<HttpResponse<CustomerFollowBean>>(getContext()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // A failed page 1 keeps pageNum at 1 instead of stepping below it.
                if (pageNum > 1) {
                    pageNum--;
                }
                binding.recyclerView.loadFailed();
            }

            @Override
            public void onSuccess(HttpResponse<CustomerFollowBean> data) {

                binding.recyclerView.setPageData(data.getData().getList(), pageSize);

            }
        });

    }

    /**
     * A non-static inner class whose convert calls the fragment's getResources; it starts empty
     * and is filled through the list view.
     */
    class CustomerFollowAdapter extends BaseQuickAdapter<CustomerFollowBean.ListBean, BaseViewHolder> {

        public CustomerFollowAdapter() {
            super(R.layout.item_customer_follow_up_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerFollowBean.ListBean item) {
            LinearLayout linearLayout = helper.getView(R.id.ll_image_container);

            final ArrayList<String> mListPhoto = new ArrayList<String>();
            String mTimeStr = "";
            String mTicketStatus = "";
            String mTicketConnect = "";

            // Status codes 0 to 4 map to string resources; any other code leaves the status text
            // empty.
            int mTcktStt = item.getStatus();
            switch (mTcktStt) {

                case 0:
                    mTicketStatus = getResources().getString(R.string.unprocessed_ticket);
                    break;
                case 1:
                    mTicketStatus = getResources().getString(R.string.processeding_ticket);
                    break;
                case 2:
                    mTicketStatus = getResources().getString(R.string.processed_ticket);
                    break;
                case 3:
                    mTicketStatus = getResources().getString(R.string.reviewd);
                    break;
                case 4:
                    mTicketStatus = getResources().getString(R.string.verified_review);
                    break;
            }

            // the content text is only set for the known follow types
            int mCmType = item.getFollowType();
            switch (mCmType) {
                case 0:

                    mTicketConnect = "Made a phone call";
                    helper.setText(R.id.tv_content, mTicketConnect);
                    break;
                case 1:
                    mTicketConnect = "Sent a E-mail";
                    helper.setText(R.id.tv_content, mTicketConnect);
                    break;
                case 2:
                    // Types 2 to 4 append the remark, or nothing when it is empty; type 4 also
                    // starts with the author name followed by a tab.
                    mTicketConnect = "Change receiver: "+(TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());
                    helper.setText(R.id.tv_content, mTicketConnect);

                    break;
                case 3:
                    mTicketConnect = "Added record:"+(TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());
                    helper.setText(R.id.tv_content, mTicketConnect);
                    break;
                case 4:
                    mTicketConnect = item.getName()+"\tchecked:"+(TextUtils.isEmpty(item.getRemark()) ?"" : item.getRemark());
                    helper.setText(R.id.tv_content, mTicketConnect);
                    break;
            }

            // Time, name and status are joined by two tabs each, e.g. time T, name N and status S
            // give T, tab, tab, N, tab, tab, S; an empty name drops its tabs as well.
            String time = TextUtils.isEmpty(item.getCreateTime()) ? "" :
                    DateUtil.formatIsoDateTimeLocalized(item.getCreateTime());
            String nameStr = TextUtils.isEmpty(item.getName()) ?  "" :"\t\t"+
                    item.getName();

            mTimeStr = time + nameStr + "\t\t" + mTicketStatus;
            helper.setText(R.id.tv_time, mTimeStr);


            // The container is shown and refilled only when the record has pictures; otherwise it
            // is hidden.
            if (!TextUtils.isEmpty(item.getCommentImg())) {
                linearLayout.setVisibility(View.VISIBLE);
                mListPhoto.clear();
                linearLayout.removeAllViews();
                // comma separated relative paths
                if (item.getCommentImg().contains(",")) {
                    // Each piece gets the temp file URL prefix, so "a.jpg,b.jpg" gives two URLs; a
                    // trailing comma adds no empty entry because split drops trailing empty
                    // strings.
                    String[] pathList = item.getCommentImg().split(",");
                    for (int i = 0; i < pathList.length; i++) {
                        String path = pathList[i];
                        mListPhoto.add(i, HttpApi.getTmpFileUrl() + path);
                    }
                } else {
                    mListPhoto.add(0, HttpApi.getTmpFileUrl() + item.getCommentImg());

                }


            } else {
                linearLayout.setVisibility(View.GONE);
            }

            for (int index = 0; index < mListPhoto.size(); index++) {
                // One view per URL is inflated without a parent and appended to the container.
                View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_horizontal_image, null);
                ImageView mIvPhoto = contactView.findViewById(R.id.imageView_pic);
                ImageLoader.loadImageToViewSize(mContext, mListPhoto.get(index), mIvPhoto);
                // position gives the lambda a fixed copy of the index. A tap opens the browser at
                // that picture, with the full list of the record.
                int position = index;
                mIvPhoto.setOnClickListener(v -> onImageClick(position, mListPhoto, v));
                linearLayout.addView(contactView);
            }

        }

        /**
         * Opens the picture browser at the tapped index over the record's full list.
         */
        private void onImageClick(int position, ArrayList mListPhoto, View v) {
            BrowsePicListActivity.start(mContext, position, mListPhoto);
        }


    }


}
