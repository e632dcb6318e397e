package com.dorredor.boosterus.http1;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * An ApiObserver for presenters, built on their view (an activity).
 */
public abstract class HttpCallback<T> extends ApiObserver<T> {

    public HttpCallback(@NonNull Context view) {
        super(view);
    }
}
