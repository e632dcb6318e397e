/*
 * Checks the hint on UnRegisterDeviceActivity. Its text must hold exactly one clickable link, that
 * link must span the web_site string, and clicking it must start an activity whose data is that
 * string parsed as a Uri.
 */
package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dorredor.boosterus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnRegisterDeviceActivityTest {

    @Test
    public void helpLinksToTheWebSite() {
        Activity activity = Robolectric.buildActivity(UnRegisterDeviceActivity.class).setup().get();
        TextView hint = activity.findViewById(R.id.tv_hint);
        Spanned text = (Spanned) hint.getText();
        // getSpans over the whole text, from 0 to length, finds every ClickableSpan, so a count
        // other than 1 fails the test before links[0] is read.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        String webSite = activity.getString(R.string.web_site);
        assertEquals(webSite, text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // The span is clicked directly with the hint as its view, and the intent it starts is read
        // from the activity's own shadow.
        links[0].onClick(hint);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Uri.parse(webSite), opened.getData());
    }
}
