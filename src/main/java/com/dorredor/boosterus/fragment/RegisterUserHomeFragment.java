/*
 * Shows the current user's device list, merging pending local registrations with devices saved in
 * the local database and devices returned by the presenter. Pull-to-refresh drives loading: a
 * refresh first re-sends pending registration parameters, then asks the presenter for page one
 * with the trimmed search text. Public methods such as showDeviceList, refreshDevices,
 * removeDevice and markDeviceRegistered take results back into the view: they reconcile database
 * rows per user id and serial number, then push the result into the list. The static deviceCount
 * and devices fields mirror the adapter's data for other code. EventBus registration spans
 * createContentView to onDestroyView.
 */
package com.dorredor.boosterus.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.updateversion.UpdateController;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BaseFragment;
import com.dravira.im.EventMessage;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.RegisterUser.AddDeviceStep0;
import com.dorredor.boosterus.activity.common.model.DeviceRegisterRepository;
import com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter;
import com.dorredor.boosterus.adapter.DeviceAndRegionAdapter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.RegisterDeviceParameterBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.databinding.FragmentRegisterUserHomeBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import app.database.DatabaseManager;
import app.util.PrefsUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public  class RegisterUserHomeFragment extends BaseFragment<DeviceListPresenter,DeviceRegisterRepository>{

    private static String TAG="DeviceFragment";
    public FragmentRegisterUserHomeBinding binding;
    public DeviceAndRegionAdapter adapter;
    private Context context;
    /**
     * Used both as the page size for presenter.loadDeviceList and for setPageData; onLoadMore also
     * derives the next page number from it.
     */
    private int pageSize = 2147;
    /**
     * Tracks whether containerLayout is shown; only toggleSearch changes it.
     */
    private boolean searchVisible;
    /**
     * Bound to the layout in initViews; onLoadMore reads its flag1 to pick the second
     * loadDeviceList argument.
     */
    private  CommonDataModel dataModel = new CommonDataModel();
    /**
     * Both static fields are refreshed from adapter.getData() in showDeviceList and
     * removeDeviceAt.
     */
    public static int deviceCount=0;
    public static List<DeviceInfoBean> devices;




    /**
     * Rebuilt from scratch on every mergeDevices call.
     */
    private List<DeviceInfoBean> deviceList = new ArrayList<>();
    /**
     * Turns each pending RegisterDeviceParameterBean of the current user into an OFFLINE,
     * local-add DeviceInfoBean with an empty id, then adds the user's stored rows to the same
     * HashSet. How duplicates collapse depends on DeviceInfoBean's equality, and the list order
     * follows set iteration, not query order. The result is shown, replaces all of this user's
     * stored device rows, and pending parameters are sent again.
     */
    private void mergeDevices() {
        deviceList.clear();
        Set<DeviceInfoBean> hashSet = new HashSet();
        QueryBuilder wQuery = new QueryBuilder<RegisterDeviceParameterBean>(RegisterDeviceParameterBean.class).where("userId=?", UserManagerProvider.getInstance().getCurrentUser(context).getId());
        QueryBuilder wQuery_dev = new QueryBuilder<DeviceInfoBean>(DeviceInfoBean.class).where("userId=?", UserManagerProvider.getInstance().getCurrentUser(context).getId());
        List<RegisterDeviceParameterBean> parameterBeanList = DatabaseManager.getDatabase(context).query(wQuery);
        List<DeviceInfoBean> devList = DatabaseManager.getDatabase(context).query(wQuery_dev);
        if (parameterBeanList.size() > 0) {
            for (RegisterDeviceParameterBean item : parameterBeanList) {
                DeviceInfoBean temp = new DeviceInfoBean();
                temp.setName(item.getName());
                temp.setSerialNumber(item.getSerialNumber());
                temp.setState("OFFLINE");
                temp.setModel(item.getModel());
                temp.setRegionId(item.getRegionId());
                // sourceType is stored as text; a non-numeric value makes parseInt throw and ends
                // the whole merge.
                temp.setSourceType(Integer.parseInt(item.getSourceType()));
                temp.setLatitude(item.getLatitude());
                temp.setLongitude(item.getLongitude());
                temp.setLocation(item.getLocation());
                // An empty id together with localAdd true is what marks an entry as not yet
                // registered; markDeviceRegistered later clears the flag.
                temp.setId("");
                temp.setLocalAdd(true);
                temp.setUserId(item.getUserId());
                hashSet.add(temp);
            }
            // Stored rows go in after the pending ones, and HashSet.add keeps the element already
            // present when an equal one is added.
            for (DeviceInfoBean item2 : devList) {
                hashSet.add(item2);
            }
        } else {
            hashSet.addAll(devList);
        }
        for (DeviceInfoBean local: hashSet)
        {
            deviceList.add(local);
        }
        // The list is updated before the database rewrite below.
        binding.deviceList.setPageData(deviceList,pageSize);
        // Delete-then-save makes the user's stored rows match deviceList exactly, including the
        // newly built local-add entries.
        DatabaseManager.getDatabase(context).delete(new WhereBuilder(DeviceInfoBean.class).where("userId=?", UserManagerProvider.getInstance().getCurrentUser(context).getId()));
        DatabaseManager.getDatabase(context).save(deviceList);
        // Pending registrations are re-sent on every merge until removeDevice,
        // markDeviceRegistered or deleteDevice removes their parameter rows.
        if(parameterBeanList.size()>0)pushRegisterParameters(parameterBeanList);
    }


    /**
     * Wires item and child clicks and the pull-to-refresh callbacks; initViews calls this before
     * autoRefresh, so the listener exists when the first refresh fires.
     */
    private void setupList() {
        adapter = new DeviceAndRegionAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.deviceList.setLayoutManager(new LinearLayoutManager(context));
        binding.deviceList.setupAdapter(adapter,true);
        binding.deviceList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Reads parameter rows of every user; pushRegisterParameters drops those of other
                // users.
                List<RegisterDeviceParameterBean> parameterBeans = DatabaseManager.getDatabase(context).query(RegisterDeviceParameterBean.class);
                if (parameterBeans.size() > 0) {
                    pushRegisterParameters(parameterBeans);
                }
                // A refresh always asks for page 1 with true as the second argument, using the
                // trimmed search text.
                presenter.loadDeviceList(binding.editText.getText().toString().trim(),true,1,pageSize);

            }

            @Override
            public void onLoadMore() {
                // Example: with 10 items loaded, 10 / 2147 is 0, so page 1 is requested; only a
                // full page of 2147 items moves it to page 2.
                int pageNum  = adapter.getData().size() / pageSize + 1;
                String keyword = binding.editText.getText().toString().trim();
                // The second argument is true when the model's flag1 is set or a keyword has been
                // typed.
                presenter.loadDeviceList(keyword,dataModel.isFlag1() || !TextUtils.isEmpty(keyword),pageNum,pageSize);
            }
        });
    }

    /**
     * Guests who are not logged in are sent to the login screen instead of the add-device flow.
     */
    private void onAddDeviceClick(View view) { if(UserSessionHelper.isLoggedIn(context)) AddDeviceStep0.start(context);else AppUtils.openLoginScreen(context); }
    private void onMessageClick(View view) {
        presenter.openEvents(view);

    }

    /**
     * 显示或隐藏搜索框
     */
    private void toggleSearch(View view) {
        // Hiding the box also clears the text and reloads, so the refresh listener reads an empty
        // keyword and the list is no longer filtered.
        if (searchVisible) {
            binding.containerLayout.setVisibility(View.GONE);
            searchVisible = false;
            binding.editText.setText("");
            binding.deviceList.autoRefresh();
        } else {
            binding.containerLayout.setVisibility(View.VISIBLE);
            searchVisible = true;
        }
    }

    /**
     * Only the IME search action is consumed; returning false for other actions leaves them to the
     * default handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((BaseActivity) context).hideKeyboard(binding.editText);
            binding.deviceList.autoRefresh();
            return true;
        }
        return false;
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position){

        // Uses the fragment's adapter field rather than the parameter that shadows it.
        DeviceDetailActivity.launch(this.context,(DeviceInfoBean) this.adapter.getItem(position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position){
        // The position is an index into the adapter's data list.
        DeviceInfoBean deviceInfoBean= (DeviceInfoBean) this.adapter.getData().get(position);
        presenter.confirmDeleteDevice(deviceInfoBean,position);
    }

    /**
     * Sends one presenter.addDevice call per pending entry that belongs to the current user.
     * Latitude and longitude are stored as text, so a null or non-numeric value makes parseDouble
     * throw and stops the remaining sends.
     */
    private void pushRegisterParameters(List<RegisterDeviceParameterBean> parameterBeans)
    {
        for (RegisterDeviceParameterBean item : parameterBeans) {
            if(item.getUserId().equals(UserManagerProvider.getInstance().getCurrentUser(context).getId()))
            presenter.addDevice(item.getBuyDate(), item.getSourceType(), item.getSourceName(), item.getDonor(),
                    item.getAlarmEmails(), item.isBluetooth(), item.getCellAp(),
                    item.getCellName(), item.getCellPass(), item.isEtherAuto(),
                    item.getEtherGateway(), item.getEtherIp(), item.getEtherMask(),
                    Double.parseDouble(item.getLatitude()), item.getLocation(), Double.parseDouble(item.getLongitude()),
                    item.getMode(), item.getModel(), item.getName(),
                    item.getRegionId(), item.getSerialNumber(),item.getWifiAp(),
                    item.getWifiPass(),item.getInvitationCode(),String.valueOf(item.getRegisterOn()));}
    }

    /**
     * Calls updateDeviceInfo(id, "0") for a displayed device only when three checks pass in order:
     * the new firmware version is newer per UpdateController, the device is not OFFLINE, and
     * isForciblyUp equals 1.
     */
    private void checkForcedUpgrades()
    {
        for(DeviceInfoBean device : adapter.getData())
        {
            if(! UpdateController.isNewerVersion(device.getFirmwareVersion(),device.getNewFirmwareVersion())  )continue;
            if(device.getState().equals("OFFLINE"))continue;
            if(device.getIsForciblyUp()==null||device.getIsForciblyUp().intValue()!=1) continue;
            presenter.updateDeviceInfo(device.getId(),"0");
        }
    }
    /***
     * 显示所有的设备list
     */
    public void showDeviceList(ListBean<DeviceInfoBean> body) {

        // The title shows the response size, and the register button is hidden when the response
        // list is empty.
        if(body!=null&&body.getList()!=null&&body.getList().size()>=0){
            binding.myDevicesTitle.setText(getResources().getString(R.string.tab_mydevice)+"("+body.getList().size()+")");
            if(body.getList().size()==0)
                binding.registerButton.setVisibility(View.GONE);
            else
                binding.registerButton.setVisibility(View.VISIBLE);
        }
        // Guest mode shows the response as is and never touches the database.
        if(UserSessionHelper.isGuestMode(context)){
            if(body==null||body.getList()==null){
                binding.deviceList.setPageData(new ArrayList<DeviceInfoBean>(),pageSize);
            }else {
                binding.deviceList.setPageData(body.getList(),pageSize);
            }

        }else if(UserSessionHelper.isLoggedIn(context)){
            // With a non-empty response, each server device is stamped with the current user id
            // and upserted by serial number and user id.
            if(body!=null&&body.getList()!=null&&body.getList().size()>0){
                QueryBuilder mquery= new QueryBuilder<DeviceInfoBean>(DeviceInfoBean.class).where("userId=?", UserManagerProvider.getInstance().getCurrentUser(context).getId());
                List<DeviceInfoBean> devices=DatabaseManager.getDatabase(context).query(mquery);
                for(DeviceInfoBean e: body.getList())
                {
                    e.setUserId(UserManagerProvider.getInstance().getCurrentUser(context).getId());
                    // The stored list is read once before the loop, so when the user had no rows
                    // this branch runs for every element, saving the whole response each time.
                    if(devices==null||devices.isEmpty()){

                        DatabaseManager.getDatabase(context).save(body.getList());
                        continue;
                    }
                    boolean controll = false;
                    // A matching stored row is replaced by delete then save; controll records the
                    // match so the fallback save below doesn't insert the device a second time.
                    for(DeviceInfoBean dev : devices)
                    {
                            if(e.getUserId().equals(dev.getUserId())){
                                if (e.getSerialNumber().equals(dev.getSerialNumber())) {
                                    DatabaseManager.getDatabase(context).delete(new WhereBuilder(DeviceInfoBean.class).where("serialNumber=? AND userId=?", e.getSerialNumber(),e.getUserId()));
                                    DatabaseManager.getDatabase(context).save(e);
                                    controll = true;
                                }
                            }
                    }
                    if(!controll) DatabaseManager.getDatabase(context).save(e);

                }

                // Deletes stored rows whose serial is absent from the response. For rows with
                // localAdd true the inner check never runs, so control stays false and those rows
                // are deleted here too; mergeDevices rebuilds them from pending parameters.
                for(DeviceInfoBean dev: devices )
                {
                        boolean control = false;
                        for(DeviceInfoBean item : body.getList())
                        {
                            if(!dev.isLocalAdd())
                            if(item.getSerialNumber().equals(dev.getSerialNumber()))control = true;
                        }
                        if(!control) DatabaseManager.getDatabase(context).delete(new WhereBuilder(DeviceInfoBean.class).where("serialNumber=? AND userId=?", dev.getSerialNumber(),dev.getUserId()));
                }
            }else{
                // With an empty or missing response, only rows not added locally are deleted, so
                // pending local entries stay.
                QueryBuilder mquery= new QueryBuilder<DeviceInfoBean>(DeviceInfoBean.class).where("userId=?", UserManagerProvider.getInstance().getCurrentUser(context).getId());
                List<DeviceInfoBean> devices=DatabaseManager.getDatabase(context).query(mquery);
                if(devices.size()>0)
                for(DeviceInfoBean dev: devices) {
                    if(!dev.isLocalAdd()) DatabaseManager.getDatabase(context).delete(new WhereBuilder(DeviceInfoBean.class).where("serialNumber=? AND userId=?", dev.getSerialNumber(),UserManagerProvider.getInstance().getCurrentUser(context).getId()));
                }
            }

            // After reconciling, the list is shown from a fresh query of the merged rows rather
            // than from the response.
            mergeDevices();
            QueryBuilder mquery= new QueryBuilder<DeviceInfoBean>(DeviceInfoBean.class).where("userId=?", UserManagerProvider.getInstance().getCurrentUser(context).getId());
            List<DeviceInfoBean> devices=DatabaseManager.getDatabase(context).query(mquery);
            binding.deviceList.setPageData(devices,pageSize);

        }else{
            // Neither guest nor logged in: the list is emptied and the title count is read back
            // from the adapter.
            binding.deviceList.setPageData(new ArrayList<DeviceInfoBean>(),pageSize);

            binding.myDevicesTitle.setText(getResources().getString(R.string.tab_mydevice)+"("+adapter.getData().size()+")");
            binding.registerButton.setVisibility(View.GONE);

        }
        // Runs after every branch, so BLE cleanup, the static mirrors and the forced-upgrade check
        // all see what is now displayed.
        BleUtil.getInstance(getContext()).removeStaleDevices(adapter.getData());
        deviceCount = adapter.getData().size();
        devices = adapter.getData();
        checkForcedUpgrades();
    }

    /***
     * 显示未读取数量
     */
    public void setMessageCount(int msgNum){
        // Any count of zero or below is shown as 0; for example, -3 gives 0.
        if(msgNum>0){
            binding.titleView.setTopRightPointCount(msgNum);
        }else{
            binding.titleView.setTopRightPointCount(0);
        }
    }


    @Override
    protected View createContentView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and without attaching; the base fragment places the returned
        // root.
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.fragment_register_user_home,null,false);
        binding.deviceList.setEmptyView(R.layout.empty_view_device);
        binding.deviceList.setNoDataTextHint(R.string.add_device);
        binding.deviceList.setNoDataTextHintBg(R.drawable.bg_add_devices_shape);
        // Tapping the empty view's hint goes through the same login check as the add-device
        // action.
        binding.deviceList.setNoDataTextHintClick(view -> onAddDeviceClick(view));
        // Every database, session and user lookup in this class uses this context, so it must be
        // set before any of them run.
        context=getContext();
        // Registered each time the view is created and paired with unregister in onDestroyView, so
        // events arrive only while the view exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        ((BaseActivity) getActivity()).addIgnoreView(binding.containerLayout);
        // The presenter serves as the layout's click handler.
        binding.setHandler(this.presenter);
        binding.setModel(this.dataModel);
        binding.titleView.hideBackButton();
        binding.titleView.setRightImage(R.drawable.navibar_btn_message, view -> onMessageClick(view));
        binding.titleView.setRight1Image(R.drawable.common_icon_search, view -> toggleSearch(view));
        binding.titleView.setRightTitle(getString(R.string.core_search), view -> toggleSearch(view));
        binding.editText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v,actionId,event));
        setupList();
        // Requests the device count separately from the list, then triggers the first refresh.
        this.presenter.loadDeviceCount();
        binding.deviceList.autoRefresh();

    }

    /**
     * Redraws existing rows when the fragment becomes visible, without reloading.
     */
    @Override protected void onVisible() {
        super.onVisible();
        DeviceAndRegionAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /***
     * 刷新设备list
     */
    public void refreshDevices(){
        // Runs only for a logged-in, non-guest user; otherwise the list is put into its failed
        // state.
        if(UserSessionHelper.isLoggedIn(context)&&!UserSessionHelper.isGuestMode(context)){
            mergeDevices();

            QueryBuilder mquery= new QueryBuilder<DeviceInfoBean>(DeviceInfoBean.class).where("userId=?", UserManagerProvider.getInstance().getCurrentUser(context).getId());
            List<DeviceInfoBean> devices=DatabaseManager.getDatabase(context).query(mquery);
            if(devices.size()>=0){
                // Title and register button follow the same rules as in showDeviceList, based on
                // the stored rows after merging.
                binding.myDevicesTitle.setText(getResources().getString(R.string.tab_mydevice)+"("+devices.size()+")");
                if(devices.size()==0)
                    binding.registerButton.setVisibility(View.GONE);
                else
                    binding.registerButton.setVisibility(View.VISIBLE);
                binding.deviceList.setPageData(devices,pageSize);
            }
        }else{
            binding.deviceList.loadFailed();
        }
    }

    /***
     * 移除设备
     */
    public void removeDevice(String serialNo){
        // Scans parameter rows of all users, but deletes the parameter and device rows for this
        // serial only when the row belongs to the current user; rows with an empty user id are
        // skipped.
        List<RegisterDeviceParameterBean> parameterBeans = DatabaseManager.getDatabase(context).query(RegisterDeviceParameterBean.class);
        for(RegisterDeviceParameterBean item : parameterBeans)
        {
            if(item.getSerialNumber().equals(serialNo))
            {
                if(!TextUtils.isEmpty(item.getUserId()))
                   if(item.getUserId().equals(UserManagerProvider.getInstance().getCurrentUser(context).getId())){
                        DatabaseManager.getDatabase(context).delete(new WhereBuilder(RegisterDeviceParameterBean.class).where("serialNumber=? AND userId=?", serialNo, item.getUserId()));
                        DatabaseManager.getDatabase(context).delete(new WhereBuilder(DeviceInfoBean.class).where("serialNumber=? AND userId=?", serialNo, UserManagerProvider.getInstance().getCurrentUser(context).getId()));}
            }
        }
        List<DeviceInfoBean> deviceInfoBeans = adapter.getData();
        // Removing through the iterator avoids the ConcurrentModificationException a for-each
        // removal would throw; every matching row is removed.
        Iterator<DeviceInfoBean> iterator = deviceInfoBeans.iterator();
        while(iterator.hasNext())
        {
            DeviceInfoBean item2 = iterator.next();
            if(item2.getSerialNumber().equals(serialNo)){
                    iterator.remove();
                    adapter.notifyDataSetChanged();
            }
        }
    }

    /***
     * 设备注册成功后的处理
     */
    public void markDeviceRegistered(DeviceInfoBean deviceInfoBean){
        // Matches by serial number, clears the local-add flag and rewrites the stored row.
        List<DeviceInfoBean> deviceInfoBeans = adapter.getData();
        for(DeviceInfoBean item : deviceInfoBeans)
        {
            if(item.getSerialNumber().equals(deviceInfoBean.getSerialNumber()))
            {
                item.setLocalAdd(false);
                DatabaseManager.getDatabase(context).delete(new WhereBuilder(DeviceInfoBean.class).where("serialNumber=? AND userId=?", item.getSerialNumber(), item.getUserId()));
                DatabaseManager.getDatabase(context).save(item);
                // Deleting the parameter row stops pushRegisterParameters from sending this
                // registration again; it happens only when the item belongs to the current user.
                if(!TextUtils.isEmpty(item.getUserId()))if(item.getUserId().equals(UserManagerProvider.getInstance().getCurrentUser(context).getId())) DatabaseManager.getDatabase(context).delete(new WhereBuilder(RegisterDeviceParameterBean.class).where("serialNumber=? AND userId=?", item.getSerialNumber(), item.getUserId()));
            }
        }
    }

    /**
     * Asks the presenter to refresh the configuration of OFFLINE devices that are connected over
     * BLE, at most once per three minutes for each serial number.
     */
    public void refreshOfflineDevices(){
        List<DeviceInfoBean> deviceInfoBeans = adapter.getData();
        for(DeviceInfoBean item : deviceInfoBeans)
            if(TextUtils.equals(item.getState(), "OFFLINE")) {

                if(BleUtil.getInstance(getContext()).isDeviceConnected(item.getSerialNumber())){
                    // 1000*60*3 is 180000 ms. Example: a stored time of 1000000 and a current time
                    // of 1200000 give 200000 > 180000, so a refresh is sent.
                    if(Calendar.getInstance().getTimeInMillis() - PrefsUtil.getLong(getContext(),item.getSerialNumber()+ "DEVICE_UPDATE_TIME") > 1000*60*3) {
                        presenter.refreshDeviceConfig(item);
                    }
                }
            }
    }


    /**
     * MAIN thread mode makes the binding and adapter calls below run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
public void onEvent(EventMessage msg){
        int eventId=msg.getTag();
        switch(eventId){
            // 1026 is also posted by removeDeviceAt and deleteDevice in this class, so those
            // removals lead to deviceList.autoRefresh().
            case 769:
            case 1026:
            binding.deviceList.autoRefresh();
            break;
            // This tag only redraws the current rows and does not reload them.
            case 1025:
             adapter.notifyDataSetChanged();
            break;
            default:
              break;

        }

    }
    @Override
    public void onResume() {
        super.onResume();
        if(adapter!=null)  adapter.notifyDataSetChanged();
    }

    /**
     * Removes the item from the list first, updates the static mirrors and BLE connection, posts
     * the event, then deletes the stored row using the item's own user id.
     */
    public void removeDeviceAt(int position) {
        DeviceInfoBean item = (DeviceInfoBean) adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
        devices = adapter.getData();
        deviceCount = adapter.getData().size();
        BleUtil.getInstance(getContext()).disconnectSerial(item.getSerialNumber());
        EventBus.getDefault().post(new EventMessage(1026));
        DatabaseManager.getDatabase(context).delete(new WhereBuilder(DeviceInfoBean.class).where("serialNumber=? AND userId=?", item.getSerialNumber(), item.getUserId()));


    }

    /**
     * Only serial2 is used, combined with the current user's id, to delete the stored row; the
     * list is then reloaded.
     */
    public void deleteDeviceBySerial(int deviceCount, String serialNo, String serial2) {
        DatabaseManager.getDatabase(context).delete(new WhereBuilder(DeviceInfoBean.class).where("serialNumber=? AND userId=?",serial2, UserManagerProvider.getInstance().getCurrentUser(context).getId()));
        binding.deviceList.autoRefresh();

    }

    /**
     * Removes by object from the adapter data, deletes both the pending parameter row and the
     * stored device row for the item's serial number and user id, then posts the event and lets
     * BLE drop devices no longer listed.
     */
    public void deleteDevice(DeviceInfoBean item) {
        adapter.getData().remove(item);
        DatabaseManager.getDatabase(context).delete(new WhereBuilder(RegisterDeviceParameterBean.class).where("serialNumber=? AND userId=?", item.getSerialNumber(), item.getUserId()));
        adapter.notifyDataSetChanged();
        DatabaseManager.getDatabase(context).delete(new WhereBuilder(DeviceInfoBean.class).where("serialNumber=? AND userId=?", item.getSerialNumber(), item.getUserId()));
        EventBus.getDefault().post(new EventMessage(1026));
        BleUtil.getInstance(getContext()).removeStaleDevices(adapter.getData());

    }
}
