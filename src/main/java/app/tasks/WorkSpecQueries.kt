package app.tasks

import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase

/** The work-spec queries of WorkManager's database (library internal, DispatchTask kind 7). */
class WorkSpecQueries(@JvmField val db: RoomDatabase)

/** workSpecDao(), as R8 named it. */
fun WorkDatabase.w(): WorkSpecQueries = WorkSpecQueries(this)
