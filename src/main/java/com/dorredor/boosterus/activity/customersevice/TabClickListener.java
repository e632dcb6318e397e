/*
 * Click listener that passes every click on its view to the fragment, together with the filter
 * widgets captured at construction, so one fragment method handles resetting the filters.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.view.View;
import android.widget.TextView;

import com.dorredor.boosterus.widget.FlowRadioGroup;
import com.dorredor.boosterus.widget.TabView;

public final class TabClickListener implements View.OnClickListener {
	public final CustomerFeedBackListFragment fragment;
	public final FlowRadioGroup             radioGroup;
	public final TextView                   startTimeView;
	public final TextView                   endTimeView;
	public final TabView                    statusTab;
	public final TabView                    vendorTab;
	public final TabView                    areaTab;

	public TabClickListener(
			CustomerFeedBackListFragment fragment, FlowRadioGroup radioGroup,
			TextView startTimeView, TextView endTimeView, TabView statusTab, TabView vendorTab,
			TabView areaTab
	) {

		this.fragment = fragment;
		this.radioGroup = radioGroup;
		this.startTimeView = startTimeView;
		this.endTimeView = endTimeView;
		this.statusTab = statusTab;
		this.vendorTab = vendorTab;
		this.areaTab = areaTab;
	}

	@Override
	public final void onClick(View clickedView) {
		// Passes all six widgets plus the clicked view. The listener itself keeps no state beyond
		// these final references.
		fragment.resetFilterFromListener(radioGroup, startTimeView, endTimeView, statusTab, vendorTab, areaTab, clickedView);
	}
}
