/*
 * Exercises the tabs of the signed-in user's tools page against the server held by a
 * CommunitySession. openTab builds MainRegisterUserActivity, moves its pager to the
 * RegisterUserToolsFragment, taps the inner tab at the given index, drains the activities started
 * along the way and returns the child page of the requested type. openProduct builds on it for the
 * product tests, and started pops one started intent per call, so the tests read intents in the
 * order their taps make them. Each test gets a fresh session, closed in tearDown.
 */
package com.dorredor.boosterus.activity.toolbox.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ReleaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.activity.toolbox.CarrierRegistrationFragment;
import com.dorredor.boosterus.activity.toolbox.ToolboxStart;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.adapter.MainRegisterUserFragmentAdapter;
import com.dorredor.boosterus.adapter.ProductRecomendVideoAdapter;
import com.dorredor.boosterus.fragment.RegisterUserToolsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tabs of a signed-in user's tools page: products, carrier registration, support videos and FAQ, each against the backend. */
@RunWith(RobolectricTestRunner.class)
public class RegisterUserToolsTest {

    private CommunitySession session;
    /**
     * Set anew by each openTab call; look and the string lookups through main depend on openTab
     * having run first in the test.
     */
    private MainRegisterUserActivity main;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("tools@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** The main screen turned to its tools page, and a tap on the tab at index; returns the tab's page. */
    private <T extends Fragment> T openTab(int index, Class<T> page) throws InterruptedException {
        main = Robolectric.buildActivity(MainRegisterUserActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        MainRegisterUserFragmentAdapter pages = (MainRegisterUserFragmentAdapter) pager.getAdapter();
        RegisterUserToolsFragment tools = pages.findFragment(RegisterUserToolsFragment.class);
        // Pages are compared by identity against the fragment found by class, and the pager is
        // moved to whichever index holds it.
        for (int i = 0; i < pages.getCount(); i++) if (pages.getItem(i) == tools) pager.setCurrentItem(i);
        // The tools fragment's binding is null until its view exists, which happens only once the
        // pager shows it, hence the wait.
        assertTrue(CommunitySession.waitFor(() -> tools.binding != null));
        ((View) tools.binding.tabLayout.getTitleView(index).getParent()).performClick();
        // Confirms that the tap on the title's parent really switched the inner pager to that
        // index.
        assertEquals(index, tools.binding.viewPager.getCurrentItem());
        // Draining the queue of started activities leaves it empty, so the first started() in a
        // test sees only what that test's own taps start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what opening the pages started
        }
        // The first child fragment that is an instance of page is returned; get() throws
        // NoSuchElementException when none is attached.
        return tools.getChildFragmentManager().getFragments().stream().filter(page::isInstance).map(page::cast).findFirst().get();
    }

    /** The main screen once its pager has settled on the tab, saved (Screens). */
    private void look(String name) {
        // One second of main-looper time lets the pager's scroll finish before the screenshot.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Screens.save(main, name);
    }

    /**
     * Each call removes the intent it returns, and it returns null once none is left.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The view under id must be a PullToRefreshRecyclerView; its inner RecyclerView is the one
     * that owns the adapter.
     */
    private static RecyclerView list(Fragment page, int id) {
        return ((PullToRefreshRecyclerView) page.getView().findViewById(id)).getRecyclerView();
    }

    /** The page of a product of the series list: the button at index of the row at position. */
    private ProductDetailNativeActivity openProduct(int position, int index) throws InterruptedException {
        // Tab 0 holds the series list; the server provides two series, and the wait keeps row
        // lookups from running on an empty list.
        RecyclerView series = list(openTab(0, ProductListFragment.class), R.id.ry_ticket_list);
        assertTrue(CommunitySession.waitFor(() -> series.getAdapter().getItemCount() == 2));
        ((android.view.ViewGroup) CommunitySession.row(series, position).findViewById(R.id.ll_container)).getChildAt(index).performClick();
        // The product field is filled asynchronously, so callers get the activity only once its
        // product has loaded.
        ProductDetailNativeActivity product = CommunitySession.follow(ProductDetailNativeActivity.class);
        assertTrue(CommunitySession.waitFor(() -> product.product != null));
        return product;
    }

    /** A product's page shows its pictures, videos, group and the posts about it, opens its documents and posts about it. */
    @Test
    public void aProductOpensItsPage() throws Exception {
        // A post about P100 is made on the server first, so the product page later shows its text
        // as the latest post.
        session.call("POST", "app/community/addDeviceDynamic", "productId=P100&fileType=IMAGE&publishContent=Full bars in the cellar now");
        RecyclerView series = list(openTab(0, ProductListFragment.class), R.id.ry_ticket_list);
        assertTrue(CommunitySession.waitFor(() -> series.getAdapter().getItemCount() == 2));
        look("tools-products");
        ((android.view.ViewGroup) CommunitySession.row(series, 0).findViewById(R.id.ll_container)).getChildAt(0).performClick();

        ProductDetailNativeActivity product = CommunitySession.follow(ProductDetailNativeActivity.class);
        assertTrue(CommunitySession.waitFor(() -> product.product != null));
        assertEquals("BX-300", product.product.getModel());
        // its product picture and cover picture
        assertTrue(CommunitySession.waitFor(() -> product.binding.bannerPager.getAdapter() != null && product.binding.bannerPager.getAdapter().getCount() == 2));
        assertEquals("P100", product.product.getId());
        // One recommended entry is expected in the product's recommend list.
        assertEquals(1, product.binding.recommendList.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.join_group), product.binding.colorText.getText().toString());
        assertTrue(product.binding.ratingText.getText().toString().endsWith(" Joined"));
        assertEquals("Full bars in the cellar now", product.binding.titleText.getText().toString());
        Screens.save(product, "tools-product-detail");
        java.util.ArrayList<View> videosTitle = new java.util.ArrayList<>();
        // findViewsWithText collects every view whose text contains the videos title; the test
        // needs only one of them to be shown.
        product.getWindow().getDecorView().findViewsWithText(videosTitle, product.getString(R.string.ru_support_video_title), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(videosTitle.stream().anyMatch(View::isShown));
        product.binding.tagText.performClick(); // user manual
        // Each click is followed by started(), which takes exactly one intent, so the user manual
        // and the spec sheet are checked in click order.
        assertEquals(session.server.baseUrl() + "files/download/user-manual.pdf", started().getStringExtra("fileUrl"));
        product.binding.emailText.performClick(); // tech spec sheet
        assertEquals(session.server.baseUrl() + "files/download/BX-300-spec.pdf", started().getStringExtra("fileUrl"));

        LocalMedia photo = new LocalMedia();
        photo.setPath("/pics/cellar.jpg");
        // The pick result is delivered with request code 188 and RESULT_OK; putIntentResult wraps
        // the one LocalMedia into the result intent.
        product.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Arrays.asList(photo))));
        Intent post = started();
        assertEquals(ReleaseActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("P100", post.getStringExtra("productId"));
    }

    /** A second pick of files for a post about the product hands over only the files of that pick. */
    @Test
    public void aSecondPickPostsOnlyItsOwnFiles() throws Exception {
        ProductDetailNativeActivity product = openProduct(0, 0);
        LocalMedia first = new LocalMedia();
        first.setPath("/pics/cellar.jpg");
        // The first pick's post intent is taken by started() on the next line and thrown away, so
        // the later started() reads only the second pick's intent.
        product.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Arrays.asList(first))));
        started();
        LocalMedia second = new LocalMedia();
        second.setPath("/pics/attic.jpg");
        product.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Arrays.asList(second))));

        // Exactly one path is expected; a list holding both cellar and attic would mean the first
        // pick's files were carried over.
        assertEquals(java.util.Arrays.asList("/pics/attic.jpg"), started().getStringArrayListExtra("filesPath"));
    }

    /** A product without an install PDF opens the built-in guide; its LCD booster, set up over Bluetooth, gets the LCD step. */
    @Test
    public void aProductWithoutAnInstallPdfOpensTheBuiltInGuide() throws Exception {
        // Row 1, button 1 picks the second series' second product, which must be the F20G-X.
        ProductDetailNativeActivity product = openProduct(1, 1);
        assertEquals("F20G-X", product.product.getModel());
        Screens.save(product, "tools-product-lcd");
        product.binding.codeText.performClick(); // install guide
        // The expected walk puts LCDInstallGuideActivity fourth, between common steps 3 and 5, and
        // ends at InstallGuideFinishActivity.
        assertEquals(java.util.Arrays.asList("InstallGuideCommon1Activity", "InstallGuideCommon2Activity", "InstallGuideCommon3Activity",
                "LCDInstallGuideActivity", "InstallGuideCommon5Activity", "InstallGuideCommon6Activity", "InstallGuideCommon7Activity",
                "InstallGuideFinishActivity"), ToolboxStart.walkTheGuide("product-guide"));
    }

    @Test
    public void theCarrierRegistrationLinkOpensInTheBrowser() throws Exception {
        // Tab index 1 is the carrier registration page.
        CarrierRegistrationFragment carrier = openTab(1, CarrierRegistrationFragment.class);
        look("tools-carrier");
        carrier.getView().findViewById(R.id.registration_link).performClick();

        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(main.getString(R.string.carrier_registration_url), browser.getDataString());
    }

    @Test
    public void aLikedSupportVideoIsCountedOnTheBackend() throws Exception {
        // Tab index 4 is the support videos page, whose recommended videos live in a child
        // ProductRecomendVideoFragment.
        ProductSupportVideoFragment support = openTab(4, ProductSupportVideoFragment.class);
        Fragment recommended = support.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductRecomendVideoFragment).findFirst().get();
        RecyclerView videos = list(recommended, R.id.rv_device_video);
        ProductRecomendVideoAdapter adapter = (ProductRecomendVideoAdapter) videos.getAdapter();
        assertTrue(CommunitySession.waitFor(() -> adapter.getData().size() == 1));
        look("tools-support-videos");
        CommunitySession.row(videos, 0).findViewById(R.id.ib_dianzan).performClick();

        // The liked state arrives asynchronously, so the row's thumbsUpMe is polled until it reads
        // "1".
        assertTrue(CommunitySession.waitFor(() -> "1".equals(adapter.getData().get(0).getThumbsUpMe())));
        assertEquals("1", adapter.getData().get(0).getThumbsUp());
        // The like is also checked on the server side: the first entry of the file list's page 1
        // must report thumbsUpMe as 1.
        assertEquals(1, session.call("GET", "app/oss/file/list", "page=1").getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getIntValue("thumbsUpMe"));
    }

    @Test
    public void aQuestionOpensItsPage() throws Exception {
        // Tab index 5 is the FAQ page; its list of questions sits under rv, and two are expected.
        BaseQuickAdapter<?, ?> questions = (BaseQuickAdapter<?, ?>) list(openTab(5, ProductFrequentlyQuestionsFragment.class), R.id.rv).getAdapter();
        assertTrue(CommunitySession.waitFor(() -> questions.getData().size() == 2));
        look("tools-faq");
        CommunitySession.tapRow(questions, 1);

        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // For the second question the URL is the API_H5_FAQ string followed by "/weak-signal", and
        // the question text goes along as its name.
        assertEquals(main.getString(R.string.API_H5_FAQ) + "/weak-signal", page.getStringExtra("url"));
        assertEquals("Why is my signal still weak?", page.getStringExtra("name"));
    }
}
