/*
 * Offers three send types in a small popup, highlights the one passed in, and reports the tapped
 * choice as 0, 1 or 2 to a listener before closing. The content is measured once in the
 * constructor so showAbove can place the popup above an anchor view, centred on it with a fixed 20
 * px nudge. The constructor also lowers the host activity window's alpha to 0.95 straight away,
 * before the popup is shown.
 */
package com.dorredor.boosterus.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorredor.boosterus.R;

public class SendTypePopup extends PopupWindow implements View.OnClickListener{

    /**
     * Type values: 0 for the tv_msg row, 1 for tv_email, 2 for tv_sms.
     */
    public interface OnSendTypeSelectedListener {
        void onSendTypeSelected(int type);
    }

    /**
     * Filled by measuring the content in the constructor. showAbove uses these sizes for
     * placement.
     */
    private int contentHeight;
    private int contentWidth;
    private OnSendTypeSelectedListener listener;

    public SendTypePopup(Activity activity, int layoutResId, int type) {
        super(activity);
        View conentView = LayoutInflater.from(activity).inflate(layoutResId,null);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E3E3E3")));

        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.95f;
        window.setAttributes(lp);
        this.setContentView(conentView);
        // 计算contentView的高、宽
        conentView.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, so these are the content's natural size, known
        // before the popup is ever shown.
        contentHeight = conentView.getMeasuredHeight();
        contentWidth = conentView.getMeasuredWidth();

        conentView.findViewById(R.id.tv_msg).setOnClickListener(this);
        conentView.findViewById(R.id.tv_email).setOnClickListener(this);
        conentView.findViewById(R.id.tv_sms).setOnClickListener(this);

        // Highlights the current type's row. A type outside 0 to 2 highlights none.
        switch (type) {
            case 0:
                ((TextView)conentView.findViewById(R.id.tv_msg)).setTextColor(Color.parseColor("#16C7CE"));
                break;
            case 1:
                ((TextView)conentView.findViewById(R.id.tv_email)).setTextColor(Color.parseColor("#16C7CE"));
                break;
            case 2:
                ((TextView)conentView.findViewById(R.id.tv_sms)).setTextColor(Color.parseColor("#16C7CE"));
                break;
        }
    }

    public void setListener(OnSendTypeSelectedListener listener){
        this.listener = listener;
    }

    /**
     * Example: an anchor at x=300, y=1000 that is 100 wide, with content 200 wide and 150 tall,
     * gives x = 300 + 50 - 100 - 20 = 230 and y = 1000 - 150 - 20 = 830. The popup then ends 20 px
     * above the anchor and sits 20 px left of its centre.
     */
    public void showAbove(View anchor){
        int [] location = new int[2];
        anchor.getLocationOnScreen(location);
        this.showAtLocation(anchor,Gravity.NO_GRAVITY,
                location[0] + anchor.getWidth()/2  - contentWidth/2 - 20,
                location[1] - contentHeight - 20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_msg:{
                // Without a listener the tap does nothing and the popup stays open. The same holds
                // for the other two rows.
                if(listener ==  null){
                    break;
                }
                listener.onSendTypeSelected(0);
                dismiss();
            }break;
            case R.id.tv_email:{
                if(listener ==  null){
                    break;
                }
                listener.onSendTypeSelected(1);
                dismiss();
            }break;
            case R.id.tv_sms:{
                if(listener ==  null){
                    break;
                }
                listener.onSendTypeSelected(2);
                dismiss();
            }break;
        }
    }
}
