/*
 * Collects a shipping address in a form with three chained spinners (country, state, city) and
 * sends it to the presenter, either as a new address or as an update of the one passed in.
 * Countries are requested once at startup; picking a country asks the presenter for its states,
 * and picking a state asks for its cities. showCountries, showStates and showCities refill the
 * paired name and id lists and preselect the entry that matches the edited address. The chosen ids
 * sit in countryId, stateId and cityId: the spinner listeners write them, and the show methods
 * clear them when a level comes back empty. After a save, submitType decides where the user goes
 * next.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util.LanguageHelper;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.RegionApi;
import com.dorredor.boosterus.activity.common.presenter.ShippingAddressPresenter;
import com.dorredor.boosterus.bean.CityBean;
import com.dorredor.boosterus.bean.CountriesBean;
import com.dorredor.boosterus.bean.CountryOrCityBean;
import com.dorredor.boosterus.bean.ProvinceBean;
import com.dorredor.boosterus.bean.ShoppingAddressBean;
import com.dorredor.boosterus.bean.ShoppingCartBean;
import com.dorredor.boosterus.databinding.ActivityEditShippingAddressBinding;
import com.dorredor.boosterus.util.display.KeyboardHeightAdjuster;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditShippingAddressActivity extends BaseActivity<ShippingAddressPresenter, RegionApi> {
    private ActivityEditShippingAddressBinding binding;

    /**
     * Non-null only when started through launchForEdit; it turns a save into an update and decides
     * which entry each show method preselects.
     */
    private ShoppingAddressBean.ListBean editingAddress;
    /**
     * Read from the "submitType" extra, with -1 when it is absent: 0 continues to single-product
     * confirmation, 1 to cart confirmation, and any other value posts an EventMessage after
     * saving.
     */
    private Integer submitType = -1;
    private List<ShoppingCartBean.ListBean> cartItems;
    private String productId;
    private static int defaultSubmitType = 1;



    /**
     * Each name list is filled in the same loop as its id list, so index i of one always pairs
     * with index i of the other. The spinner listeners rely on this to turn a position into an id.
     * States pair stateNames with stateIds, and cities pair regionNames with cityIds.
     */
    private List<String> countryNames = new ArrayList<>();

    private List<String> countryIds = new ArrayList<>();

    private List<String> stateNames = new ArrayList<>();

    private List<String> stateIds = new ArrayList<>();

    private List<String> cityIds = new ArrayList<>();

    private List<String> regionNames = new ArrayList<>();
    private List<CountryOrCityBean> regionList;
    private int selectedRegionIndex;
    private ArrayAdapter<String> countryAdapter;
    private ArrayAdapter<String> stateAdapter;
    private ArrayAdapter<String> cityAdapter;
    /**
     * Indexes to preselect. The state and city indexes are reset to 0 on every load; the country
     * index is not, because countries are loaded once.
     */
    private int selectedCityIndex = 0;
    private int selectedCountryIndex = 0;
    private int selectedStateIndex = 0;


    /**
     * These hold parsed ids and stay null until a spinner reports a selection. stateId and cityId
     * go back to null when their level loads empty, and they are sent as null in that case.
     */
    private Integer countryId;
    private Integer stateId;
    private Integer cityId;
    private String zipCode;
    private String street;
    private String addressLine2;
    private Integer isDefault;

    private String phone;
    private String email;
    private String recipientName;

    /**
     * Passes no extras, so submitType stays -1 and editingAddress stays null: this creates a new
     * address, and saving it ends with the EventMessage post.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, EditShippingAddressActivity.class));
    }

    /**
     * productId is kept only so that onAddressSaved can hand it back to ConfirmOrderActivity when
     * submitType is 0.
     */
    public static void launchWithProduct(Activity activity,int submitType,String  productId) {
        Intent intent=new Intent(activity, EditShippingAddressActivity.class);
        intent.putExtra("submitType", submitType);
        intent.putExtra("productId", productId);
        activity.startActivity(intent);
    }
    /**
     * The list must be Serializable at runtime, as an ArrayList is, or the cast throws a
     * ClassCastException. onAddressSaved passes it back to ConfirmOrderActivity when submitType is
     * 1.
     */
    public static void launchWithCart(Activity activity,int submitType,List<ShoppingCartBean.ListBean> datas) {
        Intent intent=new Intent(activity, EditShippingAddressActivity.class);
        intent.putExtra("submitType", submitType);
        intent.putExtra("data", (Serializable) datas);
        activity.startActivity(intent);
    }

    public static void launchForEdit(Activity activity, ShoppingAddressBean.ListBean address) {
        Intent intent = new Intent(activity, EditShippingAddressActivity.class);
        intent.putExtra("editAddress", address);
        activity.startActivity(intent);
    }


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            Object addressData = intent.getSerializableExtra("editAddress");
            if (addressData != null) {
                editingAddress = (ShoppingAddressBean.ListBean) addressData;
            }
            cartItems = (List<ShoppingCartBean.ListBean>) getIntent().getSerializableExtra("data");
            submitType=getIntent().getIntExtra("submitType",-1);
            productId = getIntent().getStringExtra("productId");

        }
        // Hands the address to the layout's data binding; it is null for a new address. This needs
        // binding, which initParams creates, so initParams has to run before initViews.
        binding.setBean(editingAddress);

        //按区域 id 226 请求国家数据
        List list = new ArrayList<Integer>();
        list.add(226);
        // The reply arrives in showCountries. The country it preselects then starts the state
        // request, and the state starts the city request.
        presenter.loadCountries(list);

    }

    @Override
    protected void initParams() {

        // The binding must exist before the listeners below are attached to its spinners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_shipping_address);
        KeyboardHeightAdjuster.attach(findViewById(android.R.id.content));

        //选择国家
        binding.spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                //根据国家id获取省
                String country_id = countryIds.get(position);
                // countryId is set before the request, so a save made while states are still
                // loading already carries the new country. stateId and cityId keep their old
                // values until the state spinner reports a new selection or showStates clears
                // them.
                countryId = Integer.parseInt(country_id);
                presenter.loadProvinces(country_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //选择省
        binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String State_id = stateIds.get(position);
                stateId = Integer.parseInt(State_id);
                // The reply arrives in showCities, which refills the city spinner.
                presenter.loadCities(State_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //选择城市
        binding.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Last link of the chain: it only records cityId and starts no request.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String City_id = cityIds.get(position);
                cityId = Integer.parseInt(City_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void onError(String message) {
    }

    /**
     * Closes the form, then branches on submitType. 0 opens order confirmation for productId, 1
     * opens it for the cart list, and any other value (including the -1 left by launch or
     * launchForEdit) posts EventMessage 2049 instead.
     */
    public void onAddressSaved(String customerAddrId) {
        finish();
        if(submitType==0){
            ConfirmOrderActivity.startWithProductId(this,0,productId);
        }else{
            if(submitType==1){
                ConfirmOrderActivity.startWithCartList(this,cartItems,1);
            }else{
                EventBus.getDefault().post(new EventMessage(2049));
            }

        }


    }

    /**
     * Both lists are cleared first, so a new country's states replace the old ones. When the reply
     * is null or empty, state and city are reset and both spinners get empty adapters, so no city
     * from the previous country can still be picked.
     */
    public void showStates(List<ProvinceBean> provinceList) {
        stateNames.clear();
        stateIds.clear();
        if (provinceList == null || provinceList.size() <= 0) {
            stateId = null;
            cityId = null;
            cityIds.clear();
            regionNames.clear();
            binding.spinnerCity.setAdapter(new ArrayAdapter<>(this, R.layout.item_device_source_select, stateNames));
            binding.spinnerCountry.setAdapter(new ArrayAdapter<>(this, R.layout.item_device_source_select, regionNames));
            return;
        }
        selectedStateIndex = 0;

        for (int index = 0; index < provinceList.size(); index++) {
            String stateName = "";
            // English shows getName; any other language shows getCname.
            if (LanguageHelper.getLanguage(this).equals("en")) {
                stateName = provinceList.get(index).getName();
            } else {
                stateName = provinceList.get(index).getCname();
            }
            String stateId = provinceList.get(index).getId().toString();
            // 添加省名称到列表
            stateNames.add(index, stateName);
            // Example: state ids [5, 8, 12] and an edited address whose state is 8 give
            // selectedStateIndex 1. Without a match the index stays 0.
            stateIds.add(stateId);

            // selectedStateIndex is reset per load. With no match, the first state is selected.
            if (editingAddress != null && editingAddress.getStates() != null && editingAddress.getStates().equals(provinceList.get(index).getId())) {
                selectedStateIndex = index;
            }
        }

        stateAdapter = new ArrayAdapter<>(this, R.layout.item_device_source_select, stateNames);
        binding.spinnerCity.setAdapter(stateAdapter);
        // Setting a new adapter and selection makes the spinner's listener record stateId and
        // request that state's cities.
        binding.spinnerCity.setSelection(selectedStateIndex);

    }

    /**
     * Follows the same pattern as showStates, one level down. When the reply is null or empty,
     * cityId is cleared and the city spinner gets an empty adapter. Otherwise the edited address's
     * city is preselected, or the first city if none matches.
     */
    public void showCities(List<CityBean> cityList) {
        cityIds.clear();
        regionNames.clear();

        if (cityList == null || cityList.size() <= 0) {
            cityId = null;
            binding.spinnerCountry.setAdapter(new ArrayAdapter<>(this, R.layout.item_device_source_select, regionNames));
            return;
        }
        selectedCityIndex = 0;

        for (int index = 0; index < cityList.size(); index++) {
            String cityName = "";
            if (LanguageHelper.getLanguage(this).equals("en")) {
                cityName = cityList.get(index).getName();
            } else {
                cityName = cityList.get(index).getCname();
            }
            String cityId = cityList.get(index).getId().toString();
            // 添加城市名称到列表
            regionNames.add(index, cityName);
            cityIds.add(cityId);

            if (editingAddress != null && editingAddress.getCity() != null && editingAddress.getCity().equals(cityList.get(index).getId())) {
                selectedCityIndex = index;
            }
        }

        cityAdapter = new ArrayAdapter<>(this, R.layout.item_device_source_select, regionNames);
        binding.spinnerCountry.setAdapter(cityAdapter);
        binding.spinnerCountry.setSelection(selectedCityIndex);

    }

    /**
     * Handles the reply to the single request made in initViews. A null or empty reply leaves the
     * spinner untouched. The matching country, or index 0, is preselected, and that selection
     * starts the state request.
     */
    public void showCountries(List<CountriesBean> countries) {
        if (countries == null || countries.size() <= 0) {
            return;
        }

        for (int index = 0; index < countries.size(); index++) {
            String countryName = "";
            if (LanguageHelper.getLanguage(this).equals("en")) {
                countryName = countries.get(index).getName();
            } else {
                countryName = countries.get(index).getCname();
            }

            String countryId = countries.get(index).getId().toString();
            // 添加国家名称到列表
            countryNames.add(index, countryName);
            countryIds.add(countryId);

            if (editingAddress != null && editingAddress.getCountry() != null && editingAddress.getCountry().equals(countries.get(index).getId())) {
                selectedCountryIndex = index;
            }
        }

        countryAdapter = new ArrayAdapter<>(this, R.layout.item_device_source_select, countryNames);
        binding.spinnerProvince.setAdapter(countryAdapter);
        binding.spinnerProvince.setSelection(selectedCountryIndex);

    }


    /**
     * Ends the same way as the fallback branch of onAddressSaved: it closes the screen and posts
     * EventMessage 2049.
     */
    public void finishAndNotify() {
        finish();
        EventBus.getDefault().post(new EventMessage(2049));


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * All fields are read before any check. The checks run in this order: name, phone, email,
     * street, zip code; the first empty one shows its toast and stops the save. The zip check
     * tests length only, so "12345" and "abcde" pass while "1234" and "123456" fail. addressLine2
     * and the three region ids are not checked. With editingAddress set, the save becomes an
     * update that carries its customerAddrId.
     */
    public void onAddressSaveClick(View view) {
        recipientName = binding.receiverNameInput.getText().toString();
        email = binding.receiverEmailInput.getText().toString();
        phone = binding.phoneInput.getText().toString();
        addressLine2 = binding.addressInput.getText().toString();
        isDefault = binding.checkbox.isChecked() ? 0 : 1;
        street = binding.streetInput.getText().toString();
        zipCode = binding.zipCodeInput.getText().toString();

        if(TextUtils.isEmpty(recipientName)) {
            ToastUtil.showShortResource(this, R.string.input_shopping_address_name);
            return;
        }
        if(TextUtils.isEmpty(phone)) {
            ToastUtil.showShortResource(this, R.string.input_shopping_address_phone);
            return;
        }
        if(TextUtils.isEmpty(email)) {
            ToastUtil.showShortResource(this, R.string.input_shopping_address_email);
            return;
        }
        if(TextUtils.isEmpty(street)) {
            ToastUtil.showShortResource(this, R.string.input_shopping_address_street);
            return;
        }
        if(TextUtils.isEmpty(zipCode)|| zipCode.length() !=5) {
            ToastUtil.showShortResource(this, R.string.zip_code_such_as);
            return;
        }
        if(editingAddress != null) {
            String customerAddrId = editingAddress.getCustomerAddrId();
            presenter.updateShippingAddress(addressLine2, cityId, countryId, customerAddrId, isDefault, phone, email, recipientName, stateId, street, zipCode);
        } else {
            presenter.saveShippingAddress(addressLine2, cityId, countryId, isDefault, phone, email, recipientName, stateId, street, zipCode);
        }
    }
}
