package model

/** WorkManager's WorkSpec under the decompiler's name (ExpansionCollector kind 1, library internal). */
typealias Spec = androidx.work.impl.model.WorkSpec
