/*
 * Bundles JSON readers, a report-to-bytes encoder and a window-insets handler in one class, and
 * the constructor's mode integer picks the branch each callback takes. read dispatches on mode.
 * Modes 0 and 1 call JsonMappers.parseEntry, mode 2 calls parseItem, and mode 6 or any unlisted
 * value calls parseFrame. Modes 3, 4 and 5 parse native-library, thread and binary-image objects
 * inline, and mode 4 creates a nested mode-6 instance to read each frame. apply turns a Payload
 * into UTF-8 JSON bytes through JsonMappers.reportEncoder, and onApplyWindowInsets applies the
 * system-bar insets as margins in every mode.
 */
package app.adapters

import app.builders.NativeLibraryBuilder
import android.util.Base64
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import app.view.InsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsResult
import app.codec.ValueCodec
import com.google.firebase.messages.IFVpDc
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity
import com.teldavo.lantelix.ui.activities.GoogleDriveSignInActivity
import com.teldavo.lantelix.ui.activities.HomeActivity
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity
import com.teldavo.lantelix.ui.activities.SearchActivity
import com.teldavo.lantelix.ui.activities.SettingCategories
import com.teldavo.lantelix.ui.dialogs.ActionSelectionDialog
import crash.report.NativeBinaryImage
import crash.report.Payload
import crash.report.Thread
import app.callback.ViewCallback
import app.insets.ViewInsetsCallback
import app.util2.MappingUtils
import java.nio.charset.Charset
import app.encoding.JsonEncoders

/**
 * Groups several small callbacks in one class; [mode] selects which one runs.
 */
class DispatchingAdapter(@JvmField val mode: Int) : JsonReadAdapter<Any?>, ValueCodec<Payload, ByteArray>, InsetsListener, ViewCallback<Boolean>, ViewInsetsCallback {
    override fun onResult(result: Boolean) {
        val companion = GoogleDriveSignInActivity.initialFlag
    }

    /**
     * Serialises the report with the shared reportEncoder and encodes the resulting string as
     * UTF-8, so callers get bytes ready to write; mode plays no part here.
     */
    override fun apply(report: Payload): ByteArray {
        val encoders = JsonEncoders.instance
        val mapper = JsonMappers.reportEncoder
        return mapper.encode(report).toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Consumes exactly one JSON value from the reader and returns the object built from it; the
     * expected shape is fixed by mode, so one instance always parses the same record type.
     */
    override fun read(jsonReader: JsonReader): Any? {
        when (mode) {
            0 -> return JsonMappers.parseEntry(jsonReader)
            1 -> return JsonMappers.parseEntry(jsonReader)
            2 -> return JsonMappers.parseItem(jsonReader)
            3 -> {
                // The builder collects fields as they arrive, so key order in the JSON does not
                // matter; a field that never appears is left at whatever the builder already
                // holds.
                val builder = NativeLibraryBuilder(4)
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    when (name) {
                        "libraryName" -> {
                            val library = jsonReader.nextString()
                                ?: throw NullPointerException("Null libraryName")
                            builder.libraryName = library
                            continue
                        }
                        "arch" -> {
                            val arch = jsonReader.nextString()
                                ?: throw NullPointerException("Null arch")
                            builder.arch = arch
                            continue
                        }
                        "buildId" -> {
                            val buildId = jsonReader.nextString()
                                ?: throw NullPointerException("Null buildId")
                            builder.buildId = buildId
                            continue
                        }
                        else -> {
                            // Unknown keys are skipped whole, including nested objects or arrays,
                            // so extra fields do not leave the reader out of step with the object
                            // structure.
                            jsonReader.skipValue()
                            continue
                        }
                    }
                }
                // endObject must follow the loop so the reader is positioned after this object for
                // the caller's next read.
                jsonReader.endObject()
                return builder.build()
            }
            4 -> {
                jsonReader.beginObject()
                var frames: List<Any>? = null
                // A presence flag kept apart from importanceValue, because 0 is a legitimate
                // importance and so cannot mark the key as absent.
                var importance = false
                var importanceValue = 0
                var name: String? = null
                while (jsonReader.hasNext()) {
                    val key = jsonReader.nextName()
                    when (key) {
                        "frames" -> {
                            // Each element of the frames array is read by a fresh mode-6 adapter,
                            // which routes to JsonMappers.parseFrame.
                            frames = JsonMappers.parseArray(jsonReader, DispatchingAdapter(6))
                                ?: throw NullPointerException("Null frames")
                            continue
                        }
                        "name" -> {
                            name = jsonReader.nextString()
                                ?: throw NullPointerException("Null name")
                            continue
                        }
                        "importance" -> {
                            importanceValue = jsonReader.nextInt()
                            importance = importance or true
                            continue
                        }
                        else -> {
                            jsonReader.skipValue()
                            continue
                        }
                    }
                }
                jsonReader.endObject()
                // All three required fields must have been seen; otherwise control falls through
                // to build an error that lists each missing one.
                if (importance == true && name != null && frames != null) {
                    return Thread(name, importanceValue, frames)
                }
                // Example: the object with only name "main" and importance 5 leaves frames null,
                // so only " frames" is appended and the exception reports that one property.
                val sb = StringBuilder()
                if (name == null) sb.append(" name")
                if (!importance) sb.append(IFVpDc.PhdeaGS)
                if (frames == null) sb.append(" frames")
                throw IllegalStateException(MappingUtils.concatWithBuilder("Missing required properties:", sb))
            }
            5 -> {
                jsonReader.beginObject()
                var name: String? = null
                // Bit 1 marks baseAddress as seen and bit 2 marks size, because both are primitive
                // longs whose default 0 could be a real value; 3 means both arrived.
                var presentProperties = 0
                var baseAddress = 0L
                var size = 0L
                var uuid: String? = null
                while (jsonReader.hasNext()) {
                    val key = jsonReader.nextName()
                    when (key) {
                        "name" -> {
                            name = jsonReader.nextString() ?: throw NullPointerException("Null name")
                            continue
                        }
                        "size" -> {
                            size = jsonReader.nextLong()
                            presentProperties = presentProperties or 2
                        }
                        "uuid" -> {
                            // uuid is optional: it is Base64 text decoded with flag 2
                            // (Base64.NO_WRAP) and read as UTF-8, and a missing key leaves it null
                            // without error.
                            uuid = String(
                                Base64.decode(jsonReader.nextString(), 2),
                                Payload.UTF_8
                            )
                            continue
                        }
                        "baseAddress" -> {
                            baseAddress = jsonReader.nextLong()
                            presentProperties = presentProperties or 1
                        }
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                // Only baseAddress, size and name are required; uuid may be null in the result.
                if (presentProperties == 3 && name != null) {
                    return NativeBinaryImage(baseAddress, size, name, uuid)
                }
                // Example: name "libc" with baseAddress 4096 but no size gives presentProperties
                // 1, so the check above fails and only " size" is appended below.
                val sb = StringBuilder()
                if ((presentProperties and 1) == 0) sb.append(" baseAddress")
                if ((presentProperties and 2) == 0) sb.append(" size")
                if (name == null) sb.append(" name")
                throw IllegalStateException(MappingUtils.concatWithBuilder("Missing required properties:", sb))
            }
            // Mode 6 is the mode the thread branch uses for frames; any unlisted mode, negative
            // values included, also reads a frame.
            6 -> return JsonMappers.parseFrame(jsonReader)
            else -> return JsonMappers.parseFrame(jsonReader)
        }
    }

    /**
     * Every branch sets the view's margins to the system-bar insets and marks the insets consumed;
     * the branches differ only in the static flag they read first. The view's layout params must
     * be MarginLayoutParams or the cast throws ClassCastException.
     */
    override fun onApplyWindowInsets(view: View, insetsResult: InsetsResult): InsetsResult {
        when (mode) {
            10 -> {
                val companion = ActionsEditorActivity.initialFlag
                // Type mask 7 combines status bars (1), navigation bars (2) and caption bar (4);
                // with a 63 px status bar and a 126 px navigation bar, topMargin becomes 63 and
                // bottomMargin 126.
                val insets = insetsResult.getInsets(7)
                val margin = view.layoutParams as ViewGroup.MarginLayoutParams
                margin.topMargin = insets.top
                margin.leftMargin = insets.left
                margin.bottomMargin = insets.bottom
                margin.rightMargin = insets.right
                // Assigning the params back is what requests a new layout; changing the margin
                // fields alone would not re-measure the view.
                view.layoutParams = margin
                // Returning CONSUMED stops the insets from propagating, so child views do not
                // apply the same insets a second time.
                return InsetsResult.CONSUMED
            }
            12 -> {
                val companion = HomeActivity.initialFlag
                val insets = insetsResult.getInsets(7)
                val margin = view.layoutParams as ViewGroup.MarginLayoutParams
                margin.topMargin = insets.top
                margin.leftMargin = insets.left
                margin.bottomMargin = insets.bottom
                margin.rightMargin = insets.right
                view.layoutParams = margin
                return InsetsResult.CONSUMED
            }
            14 -> {
                val companion = ImageShortcutEditorActivity.initialFlag
                val insets = insetsResult.getInsets(7)
                val margin = view.layoutParams as ViewGroup.MarginLayoutParams
                margin.topMargin = insets.top
                margin.leftMargin = insets.left
                margin.bottomMargin = insets.bottom
                margin.rightMargin = insets.right
                view.layoutParams = margin
                return InsetsResult.CONSUMED
            }
            15 -> {
                val companion = JoinPremiumActivity.initialFlag
                val insets = insetsResult.getInsets(7)
                val margin = view.layoutParams as ViewGroup.MarginLayoutParams
                margin.topMargin = insets.top
                margin.leftMargin = insets.left
                margin.bottomMargin = insets.bottom
                margin.rightMargin = insets.right
                view.layoutParams = margin
                return InsetsResult.CONSUMED
            }
            16 -> {
                val companion = SearchActivity.initialFlag
                val insets = insetsResult.getInsets(7)
                val margin = view.layoutParams as ViewGroup.MarginLayoutParams
                margin.topMargin = insets.top
                margin.leftMargin = insets.left
                margin.bottomMargin = insets.bottom
                margin.rightMargin = insets.right
                view.layoutParams = margin
                return InsetsResult.CONSUMED
            }
            17 -> {
                val companion = SettingCategories.initialFlag
                val insets = insetsResult.getInsets(7)
                val margin = view.layoutParams as ViewGroup.MarginLayoutParams
                margin.topMargin = insets.top
                margin.leftMargin = insets.left
                margin.bottomMargin = insets.bottom
                margin.rightMargin = insets.right
                view.layoutParams = margin
                return InsetsResult.CONSUMED
            }
            else -> {
                // Modes 11 and 13, and every other value not listed above, land here with the same
                // margin logic.
                val companion = ActionSelectionDialog.DEFAULT_FLAG
                val insets = insetsResult.getInsets(7)
                val margin = view.layoutParams as ViewGroup.MarginLayoutParams
                margin.topMargin = insets.top
                margin.leftMargin = insets.left
                margin.bottomMargin = insets.bottom
                margin.rightMargin = insets.right
                view.layoutParams = margin
                return InsetsResult.CONSUMED
            }
        }
    }
}
