/*
 * Lets the user enter a server host, port and name, and confirms the server by calling it before
 * storing it. initViews fills a CommonDataModel from the stored service config or, if there is
 * none, from a comma-joined preferences draft, and hands that model to the layout binding. onClick
 * normalises the host and passes host and port to verifyService. On a non-null reply,
 * verifyService replaces the stored service record and closes both this screen and the server list
 * screen. onDestroy writes the current fields back as the draft.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.database.DatabaseManager;
import app.network.ApiConfig;
import app.network.HttpHelper;
import app.util.PrefsUtil;
import app.util.ToastUtil;

import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.ConfigureServiceBean;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.databinding.ActivityConfigureServiceBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;

/**
 * 配置服务界面
 */
public class ConfigureServiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 临时缓存设置的服务器IP和端口号，防止输入之后退出遗失
     */
    private static final String TAG = "SERVICE_INFO";
    /**
     * Set to this activity in initParams and used as the Context for toasts, the database and
     * session storage.
     */
    private Context context;
    private ActivityConfigureServiceBinding binding;
    /**
     * Raw-typed holder of the form: data1 is the host, data2 the port as text and data3 the server
     * name. initViews, onClick, verifyService and onDestroy all read it.
     */
    private CommonDataModel serviceModel = new CommonDataModel<>();

    /**
     * The cursor position is taken from the host field text length. If setting it throws, the
     * catch leaves the cursor where it was.
     */
    private void focusAndMoveCursorToEnd() {
        binding.ipInput.requestFocus();
        try {
            binding.ipInput.setSelection(binding.ipInput.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证服务是否可用
     */
    private void verifyService(String host, String port) {
        try {
            // The check has a config of its own (with the private API's headers), so the shared
            // HttpApi.privateApi stays on the saved server unless the typed one is confirmed and saved.
            ApiConfig<HttpApiPrivate> privateHttpApi = new ApiConfig.Builder().serviceClass(HttpApiPrivate.class).build();
            privateHttpApi.setHeaders(HttpApi.privateApi.getHeaders());
            privateHttpApi.setBaseUrl(host);
            // limits(port) is the request itself, so the port travels as an argument to it and not
            // as part of the base URL.
            HttpHelper.subscribeIoToMain(HttpHelper.createService(privateHttpApi).limits(port),
                    new ApiObserver<HttpResponse<ConfigureServiceBean>>(ConfigureServiceActivity.this) {
                        @Override
                        public void onStart() {
                            showLoading();
                        }

                        @Override
                        public void onSuccess(HttpResponse<ConfigureServiceBean> response) {
                            dismissLoading();
                            ConfigureServiceBean serviceBean = response.getData();
                            // A reply with a null data body counts as a failed link, even though
                            // the call itself succeeded.
                            if (serviceBean != null) {
                                SelectServiceBean selectServiceBean = new SelectServiceBean();
                                // Existing rows are removed before the new record is built with id
                                // 1, which keeps one fixed id for the selected server.
                                DatabaseManager.getDatabase(context).deleteAll(SelectServiceBean.class);
                                selectServiceBean.set_id(1l);
                                selectServiceBean.setMqttHost(serviceBean.getMqttHost());
                                selectServiceBean.setMqttPort(serviceBean.getMqttPort());
                                // The port text is parsed to int here. Host and name come from the
                                // form, while the MQTT host and port and the registration flag
                                // come from the server's reply.
                                selectServiceBean.setDomainPort(Integer.parseInt(port));
                                selectServiceBean.setDomain(host);
                                selectServiceBean.setServerName(serviceModel.getData3());
                                selectServiceBean.setEnableRegister(serviceBean.isEnableRegister());
                                UserSessionHelper.saveServiceConfig(context, selectServiceBean);

                                // Once the new server is stored, both the server list screen and
                                // this one are closed.
                                ActivityStack.finishActivity(SelectServiceActivity.class);
                                finish();
                            } else {
                                ToastUtil.showShortText(context, getString(R.string.link_fail));
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // This branch only hides the loading state; it shows no link_fail
                            // toast.
                            dismissLoading();
                        }
                    }
            );
        } catch (Exception e) {
            // Covers exceptions thrown while building the config or subscribing. Failures of the
            // request itself arrive in onFailure instead.
            ToastUtil.showShortText(context, getString(R.string.link_fail));
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        binding.titleView.setTopTitle(R.string.configure_service);
        binding.titleView.setBackButton(this);

        // A stored service config takes priority, and the preferences draft is read only when no
        // config is saved.
        SelectServiceBean savedServiceBean = UserSessionHelper.getServiceConfig(context);
        if (savedServiceBean != null) {
            serviceModel.setData1(savedServiceBean.getDomain());
            serviceModel.setData2(savedServiceBean.getDomainPort() + "");
            serviceModel.setData3(savedServiceBean.getServerName());
        } else {
            String ipAndPort = PrefsUtil.getStringWithDefault(this, TAG, "");
            if (!TextUtils.isEmpty(ipAndPort)) {
                String[] ipAndPortArray = ipAndPort.split(",");
                if (ipAndPortArray.length >= 2) {
                    serviceModel.setData1(ipAndPortArray[0]);
                    serviceModel.setData2(ipAndPortArray[1]);
                    if (ipAndPortArray.length == 3) {
                        serviceModel.setData3(ipAndPortArray[2]);
                    }
                }
            }
        }
        binding.setDataModel(serviceModel);
        // Focus and cursor placement run 500 ms after initViews posts them.
        binding.ipInput.postDelayed(() -> {
            focusAndMoveCursorToEnd();
        }, 500);
    }

    @Override
    protected void initParams() {
        // Creates the binding and context that initViews, onClick and verifyService all
        // dereference, so this must run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configure_service);
        context = this;
    }

    @Override
    public void onClick(View v) {
        String domain = serviceModel.getData1();
        if (!domain.startsWith("http")) {
            domain = "https://" + domain;
        }
        verifyService(domain, serviceModel.getData2());
    }

    @Override
    protected void onDestroy() {
        //临时缓存设置的服务器IP和端口号，防止输入之后退出遗失
        PrefsUtil.putString(this, TAG, serviceModel.getData1() + "," + serviceModel.getData2() + "," + serviceModel.getData3());
        // The draft is saved before the superclass teardown and on every exit, even after a
        // confirmed save. initViews reads it only when no service config exists.
        super.onDestroy();
    }
}
