/*
 * Base for the app's screens. A final onCreate runs a fixed setup order: it builds and binds a
 * presenter and model, registers the activity in ActivityStack, and passes each later lifecycle
 * step on to the presenter. It hides the soft keyboard when a touch lands outside the focused
 * EditText, and it reuses one loading dialog. On destroy it disposes the network tasks recorded
 * through addRequestTag. Subclasses supply initParams, which runs before anything is set up and
 * may set shouldFinish or screenOrientation, and initViews, which runs last.
 */
package com.brinolin.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog.MessageDialog;
import app.network.DisposableManager;
import app.util.ImCallback;
import app.util.LanguageHelper;
import app.util.statusbar.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<T extends BasePresenter, E>  extends AppCompatActivity {
    // 记录页面名称
    protected   String          pageName;
    /**
     * Applied in onCreate after initParams, so a subclass changes it there.
     */
    protected   int             screenOrientation   = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public T presenter;
    public  E model;

    private List<String> requestTags;

    private MessageDialog loadingDialog;
    private boolean statusBarDark = true;

    private boolean resumed = false;

    /**
     * When initParams sets this, onCreate finishes at once. The orientation, the ActivityStack
     * entry, the presenter and initViews are all skipped.
     */
    protected boolean shouldFinish = false;
    /**
     * 获得设置好的页面名称。
     */
    private void initPageName(){
        pageName = LanguageHelper.getPageName(this);
    }

    public void addRequestTag(String tag) {
        // onDestroy has already handed the tags to DisposableManager by this point, so a later tag
        // would never be disposed. The list itself is created on first use.
        if(isDestroyed()){
            // 页面已销毁，不再记录
            return;
        }
        if(requestTags == null) requestTags = new ArrayList<>();
        requestTags.add(tag);
    }

    public void dismissLoading(){
        if ( loadingDialog != null ) {
            loadingDialog.dismiss();
        }
    }

    public void hideKeyboard(EditText editText){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        editText.clearFocus();
    }

    /**
     * 页面是否显示在前台。
     * (Named apart from the framework's final Activity.isResumed, which gives the same answer.)
     */
    public boolean isPageResumed() {
        return resumed;
    }

    /**
     * Returns true only when the touch is outside every ignored view and the focused view is an
     * EditText that does not contain it. The comparisons are strict, so a touch on an edge counts
     * as outside. Example: for an EditText at left 100, top 200, 300 wide and 50 high, x must fall
     * in (100, 400) and y in (200, 250), so a tap at (150, 260) hides the keyboard.
     */
    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        for(View iView : ignoredViews) {
            int location[] = {0,0};
            iView.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + iView.getHeight();
            int right = left + iView.getWidth();
            if (event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击在此区域，不标记为 outside
                return false;
            }
        }
        if (v != null && v instanceof EditText) {
            // Stored here so dispatchTouchEvent knows which field to hide. It is set on every path
            // that can return true.
            focusedEditText = (EditText) v;
            int location[] = {0,0};
            v.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 排除掉当前 EditText 自身
            if (event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击在 EditText 中间，不标记 outside
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean isLoadingShowing() {
        if(loadingDialog != null){
            return loadingDialog.isShowing();
        }
        return false;
    }

    protected abstract void initParams();

    public void showKeyboard(EditText editText){
        InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void showLoading(){
        showLoadingDialog("",true, null);
    }

    public void showLoading(@StringRes int stringRes){
        showLoadingDialog(getString(stringRes),true, null);
    }

    public void showLoading(@StringRes int stringRes , DialogInterface.OnCancelListener onCancelListener){
        showLoadingDialog(getString(stringRes),true, onCancelListener);
    }
    public void showLoading( DialogInterface.OnCancelListener onCancelListener){
        showLoadingDialog("",true, onCancelListener);
    }

    /**
     * One dialog is created lazily and reused. The listener and cancelable flag are set again on
     * every call, so values from an earlier showLoading do not carry over. Overloads without a
     * text pass an empty message, and those without a boolean pass cancelable true.
     */
    public void showLoadingDialog(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        if ( loadingDialog == null ) {
            loadingDialog = new MessageDialog(this);
        }
        loadingDialog.setOnCancelListener(cancelListener);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.showMessage(message);
    }

     public void showLoading(boolean cancelable){
        showLoadingDialog("",cancelable, null);
    }

    public void showLoading(boolean cancelable, DialogInterface.OnCancelListener cancelListener){
        showLoadingDialog("",cancelable, cancelListener);
    }



    protected abstract void initViews();

    /**
     * A touch inside any of these views never hides the keyboard, even when it falls outside the
     * focused EditText.
     */
    private List<View>    ignoredViews            = new ArrayList<>();
    public void addIgnoreView(View iV) {
        ignoredViews.add(iV);
    }

    EditText  focusedEditText = null;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, so a drag that starts inside the field and
        // ends outside it keeps the keyboard open.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // focusedEditText is not null here, because shouldHideKeyboard sets it before
                    // returning true.
                    hideKeyboard(focusedEditText);
                }
                focusedEditText = null;
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // 其他事件直接交给 Window 分发，未消费时交给 onTouchEvent
            if (getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev)) {
                return true;
            }
            return false;
        }
    }


   
    
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPageName();
        initParams();
        // Returning right after finish skips the rest of setup. onDestroy still runs later, and
        // its ActivityStack.remove then finds no entry.
        if ( shouldFinish) {
            this.finish();
            return;
        }
        // 禁止屏幕旋转
        setRequestedOrientation(screenOrientation);

        StatusBarHelper.setDarkMode(this, statusBarDark);
        ActivityStack.push(this);

        try {
            // 让根布局可以获取焦点
            ViewGroup rootView = (ViewGroup) this.findViewById(android.R.id.content);
            // If the content view has no child yet, getChildAt returns null. The resulting
            // exception is only printed and setup goes on.
            View realRootView = rootView.getChildAt(0);
            realRootView.setFocusable(true);
            realRootView.setFocusableInTouchMode(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The presenter and model come from ImCallback.getGenericInstance with index 0 and 1, and
        // binding needs both. bind itself calls the presenter's onStart, so the presenter sees
        // onStart here and again when the activity starts.
        presenter = ImCallback.getGenericInstance(this, 0);
        model = ImCallback.getGenericInstance(this, 1);
        if ( presenter != null ) {
            presenter.context = this;
        }
        if ( presenter != null && model != null ) {
            presenter.bind(this, model);
        }
        // Runs last, after the presenter and model are ready.
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the network tasks recorded for this page. After that the presenter is told and
        // dropped, and the activity leaves ActivityStack.
        if(requestTags != null && !requestTags.isEmpty()){
            DisposableManager.disposeTasks(requestTags);
        }
        if(presenter != null){
            presenter.onDestroy();
            presenter = null;
        }
        ActivityStack.remove(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if ( presenter != null ) {
            presenter.onPause();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if ( presenter != null ) {
            presenter.onResume();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        if ( presenter != null ) {
            presenter.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // resumed is cleared in onStop too, so isPageResumed stays false while the activity is
        // stopped.
        resumed = false;
        if ( presenter != null ) {
            presenter.onStop();
        }
    }
}
