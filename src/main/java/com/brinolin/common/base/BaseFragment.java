/*
 * Fragment counterpart of BaseActivity. A final onCreateView asks the subclass for its view, then
 * builds and binds the presenter and model and calls initViews. Lifecycle steps are passed to the
 * presenter, and recorded request tags are disposed in onDestroy. Visibility changes reported
 * through setUserVisibleHint become onVisible and onInvisible calls.
 */
package com.brinolin.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.network.DisposableManager;
import app.util.ImCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment<T extends BasePresenter, E> extends Fragment {

    protected T presenter;
    protected E model;

    private List<String> requestTags;

    public void addRequestTag(String tag) {
        // Tags are ignored while the fragment is detached; the list is created on first use.
        if(isDetached()) return;
        if(requestTags == null) requestTags = new ArrayList<>();
        requestTags.add(tag);
    }

    protected abstract View createContentView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState);

    protected abstract void initViews();

    public void onInvisible(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = createContentView(inflater, container, savedInstanceState);

        // This runs on every view creation, so a fragment whose view is rebuilt gets a fresh
        // presenter and model. The fragment itself becomes the presenter's view, and the host
        // activity becomes its context.
        presenter = ImCallback.getGenericInstance(this, 0);
        model = ImCallback.getGenericInstance(this, 1);
        if ( presenter != null ) {
            presenter.context = getActivity();
        }
        if ( presenter != null && model != null ) {
            presenter.bind(this, model);
        }

        // The content view exists but has not been returned yet, so getView still gives null here
        // and initViews must reach views some other way.
        initViews();

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(requestTags != null && !requestTags.isEmpty()){
            DisposableManager.disposeTasks(requestTags);
        }
        if(presenter != null){
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if ( presenter != null ) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if ( presenter != null ) {
            presenter.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if ( presenter != null ) {
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if ( presenter != null ) {
            presenter.onStop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after the super call: true leads to onVisible and false to
        // onInvisible. Both are hooks that only log or do nothing unless overridden.
        if ( getUserVisibleHint() ) {
            Log.d("Page", "Visible....."+getClass().getName());
            onVisible();
        } else {
           onInvisible();
        }
    }

    protected void onVisible(){
        Log.d(this.getClass().getSimpleName(), "Visible");
    }
}
