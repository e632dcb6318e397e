/*
 * Lets the user confirm a points redemption for one gift and submit it. The gift arrives as a
 * PointRedeemBean extra passed through start. initViews shows the gift's name, image and cost,
 * then queryExchange fills the bound form model and the activity's fields with the user's name,
 * contact details and address. The address can be replaced through EditAddressActivity, whose
 * result comes back in onActivityResult. onClick sends everything with addExchange, then opens the
 * success screen and closes this one when the request succeeds.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.Logger;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.EditAddressBean;
import com.dorredor.boosterus.bean.PointRedeemBean;
import com.dorredor.boosterus.bean.QueryExchangeBean;
import com.dorredor.boosterus.databinding.ActivityRedeemPointsBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.display.KeyboardHeightAdjuster;

public class RedeemPointsActivity extends BaseActivity {

    private ActivityRedeemPointsBinding binding;
    /**
     * Bound to the layout: data1 holds the name, data2 the phone, data3 the email and data4 the
     * street address.
     */
    private CommonDataModel commonData = new CommonDataModel();
    private PointRedeemBean pointRedeemBean;
    /**
     * Carries the address to EditAddressActivity and back.
     */
    private EditAddressBean addressModel = new EditAddressBean();

    /**
     * These address, contact and gift fields are the values submitExchange sends. They are first
     * set from the queryExchange reply, and the address fields are set again after an address
     * edit.
     */
    private String city;
    private String postalCode;
    private String province;
    private String country;
    private String streetAddress;//邮寄地址
    private String userName;
    private String phone;
    private String email;
    private Integer pointValue;
    /**
     * Stays null until queryExchange succeeds, and submitExchange checks it before sending.
     */
    private String giftId;
    private int giftType;

    public static void start(Context context, PointRedeemBean pointRedeemBean) {
        Intent intent = new Intent(context, RedeemPointsActivity.class);
        intent.putExtra("PointRedeemBean", pointRedeemBean);
        context.startActivity(intent);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_points);
        KeyboardHeightAdjuster.attach(findViewById(android.R.id.content));
    }

    @Override
    protected void initViews() {
        binding.setModel(commonData);

        if (getIntent() != null) {
            pointRedeemBean = (PointRedeemBean) getIntent().getSerializableExtra("PointRedeemBean");//从上个页面获取数据
            // Gift type 0 shows the address rows; any other type hides them.
            if (pointRedeemBean.getGiftType() == 0) {
                binding.data4Text.setVisibility(View.VISIBLE);
                binding.addressText.setVisibility(View.VISIBLE);
            } else {
                binding.data4Text.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
            }

            binding.giftNameText.setText(pointRedeemBean.getGiftName());
            ImageLoader.loadImageToViewSize(this, HttpApi.getTmpFileUrl() + pointRedeemBean.getGiftImg(), binding.giftImage);
            binding.pointsText.setText(getResources().getString(R.string.cost) + pointRedeemBean.getPointValue() + getResources().getString(R.string.points));
        }

        // Requested with the gift id. The reply supplies the user's saved details, plus the point
        // value and gift type that are sent later.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryExchange(pointRedeemBean.getId()), new ApiObserver<HttpResponse<QueryExchangeBean>>(this) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<QueryExchangeBean> response) {
                if (response != null) {
                    QueryExchangeBean exchangeBean = response.getData();
                    commonData.setData1(exchangeBean.getUserName());
                    userName = exchangeBean.getUserName();
                    commonData.setData2(exchangeBean.getPhone());
                    phone = exchangeBean.getPhone();
                    commonData.setData3(exchangeBean.getEmail());
                    email = exchangeBean.getEmail();

                    pointValue = exchangeBean.getPointValue();
                    giftId = pointRedeemBean.getId();
                    giftType = exchangeBean.getGiftType();
                    // The reply's region is kept as the country.
                    country = exchangeBean.getRegion();
                    city = exchangeBean.getCity();
                    province = exchangeBean.getProvince();
                    postalCode = exchangeBean.getPostalCode();
                    streetAddress = exchangeBean.getStreetAddress();

                    commonData.setData4(streetAddress);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void clickeAddress(View view) {

        // Only province, city, postal code and street address are passed on, and the street
        // address fills both address lines.
        addressModel.setProvince(province);
        addressModel.setCity(city);
        addressModel.setPostalcode(postalCode);
        addressModel.setAddress(streetAddress);
        addressModel.setAddress1(streetAddress);
        // Request code 1 is the one onActivityResult waits for.
        EditAddressActivity.start(this, 1, addressModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, a cancelled edit or a missing intent leaves the address as it was.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            addressModel = (EditAddressBean) data.getSerializableExtra(EditAddressActivity.RESULT_ADDRESS_EXTRA);
            Logger.debug("ConfirmInformationActivity", addressModel.toString());

            country = addressModel.getCountry();
            city = addressModel.getCity();
            province = addressModel.getProvince();
            postalCode = addressModel.getPostalcode();
            streetAddress = addressModel.getAddress();

            // Only the address row of the form is refreshed, so name, phone and email keep any
            // edits.
            commonData.setData4(streetAddress);
        }
    }

    /**
     * Every click submits, whichever view was tapped.
     */
    public void onClick(View view) {
        submitExchange();
    }

    private void submitExchange() {
        // Name, phone and email are re-read from the bound model so edits in the form are sent.
        userName = commonData.getData1();
        email = commonData.getData3();
        phone = commonData.getData2();

        // Argument order must match addExchange: city, email, giftId, giftType, phone, pointValue,
        // postalCode, province, country, streetAddress, userName. If queryExchange never
        // succeeded, giftId is still null and nothing is sent.
        if (giftId == null) {
            return;
        }
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addExchange(city,email,giftId,giftType,phone,pointValue,postalCode,province,country,streetAddress,userName), new ApiObserver<HttpResponse<String>>(RedeemPointsActivity.this) {
            @Override
            public void onStart() {

            }

            // The form is finished after the success screen opens, so going back does not return
            // to it. The reply's content is not checked, and a failure changes nothing.
            @Override
            public void onSuccess(HttpResponse<String> response) {
                startActivity(new Intent(RedeemPointsActivity.this, PointsRedeemSucActivity.class));
                RedeemPointsActivity.this.finish();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
