package com.google.android.gms.internal.measurement;

import app.sync.SqlEntityInfo;

/** A minified measurement callback: files a statement and returns the collection it went into. */
public interface v_2 {
    SqlEntityInfo f(n_2 statement);
}
