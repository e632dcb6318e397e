/*
 * Collects the data to add a user under the current user: a role held in data5, an address chosen
 * from a dialog, and a phone area code stored in element 0 of a two-item list. The address list
 * comes in through showAddressPicker. The chosen address's tier limits which roles pickArea
 * offers. The screen registers with EventBus in initParams and unregisters in onDestroy; it
 * listens for tag 263 and posts tag 261 when it finishes.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SelectPickerActivity;
import com.dorredor.boosterus.activity.common.model.UserRepository;
import com.dorredor.boosterus.activity.common.presenter.AddUserPresenter;
import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivityAddUserBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.phone.PhoneUtils;
import com.dorredor.boosterus.widget.AddressSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddUserActivity extends SelectPickerActivity<AddUserPresenter, UserRepository> {

  private static String TAG = AddUserActivity.class.getSimpleName();
  public ActivityAddUserBinding binding;
  private UserBean user;
  public List<AddressManageBean> addressList = new ArrayList<>();
  public CommonDataModel<List<String>> dataModel = new CommonDataModel<>();
  /**
   * Starts true. showAddressPicker sets it from the list it is given, and the tag 263 event sets
   * it back to true.
   */
  public boolean addressListEmpty = true;

  private void setAreaCode(String areaCode) {
    dataModel.setData5(areaCode);
  }

  @Override protected void initViews() {
    // getChildRoles must return at least one role, because its first entry becomes the default.
    // This relies on user, which initParams sets.
    dataModel.setData5(user.getChildRoles(this).get(0));
    List<String> list = new ArrayList<>();
    // Element 0 holds the area code, which starts as the region's country code; element 1 starts
    // empty.
    list.add(PhoneUtils.getRegionCountryCode(this) + "");
    list.add("");
    dataModel.setObject(list);
    binding.setHandler(presenter);
    binding.setDataModel(dataModel);
    binding.titleView.setBackButton(this);
    binding.titleView.setTopTitle(R.string.add_user);
  }

  @Override protected void initParams() {
    user = UserManagerProvider.getInstance().getCurrentUser(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_add_user);
    EventBus.getDefault().register(this);
  }

  public void finishWithEvent() {
    EventBus.getDefault().post(new EventMessage(261, ""));
    onBackPressed();
  }

  public String selectedId;
  private AddressManageBean selectedAddress;

  public void reloadAddresses(){
    showAddressPicker(addressList);
  }

  /**
   * Saves the list so reloadAddresses can show it again. A selection sets the name in data4 and
   * records the id and address, which pickArea then uses.
   */
  public void showAddressPicker(List<AddressManageBean> list) {
    addressListEmpty= list.isEmpty();
    addressList = list;
    AddressSelectDialog dialog = new AddressSelectDialog(this, list, dataModel.getData5()) {
      @Override protected void onAddressSelected(AddressManageBean bean, int flag) {
        dataModel.setData4(bean.getName());
        selectedId = bean.getId();
        selectedAddress = bean;
      }
    };
    dialog.show();
  }

  public void pickArea() {
    UserBean user = UserManagerProvider.getInstance().getCurrentUser(this);
    // With no address selected, the roles are taken at tier 0.
    List<String> phoneList = user.getChildRoles(this, null == selectedAddress ? 0 : selectedAddress.getTier());
    showCyclicListPicker(phoneList, dataModel.getData5(), false, code -> {
      setAreaCode(code);
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result with code RESULT_AREA_CODE is handled, whatever the request code. data must then be non-null.
    if (resultCode == AreaCountryCodeListActivity.RESULT_AREA_CODE) {
      // Replaces only element 0, leaving element 1 unchanged. Setting the object again pushes the
      // change to the binding.
      List<String> list = dataModel.getObject();
      list.remove(0);
      list.add(0, data.getStringExtra("AREA_CODE"));
      dataModel.setObject(list);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Runs on the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(EventMessage msg) {
    if (msg.getTag() == 263){
      addressListEmpty = true;
    }
  }
}
