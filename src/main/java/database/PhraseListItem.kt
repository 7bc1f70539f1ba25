package database

/** The phrase list item entity under another package name (see [app.persistence.PhraseListItem]). */
typealias PhraseListItem = app.persistence.PhraseListItem
