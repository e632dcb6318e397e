package app;

/**
 * Resource ids the common module reads through names of its own.
 */
public final class AppResources {

    /**
     * The theme's primary, dark primary and accent colours.
     */
    public static final class ThemeAttrs {
        public static final int themeAttrFirst = R.attr.colorPrimary;
        public static final int themeAttrSecond = R.attr.colorPrimaryDark;
        public static final int themeAttrThird = R.attr.colorAccent;
    }
}
