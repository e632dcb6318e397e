package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.GroupHomePageActivity;
import com.dorredor.boosterus.activity.common.model.GroupModel;
import com.dorredor.boosterus.bean.GroupHomeBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

/**
 * MVP presenter for the group home page.
 */
public class GroupHomePresenter extends BasePresenter<GroupHomePageActivity, GroupModel> {


    /**
     * groupId and userId go to the model unchanged, and no loading indicator is shown. Failure
     * hands the error message to onLoadError. Success hands the data to showGroupInfo.
     */
    public void loadGroupHome(String groupId, String userId) {
        model.loadGroupHome(groupId, userId, new ApiObserver<HttpResponse<GroupHomeBean>>(view) {
            @Override
            public void onFailure(int status, String errorMsg) {
                view.onLoadError(errorMsg);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<GroupHomeBean> response) {
                view.showGroupInfo(response.getData());
            }
        });
    }


}
