/*
 * Handles the user edit screen: it validates and saves profile changes, switches an account
 * between FROZEN and NORMAL, loads the address list behind the region and role pickers, and
 * uploads an avatar. Much input is read from fields of the bound EditUserActivity, such as
 * childUser, requireSaveUser, selectAddress and mIsGetAddressList, rather than from parameters.
 * Each request shows the activity's loading dialog on start and dismisses it on success and
 * failure. Only success calls back into the view with new data.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;
import android.view.View;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.UserProfileApi;
import com.dorredor.boosterus.activity.user.AreaCountryCodeListActivity;
import com.dorredor.boosterus.activity.user.EditUserActivity;
import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.phone.PhoneUtils;

import java.io.File;
import java.util.List;

public class UserEditPresenter extends BasePresenter<EditUserActivity, UserProfileApi> {

    /**
     * These values choose which picker loadAddressRegions opens once the list arrives: primary
     * opens the region picker and secondary the role picker. Any value other than primary acts as
     * secondary.
     */
    public static final int MODE_SHOW_PRIMARY = 0;
    public static final int MODE_SHOW_SECONDARY = 1;

    /**
     * Checks run in order: email, then password only when one was typed, then phone. The first
     * check that fails shows a toast and stops before any request.
     */
    public void saveUserInfo(String avatar, String email, String name, String password, String regionId, String uid, String roleName) {
        if (!StringUtil.isEmail(email)) {
            ToastUtil.showShortText(context, context.getString(R.string.please_enter_the_correct_email_address));
            return;
        }
        if (!TextUtils.isEmpty(password) && !StringUtil.isStrongPassword(password)) {
            ToastUtil.showShortText(context, context.getString(R.string.pwd_length_err));
            return;
        }

        // The phone parts come from view.childUser, not from the parameters. With area 44 and
        // number 2071234567, the checked string is +442071234567 with 44 as the region argument.
        // An empty number sends both parts as empty strings, even if an area code was chosen.
        String phoneAreaCode = view.childUser.getTelArea();
        String phoneNumber = view.childUser.getPhone();
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (!PhoneUtils.isValidPhoneNumberInRegion("+"+phoneAreaCode+ phoneNumber, phoneAreaCode)) {
                ToastUtil.showShortResource(context, R.string.enter_correct_phone);
                return;
            }
        } else {
            phoneAreaCode = "";
            phoneNumber = "";
        }

        model.updateUserProfile(view, avatar, email, phoneAreaCode, phoneNumber, name, password, regionId, uid, roleName, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                view.onEditSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    /**
     * onStatusChanged receives the status that was requested, not anything from the response.
     */
    public void updateUserStatus(String uid, String status) {
        model.freezeUserAccount(uid, status, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                view.onStatusChanged(status);
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    public void loadAddressRegions(final int mode) {
        model.loadAddressList(new ApiObserver<HttpResponse<List<AddressManageBean>>>(view) {
            @Override
            public void onSuccess(HttpResponse<List<AddressManageBean>> httpResponse) {
                view.dismissLoading();
                // Null data shows the no_region_yet toast and opens no picker. An empty non-null
                // list is still passed on, and a picker opens.
                if (httpResponse.getData() != null) {
                    view.onAddressesLoaded(httpResponse.getData());
                    if (mode == MODE_SHOW_PRIMARY) {
                        view.showRegionPicker();
                    } else {
                        view.showRolePicker();
                    }
                } else {
                    ToastUtil.showShortResource(context, R.string.no_region_yet);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    /**
     * Does nothing when unchecked. When mIsGetAddressList is set, the list is fetched before the
     * region picker opens; otherwise the picker opens at once.
     */
    public void loadRegionsIfChecked(boolean isChecked) {
        if (isChecked) {
            if (view.mIsGetAddressList) {
                loadAddressRegions(MODE_SHOW_PRIMARY);
            } else {
                view.showRegionPicker();
            }
        }
    }

    /**
     * Only turns editing on; nothing here turns it off.
     */
    public void onClickEditMode(View v) {
        view.binding.setEnabled(true);
    }

    public void onClickAreaCode(View v) {
        // The picked code returns to the activity's result handler under request code 4096.
        AppUtils.openActivityForResult(view, 4096, AreaCountryCodeListActivity.class);
    }

    public void confirmFreezeToggle(String status) {
        // A status of FROZEN offers to unfreeze and sends NORMAL; any other status, null included,
        // offers to freeze and sends FROZEN. The negative button is labelled confirm, so the
        // change is made from onNegativeClick, using the id of view.requireSaveUser.
        final boolean frozen = TextUtils.equals(status, "FROZEN");
        DialogBuilder.create(view)
                .setTitle(context.getString(
                        frozen ? R.string.dialog_confirm_cancel_freeze : R.string.dialog_confirm_freeze))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View v) {
                        updateUserStatus(view.requireSaveUser.getId(), frozen
                                ? "NORMAL" : "FROZEN");
                    }
                }).show();
    }

    public void onClickCancel(View v) {

    }

    /**
     * Collects the fields from view.childUser and the role name from the text of textSeventh.
     */
    public void onClickSave(View v) {
        saveUserInfo(view.childUser.getAvatar(),
                view.childUser.getEmail(),
                view.childUser.getName(),
                view.childUser.getPasswd(),
                view.childUser.getRegionId(),
                view.childUser.getId(),
                view.binding.textSeventh.getText().toString());
    }

    /**
     * Fetches the address list only when no address is selected yet, then opens the role picker.
     * With an address already selected, the picker opens at once.
     */
    public void loadAddressIfNeeded(boolean isChecked) {
        if (isChecked) {
            if (view.selectAddress == null) {
                loadAddressRegions(UserEditPresenter.MODE_SHOW_SECONDARY);
            } else {
                view.showRolePicker();
            }
        }
    }

    /**
     * The upload result, possibly null, goes to onAvatarUploaded.
     */
    public void uploadAvatar(File file) {
        model.uploadImage(file, new ApiObserver<HttpResponse<UploadFileBean>>(view) {
            @Override
            public void onSuccess(HttpResponse<UploadFileBean> httpResponse) {
                view.dismissLoading();
                view.onAvatarUploaded(httpResponse.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }
}
