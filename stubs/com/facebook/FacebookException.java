// Stand-in for the Facebook SDK (a sign-in service that does not exist here): an error of a request.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
