/*
 * Holds shared string values that other code uses as keys, type names, log text and pieces of
 * exception messages. The fields are public, static and not final, so any code can reassign one
 * and every later reader sees the new value.
 */
package app.constants6;

public class StringConstants {

    public static String INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    /**
     * Ends with a space so the argument name can be appended directly.
     */
    public static String NAV_TYPE_NOT_FOUND = "Cannot find NavType for argument ";

    public static String TARGET_FRAGMENT_NAME_ARG_KEY = "TARGET_FRAGMENT_NAME_ARG_KEY";
    /**
     * Ends in ": " so the SKU can follow it directly.
     */
    public static String PURCHASE_RECORD_FOUND = "Purchase record found for sku : ";
    public static String IMAGE_SHORTCUT_UPDATED = "Image shortcut updated ";

    public static String VIEW_PARENT_COMPAT = "ViewParentCompat";

    public static String UTF16_ILL_FORMED = "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!";

    public static String RCS_INDEX = "rcs[i]";

    public static String APPLICATION_CONTEXT_KDOC = "getApplicationContext(...)";

    public static String THIS_REF = "thisRef";

    public static String OUT_STATE = "outState";

    public static String PENDING_JOBS_UNRELIABLE = "getAllPendingJobs() is not reliable on this device.";

    /**
     * Starts with a space because it is appended after another value.
     */
    public static String OUT_OF_QUOTA_POLICY_SUFFIX = " to OutOfQuotaPolicy";

    public static String ARRAY_BASE_OFFSET = "arrayBaseOffset";

    public static String VECTOR_HEIGHT_REQUIRED = "<vector> tag requires height > 0";

    public static String GMS_PACKAGE = "com.google.android.gms";

    /**
     * Closes a bracketed duration, so the text before it supplies the opening bracket and the
     * number.
     */
    public static String MS_SUFFIX = " ms]";

    public static String MARKET_DETAILS_URI = "market://details";

    public static String SERVICE = "service";

    public static String FILE_ID_REQUIRED = "Required parameter fileId must be specified.";

    public static String NULL_WALL_CLOCK = "Null wallClock";

    public static String SEQUENCE_NUM = "sequence_num";


    public static String SETTINGS_CACHE_CLOSE_ERROR = "Error while closing settings cache file.";

    public static String VIEW = "view";

    public static String INTERNAL_PLATFORM = "internal.platform";

    public static String REQUIRED_NETWORK_REQUEST = "required_network_request";

    public static String BYTES_TYPE = "bytes";

    public static String FILTER_DEFINITION = "Filter definition";

    public static String PROCESSOR_FOREGROUND_LOCK = "ProcessorForegroundLck";


    public static String TRANSCODE_CLASS_NULL = "Transcode class must not be null";

    /**
     * Leaves a parenthesis open, so the rest of the message is joined on after it.
     */
    public static String CONVERTER_REQUIRED = "A required type converter (";

    public static String TAG_SIZE = "tagSize_";

    public static String FLOAT_TYPE = "FLOAT";

    public static String INTEGER_TYPE = "INTEGER";

    public static String SKU_TYPE_EMPTY = "SKU type can't be empty.";

    public static String NEXT_UPLOAD_TIME_ZERO = "Next upload time is 0";

    /**
     * Ends with a space so the controller can be appended.
     */
    public static String NO_NAV_DESTINATION = "No current destination found. Ensure a navigation graph has been set for NavController ";

    /**
     * Ends with "time" and no separator, so an appended value joins straight onto that word.
     */
    public static String SCREEN_EXPOSURE_TOO_SHORT = "Screen exposed for less than 1000 ms. Event not sent. time";

    public static String NOT_INITIALIZED = "Not initialized";

    public static String GROUP_LIST = "GROUP_LIST";


}
