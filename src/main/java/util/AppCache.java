/*
 * Holds process-wide statics; current stays null until some code assigns it.
 */
package util;

import k4.c_2;

public class AppCache {
    /** The Firebase app that the wallpaper screen reads through. */
    public static c_2 current;
    public static final String DEFAULT_NAME = "[DEFAULT]";
}
