/*
 * Keeps a table of app package names and shows them in a RecyclerView through ExclusionAdapter.
 * onCreate opens the database, query builder and PackageManager before the first loadExclusions
 * call. That call reads every row and drops packages the PackageManager can no longer find,
 * deleting their rows as it goes. addExclusion and removeExclusion write to the table, reload the
 * list into the adapter and send an EXCLUSION_LIST_UPDATED broadcast. The add dialog is opened
 * from the options menu and has this activity set as its listener, and the database stays open
 * until onDestroy.
 */
package com.teldavo.lantelix.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.db.DbContract;
import com.teldavo.lantelix.db.ExclusionDbHelper;

import java.util.ArrayList;

public class ManageExclusionsActivity extends Activity implements ExclusionListener {
	private SQLiteDatabase database;
	private SQLiteQueryBuilder queryBuilder;
	private AddExclusionDialog addExclusionDialog = new AddExclusionDialog();
	private RecyclerView recyclerView;
	private ExclusionAdapter adapter;
	PackageManager packageManager;
	private boolean isLarge;
	private ThemeHelper themeHelper;

	/**
	 * Returns the current exclusions as ExcludedApp objects built from the _id and package_name
	 * columns. An empty table gives an empty list, because moveToFirst and moveToNext both return
	 * false.
	 */
	public ArrayList loadExclusions() {

		ArrayList<ExcludedApp> excludedApps = new ArrayList<ExcludedApp>();
		Cursor cursor = null;
		cursor = queryBuilder.query(database, DbContract.EXCLUSION_COLUMNS,
				null, null, null, null, null);
		int idIndex = cursor.getColumnIndexOrThrow("_id");
		int packageNameIndex = cursor.getColumnIndexOrThrow("package_name");
		// moveToFirst reads the first row and the while loop below reads the rest, so each row is
		// read once.
		if (cursor.moveToFirst()) {
			ExcludedApp excludedApp = new ExcludedApp(this,
					cursor.getLong(idIndex),
					cursor.getString(packageNameIndex));
			excludedApps.add(excludedApp);
		}

		while (cursor.moveToNext()) {
			ExcludedApp excludedApp = new ExcludedApp(this,
					cursor.getLong(idIndex),
					cursor.getString(packageNameIndex));
			excludedApps.add(excludedApp);
		}

		// Iterates over a copy so that removing from excludedApps inside the loop does not disturb
		// the iteration. Each package that getApplicationInfo cannot find is dropped from the
		// result and its row is deleted, so every load also prunes the table.
		for (ExcludedApp app : new ArrayList<ExcludedApp>(excludedApps)) {
			try {
				packageManager.getApplicationInfo(app.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				// The app is no longer installed so we remove it from the excluded list.
				excludedApps.remove(app);
				database.delete("app_exclusions",
						"_id =  ? ",
						new String[]{String.valueOf(app.getId())});

			}
		}

		cursor.close();
		Log.i(getClass().getSimpleName(), String.format("%d apps excluded", excludedApps.size()));
		return excludedApps;
	}

	public void removeExclusion(long exclusionId) {
		database.delete("app_exclusions", "_id =  ? ", new String[]{String.valueOf(exclusionId)});
		// Reloading rather than editing the adapter's list means uninstalled packages are pruned
		// again before the adapter gets the list.
		adapter.updateExclusions(loadExclusions());
		sendBroadcast(new Intent("EXCLUSION_LIST_UPDATED"));
	}

	@Override
	public void addExclusion(String packageName) {
		// If the package is already in the list, the method returns with no insert and no
		// broadcast, so the table keeps one row per package name.
		for (int i = 0; i < loadExclusions().size(); i++) {
			if (((ExcludedApp) loadExclusions().get(i)).getPackageName().equals(packageName))
				return;
		}

		sendBroadcast(new Intent("EXCLUSION_LIST_UPDATED"));
		ContentValues values = new ContentValues();
		values.put("package_name", packageName);
		database.insert("app_exclusions", null, values);
		adapter.updateExclusions(loadExclusions());
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (isLarge) {
			themeHelper.refreshTheme();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Large-screen theming is applied before setContentView so that the layout inflates with
		// it.
		isLarge = getResources().getBoolean(R.bool.isLarge);
		themeHelper = new ThemeHelper(this);

		if (isLarge) {
			themeHelper.applyTheme();
		}

		setContentView(R.layout.activity_manage_exclusions);
		// database, queryBuilder and packageManager must all be set before loadExclusions runs for
		// the adapter below, because it uses all three.
		ExclusionDbHelper dbHelper = new ExclusionDbHelper(this);
		queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables("app_exclusions");
		database = dbHelper.getWritableDatabase();

		addExclusionDialog.setListener(this);
		packageManager = getPackageManager();

		recyclerView = (RecyclerView) findViewById(R.id.excludedAppsList);

		recyclerView.a(new RecyclerItemListener(this));

		recyclerView.setLayoutManager(new LinearLayoutManager(this));

		adapter = new ExclusionAdapter(this, loadExclusions());

		recyclerView.setAdapter(adapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_manage_exclusion_activity, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		// loadExclusions, addExclusion and removeExclusion all need this handle open, so it is
		// closed only when the activity is destroyed.
		database.close();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.addExclusion) {
			addExclusionDialog.show(getFragmentManager(), null);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
