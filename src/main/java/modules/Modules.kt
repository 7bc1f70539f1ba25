package modules

import android.content.Context

/** Play services dynamite: the versions of a module and which one to load (-1 local, 1 remote, 0 none). */
class ModuleSelection {
    @JvmField var localVersion: Int = 0
    @JvmField var remoteVersion: Int = 0
    @JvmField var selection: Int = 0
}

/** Dynamite's VersionPolicy.IVersions. */
interface VersionSource {
    fun getLocalVersion(context: Context, moduleId: String): Int

    fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int
}

/** Dynamite's VersionPolicy. */
interface SelectionPolicy {
    fun selectModule(context: Context, moduleId: String, source: VersionSource): ModuleSelection
}
