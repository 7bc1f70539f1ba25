package logging

/** androidx.work.Logger under the name the code uses. */
typealias WorkLogger = androidx.work.Logger
