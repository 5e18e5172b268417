/*
 * Holds two static integer Android resource IDs for mipmap images.
 */
package de.lanvolin.chaosflix;

public final class R$mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_round = 2131623937;

    private R$mipmap() {
    }
}
