/*
 * Holds one shared LOG instance, built from a verification tag string and the value 2.
 */
package app.service;

import app.tasks.BitmapLoadBlock;

public abstract class VerificationUtils {

    public static final BitmapLoadBlock LOG = new BitmapLoadBlock("PhoneskyVerificationUtils", 2);
}
