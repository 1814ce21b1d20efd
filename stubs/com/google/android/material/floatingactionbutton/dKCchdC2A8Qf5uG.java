package com.google.android.material.floatingactionbutton;

/*
 * Stand-in for an obfuscated class of the app's own copy of Material Components (its floating
 * action button's animation part). The published Material library does not have it under this
 * name. Its callers only pass an instance to FabAnimationEvaluator, so it has no members.
 */
public class dKCchdC2A8Qf5uG {
}
