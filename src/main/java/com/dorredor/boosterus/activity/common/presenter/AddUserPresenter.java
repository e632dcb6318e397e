/*
 * Validates and submits the add-user form, and drives region and country-code selection.
 * onConfirmClick reads the fields from the view's dataModel and selectedId and passes them to
 * submitAddUser. That method checks email, optional phone, password and region in order, and shows
 * a toast and stops at the first failure. Only when every check passes does it call the
 * repository, and success finishes the screen with an event. Region taps either fetch the address
 * list from the server or let the view reload it.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.UserRepository;
import com.dorredor.boosterus.activity.user.AddUserActivity;
import com.dorredor.boosterus.activity.user.AreaCountryCodeListActivity;
import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.phone.PhoneUtils;

import java.util.List;

public class AddUserPresenter extends BasePresenter<AddUserActivity, UserRepository>
{
    public void submitAddUser(String email, String dispName, String password, String regionId, String userRole, String countryCode, String phone)
    {
        if (!StringUtil.isEmail(email)) {
            ToastUtil.showShortText(context, context.getString(R.string.please_enter_the_correct_email_address));
            return;
        }

        String enter;
        if (!TextUtils.isEmpty(phone)) {
            // The phone is checked in full international form: country code "1" and phone
            // "5550100" become "+15550100", which is validated against the region named by
            // countryCode.
            if (!PhoneUtils.isValidPhoneNumberInRegion("+"+countryCode+phone,countryCode)) {
                ToastUtil.showShortResource(context, R.string.enter_correct_phone);
                return;
            }
            enter = phone;
        } else {
            // Without a phone, both the phone and the country code are sent as empty strings, so a
            // code picked with no number is dropped.
            enter= "";
            countryCode = enter;
        }

        if (!StringUtil.isValidPassword(password)) {
            ToastUtil.showShortText(context, context.getString(R.string.pwd_length_err));
        } else if (TextUtils.isEmpty(regionId)) {
            ToastUtil.showShortText(context, context.getString(R.string.please_input_address));
        } else {
            // The phone argument here is enter, not phone, so the emptied values from above are
            // what reach the server.
            model.addUser(this.view, email, countryCode, enter, dispName, password, regionId, userRole, new ApiObserver<HttpResponse<String>>(view) {
                @Override
                public void onStart() {
                    view.showLoading();
                }

                @Override
                public void onSuccess(HttpResponse<String> response) {
                    view.dismissLoading();
                    view.finishWithEvent();
                }

                @Override
                public void onFailure(int code, String msg) {
                    view.dismissLoading();
                }
            });
        }
    }

    public void loadAddressList()
    {
        model.getAddressManage(new ApiObserver<HttpResponse<List<AddressManageBean>>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<List<AddressManageBean>> response) {
                view.dismissLoading();
                // Null data shows the no-region toast instead of the picker. An empty but non-null
                // list still goes to showAddressPicker.
                if (response.getData() != null) {
                    view.showAddressPicker(response.getData());
                } else {
                    ToastUtil.showShortText(context, context.getString(R.string.no_region_yet));
                }
            }
        });
    }

    public void onRegionClick(View view)
    {
        Activity host = this.view;
        // The server is queried only while the view's addressListEmpty flag is set; otherwise the
        // view reloads its own addresses.
        if (((AddUserActivity) host).addressListEmpty) {
            loadAddressList();
        } else {
            ((AddUserActivity) host).reloadAddresses();
        }
    }

    public void onCancelClick(View view) {
        this.view.pickArea();
    }

    public void onClickAreaCode(View view) {
        Intent intent = new Intent(this.view, AreaCountryCodeListActivity.class);
        // The picked code returns to the activity's result handler under request code 4096.
        this.view.startActivityForResult(intent, 4096);
    }

    public void onConfirmClick(View view)
    {
        String email = this.view.dataModel.getData1();
        String dispName = this.view.dataModel.getData2() ;
        String password = this.view.dataModel.getData3();
        String selectId = this.view.selectedId;
        // The fifth data field is passed as submitAddUser's userRole parameter.
        String comment = this.view.dataModel.getData5();
        // The object list holds the country code at index 0 and the phone at index 1, so it needs
        // at least two entries.
        String countryCode = this.view.dataModel.getObject().get(0);
        String phone = this.view.dataModel.getObject().get(1);
        submitAddUser(email, dispName, password, selectId, comment, countryCode, phone);
    }
}
