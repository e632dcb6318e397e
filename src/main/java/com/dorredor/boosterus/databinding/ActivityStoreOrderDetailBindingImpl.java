/*
 * Binds an OrderDetailBean to the store order detail screen. It fills the order number, date,
 * money lines, remark, coupon line and a composed address, and shows two action buttons only for
 * some order statuses. setOrderDetail stores the bean and marks bit 0x1; invalidateAll marks bit
 * 0x2. Both request a rebind. executeBindings then copies and clears the mask under the lock and
 * rebuilds every text from that copy. Higher bits are set only on the local copy. They record
 * which branch each derived value took and which nested entity getters must be read.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.LanguageHelper;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.OrderDetailBean;
import com.dorredor.boosterus.util.DateUtil;

public class ActivityStoreOrderDetailBindingImpl extends ActivityStoreOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the bindings array for slots 12 to 34. Slots 0 to 11
     * hold the views that receive bound values and are found by their layout tags, which is why
     * the constructor clears each of those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 12);
        sViewsWithIds.put(R.id.con_order_status, 13);
        sViewsWithIds.put(R.id.tv_status_title, 14);
        sViewsWithIds.put(R.id.tv_status, 15);
        sViewsWithIds.put(R.id.tv_order_id_title, 16);
        sViewsWithIds.put(R.id.tv_order_date_title, 17);
        sViewsWithIds.put(R.id.tv_reminder_title, 18);
        sViewsWithIds.put(R.id.tv_reminder, 19);
        sViewsWithIds.put(R.id.tv_order_detail_title, 20);
        sViewsWithIds.put(R.id.tv_product_tit, 21);
        sViewsWithIds.put(R.id.tv_total, 22);
        sViewsWithIds.put(R.id.ll_container, 23);
        sViewsWithIds.put(R.id.view_line, 24);
        sViewsWithIds.put(R.id.tv_subtotal_title, 25);
        sViewsWithIds.put(R.id.tv_shipping_title, 26);
        sViewsWithIds.put(R.id.tv_tax_title, 27);
        sViewsWithIds.put(R.id.tv_pay_ment_title, 28);
        sViewsWithIds.put(R.id.tv_total_title, 29);
        sViewsWithIds.put(R.id.tv_note_title, 30);
        sViewsWithIds.put(R.id.view_line1, 31);
        sViewsWithIds.put(R.id.tv_address_title, 32);
        sViewsWithIds.put(R.id.view_line2, 33);
        sViewsWithIds.put(R.id.tv_shipping_address_title, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Sizes the slot array at 35, one more than the highest slot in sViewsWithIds, and lets
     * mapBindings fill it from the inflated root before delegating.
     */
    public ActivityStoreOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityStoreOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches the empty
        // onFieldChange. Each cast relies on its slot number agreeing with sViewsWithIds and the
        // layout tags.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            );
        // Views are tagged in the layout so mapBindings can find them; the tags are cleared once
        // the views are captured. setRootTag links the root to this binding, and the final
        // invalidateAll schedules the first full bind.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.addressText.setTag(null);
        this.couponText.setTag(null);
        this.shippingAddressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2. executeBindings tests 0x3, so either this bit
                // or the variable bit triggers a full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is accepted, the same id setOrderDetail reports through
        // notifyPropertyChanged; any other id is ignored and reported as false.
        if (54 == variableId) {
            setOrderDetail((com.dorredor.boosterus.bean.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable com.dorredor.boosterus.bean.OrderDetailBean OrderDetail) {
        // The field is written before the bit is set, so a pass that clears the mask afterwards
        // reads this bean. A null bean is accepted, and executeBindings then treats every bean
        // value as null.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a setOrderDetail arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailBean orderDetail = mOrderDetail;
        boolean saOrderIdEmpty;
        java.lang.String date;
        int orderStatus;
        boolean codeEmpty;
        boolean orderStatusIsOne;
        java.lang.String paymentMoneyText;
        java.lang.String districtMoneyText;
        java.lang.String orderMoneyText;
        java.lang.String addressHead;
        java.lang.String remark;
        java.lang.String code;
        java.lang.String saOrderId;

        if ((dirtyFlags & 0x3L) != 0) {
            // choose which localized names of city, state and country get read below
            if (LanguageHelper.getLanguage(getRoot().getContext()).equals("en")) {
                dirtyFlags |= 0x20L | 0x200L | 0x2000L;
            }
            else {
                dirtyFlags |= 0x10L | 0x100L | 0x1000L;
            }
            java.lang.String createTime;
            java.lang.Double paymentMoney;
            java.lang.Double districtMoney;
            java.lang.Double orderMoney;
            java.lang.String street;
            java.lang.String address;
            java.lang.Integer orderStatusValue;
            java.lang.String receiverName;
            if (orderDetail != null) {
                saOrderId = orderDetail.getSaOrderId();
                createTime = orderDetail.getCreateTime();
                remark = orderDetail.getRemark();
                street = orderDetail.getStreet();
                address = orderDetail.getAddress();
                orderStatusValue = orderDetail.getOrderStatus();
                receiverName = orderDetail.getReceiverName();
                code = orderDetail.getCode();
                paymentMoney = orderDetail.getPaymentMoney();
                districtMoney = orderDetail.getDistrictMoney();
                orderMoney = orderDetail.getOrderMoney();
            }
            else {
                saOrderId = null;
                createTime = null;
                receiverName = null;
                street = null;
                address = null;
                orderStatusValue = null;
                remark = null;
                code = null;
                paymentMoney = null;
                districtMoney = null;
                orderMoney = null;
            }
            // safeUnbox turns a null status into 0, which is neither 1 nor 5, so a missing status
            // leaves the buttons hidden.
            saOrderIdEmpty = TextUtils.isEmpty(saOrderId);
            date = DateUtil.formatIsoDateTimeLocalized(createTime);
            orderStatus = ViewDataBinding.safeUnbox(orderStatusValue);
            java.lang.String receiverLine = receiverName + "\n";
            codeEmpty = TextUtils.isEmpty(code);
            // Bit 0x8 means the order number must fall back to getOrderSn, which is read below
            // only when this bit is set; 0x4 means saOrderId is shown as it is.
            if (saOrderIdEmpty) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            // Bit 0x400 makes the coupon line append ":" and the code; 0x800 leaves just the
            // label.
            if (codeEmpty) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            // Amounts use Double.toString with no rounding, so an order total of 12.5 shows
            // "$12.5" and a district amount of 2.0 shows "-$2.0".
            java.lang.String paymentMoneyString = paymentMoney != null ? paymentMoney.toString() : null;
            java.lang.String districtMoneyString = districtMoney != null ? districtMoney.toString() : null;
            java.lang.String orderMoneyString = orderMoney != null ? orderMoney.toString() : null;
            orderStatusIsOne = orderStatus == 1;
            java.lang.String nameAndAddress = receiverLine + address;
            paymentMoneyText = "$" + paymentMoneyString;
            districtMoneyText = "-$" + districtMoneyString;
            orderMoneyText = "$" + orderMoneyString;
            // Bit 0x4000 (status not 1) lets the status-5 test below run; status 1 sets 0x8000 and
            // forces the buttons on later.
            dirtyFlags |= orderStatusIsOne ? 0x8000L : 0x4000L;
            // addressHead becomes receiver, newline, address, comma, street and newline; city,
            // state and country are appended once their localized names are known.
            java.lang.String withComma = nameAndAddress + ",";
            java.lang.String withStreet = withComma + street;
            addressHead = withStreet + "\n";
        }
        else {
            districtMoneyText = null;
            orderMoneyText = null;
            addressHead = null;
            saOrderId = null;
            date = null;
            paymentMoneyText = null;
            remark = null;
            code = null;
            orderStatusIsOne = false;
            codeEmpty = false;
            orderStatus = 0;
            saOrderIdEmpty = false;
        }
        java.lang.String orderSn = null;
        // Only the fallback path calls getOrderSn, so a non-empty saOrderId never reads it.
        if ((dirtyFlags & 0x8L) != 0 && orderDetail != null) {
            orderSn = orderDetail.getOrderSn();
        }
        java.lang.String cityCname = null;
        java.lang.String cityName = null;
        // Each of these three blocks reads only the variant chosen by the language bits: getName
        // in English, getCname otherwise. The unread variant stays null.
        if ((dirtyFlags & 0x3000L) != 0) {
            OrderDetailBean.CitiesEntityBean citiesEntity = orderDetail != null ? orderDetail.getCitiesEntity() : null;
            cityCname = (dirtyFlags & 0x1000L) != 0 && citiesEntity != null ? citiesEntity.getCname() : null;
            cityName = (dirtyFlags & 0x2000L) != 0 && citiesEntity != null ? citiesEntity.getName() : null;
        }
        java.lang.String stateCname = null;
        java.lang.String stateName = null;
        if ((dirtyFlags & 0x30L) != 0) {
            OrderDetailBean.StatesEntityBean statesEntity = orderDetail != null ? orderDetail.getStatesEntity() : null;
            stateCname = (dirtyFlags & 0x10L) != 0 && statesEntity != null ? statesEntity.getCname() : null;
            stateName = (dirtyFlags & 0x20L) != 0 && statesEntity != null ? statesEntity.getName() : null;
        }
        java.lang.String countryName = null;
        java.lang.String countryCname = null;
        if ((dirtyFlags & 0x300L) != 0) {
            OrderDetailBean.CountriesEntityBean countriesEntity = orderDetail != null ? orderDetail.getCountriesEntity() : null;
            countryName = (dirtyFlags & 0x200L) != 0 && countriesEntity != null ? countriesEntity.getName() : null;
            countryCname = (dirtyFlags & 0x100L) != 0 && countriesEntity != null ? countriesEntity.getCname() : null;
        }
        java.lang.String coupon = null;
        // Joins the resource label and the code with a colon, so code "SAVE5" yields the label
        // followed by ":SAVE5".
        if ((dirtyFlags & 0x400L) != 0) {
            coupon = this.couponText.getResources().getString(R.string.coupon) + ":" + code;
        }
        // Buttons show for status 5 here and for status 1 just below. For example, status 5 gives
        // VISIBLE and status 3 gives GONE.
        boolean showButtons = (dirtyFlags & 0x4000L) != 0 && orderStatus == 5;
        java.lang.String orderNumber;
        java.lang.String fullAddress;
        int buttonVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, an empty saOrderId with orderSn "A100" shows "A100".
            orderNumber = saOrderIdEmpty ? orderSn : saOrderId;
            // Each part repeats the language test that set the bits above. It must match that
            // test, because only the matching name or cname was read and the other is null.
            java.lang.String state = LanguageHelper.getLanguage(getRoot().getContext()).equals("en") ? stateName : stateCname;
            java.lang.String country = LanguageHelper.getLanguage(getRoot().getContext()).equals("en") ? countryName : countryCname;
            if (codeEmpty) {
                coupon = this.couponText.getResources().getString(R.string.coupon);
            }
            java.lang.String city = LanguageHelper.getLanguage(getRoot().getContext()).equals("en") ? cityName : cityCname;
            if (orderStatusIsOne) {
                showButtons = true;
            }
            dirtyFlags |= showButtons ? 0x80L : 0x40L;
            buttonVisibility = showButtons ? View.VISIBLE : View.GONE;
            // For example, receiver "R", address "12 Main", street "Apt 3", city "Austin", state
            // "TX" and country "US" give "R\n12 Main,Apt 3\nAustin,TX,US".
            fullAddress = addressHead + city + "," + state + "," + country;
        }
        else {
            orderNumber = null;
            fullAddress = null;
            coupon = null;
            buttonVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                this.firstButton.setVisibility(buttonVisibility);
                this.secondButton.setVisibility(buttonVisibility);
                TextViewBindingAdapter.setText(this.mboundView1, orderNumber);
                TextViewBindingAdapter.setText(this.mboundView2, date);
                TextViewBindingAdapter.setText(this.mboundView5, orderMoneyText);
                TextViewBindingAdapter.setText(this.mboundView7, districtMoneyText);
                TextViewBindingAdapter.setText(this.mboundView8, paymentMoneyText);
                TextViewBindingAdapter.setText(this.mboundView9, remark);
                TextViewBindingAdapter.setText(this.addressText, fullAddress);
                TextViewBindingAdapter.setText(this.couponText, coupon);
                TextViewBindingAdapter.setText(this.shippingAddressText, fullAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
