/*
 * Builds, on each invoke call, a prepared query over the phrases table and returns it wrapped in a
 * PhraseListMapper. It picks one of sixteen SQL variants from the sort column, the sort direction
 * and the result of AppUtilsKt.isPro(). Every variant starts with the same column list and an id
 * NOT IN list built from excludedIds. It binds those ids from index 1 upward and binds any filter
 * placeholders right after them. When isPro() is false, only rows with is_list = 0 are kept and at
 * most 10 rows come back. When it is true there is no row cap, and is_action and is_image must
 * equal the captured filters.
 */
package app.listconfig;

import app.db.coroutines.DatabaseConnection;

import app.persistence.PhraseDao;

import app.persistence.PhraseListMapper;

import app.premium2.AppUtilsKt;

import app.util2.MappingUtils;

import com.teldavo.lantelix.utils.LantelixApp;

import db.DataProvider;

import app.data.AppDatabaseProvider;

import functions.BaseLambda;

import sqlquery.SqlQueryFactory;

import java.util.List;
import java.util.TreeMap;

/**
 * The parameters are fixed at construction in final fields. The SQL is rebuilt from them, and from
 * the current isPro() result, every time invoke runs, so a change in isPro() between calls changes
 * which variant is produced.
 */
public final class PhraseListQuery extends BaseLambda implements DataProvider {
    /**
     * Matched with exact, case-sensitive equals against "timestamp", "usage_count" and "phrase";
     * any other value orders by shortcut. It must not be null, because invoke calls hashCode on it
     * before any other check.
     */
    public final String sortColumn;
    /**
     * When false, every variant appends DESC to its ORDER BY column; when true, the column is left
     * with the database's default ascending order.
     */
    public final boolean ascending;
    /**
     * Ids kept out of the result through NOT IN. Each element is read as a Long when bound, so an
     * element of another type fails with ClassCastException. A null element is bound as SQL NULL
     * rather than skipped, so it still uses up one placeholder index.
     */
    public final List excludedIds;
    /**
     * Bound to phrases.is_action = ? only when isPro() is true. The non-pro shortcut variants fix
     * is_action at 0, and the other non-pro variants do not read it. PhraseLoader passes 1 or 0
     * here.
     */
    public final int actionFilter;
    /**
     * Bound to phrases.is_image = ? in all four pro variants and in the two non-pro shortcut
     * variants; the other six non-pro variants do not read it.
     */
    public final int imageFilter;

    /**
     * Stores the arguments as given with no validation, so a null sort column or id list only
     * fails later, when invoke runs.
     */
    public PhraseListQuery(String sortColumn, boolean ascending, List excludedIds, int actionFilter, int imageFilter) {
        super(0);
        this.sortColumn = sortColumn;
        this.ascending = ascending;
        this.excludedIds = excludedIds;
        this.actionFilter = actionFilter;
        this.imageFilter = imageFilter;
    }

    /**
     * Takes no arguments and returns a PhraseListMapper on a freshly prepared statement; every
     * path through the switch ends in a return of a new object. Each call fetches the phrase DAO
     * from AppDatabaseProvider and hands both the DAO and its database field to the mapper.
     */
    @Override
    public final Object invoke() {
        String sortColumn = this.sortColumn;
        // imageFilter is read under the local name drawPic, and every is_image placeholder below
        // is bound from it.
        int drawPic = imageFilter;
        boolean ascending = this.ascending;
        List excludedIds = this.excludedIds;
        int actionFilter = this.actionFilter;
        // The hash code picks a case, and equals then confirms the exact string, because two
        // different strings can share a hash code. When equals fails, control runs on into the
        // following case labels until it reaches default.
        switch (sortColumn.hashCode()) {
            case 55126294:
                if (sortColumn.equals("timestamp")) {
                    if (ascending) {
                        // With isPro() false, list phrases are dropped, neither the action nor the
                        // image filter applies, and at most the first 10 rows by ascending
                        // timestamp are returned.
                        if (!AppUtilsKt.isPro()) {
                            LantelixApp app = LantelixApp.instance;
                            PhraseDao dao = AppDatabaseProvider.getPhraseDao();

                            StringBuilder sb = new StringBuilder();
                            // The shared column list gives usage_count, is_list, is_action and
                            // is_image camel-case aliases. The text stops right after the opening
                            // parenthesis of NOT IN, and the suffix passed with it begins with the
                            // matching closing parenthesis.
                            sb.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                            // The returned value i is used as the number of id placeholders. This
                            // suffix adds no other placeholder, so the statement is prepared with
                            // exactly i arguments, and the loop below has to bind the same number,
                            // one per element of excludedIds.
                            int i = MappingUtils.appendSizeAndSeparator(excludedIds, sb, ") AND is_list = 0 ORDER BY timestamp LIMIT 10");
                            String sql = sb.toString();

                            int _argIndex = 1;
                            TreeMap treeMap = DatabaseConnection.queryPool;
                            DatabaseConnection _statement = SqlQueryFactory.prepare(sql, 0 + i);
                            // Binds ids in list order starting at index 1, since SQL argument
                            // indexes are 1-based. For excludedIds [5, null, 9] it binds 5 at 1,
                            // NULL at 2 and 9 at 3, leaving _argIndex at 4.
                            for (Long _item : (List<Long>) excludedIds) {
                                if (_item == null) {
                                    _statement.bindNull(_argIndex);
                                } else {
                                    _statement.bind(_argIndex, _item);
                                }
                                _argIndex++;
                            }
                            // The mapper receives the DAO, the bound statement, the DAO's
                            // database, both table names and a per-branch integer. Each of the
                            // sixteen branches passes a different integer; this one passes 16.
                            return new PhraseListMapper(dao, _statement, dao.database, new String[]{"phrase_list_items", "phrases"}, 16);
                        }
                        // With isPro() true there is no LIMIT and no is_list condition, but every
                        // row must match both the action filter and the image filter.
                        LantelixApp app2 = LantelixApp.instance;
                        PhraseDao dao2 = AppDatabaseProvider.getPhraseDao();

                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                        // This suffix adds two placeholders after the id list, is_action first and
                        // is_image second, which is why the statement is prepared with j + 2
                        // arguments.
                        int j = MappingUtils.appendSizeAndSeparator(excludedIds, sb3, ") AND phrases.is_action = ? AND phrases.is_image = ? ORDER BY timestamp");
                        String sql2 = sb3.toString();

                        int _argIndex2 = 1;
                        TreeMap treeMap2 = DatabaseConnection.queryPool;
                        DatabaseConnection _statement2 = SqlQueryFactory.prepare(sql2, j + 2);
                        for (Long _item2 : (List<Long>) excludedIds) {
                            if (_item2 == null) {
                                _statement2.bindNull(_argIndex2);
                            } else {
                                _statement2.bind(_argIndex2, _item2);
                            }
                            _argIndex2++;
                        }
                        // The filter indexes follow the ids. With a count j of 3, actionFilter
                        // binds at 4 and drawPic at 5, filling exactly the five arguments prepared
                        // above.
                        int i2 = j + 1;
                        _statement2.bind(i2, actionFilter);
                        _statement2.bind(i2 + 1, drawPic);
                        return new PhraseListMapper(dao2, _statement2, dao2.database, new String[]{"phrase_list_items", "phrases"}, 12);
                    }
                    // Descending counterpart for non-pro use: the same 10-row cap on non-list
                    // phrases, with the largest timestamps first.
                    if (!AppUtilsKt.isPro()) {
                        LantelixApp app15 = LantelixApp.instance;
                        PhraseDao dao15 = AppDatabaseProvider.getPhraseDao();

                        StringBuilder sb29 = new StringBuilder();
                        sb29.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                        int i15 = MappingUtils.appendSizeAndSeparator(excludedIds, sb29, ") AND is_list = 0 ORDER BY timestamp DESC LIMIT 10");
                        String sql15 = sb29.toString();

                        int _argIndex15 = 1;
                        TreeMap treeMap15 = DatabaseConnection.queryPool;
                        // Only the id placeholders exist in this variant, so the argument count is
                        // the returned value alone; no filter is bound afterwards.
                        DatabaseConnection _statement15 = SqlQueryFactory.prepare(sql15, 0 + i15);
                        for (Long _item15 : (List<Long>) excludedIds) {
                            if (_item15 == null) {
                                _statement15.bindNull(_argIndex15);
                            } else {
                                _statement15.bind(_argIndex15, _item15);
                            }
                            _argIndex15++;
                        }
                        return new PhraseListMapper(dao15, _statement15, dao15.database, new String[]{"phrase_list_items", "phrases"}, 17);
                    }
                    // Pro descending by timestamp: no is_list condition and no cap. The
                    // placeholder layout and bind order are the same as in the pro ascending
                    // branch; only DESC differs.
                    LantelixApp app16 = LantelixApp.instance;
                    PhraseDao dao16 = AppDatabaseProvider.getPhraseDao();

                    StringBuilder sb31 = new StringBuilder();
                    sb31.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                    int i16 = MappingUtils.appendSizeAndSeparator(excludedIds, sb31, ") AND phrases.is_action = ? AND phrases.is_image = ? ORDER BY timestamp DESC");
                    String sql16 = sb31.toString();

                    int _argIndex16 = 1;
                    TreeMap treeMap16 = DatabaseConnection.queryPool;
                    DatabaseConnection _statement16 = SqlQueryFactory.prepare(sql16, i16 + 2);
                    for (Long _item16 : (List<Long>) excludedIds) {
                        if (_item16 == null) {
                            _statement16.bindNull(_argIndex16);
                        } else {
                            _statement16.bind(_argIndex16, _item16);
                        }
                        _argIndex16++;
                    }
                    int i17 = i16 + 1;
                    _statement16.bind(i17, actionFilter);
                    _statement16.bind(i17 + 1, drawPic);
                    return new PhraseListMapper(dao16, _statement16, dao16.database, new String[]{"phrase_list_items", "phrases"}, 13);
                }
                // an unmatched name falls through to the shortcut ordering
            case 1235465457:
                // Same four-way split as the timestamp block (direction first, then isPro()), but
                // ordered by the raw usage_count column.
                if (sortColumn.equals("usage_count")) {
                    if (ascending) {
                        // Non-pro ascending: at most 10 non-list phrases with the smallest
                        // usage_count values.
                        if (!AppUtilsKt.isPro()) {
                            LantelixApp app3 = LantelixApp.instance;
                            PhraseDao dao3 = AppDatabaseProvider.getPhraseDao();

                            StringBuilder sb5 = new StringBuilder();
                            sb5.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                            int k = MappingUtils.appendSizeAndSeparator(excludedIds, sb5, ") AND is_list = 0 ORDER BY usage_count LIMIT 10");
                            String sql3 = sb5.toString();

                            int _argIndex3 = 1;
                            TreeMap treeMap3 = DatabaseConnection.queryPool;
                            DatabaseConnection _statement3 = SqlQueryFactory.prepare(sql3, 0 + k);
                            for (Long _item3 : (List<Long>) excludedIds) {
                                if (_item3 == null) {
                                    _statement3.bindNull(_argIndex3);
                                } else {
                                    _statement3.bind(_argIndex3, _item3);
                                }
                                _argIndex3++;
                            }
                            return new PhraseListMapper(dao3, _statement3, dao3.database, new String[]{"phrase_list_items", "phrases"}, 2);
                        }
                        // Pro ascending by usage count: the rows must match both filters and are
                        // returned uncapped, smallest counts first.
                        LantelixApp app4 = LantelixApp.instance;
                        PhraseDao dao4 = AppDatabaseProvider.getPhraseDao();

                        StringBuilder sb7 = new StringBuilder();
                        sb7.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                        int l = MappingUtils.appendSizeAndSeparator(excludedIds, sb7, ") AND phrases.is_action = ? AND phrases.is_image = ? ORDER BY usage_count");
                        String sql4 = sb7.toString();

                        int _argIndex4 = 1;
                        TreeMap treeMap4 = DatabaseConnection.queryPool;
                        // The argument count is l + 2: the id placeholders plus is_action and
                        // is_image.
                        DatabaseConnection _statement4 = SqlQueryFactory.prepare(sql4, l + 2);
                        for (Long _item4 : (List<Long>) excludedIds) {
                            if (_item4 == null) {
                                _statement4.bindNull(_argIndex4);
                            } else {
                                _statement4.bind(_argIndex4, _item4);
                            }
                            _argIndex4++;
                        }
                        // If the returned count l is 0, the loop binds nothing, and the filters
                        // take indexes 1 and 2.
                        int i3 = l + 1;
                        _statement4.bind(i3, actionFilter);
                        _statement4.bind(i3 + 1, drawPic);
                        return new PhraseListMapper(dao4, _statement4, dao4.database, new String[]{"phrase_list_items", "phrases"}, 0);
                    }
                    // Non-pro descending: at most 10 non-list phrases with the largest usage_count
                    // values.
                    if (!AppUtilsKt.isPro()) {
                        LantelixApp app5 = LantelixApp.instance;
                        PhraseDao dao5 = AppDatabaseProvider.getPhraseDao();

                        StringBuilder sb9 = new StringBuilder();
                        sb9.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                        int n = MappingUtils.appendSizeAndSeparator(excludedIds, sb9, ") AND is_list = 0 ORDER BY usage_count DESC LIMIT 10");
                        String sql5 = sb9.toString();

                        int _argIndex5 = 1;
                        TreeMap treeMap5 = DatabaseConnection.queryPool;
                        DatabaseConnection _statement5 = SqlQueryFactory.prepare(sql5, 0 + n);
                        for (Long _item5 : (List<Long>) excludedIds) {
                            if (_item5 == null) {
                                _statement5.bindNull(_argIndex5);
                            } else {
                                _statement5.bind(_argIndex5, _item5);
                            }
                            _argIndex5++;
                        }
                        return new PhraseListMapper(dao5, _statement5, dao5.database, new String[]{"phrase_list_items", "phrases"}, 3);
                    }
                    // Pro descending by usage count: the filters apply, there is no cap, and the
                    // largest counts come first.
                    LantelixApp app6 = LantelixApp.instance;
                    PhraseDao dao6 = AppDatabaseProvider.getPhraseDao();

                    StringBuilder sb11 = new StringBuilder();
                    sb11.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                    int i4 = MappingUtils.appendSizeAndSeparator(excludedIds, sb11, ") AND phrases.is_action = ? AND phrases.is_image = ? ORDER BY usage_count DESC");
                    String sql6 = sb11.toString();

                    int _argIndex6 = 1;
                    TreeMap treeMap6 = DatabaseConnection.queryPool;
                    DatabaseConnection _statement6 = SqlQueryFactory.prepare(sql6, i4 + 2);
                    for (Long _item6 : (List<Long>) excludedIds) {
                        if (_item6 == null) {
                            _statement6.bindNull(_argIndex6);
                        } else {
                            _statement6.bind(_argIndex6, _item6);
                        }
                        _argIndex6++;
                    }
                    // For example, with one excluded id (i4 = 1), the id sits at 1, actionFilter
                    // at 2 and drawPic at 3.
                    int i5 = i4 + 1;
                    _statement6.bind(i5, actionFilter);
                    _statement6.bind(i5 + 1, drawPic);
                    return new PhraseListMapper(dao6, _statement6, dao6.database, new String[]{"phrase_list_items", "phrases"}, 1);
                }
                // an unmatched name falls through to the shortcut ordering
            case -988963143:
                // Orders by the phrase text column, again split by direction and then by isPro().
                if (sortColumn.equals("phrase")) {
                    if (ascending) {
                        // Non-pro ascending: the first 10 non-list rows in the database's ordering
                        // of the phrase column.
                        if (!AppUtilsKt.isPro()) {
                            LantelixApp app7 = LantelixApp.instance;
                            PhraseDao dao7 = AppDatabaseProvider.getPhraseDao();

                            StringBuilder sb13 = new StringBuilder();
                            sb13.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                            int j1 = MappingUtils.appendSizeAndSeparator(excludedIds, sb13, ") AND is_list = 0 ORDER BY phrase LIMIT 10");
                            String sql7 = sb13.toString();

                            int _argIndex7 = 1;
                            TreeMap treeMap7 = DatabaseConnection.queryPool;
                            DatabaseConnection _statement7 = SqlQueryFactory.prepare(sql7, 0 + j1);
                            for (Long _item7 : (List<Long>) excludedIds) {
                                if (_item7 == null) {
                                    _statement7.bindNull(_argIndex7);
                                } else {
                                    _statement7.bind(_argIndex7, _item7);
                                }
                                _argIndex7++;
                            }
                            return new PhraseListMapper(dao7, _statement7, dao7.database, new String[]{"phrase_list_items", "phrases"}, 10);
                        }
                        // Pro ascending by phrase: both filter placeholders follow the ids, and
                        // there is no row cap.
                        LantelixApp app8 = LantelixApp.instance;
                        PhraseDao dao8 = AppDatabaseProvider.getPhraseDao();

                        StringBuilder sb15 = new StringBuilder();
                        sb15.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                        int i1 = MappingUtils.appendSizeAndSeparator(excludedIds, sb15, ") AND phrases.is_action = ? AND phrases.is_image = ? ORDER BY phrase");
                        String sql8 = sb15.toString();

                        int _argIndex8 = 1;
                        TreeMap treeMap8 = DatabaseConnection.queryPool;
                        DatabaseConnection _statement8 = SqlQueryFactory.prepare(sql8, i1 + 2);
                        for (Long _item8 : (List<Long>) excludedIds) {
                            if (_item8 == null) {
                                _statement8.bindNull(_argIndex8);
                            } else {
                                _statement8.bind(_argIndex8, _item8);
                            }
                            _argIndex8++;
                        }
                        int i6 = i1 + 1;
                        _statement8.bind(i6, actionFilter);
                        _statement8.bind(i6 + 1, drawPic);
                        return new PhraseListMapper(dao8, _statement8, dao8.database, new String[]{"phrase_list_items", "phrases"}, 8);
                    }
                    // Non-pro descending by phrase: the last 10 non-list rows of that ordering,
                    // returned in reverse.
                    if (!AppUtilsKt.isPro()) {
                        LantelixApp app9 = LantelixApp.instance;
                        PhraseDao dao9 = AppDatabaseProvider.getPhraseDao();

                        StringBuilder sb17 = new StringBuilder();
                        sb17.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                        int m = MappingUtils.appendSizeAndSeparator(excludedIds, sb17, ") AND is_list = 0 ORDER BY phrase DESC LIMIT 10");
                        String sql9 = sb17.toString();

                        int _argIndex9 = 1;
                        TreeMap treeMap9 = DatabaseConnection.queryPool;
                        DatabaseConnection _statement9 = SqlQueryFactory.prepare(sql9, 0 + m);
                        for (Long _item9 : (List<Long>) excludedIds) {
                            if (_item9 == null) {
                                _statement9.bindNull(_argIndex9);
                            } else {
                                _statement9.bind(_argIndex9, _item9);
                            }
                            _argIndex9++;
                        }
                        return new PhraseListMapper(dao9, _statement9, dao9.database, new String[]{"phrase_list_items", "phrases"}, 11);
                    }
                    // Pro descending by phrase: same bind layout as the other pro branches, with
                    // DESC added.
                    LantelixApp app10 = LantelixApp.instance;
                    PhraseDao dao10 = AppDatabaseProvider.getPhraseDao();

                    StringBuilder sb19 = new StringBuilder();
                    sb19.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                    int i7 = MappingUtils.appendSizeAndSeparator(excludedIds, sb19, ") AND phrases.is_action = ? AND phrases.is_image = ? ORDER BY phrase DESC");
                    String sql10 = sb19.toString();

                    int _argIndex10 = 1;
                    TreeMap treeMap10 = DatabaseConnection.queryPool;
                    DatabaseConnection _statement10 = SqlQueryFactory.prepare(sql10, i7 + 2);
                    for (Long _item10 : (List<Long>) excludedIds) {
                        if (_item10 == null) {
                            _statement10.bindNull(_argIndex10);
                        } else {
                            _statement10.bind(_argIndex10, _item10);
                        }
                        _argIndex10++;
                    }
                    int i8 = i7 + 1;
                    _statement10.bind(i8, actionFilter);
                    _statement10.bind(i8 + 1, drawPic);
                    return new PhraseListMapper(dao10, _statement10, dao10.database, new String[]{"phrase_list_items", "phrases"}, 9);
                }
                // an unmatched name falls through to the shortcut ordering
            default:
                // Reached for any sortColumn not matched above, including through fall-through
                // from the three cases, and orders by shortcut.
                if (ascending) {
                    // Unlike the other non-pro variants, this one also requires is_action = 0 and
                    // keeps a placeholder for is_image, so exactly one argument follows the ids.
                    if (!AppUtilsKt.isPro()) {
                        LantelixApp app11 = LantelixApp.instance;
                        PhraseDao dao11 = AppDatabaseProvider.getPhraseDao();

                        StringBuilder sb21 = new StringBuilder();
                        sb21.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                        int i9 = MappingUtils.appendSizeAndSeparator(excludedIds, sb21, ") AND is_list = 0 AND is_action = 0 AND phrases.is_image = ? ORDER BY shortcut LIMIT 10");
                        String sql11 = sb21.toString();

                        int _argIndex11 = 1;
                        TreeMap treeMap11 = DatabaseConnection.queryPool;
                        // Prepared with i9 + 1 arguments: the ids plus the single is_image
                        // placeholder. actionFilter is not bound in this variant.
                        DatabaseConnection _statement11 = SqlQueryFactory.prepare(sql11, i9 + 1);
                        for (Long _item11 : (List<Long>) excludedIds) {
                            if (_item11 == null) {
                                _statement11.bindNull(_argIndex11);
                            } else {
                                _statement11.bind(_argIndex11, _item11);
                            }
                            _argIndex11++;
                        }
                        // For example, with two excluded ids bound at 1 and 2, drawPic binds at 3,
                        // which is i9 + 1.
                        _statement11.bind(i9 + 1, drawPic);
                        return new PhraseListMapper(dao11, _statement11, dao11.database, new String[]{"phrase_list_items", "phrases"}, 6);
                    }
                    // Pro ascending by shortcut: like the other pro variants, it uses both filter
                    // placeholders and has no cap or is_list condition.
                    LantelixApp app12 = LantelixApp.instance;
                    PhraseDao dao12 = AppDatabaseProvider.getPhraseDao();

                    StringBuilder sb23 = new StringBuilder();
                    sb23.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                    int i10 = MappingUtils.appendSizeAndSeparator(excludedIds, sb23, ") AND phrases.is_action = ? AND phrases.is_image = ? ORDER BY shortcut");
                    String sql12 = sb23.toString();

                    int _argIndex12 = 1;
                    TreeMap treeMap12 = DatabaseConnection.queryPool;
                    DatabaseConnection _statement12 = SqlQueryFactory.prepare(sql12, i10 + 2);
                    for (Long _item12 : (List<Long>) excludedIds) {
                        if (_item12 == null) {
                            _statement12.bindNull(_argIndex12);
                        } else {
                            _statement12.bind(_argIndex12, _item12);
                        }
                        _argIndex12++;
                    }
                    int i11 = i10 + 1;
                    _statement12.bind(i11, actionFilter);
                    _statement12.bind(i11 + 1, drawPic);
                    return new PhraseListMapper(dao12, _statement12, dao12.database, new String[]{"phrase_list_items", "phrases"}, 4);
                }
                // Non-pro descending by shortcut: the same fixed is_list and is_action conditions
                // and the one image placeholder as the ascending case, with DESC.
                if (!AppUtilsKt.isPro()) {
                    LantelixApp app13 = LantelixApp.instance;
                    PhraseDao dao13 = AppDatabaseProvider.getPhraseDao();

                    StringBuilder sb25 = new StringBuilder();
                    sb25.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                    int i12 = MappingUtils.appendSizeAndSeparator(excludedIds, sb25, ") AND is_list = 0 AND is_action = 0 AND phrases.is_image = ? ORDER BY shortcut DESC LIMIT 10");
                    String sql13 = sb25.toString();

                    int _argIndex13 = 1;
                    TreeMap treeMap13 = DatabaseConnection.queryPool;
                    DatabaseConnection _statement13 = SqlQueryFactory.prepare(sql13, i12 + 1);
                    for (Long _item13 : (List<Long>) excludedIds) {
                        if (_item13 == null) {
                            _statement13.bindNull(_argIndex13);
                        } else {
                            _statement13.bind(_argIndex13, _item13);
                        }
                        _argIndex13++;
                    }
                    _statement13.bind(i12 + 1, drawPic);
                    return new PhraseListMapper(dao13, _statement13, dao13.database, new String[]{"phrase_list_items", "phrases"}, 7);
                }
                // Pro descending by shortcut. This is the only path left once every check above
                // has failed, so the switch always returns.
                LantelixApp app14 = LantelixApp.instance;
                PhraseDao dao14 = AppDatabaseProvider.getPhraseDao();

                StringBuilder sb27 = new StringBuilder();
                sb27.append("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases WHERE id NOT IN (");
                int i13 = MappingUtils.appendSizeAndSeparator(excludedIds, sb27, ") AND phrases.is_action = ? AND phrases.is_image = ? ORDER BY shortcut DESC");
                String sql14 = sb27.toString();

                int _argIndex14 = 1;
                TreeMap treeMap14 = DatabaseConnection.queryPool;
                DatabaseConnection _statement14 = SqlQueryFactory.prepare(sql14, i13 + 2);
                for (Long _item14 : (List<Long>) excludedIds) {
                    if (_item14 == null) {
                        _statement14.bindNull(_argIndex14);
                    } else {
                        _statement14.bind(_argIndex14, _item14);
                    }
                    _argIndex14++;
                }
                int i14 = i13 + 1;
                _statement14.bind(i14, actionFilter);
                _statement14.bind(i14 + 1, drawPic);
                return new PhraseListMapper(dao14, _statement14, dao14.database, new String[]{"phrase_list_items", "phrases"}, 5);
        }
    }
}
