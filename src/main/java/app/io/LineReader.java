package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines of text from an {@link InputStream}.
 *
 * <p>This class provides only one way of reading lines,
 * {@link #readLine()}. Each line ends with "\n" or "\r\n"; the
 * terminator is not part of the returned string.
 *
 * <p>Reading and closing are synchronized on the underlying stream.
 */
public class LineReader implements Closeable{
  public final InputStream stream;
  public final Charset charset;

  /**
   * Buffered data is stored in {@code buf}. As long as no exception
   * occurs, 0 <= pos <= limit <= buf.length. {@code buf} is null once
   * the reader has been closed. The strings returned by {@link #readLine}
   * are not direct references to this byte array.
   */
  public byte[] buf;
  public int pos;
  public int limit;

  /**
   * Constructs a new {@code LineReader}.
   *
   * @param stream the {@link InputStream} to read data from.
   * @param charset the encoding used to decode the stream bytes into
   *                characters.
   * @throws NullPointerException if {@code charset} is null.
   * @throws IllegalArgumentException if the specified charset is not
   *                 supported.
   */
  public LineReader(final InputStream stream, final Charset charset) {
    if (null == charset) {
      throw new NullPointerException();
    }

    // Only a charset equal to Encodings.SUPPORTED is accepted; any other one is rejected here,
    // before any field is set.
    if (!charset.equals(Encodings.SUPPORTED)) {
      throw new IllegalArgumentException("Unsupported encoding");
    }

    this.stream = stream;
    this.charset = charset;

    this.buf = new byte[8192];
  }

  /**
   * Fills the internal buffer and resets {@link #pos} to zero.
   *
   * @throws IOException if an I/O error occurs.
   * @throws EOFException if the underlying stream is already exhausted; i.e.,
   *                      {@link InputStream#read} returns -1.
   */
  public final void fill() throws IOException {
    // On EOF, pos and limit are left unchanged, so a reader with no more data keeps reporting pos
    // >= limit.
    int result = stream.read(buf, 0, buf.length);

    if (result == -1) {
      throw new EOFException();
    }

    pos = 0;
    limit = result;
  }

  /**
   * Closes this {@link LineReader}.
   * This implementation closes the underlying {@link InputStream}
   * and marks this {@link LineReader} as closed.
   *
   * @throws IOException if an error occurs while closing the underlying
   *             stream.
   */
  @Override public void close() throws IOException {
    synchronized (stream) {
      // A null buf marks the reader as closed, so a second close neither reaches the stream nor
      // throws.
      if (null != buf) {
        buf = null;
        stream.close();
      }
    }
  }

  /**
   * Reads the next line of text.
   *
   * <p>Each line ends with "\n" or "\r\n".
   *
   * @return the string containing the contents of the line,
   *         without the newline terminator(s)
   * @throws IOException if an I/O error occurs or the reader is closed.
   * @throws EOFException if the underlying stream is exhausted; i.e.,
   *                      {@link InputStream#read} returns -1.
   */
  public String readLine() throws IOException {
    synchronized (stream) {
      if (null == buf) {
        throw new IOException("LineReader is closed");
      }

      // Refill only when every buffered byte has been consumed; otherwise the scan starts in the
      // existing data.
      if (pos >= limit) {
        fill();
      }

      // Try to find LF in the buffered data
      for (int i = pos; i != limit; ++i) {
        if (buf[i] == '\n') {
          // The i != pos check keeps the CR test inside this line, so a line starting at index 0
          // never reads buf[-1].
          int lineEnd = ((i != pos && buf[i - 1] == '\r') ? i - 1 : i);
          // This copies the bytes out of buf, so a later fill() cannot change the returned string.
          String res = new String(buf, pos, lineEnd - pos,
                                  charset.name());
          pos = i + 1;
          return res;
        }
      }

      // Let's anticipate up to 80 characters on top of those
      // already read.
      ByteArrayOutputStream out = new ByteArrayOutputStream(80 + (limit - pos)) {
        @Override public String toString() {
          // Drops one trailing CR, which may have been read at the end of an earlier buffer fill
          // before its LF arrived.
          int length = (count > 0 && buf[count - 1] == '\r' ? count - 1 : count);
          try {
            return new String(buf, 0, length, charset.name());
          } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e); // Since we control the charset this will never happen.
          }
        }
      };

      while (true) {
        // The first pass copies the unterminated tail; later passes copy a whole buffer that held
        // no LF.
        out.write(buf, pos, limit - pos);
        // Mark unterminated line in case fill() throws EOFException or IOException.
        limit = -1;
        fill();

        // Try to find LF in the buffered data
        for (int i = pos; i != limit; ++i) {
          if (buf[i] == '\n') {
            if (i != pos) {
              out.write(buf, pos, i - pos);
            }
            pos = i + 1;
            return out.toString();
          }
        }
      }
    }
  }
}
