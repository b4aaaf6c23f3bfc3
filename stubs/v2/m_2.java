// Stand-in for libGDX's I18NBundle (com.badlogic.gdx.utils.I18NBundle): <base>.properties overridden by <base>_<language>.properties, UTF-8.
package v2;

import java.io.IOException;
import java.io.StringReader;
import java.util.Locale;
import java.util.Properties;

public class m_2 {
    final Properties properties = new Properties();

    /** createBundle */
    public static m_2 b(v1.a_2 base, Locale locale) {
        m_2 bundle = new m_2();
        bundle.load(new v1.a_2(base.path() + ".properties"));
        v1.a_2 localized = new v1.a_2(base.path() + "_" + locale.getLanguage() + ".properties");
        if (!locale.getLanguage().isEmpty() && localized.exists()) bundle.load(localized);
        return bundle;
    }

    private void load(v1.a_2 file) {
        try {
            properties.load(new StringReader(file.q()));
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + file.path(), e);
        }
    }

    /** get: "???key???" when missing */
    public String e(String key) {
        return properties.getProperty(key, "???" + key + "???");
    }
}
