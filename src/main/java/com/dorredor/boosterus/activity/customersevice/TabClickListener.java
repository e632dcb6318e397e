package com.dorredor.boosterus.activity.customersevice;

import android.view.View;
import android.widget.TextView;

import com.dorredor.boosterus.widget.FlowRadioGroup;
import com.dorredor.boosterus.widget.TabView;

public final class TabClickListener implements View.OnClickListener {
	public final CustomerFeedBackListFragment fragment;
	public final FlowRadioGroup             radioGroup;
	public final TextView                   labelOne;
	public final TextView                   labelTwo;
	public final TabView                    tabOne;
	public final TabView                    tabTwo;
	public final TabView                    tabThree;

	public TabClickListener(
			CustomerFeedBackListFragment fragment, FlowRadioGroup radioGroup,
			TextView labelOne, TextView labelTwo, TabView tabOne, TabView tabTwo,
			TabView tabThree
	) {

		this.fragment = fragment;
		this.radioGroup = radioGroup;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.tabOne = tabOne;
		this.tabTwo = tabTwo;
		this.tabThree = tabThree;
	}

	@Override
	public final void onClick(View clickedView) {
		fragment.resetFilterFromListener(radioGroup, labelOne, labelTwo, tabOne, tabTwo, tabThree, clickedView);
	}
}
