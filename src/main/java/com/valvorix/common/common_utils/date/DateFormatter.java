/*
 * Contract for parsing and formatting dates with explicit patterns and locales, with overloads
 * that fill in the current app locale or a fixed pattern with a zone offset. FACTORY hands out a
 * new DateFormatterImpl on each createImpl call. DateFormatterDefaults offers static entry points
 * that take a bit mask, substitute defaults for flagged arguments and then forward to the instance
 * methods.
 */
package com.valvorix.common.common_utils.date;

import com.valvorix.common.common_utils.date.impl.DateFormatterImpl;
import com.valvorix.common.common_utils.language.LanguageHelper;

import java.util.Date;
import java.util.Locale;

public interface DateFormatter {

    Date parseToDate(String dateString, String pattern);

    String format(long time, String pattern, Locale locale);

    // format with the current app locale, as DateFormatterDefaults.format$default does for mask 4
    default String format2(long time, String pattern) {
        return format(time, pattern, LanguageHelper.currentLocale());
    }

    String convertDate(String date, String fromPattern, String toPattern, Locale locale);

    Long parseToTimeMs(String dateString, String pattern);

    // parseToTimeMs with the default pattern, as DateFormatterDefaults.parseToTimeMsWithDefaults does for mask 2
    default Long parseToTimeMs(String dateString) {
        return parseToTimeMs(dateString, "yyyy-MM-dd'T'HH:mm:ssX");
    }

    final class DateFormatterFactory {
        static final DateFormatterFactory INSTANCE = new DateFormatterFactory();

        private DateFormatterFactory() {
        }

        /**
         * Each call constructs a new DateFormatterImpl; nothing is cached here.
         */
        public final DateFormatter createImpl() {
            return new DateFormatterImpl();
        }
    }

    /**
     * Interface fields are implicitly public static final, so FACTORY is one constant shared by
     * every caller.
     */
    DateFormatterFactory FACTORY = DateFormatterFactory.INSTANCE;

    // Default-argument helpers; each bit of the mask marks an argument to replace by its default
    abstract class DateFormatterDefaults {
        public static String format$default(DateFormatter formatter, long time, String pattern, Locale locale, int mask, Object handler) {
            // A non-null handler aborts with UnsupportedOperationException before the mask is
            // looked at.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: format");
            } else {
                // Only bit 4 is checked: mask 4 or 6 replaces the locale with the current app
                // locale, while mask 2 keeps both pattern and locale as passed.
                if ((mask & 4) != 0) {
                    locale = LanguageHelper.currentLocale();
                }
                return formatter.format(time, pattern, locale);
            }
        }

        public static Date parseToDateWithDefaults(DateFormatter formatter, String dateString, String pattern, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: parseToDate");
            } else {
                // Bit 2 replaces the pattern, so mask 2 with a null pattern still parses with the
                // built-in default pattern.
                if ((mask & 2) != 0) {
                    pattern = "yyyy-MM-dd'T'HH:mm:ssX";
                }
                return formatter.parseToDate(dateString, pattern);
            }
        }

        public static Long parseToTimeMsWithDefaults(DateFormatter formatter, String dateString, String pattern, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: parseToTimeMs");
            } else {
                // Same rule as parseToDateWithDefaults: any mask with bit 2 set, such as 2 or 3,
                // ignores the pattern that was passed in.
                if ((mask & 2) != 0) {
                    pattern = "yyyy-MM-dd'T'HH:mm:ssX";
                }
                return formatter.parseToTimeMs(dateString, pattern);
            }
        }
    }
}
