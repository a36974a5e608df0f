// Stand-in for the Facebook SDK (a sign-in service that does not exist here): a share's result.
package com.facebook.share;

public interface Sharer {
    class Result {
    }
}
