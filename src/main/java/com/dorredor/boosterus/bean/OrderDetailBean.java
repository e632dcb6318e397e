/*
 * Holds the full record of one order as plain mutable state: receiver and address fields, money
 * totals, status codes, times kept as strings, and nested beans for billing details, city, state,
 * country and each ordered line. Callers fill it through the setters and read it back through the
 * getters. No method validates, converts or copies anything, so every getter returns exactly the
 * reference or value that was last stored, or null before any store. Every nested type is a static
 * class that also implements Serializable, so a filled instance can go through Java serialization
 * as a whole, as long as the values in the Object-typed fields are serializable too.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and an instance serialized before the change
 * then fails to read back with InvalidClassException.
 */
public class OrderDetailBean implements Serializable{

    /**
     * Address, street and zipCode are free strings with no format checks. A null or empty value is
     * stored as given.
     */
    private String address;
    private BillDetailEntityBean billDetailEntity;
    private CitiesEntityBean citiesEntity;
    /**
     * The Integer city, country and states fields sit beside the CitiesEntityBean,
     * CountriesEntityBean and StatesEntityBean objects, each of which has its own Integer id.
     * Nothing here keeps the number and the nested bean's id in step, so calling setCity does not
     * touch citiesEntity, and the reverse also holds.
     */
    private Integer city;
    private String code;
    /**
     * Status and type codes are boxed Integers, so each is null until its setter runs, and
     * unboxing a null into int throws NullPointerException. Comparing two of them with == compares
     * references: two Integers holding 5 come from the small-value cache and compare equal, but
     * two holding 200 may not, so use equals.
     */
    private Integer confirmStatus;
    private CountriesEntityBean countriesEntity;
    private Integer country;
    /**
     * Times are kept as the strings they were given and are never parsed here. Sorting orders by
     * createTime therefore compares text character by character, not points in time.
     */
    private String createTime;
    private Integer deleteStatus;
    /**
     * Money amounts use Double, so binary floating point applies: adding 0.1 and 0.2 gives
     * 0.30000000000000004, not 0.3. A null amount throws NullPointerException as soon as it is
     * unboxed for arithmetic, so check orderMoney, paymentMoney, shippingMoney and districtMoney
     * before summing them.
     */
    private Double districtMoney;
    private String jsonStr;
    private String orderCustomerId;
    /**
     * The list is stored and returned by reference, never copied. Items added through the list
     * that getOrderDetailEntityList returns change this order directly, and the field stays null,
     * not empty, until setOrderDetailEntityList is called.
     */
    private List<OrderDetailEntityListBean> orderDetailEntityList;
    private String orderId;
    private Double orderMoney;
    /**
     * Typed as Object, so it accepts any value. When the bean is serialized, the runtime class of
     * whatever sits here must itself be Serializable, or writeObject throws
     * NotSerializableException.
     */
    private Object orderOperInfoEntity;
    private String orderSn;
    private Integer orderStatus;
    private Integer orderType;
    private String payTime;
    private Integer paymentMethod;
    private Double paymentMoney;
    private String phone;
    private String receiveTime;
    private String receiverEmail;
    private String receiverName;
    private String recomCustomerId;
    private String remark;
    private String saOrderId;
    private String shippingCompName;
    private Double shippingMoney;
    private String shippingSn;
    private String shippingTime;
    private Integer sourceType;
    private Integer states;
    private StatesEntityBean statesEntity;
    private String street;
    private String tradeSn;
    private String updateTime;
    private String zipCode;

    public String getAddress() {
        return address;
    }

    public BillDetailEntityBean getBillDetailEntity() {
        return billDetailEntity;
    }

    public CitiesEntityBean getCitiesEntity() {
        return citiesEntity;
    }

    public Integer getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public Integer getConfirmStatus() {
        return confirmStatus;
    }

    public CountriesEntityBean getCountriesEntity() {
        return countriesEntity;
    }

    public Integer getCountry() {
        return country;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDeleteStatus() {
        return deleteStatus;
    }

    public Double getDistrictMoney() {
        return districtMoney;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public String getOrderCustomerId() {
        return orderCustomerId;
    }

    public List<OrderDetailEntityListBean> getOrderDetailEntityList() {
        return orderDetailEntityList;
    }

    public String getOrderId() {
        return orderId;
    }

    public Double getOrderMoney() {
        return orderMoney;
    }

    public Object getOrderOperInfoEntity() {
        return orderOperInfoEntity;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getPayTime() {
        return payTime;
    }

    public Integer getPaymentMethod() {
        return paymentMethod;
    }

    public Double getPaymentMoney() {
        return paymentMoney;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getRecomCustomerId() {
        return recomCustomerId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSaOrderId() {
        return saOrderId;
    }

    public String getShippingCompName() {
        return shippingCompName;
    }

    public Double getShippingMoney() {
        return shippingMoney;
    }

    public String getShippingSn() {
        return shippingSn;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Integer getStates() {
        return states;
    }

    public StatesEntityBean getStatesEntity() {
        return statesEntity;
    }

    public String getStreet() {
        return street;
    }

    public String getTradeSn() {
        return tradeSn;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBillDetailEntity(BillDetailEntityBean billDetailEntity) {
        this.billDetailEntity = billDetailEntity;
    }

    public void setCitiesEntity(CitiesEntityBean citiesEntity) {
        this.citiesEntity = citiesEntity;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConfirmStatus(Integer confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setCountriesEntity(CountriesEntityBean countriesEntity) {
        this.countriesEntity = countriesEntity;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setDistrictMoney(Double districtMoney) {
        this.districtMoney = districtMoney;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public void setOrderCustomerId(String orderCustomerId) {
        this.orderCustomerId = orderCustomerId;
    }

    /**
     * Keeps the caller's own list instance, so later changes the caller makes to that list show
     * through this bean, and the reverse also holds.
     */
    public void setOrderDetailEntityList(List<OrderDetailEntityListBean> orderDetailEntityList) {
        this.orderDetailEntityList = orderDetailEntityList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderMoney(Double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderOperInfoEntity(Object orderOperInfoEntity) {
        this.orderOperInfoEntity = orderOperInfoEntity;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMoney(Double paymentMoney) {
        this.paymentMoney = paymentMoney;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setRecomCustomerId(String recomCustomerId) {
        this.recomCustomerId = recomCustomerId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaOrderId(String saOrderId) {
        this.saOrderId = saOrderId;
    }

    public void setShippingCompName(String shippingCompName) {
        this.shippingCompName = shippingCompName;
    }

    public void setShippingMoney(Double shippingMoney) {
        this.shippingMoney = shippingMoney;
    }

    public void setShippingSn(String shippingSn) {
        this.shippingSn = shippingSn;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setStates(Integer states) {
        this.states = states;
    }

    public void setStatesEntity(StatesEntityBean statesEntity) {
        this.statesEntity = statesEntity;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTradeSn(String tradeSn) {
        this.tradeSn = tradeSn;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Declares fields only, with no getters or setters, so ordinary code cannot read or write
     * them; only reflection-based tools and Java serialization reach them. The bill-prefixed
     * fields repeat the receiver and address layout of the outer bean, with city, country and
     * states again as Integers. CreateTime, orderId and billDetailId are typed Object.
     */
    public static class BillDetailEntityBean implements Serializable{

        private Object createTime;
        private String updateTime;
        private Object orderId;
        private Object billDetailId;
        private String billAddress;
        private Integer billCity;
        private Integer billCountry;
        private String billReceiverEmail;
        private String billReceiverName;
        private String billReceiverPhone;
        private Integer billStates;
        private String billStreet;
        private String billZipCode;

    }

    /**
     * Holds one city with its own Integer id and a countryId. It has exactly the same fields and
     * accessors as StatesEntityBean but is a separate type, so an instance of one cannot be passed
     * where the other is expected, and any change to one layout has to be repeated by hand in the
     * other.
     */
    public static class CitiesEntityBean implements Serializable{

        /**
         * Typed Object, so the getter hands back whatever was assigned, and the caller must cast
         * with a runtime type check.
         */
        private Object areaId;
        private String cname;
        private String code;
        private String codeFull;
        private Integer countryId;
        private Integer id;
        private String lowerName;
        private String name;

        public Object getAreaId() {
            return areaId;
        }

        public String getCname() {
            return cname;
        }

        public String getCode() {
            return code;
        }

        public String getCodeFull() {
            return codeFull;
        }

        public Integer getCountryId() {
            return countryId;
        }

        public Integer getId() {
            return id;
        }

        public String getLowerName() {
            return lowerName;
        }

        public String getName() {
            return name;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCodeFull(String codeFull) {
            this.codeFull = codeFull;
        }

        public void setCountryId(Integer countryId) {
            this.countryId = countryId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLowerName(String lowerName) {
            this.lowerName = lowerName;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Unlike the city and state beans, this one carries continentId instead of countryId, plus
     * fullName and fullCname forms of the name and a remark. Its own id sits next to the outer
     * bean's Integer country with nothing keeping the two equal.
     */
    public static class CountriesEntityBean implements Serializable{

        private String cname;
        private String code;
        private Integer continentId;
        private String fullCname;
        private String fullName;
        private Integer id;
        private String lowerName;
        private String name;
        private String remark;

        public String getCname() {
            return cname;
        }

        public String getCode() {
            return code;
        }

        public Integer getContinentId() {
            return continentId;
        }

        public String getFullCname() {
            return fullCname;
        }

        public String getFullName() {
            return fullName;
        }

        public Integer getId() {
            return id;
        }

        public String getLowerName() {
            return lowerName;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContinentId(Integer continentId) {
            this.continentId = continentId;
        }

        public void setFullCname(String fullCname) {
            this.fullCname = fullCname;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLowerName(String lowerName) {
            this.lowerName = lowerName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Holds one ordered line of this detail view. Only feeMoney, orderDetailId, productCnt,
     * productId, productName and productPrice have accessors. CreateTime, orderId, productEntity
     * and updateTime are private Object fields with none. This class is a different type from the
     * same-named class nested in OrderListBean.ListBean, so a list of one cannot be handed to a
     * setter expecting the other.
     */
    public static class OrderDetailEntityListBean implements Serializable {

        private Object createTime;
        /**
         * The count and unit price are stored separately, and no line total is computed here. A
         * caller multiplying them, for example productCnt 3 and productPrice 2.5 giving 7.5, must
         * first check both for null, because unboxing either one throws otherwise.
         */
        private Double feeMoney;
        private String orderDetailId;
        private Object orderId;
        private Integer productCnt;
        private Object productEntity;
        private String productId;
        private String productName;
        private Double productPrice;
        private Object updateTime;

        public Double getFeeMoney() {
            return feeMoney;
        }

        public String getOrderDetailId() {
            return orderDetailId;
        }

        public Integer getProductCnt() {
            return productCnt;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public Double getProductPrice() {
            return productPrice;
        }

        public void setFeeMoney(Double feeMoney) {
            this.feeMoney = feeMoney;
        }

        public void setOrderDetailId(String orderDetailId) {
            this.orderDetailId = orderDetailId;
        }

        public void setProductCnt(Integer productCnt) {
            this.productCnt = productCnt;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPrice(Double productPrice) {
            this.productPrice = productPrice;
        }
    }

    /**
     * Has the same shape as CitiesEntityBean. Its Integer id sits beside the outer bean's Integer
     * states field, and nothing here keeps the two equal.
     */
    public static class StatesEntityBean implements Serializable{

        private Object areaId;
        private String cname;
        private String code;
        private String codeFull;
        private Integer countryId;
        private Integer id;
        private String lowerName;
        private String name;

        public Object getAreaId() {
            return areaId;
        }

        public String getCname() {
            return cname;
        }

        public String getCode() {
            return code;
        }

        public String getCodeFull() {
            return codeFull;
        }

        public Integer getCountryId() {
            return countryId;
        }

        public Integer getId() {
            return id;
        }

        public String getLowerName() {
            return lowerName;
        }

        public String getName() {
            return name;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCodeFull(String codeFull) {
            this.codeFull = codeFull;
        }

        public void setCountryId(Integer countryId) {
            this.countryId = countryId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLowerName(String lowerName) {
            this.lowerName = lowerName;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
