/*
 * Wraps the libphonenumber singleton for validating phone numbers, looking up country codes and
 * masking numbers for display. parseNumber reads numbers without an international prefix against
 * the region code RegionProvider reports for the Context, and the validity and country-code
 * helpers share it. NumberParseException never escapes these methods; it becomes null, 0 or false.
 * maskPhoneNumber works on the raw string alone, and isValidPhoneNumberInRegion takes an explicit
 * region instead of a Context.
 */
package com.dorredor.boosterus.util.phone;

import android.content.Context;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneUtils {

    private static PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

    /**
     * The number is parsed twice, and the null check runs first so isValidNumber never receives null.
     */
    public static boolean isValidPhoneNumber(Context context, String phoneNumber) {
        return parseNumber(context, phoneNumber) != null && phoneUtil.isValidNumber(parseNumber(context, phoneNumber));
    }

    // Keeps the first and last third of the digits and replaces the middle with asterisks.
    public static String maskPhoneNumber(String phoneNumber) {
        String regexp = "";
        if (TextUtils.isEmpty(phoneNumber)) return phoneNumber;
        // E.g. length 11 gives groupLength 3 and remainder 2, so the pattern is
        // (\d{3})\d{4}(\d{4}) and 13812345678 becomes 138****5678; length 10 gives groups of 3, 4
        // and 3 digits.
        int groupLength = phoneNumber.length() / 3;
        int remainder = phoneNumber.length() % 3;
        regexp = String.format("(\\d{%1$d})\\d{%2$d}(\\d{%3$d})",
                groupLength,
                groupLength + (remainder > 0 ? 1 : 0),
                groupLength + (remainder > 1 ? 1 : 0)
                );
        // Exactly four asterisks replace the middle whatever its length, and when the pattern
        // finds no digit run of that length the string is returned unchanged.
        return phoneNumber.replaceAll(regexp, "$1****$2");
    }

    public static int getCountryCode(Context context, String phoneNumber) {
        Phonenumber.PhoneNumber numberProto = parseNumber(context, phoneNumber);
        if (numberProto != null) {
            return numberProto.getCountryCode();
        }
        // 0 signals an unparseable number; libphonenumber assigns that code to no country.
        return 0;
    }

    /**
     * Returns the device's region code.
     */
    public static String getRegion(Context context) {
        return RegionProvider.getRegionInfo(context).getRegionCode();
    }

    public static int getRegionCountryCode(Context context) {
        // libphonenumber returns 0 for a region code it does not recognise.
        return phoneUtil.getCountryCodeForRegion(RegionProvider.getRegionInfo(context).getRegionCode());
    }

    public static Phonenumber.PhoneNumber parseNumber(Context context, String phoneNumber) {
        try {
            // The region is only the default: a number starting with + keeps its own country code.
            return phoneUtil.parse(phoneNumber, getRegion(context));
        } catch (NumberParseException e) {
            return null;
        }
    }

    public static boolean isValidPhoneNumberInRegion(String phoneNumber, String regionCode) {
        System.out.println("isPhoneNumberValid: " + phoneNumber + "/" + regionCode);
        try {
            Phonenumber.PhoneNumber numberProto = phoneUtil.parse(phoneNumber, regionCode);
            // Unlike parseNumber, the default region comes from the caller rather than from the
            // Context.
            return phoneUtil.isValidNumber(numberProto);
        } catch (NumberParseException e) {
            System.err.println("isPhoneNumberValid NumberParseException was thrown: " + e.toString());
            return false;
        }
    }
}
