package com.dorredor.boosterus.activity.customersevice;

import android.view.View;
import android.widget.TextView;

import com.dorredor.boosterus.widget.FlowRadioGroup;
import com.dorredor.boosterus.widget.TabView;

/**
 * Forwards a click to the activity's clearFilter together with the fixed set of views and the
 * clicked view.
 */
public final class FeedbackOptionClickListener implements View.OnClickListener {
    public final CustomerFeedBackActivity activity;
    public final TabView normaltabview;
    public final TabView problemtabview;
    public final TextView problemtv;
    public final FlowRadioGroup radioGroup;
    public final TabView suggesttabview;
    public final TextView suggesttv;

    /**
     * Argument order maps textView to problemtv, textView2 to suggesttv, and the three tab views
     * to problem, normal and suggest in that order.
     */
    public FeedbackOptionClickListener(CustomerFeedBackActivity customerFeedBackActivity, FlowRadioGroup flowRadioGroup, TextView textView, TextView textView2, TabView tabView, TabView tabView2, TabView tabView3) {
        this.activity = customerFeedBackActivity;
        this.radioGroup = flowRadioGroup;
        this.problemtv = textView;
        this.suggesttv = textView2;
        this.problemtabview = tabView;
        this.normaltabview = tabView2;
        this.suggesttabview = tabView3;
    }

    @Override
    public final void onClick(View view) {
        this.activity.clearFilter(this.radioGroup, this.problemtv, this.suggesttv, this.problemtabview, this.normaltabview, this.suggesttabview, view);
    }
}
