package com.google.googlenav;

import com.google.googlenav.common.Config;
import com.google.googlenav.common.io.output.BufferedDataOutput;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.googlenav.token.TokenChangeNotifier;
import com.google.proto.nav.client.schema.TokenSchema;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Persistent store of the last Shortbread token.
 */
public final class ShortbreadTokenStore {

  private ProtoReader token;

  /**
   * Returns the stored Shortbread token if one exists, otherwise an empty token.
   */
  public final ProtoReader getToken() {
    // The result is cached, including the default token after empty data or a read failure, so the
    // store is read at most once until the cache is reset.
    if (token == null) {
      try {
        byte[] data = Config.getInstance().getPersistentStore().getBytes("ShortbreadToken");
        if ((data != null) && (data.length > 0)) {
          token = ProtoUtil.readMessage(TokenSchema.URI_AND_CONTRIBUTIONS,
              new DataInputStream(new ByteArrayInputStream(data)));
        }
      } catch (IOException ignored) {
        // If we can't read the token from persistent store, then we'll
        // return an empty one.
      }
      if (token == null) {
        token = defaultToken();
      }
    }
    return token;
  }

  /**
   * Saves a Shortbread token into the persistent store if it differs from the
   * current one.
   * @param newToken A token to save.
   */
  public final void setToken(ProtoReader newToken) {
    // Only field 1 and value 2 are compared; a token that differs only in other fields is neither
    // stored nor announced.
    if (differsFrom(newToken)) {
      token = newToken;

      try {
        BufferedDataOutput buf = new BufferedDataOutput();
        ProtoUtil.writeMessage(buf, token);
        Config.getInstance().getPersistentStore().putBytes("ShortbreadToken", buf.toByteArray());
        // Listeners are notified only after the write succeeds.
        TokenChangeNotifier.onTokenChanged();
      } catch (IOException ignored) {
        // Null makes the next getToken reload from the store and makes any later token count as
        // different.
        token = null;  // Don't keep something we couldn't write.
      }
    }
  }

  private static ProtoReader defaultToken() {
    ProtoReader uriContribution =
      new ProtoReader(TokenSchema.URI_AND_CONTRIBUTIONS);
    uriContribution.setString(
        1, "");
    return uriContribution;
  }

  private boolean differsFrom(ProtoReader newToken) {
    return (token == null) ||
        !token.getString(1).equals(
            newToken.getString(1)) ||
            !token.getValue(2).equals(
                newToken.getValue(2));
  }
}
