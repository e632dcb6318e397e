package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.CityBean;
import com.dorredor.boosterus.bean.CountriesBean;
import com.dorredor.boosterus.bean.ProvinceBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

import java.util.List;

/**
 * Region lookup plus address create and update calls.
 */
public class RegionApi {
    /**
     * userId is a String here but an Integer in updateAddress2.
     */
    public void addAddress2(String userId, Integer projectId, Integer cityCode, Integer unit,
                           String name, String phone, String address, Integer isDefault,
                           String remark, String is_default2, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addAddress(userId, projectId, cityCode, unit, name, phone, address,
                isDefault, remark, is_default2), callback);
    }

    /**
     * Countries are looked up by an id list, provinces by country id and cities by state id.
     */
    public void loadProvincesByCountry(String countryId, ApiObserver<HttpResponse<List<ProvinceBean>>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getByCountryId(countryId), callback);
    }

    public void loadCitiesByState(String stateId, ApiObserver<HttpResponse<List<CityBean>>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getByStateId(stateId), callback);
    }

    /**
     * ids are sent as a list of Integer.
     */
    public void loadCountriesByIds(List<Integer> ids, ApiObserver<HttpResponse<List<CountriesBean>>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryByIds(ids), callback);
    }

    /**
     * Eleven positional values. isDefault is an Integer while is_default2 and is_default3 are
     * strings, and the order must match updateAddress.
     */
    public void updateAddress2(String addressId, Integer userId, Integer projectId, String name,
                              Integer cityCode, String phone, String address, String remark,
                              Integer isDefault, String is_default2, String is_default3,
                              ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateAddress(addressId, userId, projectId, name, cityCode,
                phone, address, remark, isDefault, is_default2, is_default3), callback);
    }
}
