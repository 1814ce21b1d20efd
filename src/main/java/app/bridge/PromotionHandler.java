package app.bridge;

/** What handles a promotion tile (AnalyticsEventWaiter's promotion constructors take one). */
public class PromotionHandler {
}
