package utils

import android.os.Build

/**
 * The accessibility button (a quick-access trigger) exists from Android 8.0; older versions have
 * none to request.
 */
fun disablesAccessibilityButton(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.O

/**
 * Action phrases edit the field with ACTION_SET_TEXT and ACTION_SET_SELECTION, which exist from
 * Android 5.0.
 */
fun supportsTextActions(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
