/*
 * Shows the given tickets as swipeable pages in a translucent dialog with a "current/total"
 * counter and a close button. Each page comes from UserOpenTicketsPagerAdapter, and both of its
 * actions are routed here. Sending a message goes to the caller's MessageCallback, and opening a
 * ticket starts TicketDetailActivity; either action then dismisses the dialog.
 */
package com.dorredor.boosterus.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketDetailActivity;
import com.dorredor.boosterus.adapter.UserOpenTicketsPagerAdapter;
import com.dorredor.boosterus.bean.TicketDetailBean;

import java.util.List;

/**
 * Display a dialog with a list of open tickets.
 */
public class TicketListDialog {
    /**
     * Receives the message chosen on a ticket page, right before the dialog is dismissed.
     */
    public interface MessageCallback {
        void onMessageSelected(IMBaseMessage message);
    }

    public static void showTicketList(Context context, List<TicketDetailBean> imTickets, @NonNull MessageCallback listener) {
        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Translucent_Dialog)).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_open_ticket_list, null);
        view.findViewById(R.id.iv_close).setOnClickListener((v) -> dialog.dismiss());
        TextView positionHint = view.findViewById(R.id.tv_position_hint);
        // The counter starts at the first page; three tickets show "1/3".
        positionHint.setText("1/" + imTickets.size());
        ViewPager pager = view.findViewById(R.id.tickets_view_pager);
        // Keeps up to three pages on each side of the current one alive, so swiping back and forth
        // does not rebuild them.
        pager.setOffscreenPageLimit(3);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so selecting the second of three pages shows "2/3".
                positionHint.setText((position + 1) + "/" + imTickets.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        UserOpenTicketsPagerAdapter adapter = new UserOpenTicketsPagerAdapter(context, imTickets);
        adapter.setListener(new UserOpenTicketsPagerAdapter.OnTicketActionListener() {
            @Override
            public void sendMessage(IMBaseMessage msg) {
                listener.onMessageSelected(msg);
                dialog.dismiss();
            }

            @Override
            public void openTicket(String ticketId) {
                TicketDetailActivity.start(context, ticketId);
                dialog.dismiss();
            }
        });
        pager.setAdapter(adapter);

        dialog.show();

        // AlertDialog installs its own layout when first shown, so the custom view is set after
        // show() to keep it from being replaced.
        dialog.setContentView(view);
    }

}
