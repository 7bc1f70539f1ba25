package settings

import app.media.codec.ConfigurableDelegate
import engine.FeatureFlags
import limits.ExceptionLimits
import org.json.JSONObject

/** Crashlytics' settings read from the settings JSON. */
class SettingsData(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: ExceptionLimits,
    @JvmField val featureFlags: FeatureFlags,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int
)

/** Crashlytics' SettingsJsonTransform. */
interface SettingsParser {
    fun fromJson(clock: ConfigurableDelegate, j: JSONObject): SettingsData
}
