package com.google.android.gms.internal.measurement;

/** A minified measurement statement handed to v_2.f (no members are used). */
public class n_2 {
}
