/*
 * Validates a feedback form and submits it, uploading any attached images first. submit checks
 * product, kind and content in that order and toasts the first empty one, then stores the values
 * in fields that submitFeedback later reads. With images, startUpload shows loading and runs
 * uploadImages on a new thread. That method compresses each image into cache, uploads the copies,
 * appends an img tag per returned file id to content, and then submits.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.network.UploadItem;
import app.util.ImageFileUtil;
import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.FeedbackUploadModel;
import com.dorredor.boosterus.activity.user.FeedbackHistoryActivity;
import com.dorredor.boosterus.activity.user.FeedbackSubmitActivity;
import com.dorredor.boosterus.bean.FeedBackBean;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackSubmitPresenter extends BasePresenter<FeedbackSubmitActivity, FeedbackUploadModel> {

   /**
    * Filled by submit. content can grow in appendImageTags before submitFeedback sends it.
    */
   String kind, content, productName, userName, account;
   private void submitFeedback() {
       // The model takes account, content, kind, product name and user name, an order that differs
       // from submit's parameters.
       model.submitFeedback(account, content, kind, productName, userName, new ApiObserver<HttpResponse<FeedBackBean>>(view) {
           @Override
           public void onStart() {
               view.showLoading();
           }

           @Override
           public void onFailure(int errorCode, String message) {
                view.dismissLoading();
           }

           @Override
           public void onSuccess(HttpResponse<FeedBackBean> httpResponse) {
               view.dismissLoading();
               view.onSubmitSuccess();
           }
       });
   }

    private void uploadImages(List<String> pathList) {
        List<String> tmpFiles = new ArrayList<String>();
        for(String path : pathList){
            // Each selected path is swapped for a compressed cache copy; these copies are what get
            // uploaded and then deleted.
            String tagPath = ImageFileUtil.compressToCache(view, path,1024);
            tmpFiles.add(tagPath);
        }
        List<UploadItem> realUploadFiles = new ArrayList<UploadItem>();
        for (int i = 0; i < tmpFiles.size(); i++) {
            String fileName = tmpFiles.get(i);
            File file = new File(String.valueOf(Uri.parse(fileName)));
                UploadItem uploadItem = new UploadItem();
                uploadItem.setFile(file);
                // Every item is sent under the same part name, "files".
                uploadItem.setName("files");
                realUploadFiles.add(uploadItem);
        }
        // onStart is empty because startUpload has already shown loading before the thread
        // started.
        model.uploadImages(realUploadFiles, new ApiObserver<HttpResponse<List<UploadFileBean>>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.dismissLoading();
                // The cache copies are removed on failure as well as on success; on failure no
                // feedback is submitted.
                FileUtil.deleteFiles(tmpFiles);
            }

            @Override
            public void onSuccess(HttpResponse<List<UploadFileBean>> httpResponse) {
                /*****
                 * 删除临时文件
                 */
                view.dismissLoading();
                appendImageTags(httpResponse.getData());
                // Runs only after appendImageTags has already called submitFeedback.
                FileUtil.deleteFiles(tmpFiles);
            }
        });
    }

    private void appendImageTags(List<UploadFileBean> list) {
        // A null or empty result appends nothing, but the feedback is still submitted.
        if (list != null && list.size() > 0) {
            for (UploadFileBean uploadFileBean : list) {
                // The URL is the public download base plus the file id. For example, two returned
                // ids add two img tags after the typed text, in response order.
                content += "<img src=\"" + HttpApi.getPublicFileDownloadUrl() + uploadFileBean.getId() + "\" />";
            }
        }
       submitFeedback();
    }

    public void onHistoryClick(View v) {
        AppUtils.openActivity(context, FeedbackHistoryActivity.class);
    }

    public void onAddImageClick(View v) {
        view.requestPermissionsThenSelect();
    }

    public void onSubmitClick(View v) {
        // data1 is passed as the product, data2 as the kind and data3 as the content, with the
        // signed-in user's account and name.
        submit(UserSessionHelper.currentUser.getAccount(), UserSessionHelper.currentUser.getName(), view.images.getData1(), view.images.getData2(), view.images.getData3(), view.imageAdapter.getData());
    }

    //提交，有图片时先上传图片
    public void submit(final String commitAccount, final String commitName, String products, String kinds, String contents, List<String> images) {
        if (TextUtils.isEmpty(products)) {
            ToastUtil.showShortResource(context,R.string.please_select_product_kind);
            return;
        }
        if (TextUtils.isEmpty(kinds)) {
            ToastUtil.showShortResource(context,R.string.please_select_feed_black_kind);
            return;
        }
        if (TextUtils.isEmpty(contents)) {
            ToastUtil.showShortResource(context,R.string.please_depict_problem);
            return;
        }

       this.account = commitAccount;
       this.userName = commitName;
       this.productName = products;
       this.kind = kinds;
       this.content = contents;

        // images must not be null; any entry sends the flow through the upload path.
        if(images.size() > 0) {
            //上传图片
            startUpload(images);
        }else{
            submitFeedback();
        }
    }

    //开始上传文件
    public void startUpload(List<String> selectImageList) {
        view.showLoading();
        // Compression, building the upload list and starting the upload all run off the main
        // thread.
        new Thread(() -> {
            uploadImages(selectImageList);
        }).start();
    }
}
