/*
 * Exercises the user-info screen end to end through an AccountSession that registers, signs in and
 * talks to the server for each test. setUp changes the server-side sex to 0 before opening
 * UserInfoActivity, then waits until the screen's user holds the server's sex and avatar, so every
 * test starts from the loaded profile. Tests act through the screen's presenter or views, then
 * read the profile back from the server with me() and the local copy through UserSessionHelper and
 * UserManagerProvider. tearDown closes the session after each test.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.databinding.ActivityUserInfoBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Editing one's own profile: name and sex, and a new avatar (a photo taken, or a picture uploaded). */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Created fresh in setUp and closed in tearDown, so no test sees another's account or server
     * calls.
     */
    private AccountSession session;
    private UserInfoActivity info;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
        session.register("ann@example.com", "Secret123", "Ann");
        LoginActivity login = session.signIn("ann@example.com", "Secret123");
        // the profile the screen loads differs from the signed-in one (sex 0), so its arrival is seen before a test acts
        session.call("POST", "app/userinfo", "sex=0");
        UserInfoActivity.start(login);
        // follow picks up the activity that UserInfoActivity.start launched from the login screen.
        info = session.follow(UserInfoActivity.class);
        // Both fields are part of the wait, so no test acts before the profile load has reached
        // the screen; setUp fails if waitFor reports false.
        assertTrue(AccountSession.waitFor(() -> Integer.valueOf(0).equals(info.user.getSex()) && "SysAvatar001".equals(info.user.getAvatar())));
        Screens.save(info, "user-info");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /**
     * Each call is a new GET, so a value read here is always the server's current one and never a
     * cached copy.
     */
    private JSONObject me() {
        return session.call("GET", "app/userinfo", "").getJSONObject("data");
    }

    @Test
    public void savedNameAndSexAreKeptAndTheSessionStays() throws Exception {
        // Sex 1 is not the 0 set in setUp, so the server check below can see the change; the
        // screen finishing is the signal that the save completed.
        info.presenter.saveUserInfo("Ann B", 1);
        assertTrue(AccountSession.waitFor(info::isFinishing));

        assertEquals("Ann B", me().getString("name"));
        assertEquals(1, me().getIntValue("sex"));
        // The save must not drop the login, and the locally held user must carry the new name as
        // well as the server.
        assertTrue(UserSessionHelper.isLoggedIn(info));
        assertEquals("Ann B", UserManagerProvider.getInstance().getCurrentUser(info).getName());
    }

    /** The sex the server holds (0, female) is the one ticked, not the one the signed-in copy had (none). */
    @Test
    public void fetchedSexIsTheOneTicked() throws Exception {
        ArrayList<View> female = new ArrayList<>();
        // Collects every view whose text equals the female label; the test takes the first match
        // as the radio button, so the cast fails if another view with that text comes first.
        info.getWindow().getDecorView().findViewsWithText(female, info.getString(R.string.accounts_female), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(AccountSession.waitFor(() -> ((RadioButton) female.get(0)).isChecked()));
    }

    @Test
    public void takeAPhotoHandsTheCameraAFileOfTheApp() {
        // The permissions are granted up front so the camera button can go on to start the capture
        // intent.
        shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountSession.<ActivityUserInfoBinding>binding(info).avatarView.performClick();
        shadowOf(session.app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_camera).performClick();
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output Uri must come from the app's own FileProvider authority (package name plus
        // ".FileProvider"), so the camera writes into a file the app exposes.
        assertEquals(info.getPackageName() + ".FileProvider", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
    }

    @Test
    public void newAvatarIsUploadedAndBecomesTheUsersAvatar() throws Exception {
        File picture = File.createTempFile("avatar", ".png");
        // The file holds only four bytes; the test checks only that the server's avatar and the
        // signed-in copy agree afterwards, not the picture itself.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        AccountSession.<ActivityUserInfoBinding>binding(info).avatarView.performClick();
        Screens.save(shadowOf(session.app).getLatestPopupWindow().getContentView().getRootView(), "avatar-sheet");
        // Uploading through the presenter skips the picker; the click above only opens the sheet
        // for the screenshot.
        info.presenter.uploadAvatar(picture);
        // The null check comes first so an avatar that has not yet arrived keeps the wait going
        // instead of throwing.
        assertTrue(AccountSession.waitFor(() -> me().getString("avatar") != null
                && me().getString("avatar").equals(UserManagerProvider.getInstance().getCurrentUser(info).getAvatar())));
    }
}
