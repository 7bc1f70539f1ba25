package app.accessibility

/** The type of PhraseVariableParser.Companion as the Java callers declare it. */
abstract class PhraseVariableParserCompanion
