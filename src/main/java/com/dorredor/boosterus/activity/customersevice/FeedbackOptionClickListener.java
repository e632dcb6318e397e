/*
 * Forwards a click to the activity's clearFilter, along with the filter widgets captured at
 * construction: a radio group, start and end time views, and the status, vendor and area tabs,
 * plus the clicked view.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.view.View;
import android.widget.TextView;

import com.dorredor.boosterus.widget.FlowRadioGroup;
import com.dorredor.boosterus.widget.TabView;

public final class FeedbackOptionClickListener implements View.OnClickListener {
    public final CustomerFeedBackActivity activity;
    public final TabView vendorTab;
    public final TabView statusTab;
    public final TextView startTimeView;
    public final FlowRadioGroup radioGroup;
    public final TabView areaTab;
    public final TextView endTimeView;

    public FeedbackOptionClickListener(CustomerFeedBackActivity activity, FlowRadioGroup radioGroup, TextView startTimeView, TextView endTimeView, TabView statusTab, TabView vendorTab, TabView areaTab) {
        this.activity = activity;
        this.radioGroup = radioGroup;
        this.startTimeView = startTimeView;
        this.endTimeView = endTimeView;
        this.statusTab = statusTab;
        this.vendorTab = vendorTab;
        this.areaTab = areaTab;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in clearFilter's own order (status, vendor, area tabs), which differs from
        // the constructor's order, so keep the two in step when editing.
        this.activity.clearFilter(this.radioGroup, this.startTimeView, this.endTimeView, this.statusTab, this.vendorTab, this.areaTab, view);
    }
}
