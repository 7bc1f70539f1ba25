/*
 * Main screen: shows the saved phrases in an auto-fitting grid, toggles and reports the expansion
 * accessibility service, and handles search, sorting, multi-select delete with undo, and
 * backup/restore through the document picker. A CursorLoader on the provider's URI triggers
 * reloads, but the list itself is filled by reloadPhrases, which queries PhraseDao with the
 * current filter and a sort label built from preferences. Selection and pending-delete state is
 * kept in fields, saved in onSaveInstanceState and rebuilt at the end of onCreate. Backup and
 * restore report back through the ActionListener callbacks, which match on request codes 300 and
 * 400.
 */
package com.teldavo.lantelix.ui;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.LoaderManager;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Switch;
import android.widget.TextView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.db.PhraseDao;
import com.teldavo.lantelix.db.PhrasesContentProvider;
import com.teldavo.lantelix.util.ActionListener;
import com.teldavo.lantelix.util.AnchorDrawableFactory;
import com.teldavo.lantelix.util.BackupManager;
import com.teldavo.lantelix.util.MatchStatus;
import com.teldavo.lantelix.util.PhraseListAdapter;

import floatingactionbutton.FloatingActionButton;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends Activity implements
        LoaderManager.LoaderCallbacks, ActionMode.Callback, ActionListener {
    /**
     * These bundle keys are written in onSaveInstanceState and read back in onCreate. Both sides
     * must use the same strings.
     */
    private final String multipleSelectionKey = "MULTIPLE_SELECTION_MODE_STARTED";
    private final String selectedPositionsKey = "SELECTED_POSITIONS";
    private final String pendingDeletePositionsKey = "PENDING_DELETE_POSITIONS";
    private final String pendingDeleteIdsKey = "PENDING_DELETE_IDS";
    Typeface typeface, boldTypeface;
    /**
     * Maps list positions to a selected flag during action mode. It is refilled from the saved
     * bundle and cleared when the delete action runs.
     */
    SparseBooleanArray selectedPositions = new SparseBooleanArray();
    /**
     * reloadPhrases skips reloading when this list holds more than one entry, and showFab stays
     * hidden while it is non-empty.
     */
    ArrayList selectedPhrases = new ArrayList();
    /**
     * The positions and ids below are converted to arrays in onSaveInstanceState, and they must
     * stay index-aligned with each other.
     */
    ArrayList pendingDeletePositions = new ArrayList();
    ArrayList pendingDeleteIds = new ArrayList();
    ActionMode actionMode;
    com.a.a.c.c undoBar = new HomeSnackbarListener(this);
    Switch statusSwitch;
    boolean deleteInProgress = false;
    PhraseListAdapter preferences;
    PhraseDao phraseDatabase;
    PhraseAdapter phraseAdapter;
    private BroadcastReceiver changeReceiver;
    private FloatingActionButton addPhraseFab;
    private boolean isLarge;
    private ProgressDialog progressDialog;
    private BackupManager backupManager;
    private String sortOrderLabel;
    private TextView statusText;
    private ImageView accessibilityWarning;
    /**
     * The FAB's resting Y, captured in onCreate right after the enter animation starts.
     * translateFab and showFab both measure from it.
     */
    private float fabY;
    private final int scrollThreshold = 900;

    public HomeActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_layout);

        // preferences, phraseDatabase and backupManager must exist before the status UI, sort
        // label and loader steps below read from them.
        preferences = new PhraseListAdapter(this);
        phraseDatabase = new PhraseDao(this);
        backupManager = new BackupManager(this);
        // Registers this activity statically, so backup/restore progress and completion callbacks
        // arrive at the most recently created instance.
        BackupManager.setListener(this);

        statusSwitch = (Switch) findViewById(R.id.status_switch);
        statusSwitch.setOnCheckedChangeListener(new StatusSwitchListener(this));
        statusText = (TextView) findViewById(R.id.status_text);
        accessibilityWarning = (ImageView) findViewById(
                R.id.accesibility_service_disabled_warning);
        progressDialog = new ProgressDialog(this);
        // A tap anywhere on the switch bar flips the switch, which then runs through the same
        // StatusSwitchListener as a direct toggle.
        findViewById(R.id.switchBar).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        statusSwitch.setChecked(!statusSwitch.isChecked());
                    }
                });
        addPhraseFab = (FloatingActionButton) findViewById(
                R.id.addPhraseFAB);
        addPhraseFab.setOnClickListener(new AddPhraseClickListener(this));
        // Needs statusSwitch, statusText and accessibilityWarning, so it must run after they are
        // looked up above.
        checkAccessibilityService();
        showFabAnimated();
        fabY = addPhraseFab.getY();
        // The preference ints index MatchStatus.SORT_ORDERS and SORT_TYPES directly, so they must
        // stay within those arrays' bounds. For example, order 1 and type 0 give SORT_ORDERS[1] +
        // " " + SORT_TYPES[0].
        sortOrderLabel = MatchStatus.SORT_ORDERS[preferences.chosenSortOrder] + " "
                + MatchStatus.SORT_TYPES[preferences.sortType];
        phraseAdapter = new PhraseAdapter(this);
        AutoFitRecyclerView phrasesList = (AutoFitRecyclerView) findViewById(R.id.phraseList);

        phrasesList.a(new RecyclerItemListener(this));
        phrasesList.setAdapter(phraseAdapter);
        // Loader id 0 with this activity as the callbacks. Its results arrive in onLoadFinished.
        getLoaderManager().initLoader(0, null, this);
        registerChangeReceiver();
        isLarge = getResources().getBoolean(R.bool.isLarge);
        typeface = AnchorDrawableFactory.getTypeface(this);
        boldTypeface = AnchorDrawableFactory.getBoldTypeface(this);

        // Shown at most once: it needs at least 8000 saved characters and an enabled service, and
        // the flag saved afterwards blocks it on later launches.
        if (preferences.savedCharacters >= 8000 && !preferences.shareAchievementsPromptShown
                && isAccessibilityServiceEnabled()) {
            ShareAchievementsDialog rateDialog = new ShareAchievementsDialog();
            rateDialog.show(getFragmentManager(), null);
            preferences.savePreference("SHARE_ACHIEVEMENTS_PROMPT_SHOWN", true);
        }

        // Rebuilds state after recreation: the action mode is restarted with its title set to the
        // number of saved positions, each position is re-marked, and pending deletions are offered
        // again with their undo prompt.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(multipleSelectionKey)
                    && savedInstanceState.containsKey(selectedPositionsKey)) {
                actionMode = startActionMode(this);
                int[] positions = savedInstanceState.getIntArray(selectedPositionsKey);
                actionMode.setTitle(String.valueOf(positions.length));
                for (int pos : positions) {
                    selectedPositions.put(pos, true);
                }
                phraseAdapter.d();
            }
            if (savedInstanceState.containsKey(pendingDeleteIdsKey)
                    && savedInstanceState.containsKey(pendingDeletePositionsKey)) {
                int[] positions = savedInstanceState.getIntArray(pendingDeletePositionsKey);
                long[] ids = savedInstanceState.getLongArray(pendingDeleteIdsKey);
                showDeletedSnackbar(positions, ids);
            }
        }

        // The tip dialog appears only when the system reports the service enabled,
        // AnchorDrawableFactory.isServiceEnabled says otherwise, and the tip has not been shown
        // yet.
        if (isAccessibilityServiceEnabled()
                && !AnchorDrawableFactory.isServiceEnabled(this)
                && !preferences.serviceTipShown) {
            ServiceTipDialog fab = new ServiceTipDialog();
            fab.show(getFragmentManager(), null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Associate searchable configuration with the SearchView
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) menu.findItem(R.id.search)
                        .getActionView();
        // Each keystroke re-filters the list. Returning false on submit leaves submission to the
        // SearchView's default handling.
        searchView
                .setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(final String newText) {
                        filterPhrases(newText);
                        return true;
                    }

                    @Override
                    public boolean onQueryTextSubmit(final String query) {
                        return false;
                    }
                });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search view drops the filter by reloading with no where clause.
                reloadPhrases((String) null, (String[]) null);
                return false;
            }
        });
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(true);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations made in onCreate. The receiver must be unregistered here,
        // because it was registered on this activity's context.
        preferences.unregister();
        unregisterReceiver(changeReceiver);

        super.onDestroy();
    }

    @Override
    public Loader onCreateLoader(final int i, final Bundle bundle) {
        // All columns with no selection. The cursor is only a change signal, because
        // onCursorLoaded re-queries rather than reading it.
        return new CursorLoader(this,
                PhrasesContentProvider.CONTENT_URI,
                null,
                null,
                null,
                null);
    }

    @Override
    public void onLoadFinished(final Loader loader, final Object data) {
        onCursorLoaded(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(final Loader loader) {
    }

    /**
     * Runs on the first load and again whenever the provider notifies CONTENT_URI. The cursor
     * passed in is ignored, and the list is refreshed through reloadPhrases with no filter, so an
     * active search filter is dropped on each provider change.
     */
    public void onCursorLoaded(final Loader loader, final Cursor data) {
        reloadPhrases((String) null, (String[]) null);
        if (PhraseDao.loadListener != null) {
            PhraseDao.loadListener.onPhrasesLoaded();
        }

        // One-time migration: the saved-characters total is computed from the phrases now in the
        // adapter, stored, and then marked done so later loads skip it.
        if (!preferences.oneTimeStatCollectionPerformed) {
            preferences.savePreference("SAVED_CHARACTERS",
                    AnchorDrawableFactory.countSavedCharacters(
                            phraseAdapter.getPhrases(),
                            this));
            preferences.savePreference("ONE_TIME_STAT_COLLECTION_PERFORMED",
                    true);
        }
    }

    final void translateFab(int dy) {
        // The offset is measured from the resting position. For example, fabY 1200 and dy 100
        // animate translationY to 1100 over 300 ms.
        float newY = fabY - dy;

        // On large screens the FAB does not move with scrolling.
        if (!isLarge) {
            addPhraseFab.animate().translationY(newY).setDuration(300).start();
        }
    }

    private void registerChangeReceiver() {
        // PhraseChangeReceiver gets this activity and reacts to the six broadcast actions below,
        // which cover service start and stop and phrase save, update, delete and discard.
        changeReceiver = new PhraseChangeReceiver(this);

        IntentFilter changeFilters = new IntentFilter();
        changeFilters.addAction("ACCESSIBILITY_SERVICE_STARTED");
        changeFilters.addAction("ACCESSIBILITY_SERVICE_DISABLED");
        changeFilters.addAction("PHRASE_ROW_DELETED");
        changeFilters.addAction("EMPTY_PHRASE_DISCARDED");
        changeFilters.addAction("NEW_PHRASE_SAVED");
        changeFilters.addAction("PHRASE_UPDATED");
        registerReceiver(changeReceiver, changeFilters);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_settings:
                Intent intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.backupPhrases:
                // Request code 100 starts the system "create document" picker for a plain-text
                // file, and onActivityResult writes the backup to the chosen URI.
                Intent backUpIntent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                backUpIntent.addCategory(Intent.CATEGORY_OPENABLE);
                backUpIntent.setType("text/plain");
                backUpIntent.putExtra(Intent.EXTRA_TITLE, backupManager.getBackupFileName());
                startActivityForResult(backUpIntent, 100);
                break;
            case R.id.restorePhrases:
                // Request code 200 starts the "open document" picker, and onActivityResult reads
                // the restore data from the chosen URI.
                Intent chooseFileIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                chooseFileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                chooseFileIntent.setType("text/plain");
                startActivityForResult(chooseFileIntent, 200);
                break;

            case R.id.sortByUsageCount:
                // Sort order values 0 to 3 are indexes into MatchStatus.SORT_ORDERS, which
                // reloadPhrases reads when it builds the sort label.
                preferences.savePreference("CHOSEN_SORT_ORDER", 0);
                item.setChecked(true);

                break;
            case R.id.sortByShortcut:
                preferences.savePreference("CHOSEN_SORT_ORDER", 1);
                item.setChecked(true);
                break;
            case R.id.sortByPhrase:
                preferences.savePreference("CHOSEN_SORT_ORDER", 2);
                item.setChecked(true);
                break;
            case R.id.sortByLastUsed:
                preferences.savePreference("CHOSEN_SORT_ORDER", 3);
                item.setChecked(true);
                break;
            case R.id.sortType:
                // Toggles the sort direction between 0 and 1 and updates the icon and title to
                // match the new value.
                switch (preferences.sortType) {
                    case 0:
                        preferences.savePreference("SORT_TYPE", 1);
                        item.setIcon(R.drawable.ic_keyboard_arrow_up_white_24dp);
                        item.setTitle(getString(R.string.sort_type_descending));
                        break;
                    case 1:
                        preferences.savePreference("SORT_TYPE", 0);
                        item.setIcon(R.drawable.ic_keyboard_arrow_down_white_24dp);
                        item.setTitle(getString(R.string.sort_type_ascending));
                        break;
                    default:
                        break;
                }
                break;
        }
        // Runs after every menu item, settings and backup included, so the list is re-queried with
        // the newly saved sort and no filter.
        reloadPhrases((String) null, (String[]) null);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // The checked sort item and the direction icon are rebuilt from preferences each time the
        // menu is prepared, so they match the saved values after a restart.
        switch (preferences.chosenSortOrder) {
            case 0:
                menu.findItem(R.id.sortByUsageCount).setChecked(true);
                break;
            case 1:
                menu.findItem(R.id.sortByShortcut).setChecked(true);
                break;
            case 2:
                menu.findItem(R.id.sortByPhrase).setChecked(true);
                break;
            default:
                break;
        }
        switch (preferences.sortType) {
            case 0:
                menu.findItem(R.id.sortType).setIcon(R.drawable.ic_keyboard_arrow_down_white_24dp);
                menu.findItem(R.id.sortType).setTitle((R.string.sort_type_ascending));
                break;
            case 1:
                menu.findItem(R.id.sortType).setIcon(R.drawable.ic_keyboard_arrow_up_white_24dp);
                menu.findItem(R.id.sortType).setTitle((R.string.sort_type_descending));
                break;
            default:
                break;
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Brings the FAB back to its resting Y only when selectedPhrases is empty and the screen is
     * not large.
     */
    final void showFab() {
        if (selectedPhrases.size() <= 0
                && !isLarge) {
            addPhraseFab.animate().translationY(fabY).setDuration(300).start();
        }
    }

    /**
     * Visibility changes at once, while the exit animation plays over the now-invisible view.
     */
    private void hideFab() {
        Animation animationExit = AnimationUtils.loadAnimation(this, R.anim.fab_exit);
        addPhraseFab.startAnimation(animationExit);
        addPhraseFab.setVisibility(View.INVISIBLE);
    }

    private void showFabAnimated() {
        addPhraseFab.setVisibility(View.VISIBLE);
        Animation animationEnter = AnimationUtils.loadAnimation(this, R.anim.fab_enter);
        addPhraseFab.startAnimation(animationEnter);
    }

    public void filterPhrases(String query) {
        // The same "%query%" value binds to both placeholders, so a phrase matches when the text
        // appears anywhere in its shortcut or its phrase. For example, "hi" becomes "%hi%" for
        // each.
        reloadPhrases("shortcut LIKE ? or phrase LIKE ? ",
                new String[]{"%" + query + "%", "%" + query + "%"});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need RESULT_OK, because a cancelled picker returns no data URI. An
        // unopenable URI is only logged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                OutputStream outputStream = getContentResolver().openOutputStream(data.getData());
                backupManager.backup(outputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (requestCode == 200 && resultCode == RESULT_OK) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(data.getData());
                backupManager.restore(inputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public void reloadPhrases(String where, String[] whereArgs) {
        // With more than one entry in selectedPhrases, the call changes nothing. Otherwise the
        // sort label is rebuilt from preferences and the adapter gets a fresh cursor.
        if (selectedPhrases.size() <= 1) {
            sortOrderLabel = MatchStatus.SORT_ORDERS[preferences.chosenSortOrder] + " "
                    + MatchStatus.SORT_TYPES[preferences.sortType];

            phraseAdapter.swapCursor(
                    phraseDatabase.queryPhrases(where, whereArgs,
                            sortOrderLabel));
        }
    }

    public void showDeletedSnackbar(int[] positions, long[] ids) {
        // A null positions array shows nothing. Otherwise the message is formatted with the number
        // of positions, for example 3 for three deleted rows, and the undo and pending-delete
        // listeners receive the positions and ids.
        if (positions != null) {
            com.a.a.n.a(getApplicationContext())
                    .a(String.format(getString(R.string.items_deleted), positions.length))
                    .b(R.string.undo)
                    .b(true)
                    .a(true)
                    .c(false)
                    .a(boldTypeface, 16.0F)
                    .a(5000L)
                    .a(getResources().getColor(R.color.primaryDarkText))
                    .c(getResources().getColor(android.R.color.holo_orange_light))
                    .a(new UndoClickListener(this))
                    .a(new PendingDeleteListener(this, positions, ids))
                    .a(this);
        }
    }

    /**
     * Scans all enabled services of any feedback type and compares each id with this app's service
     * component. The result is true if any entry matches.
     */
    public boolean isAccessibilityServiceEnabled() {
        boolean isEnabled = false;
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> enabledServices =
                accessibilityManager.getEnabledAccessibilityServiceList(
                        AccessibilityServiceInfo.FEEDBACK_ALL_MASK);

        for (AccessibilityServiceInfo enabledService : enabledServices) {
            String enabledServiceId = enabledService.getId();
            String targetServiceId =
                    "com.teldavo.lantelix/.core.TextExpansionAccessibilityService";
            if (enabledServiceId.equals(targetServiceId)) {
                isEnabled = true;
            }
        }

        return isEnabled;
    }

    /**
     * With the service off, a dialog is shown, the warning icon appears and the saved expansion
     * flag is forced off. With it on, only the notice dialog may appear. Both paths end by syncing
     * the switch and label.
     */
    public void checkAccessibilityService() {
        if (!isAccessibilityServiceEnabled()) {
            EnableServiceDialog fab = new EnableServiceDialog();
            // Showing a dialog can throw IllegalStateException depending on the fragment manager's
            // state. The exception is caught, so the warning and preference steps below still run.
            try {
                if (AnchorDrawableFactory.isServiceNoticeRequired(this)) {
                    new ServiceNoticeDialog().show(getFragmentManager(), null);
                } else {
                    fab.show(getFragmentManager(), null);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            accessibilityWarning.setVisibility(View.VISIBLE);
            preferences.savePreference("EXPANSION_ENABLED", false);
        } else {
            if (AnchorDrawableFactory.isServiceNoticeRequired(this)) {
                ServiceNoticeDialog fab = new ServiceNoticeDialog();
                fab.show(getFragmentManager(), null);
            }
            accessibilityWarning.setVisibility(View.INVISIBLE);
        }

        updateStatusUi();
    }

    public void updateStatusUi() {
        // Reflects preferences.expansionEnabled into the switch and label. Setting the switch also
        // fires its listener.
        if (preferences.expansionEnabled) {
            statusSwitch.setChecked(true);
            statusText.setText(getString(R.string.on));
        } else {
            statusSwitch.setChecked(false);
            statusText.setText(getString(R.string.off));
        }
    }

    @Override
    public void showFeedbackDialog() {
        // Any backup or restore progress dialog is closed first, so it does not sit above the
        // feedback dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        FeedbackDialog feedbackDialog;
        feedbackDialog = new FeedbackDialog();
        feedbackDialog.show(getFragmentManager(), null);
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // The single action item is the delete entry, so onActionItemClicked does not check which
        // item was tapped.
        MenuItem item = menu.add(R.string.delete_phrase);
        item.setIcon(R.drawable.ic_delete_white_24dp);
        hideFab();

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Return false if nothing is done.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Selected positions and ids are read from the adapter before the mode finishes, because
        // onDestroyActionMode clears the adapter's selection.
        showDeletedSnackbar(phraseAdapter.getSelectedPositions(), phraseAdapter.getSelectedIds());
        selectedPositions.clear();
        actionMode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Clearing the reference keeps onSaveInstanceState from saving a selection mode that has
        // ended.
        this.actionMode = null;
        phraseAdapter.clearSelection();
        showFabAnimated();
    }

    @Override
    public void onBackupRestoreProgress(int requestCode) {
        if (progressDialog != null) {
            // Code 300 is a backup and code 400 is a restore. Only the backup dialog is made
            // non-cancelable. The message is set after show, so it replaces any earlier text.
            if (requestCode == 300) {
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                progressDialog.setMessage(getString(R.string.backing_up_data));
            } else if (requestCode == 400) {
                progressDialog.show();
                progressDialog.setMessage(getString(R.string.restoring_data));
            }
        }
    }

    @Override
    public void onBackupRestoreCompleted(int requestCode, boolean duplicateIgnored) {
        if (progressDialog != null) {
            String message = getString(R.string.backup_completed);
            String messageWithDupsIgnored = getString(R.string.backup_completed_with_duplicates_ignored);
            String messageRestore = getString(R.string.restore_completed);
            String messageRestoreWithDupsIgnored = getString(R.string.restore_completed_with_duplicates_ignored);
            // Picks the plain or "duplicates ignored" message for the finished operation. Other
            // request codes leave the progress dialog open.
            if (requestCode == 300) {
                progressDialog.dismiss();
                AnchorDrawableFactory.createSnackbar(duplicateIgnored ? messageWithDupsIgnored : message, this)
                        .a(undoBar)
                        .a(this);
            } else if (requestCode == 400) {
                progressDialog.dismiss();
                AnchorDrawableFactory.createSnackbar(duplicateIgnored ? messageRestoreWithDupsIgnored : messageRestore, this)
                        .a(undoBar)
                        .a(this);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The positions saved here are restored in onCreate, where the action mode is restarted.
        if (actionMode != null) {
            outState.putBoolean(multipleSelectionKey, true);
            outState.putIntArray(selectedPositionsKey, phraseAdapter.getSelectedPositions());
        }
        // The check reads selectedPhrases, but the saved arrays come from the pending-delete
        // lists, and both keys must be present for onCreate to re-show the undo prompt.
        if (selectedPhrases.size() > 0) {
            outState.putLongArray(
                    pendingDeleteIdsKey,
                    AnchorDrawableFactory.toLongArray(pendingDeleteIds)
            );

            outState.putIntArray(
                    pendingDeletePositionsKey,
                    AnchorDrawableFactory.toIntArray(pendingDeletePositions)
            );
        }

        super.onSaveInstanceState(outState);
    }
}
