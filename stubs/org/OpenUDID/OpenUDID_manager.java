// Stand-in for OpenUDID (not served by Maven Central): the open device id, with the members the code calls. The id
// is made once, at the first question, and kept for the life of the process.
package org.OpenUDID;

import java.util.UUID;

public class OpenUDID_manager {
    private static String openUDID;

    /**
     * Always true here and makes the id on first call; the library answers false until its sync
     * has run.
     */
    public static synchronized boolean isInitialized() {
        if (openUDID == null)
            openUDID = UUID.randomUUID().toString().replace("-", "");
        return true;
    }

    public static synchronized String getOpenUDID() {
        return openUDID;
    }
}
