/*
 * Holds one static integer Android resource ID for an XML resource.
 */
package de.lanvolin.chaosflix;

public final class R$xml {
    public static final int preferences = 2132082688;

    private R$xml() {
    }
}
