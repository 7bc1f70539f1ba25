package app.paging.diff;

import androidx.recyclerview.widget.DiffUtil;

/**
 * PagingDataAdapter under its R8 name in this package (the same as t1.j3_2).
 */
public abstract class j3_2 extends t1.j3_2 {

    public j3_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
