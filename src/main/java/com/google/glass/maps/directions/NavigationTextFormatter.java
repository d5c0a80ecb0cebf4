/*
 * Turns route numbers and step annotations into styled Spannable text for the navigation UI:
 * distances with a bold number, durations rounded to minutes, and lists of exit signs with icons.
 * A single instance is created by init and fetched with getInstance, so init must run first.
 * Locale templates from resources are filled by replacing "%1$s"/"%2$s" placeholders inside a
 * SpannableStringBuilder, which keeps the spans of inserted pieces. Exit signs come from
 * buildExitSpannable, which takes an icon from the style library or renders one from a layout; the
 * last rendered icon is cached behind the instance lock. removeDuplicateExits is a separate static
 * step that callers can apply to annotation lists.
 */
package com.google.glass.maps.directions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.maps.driveabout.directions.DirectionStep;
import com.google.android.maps.driveabout.directions.StepAnnotation;
import com.google.android.maps.driveabout.store.RouteStoreListener;
import com.google.android.maps.driveabout.store.StyleItem;
import com.google.android.maps.driveabout.store.StyleLibrary;
import com.google.glass.maps.MapStringIds;
import com.google.googlenav.common.util.text.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Formats and composes simple bits of text for use within the navigation
 * UI.
 */
public final class NavigationTextFormatter {

    /**
     * Length of "%1$s", which is 4; "%2$s" has the same length, so it is used for both
     * placeholders.
     */
    private static final int placeholderLength;

    static {
        String stringTemplate = "%1$s";
        placeholderLength = stringTemplate.length();
    }

    /**
     * Stays null until init runs; getInstance returns it as is.
     */
    private static NavigationTextFormatter instance;

    public static final int towardResId = MapStringIds.da_toward;

    public static final int ontoResId = MapStringIds.da_onto;

    public static final int nameDelimiterResId =
            MapStringIds.da_name_delimiter;

    private final Context context;

    private final DistanceFormatter distanceFormatter;

    /**
     * First and last characters of the localized separator, used by findNumberStart and
     * findNumberEnd to treat a leading or trailing separator as part of the number.
     */
    private final char separatorFirst;

    private final char separatorLast;

    private Drawable cachedIcon;

    private StepAnnotation cachedExit;

    private NavigationTextFormatter(Context context) {
        this.context = context;
        this.distanceFormatter = new DistanceFormatter(context);

        String separator = context.getString(
                MapStringIds.da_distance_format_separator);
        separatorFirst = separator.charAt(0);
        separatorLast = separator.charAt(separator.length() - 1);
    }

    /**
     * Finds the index within the input string where the digits or separator
     * character first appear in the text, or 0 if they don't appear.
     */
    private int findNumberStart(String text) {
        // Scans forward for the first digit or leading separator; e.g. "about 12.5 km" gives 6,
        // and text with no digit gives 0, the same as text that begins with the number.
        int start = 0;
        while (start < text.length()) {
            final char c = text.charAt(start);
            if (Character.isDigit(c) || c == separatorFirst) {
                return start;
            }
            start++;
        }
        return 0;
    }

    /**
     * Result for "12.5 km" with flag bit set: "12.5" bold and " km" superscript. With no digit at
     * all, numberStart is 0 and numberEnd is the full length, so the whole text is bold.
     */
    private Spannable buildDistanceSpannable(
            int distance, int yoursPlusMins, int flags) {

        // Bit 1 of the flags selects the superscript form.
        int decimalPlaces;
        if ((flags & 1) != 0) {
            decimalPlaces = 2;
        } else {
            decimalPlaces = 1;
        }

        // The flag also chooses two decimal places instead of one.
        String fullDistance = distanceFormatter.format(
                distance, yoursPlusMins, true, decimalPlaces);
        SpannableStringBuilder builder = new SpannableStringBuilder(
                fullDistance);
        int numberStart = findNumberStart(fullDistance);

        // Text before the number is superscripted only when it exists (numberStart > 0) and the
        // flag bit is set.
        if (numberStart > 0 && (flags & 1) != 0) {
            builder.setSpan(new SuperscriptSpan(), 0, numberStart,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Text after the number is superscripted when the number ends before the text does.
        int numberEnd = findNumberEnd(fullDistance);
        if (numberEnd < fullDistance.length()
                && (flags & 1) != 0) {
            builder.setSpan(new SuperscriptSpan(), numberEnd,
                    fullDistance.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (numberStart < numberEnd) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), numberStart,
                    numberEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Assembles the sign text under a DrawableSpan carrying the icon, optionally followed by the
     * upper-cased detail.
     */
    private static Spannable buildExitLabel(StepAnnotation annotation,
                                            Drawable icon) {
        SpannableStringBuilder builder = new SpannableStringBuilder(
                annotation.getText());
        // The span is set before the detail is appended and is exclusive at both ends, so it stays
        // on the sign text only.
        builder.setSpan(new DrawableSpan(icon, 1.0f), 0, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Detail goes after one space at 75% size and bold; null or empty detail adds nothing.
        if (!StringUtil.isNullOrEmpty(annotation.getDetail())) {
            builder.append(" ");
            int start = builder.length();
            builder.append(annotation.getDetail().toUpperCase());
            int end = builder.length();

            builder.setSpan(new RelativeSizeSpan(0.75f), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * An annotation with a tooltip gets its icon only from the style library; only one without a
     * tooltip but marked important gets a rendered icon. Any other case, or a failed lookup,
     * yields the plain text.
     */
    private Spannable buildExitSpannable(
            StepAnnotation annotation, RouteStoreListener styleResolver) {
        Drawable exitIcon = null;
        String tooltip = annotation.getTooltip();
        if (tooltip != null) {
            StyleLibrary styleLib = StyleLibrary.getInstance();
            if (styleLib != null) {
                StyleItem item = styleLib.getItem(tooltip, styleResolver);
                // Only an available item of type 2 supplies the drawable; other items leave the
                // label plain.
                if (item != null && item.isAvailable() && item.getType() == 2) {
                    exitIcon = item.getDrawable();
                }
            }
        } else if (annotation.isImportant()) {
            exitIcon = renderExitIcon(annotation);
        }

        Spannable chunk = (exitIcon != null)
                ? buildExitLabel(annotation, exitIcon)
                : plainSpannable(annotation.getText());
        return chunk;
    }

    /**
     * Example: "%2$s h %1$s d" has start1 = 7 and start2 = 0, so indexes and values are swapped;
     * then 7..11 is replaced before 0..4, and the first replacement cannot shift the second.
     */
    private static Spannable fillTwoPlaceholders(String stringTemplate,
                                                 String value1,
                                                 String value2) {
        int replaceStart1 = stringTemplate.indexOf("%1$s");
        int replaceEnd1 = replaceStart1 + placeholderLength;

        int replaceStart2 = stringTemplate.indexOf("%2$s");
        int replaceEnd2 = replaceStart2 + placeholderLength;

        // order so that the later placeholder is replaced first and doesn't
        // change the index of the earlier one
        if (replaceStart1 > replaceStart2) {
            int tmp = replaceStart1;
            replaceStart1 = replaceStart2;
            replaceStart2 = tmp;

            tmp = replaceEnd1;
            replaceEnd1 = replaceEnd2;
            replaceEnd2 = tmp;

            String strTmp = value1;
            value1 = value2;
            value2 = strTmp;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(
                stringTemplate);
        // Replacing the later range first keeps the earlier range's indexes valid whatever the
        // value lengths.
        builder.replace(replaceStart2, replaceEnd2, value2);
        builder.replace(replaceStart1, replaceEnd1, value1);

        return builder;
    }

    public static NavigationTextFormatter getInstance() {
        return instance;
    }

    //  Two stages: first, collect the exit signs that appear with detail
    // text, and drop the elements with the same sign but no detail text;
    //  then, drop all elements whose exit sign and detail, or whose text,
    // are the same as those of any element coming before.
    public static List removeDuplicateExits(List annotations) {
        // Lists of zero or one element are returned unchanged, without any filtering.
        if (annotations.size() > 1) {
            //  Stage 1: signs that have detail text.
            Set signsWithDetail = new HashSet();
            for (Iterator i = annotations.iterator(); i
                    .hasNext(); ) {
                StepAnnotation aj = (StepAnnotation) i.next();
                if (aj.getTooltip() != null && aj.getDetail() != null) {
                    signsWithDetail.add(aj.getTooltip());
                }
            }
            List stageOne = new ArrayList();
            Set previousKeys = new HashSet();
            for (Iterator i = annotations.iterator(); i
                    .hasNext(); ) {
                StepAnnotation aj = (StepAnnotation) i.next();
                // The sign key becomes tooltip plus detail, so the same sign with different
                // details is kept once per detail.
                String key = aj.getTooltip();
                if (key != null) {
                    String detail = aj.getDetail();
                    // A sign with no details is skipped if the same sign
                    // also appears with details.
                    if (detail == null && signsWithDetail.contains(key)) {
                        continue;
                    }

                    if (detail != null) {
                        key += detail;
                    }

                    // The add fails when the key was already seen, which drops the repeat.
                    if (!previousKeys.add(key)) {
                        continue;
                    }
                }
                // Elements with null text are always dropped here; sign keys and texts share one
                // set, so a text equal to an earlier key also counts as seen.
                if (aj.getText() != null && previousKeys
                        .add(aj.getText())) {
                    stageOne.add(aj);
                }
            }
            // A new list is returned; the caller's list is left unmodified.
            annotations = stageOne;
        }
        return annotations;
    }

    /**
     * Finds the index just past the last digit or separator character after
     * the number start, or the text length if there is none.
     */
    private int findNumberEnd(String text) {
        // Scans backward from the end, stopping at the number start; "12.5 km" gives 4. If nothing
        // matches, the full length is returned.
        int start = findNumberStart(text);
        int end = text.length();
        while (end > start) {
            final char c = text.charAt(end - 1);
            if (Character.isDigit(c) || c == separatorLast) {
                return end;
            }
            end--;
        }
        return text.length();
    }

    /**
     * Inject context for access to Android framework services.
     */
    public static void init(Context context) {
        // Only the first call creates the instance; later contexts are ignored.
        if (instance == null) {
            instance = new NavigationTextFormatter(context);
        }
    }

    /**
     * True under the same conditions in which buildExitSpannable tries to get an icon, used by
     * formatExitList to choose a space instead of the separator.
     */
    private static boolean hasExitIcon(StepAnnotation annotation) {
        return annotation.getTooltip() != null
                || annotation.isImportant();
    }

    /**
     * Draws a generic exit sign view into a bitmap and returns it as a drawable. The one-entry
     * cache matches by annotation identity, so asking again for the same annotation returns the
     * same drawable, while a different one replaces it.
     */
    private Drawable renderExitIcon(StepAnnotation annotation) {
        synchronized (this) {
            // Only the cache check and update are locked; inflating and drawing run outside the
            // lock.
            if (cachedIcon != null && cachedExit == annotation) {
                return cachedIcon;
            }
        }
        // Inflate layout
        TextView view = (TextView) ((LayoutInflater) context
                .getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE))
                .inflate(com.google.glass.resources.Layout.generic_exit, null);
        // Set text
        view.setText(annotation.getText());
        // Set sides: 1 is left, 2 is right
        if (annotation.getOwner().getSide() == 1) {
            view.setBackgroundResource(com.google.glass.resources.Drawable.generic_exit_left);
        } else if (annotation.getOwner().getSide() == 2) {
            view.setBackgroundResource(com.google.glass.resources.Drawable.generic_exit_right);
        } else {
            view.setBackgroundResource(
                    com.google.glass.resources.Drawable.generic_exit_unknown);
        }

        // Layout the view so we can capture an image
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        // Measuring with UNSPECIFIED and laying out at the measured size makes the view take its
        // natural size, which sets the bitmap size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // Create a bitmap to cache it
        Bitmap output = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // DENSITY_NONE keeps the bitmap from being rescaled for screen density when drawn.
        output.setDensity(Bitmap.DENSITY_NONE);
        output.eraseColor(Color.TRANSPARENT);
        Canvas c = new Canvas(output);

        // Capture view to image
        view.draw(c);

        // Store drawable
        Drawable d = new BitmapDrawable(output);
        // Icon and annotation are set together under the lock so the check at the top sees a
        // matching pair.
        synchronized (this) {
            cachedIcon = d;
            cachedExit = annotation;
        }
        return d;
    }

    private static Spannable plainSpannable(String text) {
        return new SpannableString(text);
    }

    /**
     * Render a duration to text.  With days, days and hours are presented;
     * with hours, hours and minutes; otherwise only minutes.
     */
    public final Spannable formatDuration(int totalSeconds) {
        // Days, hours and minutes are peeled off by division and remainder after adding 30
        // seconds; e.g. 89 s becomes 119 s, or 1 minute.
        Spannable thisDuration;
        // Round to the nearest minute.
        totalSeconds += 30;
        int totalDays = totalSeconds / (24 * 3600);
        totalSeconds %= (24 * 3600);
        int totalHours = totalSeconds / 3600;
        totalSeconds %= 3600;
        int totalMinutes = totalSeconds / 60;
        if (totalDays > 0) {
            // With days shown, minutes round the hours: 1 d 2 h 40 m becomes 1 d 3 h, while
            // exactly 30 minutes does not round up.
            if (totalMinutes > 30) {
                totalHours++;
                // 23 h plus a round-up becomes the next day with 0 hours.
                if (totalHours == 24) {
                    totalHours = 0;
                    totalDays++;
                }
            }

            String daysString = String.valueOf(totalDays);
            String hoursString = String.valueOf(totalHours);
            final String stringTemplate = context.getString(
                    MapStringIds.da_time_format_days);
            thisDuration = fillTwoPlaceholders(
                    stringTemplate, daysString, hoursString);
        } else if (totalHours > 0) {
            String stringTemplate = context.getString(
                    MapStringIds.da_time_format_hours);
            String hoursString = String.valueOf(totalHours);
            String minutesString = Integer.toString(totalMinutes);
            thisDuration = fillTwoPlaceholders(
                    stringTemplate, hoursString, minutesString);
        } else { // total minutes
            // Minutes-only case fills one placeholder; under 30 seconds gives "0".
            String timeFormat = context.getString(
                    MapStringIds.da_time_format_minutes);
            int replaceStart = timeFormat.indexOf("%1$s");
            int replaceEnd = replaceStart + placeholderLength;
            SpannableStringBuilder builder = new SpannableStringBuilder(
                    timeFormat);
            builder.replace(replaceStart, replaceEnd,
                            String.valueOf(totalMinutes));
            thisDuration = builder;
        }
        return thisDuration;
    }

    public final Spannable formatDistance(
            int distance, int yoursPlusMins, boolean includeComma) {
        // includeComma maps to flag bit 1, which in buildDistanceSpannable chooses two decimals
        // and superscript units.
        int flags = includeComma ? 1 : 0;
        return buildDistanceSpannable(distance, yoursPlusMins, flags);
    }

    public final Spannable formatStayOnRoad(
            DirectionStep currentStep, RouteStoreListener styleResolver) {
        // Only the step's first annotation is used; its spannable, icon span included, replaces
        // the placeholder.
        StepAnnotation annotation = currentStep.getFirstItem();

        Spannable exitSpannable = buildExitSpannable(annotation,
                styleResolver);
        String stringTemplate =
                context.getString(MapStringIds.da_stay_on_road_primary);
        int replaceStart = stringTemplate.indexOf("%1$s");
        int replaceEnd = replaceStart + placeholderLength;
        SpannableStringBuilder builder = new SpannableStringBuilder(
                stringTemplate);
        builder.replace(replaceStart, replaceEnd, exitSpannable);
        return builder;
    }

    /**
     * Lays out exit signs within the template's placeholder, tracking the insertion point in
     * cursor and the start of the current line in lineStart. If all annotations fit in maxLines,
     * each goes on its own line; otherwise they are joined and wrapped by measured width, and a
     * sign that would overflow the last line is dropped along with everything after it.
     */
    public final CharSequence formatExitList(
            Collection annotations, int maxLines, int maxWidth,
            TextPaint paint, int styleResId, RouteStoreListener styleResolver) {
        String stringTemplate;
        // Only the toward and onto templates are loaded; any other style id uses the bare
        // placeholder.
        if (styleResId == towardResId || styleResId == ontoResId) {
            stringTemplate = context.getString(styleResId);
        } else {
            stringTemplate = "%1$s";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(
                stringTemplate);

        // The placeholder is removed and its position becomes the insertion point, so signs land
        // between the template's surrounding text.
        int replaceStart = stringTemplate.indexOf("%1$s");
        int replaceEnd = replaceStart + placeholderLength;
        builder.replace(replaceStart, replaceEnd, "");
        int cursor = replaceStart;

        int lineStart = 0;
        String separator = context.getString(
                MapStringIds.da_name_delimiter);
        // With the delimiter style the template is "%1$s", so the separator is put at the very
        // start and the cursor moved past it.
        if (styleResId == nameDelimiterResId) {
            builder.insert(0, separator);
            cursor += separator.length();
        }

        StepAnnotation previousAnnotation = null;
        int lineCount = 0;
        for (Iterator it = annotations.iterator(); it
                .hasNext()
                && lineCount < maxLines; ) {
            StepAnnotation annotation = (StepAnnotation) it.next();
            Spannable spannable = buildExitSpannable(annotation,
                    styleResolver);
            // In this branch lineCount never grows, so the loop ends when the iterator runs out.
            if (annotations.size() <= maxLines) {
                // If we'll fit in the available number of lines without
                // truncation, then just insert into the list on each line.
                builder.insert(cursor, spannable);
                cursor += spannable.length();
                if (it.hasNext()) {
                    builder.insert(cursor, "\n");
                    cursor++;
                }
            } else if (previousAnnotation == null) {
                // The first annotation is always printed.
                builder.insert(cursor, spannable);
                cursor += spannable.length();
            } else {
                // Otherwise, join the annotations on one line, breaking the
                // line when they no longer fit.

                String insertBefore;
                if (hasExitIcon(previousAnnotation)
                        && previousAnnotation.getDetail() == null) {
                    // The previous sign has an exit icon and no detail text:
                    // join with a plain space.
                    insertBefore = " ";
                } else if (hasExitIcon(annotation)) {
                    // This sign has an exit icon: join with a plain space.
                    insertBefore = " ";
                } else {
                    insertBefore = separator;
                }
                builder.insert(cursor, insertBefore);
                cursor += insertBefore.length();
                builder.insert(cursor, spannable);
                cursor += spannable.length();

                // Break the line before this exit if it does not fit.
                float lineWidth = Layout.getDesiredWidth(
                        builder, lineStart, builder.length(), paint);

                // Width is measured from lineStart to the end of the builder, so template text
                // after the cursor also counts.
                if (lineWidth > maxWidth) {
                    // On the last line, omit this exit together with its
                    // delimiter; otherwise replace the delimiter with a line
                    // break.
                    if (lineCount >= maxLines - 1) {
                        // Removes the delimiter and this sign, then stops; remaining annotations
                        // are not shown.
                        builder.delete(cursor - spannable.length()
                                - insertBefore.length(), cursor);
                        break;
                    } else {
                        // Swaps just the delimiter for a line break, keeping the sign as the first
                        // item of the new line.
                        replaceStart = cursor - spannable.length()
                                - insertBefore.length();
                        replaceEnd = replaceStart + insertBefore.length();
                        builder.replace(replaceStart, replaceEnd, "\n");
                        // With ", " as the delimiter, two characters become one, so the cursor
                        // moves back by 1.
                        cursor += 1 - insertBefore.length();
                        lineCount++;
                        // The new line starts right after the inserted break, so the next width
                        // check measures only it.
                        lineStart = replaceStart + 1;
                    }
                }
            }

            previousAnnotation = annotation;
        }

        return builder;
    }
}
