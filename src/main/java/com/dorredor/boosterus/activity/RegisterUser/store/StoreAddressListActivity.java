/*
 * Shows the user's saved shipping addresses in a paged pull-to-refresh list. When opened through
 * launchForSelect, it also lets the user tick one address and return it to the caller. A pull
 * resets pageIndex to 1 and load-more increments it before asking the presenter;
 * onAddressListLoaded and onRequestFailed then end the request. The list also reloads after
 * refreshAddressList or an event tagged 2049. While drawing rows, the adapter's convert stores the
 * row at selectedPosition in selectedAddress, and onAddressSaveClick returns that address as the
 * result.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.LanguageHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.ShippingAddressApi;
import com.dorredor.boosterus.activity.common.presenter.StoreAddressPresenter;
import com.dorredor.boosterus.bean.ShoppingAddressBean;
import com.dorredor.boosterus.databinding.ActivityStoreAddressListBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreAddressListActivity extends BaseActivity<StoreAddressPresenter, ShippingAddressApi> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set in initParams, and every other method reads it, so initParams has to run before
     * initViews.
     */
    private ActivityStoreAddressListBinding binding;
    private StoreAddressAdapter adapter;
    /**
     * One-based page number sent to the presenter. It is reset to 1 on refresh, raised on
     * load-more and rolled back on failure.
     */
    private int pageIndex = 1;
    /**
     * Sent as the request's page size and also passed to setPageData with each returned page.
     */
    private int pageSize = 10;
    /**
     * Holds the "type" extra. Only the value "selectAddress" shows the confirm button and the row
     * checkboxes.
     */
    private String type;

    /**
     * Adapter position of the ticked row. It starts at 0, so the first row is ticked by default in
     * select mode.
     */
    private int selectedPosition;
    /**
     * Starts as an empty bean, so confirming before any row is bound returns an empty address.
     * convert replaces it when it binds the row at selectedPosition.
     */
    private ShoppingAddressBean.ListBean selectedAddress = new ShoppingAddressBean.ListBean();
    /**
     * The "data" extra from the caller; null when the extra is absent.
     */
    private ShoppingAddressBean.ListBean passedAddress;

    private void initList() {

        adapter = new StoreAddressAdapter();
        binding.addressList.setLayoutManager(new LinearLayoutManager(this));
        binding.addressList.setupAdapter(adapter, true);
        binding.addressList.setNoDataIcon(R.drawable.icon_no_address);
        binding.addressList.setNoDataTextHint(R.string.no_address_add);

        binding.addressList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page.
                pageIndex = 1;
                requestAddressList();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request so the presenter asks for the next page;
                // onRequestFailed undoes this on failure.
                pageIndex++;
                requestAddressList();
            }
        });
        // Starts the first load as soon as the list is wired up.
        binding.addressList.autoRefresh();
        adapter.setOnItemChildClickListener(StoreAddressListActivity.this);

    }

    /**
     * Starts this screen in select mode with request code 10010. onAddressSaveClick answers with
     * result code 10011 and the chosen bean in "data".
     */
    public static void launchForSelect(Activity activity, ShoppingAddressBean.ListBean address) {
        Intent intent = new Intent(activity, StoreAddressListActivity.class);
        intent.putExtra("type", "selectAddress");
        intent.putExtra("data", address);
        activity.startActivityForResult(intent, 10010);
    }

    @Override
    protected void initViews() {
        initList();
        View.OnClickListener onAddClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditShippingAddressActivity.launch(StoreAddressListActivity.this);
            }
        };
        binding.titleView.setRightImage(R.drawable.icon_add_address, onAddClick);
        binding.titleView.setRightTitle(getString(R.string.store_add), onAddClick);

        type = getIntent().getStringExtra("type");
        passedAddress = (ShoppingAddressBean.ListBean)getIntent().getSerializableExtra("data");
        // Checking for null first covers a launch without a "type" extra, which then hides the
        // confirm button.
        if (type != null && type.equals("selectAddress")) {
            binding.button.setVisibility(View.VISIBLE);
        }else {
            binding.button.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_address_list);
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(StoreAddressListActivity.this);
    }


    /**
     * Looks up the bean at the given position in the adapter's current data and deletes it by its
     * id. The position must be inside the loaded list.
     */
    public void deleteAddressAt(int position) {
        ShoppingAddressBean.ListBean addressBean = adapter.getData().get(position);
        presenter.deleteAddress(addressBean.getCustomerAddrId());


    }

    public void refreshAddressList() {
        binding.addressList.autoRefresh();
    }


    /**
     * Undoes the load-more increment so a retry asks for the same page again. Page 1 is never
     * decremented, so it stays at 1.
     */
    public void onRequestFailed(String msg) {
        if (pageIndex > 1) {
            pageIndex--;
        }
        binding.addressList.setRefreshing(false);
        binding.addressList.loadFailed();
    }


    public void onAddressListLoaded(ShoppingAddressBean addressBean) {
        binding.addressList.setRefreshing(false);
        binding.addressList.setPageData(addressBean.getList(), pageSize);
    }

    /**
     * The presenter takes both values as strings, for example "10" and "1" for the first page.
     */
    public void requestAddressList() {
        presenter.loadAddressList(Integer.toString(pageSize), Integer.toString(pageIndex));
    }

    /**
     * Returns whatever convert last stored for selectedPosition, then closes the screen.
     */
    public void onAddressSaveClick(View view) {

        Intent intent = new Intent();
        intent.putExtra("data", selectedAddress);
        setResult(10011, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(StoreAddressListActivity.this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {

        int what = message.getTag();
        // Only tag 2049 reloads the list; other tags are ignored.
        if (what == 2049) {
            binding.addressList.autoRefresh();
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Edit opens the editor with the row's bean. Delete only asks the presenter to show a
        // confirm dialog for that position.
        if (view.getId() == R.id.iv_edit_address) {
            EditShippingAddressActivity.launchForEdit(this, (ShoppingAddressBean.ListBean)adapter.getData().get(position));
        } else if (view.getId() == R.id.tv_delete) {
            presenter.showDeleteDialog(position);
        }

    }

    private class StoreAddressAdapter extends BaseQuickAdapter<ShoppingAddressBean.ListBean, BaseViewHolder> {

        public StoreAddressAdapter() {
            super(R.layout.item_store_address_list, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, ShoppingAddressBean.ListBean item) {

            // Used below to compare this row against selectedPosition.
            int position = holder.getAdapterPosition();

            TextView isDefault = holder.getView(R.id.tv_default);
            AppCompatCheckBox checkBox = holder.getView(R.id.checkbox);
            // An isDefault value of 0 shows the default label on the row.
            if (item.getIsDefault().intValue() == 0) {
                isDefault.setVisibility(View.VISIBLE);
                checkBox.setChecked(true);
            } else {
                isDefault.setVisibility(View.GONE);
            }

            if (type != null && type.equals("selectAddress")) {
                checkBox.setVisibility(View.VISIBLE);
                // A click records the row's layout position, then notifyDataSetChanged rebinds
                // every row. After that only the matching row is checked and selectedAddress
                // follows it.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = holder.getLayoutPosition();
                        notifyDataSetChanged();
                    }
                });
                if (position == selectedPosition) {
                    checkBox.setChecked(true);
                    selectedAddress = item;
                }else {
                    checkBox.setChecked(false);
                }
            }else {
                checkBox.setVisibility(View.GONE);
            }



            // Registers the edit and delete views so their clicks reach onItemChildClick.
            holder.addOnClickListener(R.id.iv_edit_address).addOnClickListener(R.id.tv_delete);

            holder.addOnClickListener(R.id.iv_edit_address);
            // In English the place names come from getName; otherwise they come from getCname. The
            // text reads "address,street," followed by a new line and "city,state,country".
            if (LanguageHelper.getLanguage(mContext).equals("en")) {
                holder.setText(R.id.tv_name, item.getReceiverName() + "\t\t" + item.getPhone()).setText(R.id.tv_address, item.getAddress() + "," + item.getStreet() + ",\n" + item.getCitiesEntity().getName() + "," + item.getStatesEntity().getName() + "," + item.getCountriesEntity().getName());
            }else {
                holder.setText(R.id.tv_name, item.getReceiverName() + "\t\t" + item.getPhone()).setText(R.id.tv_address, item.getAddress() + "," + item.getStreet() + ",\n" + item.getCitiesEntity().getCname() + "," + item.getStatesEntity().getCname() + "," + item.getCountriesEntity().getCname());

            }
        }
    }



}
