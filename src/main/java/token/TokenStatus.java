package token;

/** Firebase Installations' registration status of the installation (PersistedInstallation). */
public enum TokenStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
