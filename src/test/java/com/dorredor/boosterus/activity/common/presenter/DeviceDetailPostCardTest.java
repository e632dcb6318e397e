/*
 * Checks, under Robolectric, how the device detail screen fills its related-post card. Each test
 * builds a real DeviceDetailActivity, drives its presenter directly and reads views from the
 * card's data binding. The first test swaps the presenter's model for a stub that answers at once,
 * so the loaded post and group reach the card before the assertions run. The second test calls the
 * presenter's follow-state method, and the third clicks the card's header. A user saved by a test
 * lives in the app database and in a static session field, and tearDown clears both so later tests
 * start with no user.
 */
package com.dorredor.boosterus.activity.common.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.database.DatabaseManager;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.model.DeviceDetailModel;
import com.dorredor.boosterus.bean.DynamicDetailBean;
import com.dorredor.boosterus.bean.ProductRelatedBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.databinding.LayoutDeviceDetailMoreInfoBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J4 (individual users): the related-post card under a device. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailPostCardTest {

    @After
    public void tearDown() {
        // Deletes every saved UserBean row from the app database, so the user saved by the first
        // test is not seen by later tests.
        DatabaseManager.getDatabase(RuntimeEnvironment.getApplication()).deleteAll(UserBean.class);
        // The static current user would otherwise carry over to the next test in the same process.
        UserSessionHelper.currentUser = null;
    }

    @Test
    public void relatedPostAndGroupFillTheCard() {
        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class).setup().get();
        UserBean me = new UserBean();
        me.setId("me");
        me.setRole("INDIVIDUAL");
        // Signs in an individual user before the load, to match the individual-user case the class
        // covers.
        UserManagerProvider.getInstance().saveUser(activity, me);

        DynamicDetailBean post = new DynamicDetailBean();
        post.setId("p1");
        post.setUserId("author");
        post.setUserName("Ann");
        post.setPublishContent("Signal is great now");
        post.setFileType("OTHER");
        // The link field is expected to show exactly this address.
        post.setOssAddress("http://127.0.0.1:9/page");
        // An attention value of 1 is expected to give the follow label, as the second test also
        // checks.
        post.setIsAttention(1);
        // A comment id of 4 is expected to come back as the comment count text "4".
        post.setCommentId(4);
        ProductRelatedBean.GroupTableVoListBean group = new ProductRelatedBean.GroupTableVoListBean();
        group.setGroupName("Owners");
        // A member count of 12 is expected to render as "12 Joined". With myGroup set to 0, the
        // join button is still expected to read the joined label.
        group.setMenberNum(12);
        group.setMyGroup(0);
        ProductRelatedBean related = new ProductRelatedBean();
        related.setPostNewsCopyBOList(Collections.singletonList(post));
        related.setGroupTableVoList(Collections.singletonList(group));
        // The stub calls onSuccess on the calling thread, so loadProductRelated finishes before it
        // returns and no request leaves the test.
        activity.presenter.model = new DeviceDetailModel() {
            @Override
            public void getInfoByModel(String accId, ApiObserver<HttpResponse<ProductRelatedBean>> observer) {
                HttpResponse<ProductRelatedBean> response = new HttpResponse<>();
                response.setData(related);
                observer.onSuccess(response);
            }
        };

        activity.presenter.loadProductRelated("M1");
        // Data binding defers view updates to the next frame. Without this call, the text views
        // could still hold their old values when they are read.
        activity.binding.executePendingBindings();

        LayoutDeviceDetailMoreInfoBinding card = activity.binding.moreInfoLayout;
        assertEquals("Ann", card.tvName.getText().toString());
        assertEquals("Signal is great now", card.etActivity.getText().toString());
        // A post of type OTHER shows the link preview and hides the image grid and video.
        assertEquals(View.VISIBLE, card.conLink.getVisibility());
        assertEquals(View.GONE, card.rlProduct.getVisibility());
        assertEquals("http://127.0.0.1:9/page", card.tvUrl.getText().toString());
        assertEquals(activity.getString(R.string.follow), card.tvFocus.getText().toString());
        assertEquals("4", card.tvComment.getText().toString());
        assertEquals("Owners", card.tvGroupName.getText().toString());
        assertEquals("12 Joined", card.tvJoinNum.getText().toString());
        assertEquals(activity.getString(R.string.joined), card.tvJoinGroup.getText().toString());
    }

    @Test
    public void followStateDrivesTheFollowButton() {
        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class).setup().get();
        TextView follow = activity.binding.moreInfoLayout.tvFocus;
        DynamicDetailBean post = new DynamicDetailBean();

        // Each state code maps to a follow-button state. A code of 1 gives the follow label. A
        // code of 3 gives the friend label and is also stored on the post. A code of -1 hides the
        // button.
        activity.presenter.updateFollowState(post, 1);
        assertEquals(activity.getString(R.string.follow), follow.getText().toString());

        activity.presenter.updateFollowState(post, 3);
        assertEquals(activity.getString(R.string.friend), follow.getText().toString());
        assertEquals(3, (int) post.getIsAttention());

        activity.presenter.updateFollowState(post, -1);
        assertEquals(View.GONE, follow.getVisibility());
    }

    @Test
    public void supportHeaderOpensAndClosesTheSupportSection() {
        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class).setup().get();
        // Runs the main looper's queued work, so anything posted during setup has finished before
        // the card is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        LayoutDeviceDetailMoreInfoBinding card = activity.binding.moreInfoLayout;
        // The link text must sit in the link container, whose constraints the link preview sets.
        assertEquals(ConstraintLayout.LayoutParams.class, card.tvUrl.getLayoutParams().getClass());

        // The header toggles the support buttons: the first click shows them and the second hides
        // them again.
        card.textView4.performClick();
        assertEquals(View.VISIBLE, card.llButtons.getVisibility());
        card.textView4.performClick();
        assertEquals(View.GONE, card.llButtons.getVisibility());
    }
}
