package androidx.window.layout

/** The window-info tracker (WindowInfoTrackerImpl) under R8's name (library internal). */
typealias f0_2 = WindowInfoTracker
