package com.google.api.client.util;

import java.io.OutputStream;

/** An OutputStream that only counts the bytes written to it (w). */
public final class f_2 extends OutputStream {
    public final int kind;
    public long w;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(int b) {
        w++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }
        w += len;
    }
}
