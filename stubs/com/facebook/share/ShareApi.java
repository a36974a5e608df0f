// Stand-in for the Facebook SDK (a sign-in service that does not exist here): shares content as the logged-in user: the posts are kept for a test to read;
// without a logged-in user the share ends in an error.
package com.facebook.share;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareOpenGraphContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShareApi {
    public static final List<ShareOpenGraphContent> posts = new CopyOnWriteArrayList<>();

    /**
     * Calls back before returning, unlike the SDK, which shares in the background.
     */
    public static void share(ShareOpenGraphContent content, FacebookCallback<Sharer.Result> callback) {
        if (AccessToken.getCurrentAccessToken() == null) {
            callback.onError(new FacebookException("not logged in"));
            return;
        }
        posts.add(content);
        callback.onSuccess(new Sharer.Result());
    }
}
