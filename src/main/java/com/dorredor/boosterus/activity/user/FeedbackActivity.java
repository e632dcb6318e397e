/*
 * Entry screen for feedback that opens either the feedback history list or the screen for
 * submitting new feedback.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityFeedbackBinding;

public class FeedbackActivity extends BaseActivity {

    private static String TAG = "CoupleBlackActivity";
    private ActivityFeedbackBinding binding;

    @Override
    protected void initViews() {
        // Hands this activity to the layout so its views can call the two View-taking handlers
        // below.
        binding.setFeedbackActivity(this);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
    }

    public void onBlackHistory(View view) {
        startActivity(new Intent(this, FeedbackHistoryActivity.class));
    }

    public void onCoupleBlackMeClick(View view) {
        startActivity(new Intent(this, FeedbackSubmitActivity.class));
    }
}
