/*
 * Shows a finishing screen after a gift is received; its button opens the main screen and closes
 * this one.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.AppUtils;

public class ReceivedFinishActivity extends BaseActivity  {

    public static void launch(Context c){
        Intent intent = new Intent(c, ReceivedFinishActivity.class);
        c.startActivity(intent);
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_received_finish);
    }



    /**
     * Clicked from the layout: opens the main screen, then finishes this activity so it is not
     * left behind.
     */
    public void onclickFish(View view) {
        AppUtils.openMainScreen(this);
        finish();
    }
}
