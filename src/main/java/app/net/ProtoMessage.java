/*
 * A message type with one string field whose dispatch answers numbered requests from ProtoBase. A
 * static block creates and registers the shared default instance before any use.
 */
package app.net;

public final class ProtoMessage extends ProtoBase {
  private static final ProtoMessage DEFAULT_INSTANCE;
  private int bitField;
  private String text = "";

  @Override
  public final Object dispatch(int method, Object arg, Object arg1) {
    // Method 1 returns byte 1, 3 returns the MessageInfo, 4 a new message, 5 a builder and 6 the
    // default instance; any other number returns null.
    int step = method - 1;
    if (step != 0) {
        if (step != 2) {
            if (step != 3) {
                if (step != 4) {
                    if (step != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoMessageBuilder();
            }
            return new ProtoMessage();
        }
        Object[] objects = new Object[]{"", ""};
        ProtoMessage instance = DEFAULT_INSTANCE;
        return new MessageInfo(instance, "", objects);
    }
    return (byte) 1;
  }

  static {
    // Registration happens at class load, so getDefaultInstance never sees null.
    ProtoMessage instance = new ProtoMessage();
    DEFAULT_INSTANCE = instance;
    ProtoBase.registerDefaultInstance(ProtoMessage.class, instance);
  }

  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
