/*
 * Holds shared fixed names; changing one changes every screen that reads it.
 */
package config;

public class Constants {
    /** The database child whose children are the wallpapers' URLs. */
    public static final String DEFAULT_FOLDER = "wallpapers";
}
