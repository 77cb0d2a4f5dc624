/*
 * Converts dates between text and year/month/day triples held in DateParts. today and parseDate
 * read their fields from a Calendar, so the month is zero-based and January is 0. formatDate adds
 * one back before printing. parseDate reads month-first text, while formatDate writes day-first
 * text.
 */
package app.support;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    public DateParts today() {
        final Calendar calendar = Calendar.getInstance();
        return new DateParts(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Returns null after printing the stack trace when the text cannot be parsed, so callers must
     * check for null.
     */
    public DateParts parseDate(String dateText) {
        DateParts date = null;
        try {
            Date dateValue = dateFormat.parse(dateText);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateValue);
            date = new DateParts(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public String formatDate(DateParts date) {
        String year = Integer.toString(date.year);
        // Month 0 gives 0+1=1, below 10, so "01", and month 11 gives "12"; with month 2 and day 9
        // the output starts "09/03/".
        String month = 10 > date.month + 1
                ? "0" + Integer.toString(date.month + 1) 
                : Integer.toString(date.month + 1) ;
        String day = 10 > date.day 
                ? "0" + Integer.toString(date.day) 
                : Integer.toString(date.day);
        
        return day + "/" + month + "/" + year;
    }

    /**
     * An inner, non-static class, so building one needs an enclosing DateUtils instance; month is
     * zero-based and day is one-based.
     */
    public class DateParts {
        public int year = 0, month = 0, day = 0;
        public DateParts(int y, int m, int d) {
            this.year = y; this.month = m; this.day = d;
        }
    }
}
