package app.db;

import app.persistence.LantelixDatabase;
import app.persistence.PhraseDao;

/**
 * The app's phrase DAO (app.persistence.PhraseDao) under the name of its generated
 * implementation; this is what the database hands out, so it fits both names.
 */
public class PhraseDaoImpl extends PhraseDao {

    public PhraseDaoImpl(LantelixDatabase database) {
        super(database);
    }
}
