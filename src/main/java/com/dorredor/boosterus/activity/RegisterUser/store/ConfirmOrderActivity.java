/*
 * Runs a store checkout screen. It builds product rows either from a cart list passed in the
 * intent or from one product that the presenter loads, keeps running subtotals as counts change,
 * applies a percentage coupon to items whose parUnion is 0, and submits the order with the chosen
 * shipping address. After submission, onOrderCreated stores the order id and amount and asks for a
 * token. startPayPalCheckout then tokenizes a PayPal account through PayPalBilling, and the
 * resulting nonce goes to presenter.payOrder. Success or failure clears activities via
 * ActivityStack, opens a result screen, posts a payment-finished event and finishes. Count changes
 * rewrite subtotal, standardSubtotal and orderJson, and refreshPriceDisplay reads these with the
 * coupon fields to redraw totals.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.LanguageHelper;
import app.util.Logger;
import app.util.ToastUtil;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.BrowserSwitchResult;
import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.PayPalClient;
import com.google.gson.Gson;
import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.model.CheckoutApi;
import com.dorredor.boosterus.activity.common.presenter.ConfirmOrderPresenter;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.ConfirmOrderResultBean;
import com.dorredor.boosterus.bean.CouponInfoBean;
import com.dorredor.boosterus.bean.DefaultCouponBean;
import com.dorredor.boosterus.bean.PaySuccessResultBean;
import com.dorredor.boosterus.bean.ShoppingAddressBean;
import com.dorredor.boosterus.bean.ShoppingCartBean;
import com.dorredor.boosterus.bean.ShoppingProductDetailBean;
import com.dorredor.boosterus.bean.ShoppingProductJsonBean;
import com.dorredor.boosterus.databinding.ActivityConfirmOrderBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.PrimaryColorSpan;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed to ConfirmOrderPresenter, whose loadDefaultCoupon, loadCoupons, loadProductDetail,
 * loadAddressList, submitConfirmOrder, fetchOrderToken and payOrder requests are all issued from
 * this class.
 */
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter, CheckoutApi> {

    private ActivityConfirmOrderBinding binding;
    private static int requestCode = 11111;
    /**
     * Nothing here reassigns deliveryType or payMode, so submitOrder always sends 1 for both.
     */
    private Integer deliveryType = 1;
    private Integer payMode = 1;
    /**
     * Replaced in initViews by the intent's "submitType" extra, or by -1 when that extra is
     * absent.
     */
    private Integer submitType = 1;
    // 优惠卷折兑
    private double discountAmount;
    /**
     * An empty string means no coupon is in use; whatever this holds when submitOrder runs is sent
     * with the order.
     */
    private String couponUserId = "";
    // Discount rate of a coupon applied on this screen, or null when none is applied.
    private Double couponRate;
    /**
     * Set only by the delete dialog; it stops refreshPriceDisplay from falling back to the coupon
     * cached in SysApplication, though a later couponRate still takes effect.
     */
    private boolean couponRemoved;

    /**
     * Subtotal minus discountAmount; it is only written and displayed, never sent with the order.
     */
    private double totalPrice;
    /**
     * Sum of unit price times count over all rows, changed by one unit price per count click in
     * cart mode and recomputed outright in single-product mode.
     */
    private double subtotal;

    /**
     * Null until onOrderCreated runs; every payOrder call passes it.
     */
    private String orderId;
    /**
     * Price times count for cart rows whose parUnion is exactly 0; used as the coupon base instead
     * of subtotal when hasOtherProduct is also true.
     */
    private double standardSubtotal;
    /**
     * These two flags are only ever set to true, never cleared, so they describe every item the
     * screen has shown.
     */
    private boolean hasStandardProduct;
    private boolean hasOtherProduct;

    /**
     * The receiver fields below hold the last address given to showAddress and are null until one
     * arrives.
     */
    private String address;
    private String street;
    private Integer countryId;
    private Integer stateId;
    private Integer cityId;
    private String district;
    private String zipCode;
    private String receiverEmail;
    private String receiverName;
    private String phone;
    /**
     * Comes from the coupon applied in applyCoupon and is cleared when the coupon is deleted.
     */
    private String referrerCustomerId;
    private String paymentNote;
    private String productId;
    /**
     * Comma-separated cart ids built with a trailing comma, e.g. "a,b,", which onPayClick trims to
     * "a,b" before submitting.
     */
    private String cartIds = "";
    private Number pendingAmount = 0;
    /**
     * One entry per product row, at the same index as cartItems in cart mode; serialized into
     * orderJson.
     */
    private List<ShoppingProductJsonBean> productJsonList;
    private ShoppingAddressBean.ListBean selectedAddress;
    private List<ShoppingCartBean.ListBean> cartItems;
    /**
     * JSON snapshot of productJsonList; it must be regenerated after every count change or the
     * order would carry stale counts.
     */
    private String orderJson;
    // 金额
    private double paypalAmount = 0;

    @Override
    protected void initParams() {
        // Every other method reaches views through binding, so the layout must be bound here
        // before they run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
    }

    /**
     * Confirm is wired to the negative button, so onNegativeClick performs the deletion and the
     * positive (cancel) button does nothing.
     */
    private void showDeleteCouponDialog() {
        DialogBuilder.create(this).setTitle(getString(R.string.delete)).setClickListener(new DialogClickListener() {
            @Override
            public void onNegativeClick(View rootView) {
                binding.couponEditText.setText("");
                discountAmount = 0;
                couponUserId = "";
                couponRate = null;
                couponRemoved = true;
                referrerCustomerId = null;
                binding.reduceMoneyText.setText("");
                // Resets the total straight to the subtotal without refreshPriceDisplay;
                // couponRemoved keeps later refreshes from restoring the cached coupon.
                totalPrice = subtotal;

                binding.totalText.setText("$" + StringUtil.roundTwoDecimalString(totalPrice));
                binding.removeText.setVisibility(View.GONE);
            }
        }).setNegativeButton(R.string.confirm).setPositiveButton(R.string.cancel).show();
    }

    /**
     * Confirm is the negative button here too; an empty code is ignored, and a non-empty one is
     * sent to presenter.loadCoupons.
     */
    private void showCouponDialog() {
        DialogBuilder dialog = DialogBuilder.create(this);
        dialog.setTitle(getResources().getString(R.string.dialog_enter_coupon_title))
                .setPositiveButton(R.string.cancel).setNegativeButton(R.string.confirm).setInputHidden(false)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View rootView) {
                    }

                    @Override
                    public void onNegativeClick(View rootView) {
                        String code = dialog.getInputText();
                        if (!TextUtils.isEmpty(code)) {
                            presenter.loadCoupons(code);
                        }
                    }
                }).show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        // The default coupon is requested only when none is cached in SysApplication, which
        // refreshPriceDisplay reads as its fallback.
        if (SysApplication.getCoupon() == null) {
            presenter.loadDefaultCoupon();
        }

        // The hint string must contain the agreement text: indexOf would return -1 otherwise and
        // setSpan would reject the range.
        String agreement = getString(R.string.agreement);
        String hintStr = getString(R.string.agreement_hint);
        SpannableString ss = new SpannableString(hintStr);
        ss.setSpan(new PrimaryColorSpan() {
            @Override
            public void onClick(View widget) {
                ConfirmOrderActivity.this.onClickAgreement(null);
            }
        }, hintStr.indexOf(agreement), hintStr.indexOf(agreement) + agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.userAgreementText.setText(ss);
        // Without LinkMovementMethod the span's onClick would never receive taps.
        binding.userAgreementText.setMovementMethod(LinkMovementMethod.getInstance());

        productJsonList = new ArrayList<>();

        // A "data" extra selects cart mode; without it the screen falls back to single-product
        // mode using the "productId" extra.
        cartItems = (List<ShoppingCartBean.ListBean>) getIntent().getSerializableExtra("data");
        submitType = getIntent().getIntExtra("submitType", -1);
        productId = getIntent().getStringExtra("productId");
        if (cartItems != null) {
            for (int i = 0; i < cartItems.size(); i++) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.layout_item_shopping_product, binding.containerLayout, false);
                ImageView productImage = contentView.findViewById(R.id.iv_product);
                TextView productName = contentView.findViewById(R.id.tv_product_name);
                TextView price = contentView.findViewById(R.id.tv_price);
                TextView amountText = contentView.findViewById(R.id.tv_amount);
                ImageView addButton = contentView.findViewById(R.id.iv_add);
                ImageView reduceButton = contentView.findViewById(R.id.iv_reduce);

                // Each row captures its own index, which addresses both cartItems and
                // productJsonList in the click handlers.
                int finalI = i;
                addButton.setOnClickListener(v -> increaseCartItemAmount(finalI, amountText, v));
                reduceButton.setOnClickListener(v -> decreaseCartItemAmount(finalI, amountText, v));
                String imgUrl = HttpApi.getTmpFileUrl() + cartItems.get(i).getProductEntity().getProductFileEntity().getMainImg();
                ImageLoader.loadImageToViewSize(this, imgUrl, productImage);
                productName.setText(cartItems.get(i).getProductEntity().getProductName());

                ShoppingProductJsonBean productJson = new ShoppingProductJsonBean();
                productJson.setProductCnt(cartItems.get(i).getProductAmount().toString());
                productJson.setProductId(cartItems.get(i).getProductId());
                productJson.setProductName(cartItems.get(i).getProductEntity().getProductName());
                productJson.setProductPrice(cartItems.get(i).getProductEntity().getNomalPrice().toString());
                productJson.setParUnion(cartItems.get(i).getProductEntity().getParUnion());

                // Example: unit price 12.5 with count 2 adds 25.0 to subtotal.
                subtotal += (cartItems.get(i).getProductEntity().getNomalPrice()) * cartItems.get(i).getProductAmount();
                price.setText("$" + cartItems.get(i).getProductEntity().getNomalPrice());

                // A null parUnion counts as a non-standard item, so it sets hasOtherProduct.
                if (cartItems.get(i).getProductEntity().getParUnion() != null && cartItems.get(i).getProductEntity().getParUnion() == 0) {
                    hasStandardProduct = true;
                    standardSubtotal += (cartItems.get(i).getProductEntity().getNomalPrice()) * cartItems.get(i).getProductAmount();
                } else {
                    hasOtherProduct = true;
                }

                cartIds += cartItems.get(i).getCartId() + ",";
                productJsonList.add(productJson);
                amountText.setText(cartItems.get(i).getProductAmount().toString());

                binding.containerLayout.addView(contentView);
            }
            Gson gson = new Gson();

            orderJson = gson.toJson(productJsonList);
            Logger.error("jsonStr=", orderJson);

            // Called once, after all rows are added, so the coupon and total see the full
            // subtotal.
            refreshPriceDisplay();
        } else {
            // In this mode the subtotal stays 0 until setSingleProduct runs for the loaded
            // product.
            presenter.loadProductDetail(productId);
        }

        binding.notesEditText.setOnTouchListener((view, motionEvent) -> handleScrollTouch(view, motionEvent));

        // The address list is requested in both modes.
        presenter.loadAddressList();
    }

    /**
     * Scroll range is the text layout height minus the visible content height. Example: layout
     * 500, view 300, paddings 20 and 20 give 500 - 260 = 240; at offset 0 it returns true because
     * 0 < 239. A range of 0 means the text fits, so it returns false.
     */
    private boolean canScrollText(EditText editText) {
        int offset = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() -
                (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        return scrollRange != 0 && (offset > 0 || offset < scrollRange - 1);
    }

    // 备注输入框可滚动时，不让父布局拦截触摸事件
    private boolean handleScrollTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_MOVE) {
                if (action != MotionEvent.ACTION_UP) {
                    return false;
                }
                view.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
            if (!canScrollText(binding.notesEditText)) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        }
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    /**
     * Opens the screen in single-product mode; no "data" extra is set, so initViews loads the
     * product by id.
     */
    public static void startWithProductId(Activity context, int submitType, String productId) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("submitType", submitType);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    /**
     * Sends the current field values in the argument order the presenter expects; address fields
     * are null if no address has been shown yet.
     */
    public void submitOrder() {
        presenter.submitConfirmOrder(
                address,
                cityId,
                district,
                countryId,
                orderJson,
                deliveryType,
                phone,
                receiverEmail,
                receiverName,
                referrerCustomerId,
                paymentNote,
                payMode,
                stateId,
                street,
                zipCode,
                submitType,
                cartIds,
                couponUserId
        );
    }

    /**
     * The list is cast to Serializable, so its runtime class must be serializable; initViews reads
     * it back under "data".
     */
    public static void startWithCartList(Activity context, List<ShoppingCartBean.ListBean> data, int submitType) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("data", (Serializable) data);
        intent.putExtra("submitType", submitType);
        context.startActivity(intent);
    }

    /**
     * setIntent makes getIntent return this intent. Only an intent carrying a non-empty "nonce"
     * triggers payment, for the current orderId with empty device data.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent != null) {
            String nonce = intent.getStringExtra("nonce");
            if (TextUtils.isEmpty(nonce)) {
                return;
            }
            presenter.payOrder("", nonce, orderId);
        }
    }

    /**
     * Only requestCode 10010 with resultCode 10011 is handled; its "data" extra replaces the shown
     * address and the fields sent with the order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010 && resultCode == 10011) {
            if (data == null) return;
            ShoppingAddressBean.ListBean addressBean = (ShoppingAddressBean.ListBean) data.getSerializableExtra("data");
            showAddress(addressBean);
        }
    }

    public void onSelectAddress(View view) {
        StoreAddressListActivity.launchForSelect(this, selectedAddress);
    }

    /**
     * The view argument is unused, which is why the agreement span can pass null.
     */
    public void onClickAgreement(View view) {
        WebViewActivity.start(this, getResources().getString(R.string.STORE_TERMS_OF_SERVICE), getResources().getString(R.string.service_agreement));
    }

    public void onCouponClick(View view) {
        showCouponDialog();
    }

    // Listen to braintree's nonce call back
    // 监听nonce的回调方法
    @Override
    protected void onResume() {
        super.onResume();
        if (this.braintreeClient != null) {
            BrowserSwitchResult paypalAccount = braintreeClient.deliverBrowserSwitchResult(this);
            if (paypalAccount != null) {
                if (paypalAccount.getRequestCode() == 13591) {
                    payPalClient.onBrowserSwitchResult(paypalAccount, (payPalAccountNonce, error) -> onPayPalNonce(payPalAccountNonce, error));
                }
            }
        }
    }

    /**
     * Notes are read at tap time, so edits right up to payment are included.
     */
    public void onPayClick(View view) {
        String notes = binding.notesEditText.getText().toString();
        this.paymentNote = notes;
        // The check keeps repeated taps from cutting a real character once the trailing comma is
        // gone; in single-product mode cartIds stays empty.
        if (cartIds.endsWith(",")) {
            cartIds = cartIds.substring(0, cartIds.length() - 1);
        }
        submitOrder();
    }

    public void removeCoupon(View view) {
        showDeleteCouponDialog();
    }

    /**
     * Any of the five listed codes finishes other activities via ActivityStack and reopens
     * StoreMainPageActivity; every other code is ignored.
     */
    public void handleErrorCode(int errorCode) {
        if (errorCode == 140011 || errorCode == 140012 || errorCode == 140013 || errorCode == 140014 || errorCode == 140001) {
            ActivityStack.finishOthersFrom(StoreMainPageActivity.class);
            AppUtils.openActivity(this, StoreMainPageActivity.class);
        }
    }

    /**
     * The discount is a fraction of the qualifying subtotal. Example: 0.1 on 50.0 gives 5.0.
     * refreshPriceDisplay updates totalPrice and totalText.
     */
    public void applyDefaultCoupon(DefaultCouponBean couponInfo) {
        if (couponInfo != null) {
            binding.couponEditText.setText(couponInfo.getCouponCode());
            couponUserId = couponInfo.getCouponUserId();
            // With couponRate non-null, refreshPriceDisplay stops copying the code and id from the
            // cached coupon, so the values set here persist.
            couponRate = (double) couponInfo.getDiscount();
            refreshPriceDisplay();
        }
    }

    // Coupon收到折扣信息
    public void applyCoupon(CouponInfoBean couponInfo) {
        if (couponInfo != null) {
            // This referrer id goes out with the order in submitOrder.
            referrerCustomerId = couponInfo.getCouponUserEntity().getRecomCustomerId();
            couponUserId = couponInfo.getCouponUserEntity().getCouponUserId();
            String couponCode = couponInfo.getCouponUserEntity().getCouponEntity().getCode();
            Double discount = couponInfo.getCouponUserEntity().getCouponEntity().getDiscount();
            couponRate = discount;

            binding.couponEditText.setText(couponCode);
            // The base is the whole subtotal when only standard items exist, otherwise only the
            // standard items' subtotal.
            if (hasStandardProduct) {
                double salesPrice = subtotal;
                if (hasOtherProduct) {
                    salesPrice = standardSubtotal;
                }

                discountAmount = salesPrice * discount;
            }

            binding.reduceMoneyText.setText("-$" + StringUtil.roundTwoDecimals(discountAmount));
            totalPrice = StringUtil.roundTwoDecimals(subtotal - discountAmount);
            binding.totalText.setText("$" + StringUtil.roundTwoDecimalString(totalPrice));
            binding.removeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Second step after submitOrder: the stored id and amount are what startPayPalCheckout and
     * payOrder use; a null result is ignored.
     */
    public void onOrderCreated(ConfirmOrderResultBean bean) {
        if (bean != null) {
            orderId = bean.getOrderInfo().getOrderId();
            paypalAmount = bean.getOrderInfo().getPaymentMoney();

            presenter.fetchOrderToken();
        }
    }

    // 默认显示有默认收货地址
    public void showAddress(ShoppingAddressBean.ListBean address) {
        SpannableStringBuilder stringBuilder;
        if (LanguageHelper.getLanguage(this).equals("en")) {
            String addressText = address.getReceiverName() + "\n" +
                    address.getStreet() + address.getAddress() +
                    address.getCitiesEntity().getName() + "," +
                    address.getStatesEntity().getName() + "," +
                    address.getCountriesEntity().getName() + "\n" +
                    "phone:" + address.getPhone();
            stringBuilder = new SpannableStringBuilder(addressText);
            StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD); // 加粗display
            // The bold span covers exactly the receiver name, which starts the text.
            stringBuilder.setSpan(bold, 0, address.getReceiverName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String addressText = address.getReceiverName() + "\n" +
                    address.getStreet() + address.getAddress() +
                    address.getCitiesEntity().getCname() + "," +
                    address.getStatesEntity().getCname() + "," +
                    address.getCountriesEntity().getCname() + "\n" +
                    "phone:" + address.getPhone();
            stringBuilder = new SpannableStringBuilder(addressText);
            StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD); // 加粗display
            stringBuilder.setSpan(bold, 0, address.getReceiverName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.defaultAddressText.setText(stringBuilder);

        // These copies replace any earlier address, so the last address shown is the one
        // submitted.
        this.address = address.getAddress();
        this.street = address.getStreet();
        this.countryId = address.getCountry();
        this.stateId = address.getStates();
        this.cityId = address.getCity();
        this.zipCode = address.getZipCode();
        this.receiverEmail = address.getReceiverEmail();
        this.receiverName = address.getReceiverName();
        this.phone = address.getPhone();
    }

    // 付款后界面跳转
    public void onPaymentSuccess(PaySuccessResultBean paySuccessResultBean) {
        ActivityStack.finishOthersFrom(StoreMainPageActivity.class);
        PaySuccessActivity.launch(this, paySuccessResultBean);
        EventBus.getDefault().post(new EventMessage(StoreEventCodes.PAYMENT_FINISHED_EVENT));
        finish();
    }

    /**
     * Same sequence as onPaymentSuccess but opens the failure screen with no result data.
     */
    public void onPaymentFailed() {
        ActivityStack.finishOthersFrom(StoreMainPageActivity.class);
        PaymentFailedActivity.launch(this);
        EventBus.getDefault().post(new EventMessage(StoreEventCodes.PAYMENT_FINISHED_EVENT));
        finish();
    }

    // 初始化Braintree
    private BraintreeClient braintreeClient;
    /**
     * Read only in onResume, together with braintreeClient.
     */
    private PayPalClient payPalClient;
    private String clientToken;

    // 初始化流程
    public void startPayPalCheckout(String token) {
        this.clientToken = token;
        SysApplication.getInstance();
        SysApplication.deviceSerialNumber = this.clientToken;

        // PayPal is reached only through PayPalBilling, the stand-in for the billing host, so no
        // BraintreeClient/PayPalClient is built here (their analytics need WorkManager and Room,
        // which are not served); braintreeClient stays null and onResume has no browser-switch result.

        Logger.debug("cartIds=", cartIds);
        // The amount becomes a string by concatenation, e.g. 25.0 becomes "25.0".
        PayPalCheckoutRequest request = new PayPalCheckoutRequest(paypalAmount + "");
        request.setCurrencyCode("USD");
        request.setIntent("sale");
        request.setLocaleCode("US");
        request.setUserAction("commit");
        request.setLandingPageType("billing");

        showLoading();
        PayPalBilling.tokenizePayPalAccount(this, request, error -> handleError(error), nonce -> presenter.payOrder("", nonce, orderId));
    }

    /**
     * A null error is ignored; any other error runs the failure flow in showPaymentError.
     */
    private void handleError(Exception error) {
        if (error != null && error != null) {
            showPaymentError(error);
        }
    }

    /**
     * A nonce triggers payOrder for the current orderId with empty device data; otherwise the
     * error runs the failure flow.
     */
    private void onPayPalNonce(PayPalAccountNonce payPalAccountNonce, Exception error) {
        if (payPalAccountNonce != null) {
            String nonce = payPalAccountNonce.getString();
            String deviceData = "";
            presenter.payOrder(deviceData, nonce, orderId);
        } else {
            showPaymentError(error);
        }
    }

    public void onCancel() {
    }

    public void onPayPalCancel() {
    }

    /**
     * Calls getClass and getMessage on the error, so it needs a non-null one. After the toast it
     * runs the same clear-open-post-finish sequence as onPaymentFailed.
     */
    protected void showPaymentError(Exception error) {
        dismissLoading();
        Log.d(getClass().getSimpleName(), "Error received (" + error.getClass() + "): " + error.getMessage());
        ToastUtil.showShortText(this, error.getMessage());
        Log.d(getClass().getSimpleName(), error.toString());

        ActivityStack.finishOthersFrom(StoreMainPageActivity.class);
        PaymentFailedActivity.launch(this);
        EventBus.getDefault().post(new EventMessage(StoreEventCodes.PAYMENT_FINISHED_EVENT));
        finish();
    }


    // 添加单个商品的视图
    public void addProductView(ShoppingProductDetailBean productInfo) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_item_shopping_product, binding.containerLayout, false);
        ImageView productImage = contentView.findViewById(R.id.iv_product);
        TextView productName = contentView.findViewById(R.id.tv_product_name);
        TextView price = contentView.findViewById(R.id.tv_price);
        TextView amountText = contentView.findViewById(R.id.tv_amount);
        ImageView addButton = contentView.findViewById(R.id.iv_add);
        ImageView reduceButton = contentView.findViewById(R.id.iv_reduce);

        addButton.setOnClickListener(v -> increaseAmount(productInfo, amountText, v));
        reduceButton.setOnClickListener(v -> decreaseAmount(productInfo, amountText, v));
        String imgUrl = HttpApi.getTmpFileUrl() + productInfo.getProductFileEntity().getMainImg();
        ImageLoader.loadImageToViewSize(this, imgUrl, productImage);
        productName.setText(productInfo.getProductName());

        price.setText("$" + productInfo.getNomalPrice().toString());
        amountText.setText("1");
        binding.containerLayout.addView(contentView);
        setSingleProduct(productInfo);
    }

    /**
     * Each click bumps the bean's amount and rebuilds totals and JSON through setSingleProduct.
     */
    private void increaseAmount(ShoppingProductDetailBean productInfo, TextView amountText, View v) {
        productInfo.setProductAmount(productInfo.getProductAmount() + 1);
        amountText.setText(productInfo.getProductAmount().toString());
        setSingleProduct(productInfo);
    }

    /**
     * parUnion is unboxed here, so it must be non-null, unlike in the cart path. subtotal is
     * replaced rather than accumulated, e.g. 15 × 3 gives 45, and the JSON list is rebuilt with
     * just this one entry.
     */
    public void setSingleProduct(ShoppingProductDetailBean productInfo) {
        if (productInfo.getParUnion() == 0) {
            hasStandardProduct = true;
        } else {
            hasOtherProduct = true;
        }
        subtotal = productInfo.getNomalPrice() * productInfo.getProductAmount();

        productJsonList.clear();
        ShoppingProductJsonBean productJson = new ShoppingProductJsonBean();
        productJson.setProductCnt(productInfo.getProductAmount().toString());
        productJson.setProductId(productInfo.getProductId());
        productJson.setProductName(productInfo.getProductName());
        productJson.setProductPrice(productInfo.getNomalPrice().toString());
        productJson.setParUnion(productInfo.getParUnion());

        Gson gson = new Gson();
        productJsonList.add(productJson);
        orderJson = gson.toJson(productJsonList);
        Logger.error("jsonStr=", orderJson);

        refreshPriceDisplay();
    }

    /**
     * The count never drops below 1; clicks at 1 are ignored.
     */
    private void decreaseAmount(ShoppingProductDetailBean productInfo, TextView amountText, View v) {
        if (productInfo.getProductAmount() > 1) {
            productInfo.setProductAmount(productInfo.getProductAmount() - 1);
            amountText.setText(productInfo.getProductAmount().toString());
            setSingleProduct(productInfo);
        }
    }

    private void increaseCartItemAmount(int i, TextView amountText, View v) {
        cartItems.get(i).setProductAmount(cartItems.get(i).getProductAmount() + 1);
        amountText.setText(cartItems.get(i).getProductAmount().toString());
        updateCartItemTotal(cartItems, i, true);
    }

    /**
     * As in decreaseAmount, a count of 1 is the floor, so no total update happens there.
     */
    private void decreaseCartItemAmount(int i, TextView amountText, View v) {
        if (cartItems.get(i).getProductAmount() > 1) {
            cartItems.get(i).setProductAmount(cartItems.get(i).getProductAmount() - 1);
            amountText.setText(cartItems.get(i).getProductAmount().toString());
            updateCartItemTotal(cartItems, i, false);
        }
    }

    /**
     * Adjusts the subtotals by one unit price instead of recomputing them. Example: price 9.99 at
     * count 2 going to 3 adds 9.99, and also to standardSubtotal when parUnion is 0. products and
     * productJsonList must share indexing, since location addresses both.
     */
    public void updateCartItemTotal(List<ShoppingCartBean.ListBean> products, int location, boolean isAdd) {
        if (isAdd) {
            if (products.get(location).getProductEntity().getParUnion() != null && products.get(location).getProductEntity().getParUnion() == 0) {
                standardSubtotal += products.get(location).getProductEntity().getNomalPrice();
            }
            subtotal += products.get(location).getProductEntity().getNomalPrice();
        } else {
            subtotal -= products.get(location).getProductEntity().getNomalPrice();
            if (products.get(location).getProductEntity().getParUnion() != null && products.get(location).getProductEntity().getParUnion() == 0) {
                standardSubtotal -= products.get(location).getProductEntity().getNomalPrice();
            }
        }

        productJsonList.get(location).setProductCnt(products.get(location).getProductAmount().toString());

        Gson gson = new Gson();
        orderJson = gson.toJson(productJsonList);
        Logger.error("jsonStr=", orderJson);

        refreshPriceDisplay();
    }

    /**
     * Coupon widgets appear only when at least one item has parUnion 0. The cached SysApplication
     * coupon, unless removed, or a coupon applied here is reapplied on every count change. Example: subtotal 100 with standard items worth
     * 60 among others and discount 0.2 gives 12 off, so the total is 88.
     */
    public void refreshPriceDisplay() {
        binding.amountTotalText.setText("$" + StringUtil.roundTwoDecimalString(subtotal));
        if (hasStandardProduct) {
            binding.couponEditText.setVisibility(View.VISIBLE);
            binding.reduceMoneyText.setVisibility(View.VISIBLE);
            binding.removeText.setVisibility(View.VISIBLE);
            binding.couponTitleText.setVisibility(View.VISIBLE);
            // A coupon applied on this screen takes precedence; the cached coupon is used only
            // while none is applied and it has not been removed.
            if (couponRate != null || (SysApplication.getCoupon() != null && !couponRemoved)) {
                double salesPrice = subtotal;
                if (hasOtherProduct) {
                    salesPrice = standardSubtotal;
                }
                discountAmount = salesPrice * (couponRate != null ? couponRate : SysApplication.getCoupon().getDiscount());
                totalPrice = subtotal - discountAmount;

                binding.totalText.setText("$" + StringUtil.roundTwoDecimalString(totalPrice));
                binding.reduceMoneyText.setText("-$" + StringUtil.roundTwoDecimalString(discountAmount));
                // Only when falling back to the cached coupon are its code and id copied, so the
                // order is sent with that coupon.
                if (couponRate == null) {
                    binding.couponEditText.setText(SysApplication.getCoupon().getCouponCode());
                    couponUserId = SysApplication.getCoupon().getCouponUserId();
                }
            } else {
                binding.totalText.setText("$" + StringUtil.roundTwoDecimalString(subtotal));
                totalPrice = subtotal;
                binding.couponEditText.setText("");
                discountAmount = 0;
                binding.reduceMoneyText.setText("");
                couponUserId = "";
            }
        } else {
            binding.totalText.setText("$" + StringUtil.roundTwoDecimalString(subtotal) + "");
            binding.removeText.setVisibility(View.GONE);
            binding.couponEditText.setVisibility(View.GONE);
            binding.reduceMoneyText.setVisibility(View.GONE);
            binding.couponTitleText.setVisibility(View.GONE);
            totalPrice = subtotal;
        }
    }

    /**
     * Logs the current order JSON through Logger at error level, the same way every rebuild does.
     */
    public void logOrderJson() {
        Logger.error("jsonStr=", orderJson);
    }
}
