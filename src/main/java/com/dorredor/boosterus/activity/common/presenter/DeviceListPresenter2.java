/*
 * Serves the device list fragment: it pages device and region lists, fetches the device-event
 * badge count, deletes devices behind a confirm dialog, and sends a device setting update without
 * waiting on its result. Loading dialogs belong to the host activity, so calls cast getActivity()
 * to BaseActivity, and the fragment must be attached when they run. The device and region loads
 * show no loading dialog. They call stopRefresh on failure, whether it comes through the observer
 * or as an exception thrown while the request starts.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.DeviceEventActivity;
import com.dorredor.boosterus.activity.common.model.DeviceApiModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.RegionListBean;
import com.dorredor.boosterus.fragment.DeviceFragment;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class DeviceListPresenter2 extends BasePresenter<DeviceFragment, DeviceApiModel>
{
    public void deleteDevice(String deviceId, final int index)
    {
        // The index is the list position that removeItem drops after the server confirms, so the
        // list must not be reordered while the request is in flight.
        model.deleteDevice(deviceId, new ApiObserver<HttpResponse<String>>(view.getActivity()) {
            @Override
            public void onStart() {
                ((BaseActivity) view.getActivity()).showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                ((BaseActivity) view.getActivity()).dismissLoading();
                ToastUtil.showShortResource(context, R.string.delete_success);
                view.removeItem(index);
            }

            @Override
            public void onFailure(int code, String msg) {
                ((BaseActivity) view.getActivity()).dismissLoading();
            }
        });
    }

    public void loadDeviceList(String search, boolean recursive, int page, int size)
    {
        try {
            // An empty or null search is sent as null, so the model gets no filter rather than an
            // empty string. recursive, page and size pass through unchanged.
            model.listDevices(TextUtils.isEmpty(search) ? null : search, recursive, page, size,
                    new ApiObserver<HttpResponse<ListBean<DeviceInfoBean>>>(view.getActivity()) {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(HttpResponse<ListBean<DeviceInfoBean>> response) {
                    view.showDevices(response.getData());
                }

                @Override
                public void onFailure(int code, String msg) {
                    view.stopRefresh();
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are logged and end the
            // refresh, the same as a server failure.
            e.printStackTrace();
            view.stopRefresh();
        }
    }

    public void loadDeviceCount()
    {
        try {
            // Count errors are silent: both failure and a thrown exception leave the current badge
            // as it was.
            model.getDeviceEventCount(new ApiObserver<HttpResponse<Integer>>(view.getActivity()) {
                @Override
                public void onFailure(int code, String msg) {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(HttpResponse<Integer> response) {
                    // A missing count is shown as zero, so the badge never receives null.
                    view.setBadgeCount(response.getData() == null ? 0 : response.getData());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRegions(String search, int page, int size)
    {
        try {
            model.listRegions(search, page, size, new ApiObserver<HttpResponse<RegionListBean>>(view.getActivity()) {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(HttpResponse<RegionListBean> response) {
                    view.showRegions(response.getData());
                }

                @Override
                public void onFailure(int code, String msg) {
                    view.stopRefresh();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            view.stopRefresh();
        }
    }

    public void onRadioChanged(RadioGroup group, int id)
    {
        // Any radio change, whichever button is picked, resets the search.
        view.resetSearch();
    }

    public void openDeviceEvents(View view)
    {
        Intent intent = new Intent(context, DeviceEventActivity.class);
        // Opening the event list resets the red-point badge text to "0" and hides it right away,
        // without waiting for a new count.
        context.startActivity(intent);
        this.view.binding.tvRedPoint.setText(String.valueOf(0));
        this.view.binding.tvRedPoint.setVisibility(View.GONE);
    }

    public void confirmDelete(String id, int index)
    {
        // Cancel is the positive button and delete the negative one, so onNegativeClick is the
        // only handler.
        DialogBuilder.create(context)
                .setTitle(context.getString(R.string.delete_notice))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.delete)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View clickedView) {
                        deleteDevice(id, index);
                    }
                })
                .show();
    }

    public void updateDeviceSetting(String deviceId, final String status)
    {
        // The result is ignored: all three callbacks are empty, so the screen gets no loading,
        // success or error feedback.
        model.updateDeviceRom(deviceId, status, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
