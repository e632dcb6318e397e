/*
 * Holds one lazily built UpdateController that asks the server for the app version and reports the
 * outcome through two static observable flags that other code can bind to. requestVersion fetches
 * the version list for the ANDROID platform. The call is subscribed on an IO thread and its
 * results arrive on the main thread. It remembers per server base URL whether an update exists,
 * prepares the first listed Version and hands it to the VersionCheckListener, whose boolean answer
 * becomes showUpdateDialog. stop closes every activity on the ActivityStack.
 */
package com.dorredor.boosterus.permission;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import app.network.HttpHelper;
import app.util.PrefsUtil;
import app.util.ToastUtil;

import com.base.updateversion.UpdateController;
import com.base.updateversion.Version;
import com.base.updateversion.VersionCheckListener;
import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.VersionListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

/**
 * 版本更新检测器
 */
public class UpdateChecker {
    /**
     * Seeded from preferences at the start of each request and set to true once the server lists a
     * version; only that preference read can make it false again.
     */
    public static ObservableBoolean hasNewVersion = new ObservableBoolean(false);
    /**
     * Holds what the listener returned from onVersionReceived, both for a found version and for an
     * empty list; a failed request leaves it unchanged.
     */
    public static ObservableBoolean showUpdateDialog = new ObservableBoolean(false);
    private static UpdateController updater;

    /**
     * Builds the controller on the first call and returns that same instance afterwards, since the
     * field is assigned only while it is null.
     */
    public static UpdateController getUpdater() {
        if (updater == null) {
            updater = new UpdateController() {
                @Override
                public void requestVersion(final Context context, final VersionCheckListener versionCheckListener) {
                    // The request runs only while isDebugMode is true, and a successful response
                    // clears that flag, so after one success later calls do nothing until
                    // something sets the flag again.
                    if (SysApplication.isDebugMode) {
                        // The preference key ends with the API base URL, so each server keeps its
                        // own remembered update flag; the default when nothing is stored is false.
                        hasNewVersion.set(PrefsUtil.getBooleanWithDefault(context, "IS_SHOW_VERSION_UPDATE" + HttpApi.publicApi.getBaseUrl(), false));
                        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.publicApi).getAppVersion("ANDROID"), new ApiObserver<HttpResponse<VersionListBean>>(context) {
                            @Override
                            public void onStart() {
                                // onFailure shows the error message only when showToastEnabled is set.
                                disableToast();
                            }

                            @Override
                            public void onSuccess(HttpResponse<VersionListBean> response) {
                                if (context instanceof BaseActivity) {
                                    ((BaseActivity) context).dismissLoading();
                                }
                                SysApplication.isDebugMode = false;
                                if (response.getData() != null && response.getData().getList() != null && !response.getData().getList().isEmpty()) {
                                    hasNewVersion.set(true);
                                    PrefsUtil.putBoolean(context, "IS_SHOW_VERSION_UPDATE" + HttpApi.publicApi.getBaseUrl(), hasNewVersion.get());
                                    Version version = response.getData().getList().get(0);
                                    // Keeps only the first ten characters of the upload time; a
                                    // nineteen-character value becomes its ten-character prefix,
                                    // and values of ten or fewer stay as they are.
                                    if (version.getUploadOn().length() > 10)
                                        version.setUploadOn(version.getUploadOn().substring(0, 10));
                                    // The download address is the public file download URL
                                    // followed directly by the APK id, with no separator added
                                    // here.
                                    version.setAppUrl(HttpApi.getPublicFileDownloadUrl() + version.getApkId());
                                    showUpdateDialog.set(versionCheckListener.onVersionReceived(version));
                                } else {
                                    // No version listed: nothing newer, which the listener reports.
                                    showUpdateDialog.set(versionCheckListener.onVersionReceived(null));
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                // Both outcomes dismiss the loading indicator when the context is
                                // a BaseActivity, so a caller that showed one does not have to
                                // close it.
                                if (context instanceof BaseActivity) {
                                    ((BaseActivity) context).dismissLoading();
                                }
                                if (showToastEnabled) {
                                    ToastUtil.showShortText(context, message);
                                }
                                versionCheckListener.onCheckFailed();
                            }
                        });
                    }
                }

                @Override
                public void stop() {
                    ActivityStack.finishAll();
                }
            };
        }
        return updater;
    }
}
