/*
 * Converts between feed date strings and Date values. parseDate tries a fixed, ordered list of
 * compact patterns built once in the static block. formatDate writes one ISO-like form, and
 * formatDateRelativeToNow builds short relative labels, using month and day for older dates.
 */
package com.meltaro.rssfeedsconsumtion.utilities;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static final String TAG = "DateUtils";

    /**
     * Order matters here, because parseDate keeps the result of the first pattern that parses.
     */
    private final static SimpleDateFormat dateFormats[];
    static {
        // Patterns contain no spaces because parseDate removes every space before trying them. For
        // example, a weekday, day, month, year, time and zone separated by spaces is compacted and
        // can then match the first pattern.
        String possibleDateFormats[] = { "EEE,ddMMMyyyyHH:mm:ssz", "MM/dd/yyyyhh:mm:ssa", "E,dMMMyyyyHH:mm:ssZ",
                "d/M/yyyyh:mm:ssa", "yyyy-MM-ddHH:mm:ss", "EEEMMMddHH:mm:sszyyyy", "EEE,ddMMMyyyyHH:mmzzzz",
                "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.SSSzzzz", "yyyy-MM-dd'T'HH:mm:sszzzz",
                "yyyy-MM-dd'T'HH:mm:ssz", "yyyy-MM-dd'T'HH:mm:ssz", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HHmmss.SSSz",
                "yyyy-MM-dd" };
        dateFormats = new SimpleDateFormat[possibleDateFormats.length];

        TimeZone defaultTZ = TimeZone.getDefault();
        for (int i = 0; i < possibleDateFormats.length; i++) {
            dateFormats[i] = new SimpleDateFormat(possibleDateFormats[i], Locale.ENGLISH);
            // With the default zone set, patterns that lack a zone field read times as
            // device-local time.
            dateFormats[i].setTimeZone(defaultTZ);
        }
    }

    //This is a utility class, it is not meant to be instantiated
    private DateUtils() {
    }

    /**
     * Returns the first pattern's result that parses, or the current time when none does, so it
     * never returns null; null input throws at trim. parse reads from the start of the string and
     * may stop before its end, so trailing text does not block a match.
     */
    public static Date parseDate(String strdate) {
        Date date = null;
        // CMT is rewritten to GMT so the zone text can be recognised.
        strdate = strdate.trim().replace(" ", "").replace("CMT", "GMT");
        for (int i = 0; i < dateFormats.length; i++) {
            try {
                date = dateFormats[i].parse(strdate);
                break;
            } catch (ParseException e) {
            }
        }
        if (date == null) {
            date = new Date();
        }
        return date;
    }

    public static String formatDate(Date date) {
        // Uses the default locale and zone; Z writes the offset as digits, such as +0000 for UTC.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        return df.format(date);
    }

    public static String formatDateRelativeToNow(Date date) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting and then parsing with a day-only pattern truncates date to local midnight of
        // its own day.
        Date midnight = df.parse(df.format(date));
        Date nowdate = new Date();
        int secDiff = (int) ((nowdate.getTime() - date.getTime()) / 1000);
        // dayDiff counts whole days from that midnight to now, so a date 13 hours ago gives 0 if
        // it is still the same day and 1 if it fell yesterday.
        int dayDiff = (int) ((nowdate.getTime() - midnight.getTime()) / (1000 * 60 * 60 * 24));
        StringBuilder formattedString = null;
        SimpleDateFormat dateFormatter = null;

        // Under 12 hours, the label is a count plus a unit suffix, found by integer division: 45
        // seconds gives 45, 150 seconds gives 2 in the minute branch, and 4000 seconds gives 1 in
        // the hour branch. A future date gives a negative secDiff, matches no branch, and ends
        // with a null result.
        if (secDiff < 12 * 60 * 60) {
            if (secDiff >= 0 && secDiff < 60) {
                formattedString = new StringBuilder().append(secDiff).append(" ث");
            } else if (secDiff >= 60 && secDiff < 60 * 60) {
                formattedString = new StringBuilder().append(secDiff / 60).append(" ق");
            } else if (secDiff >= 60 * 60 && secDiff < 12 * 60 * 60) {
                formattedString = new StringBuilder().append(secDiff / 60 / 60).append(" س");
            }
        } else {
            // From 12 hours on, days 0 to 6 get a labelled hour and minute, and 7 days or more get
            // only the month name and day.
            if (dayDiff == 0) {
                dateFormatter = new SimpleDateFormat("'اليوم, 'H':'mm");
            } else if (dayDiff == 1) {
                dateFormatter = new SimpleDateFormat("'أمس, 'H':'mm");
            } else if (dayDiff == 2) {
                dateFormatter = new SimpleDateFormat("'من يومين, 'H':'mm");
            } else if (dayDiff < 7 && dayDiff > 2) {
                dateFormatter = new SimpleDateFormat("'هذا الاسبوع, 'H':'mm");
            } else if (dayDiff < 30 && dayDiff >= 7) {
                dateFormatter = new SimpleDateFormat("MMMM d");
            } else if (dayDiff < 60 && dayDiff >= 30) {
                dateFormatter = new SimpleDateFormat("MMMM d");
            } else if (dayDiff < 90 && dayDiff >= 60) {
                dateFormatter = new SimpleDateFormat("MMMM d");
            } else if (dayDiff < 180 && dayDiff >= 90) {
                dateFormatter = new SimpleDateFormat("MMMM d");
            } else if (dayDiff < 365 && dayDiff >= 180) {
                dateFormatter = new SimpleDateFormat("MMMM d");
            } else if (dayDiff > 365) {
                dateFormatter = new SimpleDateFormat("MMMM d");
            }
            if (dateFormatter != null) {
                formattedString = new StringBuilder(dateFormatter.format(date));
            }
        }
        if (formattedString == null || formattedString.length() == 0) {
            Log.i(TAG, "Date(" + date + ") with dayDiff(" + dayDiff + ") and secDiff(" + secDiff + ") Was Unable to be formatted...");
        }
        // When no label was built, this returns null rather than an empty string, after the log
        // above.
        return formattedString != null ? formattedString.toString() : null;
    }


}
