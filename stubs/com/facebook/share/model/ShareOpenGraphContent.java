// Stand-in for the Facebook SDK (a sign-in service that does not exist here): content holding an Open Graph action.
package com.facebook.share.model;

public class ShareOpenGraphContent {
    public final String previewPropertyName;
    public final ShareOpenGraphAction action;

    private ShareOpenGraphContent(Builder builder) {
        previewPropertyName = builder.previewPropertyName;
        action = builder.action;
    }

    public static class Builder {
        private String previewPropertyName;
        private ShareOpenGraphAction action;

        public Builder setPreviewPropertyName(String name) {
            previewPropertyName = name;
            return this;
        }

        public Builder setAction(ShareOpenGraphAction action) {
            this.action = action;
            return this;
        }

        public ShareOpenGraphContent build() {
            return new ShareOpenGraphContent(this);
        }
    }
}
