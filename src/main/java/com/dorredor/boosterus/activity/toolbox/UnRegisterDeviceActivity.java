/*
 * Shows unregister help text in which the website string becomes a clickable span that opens that
 * address.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.PrimaryColorSpan;

public class UnRegisterDeviceActivity extends BaseActivity {

    @Override
    protected void initViews() {
        TextView textView = findViewById(R.id.tv_hint);
        String webSite = getString(R.string.web_site);
        String text = getString(R.string.unregister_device_help);
        SpannableString spanned = new SpannableString(text);
        // The website string must appear inside the help text; otherwise indexOf gives -1 and the
        // span range is invalid.
        spanned.setSpan(new PrimaryColorSpan() {
            @Override
            public void onClick(View widget) {
                AppUtils.openUrl(UnRegisterDeviceActivity.this, webSite);
            }
        }, text.indexOf(webSite), text.indexOf(webSite) + webSite.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanned);
        // Lets taps on the span reach its onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initParams() {
        // initViews looks up tv_hint in this layout, so the content view must be set first.
        setContentView(R.layout.activity_unregister_device);
    }
}
