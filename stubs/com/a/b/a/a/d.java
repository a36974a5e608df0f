// Stand-in for the game analytics SDK, under the obfuscated names the code calls: a social network.
package com.a.b.a.a;

public class d {
    public static final d b = new d("Twitter");
    public static final d c = new d("Facebook");
    private final String name;

    private d(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
