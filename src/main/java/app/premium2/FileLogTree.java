/*
 * Log sink that appends selected entries to a file and sends every non-debug message to Logcat,
 * splitting long ones. An entry reaches the file only when the g6.p_2.h check on its tag against
 * "SyncWorker" passes or its message contains "Worker result". The file is written before the
 * DEBUG check, so matching debug entries are still saved. Any failure while writing the file is
 * rethrown to the caller unchanged.
 */
package app.premium2;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.Calendar;

import logging.LogWriter;
import text.StringUtils;

public final class FileLogTree extends LogWriter {
    private static final int MAX_LOG_LENGTH = 4000;

    public final File logFile;


    public FileLogTree(File logFile) {
        this.logFile = logFile;
    }

    @Override
    public final void log(int priority, String tag, String message) {
        if (g6.p_2.h(tag, "SyncWorker") || StringUtils.contains(message, "Worker result", false)) {
            try {
                int MAX_FILE_SIZE_BYTES = 512000; // 500 kb

                File file = logFile;


                if (!file.exists()) {
                    file.createNewFile();
                }


                // At 512000 bytes or more, the file goes through e_2.O with an empty byte array
                // before this entry is appended.
                if (file.length() >= MAX_FILE_SIZE_BYTES) {
                    com.google.android.material.datepicker.e_2.O(file, new byte[0]);
                }

                Calendar cal = Calendar.getInstance();
                String levelString = "";
                if (priority == Log.INFO) {
                    levelString = "\uD83E\uDD37\uD83C\uDFFD\u200D\u2642\uFE0F";
                } else if (priority == Log.WARN) {
                    levelString = "\u26A0\uFE0F";
                } else {
                    levelString = "\uD83D\uDC79";
                }

                // The fields are not zero-padded and Calendar.MONTH counts from 0, so a March
                // entry at 9:05:03 shows month 2 and the time 9:5:3.
                String date = cal.get(Calendar.DATE) + "-" + (cal.get(Calendar.MONTH)) + "-" + (cal.get(Calendar.YEAR)) +
                        " " + cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND);

                String text = levelString + "/" + date + ":" + "  " + tag + ":" + "\t" + "  " + message + "\n";
                byte[] bytes = text.getBytes(Charset.forName("UTF-8"));

                // Opened in append mode, so earlier entries stay in the file.
                FileOutputStream out = new FileOutputStream(file, true);
                try {
                    out.write(bytes);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        g6.p_2.v(out, th);
                    }
                }
                g6.p_2.v(out, null);
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }


        if (priority == Log.DEBUG) {
            return;
        }

        // Messages shorter than MAX_LOG_LENGTH go out in one call; ASSERT goes through Log.wtf
        // both here and in the loop below.
        if (message.length() < MAX_LOG_LENGTH) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message);
            } else {
                Log.println(priority, tag, message);
            }
            return;
        }

        // Splits first at each newline, then cuts each line into pieces of at most 4000
        // characters. A 9000-character message with no newline goes out as 0–4000, 4000–8000 and
        // 8000–9000, and the i++ steps over the newline itself.
        for (int i = 0, length = message.length(); i < length; ) {
            int newline = StringUtils.indexOf(message, '\n', i, 4);
            newline = newline != -1 ? newline : length;
            do {
                int end = Math.min(newline, i + MAX_LOG_LENGTH);
                String part = message.substring(i, end);
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, part);
                } else {
                    Log.println(priority, tag, part);
                }
                i = end;
            } while (i < newline);
            i++;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of type erasure the cast is unchecked, so the original throwable propagates as
        // it is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
