/*
 * Holds the context, view and model a screen hands it. bind stores the view and model and then
 * runs onStart; every lifecycle hook is empty until overridden.
 */
package com.brinolin.common.base;

import android.content.Context;

public abstract class BasePresenter<T, E> {
    public Context context;
    public E model;
    public T view;


    public void bind(T mIView, E mModel) {
        this.view = mIView;
        this.model = mModel;
        onStart();
    }

    public void onDestroy() {
    }

    protected void onPause() {
    }

    protected void onResume() {
    }

    public void onStart() {
    }

    protected void onStop() {
    }
}
