package g2;

import androidx.recyclerview.selection.ItemKeyProvider;

/**
 * ItemKeyProvider of Long keys under the minified name its subclasses extend: {@code d(position)} is
 * getKey and {@code e(key)} getPosition. Keys are mapped for the whole list (SCOPE_MAPPED).
 */
public abstract class c_2 extends ItemKeyProvider<Long> {
    public c_2() {
        super(SCOPE_MAPPED);
    }

    public abstract Long d(int position);

    public abstract int e(Object key);

    @Override
    public final Long getKey(int position) {
        return d(position);
    }

    @Override
    public final int getPosition(Long key) {
        return e(key);
    }
}
