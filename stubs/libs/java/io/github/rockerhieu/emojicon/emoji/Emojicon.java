// Stand-in for Emojicon (io.github.rockerhieu.emojicon), not served by the package registry: only what the app uses.
package io.github.rockerhieu.emojicon.emoji;

import java.io.Serializable;

/** One emoji character (as text). */
public class Emojicon implements Serializable {

    private final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public static Emojicon fromCodePoint(int codePoint) {
        return new Emojicon(new String(Character.toChars(codePoint)));
    }

    public static Emojicon fromChar(char c) {
        return new Emojicon(String.valueOf(c));
    }

    public static Emojicon fromChars(String chars) {
        return new Emojicon(chars);
    }

    public String getEmoji() {
        return emoji;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Emojicon && emoji.equals(((Emojicon) o).emoji);
    }

    @Override
    public int hashCode() {
        return emoji.hashCode();
    }
}
