/*
 * Holds one app's icon, display name and package name, with equality, hashing and a text form
 * built from all three fields.
 */
package app.tasks3;

import android.graphics.drawable.Drawable;

public final class AppInfo {
    public final Drawable appIcon;
    public final CharSequence appName;
    public final String packageName;

    public AppInfo(Drawable drawable, CharSequence charSequence, String str) {
        g6.p_2.s(charSequence, "appName");
        g6.p_2.s(str, "packageName");
        appIcon = drawable;
        appName = charSequence;
        packageName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }

        AppInfo appInfo = (AppInfo) obj;

        Drawable drawable1 = appInfo.appIcon;
        if (!g6.p_2.h(appIcon, drawable1)) {
            return false;
        }

        Object obj1 = appInfo.appName;
        if (!g6.p_2.h(appName, obj1)) {
            return false;
        }

        String str = appInfo.packageName;
        if (!g6.p_2.h(packageName, str)) {
            return false;
        }
        return true;

    }

    @Override
    public final int hashCode() {
        // The hash is ((icon*31)+name)*31+package over the same three fields that equals uses; for
        // example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026. appIcon.hashCode() is called
        // directly, so a null icon throws NullPointerException here.
        return ((appName.hashCode() + ((appIcon.hashCode() * 31) + 0)) * 31) + packageName.hashCode();
    }

    @Override
    public final String toString() {
        Drawable drawable = appIcon;

        CharSequence charSequence = appName;

        String str = packageName;
        StringBuilder sb = new StringBuilder();
        sb.append("AppInfo(appIcon=");
        sb.append(drawable);
        sb.append(", appName=");
        sb.append(charSequence);
        sb.append(", packageName=");
        return androidx.datastore.preferences.protobuf.h_2.h(sb, str, ")");
    }
}
