// Stand-in for Google Play Games: a player, with what the game has sent for them.
package com.google.android.gms.games;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Player {
    public final String id;
    public final String name;
    public final Set<String> unlocked = ConcurrentHashMap.newKeySet();
    public final Set<String> revealed = ConcurrentHashMap.newKeySet();
    public final Map<String, Long> scores = new ConcurrentHashMap<>();

    public Player(String id, String name) {
        this.id = id;
        this.name = name;
    }

    // The display name.
    public String c() {
        return name;
    }
}
