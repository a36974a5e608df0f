// Stand-in for the Facebook SDK (a sign-in service that does not exist here): an Open Graph action.
package com.facebook.share.model;

import android.os.Bundle;

public class ShareOpenGraphAction {
    public final String actionType;
    public final Bundle properties;

    private ShareOpenGraphAction(Builder builder) {
        actionType = builder.actionType;
        properties = builder.properties;
    }

    public static class Builder {
        private String actionType;
        private final Bundle properties = new Bundle();

        public Builder setActionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder putString(String key, String value) {
            properties.putString(key, value);
            return this;
        }

        public ShareOpenGraphAction build() {
            return new ShareOpenGraphAction(this);
        }
    }
}
