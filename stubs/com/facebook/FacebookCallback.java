// Stand-in for the Facebook SDK (a sign-in service that does not exist here): the result of a login or a share.
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
