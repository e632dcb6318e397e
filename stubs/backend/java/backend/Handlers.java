package backend;

import backend.Routes.Handler;
import backend.StandInServer.ApiError;
import backend.StandInServer.Req;
import backend.StandInServer.Upload;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static backend.StandInServer.copy;
import static backend.StandInServer.obj;

/**
 * Stand-in backend, part 4 of 5: the named handlers of the route table, for the jobs with rules
 * of their own: accounts, codes and sessions; devices and their models; cart, orders and
 * addresses; tickets; posts and comments; chat history; uploads. Error codes are the ones the
 * app's ApiObserver and screens handle: 2001 no such account, 2002 wrong password, 2003 account
 * frozen, 2005 wrong code, 2009 wrong old password, 2014 account taken, 2021 no such user,
 * 2017 third-party account linked to another user, 2024 third-party account not bound,
 * 4003 no such device, 4013 unknown serial number, 4017 wrong withdrawal password, 4034 withdrawal
 * above the commission earned (a paid order placed with recomCustomerId earns it), 1003 device
 * already registered, 404 missing item, 401 no session (message "SSO" when a later login replaced it).
 */
final class Handlers {
    private final Routes routes;
    private final Store store;
    private final StandInServer server;
    private final Random random = new Random();

    private Handlers(Routes routes) {
        this.routes = routes;
        this.server = routes.server();
        this.store = server.store;
    }

    static void register(Routes routes, Map<String, Handler> into) {
        new Handlers(routes).fill(into);
    }

    private Map<String, Handler> handlers;

    private void fill(Map<String, Handler> h) {
        handlers = h;
        // ---- accounts ----
        h.put("accountCheck", (req, r) -> {
            if (userByAccount(req.p("account")) != null) throw new ApiError(2014, "ACCOUNT_EXISTS");
            return "success";
        });
        h.put("sendCode", (req, r) -> {
            String account = first(req.p("email"), req.p("phone"));
            if (account == null) throw new ApiError(400, "NO_ACCOUNT");
            String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
            store.removeIf("codes", c -> account.equals(c.get("account")));
            store.insert("codes", obj("account", account, "code", code, "kind", req.p("kind")));
            System.out.println("[stand-in] verification code for " + account + ": " + code);
            return "success";
        });
        h.put("checkCode", (req, r) -> {
            checkCode(req.p("account"), req.p("code"));
            return "success";
        });
        h.put("signUp", (req, r) -> {
            String account = first(req.p("email"), req.p("phone"));
            if (userByAccount(account) != null) throw new ApiError(2014, "ACCOUNT_EXISTS");
            checkCode(account, req.p("code"));
            Map<String, Object> user = routes.record(req, "code", "nonce", "time", "sign", "appType", "client", "pushToken");
            user.put("account", account);
            user.put("name", first(req.p("userName"), req.p("nickname"), account));
            user.putIfAbsent("tier", 3);
            user.putIfAbsent("readOnly", 0);
            // the app's own sign-up (it names its appType) makes an individual user; a role set by an administrator stays
            if (req.p("appType") != null) user.putIfAbsent("role", "INDIVIDUAL");
            user.put("integralNum", 0);
            user.put("createdOn", StandInServer.now());
            store.insert("users", user);
            bindThirdParty(req, user);
            return session(user);
        });
        h.put("login", (req, r) -> {
            Map<String, Object> user = userByAccount(first(req.p("account"), req.p("email")));
            if (user == null) throw new ApiError(2001, "ACCOUNT_NOT_FOUND");
            if (!String.valueOf(user.get("password")).equals(req.p("password"))) throw new ApiError(2002, "WRONG_PASSWORD");
            if ("FROZEN".equals(user.get("status"))) throw new ApiError(2003, "ACCOUNT_FROZEN");
            bindThirdParty(req, user);
            return session(user);
        });
        h.put("loginSms", (req, r) -> {
            checkCode(req.p("phone"), req.p("code"));
            Map<String, Object> user = userByAccount(req.p("phone"));
            if (user == null) throw new ApiError(2001, "ACCOUNT_NOT_FOUND");
            return session(user);
        });
        h.put("loginWith", (req, r) -> {
            Map<String, Object> bound = store.first("bindings", b -> String.valueOf(b.get("extUserId")).equals(req.p("extUserId"))
                    && String.valueOf(b.get("kind")).equals(req.p("kind")));
            if (bound == null) throw new ApiError(2024, "THIRD_PARTY_NOT_BOUND");
            return session(store.byId("users", bound.get("userId")));
        });
        h.put("resetPassword", (req, r) -> {
            Map<String, Object> user = userByAccount(first(req.p("account"), req.p("email")));
            if (user == null) throw new ApiError(2001, "ACCOUNT_NOT_FOUND");
            checkCode(String.valueOf(user.get("account")), req.p("code"));
            user.put("password", req.p("password"));
            return session(user);
        });
        h.put("me", (req, r) -> {
            Map<String, Object> me = publicUser(req.user);
            me.put("bounds", copy(store.find("bindings", b -> req.userId().equals(b.get("userId")))));
            // "1": no withdrawal password yet (the app then asks for one to be set); "0": set.
            me.put("cashAdvancePwdStatus", req.user.get("cashAdvancePwd") == null ? "1" : "0");
            // the Me page's check-in state (1: checked in today) and counts: posts, saved posts, following, fans
            String id = req.userId();
            me.put("isSignIn", signedInToday(id) ? 1 : 0);
            me.put("releaseNum", store.find("posts", p -> id.equals(p.get("ownerId"))).size());
            me.put("favoritesNum", store.find("favorites", f -> id.equals(f.get("ownerId"))).size());
            me.put("attentionNum", store.find("attention", a -> following(a, id, null)).size());
            me.put("fansNum", store.find("attention", a -> id.equals(a.get("passiveUserId"))).size());
            return me;
        });
        h.put("modifyMe", (req, r) -> {
            if (req.p("newPassword") != null) {
                if (!String.valueOf(req.user.get("password")).equals(req.p("oldPassword"))) throw new ApiError(2009, "WRONG_OLD_PASSWORD");
                req.user.put("password", req.p("newPassword"));
            }
            req.user.putAll(routes.record(req, "newPassword", "oldPassword"));
            return "success";
        });
        h.put("checkPassword", (req, r) -> {
            if (!String.valueOf(req.user.get("password")).equals(req.p("password"))) throw new ApiError(2002, "WRONG_PASSWORD");
            return "success";
        });
        h.put("replaceAccount", (req, r) -> {
            String account = first(req.p("email"), req.p("phone"));
            if (!String.valueOf(req.user.get("password")).equals(req.p("password"))) throw new ApiError(2002, "WRONG_PASSWORD");
            Map<String, Object> other = userByAccount(account);
            if (other != null && other != req.user) throw new ApiError(2014, "ACCOUNT_EXISTS");
            checkCode(account, req.p("code"));
            req.user.putAll(routes.record(req, "code", "password"));
            req.user.put("account", account);
            return "success";
        });
        h.put("logout", (req, r) -> {
            store.removeIf("sessions", s -> req.token.equals(s.get("token")));
            return "success";
        });
        h.put("bind", (req, r) -> {
            // a third-party account already linked to another user is not linked again
            if (store.first("bindings", b -> !req.userId().equals(b.get("userId")) && String.valueOf(b.get("kind")).equals(req.p("kind"))
                    && String.valueOf(b.get("extUserId")).equals(req.p("userId"))) != null) throw new ApiError(2017, "THIRD_PARTY_BOUND_ELSEWHERE");
            store.removeIf("bindings", b -> req.userId().equals(b.get("userId")) && String.valueOf(b.get("kind")).equals(req.p("kind")));
            store.insert("bindings", obj("userId", req.userId(), "kind", req.p("kind"), "extKind", req.p("kind"),
                    "extUserId", req.p("userId"), "name", req.p("nickname"), "avatarUrl", req.p("avatarUrl")));
            return "success";
        });
        h.put("unbind", (req, r) -> {
            if (store.removeIf("bindings", b -> req.userId().equals(b.get("userId")) && String.valueOf(b.get("kind")).equals(req.p("kind"))) == 0) {
                throw new ApiError(404, "NOT_BOUND");
            }
            return "success";
        });
        h.put("getSetting", (req, r) -> String.valueOf(req.user.getOrDefault("noticeSetting", "")));
        h.put("setSetting", (req, r) -> {
            req.user.put("noticeSetting", req.p("setting"));
            return "success";
        });
        h.put("userById", (req, r) -> {
            Map<String, Object> user = store.byId("users", first(req.p("id"), req.p("userId")));
            if (user == null) throw new ApiError(404, "NOT_FOUND");
            return r.shape.equals("str") ? JSON.toJSONString(publicUser(user)) : publicUser(user);
        });
        // Support staff have the role the app checks for (UserSessionHelper.isCustomerSupportRole).
        h.put("supportUsers", (req, r) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : store.find("users", u -> "CUSTOMER_SUPPORT".equals(u.get("role")))) out.add(publicUser(u));
            return out;
        });
        h.put("customer", (req, r) -> {
            Map<String, Object> user = store.byId("users", req.p("uid"));
            if (user == null) throw new ApiError(404, "NOT_FOUND");
            Map<String, Object> out = publicUser(user);
            out.put("userId", user.get("id"));
            out.put("deviceInfoList", copy(store.find("devices", d -> user.get("id").equals(d.get("ownerId")))));
            return out;
        });
        h.put("checkPayPassword", (req, r) -> {
            if (!String.valueOf(req.user.get("cashAdvancePwd")).equals(req.p("cashAdvancePwd"))) throw new ApiError(4017, "WRONG_WITHDRAWAL_PASSWORD");
            return "success";
        });
        h.put("setPayPassword", (req, r) -> {
            checkCode(String.valueOf(req.user.get("account")), req.p("code"));
            req.user.put("cashAdvancePwd", req.p("cashAdvancePwd"));
            return "success";
        });
        h.put("signIn", (req, r) -> {
            if (!signedInToday(req.userId())) {
                store.insert("signIns", obj("ownerId", req.userId(), "day", StandInServer.now().substring(0, 10)));
                addPoints(req, 5, 4);
                return 5;
            }
            // the points this check-in earned: none the second time in a day
            return 0;
        });
        h.put("points", (req, r) -> req.user.getOrDefault("integralNum", 0));
        // The point tasks in the order of the rules screen's buttons (its position switch), each finished (status 1) by the
        // caller's own records; the invitation code is the caller's id, the referrer a referral link names.
        h.put("pointsRules", (req, r) -> {
            String id = req.userId();
            Map<String, Boolean> done = Map.of(
                    "shareDevice", store.first("devices", d -> id.equals(d.get("ownerId")) && !list(d.get("sharedWith")).isEmpty()) != null,
                    "signIn", signedInToday(id),
                    "post", store.first("posts", p -> id.equals(p.get("ownerId"))) != null,
                    "account", true, // the caller is signed in
                    "device", store.first("devices", d -> id.equals(d.get("ownerId"))) != null,
                    "phone", first(str(req.user.get("phone"))) != null,
                    "email", first(str(req.user.get("email"))) != null,
                    "thirdParty", store.first("bindings", b -> id.equals(b.get("userId"))) != null,
                    "profile", first(str(req.user.get("avatar"))) != null && req.user.get("sex") != null,
                    "invite", store.first("inviteDetails", x -> id.equals(x.get("recomCustomerId"))) != null);
            List<Map<String, Object>> tasks = new ArrayList<>();
            for (Map<String, Object> t : routes.seedList("pointsRules", new Req(), r)) {
                tasks.add(obj("name", t.get("name"), "fraction", t.get("fraction"), "status", done.get(String.valueOf(t.get("task"))) ? 1 : 0));
            }
            return obj("invitationCode", id, "iuntegralTaskVoLists", tasks);
        });
        // Redeeming points for a gift: the form is filled from the caller's last redemption (the account, the first time) and the gift's own cost.
        h.put("exchangeInfo", (req, r) -> {
            Map<String, Object> gift = redeemGift(req.p("giftId"), r);
            List<Map<String, Object>> mine = store.find("exchanges", e -> req.userId().equals(e.get("ownerId")));
            Map<String, Object> out = mine.isEmpty() ? obj("userName", req.user.get("name"), "email", req.user.get("email"), "phone", req.user.get("phone"))
                    : copy(mine.get(mine.size() - 1));
            out.put("giftType", gift.get("giftType"));
            out.put("pointValue", gift.get("pointValue"));
            return out;
        });
        // The gifts points buy, each as the caller can have it: status 0 redeemable, 1 not yet, with the points still needed (integral).
        h.put("redeemGifts", (req, r) -> {
            int have = num(req.user.get("integralNum"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : routes.seedList("redeemGifts", req, r)) {
                Map<String, Object> gift = copy(g);
                int cost = num(g.get("pointValue"));
                gift.put("status", have >= cost ? 0 : 1);
                gift.put("integral", Math.max(0, cost - have));
                out.add(gift);
            }
            return out;
        });
        // The gift's cost is checked against the caller's points and taken off; the gift is then among the caller's gifts.
        h.put("redeem", (req, r) -> {
            Map<String, Object> gift = redeemGift(req.p("giftId"), r);
            int cost = num(gift.get("pointValue"));
            int have = num(req.user.get("integralNum"));
            if (have < cost) throw new ApiError(4034, "POINTS_NOT_ENOUGH");
            req.user.put("integralNum", have - cost);
            store.insert("pointRecords", obj("ownerId", req.userId(), "integralNum", cost, "integralWith", "-", "remarks", 1, "createTime", StandInServer.now()));
            Map<String, Object> e = routes.record(req);
            e.put("ownerId", req.userId());
            // The redeemed gift is one of the caller's gifts (My gifts), not yet sent out (orderStatus 0), with the receiver
            // the form gave and the gift's cost, under the names its detail reads.
            store.insert("giftDetails", obj("ownerId", req.userId(), "giftId", gift.get("id"), "giftName", gift.get("giftName"),
                    "giftImg", gift.get("giftImg"), "createTime", StandInServer.now(), "orderStatus", 0, "userName", req.p("userName"),
                    "userEmail", req.p("email"), "userPhone", req.p("phone"), "address", req.p("streetAddress"), "pointValue", cost));
            return store.insert("exchanges", e).get("id");
        });

        // ---- referral: a paid order placed with recomCustomerId earns its referrer a commission ----
        h.put("discountText", (req, r) -> JSON.toJSONString(obj("discount", server.seed.get("discount"))));
        h.put("linkText", (req, r) -> JSON.toJSONString(obj("link", server.seed.get("inviteLink"))));
        h.put("myReward", (req, r) -> {
            double total = 0, pending = 0, withdrawn = 0;
            for (Map<String, Object> d : store.find("inviteDetails", x -> req.userId().equals(x.get("recomCustomerId")))) {
                if (num(d.get("status")) == 2) total += dbl(d.get("rewardMoney"));
                else pending += dbl(d.get("rewardMoney"));
            }
            for (Map<String, Object> c : store.find("cashadvance", Routes.mine(req))) withdrawn += dbl(c.get("money"));
            // Money as the app shows it: whole cents (sums of doubles drift, 19.9 + 34.9 + 34.9 gives 89.69999999999999).
            return obj("recomCustomerId", req.userId(), "totalBrokerage", cents(total), "stayEntry", cents(pending),
                    "withdrawCash", cents(withdrawn), "validBrokerage", cents(total - withdrawn));
        });
        h.put("inviteDetails", (req, r) -> copy(Store.page(store.find("inviteDetails", x -> req.userId().equals(x.get("recomCustomerId"))),
                req.i("page", 1), req.i("limit", 20), "list")));
        h.put("referTotals", (req, r) -> {
            List<Map<String, Object>> mine = store.find("inviteDetails", x -> req.userId().equals(x.get("recomCustomerId")));
            int ordered = 0;
            for (Map<String, Object> d : mine) if (num(d.get("status")) >= 1) ordered++;
            return obj("recomCustomerId", req.userId(), "clickCount", mine.size(), "orderCount", ordered);
        });
        h.put("withdraw", (req, r) -> {
            double money;
            try {
                money = Double.parseDouble(String.valueOf(req.p("money")));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "INVALID_AMOUNT");
            }
            double valid = dbl(((Map<?, ?>) handlers.get("myReward").handle(req, r)).get("validBrokerage"));
            if (money <= 0 || money > valid) throw new ApiError(4034, "INSUFFICIENT_BALANCE");
            Map<String, Object> c = store.insert("cashadvance", obj("ownerId", req.userId(), "account", req.p("account"), "money", money,
                    "fee", 0, "status", 0, "cashAdvanceNo", "CA" + System.currentTimeMillis(), "createTime", StandInServer.now()));
            return String.valueOf(c.get("id"));
        });
        // One withdrawal, its dates as the detail screen shows them (the list formats the ISO dates itself).
        h.put("withdrawalOne", (req, r) -> {
            Map<String, Object> c = store.first("cashadvance", x -> Routes.mine(req).test(x) && String.valueOf(x.get("id")).equals(req.pathVars.get("id")));
            if (c == null) throw new ApiError(404, "NOT_FOUND");
            Map<String, Object> out = copy(c);
            for (String key : new String[]{"createTime", "updateTime"}) if (out.get(key) != null) out.put(key, shownDate(String.valueOf(out.get(key))));
            return out;
        });
        // The referral programme recommends the catalogue; its list reads whole stars (RecommendProductsBean's Integer avgStar).
        h.put("referProducts", (req, r) -> copy(Store.page(catalogue(q -> {
            if (q.get("avgStar") != null) q.put("avgStar", Math.round(dbl(q.get("avgStar"))));
        }), req.i("page", 1), req.i("limit", 20), "list")));

        // The store's recommended row: the catalogue, each with the commission its sale earns the referrer.
        h.put("reconReward", (req, r) -> catalogue(q -> q.put("earnMoney", Math.round(dbl(q.get("nomalPrice")) * rate()) / 100.0)));

        // ---- users an enterprise account creates (they sign in like any other account) ----
        h.put("subUsers", (req, r) -> copy(Store.page(subUsers(req, null), req.i("page", 1), req.i("size", 20), "list")));
        h.put("userGroup", (req, r) -> {
            // the caller's regions directly under this one ("0": the top), each with how many of its users it holds
            String parent = req.p("regionId");
            List<Object> counts = new ArrayList<>();
            for (Map<String, Object> g : store.find("regions", x -> req.userId().equals(String.valueOf(x.get("ownerId")))
                    && parent.equals(x.get("parentId") == null ? "0" : String.valueOf(x.get("parentId"))))) {
                counts.add(obj("id", g.get("id"), "name", g.get("name"), "count", subUsers(req, String.valueOf(g.get("id"))).size()));
            }
            return obj("counts", counts,
                    "users", copy(Store.page(subUsers(req, parent), req.i("page", 1), req.i("size", 20), "list")));
        });
        h.put("addSubUser", (req, r) -> {
            String account = first(req.p("email"), req.p("phone"));
            if (userByAccount(account) != null) throw new ApiError(2014, "ACCOUNT_EXISTS");
            Map<String, Object> user = routes.record(req);
            user.put("account", account);
            user.put("creatorId", req.userId());
            // the tier asked for (0 distributor, 1 dealer, 2 engineer or end user) is an enterprise account's
            user.putIfAbsent("role", "ENTERPRISE");
            user.put("status", "NORMAL");
            user.put("createdOn", StandInServer.now());
            store.insert("users", user);
            return String.valueOf(user.get("id"));
        });
        h.put("editSubUser", (req, r) -> {
            Map<String, Object> user = subUser(req, req.p("uid"));
            user.putAll(routes.record(req, "uid"));
            if ("FROZEN".equals(user.get("status"))) store.removeIf("sessions", x -> user.get("id").equals(x.get("userId")));
            return "success";
        });
        h.put("deleteSubUser", (req, r) -> {
            Map<String, Object> user = subUser(req, req.p("userid"));
            store.remove("users", Arrays.asList(String.valueOf(user.get("id"))));
            store.removeIf("sessions", x -> user.get("id").equals(x.get("userId")));
            return "success";
        });

        // ---- services and device models ----
        h.put("services", (req, r) -> {
            String name = req.p("serverName");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : routes.seedList("services", new Req(), r)) {
                if (name == null || String.valueOf(s.get("serverName")).toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) out.add(s);
            }
            return copy(out);
        });
        h.put("limits", (req, r) -> {
            for (Map<String, Object> s : routes.seedList("services", new Req(), r)) {
                if (String.valueOf(s.get("domainPort")).equals(req.p("serverPort"))) {
                    return obj("mqttHost", s.get("mqttHost"), "mqttPort", s.get("mqttPort"), "enableRegister", s.get("enableRegister"));
                }
            }
            throw new ApiError(8002, "UNKNOWN_SERVER_PORT");
        });
        h.put("versions", (req, r) -> {
            List<Map<String, Object>> list = routes.seedList("versions", req, r);
            return obj("total", list.size(), "list", copy(list));
        });
        h.put("allModels", (req, r) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : routes.seedList("deviceModels", new Req(), r)) out.add(obj("id", m.get("model"), "json", m));
            return copy(out);
        });
        h.put("deviceConfig", (req, r) -> copy(model(req.p("model"))));
        h.put("checkSn", (req, r) -> copy(modelForSerial(req.p("sn"))));
        h.put("checkRegister", (req, r) -> {
            modelForSerial(req.p("serialNumber"));
            if (deviceBySerial(req.p("serialNumber")) != null) throw new ApiError(1003, "DEVICE_REGISTERED");
            return "success";
        });
        h.put("manual", (req, r) -> {
            Object url = ((Map<?, ?>) server.seed.get("manuals")).get(req.p("type"));
            if (url == null) throw new ApiError(404, "NOT_FOUND");
            return url;
        });

        // ---- devices ----
        h.put("deviceRegister", (req, r) -> {
            Map<String, Object> m = modelForSerial(req.p("serialNumber"));
            if (deviceBySerial(req.p("serialNumber")) != null) throw new ApiError(1003, "DEVICE_REGISTERED");
            Map<String, Object> d = routes.record(req, "alarmEmails", "wifiPass", "cellPass");
            d.put("alarmEmails", list(req.p("alarmEmails")));
            d.putIfAbsent("model", m.get("model"));
            d.put("product", m.get("product"));
            d.put("userManualsType", m.get("userManualsType"));
            // the app's states: NORMAL (online), ALERT, OFFLINE; a booster linked by Bluetooth only (mode < 0, or registered
            // over Bluetooth with no network to join) never reports
            boolean noNetwork = d.get("wifiAp") == null && d.get("cellAp") == null && d.get("etherIp") == null && !"true".equals(d.get("etherAuto"));
            boolean linkedOnly = Integer.parseInt(String.valueOf(d.getOrDefault("mode", "0"))) < 0 || ("true".equals(d.get("bluetooth")) && noNetwork);
            d.put("state", linkedOnly ? "OFFLINE" : "NORMAL");
            // the warranty runs the model's years from the day of purchase (the day of registration when none is given)
            String bought = String.valueOf(d.getOrDefault("buyDate", StandInServer.now().substring(0, 10)));
            d.put("buyDate", bought);
            d.put("endTime", java.time.LocalDate.parse(bought).plusYears(((Number) m.get("warrantyYears")).longValue()).toString());
            d.put("ownerId", req.userId());
            d.put("firmwareVersion", "1.0.0");
            d.put("params", obj());
            store.insert("devices", d);
            // A registration opens the customer's device order, which support staff follow up (re-visit); its device
            // carries the alarm e-mails in deviceParam.
            Map<String, Object> device = publicDevice(d);
            device.put("deviceParam", obj("alarmEmails", d.get("alarmEmails")));
            Map<String, Object> order = store.insert("deviceOrders", obj("deviceId", d.get("id"), "device", device, "registerId", req.userId(),
                    "status", 0, "isTop", 0, "createTime", StandInServer.now(), "lastUpdateTime", StandInServer.now(), "userInfo", publicUser(req.user)));
            order.put("deviceOrderId", order.get("id"));
            addPoints(req, 20, 2);
            return publicDevice(d);
        });
        h.put("myDevices", (req, r) -> {
            // app/me/devices also lists the devices shared with the caller (the community's list only the caller's own)
            boolean shared = req.path.startsWith("app/me/");
            List<Map<String, Object>> mine = store.find("devices", d -> (req.userId().equals(d.get("ownerId")) || shared && canSee(req, d))
                    && (req.p("state") == null || Arrays.asList(req.p("state").toUpperCase(Locale.ROOT).split(",")).contains(String.valueOf(d.get("state"))))
                    && (req.p("regionId") == null || req.p("regionId").equals(d.get("regionId")))
                    && (req.p("search") == null || JSON.toJSONString(d).toLowerCase(Locale.ROOT).contains(req.p("search").toLowerCase(Locale.ROOT))));
            return routes.shape(req, r.shape, seenBy(req, mine));
        });
        h.put("sharedToMe", (req, r) -> {
            String me = String.valueOf(req.user.get("account"));
            List<Map<String, Object>> shared = store.find("devices", d -> list(d.get("sharedWith")).contains(me));
            return routes.shape(req, r.shape, seenBy(req, shared));
        });
        h.put("deviceOne", (req, r) -> {
            Map<String, Object> d = req.p("serialNumber") != null ? deviceBySerial(req.p("serialNumber")) : store.byId("devices", req.p("deviceId"));
            if (d == null || !canSee(req, d)) throw new ApiError(4003, "DEVICE_NOT_FOUND");
            Map<String, Object> out = seenBy(req, Arrays.asList(d)).get(0);
            // the topology the booster chain reported (stored as JSON text, PUT topology=...) goes out as an object
            if (d.get("topology") instanceof String) out.put("topology", JSON.parse((String) d.get("topology")));
            // the detail carries the connection settings as netParam and the model's config when it lists devices
            out.put("netParam", obj("serialNumber", d.get("serialNumber"), "model", d.get("model"), "mode", d.getOrDefault("mode", 0),
                    "wifiAp", d.get("wifiAp"), "wifiPass", d.get("wifiPass"), "cellAp", d.get("cellAp"), "cellName", d.get("cellName"),
                    "cellPass", d.get("cellPass"), "etherAuto", d.get("etherAuto"), "etherIp", d.get("etherIp"),
                    "etherMask", d.get("etherMask"), "etherGateway", d.get("etherGateway")));
            for (Map<String, Object> m : routes.seedList("deviceModels", new Req(), null)) {
                if (String.valueOf(m.get("model")).equals(d.get("model")) && !list(m.get("devices")).isEmpty()) out.put("modelConfig", copy(m));
            }
            return out;
        });
        h.put("devicePasswd", (req, r) -> {
            // GET app/me/devices/{deviceName} has the same path as the device detail (deviceDetail,
            // app/me/devices/{deviceId}): a device id gets the detail, a device name its password.
            if (store.byId("devices", req.p("deviceName")) != null) {
                req.pathVars.put("deviceId", req.p("deviceName"));
                return handlers.get("deviceOne").handle(req, r);
            }
            Map<String, Object> d = store.first("devices", x -> req.p("deviceName").equals(x.get("name")) || req.p("deviceName").equals(x.get("serialNumber")));
            if (d == null || !canSee(req, d)) throw new ApiError(4003, "DEVICE_NOT_FOUND");
            return String.valueOf(d.getOrDefault("wifiPass", ""));
        });
        h.put("updateDevice", (req, r) -> {
            Map<String, Object> d = ownDevice(req);
            Map<String, Object> changes = routes.record(req, "emails");
            if (req.p("emails") != null) d.put("alarmEmails", list(req.p("emails")));
            d.putAll(changes);
            return "success";
        });
        h.put("checkActivate", (req, r) -> {
            // The app asks after a registered device whose activation it could not confirm over Bluetooth.
            ownDevice(req).put("activated", true);
            return "success";
        });
        h.put("deleteDevice", (req, r) -> {
            Map<String, Object> d = ownDevice(req);
            store.remove("devices", Arrays.asList(String.valueOf(d.get("id"))));
            return "success";
        });
        h.put("deviceParams", (req, r) -> {
            Map<String, Object> d = store.byId("devices", req.p("deviceId"));
            if (d == null || !canSee(req, d)) throw new ApiError(4003, "DEVICE_NOT_FOUND");
            @SuppressWarnings("unchecked") Map<String, Object> params = (Map<String, Object>) d.get("params");
            Map<String, Object> out = obj();
            String keys = req.p("paramKeys");
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (keys == null || Arrays.asList(keys.split(",")).contains(e.getKey())) out.put(e.getKey(), String.valueOf(e.getValue()));
            }
            return out;
        });
        h.put("setDeviceParams", (req, r) -> {
            Map<String, Object> d = store.byId("devices", req.p("deviceId"));
            if (d == null || !canSee(req, d)) throw new ApiError(4003, "DEVICE_NOT_FOUND");
            @SuppressWarnings("unchecked") Map<String, Object> params = (Map<String, Object>) d.get("params");
            Object body = req.body.isEmpty() ? null : JSON.parse(req.body);
            if (body instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) body).entrySet()) params.put(String.valueOf(e.getKey()), e.getValue());
            }
            return "success";
        });
        h.put("shareDevice", (req, r) -> {
            Map<String, Object> d = ownDevice(req);
            String account = first(req.p("account"), req.p("email"));
            if (userByAccount(account) == null) throw new ApiError(2001, "ACCOUNT_NOT_FOUND");
            List<String> with = list(d.get("sharedWith"));
            if (!with.contains(account)) with.add(account);
            d.put("sharedWith", with);
            d.put("sharedAccount", String.join(",", with));
            // the request names no term: a share runs 7 days from when it is given (given again, it runs anew)
            @SuppressWarnings("unchecked") Map<String, Object> until = (Map<String, Object>) d.computeIfAbsent("sharedUntil", k -> obj());
            until.put(account, java.time.Instant.now().plus(java.time.Duration.ofDays(7)).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
            return "success";
        });
        h.put("dashboard", (req, r) -> {
            // the devices app/me/devices lists: the caller's own and those shared with the caller
            List<Map<String, Object>> mine = store.find("devices", d -> canSee(req, d));
            // online counts NORMAL and ALERT, as the app's Online list asks for them; an alerting device is also counted as such
            int online = 0, alarm = 0;
            for (Map<String, Object> d : mine) {
                if ("NORMAL".equalsIgnoreCase(String.valueOf(d.get("state")))) online++;
                if ("ALERT".equalsIgnoreCase(String.valueOf(d.get("state")))) alarm++;
            }
            online += alarm;
            String me = String.valueOf(req.user.get("account"));
            int shared = store.find("devices", d -> list(d.get("sharedWith")).contains(me)).size();
            return obj("onlineTotal", online, "offlineTotal", mine.size() - online, "alarmTotal", alarm, "shareTotal", shared,
                    "devices", publicDevices(mine));
        });
        h.put("accessRecord", (req, r) -> {
            // the latest remark saved for this Wi-Fi client, as the JSON text the app parses ("{}" when none)
            List<Map<String, Object>> saved = store.find("deviceAccess", a -> String.valueOf(a.get("macAddress")).equals(req.p("macAddress")));
            return saved.isEmpty() ? "{}" : JSON.toJSONString(saved.get(saved.size() - 1));
        });
        h.put("regionList", (req, r) -> {
            // Without a region: one count row per region the user's devices (own and shared, as app/me/devices) are in, then the devices in none.
            Map<String, Map<String, Object>> counts = new java.util.LinkedHashMap<>();
            if (req.p("regionId") == null) {
                for (Map<String, Object> d : store.find("devices", d -> canSee(req, d) && d.get("regionId") != null)) {
                    String id = String.valueOf(d.get("regionId"));
                    Map<String, Object> region = store.byId("regions", id);
                    counts.computeIfAbsent(id, k -> obj("id", k, "name", region == null ? k : region.get("name"), "count", 0))
                            .merge("count", 1, (a, b) -> (Integer) a + (Integer) b);
                }
            }
            List<Map<String, Object>> mine = store.find("devices", d -> canSee(req, d)
                    && (req.p("regionId") == null ? d.get("regionId") == null : req.p("regionId").equals(d.get("regionId"))));
            return obj("counts", new ArrayList<>(counts.values()), "devices", Store.page(seenBy(req, mine), req.i("page", 1), req.i("size", 20), "list"));
        });

        // ---- cart, orders, addresses ----
        h.put("addCart", (req, r) -> {
            Map<String, Object> p = product(req.p("productId"));
            Map<String, Object> line = store.first("cart", c -> req.userId().equals(c.get("ownerId")) && req.p("productId").equals(c.get("productId")));
            if (line == null) {
                line = store.insert("cart", obj("ownerId", req.userId(), "customerId", req.userId(), "productId", req.p("productId"),
                        "price", first(req.p("price"), String.valueOf(p.get("price"))), "productAmount", 0, "productEntity", p));
                line.put("cartId", line.get("id"));
            }
            line.put("productAmount", num(line.get("productAmount")) + 1);
            return cartCount(req);
        });
        h.put("cartNum", (req, r) -> {
            Map<String, Object> line = store.first("cart", c -> req.userId().equals(c.get("ownerId")) && req.p("cartId").equals(c.get("cartId")));
            if (line == null) throw new ApiError(1160, "CART_ITEM_NOT_FOUND");
            int amount = num(line.get("productAmount")) + (req.path.endsWith("addNumToCart") ? 1 : -1);
            if (amount <= 0) store.remove("cart", Arrays.asList(String.valueOf(line.get("id"))));
            else line.put("productAmount", amount);
            return "success";
        });
        h.put("deleteCart", (req, r) -> {
            List<String> ids = Arrays.asList(req.p("productId").split(","));
            if (store.removeIf("cart", c -> req.userId().equals(c.get("ownerId")) && ids.contains(String.valueOf(c.get("productId")))) == 0) {
                throw new ApiError(1160, "CART_ITEM_NOT_FOUND");
            }
            return "success";
        });
        h.put("cartCount", (req, r) -> cartCount(req));
        h.put("cartList", (req, r) -> copy(Store.page(store.find("cart", Routes.mine(req)), req.i("page", 1), req.i("limit", 20), "list")));
        h.put("cartByIds", (req, r) -> {
            List<String> ids = list(req.p("cartIds"));
            return copy(store.find("cart", c -> req.userId().equals(c.get("ownerId")) && ids.contains(String.valueOf(c.get("cartId")))));
        });
        h.put("calcMoney", (req, r) -> {
            double total = 0;
            String json = req.p("jsonStr");
            if (json != null) {
                for (Object o : JSON.parseArray(json)) {
                    Map<?, ?> line = (Map<?, ?>) o;
                    Map<String, Object> p = product(String.valueOf(line.get("productId")));
                    total += price(p) * num(first(str(line.get("num")), str(line.get("productCnt")), "1"));
                }
            } else {
                for (Map<String, Object> c : store.find("cart", Routes.mine(req))) {
                    if (req.p("productIds") == null || list(req.p("productIds")).contains(String.valueOf(c.get("productId")))) {
                        total += price(product(String.valueOf(c.get("productId")))) * num(c.get("productAmount"));
                    }
                }
            }
            return String.format(Locale.US, "%.2f", total);
        });
        // Checking out the cart: "exist" when the customer has an address to send the order to, else "notExist".
        h.put("squareCart", (req, r) -> {
            for (String id : list(req.p("productIds"))) product(id);
            return store.find("addresses", Routes.mine(req)).isEmpty() ? "notExist" : "exist";
        });
        h.put("submitOrder", (req, r) -> {
            List<Map<String, Object>> details = new ArrayList<>();
            double money = 0;
            for (Object o : JSON.parseArray(first(req.p("jsonStr"), "[]"))) {
                Map<?, ?> line = (Map<?, ?>) o;
                Map<String, Object> p = product(String.valueOf(line.get("productId")));
                int count = num(first(str(line.get("productCnt")), str(line.get("num")), "1"));
                if (num(p.getOrDefault("stock", 999)) < count) throw new ApiError(1176, "LOW_STOCK");
                money += price(p) * count;
                details.add(obj("productId", p.get("productId"), "productName", p.get("productName"), "productCnt", count, "productPrice", price(p),
                        "productEntity", copy(p)));
            }
            if (details.isEmpty()) throw new ApiError(400, "EMPTY_ORDER");
            Map<String, Object> order = routes.record(req, "jsonStr");
            order.put("ownerId", req.userId());
            order.put("orderCustomerId", req.userId());
            order.put("orderSn", "SO" + System.currentTimeMillis());
            // The app's order states: 1 pending payment, 2 processing, 3 cancelled, 4 completed, 5 on hold, 6 refunded.
            order.put("orderStatus", 1);
            order.put("commentStatus", 0);
            order.put("createTime", StandInServer.now());
            order.put("orderMoney", money);
            // No coupon can be had here (the seed holds none): nothing is taken off.
            order.put("districtMoney", 0.0);
            order.put("paymentMoney", money);
            order.putIfAbsent("address", "");
            placeAddress(order);
            order.put("orderDetailEntityList", details);
            store.insert("orders", order);
            order.put("orderId", order.get("id"));
            String referrer = req.p("recomCustomerId");
            if (referrer != null && !referrer.equals(req.userId()) && store.byId("users", referrer) != null) {
                store.insert("inviteDetails", obj("recomCustomerId", referrer, "orderId", order.get("id"), "userEmail", req.user.get("email"),
                        "status", 0, "rewardMoney", Math.round(money * rate()) / 100.0, "createTime", StandInServer.now(),
                        "couponEntity", obj("code", couponCode(req.p("couponUserId")))));
            }
            if (req.p("cartIds") != null) {
                List<String> cartIds = list(req.p("cartIds"));
                store.removeIf("cart", c -> req.userId().equals(c.get("ownerId")) && cartIds.contains(String.valueOf(c.get("cartId"))));
            }
            return obj("orderInfo", copy(order));
        });
        h.put("orderList", (req, r) -> copy(Store.page(store.find("orders", Routes.mine(req)), req.i("page", 1), req.i("limit", 20), "list")));
        h.put("orderOne", (req, r) -> copy(ownOrder(req)));
        h.put("cancelOrder", (req, r) -> {
            ownOrder(req).put("orderStatus", req.i("orderStatus", 4));
            return "success";
        });
        h.put("deleteOrder", (req, r) -> {
            List<String> ids = list(req.p("orderIds"));
            if (store.removeIf("orders", o -> req.userId().equals(o.get("ownerId")) && ids.contains(String.valueOf(o.get("orderId")))) == 0) {
                throw new ApiError(1161, "ORDER_NOT_FOUND");
            }
            return "success";
        });
        // No carrier here: an order has no tracking page until one is recorded on it.
        h.put("shipInfo", (req, r) -> String.valueOf(ownOrder(req).getOrDefault("logisticsUrl", "")));
        h.put("clientToken", (req, r) -> "standin-" + UUID.randomUUID());
        h.put("createSale", (req, r) -> {
            // No payment provider here: a sale goes through only with a nonce a test marked as paid.
            Map<String, Object> order = ownOrder(req);
            if (!server.paidNonces.remove(String.valueOf(req.p("nonceFromTheClient")))) {
                throw new ApiError(1175, "PAYMENT_UNAVAILABLE");
            }
            order.put("orderStatus", 2);
            // No 45-day wait here: a paid referred order completes the referral at once.
            for (Map<String, Object> d : store.find("inviteDetails", x -> String.valueOf(order.get("orderId")).equals(x.get("orderId")))) d.put("status", 2);
            order.put("payTime", StandInServer.now());
            return obj("orderId", order.get("orderId"), "orderSn", order.get("orderSn"), "payTime", order.get("payTime"),
                    "paymentMoney", order.get("paymentMoney"));
        });
        h.put("addAddress", (req, r) -> {
            Map<String, Object> a = routes.record(req);
            a.put("ownerId", req.userId());
            a.put("customerId", req.userId());
            a.putIfAbsent("address", "");
            if ("0".equals(req.p("isDefault"))) clearDefault(req);
            store.insert("addresses", a);
            a.put("customerAddrId", a.get("id"));
            placeAddress(a);
            return String.valueOf(a.get("id"));
        });
        h.put("updateAddress", (req, r) -> {
            Map<String, Object> a = store.first("addresses", x -> req.userId().equals(x.get("ownerId")) && String.valueOf(req.p("customerAddrId")).equals(x.get("customerAddrId")));
            if (a == null) throw new ApiError(1430, "ADDRESS_NOT_FOUND");
            if ("0".equals(req.p("isDefault"))) clearDefault(req);
            a.putAll(routes.record(req));
            placeAddress(a);
            return "success";
        });
        h.put("deleteAddress", (req, r) -> {
            List<String> ids = list(req.p("customerAddrIds"));
            if (store.removeIf("addresses", a -> req.userId().equals(a.get("ownerId")) && ids.contains(String.valueOf(a.get("customerAddrId")))) == 0) {
                throw new ApiError(1430, "ADDRESS_NOT_FOUND");
            }
            return "success";
        });
        h.put("addressList", (req, r) -> copy(Store.page(store.find("addresses", Routes.mine(req)), req.i("page", 1), req.i("limit", 20), "list")));
        h.put("defaultAddress", (req, r) -> {
            List<Map<String, Object>> mine = store.find("addresses", Routes.mine(req));
            for (Map<String, Object> a : mine) if ("0".equals(String.valueOf(a.get("isDefault")))) return copy(a);
            return mine.isEmpty() ? null : copy(mine.get(mine.size() - 1));
        });

        // ---- tickets ----
        h.put("submitTicket", (req, r) -> {
            Map<String, Object> t = routes.record(req);
            t.put("ownerId", req.userId());
            t.put("creater", req.userId());
            t.putIfAbsent("createrName", req.user.get("name"));
            t.put("status", 0);
            t.put("updateTime", StandInServer.now());
            // A ticket is talked over in its creator's customer-service room (opened here when there is none yet).
            t.put("roomId", StandInServer.customerRoom(store, req.userId(), req.user.get("name")).get("id"));
            store.insert("tickets", t);
            return copy(t);
        });
        h.put("ticketPage", (req, r) -> {
            List<Map<String, Object>> found = store.find("tickets", t -> (req.p("status") == null || req.p("status").equals(String.valueOf(t.get("status"))))
                    && (req.p("creater") == null || req.p("creater").equals(t.get("creater")))
                    && (req.p("taskUserId") == null || req.p("taskUserId").equals(t.get("taskUser"))));
            return copy(Store.page(found, req.i("page", 1), req.i("size", 20), "list"));
        });
        h.put("myTickets", (req, r) -> {
            String who = first(req.p("userId"), req.userId());
            return copy(store.find("tickets", t -> who.equals(t.get("creater")) && (req.p("status") == null || req.p("status").equals(String.valueOf(t.get("status"))))));
        });
        h.put("ticketOne", (req, r) -> copy(ticket(req)));
        h.put("ticketSet", (req, r) -> {
            Map<String, Object> t = ticket(req);
            String action = req.path.substring(req.path.lastIndexOf('/') + 1);
            switch (action) {
                case "startProcessing": t.put("status", 2); t.put("taskUser", req.userId()); t.put("taskUserName", req.user.get("name")); break;
                case "handle": t.put("reply", req.p("reply")); t.put("status", 1); break;
                case "endMyWorkOrder": t.put("status", 1); break;
                case "score": t.put("score", req.i("num", 0)); break;
                case "changeTaskUser":
                    t.put("taskUser", req.p("taskUser"));
                    Map<String, Object> receiver = store.byId("users", req.p("taskUser"));
                    t.put("taskUserName", receiver == null ? null : receiver.get("name"));
                    break;
                default: break;
            }
            t.put("updateTime", StandInServer.now());
            t.put("updater", req.userId());
            return "success";
        });
        h.put("ticketNotes", (req, r) -> {
            ticket(req);
            return copy(store.find("ticketNotes", n -> req.p("id").equals(n.get("ticketId"))));
        });
        h.put("addTicketNote", (req, r) -> {
            ticket(req);
            store.insert("ticketNotes", obj("ticketId", req.p("id"), "content", req.p("content"), "creator", req.user.get("name"), "ownerId", req.userId(),
                    "optime", StandInServer.now()));
            return "success";
        });
        h.put("census", (req, r) -> {
            List<Map<String, Object>> all = store.find(r.coll, x -> true);
            int pend = 0, process = 0, finish = 0, scored = 0;
            double score = 0;
            for (Map<String, Object> t : all) {
                int status = num(t.getOrDefault("status", 0));
                // Tickets count with the app's ticket codes: 2 is in progress and 1 is finished.
                if (status == 0) pend++; else if (status == (r.coll.equals("tickets") ? 2 : 1)) process++; else finish++;
                if (t.get("score") != null) { scored++; score += num(t.get("score")); }
            }
            return obj("pendCount", pend, "processCount", process, "finishCount", finish, "serviceCount", all.size(), "sendCount", all.size(),
                    "resTime", 0, "scoreAvg", scored == 0 ? 0 : score / scored, "evaluatedCount", scored, "evaluatedCheckCount", scored);
        });

        // ---- community ----
        h.put("addPost", (req, r) -> {
            Map<String, Object> p = routes.record(req);
            p.put("ownerId", req.userId());
            p.put("userId", req.userId());
            p.put("userName", req.user.get("name"));
            p.put("userImg", req.user.get("avatar"));
            p.put("avatar", req.user.get("avatar"));
            // A device review names its product as productId; the post lists read it as deviceProductId.
            if (p.get("productId") != null) p.put("deviceProductId", p.get("productId"));
            // The post names its group and topic, as the lists and the detail show them.
            for (Map<String, Object> g : routes.seedList("groups", new Req(), r)) if (String.valueOf(g.get("id")).equals(p.get("groupsId"))) p.put("groupsName", g.get("groupName"));
            Map<String, Object> theme = store.byId("themes", p.get("themeId"));
            if (theme != null) p.put("themeName", theme.get("themeName"));
            p.put("releaseTime", StandInServer.now());
            List<String> fileIds = new ArrayList<>();
            for (Upload u : req.uploads) fileIds.add(keep(u));
            p.put("ossAddress", String.join(",", fileIds));
            // A poster's first device review (dynamicType 1, naming the device) earns the first gift of the list, kept as
            // one of the poster's gifts (giftDetails, redemptionMethod 1: earned by a review) for its claim form.
            boolean firstReview = "1".equals(p.get("dynamicType")) && p.get("deviceId") != null
                    && store.first("posts", o -> req.userId().equals(o.get("ownerId")) && "1".equals(o.get("dynamicType"))) == null;
            store.insert("posts", p);
            addPoints(req, 10, 6);
            if (!firstReview) return obj("id", p.get("id"), "postNewsId", p.get("id"));
            Map<String, Object> gift = routes.seedList("gifts", new Req(), r).get(0);
            Map<String, Object> details = store.insert("giftDetails", obj("ownerId", req.userId(), "giftId", gift.get("id"), "giftName", gift.get("giftName"),
                    "giftImg", gift.get("giftImg"), "giftType", num(gift.getOrDefault("giftType", 0)), "deviceId", p.get("deviceId"), "postNewsId", p.get("id"),
                    "name", req.user.get("name"), "email", req.user.get("email"), "phone", req.user.get("phone"), "createTime", StandInServer.now(), "orderStatus", 0,
                    "userName", req.user.get("name"), "userEmail", req.user.get("email"), "userPhone", req.user.get("phone"), "pointValue", gift.get("pointValue"),
                    "redemptionMethod", 1));
            return obj("id", p.get("id"), "postNewsId", p.get("id"), "deviceId", p.get("deviceId"), "type", 1, "giftId", gift.get("id"),
                    "giftName", gift.get("giftName"), "giftImg", gift.get("giftImg"), "giftDetailsId", details.get("id"), "stockLink", gift.get("stockLink"));
        });
        // A gift's claim form: the receiver it gives is the gift's, also under the names My gifts' detail reads, and the
        // purchase place it chose (purchaseRoute, in the order of the seeded purchasePlaces) its buyWay.
        h.put("receiveInfo", (req, r) -> {
            for (String[] k : new String[][]{{"name", "userName"}, {"email", "userEmail"}, {"phone", "userPhone"}}) {
                if (req.p(k[0]) != null) req.params.put(k[1], req.p(k[0]));
            }
            if (req.p("purchaseRoute") != null) req.params.put("buyWay", String.valueOf(((List<?>) server.seed.get("purchasePlaces")).get(req.i("purchaseRoute", 0))));
            return handlers.get("set").handle(req, r);
        });
        h.put("giftCollection", (req, r) -> {
            // The claim form of the gift a device's review earned: that gift's record.
            Map<String, Object> details = store.first("giftDetails", d -> req.userId().equals(d.get("ownerId")) && String.valueOf(d.get("deviceId")).equals(req.p("devicesId")));
            return details == null ? obj() : copy(details);
        });
        h.put("postPage", (req, r) -> {
            // status: 1 posts of the users the caller follows, 3 videos, 4 the caller's own, 5 the caller's saved ones,
            // any other all; isTop 1: the pinned posts only.
            String me = req.userId();
            int status = req.i("status", 2);
            List<Map<String, Object>> posts = store.find("posts", p -> (req.p("groupsId") == null || req.p("groupsId").equals(p.get("groupsId")))
                    && (req.p("themeId") == null || req.p("themeId").equals(p.get("themeId")))
                    && (req.p("deviceModel") == null || req.p("deviceModel").equals(p.get("deviceModel")))
                    && (req.p("isTop") == null || req.p("isTop").equals(str(p.get("isTop"))))
                    && (status != 1 || store.first("attention", a -> following(a, me, str(p.get("ownerId")))) != null)
                    && (status != 3 || "VIDEO".equals(p.get("fileType")))
                    && (status != 4 || me.equals(p.get("ownerId")))
                    && (status != 5 || store.first("favorites", f -> String.valueOf(p.get("id")).equals(f.get("postNewsId")) && me.equals(f.get("ownerId"))) != null));
            List<Map<String, Object>> newestFirst = new ArrayList<>(posts);
            java.util.Collections.reverse(newestFirst);
            return copy(Store.page(decoratePosts(req, newestFirst), req.i("page", 1), req.i("pageSize", 20), "records"));
        });
        h.put("postOne", (req, r) -> {
            Map<String, Object> p = store.byId("posts", req.p("id"));
            if (p == null) throw new ApiError(4036, "POST_NOT_FOUND");
            return decoratePosts(req, Arrays.asList(p)).get(0);
        });
        h.put("deletePost", (req, r) -> {
            if (store.removeIf("posts", p -> req.p("id").equals(p.get("id")) && req.userId().equals(p.get("ownerId"))) == 0) throw new ApiError(4036, "POST_NOT_FOUND");
            return "success";
        });
        h.put("addComment", (req, r) -> {
            if (store.byId("posts", req.p("postNewsId")) == null) throw new ApiError(4036, "POST_NOT_FOUND");
            Map<String, Object> c = routes.record(req);
            c.put("userId", req.userId());
            c.put("userName", req.user.get("name"));
            c.put("avatar", req.user.get("avatar"));
            c.put("commentDate", StandInServer.now());
            // A reply to a reply names the user it answers, as replyuserName.
            Map<String, Object> answered = store.byId("users", req.p("replyuserId"));
            if (answered != null) c.put("replyuserName", answered.get("name"));
            store.insert("comments", c);
            c.putIfAbsent("commentsId", c.get("id"));
            return "success";
        });
        h.put("commentPage", (req, r) -> {
            List<Map<String, Object>> top = store.find("comments", c -> req.p("postNewsId").equals(c.get("postNewsId")) && c.get("pid") == null && c.get("replyuserId") == null);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : top) out.add(withReplies(req, c));
            return copy(Store.page(out, req.i("page", 1), req.i("pageSize", 20), "records"));
        });
        h.put("commentOne", (req, r) -> {
            Map<String, Object> c = store.first("comments", x -> req.p("commentId").equals(x.get("commentsId")));
            if (c == null) throw new ApiError(4037, "COMMENT_NOT_FOUND");
            return copy(withReplies(req, c));
        });
        h.put("attentionPage", (req, r) -> follows(req, "userId", "passiveUserId"));
        h.put("fansPage", (req, r) -> follows(req, "passiveUserId", "userId"));
        h.put("follow", (req, r) -> {
            String other = req.p("passiveUserId");
            if (store.byId("users", other) == null) throw new ApiError(2021, "USER_NOT_FOUND");
            if (store.removeIf("attention", a -> following(a, req.userId(), other)) == 0) {
                store.insert("attention", obj("ownerId", req.userId(), "userId", req.userId(), "passiveUserId", other));
            }
            return attentionState(req, other);
        });
        // A like toggles, and the answer is the new like count of what was liked (post, comment or reply).
        h.put("thumbUp", (req, r) -> {
            handlers.get("toggle").handle(req, r);
            return likes(req.p("postNewsId"), req.p("commentId"), req.p("commentReplyId")).size();
        });
        // A user's home page: the profile, counts and posts (newest first).
        h.put("profile", (req, r) -> {
            Map<String, Object> he = store.byId("users", first(req.p("heUserId"), req.userId()));
            if (he == null) throw new ApiError(2021, "USER_NOT_FOUND");
            String id = String.valueOf(he.get("id"));
            List<Map<String, Object>> posts = new ArrayList<>(store.find("posts", p -> id.equals(p.get("ownerId"))));
            java.util.Collections.reverse(posts);
            int likes = 0;
            for (Map<String, Object> p : posts) likes += likes(String.valueOf(p.get("id")), null, null).size();
            Object page = Store.page(decoratePosts(req, posts), req.i("page", 1), req.i("pageSize", 20), "records").get("records");
            return obj("userId", id, "userName", he.get("name"), "avatar", he.get("avatar"), "sex", he.get("sex"),
                    "isAttention", attentionState(req, id), "thumbUpCount", likes,
                    "myAttention", store.find("attention", a -> following(a, id, null)).size(),
                    "myFans", store.find("attention", a -> id.equals(a.get("passiveUserId"))).size(),
                    "myGroup", store.find("myGroups", g -> id.equals(g.get("ownerId"))).size(), "postNewsAppBOS", copy(page));
        });
        // Groups (seed) with the caller's membership; with heUserId, only the groups that user joined.
        h.put("groups", (req, r) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : routes.seedList("groups", new Req(), r)) {
                if (req.p("heUserId") == null || membership(req.p("heUserId"), g.get("id")) != null) out.add(group(req, g));
            }
            return out;
        });
        h.put("groupHome", (req, r) -> {
            Map<String, Object> g = group(req, seedGroup(req.p("groupId"), r));
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> m : store.find("myGroups", m -> String.valueOf(g.get("id")).equals(m.get("groupId")))) {
                Map<String, Object> u = store.byId("users", m.get("ownerId"));
                if (u != null) members.add(obj("userId", u.get("id"), "userAvatar", u.get("avatar")));
            }
            g.put("userVoList", members);
            g.put("chatCount", members.size());
            g.put("themeVoList", new ArrayList<>());
            for (Map<String, Object> t : store.find("themes", t -> groupTheme(String.valueOf(g.get("id")), t))) {
                ((List<Object>) g.get("themeVoList")).add(obj("themeId", t.get("id"), "themeName", t.get("themeName")));
            }
            return g;
        });
        // A topic's home: the topic, with the number of its stored posts as memberNum.
        h.put("themeDetails", (req, r) -> {
            Map<String, Object> t = copy(store.byId("themes", req.p("themeId")));
            if (t == null) throw new ApiError(404, "NOT_FOUND");
            t.put("memberNum", store.find("posts", p -> req.p("themeId").equals(p.get("themeId"))).size());
            return t;
        });
        // Topics by name; with a group, only the group's topics.
        h.put("themes", (req, r) -> routes.shape(req, r.shape, store.find("themes", t -> groupTheme(req.p("groupId"), t)
                && (req.p("themeName") == null || req.p("themeName").isEmpty() || req.p("themeName").equals(t.get("themeName"))))));
        h.put("groupMembers", (req, r) -> {
            seedGroup(req.p("groupId"), r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : store.find("myGroups", m -> req.p("groupId").equals(m.get("groupId")))) {
                Map<String, Object> u = store.byId("users", m.get("ownerId"));
                if (u != null) out.add(obj("userId", u.get("id"), "userName", u.get("name"), "avatar", u.get("avatar"), "sex", u.get("sex"),
                        "memberType", 3, "isAttention", attentionState(req, u.get("id"))));
            }
            return out;
        });
        // The groups of a device model (seed "deviceModels"); here isGroupChat is the caller's membership: 0 joined, 1 not.
        h.put("modelGroups", (req, r) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : routes.seedList("groups", new Req(), r)) {
                if (!list(g.get("deviceModels")).contains(req.p("deviceModel"))) continue;
                Map<String, Object> shown = group(req, g);
                out.add(obj("groupId", g.get("id"), "groupName", g.get("groupName"), "groupBackground", g.get("groupBackground"),
                        "groupAvatar", g.get("groupAvatar"), "groupIntroduction", g.get("groupIntroduction"),
                        "count", shown.get("menberNum"), "isGroupChat", shown.get("myGroup")));
            }
            return out;
        });
        // A product by model (or by id) with its videos (seed "videos" naming it in productsId), the groups of the model,
        // the posts about it (newest first) and the documents this server holds for it: the model's spec sheet, the
        // user manual and the install guide (the product's own qig when its record names one).
        h.put("productByModel", (req, r) -> {
            Map<String, Object> product = (Map<String, Object>) handlers.get("productOne").handle(req, r);
            List<Map<String, Object>> videos = new ArrayList<>();
            for (Map<String, Object> v : routes.seedList("videos", new Req(), r)) {
                if (list(v.get("productsId")).contains(String.valueOf(product.get("productId")))) videos.add(video(req, v));
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> g : routes.seedList("groups", new Req(), r)) {
                if (list(g.get("deviceModels")).contains(String.valueOf(product.get("model")))) groups.add(group(req, g));
            }
            product.put("ossFileDtoList", videos);
            product.put("groupTableVoList", groups);
            product.put("id", product.get("productId"));
            List<Map<String, Object>> posts = new ArrayList<>(store.find("posts", p -> String.valueOf(product.get("productId")).equals(str(p.get("deviceProductId")))));
            java.util.Collections.reverse(posts);
            product.put("postNewsCopyBOList", decoratePosts(req, posts));
            String sheet = product.get("model") + "-spec.pdf";
            product.put("dataSheet", server.files.containsKey(sheet) ? server.baseUrl() + "files/download/" + sheet : "");
            product.put("userManual", ((Map<?, ?>) server.seed.get("manuals")).get("user"));
            product.putIfAbsent("qig", ((Map<?, ?>) server.seed.get("manuals")).get("install")); // "" in a record: no install PDF
            return product;
        });
        // The support video list: seed videos as seedPage pages them, each with its likes.
        h.put("videoPage", (req, r) -> {
            List<Map<String, Object>> videos = new ArrayList<>();
            for (Map<String, Object> v : routes.seedList("videos", req, r)) videos.add(video(req, v));
            return Store.page(videos, req.i("page", 1), req.i("size", req.i("limit", req.i("pageSize", 20))), "list");
        });
        // A video like toggles; the answer is the video's new like count.
        h.put("videoThumb", (req, r) -> {
            if (routes.seedList("videos", new Req(), r).stream().noneMatch(v -> String.valueOf(v.get("id")).equals(req.p("id")))) throw new ApiError(4052, "VIDEO_NOT_FOUND");
            if (store.removeIf("videoThumbs", t -> req.userId().equals(t.get("ownerId")) && req.p("id").equals(t.get("videoId"))) == 0) {
                store.insert("videoThumbs", obj("ownerId", req.userId(), "videoId", req.p("id")));
            }
            return String.valueOf(store.find("videoThumbs", t -> req.p("id").equals(t.get("videoId"))).size());
        });
        // Joining and leaving are the same call; pinning flips the caller's isTop of a joined group.
        h.put("joinGroup", (req, r) -> {
            seedGroup(req.p("groupId"), r);
            if (store.removeIf("myGroups", m -> m == membership(req.userId(), req.p("groupId"))) > 0) return "0";
            store.insert("myGroups", obj("ownerId", req.userId(), "groupId", req.p("groupId"), "isTop", 0));
            return "1";
        });
        h.put("groupTop", (req, r) -> {
            Map<String, Object> m = membership(req.userId(), req.p("groupId"));
            if (m == null) throw new ApiError(4040, "NOT_A_MEMBER");
            m.put("isTop", num(m.get("isTop")) == 1 ? 0 : 1);
            return "success";
        });
        // Interactions with the caller: follows of them (status 3), likes of their posts (2), comments on their posts (4).
        h.put("interactions", (req, r) -> {
            String me = req.userId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : store.find("attention", a -> me.equals(a.get("passiveUserId")))) {
                out.add(interaction(3, first(str(a.get("userId")), str(a.get("ownerId"))), null, null, stamp(str(a.get("createTime")))));
            }
            for (Map<String, Object> p : store.find("posts", p -> me.equals(p.get("ownerId")))) {
                String post = String.valueOf(p.get("id"));
                for (Map<String, Object> t : likes(post, null, null)) {
                    if (!me.equals(t.get("ownerId"))) out.add(interaction(2, str(t.get("ownerId")), post, null, stamp(str(t.get("createTime")))));
                }
                for (Map<String, Object> c : store.find("comments", c -> post.equals(c.get("postNewsId")) && !me.equals(c.get("userId")))) {
                    out.add(interaction(4, str(c.get("userId")), post, c.get("commentsId"), stamp(str(c.get("commentDate")))));
                }
            }
            return copy(Store.page(out, req.i("page", 1), req.i("pageSize", 20), "records"));
        });
        // Leaderboard: the authors (of the group's posts, when a group is given) by the likes their posts got;
        // status 1 (weekly) counts the posts of the last 7 days, 2 (monthly) of the last 30, any other all of them.
        h.put("leaderboard", (req, r) -> {
            Map<String, Integer> byUser = new java.util.LinkedHashMap<>();
            int days = req.i("status", 3) == 1 ? 7 : req.i("status", 3) == 2 ? 30 : 0;
            long since = System.currentTimeMillis() - days * 86400000L;
            for (Map<String, Object> p : store.find("posts", p -> (req.p("groupId") == null || req.p("groupId").equals(p.get("groupsId")))
                    && (days == 0 || stamp(str(p.get("releaseTime"))) >= since))) {
                byUser.merge(String.valueOf(p.get("ownerId")), likes(String.valueOf(p.get("id")), null, null).size(), Integer::sum);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : byUser.entrySet()) {
                Map<String, Object> u = store.byId("users", e.getKey());
                if (u == null) continue;
                out.add(obj("userId", u.get("id"), "userName", u.get("name"), "avatar", u.get("avatar"), "sex", u.get("sex"),
                        "countInfo", e.getValue(), "isAttention", attentionState(req, e.getKey())));
            }
            out.sort((a, b) -> Integer.compare(num(b.get("countInfo")), num(a.get("countInfo"))));
            return copy(out);
        });

        // ---- the CRM's tagged customers, once each: the customer's user record with all his tags (userTagList) and his
        // device order (customers without one are not followed up) ----
        h.put("crmTags", (req, r) -> {
            List<String> tagIds = req.p("tagIds") == null || req.p("tagIds").isEmpty() ? null : Arrays.asList(req.p("tagIds").split(","));
            List<Map<String, Object>> out = new ArrayList<>();
            Set<String> listed = new HashSet<>();
            for (Map<String, Object> t : store.find("userTags", t -> tagIds == null || tagIds.contains(String.valueOf(t.get("tagId"))))) {
                String userId = String.valueOf(t.get("userId"));
                Map<String, Object> order = store.first("deviceOrders", o -> userId.equals(String.valueOf(o.get("registerId"))));
                Map<String, Object> user = store.byId("users", userId);
                if (order == null || user == null || !listed.add(userId)) continue;
                Map<String, Object> item = copy(t);
                item.put("deviceOrder", copy(order));
                item.put("userInfo", publicUser(user));
                ((Map<String, Object>) item.get("userInfo")).put("userTagList", copy(store.find("userTags", u -> userId.equals(String.valueOf(u.get("userId"))))));
                out.add(item);
            }
            return routes.shape(req, "page:list", out);
        });
        // ---- a customer's device order, as the JSON text the customer card reads; none gives null ----
        h.put("orderByRegister", (req, r) -> {
            Map<String, Object> order = store.first("deviceOrders", d -> String.valueOf(req.p("registerId")).equals(String.valueOf(d.get("registerId"))));
            return order == null ? null : JSON.toJSONString(order);
        });
        // ---- a device order's detail: the order with the devices its customer registered and the customer's chat room ----
        h.put("orderDetail", (req, r) -> {
            Map<String, Object> order = store.byId("deviceOrders", req.p("deviceOrderId"));
            if (order == null) throw new ApiError(404, "NOT_FOUND");
            Map<String, Object> out = copy(order);
            Map<String, Object> room = StandInServer.ownRoom(store, order.get("registerId"));
            ((Map<String, Object>) out.get("userInfo")).put("imRoomInfo", copy(room));
            out.put("deviceList", publicDevices(store.find("devices", d -> String.valueOf(order.get("registerId")).equals(String.valueOf(d.get("ownerId"))))));
            return out;
        });
        // ---- the number of chat messages a customer sent, as the JSON text the order detail reads ----
        h.put("chatCount", (req, r) -> JSON.toJSONString(obj("sendCount",
                store.find("messages", m -> String.valueOf(req.p("fromAccount")).equals(String.valueOf(m.get("fromAccount")))).size())));
        // ---- follow-up records of a device order, each with its agent's name and time; a transfer (jsonStr, one
        // record per order) also hands each order to the agent picked (taskUser) ----
        h.put("followUp", (req, r) -> followUp(req, routes.record(req)).get("id"));
        h.put("transferOrders", (req, r) -> {
            for (Object item : JSON.parseArray(String.valueOf(req.p("jsonStr")))) {
                Map<String, Object> f = obj();
                f.putAll(JSON.parseObject(JSON.toJSONString(item)));
                Map<?, ?> to = (Map<?, ?>) f.remove("deviceOrder");
                Map<String, Object> agent = store.byId("users", to.get("taskUser"));
                if (agent == null) throw new ApiError(404, "NOT_FOUND");
                f.put("deviceOrderId", to.get("deviceOrderId"));
                followUp(req, f);
                store.byId("deviceOrders", to.get("deviceOrderId")).putAll(obj("taskUser", agent.get("id"), "taskUserName", agent.get("name")));
            }
            return "success";
        });
        // ---- customer tasks: a task set in a room is for the room's customer, due to the agent picked (taskUser),
        // open (status 0) until completed (status 1) ----
        h.put("addUserTask", (req, r) -> {
            Map<String, Object> room = store.byId("rooms", req.p("roomId"));
            if (room == null) throw new ApiError(404, "NOT_FOUND");
            Map<String, Object> task = routes.record(req);
            task.putAll(obj("userId", room.get("userId"), "userInfo", copy(room.get("userInfo")), "imRoomInfo", copy(room),
                    "creator", req.p("csName"), "createBy", req.userId(), "status", 0, "ownerId", req.userId()));
            return store.insert("userTasks", task).get("id");
        });
        h.put("completeUserTask", (req, r) -> {
            Map<String, Object> task = store.byId("userTasks", req.p("id"));
            if (task == null) throw new ApiError(404, "NOT_FOUND");
            task.put("status", 1);
            return "success";
        });
        // ---- an agent's conversations: each names its owner (userId) and the other party (oid, oname, orole) ----
        h.put("addChatUser", (req, r) -> {
            Map<String, Object> other = store.byId("users", req.p("oid"));
            if (other == null) throw new ApiError(404, "NOT_FOUND");
            if (store.first("chatUsers", g -> req.userId().equals(g.get("ownerId")) && req.p("oid").equals(g.get("oid"))) == null) {
                store.insert("chatUsers", obj("ownerId", req.userId(), "userId", req.userId(), "oid", req.p("oid"),
                        "oname", other.get("name"), "orole", other.get("role")));
            }
            return "success";
        });
        // ---- service-home rooms: each room comes with the signed-in agent's place in it (imRoomUserShip),
        // offered (acceptStatus 0) on first sight; accepting or joining makes it 1, leaving removes it ----
        h.put("roomPage", (req, r) -> {
            boolean mine = r.template.endsWith("queryMainCsPage");
            List<Map<String, Object>> out = new ArrayList<>();
            // The filter screen's choices (chatStatus, modelId, sourceType, ...) select rooms that have those values.
            List<String> paging = Arrays.asList("page", "size", "acceptStatus", "searchName");
            for (Map<String, Object> room : store.find("rooms", rr -> req.params.entrySet().stream().allMatch(e -> paging.contains(e.getKey())
                    || e.getValue().isEmpty() || !rr.containsKey(e.getKey()) || e.getValue().equals(String.valueOf(rr.get(e.getKey())))))) {
                Map<String, Object> item = copy(room);
                item.put("imRoomUserShip", copy(ship(store, room.get("id"), req.userId(), true)));
                int accept = num(((Map<?, ?>) item.get("imRoomUserShip")).get("acceptStatus"));
                if (mine ? accept == 1 : req.p("acceptStatus") == null || req.i("acceptStatus", 0) == accept) out.add(item);
            }
            return routes.shape(req, "page:list", out);
        });
        h.put("roomCheck", (req, r) -> {
            // a customer with no room yet: success with no data; else the calling user's place in the room
            Map<String, Object> room = store.byId("rooms", req.p("roomId"));
            if (room == null) return null;
            Map<String, Object> ship = ship(store, room.get("id"), req.userId(), false);
            return obj("imRoomUserShipId", ship == null ? null : ship.get("id"), "acceptStatus", ship == null ? null : ship.get("acceptStatus"),
                    "chatStatus", room.get("chatStatus"), "existStatus", ship != null && num(ship.get("acceptStatus")) == 1 ? 0 : 1);
        });
        // An agent starts a chat: the closed room given (roomId) or the customer's own room (userId; opened when there is none)
        // is opened (chatStatus 1) with the agent in it, answered as the JSON text the chat screen reads.
        h.put("startChat", (req, r) -> {
            Map<String, Object> customer = store.byId("users", req.p("userId"));
            Map<String, Object> room = req.p("roomId") != null ? store.byId("rooms", req.p("roomId"))
                    : customer == null ? null : StandInServer.customerRoom(store, req.p("userId"), customer.get("name"));
            if (room == null) throw new ApiError(404, "NOT_FOUND");
            room.put("chatStatus", 1);
            room.putIfAbsent("masterId", req.userId());
            Map<String, Object> ship = ship(store, room.get("id"), req.userId(), true);
            ship.put("acceptStatus", 1);
            return JSON.toJSONString(obj("roomId", room.get("id"), "masterId", room.get("masterId"), "imRoomUserShipId", ship.get("id")));
        });
        h.put("roomAccept", (req, r) -> {
            Map<String, Object> ship = req.p("imRoomUserShipId") != null ? store.byId("roomMembers", req.p("imRoomUserShipId"))
                    : ship(store, req.p("roomId"), req.userId(), store.byId("rooms", req.p("roomId")) != null);
            if (ship == null) throw new ApiError(404, "NOT_FOUND");
            ship.put("acceptStatus", 1);
            Map<String, Object> room = store.byId("rooms", ship.get("roomId"));
            if (room != null) {
                room.put("chatStatus", 1);
                room.putIfAbsent("masterId", req.userId());
            }
            return "success";
        });
        // Leaving ends the member's place; a master who leaves is no longer the room's master, so the next agent to accept or start it is.
        h.put("roomLeave", (req, r) -> {
            Map<String, Object> ship = store.byId("roomMembers", req.p("imRoomUserShipId"));
            if (ship == null) throw new ApiError(404, "NOT_FOUND");
            store.remove("roomMembers", Arrays.asList(String.valueOf(ship.get("id"))));
            Map<String, Object> room = store.byId("rooms", ship.get("roomId"));
            if (room != null && String.valueOf(ship.get("memId")).equals(String.valueOf(room.get("masterId")))) room.remove("masterId");
            return "success";
        });
        // Transfer (opType 301) or invite (302): the picked agent gets a place in the sender's room to accept; a transfer ends the sender's place.
        h.put("roomForward", (req, r) -> {
            Map<String, Object> from = store.byId("roomMembers", req.p("imRoomUserShipIds"));
            if (from == null || store.byId("users", req.p("taskUser")) == null) throw new ApiError(404, "NOT_FOUND");
            ship(store, from.get("roomId"), req.p("taskUser"), true).put("opType", req.i("opType", 0));
            if (req.i("opType", 0) == 301) store.remove("roomMembers", Arrays.asList(String.valueOf(from.get("id"))));
            return "success";
        });

        // ---- customer tags: the tags an agent chose for a room's customer replace the customer's tags ----
        h.put("setUserTags", (req, r) -> {
            Map<String, Object> room = store.byId("rooms", req.p("roomId"));
            if (room == null) throw new ApiError(404, "NOT_FOUND");
            Object userId = room.get("userId");
            store.removeIf("userTags", t -> String.valueOf(userId).equals(String.valueOf(t.get("userId"))));
            for (Object chosen : JSON.parseArray(String.valueOf(req.p("jsonStr")))) {
                String tagId = ((Map<?, ?>) chosen).get("tagId") + "";
                Map<String, Object> tag = null;
                for (Map<String, Object> t : routes.seedList("tags", req, r)) if (tagId.equals(String.valueOf(t.get("id")))) tag = t;
                store.insert("userTags", obj("userId", userId, "tagId", tagId, "tag", copy(tag), "roomId", room.get("id"),
                        "imRoomInfo", copy(room), "userInfo", copy(room.get("userInfo")), "createBy", req.p("csName"), "ownerId", req.userId()));
            }
            return "success";
        });

        // ---- chat history (messages come from ChatRelay) ----
        h.put("chatHistory", (req, r) -> {
            String me = req.userId(), other = String.valueOf(req.p("uid"));
            return history(req, m -> (me.equals(m.get("fromAccount")) && other.equals(m.get("toAccount")))
                    || (other.equals(m.get("fromAccount")) && me.equals(m.get("toAccount"))) || other.equals(m.get("convrId")));
        });
        h.put("groupHistory", (req, r) -> {
            // a conversation named by a user (an Inbox row) also holds what that user sent the caller
            // and a ticket chat (ticketId) both sides' messages on the ticket, which carry it as carrierId;
            // a regular user's own support chat (entryType 0, no room) is the caller's own support room
            Map<String, Object> own = req.p("roomId") == null && "0".equals(req.p("entryType")) && !"CUSTOMER_SUPPORT".equals(req.user.get("role"))
                    ? StandInServer.ownRoom(store, req.userId()) : null;
            String room = String.valueOf(own != null ? own.get("id") : req.p("roomId")), ticket = String.valueOf(req.p("ticketId"));
            return history(req, m -> room.equals(m.get("toAccount")) || room.equals(m.get("carrierId")) || room.equals(m.get("convrId"))
                    || (room.equals(m.get("fromAccount")) && req.userId().equals(m.get("toAccount"))) || ticket.equals(m.get("carrierId")));
        });

        // ---- uploads ----
        h.put("upload", (req, r) -> {
            if (req.uploads.isEmpty()) throw new ApiError(5003, "NO_FILE");
            return fileBean(req.uploads.get(0));
        });
        h.put("uploads", (req, r) -> {
            List<Object> out = new ArrayList<>();
            for (Upload u : req.uploads) out.add(fileBean(u));
            return out;
        });
        h.put("uploadId", (req, r) -> {
            if (req.uploads.isEmpty()) throw new ApiError(5003, "NO_FILE");
            return keep(req.uploads.get(0));
        });
        h.put("uploadIds", (req, r) -> {
            List<Object> out = new ArrayList<>();
            for (Upload u : req.uploads) out.add(keep(u));
            return out;
        });
        h.put("validAndAddr", (req, r) -> {
            product(req.p("productId"));
            return store.find("addresses", Routes.mine(req)).isEmpty() ? "notExist" : "exist";
        });
        h.put("hotProducts", (req, r) -> {
            // A search matches any part of the product name, in any case.
            String words = first(req.p("productName"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> p : routes.seedList("products", new Req(), r)) {
                if (words == null || String.valueOf(p.get("productName")).toLowerCase(Locale.ROOT).contains(words.toLowerCase(Locale.ROOT))) found.add(p);
            }
            return copy(Store.page(found, req.i("page", 1), req.i("limit", 20), "list"));
        });
        h.put("categoryProducts", (req, r) -> {
            List<Map<String, Object>> found = routes.seedList("products", req, r);
            String name = null;
            for (Map<String, Object> c : routes.seedList("categories", new Req(), null)) {
                if (String.valueOf(c.get("categoryId")).equals(req.p("categoryId"))) name = String.valueOf(c.get("categoryName"));
            }
            return obj("categoryId", req.p("categoryId"), "categoryName", name, "productEntityList", copy(found));
        });
        h.put("addReview", (req, r) -> {
            // An order's review is left once, after it is completed; the order then shows as reviewed.
            Map<String, Object> order = req.p("orderId") == null ? null : ownOrder(req);
            if (order != null && (num(order.get("orderStatus")) != 4 || num(order.get("commentStatus")) != 0)) throw new ApiError(1178, "ORDER_NOT_REVIEWABLE");
            Map<String, Object> c = routes.record(req);
            c.put("ownerId", req.userId());
            c.put("createTime", StandInServer.now());
            store.insert("productComments", c);
            if (order != null) order.put("commentStatus", 1);
            return String.valueOf(c.get("id"));
        });
        h.put("reviews", (req, r) -> {
            List<Map<String, Object>> found = store.find("productComments", c -> list(c.get("productIds")).contains(req.p("productId")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : found) {
                Map<String, Object> item = copy(c);
                item.put("commentId", c.get("id"));
                item.put("productId", req.p("productId"));
                item.put("star", num(c.get("star")));
                item.put("nickStatus", num(c.get("nickStatus")));
                Map<String, Object> author = store.byId("users", c.get("ownerId"));
                item.put("nickName", author == null ? "" : author.get("name"));
                item.put("click", thumbs(c.get("id")).size());
                item.put("status", thumbs(c.get("id")).stream().anyMatch(t -> req.userId().equals(t.get("ownerId"))) ? 1 : 0);
                out.add(item);
            }
            Object avgStar = routes.rated(obj("productId", req.p("productId"))).get("avgStar");
            String avg = avgStar == null ? "" : String.format(Locale.US, "%.1f", avgStar);
            return obj("commentEntity", obj("productId", req.p("productId"), "count", String.valueOf(found.size()), "avgStar", avg, "avgGrade", avg),
                    "page", Store.page(out, req.i("page", 1), req.i("limit", 20), "list"));
        });
        h.put("thumbs", (req, r) -> {
            if (store.byId("productComments", req.p("commentId")) == null) throw new ApiError(404, "NOT_FOUND");
            store.removeIf("productThumbs", t -> req.userId().equals(t.get("ownerId")) && req.p("commentId").equals(t.get("commentId")));
            if ("1".equals(req.p("status"))) store.insert("productThumbs", obj("ownerId", req.userId(), "commentId", req.p("commentId")));
            return JSON.toJSONString(obj("click", thumbs(req.p("commentId")).size()));
        });
        h.put("matching", (req, r) -> {
            // Products for the place described: a building (kind 0) by its area and rooms, a vehicle (kind 1) by its type.
            String kind = "1".equals(req.p("kind")) ? "1" : "0";
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : routes.seedList("matchingProducts", new Req(), r)) {
                if (!kind.equals(p.get("kind"))) continue;
                if (kind.equals("1") ? list(p.get("vehicleTypes")).contains(req.p("vehicleType"))
                        : num(req.p("acreage")) <= num(p.get("maxAcreage")) && num(req.p("room")) <= num(p.get("maxRooms"))) out.add(p);
            }
            return copy(out);
        });
        h.put("productOne", (req, r) -> {
            String key = first(req.p("productId"), req.p("id"), req.p("model"));
            for (Map<String, Object> p : routes.seedList("products", new Req(), r)) {
                if (key != null && (key.equals(String.valueOf(p.get("productId"))) || key.equals(String.valueOf(p.get("model"))))) return copy(p);
            }
            throw new ApiError(1157, "PRODUCT_NOT_FOUND");
        });
    }

    // ---- helpers ----

    /** The agent's membership of a room, made (offered) when asked for and missing. */
    private static Map<String, Object> ship(Store store, Object roomId, String memId, boolean make) {
        Map<String, Object> ship = store.first("roomMembers", m -> String.valueOf(roomId).equals(String.valueOf(m.get("roomId")))
                && String.valueOf(memId).equals(String.valueOf(m.get("memId"))));
        Map<String, Object> member = store.byId("users", memId);
        if (ship == null && make) ship = store.insert("roomMembers", obj("roomId", roomId, "memId", memId, "acceptStatus", 0, "unread", 0,
                "userInfo", member == null ? null : publicUser(member)));
        return ship;
    }

    /** The code of the coupon the order used (couponUserId of a coupon checkCode serves), "" when it used none. */
    private String couponCode(String couponUserId) {
        for (Map<String, Object> c : routes.seedList("coupons", new Req(), null)) {
            Map<?, ?> user = (Map<?, ?>) c.get("couponUserEntity");
            if (user != null && String.valueOf(user.get("couponUserId")).equals(couponUserId)) return String.valueOf(((Map<?, ?>) user.get("couponEntity")).get("code"));
        }
        return "";
    }

    private static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty() && !"null".equals(v)) return v;
        return null;
    }

    private static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? 0 : (int) Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The price the app shows and sends (productPrice) for a product: its normal price. */
    private static double price(Map<String, Object> p) {
        Object v = p.get("nomalPrice") != null ? p.get("nomalPrice") : p.get("price");
        return v == null ? 0 : Double.parseDouble(String.valueOf(v));
    }

    /** A comma list (or a JSON array) as a list of strings. */
    static List<String> list(Object value) {
        List<String> out = new ArrayList<>();
        if (value instanceof List) {
            for (Object o : (List<?>) value) out.add(String.valueOf(o));
        } else if (value != null) {
            String text = String.valueOf(value).trim();
            if (text.startsWith("[")) {
                for (Object o : JSON.parseArray(text)) out.add(String.valueOf(o));
            } else {
                for (String s : text.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
            }
        }
        return out;
    }

    private Map<String, Object> userByAccount(String account) {
        if (account == null) return null;
        return store.first("users", u -> account.equalsIgnoreCase(String.valueOf(u.get("account")))
                || account.equalsIgnoreCase(String.valueOf(u.get("email"))) || account.equals(String.valueOf(u.get("phone"))));
    }

    private List<Map<String, Object>> subUsers(Req req, String regionId) {
        String search = req.p("search");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : store.find("users", x -> req.userId().equals(x.get("creatorId"))
                && (regionId == null || regionId.equals(x.get("regionId")))
                && (search == null || JSON.toJSONString(x).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))))) {
            Map<String, Object> shown = publicUser(u);
            shown.remove("noticeSetting");
            Map<String, Object> region = store.byId("regions", u.get("regionId"));
            if (region != null) shown.put("regionName", region.get("name"));
            out.add(shown);
        }
        return out;
    }

    private Map<String, Object> subUser(Req req, String id) {
        Map<String, Object> user = store.byId("users", id);
        if (user == null || !req.userId().equals(user.get("creatorId"))) throw new ApiError(2021, "USER_NOT_FOUND");
        return user;
    }

    private void checkCode(String account, String code) {
        Map<String, Object> sent = account == null ? null : store.first("codes", c -> account.equalsIgnoreCase(String.valueOf(c.get("account"))));
        if (sent == null || code == null || !code.equals(sent.get("code"))) throw new ApiError(2005, "WRONG_CODE");
    }

    private Map<String, Object> session(Map<String, Object> user) {
        String token = "Bearer " + UUID.randomUUID();
        // One session per account: a new login ends the older ones, which then get 401 "SSO".
        for (Map<String, Object> old : store.find("sessions", x -> user.get("id").equals(x.get("userId")))) old.put("replaced", true);
        store.insert("sessions", obj("token", token, "userId", user.get("id")));
        user.put("lastLoginOn", StandInServer.now());
        store.insert("userLogs", obj("ownerId", user.get("id"), "kind", "LOGIN", "result", "SUCCESS", "client", "ANDROID",
                "ip", "127.0.0.1", "email", user.get("email"), "logOn", StandInServer.now()));
        Map<String, Object> out = publicUser(user);
        out.put("token", token);
        return out;
    }

    private Map<String, Object> followUp(Req req, Map<String, Object> record) {
        Map<String, Object> order = store.byId("deviceOrders", record.get("deviceOrderId"));
        if (order == null) throw new ApiError(404, "NOT_FOUND");
        record.putAll(obj("name", req.user.get("name"), "createTime", StandInServer.now(), "ownerId", req.userId()));
        order.put("lastUpdateTime", record.get("createTime"));
        return store.insert("followUps", record);
    }

    private static Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> out = copy(user);
        out.remove("password");
        out.remove("cashAdvancePwd");
        return out;
    }

    private void addPoints(Req req, int points, int reason) {
        req.user.put("integralNum", num(req.user.get("integralNum")) + points);
        store.insert("pointRecords", obj("ownerId", req.userId(), "integralNum", points, "integralWith", "+", "remarks", reason, "createTime", StandInServer.now()));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> model(String model) {
        for (Map<String, Object> m : routes.seedList("deviceModels", new Req(), null)) {
            if (String.valueOf(m.get("model")).equals(model)) return m;
        }
        throw new ApiError(4006, "MODEL_NOT_SUPPORTED");
    }

    private Map<String, Object> modelForSerial(String serial) {
        if (serial != null) {
            for (Map<String, Object> m : routes.seedList("deviceModels", new Req(), null)) {
                if (serial.toUpperCase(Locale.ROOT).startsWith(String.valueOf(m.get("serialPrefix")))) return m;
            }
        }
        throw new ApiError(4013, "SERIAL_NUMBER_ERROR");
    }

    private Map<String, Object> deviceBySerial(String serial) {
        return serial == null ? null : store.first("devices", d -> serial.equalsIgnoreCase(String.valueOf(d.get("serialNumber"))));
    }

    /** Whether the user has checked in today (a signIns record for today's date). */
    private boolean signedInToday(String userId) {
        String today = StandInServer.now().substring(0, 10);
        return store.first("signIns", s -> userId.equals(s.get("ownerId")) && today.equals(s.get("day"))) != null;
    }

    private boolean canSee(Req req, Map<String, Object> d) {
        return req.userId().equals(d.get("ownerId")) || list(d.get("sharedWith")).contains(String.valueOf(req.user.get("account")));
    }

    private Map<String, Object> ownDevice(Req req) {
        Map<String, Object> d = store.byId("devices", req.p("deviceId"));
        if (d == null || !req.userId().equals(d.get("ownerId"))) throw new ApiError(4003, "DEVICE_NOT_FOUND");
        return d;
    }

    private static Map<String, Object> publicDevice(Map<String, Object> d) {
        Map<String, Object> out = copy(d);
        out.remove("params");
        out.remove("sharedWith");
        out.remove("sharedUntil");
        out.put("userId", d.get("ownerId"));
        return out;
    }

    /** A sign-up or login that comes from a third-party sign-in (the not-linked screen) binds that account to the user. */
    private void bindThirdParty(Req req, Map<String, Object> user) {
        if (req.p("kind") != null && req.p("extUserId") != null) {
            store.insert("bindings", obj("userId", user.get("id"), "kind", req.p("kind"), "extKind", req.p("kind"),
                    "extUserId", req.p("extUserId"), "name", req.p("nickname"), "avatarUrl", req.p("avatarUrl")));
        }
    }

    /** The devices as the caller sees them: one shared with the caller is marked by when its share ends (expiredOn). */
    private List<Map<String, Object>> seenBy(Req req, List<Map<String, Object>> devices) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : devices) {
            Map<String, Object> row = publicDevice(d);
            if (!req.userId().equals(d.get("ownerId"))) row.put("expiredOn", ((Map<?, ?>) d.get("sharedUntil")).get(String.valueOf(req.user.get("account"))));
            out.add(row);
        }
        return out;
    }

    private static List<Map<String, Object>> publicDevices(List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : list) out.add(publicDevice(d));
        return out;
    }

    private Map<String, Object> product(String productId) {
        for (Map<String, Object> p : routes.seedList("products", new Req(), null)) {
            if (String.valueOf(p.get("productId")).equals(productId)) return p;
        }
        throw new ApiError(1157, "PRODUCT_NOT_FOUND");
    }

    private List<Map<String, Object>> thumbs(Object commentId) {
        return store.find("productThumbs", t -> String.valueOf(commentId).equals(t.get("commentId")));
    }

    private static double dbl(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double cents(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** A stored ISO time ("2026-12-16T13:55:21.661Z") as "2026-12-16 13:55:21", in this machine's zone like payTime. */
    private static String shownDate(String iso) {
        java.text.SimpleDateFormat in = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        in.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(in.parse(iso));
        } catch (java.text.ParseException e) {
            return iso;
        }
    }

    /** A copy of each seeded product, as adjust leaves it. */
    private List<Map<String, Object>> catalogue(java.util.function.Consumer<Map<String, Object>> adjust) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : routes.seedList("products", new Req(), null)) {
            Map<String, Object> q = copy(p);
            adjust.accept(q);
            out.add(q);
        }
        return out;
    }

    /** The referral commission rate in percent, from the seeded discount ("10%"). */
    private double rate() {
        return dbl(String.valueOf(server.seed.get("discount")).replace("%", ""));
    }

    /** Gives an address the country, state and city records of the ids it was saved with. */
    private void placeAddress(Map<String, Object> a) {
        a.put("countriesEntity", seedRecord("countries", a.get("country")));
        a.put("statesEntity", seedRecord("states", a.get("states")));
        a.put("citiesEntity", seedRecord("cities", a.get("city")));
    }

    private Map<String, Object> seedRecord(String key, Object id) {
        for (Map<String, Object> x : routes.seedList(key, new Req(), null)) if (String.valueOf(x.get("id")).equals(String.valueOf(id))) return copy(x);
        return obj("id", id, "name", "", "cname", "");
    }

    private int cartCount(Req req) {
        int count = 0;
        for (Map<String, Object> c : store.find("cart", Routes.mine(req))) count += num(c.get("productAmount"));
        return count;
    }

    private Map<String, Object> ownOrder(Req req) {
        Map<String, Object> o = store.first("orders", x -> req.userId().equals(x.get("ownerId")) && String.valueOf(req.p("orderId")).equals(String.valueOf(x.get("orderId"))));
        if (o == null) throw new ApiError(1161, "ORDER_NOT_FOUND");
        return o;
    }

    /** The app's convention: isDefault 0 marks the default address, 1 any other. */
    private void clearDefault(Req req) {
        for (Map<String, Object> a : store.find("addresses", Routes.mine(req))) a.put("isDefault", "1");
    }

    private Map<String, Object> ticket(Req req) {
        Map<String, Object> t = store.byId("tickets", req.p("id"));
        if (t == null) throw new ApiError(4023, "TICKET_NOT_FOUND");
        return t;
    }

    private List<Map<String, Object>> decoratePosts(Req req, List<Map<String, Object>> posts) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : posts) {
            Map<String, Object> c = copy(p);
            String id = String.valueOf(p.get("id"));
            c.put("isMyDynamic", req.userId().equals(p.get("ownerId")) ? 1 : 0);
            c.put("isThumbUp", store.first("thumbs", t -> id.equals(t.get("postNewsId")) && req.userId().equals(t.get("ownerId"))) != null ? 1 : 0);
            c.put("isFavorites", store.first("favorites", f -> id.equals(f.get("postNewsId")) && req.userId().equals(f.get("ownerId"))) != null ? 1 : 0);
            c.put("isAttention", attentionState(req, p.get("ownerId")));
            c.put("thumbUpId", likes(id, null, null).size());
            c.put("commentId", store.find("comments", x -> id.equals(x.get("postNewsId"))).size());
            out.add(c);
        }
        return out;
    }

    private Map<String, Object> withReplies(Req req, Map<String, Object> c) {
        String id = String.valueOf(c.get("commentsId"));
        Map<String, Object> out = liked(req, copy(c), id, null);
        List<Map<String, Object>> replies = store.find("comments", x -> id.equals(x.get("commentsId")) && x != c && (x.get("pid") != null || x.get("replyuserId") != null));
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> x : replies) shown.add(liked(req, copy(x), id, String.valueOf(x.get("id"))));
        out.put("commentReplyVos", shown);
        out.put("replyCount", replies.size());
        return out;
    }

    /** A comment or reply with its like count and whether the caller liked it, from the stored likes. */
    private Map<String, Object> liked(Req req, Map<String, Object> out, String commentId, String replyId) {
        List<Map<String, Object>> likes = likes(null, commentId, replyId);
        out.put("thumbUpCount", likes.size());
        out.put("isThumbUp", likes.stream().anyMatch(t -> String.valueOf(t.get("ownerId")).equals(req.userId())) ? 1 : 0);
        return out;
    }

    /** A page of who follows whom: each row names the other user (userId) and the followed one (passiveUserId). */
    private Object follows(Req req, String whoKey, String otherKey) {
        String who = first(req.p("heUserId"), req.userId());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : store.find("attention", x -> who.equals(whoKey.equals("userId") ? first(str(x.get("userId")), str(x.get("ownerId"))) : x.get(whoKey)))) {
            Map<String, Object> other = store.byId("users", whoKey.equals("userId") ? a.get(otherKey) : first(str(a.get("userId")), str(a.get("ownerId"))));
            if (other == null) continue;
            out.add(obj("userId", other.get("id"), "userName", other.get("name"), "avatar", other.get("avatar"), "sex", other.get("sex"), "isAttention", attentionState(req, other.get("id")),
                    "passiveUserId", whoKey.equals("userId") ? other.get("id") : who));
        }
        return copy(Store.page(out, req.i("page", 1), req.i("pageSize", 20), "records"));
    }

    private Map<String, Object> interaction(int status, String userId, String postId, Object commentId, long date) {
        Map<String, Object> u = store.byId("users", userId);
        return obj("status", status, "userId", userId, "userName", u == null ? null : u.get("name"), "avatar", u == null ? null : u.get("avatar"),
                "postNewSId", postId, "commentId", commentId, "operatingDate", date);
    }

    private Map<String, Object> video(Req req, Map<String, Object> v) {
        Map<String, Object> out = copy(v);
        String id = String.valueOf(v.get("id"));
        out.put("thumbsUp", store.find("videoThumbs", t -> id.equals(t.get("videoId"))).size());
        out.put("thumbsUpMe", store.first("videoThumbs", t -> id.equals(t.get("videoId")) && req.userId().equals(t.get("ownerId"))) != null ? 1 : 0);
        return out;
    }

    private Map<String, Object> redeemGift(String id, Routes.Route r) {
        for (Map<String, Object> g : routes.seedList("redeemGifts", new Req(), r)) if (String.valueOf(g.get("id")).equals(id)) return g;
        throw new ApiError(4050, "GIFT_NOT_FOUND");
    }

    private Map<String, Object> seedGroup(String id, Routes.Route r) {
        for (Map<String, Object> g : routes.seedList("groups", new Req(), r)) if (String.valueOf(g.get("id")).equals(id)) return g;
        throw new ApiError(4041, "GROUP_NOT_FOUND");
    }

    /** A group's topic names the group or has a post of the group published under it; with no group given, any topic. */
    private boolean groupTheme(String groupId, Map<String, Object> t) {
        if (groupId == null || groupId.isEmpty()) return true;
        return groupId.equals(str(t.get("groupId"))) || store.first("posts", p -> groupId.equals(str(p.get("groupsId")))
                && String.valueOf(t.get("id")).equals(str(p.get("themeId")))) != null;
    }

    private Map<String, Object> membership(String userId, Object groupId) {
        return store.first("myGroups", m -> String.valueOf(userId).equals(m.get("ownerId")) && String.valueOf(groupId).equals(m.get("groupId")));
    }

    /** A group as the app reads it: myGroup 0 joined, 1 not; isTop pinned by the caller; menberNum from the joins. */
    private Map<String, Object> group(Req req, Map<String, Object> g) {
        Map<String, Object> out = copy(g);
        Map<String, Object> mine = membership(req.userId(), g.get("id"));
        out.put("myGroup", mine != null ? 0 : 1);
        out.put("isTop", mine != null ? num(mine.get("isTop")) : 0);
        out.put("menberNum", store.find("myGroups", m -> String.valueOf(g.get("id")).equals(m.get("groupId"))).size());
        return out;
    }

    /** An attention record of who following whom (anyone, when whom is null). */
    private static boolean following(Map<String, Object> a, String who, String whom) {
        return who.equals(first(str(a.get("userId")), str(a.get("ownerId")))) && (whom == null || whom.equals(str(a.get("passiveUserId"))));
    }

    /** The follow state the app shows for another user: -1 oneself, 0 following, 1 not following, 3 following each other. */
    private int attentionState(Req req, Object other) {
        String me = req.userId(), him = String.valueOf(other);
        if (me.equals(him)) return -1;
        if (store.first("attention", a -> following(a, me, him)) == null) return 1;
        return store.first("attention", a -> following(a, him, me)) != null ? 3 : 0;
    }

    /** The likes of a post (commentId and reply id null), of a comment (reply id null) or of a reply. */
    private List<Map<String, Object>> likes(String postId, String commentId, String replyId) {
        return store.find("thumbs", t -> (commentId != null || java.util.Objects.equals(postId, t.get("postNewsId")))
                && java.util.Objects.equals(commentId, t.get("commentId")) && java.util.Objects.equals(replyId, t.get("commentReplyId")));
    }

    private Object history(Req req, java.util.function.Predicate<Map<String, Object>> which) {
        // Only chat messages (business type 0) are listed; remote-control frames are no bubbles.
        List<Map<String, Object>> found = store.find("messages", m -> num(m.get("businessType")) == 0 && which.test(m));
        int size = req.i("size", 20);
        // The app pages back from the createTime of its oldest message, or with searchType 1 asks for those after
        // its newest one, as epoch milliseconds or ISO text. The page comes newest first, as its chat screens reverse it.
        long before = stamp(req.p("timeStamp"));
        boolean after = "1".equals(req.p("searchType")) && before != Long.MAX_VALUE && before != 0;
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = found.size() - 1; i >= 0 && out.size() < size; i--) {
            Map<String, Object> m = found.get(i);
            long time = stamp(str(m.get("createTime")));
            if (after ? time > before : time < before || before == 0) out.add(m);
        }
        return copy(out);
    }

    private static long stamp(String time) {
        if (time == null || time.isEmpty()) return Long.MAX_VALUE;
        if (time.matches("\\d+")) return Long.parseLong(time);
        try {
            return java.time.Instant.parse(time.endsWith("Z") ? time : time.replace(' ', 'T') + "Z").toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            return Long.MAX_VALUE;
        }
    }

    private String keep(Upload u) {
        String id = UUID.randomUUID().toString().replace("-", "");
        server.files.put(id, u);
        return id;
    }

    private Map<String, Object> fileBean(Upload u) {
        String id = keep(u);
        return obj("id", id, "kind", u.contentType.startsWith("image") ? "IMAGE" : u.contentType.startsWith("video") ? "VIDEO" : "FILE",
                "mimeType", u.contentType, "size", u.bytes.length, "uploadName", u.name, "uploadOn", StandInServer.now(),
                "md5", Integer.toHexString(Arrays.hashCode(u.bytes)));
    }
}
