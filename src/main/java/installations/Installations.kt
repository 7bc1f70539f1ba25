package installations

import com.google.android.gms.tasks.Task

/** Firebase Installations' API. */
interface InstallationsApi

/** Firebase Installations' client: the installation id and auth token, as tasks. */
interface InstallationsClient : InstallationsApi {
    fun getId(): Task<String>

    fun getToken(): Task<InstallationToken>
}

/** Firebase Installations' auth token. */
class InstallationToken(@JvmField val token: String)
