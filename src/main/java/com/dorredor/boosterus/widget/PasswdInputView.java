/*
 * A compound password field that inflates an EditText with an eye toggle and supports two-way data
 * binding of a "passwd" attribute. setPasswd pushes a bound value into the EditText. The watcher
 * installed by bindTextWatchers fires the passwdAttrChanged listener on each edit, and getPasswd
 * reads the trimmed text back. Clicking the eye icon or its label switches between masked and
 * plain display while keeping the cursor. Layout attributes set the hint and left or right
 * alignment.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;

/**
 * Names getPasswd as the getter data binding calls when passwdAttrChanged fires.
 */
@InverseBindingMethods({
        @InverseBindingMethod(
                type = PasswdInputView.class,
                attribute = "passwd",
                event = "passwdAttrChanged",
                method = "getPasswd")
})
public class PasswdInputView extends LinearLayout implements View.OnClickListener {

    protected EditText passwdEditText;
    protected ImageView eyeIcon;
    public static final int ALIGN_RIGHT=0;
    public static final int ALIGN_LEFT=1;
    int alignment = ALIGN_LEFT;

    public PasswdInputView(Context context) {
        super(context);
        initView(null);
    }

    public PasswdInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PasswdInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }


    @InverseBindingAdapter(attribute = "passwd",event = "passwdAttrChanged")
    public static String getPasswd(PasswdInputView view) {
        // Leading and trailing whitespace is dropped, so "  ab " in the field binds as "ab".
        return view.passwdEditText.getText().toString().trim();
    }

    @BindingAdapter("passwd")
    public static void setPasswd(PasswdInputView view, String value) {
        // Comparing with the trimmed current text ends the binding round trip: writing back the
        // value getPasswd just read changes nothing, so the cursor and watchers are left alone.
        if (TextUtils.equals(value, view.passwdEditText.getText().toString().trim())) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            view.passwdEditText.setText("");
        } else {
            view.passwdEditText.setText(value);
            // Place the cursor after the new text, at 6 for a six-character value.
            view.passwdEditText.setSelection(value.length());
        }
    }


    // All four attributes are optional; any one present makes data binding call this, and null
    // callbacks are skipped inside the watcher.
    @BindingAdapter(
            requireAll = false,
            value = {"android:beforeTextChanged", "android:onTextChanged", "android:afterTextChanged", "passwdAttrChanged"})
    public static void bindTextWatchers(final PasswdInputView editText, final TextViewBindingAdapter.BeforeTextChanged beforeTextChanged, final TextViewBindingAdapter.OnTextChanged onTextChanged, final TextViewBindingAdapter.AfterTextChanged afterTextChanged, final InverseBindingListener passwdAttrChange) {

        final TextWatcher newValue = new TextWatcher() {//每次bindTextWatchers被调用时新建一个TextWatcher，所以必须删除原来的TextWatcher
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                if (beforeTextChanged != null) {
                    beforeTextChanged.beforeTextChanged(charSequence, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int before) {
                if (onTextChanged != null) {
                    onTextChanged.onTextChanged(charSequence, start, count, before);
                }
                // Notifying the inverse binding on each change makes data binding read getPasswd
                // and update the bound property.
                if (passwdAttrChange != null) {
                    passwdAttrChange.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (afterTextChanged != null) {
                    afterTextChanged.afterTextChanged(editable);
                }
            }
        };

        // Track the new watcher under R.id.textWatcher and get the one registered before it
        final TextWatcher oldValue = ListenerUtil.trackListener(editText, newValue, R.id.textWatcher);
        // Null on the first bind, when no watcher has been tracked yet.
        if (oldValue != null) {
            editText.passwdEditText.removeTextChangedListener(oldValue);
        }
        editText.passwdEditText.addTextChangedListener(newValue);//最终是在editText上绑定监听器！
    }

    // The watcher added here is not tracked, so bindTextWatchers never removes it.
    public void addTextWatcher(TextWatcher watcher){
        passwdEditText.addTextChangedListener(watcher);
    }

    public void initView(AttributeSet attrs) {
        // Inflating with this as the root adds the layout's views as children of this
        // LinearLayout, which the findViewById lookups below rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_passwd, this);
        passwdEditText = findViewById(R.id.et_passwdinput_password);
        eyeIcon = findViewById(R.id.iv_passwdinput_eye);
        eyeIcon.setOnClickListener(this);
        // The label shares the icon's click handler, so tapping either one toggles visibility.
        findViewById(R.id.tv_passwdinput_eye_word).setOnClickListener(this);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PasswdInputView);
            // The alignment defaults to ALIGN_LEFT. Any other alignment value leaves the gravity
            // from the layout file.
            alignment = ta.getInt(R.styleable.PasswdInputView_pivTextAlign, ALIGN_LEFT);
            String hint = ta.getString(R.styleable.PasswdInputView_pivHint);
            if (alignment == ALIGN_RIGHT) {
                passwdEditText.setGravity(Gravity.RIGHT);
            } else if (alignment == ALIGN_LEFT) {
                passwdEditText.setGravity(Gravity.LEFT);
            }
            passwdEditText.setHint(hint);
            ta.recycle();
        }

        // Only a context that is itself a BaseActivity gets the view registered through
        // addIgnoreView.
        if(getContext() instanceof BaseActivity){
            ((BaseActivity) getContext()).addIgnoreView(this);
        }
    }

    public String getText(){
        return passwdEditText.getText().toString().trim();
    }


    /**
     * 注意，{@code selectionStart}变量必须在所有对passwdEditText设置的代码之前赋值，所有对passwdEditText设置的代码必须在{@code passwdEditText.setSelection(selectionStart);}前
     */
    @Override
    public void onClick(View v) {
        int selectionStart = passwdEditText.getSelectionStart();
        // A selected icon means the password is shown. A selected icon switches back to masking
        // and an unselected one to plain text, and the state is then flipped to match.
        passwdEditText.setTransformationMethod(eyeIcon.isSelected()?PasswordTransformationMethod.getInstance():HideReturnsTransformationMethod.getInstance());
        eyeIcon.setSelected(!eyeIcon.isSelected());
        passwdEditText.setSelection(selectionStart);

    }

    public void setSelection(int position) {
        passwdEditText.setSelection(position);
    }

    // Unlike setPasswd, this does not skip equal text or move the cursor.
    public void setText(String text){
        passwdEditText.setText(text);
    }

}
