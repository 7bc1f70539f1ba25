package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Play services' Gservices cache: the content URI, the cached values and their reset flag. */
public final class h_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap e;
    public static final HashMap f = new HashMap();
    public static final HashMap g = new HashMap();
    public static final HashMap h = new HashMap();
    public static final HashMap i = new HashMap();
    public static Object j;
    public static final String[] k = new String[0];

    private h_2() {
    }
}
