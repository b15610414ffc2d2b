package app.net;

/** Builds a message, starting from a new one. */
public final class ProtoMessageBuilder {
    public final ProtoMessage message = new ProtoMessage();
}
