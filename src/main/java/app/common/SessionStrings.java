/*
 * Holds shared text constants as public static fields that other code reads by class name: log and
 * error messages, map and bundle keys, HTTP method names, format patterns and separators. No
 * method is declared, and each field gets its value once, when the class is loaded. The fields are
 * not final, so any code can reassign one, and every later reader then sees the new value instead
 * of the literal shown.
 */
package app.common;

public class SessionStrings {
	public static String phrasePastedEvent = "FB_TIA_PHRASE_PASTED_EVENT";
	public static String timberSelfPlantError = "Cannot plant Timber into itself.";
	public static String nullPendingIntentMessage = "Null pendingIntent";
	public static String topSeparator = ", top=";
	/**
	 * Takes an integer, then a string: String.format(countNameFormat, 3, "items") gives "3 items"
	 * followed by the platform line separator from %n, which is not always a bare newline.
	 */
	public static String countNameFormat = "%d %s%n";
	public static String licenseListError = "Error getting license list from service: ";
	public static String getMethod = "GET";
	public static String spaceSeparator = " ";
	public static String fragmentPrefix = "Fragment ";
	public static String previousKey = "previous";
	public static String threadsKey = "threads";
	public static String reschedulingWorkersMessage = "Rescheduling Workers.";
	public static String beginningIndexPrefix = "Beginning index: ";
	public static String monthSnPattern = "[month/sn]";
	public static String mapType = "MAP";
	public static String viewKey = "view";
	public static String llSuffix = "_ll";
	public static String bitwiseUnsignedRightShift = "BITWISE_UNSIGNED_RIGHT_SHIFT";
	public static String nameLabel = "name";
	public static String cancelledState = "CANCELLED";
	public static String returnKeyword = "return";
	public static String closeParenSuffix = ")";
	public static String exceptionMarkerError = "Could not create app exception marker file.";
	/**
	 * Spelled in upper case like getMethod, because HTTP method names are case-sensitive and "put"
	 * would not match.
	 */
	public static String putMethod = "PUT";
	public static String closeBrace = "}";
	public static String outStateName = "outState";
	public static String valueKey = "value";
	public static String mobileIaType = "MOBILE_IA";
	public static String disableBackspaceUndo = "disable_backspace_to_undo";
	public static String varNameKey = "varName";
	public static String supportMenuInflaterName = "SupportMenuInflater";
	public static String eLabel = "e";
	public static String sizeSuffix = " size";
	public static String underscore = "_";
	/**
	 * The two literals are joined at compile time into one constant. The trailing space inside the
	 * first literal is the only thing that keeps "performAttach()" and "before" apart in the final
	 * message.
	 */
	public static String performAttachRequiredMessage =
			"You must call performAttach() " + "before calling performRestore(Bundle).";
	public static String billingClientTestingName = "BillingClientTesting";
	public static String crashedState = "crashed";
	public static String modelKey = "model";
	public static String androidClientInfoKey = "androidClientInfo";
	public static String filesPayloadPrefix = "FilesPayload{files=";
	public static String movetoAttachedPrefix = "moveto ATTACHED: ";
	public static String appCompatInstalledMessage =
			"AppCompat has already installed itself into the Window";
	public static String tagHandlerKey = "tagHandler";
	public static String appInstanceIdKey = "app_instance_id";
	public static String firebaseSessionsName = "FirebaseSessions";
	public static String propertyPrefix = "property ";
	public static String appInstanceIdTtlFlag = "measurement.redaction.app_instance_id.ttl";
	public static String noFactoryForMessageError = "No factory is available for message type: ";
}
