/*
 * Presenter for the store address list: it pages addresses from ShippingAddressApi into the view,
 * asks for confirmation before a deletion, and after a successful delete asks the view to reload
 * the list. showDeleteDialog only hands the position to view.deleteAddressAt, while deleteAddress
 * sends the actual request for the given ids.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.view.View;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.store.StoreAddressListActivity;
import com.dorredor.boosterus.activity.common.model.ShippingAddressApi;
import com.dorredor.boosterus.bean.ShoppingAddressBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class StoreAddressPresenter extends BasePresenter<StoreAddressListActivity, ShippingAddressApi> {

    /**
     * Ids are passed through as one string; on success the view reloads its list rather than
     * removing rows locally.
     */
    public void deleteAddress(String customerAddrIds) {

        model.deleteAddress(customerAddrIds, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                view.refreshAddressList();
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }
        });
    }

    /**
     * limit and page are forwarded as strings; no loading dialog is shown, and failures pass the
     * server message to the view.
     */
    public void loadAddressList(String limit, String page) {

        model.loadAllAddresses(limit, page,
                new ApiObserver<HttpResponse<ShoppingAddressBean>>(context) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<ShoppingAddressBean> response) {
                        view.onAddressListLoaded(response.getData());

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        view.onRequestFailed(message);
                    }
                });
    }


    public void showDeleteDialog(final int position) {
        // The buttons are swapped: the positive button carries the cancel label and the negative
        // one the delete label, so only onNegativeClick is overridden, and it triggers the
        // deletion.
        DialogBuilder.create(context)
                .setTitle(context.getString(R.string.delete_notice))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.delete)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View v) {
                        view.deleteAddressAt(position);
                    }
                })
                .show();
    }

}
