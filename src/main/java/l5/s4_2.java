package l5;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** The measurement SDK's API as the analytics proxy implements it (minified method names). */
public interface s4_2 {
    void a(String adUnitId);

    Map b(String origin, String propertyNamePrefix, boolean includeInternal);

    void c(String adUnitId);

    String d();

    int e(String origin);

    String f();

    void g(Bundle conditionalUserProperty);

    void h(String name, String origin, Bundle params);

    void i(String origin, String name, Bundle params);

    String j();

    long k();

    String l();

    List m(String name, String origin);
}
