/*
 * Lets the user edit a postal address and returns it to the calling activity. spinnerCity lists
 * the countries from queryRegion. Choosing a country stores its name and loads that country's
 * cities with queryCity into spinnerProvince, and choosing a city stores it. An address passed in
 * is copied into the bound bean, so both lists preselect its country and city. Save joins the two
 * address lines and returns the bean under RESULT_ADDRESS_EXTRA.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.Logger;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CountryOrCityBean;
import com.dorredor.boosterus.bean.EditAddressBean;
import com.dorredor.boosterus.databinding.ActivityEditAddressBindingImpl;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑/添加地址
 */
public class EditAddressActivity extends BaseActivity {
    public static String RESULT_ADDRESS_EXTRA = "RESULTADDRESS";
    public static String EDIT_ADDRESS_EXTRA = "EDITADDRESS";

    private ActivityEditAddressBindingImpl binding;

    /**
     * Holds the country names, at the same indexes as countries. The spinner listener uses one
     * position for both lists.
     */
    private List<String> provinces = new ArrayList();
    private List<CountryOrCityBean> countries;
    private List<String> cities = new ArrayList();
    private ArrayAdapter<String> cityAdapter, provinceAdapter;
    /**
     * Index of the city to preselect. It is 0 unless a name matches the city stored in
     * editAddress.
     */
    private int cityPosition = 0;
    private int countryPosition = 0;
    private EditAddressBean editAddress = new EditAddressBean();
    /**
     * Area id of the chosen country, passed to queryCity.
     */
    private int selectedAreaId;  //已选择地区id

    public static void start(Activity context, int requestCode, EditAddressBean editAddressBean) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra(EDIT_ADDRESS_EXTRA, editAddressBean);

        // The caller receives the edited bean in its onActivityResult under RESULT_ADDRESS_EXTRA,
        // with RESULT_OK.
        context.startActivityForResult(intent, requestCode);

    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_address);

        binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // The position is valid in both countries and provinces, because both were filled
                // in the same loop in the same order.
                selectedAreaId = countries.get(position).getAreaId();
                // Stores the country name from provinces, then replaces the city list for that
                // country.
                editAddress.setCountry(provinces.get(position));
                loadCities(selectedAreaId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Indexes cities, the list now shown in spinnerProvince.
                editAddress.setCity(cities.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Binds the same bean instance that onSaveClick later returns.
        binding.setEditAddress(editAddress);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // Fields are copied into the existing editAddress rather than replacing it. The bean
            // passed to setEditAddress thus stays the one that is edited and returned.
            Serializable addressExtra = intent.getSerializableExtra(EDIT_ADDRESS_EXTRA);
            if (addressExtra != null) {
                // The stored country and city are copied so the spinners can select them once the
                // lists load.
                EditAddressBean address = (EditAddressBean) addressExtra;
                editAddress.setCountry(address.getCountry());
                editAddress.setCity(address.getCity());
                editAddress.setAddress(address.getAddress());
                editAddress.setProvince(address.getProvince());
                editAddress.setPostalcode(address.getPostalcode());
                editAddress.setAddress1(address.getAddress1());
                editAddress.setAddress2(address.getAddress2());
            }
        }

        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).queryRegion(),
                new ApiObserver<HttpResponse<List<CountryOrCityBean>>>(this) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<List<CountryOrCityBean>> response) {

                        countries = response.getData();
                        for (int i = 0; i < countries.size(); i++) {
                            String areaName = countries.get(i).getAreaName();
                            if (editAddress != null && editAddress.getCountry() != null && (editAddress.getCountry().equals(areaName))) {
                                // Matches by exact name, and the last match wins. With no match
                                // the first country, index 0, is selected.
                                countryPosition = i;
                            }
                            provinces.add(i, areaName);
                        }
                        provinceAdapter = new ArrayAdapter<>(EditAddressActivity.this, R.layout.item_device_source_select, provinces);
                        binding.spinnerCity.setAdapter(provinceAdapter);
                        Logger.debug("EditAddressActivity", "countryselectionPosition=" + countryPosition);
                        // Setting the selection fires the country listener, which loads that
                        // country's cities.
                        binding.spinnerCity.setSelection(countryPosition);

                    }

                    @Override
                    public void onFailure(int code, String exceptionMessage) {
                    }
                });
    }

    public void loadCities(int area_id) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .queryCity(area_id),
                new ApiObserver<HttpResponse<List<CountryOrCityBean>>>(this) {
                    @Override
                    public void onStart() {
                        EditAddressActivity.this.showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<CountryOrCityBean>> response) {
                        EditAddressActivity.this.dismissLoading();
                        // An empty city list clears the previous cities and selection.
                        if (response != null && response.getData().size() > 0) {
                            List<CountryOrCityBean> cityData = response.getData();
                            // 切换国家时丢弃上一次的城市列表
                            cities.clear();
                            // Reset so that an index from the previous country is not carried over
                            // when no city matches.
                            cityPosition = 0;
                            for (int i = 0; i < cityData.size(); i++) {
                                String areaName = cityData.get(i).getAreaName();
                                if (editAddress != null && editAddress.getCity() != null && (editAddress.getCity().equals(areaName))) {
                                    // Matches the city from an address passed in. For example, if
                                    // the stored city is third in the list, index 2 is selected.
                                    cityPosition = i;
                                }
                                cities.add(i, areaName);
                            }
                            cityAdapter = new ArrayAdapter<>(EditAddressActivity.this, R.layout.item_device_source_select, cities);
                            binding.spinnerProvince.setAdapter(cityAdapter);
                            Logger.debug("EditAddressActivity", "cityselectionPosition=" + cityPosition);
                            // Setting the selection fires the city listener, which writes the
                            // chosen name into editAddress.
                            binding.spinnerProvince.setSelection(cityPosition);
                        } else {
                            cities.clear();
                            if (cityAdapter != null) {
                                cityAdapter.notifyDataSetChanged();
                            }
                            // With no cities, the stored city is cleared so that a city from the
                            // previous country is not saved.
                            editAddress.setCity(null);
                        }
                    }

                    @Override
                    public void onFailure(int code, String exceptionMessage) {
                        // Only hides the loader. The city list and spinner keep their previous
                        // contents.
                        EditAddressActivity.this.dismissLoading();

                    }
                });
    }


    public void onSaveClick(View view) {
        Intent intent = new Intent();
        String addressLine2 = editAddress.getAddress2();
        // A non-empty second line is joined with a comma and no space: "12 Main St" and "Apt 4"
        // give "12 Main St,Apt 4". Otherwise the first line alone is used.
        if (!TextUtils.isEmpty(addressLine2)) {
            editAddress.setAddress(editAddress.getAddress1() + "," + addressLine2);
        } else {
            editAddress.setAddress(editAddress.getAddress1());
        }
        intent.putExtra(RESULT_ADDRESS_EXTRA, editAddress);
        setResult(RESULT_OK, intent);
        finish();
    }


}
