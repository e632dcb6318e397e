/*
 * Describes one text fragment by its text, a style name and a link type name, and turns those
 * names into Android text spans. getStyleSpan maps a style to a bold, italic or underline span,
 * and getClickableSpan maps a type to a PrimaryColorSpan whose click dials, emails or opens the
 * fragment's text through AppUtils. Both helpers are static and take the bean as an argument, so
 * they read only the values set on it.
 */
package com.dorredor.boosterus.bean;

import android.graphics.Typeface;
import android.text.ParcelableSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.PrimaryColorSpan;

import java.io.Serializable;

public class IMLinkTextBean implements Serializable {

    /**
     * These type and style constants are matched exactly, case included, by the String switches
     * below.
     */
    public static final String TYPE_PHONE = "phone";
    public static final String TYPE_EMAIL = "email";
    public static final String TYPE_LINK = "link";

    public static final String STYLE_STRONG = "strong";
    public static final String STYLE_ITALIC = "italic";
    public static final String STYLE_UNDERLINE = "underline";

    private String text;
    private String style;
    private String type;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A switch on a String calls hashCode on the style, so a null style throws
     * NullPointerException; any name other than the three STYLE constants leaves the span null,
     * which the caller must handle.
     */
    public static ParcelableSpan getStyleSpan(IMLinkTextBean itemBean) {
        ParcelableSpan parcelableSpan = null;
        switch (itemBean.getStyle()) {
            case IMLinkTextBean.STYLE_STRONG: {
                parcelableSpan = new StyleSpan(Typeface.BOLD);
                break;
            }
            case IMLinkTextBean.STYLE_ITALIC: {
                parcelableSpan = new StyleSpan(Typeface.ITALIC);
                break;
            }
            case IMLinkTextBean.STYLE_UNDERLINE: {
                parcelableSpan = new UnderlineSpan();
                break;
            }
        }
        return parcelableSpan;
    }

    /**
     * As with getStyleSpan, a null type throws and an unknown type returns null. Each click
     * handler reads itemBean.getText() when clicked rather than when the span is built, so a text
     * changed after this call is the one acted on.
     */
    public static ClickableSpan getClickableSpan(final IMLinkTextBean itemBean) {
        ClickableSpan clickableSpan = null;
        switch (itemBean.getType()) {
            case IMLinkTextBean.TYPE_PHONE: {
                clickableSpan = new PrimaryColorSpan() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.dialPhone(view.getContext(), itemBean.getText());
                    }
                };
                break;
            }
            case IMLinkTextBean.TYPE_EMAIL: {
                clickableSpan = new PrimaryColorSpan() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.sendEmail(view.getContext(), itemBean.getText());
                    }
                };
                break;
            }
            case IMLinkTextBean.TYPE_LINK: {
                clickableSpan = new PrimaryColorSpan() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.openUrl(view.getContext(), itemBean.getText());
                    }
                };
                break;
            }
        }
        return clickableSpan;
    }
}
