/*
 * Tests the settings screen of a signed-in account, opened through AccountSession.openSettings.
 * Each test calls one presenter action with a null view, then works the dialog or screen it opens:
 * logout, language, cache clearing or notification settings. Results are read from the session
 * state, the stored language, the cache folder and the notification value the server keeps.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.databinding.ActivityClearBinding;
import com.dorredor.boosterus.databinding.ActivitySetLanguageBinding;
import com.dorredor.boosterus.databinding.ActivitySetUpBinding;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.util.LanguageHelper;

/** Settings, from the Me page: log out, language, clear cache, notification settings. */
@RunWith(RobolectricTestRunner.class)
public class SetUpActivityTest {

    private AccountSession session;
    private SetUpActivity settings;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
        session.register("ann@example.com", "Secret123", "Ann");
        session.signIn("ann@example.com", "Secret123");
        settings = session.openSettings();
        Screens.save(settings, "settings");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void confirmedLogoutEndsTheSession() {
        settings.presenter.showLogoutDialog(null);
        // The dialog's negative button is the one that confirms; after it, the session is no
        // longer logged in.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();

        assertFalse(UserSessionHelper.isLoggedIn(settings));
    }

    @Test
    public void chosenLanguageIsAppliedAndShownInSettings() throws Exception {
        settings.presenter.openLanguageSettings(null);
        ActivitySetLanguageBinding language = AccountSession.binding(session.follow(SetLanguageActivity.class));
        language.chineseRow.performClick();
        // Choosing the Chinese row and then clicking the title's right-hand text applies the
        // choice.
        language.titleView.findViewById(R.id.tv_top_right_title).performClick();

        // The stored language code becomes "zh".
        assertEquals("zh", LanguageHelper.getLanguage(settings));
        // the main screen the choice reopens speaks Chinese
        com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity main = session.follow(com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity.class);
        com.dorredor.boosterus.Screens.save(main, "language-zh-main");
        // The first child of the navigation group on the reopened main screen must show the
        // Chinese label, so the new language reaches screens opened after the change.
        assertEquals("我的设备", ((android.widget.TextView) ((android.view.ViewGroup) main.findViewById(R.id.rg_navigate)).getChildAt(0)).getText().toString());
        // A newly opened settings screen shows the Chinese language name in data1 of its data
        // model.
        assertEquals(settings.getString(R.string.language_chinese), AccountSession.<ActivitySetUpBinding>binding(session.openSettings()).getCommonDataModel().getData1());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        File cached = new File(settings.getCacheDir(), "old.png");
        // createNewFile returns true only when the file did not exist yet, so the test starts with
        // a known file in the cache folder.
        assertTrue(cached.createNewFile());
        settings.presenter.openClearCache(null);
        ClearActivity clear = session.follow(ClearActivity.class);
        Screens.save(clear, "clear-cache");
        AccountSession.<ActivityClearBinding>binding(clear).rlClear.performClick();
        // Clearing needs the dialog confirmed through its negative button; the completion toast
        // arrives later and is polled, then the file must be gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();

        assertTrue(AccountSession.waitFor(() -> clear.getString(R.string.clean_completed).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(cached.exists());
    }

    @Test
    public void notificationSettingIsKeptByTheServer() throws Exception {
        settings.presenter.openNotifySettings(null);
        NotifyWarnActivity notify = session.follow(NotifyWarnActivity.class);
        // updateNoticeSetting is given "11" and "01"; only "01" is read back from the server
        // below.
        notify.presenter.updateNoticeSetting("11", "01");
        assertTrue(AccountSession.waitFor(() -> notify.getString(R.string.set_success).equals(ShadowToast.getTextOfLatestToast())));

        // The server's stored setting is read directly through session.call, so this check does
        // not depend on what the app displays.
        assertEquals("01", session.call("GET", "app/userinfo/notifications/setting", "").getString("data"));
        settings.presenter.openNotifySettings(null);
        NotifyWarnActivity again = session.follow(NotifyWarnActivity.class);
        // Reopening the screen reloads the setting: "01" must show as flag1 off and flag2 on.
        assertTrue(AccountSession.waitFor(() -> !again.dataModel.isFlag1() && again.dataModel.isFlag2()));
    }
}
