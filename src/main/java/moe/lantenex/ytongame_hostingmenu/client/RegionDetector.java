/*
 * True only when the JVM default locale's country is CN, whatever the language.
 */
package moe.lantenex.ytongame_hostingmenu.client;

public final class RegionDetector {
    public static boolean shouldShowAds() {
        return "CN".equals(java.util.Locale.getDefault().getCountry());
    }
}
