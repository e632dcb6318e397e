/*
 * Supports address editing: adding and updating a customer address, plus lookups for provinces by
 * country, cities by state and countries by an ID list. Each method builds a privateApi service
 * and subscribes the request to the callback through HttpHelper.subscribeIoToMain. Each lookup
 * returns its result only to its callback, so chaining one lookup into the next is up to the
 * caller.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.CityBean;
import com.dorredor.boosterus.bean.CountriesBean;
import com.dorredor.boosterus.bean.ProvinceBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

import java.util.List;

public class RegionApi {
    /**
     * city and country are Integers here as in updateAddress.
     */
    public void addAddress(String address, Integer city, Integer country, Integer isDefault,
                           String phone, String receiverEmail, String receiverName, Integer states,
                           String street, String zipCode, ApiObserver<HttpResponse<String>> callback) {
        // Ten values go positionally. city, country, isDefault and states are boxed Integers that
        // may be null. Unlike updateAddress, no customerAddrId is sent.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addAddress(address, city, country, isDefault, phone, receiverEmail, receiverName,
                states, street, zipCode), callback);
    }

    public void loadProvincesByCountry(String countryId, ApiObserver<HttpResponse<List<ProvinceBean>>> callback) {
        // countryId is a String here, even though loadCountriesByIds takes Integer ids.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getByCountryId(countryId), callback);
    }

    public void loadCitiesByState(String stateId, ApiObserver<HttpResponse<List<CityBean>>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getByStateId(stateId), callback);
    }

    public void loadCountriesByIds(List<Integer> ids, ApiObserver<HttpResponse<List<CountriesBean>>> callback) {
        // ids is forwarded as given, with no null or empty check here.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryByIds(ids), callback);
    }

    /**
     * Eleven positional values. isDefault is an Integer while street and zipCode are
     * strings, and the order must match updateAddress.
     */
    public void updateAddress(String address, Integer city, Integer country, String customerAddrId,
                              Integer isDefault, String phone, String receiverEmail, String receiverName,
                              Integer states, String street, String zipCode,
                              ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateAddress(address, city, country, customerAddrId, isDefault,
                phone, receiverEmail, receiverName, states, street, zipCode), callback);
    }
}
