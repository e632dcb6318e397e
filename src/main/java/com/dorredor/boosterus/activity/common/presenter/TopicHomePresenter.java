/*
 * Loads one topic's home data by theme id and passes it to the view, or passes the failure message
 * to onLoadFailed.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.TopicHomePageActivity;
import com.dorredor.boosterus.activity.common.model.TopicModel;
import com.dorredor.boosterus.bean.TopicHomeBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class TopicHomePresenter extends BasePresenter<TopicHomePageActivity, TopicModel> {

    public void loadTopicHome(String themeId) {
        this.model.loadTopicDetails(themeId, new ApiObserver<HttpResponse<TopicHomeBean>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<TopicHomeBean> response) {
                view.showTopicInfo(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                // The server message is passed to the view unchanged; the failure code is not
                // used.
                view.onLoadFailed(msg);
            }
        });
    }
}
