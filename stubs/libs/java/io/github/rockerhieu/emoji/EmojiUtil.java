// Stand-in for the emoji panel library (io.github.rockerhieu.emoji), not served by the package registry: only what the app uses.
package io.github.rockerhieu.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ReplacementSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoji set and the rendering of emoji codes: text keeps codes such as "[smile]" (so messages carry
 * them as plain text), and a TextView shows each known code as its emoji character.
 */
public final class EmojiUtil {

    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final Map<String, String> EMOJI = new LinkedHashMap<>();

    static {
        String[][] table = {
                {"[smile]", "\uD83D\uDE0A"}, {"[grin]", "\uD83D\uDE01"}, {"[laugh]", "\uD83D\uDE02"},
                {"[wink]", "\uD83D\uDE09"}, {"[love]", "\uD83D\uDE0D"}, {"[kiss]", "\uD83D\uDE18"},
                {"[cool]", "\uD83D\uDE0E"}, {"[think]", "\uD83E\uDD14"}, {"[neutral]", "\uD83D\uDE10"},
                {"[sleepy]", "\uD83D\uDE34"}, {"[sad]", "\uD83D\uDE1E"}, {"[cry]", "\uD83D\uDE22"},
                {"[sob]", "\uD83D\uDE2D"}, {"[angry]", "\uD83D\uDE20"}, {"[surprise]", "\uD83D\uDE2E"},
                {"[scared]", "\uD83D\uDE31"}, {"[sweat]", "\uD83D\uDE05"}, {"[shy]", "\uD83D\uDE0A"},
                {"[tongue]", "\uD83D\uDE1B"}, {"[sick]", "\uD83D\uDE37"}, {"[thumbsup]", "\uD83D\uDC4D"},
                {"[thumbsdown]", "\uD83D\uDC4E"}, {"[ok]", "\uD83D\uDC4C"}, {"[clap]", "\uD83D\uDC4F"},
                {"[pray]", "\uD83D\uDE4F"}, {"[muscle]", "\uD83D\uDCAA"}, {"[wave]", "\uD83D\uDC4B"},
                {"[heart]", "\u2764\uFE0F"}, {"[broken]", "\uD83D\uDC94"}, {"[star]", "\u2B50"},
                {"[fire]", "\uD83D\uDD25"}, {"[party]", "\uD83C\uDF89"}, {"[gift]", "\uD83C\uDF81"},
                {"[coffee]", "\u2615"}, {"[rose]", "\uD83C\uDF39"}, {"[sun]", "\u2600\uFE0F"},
        };
        for (String[] row : table) {
            EMOJI.put(row[0], row[1]);
        }
    }

    private EmojiUtil() {
    }

    /** The emoji of the panel, in order. */
    public static List<Emoji> getEmojiList() {
        List<Emoji> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : EMOJI.entrySet()) {
            list.add(new Emoji(entry.getKey(), entry.getValue()));
        }
        return Collections.unmodifiableList(list);
    }

    /** The emoji character of a code, or null when the code is not one of the set. */
    public static String getUnicode(String code) {
        return EMOJI.get(code);
    }

    /**
     * Sets content on the view with every known emoji code drawn as its emoji; the text itself keeps
     * the codes. In an EditText the cursor stays where it was.
     */
    public static void handlerEmojiText(TextView view, String content, Context context) {
        SpannableStringBuilder text = new SpannableStringBuilder(content == null ? "" : content);
        Matcher matcher = CODE.matcher(text);
        while (matcher.find()) {
            String unicode = EMOJI.get(matcher.group());
            if (unicode != null) {
                text.setSpan(new EmojiSpan(unicode), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            int selection = editText.getSelectionStart();
            editText.setText(text);
            editText.setSelection(selection < 0 ? text.length() : Math.min(selection, text.length()));
        } else {
            view.setText(text);
        }
    }

    /** Draws an emoji character in place of the code it covers. */
    private static final class EmojiSpan extends ReplacementSpan {
        private final String unicode;

        EmojiSpan(String unicode) {
            this.unicode = unicode;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
                fm.ascent = metrics.ascent;
                fm.descent = metrics.descent;
                fm.top = metrics.top;
                fm.bottom = metrics.bottom;
            }
            return Math.round(paint.measureText(unicode));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
            canvas.drawText(unicode, x, y, paint);
        }
    }
}
