/*
 * Builds the tile list shown while Pro is locked: a headline, four feature bullets with status
 * codes 0, 0, 1 and 2, a promotion tile given the start of the next Black Friday, and a restore
 * button wired to the host's purchase manager. blackFriday works that date out in the device's
 * default calendar and time zone.
 */
package app.bridge;

import android.text.format.DateUtils;

import dralalio.launcher.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The panel while Pro is locked: what Pro brings, the promotion, and restoring a purchase. */
public final class PurchaseLockedCardView extends PurchaseStatePanel {

    public PurchaseLockedCardView(PurchaseViewHost host) {
        super(host);
    }

    @Override
    protected List<PurchaseTile> tiles() {
        return Arrays.asList(
                new HeadlineItem(R.layout.purchase_tile_headline, context.getText(R.string.purchase_locked_headline)),
                bulletPoint(R.string.purchase_feature_profiles, 0),
                bulletPoint(R.string.purchase_feature_media, 0),
                bulletPoint(R.string.purchase_feature_payment, 1),
                bulletPoint(R.string.purchase_feature_updates, 2),
                new PromotionItem(R.layout.purchase_tile_promotion, context.getText(R.string.promotion_title),
                        Drawables.load(context, R.drawable.promotion_black_friday),
                        blackFriday(System.currentTimeMillis())),
                restoreButton(host.getPurchaseManager()));
    }

    /** The start of the first Black Friday (the day after November's fourth Thursday) not over at now. */
    static long blackFriday(long now) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        for (int year = day.get(Calendar.YEAR); ; year++) {
            // clear() drops the time of day copied from now, so the date starts at midnight.
            day.clear();
            day.set(year, Calendar.NOVEMBER, 1);
            // The fields set last win when a Calendar resolves, so Thursday plus
            // DAY_OF_WEEK_IN_MONTH 4 replaces day 1 and gives November's fourth Thursday; adding
            // one day then gives the Friday.
            day.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
            day.set(Calendar.DAY_OF_WEEK_IN_MONTH, 4);
            day.add(Calendar.DATE, 1);
            // A year's date is kept until its whole day has passed: at noon on that Friday, start
            // plus one day is still ahead, so this year's start is returned; from the following
            // midnight on, the loop tries next year.
            if (day.getTimeInMillis() + DateUtils.DAY_IN_MILLIS > now) {
                return day.getTimeInMillis();
            }
        }
    }
}
