// Stand-in for the pinyin helper library (lib.pinyin.core.util.PinyinUtil), not served by the package
// registry: only what the app uses. Chinese characters are spelled in pinyin (upper case, no tones)
// through the platform's ICU "Han-Latin" transliterator; accented Latin letters lose their marks;
// any other character is returned as it is.
package lib.pinyin.core.util;

import android.icu.text.Transliterator;

import java.text.Normalizer;
import java.util.Locale;

public final class PinyinUtil {

    private static Transliterator hanToLatin;

    private PinyinUtil() {
    }

    /** Pinyin of one character, e.g. '张' gives "ZHANG", 'é' gives "e", 'a' gives "a", '1' gives "1". */
    public static String toPinyin(char c) {
        String text = String.valueOf(c);
        if (c < 0x80) {
            return text;
        }
        if (isChinese(c)) {
            String latin = hanToLatin().transliterate(text).trim();
            if (!latin.isEmpty() && !latin.equals(text)) {
                return latin.toUpperCase(Locale.US);
            }
            return text;
        }
        String stripped = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return stripped.isEmpty() ? text : stripped;
    }

    /** Pinyin of each character of the text, joined by separator; other characters stay as they are. */
    public static String toPinyin(String text, String separator) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0 && separator != null) {
                out.append(separator);
            }
            out.append(toPinyin(text.charAt(i)));
        }
        return out.toString();
    }

    /** A CJK unified ideograph (the basic block or extension A). */
    public static boolean isChinese(char c) {
        return (c >= 0x4E00 && c <= 0x9FFF) || (c >= 0x3400 && c <= 0x4DBF);
    }

    private static synchronized Transliterator hanToLatin() {
        if (hanToLatin == null) {
            hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return hanToLatin;
    }
}
