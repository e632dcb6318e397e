/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each abstract method pairs
 * one HTTP verb and relative path with typed arguments, and Retrofit's runtime proxy turns a call
 * into a request whose result arrives through an RxJava Observable that does nothing until
 * subscribed. Annotations decide where each argument goes: @Query values are appended to the URL,
 * @Path values fill {placeholders}, @Field values form a url-encoded body, and @Part values build
 * a multipart body. Every reply is decoded into HttpResponse around the declared payload type. The
 * interface holds no state, and no method depends on another being called first.
 */
package com.dorredor.boosterus.http1;

import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatGroup;
import com.dorredor.boosterus.bean.AddCommentResultBean;
import com.dorredor.boosterus.bean.AddDynamicResultBean;
import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.bean.AllDeviceModelConfigBean;
import com.dorredor.boosterus.bean.AmazonOrderInfoBean;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CityBean;
import com.dorredor.boosterus.bean.CommentDataBean;
import com.dorredor.boosterus.bean.ConfigFilesBean;
import com.dorredor.boosterus.bean.ConfigureServiceBean;
import com.dorredor.boosterus.bean.ConfirmOrderResultBean;
import com.dorredor.boosterus.bean.CountriesBean;
import com.dorredor.boosterus.bean.CountryOrCityBean;
import com.dorredor.boosterus.bean.CouponInfoBean;
import com.dorredor.boosterus.bean.CustomerBaseInfo;
import com.dorredor.boosterus.bean.CustomerBrowseBean;
import com.dorredor.boosterus.bean.CustomerCRMTagsListBean;
import com.dorredor.boosterus.bean.CustomerDescripe;
import com.dorredor.boosterus.bean.CustomerFeedBackBean;
import com.dorredor.boosterus.bean.CustomerFeedBackDetailBean;
import com.dorredor.boosterus.bean.CustomerFollowBean;
import com.dorredor.boosterus.bean.CustomerServiceHomeListBean;
import com.dorredor.boosterus.bean.CustomerServiceInfoBean;
import com.dorredor.boosterus.bean.CustomerTagsBean;
import com.dorredor.boosterus.bean.CustomerTaskBean;
import com.dorredor.boosterus.bean.DefaultCouponBean;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceRelatedGroupBean;
import com.dorredor.boosterus.bean.DiscoveryBannerDataBean;
import com.dorredor.boosterus.bean.DiscoveryGroupMemberBean;
import com.dorredor.boosterus.bean.DiscoveryHomepageBean;
import com.dorredor.boosterus.bean.DynamicDetailBean;
import com.dorredor.boosterus.bean.DynamicListBean;
import com.dorredor.boosterus.bean.ExtraGiftBean;
import com.dorredor.boosterus.bean.FAQInfoBean;
import com.dorredor.boosterus.bean.GiftCollectionBean;
import com.dorredor.boosterus.bean.GiftDetailBean;
import com.dorredor.boosterus.bean.GiftsBean;
import com.dorredor.boosterus.bean.GroupHomeBean;
import com.dorredor.boosterus.bean.GroupMemberBean;
import com.dorredor.boosterus.bean.HomeDeviceDashboard;
import com.dorredor.boosterus.bean.HotGroupBean;
import com.dorredor.boosterus.bean.HotTopicBean;
import com.dorredor.boosterus.bean.InteractiveBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.MallHotProductsBean;
import com.dorredor.boosterus.bean.MallProductsBean;
import com.dorredor.boosterus.bean.MuteDataBean;
import com.dorredor.boosterus.bean.MyFocusBean;
import com.dorredor.boosterus.bean.MyGiftsBean;
import com.dorredor.boosterus.bean.MyRewardBean;
import com.dorredor.boosterus.bean.NewsDetailBean;
import com.dorredor.boosterus.bean.NotificationsBean;
import com.dorredor.boosterus.bean.OrderDetailBean;
import com.dorredor.boosterus.bean.OrderListBean;
import com.dorredor.boosterus.bean.PaySuccessResultBean;
import com.dorredor.boosterus.bean.PersonnalDataChatBean;
import com.dorredor.boosterus.bean.PersonnalDataFeedbackBean;
import com.dorredor.boosterus.bean.PersonnalDataTicketBean;
import com.dorredor.boosterus.bean.PointDetailBean;
import com.dorredor.boosterus.bean.PointRedeemBean;
import com.dorredor.boosterus.bean.PointsRulesBean;
import com.dorredor.boosterus.bean.ProductCategoryBean;
import com.dorredor.boosterus.bean.ProductCategoryInfoBean;
import com.dorredor.boosterus.bean.ProductDetailNativeBean;
import com.dorredor.boosterus.bean.ProductNew;
import com.dorredor.boosterus.bean.ProductRecomendVideoBean;
import com.dorredor.boosterus.bean.ProductRelatedBean;
import com.dorredor.boosterus.bean.ProductsBean;
import com.dorredor.boosterus.bean.ProductsBeanNew;
import com.dorredor.boosterus.bean.ProductsReviewBean;
import com.dorredor.boosterus.bean.ProvinceBean;
import com.dorredor.boosterus.bean.QueryExchangeBean;
import com.dorredor.boosterus.bean.RankBean;
import com.dorredor.boosterus.bean.RecommendProductsBean;
import com.dorredor.boosterus.bean.ReferDataTotalBean;
import com.dorredor.boosterus.bean.ReferProductsBean;
import com.dorredor.boosterus.bean.ReferalDetailListBean;
import com.dorredor.boosterus.bean.ReferralNotificationBean;
import com.dorredor.boosterus.bean.RegionListBean;
import com.dorredor.boosterus.bean.ShareDetailBean;
import com.dorredor.boosterus.bean.ShoppingAddressBean;
import com.dorredor.boosterus.bean.ShoppingCartBean;
import com.dorredor.boosterus.bean.ShoppingProductDetailBean;
import com.dorredor.boosterus.bean.ShoppingProductDetailSelectBean;
import com.dorredor.boosterus.bean.StoreAdvertBean;
import com.dorredor.boosterus.bean.TagsBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.bean.TicketStatusBean;
import com.dorredor.boosterus.bean.TopicHomeBean;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.bean.UserGroupBean;
import com.dorredor.boosterus.bean.UserIfExistRoomBean;
import com.dorredor.boosterus.bean.UserInfoBean;
import com.dorredor.boosterus.bean.UserLogBean;
import com.dorredor.boosterus.bean.UserManageBean;
import com.dorredor.boosterus.bean.WithdrawalsRecordBean;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HttpApiPrivate {
    //获取指定设备日志列表
    @GET("app/me/devices/events")
    Observable<HttpResponse<ListBean<DeviceEventBean>>> deviceEvents(@Query("deviceId") String deviceId,
                                                                   @Query("search") String search,
                                                                   @Query("kind") String kind,
                                                                   @Query("startOn") String startOn,
                                                                   @Query("endOn") String endOn,
                                                                   @Query("page") int page,
                                                                   @Query("size") int size);


    //获取指定设备日志详情
    @GET("app/me/devices/events/{eventId}")
    Observable<HttpResponse<DeviceEventBean>> deviceEventDetail(@Path("eventId") String eventId);

    //获取指定日志数量
    @GET("app/me/devices/events/count")
    Observable<HttpResponse<Integer>> deviceEventCount( @Query("deviceId") String deviceId);

    //获取短信验证码
    @FormUrlEncoded
    @POST("app/authentication/sms/code-send")
    Observable<HttpResponse<String>> sendSmsVerify(@Field("telArea") String telArea,
                                                           @Field("phone") String phone,
                                                           @Field("userName") String userName,
                                                           @Field("kind") int kind);


    //获取验证码
    @FormUrlEncoded
    @POST("app/authentication/email-verify")
    Observable<HttpResponse<String>> emailVerify(@Field("email") String email,
                                                         @Field("kind") String kind);

    //验证账号是否已经被使用
    @FormUrlEncoded
    @POST("app/authentication/account/check")
    Observable<HttpResponse<String>> checkEmailOrPhone(@Field("account") String account);

    /**
     * The form body carries account and code. A null argument leaves its key out of the body
     * instead of sending an empty value, so both must be set for the server to receive both. The
     * String payload comes back unparsed.
     */
    @FormUrlEncoded
    @POST("app/authentication/sms/check")
    Observable<HttpResponse<String>> checkCode(@Field("account") String account,
                                                       @Field("code") String code);

    /**
     * kind is a primitive int, so it is always sent, even as 0. The String fields are dropped from
     * the form body when null, so a request can carry only one of account or email when the other
     * is null. The reply decodes into the same UserBean that the login calls return.
     */
    @FormUrlEncoded
    @POST("app/authentication/reset-password")
    Observable<HttpResponse<UserBean>> resetPassword(@Field("code") String code,
                                                             @Field("account") String account,
                                                             @Field("email") String email,
                                                             @Field("password") String password,
                                                             @Field("kind") int kind);

    //注册
    @FormUrlEncoded
    @POST("app/authentication/sign-up/app")
    Observable<HttpResponse<UserBean>> signUp(@Field("appType") Integer appType,
                                                      @Field("client") String client,
                                                      @Field("code") String code,
                                                      @Field("email") String email,
                                                      @Field("telArea") String telArea,
                                                      @Field("phone") String phone,
                                                      @Field("password") String password,
                                                      @Field("userName") String userName,
                                                      @Field("pushToken") String pushToken,
                                                      @Field("extUserId") String extUserId,
                                                      @Field("nonce") String nonce,
                                                      @Field("time") String time,
                                                      @Field("avatarUrl") String avatarUrl,
                                                      @Field("kind") String kind,
                                                      @Field("nickname") String nickname,
                                                      @Field("sign") String sign);

    //验证码登录
    @FormUrlEncoded
    @POST("app/authentication/loginSmsCode")
    Observable<HttpResponse<UserBean>> loginSmsCode(@Field("appType") Integer appType,
                                                            @Field("client") String client,
                                                            @Field("code") String code,
                                                            @Field("phone") String phone,
                                                            @Field("pushToken") String pushToken);

    //登录
    @FormUrlEncoded
    @POST("app/authentication/login/app")
    Observable<HttpResponse<UserBean>> login(@Field("appType") Integer appType,
                                                     @Field("client") String client,
                                                     @Field("account") String account,
                                                     @Field("email") String email,
                                                     @Field("password") String password,
                                                     @Field("rsaPassword") String rsaPassword,
                                                     @Field("pushToken") String pushToken,
                                                     @Field("extUserId") String extUserId,
                                                     @Field("nonce") String nonce,
                                                     @Field("time") String time,
                                                     @Field("avatarUrl") String avatarUrl,
                                                     @Field("kind") String kind,
                                                     @Field("nickname") String nickname,
                                                     @Field("sign") String sign);

    /**
     * Although it reads user data, this is a form-encoded POST with a single userId field. The
     * payload is a raw String that the caller must parse itself.
     */
    @FormUrlEncoded
    @POST("app/userinfo/selectByUserId")
    Observable<HttpResponse<String>> getUserInfo(@Field("userId") String userId);

    //用户退出登录
    @POST("app/userinfo/logout")
    Observable<HttpResponse<String>> logout();

    //修改信息 输入邮箱手机号密码验证
    @GET("app/userinfo/check")
    Observable<HttpResponse<String>> checkPassword(@Query("email") String email, @Query("account") String account, @Query("password") String password);


    /**
     * PUT with a url-encoded body of four fields. Any null among avatarUrl, kind, nickname and
     * userId is omitted rather than sent empty. unBind is the POST counterpart and sends only
     * kind.
     */
    @FormUrlEncoded
    @PUT("app/userinfo/me/bind")
    Observable<HttpResponse<String>> bind(@Field("avatarUrl") String avatarUrl,
                                                  @Field("kind") String kind,
                                                  @Field("nickname") String nickname,
                                                  @Field("userId") String userId);

    //修改邮箱
    @FormUrlEncoded
    @POST("app/userinfo/email")
    Observable<HttpResponse<String>> replaceEmail(@Field("code") String code,
                                                          @Field("email") String email,
                                                          @Field("password") String password);

    //修改手机号
    @FormUrlEncoded
    @POST("app/userinfo/phone")
    Observable<HttpResponse<String>> replacePhone(@Field("telArea") String telArea,
                                                          @Field("code") String code,
                                                          @Field("phone") String phone,
                                                          @Field("password") String password);


    //修改个人信息
    @FormUrlEncoded
    @POST("app/userinfo")
    Observable<HttpResponse<String>> modifyUserInfo(@Field("avatar") String avatar,
                                                            @Field("name") String name,
                                                            @Field("sex") Integer sex,
                                                            @Field("newPassword") String newPassword,
                                                            @Field("oldPassword") String oldPassword);

    /**
     * Takes no parameters. Because PUT carries a body, Retrofit sends an empty one, and the String
     * payload is returned as it arrives.
     */
    @PUT("app/userinfo/trends")
    Observable<HttpResponse<String>> trends();

    //获取消息设置
    @GET("app/userinfo/notifications/setting")
    Observable<HttpResponse<String>> getNotifications();

    //设置消息设置
    @FormUrlEncoded
    @POST("app/userinfo/notifications/setting")
    Observable<HttpResponse<String>> setNotifications(@Field("setting") String setting);

    //获取公告列表
    @GET("app/userinfo/notifications")
    Observable<HttpResponse<NotificationsBean>> notificationsList(@Query("page") int page,
                                                                @Query("size") int size);

    //获取公告详情
    @GET("app/userinfo/notifications/{announceId}")
    Observable<HttpResponse<NewsDetailBean>> notificationsDetail(@Path("announceId") String announceId);

    //注册设备
    @FormUrlEncoded
    @POST("app/me/devices")
    Observable<HttpResponse<DeviceInfoBean>> deviceRegister(@Field("buyDate") String buyDate,
                                                                    @Field("sourceType") String sourceType,
                                                                    @Field("sourceName") String sourceName,
                                                                    @Field("donor") String donor,
                                                                    @Field("alarmEmails") String alarmEmails,
                                                                    @Field("bluetooth") boolean bluetooth,
                                                                    @Field("cellAp") String cellAp,
                                                                    @Field("cellName") String cellName,
                                                                    @Field("cellPass") String cellPass,
                                                                    @Field("etherAuto") boolean etherAuto,
                                                                    @Field("etherGateway") String etherGateway,
                                                                    @Field("etherIp") String etherIp,
                                                                    @Field("etherMask") String etherMask,
                                                                    @Field("latitude") Number latitude,
                                                                    @Field("location") String location,
                                                                    @Field("longitude") Number longitude,
                                                                    @Field("mode") int mode,
                                                                    @Field("model") String model,
                                                                    @Field("name") String name,
                                                                    @Field("regionId") String regionId,
                                                                    @Field("serialNumber") String serialNumber,
                                                                    @Field("wifiAp") String wifiAp,
                                                                    @Field("wifiPass") String wifiPass,
                                                                    @Field("invitationCode") String invitationCode,
                                                                    @Field("registerOn") String registerOn
    );

    //获取展示的用户列表
    @GET("app/users")
    Observable<HttpResponse<UserManageBean>> userList(@Query("page") int page,
                                                           @Query("size") int size,
                                                           @Query("search") String search);

    //获取用户展示的完整的列表
    @GET("app/users/{regionId}")
    Observable<HttpResponse<UserGroupBean>> userGroup(@Path("regionId") String regionIdPath,
                                                           @Query("page") int page,
                                                           @Query("size") int size,
                                                           @Query("regionId") String regionId,
                                                           @Query("search") String search);

    //冻结解冻用户
    @FormUrlEncoded
    @POST("app/users/freeze")
    Observable<HttpResponse<String>> freezeUser(@Field("status") String status,
                                                        @Field("uid") String uid);

    //删除用户
    @DELETE("app/users/{userid}")
    Observable<HttpResponse<String>> delectUser(@Path("userid") String userid);

    //添加用户
    @FormUrlEncoded
    @POST("app/users/user")
    Observable<HttpResponse<String>> addUser(@Field("email") String email,
                                                     @Field("telArea") String telArea,
                                                     @Field("phone") String phone,
                                                     @Field("name") String name,
                                                     @Field("password") String password,
                                                     @Field("regionId") String regionId,
                                                     @Field("readOnly") String readOnly,
                                                     @Field("tier") String tier);

    //修改用户
    @FormUrlEncoded
    @PUT("app/users/user")
    Observable<HttpResponse<String>> editUser(@Field("avatar") String avatar,
                                                      @Field("email") String email,
                                                      @Field("telArea") String telArea,
                                                      @Field("phone") String phone,
                                                      @Field("name") String name,
                                                      @Field("password") String password,
                                                      @Field("regionId") String regionId,
                                                      @Field("uid") String uid,
                                                      @Field("readOnly") String readOnly,
                                                      @Field("tier") String tier);

    /**
     * The Java parameter name does not match the wire key. The Boolean is sent as
     * displayLowest=true or displayLowest=false, and a null Boolean drops the parameter entirely.
     * The reply type, a list of AddressManageBean, is the same one addRegion, deleteRegion and
     * modifyRegion return.
     */
    @GET("app/regions/add")
    Observable<HttpResponse<List<AddressManageBean>>> addressManage(@Query("displayLowest") Boolean fefaultValue);

    //添加地址
    @FormUrlEncoded
    @POST("app/regions")
    Observable<HttpResponse<List<AddressManageBean>>> addRegion(@Field("region") String region);

    //删除设备地址
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "app/regions", hasBody = true)
    Observable<HttpResponse<List<AddressManageBean>>> deleteRegion(@Field("regionId") String regionId);

    //修改设备地址
    @FormUrlEncoded
    @PUT("app/regions")
    Observable<HttpResponse<List<AddressManageBean>>> modifyRegion(@Field("region") String region,
                                                          @Field("regionId") String regionId);

    //获取用户日志
    @GET("app/userinfo/userLogs")
    Observable<HttpResponse<UserLogBean>> userLogs(@Query("page") int page,
                                                        @Query("size") int size);


    //获取设备日志
    @GET("app/deviceAccessRecord")
    Observable<HttpResponse<String>> deviceAccessRecord(@Query("macAddress") String macAddress);

    /**
     * No inputs. The String payload is handed back unparsed.
     */
    @GET("app/me/devices/share/email")
    Observable<HttpResponse<String>> shareEmail();

    /**
     * page and size are primitive ints, so they are always in the query, for example
     * page=0&size=20. search is left out when null. Returns the same ListBean<DeviceInfoBean>
     * shape as listDevice, so both results can be read alike.
     */
    @GET("app/me/devices/share")
    Observable<HttpResponse<ListBean<DeviceInfoBean>>> shareToMeDevices(@Query("search") String search,
                                                               @Query("page") int page,
                                                               @Query("size") int size);

    //显示设备信息
    @GET("app/me/devices")
    Observable<HttpResponse<ListBean<DeviceInfoBean>>> listDevice(@Query("recursive") boolean recursive,
                                                               @Query("regionId") String regionId,
                                                               @Query("search") String search,
                                                               @Query("page") int page,
                                                               @Query("size") int size,
                                                               @Query("state") String state);

    /**
     * Combines a path id with a url-encoded PUT body. deviceId must not be null, because Retrofit
     * rejects a null path value before sending. latitude and longitude are Strings here, so the
     * caller chooses their text form, unlike the Number fields in deviceRegister, which go through
     * toString.
     */
    @FormUrlEncoded
    @PUT("app/me/devices/{deviceId}")
    Observable<HttpResponse<String>> updateDevice(@Path("deviceId") String deviceId,
                                                          @Field("latitude") String latitude,
                                                          @Field("longitude") String longitude,
                                                          @Field("location") String location,
                                                          @Field("name") String name,
                                                          @Field("regionId") String regionId,
                                                          @Field("donor") String donor);

    /**
     * Uses the same GET template, app/me/devices/{...}, as deviceDetail, but sends no apiVersion
     * query and decodes a String instead of DeviceDetailBean. Which method a caller picks
     * therefore decides how the same URL's reply is decoded.
     */
    @GET("app/me/devices/{deviceName}")
    Observable<HttpResponse<String>> devicePasswd(@Path("deviceName") String deviceName);


    //删除设备
    @DELETE("app/me/devices/{deviceId}")
    Observable<HttpResponse<String>> deleteDevice(@Path("deviceId") String deviceId);

    //分享设备
    @GET("app/me/devices/{deviceId}/share")
    Observable<HttpResponse<ShareDetailBean>> share(@Path("deviceId") String deviceId);

    /**
     * apiVersion is appended only when non-null. With a null apiVersion the URL is identical to
     * what devicePasswd sends for the same segment. The path value is percent-encoded, so an id
     * containing a slash stays inside one segment as %2F.
     */
    @GET("app/me/devices/{deviceId}")
    Observable<HttpResponse<DeviceDetailBean>> deviceDetail(@Path("deviceId") String deviceId,
                                                         @Query("apiVersion") String apiVersion);

    /**
     * The {deviceId} segment and a form body travel together. account and email are each omitted
     * when null, so the request may carry either one or both.
     */
    @FormUrlEncoded
    @POST("app/me/devices/{deviceId}/share")
    Observable<HttpResponse<String>> shareDevice(@Path("deviceId") String deviceId,
                                                         @Field("account") String account,
                                                         @Field("email") String email);

    //更新设备的邮箱
    @FormUrlEncoded
    @PUT("app/me/devices/{deviceId}/emails")
    Observable<HttpResponse<String>> updateEamils(@Path("deviceId") String deviceId,
                                                          @Field("emails") String emails);

    /**
     * serverPort is a String query value and is omitted when null. The reply decodes into
     * ConfigureServiceBean. The path sits under public/ rather than app/.
     */
    @GET("public/app/server/limits")
    Observable<HttpResponse<ConfigureServiceBean>> limits(@Query("serverPort") String serverPort);


    @Multipart
    @POST("public/app/speedtest/upload")
    Observable<HttpResponse<String>> upLoadSpeedTest(@Part MultipartBody.Part file);


    @POST("app/me/devices/{deviceId}/params")
    Observable<HttpResponse<String>> updateDeviceParams(@Path("deviceId") String deviceId,
                                                                @Body RequestBody params,
                                                                @Query("slaveId") String slaveId);

    /**
     * POST with no body parameters, so an empty body is sent. Besides the path id, the only input
     * is the status query value, which is dropped when null.
     */
    @POST("app/me/devices/{deviceId}/control")
    Observable<HttpResponse<String>> updateDeviceRom(@Path("deviceId") String deviceId,
                                                             @Query("status") String status);

    //更新设备的配置情况
    @FormUrlEncoded
    @POST("app/me/devices/{deviceId}/net")
    Observable<HttpResponse<String>> updateDeviceNet(@Path("deviceId") String serialNumber,
                                                             @Field("mode") int mode,
                                                             @Field("wifiAp") String wifiAp,
                                                             @Field("wifiPass") String wifiPass,
                                                             @Field("cellAp") String cellAp,
                                                             @Field("cellName") String cellName,
                                                             @Field("cellPass") String cellPass,
                                                             @Field("etherAuto") Boolean etherAuto,
                                                             @Field("etherIp") String etherIp,
                                                             @Field("etherMask") String etherMask,
                                                             @Field("etherGateway") String etherGateway);

    /**
     * The serial number fills the path segment directly and is percent-encoded. A null serial
     * number throws before any request is made.
     */
    @GET("app/me/devices/{serialNumber}/check-register")
    Observable<HttpResponse<String>> checkRegister(@Path("serialNumber") String serialNumber);


    /**
     * Same shape as checkRegister, but keyed by device id. The String payload is returned
     * unparsed.
     */
    @GET("app/me/devices/{deviceId}/check-activate")
    Observable<HttpResponse<String>> checkActiveStatus(@Path("deviceId") String deviceId);

    /**
     * The path order differs from updateDeviceParams: here the id follows report/ instead of
     * preceding a sub-path, and no slaveId is sent. The RequestBody goes out as is and must not be
     * null.
     */
    @POST("app/me/devices/report/{deviceId}")
    Observable<HttpResponse<String>> uploadDeviceParams(@Path("deviceId") String deviceId,
                                                                 @Body RequestBody params);

    /**
     * paramKeys is a single String, so the caller must join several keys before the call. Null
     * paramKeys or slaveId are omitted. The payload is a String-to-String map, and Map.get returns
     * null for any key the reply did not include.
     */
    @GET("app/me/devices/{deviceId}/params")
    Observable<HttpResponse<Map<String, String>>> deviceParams(@Path("deviceId") String deviceId,
                                                                 @Query("paramKeys") String paramKeys,
                                                                 @Query("slaveId") String slaveId);


    /**
     * The multipart body has two parts: a part named type whose content is the given RequestBody,
     * then the caller-built file part. Returns one String, while the plural
     * upLoadsAppImagesAndVideo returns a list of Strings.
     */
    @Multipart
    @POST("app/oss/file/upload")
    Observable<HttpResponse<String>> upLoadAppImagesAndVideo(@Part("type") RequestBody type,
                                                                      @Part MultipartBody.Part file);


    /**
     * Each Part in files is appended in list order after the type part. A null list is skipped,
     * leaving only the type part, and an empty list adds no file parts.
     */
    @Multipart
    @POST("app/oss/file/uploads")
    Observable<HttpResponse<List<String>>> upLoadsAppImagesAndVideo(@Part("type") RequestBody type,
                                                                            @Part List<MultipartBody.Part> files);


    //文件下载服务
    @GET("files/download/{id}")
    Observable<HttpResponse<String>> downLoadFiles(@Path("id") String id);

    //获取分类
    @GET("app/category/queryEnableCategory")
    Observable<HttpResponse<List<ProductCategoryBean>>> queryEnableCategory();

    //根据分类查商品
    @GET("app/category/queryProductByCategoryId")
    Observable<HttpResponse<MallProductsBean>> queryProductByCategoryId(@Query("categoryId") String categoryId);

    //查商品详情
    @GET("app/product/queryAssignProOrDetail")
    Observable<HttpResponse<ShoppingProductDetailBean>> queryAssignProOrDetail(@Query("productId") String productId);

    //查商品详情
    @GET("app/product/selectByProductId")
    Observable<HttpResponse<ShoppingProductDetailBean>> selectByProductId(@Query("productId") String productId);

    /**
     * Despite the path name, sn goes out as a form field. The reply decodes into the same
     * DeviceModelConfigBean that getDeviceConfig returns when asked by model.
     */
    @FormUrlEncoded
    @POST("app/me/devices/config/json")
    Observable<HttpResponse<DeviceModelConfigBean>> checkSn(@Field("sn") String sn);

    //获取推荐商品
    @GET("app/category/queryGuessYouLike")
    Observable<HttpResponse<MallProductsBean>> queryGuessYouLike(@Query("categoryId") String categoryId,
                                                              @Query("productId") String productId);


    /**
     * Form POST carrying only bannerId. The String result is returned raw.
     */
    @FormUrlEncoded
    @POST("app/banner/addTraffic")
    Observable<HttpResponse<String>> addTraffic(@Field("bannerId") String bannerId);

    /**
     * The id is a query parameter on a PUT, so the body is empty. A null id leaves the URL with no
     * query at all.
     */
    @PUT("app/advertmanage/incrClickCount")
    Observable<HttpResponse<String>> incrClickCount(@Query("advertManageId") String advertManageId);

    //广告模块
    @GET("app/advertmanage/queryEnableAdvert")
    Observable<HttpResponse<List<StoreAdvertBean>>> queryEnableAdvert();

    /**
     * price and productId both go into the query string of a PUT with an empty body, and price is
     * a String, so the caller controls its formatting. The payload is a boxed Integer, so code
     * that unboxes it must check for null first.
     */
    @PUT("app/ordercart/addCart")
    Observable<HttpResponse<Integer>> addCart(@Query("price") String price,
                                                   @Query("productId") String productId);

    //我的购物车
    @GET("app/ordercart/list")
    Observable<HttpResponse<ShoppingCartBean>> queryOrdercartList(@Query("limit") String limit,
                                                               @Query("page") String page);

    //获取购物车列表
    @GET("app/ordercart/queryCartByCartIds")
    Observable<HttpResponse<List<ShoppingCartBean.ListBean>>> queryCartByCartIds(@Query("cartIds") List<String> cartIds,
                                                                              @Query("productIds") List<String> productIds);

    //加入购物车
    @PUT("app/ordercart/addNumToCart")
    Observable<HttpResponse<String>> addNumToCart(@Query("cartId") String cartId);

    /**
     * Mirror of addNumToCart on another path: PUT, empty body, cartId in the query. A null cartId
     * sends the request with no cartId.
     */
    @PUT("app/ordercart/removeNumFromCart")
    Observable<HttpResponse<String>> removeNumFromCart(@Query("cartId") String cartId);

    /**
     * The JSON text travels in the URL rather than the body, so Retrofit percent-encodes it where
     * needed and its length adds directly to the request URL. A null jsonStr omits the parameter.
     */
    @GET("app/ordercart/calcMoney")
    Observable<HttpResponse<String>> calcMoney(@Query("jsonStr") String jsonStr);

    @GET("app/ordercart/squareCart")
    Observable<HttpResponse<String>> squareCart(@Query("productIds") List<String> productIds);

    /**
     * customerId is optional on the wire. The boxed Integer payload may be null, so unboxing needs
     * a guard.
     */
    @GET("app/ordercart/getCount")
    Observable<HttpResponse<Integer>> getCount(@Query("customerId") String customerId);

    //删除购物车
    @DELETE("app/ordercart/deleteCart")
    Observable<HttpResponse<String>> deleteCart(@Query("productId") String productId);

    //根据Id获取地址
    @GET("app/customeraddr/info/{customerAddrId}")
    Observable<HttpResponse<String>> getCustomerAddrId(@Path("customerAddrId") String customerAddrId);

    //获取地址列表
    @GET("app/customeraddr/list")
    Observable<HttpResponse<ShoppingAddressBean>> getAllAddress(@Query("limit") String limit, @Query("page") String page);
    //添加地址
    @FormUrlEncoded
    @POST("app/customeraddr/save")
    Observable<HttpResponse<String>> addAddress(@Field("address") String address,
                                                        @Field("city") Integer city,
                                                        @Field("country") Integer country,
                                                        @Field("isDefault") Integer isDefault,
                                                        @Field("phone") String phone,
                                                        @Field("receiverEmail") String receiverEmail,
                                                        @Field("receiverName") String receiverName,
                                                        @Field("states") Integer states,
                                                        @Field("street") String street,
                                                        @Field("zipCode") String zipCode);
    //修改地址
    @PUT("app/customeraddr/update")
    Observable<HttpResponse<String>> updateAddress(@Query("address") String address,
                                                       @Query("city") Integer city,
                                                       @Query("country") Integer country,
                                                       @Query("customerAddrId") String customerAddrId,
                                                       @Query("isDefault") Integer isDefault,
                                                       @Query("phone") String phone,
                                                       @Query("receiverEmail") String receiverEmail,
                                                       @Query("receiverName") String receiverName,
                                                       @Query("states") Integer states,
                                                       @Query("street") String street,
                                                       @Query("zipCode") String zipCode);

    //删除地址
    @DELETE("app/customeraddr/delete")
    Observable<HttpResponse<String>> deleteAddress(@Query("customerAddrIds") String customerAddrIds);

    //获取默认地址
    @GET("app/customeraddr/getIsDefaultAddrOrNewAddr")
    Observable<HttpResponse<ShoppingAddressBean.ListBean>> getIsDefaultAddrOrNewAddr();

    //获取国家列表
    @FormUrlEncoded
    @POST("app/countries/queryByIds")
    Observable<HttpResponse<List<CountriesBean>>> queryByIds(@Field("ids") List<Integer> ids);

    //获取省州列表
    @GET("app/states/getByCountryId")
    Observable<HttpResponse<List<ProvinceBean>>> getByCountryId(@Query("countryId") String countryId);
    //获取城市列表
    @GET("app/cities/getByStateId")
    Observable<HttpResponse<List<CityBean>>> getByStateId(@Query("stateId") String stateId);

    //获取支付授权所需token
    @GET("app/order/getClientToken")
    Observable<HttpResponse<String>> getClientToken();

    //提交订单
    @FormUrlEncoded
    @POST("app/order/save")
    Observable<HttpResponse<ConfirmOrderResultBean>> submitOrder(@Field("address") String address,
                                                       @Field("city") Integer city,
                                                       @Field("code") String code,
                                                       @Field("country") Integer country,
                                                       @Field("jsonStr") String jsonStr,
                                                       @Field("paymentMethod") Integer paymentMethod,
                                                       @Field("phone") String phone,
                                                       @Field("receiverEmail") String receiverEmail,
                                                       @Field("receiverName") String receiverName,
                                                       @Field("recomCustomerId") String recomCustomerId,
                                                       @Field("remark") String remark,
                                                       @Field("sourceType") Integer sourceType,
                                                       @Field("states") Integer states,
                                                       @Field("street") String street,
                                                       @Field("zipCode") String zipCode,
                                                       @Field("submitType") Integer submitType,
                                                       @Field("cartIds") String cartIds,
                                                       @Field("couponUserId") String couponUserId);

    /**
     * All three values travel in the query string of a PUT with an empty body, and any null one is
     * dropped. The reply decodes into PaySuccessResultBean.
     */
    @PUT("app/order/createSale")
    Observable<HttpResponse<PaySuccessResultBean>> createSale(@Query("deviceDataFromTheClient") String deviceDataFromTheClient,
                                                             @Query("nonceFromTheClient") String nonceFromTheClient,
                                                             @Query("orderId") String orderId);

    /**
     * orderId is the only input. The String payload comes back unparsed.
     */
    @GET("app/order/getShipInfo")
    Observable<HttpResponse<String>> getShipInfo(@Query("orderId") String orderId);

    /**
     * nickStatus and star are boxed Integers, so a null value is left out of the form body,
     * whereas an int would always be sent. productIds, pic and video are single Strings, so
     * several values must already be joined by the caller.
     */
    @FormUrlEncoded
    @POST("app/comment/save")
    Observable<HttpResponse<String>> commentRelease(@Field("content") String content,
                                                         @Field("nickStatus") Integer nickStatus,
                                                         @Field("pic") String pic,
                                                         @Field("productIds") String productIds,
                                                         @Field("star") Integer star,
                                                         @Field("video") String video,
                                                         @Field("orderId") String orderId);

    //获取评论列表
    @GET("app/comment/queryCommentByProductId")
    Observable<HttpResponse<ProductsReviewBean>> queryCommentByProductId(@Query("limit") String limit,
                                                                      @Query("page") String page,
                                                                      @Query("productId") String productId);


    @POST("app/interactive/addReport")
    @Multipart
    Observable<HttpResponse<String>> addReport(@Query("dynamicId") String dynamicId,
                                             @Query("passiveUserId") String passiveUserId,
                                             @Query("reportContent") String reportContent,
                                             @Query("reportType") int reportType,
                                             @Part List<MultipartBody.Part> images);

    /**
     * Both user ids go in the form body and are omitted when null. The result is a boxed Integer,
     * which may be null after decoding.
     */
    @FormUrlEncoded
    @POST("app/communityUser/addAttention")
    Observable<HttpResponse<Integer>> addAttention(@Field("passiveUserId") String passiveUserId,
                                                           @Field("userId") String userId);

    /**
     * giftType and pointValue are boxed, so null values are omitted rather than sent as 0. The
     * nine String fields are likewise dropped when null.
     */
    @FormUrlEncoded
    @POST("app/communityUser/addExchange")
    Observable<HttpResponse<String>> addExchange(@Field("city") String city,
                                                        @Field("email") String email,
                                                        @Field("giftId") String giftId,
                                                        @Field("giftType") Integer giftType,
                                                        @Field("phone") String phone,
                                                        @Field("pointValue") Integer pointValue,
                                                        @Field("postalCode") String postalCode,
                                                        @Field("province") String province,
                                                        @Field("region") String region,
                                                        @Field("streetAddress") String streetAddress,
                                                        @Field("userName") String userName);

    /**
     * jsonStr is one form value, so its JSON text is url-encoded inside the body rather than sent
     * as application/json. csName and roomId sit beside it.
     */
    @FormUrlEncoded
    @POST("app/userTag")
    Observable<HttpResponse<String>> addUserTag(@Field("csName") String csName,
                                                      @Field("jsonStr") String jsonStr,
                                                      @Field("roomId") String roomId);

    /**
     * model is the only query value. The reply decodes into ProductRelatedBean.
     */
    @GET("app/product/getInfoByModel")
    Observable<HttpResponse<ProductRelatedBean>> getInfoByModel(@Query("model") String model);


    /**
     * 获取视频列表
     */
    @GET("app/oss/file/list")
    Observable<HttpResponse<ListBean<ProductRecomendVideoBean>>> getFileLists(@Query("brand") String brand,
                                                                     @Query("businessType") int businessType,
                                                                     @Query("categoryId") String categoryId,
                                                                     @Query("page") int page,
                                                                     @Query("search") String search,
                                                                     @Query("size") int size,
                                                                     @Query("sort") int sort,
                                                                     @Query("useType") int useType,
                                                                     @Query("continent") String continent);


    /**
     * 获取配置文件列表
     */
    @GET("cms/me/maintain/configs")
    Observable<HttpResponse<ConfigFilesBean>> getConfigFiles(@Query("size") String size, @Query("page") String page);

    /**
     * Declaring LinkedHashMap rather than Map means iteration follows insertion order, so the
     * entries keep whatever order the decoder inserted them in instead of hash order.
     */
    @GET("cms/deviceOrder/model/drop")
    Observable<HttpResponse<LinkedHashMap<String, String>>> getAllModelInfo();


    /**
     * type is an int and always sent, while each of the five String ids is omitted when null. The
     * caller chooses which ids appear in the body by leaving the others null.
     */
    @FormUrlEncoded
    @POST("app/interactive/addThumbUp")
    Observable<HttpResponse<Integer>> addThumbUp(@Field("commentId") String commentId, @Field("passiveId") String passiveId, @Field("postNewsId") String postNewsId, @Field("type") int type, @Field("userId") String userId, @Field("commentReplyId") String commentReplyId);

    /**
     * Paging uses page and pageSize, not the size key the device lists use. userName is dropped
     * when null. Shares MyFocusBean with queryMyFens.
     */
    @GET("app/communityUser/queryMyAttention")
    Observable<HttpResponse<MyFocusBean>> queryMyAttention(@Query("heUserId") String heUserId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("userName") String userName);

    /**
     * Same reply type and paging keys as queryMyAttention, without a userName parameter. page and
     * pageSize are ints and always sent.
     */
    @GET("app/communityUser/queryMyFens")
    Observable<HttpResponse<MyFocusBean>> queryMyFens(@Query("heUserId") String heUserId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Two ids in a form body. A null one is omitted.
     */
    @FormUrlEncoded
    @POST("app/communityUser/shareIt")
    Observable<HttpResponse<String>> shareIt(@Field("userId") String userId, @Field("postNewsId") String postNewsId);

    /**
     * status is a primitive int, so it is always part of the query. groupId and userId drop out
     * when null.
     */
    @GET("app/groupTable/queryLeaderboard")
    Observable<HttpResponse<List<RankBean>>> queryLeaderboard(@Query("groupId") String groupId, @Query("status") int status, @Query("userId") String userId);

    /**
     * PUT with a url-encoded body holding a single oid field.
     */
    @FormUrlEncoded
    @PUT("app/im/me/addUser")
    Observable<HttpResponse<String>> addMyUser(@Field("oid") String oid);

    /**
     * limit and page are Strings here, unlike the int paging elsewhere, so a null page or limit is
     * simply left off the URL.
     */
    @GET("app/product/list")
    Observable<HttpResponse<RecommendProductsBean>> queryProductList(@Query("limit") String limit,
                                                                                            @Query("page") String page);

    /**
     * Under public/, takes continent and returns a list of ProductsBean. getProductsSeries
     * requests the app/ variant of the same path and decodes into ProductsBeanNew instead.
     */
    @GET("public/app/product/series")
    Observable<HttpResponse<List<ProductsBean>>> getProducts(@Query("continent") String continent);

    /**
     * convrType and size are ints and always sent. timeStamp is passed as a String, so the caller
     * formats it, and uid and searchType drop out when null. Returns a list of IMBaseMessage.
     */
    @GET("app/im/msg/list")
    Observable<HttpResponse<List<IMBaseMessage>>> getChatHistory(@Query("uid") String uid, @Query("convrType") int convrType, @Query("timeStamp") String timeStamp, @Query("size") int size, @Query("searchType") String searchType);


    /**
     * Takes the same five query parameters as getChatHistory and differs only in the path, list2u
     * instead of list. The reply has the same element type.
     */
    @GET("app/im/msg/list2u")
    Observable<HttpResponse<List<IMBaseMessage>>> getChatHistory2u(@Query("uid") String uid, @Query("convrType") int convrType, @Query("timeStamp") String timeStamp, @Query("size") int size, @Query("searchType") String searchType);

    /**
     * 请求图片上传
     */
    @Multipart
    @POST("files/upload")
    Observable<HttpResponse<UploadFileBean>> upLoadImage(@Part("type") RequestBody type, @Part MultipartBody.Part file);

    /**
     * No inputs. Returns the raw String payload.
     */
    @GET("app/product/getDiscount")
    Observable<HttpResponse<String>> getDiscount();

    /**
     * The path is under couponuser, while receiveCouponByPur is under coupon. The code is
     * percent-encoded into the query, and the reply decodes into CouponInfoBean.
     */
    @GET("app/couponuser/checkCode")
    Observable<HttpResponse<CouponInfoBean>> checkCouponCode(@Query("code") String code);

    /**
     * No parameters. The reply decodes into DefaultCouponBean.
     */
    @GET("app/coupon/receiveCouponByPur")
    Observable<HttpResponse<DefaultCouponBean>> receiveCouponByPur();

    /**
     * Paging keys are limit and page, both Strings and each omitted when null. The reply decodes
     * into ReferalDetailListBean.
     */
    @GET("app/couponinvitedetail/queryDetailByUserId")
    Observable<HttpResponse<ReferalDetailListBean>> queryInviteDetailByUserId(@Query("limit") String limit,
                                                                           @Query("page") String page);

    /**
     * Parameterless GET returning an unparsed String.
     */
    @GET("app/product/inviteNow")
    Observable<HttpResponse<String>> inviteNow();

    /**
     * Parameterless GET under app/gift returning an unparsed String.
     */
    @GET("app/gift/inviteRational")
    Observable<HttpResponse<String>> inviteRational();

    /**
     * Both ids are optional query values and are omitted when null. The String reply is returned
     * raw.
     */
    @GET("app/product/checkIsValidAndAddr")
    Observable<HttpResponse<String>> checkIsValidAndAddr(@Query("customerId") String customerId,
                                                                         @Query("productId") String productId);

    /**
     * No inputs, so the request URL is fixed. Returns a list of ReferProductsBean.
     */
    @GET("app/product/queryReconReward")
    Observable<HttpResponse<List<ReferProductsBean>>> queryReconReward();

    /**
     * toShare and getLink send the same single productId query under different paths, and both
     * return a raw String.
     */
    @GET("app/product/toShare")
    Observable<HttpResponse<String>> toShare(@Query("productId") String productId);

    /**
     * Same parameter as toShare on a different path. A null productId sends no query.
     */
    @GET("app/product/getLink")
    Observable<HttpResponse<String>> getLink(@Query("productId") String productId);

    /**
     * No parameters. Decodes into ReferDataTotalBean.
     */
    @GET("app/linkordernum/queryLinkOrderNumByUserId")
    Observable<HttpResponse<ReferDataTotalBean>> queryLinkOrderNumByUserId();
    //订单查询
    @GET("app/order/list")
    Observable<HttpResponse<OrderListBean>> getOrderList(@Query("limit") String limit,
                                                                       @Query("page") String page);

    /**
     * No inputs. Decodes the reply into HomeDeviceDashboard.
     */
    @GET("app/me/devices/dashboard")
    Observable<HttpResponse<HomeDeviceDashboard>> dashboard();

    /**
     * PUT with both values in the query and an empty body. orderStatus is a String, so the caller
     * supplies it already formatted.
     */
    @PUT("app/order/cancelOrder")
    Observable<HttpResponse<String>> cancelOrder(@Query("orderId") String orderId,
                                                             @Query("orderStatus") String orderStatus);

    /**
     * Every filter here is boxed or a String, so any null one, including page and size, is left
     * off the URL. queryMainCsPage takes the same seven keys on a different path and returns the
     * same type.
     */
    @GET("app/imRoomInfo")
    Observable<HttpResponse<CustomerServiceHomeListBean>> getimRoomInfoList(@Query("acceptStatus") Integer acceptStatus,
                                                                    @Query("modelId") String modelId,
                                                                    @Query("page") Integer page,
                                                                    @Query("searchName") String searchName,
                                                                    @Query("size") Integer size,
                                                                    @Query("sourceType") Integer sourceType,
                                                                    @Query("tagId") String tagId);

    /**
     * App-side counterpart of getProducts. It takes the same continent parameter, but the list
     * elements decode as ProductsBeanNew.
     */
    @GET("app/product/series")
    Observable<HttpResponse<List<ProductsBeanNew>>> getProductsSeries(@Query("continent") String continent);

    /**
     * Six String filters, each omitted when null, so a caller can send any subset of them. Returns
     * a list of ProductNew.
     */
    @GET("app/product/matching")
    Observable<HttpResponse<List<ProductNew>>> getMatching(@Query("acreage") String acreage,
                                                       @Query("continent") String continent,
                                                       @Query("floor") String floor,
                                                       @Query("kind") String kind,
                                                       @Query("room") String room,
                                                       @Query("vehicleType") String vehicleType);

    /**
     * Parameterless. Returns a list of ProductCategoryInfoBean.
     */
    @GET("app/product/getCategoryInfo")
    Observable<HttpResponse<List<ProductCategoryInfoBean>>> getCategoryInfo();

    /**
     * shelfArea is an int and therefore always in the query, even when 0.
     */
    @GET("app/gift/first")
    Observable<HttpResponse<List<GiftsBean>>> first(@Query("shelfArea") int shelfArea);

    /**
     * A single postNewsId form field. The String reply is returned unparsed.
     */
    @FormUrlEncoded
    @POST("app/community/addOrDeleteFavorites")
    Observable<HttpResponse<String>> addOrDeleteFavorites(@Field("postNewsId") String postNewsId);

    /**
     * Parameterless GET whose list elements decode as ReferralNotificationBean.
     */
    @GET("app/virtualrecom/listAll")
    Observable<HttpResponse<List<ReferralNotificationBean>>> referral();

    /**
     * GET on app/userinfo, the same path modifyUserInfo POSTs to. The two differ only by verb,
     * inputs and reply type.
     */
    @GET("app/userinfo")
    Observable<HttpResponse<UserInfoBean>> userinfo();

    /**
     * isTop is a boxed Integer and may be left out, while page, pageSize and status are ints and
     * always sent. The remaining String filters drop out when null.
     */
    @GET("app/community/queryPostNewsInfo")
    Observable<HttpResponse<DynamicListBean>> getDynamicList(@Query("isTop") Integer isTop,
                                                             @Query("deviceModel") String deviceModel,
                                                             @Query("groupsId") String groupsId,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("status") int status,
                                                             @Query("themeId") String themeId,
                                                             @Query("userId") String userId);

    // 回报详情
    @GET("app/deviceOrder/info/{deviceOrderId}")
    Observable<HttpResponse<CustomerFeedBackDetailBean>> getDeviceOrderDetail(@Path("deviceOrderId") String deviceOrderId);

    /**
     * Parameterless. Returns a list of TagsBean.
     */
    @GET("app/tag/queryAllTag")
    Observable<HttpResponse<List<TagsBean>>> queryAllTag();
    /**
     * Every one of the nine parameters is boxed or a String, so each null value is omitted, and a
     * call with all nulls sends no query at all.
     */
    @GET("app/deviceOrder/queryPage")
        // 回报列表
    Observable<HttpResponse<CustomerFeedBackBean>> getDeviceOrderListQuery(@Query("beginTime") String beginTime,
                                                                       @Query("endTime") String endTime,
                                                                       @Query("page") Integer page,
                                                                       @Query("searchName") String searchName,
                                                                       @Query("size") Integer size,
                                                                       @Query("sourceType") Integer sourceType,
                                                                       @Query("status") Integer status,
                                                                       @Query("telArea") String telArea,
                                                                       @Query("taskUser") String taskUser);

    /**
     * Only devicesId is sent. The plural key differs from the deviceId used by other device calls.
     */
    @GET("app/community/giftCollection")
    Observable<HttpResponse<GiftCollectionBean>> getGiftCollection(@Query("devicesId") String devicesId);

    /**
     * page and size are boxed Integers, so a null page leaves it out of the URL. The reply decodes
     * into CustomerBrowseBean.
     */
    @GET("app/browseRecord/queryPage")
    Observable<HttpResponse<CustomerBrowseBean>> browseRecordQuery(@Query("page") Integer page,
                                                               @Query("deviceOrderId") String deviceOrderId,
                                                               @Query("size") Integer size);

    /**
     * Same three keys as browseRecordQuery in another order. Query order has no effect here, and
     * the reply is CustomerFollowBean.
     */
    @GET("app/followUpRecord/queryPage")
    Observable<HttpResponse<CustomerFollowBean>> followUpRecordQuery(@Query("deviceOrderId") String deviceOrderId,
                                                                @Query("page") Integer page,
                                                                @Query("size") Integer size);

    /**
     * noticeType is a boxed Integer and dropped when null. id, reply and handler go into the form
     * body as given.
     */
    @FormUrlEncoded
    @POST("app/question/handle")
    Observable<HttpResponse<String>> handTicket(@Field("id") String id,
                                                        @Field("reply") String reply,
                                                        @Field("handler") String handler,
                                                        @Field("noticeType") Integer noticeType);

    /**
     * status is optional, so a null status sends the request with no query parameters.
     */
    @GET("app/question/myList")
    Observable<HttpResponse<List<TicketDetailBean>>> getMyTickets(@Query("status") Integer status);

    /**
     * Same parameter and element type as getMyTickets, but requests the myList2 path.
     */
    @GET("app/question/myList2")
    Observable<HttpResponse<List<TicketDetailBean>>> getMyTickets2(@Query("status") Integer status);

    /**
     * Returns a boxed Integer count. Unbox it only after a null check.
     */
    @GET("app/question/myUnreadMsgTotal")
    Observable<HttpResponse<Integer>> myUnreadMsgTotal();

    /**
     * creater is sent under that exact key. Returns a raw String.
     */
    @GET("app/question/censusCusWorkOrderCount")
    Observable<HttpResponse<String>> censusCusWorkOrderCount(@Query("creater") String creater);

    /**
     * fromAccount is the only query value. The reply is a raw String.
     */
    @GET("app/im/chatCount")
    Observable<HttpResponse<String>> chatCount(@Query("fromAccount") String fromAccount);

    /**
     * Six String fields, each omitted when null. The reply decodes into TicketInfoBean rather than
     * the TicketDetailBean the read calls use.
     */
    @FormUrlEncoded
    @POST("app/question/addMsg")
    Observable<HttpResponse<TicketInfoBean>> submitTicket(@Field("deviceId") String deviceId,
                                                          @Field("pic") String pic,
                                                          @Field("content") String content,
                                                          @Field("createrName") String createrName,
                                                          @Field("phone") String phone,
                                                          @Field("email") String email);

    /**
     * num is a boxed Integer, so a null score is left out of the form body.
     */
    @FormUrlEncoded
    @POST("app/question/score")
    Observable<HttpResponse<String>> scoreTicket(@Field("id") String id, @Field("num") Integer num);

    /**
     * The id fills a path segment and must not be null. The reply decodes into TicketDetailBean.
     */
    @GET("app/question/{id}")
    Observable<HttpResponse<TicketDetailBean>> getTicketDetail(@Path("id") String id);

    /**
     * page and size are ints and always sent, while status, taskUserId and creater are optional.
     * The result wraps TicketDetailBean in a ListBean, unlike getMyTickets, which returns a plain
     * list.
     */
    @GET("app/question/list")
    Observable<HttpResponse<ListBean<TicketDetailBean>>> getTickets(@Query("page") int page, @Query("size") int size, @Query("status") Integer status, @Query("taskUserId") String taskUserId,@Query("creater") String creater);

    /**
     * Public endpoint with no inputs. Returns a list of FAQInfoBean.
     */
    @GET("public/app/faq/kindList")
    Observable<HttpResponse<List<FAQInfoBean>>> getFAQ();

    /**
     * Requests the same app/userinfo/cs-list path as getcsList, but decodes the elements as
     * BaseUserInfoBean rather than CustomerServiceInfoBean.
     */
    @GET("app/userinfo/cs-list")
    Observable<HttpResponse<List<BaseUserInfoBean>>> getSupports();

    /**
     * All three inputs are Strings. productName, like limit and page, is dropped from the URL when
     * null.
     */
    @GET("app/product/queryHotProduct")
    Observable<HttpResponse<MallHotProductsBean>> queryHotProduct(@Query("limit") String limit, @Query("page") String page, @Query("productName") String productName);

    /**
     * type fills the path and must not be null. redirectStatus is an int and always sent.
     */
    @GET("public/app/manual/{type}")
    Observable<HttpResponse<String>> getUserManual(@Path("type") String type, @Query("redirectStatus") int redirectStatus);

    /**
     * userId is optional. The reply is a list of TicketInfoBean.
     */
    @GET("app/question/queryByCreateBy")
    Observable<HttpResponse<List<TicketInfoBean>>> queryTicketByCreate(@Query("userId") String userId);

    /**
     * Shares GiftDetailBean with queryGiftDetailsId, which sends the same id key to a different
     * path.
     */
    @GET("app/gift/queryGiftById")
    Observable<HttpResponse<GiftDetailBean>> queryGiftById(@Query("id") String id);
    /**
     * A single id form field. The reply is returned raw.
     */
    @FormUrlEncoded
    @POST("app/question/endMyWorkOrder")
    Observable<HttpResponse<String>> endMyTicket(@Field("id") String id);

    /**
     * The Integer parameter's Java name has nothing to do with its wire key: it is sent as isTop.
     * Both values sit in the query of a PUT with an empty body.
     */
    @PUT("app/question/isTop")
    Observable<HttpResponse<String>> questionisTop(@Query("id") String id, @Query("isTop") Integer DeviceOrderNoisTop);

    /**
     * Same pattern as questionisTop for a different resource: deviceOrderId and isTop in the
     * query, empty body.
     */
    @PUT("app/deviceOrder/isTop")
    Observable<HttpResponse<String>> deviceOrderisTop(@Query("deviceOrderId") String deviceOrderId, @Query("isTop") Integer DeviceOrderNoisTop);

    /**
     * money is a String, so the caller formats the amount text. Both fields are omitted when null.
     */
    @FormUrlEncoded
    @POST("app/cashadvance")
    Observable<HttpResponse<String>>
    addCashadvance(@Field("account") String account, @Field("money") String money);

    /**
     * Same path as addCashadvance, but with GET and limit and page in the query. The reply decodes
     * into WithdrawalsRecordBean, whose nested ListBean type is what getCrashAdvanceDetail
     * returns.
     */
    @GET("app/cashadvance")
    Observable<HttpResponse<WithdrawalsRecordBean>> QueryCashadvance(@Query("limit") String limit, @Query("page") String page);

    /**
     * id fills the path, and content is the only form field. getTicketStatusList reads the same
     * path with GET.
     */
    @FormUrlEncoded
    @PUT("app/question/{id}/note")
    Observable<HttpResponse<String>> handTicketStatus(@Path("id") String id, @Field("content") String content);

    /**
     * The id fills the path and must not be null. Returns a list of TicketStatusBean.
     */
    @GET("app/question/{id}/note")
        // 工单状态
    Observable<HttpResponse<List<TicketStatusBean>>> getTicketStatusList(@Path("id") String id);

    /**
     * orderId fills the path. The reply decodes into AmazonOrderInfoBean.
     */
    @GET("app/externalOrder/info/{orderId}")
    Observable<HttpResponse<AmazonOrderInfoBean>> externalOrderInfo(@Path("orderId") String orderId);

    /**
     * PUT with a url-encoded body of id and csName, each omitted when null.
     */
    @FormUrlEncoded
    @PUT("app/userTask/complete")
    Observable<HttpResponse<String>> completeUserTask(@Field("id") String id, @Field("csName") String csName);

    /**
     * userId is optional in the query. Although the path ends in queryPage, it returns a plain
     * list of CustomerDescripe.
     */
    @GET("app/userDescribe/queryPage")
    Observable<HttpResponse<List<CustomerDescripe>>> queryDescribePage(@Query("userId") String userId);

    /**
     * creator, descr and userId go in the form body. updateUserDescribe PUTs to the same path,
     * with id and updater instead of creator and userId.
     */
    @FormUrlEncoded
    @POST("app/userDescribe")
    Observable<HttpResponse<String>> addUserDescribe(@Field("creator") String creator,
                                                         @Field("descr") String descr,
                                                         @Field("userId") String userId);

    /**
     * Same path as addUserDescribe, with PUT instead of POST and the record chosen by id.
     */
    @FormUrlEncoded
    @PUT("app/userDescribe")
    Observable<HttpResponse<String>> updateUserDescribe(@Field("id") String id,
                                                            @Field("descr") String descr,
                                                            @Field("updater") String updater);

    /**
     * The id is a path segment, while csName and tagName go in the query. This DELETE carries no
     * body.
     */
    @DELETE("app/userTag/{id}")
    Observable<HttpResponse<String>> deleteUserTag(@Path("id") String id, @Query("csName") String csName, @Query("tagName") String tagName);

    /**
     * userId is optional. Returns a plain list of CustomerTagsBean.
     */
    @GET("app/userTag/queryPage")
    Observable<HttpResponse<List<CustomerTagsBean>>> queryUserTagPage(@Query("userId") String userId);


    /**
     * page and size are boxed, so they can be omitted. tagIds is one String, so several ids must
     * be joined by the caller.
     */
    @GET("app/userTag/queryList")//客服标签列表
    Observable<HttpResponse<ListBean<CustomerCRMTagsListBean>>> queryCRMAllTag(@Query("page") Integer page,
                                                                                           @Query("size") Integer size,
                                                                                           @Query("tagIds") String tagIds);

    /**
     * page and size are boxed and optional. The result wraps CustomerTaskBean in a ListBean.
     */
    @GET("app/userTask/queryPage")//客户任务列表
    Observable<HttpResponse<ListBean<CustomerTaskBean>>> queryCRMAllUserTask(@Query("page") Integer page,
                                                                                             @Query("size") Integer size,
                                                                                             @Query("taskUser") String taskUser);

    /**
     * Same result type and paging keys as queryCRMAllUserTask, but sends userId instead of
     * taskUser.
     */
    @GET("app/userTask/queryPageByUserId")//客户任务列表
    Observable<HttpResponse<ListBean<CustomerTaskBean>>> queryUserTaskPageByUserId(@Query("page") Integer page,
                                                                                               @Query("size") Integer size,
                                                                                               @Query("userId") String userId);


    /**
     * id fills the path, and csName goes in the query of a DELETE with no body.
     */
    @DELETE("app/userTask/{id}")
    Observable<HttpResponse<String>> deleteTask(@Path("id") String id, @Query("csName") String csName);

    /**
     * POST with only a path id and no body parameters, so an empty body is sent.
     */
    @POST("app/question/urge/{id}")
    Observable<HttpResponse<String>> urgeTaskUser(@Path("id") String id);


    /**
     * id and taskUser travel as form fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("app/question/changeTaskUser")
    Observable<HttpResponse<String>> changeTaskUser(@Field("id") String id,
                                                            @Field("taskUser") String taskUser);

    /**
     * isTop is a boxed Integer and is dropped from the body when null.
     */
    @FormUrlEncoded
    @PUT("app/imRoomInfo/isTop")
    Observable<HttpResponse<String>> imRoomInfoIsTop(@Field("id") String id,
                                                             @Field("isTop") Integer isTop);

    /**
     * Ten filters, all boxed or String, so the URL lists only the non-null ones. Returns the same
     * CustomerServiceHomeListBean as getimRoomInfoList and queryMainCsPage.
     */
    @GET("app/imRoomInfo/queryAllPage")
    Observable<HttpResponse<CustomerServiceHomeListBean>> queryImRoomInfoAllPage(@Query("chatStatus") Integer chatStatus,
                                                                                                 @Query("modelId") String modelId,
                                                                                                 @Query("page") Integer page,
                                                                                                 @Query("rate") Integer rate,
                                                                                                 @Query("receiver") String receiver,
                                                                                                 @Query("review") Integer review,
                                                                                                 @Query("searchName") String searchName,
                                                                                                 @Query("size") Integer size,
                                                                                                 @Query("sourceType") Integer sourceType,
                                                                                                 @Query("tagId") String tagId);
    /**
     * Takes the same seven parameters as getimRoomInfoList and returns the same type, but on the
     * queryMainCsPage path.
     */
    @GET("app/imRoomInfo/queryMainCsPage")
        // 查询客服首页列表
    Observable<HttpResponse<CustomerServiceHomeListBean>> queryMainCsPage(@Query("acceptStatus") Integer acceptStatus,
                                                                                       @Query("modelId") String modelId,
                                                                                       @Query("page") Integer page,
                                                                                       @Query("searchName") String searchName,
                                                                                       @Query("size") Integer size,
                                                                                       @Query("sourceType") Integer sourceType,
                                                                                       @Query("tagId") String tagId);

    /**
     * The time bounds are Strings, so the caller formats them. timeStatus is boxed and omitted
     * when null.
     */
    @GET("app/deviceOrder/userVisitCensus")
        // 用户统计
    Observable<HttpResponse<PersonnalDataFeedbackBean>> userVisitCensus(@Query("beginTimeStamp") String beginTimeStamp,
                                                                               @Query("endTimeStamp") String endTimeStamp,
                                                                               @Query("timeStatus") Integer timeStatus);

    /**
     * The key names differ from the other census calls: the lower bound is sent as timeStamp, not
     * beginTimeStamp.
     */
    @GET("app/question/workOrderCensus")
        // 工单统计
    Observable<HttpResponse<PersonnalDataTicketBean>> workOrderCensus(@Query("endTimeStamp") String endTimeStamp,
                                                                             @Query("timeStamp") String timeStamp,
                                                                             @Query("timeStatus") Integer timeStatus);

    /**
     * Same three keys as userVisitCensus. The reply decodes into PersonnalDataChatBean.
     */
    @GET("app/im/chatCensus")
        // 私聊统计
    Observable<HttpResponse<PersonnalDataChatBean>> chatCensus(@Query("beginTimeStamp") String beginTimeStamp,
                                                                       @Query("endTimeStamp") String endTimeStamp,
                                                                       @Query("timeStatus") Integer timeStatus);

    /**
     * page and pageSize are ints and always sent. heUserId and userId are optional.
     */
    @GET("app/groupTable/queryPersonalInformation")
    Observable<HttpResponse<DiscoveryHomepageBean>> queryPersonalInformation(@Query("heUserId") String heUserId,
                                                                     @Query("page") int page,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("userId") String userId);

    /**
     * shelfArea is an int and always present. bannerType is boxed and drops out when null, as do
     * pid and userId.
     */
    @GET("app/banner/queryBannerList")
        // 横幅
    Observable<HttpResponse<List<DiscoveryBannerDataBean>>> getBannerList(@Query("bannerType") Integer bannerType,
                                                                               @Query("pid") String pid,
                                                                               @Query("shelfArea") int shelfArea,
                                                                               @Query("userId") String userId);

    /**
     * page and pageSize always go out. groupId and themeName are sent only when non-null.
     */
    @GET("app/groupTable/queryThemeInfo")
        // 查询热门列表
    Observable<HttpResponse<HotTopicBean>> queryThemeInfo(@Query("groupId") String groupId,
                                                    @Query("page") int page,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("themeName") String themeName);

    /**
     * status is an int and always sent. The two user ids are optional.
     */
    @GET("app/groupTable/queryGroupTableInfo")
        // 热门圈子
    Observable<HttpResponse<List<HotGroupBean>>> queryGroupTableInfo(@Query("heUserId") String heUserId,
                                                             @Query("userId") String userId,
                                                             @Query("status") int status);

    /**
     * A single optional groupId. Returns a list of DiscoveryGroupMemberBean.
     */
    @GET("app/groupTable/queryGroupChatInfo")
    Observable<HttpResponse<List<DiscoveryGroupMemberBean>>> queryGroupChatInfo(@Query("groupId") String groupId);

    /**
     * Both ids are optional. The reply decodes into GroupHomeBean.
     */
    @GET("app/groupTable/groupHomepage")
        // 圈子首页
    Observable<HttpResponse<GroupHomeBean>> groupHomepage(@Query("groupId") String groupId,
                                                       @Query("userId") String userId);

    /**
     * size and entryType are boxed and may be omitted. The result is the same List<IMBaseMessage>
     * type as getChatHistory, so both results can be handled alike.
     */
    @GET("app/imRoomInfo/selectGroupList")
    Observable<HttpResponse<List<IMBaseMessage>>> selectGroupList(@Query("roomId") String roomId,
                                                              @Query("searchType") String searchType,
                                                              @Query("size") Integer size,
                                                              @Query("timeStamp") String timeStamp,
                                                              @Query("entryType") Integer entryType,
                                                              @Query("ticketId") String ticketId);

    /**
     * Parameterless. Returns a raw String.
     */
    @GET("app/groupTable/isGroupTableList")
    Observable<HttpResponse<String>> isGroupTableList();

    /**
     * registerId is the only input. Returns a raw String.
     */
    @GET("app/deviceOrder/getByRegisterId")
    Observable<HttpResponse<String>> getByRegisterId(@Query("registerId") String registerId);

    /**
     * cutOne and addOne each send one orderDetailId in the query of a PUT with an empty body, and
     * differ only by path.
     */
    @PUT("app/orderdetail/cutOne")
    Observable<HttpResponse<String>> cutOne(@Query("orderDetailId") String orderDetailId);

    /**
     * Counterpart of cutOne on the addOne path.
     */
    @PUT("app/orderdetail/addOne")
    Observable<HttpResponse<String>> addOne(@Query("orderDetailId") String orderDetailId);

    /**
     * jsonStr is url-encoded inside the form body as a single field.
     */
    @FormUrlEncoded
    @POST("app/followUpRecord/batchTransferOrder")
    Observable<HttpResponse<String>> batchTransferOrder(@Field("jsonStr") String jsonStr);

    /**
     * Same id key and GiftDetailBean result as queryGiftById, on a different path.
     */
    @GET("app/gift/queryGiftDetailsId")
    Observable<HttpResponse<GiftDetailBean>> queryGiftDetailsId(@Query("id") String id);

    /**
     * Every scalar goes in the query string, including publishContent, so long text lengthens the
     * URL. Only files forms the multipart body, so it must hold at least one part or OkHttp cannot
     * build the request. dynamicType, overallEvaluation, sourceType and hideStatus are ints and
     * always sent, while shelfArea is boxed and omitted when null.
     */
    @Multipart
    @POST("app/community/addDeviceDynamic")
    Observable<HttpResponse<AddDynamicResultBean>> addDynamic(@Query("atUserId") String atUserId,
                                                             @Query("deviceId") String deviceId,
                                                             @Query("deviceModel") String deviceModel,
                                                             @Query("deviceName") String deviceName,
                                                             @Query("dynamicType") int dynamicType,
                                                             @Part List<MultipartBody.Part> files,
                                                             @Query("fileType") String fileType,
                                                             @Query("groupsId") String groupsId,
                                                             @Query("linkAddress") String linkAddress,
                                                             @Query("overallEvaluation") int overallEvaluation,
                                                             @Query("productId") String productId,
                                                             @Query("publishAddress") String publishAddress,
                                                             @Query("publishContent") String publishContent,
                                                             @Query("sourceType") int sourceType,
                                                             @Query("themeId") String themeId,
                                                             @Query("hideStatus") int hideStatus,
                                                             @Query("serialNumber") String serialNumber,
                                                             @Query("shelfArea") Integer shelfArea);

    /**
     * Parameterless. Returns a list of MyGiftsBean.
     */
    @GET("app/gift/queryGiftDetailsUserId")
    Observable<HttpResponse<List<MyGiftsBean>>> queryGiftDetailsUserId();

    /**
     * handler and id go in the form body and are omitted when null.
     */
    @FormUrlEncoded
    @POST("app/question/startProcessing")
    Observable<HttpResponse<String>> startProcessing(@Field("handler") String handler,@Field("id") String id);

    /**
     * A single form field. The String reply is returned unparsed.
     */
    @FormUrlEncoded
    @POST("app/userinfo/checkCashAdvancePwd")
    Observable<HttpResponse<String>> checkCashAdvancePwd(@Field("cashAdvancePwd") String cashAdvancePwd);

    /**
     * handleType and kind are boxed Integers, so null values are left out of the form body, as are
     * null Strings.
     */
    @FormUrlEncoded
    @POST("app/userinfo/putCashAdvancePwd")
    Observable<HttpResponse<String>> putCashAdvancePwd(@Field("cashAdvancePwd") String cashAdvancePwd,
                                              @Field("code") String code,
                                              @Field("handleType") Integer handleType,
                                              @Field("kind") Integer kind);

    /**
     * The id fills the path. The reply decodes into the nested ListBean type of
     * WithdrawalsRecordBean, the element type that QueryCashadvance pages over.
     */
    @GET("app/cashadvance/info/{id}")
    Observable<HttpResponse<WithdrawalsRecordBean.ListBean>> getCrashAdvanceDetail(@Path("id") String id);

    /**
     * Three form fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("app/imRoomInfo/startChat")
    Observable<HttpResponse<String>> startChat(@Field("roomId") String roomId,@Field("csName") String csName,
                                      @Field("userId") String userId);

    /**
     * Both ids are optional in the query. The reply decodes into UserIfExistRoomBean.
     */
    @GET("app/imRoomUserShip/checkUserIfExistRoom")
    Observable<HttpResponse<UserIfExistRoomBean>> checkUserIfExistRoom(@Query("roomId") String roomId,
                                                              @Query("userId") String userId);

    /**
     * size and page are boxed, so either may be omitted. The reply is GroupMemberBean.
     */
    @GET("app/imRoomUserShip")
    Observable<HttpResponse<GroupMemberBean>> getImRoomUserShipMem(@Query("roomId") String roomId,
                                                            @Query("size") Integer size,
                                                          @Query("page") Integer page);

    /**
     * Same path as getSupports, but the elements decode as CustomerServiceInfoBean.
     */
    @GET("app/userinfo/cs-list")
    Observable<HttpResponse<List<CustomerServiceInfoBean>>> getcsList();

    /**
     * uid is optional. The reply decodes into CustomerBaseInfo.
     */
    @GET("app/me/devices/customer")
    Observable<HttpResponse<CustomerBaseInfo>> getCustomerInfo(@Query("uid") String uid);

    /**
     * id fills the path, and type is an int that is always sent. Returns the same UserBean that
     * the login calls return.
     */
    @GET("app/im/user/{id}")
    Observable<HttpResponse<UserBean>> getBaseUserInfo(@Path("id")String id, @Query("type")int type);

    /**
     * Six form fields, each dropped when null. editUserTask PUTs the same set to the same path,
     * with id in place of roomId.
     */
    @FormUrlEncoded
    @POST("app/userTask")
    Observable<HttpResponse<String>> createUserTask(@Field("remTime") String remTime,
                                                     @Field("remark") String remark,
                                                     @Field("taskUser") String taskUser,
                                                     @Field("taskUserName") String taskUserName,
                                                     @Field("roomId") String roomId,
                                                     @Field("csName") String csName
    );
    /**
     * PUT on the same path as createUserTask, with id selecting the record instead of roomId.
     */
    @FormUrlEncoded
    @PUT("app/userTask")
    Observable<HttpResponse<String>> editUserTask(@Field("remTime") String remTime,
                                            @Field("remark") String remark,
                                            @Field("taskUser") String taskUser,
                                            @Field("taskUserName") String taskUserName,
                                         @Field("id") String id,
                                         @Field("csName") String csName
    );

    /**
     * A single themeName form field.
     */
    @FormUrlEncoded
    @POST("app/groupTable/add")
    Observable<HttpResponse<String>> addTopic(@Field("themeName") String themeName);

    /**
     * opType and status are boxed and omitted when null. imRoomUserShipIds is one String, so
     * several ids must be joined by the caller. The path is the one acceptImRoomInfo POSTs to.
     */
    @FormUrlEncoded
    @PUT("app/imRoomInfo")
    Observable<HttpResponse<String>> ForwardImRoomInfo(@Field("imRoomUserShipIds") String imRoomUserShipIds,
                                                        @Field("opType") Integer opType,
                                                        @Field("status") Integer status,
                                                        @Field("taskUser") String taskUser,
                                                        @Field("taskUserName") String taskUserName);

    /**
     * Sends the same third-party fields that login and signUp also accept (avatarUrl, kind,
     * nickname, nonce, sign, time, extUserId), but no account or password. appType is boxed and
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("app/authentication/login/with")
    Observable<HttpResponse<UserBean>> LoginWith(@Field("appType") Integer appType,
                                                 @Field("client") String client,
                                                 @Field("avatarUrl") String avatarUrl,
                                                 @Field("kind") String kind,
                                                 @Field("nickname") String nickname,
                                                 @Field("nonce") String nonce,
                                                 @Field("sign") String sign,
                                                 @Field("time") String time,
                                                 @Field("extUserId") String extUserId);

    /**
     * POST on app/imRoomInfo with one form field. ForwardImRoomInfo PUTs to the same path.
     */
    @FormUrlEncoded
    @POST("app/imRoomInfo")
    Observable<HttpResponse<String>> acceptImRoomInfo(@Field("imRoomUserShipId") String imRoomUserShipId);

    /**
     * Parameterless PUT, so an empty body is sent.
     */
    @PUT("app/usermoney/actRule")
    Observable<HttpResponse<String>> actRule();

    /**
     * Three form fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("app/browseRecord")
    Observable<HttpResponse<String>> addBrowseRecord(@Field("operator") String operator,
                                                     @Field("deviceOrderId") String deviceOrderId,
                                                     @Field("remark") String remark);

    /**
     * jsonStr is one form field. The reply is a list of AddCommentResultBean.
     */
    @FormUrlEncoded
    @POST("app/chatComment")
    Observable<HttpResponse<List<AddCommentResultBean>>> addChatComment(@Field("jsonStr") String jsonStr);

    /**
     * comments and postNewsId go in the form body. addCommentReply adds commentsId, pid and
     * replyuserId.
     */
    @FormUrlEncoded
    @POST("app/interactive/addComment")
    Observable<HttpResponse<String>> addComment(@Field("comments") String comments, @Field("postNewsId") String postNewsId);

    /**
     * The Java parameter replyUserId is sent under the key replyuserId, with a lowercase u.
     */
    @FormUrlEncoded
    @POST("app/interactive/addCommentReply")
    Observable<HttpResponse<String>> addCommentReply(@Field("comments") String comments,
                                                     @Field("commentsId") String commentsId,
                                                     @Field("pid") String pid,
                                                     @Field("postNewsId") String postNewsId,
                                                     @Field("replyuserId") String replyUserId);

    /**
     * POST on the same path that deviceAccessRecord reads with GET. macAddress and remark go in
     * the form body.
     */
    @FormUrlEncoded
    @POST("app/deviceAccessRecord")
    Observable<HttpResponse<String>> addDeviceAccessRecord(@Field("macAddress") String macAddress,
                                                           @Field("remark") String remark);

    /**
     * Two ids in the form body, each omitted when null.
     */
    @FormUrlEncoded
    @POST("app/groupTable/addMyGroup")
    Observable<HttpResponse<String>> addMyGroup(@Field("groupId") String groupId, @Field("userId") String userId);

    /**
     * giftType, overallEvaluation, purchaseRoute and shelfArea are ints and always sent, even when
     * 0. The twelve Strings are omitted when null.
     */
    @FormUrlEncoded
    @POST("app/community/addReceiveInfo")
    Observable<HttpResponse<ExtraGiftBean>> addReceiveInfo(@Field("address") String address,
                                                           @Field("deviceId") String deviceId,
                                                           @Field("city") String city,
                                                           @Field("country") String country,
                                                           @Field("email") String email,
                                                           @Field("giftDetailsId") String giftDetailsId,
                                                           @Field("giftType") int giftType,
                                                           @Field("name") String name,
                                                           @Field("orderId") String orderId,
                                                           @Field("overallEvaluation") int overallEvaluation,
                                                           @Field("phone") String phone,
                                                           @Field("postNewsId") String postNewsId,
                                                           @Field("postalcode") String postalcode,
                                                           @Field("province") String province,
                                                           @Field("purchaseRoute") int purchaseRoute,
                                                           @Field("shelfArea") int shelfArea);

    /**
     * opType is boxed, and roomId and toAccount are Strings. Each null value is left out of the
     * form body.
     */
    @FormUrlEncoded
    @POST("app/imRoomUserShip/cancel")
    Observable<HttpResponse<String>> cancelInviteOrTransfer(@Field("opType") Integer opType,
                                                            @Field("roomId") String roomId,
                                                            @Field("toAccount") String toAccount);

    /**
     * All three values go in the query of a PUT with an empty body. status is a String, so the
     * caller supplies its exact text.
     */
    @PUT("app/thumbsup/clickOrRemoveClick")
    Observable<HttpResponse<String>> clickOrRemoveClick(@Query("commentId") String commentId,
                                                        @Query("status") String status,
                                                        @Query("userId") String userId);

    /**
     * id goes in the query of a DELETE with no body.
     */
    @DELETE("app/community/delPostNews")
    Observable<HttpResponse<String>> delPostNews(@Query("id") String id);

    /**
     * giftDetailsId goes in the query of a DELETE with no body.
     */
    @DELETE("app/community/deleteGiftDetails")
    Observable<HttpResponse<String>> deleteGiftDetails(@Query("giftDetailsId") String giftDetailsId);

    /**
     * The list expands to repeated keys: ["o1","o2"] gives orderIds=o1&orderIds=o2. An empty list
     * sends no orderIds.
     */
    @DELETE("app/order/delete")
    Observable<HttpResponse<String>> deleteOrder(@Query("orderIds") List<String> orderIds);

    /**
     * followType and status are boxed and omitted when null, and the four Strings are dropped the
     * same way.
     */
    @FormUrlEncoded
    @POST("app/followUpRecord")
    Observable<HttpResponse<String>> followUpRecord(@Field("commentImg") String commentImg,
                                                    @Field("deviceOrderId") String deviceOrderId,
                                                    @Field("followType") Integer followType,
                                                    @Field("remark") String remark,
                                                    @Field("status") Integer status,
                                                    @Field("taskUser") String taskUser);

    /**
     * Public, parameterless GET. Returns a list of AllDeviceModelConfigBean.
     */
    @GET("public/app/allModels/json")
    Observable<HttpResponse<List<AllDeviceModelConfigBean>>> getAllModels();

    /**
     * Parameterless. Returns a list of IMChatGroup, the same type getSupportUsers returns.
     */
    @GET("app/im/me/users")
    Observable<HttpResponse<List<IMChatGroup>>> getChatUserList();

    /**
     * Public path, with model and apiVersion both optional. Returns the same DeviceModelConfigBean
     * as checkSn.
     */
    @GET("public/app/devices/config/json")
    Observable<HttpResponse<DeviceModelConfigBean>> getDeviceConfig(@Query("model") String model, @Query("apiVersion") String apiVersion);

    /**
     * Looks up by serial number in the path and returns the same DeviceDetailBean as deviceDetail,
     * without an apiVersion query.
     */
    @GET("app/me/devices/sn/{serialNumber}")
    Observable<HttpResponse<DeviceDetailBean>> getDeviceDetailBySerialNumber(@Path("serialNumber") String serialNumber);

    /**
     * id and userId go in the query. The reply decodes into DynamicDetailBean.
     */
    @GET("app/community/queryPostNewsById")
    Observable<HttpResponse<DynamicDetailBean>> getDynamicDetail(@Query("id") String id, @Query("userId") String userId);

    /**
     * groupId fills the path. Returns a list of BaseUserInfoBean.
     */
    @GET("app/im/group/users/{groupId}")
    Observable<HttpResponse<List<BaseUserInfoBean>>> getGroupUsers(@Path("groupId") String groupId);

    /**
     * id fills the path. Returns a list of IMChatGroup.
     */
    @GET("app/im/cs/users/{id}")
    Observable<HttpResponse<List<IMChatGroup>>> getSupportUsers(@Path("id") String id);

    /**
     * groupId and userId go in the form body.
     */
    @FormUrlEncoded
    @POST("app/groupTable/groupIsTop")
    Observable<HttpResponse<String>> groupIsTop(@Field("groupId") String groupId, @Field("userId") String userId);

    /**
     * joinChat and leaveChat take different keys: joinChat sends roomId, while leaveChat sends
     * imRoomUserShipId.
     */
    @FormUrlEncoded
    @POST("app/imRoomInfo/joinChat")
    Observable<HttpResponse<String>> joinChat(@Field("roomId") String roomId);

    /**
     * Sends imRoomUserShipId, not the roomId that joinChat takes.
     */
    @FormUrlEncoded
    @POST("app/imRoomInfo/leaveChat")
    Observable<HttpResponse<String>> leaveChat(@Field("imRoomUserShipId") String imRoomUserShipId);

    /**
     * Parameterless. Returns a plain list of DeviceInfoBean rather than the paged ListBean that
     * listDevice returns.
     */
    @GET("app/community/myDevices")
    Observable<HttpResponse<List<DeviceInfoBean>>> myDevices();

    /**
     * userId is optional. The reply decodes into MyRewardBean.
     */
    @GET("app/usermoney/myReward")
    Observable<HttpResponse<MyRewardBean>> myReward(@Query("userId") String userId);

    /**
     * Returns a boxed Integer, so check for null before unboxing.
     */
    @FormUrlEncoded
    @POST("app/communityUser/mySignIn")
    Observable<HttpResponse<Integer>> mySignIn(@Field("userId") String userId);

    /**
     * id is optional. The reply decodes into ProductDetailNativeBean.
     */
    @GET("app/product/queryById")
    Observable<HttpResponse<ProductDetailNativeBean>> queryById(@Query("id") String id);

    /**
     * regionId is an int, so it is always sent. queryRegion returns the same list type.
     */
    @GET("app/communityUser/queryCity")
    Observable<HttpResponse<List<CountryOrCityBean>>> queryCity(@Query("regionId") int regionId);

    /**
     * page and pageSize are always sent, while postNewsId and userId are optional. The reply is
     * CommentDataBean, whose nested RecordsBean is what queryCommentReply returns.
     */
    @GET("app/interactive/queryComment")
    Observable<HttpResponse<CommentDataBean>> queryComment(@Query("page") int page, @Query("pageSize") int pageSize,
                                                           @Query("postNewsId") String postNewsId, @Query("userId") String userId);

    /**
     * Returns a single CommentDataBean.RecordsBean. Both query values are optional.
     */
    @GET("app/interactive/queryCommentReply")
    Observable<HttpResponse<CommentDataBean.RecordsBean>> queryCommentReply(@Query("commentId") String commentId, @Query("userId") String userId);

    /**
     * giftId is optional. The reply decodes into QueryExchangeBean.
     */
    @GET("app/communityUser/queryExchange")
    Observable<HttpResponse<QueryExchangeBean>> queryExchange(@Query("giftId") String giftId);

    /**
     * page and pageSize are ints and always sent.
     */
    @GET("app/interactive/queryInteractive")
    Observable<HttpResponse<InteractiveBean>> queryInteractive(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Parameterless. The reply decodes into PointsRulesBean.
     */
    @GET("app/communityUser/queryIuntegralTask")
    Observable<HttpResponse<PointsRulesBean>> queryIuntegralTask();

    /**
     * Both filters are optional. Returns a list of DeviceRelatedGroupBean.
     */
    @GET("app/community/queryModelGroupTable")
    Observable<HttpResponse<List<DeviceRelatedGroupBean>>> queryModelGroupTable(@Query("deviceModel") String deviceModel,
                                                                                @Query("userId") String userId);

    /**
     * Returns a boxed Integer, so a null payload must be handled before unboxing.
     */
    @GET("app/communityUser/queryMyIntegral")
    Observable<HttpResponse<Integer>> queryMyIntegral();

    /**
     * orderId fills the path and must not be null.
     */
    @GET("app/order/info/{orderId}")
    Observable<HttpResponse<OrderDetailBean>> queryOrderById(@Path("orderId") String orderId);

    /**
     * page and pageSize are always sent. The reply decodes into PointDetailBean.
     */
    @GET("app/communityUser/queryPointsDetailsInfo")
    Observable<HttpResponse<PointDetailBean>> queryPointsDetailsInfo(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * shelfArea is an int and always sent.
     */
    @GET("app/communityUser/queryRedeem")
    Observable<HttpResponse<List<PointRedeemBean>>> queryRedeem(@Query("shelfArea") int shelfArea);

    /**
     * Parameterless. Returns the same List<CountryOrCityBean> type as queryCity.
     */
    @GET("app/communityUser/queryRegion")
    Observable<HttpResponse<List<CountryOrCityBean>>> queryRegion();

    /**
     * themeId is optional. The reply decodes into TopicHomeBean.
     */
    @GET("app/groupTable/queryThemeDetails")
    Observable<HttpResponse<TopicHomeBean>> queryThemeDetails(@Query("themeId") String themeId);

    /**
     * id is optional. The reply decodes into MuteDataBean.
     */
    @GET("app/communityUser/queryUserForbidden")
    Observable<HttpResponse<MuteDataBean>> queryUserForbidden(@Query("id") String id);

    /**
     * page and size are ints and always present, while regionId and search are optional.
     */
    @GET("app/me/devices/region-list")
    Observable<HttpResponse<RegionListBean>> regionList(@Query("regionId") String regionId, @Query("search") String search,
                                                        @Query("page") int page, @Query("size") int size);

    /**
     * Parameterless. Returns a list of ShoppingProductDetailSelectBean.
     */
    @GET("app/category/selectAll")
    Observable<HttpResponse<List<ShoppingProductDetailSelectBean>>> selectAll();

    /**
     * A single id form field.
     */
    @FormUrlEncoded
    @POST("app/oss/file/thumbsUpOrCancel")
    Observable<HttpResponse<String>> thumbsUpOrCancel(@Field("id") String id);

    /**
     * Counterpart of bind, using POST instead of PUT and sending only kind.
     */
    @FormUrlEncoded
    @POST("app/userinfo/me/unbind")
    Observable<HttpResponse<String>> unBind(@Field("kind") String kind);

    /**
     * Same parts as upLoadImage, a named type part plus one caller-built file part, but on the im/
     * path.
     */
    @Multipart
    @POST("im/files/upload")
    Observable<HttpResponse<UploadFileBean>> upLoadIMImage(@Part("type") RequestBody type, @Part MultipartBody.Part file);

    /**
     * Plural form of upLoadIMImage: each file part is added in list order, and the reply is a list
     * of UploadFileBean.
     */
    @Multipart
    @POST("im/files/uploads")
    Observable<HttpResponse<List<UploadFileBean>>> upLoadIMImages(@Part("type") RequestBody type, @Part List<MultipartBody.Part> files);

    /**
     * giftType is an int and always sent, while the nine Strings are omitted when null. It uses
     * the same address keys as addReceiveInfo, including the lowercase postalcode.
     */
    @FormUrlEncoded
    @POST("app/community/updateReceiveTwoGift")
    Observable<HttpResponse<String>> updateReceiveTwoGift(@Field("address") String address,
                                                          @Field("city") String city,
                                                          @Field("country") String country,
                                                          @Field("email") String email,
                                                          @Field("giftDetailsId") String giftDetailsId,
                                                          @Field("giftType") int giftType,
                                                          @Field("name") String name,
                                                          @Field("phone") String phone,
                                                          @Field("postalcode") String postalcode,
                                                          @Field("province") String province);
}
