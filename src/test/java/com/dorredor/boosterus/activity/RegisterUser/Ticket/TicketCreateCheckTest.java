/*
 * Tests the ticket form's checks, with the private API pointed at localhost port 1 so no server is
 * needed. The test fills the form's CommonDataModel through setters, calls onClickSubmit, and
 * reads the latest toast.
 */
package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityTicketBinding;
import com.dorredor.boosterus.http1.HttpApi;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Creating a ticket: a filled-in e-mail must be valid, and name and description are required. */
@RunWith(RobolectricTestRunner.class)
public class TicketCreateCheckTest {

    private TicketCreateActivity activity;
    private CommonDataModel<List<String>> form;

    @Before
    public void setUp() {
        // Runs before the activity is built, so any request it sends goes to localhost port 1.
        HttpApi.privateApi.setBaseUrl("http://localhost:1/");
        activity = Robolectric.buildActivity(TicketCreateActivity.class).setup().get();
        ActivityTicketBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The model behind the form; the tests write its fields to set up each case.
        form = binding.getData();
    }

    @Test
    public void badEmailIsReportedFirst() {
        // Only the e-mail is filled, yet its message must come before the name and description
        // messages.
        form.setData5("not-an-email");
        activity.onClickSubmit(null);
        assertEquals(activity.getString(R.string.enter_correct_email), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nameThenDescriptionAreRequired() {
        // data1 holds the description here: with only data1 set, the name message is shown.
        form.setData1("No signal indoors");
        activity.onClickSubmit(null);
        assertEquals(activity.getString(R.string.input_name), ShadowToast.getTextOfLatestToast());

        // With data2, the name, set and data1 cleared, the description message follows.
        form.setData1("");
        form.setData2("Ann Lee");
        activity.onClickSubmit(null);
        assertEquals(activity.getString(R.string.input_problem_description), ShadowToast.getTextOfLatestToast());
    }
}
