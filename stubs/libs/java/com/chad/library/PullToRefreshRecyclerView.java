package com.chad.library; public class PullToRefreshRecyclerView extends android.widget.FrameLayout { public PullToRefreshRecyclerView(android.content.Context c){super(c);} }
