/*
 * A general two-slot holder: each constructor sets a kind code and decides what the first and
 * second fields hold. Methods cast the slots to the types one particular constructor stored, so
 * calling a method on a holder built for another kind can fail with a ClassCastException. The uses
 * include a keyed bitmap store, a cross-process file lock, a keyset reader backed by preferences,
 * a lookup table by tool type, an intent launcher, a dialog dismisser and a cached
 * content-provider lookup.
 */
package app.work;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.lifecycle.f0_2;
import androidx.navigation.fragment.VKj.FmhRIAcvHpg;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.api.ConnectionResolver;
import app.collection.ObjectMap;
import app.image.BitmapUtil;
import app.ui.ResultContext;
import w9.gSXv.LZehQrx;

public final class MultiHolder implements app.bitmap.BitmapStrategy, com.google.android.gms.internal.measurement.v_2 {
  /**
   * Set by every constructor; in the shown code only toString reads it, to label kind 5.
   */
  public int kind;
  public Object first;
  public Object second;

  /**
   * Kind 7 gets an AtomicReference and an ObjectMap, 9 gets only a HashMap in second, 14 gets two
   * Rects, and 8 and 18 leave both slots null. Every other value gets the key pool and store that
   * the bitmap-strategy methods cast to.
   */
  public MultiHolder(int i) {
    this.kind = i;
    if (i != 7) {
      if (i != 8) {
        if (i != 9) {
          if (i == 14) {
            first = new Rect();
            second = new Rect();
          } else if (i != 18) {
            first = new app.bitmap.KeyPool(0);
            second = new com.google.android.gms.internal.auth.m_2(5);
          }
        } else {
          second = new java.util.HashMap();
        }
      }
    } else {
      first = new AtomicReference();
      second = new ObjectMap();
    }
  }
  /**
   * Stores both slots as given, with no type checks; the kind-specific methods cast them later.
   */
  public MultiHolder(int i, Object _f, Object _s) {
    this.kind = i;
    first = _f;
    second = _s;
  }
  /**
   * Wraps the animator in a new AnimatorSet held in second and leaves first null; kind 2 is shared
   * with the Animation constructor, which fills first instead.
   */
  public MultiHolder(android.animation.Animator processLockObj) {
    this.kind = 2;
    this.first = null;
    var set = new android.animation.AnimatorSet();
    this.second = set;
    set.play(processLockObj);
  }
  public MultiHolder(android.content.Context c) {
    this.kind = 17;
    this.first = c;
    this.second = null;
  }
  /**
   * The preferences file name is fixed and opened with mode 0, which is private mode. The string
   * argument is kept in second as the preference key that readKeyset looks up.
   */
  public MultiHolder(android.content.Context context, String fileName) {
    this.kind = 16;
    this.second = fileName;
    first = context.getApplicationContext().getSharedPreferences("SECURE_PREFS_KEY", 0);
  }
  public MultiHolder(android.view.animation.Animation nativeObj) {
    this.kind = 2;
    this.first = nativeObj;
    this.second = null;
  }
  public MultiHolder(androidx.appcompat.widget.k_2 dialogImplValue, AlertDialog fragmentValue) {
    this.kind = 10;
    this.second = dialogImplValue;
    first = fragmentValue;
  }
  public MultiHolder(app.util.LocationHelper locationHelper) {
    // Wraps the helper and delegates to the LocationWrapper constructor, which already sets kind
    // 6.
    this((app.util.LocationWrapper) new app.util.LocationWrapper(locationHelper));
    this.kind = 6;
  }
  /**
   * Five null slots, indexed by MotionEvent tool type. Arrays.asList gives a fixed-size list, so
   * set works but add or remove would throw. second is the fallback that lookupByToolType returns.
   */
  public MultiHolder(Object o) {
    List adapters = java.util.Arrays.asList(null, null, null, null, null);
    this.kind = 3;
    this.first = adapters;
    this.second = o;
  }
  public MultiHolder(ResultContext resultContextValue) {
    this.kind = 13;
    this.second = resultContextValue;
  }
  public MultiHolder(app.util.LocationWrapper watch) {
    first = watch;
    second = new f0_2(6);
    this.kind = 6;
  }

  public MultiHolder(app.thread.MainThreadCallback mainThreadCb) {
    this.kind = 15;
    // Bound to the main looper, so anything posted through it runs on the UI thread.
    this.second = new android.os.Handler(android.os.Looper.getMainLooper());
    this.first = mainThreadCb;
  }

  public MultiHolder(app.db.coroutines.Database database) {
    super();
    this.kind = 0;
    this.first = database;
    this.second = new BaseOverlay(this, database, 3);
  }

  /**
   * Blocks in FileChannel.lock until this process holds an exclusive lock on the lock file in the
   * app's files directory. It returns a kind-19 holder with the channel in first and the lock in
   * second, for releaseLock. On an IOException, an Error, or an overlapping lock already held in
   * this JVM, it logs, undoes what was acquired and returns null, so callers must handle null.
   */
  public static MultiHolder acquireProcessLock(android.content.Context context) {
    java.nio.channels.FileChannel fileChannel = null;
    java.nio.channels.FileLock fileLock = null;
    try {
      java.io.File lockFile = new java.io.File(context.getFilesDir(), "generatefid.lock");
      java.io.RandomAccessFile randomAccessFile = new java.io.RandomAccessFile(lockFile, "rw");
      fileChannel = randomAccessFile.getChannel();
      fileLock = fileChannel.lock();
      return new MultiHolder(19, fileChannel, fileLock);
    } catch (IOException | Error | java.nio.channels.OverlappingFileLockException e) {
      Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
    }
    // Reached only on failure; the lock is released before the channel is closed, and errors
    // during this cleanup are ignored.
    if (fileLock != null) {
      try {
        fileLock.release();
      } catch (IOException ignored) {}
    }
    if (fileChannel != null) {
      try {
        fileChannel.close();
      } catch (IOException ignored) {}
    }
    return null;
  }


  /**
   * Width 100, height 50 and ARGB_8888 give "[100", then the separator constant, then "50],
   * ARGB_8888".
   */
  public static String describeBitmap(int i, int i2, Bitmap.Config value) {
    return "[" + i + FmhRIAcvHpg.fKvwumZYao + i2 + "], " + value;
  }

  @Override // app.bitmap.BitmapStrategy
  public final String getKey(int width, int height, Bitmap.Config config) {
    return describeBitmap(width, height, config);
  }

  @Override // app.bitmap.BitmapStrategy
  public final String getKey(Bitmap bitmap) {
    return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
  }

  @Override // app.bitmap.BitmapStrategy
  public final int getSize(Bitmap bitmap) {
    return BitmapUtil.getBitmapSize(bitmap);
  }

  @Override // app.bitmap.BitmapStrategy
  public final Bitmap get(int width, int height, Bitmap.Config config) {
    // Reuses a pooled key object rather than allocating one, fills the same three fields that put
    // fills, and hands it to the store in second.
    var keyPool = (app.bitmap.PoolKey) ((app.bitmap.KeyPool)first).obtain();
    keyPool.width = width;
    keyPool.height = height;
    keyPool.config = config;
    return (Bitmap) ((com.google.android.gms.internal.auth.m_2)second).t(keyPool);
  }

  @Override // app.bitmap.BitmapStrategy
  public final Bitmap removeLast() {
    return (Bitmap) ((com.google.android.gms.internal.auth.m_2)second).A();
  }

  @Override
  public final String toString() {
    switch (this.kind) {
      case 5: // AttributeStrategy
        return "AttributeStrategy:\n  " + ((com.google.android.gms.internal.auth.m_2)second);
      default:
        return super.toString();
    }
  }

  @Override // app.bitmap.BitmapStrategy
  public final void put(Bitmap bitmap) {
    // The key is filled from the bitmap's own width, height and config, matching how get builds
    // its key from requested values.
    app.bitmap.PoolKey key = (app.bitmap.PoolKey) ((app.bitmap.KeyPool) first).obtain();
    key.width = bitmap.getWidth();
    key.height = bitmap.getHeight();
    key.config = bitmap.getConfig();
    ((com.google.android.gms.internal.auth.m_2) second).y(key, bitmap);
  }

  /**
   * Registers the statement in the entity map in first under the name held in second, and returns
   * that same map object.
   */
  @Override
  public final app.sync.SqlEntityInfo f(com.google.android.gms.internal.measurement.n_2 statement) {
    ((app.sync.SqlEntityInfo) first).put((String) second, statement);
    return (app.sync.SqlEntityInfo) first;
  }

  /**
   * Only pointer 0's tool type picks the slot. A type outside 0..4 throws from get, and an empty
   * slot falls back to second, so tool type 2 with nothing set there returns second.
   */
  public final Object lookupByToolType(MotionEvent motionEvent) {
    Object obj = ((List) first).get(motionEvent.getToolType(0));
    return obj == null ? second : obj;
  }

  /**
   * Mutates the Intent held in first, so each call overwrites the data Uri of the last one; the
   * Bundle in second is passed as activity options.
   */
  public final void launchUri(Context context, Uri uri) {
    ((Intent) first).setData(uri);
    context.startActivity((Intent) first, (Bundle) second);
  }

  /**
   * A missing value raises FileNotFoundException, and a ClassCastException or
   * IllegalArgumentException while reading or converting the value becomes a
   * CharConversionException. Both are checked exceptions, and they escape this method undeclared
   * through rethrow.
   */
  public final byte[] readKeyset() {
    try {
      String prefName = (String) this.second;
      try {
        String stored = ((SharedPreferences) this.first).getString(prefName, null);
        if (stored == null) {
          throw new FileNotFoundException(
              String.format("can't read keyset; the pref value %s does not exist", prefName));
        }
        return g6.p_2.y(stored);
      } catch (ClassCastException | IllegalArgumentException e) {
        throw new CharConversionException(String.format(LZehQrx.gzABcfnS, prefName));
      }
    } catch (Throwable t) {
      // Throws the original throwable unchanged rather than wrapping it.
      throw rethrow(t);
    }
  }

  /**
   * Releases the lock from acquireProcessLock before closing its channel; an IOException is logged
   * and not passed on.
   */
  public final void releaseLock() {
    java.nio.channels.FileLock fileLock = null;
    java.nio.channels.FileChannel fileChannel = null;
    try {
      fileLock = (java.nio.channels.FileLock) this.second;
      fileLock.release();
      fileChannel = (java.nio.channels.FileChannel) this.first;
      fileChannel.close();
    } catch (java.io.IOException e) {
      android.util.Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
    }
  }

  /**
   * The first condition checks that index lies in 0..4, the five slots made by the Object
   * constructor; the second checks that the slot is still null. Both are passed to helper checks
   * before the value is stored.
   */
  public final void setAt(int index, Object obj) {
    boolean condition = (index >= 0) && (index <= 4);
    com.bumptech.glide.c_2.f(condition);
    condition = ((List) this.first).get(index) == null;
    com.bumptech.glide.c_2.l(null, condition);
    ((List) this.first).set(index, obj);
  }

  /**
   * Clears the resolver's pending reference and queues a message on its manager's handler even
   * when the dialog is already hidden; only the dismiss call depends on isShowing.
   */
  public final void dismissDialog() {
    ConnectionResolver resolver = (ConnectionResolver) ((androidx.appcompat.widget.k_2) this.second).x;
    resolver.pending.set(null);
    android.os.Handler handler = resolver.manager.handler;
    handler.sendMessage(handler.obtainMessage(3));
    if (((android.app.Dialog) this.first).isShowing()) {
      ((android.app.Dialog) this.first).dismiss();
    }
  }

  /**
   * Looks up the string for the key in second through a content provider, caching results in a
   * static map under the class lock. Misses are cached as null entries too, so a later call for
   * such a key returns null without a query.
   */
  public final Object queryStoredValue() {
    com.google.android.gms.internal.auth.m_2 wrapper = (com.google.android.gms.internal.auth.m_2) this.first;
    String key = (String) this.second;
    java.lang.Object token;
    Object value = null;
    android.content.ContentResolver resolver = ((Context) wrapper.w).getContentResolver();
    android.net.Uri baseUri = com.google.android.gms.internal.auth.h_2.a;
    // On first use this creates the cache, a token object and a content observer on the base Uri,
    // descendants included. Later, if the flag reads true, it is reset, every cache map is cleared
    // and a new token is issued.
    synchronized (com.google.android.gms.internal.auth.h_2.class) {
      if (com.google.android.gms.internal.auth.h_2.e == null) {
        com.google.android.gms.internal.auth.h_2.d.set(false);
        com.google.android.gms.internal.auth.h_2.e = new java.util.HashMap(16, 1.0f);
        com.google.android.gms.internal.auth.h_2.j = new Object();
        resolver.registerContentObserver(com.google.android.gms.internal.auth.h_2.a, true,
                                         new com.google.android.gms.internal.auth.g_2(0));
      } else if (com.google.android.gms.internal.auth.h_2.d.getAndSet(false)) {
        var map = com.google.android.gms.internal.auth.h_2.e;
        map.clear();
        com.google.android.gms.internal.auth.h_2.f.clear();
        com.google.android.gms.internal.auth.h_2.g.clear();
        com.google.android.gms.internal.auth.h_2.h.clear();
        com.google.android.gms.internal.auth.h_2.i.clear();
        com.google.android.gms.internal.auth.h_2.j = new Object();
      }
      // The token captured here lets the later write detect a reset that happened while the query
      // ran outside the lock.
      token = com.google.android.gms.internal.auth.h_2.j;
      var map_1 = com.google.android.gms.internal.auth.h_2.e;
      boolean containsKey = map_1.containsKey(key);
      // A present key returns its cached value, which is null for a cached miss.
      if (containsKey) {
        String stringValue = (String) com.google.android.gms.internal.auth.h_2.e.get(key);
        if (stringValue != null) {
          value = stringValue;
        }
        return value;
      }
      int length = com.google.android.gms.internal.auth.h_2.k.length;
    }
    // Runs outside the lock with the key as the only selection argument; the value is read from
    // column 1 of the first row.
    android.database.Cursor cursor = resolver.query(com.google.android.gms.internal.auth.h_2.a, null, null,
                                              new String[]{key}, null);
    if (cursor != null) {
      try {
        boolean moved = cursor.moveToFirst();
        if (moved) {
          String resultString = cursor.getString(1);
          value = (resultString != null && resultString.equals(null)) ? null : resultString;
          synchronized (com.google.android.gms.internal.auth.h_2.class) {
            // The value is cached only if no reset replaced the token meanwhile, so a value
            // fetched before the caches were cleared is not stored after it.
            if (token == com.google.android.gms.internal.auth.h_2.j) {
              com.google.android.gms.internal.auth.h_2.e.put(key, value);
            }
          }
          if (value != null) {
            return value;
          }
          return null;
        }
        // No row: the miss is cached as null under the same token rule.
        synchronized (com.google.android.gms.internal.auth.h_2.class) {
          if (token == com.google.android.gms.internal.auth.h_2.j) {
            com.google.android.gms.internal.auth.h_2.e.put(key, null);
          }
        }
        return null;
      } finally {
        cursor.close();
      }
    }
    // A null cursor returns null and caches nothing, so the next call queries again.
    return null;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable t) throws T {
    // The generic cast is unchecked, so the original throwable is thrown as is and no return value
    // is ever produced.
    throw (T) t;
  }
}
