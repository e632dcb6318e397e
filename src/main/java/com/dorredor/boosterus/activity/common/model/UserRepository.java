/*
 * Sends user-management requests to the private HTTP API: creating a user with a role and loading
 * the address list. Each method builds an HttpApiPrivate service and passes its request with the
 * caller's ApiObserver to HttpHelper.subscribeIoToMain. The class keeps no fields.
 */
package com.dorredor.boosterus.activity.common.model;

import android.app.Activity;

import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.StringUtil;

import java.util.List;

import app.network.HttpHelper;

public class UserRepository {

    /**
     * Reads two facts about userRole from UserSessionHelper using mActivity. The password is
     * passed through StringUtil.sha256 before sending, so the plain password is not part of the
     * request.
     */
    public void addUser(Activity mActivity, String email, String telArea, String phone, String name, String password, String regionId, String userRole, ApiObserver<HttpResponse<String>> httpResponse) {
        boolean usEndUser = UserSessionHelper.isEndUserRole(mActivity, userRole);
        String roleCode = UserSessionHelper.getRoleCode(mActivity, userRole);
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        // The end-user check becomes a flag: true sends "0" and false sends "1". roleCode goes
        // last.
        HttpHelper.subscribeIoToMain(httpApi.addUser(email, telArea, phone
                , name, StringUtil.sha256(password), regionId, usEndUser ? "0" : "1", roleCode), httpResponse);
    }

    public void getAddressManage(ApiObserver<HttpResponse<List<AddressManageBean>>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        // Sends Boolean.FALSE, whereas DeviceAddressRepository.getAddressManageList sends
        // Boolean.TRUE to the same addressManage call.
        HttpHelper.subscribeIoToMain(httpApi
                .addressManage(Boolean.FALSE), httpResponse);
    }
}
