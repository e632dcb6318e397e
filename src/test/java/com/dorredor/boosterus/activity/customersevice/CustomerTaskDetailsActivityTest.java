/*
 * Drives the customer task screens under Robolectric. taskListWith opens the card as staff and
 * taps the single child of ll_tasks to reach AddOrEditTaskActivity. It types and saves a text
 * through save, checks that the card shows it, and follows tv_task_des to the task list. One test
 * reopens the row from that list and saves new text, expecting the row's remark to change. The
 * other taps the row's delete control and confirms, expecting the list to empty. save is
 * package-visible and static, so other tests in the package can call it.
 */
package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.CustomerTaskBean;
import com.dorredor.boosterus.databinding.ActivityAddOrEditTaskBinding;
import com.dravira.im.ChatTestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * C5: on the customer's card the agent adds a task, opens the customer's task list and edits the task
 * there, or deletes it once the deletion is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class CustomerTaskDetailsActivityTest {
    /**
     * Created anew in setUp and closed in tearDown, so each test adds its task into its own
     * session.
     */
    private ChatTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new ChatTestSession();
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** Types the task text on the task screen and saves it. */
    static void save(AddOrEditTaskActivity screen, String text) {
        // The binding is reached through the content view's first child, where DataBindingUtil
        // attached the layout.
        ActivityAddOrEditTaskBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Setting nameEdit directly types the task text without a keyboard.
        binding.nameEdit.setText(text);
        Screens.save(screen, "add-task");
        // The top-right title is clicked to save the task.
        screen.findViewById(R.id.tv_top_right_title).performClick();
    }

    /** The customer's task list, opened from the card after the agent added a task there. */
    private CustomerTaskDetailsActivity taskListWith(String task) throws Exception {
        CustomerInformationActivity card = session.openCustomerCard("ian@example.com");
        ViewGroup tasks = card.findViewById(R.id.ll_tasks);
        // The card is tapped only after ll_tasks holds exactly one child.
        assertTrue(ChatTestSession.waitFor(() -> tasks.getChildCount() == 1));
        tasks.getChildAt(0).performClick();
        save(session.follow(AddOrEditTaskActivity.class), task);
        // The same first child must gain a tv_content view. Waiting covers the time until the card
        // shows the saved task.
        assertTrue(ChatTestSession.waitFor(() -> tasks.getChildAt(0).findViewById(R.id.tv_content) != null));
        assertEquals(task, ((TextView) tasks.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // tv_task_des opens the full task list, which the caller then works on.
        card.findViewById(R.id.tv_task_des).performClick();
        return session.follow(CustomerTaskDetailsActivity.class);
    }

    @Test
    public void taskAddedOnTheCardIsEditedInTheTaskList() throws Exception {
        ChatTestSession.Peer customer = session.customerWithRoom(session.signUp("rae@example.com"));
        CustomerTaskDetailsActivity list = taskListWith("send the manual");
        // rows is called with the list view and 1, the single row added above, and its adapter
        // drives the item click.
        BaseQuickAdapter<?, ?> rows = ChatTestSession.rows(list.findViewById(R.id.rv_task), 1);
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        // Editing reuses save, so the same field and button serve both adding and editing.
        save(session.follow(AddOrEditTaskActivity.class), "send the manual and a video");

        // The edited text is read back as the remark of the first row's CustomerTaskBean.
        assertTrue(ChatTestSession.waitFor(() -> "send the manual and a video".equals(((CustomerTaskBean) rows.getData().get(0)).getRemark())));
        Screens.save(list, "customer-tasks");
        customer.closeBlocking();
    }

    @Test
    public void taskIsDeletedOnceConfirmed() throws Exception {
        ChatTestSession.Peer customer = session.customerWithRoom(session.signUp("rae@example.com"));
        PullToRefreshRecyclerView list = taskListWith("send the manual").findViewById(R.id.rv_task);
        BaseQuickAdapter<?, ?> rows = ChatTestSession.rows(list, 1);
        // Idling the main looper lets the list lay out its row, so getViewByPosition can find the
        // delete view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Delete does not empty the list by itself; a dialog must be answered first.
        rows.getViewByPosition(list.getRecyclerView(), 0, R.id.tv_delete).performClick();

        // The dialog's btn_dialog_negative is the button that confirms here, as the emptied list
        // checked below shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();

        // The list must drop to no rows once the deletion is confirmed.
        assertTrue(ChatTestSession.waitFor(() -> rows.getData().isEmpty()));
        customer.closeBlocking();
    }
}
