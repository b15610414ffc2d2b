/*
 * A ProtoBaseFactory bound to the shared ProtoMessage default instance.
 */
package app.net;

public final class DefaultRequestFactory extends ProtoBaseFactory {
  public DefaultRequestFactory() {
    super(ProtoMessage.getDefaultInstance());
  }
}
