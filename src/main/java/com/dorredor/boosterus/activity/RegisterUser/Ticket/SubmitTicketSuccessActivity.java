/*
 * Confirmation screen shown after a ticket is submitted: start launches it, initParams sets the
 * layout, and initViews makes the title bar's background transparent so the page shows through.
 */
package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import android.content.Context;
import android.content.Intent;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * 提交工单成功
 */
public class SubmitTicketSuccessActivity extends BaseActivity {


    public static void start(Context context) {
        Intent intent = new Intent(context, SubmitTicketSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        TopTitleView top_titleview = findViewById(R.id.top_titleview);
        top_titleview.setbgResColor(R.color.transparent);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_submit_ticket_success);
    }
}
