/* Stand-in for an obfuscated class of the app's own Material copy (floating action button animation); callers only pass an instance. */
package com.google.android.material.floatingactionbutton;

public class dKCchdC2A8Qf5uG {
}
