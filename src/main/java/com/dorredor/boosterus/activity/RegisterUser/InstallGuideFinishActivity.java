/*
 * Final install-guide screen that highlights the support contact text inside the finish message
 * and offers two ways back to the main screen.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.PrimaryColorSpan;

public class InstallGuideFinishActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, InstallGuideFinishActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_install_guide_finish);
        TextView hint2 = this.findViewById(R.id.tv_hint2);

        // The support string must occur inside the finish string; otherwise indexOf returns -1 and
        // setSpan throws.
        String subStr1 = getString(R.string.install_support_email_or_phone);
        String subStr2 = getString(R.string.install_guide_finish2);
        SpannableString sp = new SpannableString(subStr2);

        // A clickable span covers the support text, so taps on it are routed to this span.
        sp.setSpan(new PrimaryColorSpan() {
                    @Override
                    public void onClick(View widget) {
                    }
                },
                subStr2.indexOf(subStr1),
                subStr2.indexOf(subStr1) + subStr1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A colour span over the same range paints the text in #4181FF.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#4181FF")),
                subStr2.indexOf(subStr1),
                subStr2.indexOf(subStr1) + subStr1.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        hint2.setText(sp);
        // Clickable spans receive taps only with LinkMovementMethod set.
        hint2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void onClickFinish(View view) {
        AppUtils.openMainScreen(this);
    }

    public void onClickSupport(View view) {
        // Same destination as finish, but passes code 1.
        AppUtils.openMainScreenWithCode(this,1);
    }

}
