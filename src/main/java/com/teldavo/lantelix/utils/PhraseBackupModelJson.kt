package com.teldavo.lantelix.utils

import com.squareup.moshi.Json

/**
 * The legacy JSON backup: one object whose "phrases" array holds the backed-up phrases (see
 * [PhraseJsonModel]). Read with Moshi's Kotlin adapter factory by the legacy import.
 */
class PhraseBackupModelJson(
    @Json(name = "phrases")
    @JvmField val a: List<PhraseJsonModel>
)
