package com.teldavo.lantelix.persistence.db.entities

/**
 * What Drive sync compares for one phrase: its id, its Drive file id (gdf_id) and its local
 * modified time (timestamp).
 */
data class PhraseMetadata(val id: Long,
                          val driveFileId: String?,
                          val modifiedTime: Long)
