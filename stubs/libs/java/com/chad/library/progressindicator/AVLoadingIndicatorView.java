package com.chad.library.progressindicator; public class AVLoadingIndicatorView extends android.view.View { public AVLoadingIndicatorView(android.content.Context c){super(c);} }
