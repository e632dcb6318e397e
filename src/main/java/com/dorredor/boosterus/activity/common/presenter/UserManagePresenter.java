/*
 * Connects the user management screen to its model: it loads pages of users, deletes a user after
 * a confirmation dialog, and loads group listings. Each call reports back through activity
 * callbacks, and on failures that means only finishRefresh or dismissLoading.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.view.View;

import app.dialog.DialogClickListener;
import app.dialog.DialogBuilder;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.UserManageModel;
import com.dorredor.boosterus.activity.user.UserManageActivity;
import com.dorredor.boosterus.bean.UserGroupBean;
import com.dorredor.boosterus.bean.UserManageBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * UserManager Presenter
 */

public class UserManagePresenter extends BasePresenter<UserManageActivity, UserManageModel> {


    /**
     * Success hands the page to showUserPage; a failure only ends the refresh indicator.
     */
    public void loadUserInfo(int page, String search, int size) {
        model.getUserList(page, search, size, new ApiObserver<HttpResponse<UserManageBean>>(view) {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<UserManageBean> data) {

                view.showUserPage(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                view.finishRefresh();
            }
        });
    }

    /**
     * The row index is captured when the call is made, and the row is removed only after the
     * server confirms the delete.
     */
    public void deleteUser(String userid, int selectPosition) {
        model.deleteUser(userid, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                view.dismissLoading();
                view.removeUser(selectPosition);

            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }

    /**
     * The delete request is sent only on the positive button; cancel simply closes the dialog.
     */
    public void confirmDelete(String userId, int selectPosition) {

        DialogBuilder dialog = DialogBuilder.create(context);
        dialog.setMessage(context.getString(R.string.delete_user_notice)).setNegativeButton(R.string.cancel).setPositiveButton(R.string.delete).setClickListener(new DialogClickListener() {
            @Override
            public void onPositiveClick(View v) {
                deleteUser(userId, selectPosition);
            }
        }).show();
    }

    public void loadUserGroups(int page, String regionId, String search, int pageSize, boolean isDrawForward) {
        model.getUserGroup(page, regionId, search, pageSize, isDrawForward, new ApiObserver<HttpResponse<UserGroupBean>>(view) {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<UserGroupBean> data) {
                UserGroupBean groupBean = data.getData();
                // The count entries come first and the users follow, and selectPosition is the
                // index where the users start; e.g. 2 counts and 5 users give 7 entries with
                // selectPosition 2. Missing data appends an empty list with position 0.
                int selectPosition = 0;
                if (groupBean != null && (groupBean.getUsers() != null && groupBean.getUsers().getList() != null || groupBean.getCounts() != null)) {
                    List<UserManageBean.ChildUserBean> groupList = new ArrayList<>();
                    if (groupBean.getCounts() != null) {
                        selectPosition = groupBean.getCounts().size();
                        groupList.addAll(groupBean.getCounts());
                    }
                    if (groupBean.getUsers() != null && groupBean.getUsers().getList() != null) {
                        groupList.addAll(groupBean.getUsers().getList());
                    }
                    view.appendUsers(selectPosition, groupList);
                } else {
                    view.appendUsers(selectPosition, new ArrayList<>());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Load failures only stop the refresh; the list already shown is kept.
                view.finishRefresh();
            }
        });
    }


}
