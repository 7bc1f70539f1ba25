package com.google.android.gms.internal.measurement;

/**
 * Reads one value of the client, by kind: 0 the current screen name, 1 the screen class, 2 an
 * event id to generate, 3 the GMP app id, 4 the app instance id.
 */
public final class w0_2 extends z0_2 {
    private final f0_2 receiver;
    private final int kind;

    public w0_2(g1_2 client, f0_2 receiver, int kind) {
        super(client);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value;
        switch (kind) {
            case 2:
                value = System.nanoTime();
                break;
            case 3:
                value = client.gmpAppId;
                break;
            case 4:
                value = client.appInstanceId;
                break;
            default:
                value = null;
        }
        receiver.a(g1_2.result(value));
    }
}
