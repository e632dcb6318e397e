/*
 * Shows and edits basic info for the device held in DeviceDetailActivity.currentDevice, with the
 * current user and the presenter bound into the layout. Picking an address in AddressSelectDialog
 * saves it through the presenter. When the save succeeds, applyRegionChange copies the picked
 * address into currentDevice and posts tag 769. The picked position and the list it came from are
 * kept in fields between those two steps.
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.model.DeviceSettingsModel;
import com.dorredor.boosterus.activity.common.presenter.DeviceBasicInfoPresenter;
import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.databinding.ActivityDeviceBasicNewsBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.widget.AddressSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceBasicInfoActivity extends BaseActivity<DeviceBasicInfoPresenter, DeviceSettingsModel> {
    private static String TAG = "DeviceBasicInfoActivity";
    private ActivityDeviceBasicNewsBinding binding;

    public static String TYPE_DEVICE_KEY = "type_device";
    private Context context;
    /**
     * Index into addresses of the last picked entry; applyRegionChange reads it, so a pick must
     * come before a successful save.
     */
    private int selectedIndex = 0;
    public List<AddressManageBean> addresses = new ArrayList<>();
    /**
     * Starts true, is set from each list shown, and is set true again when CreateAddressActivity
     * posts tag 263.
     */
    public boolean addressListEmpty = true;

    @Override
    protected void initViews() {
        binding.setUser(UserManagerProvider.getInstance().getCurrentUser(context));
        binding.setDeviceDetail(DeviceDetailActivity.currentDevice);
        binding.setListener(presenter);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_basic_news);
        EventBus.getDefault().register(this);
        context = this;
    }

    /**
     * 显示地址选择框
     */
    public void showAddressPicker(List<AddressManageBean> items) {
        // The list is kept so applyRegionChange can later look up the picked entry by position.
        addressListEmpty = items.isEmpty();
        addresses = items;
        new AddressSelectDialog(this, items) {

            @Override
            protected void onAddressSelected(AddressManageBean bean, int position) {
                DeviceBasicInfoActivity.this.selectedIndex = position;
                // Sends the device's current name and donor unchanged, so only the address id
                // changes.
                presenter.saveDeviceInfo(DeviceDetailActivity.currentDevice.getId(), bean.getId(), DeviceDetailActivity.currentDevice.getName(), DeviceDetailActivity.currentDevice.getDonor());
            }


        }.show();

    }

    /**
     * 地址保存成功
     */
    public void applyRegionChange() {
        ToastUtil.showShortText(context, getString(R.string.change_successfully));
        // Depends on addresses and selectedIndex staying as they were at pick time. For example,
        // picking position 2 writes entry 2's name and id into currentDevice.
        DeviceDetailActivity.currentDevice.setRegion(addresses.get(selectedIndex).getName());
        DeviceDetailActivity.currentDevice.setRegionId(addresses.get(selectedIndex).getId());
        EventBus.getDefault().post(new EventMessage(769));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply with request code 1112 and result code 1111 sends instruction "1" for the
        // current device; every other result is ignored.
        if (requestCode == 1112 && resultCode == 1111) {

            presenter.sendInstruction(DeviceDetailActivity.currentDevice.getId(),"1");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        switch (msg.getTag()) {
            case 263:
                // A new address was created elsewhere, so the held list is treated as out of date.
                addressListEmpty = true;
                break;
        }
    }
}
