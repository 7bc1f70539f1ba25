package compat

import android.accessibilityservice.AccessibilityButtonController
import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.FingerprintGestureController
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo

/** Platform calls of the accessibility service that need a newer API level than the app's minimum. */
object AccessibilityCompat {

    /**
     * Registers a receiver for the service's broadcasts. From Android 13 a runtime receiver states
     * whether other apps may send to it: this one is not exported, so only this app (the TIA
     * notification's pending intent) and the system (screen off, close system dialogs) reach it.
     */
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    /** API 26. */
    @JvmStatic
    fun getAccessibilityButtonController(service: AccessibilityService): AccessibilityButtonController =
        service.accessibilityButtonController

    /** API 26. */
    @JvmStatic
    fun isAccessibilityButtonAvailable(controller: AccessibilityButtonController): Boolean =
        controller.isAccessibilityButtonAvailable

    /** API 26; the callback runs on the main thread. */
    @JvmStatic
    fun registerFingerprintGestureCallback(
        controller: FingerprintGestureController,
        callback: FingerprintGestureController.FingerprintGestureCallback,
    ) {
        controller.registerFingerprintGestureCallback(callback, null)
    }

    /** API 26. */
    @JvmStatic
    fun isShowingHintText(node: AccessibilityNodeInfo): Boolean = node.isShowingHintText

    /**
     * API 26: refreshes [node] asking the app for the on-screen location of the characters given in
     * [arguments] (start index and length).
     */
    @JvmStatic
    fun refreshWithExtraData(node: AccessibilityNodeInfo, arguments: Bundle): Boolean =
        node.refreshWithExtraData(AccessibilityNodeInfo.EXTRA_DATA_TEXT_CHARACTER_LOCATION_KEY, arguments)
}
