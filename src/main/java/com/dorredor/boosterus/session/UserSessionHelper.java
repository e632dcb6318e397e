/*
 * Holds the signed-in user's session: the current UserBean is cached in a static field loaded
 * lazily from the local database, and most static checks (role, tier, login state, edit rights,
 * region) read it through the shared instance from UserManagerProvider. Region checks compare a
 * country calling code, taken from the user's telArea or from PhoneUtils, against two fixed lists
 * built at class load. The chosen server config is kept as a single database row with id 1 and
 * mirrored into preferences before the HTTP host is reconfigured. Other users' profiles come from
 * a static cache filled from the database and refreshed in the background. Logout clears stored
 * and in-memory user state, closes IM and third-party logins, then restarts at the main screen
 * unless an auth screen is on top.
 */
package com.dorredor.boosterus.session;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.database.DatabaseManager;
import app.network.HttpHelper;
import app.util.BeanUtils;
import app.util.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.IMChatType;
import com.dravira.im.IMService;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.activity.user.FindPasswordActivity;
import com.dorredor.boosterus.activity.user.LoginActivity;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.data.UserDataManager;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.login.FacebookLogin;
import com.dorredor.boosterus.login.TwitterLogin;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.BadgeCounter;
import com.dorredor.boosterus.util.phone.PhoneUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSessionHelper {

    /**
     * Keyed by user id; nothing here removes entries, and each value is the same instance saved in
     * the database, so the background refresh in loadUserInfo changes objects callers already
     * hold.
     */
    public static Map<String, BaseUserInfoBean> userInfoCache = new HashMap<>();

    /**
     * Country calling codes counted as the Americas, filled once by the static block and read by
     * isAmericasArea and isUnsupportedArea.
     */
    private static List<Integer> americasAreaCodes = new ArrayList<>();
    /**
     * Codes read by isEuropeArea, getCurrencyCode and isUnsupportedArea; besides the first group
     * it also holds the codes added under the second heading.
     */
    private static List<Integer> europeAreaCodes;

    static {

        americasAreaCodes.add(54);
        americasAreaCodes.add(1242);
        americasAreaCodes.add(501);
        americasAreaCodes.add(1);
        americasAreaCodes.add(591);
        americasAreaCodes.add(55);
        americasAreaCodes.add(1246);
        americasAreaCodes.add(57);
        americasAreaCodes.add(56);
        americasAreaCodes.add(506);
        americasAreaCodes.add(53);
        americasAreaCodes.add(58);
        americasAreaCodes.add(503);
        americasAreaCodes.add(593);
        americasAreaCodes.add(1473);
        americasAreaCodes.add(502);
        americasAreaCodes.add(592);
        americasAreaCodes.add(504);
        americasAreaCodes.add(509);
        americasAreaCodes.add(1876);
        americasAreaCodes.add(1758);
        americasAreaCodes.add(52);
        americasAreaCodes.add(505);
        americasAreaCodes.add(507);
        americasAreaCodes.add(51);
        americasAreaCodes.add(598);
        americasAreaCodes.add(595);
        americasAreaCodes.add(597);
        americasAreaCodes.add(1809);
        americasAreaCodes.add(1829);
        americasAreaCodes.add(1849);
        americasAreaCodes.add(1767);
        americasAreaCodes.add(1784);
        americasAreaCodes.add(1868);
        americasAreaCodes.add(1268);
        americasAreaCodes.add(1869);

        // 欧盟
        europeAreaCodes = new ArrayList<>();

        europeAreaCodes.add(43);
        europeAreaCodes.add(32);
        europeAreaCodes.add(359);
        europeAreaCodes.add(385);
        europeAreaCodes.add(357);
        europeAreaCodes.add(420);
        europeAreaCodes.add(45);
        europeAreaCodes.add(372);
        europeAreaCodes.add(358);
        europeAreaCodes.add(33);
        europeAreaCodes.add(49);
        europeAreaCodes.add(30);
        europeAreaCodes.add(36);
        europeAreaCodes.add(353);
        europeAreaCodes.add(39);
        europeAreaCodes.add(371);
        europeAreaCodes.add(370);
        europeAreaCodes.add(352);
        europeAreaCodes.add(356);
        europeAreaCodes.add(31);
        europeAreaCodes.add(48);
        europeAreaCodes.add(351);
        europeAreaCodes.add(40);
        europeAreaCodes.add(421);
        europeAreaCodes.add(386);
        europeAreaCodes.add(34);
        europeAreaCodes.add(46);
        europeAreaCodes.add(44);

        // 其他国家
        europeAreaCodes.add(355);
        europeAreaCodes.add(382);
        europeAreaCodes.add(381);
        europeAreaCodes.add(389);
        europeAreaCodes.add(387);
    }


    /**
     * Reapplies the private API host setting through HttpApi; saveUser and persistCurrentUser call
     * it after each write of the user.
     */
    private void refreshHttpClient(Context ctx, UserBean u) {
        HttpApi.configurePrivateHost();
    }

    /**
     * Prefers the current user's telArea parsed as an integer, so a non-numeric value throws
     * NumberFormatException; an empty one falls back to the code PhoneUtils gives for the device
     * region. Example: a stored telArea of "44" yields 44, which makes isEuropeArea true.
     */
    public static int getTelArea(Context context){
        UserBean user = UserManagerProvider.getInstance().getCurrentUser(context);
        if (user != null && !TextUtils.isEmpty(user.getTelArea())) {
            return Integer.valueOf(user.getTelArea());
        }

        return PhoneUtils.getRegionCountryCode(context);
    }

    public static boolean isAmericasArea(Context context) {
        return americasAreaCodes.contains(getTelArea(context));
    }

    public static boolean isEuropeArea(Context context) {
        return europeAreaCodes.contains(getTelArea(context));
    }

    /**
     * Unlike isAmericasArea and isEuropeArea, this ignores the user's telArea and checks only the
     * device region code, so a user with a listed stored code can still be reported unsupported.
     */
    public static boolean isUnsupportedArea(Context context) {
        int cc = PhoneUtils.getRegionCountryCode(context);

        System.out.println("=================================>" + cc);

        if (americasAreaCodes.contains(cc) || europeAreaCodes.contains(cc)) {
            return false;
        }

        return true;
    }

    /**
     * Compares with the localized end-user label, so roleName must be the display string from
     * getRoleName, not a role code.
     */
    public static boolean isEndUserRole(Activity context, String roleName) {
        return TextUtils.equals(context.getString(R.string.role_end_user), roleName);
    }

    /**
     * Role checks need an exact match of the uppercase string; a null role or different casing
     * gives false.
     */
    public static boolean isEnterpriseRole(String role) {
        return TextUtils.equals(role, "ENTERPRISE");
    }

    public static boolean isIndividualRole(String role) {
        return TextUtils.equals(role, "INDIVIDUAL");
    }

    public static boolean isCustomerSupportRole(String role) {
        return TextUtils.equals(role, "CUSTOMER_SUPPORT");
    }

    /**
     * Maps 0, 1 and 2 to the distributor, dealer and end-user or engineer labels, the personal
     * flag choosing between the last two; any other code yields "--".
     */
    public static String getRoleName(Context context, int roleCode, boolean personal) {
        String roleName = "--";

        switch (roleCode) {
            case 0:
                roleName = context.getString(R.string.role_distributor);
                break;
            case 1:
                roleName = context.getString(R.string.role_dealer);
                break;
            case 2:
                roleName = context.getString(personal ? R.string.role_end_user : R.string.role_engineer);
                break;
            default:
                break;
        }

        return roleName;
    }

    /**
     * Reverses getRoleName using the same string resources; the end-user and engineer labels and
     * any unmatched name all give "2", so both getRoleName(ctx, 2, true) and "--" come back as
     * "2".
     */
    public static String getRoleCode(Activity context, String roleName) {
        String roleCode = "2";

        if (TextUtils.equals(context.getString(R.string.role_end_user), roleName)
                || TextUtils.equals(context.getString(R.string.role_engineer), roleName)) {

            roleCode = "2";

        } else if (TextUtils.equals(context.getString(R.string.role_dealer), roleName)) {

            roleCode = "1";

        } else if (TextUtils.equals(context.getString(R.string.role_distributor), roleName)) {

            roleCode = "0";

        }

        return roleCode;
    }

    public static boolean isUsArea(Context context) {
        return getTelArea(context) == 1;
    }

    public void logout(BaseActivity context) {
        // Skips all teardown, navigation included, unless a loaded user has a non-empty id.
        if (!isLoggedIn(context)) {
            return;
        }

        DatabaseManager.getDatabase(context).deleteAll(UserBean.class);

        UserDataManager.getInstance(context).destroy();

        // currentUser is not set to null, only its fields are cleared, so getCurrentUser keeps
        // returning this object instead of reloading from the table emptied above.
        BeanUtils.nullifyFields(currentUser);

        HttpApi.clearAuthHeaders();

        FacebookLogin.logOut(context);
        TwitterLogin.getAuthClient().cancelAuthorize();

        IMService.disconnect();

        IMService.stop(context);

        BadgeCounter.resetCounts();

        // When the login, password recovery or registration screen is on top the user stays there;
        // otherwise every activity is finished and the main screen is opened.
        if (isOnAuthPage()) {
            return;
        }

        ActivityStack.remove(context);
        ActivityStack.finishAll();
        AppUtils.openMainScreenWithFlag(context, true);
    }

    /**
     * A null top activity counts as not being on an auth screen.
     */
    private boolean isOnAuthPage() {
        Activity activity = ActivityStack.getTopActivity();

        if (activity == null) {
            return false;
        } else if (activity instanceof LoginActivity
                || activity instanceof FindPasswordActivity
                || activity instanceof MainRegisterUserActivity) {
            return true;
        }

        return false;
    }

    /**
     * The selected server is always stored under id 1, so looking up that id tells whether one was
     * chosen.
     */
    public static boolean hasServiceConfig(Context context) {
        return null != DatabaseManager.getDatabase(context).queryById(1L, SelectServiceBean.class);
    }

    public static void saveServiceConfig(Context context, SelectServiceBean service) {
        if (service == null)
            return;

        // Deleting every row before saving with id 1 keeps at most one server config stored.
        DatabaseManager.getDatabase(context).deleteAll(SelectServiceBean.class);

        service.set_id(1L);

        DatabaseManager.getDatabase(context).save(service);

        PrefsUtil.putString(context, "sp_base_url", service.getDomain().startsWith("http") ? service.getDomain() : ("https://" + service.getDomain()));
        PrefsUtil.putString(context, "service_name", service.getServerName());

        HttpApi.configurePrivateHost();
    }

    public static SelectServiceBean getServiceConfig(Context context) {
        SelectServiceBean ss = DatabaseManager.getDatabase(context).queryById(1L, SelectServiceBean.class);

        if (ss == null) {
            // 没有保存的服务器时使用默认服务器 (its JSON, hosts included, comes from the string resources)
            ss = JSON.parseObject(context.getString(R.string.DEFAULT_SERVICE_CONFIG),
                    SelectServiceBean.class);

            // Saving the parsed default also writes its URL to preferences and reconfigures the
            // host, so the next call finds row 1 and skips this branch.
            saveServiceConfig(context, ss);
        } else if (TextUtils.isEmpty(ss.getServerName())) {
            // The name is filled from preferences on the returned object only; the stored row is
            // left unchanged.
            ss.setServerName(PrefsUtil.getString(context, "service_name"));
        }

        return ss;
    }

    public static boolean isSupportUser(Context context) {
        UserBean user = UserManagerProvider.getInstance().getCurrentUser(context);
        if (user == null) {
            return false;
        }

        return isCustomerSupportRole(user.getRole());
    }

    /**
     * A null tier makes a support user neither free nor paid. Example: tier 0 gives free true and
     * paid false, tier 2 the reverse.
     */
    public static boolean isFreeSupportTier(Context context) {
        UserBean user = UserManagerProvider.getInstance().getCurrentUser(context);
        if (user == null) {
            return false;
        }

        return isCustomerSupportRole(user.getRole()) && user.getTier() != null && (user.getTier() == 0);
    }

    public static boolean isSupportPaidTier(Context context) {
        UserBean user = UserManagerProvider.getInstance().getCurrentUser(context);
        if (user == null) {
            return false;
        }

        return isCustomerSupportRole(user.getRole()) && user.getTier() != null && (user.getTier() != 0);
    }

    public static boolean isEnterpriseUser(Context context) {
        UserBean user = UserManagerProvider.getInstance().getCurrentUser(context);
        if (user == null) {
            return false;
        }

        return isEnterpriseRole(user.getRole());
    }

    /**
     * An enterprise user at tier 0, the tier getRoleName labels as distributor.
     */
    public static boolean isDistributor(Context context) {
        UserBean user = UserManagerProvider.getInstance().getCurrentUser(context);
        if (user == null) {
            return false;
        }

        return isEnterpriseRole(user.getRole()) && user.getTier() != null && user.getTier() == 0;
    }

    public static boolean isIndividualUser(Context context) {
        UserBean user = UserManagerProvider.getInstance().getCurrentUser(context);
        if (user == null) {
            return false;
        }

        return isIndividualRole(user.getRole());
    }

    public static boolean isAdmin(Context context) {
        UserBean u = UserManagerProvider.getInstance().getCurrentUser(context);

        return TextUtils.equals(u.getRole(), "ADMIN");
    }

    /**
     * A signed-in user who owns no devices here: the register-user home is also shown to support
     * and admin sessions, whose server device list is browsed without being kept locally.
     * Enterprise users never reach that screen.
     */
    public static boolean isGuestMode(Context context) {
        return isLoggedIn(context) && !isIndividualUser(context) && !isEnterpriseUser(context);
    }

    public static boolean isLoggedIn(Context context) {
        UserBean u = UserManagerProvider.getInstance().getCurrentUser(context);

        // getCurrentUser returns a blank UserBean when nothing is stored, so a non-null user alone
        // does not mean signed in; the id must also be non-empty.
        return u != null && !TextUtils.isEmpty(u.getId());
    }

    /**
     * With no user object edits are allowed; otherwise a missing readOnly flag or a flag of 1
     * blocks them and any other value, such as 0, allows them. saveUser and persistCurrentUser set
     * a missing flag to 1, so a user saved without it stays read-only.
     */
    public static boolean canEditData(Context context) {
        UserBean u = UserManagerProvider.getInstance().getCurrentUser(context);

        if (u == null) {
            return true;
        }

        Integer readOnly = u.getReadOnly();

        if (readOnly == null) {
            return false;
        }

        if (readOnly == 1) {
            return false;
        }

        return true;
    }

    public static BaseUserInfoBean getUserInfo(Context context, String id) {
        return loadUserInfo(context, id, IMChatType.IM_CHAT_1_TO_1);
    }

    /**
     * A cache hit returns at once with no request, so each entry is refreshed from the server only
     * on its first load in this process.
     */
    public static BaseUserInfoBean loadUserInfo(Context context, String id, final IMChatType chatType) {
        if (userInfoCache.containsKey(id)) {
            return userInfoCache.get(id);
        }

        List<BaseUserInfoBean> list = DatabaseManager.getDatabase(context).query(new QueryBuilder<>(BaseUserInfoBean.class).where("id=?", id));

        final BaseUserInfoBean bean;

        // An id with no row gets a new bean with the fixed default avatar, saved at once, so the
        // caller never receives null.
        if (list == null || list.isEmpty()) {
            bean = new BaseUserInfoBean();
            bean.setId(id);
            bean.setAvatar("SysAvatar001");
            DatabaseManager.getDatabase(context).save(bean);
        } else {
            bean = list.get(0);
        }

        // Cached before the request starts because onSuccess finds the bean to update through the
        // cache, not through this local variable.
        userInfoCache.put(id, bean);

        // 加载网络服务器上的用户信息
        if (!TextUtils.isEmpty(id)) {
            // An empty or null id is still cached and returned but fetches nothing; the second
            // argument is 1 for group chats and 0 for every other chat type.
            HttpHelper.<HttpResponse<UserBean>>subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getBaseUserInfo(id, chatType == IMChatType.IM_CHAT_GROUP ? 1 : 0),
                    new ApiObserver<HttpResponse<UserBean>>(context) {
                        @Override
                        public void onStart() {
                            disableToast();
                        }

                        @Override
                        public void onSuccess(HttpResponse<UserBean> response) {
                            if (response.getData() == null) {
                                return;
                            }

                            // Looked up by the id in the response, not the requested one; a result
                            // whose id is not cached is dropped.
                            BaseUserInfoBean bean = userInfoCache.get(response.getData().getId());

                            if (bean == null) {
                                return;
                            }

                            // Name and role are always overwritten, possibly with null, while the
                            // avatar changes only when the server sends a non-empty one.
                            bean.setName(response.getData().getName());
                            bean.setRole(response.getData().getRole());

                            if (!TextUtils.isEmpty(response.getData().getAvatar())) {
                                bean.setAvatar(response.getData().getAvatar());
                            }

                            // context 为 ApiObserver 持有的 Context
                            DatabaseManager.getDatabase(context).update(bean);
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            // XXX ignore failure
                        }
                    });
        }

        return bean;
    }

    /**
     * Europe-area codes give EUR; every other code, unsupported regions included, returns the
     * second value.
     */
    public static String getCurrencyCode(Context context) {
        if (isEuropeArea(context)) {
            return "EUR";
        }

        return "USA";
    }














    /**
     * Shared by every UserSessionHelper instance; filled lazily by getCurrentUser and emptied
     * field by field by logout, never set back to null in this class.
     */
    public static UserBean currentUser;



    /**
     * After its defaults are filled, u is merged into the cached currentUser through synInfo and
     * replaces the stored row; the cached object itself is not swapped for u.
     */
    public void saveUser(Context context, UserBean u) {
        if (u == null) {
            return;
        }

        UserBean userBean = getCurrentUser(context);

        if (TextUtils.isEmpty(u.getAvatar())) {
            u.setAvatar("SysAvatar001");
        }

        if (u.getReadOnly() == null) {
            u.setReadOnly(1);
        }

        if (userBean != null) {
            userBean.synInfo(u);
        }


        // 只保留一个UserBean
        DatabaseManager.getDatabase(context).deleteAll(UserBean.class);

        DatabaseManager.getDatabase(context).save(u);

        // The badge count is read from the cached user after synInfo, not from u.
        BadgeCounter.setCount(context, BadgeCounter.TYPE_SYSTEM, userBean.getUnReaded() != null ? userBean.getUnReaded() : 0);

        refreshHttpClient(context, u);
    }

    /**
     * Unlike saveUser, writes the cached user back with update instead of replacing the row, after
     * the same avatar and readOnly defaults.
     */
    public void persistCurrentUser(Context context) {
        UserBean user = getCurrentUser(context);

        if (user == null)
            return;

        if (TextUtils.isEmpty(user.getAvatar())) {
            user.setAvatar("SysAvatar001");
        }

        if (user.getReadOnly() == null) {
            user.setReadOnly(1);
        }

        DatabaseManager.getDatabase(context).update(user);

        BadgeCounter.setCount(context, BadgeCounter.TYPE_SYSTEM, user.getUnReaded() != null ? user.getUnReaded() : 0);

        refreshHttpClient(context, user);
    }

    /**
     * Uses the first stored row, or a new blank UserBean that is not saved when the table is
     * empty; the system badge count is set only on this first load.
     */
    public UserBean getCurrentUser(Context context) {
        if (currentUser == null) {
            List<UserBean> list = DatabaseManager.getDatabase(context).queryAll(UserBean.class);

            if (list == null || list.isEmpty()) {
                currentUser = new UserBean();
            } else {
                currentUser = list.get(0);
            }

            BadgeCounter.setCount(context, BadgeCounter.TYPE_SYSTEM, currentUser.getUnReaded() != null ? currentUser.getUnReaded() : 0);
        }

        return currentUser;
    }


    public String getToken(Context context) {
        UserBean user = getCurrentUser(context);

        if (user == null) {
            return null;
        }

        return user.getToken();
    }
}
