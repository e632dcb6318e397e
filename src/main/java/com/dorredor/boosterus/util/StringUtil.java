package com.dorredor.boosterus.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.util.Linkify;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * String checks, formatting and hashing shared by the screens.
 */
public class StringUtil {

    private static final Pattern LONG_NUMBER = Pattern.compile("^-?\\d{1,19}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final String RANDOM_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final String RANDOM_DIGITS = "0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * Null, empty, or only white space.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * True when the text is a whole number that fits a long (an optional minus sign, then digits).
     */
    public static boolean isLongNumber(String s) {
        if (s == null || !LONG_NUMBER.matcher(s).matches()) {
            return false;
        }
        try {
            Long.parseLong(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }

    /**
     * Drops every hyphen, so model names that differ only in hyphens compare equal. Null gives "".
     */
    public static String removeExtraHyphens(String s) {
        return s == null ? "" : s.replace("-", "");
    }

    /**
     * 6 to 20 characters.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 6 && password.length() <= 20;
    }

    /**
     * 8 to 20 characters holding at least one letter and one digit.
     */
    public static boolean isStrongPassword(String password) {
        if (password == null || password.length() < 8 || password.length() > 20) {
            return false;
        }
        boolean letter = false;
        boolean digit = false;
        for (char c : password.toCharArray()) {
            if (Character.isLetter(c)) letter = true;
            if (Character.isDigit(c)) digit = true;
        }
        return letter && digit;
    }

    /**
     * An order number: present, 10 to 30 characters.
     */
    public static boolean isValidLength(String s) {
        return s != null && s.trim().length() >= 10 && s.trim().length() <= 30;
    }

    public static String md5(String s) {
        return digestHex("MD5", s);
    }

    public static String sha256(String s) {
        return digestHex("SHA-256", s);
    }

    private static String digestHex(String algorithm, String s) {
        if (s == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            return toHex(digest.digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String hmacSha256Hex(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return toHex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * A random code of the given length; digits only when numeric is true, otherwise letters and
     * digits.
     */
    public static String randomCode(boolean numeric, int length) {
        String chars = numeric ? RANDOM_DIGITS : RANDOM_LETTERS + RANDOM_DIGITS;
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * Joins with commas; null gives "".
     */
    public static String joinList(List<String> items) {
        return items == null ? "" : TextUtils.join(",", items);
    }

    /**
     * One address a line; null or empty gives "".
     */
    public static String formatEmailList(List<String> emails) {
        return emails == null ? "" : TextUtils.join("\n", emails);
    }

    /**
     * Keeps the first and the last character of the name part: "john@mail.com" gives
     * "j**n@mail.com"; names of one or two characters keep only the first.
     */
    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }
        int at = email.indexOf('@');
        if (at <= 0) {
            return email;
        }
        String name = email.substring(0, at);
        String masked;
        if (name.length() <= 2) {
            masked = name.charAt(0) + "*";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(name.charAt(0));
            for (int i = 1; i < name.length() - 1; i++) sb.append('*');
            sb.append(name.charAt(name.length() - 1));
            masked = sb.toString();
        }
        return masked + email.substring(at);
    }

    /**
     * Hides all but the first three and last four digits: "13812345678" gives "138****5678";
     * numbers of seven characters or fewer are returned as given.
     */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() <= 7) {
            return phone == null ? "" : phone;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(phone, 0, 3);
        for (int i = 3; i < phone.length() - 4; i++) sb.append('*');
        sb.append(phone.substring(phone.length() - 4));
        return sb.toString();
    }

    /**
     * Trims and lower-cases an address for display.
     */
    public static String formatEmail(String email) {
        return email == null ? "" : email.trim().toLowerCase();
    }

    /**
     * "AABBCCDDEEFF" or "aa-bb-cc-dd-ee-ff" gives "AA:BB:CC:DD:EE:FF".
     */
    public static String formatMacAddress(String mac) {
        if (mac == null) {
            return "";
        }
        String hex = mac.replaceAll("[^0-9A-Fa-f]", "").toUpperCase();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            if (sb.length() > 0) sb.append(':');
            sb.append(hex, i, Math.min(i + 2, hex.length()));
        }
        return sb.toString();
    }

    /**
     * Upper-case hex of value, left-padded with zeros to width characters.
     */
    public static String toPaddedHex(int value, int width) {
        String hex = Integer.toHexString(value).toUpperCase();
        StringBuilder sb = new StringBuilder();
        for (int i = hex.length(); i < width; i++) sb.append('0');
        return sb.append(hex).toString();
    }

    /**
     * "C0A80001" gives {"192", "168", "0", "1"}: each pair of hex digits as a decimal octet.
     */
    public static String[] hexToIpParts(String hex) {
        String clean = hex == null ? "" : hex.trim();
        while (clean.length() < 8) clean = "0" + clean;
        String[] parts = new String[4];
        for (int i = 0; i < 4; i++) {
            parts[i] = String.valueOf(Integer.parseInt(clean.substring(i * 2, i * 2 + 2), 16));
        }
        return parts;
    }

    /**
     * Half-up rounding to two decimals.
     */
    public static double roundTwoDecimals(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Two decimals always shown: 3 gives "3.00"; null gives "0.00".
     */
    public static String roundTwoDecimalString(Number value) {
        double d = value == null ? 0d : value.doubleValue();
        return new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String[] prependToArray(String[] array, String first) {
        String[] result = new String[(array == null ? 0 : array.length) + 1];
        result[0] = first;
        if (array != null) {
            System.arraycopy(array, 0, result, 1, array.length);
        }
        return result;
    }

    /**
     * Full-width letters, digits and the ideographic space become their half-width forms.
     */
    public static String toHalfWidth(String s) {
        if (s == null) {
            return "";
        }
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] > '\uFF00' && chars[i] < '\uFF5F') {
                chars[i] = (char) (chars[i] - 65248);
            }
        }
        return new String(chars);
    }

    /**
     * Makes every image in an HTML fragment fit the page width.
     */
    public static String adjustHtmlImages(String html) {
        if (html == null) {
            return "";
        }
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + html + "</body></html>";
    }

    /**
     * Web addresses in the text become tappable links.
     */
    public static CharSequence linkify(String text, Context context) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        return spannable;
    }

    /**
     * True when the ISO time (yyyy-MM-dd'T'HH:mm:ss, GMT) lies in the future; an empty or
     * unreadable value counts as expired.
     */
    public static boolean isNotExpired(String expiredOn) {
        if (TextUtils.isEmpty(expiredOn)) {
            return false;
        }
        Date date = DateUtil.parseIsoDate(expiredOn);
        return date != null && date.getTime() > System.currentTimeMillis();
    }
}
