package com.dorredor.boosterus.activity.RegisterUser.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.MessageType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Remote control of a shared device: commands leave as chat messages, and the other side going offline ends it. */
@RunWith(RobolectricTestRunner.class)
public class RemoteFrequencyParameterDetailActivityTest {

    /** Collects what the screen hands to the chat layer. */
    public static class Outbox {
        final List<IMBaseMessage> sent = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage event) {
            if (event.getTag() == 1048577) sent.add((IMBaseMessage) event.getParams());
        }
    }

    private final Outbox outbox = new Outbox();
    private RemoteFrequencyParameterDetailActivity activity;

    @Before
    public void setUp() {
        UserBean user = new UserBean();
        user.setId("staff-1");
        UserSessionHelper.currentUser = user;
        EventBus.getDefault().register(outbox);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RemoteFrequencyParameterDetailActivity.start(caller, "customer-7", "M1", true, "0", "", 0);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        activity = Robolectric.buildActivity(RemoteFrequencyParameterDetailActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(outbox);
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
    }

    @Test
    public void queryGoesToTheSharedAccount() {
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cell.setOid("0100");
        DeviceModelConfigBean.BandsBean.RowsBean row = new DeviceModelConfigBean.BandsBean.RowsBean();
        row.setCells(Collections.singletonList(cell));
        activity.presenter.sendQueryCommand(new DeviceModelConfigBean.ProtocolBean(), Collections.singletonList(row));

        IMBaseMessage sent = outbox.sent.get(outbox.sent.size() - 1);
        assertEquals("customer-7", sent.getToAccount());
        assertEquals(BusinessType.BUSINESS_TYPE_REMOTE.getCode(), sent.getBusinessType());
        assertEquals(MessageType.MESSAGE_REMOTE_CMD_QUERY.getCode(), sent.getMsgType());
        assertTrue(sent.getExtend().contains("0100"));
    }

    @Test
    public void otherSideOfflineClosesTheScreen() {
        IMBaseMessage offline = new IMBaseMessage();
        offline.setBusinessType(BusinessType.BUSINESS_TYPE_REMOTE.getCode());
        offline.setMsgType(MessageType.MESSAGE_REMOTE_OFF_LINE.getCode());
        EventBus.getDefault().post(new EventMessage(1048578, offline));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.remote_off_line),
                ((TextView) dialog.findViewById(app.R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(app.R.id.btn_dialog_negative).performClick();
        assertTrue(activity.isFinishing());
    }
}
