package app.service;

import android.os.IInterface;

/** The remote service a Play Core bridge talks to (library internal). */
public interface ServiceInterface extends IInterface {
}
