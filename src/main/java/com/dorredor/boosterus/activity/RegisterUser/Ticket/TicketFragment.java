/*
 * Hosts the ticket list pages in a ViewPager with tabs and, for non-individual users, a
 * customer-service picker in the title bar. For those users, initViews shows the current user's
 * name in the title and loads the service list into the static csList. Tapping the name opens a
 * popup; choosing an entry updates the name and posts event 2306's counterpart, tag 1539, with the
 * entry's id. Selecting a page refreshes its list, and scrollToTab lets a page set or clear its
 * tab badge. The fragment is registered on EventBus from createContentView until onDestroyView,
 * and it clears the name on tag 2306.
 */
package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.network.HttpHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseFragment;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.TicketFragmentAdapter;
import com.dorredor.boosterus.bean.CustomerServiceInfoBean;
import com.dorredor.boosterus.databinding.ActivityTicketListBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.ActivityPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketFragment extends BaseFragment implements ViewPager.OnPageChangeListener {


    private ActivityTicketListBinding binding;
    private TicketFragmentAdapter pagerAdapter;
    private TextView csNameView;

    /**
     * Static, so all instances share it. initViews resets it to empty, and loadCsList replaces it
     * only with a non-empty server list.
     */
    public static List<CustomerServiceInfoBean> csList;

    private void loadCsList(){
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).getcsList(),
                new ApiObserver<HttpResponse<List<CustomerServiceInfoBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(HttpResponse<List<CustomerServiceInfoBean>> response) {
                        // A null or empty response keeps the current list, which is empty after
                        // initViews.
                        if (response == null || response.getData() == null || response.getData().size() <= 0){
                            return;
                        }
                        csList = response.getData();
                    }

                    // Failures are ignored and no loading indicator is shown, so the popup just
                    // stays empty.
                    @Override
                    public void onFailure(int code,String message) {

                    }

                    @Override
                    public void onStart() {

                    }
                }
        );
    }

    /**
     * The name view is the only click source wired to this.
     */
    private void onCsNameClick(View v){
        showCsPopup();
    }

    private void showCsPopup(){
        ActivityPopupWindow popupWindow = new ActivityPopupWindow(getActivity(), R.layout.layout_popupwindow_cslist_menu);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView rvCsList = popupWindow.getContentView().findViewById(R.id.rv_more_cs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCsList.setLayoutManager(layoutManager);
        CsListAdapter adapter = new CsListAdapter();
        rvCsList.setAdapter(adapter);
        // The adapter starts with an empty list and receives data only when csList has entries.
        if (csList.size() > 0){
            adapter.setNewData(csList);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The title shows the chosen name, tag 1539 carries the entry's id to listeners,
                // and then the popup closes.
                CustomerServiceInfoBean bean = (CustomerServiceInfoBean) baseQuickAdapter.getData().get(position);
                csNameView.setText(bean.getName());
                EventBus.getDefault().post(new EventMessage(1539, bean.getId()));
                popupWindow.dismiss();
            }
        });

        // The popup is anchored to the title bar rather than to the tapped name view.
        popupWindow.showAtAnchor(binding.topTitleView);
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_ticket_list, container,false);
        // Registration here is paired with the unregister in onDestroyView, so it follows the
        // view's lifetime rather than the fragment's.
        EventBus.getDefault().register(this);
        return  binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Cleared each time views are built, so a list from a previous view is dropped.
        csList = new ArrayList<>();
        // csNameView is assigned only in the else branch and stays null for individual users,
        // which is why onEvent checks for null.
        if (UserSessionHelper.isIndividualUser(getContext())){
            binding.topTitleView.setBackButton(getActivity());
        }else {
            csNameView = binding.topTitleView.findViewById(R.id.tv_more_cs);
            csNameView.setVisibility(View.VISIBLE);
            csNameView.setText(UserManagerProvider.getInstance().getCurrentUser(getActivity()).getName());
            csNameView.setOnClickListener(this::onCsNameClick);
            loadCsList();
        }
        pagerAdapter =new TicketFragmentAdapter(getContext(), getChildFragmentManager());
        // A limit equal to the page count keeps every page alive while swiping.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.toolTabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg){
        switch (msg.getTag()){
            case 2306:
                // The name view exists only for non-individual users.
                if (csNameView == null) return;
                csNameView.setText("");
                break;
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Selecting a page refreshes that page's list if it is a TicketListFragment; other
        // fragment types are skipped.
        Fragment fragment = pagerAdapter.getItem(position);
        if (fragment instanceof TicketListFragment){
            ((TicketListFragment)fragment).refreshList();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Finds the page that holds this fragment by identity. A tabState of 0 hides the badge (hideMsg); any other
     * value is shown as its count (showMsg). If no page matches, nothing happens.
     */
    public void scrollToTab(TicketListFragment fragment, int tabState){
        // Pages are matched by instance, and the matching index is used directly as the tab index
        // for the badge.
        for (int i = 0; i < pagerAdapter.getCount(); i++){
            if (fragment == pagerAdapter.getItem(i)){
                if (tabState == 0){
                    binding.toolTabLayout.hideMsg(i);
                }else {
                    binding.toolTabLayout.showMsg(i, tabState);
                }
                return;
            }
        }

    }

    /**
     * One row per service entry, showing only its name; it starts with an empty list so setNewData
     * can fill it.
     */
    public static class CsListAdapter extends BaseQuickAdapter<CustomerServiceInfoBean, BaseViewHolder> {

        public CsListAdapter() {
            super(R.layout.layout_item_cslist, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CustomerServiceInfoBean csBean) {
            baseViewHolder.setText(R.id.tv_name, csBean.getName());
        }
    }
}
