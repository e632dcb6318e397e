package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.FeedbackUploadModel;
import com.dorredor.boosterus.bean.FeedBackBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Feedback: product, kind and a description are required; then the form goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSubmitActivityTest {

    private final List<String> calls = new ArrayList<>();
    private FeedbackSubmitActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FeedbackSubmitActivity.class).setup().get();
        activity.presenter.model = new FeedbackUploadModel() {
            @Override
            public void submitFeedback(String appVersion, String content, String device, String system,
                                       String systemVerison, ApiObserver<HttpResponse<FeedBackBean>> observer) {
                calls.add(appVersion + "|" + content + "|" + device + "|" + system + "|" + systemVerison);
            }
        };
    }

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void eachFieldIsRequiredInTurn() {
        activity.presenter.submit("ann@example.com", "Ann", "", "Bug", "It stops", new ArrayList<>());
        assertEquals(activity.getString(R.string.please_select_product_kind), ShadowToast.getTextOfLatestToast());
        activity.presenter.submit("ann@example.com", "Ann", "Booster X", "", "It stops", new ArrayList<>());
        assertEquals(activity.getString(R.string.please_select_feed_black_kind), ShadowToast.getTextOfLatestToast());
        activity.presenter.submit("ann@example.com", "Ann", "Booster X", "Bug", "", new ArrayList<>());
        assertEquals(activity.getString(R.string.please_depict_problem), ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void completeFormWithoutImagesIsSubmitted() {
        activity.presenter.submit("ann@example.com", "Ann", "Booster X", "Bug", "It stops", new ArrayList<>());
        assertEquals("ann@example.com|It stops|Bug|Booster X|Ann", calls.get(0));
    }
}
