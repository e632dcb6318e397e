package backend;

import backend.StandInServer.ApiError;
import backend.StandInServer.Req;
import backend.StandInServer.Upload;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.StandInServer.copy;
import static backend.StandInServer.obj;

/**
 * Stand-in backend, part 3 of 5: the route table and its handlers. Each row of TABLE names an
 * endpoint the app calls (HttpApiPrivate, HttpApiPublic), the shape of its "data"
 * (str, int, obj, list, map, page:list, page:records), the store collection it works on (a "~"
 * suffix keeps records per signed-in user; "seed:x" reads list x of seed.json) and its handler:
 * a generic one (find, one, add, set, del, ok, count, toggle, seedList, seedPage, seedObj,
 * seedOne) or a named one ("@name", in HANDLERS below) where the job has rules of its own.
 */
class Routes {
    static final String TABLE = ""
            + "GET    app/me/devices/events                            page:list    events                 find\n"
            + "GET    app/me/devices/events/{eventId}                  obj          events                 one\n"
            + "GET    app/me/devices/events/count                      int          events                 count\n"
            + "POST   app/authentication/sms/code-send                 str          users                  @sendCode\n"
            + "POST   app/authentication/email-verify                  str          users                  @sendCode\n"
            + "POST   app/authentication/account/check                 str          users                  @accountCheck\n"
            + "POST   app/authentication/sms/check                     str          users                  @checkCode\n"
            + "POST   app/authentication/reset-password                obj          users                  @resetPassword\n"
            + "POST   app/authentication/sign-up/app                   obj          users                  @signUp\n"
            + "POST   app/authentication/loginSmsCode                  obj          users                  @loginSms\n"
            + "POST   app/authentication/login/app                     obj          users                  @login\n"
            + "POST   app/userinfo/selectByUserId                      str          users                  @userById\n"
            + "POST   app/userinfo/logout                              str          users                  @logout\n"
            + "GET    app/userinfo/check                               str          users                  @checkPassword\n"
            + "PUT    app/userinfo/me/bind                             str          users                  @bind\n"
            + "POST   app/userinfo/email                               str          users                  @replaceAccount\n"
            + "POST   app/userinfo/phone                               str          users                  @replaceAccount\n"
            + "POST   app/userinfo                                     str          userinfo               @modifyMe\n"
            + "PUT    app/userinfo/trends                              str          trends~                add\n"
            + "GET    app/userinfo/notifications/setting               str          users                  @getSetting\n"
            + "POST   app/userinfo/notifications/setting               str          users                  @setSetting\n"
            + "GET    app/userinfo/notifications                       page:list    seed:notifications     seedPage\n"
            + "GET    app/userinfo/notifications/{announceId}          obj          seed:notifications     seedOne\n"
            + "POST   app/me/devices                                   obj          devices                @deviceRegister\n"
            + "GET    app/users                                        page:list    users                  @subUsers\n"
            + "GET    app/users/{regionId}                             obj          users                  @userGroup\n"
            + "POST   app/users/freeze                                 str          users                  @editSubUser\n"
            + "DELETE app/users/{userid}                               str          users                  @deleteSubUser\n"
            + "POST   app/users/user                                   str          users                  @addSubUser\n"
            + "PUT    app/users/user                                   str          users                  @editSubUser\n"
            + "GET    app/regions/add                                  list         regions~               find\n"
            + "POST   app/regions                                      list         regions~               add\n"
            + "DELETE app/regions                                      list         regions~               del\n"
            + "PUT    app/regions                                      list         regions~               set\n"
            + "GET    app/userinfo/userLogs                            page:list    userLogs~              find\n"
            + "GET    app/deviceAccessRecord                           str          deviceAccess           @accessRecord\n"
            + "GET    app/me/devices/share/email                       str          shares~                one\n"
            + "GET    app/me/devices/share                             page:list    devices                @sharedToMe\n"
            + "GET    app/me/devices                                   page:list    devices                @myDevices\n"
            + "PUT    app/me/devices/{deviceId}                        str          devices                @updateDevice\n"
            + "GET    app/me/devices/{deviceName}                      str          devices                @devicePasswd\n"
            + "DELETE app/me/devices/{deviceId}                        str          devices                @deleteDevice\n"
            + "GET    app/me/devices/{deviceId}/share                  obj          devices                @deviceOne\n"
            + "GET    app/me/devices/{deviceId}                        obj          devices                @deviceOne\n"
            + "POST   app/me/devices/{deviceId}/share                  str          devices                @shareDevice\n"
            + "PUT    app/me/devices/{deviceId}/emails                 str          devices                @updateDevice\n"
            + "GET    public/app/server/limits                         obj          server                 @limits\n"
            + "POST   public/app/speedtest/upload                      str          speedtest              ok\n"
            + "POST   app/me/devices/{deviceId}/params                 str          devices                @setDeviceParams\n"
            + "POST   app/me/devices/{deviceId}/control                str          deviceControl          add\n"
            + "POST   app/me/devices/{deviceId}/net                    str          devices                @updateDevice\n"
            + "GET    app/me/devices/{serialNumber}/check-register     str          devices                @checkRegister\n"
            + "GET    app/me/devices/{deviceId}/check-activate         str          devices                @checkActivate\n"
            + "POST   app/me/devices/report/{deviceId}                 str          devices                @setDeviceParams\n"
            + "GET    app/me/devices/{deviceId}/params                 map          devices                @deviceParams\n"
            + "POST   app/oss/file/upload                              str          oss                    @uploadId\n"
            + "POST   app/oss/file/uploads                             list         oss                    @uploadIds\n"
            + "GET    files/download/{id}                              str          files                  ok\n"
            + "GET    app/category/queryEnableCategory                 list         seed:categories        seedList\n"
            + "GET    app/category/queryProductByCategoryId            obj          seed:products          @categoryProducts\n"
            + "GET    app/product/queryAssignProOrDetail               obj          product                @productOne\n"
            + "GET    app/product/selectByProductId                    obj          product                @productOne\n"
            + "POST   app/me/devices/config/json                       obj          devices                @checkSn\n"
            + "GET    app/category/queryGuessYouLike                   obj          seed:products          seedPage\n"
            + "POST   app/banner/addTraffic                            str          bannerTraffic          add\n"
            + "PUT    app/advertmanage/incrClickCount                  str          advertClicks           add\n"
            + "GET    app/advertmanage/queryEnableAdvert               list         seed:adverts           seedList\n"
            + "PUT    app/ordercart/addCart                            int          ordercart              @addCart\n"
            + "GET    app/ordercart/list                               page:list    ordercart              @cartList\n"
            + "GET    app/ordercart/queryCartByCartIds                 list         ordercart              @cartByIds\n"
            + "PUT    app/ordercart/addNumToCart                       str          ordercart              @cartNum\n"
            + "PUT    app/ordercart/removeNumFromCart                  str          ordercart              @cartNum\n"
            + "GET    app/ordercart/calcMoney                          str          ordercart              @calcMoney\n"
            + "GET    app/ordercart/squareCart                         str          cart~                  @squareCart\n"
            + "GET    app/ordercart/getCount                           int          ordercart              @cartCount\n"
            + "DELETE app/ordercart/deleteCart                         str          ordercart              @deleteCart\n"
            + "GET    app/customeraddr/info/{customerAddrId}           str          addresses~             one\n"
            + "GET    app/customeraddr/list                            page:list    customeraddr           @addressList\n"
            + "POST   app/customeraddr/save                            str          customeraddr           @addAddress\n"
            + "PUT    app/customeraddr/update                          str          customeraddr           @updateAddress\n"
            + "DELETE app/customeraddr/delete                          str          customeraddr           @deleteAddress\n"
            + "GET    app/customeraddr/getIsDefaultAddrOrNewAddr       page:list    customeraddr           @defaultAddress\n"
            + "POST   app/countries/queryByIds                         list         seed:countries         seedList\n"
            + "GET    app/states/getByCountryId                        list         seed:states            seedList\n"
            + "GET    app/cities/getByStateId                          list         seed:cities            seedList\n"
            + "GET    app/order/getClientToken                         str          order                  @clientToken\n"
            + "POST   app/order/save                                   obj          order                  @submitOrder\n"
            + "PUT    app/order/createSale                             obj          order                  @createSale\n"
            + "GET    app/order/getShipInfo                            str          order                  @shipInfo\n"
            + "POST   app/comment/save                                 str          productComments        @addReview\n"
            + "GET    app/comment/queryCommentByProductId              obj          productComments        @reviews\n"
            + "POST   app/interactive/addReport                        str          reports                add\n"
            + "POST   app/communityUser/addAttention                   int          attention              @follow\n"
            + "POST   app/communityUser/addExchange                    str          exchanges~             @redeem\n"
            + "POST   app/userTag                                      str          userTags               @setUserTags\n"
            + "GET    app/product/getInfoByModel                       obj          product                @productByModel\n"
            + "GET    app/oss/file/list                                page:list    seed:videos            @videoPage\n"
            + "GET    cms/me/maintain/configs                          page:list    configFiles            find\n"
            + "GET    cms/deviceOrder/model/drop                       map          seed:modelDrop         seedObj\n"
            + "POST   app/interactive/addThumbUp                       int          thumbs                 @thumbUp\n"
            + "GET    app/communityUser/queryMyAttention               page:records attention              @attentionPage\n"
            + "GET    app/communityUser/queryMyFens                    page:records attention              @fansPage\n"
            + "POST   app/communityUser/shareIt                        str          shares                 add\n"
            + "GET    app/groupTable/queryLeaderboard                  list         posts                  @leaderboard\n"
            + "PUT    app/im/me/addUser                                str          chatUsers~             @addChatUser\n"
            + "GET    app/product/list                                 page:list    seed:products          @referProducts\n"
            + "GET    public/app/product/series                        list         seed:productSeries     seedList\n"
            + "GET    app/im/msg/list                                  list         im                     @chatHistory\n"
            + "GET    app/im/msg/list2u                                list         im                     @chatHistory\n"
            + "POST   files/upload                                     obj          files                  @upload\n"
            + "GET    app/product/getDiscount                          str          seed:discount          @discountText\n"
            + "GET    app/couponuser/checkCode                         obj          seed:coupons           seedOne\n"
            + "GET    app/coupon/receiveCouponByPur                    obj          seed:defaultCoupon     seedObj\n"
            + "GET    app/couponinvitedetail/queryDetailByUserId       page:list    inviteDetails          @inviteDetails\n"
            + "GET    app/product/inviteNow                            str          seed:inviteLink        seedObj\n"
            + "GET    app/gift/inviteRational                          str          seed:inviteRule        seedObj\n"
            + "GET    app/product/checkIsValidAndAddr                  str          products               @validAndAddr\n"
            + "GET    app/product/queryReconReward                     list         seed:products          @reconReward\n"
            + "GET    app/product/toShare                              str          seed:inviteLink        seedObj\n"
            + "GET    app/product/getLink                              str          seed:inviteLink        @linkText\n"
            + "GET    app/linkordernum/queryLinkOrderNumByUserId       obj          inviteDetails          @referTotals\n"
            + "GET    app/order/list                                   page:list    order                  @orderList\n"
            + "GET    app/me/devices/dashboard                         obj          devices                @dashboard\n"
            + "PUT    app/order/cancelOrder                            str          order                  @cancelOrder\n"
            + "GET    app/imRoomInfo                                   page:list    rooms                  @roomPage\n"
            + "GET    app/product/series                               list         seed:productSeriesNew  seedList\n"
            + "GET    app/product/matching                             list         seed:matchingProducts  @matching\n"
            + "GET    app/product/getCategoryInfo                      list         seed:categoryInfo      seedList\n"
            + "GET    app/gift/first                                   list         seed:gifts             seedList\n"
            + "POST   app/community/addOrDeleteFavorites               str          favorites~             toggle\n"
            + "GET    app/virtualrecom/listAll                         list         seed:referralNotices   seedList\n"
            + "GET    app/userinfo                                     obj          userinfo               @me\n"
            + "GET    app/community/queryPostNewsInfo                  page:records community              @postPage\n"
            + "GET    app/deviceOrder/info/{deviceOrderId}             obj          deviceOrders           @orderDetail\n"
            + "GET    app/tag/queryAllTag                              list         seed:tags              seedList\n"
            + "GET    app/deviceOrder/queryPage                        page:list    deviceOrders           find\n"
            + "GET    app/community/giftCollection                     obj          giftDetails~           @giftCollection\n"
            + "GET    app/browseRecord/queryPage                       page:list    browseRecords          find\n"
            + "GET    app/followUpRecord/queryPage                     page:list    followUps              find\n"
            + "POST   app/question/handle                              str          question               @ticketSet\n"
            + "GET    app/question/myList                              list         question               @myTickets\n"
            + "GET    app/question/myList2                             list         question               @myTickets\n"
            + "GET    app/question/myUnreadMsgTotal                    int          ticketNotes            count\n"
            + "GET    app/question/censusCusWorkOrderCount             str          tickets                count\n"
            + "GET    app/im/chatCount                                 str          messages               @chatCount\n"
            + "POST   app/question/addMsg                              obj          question               @submitTicket\n"
            + "POST   app/question/score                               str          question               @ticketSet\n"
            + "GET    app/question/{id}                                obj          question               @ticketOne\n"
            + "GET    app/question/list                                page:list    question               @ticketPage\n"
            + "GET    public/app/faq/kindList                          list         seed:faq               seedList\n"
            + "GET    app/userinfo/cs-list                             list         users                  @supportUsers\n"
            + "GET    app/product/queryHotProduct                      page:list    seed:products          @hotProducts\n"
            + "GET    public/app/manual/{type}                         str          seed:manuals           @manual\n"
            + "GET    app/question/queryByCreateBy                     list         question               @myTickets\n"
            + "GET    app/gift/queryGiftById                           obj          giftDetails~           one\n"
            + "POST   app/question/endMyWorkOrder                      str          question               @ticketSet\n"
            + "PUT    app/question/isTop                               str          tickets                set\n"
            + "PUT    app/deviceOrder/isTop                            str          deviceOrders           set\n"
            + "POST   app/cashadvance                                  str          cashadvance~           @withdraw\n"
            + "GET    app/cashadvance                                  page:list    cashadvance~           find\n"
            + "PUT    app/question/{id}/note                           str          question               @addTicketNote\n"
            + "GET    app/question/{id}/note                           list         question               @ticketNotes\n"
            + "GET    app/externalOrder/info/{orderId}                 obj          orders~                one\n"
            + "PUT    app/userTask/complete                            str          userTasks              @completeUserTask\n"
            + "GET    app/userDescribe/queryPage                       list         userDescribe           find\n"
            + "POST   app/userDescribe                                 str          userDescribe           add\n"
            + "PUT    app/userDescribe                                 str          userDescribe           set\n"
            + "DELETE app/userTag/{id}                                 str          userTags               del\n"
            + "GET    app/userTag/queryPage                            list         userTags               find\n"
            + "GET    app/userTag/queryList                            page:list    userTags               @crmTags\n"
            + "GET    app/userTask/queryPage                           page:list    userTasks              find\n"
            + "GET    app/userTask/queryPageByUserId                   page:list    userTasks              find\n"
            + "DELETE app/userTask/{id}                                str          userTasks              del\n"
            + "POST   app/question/urge/{id}                           str          ticketUrges            add\n"
            + "POST   app/question/changeTaskUser                      str          question               @ticketSet\n"
            + "PUT    app/imRoomInfo/isTop                             str          rooms                  set\n"
            + "GET    app/imRoomInfo/queryAllPage                      page:list    rooms                  @roomPage\n"
            + "GET    app/imRoomInfo/queryMainCsPage                   page:list    rooms                  @roomPage\n"
            + "GET    app/deviceOrder/userVisitCensus                  obj          deviceOrders           @census\n"
            + "GET    app/question/workOrderCensus                     obj          tickets                @census\n"
            + "GET    app/im/chatCensus                                obj          messages               @census\n"
            + "GET    app/groupTable/queryPersonalInformation          obj          posts                  @profile\n"
            + "GET    app/banner/queryBannerList                       list         seed:banners           seedList\n"
            + "GET    app/groupTable/queryThemeInfo                    page:records themes                 @themes\n"
            + "GET    app/groupTable/queryGroupTableInfo               list         seed:groups            @groups\n"
            + "GET    app/groupTable/queryGroupChatInfo                list         myGroups               @groupMembers\n"
            + "GET    app/groupTable/groupHomepage                     obj          seed:groups            @groupHome\n"
            + "GET    app/imRoomInfo/selectGroupList                   list         imRoomInfo             @groupHistory\n"
            + "GET    app/groupTable/isGroupTableList                  str          myGroups~              count\n"
            + "GET    app/deviceOrder/getByRegisterId                  str          deviceOrders           @orderByRegister\n"
            + "PUT    app/orderdetail/cutOne                           str          orders~                add\n"
            + "PUT    app/orderdetail/addOne                           str          orders~                add\n"
            + "POST   app/followUpRecord/batchTransferOrder            str          followUps              @transferOrders\n"
            + "GET    app/gift/queryGiftDetailsId                      obj          giftDetails~           one\n"
            + "POST   app/community/addDeviceDynamic                   obj          community              @addPost\n"
            + "GET    app/gift/queryGiftDetailsUserId                  list         giftDetails~           find\n"
            + "POST   app/question/startProcessing                     str          question               @ticketSet\n"
            + "POST   app/userinfo/checkCashAdvancePwd                 str          users                  @checkPayPassword\n"
            + "POST   app/userinfo/putCashAdvancePwd                   str          users                  @setPayPassword\n"
            + "GET    app/cashadvance/info/{id}                        obj          cashadvance~           @withdrawalOne\n"
            + "POST   app/imRoomInfo/startChat                         str          rooms                  @startChat\n"
            + "GET    app/imRoomUserShip/checkUserIfExistRoom          obj          roomMembers            @roomCheck\n"
            + "GET    app/imRoomUserShip                               page:list    roomMembers            find\n"
            + "GET    app/userinfo/cs-list                             list         users                  @supportUsers\n"
            + "GET    app/me/devices/customer                          obj          users                  @customer\n"
            + "GET    app/im/user/{id}                                 obj          im                     @userById\n"
            + "POST   app/userTask                                     str          userTasks              @addUserTask\n"
            + "PUT    app/userTask                                     str          userTasks              set\n"
            + "POST   app/groupTable/add                               str          themes                 add\n"
            + "PUT    app/imRoomInfo                                   str          roomMembers            @roomForward\n"
            + "POST   app/authentication/login/with                    obj          users                  @loginWith\n"
            + "POST   app/imRoomInfo                                   str          roomMembers            @roomAccept\n"
            + "PUT    app/usermoney/actRule                            str          seed:inviteRule        seedObj\n"
            + "POST   app/browseRecord                                 str          browseRecords          add\n"
            + "POST   app/chatComment                                  list         chatComments           add\n"
            + "POST   app/interactive/addComment                       str          interactive            @addComment\n"
            + "POST   app/interactive/addCommentReply                  str          interactive            @addComment\n"
            + "POST   app/deviceAccessRecord                           str          deviceAccess           add\n"
            + "POST   app/groupTable/addMyGroup                        str          myGroups~              @joinGroup\n"
            + "POST   app/community/addReceiveInfo                     obj          giftDetails~           @receiveInfo\n"
            + "POST   app/imRoomUserShip/cancel                        str          roomMembers            add\n"
            + "PUT    app/thumbsup/clickOrRemoveClick                  str          productThumbs          @thumbs\n"
            + "DELETE app/community/delPostNews                        str          community              @deletePost\n"
            + "DELETE app/community/deleteGiftDetails                  str          giftDetails~           del\n"
            + "DELETE app/order/delete                                 str          order                  @deleteOrder\n"
            + "POST   app/followUpRecord                               str          followUps              @followUp\n"
            + "GET    public/app/allModels/json                        list         allModels              @allModels\n"
            + "GET    app/im/me/users                                  list         chatUsers~             find\n"
            + "GET    public/app/devices/config/json                   obj          devices                @deviceConfig\n"
            + "GET    app/me/devices/sn/{serialNumber}                 obj          devices                @deviceOne\n"
            + "GET    app/community/queryPostNewsById                  obj          community              @postOne\n"
            + "GET    app/im/group/users/{groupId}                     list         groupMembers           find\n"
            + "GET    app/im/cs/users/{userId}                         list         chatUsers              find\n"
            + "POST   app/groupTable/groupIsTop                        str          myGroups~              @groupTop\n"
            + "POST   app/imRoomInfo/joinChat                          str          roomMembers            @roomAccept\n"
            + "POST   app/imRoomInfo/leaveChat                         str          roomMembers            @roomLeave\n"
            + "GET    app/community/myDevices                          list         community              @myDevices\n"
            + "GET    app/usermoney/myReward                           obj          rewards~               @myReward\n"
            + "POST   app/communityUser/mySignIn                       int          signIns~               @signIn\n"
            + "GET    app/product/queryById                            obj          product                @productByModel\n"
            + "GET    app/communityUser/queryCity                      list         seed:communityCities   seedList\n"
            + "GET    app/interactive/queryComment                     page:records interactive            @commentPage\n"
            + "GET    app/interactive/queryCommentReply                page:records interactive            @commentOne\n"
            + "GET    app/communityUser/queryExchange                  obj          exchanges~             @exchangeInfo\n"
            + "GET    app/interactive/queryInteractive                 page:records interactions~          @interactions\n"
            + "GET    app/communityUser/queryIuntegralTask             obj          seed:pointsRules       @pointsRules\n"
            + "GET    app/community/queryModelGroupTable               list         seed:groups            @modelGroups\n"
            + "GET    app/communityUser/queryMyIntegral                int          users                  @points\n"
            + "GET    app/order/info/{orderId}                         obj          order                  @orderOne\n"
            + "GET    app/communityUser/queryPointsDetailsInfo         page:records pointRecords~          find\n"
            + "GET    app/communityUser/queryRedeem                    list         seed:redeemGifts       @redeemGifts\n"
            + "GET    app/communityUser/queryRegion                    list         seed:communityRegions  seedList\n"
            + "GET    app/groupTable/queryThemeDetails                 obj          themes                 @themeDetails\n"
            + "GET    app/communityUser/queryUserForbidden             obj          mutes                  one\n"
            + "GET    app/me/devices/region-list                       obj          devices                @regionList\n"
            + "GET    app/category/selectAll                           list         seed:productCategories seedList\n"
            + "POST   app/oss/file/thumbsUpOrCancel                    str          videoThumbs            @videoThumb\n"
            + "POST   app/userinfo/me/unbind                           str          users                  @unbind\n"
            + "POST   im/files/upload                                  obj          im                     @upload\n"
            + "POST   im/files/uploads                                 list         im                     @uploads\n"
            + "POST   app/community/updateReceiveTwoGift               str          giftDetails~           @receiveInfo\n"
            + "GET    public/app/server/list                           list         seed:services          @services\n"
            + "GET    public/app/version                               obj          seed:versions          @versions\n"
            + "GET    app/feedback/me                                  page:list    feedback~              find\n"
            + "POST   app/feedback                                     obj          feedback~              add\n"
            + "POST   files/uploads                                    list         files                  @uploads\n"
            + "GET    app/feedback/{feedbackId}                        obj          feedback~              one\n";

    /** Paging and free-text parameters, never used as record filters. */
    private static final List<String> NOT_FILTERS = Arrays.asList("page", "size", "limit", "pageSize", "search", "searchName",
            "sort", "apiVersion", "timeStamp", "searchType", "recursive", "userName", "heUserId");

    static class Route {
        String verb, template, shape, coll, kind;
        Pattern pattern;
        final List<String> vars = new ArrayList<>();
    }

    private static Route as(String shape, String coll) {
        Route r = new Route();
        r.shape = shape;
        r.coll = coll;
        return r;
    }

    interface Handler {
        Object handle(Req r, Route route);
    }

    private final StandInServer server;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Handler> handlers = new HashMap<>();

    Routes(StandInServer server) {
        this.server = server;
        this.store = server.store;
        for (String line : TABLE.split("\n")) {
            String[] f = line.trim().split("\\s+");
            if (f.length < 5) continue;
            Route r = new Route();
            r.verb = f[0];
            r.template = f[1];
            r.shape = f[2];
            r.coll = f[3];
            r.kind = f[4];
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(r.template);
            while (m.find()) r.vars.add(m.group(1));
            r.pattern = Pattern.compile(r.template.replaceAll("\\{\\w+}", "([^/]+)"));
            routes.add(r);
        }
        // Fixed paths before templated ones, so "events/count" is not read as "events/{eventId}".
        routes.sort((a, b) -> Integer.compare(a.vars.size(), b.vars.size()));
        registerHandlers();
    }

    /** The route table as "VERB path" lines, for the README and for tests. */
    List<String> list() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) out.add(r.verb + " " + r.template);
        return out;
    }

    Object dispatch(Req req) {
        for (Route r : routes) {
            if (!r.verb.equals(req.verb)) continue;
            Matcher m = r.pattern.matcher(req.path);
            if (!m.matches()) continue;
            for (int i = 0; i < r.vars.size(); i++) req.pathVars.put(r.vars.get(i), StandInServer.decode(m.group(i + 1)));
            authenticate(req);
            Handler h = r.kind.startsWith("@") ? handlers.get(r.kind.substring(1)) : handlers.get(r.kind);
            if (h == null) throw new IllegalStateException("no handler " + r.kind);
            return h.handle(req, r);
        }
        throw new ApiError(404, "no such endpoint: " + req.verb + " " + req.path);
    }

    /** The reads a guest's screens make (banner, community, videos, products, referral notices and rewards): no token needed. */
    private static final List<String> GUEST_READS = Arrays.asList("app/banner/queryBannerList", "app/community/queryPostNewsInfo",
            "app/groupTable/queryGroupTableInfo", "app/groupTable/queryThemeInfo", "app/oss/file/list", "app/product/getCategoryInfo",
            "app/product/getDiscount", "app/product/getLink", "app/product/series", "app/usermoney/myReward", "app/virtualrecom/listAll");

    /** app/** needs a known token, except sign-up, login and the other authentication calls, and a guest's reads (no token). */
    private void authenticate(Req req) {
        boolean replaced = false;
        if (req.token != null) {
            Map<String, Object> session = store.first("sessions", s -> req.token.equals(s.get("token")));
            replaced = session != null && Boolean.TRUE.equals(session.get("replaced"));
            if (session != null && !replaced) req.user = store.byId("users", session.get("userId"));
        }
        boolean open = !req.path.startsWith("app/") || req.path.startsWith("app/authentication/") || req.token == null && "GET".equals(req.verb) && GUEST_READS.contains(req.path);
        if (!open && req.user == null) throw new ApiError(401, replaced ? "SSO" : req.token == null ? "UNAUTHORIZED" : "TOKEN_EXPIRED");
    }

    // ---- generic handlers ----

    private String name(Route r) {
        return r.coll.replace("~", "").replace("seed:", "");
    }

    private boolean owned(Route r) {
        return r.coll.endsWith("~");
    }

    private Predicate<Map<String, Object>> filter(Req req, Route r) {
        String userId = req.userId();
        boolean owned = owned(r);
        Map<String, String> given = new LinkedHashMap<>(req.params);
        given.putAll(req.pathVars);
        String search = req.p("search") != null ? req.p("search") : req.p("searchName");
        String from = req.p("startOn"), to = req.p("endOn");
        return rec -> {
            if (owned && !String.valueOf(rec.get("ownerId")).equals(userId)) return false;
            if (!within(rec.get("eventOn"), from, to)) return false;
            for (Map.Entry<String, String> e : given.entrySet()) {
                if (NOT_FILTERS.contains(e.getKey()) || e.getValue().isEmpty()) continue;
                Object have = rec.get(e.getKey());
                if (have != null && !matches(have, e.getValue())) return false;
            }
            return search == null || JSON.toJSONString(rec).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
        };
    }

    /** An event's time inside the startOn..endOn window asked for (ISO-8601 texts, compared to the second); no window or no time: kept. */
    private static boolean within(Object on, String from, String to) {
        if (on == null) return true;
        String at = second(String.valueOf(on));
        return (from == null || from.isEmpty() || at.compareTo(second(from)) >= 0) && (to == null || to.isEmpty() || at.compareTo(second(to)) <= 0);
    }

    private static String second(String iso) {
        return iso.substring(0, Math.min(19, iso.length()));
    }

    private static boolean matches(Object have, String wanted) {
        if (String.valueOf(have).equals(wanted)) return true;
        for (String part : wanted.split(",")) if (String.valueOf(have).equals(part.trim())) return true;
        return false;
    }

    /** Fields as sent: empty values are left out, numbers stay text (the app's beans read both). */
    private static Map<String, Object> record(Req req) {
        Map<String, Object> rec = StandInServer.obj();
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            if (!e.getValue().isEmpty()) rec.put(e.getKey(), e.getValue());
        }
        return rec;
    }

    private Object shaped(Route r, Req req, List<Map<String, Object>> list) {
        switch (r.shape) {
            case "list": return copy(list);
            case "int": return list.size();
            case "str": return Integer.toString(list.size());
            case "obj": case "map": return list.isEmpty() ? obj() : copy(list.get(0));
            default: return copy(Store.page(list, req.i("page", 1), size(req), r.shape.substring(5)));
        }
    }

    private static int size(Req req) {
        return req.i("size", req.i("limit", req.i("pageSize", 20)));
    }

    private Map<String, Object> target(Req req, Route r) {
        List<String> candidates = new ArrayList<>();
        if (idOf(req) != null) candidates.add(idOf(req));
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            if (e.getKey().endsWith("Id") || e.getKey().endsWith("id")) candidates.add(e.getValue());
        }
        Map<String, Object> rec = store.first(name(r), rr -> candidates.contains(String.valueOf(rr.get("id")))
                && (!owned(r) || String.valueOf(rr.get("ownerId")).equals(req.userId())));
        if (rec == null && candidates.isEmpty() && !req.params.isEmpty() || rec == null && !req.pathVars.isEmpty()) {
            List<Map<String, Object>> found = store.find(name(r), filter(req, r));
            if (!found.isEmpty()) rec = found.get(0);
        }
        return rec;
    }

    private static String idOf(Req req) {
        if (req.p("id") != null) return req.p("id");
        for (Map.Entry<String, String> e : req.pathVars.entrySet()) if (e.getKey().endsWith("Id") || e.getKey().endsWith("id")) return e.getValue();
        return null;
    }

    private Object ok(Route r) {
        return r.shape.equals("int") ? (Object) 1 : r.shape.equals("list") ? new ArrayList<>() : r.shape.equals("obj") ? obj() : "success";
    }

    private Map<String, Object> add(Req req, Route r, Map<String, Object> rec) {
        if (owned(r) || req.user != null) rec.putIfAbsent("ownerId", req.userId());
        return store.insert(name(r), rec);
    }

    private void registerHandlers() {
        handlers.put("find", (req, r) -> shaped(r, req, store.find(name(r), filter(req, r))));
        handlers.put("count", (req, r) -> shaped(as(r.shape.equals("str") ? "str" : "int", r.coll), req, store.find(name(r), filter(req, r))));
        handlers.put("one", (req, r) -> {
            Map<String, Object> rec = target(req, r);
            if (rec == null && (idOf(req) != null || !req.pathVars.isEmpty())) throw new ApiError(404, "NOT_FOUND");
            return rec == null ? (r.shape.equals("str") ? "" : obj()) : r.shape.equals("str") ? String.valueOf(rec.getOrDefault("remark", rec.get("id"))) : copy(rec);
        });
        handlers.put("add", (req, r) -> {
            Map<String, Object> rec = record(req);
            // A region is sent as "region" and read back as an AddressManageBean name.
            if (rec.containsKey("region") && !rec.containsKey("name")) rec.put("name", rec.get("region"));
            rec = add(req, r, rec);
            if (!req.body.isEmpty()) rec.put("body", req.body);
            return r.shape.equals("str") ? rec.get("id") : r.shape.equals("list") ? copy(store.find(name(r), rr -> !owned(r) || String.valueOf(rr.get("ownerId")).equals(req.userId()))) : r.shape.equals("int") ? (Object) 1 : copy(rec);
        });
        handlers.put("set", (req, r) -> {
            Map<String, Object> rec = target(req, r);
            if (rec == null) throw new ApiError(404, "NOT_FOUND");
            rec.putAll(record(req));
            return r.shape.equals("list") ? copy(store.find(name(r), rr -> !owned(r) || String.valueOf(rr.get("ownerId")).equals(req.userId()))) : ok(r);
        });
        handlers.put("del", (req, r) -> {
            List<String> ids = new ArrayList<>();
            for (String v : req.pathVars.values()) ids.add(v);
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                if (e.getKey().toLowerCase(Locale.ROOT).endsWith("id") || e.getKey().toLowerCase(Locale.ROOT).endsWith("ids")) ids.addAll(Arrays.asList(e.getValue().split(",")));
            }
            if (store.remove(name(r), ids) == 0) throw new ApiError(404, "NOT_FOUND");
            return r.shape.equals("list") ? copy(store.find(name(r), rr -> !owned(r) || String.valueOf(rr.get("ownerId")).equals(req.userId()))) : ok(r);
        });
        handlers.put("ok", (req, r) -> {
            add(req, r, record(req));
            return ok(r);
        });
        handlers.put("toggle", (req, r) -> {
            Map<String, Object> wanted = record(req);
            int removed = store.removeIf(name(r), rec -> String.valueOf(rec.get("ownerId")).equals(req.userId()) && rec.entrySet().containsAll(wanted.entrySet()));
            if (removed == 0) add(req, r, wanted);
            int state = removed == 0 ? 1 : 0;
            return r.shape.equals("int") ? (Object) state : Integer.toString(state);
        });
        handlers.put("seedList", (req, r) -> shaped(as(r.shape.equals("obj") ? "obj" : "list", r.coll), req, seedList(name(r), req, r)));
        handlers.put("seedPage", (req, r) -> copy(Store.page(seedList(name(r), req, r), req.i("page", 1), size(req), r.shape.equals("page:records") ? "records" : "list")));
        handlers.put("seedObj", (req, r) -> copy(server.seed.get(name(r))));
        handlers.put("seedOne", (req, r) -> {
            List<Map<String, Object>> found = seedList(name(r), req, r);
            if (found.isEmpty()) throw new ApiError(404, "NOT_FOUND");
            return copy(found.get(0));
        });
        Handlers.register(this, handlers);
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> seedList(String key, Req req, Route r) {
        List<Map<String, Object>> all = (List<Map<String, Object>>) server.seed.getOrDefault(key, Collections.emptyList());
        List<Map<String, Object>> out = new ArrayList<>();
        Predicate<Map<String, Object>> f = filter(req, as("list", key));
        for (Map<String, Object> rec : all) if (f.test(rec)) out.add(key.equals("products") ? rated(rec) : rec);
        return out;
    }

    /** A product's rating summary is its stored reviews': how many, and their average to a tenth (none: no stars). */
    Map<String, Object> rated(Map<String, Object> p) {
        Map<String, Object> out = new LinkedHashMap<>(p);
        List<Map<String, Object>> rated = store.find("productComments", c -> Handlers.list(c.get("productIds")).contains(String.valueOf(p.get("productId"))));
        out.put("count", rated.size());
        out.put("avgStar", rated.isEmpty() ? null : Math.round(rated.stream().mapToInt(c -> Handlers.num(c.get("star"))).average().getAsDouble() * 10) / 10.0);
        return out;
    }

    // ---- access for the named handlers ----

    StandInServer server() {
        return server;
    }

    Map<String, Object> record(Req req, String... drop) {
        Map<String, Object> rec = record(req);
        for (String d : drop) rec.remove(d);
        return rec;
    }

    Object shape(Req req, String shape, List<Map<String, Object>> list) {
        return shaped(as(shape, ""), req, list);
    }

    static Predicate<Map<String, Object>> mine(Req req) {
        String userId = req.userId();
        return rec -> userId != null && userId.equals(String.valueOf(rec.get("ownerId")));
    }
}
