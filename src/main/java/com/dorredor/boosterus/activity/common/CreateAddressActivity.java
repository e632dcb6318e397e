/*
 * Form screen for creating an address. The layout binds to the presenter as its address editor and
 * to a CommonDataModel holding the field values. notifyAndClose then tells other screens and
 * leaves.
 */
package com.dorredor.boosterus.activity.common;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.AddressRegionApi;
import com.dorredor.boosterus.activity.common.presenter.CreateAddressPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityCreateAddressBinding;

import org.greenrobot.eventbus.EventBus;

public class CreateAddressActivity extends BaseActivity<CreateAddressPresenter, AddressRegionApi> {
    public ActivityCreateAddressBinding binding;
    private CommonDataModel dataModel = new CommonDataModel();

    @Override
    protected void initViews() {
        binding.titleView.setBackButton(this);
        binding.titleView.setTopTitle(R.string.create_address);
        binding.setAddressEditor(presenter);

        binding.setDataModel(dataModel);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_address);
    }

    /**
     * Posts tag 263 with an empty payload before going back; DeviceBasicInfoActivity.onEvent
     * reacts by marking its address list empty.
     */
    public void notifyAndClose(){

        EventBus.getDefault().post(new EventMessage(263,""));
        onBackPressed();
    }
}
