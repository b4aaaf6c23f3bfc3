// Stand-in for Facebook's FacebookCallback.
package com.facebook;


public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onError(FacebookException error);

    void onCancel();
}
