/*
 * Tests the About screen, reached from the Me page through an AccountSession that registers and
 * signs in a user before each test. The tests cover the user agreement page loading the server's
 * HTML, the licence list opening a library page in WebViewActivity, that list showing the items it
 * is given, and the update check's toast for the latest version and for a failed check. follow
 * hands over each screen that opens, and tearDown closes the session.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.adapter.recyclerview.CommonAdapter;
import com.dorredor.boosterus.bean.CopyrightInfo;
import com.dorredor.boosterus.databinding.ActivityAboutBinding;
import com.dorredor.boosterus.databinding.ActivityCopyrightDetialBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** About, from the Me page: the user agreement the server serves, and the open source licences. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private AccountSession session;
    private AboutActivity about;

    @Before
    public void setUp() throws Exception {
        // The account is registered and then signed in before the Me page is opened; About is
        // reached through the view model's openAbout.
        session = new AccountSession();
        session.register("ann@example.com", "Secret123", "Ann");
        session.signIn("ann@example.com", "Secret123");
        session.openMe().getViewModel().openAbout(null);
        about = session.follow(AboutActivity.class);
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void userAgreementIsTheOneTheServerServes() throws Exception {
        // The click handler is called directly, with a null view.
        about.onUserProtocolClick(null);
        WebView page = session.follow(UserProtocolActivity.class).findViewById(R.id.web_view);
        // The agreement is loaded asynchronously, so the test waits until the WebView has received
        // data before checking its text.
        assertTrue(AccountSession.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("User terms"));
    }

    @Test
    public void aLibraryNameOpensItsPage() throws Exception {
        about.onVisionNewsClick(null);
        VisionNewsActivity licences = session.follow(VisionNewsActivity.class);
        RecyclerView list = licences.findViewById(R.id.rl_vision_news);
        // Exact 720 by 1280 specs give the list a size, so the layout below creates view holders
        // for the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_vision_news_name).performClick();

        WebViewActivity web = session.follow(WebViewActivity.class);
        String url = web.getIntent().getStringExtra("url");
        assertTrue(url.startsWith("http"));
        // The URL passed in the intent must be the last URL the screen's WebView loaded.
        assertEquals(url, shadowOf(AccountSession.<ActivityCopyrightDetialBinding>binding(web).webview).getLastLoadedUrl());
    }

    @Test
    public void licenceListShowsTheItemsItIsGiven() throws Exception {
        about.onVisionNewsClick(null);
        RecyclerView list = session.follow(VisionNewsActivity.class).findViewById(R.id.rl_vision_news);
        CommonAdapter<CopyrightInfo> adapter = (CommonAdapter<CopyrightInfo>) list.getAdapter();
        // setItems replaces whatever the adapter held with a single entry, so exactly one row is
        // expected after layout.
        adapter.setItems(Collections.singletonList(new CopyrightInfo("Boost", "MIT", false, "https://example.com", "https://example.com/mit")));
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        assertEquals(1, list.getChildCount());
        assertEquals("Boost", ((TextView) list.getChildAt(0).findViewById(R.id.tv_vision_news_name)).getText().toString());
    }

    @Test
    public void checkForUpdatesSaysTheAppIsTheLatest() throws Exception {
        Screens.save(about, "about");
        AccountSession.<ActivityAboutBinding>binding(about).checkVersionText.performClick();
        // The latest toast's text must equal already_latest_version; waitFor keeps polling until
        // it does.
        assertTrue(AccountSession.waitFor(() -> about.getString(R.string.already_latest_version).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void checkForUpdatesSaysWhenTheCheckFailed() throws Exception {
        // Stopping the server before the click makes the update request fail, which should produce
        // the check_update_failed toast.
        session.server.stop();
        AccountSession.<ActivityAboutBinding>binding(about).checkVersionText.performClick();
        assertTrue(AccountSession.waitFor(() -> about.getString(R.string.check_update_failed).equals(ShadowToast.getTextOfLatestToast())));
    }
}
