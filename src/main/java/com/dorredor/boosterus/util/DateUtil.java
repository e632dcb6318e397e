/*
 * Converts between date strings, Date objects and epoch milliseconds, and renders times as
 * relative ages, weekday labels, durations and locale-dependent date-time text. Most ISO helpers
 * read server-style text as GMT, pick the millisecond pattern when the text contains a dot, and
 * format the result in the device's default time zone. Methods that switch language call
 * isEnglishLocale on every call, so output follows the app language in force at that moment. Every
 * ParseException is caught and printed, and the method returns a fallback such as null, empty
 * text, 0, -1 or today's weekday. formatSmartDateTime chains getTodayDate, getWeekdayName and
 * isSameWeek, which share one locale-dependent date pattern.
 */
package com.dorredor.boosterus.util;

import android.content.Context;
import android.text.TextUtils;

import app.util.LanguageHelper;
import app.util.Logger;
import app.util.PrefsUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    /**
     * Neither ISO pattern has a zone field, so the zone comes from the parser: the ISO readers
     * below set GMT themselves, while DEFAULT_FORMAT uses this same pattern in the default zone.
     */
    private static final String ISO_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String ISO_DATE_TIME_MILLIS_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    /**
     * Computed in int arithmetic; 86,400,000 fits in an int before it is widened to long.
     */
    private static final long DAY_IN_MILLIS = 24 * 60 * 60 * 1000;
    private static final long MILLIS_PER_MINUTE = 60 * 1000;
    private static final long MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60;

    public static final long MILLIS_PER_DAY = DAY_IN_MILLIS;
    public static final int SECONDS_PER_DAY = 24 * 60 * 60;
    private static final long MILLIS_PER_31_DAYS = DAY_IN_MILLIS * 31;
    /**
     * Cut-offs used by formatRelativeTime; gaps beyond either one show the plain date, as do gaps
     * of three days or more.
     */
    private static final long MILLIS_PER_372_DAYS = DAY_IN_MILLIS * 372;
    /**
     * Shared by parseDefaultDate and formatDefault, so text passing through it is read and written
     * in the device's default locale and time zone, not GMT.
     */
    private static final DateFormat DEFAULT_FORMAT
            = new SimpleDateFormat(ISO_DATE_TIME_PATTERN, Locale.getDefault());
    /**
     * Picks the unit from how long ago theDate was: under one minute gives a fixed just-now text,
     * then whole minutes, then whole hours, then one or two whole days; e.g. a 150-minute gap
     * gives 2 hrs ago. A date in the future makes delta negative and also lands on the just-now
     * text.
     */
    public static String formatRelativeTime(Date theDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (theDate == null) {
            return null;
        }
        long delta = new Date().getTime() - theDate.getTime();
        if (delta > MILLIS_PER_372_DAYS) {
            return dateFormat.format(theDate);
        }
        if (delta > MILLIS_PER_31_DAYS) {
            return dateFormat.format(theDate);
        }
        if (delta > DAY_IN_MILLIS) {
            long days = delta / DAY_IN_MILLIS;
            // days is floored, so a 47-hour gap gives 1, and anything from 72 hours up gives 3 or
            // more, which shows yyyy-MM-dd instead of a count.
            if (days > 2) {
                return dateFormat.format(theDate);
            }
            return isEnglishLocale() ? (days + " days ago") : (days + "天前");
        }
        if (delta > MILLIS_PER_HOUR) {
            long hours = (delta / MILLIS_PER_HOUR);
            return isEnglishLocale() ? (hours + " hrs ago") : (hours + "小时前");
        }
        if (delta > MILLIS_PER_MINUTE) {
            long minutes = (delta / MILLIS_PER_MINUTE);
            return isEnglishLocale() ? (minutes + " mins ago") : (minutes + "分钟前");
        }
        return isEnglishLocale() ? ("1 mins ago") : ("刚刚");
    }

    /**
     * Prints the current instant as GMT wall-clock text with the full weekday name in the default
     * locale; getCurrentGmtMillis parses this text back, so the two patterns must stay identical.
     */
    public static String getCurrentGmtString() {
        TimeZone timeZone = TimeZone.getTimeZone("GMT");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd EEEE HH:mm:ss");
        System.out.println("timezone: " + timeZone.toString());
        sdf.setTimeZone(timeZone);
        Date date = new Date();
        String gmtDate = sdf.format(date);
        return gmtDate;
    }

    /**
     * 判断是今天、昨天还是其他
     */
    public static String describeDay(String dateStr) {
        // 创建一个SimpleDateFormat对象，并指定输入日期字符串的格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // The parse only confirms dateStr is a valid date; the checks below read year, month and
        // day from fixed character positions, so input must be zero-padded yyyy-MM-dd text of at
        // least ten characters.
        try {
            // 解析输入的日期字符串为Date对象
            Date date = sdf.parse(dateStr);

            if (date != null) {
                // 创建一个Calendar对象，取当前日期
                Calendar calendar = Calendar.getInstance();

                // 判断输入的日期是今天还是昨天

                if (calendar.get(Calendar.YEAR) == Integer.valueOf(dateStr.substring(0,4)) &&
                        (calendar.get(Calendar.MONTH)+1) == Integer.valueOf(dateStr.substring(5,7)) &&
                        (calendar.get(Calendar.DATE)) == Integer.valueOf(dateStr.substring(8,10))) {
                    return "今天";
                }

                // Stepping the current calendar back one day crosses month and year boundaries, so
                // the first of a month still matches the last day of the month before.
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                if (calendar.get(Calendar.YEAR) == Integer.valueOf(dateStr.substring(0,4)) &&
                        (calendar.get(Calendar.MONTH)+1) == Integer.valueOf(dateStr.substring(5,7)) &&
                        (calendar.get(Calendar.DATE)) == Integer.valueOf(dateStr.substring(8,10))) {
                    return "昨天";
                }
            }
        } catch (ParseException e) {
            // 处理解析异常
            e.printStackTrace();
        }

        // Text that is neither today nor yesterday, including text that failed to parse, comes
        // back unchanged.
        return dateStr;
    }

    /**
     * 获取日期对应的星期名称
     * @param dateStr
     * @return
     */
    public static String getWeekdayName(String dateStr){
        // 创建一个SimpleDateFormat对象，并指定输入日期字符串的格式

        SimpleDateFormat sdf = null;
        // Same pattern choice as getTodayDate and isSameWeek, so text from one feeds the others.
        // parse stops at the end of the pattern, so callers may append a time such as 13:45.
        if (!isEnglishLocale()) {
            sdf = new SimpleDateFormat("yyyy/MM/dd");
        } else {
            sdf = new SimpleDateFormat("MM/dd/yyyy");
        }

        // If parsing fails the calendar keeps the current time, so the result is today's weekday
        // rather than empty text.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String name = "";
        // Exactly one of the seven checks matches, so name ends up as a single abbreviation in the
        // current language.
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            name = name+(isEnglishLocale() ? "Sun" : "周天");
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            name = name+(isEnglishLocale() ? "Mon" : "周一");
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            name = name+(isEnglishLocale() ? "Tue" : "周二");
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            name = name+(isEnglishLocale() ? "Wed" : "周三");
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            name = name+(isEnglishLocale() ? "Thur" : "周四");
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            name = name+(isEnglishLocale() ? "Fri" : "周五");
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            name = name+(isEnglishLocale() ? "Sat" : "周六");
        }
        return name;
    }


    /**
     * Reads the GMT text back with a parser in the default zone, so the result is the GMT wall
     * clock taken as local time, with milliseconds dropped; in a UTC+8 zone it lies eight hours
     * before System.currentTimeMillis(). Null is returned only if that parse fails.
     */
    public static Long getCurrentGmtMillis() {
        String gmtDateStr = getCurrentGmtString();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd EEEE HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(gmtDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : null;
    }

    /**
     * Input uses the same locale-dependent pattern as getWeekdayName. The WEEK_OF_YEAR numbers
     * are compared, and the date must lie less than 7 days from now, so the same week number of
     * another year does not count. Where a week begins follows the device locale.
     */
    public static boolean isSameWeek(String theDate) {

        // 创建一个Calendar对象，并将其设置为输入的日期
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = null;
        if (!isEnglishLocale()) {
            sdf = new SimpleDateFormat("yyyy/MM/dd");
        } else {
            sdf = new SimpleDateFormat("MM/dd/yyyy");
        }
        // The pattern has no time fields, so the calendar is set to local midnight of the parsed
        // day, and any trailing time text is ignored.
        calendar.setTime(parseWithFormat(theDate, sdf));

        // 创建一个Calendar对象，并将其设置为当前日期
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(currentCalendar.getTime());
        // 比较两个日期是否属于同一周
        return calendar.get(Calendar.WEEK_OF_YEAR) == currentCalendar.get(Calendar.WEEK_OF_YEAR)
                && Math.abs(currentCalendar.getTimeInMillis() - calendar.getTimeInMillis()) < 7 * MILLIS_PER_DAY;
    }

    /**
     * The first test rejects instants a full day or more apart; after it the two local day indexes
     * decide. E.g. 23:30 and 00:10 local are 40 minutes apart but fall on different indexes, so
     * the result is false.
     */
    public static boolean isSameDay(long time1, long time2) {
        if (time1 - time2 < MILLIS_PER_DAY && time1 - time2 > -MILLIS_PER_DAY) {
            return getLocalDayIndex(time1) == getLocalDayIndex(time2);
        }
        return false;
    }

    /**
     * Shifts the UTC instant by the zone offset at that moment, daylight saving included, then
     * counts whole days; in a UTC+8 zone, 57,600,000 ms plus 28,800,000 gives 86,400,000, index 1.
     */
    private static long getLocalDayIndex(long timeMillis) {
        TimeZone timeZone = TimeZone.getDefault();
        return (timeMillis + timeZone.getOffset(timeMillis)) / MILLIS_PER_DAY;
    }

    /**
     * TextUtils.equals is null-safe, so a missing language value compares unequal to "en" and
     * counts as not English.
     */
    public static boolean isEnglishLocale() {
        return TextUtils.equals("en", LanguageHelper.getLanguage(SysApplication.getContext()));
    }

    /**
     * These three read DEFAULT_FORMAT text in the default zone and print only the chosen fields;
     * e.g. a value ending in T09:05:00 gives 09:05 from formatHourMinute.
     */
    public static String formatMonthDot(String date) {
        return formatWith(parseDefaultDate(date), new SimpleDateFormat("MM.dd"));
    }

    public static String formatHourMinute(String date) {
        return formatWith(parseDefaultDate(date), new SimpleDateFormat("HH:mm"));
    }

    public static String formatDotDateTime(String date) {
        return formatWith(parseDefaultDate(date), new SimpleDateFormat("yyyy.MM.dd HH:mm:ss"));
    }

    public static String formatDateTimeMillis(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeMillis));
    }

    /**
     * Returns null when dateStr doesn't start with text matching the ISO pattern.
     */
    public static Date parseDefaultDate(String dateStr) {
        return parseWithFormat(dateStr, DEFAULT_FORMAT);
    }

    /**
     * The pattern is compiled on every call with the default locale, which decides how month and
     * weekday names are read.
     */
    public static Date parseDate(String dateStr, String format) {
        return parseWithFormat(dateStr, new SimpleDateFormat(format, Locale.getDefault()));
    }

    /**
     * Any ParseException is printed and becomes null, so callers must handle a null Date.
     */
    public static Date parseWithFormat(String dateStr, DateFormat dateFormat) {
        Date date = null;
        try {
            date = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns -1 on any failure, since the catch covers every Exception, null input included; a
     * valid result is read in the default zone.
     */
    public static Long parseToMillis(String dateStr) {
        long time = -1;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = simpleDateFormat.parse(dateStr);
            time = date.getTime();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return time;
    }

    public static String formatParsed(String dateStr, DateFormat outputFormat) {
        return outputFormat.format(parseDefaultDate(dateStr));
    }
    public static String formatDefault(Date date) {
        return formatWith(date, DEFAULT_FORMAT);
    }

    public static String formatWithPattern(Date date, String pattern) {
        return formatWith(date, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String formatWith(Date date, DateFormat dateFormat) {
        return dateFormat.format(date);
    }

    public static String formatMillisWithPattern(long millis, String pattern) {
        return formatWith(new Date(millis), new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    /**
     * Under one minute only whole seconds appear, e.g. 45,000 gives 45s. Otherwise minutes always
     * appear and hours only from 60 minutes up; 3,900,000 gives 1H5Min and 7,200,000 gives
     * 2H00Min, because twoDigits pads only zero.
     */
    public static String formatDuration(long timeMillis) {
        StringBuilder stringBuilder = new StringBuilder();
        if (timeMillis < MILLIS_PER_MINUTE) {
            stringBuilder.append(timeMillis % MILLIS_PER_MINUTE / 1000).append("s");
        } else {
            // In this branch timeMillis is at least one minute, so only the second test can pass.
            if (timeMillis < MILLIS_PER_MINUTE || timeMillis >= MILLIS_PER_HOUR) {
                stringBuilder.append(twoDigits(timeMillis / MILLIS_PER_HOUR)).append("H");
            }
            stringBuilder.append(twoDigits((timeMillis % MILLIS_PER_HOUR) / MILLIS_PER_MINUTE)).append("Min");
        }
        return stringBuilder.toString();
    }

    /**
     * Builds today's local date in the same locale pattern that getWeekdayName and isSameWeek
     * parse; formatSmartDateTime tests its own text against this with contains, so both must use
     * one pattern.
     */
    public static String getTodayDate() {

        // 创建一个Calendar对象，并将其设置为当前日期
        Calendar calendar = Calendar.getInstance();

        // 获取Date对象，它包含当前日期的所有信息
        Date date = calendar.getTime();

        // 使用SimpleDateFormat类，将Date对象转换为指定格式的日期字符串
        SimpleDateFormat dateFormat = null;
        if (!isEnglishLocale()) {
            dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        } else {
            dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        }
        String currentDate = dateFormat.format(date);

        // 最后，返回当前日期
        return currentDate;
    }

    /**
     * The Z is literal text; it matches the output only because formatNowUtc fixes the zone to
     * GMT.
     */
    public static String getCurrentUtcTimestamp() {
        String timestampUTC = formatNowUtc("yyyy-MM-dd'T'HH:mm:ss'Z'");
        return timestampUTC;
    }

    /**
     * Formats the current instant in GMT with any SimpleDateFormat mask; an invalid mask throws
     * from the constructor, is caught, and yields empty text.
     */
    public static String formatNowUtc(String mask) {
        try {
            Date date = new Date();
            System.out.println(date);
            SimpleDateFormat dateFormatter = new SimpleDateFormat(mask);
            dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));

            return dateFormatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Pads only zero: 0 gives 00, but 5 gives 5, not 05.
     */
    private static String twoDigits(long time) {
        return time > 0 ? ("" + time) : "00";
    }

    /**
     * 字符串转时间戳
     */
    public static long parseIsoMillis(String time) {
        // Needs the millisecond pattern and reads it in the default zone, not GMT; any failure,
        // null input included, returns 0.
        SimpleDateFormat formatter = new SimpleDateFormat(ISO_DATE_TIME_MILLIS_PATTERN);
        try {
            return formatter.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 字符串转时间
     */
    public static String formatIsoToLocal(String timeISO) {
        // The input is read as GMT and printed in the device's default zone. Empty input, or text
        // not starting with the second-precision pattern, returns empty text, while trailing
        // milliseconds are ignored by parse.
        if (TextUtils.isEmpty(timeISO)) {
            return "" ;
        }
        // 解析时间字符串为 Date 对象
        SimpleDateFormat inputFormat = new SimpleDateFormat(ISO_DATE_TIME_PATTERN );
        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // 设置时区为 GMT
        Date date;
        try {
            date = inputFormat.parse(timeISO);
        } catch (ParseException e) {
            e.printStackTrace();
            return "" ;
        }

        // 将时间格式化为本地时间字符串
        DateFormat outputFormat;
        if (!isEnglishLocale()) {
            outputFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            return outputFormat.format(date);
        } else {
            // A LONG date with a SHORT time in the US locale gives a spelled-out month followed by
            // hours and minutes with AM or PM.
            outputFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale.US);
        }
        return outputFormat.format(date);
    }

    /**
     * 字符串 yyyy-MM-dd HH:mm:ss 转utc时间
     */
    public static String isoToUtcString(String dateTime) {
        // Reads local wall-clock text in the default zone and writes it in GMT with a literal
        // .000Z, so milliseconds always print as zero; in a UTC+8 zone 08:00:00 becomes
        // T00:00:00.000Z. A parse failure returns empty text.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss",Locale.getDefault() );
        Date date;
        try {
            date = inputDateFormat.parse(dateTime);
            SimpleDateFormat outputDateFormat = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss.'000Z'" );
            // 设置输出格式为 UTC 时区
            outputDateFormat.setTimeZone( TimeZone.getTimeZone("GMT"));
            // 格式化时间
            return outputDateFormat.format( date );
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    /**
     * 解析 ISO 时间字符串为Date
     */
    public static Date parseIsoDate(String timeStr) {
        // Returns null for empty input or a failed parse. The second log line formats in the
        // default zone, so it shows the parsed instant as local time, not the input text.
        if (TextUtils.isEmpty(timeStr)) {
            return null;
        }
        Logger.debug("Date", "转换前时间：" + timeStr);
        // 解析时间字符串为 Date 对象
        Date date = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat(ISO_DATE_TIME_PATTERN );
        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // 设置时区为 GMT
        try {
            date = inputFormat.parse(timeStr);
            Logger.debug("Date", "转换后时间：" + (new SimpleDateFormat(ISO_DATE_TIME_PATTERN )).format(date));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 解析 ISO 时间字符串为 "yyyy-MM-dd HH:mm:ss" 格式
     * @param timeStr ISO 时间字符串
     */
    public static String formatIsoDateTime(String timeStr) {
        // Reads GMT text and prints it in the default zone, as yyyy-MM-dd HH:mm:ss unless the
        // language is English, which uses a US long date with a medium time that includes seconds.
        if (TextUtils.isEmpty(timeStr)) {
            return "" ;
        }
        // 解析时间字符串为 Date 对象
        SimpleDateFormat inputFormat = new SimpleDateFormat(ISO_DATE_TIME_PATTERN );
        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // 设置时区为 GMT
        Date date;
        try {
            date = inputFormat.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "" ;
        }
        DateFormat outputFormat;
        if (!isEnglishLocale()) {
            outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return outputFormat.format(date);
        } else {
            outputFormat = DateFormat.getDateTimeInstance(
                    DateFormat.LONG, DateFormat.MEDIUM, Locale.US);
            return outputFormat.format(date);
        }
    }

    /**
     * 格式化 ISO 时间字符串为 "xx time ago" 格式
     * @param timeStr ISO 时间字符串
     */
    public static String formatIsoTimeAgo(String timeStr) {
        // A dot anywhere in the text selects the millisecond pattern. After GMT parsing, the age
        // is measured by formatRelativeTime against the device clock.
        if (TextUtils.isEmpty(timeStr)) {
            return "" ;
        }

        // 解析时间字符串为 Date 对象
        String DEFAULT_DATETIME_FORMAT;
        if (timeStr.contains(".")) {
            DEFAULT_DATETIME_FORMAT = ISO_DATE_TIME_MILLIS_PATTERN;
        } else {
            DEFAULT_DATETIME_FORMAT = ISO_DATE_TIME_PATTERN;
        }
        SimpleDateFormat inputFormat = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT);
        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // 设置时区为 GMT
        Date date;
        try {
            date = inputFormat.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "" ;
        }

        return formatRelativeTime(date);

    }

    /**
     * Splits millis by taking off each larger unit in turn; zero days, hours or minutes are left
     * out, but seconds always appear. E.g. 90,061,000 gives one of each unit, each number followed
     * by its string resource.
     */
    public static String formatLocalizedDuration(Context context, Long millis) {
        long day = millis / (24 * 60 * 60 * 1000);
        long hour = (millis / (60 * 60 * 1000) - day * 24);
        long min = ((millis / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long seconds = (millis / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        String durationText = (day == 0 ? "" : (day + context.getString(R.string.day))) + (hour == 0 ? "" : (hour + context.getString(R.string.hour))) + (min == 0 ? "" : (min + context.getString(R.string.minute))) + seconds + context.getString(R.string.seconds);
        return durationText;
    }

    /**
     * Same steps as formatNowUtc, applied to a given epoch-millisecond instant.
     */
    public static String formatMillisGmt(long mills, String mask) {
        try {
            Date date = new Date(mills);
            System.out.println(date);
            SimpleDateFormat dateFormatter = new SimpleDateFormat(mask);
            dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));

            return dateFormatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 设置本地格式
     */
    public static String formatIsoDateTimeLocalized(String timeStr) {
        // Both branches use SHORT date and time styles in the default zone; only the locale
        // differs, device default versus US.
        if (TextUtils.isEmpty(timeStr)) {
            return "" ;
        }

        // 解析时间字符串为 Date 对象
        String DEFAULT_DATETIME_FORMAT;
        if (timeStr.contains(".")) {
            DEFAULT_DATETIME_FORMAT = ISO_DATE_TIME_MILLIS_PATTERN;
        } else {
            DEFAULT_DATETIME_FORMAT = ISO_DATE_TIME_PATTERN;
        }
        SimpleDateFormat inputFormat = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT);
        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // 设置时区为 GMT
        Date date;
        try {
            date = inputFormat.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        // 将时间格式化为本地时间字符串
        DateFormat outputFormat;
        if (!isEnglishLocale()) {
            outputFormat = DateFormat.getDateTimeInstance(
                            DateFormat.SHORT,
                            DateFormat.SHORT,
                            Locale.getDefault());
        } else {
            outputFormat = DateFormat.getDateTimeInstance(
                    DateFormat.SHORT, DateFormat.SHORT, Locale.US);
        }
        return outputFormat.format(date);
    }


    /**
     * Adds the offset stored under server_current_time_difference_value to the device clock; with
     * nothing stored the offset is 0 and the result equals System.currentTimeMillis(). The second
     * log line reads the preference again.
     */
    public static long getServerCurrentTime(Context mContext) {
        long currentTime = System.currentTimeMillis();
        long serverCurrentTime = currentTime + PrefsUtil.getLongWithDefault(mContext, "server_current_time_difference_value", 0L);
        Date date = new Date(serverCurrentTime);
        Logger.debug("ContentValues","getServerCurrentTime: "+date.toString());
        Logger.debug("ContentValues","time: "+PrefsUtil.getLongWithDefault(mContext, "server_current_time_difference_value", 0L));
        return serverCurrentTime;
    }


    /**
     * Integer division truncates, so 2,999 ms elapsed gives 2; a beginTime in the future gives a
     * negative count.
     */
    public static Long getElapsedSeconds(Long beginTime) {
        long endTime = Calendar.getInstance().getTimeInMillis();
        Long elapsedTime = (endTime - beginTime);
        return elapsedTime / 1000;
    }

    /**
     * 格式化 ISO 时间字符串为本地化的长日期格式
     * @param timeStr ISO 时间字符串
     */
    public static String formatIsoDate(String timeStr) {
        // Prints the date only, LONG style, device locale or US. The day is the one in the default
        // zone, so a GMT time near midnight can show as the previous or next day.
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }

        // 解析时间字符串为 Date 对象
        String DEFAULT_DATETIME_FORMAT;
        if (timeStr.contains(".")) {
            DEFAULT_DATETIME_FORMAT = ISO_DATE_TIME_MILLIS_PATTERN;
        } else {
            DEFAULT_DATETIME_FORMAT = ISO_DATE_TIME_PATTERN;
        }
        SimpleDateFormat inputFormat = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT);
        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // 设置时区为 GMT
        Date date;
        try {
            date = inputFormat.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        // 将时间格式化为本地化的长日期字符串
        DateFormat outputFormat;
        if (!isEnglishLocale()) {
            outputFormat = DateFormat.getDateInstance(
                    DateFormat.LONG,
                    Locale.getDefault());
        } else {
            outputFormat = DateFormat.getDateInstance(
                    DateFormat.LONG, Locale.US);
        }
        return outputFormat.format(date);
    }

    /**
     * 格式化 ISO 时间字符串为 "hh:mm am/pm" 格式
     * @param timeStr ISO 时间字符串
     */
    public static String formatIsoTime(String timeStr) {
        // The SHORT time style follows the chosen locale, so 12- or 24-hour output comes from that
        // locale, not a fixed pattern.
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }

        // 解析时间字符串为 Date 对象
        String DEFAULT_DATETIME_FORMAT;
        if (timeStr.contains(".")) {
            DEFAULT_DATETIME_FORMAT = ISO_DATE_TIME_MILLIS_PATTERN;
        } else {
            DEFAULT_DATETIME_FORMAT = ISO_DATE_TIME_PATTERN;
        }
        SimpleDateFormat inputFormat = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT);
        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // 设置时区为 GMT

        Date date;
        try {
            date = inputFormat.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // 将时间格式化为 "hh:mm am/pm" 格式的字符串
        DateFormat outputFormat;
        if (!isEnglishLocale()) {
            outputFormat = DateFormat.getTimeInstance(
                    DateFormat.SHORT,
                    Locale.getDefault());
        } else {
            outputFormat = DateFormat.getTimeInstance(
                    DateFormat.SHORT, Locale.US);
        }
        return outputFormat.format(date);
    }

    /**
     * A GMT input becomes the local time of day if it falls today, a weekday label plus time if it
     * falls in the current week, and otherwise the full local date and time. Empty input or a
     * failed parse gives empty text.
     */
    public static String formatSmartDateTime(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }

        // 解析时间字符串为 Date 对象
        String DEFAULT_DATETIME_FORMAT;
        if (timeStr.contains(".")) {
            DEFAULT_DATETIME_FORMAT = ISO_DATE_TIME_MILLIS_PATTERN;
        } else {
            DEFAULT_DATETIME_FORMAT = ISO_DATE_TIME_PATTERN;
        }
        SimpleDateFormat inputFormat = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT);
        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // 设置时区为 GMT
        Date date;
        try {
            date = inputFormat.parse(timeStr);

            SimpleDateFormat outputFormat;
            if (!isEnglishLocale()) {
                outputFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                String localeDate = outputFormat.format(date);
                // Both helpers get text with the time appended, but they read only its date part,
                // because parsing stops once yyyy/MM/dd is matched.
                String localeWeek = getWeekdayName(localeDate);
                boolean isSameWeek = isSameWeek(localeDate);
                // The today test must run first, since today also passes isSameWeek and would
                // otherwise get a weekday label.
                if (localeDate.contains(getTodayDate())) {
                    SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
                    return hm.format(date);
                }
                if (isSameWeek) {
                    SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
                    return localeWeek + " " + hm.format(date);
                }
                return localeDate;
            } else {
                // Same steps as the branch above, with the month-first pattern that getTodayDate
                // and getWeekdayName use for English.
                outputFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
                String localeDate = outputFormat.format(date);
                String localeWeek = getWeekdayName(localeDate);
                boolean isSameWeek = isSameWeek(localeDate);
                if (localeDate.contains(getTodayDate())) {
                    SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
                    return hm.format(date);
                }
                if (isSameWeek) {
                    SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
                    return localeWeek + " " + hm.format(date);
                }
                return localeDate;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Treats seconds as an offset from the epoch printed in GMT, so 3,725 gives 01:02:05. HH
     * counts hours within one day, so 90,000 also gives 01:00:00. The 1000L keeps the
     * multiplication in long.
     */
    public static String formatSecondsAsClock(int seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String formattedTime = sdf.format(seconds * 1000L);
        return formattedTime;
    }

    /**
     * Both times are read to the minute and any trailing seconds text is ignored, so the seconds
     * part is always 0. E.g. a 95,400,000 ms gap gives 1 day, 2 hours, 30 minutes, 0 seconds with
     * Chinese unit labels. A parse failure leaves the text empty.
     */
    public static String getDurationBetween(String startTime, String endTime) {
        String dateTimeDifference = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date startDate = format.parse(startTime);
            Date endDate = format.parse(endTime);
            long diff = endDate.getTime() - startDate.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            long hour = (diff / (60 * 60 * 1000) - days * 24);
            long min = ((diff / (60 * 1000)) - days * 24 * 60 - hour * 60);
            long seconds = (diff / 1000 - days * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            String totalHours = String.valueOf(diff / (1000 * 60 * 60));
            long totalMinutes = diff / (1000 * 60);
            if (totalHours != null) {
                Logger.error("时间差", days + "天" + hour + "小时" + min + "分" + seconds + "秒");
                dateTimeDifference = days + "天" + hour + "小时" + min + "分" + seconds + "秒";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTimeDifference;
    }

}
