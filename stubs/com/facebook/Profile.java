// Stand-in for the Facebook SDK (a sign-in service that does not exist here): the current user's profile, and the user that a test's own call signed in (with their friends).
package com.facebook;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Profile {
    static volatile Profile current;
    static volatile Profile signedIn;
    static final List<Profile> friends = new ArrayList<>();
    private final String id, firstName, middleName, lastName, name;

    public Profile(String id, String firstName, String middleName, String lastName, String name) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
    }

    // A test's own call: the user who signs in at the next login, and their friends.
    public static synchronized void signIn(Profile user, Profile... userFriends) {
        signedIn = user;
        friends.clear();
        friends.addAll(Arrays.asList(userFriends));
    }

    public static Profile signedInUser() {
        return signedIn;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    /**
     * Sets the profile before returning, unlike the SDK, which fetches it in the background.
     */
    public static void fetchProfileForCurrentAccessToken() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        Profile user = signedIn;
        current = token != null && user != null && user.id.equals(token.userId) ? user : null;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }
}
