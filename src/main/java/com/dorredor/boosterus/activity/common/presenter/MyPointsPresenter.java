/*
 * Loads three things for the points screen through the points model: the total, a page of point
 * details and a page of redeem records. Each request passes the whole HttpResponse, not just its
 * data, to the view.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.MyPointsActivity;
import com.dorredor.boosterus.activity.common.model.PointsModel;
import com.dorredor.boosterus.bean.PointDetailBean;
import com.dorredor.boosterus.bean.PointRedeemBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

public class MyPointsPresenter extends BasePresenter<MyPointsActivity, PointsModel> {

    /**
     * A failed total request is ignored, so the view keeps its previous total.
     */
    public void loadPointsSummary() {
        ((PointsModel) this.model).getMyIntegral(new ApiObserver<HttpResponse<Integer>>(this.view) {

            @Override
            public void onSuccess(HttpResponse<Integer> response) {
                view.showPointsTotal(response);
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * pageNumber and pageSize go to the model unchanged, and on failure the message is passed to
     * onPointsError.
     */
    public void loadPointDetails(int pageNumber, int pageSize) {
        ((PointsModel) this.model).getPointsDetail(pageNumber, pageSize, new ApiObserver<HttpResponse<PointDetailBean>>(this.view) {

            @Override
            public void onSuccess(HttpResponse<PointDetailBean> response) {
                view.showPointsDetail(response);
            }

            @Override
            public void onFailure(int code, String message) {
                view.onPointsError(message);
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Only a page index is sent from here, with no page size, and the failure message goes to
     * onRedeemError.
     */
    public void loadRedeemList(int pageIndex) {
        ((PointsModel) this.model).getRedeemList(pageIndex, new ApiObserver<HttpResponse<List<PointRedeemBean>>>(this.view) {

            @Override
            public void onSuccess(HttpResponse<List<PointRedeemBean>> response) {
                view.showRedeemList(response);
            }

            @Override
            public void onFailure(int code, String message) {
                view.onRedeemError(message);
            }

            @Override
            public void onStart() {
            }
        });
    }

}
