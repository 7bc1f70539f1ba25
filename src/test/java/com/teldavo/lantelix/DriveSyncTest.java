package com.teldavo.lantelix;

import static com.teldavo.lantelix.TestData.insert;
import static com.teldavo.lantelix.TestData.phrase;
import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.premium2.AppUtilsKt;
import app.prefs.AppPreferences;
import app.sync.DispatchingHandler;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.LocalGoogleSignIn;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.LocalDriveTransport;
import com.google.api.services.drive.model.File;
import com.teldavo.lantelix.ui.activities.SettingCategories;
import com.teldavo.lantelix.utils.LantelixApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import phrase.proto.ProtoPhrase;

/**
 * J24 behind its premium gate: a signed-in account's phrases synced by SyncWorker (as WorkManager
 * creates it) against the local Drive, then Disconnect as the sync settings wire it.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveSyncTest {
    private static final String EMAIL = "user@example.com";
    private static final String ONE_TIME = "com.example.lantelix.UNIQUE_ONETIME_WORK_NAME";
    private static final String PERIODIC = "com.example.lantelix.UNIQUE_PERIODIC_WORK_NAME";

    private static void sync(Context app) throws Exception {
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, SyncWorker.class).build();
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
    }

    private static WorkInfo.State state(Context app, String uniqueName) throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get().get(0).getState();
    }

    @Test
    public void phrasesSyncWithDriveAndDisconnectSignsOutAndCancelsTheWorks() throws Exception {
        TestData.reset();
        Context app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        LocalGoogleSignIn.testSignIn(app, EMAIL);
        AppPreferences.getInstance(app).setSyncEnabled(true);
        long hi = insert(phrase(";hi", "Hello", 1000));
        insert(phrase(";bye", "Goodbye", 1000));

        sync(app);
        Drive drive = new Drive.Builder(new LocalDriveTransport(app, EMAIL), GsonFactory.getDefaultInstance(), null).build();
        assertEquals(2, drive.files().list().setSpaces("appDataFolder").execute().getFiles().size());

        // Another device changes ;hi later; the next run brings the change in.
        byte[] changed = ProtoPhrase.ADAPTER.encode(AppUtilsKt.toProtoPhrase(phrase(";hi", "Hello there", 0), false));
        Drive.Files.Update update = drive.files().update(LantelixApp.phraseDao().findPhraseById(hi).gdfId,
                new File().setModifiedTime(new DateTime(System.currentTimeMillis() + 60_000)),
                new ByteArrayContent("application/octet-stream", changed));
        update.getMediaHttpUploader().setDirectUploadEnabled(true);
        update.execute();
        sync(app);
        assertEquals("Hello there", LantelixApp.phraseDao().findPhraseById(hi).phrase);

        // The works the sign-in schedules, waiting for the network.
        androidx.work.Constraints network = new androidx.work.Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        WorkManager.getInstance(app).enqueueUniqueWork(ONE_TIME, ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(SyncWorker.class).setConstraints(network).build());
        WorkManager.getInstance(app).enqueueUniquePeriodicWork(PERIODIC, ExistingPeriodicWorkPolicy.UPDATE,
                new PeriodicWorkRequest.Builder(SyncWorker.class, 15, TimeUnit.MINUTES).setConstraints(network).build());

        SettingCategories settings = Robolectric.buildActivity(SettingCategories.class).setup().get();
        settle();
        ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings)).findPreference("sync_header").performClick();
        settle();
        PreferenceFragmentCompat syncScreen = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        SwitchPreference sync = syncScreen.findPreference(app.getString(R.string.auto_sync_pref_key));
        sync.setChecked(true);
        new DispatchingHandler(0, syncScreen, sync).onPreferenceClick(syncScreen.findPreference(app.getString(R.string.disconnect_account_pref_key)));
        settle();

        assertNull(GoogleSignIn.getLastSignedInAccount(app));
        assertFalse(sync.isChecked());
        assertEquals(WorkInfo.State.CANCELLED, state(app, ONE_TIME));
        assertEquals(WorkInfo.State.CANCELLED, state(app, PERIODIC));
    }
}
