// Stand-in for the Facebook SDK (a sign-in service that does not exist here): a graph request: the friends of the signed-in user, or an error (no array) without one.
package com.facebook;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }

    private final AccessToken token;
    private final GraphJSONArrayCallback callback;

    private GraphRequest(AccessToken token, GraphJSONArrayCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMyFriendsRequest(AccessToken token, GraphJSONArrayCallback callback) {
        return new GraphRequest(token, callback);
    }

    /**
     * Ignored here; the SDK sends them with the request.
     */
    public void setParameters(Bundle parameters) {
    }

    /**
     * Calls back at once on the calling thread here; the SDK runs it in the background.
     */
    public void executeAsync() {
        Profile user = Profile.signedIn;
        if (token == null || user == null || !user.getId().equals(token.userId)) {
            callback.onCompleted(null, new GraphResponse());
            return;
        }
        JSONArray result = new JSONArray();
        try {
            for (Profile friend : Profile.friends)
                result.put(new JSONObject().put("id", friend.getId()).put("name", friend.getName())
                        .put("first_name", friend.getFirstName()).put("middle_name", friend.getMiddleName())
                        .put("last_name", friend.getLastName()));
        } catch (org.json.JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        callback.onCompleted(result, new GraphResponse());
    }
}
