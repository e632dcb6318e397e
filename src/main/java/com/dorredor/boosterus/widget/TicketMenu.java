/*
 * Shows a two-item menu, customer info and ticket detail, in a PositionedDialog placed at an
 * anchor view's top edge and right-aligned with it. The private constructor, used by create,
 * computes the position once. The listener setters then wire the items on that dialog, and show
 * displays it. Each item tap runs the caller's listener, if there is one, and then dismisses the
 * menu.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.PositionedDialog;

import com.dorredor.boosterus.R;

public class TicketMenu {
    private PositionedDialog popup;

    private TicketMenu(Context context, View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);


        View root = LayoutInflater.from(context).inflate(R.layout.layout_support_menu, null, false);
        View contentLayout = root.findViewById(R.id.layout);
        // Declared width of the inner layout: an anchor at x 900 that is 100 wide and a 300-wide
        // menu give a left edge of 700.
        int popupWidth = contentLayout.getLayoutParams().width;

        // right-align the menu with the anchor's right edge
        popup = new PositionedDialog(context, location[0] + anchor.getWidth()-popupWidth, location[1], root, 0.1f, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static TicketMenu create(Context context, View anchor) {
        return new TicketMenu(context, anchor);
    }

    /**
     * A null listener still closes the menu.
     */
    private void handleCustomerClick(View.OnClickListener listener,View customer){
        if(listener != null)
            listener.onClick(customer);
        popup.dismiss();
    }
    private void handleTicketClick(View.OnClickListener listener,View ticket){
        if(listener != null)
            listener.onClick(ticket);
        popup.dismiss();
    }

    public TicketMenu setCustomerInfoListener(View.OnClickListener listener) {
        popup.findViewById(R.id.tv_customer_info).setOnClickListener((customer)-> handleCustomerClick(listener,customer));
        return this;
    }

    public TicketMenu setTicketDetailListener(View.OnClickListener listener) {
        popup.findViewById(R.id.tv_ticket_detail).setOnClickListener((ticket)->handleTicketClick(listener,ticket));
        return this;
    }

    public TicketMenu show() {
        popup.show();
        return this;
    }

}
