package androidx.versionedparcelable.zBJI

import com.google.firebase.pY.IFVpDc
import com.teldavo.lantelix.messages.AppMessages
import shared.messages.LogMessages

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object pZltclJEilDwW {
    @JvmField var HTFozJFf: String = "aborning"
    @JvmField var NvWb: String = AppMessages.bindingName
    @JvmField var aVa: String = IFVpDc.rwNNnOtBUTJcJ
    @JvmField var bZUAn: String = LogMessages.coroutineResumeMessage
    @JvmField var gzVc: String = "aboded"
    @JvmField var nSZiyPYBzOgvWW: String = "@com.google.firebase.encoders.proto.Protobuf(tag="
    @JvmField var oZFc: String = "abolition"
    @JvmField var snrRm: String = "Null token"
    @JvmField var vvsGdXXskBVljhU: String = LogMessages.plainTextMimeType
    @JvmField var xyqph: String = LogMessages.coroutineResumeMessage
}
