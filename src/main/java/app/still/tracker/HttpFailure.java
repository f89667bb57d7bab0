/*
 * An IOException that also carries an HTTP status code, readable through getStatus, alongside its
 * message.
 */
package app.still.tracker;

import java.io.IOException;

public final class HttpFailure extends IOException {
   public static final int $stable = 8;
   private final int status;

   public HttpFailure(int status, String message) {
      super(message);
      this.status = status;
   }

   public final int getStatus() {
      return this.status;
   }
}
