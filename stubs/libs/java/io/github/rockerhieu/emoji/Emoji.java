// Stand-in for the emoji panel library (io.github.rockerhieu.emoji), not served by the package registry: only what the app uses.
package io.github.rockerhieu.emoji;

/** One emoji of the panel: the code written into messages, e.g. "[smile]", and the character shown for it. */
public class Emoji {

    private final String content;
    private final String unicode;

    public Emoji(String content, String unicode) {
        this.content = content;
        this.unicode = unicode;
    }

    /** The code that goes into the text, e.g. "[smile]". */
    public String getContent() {
        return content;
    }

    /** The emoji character drawn in place of the code. */
    public String getUnicode() {
        return unicode;
    }
}
