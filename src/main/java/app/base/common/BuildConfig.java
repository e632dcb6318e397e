package app.base.common;

/**
 * Build constants of the common image module; drawable holds the placeholder shown while an image
 * loads or when it fails.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final class drawable {
        public static final int image_placeholder = app.R.drawable.image_placeholder;
    }
}
