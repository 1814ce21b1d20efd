/*
 * A class with no members beyond its implicit default constructor.
 */
package app.bridge;

public class PromotionHandler {
}
