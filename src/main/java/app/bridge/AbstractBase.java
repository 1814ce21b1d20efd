/*
 * Empty abstract base class that declares no fields or methods.
 */
package app.bridge;

public abstract class AbstractBase {
}
