/*
 * Groups strings that are used elsewhere as SQL, format patterns, labels and keys into a singleton
 * object. Every field is a public mutable @JvmField, so Java callers read and write each one as a
 * static field, and a reassignment affects all later reads.
 */
package com.google.firebase.sessions.Eb

object PXOUKUwvIGA {
    /**
     * Takes one bind parameter, the variable name whose row is deleted. Backticks quote the table
     * and column names.
     */
    @JvmField var BknsyYQbXpdADb = "DELETE FROM `tasker_user_variables` WHERE `variable_name` = ?"
    @JvmField var DlZfOgMohVpzpZt = "."
    @JvmField var FszuiADvWUj = "Cannot round with null rounding"
    @JvmField var HLu = "Failed to parse the message."
    @JvmField var IMQhBuyCjMfCSp = "Got multiple records for app config, expected one. appId"
    /**
     * Three lines separated by newlines: a token starting with %, a short title, then a
     * description.
     */
    @JvmField var JTTuhMgKfRYL = "%typed_shortcut\nShortcut typed\nThe Lantelix shortcut typed by the user"
    @JvmField var KgBnzsWUWavoMY = ": "
    @JvmField var NbuikJvuSQqWQa = "p0"
    @JvmField var OjSdsTmRQgLWozZ = "window.decorView"
    @JvmField var OkVSVqgpbx = "appStatePreferences"
    @JvmField var YBpRYwSCVrZe = "GET_MEMOIZED_IS_INITIALIZED"
    @JvmField var YXtvSfVVk = ""
    @JvmField var bIUmbh = "verificationMode"
    @JvmField var bVDwQnjTPWw = "Dependency cycle detected: "
    @JvmField var cOGJVtigbPQr = "\\a"
    @JvmField var dJgRNjZCBmSX = "maxState"
    @JvmField var dofspftOyoacBKC = "onStopJob for "
    @JvmField var eJrfk = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var fytqR = "<this>"
    @JvmField var iIcuJDSKyCm = "strokeWidth"
    @JvmField var iOtPACR = "outputPrefixType_"
    /**
     * Three %d slots, filled in order by position, limit and length.
     */
    @JvmField var iZdqnuKdKDPe = "Pos: %d, limit: %d, len: %d"
    @JvmField var ifcfVrVGCsWOBt = "mSavedViewState="
    @JvmField var ipH = "container[firebaseApp]"
    @JvmField var jcMtDauGT = "reportBinderDeath"
    @JvmField var juUnLGctFFHk = "source("
    @JvmField var ljxERQhqF = "Array"
    @JvmField var mHJPwvg = "G1"
    @JvmField var nHmXax = "ar"
    @JvmField var oprZJtDMqaDkY = "copyOf(this, newSize)"
    @JvmField var pseRMyv = "value"
    @JvmField var uBRdzXFD = "notindexed="
    @JvmField var uvNBnQpMOpKfR = "    horizontalBias"
    @JvmField var vrjJZQtSgUpgn = "charset"
    @JvmField var xBPqg = ""
    @JvmField var yFyuQSFx = "varName"
}
