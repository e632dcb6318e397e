/*
 * Runs the confirmation form a user fills in to claim a gift for a device. initParams inflates the
 * layout and reads deviceId, giftDetailsId and giftNum from the launch intent; initViews depends
 * on these, so it must run after initParams. initViews asks the presenter for saved collection
 * details, and fillGiftCollection copies such a GiftCollectionBean into the bound CommonDataModel
 * and the address fields. The address is edited in EditAddressActivity and comes back through
 * onActivityResult. onSubmitClick sends either the full or the reduced request depending on
 * giftNum, and showExtraGift picks the next screen from the server's reply.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util.Logger;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.ReceivedFinishActivity;
import com.dorredor.boosterus.activity.RegisterUser.ReceivedSuccessfullyActivity;
import com.dorredor.boosterus.activity.common.presenter.ConfirmInformationPresenter;
import com.dorredor.boosterus.activity.common.model.GiftApi;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.EditAddressBean;
import com.dorredor.boosterus.bean.ExtraGiftBean;
import com.dorredor.boosterus.bean.GiftCollectionBean;
import com.dorredor.boosterus.databinding.ActivityConfirmInformationBindingImpl;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;

import java.util.Arrays;
import java.util.List;

public class ConfirmInformationActivity extends BaseActivity<ConfirmInformationPresenter, GiftApi> {


    private ActivityConfirmInformationBindingImpl binding;
    /**
     * Bound to the layout in initViews; data1 to data4 hold name, phone, email and sourceName,
     * both when prefilled and when read back on submit.
     */
    private CommonDataModel commonData= new CommonDataModel();
    /**
     * giftDetailsId carries the giftId argument of launch and is sent with both kinds of
     * submission.
     */
    private String deviceId,giftDetailsId;
    private ArrayAdapter<String> deviceSourceAdapter;        //	购买渠道的adapter
    private List<String> deviceSources;

    /**
     * Holds 0, 1 or 2, the same numbers as the spinner positions, and is set both by the spinner
     * listener and by loaded data.
     */
    private int purchaseRoute;
    private int overallEvaluation;
    private String giftId,postNewsId;
    private int giftType;

    private int currencyType;
    private String country;
    private String city;
    private String province;
    private String postalCode;
    private String sourceName;
    private String name;
    private String phone;
    private String email;
    private String address;
    /**
     * Spinner position to restore; stays 0 until loaded data names route 1 or 2.
     */
    private int sourceIndex=0;

    private GiftCollectionBean giftCollection;
    /**
     * Passed to EditAddressActivity and replaced by the bean that activity returns.
     */
    private EditAddressBean editAddress= new EditAddressBean();


    //用 giftNum 判断 是哪一个礼物的形式提交
    public static final String FIRST_GIFT = "FIRSTGIFT";
    public static final String SECOND_GIFT = "SECONDGIFT";
    public static final String GIFT_NUM_KEY = "GIFTNUM";
    /**
     * Must be FIRST_GIFT or SECOND_GIFT, because initViews and onSubmitClick call equals on it
     * directly.
     */
    private String giftNum;

    /**
     * The giftId argument is stored under the "giftDetailsId" extra, not under a key named giftId.
     */
    public static void launch(Context context, String deviceId, String giftId, String giftNum){
        Intent intent = new Intent(context, ConfirmInformationActivity.class);
        intent.putExtra("deviceId",deviceId);
        intent.putExtra("giftDetailsId",giftId);
        intent.putExtra(GIFT_NUM_KEY,giftNum);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // A second gift hides the purchase channel and order ID widgets for the whole screen.
        if(giftNum.equals(SECOND_GIFT)){
            //将 渠道和订单 相关组件隐藏
            binding.firstTextView.setVisibility(View.GONE);
            binding.firstLinearLayout.setVisibility(View.GONE);
            binding.secondLinearLayout.setVisibility(View.GONE);
            binding.fifthTextView.setVisibility(View.GONE);
        }
        binding.setModel(commonData);
        // Only starts the request here; the form fields stay empty until data is applied.
        presenter.loadGiftCollection(deviceId);
        deviceSources = Arrays.asList(getResources().getStringArray(R.array.device_source));

        deviceSourceAdapter = new ArrayAdapter<>(this, R.layout.item_device_source_select, deviceSources);
        binding.spinner.setAdapter(deviceSourceAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 and 1 show the order ID field with a different label, and position 2
                // hides it; for example, choosing position 2 sets purchaseRoute to 2 and removes
                // the order ID input.
                switch (position){
                    case 0:
                        purchaseRoute=0;
                        binding.fifthTextView.setVisibility(View.VISIBLE);
                        binding.fourthEditText.setVisibility(View.VISIBLE);
                        binding.fifthTextView.setText("Amazon Order ID");
                        binding.fourthEditText.setHint("Enter Amazon Order ID");
                        break;
                    case 1:
                        purchaseRoute=1;
                        binding.fifthTextView.setVisibility(View.VISIBLE);
                        binding.fourthEditText.setVisibility(View.VISIBLE);
                        binding.fifthTextView.setText("Hiboost Order ID");
                        binding.fourthEditText.setHint("Enter Hiboost Order ID");
                        break;
                    case 2:
                        purchaseRoute=2;
                        binding.fifthTextView.setVisibility(View.GONE);
                        binding.fourthEditText.setVisibility(View.GONE);
                        break;
                }
                // Runs after the switch so a second gift keeps the order ID field hidden whichever
                // position was chosen, since the cases above make it visible again.
                if(SECOND_GIFT.equals(giftNum)){
                    binding.fifthTextView.setVisibility(View.GONE);
                    binding.fourthEditText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Triggers onItemSelected once, so purchaseRoute and the order ID label match the default
        // position before any data loads.
        binding.spinner.setSelection(sourceIndex);
    }


    public void fillGiftCollection(GiftCollectionBean model){
        if ( model != null){
            giftCollection=model;
            commonData.setData1(model.getName());
            commonData.setData2(model.getPhone());
            commonData.setData3(model.getEmail());
            commonData.setData4(model.getSourceName());
            // Only routes 0 to 2 change sourceIndex; any other value keeps the previous position,
            // while purchaseRoute below still takes the raw value.
            if(model.getPurchaseRoute()==0){
                sourceIndex=0;
            }else if(model.getPurchaseRoute()==1){
                sourceIndex=1;
            }else if(model.getPurchaseRoute()==2){
                sourceIndex=2;
            }
            // The listener this fires sets purchaseRoute from the position, so the assignment from
            // the model further down must come after it to keep the loaded value.
            binding.spinner.setSelection(sourceIndex);
            overallEvaluation=model.getOverallEvaluation();
            giftId=model.getGiftId();
            giftType=model.getGiftType();
            postNewsId=model.getPostNewsId();
            purchaseRoute=model.getPurchaseRoute();
            country=model.getCountry();
            city=model.getCity();
            province=model.getProvince();
            postalCode=model.getPostalCode();
            address=model.getAddress();
            binding.fourthTextView.setText(address);

            // Gift types 1 and 2 hide the address label and value; every other type shows them.
            if (giftType == 1 || giftType == 2) {
                binding.thirdTextView.setVisibility(View.GONE);
                binding.fourthTextView.setVisibility(View.GONE);
            }else{
                binding.thirdTextView.setVisibility(View.VISIBLE);
                binding.fourthTextView.setVisibility(View.VISIBLE);
        }

    }

    }

    public void onFailure(String msg) {

    }

    /**
     * A null result is ignored, but a non-null result must carry data because getData is
     * dereferenced at once.
     */
    public void showExtraGift(HttpResponse<ExtraGiftBean> result) {
        if(result !=null ){
            ExtraGiftBean extraGift = result.getData();
            // True only when both the image and the name are empty; for example, a name with no
            // image still opens the success screen.
            boolean giftMissing = TextUtils.isEmpty(extraGift.getGiftImg()) && TextUtils.isEmpty(extraGift.getGiftName());

            //图片和名称都为空时进入完成页
            if(giftMissing){
                navigateToFinish();
            }else{
                ReceivedSuccessfullyActivity.launch(this, result.getData());
            }
        }
    }

    public void navigateToFinish(){
        ReceivedFinishActivity.launch(this);
    }

    @Override
    protected void initParams() {
        // binding is created here, before initViews touches any view.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_confirm_information);
        if(getIntent() !=null ){
            deviceId = getIntent().getStringExtra("deviceId");
            giftDetailsId = getIntent().getStringExtra("giftDetailsId");
            giftNum = getIntent().getStringExtra(GIFT_NUM_KEY);
        }
    }

//	点击 地址按钮 触发的事件
    public void clickeAddress(View view){
        // Copies the current province, city, postal code and address into the shared bean; the
        // same address fills both address and address1, and country is not copied.
        editAddress.setProvince(province);
        editAddress.setCity(city);
        editAddress.setPostalcode(postalCode);
        editAddress.setAddress(address);
        editAddress.setAddress1(address);
        // Request code 0 must match the case handled in onActivityResult.
        EditAddressActivity.start(this,0,editAddress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK && data != null) {
                    // Country is taken from the returned bean, so an edit can change the country
                    // that onSubmitClick sends.
                    editAddress = (EditAddressBean) data.getSerializableExtra(EditAddressActivity.RESULT_ADDRESS_EXTRA);
                    Logger.debug("ConfirmInformationActivity",editAddress.toString());
                    country= editAddress.getCountry();
                    city= editAddress.getCity();
                    province= editAddress.getProvince();
                    postalCode= editAddress.getPostalcode();
                    address= editAddress.getAddress();
                    binding.fourthTextView.setText(address);

                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the typed values back from the bound model, so edits made in the form since loading
     * are what get sent.
     */
    public void onSubmitClick(View view) {
        sourceName = commonData.getData4();
        name= commonData.getData1();
        phone= commonData.getData2();
        email= commonData.getData3();
        sourceName= commonData.getData4();

        if (giftNum.equals(FIRST_GIFT)){
            // currencyType is 0 when the session currency code is exactly "EUR" and 1 for any
            // other code.
            currencyType = UserSessionHelper.getCurrencyCode(this).equals("EUR") ? 0 : 1;
            presenter.submitConfirmInfo(address,deviceId,city,country,email,giftDetailsId,giftType,name,sourceName,overallEvaluation,phone,postNewsId,postalCode,province,purchaseRoute,currencyType);

        }else {
            // The reduced request leaves out deviceId, source name, evaluation, news ID, purchase
            // route and currency.
            presenter.submitGiftRequest(address,city,country,email,giftDetailsId,giftType,name,phone,postalCode,province);
        }

    }


}
