/*
 * Reads the mod's settings from config/ytongame_hostingmenu.properties under the working
 * directory, loading the file afresh on every getter call and falling back to built-in defaults
 * for any absent key or unreadable file.
 */
package moe.lantenex.ytongame_hostingmenu;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

public final class Config {
    public static String getPurchaseUrl() {
        return load().getProperty("purchaseUrl", "https://example.com/hosting");
    }

    public static List<String> getPackages() {
        // "1;2" gives two entries, and an empty value gives one empty entry.
        return List.of(load().getProperty("packages", "Basic;Standard;Premium").split(";"));
    }

    private static Properties load() {
        final Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(Path.of("config", "ytongame_hostingmenu.properties"))) {
            properties.load(reader);
        } catch (Exception e) {
            // No file: the defaults.
        }
        return properties;
    }
}
