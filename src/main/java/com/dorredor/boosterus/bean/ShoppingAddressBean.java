/*
 * Holds a customer's list of addresses as nested Serializable beans with accessors only. Each
 * ListBean entry keeps the address text, contact details and numeric country, state and city
 * values. Alongside these sit optional CountriesEntityBean, StatesEntityBean and CitiesEntityBean
 * objects carrying names and codes for those places. Nothing here keeps the numeric values and the
 * entity objects in step, validates any value or derives one field from another.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingAddressBean implements Serializable {


    /**
     * Null until setList is called. The list is stored by reference, so later changes to the list
     * that was passed in show through getList.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String address;
        /**
         * Optional city details. Its id is not compared with the city field, so the two can
         * disagree or one can be null while the other is set.
         */
        private CitiesEntityBean citiesEntity;
        /**
         * city, country and states are boxed Integers, so each reads null when absent. Unboxing a
         * null one into an int throws NullPointerException.
         */
        private Integer city;
        private CountriesEntityBean countriesEntity;
        private Integer country;
        /**
         * Times are stored as strings exactly as given, with no parsing or ordering.
         */
        private String createTime;
        private String customerAddrId;
        private String customerId;
        /**
         * Integer rather than boolean, so it holds whatever the setter receives, including null.
         * Nothing here limits its range or checks how many entries in the list carry the same
         * value.
         */
        private Integer isDefault;
        /**
         * Phone, receiver e-mail, receiver name, street and zip code are plain strings with no
         * format or length checks.
         */
        private String phone;
        private String receiverEmail;
        private String receiverName;
        private Integer states;
        /**
         * Optional state details; not checked against the states field of the same entry.
         */
        private StatesEntityBean statesEntity;
        private String street;
        private String updateTime;
        private String zipCode;

        public String getAddress() {
            return address;
        }

        public CitiesEntityBean getCitiesEntity() {
            return citiesEntity;
        }

        public Integer getCity() {
            return city;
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

        public String getCustomerAddrId() {
            return customerAddrId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public Integer getIsDefault() {
            return isDefault;
        }

        public String getPhone() {
            return phone;
        }

        public String getReceiverEmail() {
            return receiverEmail;
        }

        public String getReceiverName() {
            return receiverName;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCitiesEntity(CitiesEntityBean citiesEntity) {
            this.citiesEntity = citiesEntity;
        }

        public void setCity(Integer city) {
            this.city = city;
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

        public void setCustomerAddrId(String customerAddrId) {
            this.customerAddrId = customerAddrId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setIsDefault(Integer isDefault) {
            this.isDefault = isDefault;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReceiverEmail(String receiverEmail) {
            this.receiverEmail = receiverEmail;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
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

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        /**
         * City details. stateId is held as given, and nothing here checks it against the enclosing
         * entry's states or statesEntity.
         */
        public static class CitiesEntityBean implements Serializable {
            /**
             * cname and name are stored separately, as are code and codeFull. No accessor derives
             * one from the other, so each must be set on its own.
             */
            private String cname;
            private String code;
            private String codeFull;
            private Integer id;
            /**
             * lowerName is kept as set; it is not computed from name, so the two can differ.
             */
            private String lowerName;
            private String name;
            private Integer stateId;

            public String getCname() {
                return cname;
            }

            public String getCode() {
                return code;
            }

            public String getCodeFull() {
                return codeFull;
            }

            /**
             * Boxed Integer: compare ids with equals. Using == on two Integer objects compares
             * references and can fail outside the small range that Integer.valueOf caches, -128 to
             * 127.
             */
            public Integer getId() {
                return id;
            }

            public String getLowerName() {
                return lowerName;
            }

            public String getName() {
                return name;
            }

            public Integer getStateId() {
                return stateId;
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

            public void setId(Integer id) {
                this.id = id;
            }

            public void setLowerName(String lowerName) {
                this.lowerName = lowerName;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStateId(Integer stateId) {
                this.stateId = stateId;
            }
        }

        /**
         * Country details. Its own id is not checked against the enclosing entry's country field.
         */
        public static class CountriesEntityBean implements Serializable {
            private String cname;
            private String code;
            /**
             * continentId is a boxed Integer, null when absent; unboxing it without a check
             * throws.
             */
            private Integer continentId;
            /**
             * fullCname and fullName sit beside cname and name, and each of the four is set and
             * read independently.
             */
            private String fullCname;
            private String fullName;
            private Integer id;
            private String lowerName;
            private String name;
            /**
             * remark is a free string with no checks.
             */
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
         * State details. countryId and id are boxed Integers that read null when absent, and
         * neither is compared with the entry's country or states field.
         */
        public static class StatesEntityBean implements Serializable {
            /**
             * areaId is a String while the other ids in these entity beans are Integers, so
             * compare it as text with equals, not as a number.
             */
            private String areaId;
            private String cname;
            private String code;
            /**
             * code and codeFull are set separately here, as in CitiesEntityBean; no accessor
             * builds one from the other.
             */
            private String codeFull;
            private Integer countryId;
            private Integer id;
            private String lowerName;
            private String name;

            public String getAreaId() {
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

            public void setAreaId(String areaId) {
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
}
