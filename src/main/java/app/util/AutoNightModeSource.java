/*
 * Supplies a night-mode decision from one of two inputs chosen by the constructor: battery saver
 * (mode 0) or the sun's position at the device's last known location (mode 1). getIntentFilter
 * names the broadcasts that matter for the chosen mode. getState answers 2 for night and 1 for
 * day, and refresh asks the shared manager to reapply night mode. In mode 1 the answer is cached
 * in the helper's twilight state until its nextUpdate time, so calls before that time do no
 * location or solar work.
 */
package app.util;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.os.PowerManager;
import android.util.Log;

import com.google.android.material.internal.enLq.BlcmjmsJuPTlW;

import java.util.Calendar;

// --- Adapters for night mode auto-switching ---

public final class AutoNightModeSource extends NightModeSource {
  /**
   * Selects the branch taken by every switch below; the Context constructor sets 0 and the
   * LocationHelper constructor sets 1.
   */
  public final int mode;
  public final NightModeManager manager;
  /**
   * Holds a PowerManager in mode 0 and a LocationHelper in mode 1; getState casts it according to
   * mode.
   */
  public final Object source;

  public AutoNightModeSource(NightModeManager manager, Context context) {
    super(manager);
    mode = 0;
    this.manager = manager;
    source = ((PowerManager)context.getApplicationContext().getSystemService("power"));
  }

  public AutoNightModeSource(NightModeManager owner, LocationHelper provider) {
    super(owner);
    mode = 1;
    manager = owner;
    source = provider;
  }

  @Override
  public final IntentFilter getIntentFilter() {
    // Mode 0 listens only for battery-saver changes; any other mode listens for a clock set, each
    // time tick and one further action, so the twilight state is rechecked as time passes.
    switch (mode) {
      case 0:
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
        return filter;
      default:
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("android.intent.action.TIME_SET");
        filter2.addAction(BlcmjmsJuPTlW.IKXUNhSKxX);
        filter2.addAction("android.intent.action.TIME_TICK");
        return filter2;
    }
  }

  @Override
  public final int getState() {
    switch (mode) {
      case 0:
        // Battery saver on gives 2 (night), off gives 1 (day).
        return (PowerSaveUtil.isPowerSaveMode((PowerManager) source)) ? 2 : 1;
      default:
        {
          LocationHelper helper = (LocationHelper) source;
          TwilightState state = (TwilightState) helper.twilightState;
          boolean night;
          // nextUpdate is a wall-clock time in milliseconds; while it lies in the future the
          // earlier answer is reused.
          if (state.nextUpdate > System.currentTimeMillis()) {
            // Cached result is still valid
            night = state.isNight;
          } else {
            Location networkLocation = null;
            // Each provider is queried only when the check for its permission returns 0, so a
            // failed check leaves that fix null.
            if (com.bumptech.glide.c_2.k((Context) helper.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
              networkLocation = helper.getLastKnownLocation("network");
            }
            Location gpsLocation = null;
            if (com.bumptech.glide.c_2.k((Context) helper.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
              gpsLocation = helper.getLastKnownLocation("gps");
            }
            // Prefer the more recent of both fixes
            Location location = gpsLocation != null && networkLocation != null
                ? (gpsLocation.getTime() > networkLocation.getTime() ? gpsLocation : networkLocation)
                : (gpsLocation != null ? gpsLocation : networkLocation);
            // With no fix from either provider the fallback below runs and the cache is left
            // untouched, so the next call tries the location again.
            if (location != null) {
              long now = System.currentTimeMillis();
              if (TwilightCalculator.instance == null) {
                TwilightCalculator.instance = new TwilightCalculator();
              }
              TwilightCalculator calculator = TwilightCalculator.instance;
              calculator.calculate(location.getLatitude(), location.getLongitude(), now - 86400000L);
              calculator.calculate(location.getLatitude(), location.getLongitude(), now);
              // The night flag, sunrise and sunset are copied out here because the next calculate
              // overwrites the calculator's fields.
              boolean nightNow = calculator.state == 1;
              long todaySunrise = calculator.sunrise;
              long todaySunset = calculator.sunset;
              // Runs for now plus one day (86400000 ms); only tomorrow's sunrise is kept, for the
              // case where now is already past today's sunset.
              calculator.calculate(location.getLatitude(), location.getLongitude(), now + 86400000L);
              long tomorrowSunrise = calculator.sunrise;
              long nextUpdate;
              // Schedules the recheck for the next sun event plus one minute; e.g. at 14:00 with
              // sunrise 06:30 and sunset 19:45 the middle branch gives 19:46. A -1 in either value
              // leaves no event to wait for, so the recheck is set 12 hours (43200000 ms) ahead.
              if (todaySunrise != -1L && todaySunset != -1L) {
                if (now > todaySunset) {
                  nextUpdate = tomorrowSunrise;
                } else if (now > todaySunrise) {
                  nextUpdate = todaySunset;
                } else {
                  nextUpdate = todaySunrise;
                }
                nextUpdate += 60000L;
              } else {
                nextUpdate = now + 43200000L;
              }
              // Written back into the helper's state so the check at the top reuses it until
              // nextUpdate passes.
              state.isNight = nightNow;
              state.nextUpdate = nextUpdate;
              night = state.isNight;
            } else {
              Log.i("TwilightManager",
                  "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
              // Without a location, night runs from 22:00 to 05:59 local time: hour 23 and hour 5
              // give night, hour 6 gives day.
              int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
              night = hour < 6 || hour >= 22;
            }
          }
          return night ? 2 : 1;
        }
    }
  }

  @Override
  public final void refresh() {
    switch (mode) {
      case 0:
        // Both modes react the same way: the manager recomputes and applies night mode with both
        // flags true.
        manager.applyNightMode(true, true);
        return;
      default:
        manager.applyNightMode(true, true);
        return;
    }
  }
}
