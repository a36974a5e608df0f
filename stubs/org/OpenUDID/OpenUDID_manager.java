// Stand-in for OpenUDID (not served by Maven Central): the open device id, with the members the code calls. The id
// exists only once it has been synced, which nothing here does, so it stays uninitialized.
package org.OpenUDID;

public class OpenUDID_manager {
    private static String openUDID;

    public static boolean isInitialized() {
        return openUDID != null;
    }

    public static String getOpenUDID() {
        return openUDID;
    }
}
