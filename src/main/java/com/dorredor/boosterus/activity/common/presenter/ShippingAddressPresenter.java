/*
 * Serves the edit shipping address screen. It loads the country, state and city lists for its
 * pickers and saves the address through RegionApi, as either an update of an existing address or a
 * new one. Lookups run without a loading indicator and ignore failures. The two save calls show
 * loading and close it on both outcomes, and differ in what they do next.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.common.model.RegionApi;
import com.dorredor.boosterus.bean.CityBean;
import com.dorredor.boosterus.bean.CountriesBean;
import com.dorredor.boosterus.bean.ProvinceBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

public class ShippingAddressPresenter extends BasePresenter<com.dorredor.boosterus.activity.RegisterUser.store.EditShippingAddressActivity, RegionApi> {

    /**
     * Failures leave the state list unchanged.
     */
    public void loadProvinces(String countryId) {
        model.loadProvincesByCountry(countryId, new ApiObserver<HttpResponse<List<ProvinceBean>>>(context) {
            @Override
            public void onSuccess(HttpResponse<List<ProvinceBean>> result) {
                view.showStates(result.getData());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int code, String errorMessage) {

            }
        });
    }

    /**
     * Failures leave the city list unchanged.
     */
    public void loadCities(String stateId) {
        model.loadCitiesByState(stateId, new ApiObserver<HttpResponse<List<CityBean>>>(context) {
            @Override
            public void onSuccess(HttpResponse<List<CityBean>> result) {
                view.showCities(result.getData());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int code, String errorMessage) {

            }
        });
    }

    /**
     * Asks for the countries matching the given ids in a single request. A failure is ignored, so
     * the picker keeps whatever countries it already had.
     */
    public void loadCountries(List<Integer> ids) {
        model.loadCountriesByIds(ids, new ApiObserver<HttpResponse<List<CountriesBean>>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<CountriesBean>> result) {
                view.showCountries(result.getData());
            }

            @Override
            public void onFailure(int code, String errorMessage) {

            }
        });
    }

    /**
     * Needs customerAddrId to identify the address being changed. The other fields are sent as
     * given, with no checks here.
     */
    public void updateShippingAddress(String address, Integer city, Integer country, String customerAddrId,
                                      Integer isDefault, String phone, String receiverEmail,
                                      String receiverName, Integer states, String street, String zipCode) {
        model.updateAddress(address, city, country, customerAddrId, isDefault, phone, receiverEmail, receiverName, states, street, zipCode, new ApiObserver<HttpResponse<String>>(context) {

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                view.dismissLoading();
                // The screen is closed and notified only after the server accepts the update. On
                // failure the user stays on the form with no message shown.
                view.finishAndNotify();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                view.dismissLoading();
            }
        });
    }

    /**
     * Takes the same fields as updateShippingAddress except customerAddrId. On failure the server
     * message is passed to the view.
     */
    public void saveShippingAddress(String address, Integer city, Integer country, Integer isDefault,
                                    String phone, String receiverEmail, String receiverName, Integer states, String street, String zipCode) {
        model.addAddress(address, city, country, isDefault, phone, receiverEmail, receiverName, states, street, zipCode, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                view.dismissLoading();
                // The string data returned for the new address is handed to the view, unlike the
                // update path, which only finishes the screen.
                view.onAddressSaved(result.getData());
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                view.dismissLoading();
                view.onError(errorMessage);
            }
        });
    }
}
