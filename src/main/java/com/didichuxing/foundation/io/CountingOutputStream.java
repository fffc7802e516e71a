package com.didichuxing.foundation.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An Output Stream that counts the number of bytes through it, 
 * this can be used in many ways e.g upload progress monitoring or 
 * displaying a download
 */
public class CountingOutputStream extends FilterOutputStream {

    /**
     * Bytes are added only after the underlying write returns, so a write that throws is not
     * counted.
     */
    private long count = 0;

    /**
     * Creates a new byte count Output Stream.
     *
     * @param out the OutputStream to write bytes to
     */
    public CountingOutputStream(final OutputStream out) {
        super(out);
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.io.FilterOutputStream#write(int)
     */
    @Override
    public void write(int b) throws IOException {
        // super.write(int) goes straight to out, so the byte is counted once here.
        super.write(b);
        addCount(1);
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.io.FilterOutputStream#write(byte[])
     */
    @Override
    public void write(byte[] b) throws IOException {
        // This writes to out directly. FilterOutputStream.write(byte[]) would route through the
        // overridden three-argument write and count the bytes twice.
        out.write(b);
        addCount(b.length);
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.io.FilterOutputStream#write(byte[], int, int)
     */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        addCount(len);
    }

    /**
     * adds the number of written bytes to the count
     *
     * @param read
     *            number of bytes written
     */
    protected void addCount(long read) {
        // Only -1 is skipped as a sentinel. Any other value, negatives included, is added.
        if (read != -1) {
            count += read;
        }
    }

    /**
     * Returns the number of bytes written so far
     * 
     * @return the number of bytes written.
     */
    public long getCount() {
        return count;
    }
}
