/*
 * Shows the returns screen. Its title bar action opens the return policy page in WebViewActivity,
 * and its contact and email handlers start a phone dial or an email to the support address from
 * resources.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * 退换货
 */
public class ReturnsActivity extends BaseActivity {
    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_returns);
        TopTitleView topTitleView = findViewById(R.id.top_titleview);
        // The title bar's right-hand return policy text opens the guarantee page.
        topTitleView.setRightTitle(getResources().getString(R.string.return_policy), view -> {
            openGuarantee(view);
        });
    }

    private void openGuarantee(View view) {
        WebViewActivity.start(this, getString(R.string.THIRTY_DAY_MONEY_BACK_GUARANTEE),
                getResources().getString(R.string.money_back_guarantee));
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, ReturnsActivity.class);
        context.startActivity(intent);
    }

    /**
     * The View parameter fits the signature Android uses for android:onClick handlers.
     */
    public void onContactClick(View view) {
        AppUtils.dialPhone(this, "555-555-0100");
    }

    public void onEmailClick(View view) {
        AppUtils.sendEmail(this, getResources().getString(R.string.support_email_info));
    }
}
