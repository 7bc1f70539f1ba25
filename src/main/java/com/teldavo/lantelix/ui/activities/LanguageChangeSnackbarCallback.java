package com.teldavo.lantelix.ui.activities;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

import app.snackbar.ItemCallbackBase;

/**
 * Callback of the "restart to apply the language" snackbar of the appearance settings: once the
 * snackbar goes away, the chosen language becomes the app's language (the screens are recreated
 * in it).
 */
public final class LanguageChangeSnackbarCallback extends ItemCallbackBase {
    public final SettingCategories.OverlayUIPrefFragment fragment;
    public final Locale locale;

    public LanguageChangeSnackbarCallback(SettingCategories.OverlayUIPrefFragment fragment, Locale locale) {
        this.fragment = fragment;
        this.locale = locale;
    }

    @Override
    public void onDismissed(int event, Object bar) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale));
    }
}
