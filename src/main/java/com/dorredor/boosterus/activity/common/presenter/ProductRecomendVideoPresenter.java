/*
 * Loads pages of recommended videos and toggles a video's thumbs-up through FileListModel,
 * reporting results to ProductRecomendVideoFragment. Both observers are built from the fragment's
 * context.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.common.model.FileListModel;
import com.dorredor.boosterus.activity.toolbox.document.ProductRecomendVideoFragment;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.ProductRecomendVideoBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class ProductRecomendVideoPresenter extends BasePresenter<ProductRecomendVideoFragment, FileListModel> {

    /**
     * The returned string, the new thumbs-up count, is passed to updateThumbsUp. Failure is
     * ignored, so the row keeps its previous count.
     */
    public void toggleThumbsUp(String videoId) {
        model.toggleThumbsUp(videoId, new ApiObserver<HttpResponse<String>>(view.getContext()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                String thumbsUp = response.getData();
                view.updateThumbsUp(thumbsUp);
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    /**
     * All nine values go to listFiles by position. size, sort and useType are separate ints and
     * must not be swapped.
     */
    public void loadRecommendVideos(String brand, int businessType, String categoryId, int page, String search, int size, int sort, int useType, String continent) {
        model.listFiles(brand, businessType, categoryId, page, search, size, sort, useType, continent,
                new ApiObserver<HttpResponse<ListBean<ProductRecomendVideoBean>>>(view.getContext()) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<ListBean<ProductRecomendVideoBean>> response) {
                        // Only the list inside the page wrapper is passed on, and finishRefresh is
                        // not called on this branch.
                        view.showVideos(response.getData().getList());
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        // On failure no videos are passed; only the refresh is ended.
                        view.finishRefresh();
                    }
                });
    }
}
