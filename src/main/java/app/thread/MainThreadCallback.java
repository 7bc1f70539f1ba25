package app.thread;

/** Work to run on the main thread (MultiHolder kind 15 pairs it with a main-looper Handler). */
public interface MainThreadCallback {
    void onMainThread();
}
