/*
 * Turns rows of an Android Cursor into a list of SimplePhraseModel objects and attaches to each
 * phrase the list items loaded through a PhraseDao. Each conversion walks one cursor twice. The
 * first pass gathers the distinct ids in column 0 into a LongArrayMap, and the map then goes to
 * the DAO's loadListItemsInto in a single call. After a rewind, the second pass builds one model
 * per row from columns 0 to 7 and looks up its items by id. convert picks a branch by the type
 * fixed at construction, and the branches for 0 to 19 and the fallback mapRows all read the same
 * columns in the same order.
 */
package app.persistence;

import android.database.Cursor;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import collection.LongArrayMap;
import app.db.coroutines.Database;
import app.db.coroutines.DatabaseConnection;
import app.cleanup.CursorMapper;
import app.util2.MappingUtils;

import java.util.ArrayList;

/**
 * Passes the connection, database and table names straight to CursorMapper and adds only the
 * row-to-model conversion. Neither field changes after construction. Each call walks the given
 * cursor twice, so the cursor must support moveToPosition back to before its first row.
 */
public final class PhraseListMapper extends CursorMapper {
    /**
     * Chooses the branch in convert. Values 0 to 19 have their own case, and any other value,
     * including negatives, is handled by mapRows.
     */
    public final int type;
    /**
     * DAO whose loadListItemsInto is called once per conversion to fill the id map with each
     * phrase's list items.
     */
    public final PhraseDao loader;

    /**
     * Stores the DAO and the branch selector and hands the remaining arguments unchanged to the
     * CursorMapper constructor. Nothing is queried or read here.
     */
    public PhraseListMapper(PhraseDao loader, DatabaseConnection connection, Database database, String[] tables, int type) {
        super(connection, database, tables);
        this.type = type;
        this.loader = loader;
    }

    /**
     * Converts the cursor into a list of phrase models without a per-row item query. It first
     * builds the full set of ids, lets the DAO load items for all of them together, then reads
     * each row and pairs it with its items. With rows whose column 0 holds 4, 4 and 6, the map
     * gets keys 4 and 6, the DAO sees those two, and three models are built.
     */
    private ArrayList mapRows(Cursor cursor) {
        // First pass collects the phrase ids so their list items can be loaded at once.
        LongArrayMap phraseIdMap = new LongArrayMap();
        // The first pass starts wherever the cursor currently sits, so the cursor must be
        // positioned before its first row on entry. The second pass always starts from the top
        // because of the rewind below.
        while (cursor.moveToNext()) {
            long phraseId = cursor.getLong(0);
            // A key is added only on the first sight of an id, so repeated ids across rows produce
            // one map entry and one set of loaded items.
            if (!phraseIdMap.containsKey(phraseId)) {
                MappingUtils.emitEmptyList(phraseIdMap, phraseId);
            }
        }
        // The first loop leaves the cursor past its last row. Moving to position -1 makes the next
        // moveToNext land on row 0. Without it the second loop would run zero times and return an
        // empty list.
        cursor.moveToPosition(-1);
        // Runs after every id has been collected, so the DAO receives the complete key set in one
        // call rather than being called once per row.
        loader.loadListItemsInto(phraseIdMap);
        // Presized with getCount so that adding one model per row does not grow the list. For a
        // 50-row cursor the capacity is 50 from the start.
        ArrayList phraseList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // Looks up the items by the same column 0 value used as the key in the first pass. The
            // cast requires the map's values to be ArrayList instances, and any other type fails
            // here with ClassCastException.
            ArrayList listItems = (ArrayList) phraseIdMap.get(cursor.getLong(0));
            SimplePhraseModel phrase = new SimplePhraseModel();
            // The boolean from readIdAndCheckNull, which receives the model and columns 0 and 1,
            // decides the shortcut. A true result leaves it null without reading column 1, and
            // false reads column 1 as a string.
            String shortcut = MappingUtils.readIdAndCheckNull(cursor, 0, phrase, 1) ? null : cursor.getString(1);
            phrase.setShortcut(shortcut);
            // Column 2 is checked with isNull first, so a SQL NULL reaches fillPhraseFromCursor as
            // a Java null instead of being read as text.
            String string = cursor.isNull(2) ? null : cursor.getString(2);
            // Columns 3 and 4 are not read in this method. Their indexes are handed to
            // fillPhraseFromCursor together with the column 2 text.
            MappingUtils.fillPhraseFromCursor(phrase, string, cursor, 3, 4);
            // Integer flags map to booleans by a non-zero test, so 0 gives false and 1, 2 or -1
            // all give true. Column 6 below follows the same rule.
            phrase.setList(cursor.getInt(5) != 0);
            phrase.setAction(cursor.getInt(6) != 0);
            // This is the only call that receives phraseList, so whether and how each model ends
            // up in the returned list depends on populateImageAndList. It also gets the column 7
            // flag (non-zero meaning true), the looked-up items, and the model twice, as both
            // first and last argument.
            MappingUtils.populateImageAndList(phrase, cursor.getInt(7) != 0, listItems, phraseList, phrase);
        }
        // For an empty cursor both loops are skipped, the DAO gets an empty map, and an empty list
        // comes back.
        return phraseList;
    }

    /**
     * Entry point that CursorMapper subclasses override. The switch on type never falls through,
     * because every case returns, and each branch performs the two-pass conversion described for
     * mapRows using the loader field and the same column indexes 0 to 7.
     */
    @Override
    public final ArrayList convert(Cursor cursor) {
        // Whatever value type holds, the steps run are the same, so changing type changes only
        // which branch executes, not the shape of the models produced.
        switch (this.type) {
            // Type 0 inlines the mapRows steps: gather the distinct column 0 ids, rewind, load
            // items through the DAO, then build one model per row.
            case 0:
                PhraseDao phraseDao = this.loader;
                LongArrayMap phraseListMap = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao.loadListItemsInto(phraseListMap);
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list = (ArrayList) phraseListMap.get(cursor.getLong(0));
                    SimplePhraseModel item = new SimplePhraseModel();
                    item.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item, 1) ? null : cursor.getString(1));
                    String phrase = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item, phrase, cursor, 3, 4);
                    item.setList(cursor.getInt(5) != 0);
                    item.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item, cursor.getInt(7) != 0, list, result, item);
                }
                return result;
            // Type 1 reads the same columns as type 0. A row whose column 5 holds 2 still becomes
            // a list because any non-zero value counts as true.
            case 1:
                PhraseDao phraseDao2 = this.loader;
                LongArrayMap phraseListMap2 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap2.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap2, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao2.loadListItemsInto(phraseListMap2);
                ArrayList result2 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list2 = (ArrayList) phraseListMap2.get(cursor.getLong(0));
                    SimplePhraseModel item2 = new SimplePhraseModel();
                    item2.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item2, 1) ? null : cursor.getString(1));
                    String phrase2 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item2, phrase2, cursor, 3, 4);
                    item2.setList(cursor.getInt(5) != 0);
                    item2.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item2, cursor.getInt(7) != 0, list2, result2, item2);
                }
                return result2;
            // Type 2: ids 7, 7, 9 in column 0 leave two keys in the map, so loadListItemsInto sees
            // 7 and 9 once each while three models are built.
            case 2:
                PhraseDao phraseDao3 = this.loader;
                LongArrayMap phraseListMap3 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap3.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap3, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao3.loadListItemsInto(phraseListMap3);
                ArrayList result3 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list3 = (ArrayList) phraseListMap3.get(cursor.getLong(0));
                    SimplePhraseModel item3 = new SimplePhraseModel();
                    item3.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item3, 1) ? null : cursor.getString(1));
                    String phrase3 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item3, phrase3, cursor, 3, 4);
                    item3.setList(cursor.getInt(5) != 0);
                    item3.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item3, cursor.getInt(7) != 0, list3, result3, item3);
                }
                return result3;
            // Type 3 presizes the result with getCount, yet models reach it only through
            // populateImageAndList, so the capacity may exceed the final size.
            case 3:
                PhraseDao phraseDao4 = this.loader;
                LongArrayMap phraseListMap4 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap4.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap4, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao4.loadListItemsInto(phraseListMap4);
                ArrayList result4 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list4 = (ArrayList) phraseListMap4.get(cursor.getLong(0));
                    SimplePhraseModel item4 = new SimplePhraseModel();
                    item4.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item4, 1) ? null : cursor.getString(1));
                    String phrase4 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item4, phrase4, cursor, 3, 4);
                    item4.setList(cursor.getInt(5) != 0);
                    item4.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item4, cursor.getInt(7) != 0, list4, result4, item4);
                }
                return result4;
            // Type 4 on an empty cursor skips both loops, passes an empty map to the DAO and
            // returns an empty list.
            case 4:
                PhraseDao phraseDao5 = this.loader;
                LongArrayMap phraseListMap5 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap5.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap5, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao5.loadListItemsInto(phraseListMap5);
                ArrayList result5 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list5 = (ArrayList) phraseListMap5.get(cursor.getLong(0));
                    SimplePhraseModel item5 = new SimplePhraseModel();
                    item5.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item5, 1) ? null : cursor.getString(1));
                    String phrase5 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item5, phrase5, cursor, 3, 4);
                    item5.setList(cursor.getInt(5) != 0);
                    item5.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item5, cursor.getInt(7) != 0, list5, result5, item5);
                }
                return result5;
            // Type 5 checks column 2 with isNull before getString, so a NULL phrase text is
            // forwarded as null rather than read.
            case 5:
                PhraseDao phraseDao6 = this.loader;
                LongArrayMap phraseListMap6 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap6.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap6, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao6.loadListItemsInto(phraseListMap6);
                ArrayList result6 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list6 = (ArrayList) phraseListMap6.get(cursor.getLong(0));
                    SimplePhraseModel item6 = new SimplePhraseModel();
                    item6.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item6, 1) ? null : cursor.getString(1));
                    String phrase6 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item6, phrase6, cursor, 3, 4);
                    item6.setList(cursor.getInt(5) != 0);
                    item6.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item6, cursor.getInt(7) != 0, list6, result6, item6);
                }
                return result6;
            // Type 6 reads the column 1 shortcut only when readIdAndCheckNull returns false, and a
            // true result leaves the shortcut null.
            case 6:
                PhraseDao phraseDao7 = this.loader;
                LongArrayMap phraseListMap7 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap7.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap7, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao7.loadListItemsInto(phraseListMap7);
                ArrayList result7 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list7 = (ArrayList) phraseListMap7.get(cursor.getLong(0));
                    SimplePhraseModel item7 = new SimplePhraseModel();
                    item7.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item7, 1) ? null : cursor.getString(1));
                    String phrase7 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item7, phrase7, cursor, 3, 4);
                    item7.setList(cursor.getInt(5) != 0);
                    item7.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item7, cursor.getInt(7) != 0, list7, result7, item7);
                }
                return result7;
            // Type 7 copies the loader field into a local before both passes, so items always come
            // from the DAO given to the constructor.
            case 7:
                PhraseDao phraseDao8 = this.loader;
                LongArrayMap phraseListMap8 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap8.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap8, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao8.loadListItemsInto(phraseListMap8);
                ArrayList result8 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list8 = (ArrayList) phraseListMap8.get(cursor.getLong(0));
                    SimplePhraseModel item8 = new SimplePhraseModel();
                    item8.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item8, 1) ? null : cursor.getString(1));
                    String phrase8 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item8, phrase8, cursor, 3, 4);
                    item8.setList(cursor.getInt(5) != 0);
                    item8.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item8, cursor.getInt(7) != 0, list8, result8, item8);
                }
                return result8;
            // Type 8 does not read columns 3 and 4 directly. Their indexes go to
            // fillPhraseFromCursor along with the column 2 text.
            case 8:
                PhraseDao phraseDao9 = this.loader;
                LongArrayMap phraseListMap9 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap9.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap9, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao9.loadListItemsInto(phraseListMap9);
                ArrayList result9 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list9 = (ArrayList) phraseListMap9.get(cursor.getLong(0));
                    SimplePhraseModel item9 = new SimplePhraseModel();
                    item9.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item9, 1) ? null : cursor.getString(1));
                    String phrase9 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item9, phrase9, cursor, 3, 4);
                    item9.setList(cursor.getInt(5) != 0);
                    item9.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item9, cursor.getInt(7) != 0, list9, result9, item9);
                }
                return result9;
            // Type 9 reduces column 7 to a flag the same way as columns 5 and 6, non-zero meaning
            // true, before calling populateImageAndList.
            case 9:
                PhraseDao phraseDao10 = this.loader;
                LongArrayMap phraseListMap10 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap10.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap10, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao10.loadListItemsInto(phraseListMap10);
                ArrayList result10 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list10 = (ArrayList) phraseListMap10.get(cursor.getLong(0));
                    SimplePhraseModel item10 = new SimplePhraseModel();
                    item10.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item10, 1) ? null : cursor.getString(1));
                    String phrase10 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item10, phrase10, cursor, 3, 4);
                    item10.setList(cursor.getInt(5) != 0);
                    item10.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item10, cursor.getInt(7) != 0, list10, result10, item10);
                }
                return result10;
            // Type 10 passes the new model to populateImageAndList as both the first and the last
            // argument, exactly as mapRows does.
            case 10:
                PhraseDao phraseDao11 = this.loader;
                LongArrayMap phraseListMap11 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap11.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap11, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao11.loadListItemsInto(phraseListMap11);
                ArrayList result11 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list11 = (ArrayList) phraseListMap11.get(cursor.getLong(0));
                    SimplePhraseModel item11 = new SimplePhraseModel();
                    item11.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item11, 1) ? null : cursor.getString(1));
                    String phrase11 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item11, phrase11, cursor, 3, 4);
                    item11.setList(cursor.getInt(5) != 0);
                    item11.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item11, cursor.getInt(7) != 0, list11, result11, item11);
                }
                return result11;
            // Type 11 creates a fresh SimplePhraseModel for every row, so two rows sharing an id
            // still yield two separate models.
            case 11:
                PhraseDao phraseDao12 = this.loader;
                LongArrayMap phraseListMap12 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap12.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap12, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao12.loadListItemsInto(phraseListMap12);
                ArrayList result12 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list12 = (ArrayList) phraseListMap12.get(cursor.getLong(0));
                    SimplePhraseModel item12 = new SimplePhraseModel();
                    item12.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item12, 1) ? null : cursor.getString(1));
                    String phrase12 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item12, phrase12, cursor, 3, 4);
                    item12.setList(cursor.getInt(5) != 0);
                    item12.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item12, cursor.getInt(7) != 0, list12, result12, item12);
                }
                return result12;
            // Type 12 casts each map value to ArrayList, so the values stored by emitEmptyList and
            // loadListItemsInto must be ArrayList instances.
            case 12:
                PhraseDao phraseDao13 = this.loader;
                LongArrayMap phraseListMap13 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap13.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap13, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao13.loadListItemsInto(phraseListMap13);
                ArrayList result13 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list13 = (ArrayList) phraseListMap13.get(cursor.getLong(0));
                    SimplePhraseModel item13 = new SimplePhraseModel();
                    item13.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item13, 1) ? null : cursor.getString(1));
                    String phrase13 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item13, phrase13, cursor, 3, 4);
                    item13.setList(cursor.getInt(5) != 0);
                    item13.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item13, cursor.getInt(7) != 0, list13, result13, item13);
                }
                return result13;
            // Type 13 re-reads column 0 as a long in the second pass, and this matches the
            // first-pass key only while the cursor's rows stay the same between the two passes.
            case 13:
                PhraseDao phraseDao14 = this.loader;
                LongArrayMap phraseListMap14 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap14.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap14, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao14.loadListItemsInto(phraseListMap14);
                ArrayList result14 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list14 = (ArrayList) phraseListMap14.get(cursor.getLong(0));
                    SimplePhraseModel item14 = new SimplePhraseModel();
                    item14.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item14, 1) ? null : cursor.getString(1));
                    String phrase14 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item14, phrase14, cursor, 3, 4);
                    item14.setList(cursor.getInt(5) != 0);
                    item14.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item14, cursor.getInt(7) != 0, list14, result14, item14);
                }
                return result14;
            // Type 14 calls loadListItemsInto once for the whole cursor, so 100 rows spread over
            // 10 ids lead to one call with a 10-key map.
            case 14:
                PhraseDao phraseDao15 = this.loader;
                LongArrayMap phraseListMap15 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap15.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap15, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao15.loadListItemsInto(phraseListMap15);
                ArrayList result15 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list15 = (ArrayList) phraseListMap15.get(cursor.getLong(0));
                    SimplePhraseModel item15 = new SimplePhraseModel();
                    item15.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item15, 1) ? null : cursor.getString(1));
                    String phrase15 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item15, phrase15, cursor, 3, 4);
                    item15.setList(cursor.getInt(5) != 0);
                    item15.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item15, cursor.getInt(7) != 0, list15, result15, item15);
                }
                return result15;
            // Type 15 returns from inside its case like every other branch, so control never falls
            // through into the next case.
            case 15:
                PhraseDao phraseDao16 = this.loader;
                LongArrayMap phraseListMap16 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap16.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap16, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao16.loadListItemsInto(phraseListMap16);
                ArrayList result16 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list16 = (ArrayList) phraseListMap16.get(cursor.getLong(0));
                    SimplePhraseModel item16 = new SimplePhraseModel();
                    item16.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item16, 1) ? null : cursor.getString(1));
                    String phrase16 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item16, phrase16, cursor, 3, 4);
                    item16.setList(cursor.getInt(5) != 0);
                    item16.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item16, cursor.getInt(7) != 0, list16, result16, item16);
                }
                return result16;
            // Type 16 hands models to populateImageAndList in cursor row order from the second
            // pass, not in the key order of the map.
            case 16:
                PhraseDao phraseDao17 = this.loader;
                LongArrayMap phraseListMap17 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap17.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap17, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao17.loadListItemsInto(phraseListMap17);
                ArrayList result17 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list17 = (ArrayList) phraseListMap17.get(cursor.getLong(0));
                    SimplePhraseModel item17 = new SimplePhraseModel();
                    item17.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item17, 1) ? null : cursor.getString(1));
                    String phrase17 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item17, phrase17, cursor, 3, 4);
                    item17.setList(cursor.getInt(5) != 0);
                    item17.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item17, cursor.getInt(7) != 0, list17, result17, item17);
                }
                return result17;
            // Type 17 leaves the cursor positioned after its last row on return. It is neither
            // rewound again nor closed in this method.
            case 17:
                PhraseDao phraseDao18 = this.loader;
                LongArrayMap phraseListMap18 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap18.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap18, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao18.loadListItemsInto(phraseListMap18);
                ArrayList result18 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list18 = (ArrayList) phraseListMap18.get(cursor.getLong(0));
                    SimplePhraseModel item18 = new SimplePhraseModel();
                    item18.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item18, 1) ? null : cursor.getString(1));
                    String phrase18 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item18, phrase18, cursor, 3, 4);
                    item18.setList(cursor.getInt(5) != 0);
                    item18.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item18, cursor.getInt(7) != 0, list18, result18, item18);
                }
                return result18;
            // Type 18: because type is final and set only in the constructor, one mapper instance
            // takes this same branch for every cursor it converts.
            case 18:
                PhraseDao phraseDao19 = this.loader;
                LongArrayMap phraseListMap19 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap19.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap19, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao19.loadListItemsInto(phraseListMap19);
                ArrayList result19 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list19 = (ArrayList) phraseListMap19.get(cursor.getLong(0));
                    SimplePhraseModel item19 = new SimplePhraseModel();
                    item19.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item19, 1) ? null : cursor.getString(1));
                    String phrase19 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item19, phrase19, cursor, 3, 4);
                    item19.setList(cursor.getInt(5) != 0);
                    item19.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item19, cursor.getInt(7) != 0, list19, result19, item19);
                }
                return result19;
            // Type 19 is the highest value with its own case, so 20 or any negative type goes to
            // the default branch instead.
            case 19:
                PhraseDao phraseDao20 = this.loader;
                LongArrayMap phraseListMap20 = new LongArrayMap();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    if (!phraseListMap20.containsKey(id)) {
                        MappingUtils.emitEmptyList(phraseListMap20, id);
                    }
                }
                cursor.moveToPosition(-1);
                phraseDao20.loadListItemsInto(phraseListMap20);
                ArrayList result20 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList list20 = (ArrayList) phraseListMap20.get(cursor.getLong(0));
                    SimplePhraseModel item20 = new SimplePhraseModel();
                    item20.setShortcut(MappingUtils.readIdAndCheckNull(cursor, 0, item20, 1) ? null : cursor.getString(1));
                    String phrase20 = cursor.isNull(2) ? null : cursor.getString(2);
                    MappingUtils.fillPhraseFromCursor(item20, phrase20, cursor, 3, 4);
                    item20.setList(cursor.getInt(5) != 0);
                    item20.setAction(cursor.getInt(6) != 0);
                    MappingUtils.populateImageAndList(item20, cursor.getInt(7) != 0, list20, result20, item20);
                }
                return result20;
            // Every type outside 0 to 19 lands here and runs the same two-pass conversion through
            // mapRows.
            default:
                return mapRows(cursor);
        }
    }
}
