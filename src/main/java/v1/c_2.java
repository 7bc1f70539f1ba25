package v1;

import androidx.profileinstaller.ProfileInstaller;

/**
 * ProfileInstaller.DiagnosticsCallback under its R8 name: g() gets each diagnostic (its arguments
 * dropped by R8), h(code, data) each result.
 */
public interface c_2 extends ProfileInstaller.DiagnosticsCallback {

    void g();

    void h(int code, Object data);

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        g();
    }

    @Override
    default void onResultReceived(int code, Object data) {
        h(code, data);
    }
}
