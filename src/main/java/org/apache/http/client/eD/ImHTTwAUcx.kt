package org.apache.http.client.eD

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object ImHTTwAUcx {
    @JvmField var IdJyoWmjHu: String = "images"
    @JvmField var pQoq: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var qcZN: String = "taskerTriggerPopupWindow"
}
