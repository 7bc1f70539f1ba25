package app.logging

import logging.LogWriter
import logging.Logger2

/** A logger whose calls go to Timber.tag(tag). */
fun logger(tag: String): LogWriter = Logger2.getLogger(tag)
