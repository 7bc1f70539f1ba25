package c2;

/**
 * Room's FtsTableInfo statics under their R8 name: d lists the FTS table options its parser knows.
 */
public final class a_2 {
    public static final String[] d = {"tokenize=", "content=", "languageid=", "matchinfo=", "notindexed=",
            "order=", "prefix=", "uncompress=", "compress="};

    private a_2() {
    }
}
